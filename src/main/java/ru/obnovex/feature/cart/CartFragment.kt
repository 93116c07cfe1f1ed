/*
 * Shows the user's reservation transactions as a list and routes each list action to reservation,
 * payment, ticket download and calendar flows. Data arrives through the base class's resource
 * observer, which rebuilds adapter items from the whole list and the view model's payment methods,
 * then raises one-time alerts for changed or expired reservations. Paying runs an intersection
 * check, then a payment method screen, then card payment. Their results come back in
 * onActivityResult, keyed by request code; the card screen reports its outcome through the extras
 * written by the companion's onResult. A blocking progress flag is shared with the activity
 * through an activity-scoped view model, and most dialogs and navigation start from LiveData
 * observers tied to the view lifecycle.
 */
package ru.obnovex.feature.cart

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.arch.unsubscribeIf
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.ui.EasyPermissions
import ru.obnovex.core.ui.PermissionUtils
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.bottomdialog.BottomCardSelectionDialogBuilder
import ru.obnovex.core.ui.bottomdialog.selection.BottomSelectItem
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.progress.ProgressData
import ru.obnovex.core.ui.view.progress.TrainProgressLayout
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.domain.pay.payment.PaymentMethod
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.RecyclerResourceFragment
import ru.obnovex.feature.calendar.AddToCalendarViewModel
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter
import ru.obnovex.feature.carriage.list.data.CarriageListFragmentParams
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.dynamictext.data.DynamicTextParams
import ru.obnovex.feature.navigation.main.BlockingProgressViewModel
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.feature.navigation.main.PageViewModel
import ru.obnovex.feature.pay.init.data.InitPayParams
import ru.obnovex.feature.pay.method.PaymentMethodFragment
import ru.obnovex.feature.places.data.PlacesMode
import ru.obnovex.feature.places.data.PlacesParams
import ru.obnovex.feature.rate.data.RateParams
import ru.obnovex.feature.ticket.passenger.DownloadTicketViewModel

/**
 * Serves as the click listener handed to its own adapter, and as an injector host so fragments
 * inside it can be injected through androidInjector.
 */
class CartFragment :
    RecyclerResourceFragment<List<ReservationTransaction>, CartViewModel, CartListAdapter>(),
    CartListAdapter.OnCartClickListener,
    HasAndroidInjector {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var calendarHelper: OrderNotificationHelperAdapter
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override val viewModelClass = CartViewModel::class.java
    private val contentConstructor = CartContentConstructor()
    /**
     * Built on first use with the injected factory, so it must not be read before onAttach has run
     * injection; it is scoped to this fragment.
     */
    internal val calendarViewModel: AddToCalendarViewModel by lazy {
        val factory = viewModelFactory
        ViewModelProviders.of(this, factory).get(AddToCalendarViewModel::class.java)
    }
    /**
     * These three are assigned in initViewModel, and reading one before that throws.
     */
    private lateinit var downloadTicketViewModel: DownloadTicketViewModel
    private lateinit var blockingProgressViewModel: BlockingProgressViewModel
    private lateinit var intersectionsViewModel: IntersectionsViewModel


    /**
     * Returns the injected dispatcher, which is used to inject fragments hosted by this one.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view model is created, because viewModelFactory and the lazy
        // calendarViewModel depend on it.
        AndroidSupportInjection.inject(this)
    }
    override fun getLayoutId(): Int = R.layout.fragment_cart

    override fun createAdapter(): CartListAdapter {
        // Uses viewLifecycleOwner, so the adapter can only be created once the view exists.
        return CartListAdapter(this, viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TrainProgressLayout>(R.id.progressBlocker).setData(null)
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Starts the view model with no parameter and ties its timer to this fragment.
        viewModel.init(Unit)
        viewModel.enableTimer(this)
        // Forwards the cart's blocking flag to the activity-scoped progress model, so the overlay
        // is drawn by the activity rather than by this fragment.
        viewModel.isBlockingProgress.observe(viewLifecycleOwner, Observer {
            blockingProgressViewModel.visibilityLiveData.postValue(it)
        })
        viewModel.errorsLiveData.observe(viewLifecycleOwner, Observer {
            // Empty or null messages are skipped, so clearing the error value does not open an
            // empty dialog.
            if (CoreTextUtils.isEmpty(it)) {
                return@Observer
            }
            BottomCardAlertDialogBuilder(activity)
                .setTitle(it)
                .setButtonPrior(R.string.got_it) { }
                .show()
        })
        // For each batch of newly paid transactions, the stored calendar choice is read once. Null
        // means the user has not chosen yet, so they are asked; true adds the whole batch to the
        // calendar; false goes straight to the feedback prompt.
        viewModel.getNewPaidTransactions().observe(viewLifecycleOwner, Observer { orders ->
            calendarViewModel.addToCalendarChecked.observeOnce(viewLifecycleOwner, Observer {
                if (it == null) {
                    openAlertForAddToCalendar(orders!!)
                } else if (it) {
                    onAddToCalendarClick(orders!!)
                } else {
                    onFeedback()
                }
            })
        })
        val factory = viewModelFactory
        intersectionsViewModel = ViewModelProviders.of(this, factory)
            .get(IntersectionsViewModel::class.java)
        // This one uses the default factory, while BlockingProgressViewModel is taken from the
        // activity so that it is shared with the host.
        downloadTicketViewModel = ViewModelProviders.of(this).get(DownloadTicketViewModel::class.java)
        blockingProgressViewModel = ViewModelProviders.of(activity!!).get(BlockingProgressViewModel::class.java)
    }

    // Get data and construct adapter items
    override fun getResourceObserver() = object : AbsResourceFragment.ResourceObserver<List<ReservationTransaction>>() {
        override fun updateContentView(resource: Resource<List<ReservationTransaction>>) {
            // Only called with a resource that carries data; a null list here would throw.
            val data = resource.data!!
            adapter.updateList(contentConstructor.construct(data, viewModel.paymentMethods))
            // Alerts are checked after the list is rebuilt, on every update, and each helper
            // filters out transactions that were already warned.
            showDataChangedAlertIfNeed(data)
            showExpiredAlertIfNeed(data)
        }
    }

    override fun onPayClick(transaction: ReservationTransaction) {
        // Each tap observes a fresh LiveData. While it is loading the blocking overlay is shown.
        // Once it finishes, the data is read as the intersection flag: true opens the intersection
        // alert chain, and false goes straight to payment method selection.
        intersectionsViewModel.hasIntersections(transaction)
            .observe(viewLifecycleOwner, Observer { result ->
                blockingProgressViewModel.visibilityLiveData.postValue(result.status == Status.LOADING)
                if (result.status == Status.LOADING)
                    return@Observer
                if (result.data!!)
                    showTripIntersectionAlert(transaction)
                else
                    PaymentMethodFragment.show(this, transaction.saleOrderId, PAYMENT_METHOD_REQUEST_CODE)
            })
    }

    override fun onExpandClick(transaction: ReservationTransaction) {
        viewModel.changeExpandState(transaction)
    }

    override fun onCancelOrderClick(transaction: ReservationTransaction) {
        // Paid transactions are removed at once without a dialog. Any other status offers remove,
        // change data or change seats.
        if (transaction.status == ReservationStatus.PAID) {
            viewModel.removeTransaction(transaction)
            return
        }
        BottomCardSelectionDialogBuilder(activity!!)
            .setTitle(R.string.cart_cancel_reservation)
            .addItem(BottomSelectItem(getString(R.string.cart_remove)))
            .addItem(BottomSelectItem(getString(R.string.cart_change_data)))
            .addItem(BottomSelectItem(getString(R.string.cart_change_seat)))
            .setItemSelectListener { _, position ->
                when (position) {
                    // Position 0 cancels with the flag set to true. Positions 1 and 2 first cancel
                    // and then redo the booking with new data or new seats.
                    0 -> viewModel.cancelReservation(transaction, true)
                    1 -> retryReservationChangeData(transaction)
                    2 -> retryReservationChangeSeats(transaction)
                }
            }
            .show()
    }

    override fun onChangeReservation(transaction: ReservationTransaction) {
        // Changing a reservation uses the same three-option dialog as a retry.
        onRetryReservation(transaction)
    }

    override fun onRetryReservation(transaction: ReservationTransaction) {
        BottomCardSelectionDialogBuilder(activity!!)
            .setTitle(R.string.cart_retry_reservation)
            .addItem(BottomSelectItem(getString(R.string.cart_no_change_data)))
            .addItem(BottomSelectItem(getString(R.string.cart_change_data)))
            .addItem(BottomSelectItem(getString(R.string.cart_change_seat)))
            .setItemSelectListener { _, position ->
                when (position) {
                    // Position 0 retries with the same data.
                    0 -> viewModel.retryReservation(transaction)
                    1 -> retryReservationChangeData(transaction)
                    2 -> retryReservationChangeSeats(transaction)
                }
            }
            .show()
    }

    /**
     * The annotation lets EasyPermissions call this method again once the request code is granted,
     * and that call then takes the first branch.
     */
    @EasyPermissions.AfterPermissionGranted(WRITE_STORAGE_PERMISSION_REQUEST_CODE)
    override fun onSaveToPdfClick(transaction: ReservationTransaction) {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadTicketViewModel
                .downloadTicketForSave(transaction)
                .unsubscribeIf { it.status != Status.LOADING }
                .observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> it.data?.let { pairs -> showChooserDownloadsDialog(pairs) }
                        Status.ERROR -> Toast.makeText(
                            context,
                            R.string.error_ticket_download,
                            Toast.LENGTH_SHORT
                        ).show()
                        else -> {
                        }
                    }
                    // Runs after every emission, so the overlay shows while loading and is hidden
                    // on both success and error.
                    blockingProgressViewModel.visibilityLiveData.postValue(it.status == Status.LOADING)
                })
        } else {
            // Without the storage permission, it asks for it and shows the rationale string; the
            // download starts only on the re-invocation after the grant.
            PermissionUtils.requestPermissions(
                this,
                getString(R.string.get_permission),
                WRITE_STORAGE_PERMISSION_REQUEST_CODE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Each pair holds a label first and an intent second. Items are added in list order, so the
     * selected position indexes straight into intentList.
     */
    private fun showChooserDownloadsDialog(intentList: List<Pair<String, Intent>>) {
        val builder = BottomCardSelectionDialogBuilder(requireActivity())
            .setTitle(R.string.choose_file)
            .setItemSelectListener { _, position ->
                val intent = intentList[position].second
                // The chooser opens only if some installed app can handle the intent; otherwise
                // the tap does nothing.
                if (intent.resolveActivity(requireContext().packageManager) != null)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.view_choose_client)
                        )
                    )
            }
        for (item in intentList)
            builder.addItem(BottomSelectItem(item.first))
        builder.show()
    }

    private fun onAddToCalendarClick(transactions: List<ReservationTransaction>) {
        // Adds every transaction to the calendar, then triggers the feedback check once for the
        // whole batch.
        transactions.forEach(::onAddToCalendarClick)
        onFeedback()
    }

    override fun onAddToCalendarClick(transaction: ReservationTransaction) {
        // Runs only through the permission helper's callback. It downloads the ticket once, then
        // for each returned order it adds a notification and updates the transaction's calendar
        // state.
        calendarHelper.checkCalendarPermissions(this) {
            viewModel.downloadTicket(transaction).observeOnce(this, Observer { result ->
                result.data?.orders?.forEach {
                    calendarHelper.addNotification(it)
                    viewModel.changeAddToCalendarState(transaction)
                }
            })
        }
    }

    override fun onSaveToGooglePayClick(transaction: ReservationTransaction) {
        // Wraps the single transaction in a list.
        onSaveAllToGooglePay(listOf(transaction))
    }

    private fun onSaveAllToGooglePay(transactions: List<ReservationTransaction>) {

    }

    override fun onOpenMainClick() {
        // Switches the activity-wide page by posting to the shared PageViewModel.
        ViewModelProviders.of(activity!!).get(PageViewModel::class.java).page.postValue(Page.MAIN)
    }

    override fun onOpenRulesClick() {
        // Opens the dynamic text screen with a title, an empty-state string and the
        // "transport_rules" key.
        Navigation.screen(
            this,
            DynamicTextParams(
                R.string.rules_title,
                R.string.rules_empty,
                "transport_rules"
            )
        )
    }

    internal fun goToPay(transaction: ReservationTransaction, paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            // The card flow opens the pay init screen with the sale order and payment system ids.
            // Its outcome returns here with PAYMENT_CARD_REQUEST_CODE.
            PaymentMethod.CARD ->
                Navigation.screen(
                    this,
                    InitPayParams(transaction.saleOrderId, transaction.paymentSystemId),
                    PAYMENT_CARD_REQUEST_CODE
                )
            PaymentMethod.GOOGLE_PAY -> TODO("Next sprint")
            PaymentMethod.SAMSUNG_PAY -> TODO("Next sprint")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAYMENT_METHOD_REQUEST_CODE) {
            // Nothing happens when the method screen's result parses to null. Otherwise the
            // destructured pair drives onPaymentClick.
            PaymentMethodFragment.result(resultCode, data)?.let { (transactionId, paymentMethod) ->
                viewModel.onPaymentClick(transactionId, paymentMethod).observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.LOADING -> Navigation.startProgress(
                            this, false, ProgressData(null, getString(R.string.pay))
                        )
                        Status.SUCCESS -> {
                            it.data?.let { (transaction, method) ->
                                goToPay(transaction, method)
                            }
                            // The progress screen is closed 300 ms after navigation to payment
                            // starts.
                            Handler().postDelayed({ Navigation.endProgress(this) }, 300)
                        }
                        Status.ERROR -> {
                            Navigation.endProgress(this)
                            BottomCardAlertDialogBuilder(activity)
                                .setTitle(it.message)
                                .setButtonPrior(R.string.got_it) { }
                                .show()
                        }
                    }
                })
            }
        } else if (requestCode == PAYMENT_CARD_REQUEST_CODE) {
            // onResult always sets Activity.RESULT_OK and attaches an intent, so anything else
            // means the card screen closed without reporting.
            if (resultCode != Activity.RESULT_OK || data == null)
                return
            // A missing result extra counts as a payment error, and a missing sale order id reads
            // as 0.
            val paymentResultCode = data.getIntExtra(RESULT_EXTRA, RESULT_PAYMENT_ERROR)
            val transactionId = data.getLongExtra(SALE_ORDER_ID_EXTRA, 0)
            // The block runs with the matched transaction as receiver. For example, RESULT_OK (-5)
            // sets PAYMENT_PROCESS and collapses the row. An error or a cancel sets a status and
            // then cancels the reservation with the flag set to false. Any other code leaves the
            // transaction unchanged.
            viewModel.updateTransaction(transactionId) {
                when (paymentResultCode) {
                    RESULT_OK -> {
                        status = ReservationStatus.PAYMENT_PROCESS
                        expanded = false
                    }
                    RESULT_PAYMENT_ERROR -> {
                        status = ReservationStatus.PAYMENT_ERROR
                        viewModel.cancelReservation(this, false)
                    }
                    RESULT_PAYMENT_CANCELED -> {
                        status = ReservationStatus.EXPIRED
                        viewModel.cancelReservation(this, false)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adapter state is stored in the fragment's own bundle and read back in
        // onViewStateRestored.
        adapter.saveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The restore is posted to the recycler view's queue rather than run inline, so it runs
        // after the current pass.
        recyclerView.post { adapter.restoreState(savedInstanceState) }
    }

    private fun retryReservationChangeSeats(transaction: ReservationTransaction) {
        // Acts only when the cancel succeeds. The stored reservation data and its request and
        // state must exist, or the code throws. It reopens the carriage list for the first order's
        // train, with the original filters, whether any passenger is disabled, and the sale order
        // id. Without a first order nothing opens.
        viewModel.cancelReservation(transaction).observe(this, Observer { result ->
            if (result.status != Status.SUCCESS) return@Observer
            val reservationData = ReservationRepo.getReservationData(transaction.saleOrderId)!!
            val reservationRequestData = reservationData.reservationRequestData!!
            val reservationState = reservationData.reservationState!!
            val order = reservationData.reservationRequestData?.orders?.get(0)
            if (order != null)
                Navigation.stackWithProgress(
                    this,
                    CarriageListFragmentParams(
                        order.train,
                        reservationState.initialCarriageFilters,
                        reservationRequestData.passengers.any { it.isDisabled },
                        transaction.saleOrderId
                    ),
                    false
                )
        })
    }

    private fun retryReservationChangeData(transaction: ReservationTransaction) {
        // Once the cancel succeeds, it reopens passenger places in retry mode for the same sale
        // order.
        viewModel.cancelReservation(transaction).observe(this, Observer { result ->
            if (result.status != Status.SUCCESS) return@Observer
            Navigation.screen(
                this,
                PlacesParams(PlacesMode.RetryReservation(transaction.saleOrderId))
            )
        })
    }

    private fun showDataChangedAlertIfNeed(transactions: List<ReservationTransaction>) {
        // Only transactions not yet warned are considered. For example, if one has changed prices
        // and another has changed places, the combined message is chosen; if neither changed, no
        // dialog opens.
        val needShow = transactions.filter { !it.isChangedWarningShown }
        if (needShow.isEmpty()) {
            return
        }
        val isPricesChanged = needShow.any(ReservationTransaction::isPricesChanged)
        val isPlacesChanged = needShow.any(ReservationTransaction::isPlacesChanged)
        val title = when {
            isPlacesChanged && isPricesChanged -> R.string.cart_message_changed_places_and_prices
            isPlacesChanged -> R.string.cart_message_changed_places
            isPricesChanged -> R.string.cart_message_changed_prices
            else -> null
        }
        title?.let {
            // Shown 500 ms later, and the warning is marked as shown inside that delayed callback.
            Handler().postDelayed({
                BottomCardAlertDialogBuilder(activity)
                    .setTitleRes(it)
                    .setMessageRes(R.string.cart_check_data)
                    .setButtonPrior(R.string._continue) { }
                    .show()
                viewModel.onPriceOrPlacesWarningShown()
            }, 500)
        }
    }

    private fun showExpiredAlertIfNeed(transactions: List<ReservationTransaction>) {
        // Handles at most the first expired, unwarned transaction per update. It is marked shown
        // before the visibility check, so if the fragment is hidden its alert is never shown.
        val transactionWithNotShownExpired = transactions
            .firstOrNull { it.status == ReservationStatus.EXPIRED && !it.isExpiredWarningShown }
        if (transactionWithNotShownExpired == null) {
            return
        }
        viewModel.onExpiredWarningShown(transactionWithNotShownExpired)
        if (!userVisibleHint) {
            return
        }
        BottomCardAlertDialogBuilder(activity)
            .setTitle(
                activity?.getString(
                    R.string.cart_message_order_time_is_over,
                    transactionWithNotShownExpired.orderNumber
                )
            )
            .setButtonPrior(R.string._continue) { }
            .show()
    }

    internal fun openAlertForAddToCalendar(transactions: List<ReservationTransaction>) {
        // Positions are 0 yes, 1 no and 2 do not offer. Only yes and do-not-offer store a choice,
        // so after a no the user is asked again for the next paid batch.
        BottomCardSelectionDialogBuilder(activity!!)
            .setTitle(R.string.required_add_to_calendar_auto)
            .setAllCapsTitle(false)
            .setShowClose(false)
            .addItem(BottomSelectItem(getString(R.string.yes)))
            .addItem(BottomSelectItem(getString(R.string.no)))
            .addItem(BottomSelectItem(getString(R.string.not_offer)))
            .setItemSelectListener { _, position ->
                when (position) {
                    0 /*Yes*/ -> {
                        calendarViewModel.setAddToCalendarEnabled(true)
                        onAddToCalendarClick(transactions)
                    }
                    2 /*Not offer*/ -> {
                        calendarViewModel.setAddToCalendarEnabled(false)
                        onFeedback()
                    }
                    else -> onFeedback()
                }
            }
            .show()
    }

    private fun showTripIntersectionAlert(transaction: ReservationTransaction) {
        // Shows one intersection per dialog, and the primary button calls this method again for
        // the next one. When none are left, payment method selection opens. The secondary button
        // switches the app to the Tickets page.
        val nextIntersection = intersectionsViewModel.getNextIntersection()
        if (nextIntersection == null) {
            PaymentMethodFragment.show(this, transaction.saleOrderId, PAYMENT_METHOD_REQUEST_CODE)
            return
        }
        activity?.let {
            BottomCardAlertDialogBuilder(it)
                .let { builder: BottomCardAlertDialogBuilder ->
                    val data = IntersectionsAlertData(it, nextIntersection)
                    builder
                        .setTitleRes(data.title)
                        .setMessage(data.message)
                        .setButtonPrior(data.buttonPrior) { showTripIntersectionAlert(transaction) }
                        .setButtonNotPrior(data.buttonNotPrior) {
                            ViewModelProviders.of(activity!!)
                                .get(PageViewModel::class.java)
                                .page
                                .postValue(Page.TICKETS)
                        }
                        .build()
            }?.show(it)
        }
    }

    internal fun onFeedback() {
        // The rate card opens only for the first transaction, and checkFirstTransaction is called
        // before it opens.
        if (viewModel.isFirstTransaction()) {
            viewModel.checkFirstTransaction()
            Navigation.card(this, RateParams())
        }
    }

    companion object {
        /**
         * Payment outcome codes carried in RESULT_EXTRA. They are negative, so they differ from
         * Activity's own -1 and 0 codes.
         */
        const val RESULT_OK = -5
        const val RESULT_CANCELED = -7
        const val RESULT_ERROR = -9
        const val RESULT_PAYMENT_CANCELED = -6
        const val RESULT_PAYMENT_ERROR = -8
        const val RESULT_EXTRA = "resultExtra"
        const val SALE_ORDER_ID_EXTRA = "saleOrderId"
        /**
         * Request codes that tell apart the method-selection and card-payment results in
         * onActivityResult.
         */
        private const val PAYMENT_METHOD_REQUEST_CODE = 2100
        private const val PAYMENT_CARD_REQUEST_CODE = 2101
        private const val WRITE_STORAGE_PERMISSION_REQUEST_CODE = 1685

        /**
         * Marks the result parameter of onResult; it is kept at runtime.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class CartResult

        /**
         * Called by the payment screen to report back. It packs the outcome code and sale order
         * id, lets the caller add extras, always sets Activity.RESULT_OK on the host activity, and
         * navigates back. JvmOverloads also gives Java a version without the extras block.
         */
        @JvmStatic
        @JvmOverloads
        fun onResult(
            fragment: Fragment,
            @CartResult result: Int,
            saleOrderId: Long,
            additionalExtrasBlock: ((Intent) -> Unit)? = null
        ) {
            val intent = Intent()
                .putExtra(RESULT_EXTRA, result)
                .putExtra(SALE_ORDER_ID_EXTRA, saleOrderId)
            additionalExtrasBlock?.invoke(intent)
            fragment.activity?.setResult(Activity.RESULT_OK, intent)
            Navigation.back(fragment)
        }
    }
}
