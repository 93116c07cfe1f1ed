/*
 * Drives the login screen: each user step posts a LoginState to one trigger, and the UI reads
 * those states back once each through loginStates. A pipeline built in init reacts only to
 * SignInProcess states. It checks the email, looks up stored credentials locally and then on
 * Google Drive, logs in with what it finds, and registers the account when nothing is found.
 * Dialog callbacks share signInEmail, so onLoginClicked must run before any later step posts
 * SignInProcess. When Drive sync is on, changeState swaps in Drive-backed use cases just before
 * posting SignInProcess, and the pipeline reads those fields when it next runs.
 */
package ru.obnovex.feature.login

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Resource.Companion.copyStatus
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.encryption.CredentialsEncoder
import ru.obnovex.domain.usecases.auth.AuthGateway
import ru.obnovex.domain.usecases.auth.LoginUseCase
import ru.obnovex.domain.usecases.auth.RegistrationUseCase
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway
import ru.obnovex.domain.usecases.auth.credentials.GetCredentialsByEmailUseCase
import ru.obnovex.domain.usecases.auth.credentials.SaveCredentialsUseCase
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase
import ru.obnovex.domain.usecases.di.RemoteSource
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase
import ru.obnovex.feature.login.data.LoginState
import ru.obnovex.feature.profile.GoogleSignInHelper

class LoginViewModel @Inject constructor(
        private val googleSignInHelper: GoogleSignInHelper,
        private val getSyncOption: GetSyncOptionUseCase,
        private val setSyncOption: SetSyncOptionUseCase,
        private val hostManager: HostManager,
        private val authGateway: AuthGateway,

        private val checkEmailUseCase: CheckEmailUseCase,
        private val saveCredentialsLocalUseCase: SaveCredentialsUseCase,
        private val getCredentialsByEmailFromDbUseCase: GetCredentialsByEmailUseCase,
        private var registrationUseCase: RegistrationUseCase,
        private var loginUseCase: LoginUseCase,

        @RemoteSource private val encoder: CredentialsEncoder
) : ViewModel() {

    // set only when Drive sync is enabled and the account has Drive scope
    private var getCredentialsByEmailFromGdriveUseCase: GetCredentialsByEmailUseCase? =
            null

    /**
     * Written by changeState and by HotLiveData's reset to null, and read by both the UI stream
     * and the init pipeline.
     */
    private val loginStateTrigger = MutableLiveData<LoginState>()
    /**
     * The delegate's getValue runs on every read, so each access builds a new filtered stream over
     * the same trigger.
     */
    val loginStates: LiveData<LoginState> by HotLiveData(loginStateTrigger)
    /**
     * Passes the use case's LiveData straight through and does not go through the login state
     * trigger.
     */
    fun isValidEmail(email: String): LiveData<Resource<Unit>> = checkEmailUseCase.invoke(email)

    /**
     * Stays empty until onLoginClicked stores the email that every later sign-in and registration
     * step uses.
     */
    private var signInEmail = ""

    init {
        // The nulls posted by HotLiveData also reach this trigger, but the SignInProcess filter
        // drops them.
        loginStateTrigger
                .filter { it is LoginState.SignInProcess }
                .map { (it as LoginState.SignInProcess).email }
                .switchMap { checkEmailUseCase.invoke(it) }
                .switchMap { getCredentialsByEmailFromDbUseCase.invoke(signInEmail) }
                .tryLoginOrIfCredentialsNotFound {
                    // Runs only when the local lookup reports code -2. A Drive miss, or having no
                    // Drive use case at all, ends in LOGIN_FAILED.
                    getCredentialsByEmailFromGdriveUseCase?.invoke(signInEmail)
                            ?.tryLoginOrIfCredentialsNotFound {
                                just(LOGIN_FAILED)
                            } ?: just(LOGIN_FAILED)
                }
                .switchMap { signInResult ->
                    // will register if credentials were not found during login process
                    when (signInResult) {
                        // The LOGIN_FAILED sentinel is matched by equality, so only the "not found
                        // anywhere" path leads to registration, and it always uses the fixed phone
                        // number.
                        LOGIN_FAILED -> registrationUseCase.invoke(signInEmail, PHONE_HARDCODED)
                        else -> just(signInResult.copyStatus(Unit))
                    }
                }
                .distinct()
                .observeForever {
                    // Posts a SignInResult, which the filter above ignores, so this does not feed
                    // back into the pipeline.
                    changeState(LoginState.SignInResult(it))
                }
    }

    /**
     * A SUCCESS carrying data goes to login. An error with code -2 runs actionOnError. Any other
     * status is carried into a Resource<Unit> with no further call.
     */
    private fun LiveData<Resource<Credentials>>.tryLoginOrIfCredentialsNotFound(actionOnError: () -> LiveData<Resource<Unit>>): LiveData<Resource<Unit>> {
        return this@tryLoginOrIfCredentialsNotFound.switchMap {
            if (it.status == Status.SUCCESS && it.data != null) {
                loginUseCase.invoke(it.data!!)      //try signIn with found credentials
            } else when {
                it.code == -2 -> actionOnError()                // no credentials found?
                else -> just(it.copyStatus(Unit))     // pass the error on
            }
        }
    }

    // ================ STARTUP ROOT DIALOG INTENTS ========================================================

    fun requestDriveScopeToAccount(fragment: Fragment, requestCode: Int) {
        // expects an already signed-in account
        val account = googleSignInHelper.account()
        // Does nothing when no Google account is signed in.
        if (account != null) googleSignInHelper.requestDriveScopeToAccount(fragment, requestCode, account)
    }

    fun googleConsentScreen(activity: Activity) {
        // sign out first so the user has to pick a Google account again
        val signInClient = googleSignInHelper.signInClient(activity)
        // The completion listener fires whether sign-out succeeds or fails, so the picker intent
        // is posted in both cases.
        signInClient.signOut().addOnCompleteListener {
            changeState(LoginState.GoogleSignInDialog(signInClient.signInIntent))
        }
    }

    /**
     * A null account means the picker was closed without a result, so the flow falls back to email
     * sign-in.
     */
    fun onSignInWithGoogleResult(googleAccount: GoogleSignInAccount?) {
        // got account from google acc consent screen
        if (googleAccount == null) changeState(LoginState.SignInByEmail)  // null - closed w/o result
        else changeState(LoginState.GoogleLicenceAgreement(googleAccount.email!!))
    }

    fun onLicenceAgreementResult(activity: Activity, agree: Boolean) {
        // Declining the licence reopens the account picker. Accepting uses the signed-in account's
        // email, and the `!!` throws if no account or email is present.
        if (!agree) return googleConsentScreen(activity)
        onLoginClicked(googleSignInHelper.account()!!.email!!)
    }

    fun onLoginClicked(email: String) {
        signInEmail = email
        // Goes straight to sign-in only when Drive scope is granted and sync is enabled. Otherwise
        // the sync dialog asks the user first.
        if (googleSignInHelper.hasDriveScope() && getSyncOption.enabled) {
            changeState(LoginState.SignInProcess(email))
        } else {
            changeState(LoginState.GdriveSyncDialog)
        }
    }


    // ================ MODALS/BOTTOM SHEETS RESULTS ===================================================

    fun onGdriveSyncDialogResult(activity: Activity, syncEnabled: Boolean) {
        // The choice is stored before any state is posted, so changeState sees the new value when
        // it decides whether to swap use cases.
        setSyncOption(syncEnabled)

        // With sync off, sign-in uses local credentials only, with the email saved by
        // onLoginClicked.
        if (!syncEnabled) return changeState(LoginState.SignInProcess(signInEmail))
        val account = googleSignInHelper.account()

        // no signed-in account: sign in with Drive scope
        if (account == null) {
            val signInClient = googleSignInHelper.signInClientWithDriveScope(activity)
            // No account is signed in, so the posted intent signs the user in with Drive scope
            // already requested.
            changeState(LoginState.GoogleSignInForGdriveSyncDialog(signInClient.signInIntent))
        } else {
            // account without Drive scope: ask for it
            val scopeGiven = googleSignInHelper.hasDriveScope(account)
            if (!scopeGiven) changeState(LoginState.GdriveScopeDialog)
            else {
                changeState(LoginState.SignInProcess(signInEmail))
            }
        }
    }

    fun onGdriveScopeResult(agreed: Boolean) {
        // Sign-in proceeds whether the user agreed or not. The stored option decides whether
        // Drive-backed use cases get installed.
        setSyncOption(agreed)
        changeState(LoginState.SignInProcess(signInEmail))
    }

    // ================ SUPPORT ========================================================================

    private fun changeState(state: LoginState) {
        // The swap happens before the post so the pipeline's next run reads the Drive-backed use
        // cases.
        when (state) {
            // switch to Drive-backed use cases before signing in when sync is enabled
            is LoginState.SignInProcess -> if (getSyncOption.enabled) updateUseCasesWithGoogleGateway()
        }
        loginStateTrigger.postValue(state)
    }

    private fun updateUseCasesWithGoogleGateway() {
        val account = googleSignInHelper.account()
        if (!googleSignInHelper.hasDriveScope(account)) {
            // Only the Drive lookup is cleared; any login and registration use cases built earlier
            // stay in place.
            getCredentialsByEmailFromGdriveUseCase = null
        } else {
            val googleAccCredential = googleSignInHelper.accountCredential()
            val gateway: CredentialsGateway =
                    GdriveCredentialsRepo(googleAccCredential, account!!, hostManager, encoder)
            getCredentialsByEmailFromGdriveUseCase = GetCredentialsByEmailUseCase(gateway)
            // Saves credentials both locally and to the Drive gateway. Login and registration
            // below are rebuilt around it so a successful sign-in is stored in both places.
            val saveToRemoteAndDbUseCase =
                    UpdateCredentialsUseCase(saveCredentialsLocalUseCase, SaveCredentialsUseCase(gateway))

            registrationUseCase = RegistrationUseCase(authGateway, saveToRemoteAndDbUseCase)
            loginUseCase = LoginUseCase(authGateway, saveToRemoteAndDbUseCase)
        }
    }

    /**
     * Makes a LiveData emit each value once. After a non-null value goes out, it posts null back
     * to the source, and the filter hides that null, so later observers do not get the old state
     * replayed.
     */
    class HotLiveData<T>(private val liveData: MutableLiveData<T>) : ReadOnlyProperty<Any, LiveData<T>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): LiveData<T> {
            return liveData
                    .filter { it != null }
                    .doOnNext { liveData.postValue(null) }
        }
    }

    companion object {

        private const val PHONE_HARDCODED = "88000000000"

        /**
         * Code 101 is kept apart from the -2 "not found" code, so this value is only matched when
         * picking registration.
         */
        private val LOGIN_FAILED = Resource.error<Unit>(
                code = 101,
                message = "Login failed. Registration required"
        )
    }
}
