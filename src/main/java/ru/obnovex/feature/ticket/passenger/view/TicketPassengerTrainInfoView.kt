/*
 * Card that shows one passenger's carriage and seat details, a status line, a refund-details
 * button and a barcode area. The barcode resource, the last status type and the app's online state
 * are kept in fields, so setBarcodeResource, setStatus and onAppStateChanged can each refresh
 * their part against the others' latest values. An INVALID status hides the whole barcode area and
 * shows the invalid text. Otherwise the barcode area shows exactly one of: progress, the image, or
 * an error line with a reload button that appears only when online. The stored status starts as
 * DEFAULT, so a barcode set before the first setStatus call is displayed.
 */
package ru.obnovex.feature.ticket.passenger.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.feature.ticket.passenger.data.PassengerDetailUI

class TicketPassengerTrainInfoView(
    context: Context,
    attributeSet: AttributeSet
) : CardView(context, attributeSet) {

    /**
     * Receives the ticketId captured by the latest setContent call.
     */
    var onRefundDetailsClick: ((Int) -> Unit)? = null
    /**
     * Starts in the loading state, so an early showBarCode call shows the progress bar until a
     * real resource arrives.
     */
    private var barcodeResource: Resource<Bitmap> = Resource.loading(null)
    private var currentStatusType: PassengerDetailUI.StatusType = PassengerDetailUI.StatusType.DEFAULT
    /**
     * Assumed ONLINE until onAppStateChanged reports otherwise. This value decides whether the
     * reload button may appear.
     */
    private var appState: AppState = AppState.ONLINE

    init {
        inflate(context, R.layout.view_ticket_passenger_train_info, this)
    }

    fun setContent(ticketId: Int, carNumber: String, placeNumber: String, carType: String, carClass: String) {
        findViewById<TextView>(R.id.carNumberValueTextView).text = carNumber
        findViewById<TextView>(R.id.placeNumberValueTextView).text = placeNumber
        findViewById<TextView>(R.id.carTypeValueTextView).text = carType
        findViewById<TextView>(R.id.carClassValueTextView).text = carClass
        findViewById<AppCompatButton>(R.id.buttonRefundDetails).setOnClickListener { onRefundDetailsClick?.invoke(ticketId) }
    }

    /**
     * Stores the resource even while the status is INVALID, so a later switch to a valid status
     * shows it without another call.
     */
    fun setBarcodeResource(
        resource: Resource<Bitmap>,
        refundInProgress: Boolean
    ) {
        barcodeResource = resource
        if (currentStatusType != PassengerDetailUI.StatusType.INVALID) {
            showBarCode(refundInProgress)
        }
    }

    fun setStatus(
        statusStringId: Int?,
        isActive: Boolean,
        statusType: PassengerDetailUI.StatusType,
        hasTicketRefunds: Boolean,
        refundInProgress: Boolean
    ) {
        currentStatusType = statusType
        // INVISIBLE rather than GONE keeps the button's space reserved in the layout.
        findViewById<AppCompatButton>(R.id.buttonRefundDetails).visibility = if (hasTicketRefunds) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        if (statusType == PassengerDetailUI.StatusType.INVALID) {
            setInvalidStatus(statusStringId)
        } else if (appState != AppState.ONLINE && !isActive && statusStringId == null) {
            findViewById<TextView>(R.id.statusTextView).also {
                it.text = context.getString(R.string.ticket_passenger_status_error)
                it.visibility = View.VISIBLE
            }
        } else {
            setValidStatus(statusStringId, refundInProgress)
        }
    }

    /**
     * Only the reload button is toggled, and only when loading failed with ERROR under a
     * non-INVALID status. Other barcode views wait for the next showBarCode call.
     */
    fun onAppStateChanged(appState: AppState) {
        this.appState = appState
        if (barcodeResource.status == Status.ERROR && currentStatusType != PassengerDetailUI.StatusType.INVALID) {
            findViewById<TextView>(R.id.reloadBarcodeButton).visibility = if (appState == AppState.ONLINE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setInvalidStatus(statusStringId: Int?) {
        findViewById<TextView>(R.id.statusTextView).visibility = View.GONE
        this.hideBarCode()
        findViewById<TextView>(R.id.invalidStatusTextView).also {
            it.visibility = View.VISIBLE
            // With no string id the text is emptied but stays visible.
            it.text = if (statusStringId != null) context.getString(statusStringId) else ""
        }
    }

    private fun setValidStatus(statusStringId: Int?, refundInProgress: Boolean) {
        findViewById<TextView>(R.id.statusTextView).also {
            it.visibility = if (statusStringId == null) View.GONE else View.VISIBLE
            it.text = if (statusStringId != null) context.getString(statusStringId) else ""
        }
        this.showBarCode(refundInProgress)
    }

    /**
     * Priority order: an in-progress refund or LOADING status shows progress. Otherwise any
     * non-null bitmap is shown, even with an ERROR status. With no bitmap, the error text appears,
     * plus the reload button when online.
     */
    private fun showBarCode(refundInProgress: Boolean) {
        if (refundInProgress || barcodeResource.status == Status.LOADING) {
            findViewById<ProgressBar>(R.id.barcodeProgressBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.reloadBarcodeButton).visibility = View.GONE
            findViewById<TextView>(R.id.barcodeErrorLoadTextView).visibility = View.GONE
            findViewById<Group>(R.id.successLoadingBarcodeGroup).visibility = View.GONE
        } else {
            if (barcodeResource.data != null) {
                findViewById<ProgressBar>(R.id.barcodeProgressBar).visibility = View.GONE
                findViewById<TextView>(R.id.reloadBarcodeButton).visibility = View.GONE
                findViewById<TextView>(R.id.barcodeErrorLoadTextView).visibility = View.GONE
                findViewById<Group>(R.id.successLoadingBarcodeGroup).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.barcodeImageView).setImageBitmap(barcodeResource.data)
            } else {
                findViewById<ProgressBar>(R.id.barcodeProgressBar).visibility = View.GONE
                findViewById<TextView>(R.id.reloadBarcodeButton).visibility = if (appState == AppState.ONLINE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                findViewById<TextView>(R.id.barcodeErrorLoadTextView).visibility = View.VISIBLE
                findViewById<Group>(R.id.successLoadingBarcodeGroup).visibility = View.GONE
            }
        }
    }

    /**
     * Clears every barcode state view, leaving the area blank for the INVALID status.
     */
    private fun hideBarCode() {
        findViewById<ProgressBar>(R.id.barcodeProgressBar).visibility = View.GONE
        findViewById<TextView>(R.id.reloadBarcodeButton).visibility = View.GONE
        findViewById<TextView>(R.id.barcodeErrorLoadTextView).visibility = View.GONE
        findViewById<Group>(R.id.successLoadingBarcodeGroup).visibility = View.GONE
    }

}
