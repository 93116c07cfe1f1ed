/*
 * Builds a GetResultRequest for a timetable search by reflection, with a chosen poll counter. It
 * registers a local broadcast receiver on the action that BroadcastBasedCallback derives from the
 * request info, then hands the poll a "rid" answer, meaning the result is not ready yet. The test
 * then collects any VolleyError messages that the broadcast carries. A rid at a counter below the
 * limit produces no error, while a rid at the limit ends the search with an error message.
 */
package ru.obnovex.jobs.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.VolleyError
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.data.timetable.list.SearchRequest
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.Station

/**
 * The async poll's limit (GetResultRequest): a "not ready" answer (a rid) to the last allowed poll ends the
 * search with request_count_exceeded instead of another poll. The poll classes are package-private, so they
 * are reached by reflection.
 */
@RunWith(RobolectricTestRunner::class)
class AsyncPollLimitTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Answers poll number [counter] of a timetable search with a rid; returns the errors its listeners heard. */
    private fun notReadyAtPoll(counter: Int): List<String?> {
        val search = SearchRequest(SearchData(Station("2000001", "Rostov-Glavny"), Station("2000003", "Sochi"), Date()))
        val infoClass = Class.forName("ru.obnovex.core.network.async.SimpleRequestInfo")
        // The second constructor argument is the poll counter under test.
        val info = infoClass.getDeclaredConstructor(AsyncApiRequest::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(search, counter)
        val poll = Class.forName("ru.obnovex.core.network.async.GetResultRequest")
            .getDeclaredConstructor(Context::class.java, infoClass).apply { isAccessible = true }
            .newInstance(context, info) as AbsRequest<*, JSONObject>

        val errors = mutableListOf<String?>()
        // The receiver only hears broadcasts sent on this action, which is generated from the same
        // info object the poll holds.
        val action = Class.forName("ru.obnovex.core.network.async.BroadcastBasedCallback")
            .getMethod("generateUniqueAction", infoClass).apply { isAccessible = true }.invoke(null, info) as String
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                (intent.getSerializableExtra("volleyErrorTag") as VolleyError?)?.let { errors.add(it.message) }
            }
        }, IntentFilter(action))
        // Calls the poll's success callback directly with a rid answer, without going through the
        // network.
        poll.callback!!.onSuccess(JSONObject().put("rid", "r1"))
        // LocalBroadcastManager delivers broadcasts through the main looper, so it must be idled
        // before the errors are read.
        shadowOf(Looper.getMainLooper()).idle()
        return errors
    }

    @Test
    fun notReadyPastMaxCounterEndsWithRequestCountExceeded() {
        assertEquals(60, AsyncApiRequest.DEFAULT_MAX_COUNTER)
        assertEquals(emptyList<String>(), notReadyAtPoll(59))
        // Counter 59 is below the limit of 60, so the rid gives no error; counter 60 equals the
        // limit, so the rid ends the search with the request-count message instead of another
        // poll.
        assertEquals(listOf("No result after 60 requests, please try again later"), notReadyAtPoll(60))
    }
}
