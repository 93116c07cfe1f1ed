/*
 * Request whose body is an org.json JSONObject, assembled by JsonRequestBuilder.
 */
package ru.obnovex.core.network.request.request

import org.json.JSONObject

abstract class JsonRequest<ResponseBody> : AbsRequest<JSONObject, ResponseBody>() {

    override fun builder(): AbsRequestBuilder<JSONObject> = JsonRequestBuilder(this)
}
