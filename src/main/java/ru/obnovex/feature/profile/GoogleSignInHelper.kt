/*
 * Wraps Google Sign-In and credential setup around one scope, drive.file. Callers can read the
 * last signed-in account and build sign-in clients with or without that scope. They can also ask
 * an existing account to grant the scope and check whether it was granted. onSignInResult turns a
 * sign-in result intent into an account or null. The class is scoped @PerApplication and holds
 * only the Context.
 */
package ru.obnovex.feature.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import java.util.Collections
import javax.inject.Inject
import ru.obnovex.core.common.di.PerApplication

@PerApplication
class GoogleSignInHelper @Inject constructor(private val context: Context) {
    companion object {
        private const val SCOPE_DRIVE = "https://www.googleapis.com/auth/drive.file"
        private const val GOOGLE_LOG_TAG = "GOOGLE_API"
    }

    /**
     * Null when no account is signed in.
     */
    fun account(): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)

    /**
     * The credential is limited to the Drive scope; no account is selected on it here.
     */
    fun accountCredential(): GoogleAccountCredential =
        GoogleAccountCredential.usingOAuth2(context, Collections.singleton(SCOPE_DRIVE))

    /**
     * Asks only for email and the default scopes, so an account signed in through this client
     * fails hasDriveScope until requestDriveScopeToAccount grants it.
     */
    fun signInClient(activity: Activity): GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
    )

    @Suppress("MemberVisibilityCanBePrivate")
    fun signInClientWithDriveScope(activity: Activity): GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(SCOPE_DRIVE))
            .build()
    )

    /**
     * The scopes requested are the default sign-in scopes plus the Drive scope, spread into the
     * vararg; the outcome returns to the fragment under requestCode.
     */
    fun requestDriveScopeToAccount(fragment: Fragment, requestCode: Int, account: GoogleSignInAccount) =
        GoogleSignIn.requestPermissions(
            fragment,
            requestCode,
                account,
            *arrayOf(*GoogleSignInOptions.DEFAULT_SIGN_IN.scopes.toTypedArray(), Scope(SCOPE_DRIVE))
        )

    /**
     * Defaults to the last signed-in account; a null account or null granted scopes gives false.
     */
    fun hasDriveScope(account: GoogleSignInAccount? = account()): Boolean =
        account?.grantedScopes?.contains(Scope(SCOPE_DRIVE)) ?: false

    fun onSignInResult(
        data: Intent?,
        function: (GoogleSignInAccount?) -> Any
    ) {
        // The callback runs asynchronously through the Task listeners, getting the account on
        // success and null after a logged warning on failure.
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener { function(it) }
            .addOnFailureListener {
                Log.w(GOOGLE_LOG_TAG, "google sign in failed $it")
                function(null)
            }
    }
}
