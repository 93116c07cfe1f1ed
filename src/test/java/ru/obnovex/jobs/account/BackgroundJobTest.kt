package ru.obnovex.jobs.account

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.data.SharedPrefsStorage
import ru.obnovex.data.utils.background.BackgroundImageRepo
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.account.AccountScreens.waitFor
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class BackgroundJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    /** The main page shows the image that utils/backgroundImage names, and the search page hides its logo for it. */
    @Test
    fun mainPageShowsTheServedBackground() {
        val main = AppDriver.login("background.user@example.com")
        val image = waitFor(20) { main.findViewById<ImageView>(R.id.backgroundImageView).takeIf { it.drawable != null } }
        assertEquals(View.VISIBLE, image.visibility)
        waitFor { main.findViewById<View>(R.id.logoLayout).takeIf { it.visibility == View.GONE } }
    }

    /** The image address is kept for a day: within it no request is made, after it the server is asked again. */
    @Test
    fun imageAddressIsCachedForADay() {
        val fetched = values(BackgroundImageRepo.loadMain()).let { waitFor { it.lastOrNull()?.takeIf { r -> r.status == Status.SUCCESS } } }
        assertTrue(fetched.data!!.endsWith("/images/south_main.png"))

        assertEquals(listOf(Status.SUCCESS to fetched.data), values(BackgroundImageRepo.loadMain()).map { it.status to it.data })

        SharedPrefsStorage.write().putLong("timeStamp", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).apply()
        val again = values(BackgroundImageRepo.loadMain())
        assertEquals(Status.LOADING, waitFor { again.firstOrNull() }.status)
        assertEquals(fetched.data, waitFor { again.lastOrNull()?.takeIf { it.status == Status.SUCCESS } }.data)
    }

    private fun values(live: LiveData<Resource<String>>): List<Resource<String>> =
        mutableListOf<Resource<String>>().also { seen -> live.observeForever(Observer { seen += it }) }
}
