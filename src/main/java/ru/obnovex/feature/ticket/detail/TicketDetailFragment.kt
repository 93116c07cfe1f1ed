/*
 * Shows one ticket order on screen. The order id from Params goes to the view model, and each
 * resource that carries data flows through the observer into the toolbar, the header view and the
 * passenger list adapter. The content root is made visible when the first data arrives. The order
 * is reloaded when the app state later turns ONLINE and when the train route subscreen returns a
 * result. Dagger injects the fields in onAttach, so the lateinit fields are set before the view
 * and view model callbacks run.
 */
package ru.obnovex.feature.ticket.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Guideline

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.StationsView
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourceFragment
import ru.obnovex.feature.ticket.detail.adapter.OrderRecyclerAdapter
import ru.obnovex.feature.ticket.detail.data.TicketDetailUI
import ru.obnovex.feature.ticket.detail.view.TicketDetailView
import ru.obnovex.feature.ticket.passenger.PassengerDetailFragment
import ru.obnovex.feature.trainroute.TrainRouteParams

class TicketDetailFragment : RecyclerResourceFragment<TicketDetailUI, TicketDetailViewModel, OrderRecyclerAdapter>(),
    OrderRecyclerAdapter.OrderInteraction, HasAndroidInjector {

    companion object {
        /**
         * Marks the result coming back from the train route subscreen; onActivityResult sends
         * every other request code to super.
         */
        private const val REQUEST_CODE_TRAIN_INFO = 1057
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory
    override val viewModelClass: Class<TicketDetailViewModel> = TicketDetailViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_ticket_order

    /**
     * Stays false until the first resource with data arrives and is never reset here, so
     * showContent runs only once.
     */
    private var isDataInitialized = false
    /**
     * Holds the last order passed to setContent.
     */
    private var ticketDetailUI: TicketDetailUI? = null

    /**
     * Only a true value shows the content root; false just clears the flag.
     */
    private fun setDataInitialized(value: Boolean) {
        isDataInitialized = value
        if (value) showContent()
    }

    //---------------------------------------------------------- Life Cycles ---------------------------------------------------------

    //region Life Cycles

    override fun createAdapter(): OrderRecyclerAdapter = OrderRecyclerAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() {
        this.requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            Navigation.back(this)
        }
        // Turns off nested scrolling for the list, so it does not pass nested scroll events on to
        // a scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
    }

    //endregion

    //---------------------------------------------------------- Callback ---------------------------------------------------------

    //region Callback

    override fun onPassengerClick(passengerId: Int) {
        // The passenger screen gets both the clicked passenger id and this fragment's order id;
        // the cast assumes params is this class's Params.
        Navigation.screen(
            this,
            PassengerDetailFragment.Params(passengerId, (params as Params).orderId)
        )
    }

    //endregion

    //---------------------------------------------------------- Init MVVM ---------------------------------------------------------

    //region Init MVVM

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Starts loading the order; the ONLINE handler below calls this again to reload it.
        viewModel.setOrderId((params as Params).orderId)

        this.requireView().findViewById<AppCompatImageButton>(R.id.infoButton).setOnClickListener {
            // The click does nothing while the view model has no train route parameter.
            viewModel.parameterForTrainRoute?.let { params ->
                val guideline = this.requireView().findViewById<Guideline>(R.id.ticketToolbarGuideLine)
                // The guideline's top is passed as the subscreen position, and its result returns
                // under REQUEST_CODE_TRAIN_INFO.
                Navigation.subscreen(this, TrainRouteParams(params), guideline.top, REQUEST_CODE_TRAIN_INFO)
            }
        }

        // With the first event skipped, the state current at subscription does not reload the
        // order right after the load above; only a later change to ONLINE does.
        observeAppStateChanges(skipFirstEvent = true) { state ->
            if (state == AppState.ONLINE) viewModel.setOrderId((params as Params).orderId)
        }
    }

    //endregion

    //------------------------------------------------- Common Set content -------------------------------------------------

    //region General installation methods (visible and non-visible)

    private fun setContent(order: TicketDetailUI) {
        // Caches the order, then fills the toolbar, the header and the list, in that order.
        ticketDetailUI = order
        setToolbarContent(order)
        setViewHeaderContent(order)
        setListContent(order)
    }

    private fun setToolbarContent(order: TicketDetailUI) {
        // Formats the train number into the train_num string resource.
        this.requireView().findViewById<TextView>(R.id.trainNumberTV).text = getString(R.string.train_num, order.trainNumber)
        this.requireView().findViewById<StationsView>(R.id.toolbarStationView).updateStations(order.stationFrom, order.stationTo)
    }

    private fun setViewHeaderContent(order: TicketDetailUI) {
        this.requireView().findViewById<TicketDetailView>(R.id.ticketDetailView).setTicket(order)
    }

    private fun setListContent(order: TicketDetailUI) {
        // The adapter receives the current app state along with the order.
        adapter.setContent(order, appState())
    }

    private fun showContent() {
        // Only setDataInitialized(true) calls this.
        this.requireView().findViewById<LinearLayout>(R.id.requestableRootContent).visibility = View.VISIBLE
    }

    //endregion

    //----------------------------------------------------- Observers -----------------------------------------------------

    //region Observers

    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<TicketDetailUI> = object : AbsResourceFragment.ResourceObserver<TicketDetailUI>() {

        override fun updateContentView(resource: Resource<TicketDetailUI>) {
            // A resource without data leaves the screen as it is.
            resource.data?.let { data ->
                setContent(data)
                if (!isDataInitialized) setDataInitialized(true)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_TRAIN_INFO) {
            // Any result from the train route subscreen, whatever its resultCode, makes the view
            // model retry the load.
            viewModel.retry()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //endregion

    //------------------------------------------------------ Params ------------------------------------------------------

    //region Params

    class Params(val orderId: String) : ru.obnovex.core.ui.utils.Params {
        /**
         * Creates a new fragment each time; the fragment reads orderId back by casting its params
         * to this class.
         */
        override fun fragment(): TicketDetailFragment = TicketDetailFragment()
    }

    //endregion

    //---------------------------------------------- Dagger ----------------------------------------------

    //region Dagger

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, which fills the injector and the view model
        // factory.
        AndroidSupportInjection.inject(this)
    }

    //endregion
}
