/*
 * Drives NetworkBoundResource with a database LiveData that starts at "cached" and a call LiveData
 * the test sets by hand, recording every Resource emitted. The cases cover a fetch that succeeds
 * and is saved, a fetch that fails, and no fetch at all.
 */
package ru.obnovex.core.network.resource.resource

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkBoundResourceTest {

    private val db = MutableLiveData("cached")
    private val call = MutableLiveData<Resource<String>>()
    private val values = mutableListOf<Resource<String>>()
    private var saved: String? = null
    private var failed: Int? = null

    /**
     * Starts observing at once, so the returned LiveData is active and its sources start
     * delivering.
     */
    private fun resource(fetch: Boolean) = object : NetworkBoundResource<String, String>() {
        override fun createCall(): LiveData<Resource<String>> = call
        override fun shouldFetch(data: String?) = fetch
        override fun loadFromDb(): LiveData<String> = db
        override fun saveCallResult(item: String) {
            saved = item
            // postValue delivers later through the main looper, so the saved value appears only
            // after the looper has been idled.
            db.postValue(item)
        }
        override fun onFetchFailed(code: Int, message: String?) {
            failed = code
        }
    }.asLiveData().also { it.observeForever { r -> values.add(r) } }

    /**
     * Runs main-looper work with 10 ms pauses until done holds or 5 seconds pass; the cap ends a
     * stuck wait, and the asserts that follow then fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun fetchShowsCachedDataWhileLoadingThenTheSavedResult() {
        resource(fetch = true)
        // While loading, the call's null data is replaced by the cached database value, and the 2
        // is carried over.
        call.value = Resource.loading(null, 2)
        assertEquals(Resource.loading("cached", 2), values.last())

        call.value = Resource.success("fresh")
        idleUntil { values.last().status != Status.LOADING }

        assertEquals("fresh", saved)
        assertEquals(Resource.success("fresh"), values.last())
        // Every emission before the last one must be LOADING.
        assertEquals(listOf(Status.LOADING), values.dropLast(1).map { it.status }.distinct())
    }

    @Test
    fun failedFetchKeepsTheErrorWithTheCachedData() {
        resource(fetch = true)
        call.value = Resource.error(null, 401, "session lost")

        assertEquals(401, failed)
        assertNull(saved)
        // On failure, onFetchFailed receives the code, nothing is saved, and the error carries the
        // cached data instead of the call's null.
        assertEquals(Resource.error("cached", 401, "session lost"), values.last())
    }

    @Test
    fun noFetchGivesTheCachedDataWithoutCalling() {
        resource(fetch = false)

        assertEquals(Resource.success("cached"), values.last())
        // With shouldFetch false, the call LiveData is never observed.
        assertEquals(false, call.hasObservers())
    }
}
