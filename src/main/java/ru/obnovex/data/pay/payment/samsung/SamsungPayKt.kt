/*
 * Builds the Samsung Pay client and payment manager from one partner identity: the service id
 * chosen when the file loads and the in-app payment service type stored in a Bundle. Both
 * factories build the same PartnerInfo anew from shared constants, so a change to either value
 * reaches both.
 */
@file:JvmName("SamsungPayKt")

package ru.obnovex.data.pay.payment.samsung

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager

private const val AMOUNT_CONTROL_ID = "amountControlId"

private const val TEST_SERVICE_ID = "SAMSUNG_PAY_TEST_SERVICE_ID"

private const val PROD_SERVICE_ID = "SAMSUNG_PAY_PROD_SERVICE_ID"

private val SERVICE_ID = if("".equals("scProd", ignoreCase = true)) {
    PROD_SERVICE_ID
} else {
    TEST_SERVICE_ID
}

/**
 * The enum's string form is what goes under the PartnerServiceType key.
 */
private val SERVICE_TYPE = SpaySdk.ServiceType.INAPP_PAYMENT.toString()

/**
 * The SDK class is named in full because this package's own SamsungPay class would otherwise
 * shadow it.
 */
internal fun createSamsungPayClient(context: Context): com.samsung.android.sdk.samsungpay.v2.SamsungPay {
    val serviceInfo = Bundle().apply {
        putString("PartnerServiceType", SERVICE_TYPE)
    }
    val partnerInfo = PartnerInfo(SERVICE_ID, serviceInfo)
    return com.samsung.android.sdk.samsungpay.v2.SamsungPay(context, partnerInfo)
}

internal fun createSamsungPayManager(context: Context): PaymentManager {
    val serviceInfo = Bundle().apply {
        putString("PartnerServiceType", SERVICE_TYPE)
    }
    val partnerInfo = PartnerInfo(SERVICE_ID, serviceInfo)
    return PaymentManager(context, partnerInfo)
}
