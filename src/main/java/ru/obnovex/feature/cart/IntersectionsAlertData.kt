/*
 * Builds the title, button labels and message for an alert that warns about a trip overlapping
 * another one. The constructor builds the message once from a TripIntersection. The message holds
 * the train number, the station pair, the departure and/or arrival time chosen by intersection
 * type, and the passenger names. It fills a string resource and then passes those fragments to
 * CoreTextUtils.setSpans in bold.
 */
package ru.obnovex.feature.cart

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.style.StyleSpan

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import ru.zalridex.R
import ru.obnovex.core.common.utils.locale.LocaleManager
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.capWords
import ru.obnovex.domain.pay.intersection.IntersectionType.*
import ru.obnovex.domain.pay.intersection.TripIntersection

class IntersectionsAlertData(context: Context, tripIntersection: TripIntersection) {

    /**
     * Built during construction, so the Context must be usable then and string lookups run once
     * per instance.
     */
    val message = dialogMessage(context, tripIntersection)
    val title = R.string.attention
    val buttonPrior = R.string.trip_intersection_alert_continue
    val buttonNotPrior = R.string.trip_intersection_alert_show_tickets

    private fun dialogMessage(context: Context, intersection: TripIntersection): CharSequence =
        with(intersection) {

            val trainNumber = trainData.number
            val itinerary = setNonWrappedWhitespaces(
                context.getString(R.string.trip_intersection_alert_stations, trainData.station0.capWords, trainData.station1.capWords)
            )
            fun datePart(stringRes: Int, text: String) = context.getString(R.string.trip_intersection_alert_date, context.getString(stringRes), text)

            // Joins the departure and arrival parts with a space; at least one of them must be present
            fun combine(first: String?, second: String?): String = when {
                first != null && second != null -> "$first $second"
                first != null -> first
                second != null -> second
                else -> throw IllegalArgumentException()
            }

            // With NONE both dates are null and combine throws, so the constructor fails; OTHER
            // yields both parts joined by one space.
            val departure = departureDate(this, context)
            val arrival = arrivalDate(this, context)
            val date = combine(
                departure?.let { datePart(R.string.trip_intersection_departure, it) },
                arrival?.let { datePart(R.string.trip_intersection_arrival, it) }
            )
            val passengersList = passengers(this)
            // Exactly one passenger picks the singular resource; zero or several pick the plural.
            val passengers = passengersList.let { passengers ->
                val passengerStringPart = if (passengersData.size == 1) R.string.trip_intersection_passenger else R.string.trip_intersection_passengers
                context.getString(R.string.trip_intersection_alert_passenger, context.getString(passengerStringPart), passengers)
            }

            // filterNotNull drops a missing departure or arrival, so only fragments present in the
            // text get a span, each with its own StyleSpan.
            fun setBoldSpans(vararg spannableText: String?) = spannableText.filterNotNull().map { text -> Pair(text, StyleSpan(BOLD)) }.toTypedArray()

            val message = StringBuilder(context.getString(R.string.trip_intersection_alert_message, trainNumber, itinerary, date, passengers)).apply {
                // Two line breaks leave a blank line before the same-train note.
                if (sameTrain) appendln().appendln().append(context.getString(R.string.trip_intersection_same_train))
            }
            CoreTextUtils.setSpans(
                message.toString(),
                *setBoldSpans(trainNumber, itinerary, departure, arrival, passengersList)
            )
        }

    /**
     * Only BEFORE_DEPARTURE and OTHER show timestamp0, formatted in timeZone0.
     */
    private fun departureDate(intersection: TripIntersection, context: Context): String? =
        when (intersection.intersectionType) {
            NONE, AFTER_ARRIVAL -> null
            BEFORE_DEPARTURE, OTHER -> intersection.trainData.timestamp0.toDisplayFormat(context, intersection.trainData.timeZone0)
        }

    /**
     * Only AFTER_ARRIVAL and OTHER show timestamp1, formatted in timeZone1.
     */
    private fun arrivalDate(intersection: TripIntersection, context: Context): String? =
        when (intersection.intersectionType) {
            NONE, BEFORE_DEPARTURE -> null
            AFTER_ARRIVAL, OTHER -> intersection.trainData.timestamp1.toDisplayFormat(context, intersection.trainData.timeZone1)
        }

    /**
     * joinToString uses ", " by default, so lines may wrap between names but not inside one.
     */
    private fun passengers(intersection: TripIntersection): String =
        intersection.passengersData.joinToString { passenger -> setNonWrappedWhitespaces(passenger.name.capWords) }

    // Replaces spaces with non-breaking ones so the text is not wrapped inside
    private fun setNonWrappedWhitespaces(text: String) = text.replace(" ", "\u00a0")

    /**
     * Date(this) reads the Long as epoch milliseconds. The pattern always uses the Russian locale,
     * not the device one. An unknown zone id makes TimeZone.getTimeZone fall back to GMT.
     */
    private fun Long.toDisplayFormat(context: Context, timeZoneId: String) =
        SimpleDateFormat(context.getString(R.string.trip_intersection_date_format), LocaleManager.Lang.LANG_RU.locale).let { formatter ->
            formatter.timeZone = TimeZone.getTimeZone(timeZoneId)
            formatter.format(Date(this))
        }
}
