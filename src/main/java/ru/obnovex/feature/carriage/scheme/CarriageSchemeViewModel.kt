/*
 * Holds the places picked on carriage schemes, keyed by each car's unique key, alongside the Cars
 * resource loaded through ResourceViewModel. A fragment first calls initCarriageSchemeViewModel to
 * create its car's entry and observe the map. addPlaces then toggles or adds places and returns a
 * message for the UI. The lists are mutated in place, which LiveData does not report on its own,
 * so each change is followed by recharge.
 */
package ru.obnovex.feature.carriage.scheme

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.obnovex.core.common.arch.recharge
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.feature.carriage.schemepager.SchemeModelMessage

class CarriageSchemeViewModel : ResourceViewModel<Int, Cars>() {

    override val resource: LiveData<Resource<Cars>> = MutableLiveData<Resource<Cars>>()

    private val selectedPlacesListLiveData =
        MutableLiveData<MutableMap<String, ArrayList<PlaceSelectedOnScheme>>>()

    fun getSelectedPlaces(): MutableMap<String, ArrayList<PlaceSelectedOnScheme>> =
        selectedPlacesListLiveData.value
            ?: emptyMap<String, ArrayList<PlaceSelectedOnScheme>>() as MutableMap

    fun rechargePlaces() {
        selectedPlacesListLiveData.recharge()
    }

    init {
        selectedPlacesListLiveData.value = mutableMapOf()
    }

    /**
     * Must run before addPlaces for this car, because without an entry for carUniqueKey addPlaces
     * changes nothing and returns MSG_VOID. An existing entry keeps its places.
     */
    fun initCarriageSchemeViewModel(
        owner: Fragment,
        trigger: Int,
        carUniqueKey: String,
        selectedPlacesModelChanged: Observer<Map<String, ArrayList<PlaceSelectedOnScheme>>>
    ) {
        if (!getSelectedPlaces().containsKey(carUniqueKey)) {
            getSelectedPlaces()[carUniqueKey] = ArrayList()
        }
        selectedPlacesListLiveData.observe(owner, selectedPlacesModelChanged)
        super.init(trigger)
    }

    fun addPlaces(
        selectedPlaces: List<PlaceSelectedOnScheme>,
        car: Cars
    ): SchemeModelMessage {
        val uniqueCarKey = car.carUniqueKey
        // Acts as a toggle: when every place in the selection is already added, they are all
        // removed. An empty selection always takes this branch, so checkSelectedPlace never reads
        // selectedPlaces[0] from an empty list.
        return getSelectedPlaces()[uniqueCarKey]?.let { addedPlaces ->
            if (addedPlaces.containsAll(selectedPlaces)) {
                addedPlaces.removeAll(selectedPlaces)
                selectedPlacesListLiveData.recharge()
                SchemeModelMessage.MSG_VOID
            } else {
                val notAllowToAdd = checkSelectedPlace(car, selectedPlaces, addedPlaces)
                val isPossibleToSelect = !notAllowToAdd.first
                if (isPossibleToSelect) {
                    addedPlaces.addAll(selectedPlaces.filterNot { it in addedPlaces })
                    // After a successful add, the lists of all other cars are emptied, so places
                    // stay selected in only one car at a time.
                    getSelectedPlaces().keys.filter { it != uniqueCarKey }.forEach {
                        getSelectedPlaces()[it]?.clear()
                    }
                    selectedPlacesListLiveData.recharge()
                    notAllowToAdd.second
                } else {
                    notAllowToAdd.second
                }
            }
        } ?: SchemeModelMessage.MSG_VOID
    }


    private fun checkSelectedPlace(
        car: Cars,
        selectedPlaces: List<PlaceSelectedOnScheme>,
        addedPlaces: List<PlaceSelectedOnScheme>
    ): Pair<Boolean, SchemeModelMessage> {
        // True when every already-added place is compatible with the first selected place's gender
        // type. It is also true with nothing added yet, since all on an empty list holds.
        val genderCheck = addedPlaces.map { it.placeGenderType }.all {
            it.checkCompatibleWith(selectedPlaces[0].placeGenderType)
        }
        if (car.isConferenceRoomFlag) {
            // Amounts to addedPlaces.size > 0. With 0 added, 4 - 0 < 4 is false and the selection
            // is allowed. With 1 added, 3 < 4 refuses with ERR_PLACE_LIMIT_EXCEEDED.
            val notAllow = MAX_IN_ORDER - addedPlaces.size < MAX_IN_ORDER
            return Pair(
                notAllow,
                if (notAllow) SchemeModelMessage.ERR_PLACE_LIMIT_EXCEEDED else SchemeModelMessage.MSG_IS_CONFERENCE_ROOM
            )
        }
        if (car.isForDisable) {
            // Counts only places already added, not the new selection, so with 3 added any further
            // place is refused.
            val notAllow = addedPlaces.size > 2
            return Pair(
                notAllow,
                if (notAllow) SchemeModelMessage.ERR_ONLY_DISABLED else SchemeModelMessage.MSG_IS_FOR_DISABLE
            )
        }
        if (car.bVip) {
            // Refuses once 3 or more places are added (4 - 3 = 1 < 2), and reports the limit
            // before a gender mismatch.
            val notAllow = !genderCheck || MAX_IN_ORDER - addedPlaces.size < 2
            return Pair(
                notAllow,
                when {
                    (MAX_IN_ORDER - addedPlaces.size) < 2 -> SchemeModelMessage.ERR_PLACE_LIMIT_EXCEEDED
                    !genderCheck -> SchemeModelMessage.ERR_GENDER_DOES_NOT_FIT
                    else -> SchemeModelMessage.MSG_IS_VIP
                }

            )
        }
        // Refuses when the added places plus the new places of the selection would exceed 4.
        val countAfterAdd = addedPlaces.size + selectedPlaces.count { it !in addedPlaces }
        // Example: 3 added and a selection of 2, one of them already added, gives 3 + 1 = 4, which
        // is allowed. The limit error takes precedence over the gender error.
        val notAllow = countAfterAdd > MAX_IN_ORDER || !genderCheck
        return Pair(
            notAllow,
            when {
                countAfterAdd > MAX_IN_ORDER -> SchemeModelMessage.ERR_PLACE_LIMIT_EXCEEDED
                !genderCheck -> SchemeModelMessage.ERR_GENDER_DOES_NOT_FIT
                else -> SchemeModelMessage.MSG_VOID
            }
        )
    }

    companion object {
        const val MAX_IN_ORDER = 4
    }
}
