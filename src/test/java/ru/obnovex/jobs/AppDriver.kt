package ru.obnovex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.activity.main.MainActivity
import ru.zalridex.R
import stubs.host.google.GoogleSignInActivity

/** Drives the app as its user would, from the launcher, with the stub server answering (stubs/server). */
object AppDriver {

    /** Runs the main looper until [done] holds, letting network threads answer; fails after [seconds]. */
    fun <T> waitFor(seconds: Int = 10, done: () -> T?): T {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came in $seconds s")
    }

    /** The screens this test opened, oldest first. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * Opens the screen [intent] names. As the platform does, CLEAR_TASK first ends every screen of the task and
     * CLEAR_TOP the earlier instance of that screen and all above it, so their view models stop reacting.
     */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        opened.removeAll { it.get().application !== RuntimeEnvironment.getApplication() }
        val from = when {
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> 0
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> opened.indexOfFirst { it.get().javaClass == type }
            else -> -1
        }
        if (from >= 0) opened.subList(from, opened.size).run { reversed().forEach { it.pause().stop().destroy() }; clear() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Re-creates [activity] as the platform does when the phone is turned; returns the new instance. */
    fun recreate(activity: Activity): Activity =
        opened.first { it.get() === activity }.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Starts the launcher activity and opens each activity it starts in turn; returns the first screen that starts no
     * other, or only one for a result (the login screen's Google sign-in, which [answer] opens).
     */
    fun start(): Activity {
        // Navigation's debounce tags are static and their drops die with an earlier test's looper: forget them
        Navigation::class.java.getDeclaredField("debounceTags").apply { isAccessible = true }
            .let { (it.get(Navigation) as MutableMap<*, *>).clear() }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) {
            shadowOf(app).peekNextStartedActivityForResult()?.takeIf { it.requestCode < 0 } ?: return activity
            shadowOf(app).nextStartedActivityForResult
            activity = open(shadowOf(app).nextStartedActivity)
        }
    }

    /** Opens the screen [caller] started for a result, lets [act] work on it, and hands its result back. */
    fun answer(caller: Activity, act: (Activity) -> Unit): Activity {
        val started = waitFor { shadowOf(caller).nextStartedActivityForResult }
        shadowOf(caller).nextStartedActivity
        val screen = open(started.intent)
        act(screen)
        waitFor { screen.isFinishing.takeIf { it } }
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Logs in by e-mail from the login screen, declining Drive sync, and returns MainActivity; with no Google account set, Google's sign-in answers cancelled. */
    fun login(email: String = "traveller@example.com"): Activity {
        val login = start()
        answer(login) {}
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        waitFor { login.findViewById<View>(R.id.btnLogin).takeIf { it.isEnabled } }.performClick()
        answer(login) { it.findViewById<View>(R.id.btnTurnOnRejected).performClick() }
        val main = open(waitFor { shadowOf(login).nextStartedActivity })
        assertEquals(MainActivity::class.java, main.javaClass)
        return main
    }

    /**
     * Logs in with the Google account [email] (the setting of the sign-in stand-in, stubs.host.google): the picker
     * answers with it, the licence is accepted, Drive sync is turned on and the scope granted; returns MainActivity.
     */
    fun loginWithGoogle(email: String): Activity {
        System.setProperty(GoogleSignInActivity.ACCOUNT, email)
        try {
            val login = start()
            answer(login) {}
            answer(login) { waitFor { it.findViewById<View>(R.id.btnAgree).takeIf { b -> b.isEnabled } }.performClick() }
            answer(login) { it.findViewById<View>(R.id.btnTurnOn).performClick() }
            answer(login) {}
            val main = open(waitFor { shadowOf(login).nextStartedActivity })
            assertEquals(MainActivity::class.java, main.javaClass)
            return main
        } finally {
            System.clearProperty(GoogleSignInActivity.ACCOUNT)
        }
    }
}
