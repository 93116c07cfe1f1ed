/*
 * Rates three stars from About to reach the feedback form, then checks both its sending path and
 * its refusals. The form fills in the signed-in user's e-mail by itself, so the test waits for
 * that, then waits for Send to be enabled and for the screen to finish after the tap. The second
 * test checks the e-mail validation through the button state, and the server's empty-message rule
 * by calling FeedbackRepo directly.
 */
package ru.obnovex.jobs.account

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.data.rate.FeedbackRepo
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.account.AccountScreens.rateAndOpenFeedback
import ru.obnovex.jobs.account.AccountScreens.settle
import ru.obnovex.jobs.account.AccountScreens.waitFor
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    /** Three stars lead to the feedback form with the signed-in e-mail; Send (feedback/send) closes it. */
    @Test
    fun lowRatingOpensFeedbackWhichSends() {
        val feedback = rateAndOpenFeedback(AppDriver.login("feedback.user@example.com"))
        // rateAndOpenFeedback set three stars on the card, and the form carries the same rating.
        assertEquals(3f, feedback.findViewById<android.widget.RatingBar>(R.id.ratingBar).rating)
        val email = feedback.findViewById<EditText>(R.id.email)
        waitFor { email.text.toString().takeIf { it == "feedback.user@example.com" } }
        feedback.findViewById<EditText>(R.id.comment).setText("Clear timetable, thank you")
        val send = waitFor { feedback.findViewById<View>(R.id.sendButton).takeIf { it.isEnabled } }
        send.performClick()
        waitFor { feedback.isFinishing.takeIf { it } }
    }

    /** The form sends only with a valid e-mail; the server refuses an empty message. */
    @Test
    fun invalidEmailOrEmptyMessageIsRefused() {
        val feedback = rateAndOpenFeedback(AppDriver.login("feedback.rules@example.com"))
        val email = feedback.findViewById<EditText>(R.id.email)
        // Waits until the form has put some e-mail in before replacing it.
        waitFor { email.text.toString().ifEmpty { null } }
        email.setText("not an e-mail")
        // Lets the form react to the new text before the button state is read.
        settle()
        assertFalse(feedback.findViewById<View>(R.id.sendButton).isEnabled)

        var answer: Resource<Unit>? = null
        // Sends a message of blanks only and keeps just the first value that is not LOADING.
        FeedbackRepo().send("feedback.rules@example.com", "  ").observeForever(Observer { if (it.status != Status.LOADING) answer = it })
        val refused = waitFor { answer }
        assertEquals(Status.ERROR, refused.status)
        // The server's error message has to mention an empty message.
        assertTrue(refused.message!!.contains("empty"))
    }
}
