/*
 * Stands in for Google's sign-in screen (Play services' account picker and consent), which this host lacks. It
 * answers at once: with the Google account that the setting stubs.google.account names (an e-mail), granted the
 * scopes asked for, kept as the signed-in account (GoogleSignIn.getLastSignedInAccount); or cancelled when no
 * account is set. ShadowGoogleSignInClient opens it.
 */
package stubs.host.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GoogleSignInActivity extends Activity {

    /** The setting: the e-mail of the Google account that signs in. */
    public static final String ACCOUNT = "stubs.google.account";
    static final String OPTIONS = "options";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty(ACCOUNT, "");
        GoogleSignInOptions options = getIntent().getParcelableExtra(OPTIONS);
        if (email.isEmpty() || options == null) {
            setResult(RESULT_CANCELED);
        } else {
            GoogleSignInAccount account = account(email, options.getScopes());
            zzp.zzd(this).zzc(options, account);
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        }
        finish();
    }

    /** The served class makes its accounts only from Play services' answers, so its own constructor is called. */
    private static GoogleSignInAccount account(String email, List<Scope> scopes) {
        try {
            Constructor<GoogleSignInAccount> make = GoogleSignInAccount.class.getDeclaredConstructor(int.class,
                    String.class, String.class, String.class, String.class, android.net.Uri.class, String.class,
                    long.class, String.class, List.class, String.class, String.class);
            make.setAccessible(true);
            String id = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes()).toString();
            long expires = System.currentTimeMillis() / 1000 + 3600;
            // version, id, id token, e-mail, display name, photo, server auth code, expiry (s), obfuscated id, scopes, given and family name
            return make.newInstance(3, id, null, email, email, null, null, expires, id, new ArrayList<>(scopes), null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
