/*
 * Shows a full-brightness boarding screen for one passenger, with a barcode for an order and the
 * trip details. The activity reads the order and passenger ids from its intent, then starts two
 * separate paths. BarcodeViewModel is given the passenger id, and its resource stream fills the
 * text views through render. Once the layout has run, the barcode image view's measured size is
 * sent to the view model, which returns a bitmap at that size.
 */
package ru.obnovex.feature.ticket.barcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_barcode.*
import ru.zalridex.R
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.feature.activity.base.BaseActivity
import ru.obnovex.feature.ticket.barcode.data.BarcodeUI
import ru.obnovex.feature.timetable.list.view.TimetableDateTimeView

class BarcodeActivity : BaseActivity() {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: BarcodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_barcode)

        // Both extras must be present, and companion start always adds them; a missing one throws
        // IllegalStateException with this message.
        check(intent.hasExtra(EXTRA_PASSENGER_ID) && intent.hasExtra(EXTRA_ORDER_ID)) { "Start ${javaClass.simpleName} using companion object's \"start\" method" }

        setScreenParams()
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        initViews(orderId)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BarcodeViewModel::class.java)
        // The 0 default is never used, because the check above requires this extra.
        viewModel.init(intent.getIntExtra(EXTRA_PASSENGER_ID, 0))
        viewModel.resource.observe(this, Observer { resource ->
            resource?.data?.let { render(it) }
        })
    }

    private fun initViews(orderId: String) {
        // getDimension returns pixels, and dividing by density turns them back into a dp value
        // that is then applied as sp, so the user's font scale also applies. For example, 16dp at
        // density 2 gives 32px, then 16, then 16sp.
        var textSize = resources.getDimension(R.dimen.text_size_barcode_medium)
        textSize /= resources.displayMetrics.density
        viewStations.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        btnClose.setOnClickListener { finish()}

        // The barcode can only be requested after layout, when the view has a measured width and
        // height.
        ivBarcode.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the barcode is requested only
                // once even though layouts repeat.
                ivBarcode.viewTreeObserver.removeOnGlobalLayoutListener(this)

                displayBarcode(orderId, ivBarcode.measuredWidth, ivBarcode.measuredHeight)
            }
        })
    }

    private fun render(ui: BarcodeUI) {

        val isLocal = ui.base.isLocal
        tvPassenger.text = getString(R.string.barcode_passenger, ui.passengerName)
        viewStations.updateStations(ui.base.stationFrom, ui.base.stationTo, ui.base.trainNumber)
        ticketDateStartTV.text = getFormatDate(ui.base.dateTimeHolder.getDate0(isLocal))
        ticketDateEndTV.text   = getFormatDate(ui.base.dateTimeHolder.getDate1(isLocal))
        ticketTimeStartTV.text = ui.base.dateTimeHolder.getTime0(isLocal)
        ticketTimeEndTV.text   = ui.base.dateTimeHolder.getTime1(isLocal)
        val localTime = getString(R.string.local_time_title)
        // The local time label appears only when the ticket's times are local; otherwise the field
        // is empty.
        ticketTimeZoneStartTV.text = if (isLocal) localTime else ""
        ticketTimeZoneEndTV.text = if (isLocal) localTime else ""
        // Numeric values lose leading zeros, so "05" is shown as "5", while values that are not
        // numbers are shown unchanged.
        tvCarNumber.text = (ui.carriageNumber.toIntOrNull()?.toString() ?: ui.carriageNumber)
        tvPlaceNumber.text = (ui.placeNumber.toIntOrNull()?.toString() ?: ui.placeNumber)
    }

    private fun getFormatDate(date: String?): String? {
       // The date is read as dd.MM.yyyy, rewritten in the timetable's NORMAL date format, and then
       // has every dot removed.
       return DateFormatUtils.reformat(date, "dd.MM.yyyy", false, TimetableDateTimeView.TimeTableDateTimeFormat.NORMAL.dateFormat, true)?.replace(".","")
    }

    private fun displayBarcode(orderId: String, width: Int, height: Int) {
        // observeOnce is used because only one bitmap result is needed for the given size.
        viewModel.barcode(orderId, width, height).observeOnce(this, Observer {resource ->
            resource?.data?.let { ivBarcode.setImageBitmap(it) }
        })
    }

    private fun setScreenParams() {
        // The screen stays on and is set to full brightness (1F) so that a scanner can read the
        // barcode.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layoutParams = window.attributes
        layoutParams.screenBrightness = 1F
        window.attributes = layoutParams
    }

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_PASSENGER_ID = "EXTRA_PASSENGER_ID"

        /**
         * This is the only entry point that provides both extras that onCreate checks for.
         */
        fun start(context: Context, orderId: String, passengerId: Int) {
            context.startActivity(Intent(context, BarcodeActivity::class.java)
                    .putExtra(EXTRA_ORDER_ID, orderId)
                    .putExtra(EXTRA_PASSENGER_ID, passengerId))
        }
    }
}
