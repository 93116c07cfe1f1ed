/*
 * Orders trains for a timetable list. A serializable Sort pairs a SortType with a direction, and
 * getComparator wraps that type's compare in a Comparator<Train>. The filter given to
 * getComparator is passed into every compare call, but only COST uses it, to get the minimum fare.
 */
package ru.obnovex.domain.timetable.list

import java.io.Serializable

import ru.obnovex.domain.R
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.TrainTypeSearchResult
import ru.obnovex.domain.timetable.filter.TimetableFilter

data class Sort(
    var sortType: SortType,
    var ascending: Boolean
) : Serializable {

    fun getComparator(filter: TimetableFilter): Comparator<Train> {
        // The sign reverses the whole ordering, tie-breaks included. For example, a raw compare of
        // 5 becomes -5 when ascending is false.
        val sign = if (ascending) 1 else -1
        return object : Comparator<Train> {
            override fun compare(train1: Train, train2: Train): Int {
                return sign * sortType.compare(train1, train2, filter)
            }
        }
    }

    enum class SortType(val title: Int) {
        DATE_DEPARTURE(R.string.sort_type_by_departure) {
            override fun compare(train1: Train, train2: Train, filter: TimetableFilter): Int =
                (train1.timeInMillis0 - train2.timeInMillis0).toInt()
        },
        DATE_ARRIVAL(R.string.sort_type_by_arrival) {
            override fun compare(train1: Train, train2: Train, filter: TimetableFilter): Int =
                (train1.timeInMillis1 - train2.timeInMillis1).toInt()
        },
        COST(R.string.sort_type_by_price) {
            override fun compare(train1: Train, train2: Train, filter: TimetableFilter): Int {
                // Train types are compared in reverse, so types that rank higher under compareTo
                // sort first, before cost is considered.
                var result = train2.trainType.compareTo(train1.trainType)
                if (result == 0) {
                    result = (train1.getMinCost(filter) - train2.getMinCost(filter)).toInt()
                }
                // Trains equal in type and minimum cost fall back to departure-time order.
                return if (result == 0) DATE_DEPARTURE.compare(train1, train2, filter) else result
            }
        },
        TIME_IN_WAY(R.string.sort_type_by_time_in_way) {
            override fun compare(train1: Train, train2: Train, filter: TimetableFilter): Int {
                val timeInWay1 = train1.getTimeInWay()
                val timeInWay2 = train2.getTimeInWay()
                return timeInWay1 - timeInWay2
            }
        };

        abstract fun compare(train1: Train, train2: Train, filter: TimetableFilter): Int
    }
}
