/*
 * Reads whether the user gave consent from the private "app_prefs" store, treating a missing entry
 * as no consent, and holds a shared insertion-ordered set.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;

public abstract class ConsentPrefs {
    public static final LinkedHashSet registeredItems = new LinkedHashSet<>();

    public static boolean isUserConsentGiven(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("user_consent", false);
    }
}
