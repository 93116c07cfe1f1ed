/*
 * Shows a one-way calendar for picking a search date, seeded from the date and route in
 * SearchCalendarParams. Each date tap is posted as the trigger to three view models. Their
 * LiveData results flow back into the calendar view, the toolbar title, the ticket chip and the
 * search button state. The continue button takes the last date held by the main view model's
 * trigger, posts it on the default EventBus as a SearchCalendarResult and navigates back. View
 * references are bound in onViewCreated before initViewModels runs, because the observers write to
 * those views.
 */
package ru.obnovex.feature.search.calendar

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ru.zalridex.R
import ru.obnovex.calendar.CalendarParams
import ru.obnovex.calendar.CalendarView
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.WindowHelper
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.search.calendar.view.SearchCalendarToolbar
import ru.obnovex.feature.ticket.detail.TicketDetailFragment
import ru.obnovex.feature.ticket.pickeddate.data.TicketPickedDateParams
import ru.obnovex.feature.utils.calendar.viewmodel.CalendarTicketOnDatesViewModel

class SearchCalendarFragment : AbsFragment() {

    private lateinit var calendarView: CalendarView


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CalendarViewModel
    private lateinit var minCostViewModel: CalendarMinCostsViewModel
    private lateinit var presaleRangeViewModel: CalendarPresaleViewModel
    private lateinit var ticketOnDateViewModel: CalendarTicketOnDatesViewModel
    private lateinit var ticketsOnDateButton: ViewGroup
    private lateinit var ticketsOnDateText: TextView

    private lateinit var searchButton: Button
    override fun getLayoutId() = R.layout.fragment_calendar

    /**
     * Picks whichever of the device zone and fixed GMT+03:00 has the smaller raw offset, then
     * formats the current date in it. For example, a device at GMT+05:00 gets the GMT+03:00 date,
     * while one at GMT+01:00 keeps its own. rawOffset ignores daylight saving.
     */
    private fun getTodayDate(): String {
        val timeZone = TimeZone.getTimeZone("GMT+03:00")
        val localTimeZone = TimeZone.getDefault()
        val result =
            if (localTimeZone.rawOffset < timeZone.rawOffset) {
                localTimeZone
            } else {
                timeZone
            }
        return DateFormatUtils.getDateInTimeZone(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        calendarView = view.findViewById(R.id.calendar_view)
        ticketsOnDateButton = view.findViewById(R.id.ticket_on_date_layout)
        ticketsOnDateText = view.findViewById(R.id.ticket_on_date_view)
        searchButton = view.findViewById(R.id.continue_button)
        // Today and the first allowed date both come from getTodayDate; the date passed in params
        // becomes dateTo, and the view scrolls to it.
        CalendarParams().apply {
            type = CalendarView.CalendarType.ONE_WAY
            dateForTodayString = getTodayDate()
            firstAllowedDateString = getTodayDate()
            dateTo = (params as SearchCalendarParams).date
            // The listener only forwards the date; the chosen date lives in the view models'
            // triggers, not in the fragment.
            dateClickListener =
                CalendarView.OnDateClickListener { date, _, _ ->
                    onDateClickProcess(date)
                }
            needToScrollToPresetDate = true
        }.apply { calendarView.setup(this) }

        searchButton.setText(searchButtonTextRes())
        searchButton.setOnClickListener { onContinueButtonClick() }

        setDefaultCalendarWidth()
        requireView().findViewById<SearchCalendarToolbar>(R.id.calendarToolbar).onBackClickListener = {
            Navigation.back(this)
        }

        // While the app is not ONLINE the button always shows the generic continue label; once
        // ONLINE again it gets searchButtonTextRes back.
        observeAppStateChanges {
            searchButton.setText(
                if (it == AppState.ONLINE) searchButtonTextRes() else R.string._continue
            )
        }

        initViewModels()
    }

    /**
     * Each view model is scoped to this fragment through ViewModelProviders.of(this). The main and
     * ticket view models are triggered with the initial date; minCostViewModel only gets its route
     * here, and its trigger is posted on date taps.
     */
    private fun initViewModels() {
        viewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)
        viewModel.resource.observe(viewLifecycleOwner, { this.onUpdateView(it) })
        viewModel.trigger.postValue((params as SearchCalendarParams).date)

        minCostViewModel = ViewModelProviders.of(this).get(CalendarMinCostsViewModel::class.java)
        minCostViewModel.route = (params as SearchCalendarParams).route
        minCostViewModel.resource.observe(
            viewLifecycleOwner,
            { this.onUpdateMinCost(it) })

        presaleRangeViewModel =
            ViewModelProviders.of(this).get(CalendarPresaleViewModel::class.java)
        presaleRangeViewModel.resource.observe(viewLifecycleOwner, { this.onUpdateLastDate(it) })

        ticketOnDateViewModel = ViewModelProviders.of(this).get(CalendarTicketOnDatesViewModel::class.java)
        // Only the map's keys (the dates) are marked on the calendar; a null map passes an empty
        // list.
        ticketOnDateViewModel.countOnDates?.observe(this,
            {
                calendarView.showTicketsList(it?.keys?.toList().orEmpty(), true)
            }
        )
        ticketOnDateViewModel.countOnDate.observe(this,
            {
                showOrdersChipOnDateSelection(it)
            }
        )
        ticketOnDateViewModel.trigger.postValue((params as SearchCalendarParams).date)
    }

    /**
     * Search label only when the route is full, otherwise the generic continue label.
     */
    private fun searchButtonTextRes() = if((params as SearchCalendarParams).route.full()) R.string.search_find_trains else R.string._continue

    private fun onDateClickProcess(date: Date) {
        viewModel.trigger.postValue(date)
        minCostViewModel.trigger.postValue(date)
        ticketOnDateViewModel.trigger.postValue(date)
    }

    /**
     * Null or non-positive counts hide the chip. Otherwise it shows a plural text with the count
     * and a "d MMMM" date. Tapping show orders opens the picked-date list when count exceeds 1, or
     * the order detail when orderToOpen is non-blank; a count of 1 with a blank order does
     * nothing.
     */
    private fun showOrdersChipOnDateSelection(ticketOnDate: CalendarTicketOnDatesViewModel.TicketsOnDateResult?) {
        // Animates the chip's visibility change.
        TransitionManager.beginDelayedTransition(ticketsOnDateButton)
        if(ticketOnDate == null || ticketOnDate.count <= 0) {
            ticketsOnDateButton.visibility = View.GONE
            return
        }

        // Skipped while detached, since reading resources needs a context.
        context?.let {
            val dateString = DateFormatUtils.format(ticketOnDate.date.time, "d MMMM", true)
            ticketsOnDateText.text = resources.getQuantityString(R.plurals.bought_tickets, ticketOnDate.count, ticketOnDate.count, dateString)

            ticketsOnDateButton.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvShowOrders).setOnClickListener {
                when {
                    ticketOnDate.count > 1 -> openTicketList(ticketOnDate.date)
                    !ticketOnDate.orderToOpen.isNullOrBlank() -> ticketOnDate.orderToOpen?.let {
                        openDetailTicket(it)
                    }
                }
            }
        }
    }

    /**
     * Toolbar title and button enablement both come from the CalendarResource built for the
     * current trigger date.
     */
    private fun onUpdateView(resource: CalendarResource) {
        (requireView().findViewById<SearchCalendarToolbar>(R.id.calendarToolbar)).setDate(resource.calendarTitle)
        searchButton.isEnabled = resource.searchButtonEnabled
    }

    /**
     * A null list is passed on as empty.
     */
    private fun onUpdateMinCost(resource: List<Pair<Date, Int>>?) {
        calendarView.addCostsTo(resource ?: emptyList(), true)
    }

    private fun onUpdateBaseTimetable(resource: List<Date>?) {
        calendarView.showBaseTimetableFrom(resource ?: emptyList(), true)
    }

    /**
     * A null date leaves the calendar's last sale date unchanged.
     */
    private fun onUpdateLastDate(date: Date?) {
        date?.let {
            calendarView.setLastSaleDate(it)
        }
    }

    /**
     * Does nothing until the trigger holds a date. postValue applies on the main thread later, so
     * a date posted just before the click may not be read yet.
     */
    private fun onContinueButtonClick() {
        viewModel.trigger.value?.let {
            EventBus.getDefault().post(SearchCalendarResult(it))
            Navigation.back(this)
        }
    }

    /**
     * Portrait fills the parent; any other orientation uses WindowHelper's screenSize.y as the
     * width.
     */
    private fun setDefaultCalendarWidth() {
        val layoutParams = calendarView.layoutParams

        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
                layoutParams.width = WindowHelper(activity!!).screenSize.y
            }
        }
        // Reassigning the params makes the view apply the new width.
        calendarView.layoutParams = layoutParams
    }

    /**
     * Opens one order's detail as a full screen.
     */
    fun openDetailTicket(orderId: String) {
        Navigation.screen(this, TicketDetailFragment.Params(orderId))
    }

    /**
     * Opens the list of tickets bought for that date as a subscreen.
     */
    fun openTicketList(date: Date){
        Navigation.subscreen(this, TicketPickedDateParams(date))
    }
}
