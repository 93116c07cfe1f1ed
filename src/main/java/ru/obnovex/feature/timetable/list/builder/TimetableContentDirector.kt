/*
 * Decides which rows the timetable shows from the loaded trains, the current filter and sort, and
 * wires the screen's click callbacks into the row data. construct takes a fresh builder from the
 * creator and adds a quick type filter row. It then filters the trains and adds a departed toggle
 * when any filtered train has left. Last, it picks either a not-found message or the sorted train
 * rows. All properties are read at each construct call, so they must be set before it.
 */
package ru.obnovex.feature.timetable.list.builder

import java.util.Collections

import ru.zalridex.R
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.TimetableFilter
import ru.obnovex.domain.timetable.item.TimetableAbsItemData
import ru.obnovex.domain.timetable.item.TimetableDepartedData
import ru.obnovex.domain.timetable.item.TimetableNotFoundData
import ru.obnovex.domain.timetable.item.TimetableQuickTypeFilterData
import ru.obnovex.domain.timetable.item.TimetableSettingsData
import ru.obnovex.domain.timetable.item.TimetableTrainData
import ru.obnovex.domain.timetable.list.Sort

class TimetableContentDirector(private val creator: TimetableContentCreatorBuilder) {
    /**
     * Null is handled like an empty list for the not-found message, but only a non-null list gets
     * a quick type filter row.
     */
    var content: List<Train>? = null
    var filter: TimetableFilter = TimetableFilter.getDefaultFilter()
    var sort: Sort = Sort(Sort.SortType.DATE_DEPARTURE, true)
    /**
     * Callbacks default to no-ops and are passed into the row data as they stand when construct
     * runs.
     */
    var onShowClick: (Boolean) -> Unit = {}
    var onOpenSettingsClick: () -> Unit = {}
    var onTrainClick: (CarriageType?, Train) -> Unit = { _, _ -> }
    var onInformationClick: (Train) -> Unit = {}
    var onQuickTypeFilterClick: (CarriageType, Boolean) -> Unit = { _, _ -> }

    fun construct(): List<TimetableAbsItemData> {
        val builder =
            creator.createContentBuilder()
        addQuickTypeFilterIfNeed(builder)
        val itemsFiltered = applyFilters(content)
        val itemsDeparted = applyDeparted(builder, itemsFiltered)
        // Cases are checked in order. No trains at all gives the date message. Trains that all
        // fail the filters give the filter message plus a settings row, and no departed toggle
        // appears then, since existsDeparted on an empty list is false.
        if (content.isNullOrEmpty()) {
            builder.withNotFound(TimetableNotFoundData(R.string.timetable_trains_not_found_for_date))
        } else if (itemsFiltered.isEmpty()) {
            builder.withNotFound(TimetableNotFoundData(R.string.timetable_trains_not_found_for_filters))
            builder.withSettings(TimetableSettingsData(onOpenSettingsClick))
        } else {
            // If the departed pass empties a non-empty filtered list, an empty items list is set
            // and only the header rows remain.
            Collections.sort(itemsDeparted, sort.getComparator(filter))
            builder.withItems(itemsDeparted.map {
                TimetableTrainData(
                    it,
                    filter,
                    onTrainClick,
                    onInformationClick
                )
            })
        }
        return builder.build()
    }

    private fun addQuickTypeFilterIfNeed(builder: TimetableContentCreatorBuilder.TimetableContentBuilder) {
        if (content != null
            && !filter.getCarriageFilters().isEmpty()
        ) {
            builder.withQuickTypeFilter(
                TimetableQuickTypeFilterData(
                    content!!,
                    filter,
                    onQuickTypeFilterClick
                )
            )
        }
    }

    private fun applyDeparted(
        builder: TimetableContentCreatorBuilder.TimetableContentBuilder,
        train: List<Train>
    ): List<Train> {
        // The toggle row appears only when at least one filtered train has departed, and it
        // carries the filter's current showDeparted flag. The trains then pass checkTrainFilters
        // again with the extra argument.
        return if (existsDeparted(train)) {
            val departedAdded = filter.showDeparted
            builder.withDeparted(TimetableDepartedData(departedAdded, onShowClick))
            train.filter {
                filter.checkTrainFilters(it, 1)
            }
        } else train
    }

    private fun applyFilters(content: List<Train>?): List<Train> {
        return if (content != null) content.filter {
            filter.checkTrainFilters(it)
        } else emptyList<Train>()
    }

    fun existsDeparted(trains: List<Train>): Boolean {
        // Stops at the first departed train; an empty list gives false.
        for (train in trains) {
            if (train.isDeparted) {
                return true
            }
        }
        return false
    }
}
