package ru.obnovex.jobs.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.data.auth.logout.LogoutRequest
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.jobs.AppDriver
import ru.zalridex.R
import stubs.host.google.GoogleSignInActivity
import java.time.Duration

/** Account screens as the user reaches them; the main looper's clock moves on while waiting (delays, debounce). */
object AccountScreens {

    /** Lets [ms] of the app's clock pass (Navigation's 500 ms debounce, delayed posts). */
    fun settle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T> waitFor(seconds: Int = 10, done: () -> T?): T {
        repeat(seconds * 20) {
            settle(50)
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came in $seconds s")
    }

    /** Opens the screen [caller] started last. */
    fun next(caller: Activity): Activity = AppDriver.open(waitFor { shadowOf(caller).nextStartedActivity })

    /** Taps [id] on [root] and opens the screen that [caller] starts. */
    fun tapToScreen(caller: Activity, root: View, id: Int): Activity {
        root.findViewById<View>(id).performClick()
        return next(caller).also { settle() }
    }

    /** Selects the MORE page of MainActivity's navigation bar and returns the profile shown there. */
    fun profile(main: Activity): View {
        main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(Page.MORE.ordinal).performClick()
        settle()
        return main.findViewById(R.id.profileFragmentLayout)
    }

    /** MORE page → About, stacked on the page; returns the About view. */
    fun about(main: Activity): View {
        profile(main).findViewById<View>(R.id.aboutButton).performClick()
        return waitFor { main.findViewById<View>(R.id.versionView)?.parent as View? }.also { settle() }
    }

    /** About → the rating card → [stars] → Continue: below 4 stars the feedback form opens. */
    fun rateAndOpenFeedback(main: Activity, stars: Float = 3f): Activity {
        val rate = tapToScreen(main, about(main), R.id.feedbackButton)
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        rate.findViewById<View>(R.id.continueButton).performClick()
        return next(rate).also { settle() }
    }

    /** Google's sign-in screen (the stand-in's, stubs.host.google). */
    fun isGoogleSignIn(intent: Intent): Boolean = intent.component?.className == GoogleSignInActivity::class.java.name

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** The HTML a dynamic-text screen loaded into its WebView. */
    fun html(screen: Activity): String =
        waitFor { shadowOf(screen.findViewById<WebView>(R.id.webViewAgreement)).lastLoadData?.data }

    /** The app-state or request message the screen's snackbar shows, once it shows one. */
    fun snackbar(screen: Activity): String =
        waitFor { screen.findViewById<View>(R.id.snackbar)?.takeIf { it.visibility == View.VISIBLE }?.let { text(it, R.id.snackbarTextView) } }

    /** Logs the app's session out at the server by another path, keeping it stored in the app. */
    fun serverForgetsSession() {
        val result = LiveDataCall(LogoutRequest(), "test#logout", false, false)
        var done: Resource<out Unit>? = null
        val observer = Observer<Resource<out Unit>> { if (it.status != Status.LOADING) done = it }
        result.observeForever(observer)
        waitFor { done }.let { check(it.status == Status.SUCCESS) { "logout: ${it.message}" } }
        result.removeObserver(observer)
    }
}
