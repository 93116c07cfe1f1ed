/*
 * Plain holder of one stored init-pay response; only cookieBase64 may be null.
 */
package ru.obnovex.data.pay.init

open class InitPayResponseEntity(
        val saleOrderId: Long,
        val url: String,
        val okUrl: String,
        val cancelUrl: String,
        val declineUrl: String,
        val cookieBase64: String?,
        val merchantId: String
)
