/*
 * Full-screen screen shown when an app's usage limit is exceeded. initData reads a package name, a
 * bundle and a formatted time from the launching intent. initListeners shows the app icon, a card
 * and the time, and setupObservers wires two click listeners and publishes this instance through
 * the static lockDialogNotifier. While dismissing is false, losing window focus reopens the dialog
 * through DialogUtils. killAppAndFinish marks the screen as dismissing, then sends a
 * LockDialogAction local broadcast with IS_UNLOCKED false before finish and true after it.
 */
package landatro.device.manager.ui.time_limit_apps;

import landatro.device.manager.R;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;

import format.ContactNameFormatter;

import app.core.StringUtils;

import app.databinding.LogoScreenBindingBase;

import app.callbacks2.BaseActivity;

import app.library.ResourceWrapper;

import process.ProcessKiller;

import app.dialog3.DialogUtils;

import app.usagelimit.LimitExceedClickListener;



import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AppLimitExceedDialogActivity extends BaseActivity {
    /** The screen's companion, as its click listener reaches it. */
    public static final app.limitexceed.LimitExceedCompanion Companion = new app.limitexceed.LimitExceedCompanion();
    public boolean injected = false;
    public LogoScreenBindingBase binding;
    public String packageName = "";
    /**
     * Bundle taken from the intent's "bundle" extra and copied into every broadcast; it stays null
     * when the intent has none.
     */
    public Bundle extras;
    public String time = "";
    public final String tag = "AppLimitExceedDialog";
    /**
     * Once true, onWindowFocusChanged stops reopening the dialog, which lets the screen close
     * without reappearing.
     */
    public boolean dismissing;
    /**
     * Static, and replaced on every setupObservers call, so it refers to the most recent
     * instance until that instance is destroyed.
     */
    public static ResourceWrapper lockDialogNotifier;
    /**
     * The notifier this instance created itself. onDestroy compares it with the static field so
     * that only its own notifier is cleared, never a newer instance's.
     */
    private ResourceWrapper ownLockDialogNotifier;

    public AppLimitExceedDialogActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 10));
    }

    public final void killAppAndFinish(Context context) {
        // Set first, because finishing and killing can take window focus away, and the focus
        // handler must already see the flag.
        dismissing = true;
        // Order: false broadcast, prefs updated, optional kill, finish, then true broadcast.
        // Receivers therefore see both states in that order.
        sendUnlockBroadcast(false);
        getPrefs().setLastAppUnlocked(false);

        // Kills only when a package name is present. ProcessKiller is given just the context, not
        // packageName.
        if (!StringUtils.isBlank(packageName)) {
            Log.e("Killing", packageName);
            ProcessKiller.killApp(context);
        }

        finish();

        sendUnlockBroadcast(true);
    }

    public final void sendUnlockBroadcast(boolean isUnlocked) {
        Intent intent = new Intent("LockDialogAction");
        // Receivers get the original extras plus IS_UNLOCKED. When extras is null, only
        // IS_UNLOCKED is sent.
        Bundle bundle = this.extras;
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("IS_UNLOCKED", isUnlocked);
        // Sent through LocalBroadcastManager, so only receivers registered with it in this app get
        // the intent.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();

            super.context = component.context;
            // Only context and prefs are injected on this screen.
            super.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        String stringExtra = getIntent().getStringExtra("packageName");
        // A missing extra becomes an empty string, so packageName is never null after initData.
        if (stringExtra == null) stringExtra = "";
        packageName = stringExtra;
        extras = getIntent().getBundleExtra("bundle");
        // The raw "time" extra is passed through ContactNameFormatter.format. The result is the
        // subtitle text and is also passed along when the dialog is reopened.
        time = ContactNameFormatter.format(getIntent().getStringExtra("time"));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Bail out when the integrity check fails
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0);
            finish();
            return;
        }

        super.onCreate(bundle);
        CommonHelpers.blockBackPress(this);

        // Inflated without a parent. setContentView attaches it, and initAll then runs against the
        // finished binding.
        binding = (LogoScreenBindingBase) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_app_time_limit_exceeds, null, false);

        setContentView(binding.getRoot());
        initAll();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent must come first so that initData reads the new intent's extras instead of the
        // original ones.
        setIntent(intent);
        initData();
        // setupObservers is not rerun here, so the static notifier and click listeners from the
        // first creation stay in place.
        initListeners();
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        super.onWindowFocusChanged(focused);
        // Reopen the dialog when it loses focus without being dismissed
        if (!focused && !dismissing) {
            DialogUtils.openLimitExceedDialog(this, packageName, time, extras);
        }
    }

    @Override
    public final void initListeners() {
        AppCompatImageView appCompatImageView = this.binding.startIcon;

        if (appCompatImageView != null) {
            Context context = getContext();
            Object appIcon = null;
            String appPackageName = packageName;
            if (appPackageName != null) {
                // If the package is not installed, ic_about is used instead. If loading that also
                // throws, appIcon stays null and postImage receives null.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        appIcon = packageManager.getApplicationIcon(appPackageName);
                    }
                } catch (PackageManager.NameNotFoundException notFound) {
                    try {
                        Resources resources = context.getResources();
                        appIcon = resources.getDrawable(R.drawable.ic_about, null);
                    } catch (Exception ignored) {
                        appIcon = null;
                    }
                }
            }
            DialogUtils.postImage(appCompatImageView, appIcon, null, null);
        }
        // The card is shown on the root view for the current package name.
        app.focus.BlockedAppCard.show(binding.getRoot(), packageName);
        TextView subtitleText = binding.versionText;
        if (subtitleText != null) {
            // The formatted time from initData is shown in versionText.
            subtitleText.setText(time);
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public void onDestroy() {
        // Clears the static field only when it still holds this instance's notifier. A notifier
        // published by a newer instance is left untouched.
        if (lockDialogNotifier == ownLockDialogNotifier) {
            lockDialogNotifier = null;
        }
        ownLockDialogNotifier = null;
        super.onDestroy();
    }

    @Override
    public final void setupObservers() {
        // Each call replaces the static notifier, so the instance that ran setupObservers last is
        // the one it refers to.
        lockDialogNotifier = new ResourceWrapper(this);
        ownLockDialogNotifier = lockDialogNotifier;

        // Listener index 0 goes on actionButton. Index 1 goes on titleText, and only when that
        // view exists.
        binding.actionButton
                .setOnClickListener(new LimitExceedClickListener(this, 0));

        View titleText = binding.titleText;
        if (titleText != null) {
            titleText.setOnClickListener(new LimitExceedClickListener(this, 1));
        }
    }
}
