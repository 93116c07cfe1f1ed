/*
 * Runs a timetable search for each SearchData pushed into trigger, and keeps the last finished
 * result so that a back press can bring it back. Every emission of resource that is not LOADING is
 * posted into prevDateLiveData. While a newer search is loading, onBackPressed recharges that
 * value, and the zipped stream then emits it in place of the new search. Two helpers fetch minimum
 * costs by date and the presale last date, and drop statuses that are not final.
 */
package ru.obnovex.feature.timetable.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.Date

import javax.inject.Inject

import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.arch.once
import ru.obnovex.core.common.arch.recharge
import ru.obnovex.core.common.arch.skip
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.arch.unsubscribeIf
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.timetable.TimetableRepo
import ru.obnovex.data.utils.presale.PresaleRepo
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.mincost.MinCostDateData

class TimetableViewModel @Inject constructor() : ResourceViewModel<SearchData, TimetableViewModel.SearchResult>() {
    /**
     * Holds the latest non-loading result, posted from the doOnNext on resource and checked by
     * onBackPressed.
     */
    private val prevDateLiveData = MutableLiveData<Resource<SearchResult>>()

    // Emits the search result, or the last finished result once prevDateLiveData is recharged
    override val resource: LiveData<Resource<SearchResult>> =
        trigger.switchMap { data ->
            AppTransformations.zip(
                TimetableRepo.search(data!!).map { Resource.copyStatus(it!!, SearchResult(data, it.data)) },
                prevDateLiveData.skip(1)
            ) { data, prevData -> prevData ?: data }.unsubscribeIf { it.status != Status.LOADING }
        }.doOnNext { if (it?.status != Status.LOADING) prevDateLiveData.postValue(it) }

    /**
     * Passes only SUCCESS emissions and unwraps their data with !!, so a success with null data
     * throws. Loading and error states never reach the observer.
     */
    fun getMinCostsByDate(date: Date, station0: Station, station1: Station, owner: LifecycleOwner, observer: Observer<List<MinCostDateData>>) {
        TimetableRepo
            .loadMinCostsByDate(station0, station1, date)
            .filter { it?.status == Status.SUCCESS }
            .map { it!!.data!! }
            .observeOnce(owner, observer)
    }

    /**
     * Drops LOADING emissions, so the caller gets a finished presale date that is either SUCCESS
     * or ERROR.
     */
    fun getLastDateOnce(): LiveData<Resource<Date>> = PresaleRepo
        .date
        .filter { it?.status in listOf(Status.SUCCESS, Status.ERROR) }
        .once()

    // Restores the previous result while a new search is still loading
    fun onBackPressed(): Boolean {
        // Acts only while a search is still loading and an earlier finished result exists;
        // returning false leaves the back press to the caller.
        if (resource.value?.status == Status.LOADING && prevDateLiveData.value != null) {
            prevDateLiveData.recharge()
            return true
        } else return false
    }

    /**
     * trains comes straight from the repository resource's data, so it can be null.
     */
    data class SearchResult(val searchData: SearchData, val trains: List<Train>?)
}
