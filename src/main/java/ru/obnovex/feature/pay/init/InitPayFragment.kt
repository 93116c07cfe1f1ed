package ru.obnovex.feature.pay.init

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.zalridex.R
import ru.obnovex.data.pay.init.request.InitPayResponseData
import ru.obnovex.feature.abs.resource.SingleResourceFragment
import ru.obnovex.feature.cart.CartFragment
import ru.obnovex.feature.pay.init.data.InitPayParams

/**
 * Shows the bank's card payment page and returns to the cart once the page reaches the ok,
 * cancel or decline URL of the order.
 */
class InitPayFragment : SingleResourceFragment<InitPayResponseData, InitPayViewModel>() {

    override val viewModelClass = InitPayViewModel::class.java

    override fun getResourceObserver() = initPayResourceObserver()

    var initPayResponseData: InitPayResponseData? = null

    // Set once a result is sent, so later page events of the closing screen send no second one.
    private var finished = false

    override fun getLayoutId(): Int = R.layout.fragment_init_pay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<WebView>(R.id.webView)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = checkResult(url)

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    checkResult(url)
                }
            }
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        val params = getParams<InitPayParams>()
        viewModel.init(InitPayViewModel.Trigger(params.saleOrderId, params.paymentSystemId))
    }

    fun loadUrl() {
        val data = initPayResponseData ?: return
        // The bank session travels as a Base64 cookie string set for the page URL.
        data.cookieBase64?.takeIf { it.isNotEmpty() }?.let {
            CookieManager.getInstance().setCookie(data.url, String(Base64.decode(it, Base64.DEFAULT)))
        }
        requireView().findViewById<WebView>(R.id.webView).loadUrl(data.url)
    }

    private fun checkResult(url: String): Boolean {
        val data = initPayResponseData ?: return false
        val result = when {
            viewModel.isUrlsEqual(data.okUrl, url) -> CartFragment.RESULT_OK
            viewModel.isUrlsEqual(data.cancelUrl, url) -> CartFragment.RESULT_PAYMENT_CANCELED
            viewModel.isUrlsEqual(data.declineUrl, url) -> CartFragment.RESULT_PAYMENT_ERROR
            else -> return false
        }
        if (!finished) {
            finished = true
            CartFragment.onResult(this, result, data.saleOrderId)
        }
        return true
    }
}
