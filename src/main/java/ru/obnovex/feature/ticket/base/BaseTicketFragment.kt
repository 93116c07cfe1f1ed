/*
 * Shows a paged, swipe-refreshable list of tickets filtered by a server filter that each subclass
 * supplies, and opens a ticket's detail screen when a row is tapped. The view model is initialised
 * with that filter when it is set up and again on every swipe refresh. Its loading flag drives a
 * snackbar kept under one fixed key. Loaded lists reach the adapter through the resource observer,
 * errors appear as a snackbar, and an empty result shows a stub view titled by the subclass.
 */
package ru.obnovex.feature.ticket.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import ru.zalridex.R
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.ui.snackbar.SnackbarData
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourcePagedFragment
import ru.obnovex.feature.ticket.base.adapter.TicketRecyclerAdapter
import ru.obnovex.feature.ticket.detail.TicketDetailFragment
import ru.obnovex.feature.ticket.detail.data.TicketUI

/**
 * Список билетов
 */
abstract class BaseTicketFragment : RecyclerResourcePagedFragment<List<TicketUI>, TicketListViewModel, TicketRecyclerAdapter>(), TicketRecyclerAdapter.TicketInteraction {

    /**
     * Read by both initViewModel and onSwipeRefreshData, so a subclass must be able to return it
     * by the time the view model is set up.
     */
    protected abstract val serverFilter: TicketServerFilter

    override val viewModelClass: Class<TicketListViewModel> = TicketListViewModel::class.java

    override val rootContentId = android.R.id.list

    override fun createAdapter(): TicketRecyclerAdapter {
        return TicketRecyclerAdapter(this, false)
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        super.initViewModel(savedInstanceState)
        // Runs after super so that the view model already exists; the loading observer below is
        // tied to this fragment's lifecycle.
        viewModel.init(serverFilter)

        viewModel.isLoading().observe(this, Observer { isLoading ->
            if (isLoading == true) {
                // Show and hide use the same key, so the hide call targets this snackbar; a null
                // value counts as not loading and also hides it.
                showSnackbar(SNACKBAR_LOADING, SnackbarData.loading(getString(R.string.ticket_loading_data)))
            } else {
                hideSnackbar(SNACKBAR_LOADING)
            }
        })
    }

    override fun onSwipeRefreshData() {
        viewModel.init(serverFilter)
    }

    override fun onTicketClick(ticket: TicketUI) {
        Navigation.screen(this, TicketDetailFragment.Params(ticket.id))
    }

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<List<TicketUI>> {
        return object : AbsResourceFragment.ResourceObserver<List<TicketUI>>() {

            override fun updateContentView(resource: Resource<List<TicketUI>>) {
                // A resource without data clears the adapter with an empty list.
                adapter.updateContent(resource.data ?: emptyList())
            }

            override fun isEmptyData(resource: Resource<List<TicketUI>>?): Boolean {
                // Yields true when the resource or its data is null, as well as when the list is
                // empty, because null != false is true.
                return resource?.data?.isEmpty() != false
            }

            override fun updateProgressView(resource: Resource<List<TicketUI>>, rootProgress: View?) {
                // Forwards to the fragment's override below, which has an empty body, so no
                // progress view is updated from here.
                this@BaseTicketFragment.updateProgressView(resource, rootProgress)
            }

            override fun getEmptyDataTitle(resource: Resource<List<TicketUI>>): String {
                return this@BaseTicketFragment.getEmptyDataTitle()
            }

            override fun getErrorDataMessage(resource: Resource<List<TicketUI>>): String {
                return getString(R.string.ticket_error_data)
            }
        }
    }

    override fun errorDisplayMode(): AbsResourceFragment.ErrorDisplayMode {
        return AbsResourceFragment.ErrorDisplayMode.SNACKBAR
    }

    override fun emptyDisplayMode(): AbsResourceFragment.EmptyDisplayMode {
        return AbsResourceFragment.EmptyDisplayMode.StubView(true)
    }

    protected abstract fun getEmptyDataTitle(): String

    override fun updateProgressView(resource: Resource<out List<TicketUI>>, rootProgress: View?) {}

    companion object {
        private const val SNACKBAR_LOADING = "TicketBase.Loading"
    }
}
