/*
 * Performs the tariff-list call: it sends TariffListRequestData as the body through GsonRequest
 * and turns the reply's "list" array into DynamicTariff objects.
 */
package ru.obnovex.data.reservation.tariff

import org.json.JSONObject

import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.GsonRequest
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.reservation.tariff.DynamicTariff

class TariffListRequest(

        private val requestData: TariffListRequestData

) : GsonRequest<TariffListRequestData, List<DynamicTariff>>() {

    override val isRequireSession = true

    override val hasActorType = false

    override val body: TariffListRequestData get() = requestData

    /**
     * Because this is a getter, the method name is rebuilt from "ticket" and "getTariffList" on
     * every read.
     */
    override val method: String get() = AbsRequest.getMethod("ticket", "getTariffList")

    /**
     * optJSONArray returns null instead of throwing when "list" is absent. JsonUtils.asList passes
     * each array element to the DynamicTariff constructor.
     */
    override fun parseResponse(jsonObject: JSONObject): List<DynamicTariff> =
            JsonUtils.asList(jsonObject.optJSONArray("list")) { DynamicTariff(it) }

}
