/*
 * Assembles a TransitObject for a Google Pay transit pass from values supplied through chained
 * with* calls, each returning the same builder. Scalar fields are stored directly, while station,
 * carriage and seat setters share one lazily created TicketLeg. Several setters also append a
 * labelled TextModuleData whose header comes from string resources, so the module list follows
 * call order. build() first appends a travel-duration module when it is enabled and both times are
 * known, then passes the collected state to the TransitObject constructor.
 */
package ru.obnovex.data.wallet

import android.content.Context
import com.obnovex.data.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.locale.LocaleManager
import ru.obnovex.domain.wallet.Barcode
import ru.obnovex.domain.wallet.LocalizedString
import ru.obnovex.domain.wallet.TextModuleData
import ru.obnovex.domain.wallet.TextModuleData.ModuleId
import ru.obnovex.domain.wallet.TicketLeg
import ru.obnovex.domain.wallet.TicketSeat
import ru.obnovex.domain.wallet.TransitObject
import ru.obnovex.domain.wallet.TransitObject.PassengerType
import ru.obnovex.domain.wallet.TransitObject.State
import ru.obnovex.domain.wallet.TransitObject.TripType
import ru.obnovex.domain.wallet.TranslatedString
import ru.obnovex.domain.wallet.ValidTimeInterval

class TransitObjectBuilder(
    private val context: Context,
    private val id: String,
    private val classId: String,
    private val state: State
) {

    private var ticketNumber: String? = null
    private var passengerNames: String? = null
    private var passengerType: PassengerType? = null
    private var tripType: TripType? = null
    private var barcode: Barcode? = null
    private var ticketLeg: TicketLeg? = null
    private var validTimeInterval: ValidTimeInterval? = null
    /**
     * Millisecond values parsed by withOriginTime and withDestinationTime; they feed only the
     * in-way duration and are not passed to TransitObject themselves.
     */
    private var originTime: Long? = null
    private var destinationTime: Long? = null
    /**
     * Set only by withInWayTime; it defaults to false, so no duration module is added unless
     * requested.
     */
    private var isEnabledInAwayTime: Boolean = false
    /**
     * Modules are kept in the order the setters run, and each call appends a new entry, so calling
     * the same setter twice yields two modules with the same id.
     */
    private val textModulesData = mutableListOf<TextModuleData>()

    fun build(): TransitObject {
        // Runs before construction so that any duration module lands after every module the
        // setters added.
        addInWayTimeIfNeed()

        return TransitObject(
            id = id,
            classId = classId,
            state = state,
            ticketNumber = ticketNumber,
            passengerNames = passengerNames,
            passengerType = passengerType,
            tripType = tripType,
            ticketLeg = ticketLeg,
            textModulesData = textModulesData,
            barcode = barcode,
            validTimeInterval = validTimeInterval
        )
    }

    fun withTicketNumber(ticketNumber: String): TransitObjectBuilder = apply {
        this.ticketNumber = ticketNumber
    }

    fun withPassengerNames(passengerNames: String): TransitObjectBuilder = apply {
        this.passengerNames = passengerNames
        // Besides storing the names, this adds a visible passenger row headed by a localized
        // label.
        textModulesData.add(
            TextModuleData(
                id = ModuleId.PASSENGER.value,
                header = context.getString(R.string.google_pay_passenger),
                body = passengerNames
            )
        )
    }

    fun withPassengerType(passengerType: PassengerType): TransitObjectBuilder = apply {
        this.passengerType = passengerType
    }

    fun withTripType(tripType: TripType): TransitObjectBuilder = apply {
        this.tripType = tripType
    }

    fun withOriginStationCode(originStationCode: String): TransitObjectBuilder = apply {
        // Each leg setter calls this first, so whichever runs first creates the single shared
        // TicketLeg and later ones fill in that same instance.
        createTicketLegIfNeed()
        ticketLeg?.originStationCode = originStationCode
    }

    fun withOriginName(value: String, language: String): TransitObjectBuilder = apply {
        createTicketLegIfNeed()
        val translated = TranslatedString(value, language)
        ticketLeg?.apply {
            originName = LocalizedString(translated)
        }

        // The module body takes the raw value, while the language tag goes only into the leg's
        // LocalizedString.
        textModulesData.add(
            TextModuleData(
                id = ModuleId.DEPARTURE_STATION.value,
                header = context.getString(R.string.google_pay_departure_station),
                body = value
            )
        )
    }

    fun withDestinationStationCode(destinationStationCode: String): TransitObjectBuilder = apply {
        createTicketLegIfNeed()
        ticketLeg?.destinationStationCode = destinationStationCode
    }

    fun withDestinationName(value: String, language: String): TransitObjectBuilder = apply {
        createTicketLegIfNeed()
        val translated = TranslatedString(value, language)
        ticketLeg?.apply {
            destinationName = LocalizedString(translated)
        }

        textModulesData.add(
            TextModuleData(
                id = ModuleId.ARRIVAL_STATION.value,
                header = context.getString(R.string.google_pay_arrival_station),
                body = value
            )
        )
    }

    fun withCarriage(carriage: String): TransitObjectBuilder = apply {
        createTicketLegIfNeed()
        ticketLeg?.apply {
            this.carriage = carriage
        }
    }

    fun withTicketSeat(coach: String, seat: String): TransitObjectBuilder = apply {
        createTicketLegIfNeed()
        ticketLeg?.apply {
            ticketSeat = TicketSeat(coach, seat)
        }
    }

    fun withDocumentNumber(documentNumber: String): TransitObjectBuilder = apply {
        textModulesData.add(
            TextModuleData(
                id = ModuleId.DOCUMENT_NUMBER.value,
                header = context.getString(R.string.google_pay_document_number),
                body = documentNumber
            )
        )
    }

    fun withOriginTime(date: String, time: String, timeDelta: String): TransitObjectBuilder = apply {
        // Date and time are joined with one space before parsing; the timeDelta does not affect
        // the stored millis and only appears in the displayed text.
        originTime = DateFormatUtils.getTimeInMillisWithDefaultDateTimePattern("$date $time")
        textModulesData.add(
            TextModuleData(
                id = ModuleId.DEPARTURE_TIME.value,
                header = context.getString(R.string.google_pay_departure),
                body = getGooglePayPrettyTime(context, date, time, timeDelta)
            )
        )
    }

    fun withDestinationTime(date: String, time: String, timeDelta: String): TransitObjectBuilder = apply {
        destinationTime = DateFormatUtils.getTimeInMillisWithDefaultDateTimePattern("$date $time")
        textModulesData.add(
            TextModuleData(
                id = ModuleId.ARRIVAL_TIME.value,
                header = context.getString(R.string.google_pay_arrival),
                body = getGooglePayPrettyTime(context, date, time, timeDelta)
            )
        )
    }

    fun withInWayTime(isEnabled: Boolean): TransitObjectBuilder = apply {
        isEnabledInAwayTime = isEnabled
    }

    fun withBarcode(barcode: Barcode): TransitObjectBuilder = apply {
        this.barcode = barcode
    }

    fun withValidTimeInterval(start: String, end: String): TransitObjectBuilder = apply {
        this.validTimeInterval = ValidTimeInterval(start, end)
    }

    private fun createTicketLegIfNeed() {
        // An existing leg is left untouched so values from earlier calls survive; if no leg setter
        // ever runs, ticketLeg stays null in the result.
        if (ticketLeg == null) ticketLeg = TicketLeg()
    }

    private fun addInWayTimeIfNeed() {
        // Nothing is added unless the flag is set and both times are non-null; the difference is
        // formatted in DateFormatUtils' SHORT style.
        if (!isEnabledInAwayTime) return
        val timeInMillisStart = originTime ?: return
        val timeInMillisEnd = destinationTime ?: return
        textModulesData.add(
            TextModuleData(
                id = ModuleId.IN_WAY.value,
                header = context.getString(R.string.google_pay_in_way),
                body = DateFormatUtils.formatTimeDiff(context, timeInMillisStart, timeInMillisEnd, DateFormatUtils.DiffFormat.SHORT)
            )
        )
    }

    // Formats a "day.month.year" date as "day month,\nyear\ntime\n(zone)"; without a time delta the zone falls back to the app language's default.
    private fun getGooglePayPrettyTime(context: Context, date: String, time: String, timeDelta: String): String {
        val months = context.resources.getStringArray(R.array.months_short)
        // Destructuring takes the first three dot-separated parts, so a date with fewer than three
        // parts throws IndexOutOfBoundsException here, and any extra parts are ignored.
        val (day, monthStr, year) = date.split(".")
        var month = 0
        try {
            // A month of "03" parses to 3, which is used directly as the index into months_short.
            month = monthStr.toInt()
        } catch (exception: NumberFormatException) {
            // A malformed month keeps index 0
        }
        val timeDeltaFixed: String = if (timeDelta.isEmpty()) {
            // An empty delta is replaced by a label chosen from the saved app language: "МСК" for
            // LANG_RU, otherwise "UTC", including when no language is stored.
            val lang = LocaleManager.instance().loadLanguage()
            lang?.let {
                if (it == LocaleManager.Lang.LANG_RU) "МСК" else "UTC"
            } ?: "UTC"
        } else {
            timeDelta
        }
        // For day "05", month 3, time "14:30" and delta "+3", the result is "05 " plus months[3]
        // plus ",\n", then the year, "\n14:30\n(+3)".
        return "$day ${months[month]},\n$year\n$time\n($timeDeltaFixed)"
    }
}
