/*
 * Shows the user's ticket orders on a calendar and routes taps on its dates.
 * CalendarTicketsViewModel supplies a map from date to orders, and the calendar marks the map's
 * keys. Loading and errors appear as snackbars. CalendarPresaleViewModel separately feeds the
 * calendar's lastSaleDate. A tap looks the date up in the view model's current map and opens
 * either one order's detail or a list for that date.
 */
package ru.obnovex.feature.ticket.calendar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.util.Date
import java.util.TimeZone
import kotlinx.android.synthetic.main.fragment_calendar_tickets.*
import ru.zalridex.R
import ru.obnovex.calendar.CalendarParams
import ru.obnovex.calendar.CalendarView
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.snackbar.SnackbarData
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.search.calendar.CalendarPresaleViewModel
import ru.obnovex.feature.ticket.detail.TicketDetailFragment
import ru.obnovex.feature.ticket.pickeddate.data.TicketPickedDateParams

class CalendarTicketsFragment : SingleResourceFragment<Map<Date, List<Order>>, CalendarTicketsViewModel>() {

    private lateinit var presaleRangeViewModel: CalendarPresaleViewModel

    /**
     * Recomputed on each read. Example: a GMT+0 device has a raw offset of 0 ms, which is below
     * Moscow's 10 800 000 ms, so the device's own date is used; a GMT+5 device gets the Moscow
     * date. Raw offsets exclude daylight saving.
     */
    private val todayDate: String get() {
            val moscow = TimeZone.getTimeZone("GMT+03:00")
            val timeZone = TimeZone.getDefault()
            //Если часовой пояс устройства раньше Московского времени, то берем часовой пояс устройства
            return DateFormatUtils.getDateInTimeZone(
                if (timeZone.rawOffset < moscow.rawOffset) timeZone else moscow
            )
        }

    override val viewModelClass: Class<CalendarTicketsViewModel> = CalendarTicketsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_calendar_tickets

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<Map<Date, List<Order>>> =
        object : AbsResourceFragment.ResourceObserver<Map<Date, List<Order>>>() {
            override fun updateContentView(resource: Resource<out Map<Date, List<Order>>>) {
                // Only the dates reach the calendar; the orders stay in the view model for lookup
                // on click. Null data leaves the calendar as it was.
                resource.data?.apply { updateCalendarView(keys.toList()) }
            }

            override fun updateProgressView(resource: Resource<out Map<Date, List<Order>>>, rootProgress: View?) {
                // Every non-loading status, errors included, removes the loading snackbar.
                if (resource.status == Status.LOADING) {
                    showSnackbar(SNACKBAR_LOADING, SnackbarData.loading(getString(R.string.ticket_loading_data)))
                } else hideSnackbar(SNACKBAR_LOADING)
            }

            override fun getErrorDataMessage(resource: Resource<out Map<Date, List<Order>>>): String =
                getString(R.string.ticket_error_data)
        }
    override fun errorDisplayMode(): AbsResourceFragment.ErrorDisplayMode = AbsResourceFragment.ErrorDisplayMode.SNACKBAR

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.onLeftClickListener = { Navigation.back(this) }

        initCalendar()
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Fragment-scoped, and observed through the view lifecycle so that delivery stops with the
        // view.
        presaleRangeViewModel = ViewModelProviders.of(this).get(CalendarPresaleViewModel::class.java)
        presaleRangeViewModel.resource.observe(viewLifecycleOwner, Observer { onUpdateLastDate(it) })
    }

    private fun initCalendar() {
        with(calendarView) {
            val params = CalendarParams()
            params.apply {
                // Read once so that today and the first allowed date get the same string.
                val date = todayDate

                type = CalendarView.CalendarType.TICKETS_LIST

                dateForTodayString = date
                firstAllowedDateString = date

                dateClickListener = CalendarView.OnDateClickListener {
                        date: Date?, view: View?, position: Int -> onCalendarDateClick(date)
                }
            }

            setup(params)
        }
    }

    private fun onUpdateLastDate(date: Date?) {
        // A null date keeps the previous lastSaleDate.
        date?.apply { calendarView.lastSaleDate = this }
    }

    private fun updateCalendarView(dateList: List<Date>) {
        calendarView.showTicketsList(dateList, true)
    }

    /**
     * Uses the view model's current value, so a tap does nothing if it comes before data arrives,
     * with null data, or on a date missing from the map. The map lookup needs the clicked Date to
     * equal a key to the millisecond.
     */
    private fun onCalendarDateClick(_date: Date?) =
        _date?.apply {
            viewModel.resource.value?.apply {
                data?.get(_date)?.apply {
                    // One order opens its detail by number; any other count, zero included, opens
                    // the list for that date.
                    if (size == 1) {
                        first().apply { openDetailTicket(number) }
                    } else {
                        openTicketList(_date)
                    }
                }
            }
        }

    private fun openDetailTicket(orderId: String)
            = Navigation.screen(this, TicketDetailFragment.Params(orderId))

    private fun openTicketList(date: Date)
            = Navigation.subscreen(this, TicketPickedDateParams(date))

    class Params : ru.obnovex.core.ui.utils.Params {
        override fun fragment(): CalendarTicketsFragment = CalendarTicketsFragment()
    }

    companion object {
        /**
         * Shared key, so show and hide act on the same snackbar.
         */
        private const val SNACKBAR_LOADING = "SNACKBAR_LOADING"
    }
}
