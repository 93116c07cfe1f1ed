/*
 * Shows the payment methods available for a sale order and returns the chosen one to the calling
 * screen as an activity result. The ViewModel supplies the available methods and the saved choice,
 * and the adapter holds the checked method. The buy button saves the checked method, sets the
 * result with the order id and method ordinal, then navigates back. A cart timer closes the screen
 * once payment time runs out, and buying is disabled while the app is not online.
 */
package ru.obnovex.feature.pay.method

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_payment_method.view.*

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.ui.utils.LinkedText
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.setTextWithUrl
import ru.obnovex.core.ui.utils.span.WebViewUrlSpan
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.domain.pay.payment.PaymentMethod
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.cart.CartTimer
import ru.obnovex.feature.dynamictext.data.DynamicTextParams
import ru.obnovex.feature.pay.method.adapter.PaymentMethodAdapter

class PaymentMethodFragment : AbsFragment() {

    override fun getLayoutId() = R.layout.fragment_payment_method

    private lateinit var viewModel: PaymentMethodViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the adapter is created once per fragment instance; tapping a row goes through
     * onPaymentMethodSelected, which marks that row checked.
     */
    private val adapter by lazy {
        PaymentMethodAdapter { onPaymentMethodSelected(it) }
    }

    companion object {
        private const val EXTRA_SALE_ORDER_ID = "PaymentMethodFragment.EXTRA_SALE_ORDER_ID"
        private const val EXTRA_METHOD_ORDINAL = "PaymentMethodFragment.EXTRA_METHOD_ORDINAL"

        /**
         * Opens this screen with PaymentMethodParams; the outcome comes back under requestCode and
         * is decoded by result.
         */
        fun show(source: Fragment, saleOrderId: Long, requestCode: Int) {
            Navigation.screen(source, PaymentMethodParams(saleOrderId), requestCode)
        }

        /**
         * Decodes the result set by the buy button into the order id and the chosen method.
         * Returns null when resultCode is not RESULT_OK or when data is null. A missing order id
         * becomes -1, and a missing ordinal falls back to CARD. The ordinal is an index into
         * PaymentMethod.values().
         */
        fun result(resultCode: Int, data: Intent?): Pair<Long, PaymentMethod>? {
            if (resultCode != Activity.RESULT_OK)
                return null
            return data?.run {
                val methodOrdinal = getIntExtra(EXTRA_METHOD_ORDINAL, PaymentMethod.CARD.ordinal)
                getLongExtra(EXTRA_SALE_ORDER_ID, -1) to PaymentMethod.values()[methodOrdinal]
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PaymentMethodViewModel::class.java]
        // Init View
        requireView().tvToolbarTitle.setText(R.string.cart_method_title)
        requireView().rvMethods.layoutManager = LinearLayoutManager(context!!)
        requireView().rvMethods.adapter = adapter
        // Init Events
        requireView().btnCancel.setOnClickListener { Navigation.back(this) }
        // When no method is checked, no result is set before navigating back.
        requireView().layoutBuy.setOnClickListener {
            adapter.checkedMethod?.let {
                viewModel.saveSelectedPaymentMethod(it)
                activity?.setResult(Activity.RESULT_OK, Intent()
                        .putExtra(EXTRA_SALE_ORDER_ID, (params as PaymentMethodParams).saleOrderId)
                        .putExtra(EXTRA_METHOD_ORDINAL, it.ordinal)
                )
            }
            Navigation.back(this)
        }
        // Init Methods
        initTimer()
        initLicenceAgreement()
        initPaymentMethods()
        // Init Listeners
        observeAppStateChanges { status ->
            requireView().layoutBuy.isEnabled = status == AppState.ONLINE
        }
    }

    /**
     * Runs only when a reservation transaction exists for the order. On each tick it shows the
     * remaining payment time and leaves the screen once that time reaches zero or below.
     */
    private fun initTimer() {
        val trx = ReservationRepo.transactionRaw((params as PaymentMethodParams).saleOrderId)
        if (trx != null) {
            CartTimer().doOnTick(viewLifecycleOwner) {
                with(requireView().tvTimeLeft) {
                    text = getString(R.string.cart_payment_button_timer, trx.timeLeftForPayment().toString())
                    if (trx.timeLeftForPayment() <= 0) {
                        Navigation.back(this@PaymentMethodFragment)
                    }
                }
            }
        }
    }

    /**
     * Both results arrive through callbacks tied to the activity. Available methods are appended
     * to the adapter list, and the saved choice, once delivered, is marked checked.
     */
    private fun initPaymentMethods() {
        activity?.run {
            viewModel.getAvailablePaymentMethods(this) {
                adapter.list.addAll(it)
                adapter.notifyDataSetChanged()
            }
            viewModel.getSelectedPaymentMethod(this) {
                onPaymentMethodSelected(it)
            }
        }
    }

    /**
     * Builds the agreement text with two links. Tapping either link opens a DynamicTextParams
     * screen with its title, empty-state text and content key, and the clicked URL is not used.
     */
    private fun initLicenceAgreement() {
        val agreementTransport = LinkedText(
                R.string.rules_title,
                context!!.getString(R.string.cart_method_agreement_transport),
                listener = object : WebViewUrlSpan.OnClickListener {
                    override fun onClick(titleRes: Int, url: String) {
                        Navigation.screen(this@PaymentMethodFragment,
                                DynamicTextParams(R.string.rules_title, R.string.rules_empty, "transport_rules"))
                    }
                })
        val agreementOfferta = LinkedText(
                R.string.offer_title,
                context!!.getString(R.string.cart_method_agreement_offerta),
                listener = object : WebViewUrlSpan.OnClickListener {
                    override fun onClick(titleRes: Int, url: String) {
                        Navigation.screen(this@PaymentMethodFragment,
                                DynamicTextParams(R.string.offer_title, R.string.offer_empty, "offerta"))
                    }
                })
        requireView().tvAgreement.setTextWithUrl(getString(R.string.cart_method_agreement), agreementTransport, agreementOfferta)
    }

    /**
     * Checks the method and redraws the whole list. It also runs for the saved choice during
     * setup, and the buy button later reads the checked method from the adapter.
     */
    fun onPaymentMethodSelected(method: PaymentMethod) {
        adapter.checkedMethod = method
        adapter.notifyDataSetChanged()
    }
}
