/*
 * Checks how a request that meets a lost session recovers. Each test logs in through AppDriver,
 * then either has the server forget the session or feeds in a scripted error, and then checks the
 * session, the app state and the screen. The first two tests send through the feedback form that
 * feedbackForm prepares, so the send button's request is the one that meets the lost session. The
 * third test calls asLiveDataWithSessionRecovery directly on a hand-made resource. The @After hook
 * lets navigation's debounce run out inside the test that started it.
 */
package ru.obnovex.jobs.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import androidx.lifecycle.LiveData
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.Application
import ru.obnovex.core.common.AppState
import ru.obnovex.core.network.session.Session
import ru.obnovex.data.DataApplication
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.account.AccountScreens.rateAndOpenFeedback
import ru.obnovex.jobs.account.AccountScreens.serverForgetsSession
import ru.obnovex.jobs.account.AccountScreens.settle
import ru.obnovex.jobs.account.AccountScreens.snackbar
import ru.obnovex.jobs.account.AccountScreens.waitFor
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class SessionRecoveryJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    /** The server has dropped the session (401): the app logs in again with the stored credentials and repeats feedback/send. */
    @Test
    fun lostSessionIsRecoveredAndTheRequestRepeated() {
        val feedback = feedbackForm("recovery.ok@example.com")
        // The session from the first login is kept, so the session after recovery can be told
        // apart from it.
        val old = Session.get()
        serverForgetsSession()

        feedback.findViewById<View>(R.id.sendButton).performClick()
        // The form finishing shows that feedback/send went through on the repeat. takeIf turns
        // false into null, and waitFor keeps polling while it gets null.
        waitFor { feedback.isFinishing.takeIf { it } }
        assertNotNull(Session.get())
        assertNotEquals(old, Session.get())
        assertEquals(AppState.ONLINE, Application.appComponent.appStateDispatcher().appState.value)
    }

    /** When logging in again fails (no stored credentials any more), the app state becomes session lost and screens say so. */
    @Test
    fun failedReLoginLeavesTheSessionLost() {
        val feedback = feedbackForm("recovery.lost@example.com")
        serverForgetsSession()
        // Every stored credential row is marked inactive, which leaves the re-login nothing to log
        // in with, so recovery has to fail.
        DataApplication.dataBase.openHelper.writableDatabase.execSQL("UPDATE CredentialsEntity SET active = 0")

        feedback.findViewById<View>(R.id.sendButton).performClick()
        assertEquals(feedback.getString(R.string.service_error), snackbar(feedback))
        // On failure the request is not repeated, so the form stays open.
        assertEquals(AppState.SESSION_LOST, Application.appComponent.appStateDispatcher().appState.value)
        assertEquals(false, feedback.isFinishing)
    }

    /** 403 and 1022 count as a lost session as 401 does: the app logs in again and repeats the request. */
    @Test
    fun forbiddenAndCode1022AlsoLogInAgainAndRepeat() {
        AppDriver.login("recovery.codes@example.com")
        for (code in listOf(403, 1022)) {
            val before = Session.get()
            var calls = 0
            // The first call fails with the current code and every later call succeeds. A second
            // call therefore shows the request was repeated after the re-login.
            val request = object : SimpleNetworkResource<String>() {
                override fun createCall(): LiveData<Resource<String>> =
                    just(if (calls++ == 0) Resource.error(null, code, "session lost") else Resource.success("repeated"))
            }
            var last: Resource<String>? = null
            // observeForever keeps the LiveData active without a lifecycle owner. last holds the
            // newest Resource it emitted.
            request.asLiveDataWithSessionRecovery().observeForever { last = it }
            assertEquals("repeated", waitFor { last?.data })
            // Exactly two calls are expected: the failing one and a single repeat. A third call
            // would mean recovery also ran on the success.
            assertEquals(2, calls)
            assertNotEquals(before, Session.get())
        }
    }

    /**
     * Logs in and rates the app to reach the feedback form, then waits until the form has filled
     * in the e-mail. After the comment is typed it waits for the send button to become enabled,
     * and settles pending navigation before the caller taps send.
     */
    private fun feedbackForm(email: String): Activity {
        val feedback = rateAndOpenFeedback(AppDriver.login(email))
        waitFor { feedback.findViewById<EditText>(R.id.email).text.toString().takeIf { it == email } }
        feedback.findViewById<EditText>(R.id.comment).setText("Works well")
        waitFor { feedback.findViewById<View>(R.id.sendButton).takeIf { it.isEnabled } }
        settle()
        return feedback
    }
}
