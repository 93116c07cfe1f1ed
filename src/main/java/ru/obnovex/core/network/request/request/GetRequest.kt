/*
 * Fixes the request body type to Unit, for calls that carry no body.
 */
package ru.obnovex.core.network.request.request

import kotlin.Unit

abstract class GetRequest<ResponseBody> : AbsRequest<Unit, ResponseBody>()
