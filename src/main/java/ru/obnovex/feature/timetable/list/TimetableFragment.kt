/*
 * Shows the train timetable for a search made of two stations and a date, loading results through
 * the view model and turning them into adapter rows through a content director that applies the
 * current filter and sort. The director and searchData are set up in onViewCreated from
 * TimetableParams before the view model callbacks read them. The filter and calendar screens send
 * their results back over EventBus, and the fragment listens only between onStart and onStop.
 * Every change to filter, sort or results rebuilds the whole list through updateContent, and a
 * strip of nearby dates is kept in step with the searched date.
 */
package ru.obnovex.feature.timetable.list

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.fragment_timetable.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.network.utils.NetworkUtils
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.progress.ProgressData
import ru.obnovex.core.ui.view.progress.ProgressTrainInfo
import ru.obnovex.data.trainroute.TrainRouteRequestData
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.WeakRoute
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.mincost.MinCostDateData
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourceFragment
import ru.obnovex.feature.carriage.list.data.CarriageListFragmentParams
import ru.obnovex.feature.search.calendar.SearchCalendarParams
import ru.obnovex.feature.search.calendar.SearchCalendarResult
import ru.obnovex.feature.timetable.filter.TimetableFilterParams
import ru.obnovex.feature.timetable.filter.TimetableFilterResult
import ru.obnovex.feature.timetable.list.TimetableViewModel.SearchResult
import ru.obnovex.feature.timetable.list.adapter.TimetableAdapter
import ru.obnovex.feature.timetable.list.builder.TimetableContentCreatorBuilderImpl
import ru.obnovex.feature.timetable.list.builder.TimetableContentDirector
import ru.obnovex.feature.trainroute.TrainRouteParams

class TimetableFragment : RecyclerResourceFragment<SearchResult, TimetableViewModel, TimetableAdapter>() {
    override val viewModelClass = TimetableViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_timetable

    override fun createAdapter() = TimetableAdapter(context!!)

    private lateinit var director: TimetableContentDirector

    private lateinit var searchData: SearchData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The director must exist before setupParams, which writes the incoming filter and sort
        // into it.
        director = TimetableContentDirector(TimetableContentCreatorBuilderImpl())

        // The cast throws ClassCastException if the fragment was opened with params of another
        // type.
        with(getParams() as TimetableParams) {
            setupParams(this)
        }

        //Header title
        timetableHeader.setData(
            Station.capitalize(searchData.station0.title),
            Station.capitalize(searchData.station1.title)
        )

        initViewListeners()
    }

    private fun setupParams(params: TimetableParams) {
        searchData = params.searchData
        director.let {
            it.filter = params.filter
            it.sort = params.sort
        }

        //Apply filters values
        timetableHeader.isFiltered(params.filter.hasCheckedFilters())
        timetableMinCostView.filter = params.filter
    }

    private fun initViewListeners() {
        //Header
        timetableHeader.setFilterListener(::onFilterClick)
        timetableHeader.setBackPressedListener { onBackPressed() }

        //Min costs view
        timetableMinCostView.onDateClick = ::onMinCostDateItemClick
        timetableMinCostView.setOnCalendarClickListener(::onCalendarClick)

        //Director
        director.also {
            it.onShowClick = ::onShowDepartedClick
            it.onTrainClick = ::onCarriageTypeClick
            it.onInformationClick = ::onInformationClick
            it.onQuickTypeFilterClick = ::onQuickTypeFilterClick
            it.onOpenSettingsClick = ::onFilterClick
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Clamps the requested date to the last date the view model reports, so asking for the
        // 20th when the last date is the 15th searches the 15th. When there is no connection, no
        // search starts. App state changes are observed only once this first result arrives.
        viewModel.getLastDateOnce().observeOnce(this, Observer {
            val lastDate = it?.data
            searchData.date = if (lastDate != null && searchData.date.after(lastDate)) {
                lastDate
            } else {
                searchData.date
            }

            if (NetworkUtils.hasInternetConnection(context)) {
                viewModel.init(searchData)
            }

            //Online/Offline mode
            observeAppStateChanges {
                timetableMinCostView.onAppStateChanged(it)
            }
        })
    }

    override fun getResourceObserver() = object : AbsResourceFragment.ResourceObserver<SearchResult>() {

        override fun updateContentView(resource: Resource<SearchResult>) {
            // Content is null when the resource carries no data, and updateHeader reads that as
            // loading or error.
            director.content = resource.data?.trains
            director.filter.initFilters(resource.data?.trains)

            // The date strip and later date checks then use the search the results actually belong
            // to, not the one first requested.
            resource.data?.searchData?.let { searchData = it }

            // Runs on every content update, so the date strip is rebuilt around the newly searched
            // date each time.
            initMinCostDates()

            updateHeader()
            updateContent()
        }

        override fun updateProgressView(resource: Resource<SearchResult>, rootProgress: View?) {
            // The progress screen opens only for LOADING, and any other status closes it.
            if (resource.status == Status.LOADING) {
                val departureStation = searchData.station0.title
                val destinationStation = searchData.station1.title
                val departureTime =
                    DateFormatUtils.format(searchData.date.time, "dd MMMM yyyy", true)

                Navigation.startProgress(
                    source = this@TimetableFragment,
                    cancelable = true,
                    progressData = ProgressData(
                        trainInfo = ProgressTrainInfo(
                            station0 = departureStation,
                            station1 = destinationStation,
                            date = departureTime
                        ),
                        text = getString(R.string.progres_trains)
                    )
                )
            } else {
                Navigation.endProgress(this@TimetableFragment)
            }
        }

        // Always false, so no result is ever reported as empty here, even when it holds no trains.
        override fun isEmptyData(resource: Resource<SearchResult>?) = false
    }

    private fun updateHeader() {
        // Passing null leaves the filter mark in a third state, neither filtered nor unfiltered.
        if (director.content == null) {
            //Data is loading or has error
            timetableHeader.isFiltered(null)
        } else {
            timetableHeader.isFiltered(director.filter.hasCheckedFilters())
        }
    }

    private fun updateContent() {
        //Update UI data
        adapter.data = director.construct()

        //Notify observers
        adapter.notifyDataSetChanged()
    }

    private fun initMinCostDates() {
        // Placeholders are set only when a last date is known. Any costs already shown are cleared
        // first, so entries from an earlier search do not stay on screen.
        viewModel.getLastDateOnce().observeOnce(this, Observer {
            val lastDate = it?.data
            val searchDate = searchData.date
            if (lastDate != null) {
                timetableMinCostView.clearMinCosts()
                timetableMinCostView.setMinCostDates(
                    selectedDate = searchDate,
                    minCostDates = getEmptyNearMinCostDates(searchDate, lastDate)
                )
            }
        })
    }

    private fun loadMinCostsByDate() {
        viewModel.getMinCostsByDate(
            searchData.date,
            searchData.station0,
            searchData.station1,
            this,
            Observer { resource ->
                timetableMinCostView.setMinCostDates(
                    searchData.date,
                    resource
                )
            })
    }

    @Subscribe
    fun updateFilter(data: TimetableFilterResult) {
        director.filter = data.filter
        director.sort = data.sort
        timetableHeader.isFiltered(director.filter.hasCheckedFilters())
        timetableMinCostView.filter = data.filter

        updateContent()
    }

    @Subscribe
    fun updateDate(data: SearchCalendarResult) {
        // A date picked in the calendar goes the same way as a tap on the date strip.
        onMinCostDateItemClick(data.date)
    }

    private fun onQuickTypeFilterClick(carriageType: CarriageType, isChecked: Boolean) {
        //Update data
        director.filter.setChecked(carriageType, isChecked)
        timetableHeader.isFiltered(director.filter.hasCheckedFilters())
        timetableMinCostView.refresh()

        updateContent()
    }

    private fun onFilterClick() {
        Navigation.card(
            source = this,
            params = TimetableFilterParams(
                trains = director.content ?: emptyList(),
                filter = director.filter,
                selectedSort = director.sort
            )
        )
    }

    override fun onBackPressed(): Boolean {
        // The view model gets the back press first. Navigation.back runs only if the view model
        // returns false.
        return viewModel.onBackPressed() || Navigation.back(this)
    }

    private fun onMinCostDateItemClick(date: Date) {
        // Tapping the date already shown starts no new search. A new SearchData is built here, and
        // searchData itself changes only when the result arrives.
        if (!DateFormatUtils.isSameDate(searchData.date, date)) {
            viewModel.init(
                SearchData(searchData.station0, searchData.station1, date)
            )
        }
    }

    private fun onCalendarClick() {
        Navigation.screen(
            source = this,
            params = SearchCalendarParams(
                date = searchData.date,
                route = WeakRoute(
                    station0 = searchData.station0,
                    station1 = searchData.station1
                )
            )
        )
    }

    private fun onShowDepartedClick(isShow: Boolean) {
        with(director.filter) {
            // Skips the rebuild when the requested state is already set.
            if (showDeparted != isShow) {
                showDeparted = isShow
                updateContent()
            }
        }
    }

    private fun onCarriageTypeClick(carriageType: CarriageType?, train: Train) {
        // Offline, a notice is shown and no carriage screen opens. context?.let shows it only
        // while the fragment is attached.
        if (appState() != AppState.ONLINE) {
            context?.let {
                BottomCardAlertDialogBuilder(activity)
                    .setTitleRes(R.string.check_connection)
                    .setButtonPrior(R.string.got_it) {}
                    .setCloseButtonVisible(false)
                    .show()
            }
            return
        }

        // A tapped type gives a one-item list. A null type takes the codes of every checked
        // carriage filter: with types 1 and 3 checked the list is [1, 3], and with none checked it
        // is empty.
        val carriageTypeCodes = if (carriageType != null) {
            arrayListOf(carriageType.code)
        } else {
            director.filter.getCarriageFilters()
                .filter { it.isChecked }
                .let {
                    ArrayList<Int>().apply {
                        it.forEach {
                            addAll(arrayListOf(it.filter.code))
                        }
                    }
                }
        }

        // True only if an INVALID service filter is present, checked and enabled. A missing filter
        // gives false. The match is by identity.
        val trainWithService = director.filter.getServiceFilters()
            .firstOrNull { it.filter === CarriageService.INVALID }
            ?.let { it.isChecked && it.isEnabled } ?: false

        // Update train station codes
        with(train) {
            // This changes the Train object passed in, which the director may still hold, so it
            // keeps these codes afterwards.
            codeStationFrom = searchData.station0.id
            codeStationTo = searchData.station1.id
        }

        Navigation.stackWithProgress(
            source = this@TimetableFragment,
            params = CarriageListFragmentParams(
                train = train,
                initialCarriageFilters = carriageTypeCodes,
                invalid = trainWithService
            ),
            cancelable = true,
            progressData = ProgressData(
                trainInfo = ProgressTrainInfo(
                    station0 = train.stationFrom,
                    station1 = train.stationTo,
                    date = DateFormatUtils.format(
                        searchData.date.time,
                        "dd MMMM yyyy",
                        true
                    )
                ),
                text = getString(R.string.progres_train, train.number2)
            )
        )
    }

    private fun onInformationClick(train: Train) {
        Navigation.subscreen(
            source = this@TimetableFragment,
            params = TrainRouteParams(
                requestData = TrainRouteRequestData(train = train, forceLoad = true)
            ),
            toolbarHeight = timetableHeader.measuredHeight
        )
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means filter or calendar results sent while
        // the fragment is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns count consecutive days with empty costs, starting startDeltaDays away from date. By
     * default this is one day before through two after. With count 4: a date that is today or
     * earlier starts at 0 (date to date+3). A date on or after lastDate starts at -3, so the
     * window ends on date. The day before lastDate starts at -2 (date-2 to date+1), ending on
     * lastDate. The first matching branch wins, and in these cases the value of from is ignored.
     */
    fun getEmptyNearMinCostDates(
        date: Date,
        lastDate: Date,
        from: Int = -1,
        count: Int = 4
    ): List<MinCostDateData> {
        val minCosts = ArrayList<MinCostDateData>()

        var startDeltaDays = from

        val currentDate = Date()
        when {
            // Today is checked first, so this branch wins even when date also falls on or after
            // lastDate.
            DateFormatUtils.isSameDate(date, currentDate) ||
                    date.before(currentDate) -> {
                startDeltaDays = 0
            }

            DateFormatUtils.isSameDate(date, lastDate) ||
                    date.after(lastDate) -> {
                startDeltaDays = 1 - count
            }

            DateFormatUtils.isSameDate(date, DateFormatUtils.addDays(lastDate, -1)) -> {
                startDeltaDays = 2 - count
            }
        }

        // A count of zero or less gives an empty list.
        for (i in startDeltaDays until startDeltaDays + count) {
            minCosts.add(
                MinCostDateData(
                    date = DateFormatUtils.addDays(date, i),
                    costs = emptyList()
                )
            )
        }

        return minCosts
    }
}
