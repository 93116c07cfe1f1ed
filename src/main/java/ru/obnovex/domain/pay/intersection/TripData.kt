/*
 * Describes a passenger's train trip with both endpoints by code and station, timestamps and time
 * zones. It also gives a time window widened for overlap checks.
 */
package ru.obnovex.domain.pay.intersection

import java.util.concurrent.TimeUnit

import ru.obnovex.core.common.utils.checkDebug

data class TripData(
    val passenger: PassengerData,
    val train: TrainData
) {
    data class PassengerData(
        val name: String,
        val birthday: String
    )

    data class TrainData(
        val number: String,
        val code0: String,
        val station0: String,
        val code1: String,
        val station1: String,
        val timestamp0: Long,
        val timestamp1: Long,
        val timeZone0: String,
        val timeZone1: String
    ) {

        init {
            // Construction requires timestamp0 not to be later than timestamp1, and passes that
            // condition to checkDebug.
            checkDebug(timestamp0 <= timestamp1)
        }

        /**
         * Inclusive range widened by EXTRA_TIME_HOURS on each side, so times of 10:00 and 14:00
         * give 08:00..16:00 in milliseconds.
         */
        fun getExtendedTimeRange(): LongRange = LongRange(
            timestamp0 - TimeUnit.HOURS.toMillis(EXTRA_TIME_HOURS),
            timestamp1 + TimeUnit.HOURS.toMillis(EXTRA_TIME_HOURS)
        )

        companion object {
            const val EXTRA_TIME_HOURS = 2L
        }
    }

}
