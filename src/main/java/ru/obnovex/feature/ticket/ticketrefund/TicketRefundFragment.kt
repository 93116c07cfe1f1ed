/*
 * Shows a refund preview for one ticket and lets the user confirm the refund. onViewCreated sets
 * up the agreement text and toolbar, gets TicketRefundViewModel from the injected factory, and
 * reads the order id, ticket id and price from the fragment's params. It then observes the preview
 * LiveData to switch the progress indicator, the content group and the error dialogs. Pressing the
 * refund button starts a separate refund request; on success it sets the activity result and goes
 * back. viewModelFactory must be injected before onViewCreated, and the view model must exist
 * before either observer is attached.
 */
package ru.obnovex.feature.ticket.ticketrefund

import android.app.Activity
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.domain.tickets.TicketRefundInfo
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.dynamictext.data.DynamicTextParams

class TicketRefundFragment : AbsFragment() {

    /**
     * Filled by the injector set up in TicketRefundModule and read in onViewCreated, where it
     * builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: TicketRefundViewModel

    override fun getLayoutId() = R.layout.fragment_ticket_refund

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first because it reads the refund button's current text, so the agreement sentence
        // quotes the button's own label.
        setLicenceAgreement()

        requireView().findViewById<CommonToolbar>(R.id.toolbar).onRightClickListener = {
            Navigation.back(this)
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TicketRefundViewModel::class.java)

        // The cast assumes this fragment was opened from a TicketRefundParams; any other params
        // type throws ClassCastException here.
        val params = getParams() as TicketRefundParams

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment object remains.
        viewModel.preview(params.orderId, params.ticketId).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                    // The content group is hidden while loading so empty fields are not shown
                    // under the progress indicator.
                    requireView().findViewById<Group>(R.id.groupContent).visibility = View.GONE
                }

                Status.SUCCESS -> {
                    hideProgress()
                    // A successful response without data is treated as a failure; true makes the
                    // dialog's button leave the screen, since no preview can be shown.
                    if (it.data == null) {
                        displayError(context?.getString(R.string.something_wrong), true)
                    } else {
                        requireView().findViewById<Group>(R.id.groupContent).visibility = View.VISIBLE
                        // The price comes from the params, not from the preview response, so the
                        // purchase cost shown is whatever the caller passed in.
                        render(it.data!!, params.price)
                    }
                }

                Status.ERROR -> {
                    activity?.setResult(Activity.RESULT_OK)
                    hideProgress()
                    displayError(it.message, true)
                }

                else -> {
                }
            }
        })

        requireView().findViewById<Button>(R.id.btnRefund).setOnClickListener {
            // Each press calls refund again and attaches a new observer to the LiveData it
            // returns; earlier observers stay attached until the view is destroyed.
            viewModel.refund(params.orderId, params.ticketId).observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        // The result is set before Navigation.back, so it is already recorded when
                        // this screen is left.
                        activity?.setResult(Activity.RESULT_OK)
                        hideProgress()
                        Navigation.back(this)
                    }
                    Status.ERROR -> {
                        hideProgress()
                        // false keeps the user on this screen after the dialog is dismissed, so
                        // the refund can be tried again.
                        displayError(it.message, false)
                    }
                    else -> {
                    }
                }
            })
        }
    }

    /**
     * returnOnError decides whether the got-it button also navigates back; the dialog's close
     * button is hidden, leaving that button as the visible way out.
     */
    private fun displayError(message: String?, returnOnError: Boolean) {
        BottomCardAlertDialogBuilder(activity)
            .setButtonPrior(R.string.got_it) { if (returnOnError) Navigation.back(this) }
            .setTitle(message)
            .setCloseButtonVisible(false)
            .show()
    }

    /**
     * Both amounts use the same formatting options and ruble string, so the refund sum and the
     * purchase cost appear in the same format.
     */
    private fun render(data: TicketRefundInfo, price: Double) {
        requireView().findViewById<TextView>(R.id.tvOrderNumber).text = data.orderNumber
        requireView().findViewById<TextView>(R.id.tvTicketNumber).text = data.ticketNumber
        val ruble = getString(R.string.ruble)
        requireView().findViewById<TextView>(R.id.tvRefundSum).text =
            CoreTextUtils.formatPrice(data.refundSum, true, PriceFormat.KOPEKS_ALWAYS, ruble, true)
        requireView().findViewById<TextView>(R.id.tvCostOnBuy).text =
            CoreTextUtils.formatPrice(price, true, PriceFormat.KOPEKS_ALWAYS, ruble, true)
        requireView().findViewById<TextView>(R.id.tvRefundDate).text = data.date
    }

    /**
     * Builds the agreement sentence from the button label and the rules link text, then makes the
     * link part clickable.
     */
    private fun setLicenceAgreement() {
        val link = getString(R.string.refund_transfer_rules)
        val btn = requireView().findViewById<Button>(R.id.btnRefund)
        val text = getString(R.string.refund_agreement_button, btn.text.toString(), link)
        val spannable =
            CoreTextUtils.setSpans(
                text, link to object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        displayLicenceAgreement()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Keeps the theme's link colour but removes the underline that
                        // ClickableSpan draws by default.
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }
                }
            )
        val tv = requireView().findViewById<TextView>(R.id.tvAgreement)
        tv.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Navigates to a dynamic-text screen set up with two string resources and a fixed text key.
     */
    private fun displayLicenceAgreement() {
        Navigation.screen(
            this, DynamicTextParams(R.string.rules_title, R.string.rules_empty, "transport_rules")
        )
    }
}
