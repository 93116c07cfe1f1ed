/*
 * Checks how ResponseListener unpacks a reply envelope of errorCode, errorMessage and result. A
 * code other than ErrorCode.NO_ERROR goes to the error callback, a result object or array goes to
 * the success callback, and a body with no result key is passed on as is.
 */
package ru.obnovex.core.network.request.manager

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnovex.core.network.ErrorCode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseListenerTest {

    private var success: JSONObject? = null
    private var error: Pair<Int, String>? = null
    /**
     * Each callback stores what it received; the third callback does nothing in these tests.
     */
    private val listener = ResponseListener({ success = it }, { code, message -> error = code to message }, {})

    @Test
    fun envelopeWithErrorCodeGoesToOnError() {
        listener.onResponse(JSONObject("""{"errorCode":1022,"errorMessage":"session lost","result":{}}"""))

        assertEquals(1022 to "session lost", error)
        assertNull(success)
    }

    @Test
    fun resultObjectIsUnwrappedAndResultArrayIsPutUnderData() {
        listener.onResponse(JSONObject("""{"errorCode":${ErrorCode.NO_ERROR},"errorMessage":"","result":{"rid":"7"}}"""))
        assertEquals("7", success!!.getString("rid"))

        // The envelope may lack errorCode; a result array reaches onSuccess wrapped in an object
        // under "data".
        listener.onResponse(JSONObject("""{"result":[1,2]}"""))
        assertEquals(2, success!!.getJSONArray("data").length())
        assertNull(error)
    }

    @Test
    fun bodyWithoutEnvelopeIsPassedOnUntouched() {
        // With no result key, the body is treated as plain data, so even errorCode 5 reaches
        // onSuccess.
        listener.onResponse(JSONObject("""{"errorCode":5,"url":"https://example"}"""))

        assertEquals(5, success!!.getInt("errorCode"))
        assertNull(error)
    }
}
