/*
 * Bundles several callbacks for TabHostViewActivity, each acting on the activity it was built
 * with. It answers the usage-access prompt by opening system settings or showing a toast. It
 * stores a signed-in Google account and starts a Drive sync. It clears an active search when asked
 * about going back, saves an account id that an Rx stream emits into preferences, and titles the
 * pager tabs.
 */
package app.callbacks2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.core.BackGate;
import app.core.StringUtils;
import app.dialog3.DialogUtils;

import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import io.reactivex.rxjava3.functions.Consumer;

public final class DriveSignInHandler implements BackGate, OnSuccessListener, Consumer, TabLayoutMediator.TabConfigurationStrategy {
    public final TabHostViewActivity activity;

    public DriveSignInHandler(TabHostViewActivity tabHostViewActivity) {
        this.activity = tabHostViewActivity;
    }

    public void onUsageAccessResult(boolean z) {
        int i = TabHostViewActivity.DEFAULT_TAB_INDEX;
        TabHostViewActivity tabHostViewActivity = this.activity;
        tabHostViewActivity.getClass();
        if (z) {
            try {
                // Opens usage access settings for this app's package with request code 5, so the
                // outcome returns to the activity under that code; the HUD message is shown only
                // if this launch did not throw.
                tabHostViewActivity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:landatro.device.manager")), 5);
                DialogUtils.showHudMessage(tabHostViewActivity, tabHostViewActivity.getString(R.string.give_permission));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(tabHostViewActivity.context, "Unable to open usage access settings.", 1).show();
            }
        } else {
            // Declining only shows a long toast; nothing is stored, so the prompt can be offered
            // again later.
            Toast.makeText(tabHostViewActivity.context, "Feature unavailable without permission.", 1).show();
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
        int i = TabHostViewActivity.DEFAULT_TAB_INDEX;
        TabHostViewActivity tabHostViewActivity = this.activity;
        // The email is saved to preferences and to the activity field before the two follow-up
        // calls, which run in this order: account check first, then Drive sync.
        tabHostViewActivity.getPrefs().setGoogleAccountName(googleSignInAccount.getEmail());
        tabHostViewActivity.selectedAccountName = googleSignInAccount.getEmail();
        tabHostViewActivity.chooseAccountIfMissing();
        tabHostViewActivity.syncGoogleDrive();
    }

    @Override // app.core.BackGate
    public boolean isBackAllowed() {
        TabHostViewActivity tabHostViewActivity = this.activity;
        // An empty search box returns false with no side effects; otherwise the text is cleared,
        // the field and the header's second button are hidden, and true is returned, so each press
        // clears at most one active search.
        if (tabHostViewActivity.binding.searchInput.getText().toString().length() == 0) {
            return false;
        }
        tabHostViewActivity.binding.searchInput.setText("");
        // 8 is View.GONE, so the hidden views also take no layout space.
        tabHostViewActivity.binding.header.secondButton.setVisibility(8);
        tabHostViewActivity.binding.searchInput.setVisibility(8);
        return true;
    }

    @Override
    public void accept(Object obj) {
        String accountEmailFromToken = (String) obj;
        int i = TabHostViewActivity.DEFAULT_TAB_INDEX;
        TabHostViewActivity tabHostViewActivity = this.activity;
        tabHostViewActivity.getClass();
        // Blank values are skipped, leaving any previously saved google_drive_id untouched;
        // apply() commits the edit asynchronously.
        if (!StringUtils.isBlank(accountEmailFromToken)) {
            SharedPreferences.Editor editor = tabHostViewActivity.getPrefs().editor;
            editor.putString("google_drive_id", accountEmailFromToken);
            editor.apply();
        }
    }

    /**
     * Names the tab host's pages in their order: apps, widgets, APK files, trackers. These are the
     * titles the TAB_NAME extra and the header compare against.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int[] titles = {R.string.app_ins, R.string.widgets_ins, R.string.apk_ins, R.string.track_ins};
        // Positions past the four titles leave the tab text unset rather than throwing an index
        // error.
        if (position < titles.length) {
            tab.setText(this.activity.getString(titles[position]));
        }
    }
}
