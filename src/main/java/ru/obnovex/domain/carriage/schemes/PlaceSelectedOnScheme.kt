/*
 * Describes one place picked on a carriage scheme: its number, its up/down, gender and additional
 * types, the other place numbers in its compartment, and its cost, all serializable.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable

import ru.obnovex.domain.reservation.additionalparams.PlAdditional
import ru.obnovex.domain.reservation.additionalparams.PlGender
import ru.obnovex.domain.reservation.tariff.places.PlUpDown

data class PlaceSelectedOnScheme(val placeNum: Int,
                                 val placeUpDownType: PlUpDown,
                                 val placeGenderType: PlGender,
                                 val placeAdditionalType: PlAdditional,
                                 val placesInCupe: List<Int>,
                                 val cost: Double) : Serializable {

    /**
     * Builds the same object from scheme cell types: one CellType yields both the up/down and the
     * additional type, while a null gender cell becomes PlGender.NONE.
     */
    constructor(placeNum: Int,
                placeCommonType: CellType,
                placeGenderType: CellType?,
                placesInCupe: List<Int>,
                cost: Double): this(placeNum, placeCommonType.toPlUpDown(), placeGenderType?.toPlGender() ?: PlGender.NONE,
                                    placeCommonType.toPlAddition(), placesInCupe, cost)
}
