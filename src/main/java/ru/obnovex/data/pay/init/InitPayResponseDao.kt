/*
 * Stores and looks up init-pay responses by sale order id. The public methods convert between
 * InitPayResponseData and InitPayResponseEntity, while subclasses supply the storage through the
 * protected insert and getEntity and the public delete.
 */
package ru.obnovex.data.pay.init

import ru.obnovex.data.pay.init.request.InitPayResponseData

abstract class InitPayResponseDao {

    fun insert(response: InitPayResponseData) =
            insert(InitPayResponseEntity(
                    response.saleOrderId,
                    response.url,
                    response.okUrl,
                    response.cancelUrl,
                    response.declineUrl,
                    response.cookieBase64,
                    response.merchantId
                  )
            )

    protected abstract fun insert(response: InitPayResponseEntity)

    abstract fun delete(saleOrderId: Long)

    operator fun get(saleOrderId: Long): InitPayResponseData? {
        val responseEntity = getEntity(saleOrderId)
        // Returns null when nothing is stored for that sale order id.
        return if (responseEntity != null) InitPayResponseData.fromEntity(responseEntity) else null
    }

    protected abstract fun getEntity(saleOrderId: Long): InitPayResponseEntity?
}
