/*
 * Builds the request for the timetable getBaseTimetable method. It sends the given
 * BaseTimetableRequestData as its body and needs neither a session nor an actor type. The JSON
 * reply is turned into BaseTimetableResponseData by a dedicated deserializer.
 */
package ru.obnovex.data.timetable.base.request

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.GsonRequest

internal class BaseTimetableRequest(private val baseTimetableRequestData: BaseTimetableRequestData) : GsonRequest<BaseTimetableRequestData, BaseTimetableResponseData>() {

    override val isRequireSession: Boolean
            get() = false
    override val hasActorType: Boolean
            get() = false

    override val method: String get() {
        return AbsRequest.getMethod("timetable", "getBaseTimetable")
    }

    override val body: BaseTimetableRequestData get() {
        return baseTimetableRequestData
    }

    /**
     * Builds a new Gson on each call with BaseTimetableResponseDeserializer registered, so the
     * reply is read through that deserializer. The JSONObject is turned back into text first
     * because Gson parses strings.
     */
    override fun parseResponse(jsonObject: JSONObject): BaseTimetableResponseData {
        val gson = GsonBuilder()
                .registerTypeAdapter(BaseTimetableResponseData::class.java, BaseTimetableResponseDeserializer())
                .create()
        return gson.fromJson<BaseTimetableResponseData>(jsonObject.toString(), object : TypeToken<BaseTimetableResponseData>() {

        }.type)
    }
}
