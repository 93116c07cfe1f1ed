/*
 * Shows a reservation's progress as three stages (reserved, payment and registration), each made
 * of a point view and a label, with a payment line and a registration line between them. init
 * inflates the layout into this LinearLayout and caches the children. Assigning state then
 * dispatches to one private method that restyles everything. Each of those methods makes the same
 * 14 calls: point background, text size, text and text colour for all three stages, plus both line
 * backgrounds. So what is shown depends only on the last status assigned. In every status exactly
 * one label gets TEXT_SIZE_LARGE_DP, marking the stage the status is about.
 */
package ru.obnovex.feature.cart.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zalridex.R
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus

class BasketTimeLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Label sizes in dp. Because they are applied with COMPLEX_UNIT_DIP, they scale with screen
     * density but not with the user's font-scale setting.
     */
    companion object {
        private const val TEXT_SIZE_SMALL_DP = 10f
        private const val TEXT_SIZE_LARGE_DP = 14f
    }

    /**
     * Resolved to colour ints once, when the view is constructed, because setTextColor needs ints.
     * The line backgrounds instead take R.color ids through setBackgroundResource.
     */
    private val colorRose = ContextCompat.getColor(context, R.color.rose_cherry)
    private val colorNero50 = ContextCompat.getColor(context, R.color.nero_alpha_50)
    private val colorYellowPink  =
        ContextCompat.getColor(context, R.color.deep_yellow_pink_alpha_70)

    /**
     * Cached in init right after inflation, so the on* methods can restyle them without looking
     * them up again.
     */
    private val reservedPoint: View
    private val paymentPoint: View
    private val registrationPoint: View
    private val paymentLine: View
    private val registrationLine: View
    private val reservedText: TextView
    private val paymentText: TextView
    private val registrationText: TextView

    /**
     * The default RESERVED is stored without running the setter, so until a caller assigns state
     * the children look as the inflated layout defines them. Every assignment, even of the same
     * value, reapplies the full styling. PAYMENT_PROCESS and TICKET_PROCESS both map to onProcess,
     * and any status not listed here leaves the views unchanged.
     */
    var state: ReservationStatus = ReservationStatus.RESERVED
        set(value) {
            field = value
            when (field) {
                ReservationStatus.RESERVED -> onReserved()
                ReservationStatus.PAYMENT_ERROR -> onPaymentError()
                ReservationStatus.PAYMENT_PROCESS -> onProcess()
                ReservationStatus.TICKET_PROCESS -> onProcess()
                ReservationStatus.REGISTRATION_ERROR -> onRegistrationError()
                ReservationStatus.PAID -> onPaid()
                ReservationStatus.EXPIRED -> onExpired()
                else -> {
                }
            }
        }

    init {
        // inflate attaches the layout's children to this view, so it must run before the
        // findViewById calls below.
        inflate(context, R.layout.view_basket_timeline, this)
        reservedPoint = findViewById(R.id.reserved_point)
        paymentPoint = findViewById(R.id.payment_point)
        registrationPoint = findViewById(R.id.registration_point)
        paymentLine = findViewById(R.id.payment_line)
        registrationLine = findViewById(R.id.registration_line)
        reservedText = findViewById(R.id.reserved_text)
        paymentText = findViewById(R.id.payment_text)
        registrationText = findViewById(R.id.registration_text)
    }

    /**
     * Reservation is shown done and payment in progress with the large label. Registration is
     * inactive: its label and line use nero_alpha_50, while the payment line is rose_cherry.
     */
    private fun onReserved() {
        reservedPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        reservedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        reservedText.setText(R.string.reserved)
        reservedText.setTextColor(colorRose)

        paymentPoint.setBackgroundResource(R.drawable.ic_timeline_point_process)
        paymentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_LARGE_DP)
        paymentText.setText(R.string.pay)
        paymentText.setTextColor(colorRose)
        paymentLine.setBackgroundResource(R.color.rose_cherry)

        registrationPoint.setBackgroundResource(R.drawable.ic_timeline_point_inactivity)
        registrationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        registrationText.setText(R.string.registration)
        registrationText.setTextColor(colorNero50)
        registrationLine.setBackgroundResource(R.color.nero_alpha_50)
    }

    /**
     * Same as onReserved, except the payment point shows the error drawable and the large
     * pay_error label in colorYellowPink.
     */
    private fun onPaymentError() {
        reservedPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        reservedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        reservedText.setText(R.string.reserved)
        reservedText.setTextColor(ContextCompat.getColor(context, R.color.rose_cherry))

        paymentPoint.setBackgroundResource(R.drawable.ic_timeline_point_error)
        paymentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_LARGE_DP)
        paymentText.setText(R.string.pay_error)
        paymentText.setTextColor(colorYellowPink)
        paymentLine.setBackgroundResource(R.color.rose_cherry)

        registrationPoint.setBackgroundResource(R.drawable.ic_timeline_point_inactivity)
        registrationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        registrationText.setText(R.string.registration)
        registrationText.setTextColor(colorNero50)
        registrationLine.setBackgroundResource(R.color.nero_alpha_50)
    }

    /**
     * Reserved and payment are both shown done, with payment labelled paid. Registration shows the
     * error drawable with the large registration_error label, and both lines are rose_cherry.
     */
    private fun onRegistrationError() {
        reservedPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        reservedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        reservedText.setText(R.string.reserved)
        reservedText.setTextColor(ContextCompat.getColor(context, R.color.rose_cherry))

        paymentPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        paymentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        paymentText.setText(R.string.paid)
        paymentText.setTextColor(ContextCompat.getColor(context, R.color.rose_cherry))
        paymentLine.setBackgroundResource(R.color.rose_cherry)

        registrationPoint.setBackgroundResource(R.drawable.ic_timeline_point_error)
        registrationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_LARGE_DP)
        registrationText.setText(R.string.registration_error)
        registrationText.setTextColor(colorYellowPink)
        registrationLine.setBackgroundResource(R.color.rose_cherry)
    }

    /**
     * Identical to onProcess, except the registration point uses the done drawable and its label
     * reads registered.
     */
    private fun onPaid() {
        reservedPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        reservedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        reservedText.setText(R.string.reserved)
        reservedText.setTextColor(colorRose)

        paymentPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        paymentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        paymentText.setText(R.string.paid)
        paymentText.setTextColor(colorRose)
        paymentLine.setBackgroundResource(R.color.rose_cherry)

        registrationPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        registrationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_LARGE_DP)
        registrationText.setText(R.string.registered)
        registrationText.setTextColor(colorRose)
        registrationLine.setBackgroundResource(R.color.rose_cherry)
    }

    /**
     * The only status that enlarges the reserved label, which shows the error drawable and
     * reserve_canceled. Payment, registration and both lines take the inactive look.
     */
    private fun onExpired() {
        reservedPoint.setBackgroundResource(R.drawable.ic_timeline_point_error)
        reservedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_LARGE_DP)
        reservedText.setText(R.string.reserve_canceled)
        reservedText.setTextColor(
                ContextCompat.getColor(
                        context, R.color.deep_yellow_pink_alpha_70))

        paymentPoint.setBackgroundResource(R.drawable.ic_timeline_point_inactivity)
        paymentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        paymentText.setText(R.string.pay)
        paymentText.setTextColor(colorNero50)
        paymentLine.setBackgroundResource(R.color.nero_alpha_50)

        registrationPoint.setBackgroundResource(R.drawable.ic_timeline_point_inactivity)
        registrationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        registrationText.setText(R.string.registration)
        registrationText.setTextColor(colorNero50)
        registrationLine.setBackgroundResource(R.color.nero_alpha_50)
    }

    /**
     * Shared by PAYMENT_PROCESS and TICKET_PROCESS: reserved and payment are done, and the
     * registration point uses the process drawable with the large label.
     */
    private fun onProcess() {
        reservedPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        reservedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        reservedText.setText(R.string.reserved)
        reservedText.setTextColor(colorRose)

        paymentPoint.setBackgroundResource(R.drawable.ic_timeline_point_done)
        paymentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_SMALL_DP)
        paymentText.setText(R.string.paid)
        paymentText.setTextColor(colorRose)
        paymentLine.setBackgroundResource(R.color.rose_cherry)

        registrationPoint.setBackgroundResource(R.drawable.ic_timeline_point_process)
        registrationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_LARGE_DP)
        registrationText.setText(R.string.registration)
        registrationText.setTextColor(colorRose)
        registrationLine.setBackgroundResource(R.color.rose_cherry)
    }

}
