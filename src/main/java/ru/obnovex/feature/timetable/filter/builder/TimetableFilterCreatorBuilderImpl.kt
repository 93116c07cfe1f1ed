/*
 * Implements that factory, and each createFilterBuilder call returns a new builder with its own
 * three nullable slots. The with methods overwrite a slot and return the same builder. build
 * copies into a new list only the slots whose inner lists are non-empty, always in a fixed order.
 */
package ru.obnovex.feature.timetable.filter.builder

import ru.obnovex.domain.timetable.filter.item.AbsFilterItemData
import ru.obnovex.domain.timetable.filter.item.CarriageFilterItemData
import ru.obnovex.domain.timetable.filter.item.ServiceFilterItemData
import ru.obnovex.domain.timetable.filter.item.SortFilterItemData

class TimetableFilterCreatorBuilderImpl : TimetableFilterCreatorBuilder {

    override fun createFilterBuilder(): TimetableFilterBuilderImpl {
        return TimetableFilterBuilderImpl()
    }

    class TimetableFilterBuilderImpl : TimetableFilterCreatorBuilder.TimetableFilterBuilder {

        /**
         * The slots start null, and calling a with method twice keeps only the last value.
         */
        private var sort: SortFilterItemData? = null
        private var serviceFilter: ServiceFilterItemData? = null
        private var carriageFilter: CarriageFilterItemData? = null

        override fun withSort(sort: SortFilterItemData): TimetableFilterBuilderImpl {
            this.sort = sort
            return this
        }

        override fun withServiceFilter(serviceFilter: ServiceFilterItemData): TimetableFilterBuilderImpl {
            this.serviceFilter = serviceFilter
            return this
        }

        override fun withCarriageFilter(carriageFilter: CarriageFilterItemData): TimetableFilterBuilderImpl {
            this.carriageFilter = carriageFilter
            return this
        }

        /**
         * The order is always sort, carriage, service, whatever order the with methods were called
         * in. For example, a sort with two values, a service filter with an empty list and no
         * carriage filter give a one-element list holding just the sort.
         */
        override fun build(): MutableList<AbsFilterItemData> {
            val result: MutableList<AbsFilterItemData> = mutableListOf()
            addIfSortNotEmpty(result, sort)
            addIfCarriageNotEmpty(result, carriageFilter)
            addIfServicesNotEmpty(result, serviceFilter)
            return result
        }

        private fun addIfSortNotEmpty(content: MutableList<AbsFilterItemData>, sort: SortFilterItemData?) {
            // isNullOrEmpty covers both a null slot and an empty list, so when this branch runs,
            // sort is non-null and the !! cannot throw. The other two helpers follow the same
            // rule.
            if (sort?.sortValues.isNullOrEmpty().not()) {
                content.add(sort!!)
            }
        }

        private fun addIfServicesNotEmpty(content: MutableList<AbsFilterItemData>, serviceFilter: ServiceFilterItemData?) {
            if (serviceFilter?.serviceFilters.isNullOrEmpty().not()) {
                content.add(serviceFilter!!)
            }
        }

        private fun addIfCarriageNotEmpty(content: MutableList<AbsFilterItemData>, carriageFilter: CarriageFilterItemData?) {
            if (carriageFilter?.carriageFilters.isNullOrEmpty().not()) {
                content.add(carriageFilter!!)
            }
        }
    }
}
