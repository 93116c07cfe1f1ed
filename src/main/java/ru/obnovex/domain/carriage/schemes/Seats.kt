/*
 * Holds one seat category's availability and prices, built either from named defaults or from a
 * JSON object. Prices arrive as strings, and the Double getters convert them, falling back to the
 * main tariff, to 0.0 or to -1.0 when parsing fails. Free places come from two lists, and the
 * places getter picks between them.
 */
package ru.obnovex.domain.carriage.schemes

import com.crashlytics.android.Crashlytics
import java.io.Serializable
import org.json.JSONObject

/**
 * Свободные и зарезервированные места
 */
data class Seats(
    var type: String = "",
    var free: String = "",
    var label: String = "",
    var code: String = "",
    var tariff: String = "",
    var tariff2: String? = null,
    var specialSeatType: String? = null,
    @Deprecated("Список свободных мест, более не поддерживается")
    private var freePlaces: MutableList<Places> = mutableListOf(),
    var placesRef: MutableList<Places> = mutableListOf(),
    var placesNonRef: List<Places> = emptyList(),
    var tariffNonRef: String? = null,
    var tariff2NonRef: String? = null,
    var freeNonRef: Int = 0,
    var freeRef: Int = 0,
    var tariffServ: String = "",
    var isForVipCarriage: Boolean = false,
    var intServiceClass: String? = null,
    var clsType: String? = null,
    var addSigns: String? = null,
    var ctype: Int = 0,
    var typeLoc: String? = null
) : Serializable {

    /**
     * Both fields are given the same list instance, so later addPlaces calls also grow placesRef.
     * The places argument must not be null.
     */
    fun setPlacesAndTariff(places: MutableList<Places>?, tariff: String?) {
        this.freePlaces = places!!
        this.placesRef = places
        try {
            this.tariff = tariff!!
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

    }

    /**
     * Список свободных мест не всегда приходит с отдельного тега /places. В таком случае ищем значение в placesRef
     */
    val places: List<Places> get() = if (freePlaces.isNotEmpty()) freePlaces else placesRef

    /**
     * Appends to freePlaces, so once it is non-empty the places getter returns it instead of
     * placesRef.
     */
    fun addPlaces(places: List<Places>) {
        this.freePlaces.addAll(places)
    }

    fun setTariff(tariff: Double) {
        this.tariff = tariff.toString()
    }

    fun setTariff2(tariff2: Double) {
        this.tariff2 = tariff2.toString()
    }

    /**
     * An unparseable tariff such as "abc" is logged to Crashlytics and read as 0.0.
     */
    val tariffAsDouble: Double get() = try {
        tariff.toDouble()
    } catch (e: Exception) {
        Crashlytics.logException(e)
        0.0
    }

    /**
     * A null or unparseable tariff2 falls back silently to tariffAsDouble; for example, "1500.5"
     * gives 1500.5.
     */
    val tariff2AsDouble: Double get() = try {
        tariff2!!.toDouble()
    } catch (e: Exception) {
        tariffAsDouble
    }

    fun getTariff2NonRefAsDouble(): Double = try {
        tariff2NonRef!!.toDouble()
    } catch (e: Exception) {
        Crashlytics.logException(e)
        tariffAsDouble
    }

    /**
     * Failure here gives -1.0 rather than a tariff fallback, so callers can tell that a value is
     * absent.
     */
    fun getTariffNonRefAsDouble(): Double = try {
        tariffNonRef!!.toDouble()
    } catch (e: Exception) {
        Crashlytics.logException(e)
        -1.0
    }

    /**
     * Missing string keys take optString's default, while freeNonRef and freeRef become -1 when
     * absent.
     */
    constructor(seats: JSONObject) : this(
        type = seats.optString("type"),
        free = seats.optString("free"),

        label = seats.optString("label"),
        code = seats.optString("code"),
        tariff = seats.optString("tariff"),
        tariff2 = seats.optString("tariff2"),

        freePlaces = SelectionResponseData.parseFreePlace(seats.optString("places")).toMutableList(),
        placesRef = SelectionResponseData.parseFreePlace(seats.optString("placesRef")).toMutableList(),
        placesNonRef = SelectionResponseData.parseFreePlace(seats.optString("placesNonRef")),
        tariffNonRef = seats.optString("tariffNonRef"),
        tariff2NonRef = seats.optString("tariff2NonRef"),
        freeNonRef = seats.optInt("freeNonRef", -1),
        freeRef = seats.optInt("freeRef", -1),
        tariffServ = seats.optString("tariffServ")
    ) {
        // Appends the non-refundable places, so placesRef ends up holding both kinds while
        // placesNonRef keeps only its own.
        placesRef.addAll(this.placesNonRef)
    }
}
