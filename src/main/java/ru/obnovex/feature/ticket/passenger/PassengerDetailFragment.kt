/*
 * Shows one passenger's ticket from an order: a barcode, train, car and status info, personal
 * data, a price breakdown, and actions to refund, share or save a PDF, or add the trip to the
 * calendar. The orderId and passengerId come from Params. initViewModel starts the main and
 * barcode loads. Each successful resource goes to setContent, which caches it in detailUI and
 * fills every section. App state changes recolour the network-dependent actions and enable or
 * disable them; going online also re-initialises the view model so the data reloads. Click
 * handlers read detailUI, so they do nothing until the first content arrives.
 */
package ru.obnovex.feature.ticket.passenger

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.core.ui.EasyPermissions
import ru.obnovex.core.ui.PermissionUtils
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.domain.ticket.passenger.canDownloadPdf
import ru.obnovex.domain.ticket.passenger.canRefund
import ru.obnovex.domain.ticket.passenger.canSaveToCalendar
import ru.obnovex.domain.ticket.passenger.canSharePdf
import ru.obnovex.feature.abs.resource.AbsResourceFragment
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.calendar.CalendarNotificationHelper
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter
import ru.obnovex.feature.ticket.OrderDescriptor
import ru.obnovex.feature.ticket.barcode.BarcodeActivity
import ru.obnovex.feature.ticket.passenger.data.PassengerDetailUI
import ru.obnovex.feature.ticket.passenger.view.PriceListView
import ru.obnovex.feature.ticket.passenger.view.TicketPassengerTrainInfoView
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsParams
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundParams
import ru.zalridex.R

/**
 * Fragment for a single passenger of an order. It injects itself in onAttach and exposes its
 * DispatchingAndroidInjector through androidInjector().
 */
class PassengerDetailFragment : SingleResourceFragment<PassengerDetailUI, PassengerDetailViewModel>(),
    HasAndroidInjector {


    /**
     * Filled by AndroidSupportInjection.inject in onAttach and returned unchanged by
     * androidInjector().
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Built lazily, so requireContext() runs only on the first calendar action, when the fragment
     * is attached.
     */
    private val calendarHelper: OrderNotificationHelperAdapter by lazy {
        OrderNotificationHelperAdapter(CalendarNotificationHelper(requireContext()), OrderDescriptor(requireContext()))
    }
    /**
     * Latest content from the resource observer, null until the first resource with data. The
     * barcode observer, the offline check and the share, save and calendar handlers all read it.
     */
    private var detailUI: PassengerDetailUI? = null
    /**
     * Assigned only in initViewModel. setShareContent, onAppStateChanged and the download handlers
     * throw if they run before that assignment.
     */
    private lateinit var downloadTicketViewModel: DownloadTicketViewModel
    @Inject override lateinit var viewModelFactory: ViewModelFactory

    override val viewModelClass = PassengerDetailViewModel::class.java

    /**
     * Carries the two ids the screen needs. fragment() returns a bare instance, and the ids are
     * read back by casting the base class's params to Params.
     */
    class Params(
        val passengerId: Int,
        val orderId: String
    ) : ru.obnovex.core.ui.utils.Params {
        override fun fragment(): PassengerDetailFragment = PassengerDetailFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_passenger_detail


    /**
     * initUI and the listeners below look views up with requireView(), so they must run after
     * super has created the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        observeAppStateChanges(false, ::onAppStateChanged)

        val ticketInfoView = requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)

        // The reload button inside the train info view only asks the view model to fetch the
        // barcode again; the result arrives through barcodeLD.
        ticketInfoView.findViewById<TextView>(R.id.reloadBarcodeButton).setOnClickListener {
            viewModel.retryBarcode()
        }
        // The train info view reports which ticket's refund details were tapped, and
        // onRefundDetailsClick opens them.
        requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)
            .onRefundDetailsClick = this::onRefundDetailsClick
    }

    private fun initUI() {
        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {

            Navigation.back(this)
        }

        // The context?.let guard skips starting BarcodeActivity when the fragment is no longer
        // attached.
        requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)
            .findViewById<TextView>(R.id.openBarcodeDetailButton)
            .setOnClickListener {
                context?.let {
                    BarcodeActivity.start(it, (params as Params).orderId, (params as Params).passengerId)
                }
            }
    }

    /**
     * The barcode size is measured from the laid-out view before initBarcode and loadBarcode run,
     * so the requested image matches the available width.
     */
    override fun initViewModel(savedInstanceState: Bundle?) {
        val passengerId = (params as Params).passengerId
        val orderId = (params as Params).orderId

        viewModel.init(passengerId, orderId)

        val (width, height) = getBarcodeWidthAndHeight()

        viewModel.initBarcode(width, height)

        viewModel.loadBarcode(orderId, passengerId)

        // refundInProgress comes from the cached detailUI and defaults to false when no content
        // has arrived yet.
        viewModel.barcodeLD.observe(viewLifecycleOwner, Observer{
            requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)
                .setBarcodeResource(it, detailUI?.refundInProgress ?: false)
        })

        // Obtained through ViewModelProviders.of(this) with no factory, so it is scoped to this
        // fragment rather than supplied by viewModelFactory.
        downloadTicketViewModel = ViewModelProviders.of(this).get(DownloadTicketViewModel::class.java)
    }

    /**
     * Online gives the rose_cherry tint and enables share, refund and save to PDF, and also
     * re-inits the view model so fresh data loads. Offline gives french_gray and disables share
     * and refund.
     */
    private fun onAppStateChanged(appState: AppState) {
        requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)
            .onAppStateChanged(appState)

        val colorResId = if (appState == AppState.ONLINE) R.color.rose_cherry else R.color.french_gray
        val colorFilter = ContextCompat.getColor(requireContext(), colorResId)

        requireView().findViewById<ImageView>(R.id.shareButton).setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
        requireView().findViewById<AppCompatTextView>(R.id.tvRefund).setTextColor(colorFilter)
        if (appState == AppState.ONLINE) {
            val params = params as Params
            viewModel.init(params.passengerId, params.orderId)

            requireView().findViewById<ImageView>(R.id.shareButton).isEnabled = true
            requireView().findViewById<CardView>(R.id.orderingRefundButton).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).setTextColor(colorFilter)
        } else {
            requireView().findViewById<ImageView>(R.id.shareButton).isEnabled = false
            requireView().findViewById<CardView>(R.id.orderingRefundButton).isEnabled = false
            // With no content yet, detailUI is null and the file counts as not downloaded, so save
            // to PDF is disabled offline. If a PDF already exists for this order and passenger,
            // the button keeps its state.
            val isFileDownloaded = detailUI?.run { downloadTicketViewModel.isFileDownloaded(order, passenger) } ?: false
            if (!isFileDownloaded) {
                requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).isEnabled = false
                requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).setTextColor(colorFilter)
            }
        }
    }

    /**
     * Only resources carrying data update the screen; a resource with null data leaves the current
     * content as it is.
     */
    override fun getResourceObserver(): AbsResourceFragment.ResourceObserver<PassengerDetailUI> {
        return object : AbsResourceFragment.ResourceObserver<PassengerDetailUI>() {
            override fun updateContentView(resource: Resource<PassengerDetailUI>) {
                resource.data?.also { setContent(it) }
            }
        }
    }

    /**
     * detailUI is stored before any section is filled, so handlers set up below see the same
     * content the sections show.
     */
    private fun setContent(detailUI: PassengerDetailUI) {
        this.detailUI = detailUI

        setToolbarContent(detailUI)
        setTrainContent(detailUI)
        setPassengerContent(detailUI)
        setAmountContent(detailUI)
        setShareContent(detailUI)
        setRefundContent(detailUI)
    }

    private fun setRefundContent(detailUI: PassengerDetailUI) {
        // A ticket counts as non-refundable if either the whole order or this passenger is
        // flagged.
        val isTicketCanRefund = canRefund(
            statusGroup = detailUI.statusGroup,
            isTimeBeforeDeparture = detailUI.order.isTimeBeforeDeparture,
            inactive = detailUI.order.isInactive,
            nonRefundable = detailUI.order.bNonRefundable || detailUI.passenger.isNonRefundable
        )

        // The refund button is also hidden while a refund is already in progress.
        if (isTicketCanRefund && !detailUI.refundInProgress) {
            requireView().findViewById<CardView>(R.id.orderingRefundButton).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.orderingRefundButton)
                .setOnClickListener {
                    // The refund amount is the last entry of the price list, so the list must not
                    // be empty (last() throws on an empty list). The result comes back in
                    // onActivityResult under CODE_REFUND.
                    Navigation.subscreen(
                        source = this,
                        params = TicketRefundParams(
                            orderId = detailUI.order.number,
                            ticketId = detailUI.passenger.n.toString(),
                            price = detailUI.priceList.list.last().second.toDouble()),

                        requestCode = CODE_REFUND
                    )
                }
        } else {
            requireView().findViewById<CardView>(R.id.orderingRefundButton).visibility = View.GONE
        }
    }

    private fun setToolbarContent(passengerDetailUI: PassengerDetailUI) {
        requireView().findViewById<TextView>(R.id.trainNumberTextView)
            .text = getString(R.string.train_num, passengerDetailUI.trainNumber)
        requireView().findViewById<TextView>(R.id.passengerNameTextView).text =
            CoreTextUtils.initCapsName(passengerDetailUI.fullName)
    }

    private fun setTrainContent(passengerDetailUI: PassengerDetailUI) {
        requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView).setContent(
            ticketId = passengerDetailUI.ticketId,
            carNumber = passengerDetailUI.carNumber,
            placeNumber = passengerDetailUI.placeNumber,
            carType = passengerDetailUI.carType,
            carClass = passengerDetailUI.carClass
        )

        requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView).setStatus(
            statusStringId = passengerDetailUI.statusStringId,
            isActive = passengerDetailUI.statusGroup.isValid,
            statusType = passengerDetailUI.statusType,
            hasTicketRefunds = passengerDetailUI.hasTicketRefunds,
            refundInProgress = passengerDetailUI.refundInProgress
        )
    }

    private fun setPassengerContent(passengerDetailUI: PassengerDetailUI) {
        // Groups the ticket number in blocks of four, for example "12345678901234" becomes "1234
        // 5678 9012 34".
        requireView().findViewById<TextView>(R.id.ticketNumberValueTextView).text =
            passengerDetailUI.ticketNumber.chunked(4).joinToString(" ", transform = { it })

        requireView().findViewById<TextView>(R.id.fullNameValueTextView).text =
            CoreTextUtils.initCapsName(passengerDetailUI.fullName)

        // With no gender, both title and value become INVISIBLE rather than GONE, so the layout
        // keeps their space.
        if (passengerDetailUI.genderStringId != null) {
            requireView().findViewById<TextView>(R.id.genderValueTextView).text =
                getText(passengerDetailUI.genderStringId)
        } else {
            requireView().findViewById<TextView>(R.id.genderTitleTextView).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.genderValueTextView).visibility = View.INVISIBLE
        }

        requireView().findViewById<TextView>(R.id.tariffValueTextView).text = passengerDetailUI.tariff

        requireView().findViewById<TextView>(R.id.docValueTextView).text = passengerDetailUI.doc

        requireView().findViewById<TextView>(R.id.birthdayValueTextView).text = passengerDetailUI.birthday
    }

    /**
     * Each price entry pairs a string resource id with an amount. Amounts are formatted with
     * kopeks shown only when non-zero and the ruble sign appended; the total row is formatted the
     * same way.
     */
    private fun setAmountContent(passengerDetailUI: PassengerDetailUI) {
        val priceList = passengerDetailUI.priceList
        val rubleSignature = getString(R.string.ruble)

        requireView().findViewById<PriceListView>(R.id.mainPriceListView).visibility = View.VISIBLE
        requireView().findViewById<PriceListView>(R.id.mainPriceListView).setContent(
            list = priceList.list.map {
                Pair(
                    getString(it.first),
                    CoreTextUtils.formatPrice(it.second.toDouble(), true, PriceFormat.KOPEKS_IF_NONZERO, rubleSignature, true)
                )
            },
            result = Pair(
                getString(priceList.result.first),
                CoreTextUtils.formatPrice(priceList.result.second.toDouble(), true, PriceFormat.KOPEKS_IF_NONZERO, rubleSignature, true)
            )
        )
    }

    /**
     * Switches between the add button and the "added" label; INVISIBLE keeps both in the layout so
     * nothing shifts.
     */
    private fun setIsAddedToCalendar(added: Boolean) {
        requireView().findViewById<Button>(R.id.addToCalendarButton).visibility = if (added) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvAddedToCalendar).visibility = if (added) View.VISIBLE else View.INVISIBLE
    }

    private fun setShareContent(detailUI: PassengerDetailUI) {
        requireView().findViewById<ImageView>(R.id.shareButton).setOnClickListener { onShareClick() }
        requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton)
            .setOnClickListener { onSaveToPdfClick() }
        requireView().findViewById<Button>(R.id.addToCalendarButton).setOnClickListener { onAddToCalendarClick() }
        // Share is shown only when canSharePdf allows it for the status group, departure timing
        // and inactivity; otherwise it is GONE.
        requireView().findViewById<ImageView>(R.id.shareButton).visibility =
            if (canSharePdf(
                    detailUI.statusGroup,
                    detailUI.order.isTimeBeforeDeparture,
                    detailUI.order.isInactive
                )
            ) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).visibility =
            if (canDownloadPdf(
                    detailUI.statusGroup
                )
            ) View.VISIBLE else View.GONE
        // The separator copies the save button's visibility, so it disappears along with the
        // button.
        requireView().findViewById<View>(R.id.viewSeparator).visibility = requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).visibility
        if (requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).visibility == View.VISIBLE) {
            val isFileDownloaded = downloadTicketViewModel.isFileDownloaded(detailUI.order, detailUI.passenger)

            requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).isEnabled =
                    /* Если отображена кнопка "Сохранить в PDF", то ее доступность определяется одним условием:*/
                appState() == AppState.ONLINE || /* пользователь онлайн*/
                        isFileDownloaded /* или пользователь оффлайн, но файл успешно загружен*/
            // The accent colour is applied only when the button ends up enabled; a disabled button
            // keeps whatever colour it already had.
            if (requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton).isEnabled)
                requireView().findViewById<AppCompatButton>(R.id.saveToPdfButton)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.rose_cherry))
        }
        // Outside the allowed calendar case, setIsAddedToCalendar is not called and both views
        // keep their existing visibility. Inside it, the flag comes from the view model.
        if (canSaveToCalendar(
                detailUI.statusGroup,
                detailUI.order.isTimeBeforeDeparture,
                detailUI.order.isInactive
            )
        ) {
            setIsAddedToCalendar(viewModel.addedToCalendar)
        }
    }

    /**
     * Opens refund details for the given ticket, passing the top of toolbarGuideline to
     * Navigation.subscreen.
     */
    private fun onRefundDetailsClick(ticketId: Int) {
        val params = RefundDetailsParams(ticketId)
        Navigation.subscreen(this, params, requireView().findViewById<Guideline>(R.id.toolbarGuideline).top)
    }

    /**
     * Share and save use separate request codes.
     */
    @EasyPermissions.AfterPermissionGranted(WRITE_STORAGE_PERMISSION_REQUEST_CODE)
    private fun onSaveToPdfClick() {
        // With the storage permission held, the PDF is prepared with Purpose.SAVE and observed by
        // fileLoadObserver. Otherwise a request is made under the same code named in the
        // annotation. Each click subscribes the observer to a new LiveData returned by
        // downloadOrder.
        if (EasyPermissions.hasPermissions(context, WRITE_EXTERNAL_STORAGE)) {
            detailUI?.also {
                downloadTicketViewModel.downloadOrder(it.order, it.passenger, DownloadTicketViewModel.Purpose.SAVE)
                    .observe(viewLifecycleOwner, fileLoadObserver)
            }
        } else {
            PermissionUtils.requestPermissions(
                this, getString(R.string.get_permission),
                WRITE_STORAGE_PERMISSION_REQUEST_CODE, WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * The lambda passed to checkCalendarPermissions adds a notification for the order, stores the
     * flag in the view model and swaps the button for the label. It does nothing while detailUI is
     * still null.
     */
    private fun onAddToCalendarClick() {
        calendarHelper.checkCalendarPermissions(this) {
            detailUI?.also {
                calendarHelper.addNotification(it.order)
                viewModel.addedToCalendar = true
                setIsAddedToCalendar(true)
            }
        }
    }

    /**
     * Same flow as saving but with Purpose.SHARE and its own request code, so a grant resumes the
     * right action.
     */
    @EasyPermissions.AfterPermissionGranted(WRITE_STORAGE_SHARE_PERMISSION_REQUEST_CODE)
    private fun onShareClick() {
        if (EasyPermissions.hasPermissions(context, WRITE_EXTERNAL_STORAGE)) {
            detailUI?.also {
                downloadTicketViewModel.downloadOrder(it.order, it.passenger, DownloadTicketViewModel.Purpose.SHARE)
                    .observe(viewLifecycleOwner, fileLoadObserver)
            }
        } else {
            PermissionUtils.requestPermissions(
                this, getString(R.string.get_permission),
                WRITE_STORAGE_SHARE_PERMISSION_REQUEST_CODE, WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Width is the display width in pixels minus the barcode image's side margins, and height is a
     * quarter of it. For example, 1080 minus margins of 48 and 48 gives 984, which makes the size
     * 984 by 246.
     */
    private fun getBarcodeWidthAndHeight(): Pair<Int, Int> {
        val displayMetrics = resources.displayMetrics

        val dpWidth: Int = displayMetrics.widthPixels - // Вся ширина экрана
                ((requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)
                    .findViewById<ImageView>(R.id.barcodeImageView)
                    .layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - // левый отступ

                ((requireView().findViewById<TicketPassengerTrainInfoView>(R.id.ticketPassengerTrainInfoView)
                    .findViewById<ImageView>(R.id.barcodeImageView)
                    .layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) // - правый отступ

        return Pair(dpWidth, dpWidth / 4)
    }

    /**
     * Results go to EasyPermissions, which matches them against the request codes named in the
     * AfterPermissionGranted annotations.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only a successful return from the refund screen is handled; it tells the view model a refund
     * was ordered. Other codes and results are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE_REFUND && resultCode == Activity.RESULT_OK) {
            viewModel.onRefundClicked()
        }
    }

    /**
     * Shared by save and share. Loading shows progress, success opens a chooser for the returned
     * Intent, and error shows a short toast.
     */
    private val fileLoadObserver = Observer<Resource<Intent>> {
        when (it.status) {
            Status.LOADING -> {
                showProgress()
            }
            Status.SUCCESS -> {
                hideProgress()
                startActivity(Intent.createChooser(it.data!!, getString(R.string.share_choose_client)))
            }
            Status.ERROR -> {
                hideProgress()
                Toast.makeText(context, R.string.error_ticket_download, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Injection runs in onAttach so viewModelFactory and androidInjector are set before the view
     * model and views are created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * The codes must all differ, so permission results and refund results are not confused.
         */
        private const val WRITE_STORAGE_PERMISSION_REQUEST_CODE = 1685
        /**
         * Passed as the requestCode when opening the refund screen and checked in
         * onActivityResult.
         */
        private const val CODE_REFUND = 1686
        private const val WRITE_STORAGE_SHARE_PERMISSION_REQUEST_CODE = 1687
    }
}
