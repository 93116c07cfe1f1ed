/*
 * Room converters that store enums and small value objects as Int or String columns. A null
 * usually maps to -1 or "" and back. Each write converter must stay the exact inverse of its read
 * partner, or stored rows change meaning.
 */
package ru.obnovex.data.database

import androidx.room.TypeConverter

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.tickets.model.BaseTicket
import ru.obnovex.data.tickets.model.Favorite
import ru.obnovex.data.tickets.model.PassengerEntity
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.domain.reservation.PolicyArea
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType

internal class TypeConverters {

    /**
     * The value is written as code and read back by indexing values(), so a round trip only holds
     * while each code equals the constant's position. For example, code 2 is read as values()[2].
     */
    @TypeConverter
    fun convert(stationType: StationType?): Int {
        return if (stationType == null) -1 else stationType.code
    }

    @TypeConverter
    fun convertStationType(code: Int): StationType? {
        return if (code == -1) null else StationType.values()[code]
    }

    @TypeConverter
    fun convert(type: BaseTicket.Type?): Int {
        return if (type == null) -1 else type.code
    }

    @TypeConverter
    fun convertToTicketType(code: Int): BaseTicket.Type? {
        return if (code == -1) null else BaseTicket.Type.byCode(code)
    }

    /**
     * An empty column reads as ACTIVE, and a null mode is written as ACTIVE's string, so a null
     * never survives a round trip.
     */
    @TypeConverter
    fun convertToMode(mode: String): TicketServerFilter.Mode {
        return if (CoreTextUtils.isEmpty(mode)) {
            TicketServerFilter.Mode.ACTIVE
        } else TicketServerFilter.Mode.getMode(mode)
    }

    @TypeConverter
    fun convert(mode: TicketServerFilter.Mode?): String {
        return mode?.mode ?: TicketServerFilter.Mode.ACTIVE.mode
    }

    /**
     * Any negative value reads as null. Because rows store ordinals, reordering Status constants
     * changes what existing rows mean.
     */
    @TypeConverter
    fun convertToStatus(status: Int): Status? {
        return if (status >= 0) Status.values()[status]
        else null
    }

    @TypeConverter
    fun convert(status: Status?): Int {
        return status?.ordinal ?: -1
    }

    /**
     * The stored form is "timetableId:trainId"; for example, 12 and 7 are written "12:7" and split
     * back into 12 and 7. A value without a second part throws an index exception, and non-digits
     * throw NumberFormatException.
     */
    @TypeConverter
    fun convertToFavorite(favorite: String): Favorite? {
        if (CoreTextUtils.isEmpty(favorite)) return null
        val result = Favorite()
        val favoriteAttrs =
            favorite.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        result.timetableId = Integer.parseInt(favoriteAttrs[0])
        result.trainId = Integer.parseInt(favoriteAttrs[1])
        return result
    }

    @TypeConverter
    fun convert(favorite: Favorite?): String {
        return if (favorite == null) "" else String.format("%d:%d", favorite.timetableId,
            favorite.trainId)
    }

    @TypeConverter
    fun convertToGender(ordinal: Int): PassengerEntity.Gender? {
        return PassengerEntity.Gender.getByOrdinal(ordinal)
    }

    /**
     * Null gender is written as -1, and reading -1 is left to getByOrdinal.
     */
    @TypeConverter
    fun convertGenderToInt(gender: PassengerEntity.Gender?): Int {
        return gender?.ordinal ?: -1
    }

    /**
     * The stored form is "id0:title0?id1:title1"; for example, stations ("1","A") and ("2","B")
     * are written "1:A?2:B".
     */
    @TypeConverter
    fun convert(route: Route?): String {
        return if (route == null) ""
        else route.station0.id + ":" + route.station0.title + "?" +
             route.station1.id + ":" + route.station1.title
    }

    /**
     * Splits on "?", then on ":". Each station takes the first piece as id and the last piece as
     * title, so "1:A?2:B" rebuilds Station("1","A") and Station("2","B").
     */
    @TypeConverter
    fun convertToRoute(route: String): Route? {
        if (CoreTextUtils.isEmpty(route)) return null
        val routeAttrs = route.split("?")
        val stationFrom = routeAttrs.first().split(":")
        val stationTo = routeAttrs.last().split(":")
        return Route(Station(stationFrom.first(), stationFrom.last()),
                     Station(stationTo.first(), stationTo.last()))
    }

    /**
     * Stored by ordinal, so the order of the PolicyArea constants must not change once rows exist.
     */
    @TypeConverter
    fun convert(source: PolicyArea?): Int {
        return if (source == null) -1 else source.ordinal
    }

    @TypeConverter
    fun convertToArea(code: Int): PolicyArea? {
        return if (code == -1) null else PolicyArea.values()[code]
    }

    @TypeConverter
    fun convert(source: ReservationStatus?): Int {
        return if (source == null) -1 else source.ordinal
    }

    /**
     * Unlike the other readers, -1 reads back as NONE rather than null, so a null status written
     * earlier returns as NONE.
     */
    @TypeConverter
    fun convertToReseravtionStatus(code: Int): ReservationStatus? {
        return if (code == -1) ReservationStatus.NONE else ReservationStatus.values()[code]
    }
}
