package ru.obnovex.jobs.account

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnovex.feature.activity.login.LoginActivity
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.profile.GoogleSignInHelper
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.account.AccountScreens.html
import ru.obnovex.jobs.account.AccountScreens.isGoogleSignIn
import ru.obnovex.jobs.account.AccountScreens.next
import ru.obnovex.jobs.account.AccountScreens.profile
import ru.obnovex.jobs.account.AccountScreens.settle
import ru.obnovex.jobs.account.AccountScreens.text
import ru.obnovex.jobs.account.AccountScreens.waitFor
import ru.zalridex.R
import stubs.server.ApiStub

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /** Navigation's debounce (500 ms) must run out within the test that set it. */
    @After
    fun settleNavigation() = AccountScreens.settle()

    /** Registration of a new e-mail, log out, then the known e-mail logs in with its stored login. */
    @Test
    fun newEmailRegistersAndKnownEmailLogsIn() {
        val main = AppDriver.login("login.new@example.com")
        assertEquals("login.new@example.com", waitFor { text(profile(main), R.id.tvEmail).ifEmpty { null } })
        profile(main).findViewById<View>(R.id.logoutButton).performClick()
        assertEquals(LoginActivity::class.java, next(main).javaClass)

        val again = AppDriver.login("login.new@example.com")
        assertEquals("login.new@example.com", waitFor { text(profile(again), R.id.tvEmail).ifEmpty { null } })
    }

    /** The e-mail check (CheckEmailUseCase) keeps the sign-in button off for an empty or malformed e-mail. */
    @Test
    fun emptyOrMalformedEmailIsRefused() {
        val login = emailForm(AppDriver.start())
        val email = login.findViewById<EditText>(R.id.etEmail)
        val button = login.findViewById<Button>(R.id.btnLogin)
        email.setText("good@example.com")
        waitFor { button.isEnabled.takeIf { it } }
        for (bad in listOf("", "   ", "no-at-sign", "user@host")) {
            email.setText(bad)
            settle()
            assertFalse("'$bad' accepted", button.isEnabled)
        }
    }

    /** The agreement line opens the licence the server serves (utils/dynamicText). */
    @Test
    fun agreementLineShowsTheLicence() {
        val login = emailForm(AppDriver.start())
        login.findViewById<View>(R.id.tvAgreement).performClick()
        val licence = next(login)
        assertEquals(login.getString(R.string.agreement_title), text(licence.findViewById(R.id.toolbar), R.id.title))
        assertTrue(html(licence).contains("<h3>License agreement</h3>"))
        assertEquals(View.GONE, licence.findViewById<View>(R.id.btnAgree).visibility)
    }

    /** Turning Drive sync on at login asks Google for an account with the Drive scope; with none set, e-mail sign-in goes on with sync off. */
    @Test
    fun driveSyncChosenAtLoginWithoutGoogleAccountSignsInByEmail() {
        val login = emailForm(AppDriver.start())
        login.findViewById<EditText>(R.id.etEmail).setText("login.drive@example.com")
        waitFor { login.findViewById<View>(R.id.btnLogin).takeIf { it.isEnabled } }.performClick()
        AppDriver.answer(login) { it.findViewById<View>(R.id.btnTurnOn).performClick() }
        assertTrue(isGoogleSignIn(AppDriver.answer(login) {}.intent))
        val main = next(login)
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(main.getString(R.string.disabled), text(profile(main).findViewById(R.id.gdriveSwitcher), R.id.tvState))
    }

    /**
     * A Google account signs in: picker, licence, Drive card, the Drive scope granted; with no credentials locally or on
     * Drive it registers, and its login is kept on Drive. On a new phone (local credentials gone) the same account
     * logs in with the login kept on Drive: no second registration.
     */
    @Test
    fun googleAccountRegistersWithItsLoginOnDriveAndLogsInWithItOnANewPhone() {
        val main = AppDriver.loginWithGoogle("google.user@example.com")
        assertEquals(main.getString(R.string.enabled), text(profile(main).findViewById(R.id.gdriveSwitcher), R.id.tvState))
        val kept = driveEntries(main)
        assertEquals(listOf("google.user@example.com"), kept.map { it.get("email").asString })

        profile(main).findViewById<View>(R.id.logoutButton).performClick()
        next(main)
        SQLiteDatabase.openDatabase(main.getDatabasePath("ObnoVexDataBase").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DELETE FROM CredentialsEntity") }
        val again = AppDriver.loginWithGoogle("google.user@example.com")
        assertEquals("google.user@example.com", waitFor { text(profile(again), R.id.tvEmail).ifEmpty { null } })
        // a registration would have put a second entry (a new login) before the kept one
        assertEquals(kept.map { it.get("email") }, driveEntries(again).map { it.get("email") })
    }

    /** The entries of the settings file that the Drive stand-in keeps for the signed-in Google account. */
    private fun driveEntries(context: Context): List<JsonObject> {
        val credential = GoogleSignInHelper(context).accountCredential()
        credential.selectedAccount = GoogleSignIn.getLastSignedInAccount(context)!!.account
        val files = waitFor { ApiStub.driveFiles(credential.token).takeIf { it.isNotEmpty() } }
        return files.values.single().let { JsonParser.parseString(it).asJsonArray.map { e -> e.asJsonObject } }
    }

    /** The login screen as the launcher opened it: with no Google account set, Google's sign-in answers cancelled and the e-mail form shows. */
    private fun emailForm(login: Activity): Activity {
        assertTrue(isGoogleSignIn(AppDriver.answer(login) {}.intent))
        settle(3000)
        assertNull(shadowOf(login).nextStartedActivityForResult)
        return login
    }

}
