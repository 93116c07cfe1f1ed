/*
 * Request whose body is a BaseModel, built by a GsonRequestBuilder that serializes it with Gson.
 */
package ru.obnovex.core.network.request.request

import ru.obnovex.core.network.json.BaseModel

abstract class GsonRequest<RequestBody : BaseModel<RequestBody>, ResponseBody> :
    AbsRequest<RequestBody, ResponseBody>() {

    override fun builder(): GsonRequestBuilder<RequestBody> = GsonRequestBuilder(this)
}
