/*
 * Holds the timetable's service and carriage-type filter selections and tests trains and cars
 * against them. Until initFilters runs, both lists are empty and every check passes except the
 * departed test. initFilters rebuilds the lists through getAvailableFilters and keeps their prior
 * check states. The bit flags DEPARTED, TYPE and SERVICE choose which parts each call touches.
 * Every active service filter must pass, at least one active carriage type must pass, and departed
 * trains are hidden unless showDeparted is set.
 */
package ru.obnovex.domain.timetable.filter

import java.io.Serializable
import ru.obnovex.domain.timetable.Train

class TimetableFilter : Serializable {

    private var serviceFilters: List<TimetableTrainFilter<CarriageService>> = listOf()
    private var carriageFilters: List<TimetableTrainFilter<CarriageType>> = listOf()

    /**
     * Not serialized, so a deserialized filter reads false here.
     */
    @Transient
    var showDeparted: Boolean = false

    fun getServiceFilters(): List<TimetableTrainFilter<CarriageService>> = serviceFilters

    fun getCarriageFilters(): List<TimetableTrainFilter<CarriageType>> = carriageFilters

    fun initFilters(trains: List<Train>?, flags: Int = SERVICE or TYPE) {

        if (checkFlag(flags, SERVICE)) {
            serviceFilters = getAvailableFilters(
                allFilters = CarriageService.filterValues(),
                trains = trains,
                oldFilters = serviceFilters,
            )
        }
        if (checkFlag(flags, TYPE)) {
            carriageFilters = getAvailableFilters(
                allFilters = CarriageType.list,
                trains = trains,
                oldFilters = carriageFilters,
            )
            // When both flags are set, this runs after the service filters have been rebuilt, so
            // it sees the current INVALID selection.
            applyOnlyInvalidCarriageTypeIfChecked(trains)
        }
    }

    /**
     * Changes only an enabled filter whose state differs; a type that is not offered is ignored.
     */
    fun setChecked(carriageType: CarriageType, isChecked: Boolean) {
        carriageFilters.firstOrNull { filter ->
            filter.filter == carriageType && filter.isEnabled && filter.isChecked != isChecked
        }?.isChecked = isChecked
    }

    fun setChecked(service: CarriageService, isChecked: Boolean) {
        serviceFilters.firstOrNull { filter ->
            service == filter.filter && filter.isEnabled && filter.isChecked != isChecked
        }?.isChecked = isChecked
    }

    /**
     * When the INVALID service is active, only carriage types that appear on cars accepted by
     * INVALID stay offered; the other types are dropped, even checked ones.
     */
    private fun applyOnlyInvalidCarriageTypeIfChecked(trains: List<Train>?) {
        if (hasServiceFilter(CarriageService.INVALID)) {
            val finalCarriageFilters: MutableList<TimetableTrainFilter<CarriageType>> = mutableListOf()
            val invalidCarriageTypes = getCarriageTypesContains(CarriageService.INVALID, trains)
            carriageFilters.forEach { filter ->
                if (invalidCarriageTypes.contains(filter.filter)) finalCarriageFilters.add(filter)
            }
            carriageFilters = finalCarriageFilters
        }
    }

    /**
     * The default flags leave showDeparted untouched; pass DEPARTED to clear it.
     */
    fun resetFilters(flags: Int = SERVICE or TYPE) {
        if (checkFlag(flags, DEPARTED)) showDeparted = false
        if (checkFlag(flags, SERVICE)) resetFilters(serviceFilters)
        if (checkFlag(flags, TYPE)) resetFilters(carriageFilters)
    }

    fun hasServiceFilter(service: CarriageService): Boolean =
        serviceFilters.any { filter ->
            filter.isEnabled && filter.isChecked && filter.filter == service
        }

    /**
     * True when showDeparted is on and DEPARTED is requested, or when any requested list has an
     * active filter.
     */
    fun hasCheckedFilters(flags: Int = SERVICE or TYPE): Boolean =
        if (checkFlag(flags, DEPARTED) && showDeparted) true else
            checkFlag(flags, SERVICE) && isNotAllFiltersUnchecked(serviceFilters) ||
                    checkFlag(flags, TYPE) && isNotAllFiltersUnchecked(carriageFilters)

    /**
     * A car passes if its train is not a hidden departed one, every active service filter accepts
     * it, and either no carriage type is active or one accepts it. For example, with types A and B
     * checked, a car of type B passes.
     */
    @JvmOverloads
    fun checkCarFilters(train: Train, car: Train.Car, flags: Int = SERVICE or TYPE): Boolean =
        if (checkFlag(flags, DEPARTED) && train.isDeparted && !showDeparted) false else
            if (checkFlag(flags, SERVICE) && !checkAnd(train, car, serviceFilters)) false else
                !(checkFlag(flags, TYPE) && isNotAllFiltersUnchecked(carriageFilters)) ||
                        checkOr(train, car, carriageFilters)

    /**
     * Applies the same rules as checkCarFilters to the whole train.
     */
    @JvmOverloads
    fun checkTrainFilters(train: Train, flags: Int = SERVICE or TYPE): Boolean =
        if (checkFlag(flags, DEPARTED) && train.isDeparted && !showDeparted) false else
            if (checkFlag(flags, SERVICE) && !checkAnd(train, serviceFilters)) false else
                !(checkFlag(flags, TYPE) && isNotAllFiltersUnchecked(carriageFilters)) ||
                        checkOr(train, carriageFilters)

    /**
     * True only when all bits of type are set in flag: for example, 6 contains TYPE (2) but not
     * DEPARTED (1).
     */
    private fun checkFlag(flag: Int, type: Int): Boolean =
        flag and type == type

    /**
     * The flags are distinct powers of two, so they combine with or.
     */
    companion object {
        const val DEPARTED = 1
        const val TYPE = 2
        const val SERVICE = 4

        @JvmStatic
        fun getDefaultFilter(): TimetableFilter = TimetableFilter()
    }
}
