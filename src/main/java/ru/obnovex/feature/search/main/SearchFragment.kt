/*
 * Drives the train search screen, where the user picks a departure station, an arrival station and
 * a date, then opens the timetable behind a progress overlay. The activity-scoped SearchViewModel
 * holds the route: its resource is rendered into the station layouts and date labels, and its
 * trigger is read whenever a picker, the calendar or the timetable is opened. The picker screens
 * send their choices back as EventBus events, which arrive only while the fragment is registered
 * between onStart and onStop. A second, fragment-scoped view model supplies the nearest ticket
 * widget. That widget and a background flag together decide whether the logo shows.
 */
package ru.obnovex.feature.search.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.chip.Chip
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.progress.ProgressData
import ru.obnovex.core.ui.view.progress.ProgressTrainInfo
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.timetable.WeakRoute
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.navigation.main.PageBackgroundSuccessViewModel
import ru.obnovex.feature.search.calendar.SearchCalendarParams
import ru.obnovex.feature.search.calendar.SearchCalendarResult
import ru.obnovex.feature.search.station.ChooseRouteResult
import ru.obnovex.feature.search.station.ChooseStationResult
import ru.obnovex.feature.search.station.StationSearchParams
import ru.obnovex.feature.ticket.active.TicketActiveListViewModel
import ru.obnovex.feature.ticket.detail.TicketDetailFragment
import ru.obnovex.feature.timetable.list.TimetableParams

class SearchFragment : AbsFragment() {

    @Inject
    lateinit var activeCredentialsUseCase: GetActiveCredentialsUseCase

    override val snackbarDependentViewId: Int? = R.id.constraintLayout

    private lateinit var viewModel: SearchViewModel
    private lateinit var ticketsViewModel: TicketActiveListViewModel
    private lateinit var todayButton: Chip
    private lateinit var maxDepthButton: Chip
    private lateinit var dateButton: ViewGroup
    private lateinit var dayView: TextView
    private lateinit var monthView: TextView
    private lateinit var dayOfWeekView: TextView
    private lateinit var swapButton: View
    private lateinit var searchButton: View
    /**
     * Both flags are combined only in updateVisibility, so each observer that changes one must
     * call it afterwards.
     */
    private var hasBackground = false
    internal var hasWidget = false
    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the chosen route outlives this fragment's view and is shared
        // with other fragments of the same activity.
        viewModel = ViewModelProviders.of(activity!!).get(SearchViewModel::class.java)
        ticketsViewModel = ViewModelProviders.of(this).get(TicketActiveListViewModel::class.java)
        ticketsViewModel.fetchAggressive()
        // When a nearest ticket exists, the widget shows it and a tap opens its detail. When none
        // exists, the click listener is removed so a stale ticket cannot be opened.
        ticketsViewModel.nearestTicketResource.observe(this, Observer {
            val data = it.data
            if (data != null) {
                view!!.ticketWidget.setTicket(data)
                view!!.ticketWidget.setOnClickListener { openDetailTicket(data.id) }
                hasWidget = true
            } else {
                view!!.ticketWidget.setOnClickListener(null)
                hasWidget = false
            }
            updateVisibility()
        })
        viewModel.resource.observe(this, Observer {

            // A null or blank station name shows the empty placeholder instead of an empty station
            // entry.
            if (it.station0.isNullOrBlank()) {
                view!!.station0Layout.setEmpty()
            } else {
                view!!.station0Layout.setStation(it.station0)
            }
            if (it.station1.isNullOrBlank()) {
                view!!.station1Layout.setEmpty()
            } else {
                view!!.station1Layout.setStation(it.station1)
            }
            dayView.text = it.day
            monthView.text = it.month
            dayOfWeekView.text = it.dayOfWeek
        })
        viewModel.presaleRangeResource.observe(this, Observer {
            maxDepthButton.text = it.presaleDepthText
        })

        // Only non-blank errors are applied. A null or blank value leaves any error already shown
        // in place rather than clearing it.
        viewModel.station0Error.observe(this, Observer {
            if (!it.isNullOrBlank()) {
                view!!.station0Layout.setError(it)
            }
        })

        viewModel.station1Error.observe(this, Observer {
            if (!it.isNullOrBlank()) {
                view!!.station1Layout.setError(it)
            }
        })

        // This flag comes from an activity-scoped view model, so another screen of the same
        // activity can hide the logo here.
        ViewModelProviders.of(activity!!).get(PageBackgroundSuccessViewModel::class.java)
                .success.observe(this, Observer {
                    hasBackground = it
                    updateVisibility()
                })

        // The credentials are read through observeOnce. The email is shown only on SUCCESS and
        // hidden for any other status.
        activeCredentialsUseCase.invoke().observeOnce(Observer {
            if (it.status === Status.SUCCESS) {
                view!!.email.text = it.data?.email
            }
            view!!.email.visibility = if (it.status === Status.SUCCESS) View.VISIBLE else View.GONE
        })

        // The search button is disabled whenever the app state is anything but ONLINE.
        observeAppStateChanges {
            view!!.search.isEnabled = it == AppState.ONLINE
        }
    }

    internal fun updateVisibility() {
        // The logo shows only when neither flag is set. For example, hasBackground false and
        // hasWidget true gives logo GONE and widget VISIBLE.
        val visible = !hasBackground && !hasWidget
        view!!.logoLayout.visibility = if (visible) View.VISIBLE else View.GONE
        view!!.ticketWidget.visibility = if (hasWidget) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.station0Layout.setOnClickListener {
            chooseStation0()
        }

        this.view!!.station1Layout.setOnClickListener {
            chooseStation1()
        }

        swapButton = view.findViewById(R.id.swap)
        swapButton.setOnClickListener {
            viewModel.swap()
        }

        dateButton = view.findViewById(R.id.calendar_button)
        dateButton.setOnClickListener {
            chooseDate()
        }

        // These lateinit views are assigned here, and the resource observer from onActivityCreated
        // writes into them. This relies on onViewCreated running first in the fragment lifecycle.
        dayView = view.findViewById(R.id.day)
        monthView = view.findViewById(R.id.month)
        dayOfWeekView = view.findViewById(R.id.day_of_week)

        todayButton = view.findViewById(R.id.today)
        todayButton.setOnClickListener {
            viewModel.today()
        }

        maxDepthButton = view.findViewById(R.id.sale_depth)
        maxDepthButton.setOnClickListener {
            viewModel.maxDepth()
        }

        searchButton = view.findViewById(R.id.search)
        searchButton.setOnClickListener {
            search(true)
        }
    }

    @Subscribe
    fun onStationChosen(station: ChooseStationResult) {
        viewModel.setStation(station.type, station.station)
    }

    @Subscribe
    fun onRouteChosen(route: ChooseRouteResult) {
        viewModel.setRoute(route.station0, route.station1)
    }

    @Subscribe
    fun onDateChosen(date: SearchCalendarResult) {
        // Picking a date searches at once when online. It passes false, so validation problems
        // from this automatic search are not shown as errors.
        viewModel.setDate(date.date)
        if (appState() === AppState.ONLINE) {
            search(false)
        }
    }

    /**
     * Registering here and unregistering in onStop keeps the pairing balanced, so results posted
     * by a picker are delivered once this screen is started again.
     */
    override fun onStart() {
        super.onStart()
        ticketsViewModel.fetchCommon()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passes the current departure station, the other station and FROM. chooseStation1 mirrors
     * this with the roles swapped and TO.
     */
    private fun chooseStation0() {
        val currentStation = viewModel.trigger.value?.station0
        val anotherStation = viewModel.trigger.value?.station1
        Navigation.screen(this, StationSearchParams(currentStation, anotherStation, StationType.FROM))
    }

    private fun chooseStation1() {
        val currentStation = viewModel.trigger.value?.station1
        val anotherStation = viewModel.trigger.value?.station0
        Navigation.screen(this, StationSearchParams(currentStation, anotherStation, StationType.TO))
    }

    private fun chooseDate() {
        val station0 = viewModel.trigger.value?.station0
        val station1 = viewModel.trigger.value?.station1
        val date = viewModel.trigger.value?.date
        // Either station may be null here, since the calendar can open before the route is
        // complete.
        Navigation.screen(this, SearchCalendarParams(WeakRoute(station0, station1), date))
    }

    /**
     * A true result from viewModel.search is taken to mean the trigger holds both stations and a
     * date. The non-null assertions below throw otherwise.
     */
    private fun search(showError: Boolean) {
        if (viewModel.search(showError)) {
            val station0 = viewModel.trigger.value?.station0!!
            val station1 = viewModel.trigger.value?.station1!!
            val date = viewModel.trigger.value?.date!!
            // The progress overlay shows both station titles and the date formatted as "dd MMMM
            // yyyy", for example "05 March 2020".
            Navigation.stackWithProgress(this, TimetableParams(SearchData(station0, station1, date)), true, ProgressData(ProgressTrainInfo(station0.title, station1.title, DateFormatUtils.format(date.time, "dd MMMM yyyy", true)), getString(R.string.progres_trains)))
        }
    }

    /**
     * The id passed in is the id of the ticket shown in the widget.
     */
    internal fun openDetailTicket(orderId: String) {
        Navigation.screen(this, TicketDetailFragment.Params(orderId))
    }
}
