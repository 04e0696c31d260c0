/*
 * Runs the about and update menus of the app. After an integrity check it creates a
 * MultiCallbackListener whose target is this activity, and routes menu picks and dialog creation
 * and preparation through it. Menu item 1 tries an external about-dialog app and falls back to
 * dialog 1, while items 2 to 4 open dialogs 2 to 4. onCreateDialog builds a MarketLinkDialog for
 * ids 1 and 2 and an UpdateDialog for ids 3 and 4. onPrepareDialog shows or hides the market
 * button of dialog 1 each time it appears. The BaseActivity data and view hooks are empty.
 */
package landatro.device.manager.filemanager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.ads.AdUtils;

import app.callbacks2.BaseActivity;

import text.StringUtils;

import app.text.RegistrationStatus;

import app.ui4.MarketLinkDialog;
import app.ui4.UpdateDialog;

import kotlin.jvm.internal.Intrinsics;

import listeners2.MultiCallbackListener;

import np.AppIntegrityChecker;

public class DistributionLibraryFragmentActivity extends BaseActivity {
    /**
     * Set in onCreate; getDistribution throws an uninitialized-property error if it is read before
     * then.
     */
    public MultiCallbackListener distribution;

    @Override
    public void onCreate(Bundle bundle) {
        // The check runs before super.onCreate, so nothing of the activity is set up when it
        // fails.
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        MultiCallbackListener multiCallbackListener = new MultiCallbackListener(12);
        // Every handler below casts target back to this class, so it must stay this activity.
        multiCallbackListener.target = this;
        this.distribution = multiCallbackListener;
    }

    public final MultiCallbackListener getDistribution() {
        if (this.distribution != null) {
            return this.distribution;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDistribution");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(int i10) {
        MultiCallbackListener distribution2 = getDistribution();
        // The id is shifted to start at zero: id 1 gives 0 and a mode 1 MarketLinkDialog, 2 gives
        // 1 and a mode 0 MarketLinkDialog, 3 gives 2 and UpdateDialog mode 1, 4 gives 3 and
        // UpdateDialog mode 0.
        int i11 = i10 - 1;
        AlertDialog dialog;
        MarketLinkDialog marketLinkDialog;
        if (i11 != 0) {
            if (i11 != 1) {
                DistributionLibraryFragmentActivity activity = (DistributionLibraryFragmentActivity) distribution2.target;
                if (i11 != 2) {
                    if (i11 != 3) {
                        // Any other id yields null, and the not-null check at the end then throws.
                        dialog = null;
                    } else {
                        dialog = new UpdateDialog(activity, 0);
                    }
                } else {
                    dialog = new UpdateDialog(activity, 1);
                }
            } else {
                DistributionLibraryFragmentActivity activity = (DistributionLibraryFragmentActivity) distribution2.target;
                // Only this mode 0 dialog gets a button, whose click listener is the dialog
                // itself.
                marketLinkDialog = new MarketLinkDialog(activity, 2131953011, 2131953010, 2131953013, 2131953014, 0);
                dialog = marketLinkDialog;
                marketLinkDialog.activity = activity;
                String label = AdUtils.getAppLabel(activity);
                String version = AdUtils.getAppVersion(marketLinkDialog.activity);
                // The message is the formatted version-and-label string, a blank line, then the
                // dialog's own message text.
                dialog.setMessage(RegistrationStatus.newBuilder(marketLinkDialog.activity.getString(2131952996, version, label), "\n\n").append(marketLinkDialog.message).toString());
                dialog.setButton(-1, marketLinkDialog.activity.getText(2131953012), marketLinkDialog);
            }
        } else {
            // The mode 1 dialog for id 1 gets the same message format but no extra button here.
            marketLinkDialog = new MarketLinkDialog((DistributionLibraryFragmentActivity) distribution2.target, 2131952968, 2131952966, 2131952969, 2131952970, 1);
            dialog = marketLinkDialog;
            String label = AdUtils.getAppLabel(marketLinkDialog.activity);
            String version = AdUtils.getAppVersion(marketLinkDialog.activity);
            dialog.setMessage(RegistrationStatus.newBuilder(marketLinkDialog.activity.getString(2131952996, version, label), "\n\n").append(marketLinkDialog.message).toString());
        }
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        return dialog;
    }

    @Override
    public final void onPrepareDialog(int i10, Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onPrepareDialog(i10, dialog);
        MultiCallbackListener distribution2 = getDistribution();
        // Only dialog 1 is prepared, and the cast relies on onCreateDialog building a
        // MarketLinkDialog for that id.
        if (i10 == 1) {
            int i12 = MarketLinkDialog.MODE_NONE;
            MarketLinkDialog marketLinkDialog = (MarketLinkDialog) dialog;
            String str = marketLinkDialog.appId;
            DistributionLibraryFragmentActivity distributionLibraryFragmentActivity = (DistributionLibraryFragmentActivity) distribution2.target;
            // The market link is built from the dialog's appId.
            Intent intent = new Intent("android.intent.action.VIEW", StringUtils.toUri("market://details?id=", str));
            Context context = distributionLibraryFragmentActivity;
            // The market button is shown only when a market app can open the link and the dialog allows it
            boolean z10 = false;
            // Queries the activities able to open the link; an empty result hides the button even
            // when the dialog allows it.
            if (context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0 && !marketLinkDialog.hideMarketLink) {
                z10 = true;
            }
            // Re-evaluated on every show, so installing or removing a market app between shows
            // changes the button.
            dialog.findViewById(16908313).setVisibility(z10 ? 0 : 8);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        // The listener adds the menu items; their ids 1 to 4 are the ones handled in
        // onOptionsItemSelected.
        getDistribution().addMenuItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        MultiCallbackListener distribution2 = getDistribution();
        int itemId = menuItem.getItemId();
        boolean handled = true;
        // Item ids are shifted to start at zero: item 1 gives 0 and the about path, item 2 gives 1
        // and dialog 2, item 3 gives 2 and dialog 3, item 4 gives 3 and dialog 4.
        int i10 = itemId - 1;
        DistributionLibraryFragmentActivity activity = (DistributionLibraryFragmentActivity) distribution2.target;
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 2) {
                    if (i10 != 3) {
                        // Unknown items go to the superclass, and its answer is returned instead
                        // of true.
                        handled = super.onOptionsItemSelected(menuItem);
                    } else {
                        activity.showDialog(4);
                    }
                } else {
                    activity.showDialog(3);
                }
            } else {
                activity.showDialog(2);
            }
        } else {
            int i11 = MarketLinkDialog.MODE_NONE;
            // Prefer an installed about dialog provider, fall back to the built-in dialog
            Intent intent = new Intent("org.openintents.action.SHOW_ABOUT_DIALOG");
            intent.putExtra("org.openintents.extra.PACKAGE_NAME", activity.getPackageName());
            if (activity.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                // An external about screen takes priority, and the built-in dialog 1 is shown only
                // when no activity handles the action.
                activity.startActivity(intent);
            } else {
                activity.showDialog(1);
            }
        }
        return handled;
    }

    /**
     * These BaseActivity hooks do nothing for this screen.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
    }
}
