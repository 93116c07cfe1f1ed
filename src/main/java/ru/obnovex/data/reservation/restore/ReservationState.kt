/*
 * Holds serializable booking choices: carriage parameters, bedding, gender options, scheme places
 * and passenger and child entries in key-sorted maps. updateStartGenders merges genders into
 * startGenders and derives currentGenders and selectedGender, which canChangeGender then reads.
 * getPassengersOnSeats joins passengers to places by seat number.
 */
package ru.obnovex.data.reservation.restore

import java.io.Serializable
import java.util.EnumSet
import java.util.SortedMap
import java.util.TreeMap

import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.domain.carriage.schemes.Seats
import ru.obnovex.domain.reservation.additionalparams.PlGender
import ru.obnovex.domain.reservation.restore.Bedding
import ru.obnovex.domain.utils.SuggestItem

class ReservationState(
    val initialCarriageFilters : List<Int>,
    var isConferenceRoomFlag: Boolean = false,
    var bVip: Boolean = false,
    var carriageTypeCode: Int = -1,
    var carrierId: Int = -1,
    var intServiceClass: String? = null,
    var clsType: String = "",
    var isNonRefundable: Boolean = false,
    var seats: ArrayList<Seats> = ArrayList(),
    var type: String = "",
    val bedding: Bedding = Bedding(),
    var startGenders: EnumSet<PlGender> = EnumSet.of(PlGender.NONE),
    var selectedGender: PlGender = PlGender.NONE,
    var currentGenders: EnumSet<PlGender> = EnumSet.of(PlGender.NONE),
    val places: SortedMap<Int, PlaceSelectedOnScheme> = TreeMap(),
    val passengers: SortedMap<Int, PassengerItemData?> = TreeMap(),
    val childrens: SortedMap<Int, ChildItemData?> = TreeMap(),
    val countries: HashMap<String, SuggestItem> = HashMap()
) : Serializable {
    /**
     * Computed once at construction, so later changes to isConferenceRoomFlag or bVip do not
     * update it.
     */
    val isVip: Boolean = isConferenceRoomFlag || bVip

    /**
     * True only when currentGenders holds COMMON plus at least one other value, with neither
     * NOT_DEFINED nor NONE, for example {COMMON, MALE}.
     */
    val canChangeGender:Boolean
        get() = !currentGenders.contains(PlGender.NOT_DEFINED) &&
                !currentGenders.contains(PlGender.NONE) &&
                currentGenders.contains(PlGender.COMMON) &&
                currentGenders.size != 1

    fun getPassengersOnSeats(): Map<Int, PlaceSelectedOnScheme> {
        val result = LinkedHashMap<Int, PlaceSelectedOnScheme>()
        // Result keys are 0-based positions among the non-null passengers in key order, not the
        // passengers map keys. first throws NoSuchElementException when no place has the
        // passenger's seat number.
        passengers.values.filterNotNull().forEachIndexed { index, itemData ->
            result[index] = places.values.first { it.placeNum == itemData.place }
        }
        return result
    }

    fun updateStartGenders(genderList: Set<PlGender>) {
        startGenders.addAll(genderList)
        if (startGenders.contains(PlGender.NONE) && startGenders.size > 1) {
            startGenders.remove(PlGender.NONE)
        }
        if ((
                    startGenders.containsAll(listOf(PlGender.NOT_DEFINED, PlGender.COMMON)) ||
                            startGenders.containsAll(listOf(PlGender.NOT_DEFINED, PlGender.MALE)) ||
                            startGenders.containsAll(listOf(PlGender.NOT_DEFINED, PlGender.FEMALE))
                    )
        ) {
            startGenders.remove(PlGender.NOT_DEFINED)
        }

        val result = when {
            // A lone NOT_DEFINED expands to MALE, FEMALE and COMMON. Otherwise currentGenders
            // becomes the same set object as startGenders.
            startGenders.contains(PlGender.NOT_DEFINED) && startGenders.size == 1 ->
                EnumSet.of(PlGender.MALE, PlGender.FEMALE, PlGender.COMMON)
            else -> startGenders
        }
        currentGenders = result
        // min picks the earliest PlGender constant, so a lone NOT_DEFINED stays selected even
        // though currentGenders was expanded.
        selectedGender = startGenders.min()!!
    }
}
