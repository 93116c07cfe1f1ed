package ru.obnovex.jobs.account

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.feature.activity.login.LoginActivity
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.account.AccountScreens.isGoogleSignIn
import ru.obnovex.jobs.account.AccountScreens.next
import ru.obnovex.jobs.account.AccountScreens.profile
import ru.obnovex.jobs.account.AccountScreens.settle
import ru.obnovex.jobs.account.AccountScreens.text
import ru.obnovex.jobs.account.AccountScreens.waitFor
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    /** The MORE page shows the signed-in e-mail; log out (auth/logout) leads to the login screen, and so does the next start. */
    @Test
    fun profileShowsEmailAndLogoutReturnsToLogin() {
        val main = AppDriver.login("profile.user@example.com")
        val page = profile(main)
        assertEquals("profile.user@example.com", waitFor { text(page, R.id.tvEmail).ifEmpty { null } })

        page.findViewById<View>(R.id.logoutButton).performClick()
        assertEquals(LoginActivity::class.java, next(main).javaClass)
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java, AppDriver.start().javaClass)
    }

    /** Turning Drive sync on asks for a Google account with the Drive scope; with none set, Google's sign-in is cancelled and sync stays off. */
    @Test
    fun driveSyncSwitchAsksForGoogleAccountAndStaysOffWithoutOne() {
        val main = AppDriver.login("profile.drive@example.com")
        val switcher = profile(main).findViewById<View>(R.id.gdriveSwitcher)
        assertEquals(main.getString(R.string.disabled), text(switcher, R.id.tvState))

        tapDriveSwitch(main, switcher, R.id.btnTurnOn)
        assertTrue(isGoogleSignIn(AppDriver.answer(main) {}.intent))
        settle()
        assertEquals(main.getString(R.string.disabled), text(switcher, R.id.tvState))
    }

    /** With a Google account and Drive sync on, the disable card turns sync off; turning it on again syncs through Drive (read, local save, upload) and it reads On. */
    @Test
    fun driveSyncSwitchTurnsOffAndOnAgainWithAGoogleAccount() {
        val main = AppDriver.loginWithGoogle("profile.google@example.com")
        val switcher = profile(main).findViewById<View>(R.id.gdriveSwitcher)
        for ((button, state) in listOf(R.id.btnTurnOff to R.string.disabled, R.id.btnTurnOn to R.string.enabled)) {
            assertNotEquals(main.getString(state), text(switcher, R.id.tvState))
            tapDriveSwitch(main, switcher, button)
            waitFor { text(switcher, R.id.tvState).takeIf { it == main.getString(state) } }
        }
    }

    /** Taps the Drive switch and [button] on the card it opens (turn on, or turn off). */
    private fun tapDriveSwitch(main: Activity, switcher: View, button: Int) {
        switcher.findViewById<View>(R.id.btn).performClick()
        AppDriver.answer(main) { it.findViewById<View>(button).performClick() }
    }
}
