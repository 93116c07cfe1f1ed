/*
 * Models one order from a reservation response. The primary constructor only forwards its many
 * trip, car and seat values to ReservationOrderEntity, while the JSONObject constructor reads them
 * from fixed keys and then builds the ticket list and carrierId. getTrain copies the route,
 * station, date and time values into a new Train. asDateTime exposes the same values through
 * DateFormatUtils.DateTimeHolder and picks local dates and times when they are asked for and
 * present. Both views read the order's properties at call time.
 */
package ru.obnovex.data.reservation.trip

import org.json.JSONObject
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.domain.timetable.Train

class ReservationOrder(
    orderId: Long,
    direction: Int,
    code0: Int,
    code1: Int,
    datetime0: String?,
    route0: String,
    route1: String,
    number: String?,
    number2: String?,
    brand: String?,
    trainType: String?,
    letter: String?,
    teema: Int?,
    ctype: Int?,
    cnumber: String?,
    clsType: String?,
    intServiceClass: String?,
    carVipFlag: Int?,
    carrierGroupId: Int?,
    elReg: Boolean,
    conferenceRoomFlag: Boolean,
    entireCompartmentFlag: Int?,
    plGender: String?,
    plComp: String?,
    trainDepartureDate: String?,
    range0: Int?,
    range1: Int?,
    seatNumber: Int?,
    seatType: String?,
    plUpdown: String?,
    plBedding: Boolean,
    ticketPriceInPoints: Int?,
    bus: Boolean,
    ferry: Boolean,
    time0: String?,
    time1: String?,
    date0: String,
    date1: String,
    msk0: Boolean,
    msk1: Boolean,
    timeDeltaString0: String?,
    timeDeltaString1: String?,
    localDate0: String?,
    localTime0: String?,
    localDate1: String?,
    localTime1: String?,
    seatsNum: String?,
    type: String?,
    virtualTrain: Boolean,
    station0: String,
    station1: String,
    bWithoutPlaces: Boolean,
    bNonRefundable: Boolean,
    timeInWay: String?
) : ReservationOrderEntity(
    orderId,
    direction,
    code0,
    code1,
    datetime0,
    route0,
    route1,
    number,
    number2,
    brand,
    trainType,
    letter,
    teema,
    ctype,
    cnumber,
    clsType,
    intServiceClass,
    carVipFlag,
    carrierGroupId,
    elReg,
    conferenceRoomFlag,
    entireCompartmentFlag,
    plGender,
    plComp,
    trainDepartureDate,
    range0,
    range1,
    seatNumber,
    seatType,
    plUpdown,
    plBedding,
    ticketPriceInPoints,
    bus,
    ferry,
    time0,
    time1,
    date0,
    date1,
    msk0,
    msk1,
    timeDeltaString0,
    timeDeltaString1,
    localDate0,
    localTime0,
    localDate1,
    localTime1,
    seatsNum,
    type,
    virtualTrain,
    station0,
    station1,
    bWithoutPlaces,
    bNonRefundable,
    timeInWay
) {

    // Orders built with the primary constructor keep this list empty; only the JSONObject
    // constructor fills it from the "tickets" array.
    var tickets: List<ReservationTicket> = emptyList()

    // Every value comes from an opt* call, which yields 0, an empty string or false for a missing
    // key, so the nullable parameters are never null on this path. Several keys differ from their
    // parameter names, such as "dir", "Teema", "carriegeGroupId", "ticketPlaceInPoints", "Msk0"
    // and "seatNums", so renaming a parameter must not change its key.
    constructor(
        o: JSONObject,
        requestData: ReservationsRequestData
    ) : this(
        orderId = o.optLong("orderId"),
        direction = o.optInt("dir"),
        code0 = o.optInt("code0"),
        code1 = o.optInt("code1"),
        datetime0 = o.optString("datetime0"),
        route0 = o.optString("route0"),
        route1 = o.optString("route1"),
        number = o.optString("number"),
        number2 = o.optString("number2"),
        brand = o.optString("brand"),
        trainType = o.optString("trainType"),
        letter = o.optString("letter"),
        teema = o.optInt("Teema"),
        ctype = o.optInt("ctype"),
        cnumber = o.optString("cnumber"),
        clsType = o.optString("clsType"),
        intServiceClass = o.optString("intServiceClass"),
        carVipFlag = o.optInt("carVipFlag"),
        carrierGroupId = o.optInt("carriegeGroupId"),
        elReg = o.optBoolean("elReg"),
        conferenceRoomFlag = o.optBoolean("conferenceRoomFlag"),
        entireCompartmentFlag = o.optInt("entireCompartmentFlag"),
        plGender = o.optString("plGender"),
        plComp = o.optString("plComp"),
        trainDepartureDate = o.optString("trainDepartureDate"),
        range0 = o.optInt("range0"),
        range1 = o.optInt("range1"),
        seatNumber = o.optInt("seatNumber"),
        seatType = o.optString("seatType"),
        plUpdown = o.optString("plUpdown"),
        plBedding = o.optBoolean("plBedding"),
        ticketPriceInPoints = o.optInt("ticketPlaceInPoints"),
        bus = o.optBoolean("bus"),
        ferry = o.optBoolean("ferry"),
        time0 = o.optString("time0"),
        time1 = o.optString("time1"),
        date0 = o.optString("date0"),
        date1 = o.optString("date1"),
        msk0 = o.optBoolean("Msk0"),
        msk1 = o.optBoolean("Msk1"),
        timeDeltaString0 = o.optString("timeDeltaString0"),
        timeDeltaString1 = o.optString("timeDeltaString1"),
        localDate0 = o.optString("localDate0"),
        localTime0 = o.optString("localTime0"),
        localDate1 = o.optString("localDate1"),
        localTime1 = o.optString("localTime1"),
        seatsNum = o.optString("seatNums"),
        type = o.optString("type"),
        virtualTrain = o.optBoolean("virtualTrain"),
        station0 = o.optString("station0"),
        station1 = o.optString("station1"),
        bWithoutPlaces = o.optBoolean("bWithoutPlaces"),
        bNonRefundable = o.optBoolean("bNonRefundable"),
        timeInWay = o.optString("timeInWay")
    ) {

        // Each ticket object is built with the same requestData that was passed in, so all tickets
        // of the order share one ReservationsRequestData.
        this.tickets = JsonUtils.asList(o.optJSONArray("tickets"), object : JsonUtils.JSONParcel<ReservationTicket> {
            override fun fromJSONObject(json: JSONObject): ReservationTicket {
                return ReservationTicket(json, requestData)
            }
        })
        // carrierId is not a parameter of the primary constructor, so it is assigned here after
        // delegation. This class gives no value to orders built the other way.
        this.carrierId = o.optInt("carrierId")
    }

    // Builds a new Train on each call and copies only route, station, date and time values; seat,
    // car and ticket data are not carried over.
    fun getTrain(): Train {
        val train = Train()
        // Calling toString on a nullable String gives the text "null" when number or number2 is
        // null, not a null value.
        train.number = number.toString()
        train.number2 = number2.toString()
        train.routeFrom = route0
        train.routeTo = route1
        train.stationFrom = station0
        train.stationTo = station1
        train.setDate0(date0)
        train.setDate1(date1)
        train.setTime0(time0)
        train.setTime1(time1)
        train.localDate0 = localDate0
        train.localDate1 = localDate1
        train.localTime0 = localTime0
        train.localTime1 = localTime1
        return train
    }

    // Prints only the id, train number and the two stations, so tickets and seat details stay out
    // of logs.
    override fun toString(): String {
        return "ReservationOrder(orderId=$orderId, number=$number, $station0 - $station1)"
    }

    // Returns a new holder on each call. Its methods read the order's properties when they are
    // invoked, so later changes to the order show through it.
    fun asDateTime(): DateFormatUtils.DateTimeHolder =
    object : DateFormatUtils.DateTimeHolder {
        // With local set to true, a non-empty localDate0 wins, otherwise date0 is used; with local
        // set to false, date0 is returned. For example, a localDate0 of "" gives date0 even when
        // the local value is asked for.
        override fun getDate0(local: Boolean): String? {
            return if (local) {
                if (!localDate0.isNullOrEmpty()) {
                    localDate0
                } else {
                    date0
                }
            } else {
                date0
            }
        }

        // Arrival dates follow the same rule: a null or empty localDate1 falls back to date1.
        override fun getDate1(local: Boolean): String? {
            return if (local) {
                if (!localDate1.isNullOrEmpty()) {
                    localDate1
                } else {
                    date1
                }
            } else {
                date1
            }
        }

        // The departure time falls back the same way, from localTime0 to time0.
        override fun getTime0(local: Boolean): String? {
            return if (local) {
                if (!localTime0.isNullOrEmpty()) {
                    localTime0
                } else {
                    time0
                }
            } else {
                time0
            }
        }

        // The arrival time falls back from localTime1 to time1 when the local value is null or
        // empty.
        override fun getTime1(local: Boolean): String? {
            return if (local) {
                if (!localTime1.isNullOrEmpty()) {
                    localTime1
                } else {
                    time1
                }
            } else {
                time1
            }
        }

        // The msk flags take no local argument and are returned exactly as they were parsed.
        override fun isMsk0(): Boolean {
            return msk0
        }

        override fun isMsk1(): Boolean {
            return msk1
        }

        // The qualified this reads the order's own property rather than a member of the anonymous
        // holder.
        override fun getTimeDeltaString0(): String? {
            return this@ReservationOrder.timeDeltaString0
        }

        override fun getTimeDeltaString1(): String? {
            return this@ReservationOrder.timeDeltaString1
        }
    }
}
