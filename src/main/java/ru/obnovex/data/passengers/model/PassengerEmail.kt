/*
 * Holds one email address of a passenger with its position and id as a Serializable value.
 * Equality and hashing cover all four fields. A serial number of zero marks the primary address,
 * and COMPARATOR sorts addresses by their text.
 */
package ru.obnovex.data.passengers.model

import java.io.Serializable
import java.util.Comparator
import ru.obnovex.core.common.utils.text.CoreTextUtils

class PassengerEmail : Serializable {

    var passengerId: String
    var email: String
    var serialNumber: Int
    var emailId: Int = 0

    val isPrimary: Boolean
        get() = serialNumber == 0

    /**
     * The no-arg form gives an empty email with serial number -1, so isPrimary is false until a
     * real position is set.
     */
    constructor() : this("", -1) {}

    constructor(email: String, serialNumber: Int) {
        this.passengerId = ""
        this.email = email
        this.serialNumber = serialNumber
    }

    constructor(passengerId: String, email: String, serialNumber: Int) {
        this.passengerId = passengerId
        this.email = email
        this.serialNumber = serialNumber
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is PassengerEmail) return false

        if (this.passengerId != obj.passengerId) return false

        if (this.email != obj.email) return false

        if (this.serialNumber != obj.serialNumber) return false

        return this.emailId == obj.emailId
    }

    override fun hashCode(): Int {
        var result = passengerId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + serialNumber
        result = 31 * result + emailId
        return result
    }

    companion object {

        /**
         * Emails that differ only in case compare as 0. Otherwise the case-sensitive String order
         * applies, so "B@x" sorts before "a@x".
         */
        val COMPARATOR: Comparator<PassengerEmail> = Comparator { lhs, rhs ->
            when {
                lhs == null -> -1
                rhs == null -> 1
                CoreTextUtils.equalsIgnoreCase(lhs.email, rhs.email) -> 0
                else -> lhs.email.compareTo(rhs.email)
            }
        }
    }
}
