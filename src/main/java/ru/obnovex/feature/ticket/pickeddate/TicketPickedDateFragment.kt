/*
 * Shows the tickets of a single date. The date titles the toolbar, the view model is given the
 * date and asked to fetch, and its two LiveData feed the ticket list and a loading snackbar.
 * Tapping a ticket opens its detail screen by ticket id.
 */
package ru.obnovex.feature.ticket.pickeddate

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ru.zalridex.R
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.snackbar.SnackbarData
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.ticket.base.adapter.TicketRecyclerAdapter
import ru.obnovex.feature.ticket.detail.TicketDetailFragment
import ru.obnovex.feature.ticket.detail.data.TicketUI
import ru.obnovex.feature.ticket.pickeddate.data.TicketPickedDateParams

/**
 * The tickets of one picked date; a ticket opens its order details.
 */
class TicketPickedDateFragment(pickedDate: Date? = null) : AbsFragment(), TicketRecyclerAdapter.TicketInteraction {

    /** Given when opened; when the system re-creates the fragment, taken from the params its arguments keep. */
    private val date: Date by lazy { pickedDate ?: getParams<TicketPickedDateParams>().date }

    /**
     * Set in onViewCreated; ViewModelProviders scopes it to this fragment, so the same instance
     * survives a configuration change.
     */
    private lateinit var viewModel: TicketPickedDateViewModel

    /**
     * Built on first use with this fragment as the TicketInteraction that receives ticket taps.
     */
    private val adapter by lazy { TicketRecyclerAdapter(this, false) }

    override fun getLayoutId(): Int = R.layout.fragment_ticket_picked_date

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<CommonToolbar>(R.id.toolbar)) {
            setTitle(DateFormatUtils.format(date, DateFormatUtils.DEFAULT_DATE_PATTERN, true))
            onLeftClickListener = { Navigation.back(this@TicketPickedDateFragment) }
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        viewModel = ViewModelProviders.of(this).get(TicketPickedDateViewModel::class.java)
        // A null list clears the rows instead of leaving the old ones shown.
        viewModel.ticketsOnDateLD.observe(viewLifecycleOwner, Observer { adapter.updateContent(it ?: emptyList()) })
        // Both branches use the SNACKBAR_LOADING key, so any status other than LOADING hides the
        // snackbar that LOADING showed.
        viewModel.fetchTicketStatus.observe(viewLifecycleOwner, Observer { status ->
            if (status == Status.LOADING) {
                showSnackbar(SNACKBAR_LOADING, SnackbarData.loading(getString(R.string.ticket_loading_data)))
            } else {
                hideSnackbar(SNACKBAR_LOADING)
            }
        })
        // Both calls run on every view creation, so coming back to this screen starts a new fetch.
        viewModel.pickDate(date)
        viewModel.fetchTickets()
    }

    override fun onTicketClick(ticket: TicketUI) {
        Navigation.screen(this, TicketDetailFragment.Params(ticket.id))
    }

    companion object {
        private const val SNACKBAR_LOADING = "TicketPickedDate.Loading"
    }
}
