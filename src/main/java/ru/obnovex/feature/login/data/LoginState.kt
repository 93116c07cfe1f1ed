package ru.obnovex.feature.login.data

import android.content.Intent

import ru.obnovex.core.common.resource.Resource

/**
 * One step of the sign-in flow, posted by LoginViewModel and rendered by the login screen.
 */
abstract class LoginState {
    object SignInByEmail : LoginState()
    class GoogleSignInDialog(val intent: Intent) : LoginState()
    class GoogleLicenceAgreement(val email: String) : LoginState()
    object GdriveSyncDialog : LoginState()
    class GoogleSignInForGdriveSyncDialog(val intent: Intent) : LoginState()
    object GdriveScopeDialog : LoginState()
    class SignInProcess(val email: String) : LoginState()
    class SignInResult(val resource: Resource<Unit>) : LoginState()
}
