/*
 * Shows the user's active tickets in a list backed by TicketActiveListViewModel. Loading and
 * errors appear as snackbars, and an empty result shows a stub with links. Data is fetched again
 * on resume, on pull-to-refresh and whenever the activity-wide page switches to MAIN or TICKETS.
 * The active-ticket count controls whether the calendar icon is visible. Tapping a ticket, the
 * calendar icon or the archive button opens the detail, calendar or archive screen.
 */
package ru.obnovex.feature.ticket.active

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.ui.snackbar.SnackbarData
import ru.obnovex.core.ui.utils.ClickableText
import ru.obnovex.core.ui.utils.DynamicTextOffertaUtils
import ru.obnovex.core.ui.utils.LinkedText
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.setTextWithClickableParts
import ru.obnovex.core.ui.utils.setTextWithUrl
import ru.obnovex.core.ui.utils.span.WebViewUrlSpan
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourceFragment
import ru.obnovex.feature.dynamictext.data.DynamicTextParams
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.feature.navigation.main.PageViewModel
import ru.obnovex.feature.ticket.archive.data.TicketArchiveParams
import ru.obnovex.feature.ticket.base.adapter.TicketRecyclerAdapter
import ru.obnovex.feature.ticket.calendar.CalendarTicketsFragment
import ru.obnovex.feature.ticket.detail.TicketDetailFragment
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketActiveFragment : RecyclerResourceFragment<List<TicketUI>?, TicketActiveListViewModel, TicketRecyclerAdapter>(),
        TicketRecyclerAdapter.TicketInteraction{

    override val rootContentId = android.R.id.list
    override val viewModelClass: Class<TicketActiveListViewModel> = TicketActiveListViewModel::class.java

    override fun createAdapter(): TicketRecyclerAdapter  = TicketRecyclerAdapter(this,true)

    override fun getLayoutId(): Int = R.layout.fragment_ticket_active

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() {
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setOnRefreshListener {
            // The refresh spinner is cleared at once; loading progress is shown instead by the
            // snackbar in updateProgressView.
            swipeRefreshLayout?.isRefreshing = false
            // fetchAggressive is used only here; resume and page changes call fetchCommon.
            viewModel.fetchAggressive()
        }
        // initUI runs from onViewCreated after the super call, so view is non-null at this point.
        view!!.findViewById<ImageView>(R.id.ticketMenuCalendarIV).setOnClickListener {
            openCalendarFragment()
        }
        view!!.findViewById<TextView>(R.id.ticketArchiveButton).setOnClickListener {
            openArchiveFragment()
        }

        initEmptyStubLayout()
    }

    private fun initEmptyStubLayout() {
        view!!.findViewById<TextView>(R.id.emptyItem3TextView).let {
            val text = requireContext().getString(R.string.ticket_empty_item_3)
            it.setTextWithUrl(text, rulesLinkedText())
        }
        view!!.findViewById<TextView>(R.id.useMainTextView).let {
            val text = requireContext().getString(R.string.ticket_empty_return_to_main)
            it.setTextWithClickableParts(text, mainClickableText())
        }
    }

    /**
     * The link opens the in-app transport rules screen through Navigation with a fixed title,
     * empty text and key. The titleRes and url handed to onClick are not read.
     */
    private fun rulesLinkedText() = LinkedText(
            R.string.ticket_empty_item_3_link_1_title,
            getString(R.string.ticket_empty_item_3_link_1_text),
            DynamicTextOffertaUtils.createUrl(DynamicTextOffertaUtils.DynamicTextOfferta.TRANSPORT_RULES_ABOUT),
            object : WebViewUrlSpan.OnClickListener {
                override fun onClick(titleRes: Int, url: String) {
                    Navigation.screen(this@TicketActiveFragment, DynamicTextParams(
                        R.string.rules_title,
                        R.string.rules_empty,
                        "transport_rules"
                    ))
                }
            }
    )

    private fun mainClickableText() = ClickableText(
            requireContext().getString(R.string.ticket_empty_return_to_main_link_1_text),
            {
                // PageViewModel is scoped to the activity, so posting MAIN here reaches every
                // observer of page. That includes the one in initNotMainVM, which then calls
                // fetchCommon.
                ViewModelProviders.of(requireActivity()).get(PageViewModel::class.java)
                        .page.postValue(Page.MAIN)
            }
    )

    override fun initViewModel(savedInstanceState: Bundle?) {

        // A null count is skipped. A count above zero shows the calendar icon, and zero hides it.
        viewModel.countActiveLD.observe(this, Observer {
            count ->
            if (count != null) {
                updateMenuCalendar(count > 0)
            }
        })

        initNotMainVM()
    }

    private fun initNotMainVM() {
        // при переходе на вкладку MAIN или TICKETS обновляем данные
        ViewModelProviders.of(requireActivity()).get(PageViewModel::class.java)
                .page.observe(this, Observer { page: Page ->
            if (page == Page.MAIN || page == Page.TICKETS) {
                viewModel.fetchCommon()
            }
        })
    }

    private fun updateMenuCalendar(isAnyActiveTicket: Boolean) {
        // INVISIBLE keeps the icon's space in the layout, so the views around it keep their
        // positions. This needs a created view, because view!! throws otherwise.
        view!!.findViewById<ImageView>(R.id.ticketMenuCalendarIV).visibility =
                if (isAnyActiveTicket) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The detail screen is opened by the ticket's id, which is passed on as the order id.
     */
    override fun onTicketClick(ticket: TicketUI) {
        openDetailTicket(ticket.id)
    }

    protected fun openDetailTicket(orderId: String) {
        Navigation.screen(this, TicketDetailFragment.Params(orderId))
    }

    private fun openCalendarFragment() {
        Navigation.screen(this, CalendarTicketsFragment.Params())
    }

    private fun openArchiveFragment() {
        Navigation.subscreen(this, TicketArchiveParams())
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every return to the fragment, in addition to the fetches on page
        // changes.
        viewModel.fetchCommon()
    }

    override fun getResourceObserver(): ResourceObserver<List<TicketUI>?> {
        return object : ResourceObserver<List<TicketUI>?>() {
            override fun updateContentView(resource: Resource<out List<TicketUI>?>) {
                // Null data reaches the adapter as an empty list.
                adapter.updateContent(resource.data ?: emptyList())
            }

            override fun isEmptyData(resource: Resource<out List<TicketUI>?>?): Boolean {
                // The data counts as empty when the resource is null, when its data is null or
                // when the list is empty; only a non-empty list returns false.
                return resource?.data?.isEmpty() ?: true
            }

            override fun updateProgressView(resource: Resource<out List<TicketUI>?>, rootProgress: View?) {
                // Only LOADING shows the snackbar. Every other status hides it by the same
                // SNACKBAR_LOADING key, so both success and error clear it.
                if (resource.status == Status.LOADING){
                    showSnackbar(SNACKBAR_LOADING, SnackbarData.loading(getString(R.string.ticket_loading_data)))
                }else{
                    hideSnackbar(SNACKBAR_LOADING)
                }
            }

            override fun getErrorDataMessage(resource: Resource<out List<TicketUI>?>): String? {
                // The same message is returned whatever error the resource carries.
                return getString(R.string.ticket_error_data)
            }
        }
    }

    override fun errorDisplayMode(): ErrorDisplayMode {
        return ErrorDisplayMode.SNACKBAR
    }

    override fun emptyDisplayMode(): EmptyDisplayMode {
        return EmptyDisplayMode.StubView(true)
    }

    companion object {
        /**
         * Shared tag that pairs showSnackbar with hideSnackbar for the loading snackbar.
         */
        private const val SNACKBAR_LOADING = "TicketActive.Loading"
    }
}
