/*
 * Holds the state of a route search screen: a departure station, an arrival station and a date,
 * kept together in the trigger LiveData. Each setter builds a new SearchTrigger from the old one,
 * and resource turns every trigger into display strings. On creation the last chosen station ids
 * are read from SharedPrefsStorage and resolved back into stations. Presale data from PresaleRepo
 * supplies the latest bookable date. check posts a per-field error message before search records
 * the route.
 */
package ru.obnovex.feature.search.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.once
import ru.obnovex.data.SharedPrefsStorage
import ru.obnovex.data.timetable.TimetableRepo
import ru.obnovex.data.utils.presale.PresaleRepo
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.usecases.timetable.search.SaveRouteSearchUseCase
import ru.obnovex.domain.usecases.timetable.search.SaveStationUseCase
import ru.obnovex.domain.usecases.timetable.search.StationByIdUseCase

/**
 * Keys under which the departure and arrival station ids are stored, read back in init to restore
 * the last route.
 */
private const val STATION_0_CODE_EXTRA = "searchStation0Code"
private const val STATION_1_CODE_EXTRA = "searchStation1Code"

class SearchViewModel : ViewModel() {

    /**
     * Every setter replaces the whole SearchTrigger rather than changing it in place.
     */
    val trigger = MutableLiveData<SearchTrigger>()

    /**
     * The !! means a null trigger value would throw here.
     */
    val resource: LiveData<SearchResource> = trigger.map {
        val cal = Calendar.getInstance()
        cal.time = it!!.date
        val from = Station.capitalize(it.station0?.title)
        val to = Station.capitalize(it.station1?.title)
        // Day of month is plain digits, while month is the long name and weekday the short name in
        // the device locale.
        val date = cal[Calendar.DAY_OF_MONTH].toString()
        val month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        val weekDay =
            cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        SearchResource(from, to, date, month, weekDay)
    }

    /**
     * Emits only after presale data arrives; lastDate falls back to the current moment when
     * convertLastPresaleDate returns null.
     */
    val presaleRangeResource: LiveData<PresaleResource> = PresaleRepo.get()
        .filter { it?.data != null }
        .map { it?.data!! }
        .map {
            // For days = 30 the text is "30 " followed by the form R.plurals.days picks for 30.
            val pattern = it!!.days.toString() + ' ' + BaseApplication.context.resources
                .getQuantityText(R.plurals.days, it.days)
            val lastDate = PresaleRepo.convertLastPresaleDate(it.lastPresaleDate) ?: Date()
            PresaleResource(pattern, lastDate)
        }

    /**
     * Error text shown under each station field; null means no error.
     */
    val station0Error = MutableLiveData<String?>()
    val station1Error = MutableLiveData<String?>()

    init {
        // Posted first so resource has a value before the stored stations are looked up.
        trigger.postValue(SearchTrigger())

        // Resolves both stored ids once, posts them with the current date and clears both errors;
        // the empty observeForever keeps the zipped LiveData observed so this callback runs.
        AppTransformations.zip(
            StationByIdUseCase(TimetableRepo)
                .execute(SharedPrefsStorage.read().getString(STATION_0_CODE_EXTRA, null)).once(),
            StationByIdUseCase(TimetableRepo)
                .execute(SharedPrefsStorage.read().getString(STATION_1_CODE_EXTRA, null)).once()
        ) { station0: Station?, station1: Station? ->
            trigger.postValue(
                SearchTrigger(station0, station1, trigger.value?.date ?: Date())
            )
            station0Error.postValue(null)
            station1Error.postValue(null)
        }.observeForever {

        }
    }

    /**
     * Saves the station and stores its id under its side's key (FROM uses key 0, any other type
     * key 1), then replaces only that side and clears only that side's error.
     */
    fun setStation(type: StationType, station: Station) {
        SaveStationUseCase(TimetableRepo).execute(SaveStationUseCase.Request(type, station))
        SharedPrefsStorage.write()
            .putString(
                when (type) {
                    StationType.FROM -> STATION_0_CODE_EXTRA
                    else -> STATION_1_CODE_EXTRA
                },
                station.id
            )
            .apply()
        // postValue is delivered later, so trigger.value here is the last delivered state; two
        // quick calls can both build from the same older value.
        trigger.postValue(
            SearchTrigger(
                when (type) {
                    StationType.FROM -> {
                        station0Error.postValue(null)
                        station
                    }
                    else -> trigger.value?.station0
                },
                when (type) {
                    StationType.TO -> {
                        station1Error.postValue(null)
                        station
                    }
                    else -> trigger.value?.station1
                },
                trigger.value?.date ?: Date()
            )
        )
    }

    /**
     * Unlike setStation, it persists both ids without calling SaveStationUseCase.
     */
    fun setRoute(station0: Station, station1: Station) {
        SharedPrefsStorage.write()
            .putString(STATION_0_CODE_EXTRA, station0.id)
            .putString(STATION_1_CODE_EXTRA, station1.id)
            .apply()
        trigger.postValue(SearchTrigger(station0, station1, trigger.value?.date ?: Date()))
        station0Error.postValue(null)
        station1Error.postValue(null)
    }

    /**
     * Only the in-memory pair is swapped; the stored ids keep their old sides.
     */
    fun swap() {
        trigger.postValue(
            SearchTrigger(trigger.value?.station1, trigger.value?.station0, trigger.value?.date ?: Date())
        )
        station0Error.postValue(null)
        station1Error.postValue(null)
    }

    fun setDate(date: Date) {
        // Assigns synchronously, so it must run on the main thread, unlike the posting setters.
        trigger.value = SearchTrigger(trigger.value?.station0, trigger.value?.station1, date)
    }

    fun today() {
        setDate(Date())
    }

    /**
     * Does nothing until presale data has loaded.
     */
    fun maxDepth() {
        presaleRangeResource.value?.lastDate?.let { setDate(it) }
    }

    fun search(showError: Boolean): Boolean {
        val st0 = trigger.value?.station0
        val st1 = trigger.value?.station1
        return if (check(st0, st1, showError)) {
            // check already returns false for a null station; these tests only allow the smart
            // cast.
            if (st0 != null && st1 != null) SaveRouteSearchUseCase(TimetableRepo)
                .execute(SaveRouteSearchUseCase.Request(st0, st1))
            true
        } else false
    }

    // Validates both stations independently and posts an error (or clears it) for each one
    private fun check(station0: Station?, station1: Station?, showError: Boolean): Boolean {
        // Both stations are always examined so each field gets its own error or clear. Example:
        // station0 null, station1 set gives a from-station error, a cleared station1 error, and
        // false.
        val check = when {
            station0 == null -> {
                if (showError) station0Error.postValue(BaseApplication.context
                    .getString(R.string.search_error_from_station_is_empty))
                else station0Error.postValue(null)
                false
            }
            else -> {
                station0Error.postValue(null)
                true
            }
        }
        return when {
            station1 == null -> {
                if (showError) station1Error.postValue(BaseApplication.context
                    .getString(R.string.search_error_to_station_is_empty))
                else station1Error.postValue(null)
                false
            }
            // Compared with equals; the same-station error goes on the arrival field only.
            station0 == station1 -> {
                if (showError) station1Error.postValue(BaseApplication.context
                    .getString(R.string.search_error_same_stations))
                else station1Error.postValue(null)
                false
            }
            else -> {
                station1Error.postValue(null)
                check
            }
        }
    }
}
