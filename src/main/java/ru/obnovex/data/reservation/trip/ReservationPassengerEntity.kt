/*
 * Holds one reservation passenger as a mutable, Java-serializable object whose fields are copied
 * one-to-one from the constructor arguments.
 */
package ru.obnovex.data.reservation.trip

import java.io.Serializable

open class ReservationPassengerEntity(
    id: Int, lastName: String, firstName: String, midName: String?, tariff: String?, docType: Int,
    docNumber: String, birthdate: String?, birthplace: String?, insurance: Int?, country: Int,
    gender: Int?, vipEx: Boolean?, babyPassengerId: String?
) : Serializable {

    /**
     * entityId and ticketId start at 0 and are set by callers after construction.
     */
    var entityId: Long = 0

    var ticketId: Long = 0

    var id: Int = id

    var lastName: String = lastName

    var firstName: String = firstName

    var midName: String? = midName

    var tariff: String? = tariff

    var docType: Int = docType

    var docNumber: String = docNumber

    var birthdate: String? = birthdate

    var birthplace: String? = birthplace

    var insurance: Int? = insurance

    var country: Int = country

    var gender: Int? = gender

    var vipEx: Boolean? = vipEx

    var babyPassengerId: String? = babyPassengerId

    /**
     * The three buy*Place counts have no constructor argument and stay null until assigned.
     */
    var buyAnimalPlace: Int? = null

    var buyBikePlace: Int? = null

    var buyPackagePlace: Int? = null

}
