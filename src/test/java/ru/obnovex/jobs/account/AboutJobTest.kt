/*
 * Walks the About screen, reached from the MORE page after an e-mail login against the stub
 * server, and checks the licence text screen in agreement mode, started from the login screen.
 * Each tap that opens a screen goes through tapToScreen, which also lets the navigation debounce
 * run out, so taps in a loop can follow one another. The After hook settles the main looper so
 * that a pending debounce does not carry into the next test.
 */
package ru.obnovex.jobs.account

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.activity.secondary.SecondaryActivity
import ru.obnovex.feature.dynamictext.DynamicTextFragment
import ru.obnovex.feature.dynamictext.data.DynamicTextParams
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.account.AccountScreens.about
import ru.obnovex.jobs.account.AccountScreens.html
import ru.obnovex.jobs.account.AccountScreens.settle
import ru.obnovex.jobs.account.AccountScreens.tapToScreen
import ru.obnovex.jobs.account.AccountScreens.text
import ru.obnovex.jobs.account.AccountScreens.waitFor
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class AboutJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    /** About shows the version and opens the licence, transport rules and offer (utils/dynamicText) and the rating card. */
    @Test
    fun aboutShowsVersionTextsAndRatingCard() {
        val main = AppDriver.login("about.user@example.com")
        val root = about(main)
        assertEquals("1.2.34", text(root, R.id.versionView))

        for ((button, heading) in listOf(
            R.id.licenseButton to "<h3>License agreement</h3>",
            R.id.rulesButton to "<h3>Transport rules</h3>",
            R.id.offerButton to "<h3>Public offer</h3>"
        )) {
            val screen = tapToScreen(main, root, button)
            assertTrue(html(screen).startsWith(heading))
        }

        val rate = tapToScreen(main, root, R.id.feedbackButton)
        assertTrue(rate.findViewById<View>(R.id.continueButton).isShown)
        // The rating card opens as a SecondaryActivity, and the typeExtra in its intent selects
        // the CARD screen type.
        assertEquals(SecondaryActivity.ScreenType.CARD, rate.intent.getSerializableExtra("typeExtra"))
    }

    /** In agreement mode (the licence at login) the text screen answers the user's choice under KEY_RESULT. */
    @Test
    fun licenceAgreementReturnsTheChoice() {
        // With no login done, the launcher chain stops at the login screen, which
        // Navigation.screen is given as an AppCompatActivity.
        val login = AppDriver.start() as androidx.appcompat.app.AppCompatActivity
        AppDriver.answer(login) {}   // Google's sign-in: no account set, cancelled
        for ((button, agreed) in listOf(R.id.btnAgree to true, R.id.btnReject to false)) {
            // The trailing true asks for agreement mode, and the screen is started for a result
            // under request code 1052.
            Navigation.screen(login, DynamicTextParams(R.string.agreement_title, R.string.agreement_empty, "license_agreement_android", true), 1052)
            val screen = AppDriver.answer(login) {
                assertTrue(html(it).startsWith("<h3>License agreement</h3>"))
                // Waits until Agree is enabled before either button is tapped.
                waitFor { it.findViewById<View>(R.id.btnAgree).isEnabled.takeIf { e -> e } }
                it.findViewById<View>(button).performClick()
            }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            // The default is the opposite of the expected value, so a missing extra fails the
            // check instead of passing by chance.
            assertEquals(agreed, shadowOf(screen).resultIntent.getBooleanExtra(DynamicTextFragment.KEY_RESULT, !agreed))
            // Lets the debounce pass before the next round starts the same screen again.
            settle()
        }
    }
}
