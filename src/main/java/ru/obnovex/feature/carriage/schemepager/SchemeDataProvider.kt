/*
 * Supplies a scheme screen with its train, filters, selection data and seat attributes, and the
 * logical cars for a page position.
 */
package ru.obnovex.feature.carriage.schemepager

import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train

interface SchemeDataProvider {

    val saleOrderId: Long?

    /**
     * Train
     */
    val train: Train

    /**
     * Логические вагоны
     */
    fun cars(position:Int): List<Cars>

    /**
     * True when one page holds more than one logical car.
     */
    fun hasLogicalCars(position:Int) = cars(position).size > 1

    val initialCarriageFilters: List<Int>

    val selectionResponseData: SelectionResponseData

    val specialSeatTypes: String?

    val addSigns: String?

}
