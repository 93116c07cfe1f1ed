/*
 * Shows the refund details of one ticket as a list. Injection in onAttach runs first.
 * onViewCreated then wires the toolbar and sets up the RecyclerView with its adapter and divider.
 * Next it gets the ViewModel and observes its LiveData for the ticket id taken from params. Each
 * list the LiveData emits is handed to the adapter.
 */
package ru.obnovex.feature.ticket.refunddetail

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.ui.utils.DividerItemDecorator
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.domain.tickets.TicketRefundDetailsInfo
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.ticket.refunddetail.adapter.RefundDetailsAdapter
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel

class RefundDetailsFragment : AbsFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: RefundDetailsViewModel
    private lateinit var adapter: RefundDetailsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_refund_details
    }

    /**
     * The recycler is set up before the ViewModel is observed, so the adapter already exists when
     * the first list is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's right button acts as back and goes through onBackPressed to
        // Navigation.back.
        requireView().findViewById<CommonToolbar>(R.id.toolbar).onRightClickListener = { onBackPressed() }
        initRecycler()
        // Relies on the injected factory, so the injection in onAttach must already have run.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RefundDetailsViewModel::class.java]
        onViewModelCreated(viewModel)
    }

    private fun initRecycler() {
        adapter = RefundDetailsAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler).run {
            adapter = this@RefundDetailsFragment.adapter
            layoutManager = LinearLayoutManager(this@RefundDetailsFragment.context)
            addItemDecoration(DividerItemDecorator(this@RefundDetailsFragment.context!!, R.drawable.default_divider))
        }
    }

    /**
     * params must be a RefundDetailsParams, or the cast throws. Observing with viewLifecycleOwner
     * stops updates once the fragment's view is destroyed.
     */
    private fun onViewModelCreated(viewModel: RefundDetailsViewModel) {
        viewModel
            .refundDetails((params as RefundDetailsParams).ticketId)
            .observe(
                viewLifecycleOwner,
                Observer<List<TicketRefundDetailsInfo>> { refunds -> render(refunds) }
            )
    }

    /**
     * An empty list is ignored, so whatever the adapter showed before stays on screen.
     */
    private fun render(refunds: List<TicketRefundDetailsInfo>) {
        if (refunds.isNotEmpty()) adapter.setData(refunds)
    }

    override fun onBackPressed() = Navigation.back(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
