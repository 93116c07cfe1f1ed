/*
 * Checks where the launcher lands. With no saved login it opens the login screen with its e-mail
 * field shown. After a login whose main screen is then finished, a fresh start opens the main
 * screen on its search page. The @After hook lets navigation's debounce run out inside each test.
 */
package ru.obnovex.jobs.account

import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.feature.activity.login.LoginActivity
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.jobs.AppDriver
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    @Test
    fun withoutSavedLoginTheLauncherOpensLogin() {
        val screen = AppDriver.start()
        assertEquals(LoginActivity::class.java, screen.javaClass)
        assertTrue(screen.findViewById<android.view.View>(R.id.etEmail).isShown)
    }

    @Test
    fun withSavedLoginAndSessionTheLauncherOpensMainOnTheSearchPage() {
        // Finishing the main screen leaves the saved login and session behind for the next start
        // to find.
        AppDriver.login("start.saved@example.com").finish()
        val screen = AppDriver.start()
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertEquals(Page.MAIN.ordinal, screen.findViewById<ViewPager>(R.id.pager).currentItem)
        assertTrue(screen.findViewById<android.view.View>(R.id.searchFragmentLayout).isShown)
    }
}
