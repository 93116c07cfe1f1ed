/*
 * Backs the screen where travellers are assigned to train places and then booked. Its state lives
 * in one PlacesViewModelData, built by init either from the mode's data or from a reservation
 * stored under a sale order id; every other member reads it, so init must run first. Chosen
 * passengers go into the passengers map (on a place) or the childrens map (without a place). When
 * online with a valid document, a country lookup and then a tariff request run asynchronously and
 * write the result back into that map entry. Each change ends in updateData, which rebuilds the
 * place list and posts it; reservation() validates everything before submitting.
 */
package ru.obnovex.feature.places

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.EnumSet

import javax.inject.Inject
import javax.inject.Named

import ru.zalridex.R
import ru.obnovex.AppStateDispatcher
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.restore.ChildItemData
import ru.obnovex.data.reservation.restore.PassengerItemData
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.reservation.additionalparams.PlGender
import ru.obnovex.domain.reservation.restore.Bedding
import ru.obnovex.domain.reservation.tariff.TariffStateHolder
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestPassenger
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.usecases.tariff.MediatorTariffUseCase
import ru.obnovex.domain.usecases.tariff.TariffStateGateway
import ru.obnovex.domain.usecases.utils.suggest.MediatorCachedCountryUseCase
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase
import ru.obnovex.feature.passengers.PassengerResult
import ru.obnovex.feature.passengers.PassengersMode
import ru.obnovex.feature.places.data.EmptyPassengerItem
import ru.obnovex.feature.places.data.FullPassengerItem
import ru.obnovex.feature.places.data.PassengerItem
import ru.obnovex.feature.places.data.PlaceItem
import ru.obnovex.feature.places.data.PlacesMode
import ru.obnovex.feature.places.data.PlacesViewModelData

class PlacesViewModel @Inject constructor(
        context: Context,
        suggestUseCase: SuggestUseCase,
        tariffStateGateway: TariffStateGateway,
        val appStateDispatcher: AppStateDispatcher,
        @Named("PassengersResultLiveData") val passengersResultLiveData: MutableLiveData<List<PassengerResult>>
) : ViewModel() {
    /**
     * Assigned only by init; reading it or any delegating getter below earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placesViewModelData: PlacesViewModelData
    /**
     * Set by both init paths and read by reservation(), which removes the stored reservation under
     * this id before starting a new one.
     */
    var saleOrderId: Long? = null
    /**
     * Turns a document's country into a suggestion whose id becomes the country id of every tariff
     * request made here.
     */
    val countryHelper: MediatorCachedCountryUseCase = MediatorCachedCountryUseCase(suggestUseCase)
    val tariffHelper: MediatorTariffUseCase = MediatorTariffUseCase(tariffStateGateway)
    /**
     * Both labels are read from resources once, at construction, and handed to placeDataFrom on
     * every rebuild.
     */
    private val invalidPlaceText: String = context.resources.getString(R.string.places_place_invalid)
    private val accompanyingPlaceText: String = context.resources.getString(R.string.places_place_accompanying)

    /**
     * Rebuilt and reposted as a whole list on every updateData call.
     */
    val placesLiveData = MutableLiveData<List<PlaceItem>>()
    val canChangeGenderLiveData = MutableLiveData<Boolean>()
    val beddingLiveData = MutableLiveData<Bedding>()
    val trainLiveData = MutableLiveData<Train>()
    val carriageNumLiveData = MutableLiveData<String>()
    /**
     * Receives the place key of the first failing check in checkReservationData.
     */
    val errorFromPlaceLiveData = MutableLiveData<Int>()

    val currentGenders: EnumSet<PlGender>
        get() = placesViewModelData.currentGenders

    val isYouth: Boolean
        get() = placesViewModelData.isYouth

    val invalidPlace: Int
        get() = placesViewModelData.invalidPlace

    val hasInvalid: Boolean
        get() = placesViewModelData.hasInvalid

    /**
     * The branch call resolves to the private PlacesMode.Reservation overload through the smart
     * cast, so it does not recurse. Train, carriage and bedding are posted once here, while places
     * are posted on every updateData.
     */
    fun init(mode: PlacesMode) {
        when (mode) {
            is PlacesMode.Reservation -> {
                init(mode)
            }
            is PlacesMode.RetryReservation -> {
                init(mode.saleOrderId)
            }
        }
        trainLiveData.postValue(placesViewModelData.train)
        // Leading zeros are dropped for display, so "007" becomes "7" and "000" becomes an empty
        // string.
        carriageNumLiveData.postValue(placesViewModelData.carriageNumber?.trimStart('0'))
        beddingLiveData.postValue(placesViewModelData.bedding)
        updateData()
    }

    /**
     * Throws NullPointerException when the repository has no data for the id or the stored entry
     * lacks request data or state.
     */
    private fun init(saleOrderId: Long) {
        this.saleOrderId = saleOrderId
        val res = ReservationRepo.getReservationData(saleOrderId)
                ?: throw NullPointerException()

        placesViewModelData = PlacesViewModelData(res.reservationRequestData
                ?: throw NullPointerException())
        placesViewModelData.fillFrom(res.reservationRequestData
                ?: throw NullPointerException(), res.reservationState
                ?: throw NullPointerException())
    }

    /**
     * The mode supplies the data directly, so no repository lookup happens; saleOrderId may be
     * null here, and then reservation() removes nothing.
     */
    private fun init(mode: PlacesMode.Reservation) {
        saleOrderId = mode.saleOrderId
        placesViewModelData = PlacesViewModelData(mode.data)
        placesViewModelData.fillFrom(mode.data)
    }

    /**
     * Gives null when the place is empty, holds another item type, or its passenger is null.
     */
    fun passengerIdFrom(place: Int): String? {
        return (placesViewModelData.passengers[place] as? PassengerItemData)?.passenger?.id
    }

    fun childIdFrom(place: Int): String? {
        return (placesViewModelData.childrens[place] as? ChildItemData)?.passenger?.id
    }

    /**
     * Each result replaces whatever is stored at its place key, in the childrens map when
     * withoutPlace is set and in passengers otherwise. A tariff request starts only when the
     * document check returns 0 and the app is ONLINE. The list is rebuilt once after the loop, and
     * again as each tariff callback completes.
     */
    fun addPassengerResults(results: List<PassengerResult>, appState: AppState) {
        for (result in results) {
            val documentValid = result.passengerData.documentValidationReason(placesViewModelData.reservationDate) == 0

            if (result.withoutPlace) {
                setChild(result, documentValid, appState)
            } else {
                setPassenger(result, documentValid, appState)
            }
            // The country id comes from the first default document; on failure or null data,
            // nothing is loaded and the state set by setPassenger or setChild stays.
            if (documentValid && appState == AppState.ONLINE) {
                countryHelper.loadCountry(result.passengerData!!.getFirstDefaultDoc()?.country) { suggestResult ->
                    if (suggestResult.status == Status.SUCCESS && suggestResult.data != null) {
                        placesViewModelData.addCountry(suggestResult.data ?: throw NullPointerException())
                        loadTariff(result.place, (suggestResult.data ?: throw NullPointerException()).id.toInt(), result.passengerData, result.withoutPlace)
                    }
                }
            }
        }
        updateData()
    }

    /**
     * A manual retry that resets the entry's tariff state and then repeats the country and tariff
     * lookups.
     */
    fun reloadTariff(place: Int, isChild: Boolean) {
        if (isChild) {
            reloadChildTariff(place)
        } else {
            reloadPassengerTariff(place)
        }
    }

    /**
     * position indexes the entry's current tariff list; when that list is null the chosen tariff
     * becomes null.
     */
    fun selectTariff(place: Int, position: Int, isChild: Boolean) {
        if (isChild) {
            selectChildTariff(place, position)
        } else {
            selectPassengerTariff(place, position)
        }
    }

    /**
     * updateData calls updateGenders before rebuilding, so gender-dependent state is refreshed
     * along with the list.
     */
    fun selectGender(gender: PlGender) {
        placesViewModelData.selectedGender = gender
        updateData()
    }

    /**
     * The bedding object is changed in place and the same instance is reposted; the place list is
     * not rebuilt.
     */
    fun updateBedding(isNeed: Boolean) {
        placesViewModelData.bedding.isNeed = isNeed
        beddingLiveData.postValue(placesViewModelData.bedding)
    }

    /**
     * Has no effect on places that are empty or do not hold a PassengerItemData.
     */
    fun selectSchoolboy(place: Int, value: Boolean) {
        (placesViewModelData.passengers[place] as? PassengerItemData)?.isSchoolboy = value
        updateData()
    }

    /**
     * Only the child entry is removed; the passenger on that place and its tariff stay as they
     * are.
     */
    fun removeChild(place: Int) {
        placesViewModelData.childrens.remove(place)
        updateData()
    }

    /**
     * Lists the keys of places with no passenger, in ascending order; for example, {1: empty, 3:
     * filled, 7: empty} yields [1, 7].
     */
    fun getMultiSelectMode(): PassengersMode.MultiSelect {
        val emptyPlaces = placesViewModelData.passengers.filter { it.value == null }.map {
            it.key
        }.sorted()
        return PassengersMode.MultiSelect(
                emptyPlaces,
                false,
                false,
                placesViewModelData.selectedGender,
                placesViewModelData.reservationDate
        )
    }

    /**
     * The second argument is true when a child is already attached to this place.
     */
    fun getPassengerSelectMode(place: Int): PassengersMode.Select {
        return PassengersMode.Select(
                place,
                placesViewModelData.childrens[place] != null,
                false,
                placesViewModelData.selectedGender,
                placesViewModelData.reservationDate
        )
    }

    /**
     * A child is always picked with COMMON gender, whatever gender is selected for the places.
     */
    fun getChildSelectMode(place: Int) : PassengersMode.Select {
        return PassengersMode.Select(
                place,
                false,
                true,
                PlGender.COMMON,
                placesViewModelData.reservationDate
        )
    }

    /**
     * Returns null when a check fails, and in that case the failing place has already been posted.
     * Otherwise the old stored reservation is removed before the new request is created.
     */
    fun reservation(): LiveData<Resource<ReservationTransaction>>? {
        if (!checkReservationData()) {
            return null
        }
        saleOrderId?.let { ReservationRepo.remove(it) }
        return ReservationRepo.reservation(placesViewModelData.generateReservationData())
    }

    /**
     * Picks the tariff state code from the inputs: 1 when not ONLINE, 0 when ONLINE with a valid
     * document, 2 when ONLINE with an invalid one. A fresh item is always stored, so the chosen
     * tariff resets to null; only the schoolboy flag carries over from a PassengerItemData it
     * replaces.
     */
    private fun setPassenger(result: PassengerResult, documentValid: Boolean, appState: AppState) {
        val passenger = placesViewModelData.passengers[result.place] as? PassengerItemData
        val tariffState =
                if (appState != AppState.ONLINE) {
                    TariffStateHolder(1)
                } else if (documentValid) {
                    TariffStateHolder(0)
                } else {
                    TariffStateHolder(2)
                }
        if (passenger == null) {
            placesViewModelData.passengers[result.place] = PassengerItemData(
                    result.place,
                    result.passengerData,
                    tariffState,
                    null,
                    false
            )
        } else {
            placesViewModelData.passengers[result.place] = PassengerItemData(
                    result.place,
                    result.passengerData,
                    tariffState,
                    null,
                    passenger.isSchoolboy
            )
        }
    }

    private fun setChild(result: PassengerResult, documentValid: Boolean, appState: AppState) {
        // A new child, and one replacing another (its tariff state and chosen tariff reset), get their
        // state from documentValid and appState.
        placesViewModelData.childrens[result.place] = ChildItemData(result.passengerData!!, documentValid, appState)
    }

    /**
     * Dispatches on isChild, which holds the result's withoutPlace flag, so the response lands in
     * the same map as the entry.
     */
    private fun loadTariff(index: Int, countryId: Int, passenger: PassengerData?, isChild: Boolean) {
        if (isChild) {
            loadChildTariff(index, countryId, passenger)
        } else {
            loadPassengerTariff(index, countryId, passenger)
        }
    }

    /**
     * The request uses the place index, the country id and the birth date. The callback looks the
     * place up again under a lock on the passengers map, so the result goes to whichever item
     * holds that index when it arrives; if the place has been emptied, the result is dropped.
     */
    private fun loadPassengerTariff(index: Int, countryId: Int, passenger: PassengerData?) {
        val passenger = TariffStateRequestPassenger(index, countryId, passenger!!.dateBirth!!)

        tariffHelper.execute(passenger, placesViewModelData.tariffStateRequest) { tariffState ->
            synchronized(placesViewModelData.passengers) {
                val passengerItem = (placesViewModelData.passengers[index] as? PassengerItemData)
                if (passengerItem != null) {
                    // a passenger on a place gets only tariffs that don't require an adult
                    passengerItem.updateTariffState(
                            if (tariffState.state != 3) {
                                tariffState
                            } else {
                                TariffStateHolder(
                                        3,
                                        tariffState.data?.filter { !it.isAdultRequired }
                                )
                            }
                    )
                }
            }
            // Runs on each callback even when the result was dropped, so the list is reposted
            // anyway.
            updateData()
        }
    }

    /**
     * Mirrors loadPassengerTariff, but it locks and updates the childrens map.
     */
    private fun loadChildTariff(index: Int, countryId: Int, passenger: PassengerData?) {
        val passenger = TariffStateRequestPassenger(index, countryId, passenger!!.dateBirth!!)

        tariffHelper.execute(passenger, placesViewModelData.tariffStateRequest) { tariffState ->
            synchronized(placesViewModelData.childrens) {
                val childItem = (placesViewModelData.childrens[index] as? ChildItemData)
                if (childItem != null) {
                    // a child without a place gets only tariffs that require an adult
                    childItem.updateTariffState(
                            if (tariffState.state != 3) {
                                tariffState
                            } else {
                                TariffStateHolder(
                                        3,
                                        tariffState.data?.filter { it.isAdultRequired }
                                )
                            }
                    )
                }
            }
            updateData()
        }
    }

    /**
     * The state is reset and posted before the lookups start, so the list shows state 0 while the
     * requests run.
     */
    private fun reloadPassengerTariff(place: Int) {
        (placesViewModelData.passengers[place] as? PassengerItemData)
                ?.updateTariffState(TariffStateHolder(
                        0
                ))

        updateData()
        // The country comes from the first default document of the passenger now on this place;
        // the tariff is loaded with isChild false.
        countryHelper.loadCountry(placesViewModelData.passengers[place]?.let {
            (it as PassengerItemData?)?.passenger?.getFirstDefaultDoc()?.country
        }) { result ->
            if (result.status == Status.SUCCESS && result.data != null) {
                placesViewModelData.addCountry(result.data ?: throw NullPointerException())
                loadTariff(
                        place,
                        (result.data ?: throw NullPointerException()).id.toInt(),
                        (placesViewModelData.passengers[place] ?: throw NullPointerException()).let {
                            (it as PassengerItemData).passenger
                                    ?: throw NullPointerException()
                        },
                        false
                )
            }
        }
    }


    /**
     * Unlike the passenger variant, the callback checks that a child with a passenger still sits
     * on the place before it loads the tariff.
     */
    private fun reloadChildTariff(place: Int) {
        (placesViewModelData.childrens[place] as? ChildItemData)
                ?.updateTariffState(TariffStateHolder(
                        0
                ))

        updateData()
        countryHelper.loadCountry(placesViewModelData.childrens[place]?.let {
            (it as ChildItemData?)?.passenger?.getFirstDefaultDoc()?.country
        }) { result ->
            if (result.status == Status.SUCCESS && result.data != null
                    && (placesViewModelData.childrens[place] as? ChildItemData)?.passenger != null) {
                placesViewModelData.addCountry(result.data ?: throw NullPointerException())
                loadTariff(
                        place,
                        (result.data ?: throw NullPointerException()).id.toInt(),
                        (placesViewModelData.childrens[place] ?: throw NullPointerException()).let {
                            (it as ChildItemData).passenger
                                    ?: throw NullPointerException()
                        },
                        true
                )
            }
        }
    }

    /**
     * The tariff is taken from the entry's current tariff state, which for state 3 is the already
     * filtered list.
     */
    private fun selectPassengerTariff(place: Int, position: Int) {
        (placesViewModelData.passengers[place] as? PassengerItemData)
                ?.let {
                    it.currentTariff = it.tariffState.data?.get(position)
                }
        updateData()
    }

    /**
     * The position indexes the child's list, which for state 3 holds only tariffs that require an
     * adult.
     */
    private fun selectChildTariff(place: Int, position: Int) {
        (placesViewModelData.childrens[place] as? ChildItemData)
                ?.let {
                    it.currentTariff = it.tariffState.data?.get(position)
                }
        updateData()
    }


    /**
     * Checks run in a fixed order: documents, tariffs, empty passenger tariffs, empty child
     * tariffs, invalid places, then SNILS. -1 means no problem was found. Only the first failing
     * place is posted, so later problems appear only after earlier ones are resolved.
     */
    private fun checkReservationData(): Boolean {
        val place = placesViewModelData.findPassengersDocumentsErrorPlace()
        if (place != -1) {
            errorFromPlaceLiveData.postValue(place)
            return false
        }
        val place1 = placesViewModelData.findPassengersTariffsErrorPlace()
        if (place1 != -1) {
            errorFromPlaceLiveData.postValue(place1)
            return false
        }
        val place3 = placesViewModelData.findPassengersEmptyTariffErrorPlace()
        if (place3 != -1) {
            errorFromPlaceLiveData.postValue(place3)
            return false
        }
        val place2 = placesViewModelData.findChildsEmptyTariffErrorPlace()
        if (place2 != -1) {
            errorFromPlaceLiveData.postValue(place2)
            return false
        }
        val place4 = placesViewModelData.findPassengersInvalidErrorPlace()
        if (place4 != -1) {
            errorFromPlaceLiveData.postValue(place4)
            return false
        }
        val place5 = placesViewModelData.findPassengerInvalidSnilsErrorPlace()
        if (place5 != -1) {
            errorFromPlaceLiveData.postValue(place5)
            return false
        }
        return true
    }

    /**
     * Locks on the view model instance, so rebuilds started by tariff callbacks and by UI calls do
     * not run at the same time.
     */
    @Synchronized
    private fun updateData() {

        placesViewModelData.updateGenders()
        val placeItems: MutableList<PlaceItem> = ArrayList()
        // Places are visited in the passengers map's iteration order, and manyPassenger counts
        // filled places for which childExists is true.
        if (placesViewModelData.passengers.isNotEmpty()) {
            var manyPassenger = 0
            for ((key, value) in placesViewModelData.passengers) {
                val placeData = placesViewModelData.placeDataFrom(key, invalidPlaceText, accompanyingPlaceText)
                //расчет количества дополнительных мест
                val childExists = if (value?.passenger != null) true else placesViewModelData.childrens[key]?.passenger != null
                //расчет количества пассажиров
                if (value == null) {
                    // An empty place stays selectable only while fewer than 4 have been counted;
                    // after that it is shown as full.
                    placeItems.add(
                            if (manyPassenger < 4) {
                                EmptyPassengerItem(placeData)
                            } else {
                                FullPassengerItem(placeData)
                            }
                    )
                    continue
                }
                // A filled place is shown only if counting it keeps the total at 4 or less. With
                // four counted places already, a fifth gives 4 + 1 = 5 and is shown as full.
                if (manyPassenger + (if (childExists) 1 else 0) <= 4) {
                    // Every item in one rebuild gets the same flag: true only when
                    // passengersWeight equals 4.
                    val multishowMode = (placesViewModelData.passengersWeight
                            == 4
                            )
                    val reservationDate = placesViewModelData.reservationDate
                    // The child entry is cast to ChildItemData, so any other non-null item type at
                    // this key throws ClassCastException.
                    val child = placesViewModelData.childrens[key] as ChildItemData?
                    placeItems.add(
                            PassengerItem(
                                    placeData,
                                    multishowMode,
                                    reservationDate,
                                    value,
                                    child
                            )
                    )
                    manyPassenger += if (childExists) 1 else 0
                } else {
                    placeItems.add(FullPassengerItem(placeData))
                }
            }
        }
        // Gender options are posted before the list, and both come from the state updateGenders
        // computed at the start.
        canChangeGenderLiveData.postValue(placesViewModelData.canChangeGender)
        placesLiveData.postValue(placeItems)
    }

}
