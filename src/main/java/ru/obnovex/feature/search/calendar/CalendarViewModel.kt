package ru.obnovex.feature.search.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.utils.DateFormatUtils

class CalendarViewModel : ViewModel() {
    val trigger = MutableLiveData<Date>()

    /**
     * Each posted date becomes a title in "d MMMM" form with search enabled. A null date gives a
     * null title and disables search.
     */
    val resource = trigger
            .map { date ->
                CalendarResource(
                        calendarTitle = date
                                ?.let { DateFormatUtils.format(it.time, "d MMMM", true) },
                        searchButtonEnabled = date != null
                )
            }
}
