package reset;

import android.app.Activity;
import android.content.DialogInterface;

import app.core.AppPrefs;

import kotlin.jvm.functions.Function0;

/**
 * Positive button of the settings screen's "delete my data" confirmation: the signed-in account
 * (login token and stored profile) is removed from this device, then onReset runs so the screen
 * hides the row that offered it.
 */
public final class DeleteAllListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final AppPrefs prefs;
    public final Function0 onReset;

    public DeleteAllListener(Activity activity, AppPrefs prefs, Function0 onReset) {
        this.activity = activity;
        this.prefs = prefs;
        this.onReset = onReset;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.prefs.editor.putString("api_token", "").apply();
        this.prefs.setUserData(null);
        dialog.dismiss();
        if (this.onReset != null) {
            this.onReset.invoke();
        }
    }
}
