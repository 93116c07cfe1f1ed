/*
 * Holds one phone number of a passenger, built the same way as the email model. Equality and
 * hashing span passengerId, phone, serialNumber and phoneId, and COMPARATOR sorts numbers by their
 * text.
 */
package ru.obnovex.data.passengers.model

import java.io.Serializable
import java.util.Comparator
import ru.obnovex.core.common.utils.text.CoreTextUtils

class PassengerPhone : Serializable {

    var passengerId: String
    var phone: String
    var serialNumber: Int
    var phoneId: Int = 0

    /**
     * Defaults to an empty phone with serial number -1 and an empty passengerId.
     */
    constructor() : this("", -1) {}

    constructor(phone: String, serialNumber: Int) {
        this.passengerId = ""
        this.phone = phone
        this.serialNumber = serialNumber
    }

    constructor(passengerId: String, phone: String, serialNumber: Int) {
        this.passengerId = passengerId
        this.phone = phone
        this.serialNumber = serialNumber
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is PassengerPhone) return false

        if (this.passengerId != obj.passengerId) return false

        if (this.phone != obj.phone) return false

        if (this.serialNumber != obj.serialNumber) return false

        return this.phoneId == obj.phoneId
    }

    /**
     * Combines the same four fields that equals compares, using the usual factor 31, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = passengerId.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + serialNumber
        result = 31 * result + phoneId
        return result
    }

    companion object {

        /**
         * A null left operand sorts first. Phones equal ignoring case compare as 0, and any other
         * pair uses case-sensitive String order.
         */
        val COMPARATOR: Comparator<PassengerPhone> = Comparator { lhs, rhs ->
            when {
                lhs == null -> -1
                rhs == null -> 1
                CoreTextUtils.equalsIgnoreCase(lhs.phone, rhs.phone) -> 0
                else -> lhs.phone.compareTo(rhs.phone)
            }
        }
    }
}
