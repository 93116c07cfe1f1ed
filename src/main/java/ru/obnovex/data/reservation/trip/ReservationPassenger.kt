/*
 * Builds a reservation passenger from a JSON object and the original request data. Its numeric id
 * is recovered by matching against the request's passengers on formatted name and birth date.
 * Every other field is read straight from JSON keys. The subclass adds only this constructor and a
 * shorter toString.
 */
package ru.obnovex.data.reservation.trip

import org.json.JSONObject
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.domain.passenger.getPassengerName
import ru.obnovex.domain.usecases.passengers.IsTheSamePassengerUseCase

class ReservationPassenger(
    id: Int, lastName: String, firstName: String, midName: String?, tariff: String?,
    docType: Int, docNumber: String, birthdate: String?, birthplace: String?, insurance: Int?,
    country: Int, gender: Int?, vipEx: Boolean?, babyPassengerId: String?,
) : ReservationPassengerEntity(
    id, lastName, firstName, midName, tariff, docType, docNumber, birthdate, birthplace,
    insurance, country, gender, vipEx, babyPassengerId,
) {

    // The id is taken from the request passenger with the same name and birth date, or -1 if none matches
    constructor(o: JSONObject, requestData: ReservationsRequestData) : this(
        requestData.passengers.firstOrNull { passenger ->
            val passengerName = getPassengerName(
                passenger.lastName, passenger.firstName, passenger.midName,
                true, !CoreTextUtils.isEmpty(passenger.midName),
            )
            // The JSON name is formatted with the same kind of arguments as the request name, so
            // the two compare alike. It is rebuilt for every request passenger the lambda visits.
            val passengerName1 = getPassengerName(
                o.optString("lastName"), o.optString("firstName"), o.optString("midName"),
                true, !CoreTextUtils.isEmpty(o.optString("midName")),
            )
            // firstOrNull stops at the first match, so when two request passengers match, the
            // earlier one's id wins. With no match the id is -1. Missing JSON keys yield empty
            // strings, 0 or false from the opt calls, never null.
            IsTheSamePassengerUseCase().invoke(
                passengerName, passenger.birthdate,
                passengerName1, o.optString("birthDate")
            )
        }?.id ?: -1, o.optString("lastName"), o.optString("firstName"),
        o.optString("midName"), o.optString("tariff"), o.optInt("docType"), o.optString("docNumber"),
        o.optString("birthDate"), o.optString("birthplace"), o.optInt("insurance"), o.optInt("country"),
        o.optInt("genderId"), o.optBoolean("vipEx"), o.optString("babyPassengerId"),
    )

    /**
     * Prints only the three name parts. A null midName appears as the text null.
     */
    override fun toString() = "ReservationPassengerEntity($lastName $firstName $midName)"
}
