/*
 * Starts the app from its launcher intent under Robolectric and checks that the launcher activity
 * opens LoginActivity, finishes itself, and that LoginActivity shows its email field and login
 * button.
 */
package ru.obnovex

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obnovex.feature.activity.login.LoginActivity
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensLoginFormWithoutSavedLogin() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is read from the manifest, so the test does not depend on the splash
        // activity's name.
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(type, launch).setup().get()
        // Runs work the splash posted to the main looper, so a start queued there is recorded
        // before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.findViewById<View>(R.id.etEmail).isShown)
        assertTrue(login.findViewById<View>(R.id.btnLogin).isShown)
    }
}
