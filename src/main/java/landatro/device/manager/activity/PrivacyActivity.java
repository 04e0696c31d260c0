/*
 * A settings screen with two checkboxes, stored as the uninstall_history_backup and
 * call_log_backup preferences, plus a button that raises a confirmation dialog and a banner ad.
 * onCreate sets each checkbox from its stored value before attaching listeners. After that,
 * onCheckedChanged stores true when a box is checked and shows a confirmation dialog when it is
 * unchecked. onClick sends the back image button to onBackPressed and the other view to its own
 * dialog. onResume shows the shared banner in adContainer, and onPause detaches and pauses it.
 * deleteRecursively is a static helper that removes a file or directory tree.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

import app.utils.AppUtils;

import app.dialog.DialogButtonClickListener;

import app.filemanager.ToolbarClickListener;

import androidx.appcompat.app.AlertDialog;

import app.handler2.HybridHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;

import np.AppIntegrityChecker;

import app.callbacks2.PlainMarker;
import app.callbacks2.PrivacyOptionListener;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;

import com.google.android.gms.ads.AdView;

import app.ads.AdUtils;

public class PrivacyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bound in onCreate to the views whose IDs onCheckedChanged tests; this activity listens to
     * both.
     */
    public CheckBox uninstallHistoryCheckBox, callLogCheckBox;
    public TaskHandler analytics;


    /**
     * Guards injectMembers so the component lookup runs once.
     */
    public boolean initialized = false;
    /**
     * The container the shared banner view is placed into on each resume.
     */
    public FrameLayout adContainer;
    public HybridHandler contextHelper;

    public PrivacyActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionCallback(27, this));
    }

    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl activityImpl = (ActivityComponentImpl)this.generatedComponent();
            this.context = activityImpl.context;
            SingletonComponentImpl componentImpl = activityImpl.singletonC;
            this.prefs = componentImpl.createPreferencesStore();
            this.analytics = componentImpl.createFileStore();
        }

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The outer test picks out the call-log box, the inner one the uninstall-history box; any
        // other ID does nothing.
        int id = buttonView.getId();
        if (id != 2131362200) {
            if (id == 2131364040) {
                // Unchecking writes no preference here. The stored value stays true at this point,
                // and what happens next is left to the listeners of the dialog's two buttons.
                if (!isChecked) {
                    Context context = this.context;
                    String message = context.getResources().getString(2131951770);
                    PrivacyOptionListener negativeAction = new PrivacyOptionListener(this, 1);
                    PrivacyOptionListener positiveAction = new PrivacyOptionListener(this, 2);
                    DialogButtonClickListener listener_neutral = new DialogButtonClickListener(0, negativeAction );
                    DialogButtonClickListener listener = new DialogButtonClickListener(1, positiveAction );

                    // A theme ID of 0 makes the builder use the context's default dialog theme.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 0);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton(context.getString(2131953794), listener);
                    alertDialogBuilder.setNegativeButton(context.getString(2131952911), listener_neutral);
                    alertDialogBuilder.show();

                } else {
                    // Reached only when isChecked is true, so this always stores true; apply
                    // commits the edit in the background without blocking.
                    SharedPreferences.Editor editor = this.prefs.editor;
                    editor.putBoolean("uninstall_history_backup", isChecked);
                    editor.apply();
                }
            }
        } else if (!isChecked) {


            // Same flow as the uninstall-history box, with its own message and its own pair of
            // PrivacyOptionListener numbers.
            Context context = this.context;
            String message = context.getResources().getString(2131951892);
            PrivacyOptionListener negativeAction = new PrivacyOptionListener(this, 3);
            PrivacyOptionListener positiveAction = new PrivacyOptionListener(this, 4);
            DialogButtonClickListener listener_neutral = new DialogButtonClickListener(0, negativeAction );
            DialogButtonClickListener listener = new DialogButtonClickListener(1, positiveAction );

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 0);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(context.getString(2131953794), listener);
            alertDialogBuilder.setNegativeButton(context.getString(2131952911), listener_neutral);
            alertDialogBuilder.show();

        } else {
            // Reached only when the box is checked, so true is stored.
            SharedPreferences.Editor editor = this.prefs.editor;
            editor.putBoolean("call_log_backup", isChecked);
            editor.apply();

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button is tested first. The second ID is the text view that onCreate gives this
        // listener; other IDs are ignored.
        if (id != 2131361974) {
            if (id == 2131362367) {

                Context context = this.context;
                String message = context.getResources().getString(2131953567);
                // The negative button wraps a ToolbarClickListener, so only the positive button
                // calls back into this activity.
                ToolbarClickListener negativeAction = new ToolbarClickListener(15);
                PrivacyOptionListener positiveAction = new PrivacyOptionListener(this, 0);
                DialogButtonClickListener listener_neutral = new DialogButtonClickListener(0, negativeAction );
                DialogButtonClickListener listener = new DialogButtonClickListener(1, positiveAction );

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 0);
                alertDialogBuilder.setMessage(message);
                alertDialogBuilder.setPositiveButton(context.getString(2131953794), listener);
                alertDialogBuilder.setNegativeButton(context.getString(2131952911), listener_neutral);
                alertDialogBuilder.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stop when the integrity check fails.
        if (!AppIntegrityChecker.isIntact(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);
            this.setContentView(2131558870);
            this.analytics.trackScreen("Privacy");
            this.contextHelper = new HybridHandler(this.context);
            View localView = this.findViewById(2131361981);
            this.adContainer = (FrameLayout)localView;
            // Fills this text view's label from resources each time the screen is created.
            localView = this.findViewById(2131363712);
            ((TextView)localView).setText(this.context.getResources().getString(2131953208));
            localView = this.findViewById(2131362367);
            ((TextView)localView).setOnClickListener(this);
            localView = this.findViewById(2131364040);
            this.uninstallHistoryCheckBox = (CheckBox)localView;
            localView = this.findViewById(2131362200);
            this.callLogCheckBox = (CheckBox)localView;
            // Both boxes are restored, defaulting to false, before the listeners are attached.
            // Restoring the state therefore does not fire onCheckedChanged or show a dialog.
            this.uninstallHistoryCheckBox.setChecked(this.prefs.prefs.getBoolean("uninstall_history_backup", false));
            this.callLogCheckBox.setChecked(this.prefs.prefs.getBoolean("call_log_backup", false));
            this.uninstallHistoryCheckBox.setOnCheckedChangeListener(this);
            this.callLogCheckBox.setOnCheckedChangeListener(this);
            localView = this.findViewById(2131361974);
            ((ImageButton)localView).setOnClickListener(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // bannerAdView is a static field outside this activity and can be null, so it is read and
        // null-checked again before each step.
        AdView adHandle = AppUtils.bannerAdView;
        if (adHandle != null) {
            AdUtils.detach(adHandle);
        }

        AdView adManager = AppUtils.bannerAdView;
        if (adManager != null) {
            adManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pairs with onPause: the banner is placed into this screen's container each time the
        // screen returns to the foreground.
        AppUtils.showBannerAd(this.adContainer);
    }

    /**
     * Deletes children depth first, then the directory itself. It returns false for null or a
     * missing path, when a directory can't be listed, or at the first child that fails; children
     * already removed stay removed. Example: directory a holding file b and empty directory c
     * deletes b and c in listing order, then returns the result of deleting a.
     */
    public static boolean deleteRecursively(File f) {
        if (f != null && f.isDirectory()) {
            String[] children = f.list();
            if (children == null) return false;
            for (String element :
                    children) {
                if (!deleteRecursively(new File(f, element))) return false;
            }
            return f.delete();
        } else if (f != null && f.isFile()) {
            return f.delete();
        } else
            return false;
    }
}
