/*
 * Binds the cart's empty state: two texts with inline links and a row of payment method icons.
 * Clicks on the links go to the cart listener's open-rules and open-main callbacks, and the span's
 * url and title are ignored. The icon row is rebuilt from the data's payment methods on each bind,
 * with ImageViews created in code and sized from dp constants.
 */
package ru.obnovex.feature.cart.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import ru.zalridex.R
import ru.obnovex.calendar.utils.DisplayUtils
import ru.obnovex.core.ui.utils.LinkedText
import ru.obnovex.core.ui.utils.setTextWithUrl
import ru.obnovex.core.ui.utils.span.WebViewUrlSpan
import ru.obnovex.domain.pay.payment.PaymentMethod
import ru.obnovex.feature.cart.adapter.CartListAdapter
import ru.obnovex.feature.cart.data.CartEmptyData

internal class CartEmptyViewHolder(
        parent: ViewGroup,
        listener: CartListAdapter.OnCartClickListener) : AbsCartViewHolder<CartEmptyData>
    (R.layout.view_holder_cart_empty, parent, listener) {

    private val payMethodsContainer: LinearLayout = itemView.findViewById(R.id.payMethodsContainer)
    private val rulesTextView: TextView = itemView.findViewById(R.id.rulesTextView)
    private val useMainTextView: TextView = itemView.findViewById(R.id.useMainTextView)

    override fun bind(data: CartEmptyData) {
        super.bind(data)
        rulesTextView.setTextWithUrl(context.getString(R.string.cart_rules_for_purchasing_tickets), rulesLinkedText())
        useMainTextView.setTextWithUrl(context.getString(R.string.cart_use_form_search_route), mainLinkedText())
        setAvailablePaymentMethods(data.paymentMethods)
    }

    private fun setAvailablePaymentMethods(paymentMethods: List<PaymentMethod>) {
        // Clearing first stops icons from an earlier bind from piling up when the holder is
        // reused.
        payMethodsContainer.removeAllViews()
        for (paymentMethod in paymentMethods) {
            payMethodsContainer.addView(getPaymentImage(paymentMethod.icon))
        }
        // An empty list hides the container, so it takes no space.
        payMethodsContainer.visibility = if (paymentMethods.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun getPaymentImage(@DrawableRes drawRes: Int): ImageView {
        val imageView = ImageView(context)
        // The height is 36dp converted to pixels and truncated to Int, which gives 108 px at a
        // density of 3. The width wraps the drawable.
        val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.convertDpToPixel(PAYMENT_IMAGE_HEIGHT_DP, imageView.context!!).toInt()
        )
        // The 12dp top margin becomes 36 px at a density of 3.
        params.topMargin = DisplayUtils.convertDpToPixel(PAYMENT_IMAGE_MARGIN_DP, imageView.context!!).toInt()
        imageView.layoutParams = params
        // FIT_START scales the image to fit the fixed height, keeps its aspect ratio and aligns it
        // to the start edge.
        imageView.scaleType = ImageView.ScaleType.FIT_START
        imageView.setImageResource(drawRes)

        return imageView
    }

    private fun rulesLinkedText(): LinkedText {
        // Each click on this link only calls onOpenRulesClick, whatever url or titleRes the span
        // passes.
        return LinkedText(titleId = R.string.cart_transfer_rule_title, text = context.getString(R.string.cart_transfer_rule_text), listener = object : WebViewUrlSpan.OnClickListener {
            override fun onClick(titleRes: Int, url: String) {
                listener.onOpenRulesClick()
            }
        })
    }


    private fun mainLinkedText(): LinkedText {
        // The same pattern as the rules link, but the click is forwarded to onOpenMainClick.
        return LinkedText(titleId = R.string.cart_main_title, text = context.getString(R.string.cart_main_text), listener = object : WebViewUrlSpan.OnClickListener {
            override fun onClick(titleRes: Int, url: String) {
                listener.onOpenMainClick()
            }
        })
    }

    companion object {

        /**
         * These sizes are in dp and are converted per device density in getPaymentImage.
         */
        private const val PAYMENT_IMAGE_HEIGHT_DP = 36f
        private const val PAYMENT_IMAGE_MARGIN_DP = 12f
    }
}
