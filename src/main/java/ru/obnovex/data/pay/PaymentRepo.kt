/*
 * Starts and confirms payments for sale orders, and caches the init-pay answer for each order in
 * the account database. initPay reads the cache first and goes to the network only on a miss. A
 * successful network answer is stored through save, so later calls for that order are served
 * locally until deleteCachedInitPayResponseData removes it. Both network calls are wrapped with
 * session recovery and tagged with a class-and-method name.
 */
package ru.obnovex.data.pay

import androidx.lifecycle.LiveData
import kotlin.jvm.JvmStatic
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.DataApplication
import ru.obnovex.data.pay.confirm.ConfirmPayRequest
import ru.obnovex.data.pay.init.InitPayResponseDao
import ru.obnovex.data.pay.init.request.InitPayRequest
import ru.obnovex.data.pay.init.request.InitPayResponseData
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery

object PaymentRepo {

    const val FAR_TRAIN_MERCHANT_ID = "100070020000000"

    /**
     * Looked up through the application's data component on every access instead of being held in
     * a field.
     */
    private val initPayDao: InitPayResponseDao
        get() = DataApplication.dataComponent.databaseProvider().accountDatabase().initPayResponseDao()

    /**
     * Returns the cached init-pay data for the order if present.
     * Otherwise, returns the result of `initPayRequest()` call.
     * @return `Resource` object with `InitPayResponseData` model
     */
    fun initPay(saleOrderId: Long, paymentSystemId: Int): LiveData<Resource<InitPayResponseData>> {
        val responseData = cachedInitPayResponseData(saleOrderId)
        // The cache is keyed by saleOrderId alone, so a hit is returned as a ready SUCCESS
        // resource whatever paymentSystemId is passed, and no request is sent.
        if (responseData != null) {
            return just(Resource
                    .success(responseData))
        }

        return initPayRequest(saleOrderId, paymentSystemId)
    }

    /**
     * Sends a request to server to confirm that payment for order is done.
     * @param saleOrderId identifier of sale order
     * @return `Resource` object with payment confirmation status
     */
    fun confirmPay(saleOrderId: Long): LiveData<Resource<String>> {
        // Confirmation answers are not cached, and each createCall builds a new ConfirmPayRequest.
        return asLiveDataWithSessionRecovery(object : SimpleNetworkResource<String>() {
            override fun createCall(): LiveData<Resource<String>> {
                return LiveDataAsyncCall(ConfirmPayRequest(saleOrderId),
                        javaClass.simpleName + "#" + "confirmPay")
            }
        })
    }

    @JvmStatic
    fun hasCachedInitPayResponseData(saleOrderId: Long): Boolean {
        return cachedInitPayResponseData(saleOrderId) != null
    }

    @JvmStatic
    fun cachedInitPayResponseData(saleOrderId: Long): InitPayResponseData? {
        return initPayDao[saleOrderId]
    }

    @JvmStatic
    fun deleteCachedInitPayResponseData(saleOrderId: Long) {
        initPayDao.delete(saleOrderId)
    }

    private fun initPayRequest(saleOrderId: Long, paymentSystemId: Int): LiveData<Resource<InitPayResponseData>> {
        val liveData = asLiveDataWithSessionRecovery(object : SimpleNetworkResource<InitPayResponseData>() {
            override fun createCall(): LiveData<Resource<InitPayResponseData>> {
                val request = InitPayRequest(saleOrderId, paymentSystemId)
                request.setForce(true)
                return LiveDataAsyncCall(request,
                        javaClass.simpleName + "#" + "initPay")
            }
        })
        // Wrapping the result with save is what fills the cache that initPay and
        // hasCachedInitPayResponseData read.
        return save(liveData)
    }

    private fun save(liveData: LiveData<Resource<InitPayResponseData>>): LiveData<Resource<InitPayResponseData>> {
        // Only a SUCCESS resource with non-null data is written, so loading or error emissions
        // leave the cache unchanged.
        return doOnNext(liveData) { resource ->
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                initPayDao.insert(resource.data!!)
            }
        }
    }
}
