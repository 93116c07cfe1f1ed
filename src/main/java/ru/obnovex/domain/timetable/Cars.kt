/*
 * Models one train car from a timetable response and answers questions about its signs, services
 * and seat prices. The JSONObject constructor maps response keys onto the primary constructor,
 * building seat groups and services through asList and free places through SelectionResponseData.
 * The init block then pushes car-level attributes into every Seats entry, fills seat groups that
 * have no places, widens tariff and tariff2 using the seat tariffs, and puts this car's own data
 * at position 0 of carSchemeIds, equalsCars and carsSeatsIndexList.
 */
package ru.obnovex.domain.timetable

import com.crashlytics.android.Crashlytics
import java.io.Serializable
import java.util.HashMap
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.FormatValidator
import ru.obnovex.domain.carriage.schemes.Places
import ru.obnovex.domain.carriage.schemes.Seats
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.timetable.cars.isForDisable
import ru.obnovex.domain.timetable.filter.CarriageType

/**
 * As a data class, equals and hashCode cover every primary constructor parameter, including the
 * var fields and collections that init rewrites.
 */
data class Cars(var extraInfo: String?,
                     var subType: String?,
                     var isAddHandLuggage: Boolean = false,
                     val cnumber: String,
                     val type: String,
                     val typeLoc: String,
                     val letter: String,
                     val clsType: String,
                     var ctypei: CarriageType?,
                     val addSigns: String,
                     var tariff: String?,
                     var tariff2: String?,
                     val tariffServ: String,
                     val carrier: String,
                     var ekmpCarrierLogoUrl: String,
                     val carrierId: Int,
                     var isInsuranceFlag: Boolean = false,
                     var isPolicyAvailable: Boolean = false,
                     val owner: String,
                     val isElReg: Boolean,
                     val isFood: Boolean,
                     val isAddFood: Boolean,
                     val isSelFood: Boolean,
                     val isRegularFoodService: Boolean,
                     val isNoSmok: Boolean,
                     val bVip: Boolean,
                     val isConferenceRoomFlag: Boolean,
                     var bDeck2: Boolean = false,
                     val intServiceClass: String,
                     val specialSeatTypes: String,
                     val isDeferredPayment: Boolean,
                     val isVarPrice: Boolean,
                     val isFerry: Boolean,
                     val seniorTariff: Int = 0,
                     val isBedding: Boolean,
                     val isForceBedding: Boolean,
                     val seats: ArrayList<Seats> = ArrayList(),
                     var carsSeatsIndexList: TreeMap<Int, List<Seats>> = TreeMap(),
                     val places: List<Places>,
                     var carSchemeIds: HashMap<Int, Int> = HashMap(), // equalPosition -> schemeId; position 0 is the first scheme
                     var schemeId: Int = 0,
                     val isUnior: Boolean,
                     var isYouth: Boolean = false,
                     val services: List<Service>,
                     val clsName: String,
                     var bWithoutPlaces: Boolean,
                     var bNonRefundable: Boolean,
                     val arrivalDate: String,
                     val arrivalTime: String,
                     val code1: String,
                     val station1: String,
                     val localArrivalDate: String,
                     val localArrivalTime: String,
                     var newSchemeId: String?,
                     val carRating: String,
                     var isAddGoods: Boolean,
                     var isNonRefundable: Boolean
) : Serializable {
    // Built on first access and then kept, so a later change to bDeck2 does not alter it; cnumber
    // "05" with empty addSigns and specialSeatTypes and bDeck2 false gives "05false".
    val carUniqueKey: String by lazy { cnumber + addSigns + specialSeatTypes + bDeck2 }

    // Holds this car itself at position 0, so it stays out of the data class's equals and hashCode.
    var equalsCars: MutableMap<Int, Cars> = TreeMap()

    // Evaluated once while the object is built; both inputs are val, so the value stays consistent
    // with them.
    val isForDisable: Boolean = isForDisable(specialSeatTypes, addSigns)

    // Property initializers and init blocks run in declaration order, so equalsCars above is
    // already a TreeMap when this block writes to it.
    init {
        // A seat group that arrived without places gets the whole car's place list and the car's
        // tariff, taken before the tariff is replaced further down.
        for (seats in this.seats) {
            if (seats.places.isEmpty()) {
                seats.setPlacesAndTariff(this.places.toMutableList(), this.tariff)
            }
            // The car's specialSeatTypes overrides whatever the seat group carried.
            seats.specialSeatType = specialSeatTypes
        }
        // tariff2 becomes the highest of the car and seat values, e.g. "1500" with seats at 1200
        // and 1800 turns into "1800.0"; with no seats the computed value is 0.0, so an empty
        // tariff2 becomes "0.0".
        val tariff2SeatsVal = tariff2FromSeats
        if (CoreTextUtils.isEmpty(this.tariff2) || tariff2AsDouble < tariff2SeatsVal) {
            tariff2 = tariff2SeatsVal.toString()
        }
        // tariff becomes the lowest of the car and seat values, e.g. "2000" with seats at 1700 and
        // 2500 turns into "1700.0", written in Double's string form.
        val tariffSeatsVal = tariffFromSeats
        if (CoreTextUtils.isEmpty(this.tariff) || tariffAsDouble > tariffSeatsVal) {
            tariff = tariffSeatsVal.toString()
        }
        // Position 0 always stands for this car: its own scheme and the car itself.
        carSchemeIds[0] = schemeId
        equalsCars[0] = this
        for (seats in this.seats) {
            seats.isForVipCarriage = bVip
            seats.intServiceClass = intServiceClass
            seats.clsType = clsType
            seats.addSigns = addSigns
            // A null carriage type is stored as code 0.
            seats.ctype = ctypei?.code ?: 0
            seats.typeLoc = typeLoc
        }
        // Whatever map was passed in is discarded, and position 0 holds this car's own seats list,
        // the same instance rather than a copy.
        carsSeatsIndexList = TreeMap()
        carsSeatsIndexList[0] = seats
    }

    // A null or non-numeric tariff ends up in the catch, is logged to Crashlytics, and is read as
    // 0.0.
    val tariffAsDouble: Double
        get() {
            try {
                return tariff!!.toDouble()
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }

            return 0.0
        }

    // Same parsing as tariffAsDouble, but failures return 0.0 without logging.
    val tariff2AsDouble: Double
        get() {
            try {
                return tariff2!!.toDouble()
            } catch (e: Exception) {
                return 0.0
            }

        }

    // Gives the car tariff when there are no seats, otherwise the minimum of the car tariff and
    // every seat tariff.
    private val tariffFromSeats: Double
        get() {
            // Starts from the car tariff, so with no seats the car tariff itself is returned.
            var tariffVal = tariffAsDouble
            if (!seats.isNullOrEmpty()) {
                for (seats in seats) {
                    if (seats.tariffAsDouble < tariffVal) {
                        tariffVal = seats.tariffAsDouble
                    }
                }
            }
            return tariffVal
        }

    // Largest of the car tariff2 and every seat tariff2; 0.0 when there are no seats, whatever
    // tariff2 holds.
    private val tariff2FromSeats: Double
        get() {
            var tariffVal = 0.0
            if (!seats.isNullOrEmpty()) {
                tariffVal = tariff2AsDouble
                for (seats in seats) {
                    if (seats.tariff2AsDouble > tariffVal) {
                        tariffVal = seats.tariff2AsDouble
                    }
                }
            }
            return tariffVal
        }

    fun newSchemeIdInt(): Int? {
        // Null or empty gives null; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        return if (!newSchemeId.isNullOrEmpty()) Integer.parseInt(newSchemeId) else null
    }

    // Builds a pattern in which sign must be a whole space-separated token among tokens made of
    // uppercase Cyrillic letters, digits and '*'. For example, addSigns "У1 Ж" fits sign "Ж". sign
    // is placed into the pattern unescaped, so any regex characters in it act as pattern syntax.
    fun hasAddSign(sign: String): Boolean {
        return !CoreTextUtils.isEmpty(addSigns)
                && FormatValidator
                .validate(addSigns,
                        "^([А-Я0-9* ]+[ ]{1}|)"
                                + sign
                                + "([ ]{1}[А-Я0-9* ]+|)$")
    }

    // Plain substring test, so a short code also matches inside a longer one.
    fun hasSpecialSeatType(type: String): Boolean {
        return specialSeatTypes.contains(type)
    }

    // Linear scan that stops at the first service with a matching id.
    fun containService(serviceId: Int): Boolean {
        for (service in services) {
            if (service.id == serviceId) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return String.format("%s %s %s", cnumber, type, carrier)
    }

    // Missing keys fall back to org.json defaults ("", false, 0). An empty tariff becomes "0".
    // Several JSON keys differ from the property names (extrainfo, forcedBedding, rating). The
    // empty maps passed here are filled or replaced by init.
    constructor(cars: JSONObject) : this(cars.optString("extrainfo"),
            cars.optString("subType"),
            cars.optBoolean("addHandLuggage"),
            cars.optString("cnumber"),
            cars.optString("type"),
            cars.optString("typeLoc"),
            cars.optString("letter"),
            cars.optString("clsType"),
            CarriageType.byCode(cars.optInt("ctypei")),
            cars.optString("addSigns"),
            if (CoreTextUtils.isEmpty(cars.optString("tariff"))) "0" else cars.optString("tariff"),
            cars.optString("tariff2"),
            cars.optString("tariffServ"),
            cars.optString("carrier"),
            cars.optString("ekmpCarrierLogoUrl"),
            cars.optInt("carrierId"),
            cars.optBoolean("insuranceFlag"),
            cars.optBoolean("policyAvailable"),
            cars.optString("owner"),
            cars.optBoolean("elReg"),
            cars.optBoolean("food"),
            cars.optBoolean("addFood"),
            cars.optBoolean("selFood"),
            cars.optBoolean("regularFoodService"),
            cars.optBoolean("noSmok"),
            cars.optBoolean("bVip"),
            cars.optBoolean("conferenceRoomFlag"),
            cars.optBoolean("bDeck2"),
            cars.optString("intServiceClass"),
            cars.optString("specialSeatTypes"),
            cars.optBoolean("deferredPayment"),
            cars.optBoolean("varPrice"),
            cars.optBoolean("ferry"),
            cars.optInt("seniorTariff"),
            cars.optBoolean("bedding"),
            cars.optBoolean("forcedBedding"),
            asList(cars.optJSONArray("seats"),
                    { Seats(it) }),
            TreeMap(),
            SelectionResponseData.parseFreePlace(cars.optString("places")),
            HashMap(),
            cars.optInt("schemeId"),
            cars.optBoolean("unior"),
            cars.optBoolean("youth"),
            asList(cars.optJSONArray("services"),
                    { Service(it) }),
            cars.optString("clsName"),
            cars.optBoolean("bWithoutPlaces"),
            cars.optBoolean("bNonRefundable"),
            cars.optString("arrivalDate"),
            cars.optString("arrivalTime"),
            cars.optString("code1"),
            cars.optString("station1"),
            cars.optString("localArrivalDate"),
            cars.optString("localArrivalTime"),
            cars.optString("newSchemeId"),
            cars.optString("rating"),
            cars.optBoolean("addGoods"),
            cars.optBoolean("nonRefundable"))


    // Every seat group is checked, so if several hold the place the last one's tariff wins; 0.0
    // when no group holds it.
    fun findTariff(placeNumber: Int): Double {
        var carTariff = 0.0
        for (s in seats) {
            val placeExist = s.places.firstOrNull { it.number == placeNumber }
            if (placeExist != null) {
                carTariff = s.tariffAsDouble
            }
        }
        return carTariff
    }

    fun hasTypeUpSeats(): Boolean {
        for (seat in seats) {
            // Exact, case-sensitive comparison with "up".
            if (seat.type.contentEquals("up")) {
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * A null array gives an empty list; otherwise each element is read with optJSONObject and
         * converted by parcel in index order.
         */
        fun <T> asList(array: JSONArray?, parcel: (JSONObject) -> T): ArrayList<T> {
            val list = ArrayList<T>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    val obj = array.optJSONObject(i)
                    list.add(parcel(obj))
                }
            }
            return list
        }
    }

}
