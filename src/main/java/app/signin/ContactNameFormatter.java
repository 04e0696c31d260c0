package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/**
 * Google sign-in helpers of the Drive backup and vault sync.
 */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    /**
     * The account last signed in on this device, or null.
     */
    public static GoogleSignInAccount getSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /**
     * Whether the account has granted the scope.
     */
    public static boolean hasScope(GoogleSignInAccount account, Scope scope) {
        return GoogleSignIn.hasPermissions(account, scope);
    }

    /**
     * The path as a String; null gives "".
     */
    public static String safePath(String path) {
        return path == null ? "" : path;
    }
}
