/*
 * Loads payment initialisation data for a sale order and compares payment return URLs. Each
 * Trigger posted to the trigger stream switches the resource to a new PaymentRepo.initPay call
 * with that trigger's order and payment system ids.
 */
package ru.obnovex.feature.pay.init

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import ru.obnovex.core.common.arch.PermanentLiveDataDelegate
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.utils.text.CoreTextUtils.equalsIgnoreCase
import ru.obnovex.core.common.utils.text.CoreTextUtils.isEmpty
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.pay.PaymentRepo
import ru.obnovex.data.pay.init.request.InitPayResponseData

class InitPayViewModel : ResourceViewModel<InitPayViewModel.Trigger, InitPayResponseData>() {

    override val resource: LiveData<Resource<InitPayResponseData>> by PermanentLiveDataDelegate {
        Transformations.switchMap(trigger) { trigger ->
            PaymentRepo.initPay(trigger!!.saleOrderId, trigger.paymentSystemId)
        }
    }

    /**
     * Returns false if either URL is empty. Otherwise two URLs count as equal when they match
     * ignoring case, or when they share a non-empty authority and every query parameter of
     * resultUrl has the same value in failUrl. Paths are not compared, and extra parameters in
     * failUrl are ignored.
     */
    fun isUrlsEqual(resultUrl: String, failUrl: String): Boolean {
        if (isEmpty(resultUrl) || isEmpty(failUrl)) {
            return false
        }
        if (equalsIgnoreCase(resultUrl, failUrl)) {
            return true
        }
        val failUri = Uri.parse(failUrl)
        val resultUri = Uri.parse(resultUrl)
        if (failUri == null || resultUri == null || isEmpty(failUri.authority)
                || !equalsIgnoreCase(failUri.authority, resultUri.authority)) {
            return false
        }
        resultUri.queryParameterNames.forEach {
            if (!equalsIgnoreCase(resultUri.getQueryParameter(it), failUri.getQueryParameter(it))) {
                return false
            }
        }
        return true
    }

    class Trigger(val saleOrderId: Long, val paymentSystemId: Int)
}
