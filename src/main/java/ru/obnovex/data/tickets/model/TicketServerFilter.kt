/*
 * Describes which server tickets to show: a mode plus an optional date range. Instances come only
 * from defaultFilter. Active filters carry no dates, and archive filters span from a fixed start
 * year to one day ahead of now. The formatting getters force-unwrap the dates, so call them only
 * on filters that have dates.
 */
package ru.obnovex.data.tickets.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import ru.obnovex.core.common.utils.DateFormatUtils

/**
 * Фильтр отображения билетов с сервера
 */
class TicketServerFilter private constructor(val mode: Mode, val date0: Date?, val date1: Date?) : Serializable {

    enum class Mode(val mode: String) {
        ACTIVE("active"), ARCHIVE("archive");

        companion object {

            /**
             * Any string other than the archive tag, unknown ones included, maps to ACTIVE.
             */
            fun getMode(mode: String): Mode = if (ARCHIVE.mode == mode) ARCHIVE else ACTIVE
        }
    }

    fun getCalendarFrom(): Calendar = Calendar.getInstance().apply {
        time = date0
    }

    fun getCalendarTo(): Calendar = Calendar.getInstance().apply {
        time = date1
    }

    fun getFormattedDate0(): String = DateFormatUtils.format(date0!!.time, DATE_PATTERN, true)

    fun getFormattedDate1(): String = DateFormatUtils.format(date1!!.time, DATE_PATTERN, true)

    val isDatesValid: Boolean
        get() = DateFormatUtils.getDiffDays(date0, date1) >= 0

    companion object {
        private const val DATE_PATTERN = "dd MMMM yyyy"

        @JvmStatic
        @JvmOverloads
        fun defaultFilter(mode: Mode = Mode.ACTIVE): TicketServerFilter =
                if (mode === Mode.ACTIVE)
                    TicketServerFilter(mode, null, null)
                else {
                    // set changes only year, month and day, so the time of day stays at the
                    // current time.
                    val date1 = Calendar.getInstance().apply {
                        set(2019, Calendar.JANUARY, 1)
                    }
                    val date2 = Calendar.getInstance().apply {
                        // Ending one day after now keeps today inside the range.
                        add(Calendar.DATE, 1)
                    }
                    TicketServerFilter(mode, date1.time, date2.time)
                }
    }
}
