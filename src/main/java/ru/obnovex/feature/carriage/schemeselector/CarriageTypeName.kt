/*
 * Serializable summary of one car, so it can travel as an Intent extra.
 */
package ru.obnovex.feature.carriage.schemeselector

import java.io.Serializable

import ru.obnovex.domain.carriage.schemes.Seats
import ru.obnovex.domain.timetable.Cars

class CarriageTypeName(car: Cars ) : Serializable{
    val addSigns: String?
    val specialSeatType:String?
    var fullTypeName: String
        private set
    var placeQuantity: Int = 0
        private set
    private var setTypes: String? = null

    /**
     * fullTypeName joins typeLoc, clsType and each seat label with "/". For example, labels A and
     * B give "loc/cls/A/B". placeQuantity sums the free counts of all seats, and each count must
     * parse as an integer.
     */
    init {
        setTypes = ""

        for ( seta in car.seats) {
            setTypes += ("/" + seta.label)
        }

        fullTypeName = car.typeLoc + "/" + car.clsType + setTypes
        var p = 0
        for (set in car.seats) {

            p += Integer.parseInt(set.free)

        }

        placeQuantity = p
        this.addSigns = car.addSigns
        this.specialSeatType = car.specialSeatTypes
    }
}
