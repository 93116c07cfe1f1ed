/*
 * Stands in for Google Play services' token service (GoogleAuthUtil.getToken), which this host lacks: a Robolectric
 * shadow of GoogleAccountCredential, registered in robolectric.properties, that gives the selected account an access
 * token. The Drive stand-in (stubs.server.Drive) keeps each token's files apart.
 */
package stubs.host.google;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = GoogleAccountCredential.class, isInAndroidSdk = false)
public class ShadowGoogleAccountCredential {

    @RealObject
    private GoogleAccountCredential credential;

    @Implementation
    protected String getToken() throws IOException {
        String account = credential.getSelectedAccountName();
        if (account == null) throw new IOException("No Google account selected");
        return "stand-in." + account.toLowerCase();
    }
}
