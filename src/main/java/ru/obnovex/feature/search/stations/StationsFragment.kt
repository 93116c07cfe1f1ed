/*
 * Shows a searchable station list. Typed text and connectivity changes become StationsTrigger
 * calls on StationsViewModel, and its resources fill StationSearchAdapter or an empty-state label.
 * Its params must be a StationsParams, since every read casts to it. Picking a station posts a
 * ChooseStationResult on the default EventBus, then leaves through the parent fragment.
 */
package ru.obnovex.feature.search.stations

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_stations.*

import org.greenrobot.eventbus.EventBus

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.ui.utils.KeyboardChecker
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.hideKeyboard
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.search.station.ChooseStationResult
import ru.obnovex.feature.search.stations.adapter.StationSearchAdapter

class StationsFragment :
    SingleResourceFragment<StationsResource, StationsViewModel>(),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    override val viewModelClass = StationsViewModel::class.java

    override val canDisplaySnackbar = false

    /**
     * Created with the fragment itself, so it exists before any view; row clicks go to
     * onStationClick.
     */
    val stationAdapter = StationSearchAdapter(::onStationClick)
    /**
     * Assigned in onViewCreated, and onStationClick uses it, so clicks only work once the view
     * exists.
     */
    private lateinit var keyboardChecker: KeyboardChecker

    override fun getLayoutId(): Int
        = R.layout.fragment_stations

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets viewModelFactory and androidInjector, which createViewModel needs.
        AndroidSupportInjection.inject(this)
    }

    /**
     * The observer is tied to viewLifecycleOwner, which exists only once the view is created. It
     * is attached before init so that resources from the first trigger reach the adapter.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        onViewModelCreated()
        viewModel.resource.observe(viewLifecycleOwner, getResourceObserver())
        initViewModel(savedInstanceState)
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // The excluded station reaches the view model before the first trigger. The initial term
        // is the preselected station's title, or null when none was passed.
        viewModel.excludeStation = (params as StationsParams).excludeStation
        viewModel.init(StationsTrigger(
            stationType = (params as StationsParams).stationType,
            term = (params as StationsParams).station?.title,
            appState = appState()
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        keyboardChecker = KeyboardChecker(view)
        view.hideKeyboard()
        lifecycle.addObserver(keyboardChecker)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = stationAdapter

        stationSearchView.setText((params as StationsParams).station?.title)
        // Puts the caret after the prefilled text, or at 0 when the text is null.
        stationSearchView.setSelection(stationSearchView.text?.length ?: 0)
        // Every edit hides any stale empty label and restarts the search with the new term.
        stationSearchView.onTextChangeListener = {
            stationsEmptyView?.visibility = View.GONE
            viewModel.init(
                StationsTrigger(
                    stationType = (params as StationsParams).stationType,
                    term = it,
                    appState = appState()
                )
            )
        }

        // Re-run the search when back online if the query changed since it was last remembered
        var searchText: String? = null
        observeAppStateChanges {
            // searchText starts null, so the first ONLINE event with text re-runs the search;
            // every other event just records the text. Example: with "Kaz" recorded offline, the
            // user types "Kazan", and going online re-runs the search for "Kazan".
            if (it == AppState.ONLINE && searchText != stationSearchView.text) {
                viewModel.init(
                    StationsTrigger(
                        stationType = (params as StationsParams).stationType,
                        term = stationSearchView.text,
                        appState = it
                    )
                )
            } else {
                searchText = stationSearchView.text
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Hides the keyboard before the base class handles the back press.
        view?.hideKeyboard()
        return super.onBackPressed()
    }

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<StationsResource>
        = object : AbsResourceFragment.ResourceObserver<StationsResource>() {
            override fun updateContentView(resource: Resource<StationsResource>) {
                // Null data becomes an empty list, which then shows the empty label with the
                // resource's title, even if null.
                stationAdapter.data = resource.data?.stations.orEmpty()
                stationAdapter.notifyDataSetChanged()

                if (stationAdapter.itemCount == 0) {
                    stationsEmptyView?.visibility = View.VISIBLE
                    stationsEmptyView?.text = resource.data?.stationsEmptyTitle
                } else {
                    stationsEmptyView?.visibility = View.GONE
                }
            }

            // Left empty, so no progress indicator is shown while loading.
            override fun updateProgressView(resource: Resource<StationsResource>, rootProgress: View?) = Unit
        }

    private fun onStationClick(station: Station) {
        EventBus.getDefault().post(
            ChooseStationResult(stationType = (params as StationsParams).stationType, station = station)
        )

        // Navigation waits for doAfterKeyboard; without a parent fragment the result is still
        // posted, but nothing navigates.
        parentFragment?.let { keyboardChecker.doAfterKeyboard { Navigation.back(it) } }
    }
}
