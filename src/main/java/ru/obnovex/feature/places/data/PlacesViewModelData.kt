/*
 * Holds the seat-selection state for one carriage and turns it into a reservation request. An
 * instance is built either from an existing request or from a fresh order, and the matching
 * fillFrom must run before anything else is used, because order and reservationState are lateinit.
 * Nearly every property reads or writes the shared ReservationState, whose passengers map is keyed
 * by place number, with null marking an unoccupied place. The finder methods return the first
 * failing place or -1, and generateReservationData builds a ReservationsRequestData from the
 * order, the filled places and any children riding with them.
 */
package ru.obnovex.feature.places.data

import java.util.EnumSet
import java.util.Locale
import java.util.SortedMap
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.data.reservation.places.ReservationRequestOrder
import ru.obnovex.data.reservation.places.ReservationRequestPassenger
import ru.obnovex.data.reservation.places.ReservationRequestSelectionData
import ru.obnovex.data.reservation.places.ReservationRequestTicket
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.data.reservation.restore.ChildItemData
import ru.obnovex.data.reservation.restore.PassengerItemData
import ru.obnovex.data.reservation.restore.ReservationState
import ru.obnovex.data.reservation.trip.ReservationData
import ru.obnovex.domain.reservation.additionalparams.PlGender
import ru.obnovex.domain.reservation.restore.Bedding
import ru.obnovex.domain.reservation.tariff.places.PlUpDown
import ru.obnovex.domain.reservation.tariff.places.ReservationOrderData
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestData
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.utils.SuggestItem

/**
 * The primary constructor is private, so instances come only from the two secondary constructors.
 * invalidPlace stays -1 whenever hasInvalid is false.
 */
class PlacesViewModelData private constructor(
        val train: Train,
        val carriageNumber: String?,
        var hasInvalid: Boolean = false,
        var invalidPlace: Int = -1,
        var isYouth: Boolean = false) {

    //region variables
    private lateinit var order: ReservationRequestOrder
    /**
     * This is assigned only by fillFrom. Every derived property below throws if it is read before
     * that call.
     */
    lateinit var reservationState: ReservationState

    var selectedGender: PlGender
        get() = reservationState.selectedGender
        set(value) {
            reservationState.selectedGender = value
        }

    val currentGenders: EnumSet<PlGender>
        get() = reservationState.currentGenders

    val canChangeGender: Boolean
        get() = reservationState.canChangeGender

    /**
     * Counts occupied places only. fillFrom seeds a null entry for every place, so the map's size
     * is the carriage's place count, not the number of passengers.
     */
    val selectedPassengersSize: Int
        get() = reservationState.passengers.values.filter { it != null }.size

    /**
     * Adults plus children. For example, two adults with one child at the first place give 3.
     */
    val passengersWeight: Int
        get() = reservationState.passengers.values.filterNotNull().size +
                reservationState.childrens.values.filterNotNull().size

    /**
     * Requires at least two places still free after the weight. With 4 places and a weight of 2, 2
     * places are free and this is enabled; with a weight of 3 it is disabled.
     */
    val multiSelectEnabled: Boolean
        get() = !hasInvalid &&
                (reservationState.passengers.size > 1) &&
                (reservationState.passengers.size - passengersWeight > 1)

    val continueEnabled: Boolean
        get() = reservationState.passengers.values.filterNotNull().isNotEmpty()
                && invalidSelected

    /**
     * True when no disabled-passenger place applies; otherwise the place at invalidPlace must be
     * occupied.
     */
    val invalidSelected: Boolean
        get() = !hasInvalid || reservationState.passengers.values.filterNotNull()
                .any { it.place == invalidPlace }

    val passengers: SortedMap<Int, PassengerItemData?>
        get() = reservationState.passengers

    val childrens: SortedMap<Int, ChildItemData?>
        get() = reservationState.childrens

    val bedding: Bedding
        get() = reservationState.bedding

    /**
     * Builds a new object on every read from the current state.
     */
    val tariffStateRequest: TariffStateRequestData
        get() = TariffStateRequestData(train,
                reservationState.carriageTypeCode,
                reservationState.carrierId,
                reservationState.intServiceClass,
                reservationState.clsType,
                reservationState.isNonRefundable)

    /**
     * Parsed once at construction and used as the reference date for age and document checks. The
     * !! throws if the train date cannot be parsed.
     */
    val reservationDate = DateFormatUtils.getDateFromString(train.getDate0(true), "dd.MM.yyyy")!!
    //endregion

    constructor(data: ReservationsRequestData) : this(
            data.orders[0].train,
            data.orders[0].cnumber,
            data.passengers.any { it.isDisabled },
            if (data.passengers.any { it.isDisabled }) data.orders[0].range0!! else -1,
            data.passengers.any { it.schoolboy == true })

    /**
     * For a carriage for disabled passengers, the invalid place is the lowest DOWN place. If there
     * is none, it is the first listed place. With places 5 (up), 6 (down) and 8 (down), it is 6.
     */
    constructor(orderData: ReservationOrderData) : this(
            orderData.train,
            orderData.carriage?.cnumber,
            orderData.carriage?.isForDisable ?: false,
            if (orderData.carriage?.isForDisable ?: false)
                orderData.places.filter {
                    it.placeUpDownType == PlUpDown.DOWN
                }.map { it.placeNum }.min() ?: orderData.places[0].placeNum
            else -1,
            orderData.carriage?.isYouth ?: false)

    //region logic
    fun addCountry(suggestItem: SuggestItem) {
        // Countries are stored by title. generateReservationData later looks them up by each
        // passenger's document country, so every such country must be added here first or that
        // lookup throws.
        reservationState.countries[suggestItem.title] = suggestItem
    }

    /**
     * Uses the first seat group that contains the place, and throws if none does. The text is the
     * carriage type followed by a lowercased label. In a carriage for disabled passengers, the
     * invalid place gets invalidPlaceText and every other place gets accompanyingPlaceText;
     * otherwise the label is the seat's own label.
     */
    fun placeDataFrom(place: Int, invalidPlaceText: String, accompanyingPlaceText: String): PlaceData {
        with(reservationState) {
            val seat = seats.first { it.places.any { it.number == place } }
            return PlaceData(place,
                    "${type}, ${if (hasInvalid)
                        if (place == invalidPlace) invalidPlaceText.toLowerCase(Locale.getDefault())
                        else accompanyingPlaceText.toLowerCase(Locale.getDefault())
                    else seat.label!!.toLowerCase(Locale.getDefault())}",
                    selectedGender, seat.tariff)
        }
    }

    /**
     * Returns the lowest occupied place, or 0 if none is occupied. For VIP, it returns the lowest
     * place in that place's compartment instead. For example, with place 12 occupied and its
     * compartment being 9–12, the result is 9.
     */
    private fun getMinRange(): Int {
        with(reservationState) {
            val min = passengers.filter { it.value != null }.keys.min()
            return (if (isVip) min?.let { places[it] }?.placesInCupe?.min() else min) ?: 0
        }
    }

    /**
     * Mirrors getMinRange with the highest occupied place, or the highest place in that place's
     * compartment.
     */
    private fun getMaxRange(): Int {
        with(reservationState) {
            val max = passengers.filter { it.value != null }.keys.max()
            return (if (isVip) max?.let { places[it] }?.placesInCupe?.max() else max) ?: 0
        }
    }

    fun generateReservationData(): ReservationData {
        val range0 = getMinRange()
        val range1 = getMaxRange()

        // For VIP, every place in the compartment of range0 is requested. Otherwise only the
        // occupied places are requested, in ascending order.
        val items: List<Int> = if (reservationState.isVip) {
            val place = reservationState.places[range0]

            if (place != null)
                place.placesInCupe ?: listOf(getMinRange())
            else
                listOf(getMinRange())
        } else reservationState.passengers.filter { it.value != null }.keys.toList()

        // Each item must exist in places; the !! throws otherwise.
        val upDowns = items.map {
            val place = reservationState.places[it]!!

            place.placeUpDownType
        }

        val data = ReservationsRequestData()

        // Uses the order set by fillFrom. The requested range is sent as the pair [range0,
        // range1].
        order.fillPlaces(
                reservationState.carriageTypeCode,
                upDowns,
                listOf(range0, range1),
                selectedGender,
                reservationState.bedding.getHas())
        data.orders.add(order)
        data.selectionData.add(ReservationRequestSelectionData(order))

        // ticketCount links each passenger to its ticket. A child takes the next index, and its
        // adult stores that index. For example, place 3 with a child and place 7 give adult 0,
        // child 1, adult 2. Places are visited in ascending order because the map is sorted.
        var ticketCount = 0
        reservationState.passengers.toList().filter { it.second != null }.forEach {
            // The passenger's first default document and its country must be present, and that
            // country must have been added through addCountry.
            val country = reservationState.countries[it.second!!.passenger.getFirstDefaultDoc()!!.country!!]!!

            data.passengers.add(
                    ReservationRequestPassenger(
                            ticketCount,
                            country.id,
                            it.second!!.isSchoolboy,
                            hasInvalid && it.first == invalidPlace,
                            it.second!!.passenger,
                            if (reservationState.childrens[it.first] != null) ticketCount + 1 else -1))
            data.tickets.add(ReservationRequestTicket(ticketCount, it.second!!.currentTariff!!))
            ticketCount++

            if (reservationState.childrens[it.first] != null) {
                val child = reservationState.childrens[it.first]!!
                val countryChild = reservationState.countries[child.passenger.getFirstDefaultDoc()!!.country!!]!!

                data.passengers.add(
                        ReservationRequestPassenger(
                                ticketCount,
                                countryChild.id,
                                false,
                                false,
                                child.passenger))
                data.tickets.add(ReservationRequestTicket(ticketCount, child.currentTariff!!))

                ticketCount++
            }
        }

        return ReservationData(data, reservationState)
    }

    fun updateGenders() {
        // If the only starting gender is NOT_DEFINED, all three concrete genders are offered;
        // otherwise the starting set is offered.
        reservationState.currentGenders = if (
                reservationState.startGenders.contains(PlGender.NOT_DEFINED) &&
                reservationState.startGenders.size == 1)
            EnumSet.of(PlGender.MALE, PlGender.FEMALE, PlGender.COMMON)
        else
            reservationState.startGenders

        val passengersWithRequiredGender = reservationState.passengers.values
                .filterNotNull()
                .filter { it.passenger.age.from(reservationDate).isGenderRequired() }

        // Each passenger whose age requires a gender removes the opposite gender. COMMON stays
        // available.
        passengersWithRequiredGender.forEach {
            when (it.passenger.genderObj.plGender) {
                PlGender.MALE -> reservationState.currentGenders.remove(PlGender.FEMALE)
                PlGender.FEMALE -> reservationState.currentGenders.remove(PlGender.MALE)
                else -> {
                }
            }
        }

        val isGenderRequired = reservationState.passengers.values.filterNotNull().any {
            it.passenger.age.from(reservationDate).isGenderRequired()
        }

        // If no gender is chosen yet but one is required, picks the last remaining gender in enum
        // order.
        if (reservationState.selectedGender == PlGender.NOT_DEFINED && isGenderRequired) {
            val list = reservationState.currentGenders.toList()

            reservationState.selectedGender = list[list.size - 1]
        }
    }

    /**
     * A place is flagged when it is occupied and neither its passenger nor its child has a
     * document validation reason of 0. The filter keeps ascending key order, so the first key is
     * the lowest flagged place, or -1 if none.
     */
    fun findPassengersDocumentsErrorPlace(): Int {
        val errorPlaces = reservationState.passengers.filter {
            val passengerFilled = it.value != null
            val passengerHasDocumentValid = it.value?.passenger?.documentValidationReason(reservationDate) == 0
            val childHasDocumentValid = reservationState.childrens[it.key]?.passenger?.documentValidationReason(reservationDate) == 0

            passengerFilled && !passengerHasDocumentValid && !childHasDocumentValid
        }

        return if (errorPlaces.isEmpty()) -1 else errorPlaces.keys.first()
    }

    /**
     * Same pattern as the document check, but a place is flagged only when neither the adult nor
     * the child on it has a tariff.
     */
    fun findPassengersTariffsErrorPlace(): Int {
        val errorPlaces = reservationState.passengers.filter {
            val passengerFilled = it.value != null
            val passengerHasTariffFilled = it.value?.currentTariff != null
            val childHasTariffFilled = reservationState.childrens[it.key]?.currentTariff != null

            passengerFilled && !passengerHasTariffFilled && !childHasTariffFilled
        }

        return if (errorPlaces.isEmpty()) -1 else errorPlaces.keys.first()
    }

    /**
     * Returns the first place in ascending order whose filled passenger has no tariff. Otherwise
     * -1.
     */
    fun findPassengersEmptyTariffErrorPlace(): Int {
        val errorValues = reservationState.passengers.values.filterNotNull().any {
            it.currentTariff == null
        }

        if (errorValues) {
            for (passenger in reservationState.passengers) {
                if (passenger.value != null && passenger.value?.currentTariff == null) {
                    return passenger.key
                }
            }
        }

        return -1
    }

    /**
     * The loop runs only when some child lacks a tariff. It returns the first place in key order
     * whose child entry reads a null tariff, and -1 otherwise.
     */
    fun findChildsEmptyTariffErrorPlace(): Int {
        val errorValues = reservationState.childrens.values.filterNotNull().any {
            it.currentTariff == null
        }

        if (errorValues) {
            for (passenger in reservationState.childrens) {
                if (passenger.value?.currentTariff == null) {
                    return passenger.key
                }
            }
        }

        return -1
    }

    /**
     * Returns invalidPlace when a disabled-passenger place applies but nobody occupies it.
     */
    fun findPassengersInvalidErrorPlace(): Int {
        val errorValues = hasInvalid && reservationState.passengers[invalidPlace] == null

        return if (errorValues)
            invalidPlace
        else
            -1
    }

    /**
     * Flags the invalid place only when it is occupied and its passenger's SNILS is explicitly not
     * valid. A missing SNILS object does not count.
     */
    fun findPassengerInvalidSnilsErrorPlace(): Int {
        val invalidPassenger = if (hasInvalid) reservationState.passengers[invalidPlace] else null
        val errorValues = hasInvalid && (invalidPassenger != null) && invalidPassenger.passenger?.snilsObj?.isValid == false

        return if (errorValues)
            invalidPlace
        else
            -1
    }
    //endregion

    //region fillFrom
    fun fillFrom(orderData: ReservationsRequestData, state: ReservationState) {
        // Restores a saved state and reuses the request's first order.
        reservationState = state
        order = orderData.orders[0]

        // Adds a null entry for each place without a passenger, so passengers covers every place
        // just as it does after the order-based fillFrom.
        for (place in reservationState.places.keys) {
            if (reservationState.passengers[place] == null)
                reservationState.passengers[place] = null
        }
    }

    fun fillFrom(orderData: ReservationOrderData) {
        // carriage and its ctypei must be non-null here.
        with(orderData.carriage!!) {
            reservationState = ReservationState(orderData.initialCarriageFilters,
                    isConferenceRoomFlag, bVip, ctypei!!.code, carrierId, intServiceClass,
                    clsType, isNonRefundable, seats, typeLoc, Bedding(isBedding, isForceBedding))

            order = ReservationRequestOrder()

            // Builds a new order from the carriage, the train and orderData.lst.
            order.fill(0, train, orderData.lst, this)
        }

        // Places are keyed by place number in sorted order, which the range and finder methods
        // rely on.
        reservationState.places.putAll(sortedMapOf(*orderData.places.map { Pair(it.placeNum, it) }.toTypedArray()))

        // Every place starts unoccupied. This resets any passengers already stored for those
        // places.
        for (place in reservationState.places.keys) {
            reservationState.passengers[place] = null
        }

        // The distinct gender types of all places become the starting genders that updateGenders
        // narrows.
        val startGenders = reservationState.places.values.map { it.placeGenderType }.toSet()

        reservationState.updateStartGenders(startGenders)
    }
    //endregion
}
