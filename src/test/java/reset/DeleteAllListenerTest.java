package reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.core.AppPrefs;
import app.work.WorkScheduler;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings screen's "delete my data" confirmation: the signed-in account stored on the
 * device (login token and profile) is gone afterwards, and the screen is told to refresh its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeleteAllListenerTest {

    @Test
    public void positiveButtonRemovesTheStoredAccountAndRefreshesTheRow() {
        Context context = ApplicationProvider.getApplicationContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        SharedPreferences preferences = context.getSharedPreferences("delete_all_test", Context.MODE_PRIVATE);
        AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
        preferences.edit()
                .putString("api_token", "token-123")
                .putString("user_data", "{\"email\":\"someone@mail.example\"}")
                .commit();
        boolean[] refreshed = {false};
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        DialogInterface dialog = new android.app.AlertDialog.Builder(activity).create();

        new DeleteAllListener(activity, prefs, () -> {
            refreshed[0] = true;
            return kotlin.Unit.INSTANCE;
        }).onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("", prefs.getApiToken());
        assertNull(prefs.getUserData());
        assertTrue(refreshed[0]);
    }
}
