/*
 * Lists the payment options, giving each a drawable icon, a string-resource title and a method
 * string.
 */
package ru.obnovex.domain.pay.payment

import ru.obnovex.domain.R

enum class PaymentMethod(val icon: Int, val title: Int, val method: String) {
    CARD(icon = R.drawable.cards, title = R.string.payment_card, method = ""),
    /**
     * Each wallet entry carries a relative .jsp path in method.
     */
    SAMSUNG_PAY(
        icon = R.drawable.ic_samsung_pay,
        title = R.string.payment_samsung,
        method = "SamsungPay/processAppPaymentToken.jsp"
    ),
    GOOGLE_PAY(
        icon = R.drawable.ic_google_pay,
        title = R.string.payment_google,
        method = "AndroidPay/processPaymentToken.jsp"
    )
}
