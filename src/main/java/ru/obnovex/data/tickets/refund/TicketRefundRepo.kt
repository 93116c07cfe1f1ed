/*
 * Serves ticket refunds: it previews and performs them through the ticket return API and exposes
 * stored refund rows as display-ready details. For each network operation, a NetworkResource
 * builds a TicketRefundRequest in createCall and turns the JSON reply into the domain result in
 * convertCallResult. The result is then wrapped for session recovery. Refund details are read from
 * the account database and reshaped on each LiveData emission.
 */
package ru.obnovex.data.tickets.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import org.json.JSONObject

import com.obnovex.data.R

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.core.network.resource.resource.NetworkResource
import ru.obnovex.data.DataApplication
import ru.obnovex.data.tickets.dao.RefundDao
import ru.obnovex.data.tickets.dao.TicketDao
import ru.obnovex.data.tickets.model.RefundEntity
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.tickets.TicketRefundDetailsInfo
import ru.obnovex.domain.tickets.TicketRefundInfo
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundGateway

class TicketRefundRepo @Inject constructor() : TicketRefundGateway {

    /**
     * Both DAOs are looked up on first use rather than at construction.
     */
    private val refundDao: RefundDao by lazy {
        DataApplication.dataComponent.databaseProvider().accountDatabase().refundDao()
    }

    private val ticketDao: TicketDao by lazy {
        DataApplication.dataComponent.databaseProvider().accountDatabase().ticketDao()
    }

    override fun preview(orderId: String, ticketId: String): LiveData<Resource<TicketRefundInfo>> {
        return object : NetworkResource<TicketRefundInfo, JSONObject>() {
            override fun createCall(): LiveData<Resource<JSONObject>> {
                val request = TicketRefundRequest(orderId, ticketId, TicketRefundRequest.Action.PREVIEW)
                // The tag combines the repo's simple class name with the operation, for example
                // TicketRefundRepo#preview.
                return LiveDataAsyncCall(request, this@TicketRefundRepo.javaClass.simpleName + "#preview")
            }

            /**
             * Only the first entry of lst is used. An empty array yields null through
             * optJSONObject, while a missing lst or a missing field makes getJSONArray or
             * getString throw.
             */
            override fun convertCallResult(response: Resource<out JSONObject>): TicketRefundInfo? =
                    response.data
                            ?.getJSONArray("lst")
                            ?.optJSONObject(0)
                            ?.run {
                                TicketRefundInfo(getString("orderNum"), getString("ticketNum"), getDouble("sum"), getString("date"))
                            }
        }.asLiveDataWithSessionRecovery()
    }

    override fun refund(orderId: String, ticketId: String): LiveData<Resource<Unit>> {
        return object : NetworkResource<Unit, JSONObject>() {
            override fun createCall(): LiveData<Resource<JSONObject>> {
                val request = TicketRefundRequest(orderId, ticketId, TicketRefundRequest.Action.REFUND)
                return LiveDataAsyncCall(request, this@TicketRefundRepo.javaClass.simpleName + "#refund")
            }

            /**
             * The reply body is ignored; callers only see the resource status.
             */
            override fun convertCallResult(response: Resource<out JSONObject>) = Unit
        }.asLiveDataWithSessionRecovery()
    }

    override fun getRefundDetailsByTicketId(ticketId: Int): LiveData<List<TicketRefundDetailsInfo>> {
        // transactionId is read once from the ticket table when this method runs, before anything
        // observes the LiveData, and every mapped item shares it.
        val transactionId = ticketDao.getTicket(ticketId).transactionId
        return refundDao.getRefundByTicketId(ticketId).map(fun(entities: List<RefundEntity>): List<TicketRefundDetailsInfo> =
            entities.map {
                // The amount is formatted with kopeks always shown and the ruble string appended.
                // The card number goes to insertDivider with a space and 4, and the !! throws if a
                // row has no card number.
                TicketRefundDetailsInfo(
                    it.arn,
                    it.transferDate,
                    it.refundDate,
                    CoreTextUtils.formatPrice(it.amount, true, PriceFormat.KOPEKS_ALWAYS, BaseApplication.context.getString(R.string.ruble), true),
                    CoreTextUtils.insertDivider(it.cardNumber!!, ' ', 4, true),
                    ticketId,
                    transactionId
                )
            })
    }
}
