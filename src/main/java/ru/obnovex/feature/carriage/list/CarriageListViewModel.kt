/*
 * Loads the carriages of a train and exposes them filtered by type and by the invalid flag. Each
 * Train on trigger runs CarriageListUseCase against CarriageListRepository. The first selection
 * result is stored in selectionResponseData, and its cars feed fetchCarsFromRemote and seed
 * filterLiveData with a new CarriageFilter. resource combines the loaded cars with the current
 * filter through AppTransformations.zip. initCarriageListViewModel sets options before a load, and
 * updateFilter changes the filter afterwards.
 */
package ru.obnovex.feature.carriage.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.recharge
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.carriages.CarriageListRepository
import ru.obnovex.domain.carriage.schemes.SelectionRequestData
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.carriage.schemes.filter.CarriageFilter
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.usecases.carriages.list.CarriageListGateway
import ru.obnovex.domain.usecases.carriages.list.CarriageListUseCase

class CarriageListViewModel @Inject constructor() :
    ResourceViewModel<Train, List<Cars>>() {

    /**
     * When true, only cars with isForDisable set are listed and counted in the filter.
     */
    private var invalidFilter: Boolean = false
    private var initialCarriageType: List<Int>? = null
    lateinit var selectionResponseData: SelectionResponseData

    private val fetchCarsFromRemote: LiveData<Resource<List<Cars>>> = trigger.switchMap { train ->
        val gateway: CarriageListGateway = CarriageListRepository
        val useCase = CarriageListUseCase(gateway)
        useCase.execute(SelectionRequestData(train!!))
    }.mapSuccess {
        // A null result or an empty lst yields an empty list and leaves filterLiveData and
        // selectionResponseData untouched.
        if (it != null && !it.lst.isNullOrEmpty()) {
            selectionResponseData = it
            // Each successful load replaces the filter, so choices made through updateFilter are
            // discarded; after the first load, every type starts unchecked.
            filterLiveData.value = obtainCarriageFilters(it.lst[0].cars)
            return@mapSuccess it.lst[0].cars
        }
        return@mapSuccess listOf()
    }

    val filterLiveData = MutableLiveData<CarriageFilter>()
    override val resource: LiveData<Resource<List<Cars>>> =
        AppTransformations.zip(fetchCarsFromRemote, filterLiveData) { resCars, filter ->
            if (resCars!!.status == Status.SUCCESS) {
                val filtered = resCars.data
                    .filterByInvalid(invalidFilter)
                    .filterByType(filter)
                Resource.copyStatus(resCars, filtered)
            } else {
                Resource.copyStatus(resCars, listOf())
            }
        }

    private fun obtainCarriageFilters(cars: List<Cars>): CarriageFilter {
        // The filter is built from the same invalid-filtered cars that are listed, and
        // trigger.value must be non-null here.
        val filter = CarriageFilter(cars.filterByInvalid(invalidFilter), trigger.value!!)
        // Example: with initial codes [1, 3], the type with code 3 is checked and the one with
        // code 2 is not; a null list unchecks every type.
        filter.typeFilter.typeFilters.entries.forEach { entry ->
            filter.typeFilter.typeFilters[entry.key] = initialCarriageType?.contains(entry.key.code) ?: false
        }
        // Clearing the codes makes them apply to the first load only.
        initialCarriageType = null
        return filter
    }

    /**
     * The type codes take effect only if this runs before the next successful load; invalidFilter
     * is read on every recomputation.
     */
    fun initCarriageListViewModel(checkedFilterCodes: List<Int>?, invalidFilter: Boolean) {
        this.initialCarriageType = checkedFilterCodes
        this.invalidFilter = invalidFilter
    }

    private fun List<Cars>?.filterByType(filter: CarriageFilter?): List<Cars> {
        // Filtering applies only when at least one carriage type is checked
        val hasCheckedType = filter?.typeFilter?.typeFilters?.containsValue(true) == true
        val cars = if (hasCheckedType) {
            this?.filter {
                filter!!.typeFilter.typeFilters[it.ctypei] ?: false
            }
        } else {
            this
        }
        return cars ?: listOf()
    }

    /**
     * Keeps every car when invalidFilter is false and only isForDisable cars when it is true; a
     * null list gives an empty one.
     */
    private fun List<Cars>?.filterByInvalid(filter: Boolean) =
        this?.filter {
            !invalidFilter || it.isForDisable
        } ?: listOf()


    fun updateFilter(carriageType: CarriageType, isChecked: Boolean) {
        // The filter is changed in place, and a MutableLiveData does not report that by itself, so
        // recharge follows; if no filter has loaded yet, the set is skipped.
        filterLiveData.value?.typeFilter?.set(carriageType, isChecked)
        filterLiveData.recharge()
    }

}
