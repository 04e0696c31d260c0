/*
 * Shows a blocking screen for one paused app. initData reads the package name and a pass-through
 * bundle from the intent. initListeners shows that app's icon and a BlockedAppCard, and
 * setupObservers publishes an unlock handler in a static field and wires two click listeners.
 * While unlocked is false, losing window focus relaunches FocusDialogActivity with the same
 * package and bundle. killApp marks the screen unlocked, clears the focus lock, calls
 * ProcessKiller when a package is known and finishes, sending a LockDialogAction broadcast before
 * and after.
 */
package landatro.device.manager.ui.paused_apps;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;

import pausedapps.PausedAppDialogClickListener;
import dagger.hilt.internal.GeneratedComponent;

import search2.StringUtils;

import app.databinding.AppLogoBaseBinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.ui.focus_mode.FocusDialogActivity;

import app.callbacks2.BaseActivity;

import app.dialog3.DialogUtils;

import process.ProcessKiller;

import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

import app.handlers.CheckedChangeHandler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class PausedAppDialogActivity extends BaseActivity {
    /**
     * Set only by killApp; while it is false, losing window focus relaunches FocusDialogActivity.
     */
    public boolean unlocked;

    public final String TAG;

    /**
     * Never null: initData turns a missing extra into an empty string.
     */
    public String packageName;

    /**
     * Comes from the "bundle" extra and may be null; it is copied into each LockDialogAction
     * broadcast and forwarded to FocusDialogActivity.
     */
    public Bundle extras;

    public AppLogoBaseBinding binding;

    public boolean injected = false;

    /**
     * Static so that other code can reach the current screen's handler; onDestroy clears it only
     * while it still refers to this instance's handler.
     */
    public static CheckedChangeHandler unlockCallback;

    private CheckedChangeHandler ownUnlockCallback;

    public PausedAppDialogActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 7));
        TAG = "PausedAppDialogActivity";
        packageName = "";
    }

    /**
     * Broadcasts IS_UNLOCKED false before finishing and true after, so receivers get the two
     * messages in that order.
     */
    public final void killApp(Context context) {
        unlocked = true;
        sendLockBroadcast(false);
        getPrefs().setFocusLocked(false);
        // A blank package skips the kill, for example when the intent had no packageName extra and
        // initData stored an empty string.
        if (!StringUtils.isBlank(this.packageName)) {
            Log.e("Killing", this.packageName);
            ProcessKiller.killApp(context);
        }
        finish();
        sendLockBroadcast(true);
    }

    public final void sendLockBroadcast(boolean isUnlocked) {
        Intent intent = (new Intent("LockDialogAction"));
        Bundle currentExtras = extras;
        if (currentExtras != null) {
            // Extras are added before IS_UNLOCKED, so an IS_UNLOCKED key in the bundle is
            // overwritten by the flag.
            intent.putExtras(currentExtras);
        }

        intent.putExtra("IS_UNLOCKED", isUnlocked);
        // LocalBroadcastManager delivers only to receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent hiltEntryPoint = (GeneratedComponent) this.generatedComponent();
            ActivityComponentImpl component = (ActivityComponentImpl) hiltEntryPoint;
            this.context = component.context;
            this.prefs = component.singletonC.createPreferencesStore();
        }
    }



    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        String packageExtra = this.getIntent().getStringExtra("packageName");
        if (packageExtra == null) {
            packageExtra = "";
        }

        this.packageName = packageExtra;
        // Stays null when the intent has no "bundle" extra; the uses of extras handle that case.
        this.extras = this.getIntent().getBundleExtra("bundle");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Quits when the integrity check fails
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = LayoutInflater.from(this);
            binding = (AppLogoBaseBinding) DataBindingUtil.inflate(inflater, 2131558776, null, false, null);
            setContentView(binding != null ? binding.getRoot() : null);

            this.initAll();
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d(TAG, "onWindowFocusChanged: ");
        // Reopens the focus dialog when this window loses focus while still locked
        if (!hasFocus && !unlocked) {
            String currentPackage = this.packageName;
            Bundle currentExtras = this.extras;
            Intrinsics.checkNotNullParameter(currentPackage, "packageName");

            // The relaunch passes isAccessibility false along with the same package and bundle
            // this screen received.
            Intent intent = new Intent(this, FocusDialogActivity.class);
            intent.putExtra("packageName", currentPackage);
            intent.putExtra("isAccessibility", false);
            intent.putExtra("bundle", currentExtras);
            intent.setFlags(876740608);

            this.startActivity(intent);
        }
    }

    @Override
    public final void initListeners() {
        Intrinsics.checkNotNullParameter(this.TAG, "tag");
        if (binding != null) {
            AppCompatImageView iconView = binding.iconView;
            if (iconView != null) {
                Context context = this.getContext();
                String currentPackage = this.packageName;
                Object icon;
                // initData never leaves packageName null; an unknown package name throws
                // NameNotFoundException and takes the placeholder path below.
                if (currentPackage != null) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            icon = packageManager.getApplicationIcon(currentPackage);
                        } else {
                            icon = null;
                        }
                    } catch (PackageManager.NameNotFoundException notFound) {
                        // Falls back to the bundled placeholder icon
                        try {
                            icon = context.getResources().getDrawable(2131231283, null);
                        } catch (Exception resourceError) {
                            icon = null;
                        }
                    }
                } else {
                    icon = null;
                }

                // icon is a Drawable or null, and postImage receives it as an Object.
                DialogUtils.postImage(iconView, icon, null, null);
            }
            // The card is shown on the root view for the same package name.
            app.focus.BlockedAppCard.show(binding.getRoot(), this.packageName);
        }

    }

    @Override
    public void onDestroy() {
        // The check compares references, so a handler published by a newer instance is kept.
        if (unlockCallback == ownUnlockCallback) {
            unlockCallback = null;
        }
        ownUnlockCallback = null;
        super.onDestroy();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Each call creates a new handler owned by this instance and replaces the static one.
        ownUnlockCallback = new CheckedChangeHandler(this, 4);
        unlockCallback = ownUnlockCallback;
        AppLogoBaseBinding firstBinding = this.binding;
        if (firstBinding != null) {
            View button = firstBinding.button;
            if (button != null) {
                // Index 0 is attached to the button and index 1 to the text view of the same
                // listener class.
                button.setOnClickListener(new PausedAppDialogClickListener(this, 0));
            }
        }

        AppLogoBaseBinding secondBinding = this.binding;
        if (secondBinding != null) {
            View textView = secondBinding.textView;
            if (textView != null) {
                textView.setOnClickListener(new PausedAppDialogClickListener(this, 1));
            }
        }

    }

}
