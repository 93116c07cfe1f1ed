/*
 * Holds one passenger of a reservation request and renders it as the JSON object that the
 * reservation call sends. It can be filled field by field through the empty constructor, or copied
 * from a PassengerData whose default document supplies the type, number and country name. asJSON
 * always writes id, names, document and birthdate, and adds the optional fields only when they
 * carry a value.
 */
package ru.obnovex.data.reservation.places

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.domain.auth.Gender

class ReservationRequestPassenger() : JsonUtils.JSONPresentable, Serializable {
    var id = 0
    var lastName: String? = null
    var firstName: String? = null
    var midName: String? = null
    var docType = 0
    var docNumber: String? = null
    var birthdate: String? = null
    var country: String? = null
    var gender = 0
    /**
     * CHILD_NOT_SET means there is no linked babyPassengerId, and asJSON then omits that key.
     */
    var babyPassengerId = CHILD_NOT_SET
    var countryName: String? = null
    var snils: String? = null
    var schoolboy: Boolean? = null
    var phoneNumber: String? = null

    var isDisabled = false

    constructor(
        passengerId: Int,
        countryId: String,
        isSchoolBoy: Boolean,
        invalid: Boolean,
        passengerData: PassengerData,
        childPassengerId: Int = CHILD_NOT_SET
    ) : this() {
        this.id = passengerId
        lastName = passengerData.surname
        firstName = passengerData.name
        midName = passengerData.patronymic

        // Each first { it.isDefault } lookup throws NoSuchElementException when the passenger has
        // no default document, so this constructor requires a default document.
        val docType = passengerData.getDocuments().first { it.isDefault }
        this.docType = docType.documentType
        docNumber = passengerData.getDocuments().first { it.isDefault }.documentNumber
        birthdate = passengerData.dateBirth
        this.country = countryId
        // Any gender other than MALE maps to 1. Only the no-arg path leaves gender at 0, which
        // asJSON skips.
        this.gender = if (passengerData.genderObj == Gender.MALE) 2 else 1
        this.babyPassengerId = childPassengerId
        countryName = passengerData.getDocuments().first { it.isDefault }.country
        snils = passengerData.snils
        this.schoolboy = isSchoolBoy
        // Only the first phone is kept. With no phones this stays null and is not sent.
        phoneNumber = passengerData.phones.firstOrNull()?.phone
        isDisabled = invalid
    }

    override fun asJSON(): JSONObject {

        val json = JSONObject()

        json.put("id", id)
        json.put("lastName", lastName)
        json.put("firstName", firstName)

        if (!CoreTextUtils.isEmpty(midName)) {
            json.put("midName", midName)
        }

        json.put("docType", docType)
        json.put("docNumber", docNumber)
        json.put("birthdate", birthdate)
        // Numeric country ids are sent as numbers, anything else as the raw string
        try {
            // For example, "12" goes out as the number 12, while a non-numeric value makes toInt
            // throw and the catch writes the string unchanged.
            json.put("country", country?.toInt())
        } catch (e: Exception) {
            json.put("country", country)
        }

        if (gender != 0) {
            json.put("gender", gender)
        }

        countryName?.let {
            json.put("countryName", countryName)
        }

        if (schoolboy == true) {
            json.put("schoolboy", true)
        }

        if (babyPassengerId != CHILD_NOT_SET) {
            json.put("babyPassengerId", babyPassengerId)
        }

        if (!CoreTextUtils.isEmpty(snils)) {
            json.put("snils", snils)
        }

        if (isDisabled) {
            json.put("disabled", true)
        }

        if (!CoreTextUtils.isEmpty(phoneNumber)) {
            json.put("phoneNumber", phoneNumber)
        }

        return json
    }

    companion object {
        const val CHILD_NOT_SET = -1
    }


}
