/*
 * Stands in for Google Play services' sign-in, a program of the device that this host lacks (the served
 * GoogleSignInClient waits on it forever): a Robolectric shadow of GoogleSignInClient, registered for the tests and
 * the start in robolectric.properties. signOut() forgets the signed-in account at once; the sign-in intent opens
 * GoogleSignInActivity, which answers with the account that the setting names.
 */
package stubs.host.google;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = GoogleSignInClient.class, isInAndroidSdk = false)
public class ShadowGoogleSignInClient {

    @RealObject
    private GoogleSignInClient client;

    /** Forgets the signed-in account where the served package keeps it (zzp: its store), as Play services would. */
    @Implementation
    protected Task<Void> signOut() {
        zzp.zzd(client.getApplicationContext()).clear();
        return Tasks.forResult(null);
    }

    /** The sign-in screen for this client's options (scopes, and the account when scopes are asked of it). */
    @Implementation
    protected Intent getSignInIntent() {
        return new Intent(client.getApplicationContext(), GoogleSignInActivity.class)
                .putExtra(GoogleSignInActivity.OPTIONS, client.getApiOptions());
    }
}
