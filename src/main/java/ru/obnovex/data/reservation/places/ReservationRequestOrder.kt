/*
 * Builds one order of a seat reservation request and turns it into the JSON sent with that
 * request. An instance is filled from timetable data (a Train, a Lst trip record and a Cars
 * carriage) or from a JSONObject. The timetable path runs through fill or the secondary
 * constructor, which both call fillFrom(train) and then fillFrom(lst, carriage). fillPlaces turns
 * the chosen berths, seat numbers, gender and bedding into request fields. asJSON then writes the
 * fields out, dropping or gating several of them on the Teema flag and the passenger count.
 */
package ru.obnovex.data.reservation.places

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.data.timetable.search.Privileges
import ru.obnovex.domain.carriage.schemes.Lst
import ru.obnovex.domain.reservation.additionalparams.PlGender
import ru.obnovex.domain.reservation.tariff.places.PlUpDown
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.Service
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.TrainRoute
import ru.obnovex.domain.timetable.TrainUtils

/**
 * Serialized by hand through asJSON rather than by reflection. passengerRoute and number must be
 * set before asJSON runs; the no-arg constructor alone leaves them uninitialized.
 */
class ReservationRequestOrder() : JsonUtils.JSONPresentable, Serializable {

    var transferNumber = 0
    lateinit var train: Train

    /**
     * Holds the lower-berth count followed by the upper-berth count, set only for car codes 4 and
     * 1. For other cars it stays empty but is still sent.
     */
    var plUpdown: String = ""

    /**
     * -1 means no brand, and asJSON then leaves brandId out.
     */
    var brandId = -1

    var id = 0

    /**
     * The annotation only affects Gson; asJSON writes the "dir" key itself.
     */
    @SerializedName("dir")
    var direction = 0
    var specialSeatType: String? = null
    private var selectedPlaces: List<PlUpDown>? = null
    var plGender: String? = null
    var plBedding: Boolean? = null
    /**
     * range0 and range1 hold the lowest and highest chosen seat number, or null when no seats were
     * chosen.
     */
    var range0: Int? = null
    var range1: Int? = null
    lateinit var passengerRoute: Route

    lateinit var trainRoute: TrainRoute

    var datetime0: String? = null
    lateinit var number: String
    var number2: String? = null
    var brand: String? = null
    var trainType: String? = null
    var letter: String? = null
    /**
     * Teema is signalled by the value 1. asJSON compares against 1 to decide on the carriage
     * number, the seat range, seatType and seatNumber.
     */
    var isTeema = 0
    var ctype = 0
    var cnumber: String? = null
    var clsType: String? = null
    var intServiceClass: String? = null
    var carVipFlag = 0
    var carrierGroupId = 0

    var isElReg: Boolean = false

    var isConferenceRoomFlag: Boolean = false

    var trainDepartureDate: String? = null
    var seatNumber = 0

    var dateDeparture: String? = null

    var dateArrival: String? = null

    var timeDeparture: String? = null

    var timeArrival: String? = null
    var seatsNum: String? = null
    var type: String? = null
    var distance: String? = null

    var services: List<Service>? = null

    /**
     * Set only by the JSON constructor, and sent only when true.
     */
    private var bWithoutPlaces = false

    var bNonRefundable = false

    var isNonRefundable = false

    var bDeck2 = false

    var isYouth = false

    var subType: String? = null

    var specialSeatTypes: String? = null

    var isPolicyAvailable = false
    var isInsuranceFlag = false
    var isTransitVisaAvailable = false
    var isHasVisa = false

    /**
     * Not set in this class. asJSON reads it to withhold the carriage number and seat range for
     * Teema orders with two or more passengers.
     */
    var countPassengersWithoutAdultRequired = 0

    var isHasMultyPass = false

    //Куплено ли питание
    private var selFood = false

    var privileges: List<Privileges>? = null

    var buyPackagePlace = 0
    var buyAnimalPlace = 0
    var buyBikePlace = 0

    // для вагонов с кодом 4 и 1 передаём количество нижних и верхних мест строкой
    fun fillPlaces(
        code: Int,
        upDownTypes: List<PlUpDown>,
        placeRange: List<Int>,
        plGender: PlGender,
        plBedding: Boolean?
    ) {
        // Keeps the raw berth list as given, before it is reduced to counts.
        selectedPlaces = upDownTypes
        if (code == 4 || code == 1) {
            val numUp = upDownTypes.count { it == PlUpDown.UP }
            val numDown = upDownTypes.count { it == PlUpDown.DOWN }
            // Example: [DOWN, DOWN, UP] gives numDown 2 and numUp 1, so plUpdown becomes "21".
            this.plUpdown = "$numDown$numUp"
        }

        // Any gender other than COMMON, FEMALE or MALE is stored as null, so asJSON omits
        // plGender.
        this.plGender =
            if (plGender == PlGender.COMMON || plGender == PlGender.FEMALE || plGender == PlGender.MALE) plGender.tag else null
        this.plBedding = plBedding
        // Examples: [7] gives range0 = range1 = 7, and [12, 5, 9] gives range0 5 and range1 12.
        // Order in the list does not matter.
        if (placeRange.isEmpty()) {
            this.range0 = null
            this.range1 = null
        } else if (placeRange.size == 1) {
            this.range0 = placeRange[0]
            this.range1 = placeRange[0]
        } else {
            this.range0 = placeRange.min()!!
            this.range1 = placeRange.max()!!
        }
    }

    @Throws(JSONException::class)
    override fun asJSON(): JSONObject {
        // In org.json, put with a null value removes the key, so null fields such as datetime0 or
        // number2 end up absent from the output.
        val o = JSONObject()

        o.put("id", this.id)
        o.put("dir", this.direction)
        o.put("code0", this.passengerRoute.station0.id)
        o.put("code1", this.passengerRoute.station1.id)
        o.put("datetime0", this.datetime0)
        o.put("route0", this.passengerRoute.station0.title)
        o.put("route1", this.passengerRoute.station1.title)
        o.put("number", this.number)
        o.put("number2", this.number2)
        o.put("brand", this.brand)
        o.put("trainType", this.trainType)
        o.put("letter", this.letter)
        o.put("Teema", this.isTeema)
        o.put("ctype", this.ctype)

        // для Теема с двумя и более пассажирами номер вагона не передаётся
        if (!(this.isTeema == 1 && this.countPassengersWithoutAdultRequired >= 2)) {
            o.put("cnumber", this.cnumber)
        }
        if (!CoreTextUtils.isEmpty(this.clsType)) {
            o.put("clsType", this.clsType)
        }
        if (!CoreTextUtils.isEmpty(this.intServiceClass)) {
            o.put("intServiceClass", this.intServiceClass)
        }
        o.put("carVipFlag", this.carVipFlag)
        o.put("carrierGroupId", this.carrierGroupId)
        o.put("elReg", this.isElReg)
        o.put("conferenceRoomFlag", this.isConferenceRoomFlag)

        if (!CoreTextUtils.isEmpty(this.trainDepartureDate)) {
            o.put("trainDepartureDate", this.trainDepartureDate)
        }

        // диапазон мест для Теема передаётся только при одном пассажире
        if (this.range0 != null && (this.isTeema != 1 || this.countPassengersWithoutAdultRequired <= 1)) {
            o.put("range0", this.range0)
        }
        if (this.range1 != null && (this.isTeema != 1 || this.countPassengersWithoutAdultRequired <= 1)) {
            o.put("range1", this.range1)
        }

        // For Teema the key is attempted even when specialSeatType is null. Because a null put
        // removes the key, it is then still absent.
        if (this.isTeema == 1 || !CoreTextUtils.isEmpty(this.specialSeatType)) {
            o.put("seatType", this.specialSeatType)
        }

        if (this.isTeema == 1) {
            if (this.seatNumber > 0) {
                o.put("seatNumber", this.seatNumber)
            }
        }

        // Always written, as an empty string unless fillPlaces ran for a code 4 or 1 car.
        o.put("plUpdown", this.plUpdown)

        if (this.plBedding != null) {
            // The Boolean is sent as 1 or 0.
            o.put("plBedding", if (this.plBedding!!) 1 else 0)
        }

        if (this.plGender != null) {
            o.put("plGender", this.plGender)
        }

        // Distance is sent as a number. A value that does not parse as an integer is silently left
        // out.
        if (!CoreTextUtils.isEmpty(this.distance)) {
            try {
                val distance = Integer.parseInt(this.distance)
                o.put("distance", distance)
            } catch (ignored: Exception) {
            }

        }

        if (this.brandId != -1) {
            o.put("brandId", this.brandId)
        }

        // These flags are written only when true. A false value is signalled by the key being
        // absent.
        if (this.bNonRefundable) {
            o.put("bNonRefundable", true)
        }

        if (this.bWithoutPlaces) {
            o.put("bWithoutPlaces", true)
        }

        if (this.isHasMultyPass) {
            o.put("multiPass", true)
        }
        if (this.selFood) {
            o.put("selFood", true)
        }
        return o
    }

    /**
     * Fills everything from the timetable objects except the berth and seat choices. plUpdown
     * stays empty and the ranges stay null unless fillPlaces is called afterwards. specialSeatType
     * is assigned again after fillFrom, with the same value.
     */
    fun fill(
        num: Int,
        train: Train,
        lst: Lst,
        carriage: Cars
    ) {
        this.id = num
        this.direction = 1
        fillFrom(train)
        fillFrom(lst, carriage)
        this.specialSeatType = carriage.specialSeatTypes
    }

    /**
     * Same steps as fill, followed by fillPlaces with the carriage type code. carriage.ctypei must
     * be non-null, or the !! throws.
     */
    constructor(
        num: Int,
        train: Train,
        lst: Lst,
        carriage: Cars,
        upDownTypes: List<PlUpDown>,
        placeRange: List<Int>,
        plGender: PlGender,
        plBedding: Boolean?
    ) : this() {
        this.id = num
        this.direction = 1
        fillFrom(train)
        fillFrom(lst, carriage)
        this.specialSeatType = carriage.specialSeatTypes

        this.fillPlaces(carriage.ctypei!!.code, upDownTypes, placeRange, plGender, plBedding)
    }

    /**
     * Missing keys take org.json's opt defaults: 0 for ints, "" for strings, false for booleans.
     * So range0, range1, plGender and plBedding become 0, "" or false rather than null, and asJSON
     * then sends them. The departure and arrival station names come from station0 and station1,
     * while route0 and route1 feed trainRoute. The train property is not set on this path.
     */
    constructor(jsonObject: JSONObject) : this() {
        this.id = jsonObject.optInt("id")
        this.direction = jsonObject.optInt("dir")

        val departureCode = jsonObject.optString("code0")
        val departureName = jsonObject.optString("station0")

        val departure = Station(departureCode, departureName)

        val arrivalCode = jsonObject.optString("code1")
        val arrivalName = jsonObject.optString("station1")

        val arrival = Station(arrivalCode, arrivalName)

        this.passengerRoute = Route(departure, arrival)

        val route0 = jsonObject.optString("route0")
        val route1 = jsonObject.optString("route1")

        this.trainRoute = TrainRoute(route0, route1)

        this.datetime0 = jsonObject.optString("datetime0")
        this.number = jsonObject.optString("number")
        this.number2 = jsonObject.optString("number2")
        this.brand = jsonObject.optString("brand")
        this.trainType = jsonObject.optString("trainType")
        this.letter = jsonObject.optString("letter")
        this.isTeema = jsonObject.optInt("Teema")
        this.ctype = jsonObject.optInt("ctype")
        this.cnumber = jsonObject.optString("cnumber")
        this.clsType = jsonObject.optString("clsType")
        this.intServiceClass = jsonObject.optString("intServiceClass")
        this.carVipFlag = jsonObject.optInt("carVipFlag")
        this.carrierGroupId = jsonObject.optInt("carriegeGroupId")
        this.isElReg = jsonObject.optBoolean("elReg")

        this.isConferenceRoomFlag = jsonObject.optBoolean("conferenceRoomFlag")

        this.plGender = jsonObject.optString("plGender")

        this.trainDepartureDate = jsonObject.optString("trainDepartureDate")

        // An absent range key yields 0 here, not null.
        this.range0 = jsonObject.optInt("range0")
        this.range1 = jsonObject.optInt("range1")

        this.seatNumber = jsonObject.optInt("seatNumber")

        this.specialSeatType = jsonObject.optString("seatType")

        this.plUpdown = jsonObject.optString("plUpdown")

        this.plBedding = jsonObject.optBoolean("plBedding")

        this.dateDeparture = jsonObject.optString("date0")
        this.dateArrival = jsonObject.optString("date1")

        this.timeDeparture = jsonObject.optString("time0")
        this.timeArrival = jsonObject.optString("time1")

        this.seatsNum = jsonObject.optString("seatNums")
        this.type = jsonObject.optString("type")
        this.distance = jsonObject.optString("distance")

        this.brandId = jsonObject.optInt("brandId")

        this.bWithoutPlaces = jsonObject.optBoolean("bWithoutPlaces")
        this.bNonRefundable = jsonObject.optBoolean("bNonRefundable")

        this.isHasMultyPass = jsonObject.optBoolean("multipass")
        this.selFood = jsonObject.optBoolean("selFood")


        this.isNonRefundable = jsonObject.optBoolean("nonRefundable")
    }

    /**
     * passengerRoute pairs the reservation codes with the route end names. trainRoute uses the
     * same two names.
     */
    private fun fillFrom(train: Train) {
        this.train = train

        val departure = Station(train.reservationCode0, train.routeFrom)
        val arrival = Station(train.reservationCode1, train.routeTo)

        this.passengerRoute = Route(departure, arrival)

        this.trainRoute = TrainRoute(train.routeFrom, train.routeTo)
    }

    private fun fillFrom(tripInfo: Lst, carInfo: Cars) {

        // Example: date0 "01.02" and time0 "10:30" give "01.02 10:30". trainDepartureDate gets the
        // same string.
        this.datetime0 = String.format("%s %s", tripInfo.date0, tripInfo.time0)
        this.number = tripInfo.number
        this.number2 = tripInfo.number2
        this.brand = tripInfo.brand
        this.trainType = tripInfo.type

        this.trainDepartureDate =
            String.format("%s %s", tripInfo.date0, tripInfo.time0)

        this.timeDeparture = tripInfo.time0
        // A trailed carriage that has its own local arrival date takes arrival date and time from
        // the carriage. Otherwise they come from the trip record.
        if (TrainUtils.isCarTrailed(carInfo) && TrainUtils.isExistCarTraileLocalDate(carInfo)) {
            this.dateArrival = carInfo.localArrivalDate
            this.timeArrival = carInfo.localArrivalTime
        } else {
            this.dateArrival = tripInfo.date1
            this.timeArrival = tripInfo.time1
        }


        this.dateDeparture = tripInfo.date0
        this.brandId = tripInfo.brandId
        this.letter = carInfo.letter
        this.type = carInfo.typeLoc
        // Throws if the carriage has no ctypei.
        this.ctype = carInfo.ctypei!!.code
        this.cnumber = carInfo.cnumber
        carrierGroupId = carInfo.carrierId
        this.isElReg = carInfo.isElReg
        this.isConferenceRoomFlag = carInfo.isConferenceRoomFlag
        this.intServiceClass = carInfo.intServiceClass
        this.bDeck2 = carInfo.bDeck2
        this.subType = carInfo.subType
        this.specialSeatType = carInfo.specialSeatTypes
        this.services = carInfo.services
        this.bNonRefundable = carInfo.bNonRefundable

        this.isNonRefundable = carInfo.isNonRefundable
        // This only ever raises carVipFlag to 1. A previously set flag is not cleared for a
        // non-VIP carriage.
        if (carInfo.bVip) {
            this.carVipFlag = 1
        }
        this.isYouth = carInfo.isYouth
        this.isInsuranceFlag = carInfo.isInsuranceFlag
        this.isPolicyAvailable = carInfo.isPolicyAvailable
    }

}
