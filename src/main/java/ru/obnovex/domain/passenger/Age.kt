/*
 * Answers age-category questions about a birthday as measured on a reservation date. An Age holds
 * an optional birthday, taken from a Date or a dd.MM.yyyy string. from() binds a reservation date
 * and returns an AgeChecker. Its checks compare the birthday against the reservation date shifted
 * back by some years, and each returns false when either date is null.
 */
package ru.obnovex.domain.passenger

import java.util.Calendar
import java.util.Date

import ru.obnovex.core.common.utils.DateFormatUtils

data class Age(val birthday: Date?) {

    /**
     * The same dd.MM.yyyy pattern is used for the reservation date string in AgeChecker.
     */
    constructor(birthday: String?) : this(DateFormatUtils.getDateFromString(birthday, "dd.MM.yyyy"))

    companion object {
        const val CHILD_TINY = 5
        const val CHILD = 10
        const val CHILD_TEENAGER = 18
        const val PASSPORT_POSSIBLE_YEARS = 14
    }

    fun getValid(): Boolean = birthday != null

    fun from(reservationDate: Date) = AgeChecker(reservationDate)
    fun from(reservationDate: String) = AgeChecker(reservationDate)

    /**
     * Inner class, so its checks read the outer birthday and its validity through this@Age.
     */
    inner class AgeChecker {

        constructor(reservationDate: Date?) {
            this.reservationDate = reservationDate
        }

        constructor(date: String) : this(DateFormatUtils.getDateFromString(date, "dd.MM.yyyy"))


        val reservationDate: Date?
        private fun getValid(): Boolean = reservationDate != null

        /**
         * Дата на minusYears лет раньше заданной
         */
        private fun calendarTime(date: Date?, minusYears: Int): Date {
            Calendar.getInstance().run {
                time = date
                add(Calendar.YEAR, minusYears * -1)
                return time
            }
        }

        /**
         * Нужно ли плацкартное место
         * */
        fun isChildWithoutPlace(): Boolean =
            if (this@Age.getValid() && getValid()) {
                // True only when the birthday is strictly after the date five years before
                // reservation, so a child turning five on the reservation date gives false.
                birthday!!.after(calendarTime(reservationDate!!, CHILD_TINY))
            } else false

        fun isChild(): Boolean =
            if (this@Age.getValid() && getValid()) {
                birthday!!.after(calendarTime(reservationDate!!, CHILD))
            } else false

        fun isSchoolboy(): Boolean =
            if (this@Age.getValid() && getValid()) {
                // Both bounds are strict, so a birthday exactly 10 or exactly 18 years before the
                // reservation date yields false.
                birthday!!.before(calendarTime(reservationDate!!, CHILD)) &&
                        birthday!!.after(calendarTime(reservationDate, CHILD_TEENAGER))
            } else false


        fun isAdult(): Boolean =
            if (this@Age.getValid() && getValid()) {
                birthday!!.before(
                    Calendar.getInstance().run {
                        time = reservationDate!!
                        add(Calendar.YEAR, -CHILD_TEENAGER)
                        // The added day makes before() include a birthday exactly 18 years
                        // earlier: reservation 15.06.2024 gives cutoff 16.06.2006, so a 15.06.2006
                        // birthday counts as adult.
                        add(Calendar.DAY_OF_YEAR, 1)
                        time
                    }
                )
            } else false

        fun getPasportPossible(): Boolean =
            if (this@Age.getValid() && getValid()) {
                birthday!!.before(
                    Calendar.getInstance().run {
                        time = reservationDate!!
                        add(Calendar.YEAR, -PASSPORT_POSSIBLE_YEARS)
                        // The net cutoff is 14 years, 2 months and 29 days before the reservation
                        // date, and only birthdays before it return true.
                        add(Calendar.MONTH, -2)
                        add(Calendar.DAY_OF_YEAR, -30)
                        add(Calendar.DAY_OF_YEAR, 1)
                        time
                    }
                )
            } else false

        fun isGenderRequired(): Boolean =
            if (this@Age.getValid() && getValid()) {
                // Same shape as isAdult with 10 years, so a birthday exactly ten years before the
                // reservation date gives true.
                birthday!!.before(
                    Calendar.getInstance().run {
                        time = reservationDate
                        add(Calendar.YEAR, -CHILD)
                        add(Calendar.DAY_OF_YEAR, 1)
                        time
                    }
                )

            } else false
    }


}
