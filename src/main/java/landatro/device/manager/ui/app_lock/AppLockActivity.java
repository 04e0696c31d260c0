/*
 * Screen behind the app lock, with two buttons, a banner ad and a menu. Each onResume compares the
 * AppController's lastTimestamp with LockGate.lastUnlockTime and, when a pin is stored, launches
 * the lock screen for result 1953. onActivityResult clears the pending flag and then either
 * records the unlock time or finishes. The menu opens AdvanceLockActivity, or a
 * FileManagerActivity on a Pictures subfolder. onPause releases and pauses the static native ad
 * view, and loadData clicks leftButton to run its listener.
 */
package landatro.device.manager.ui.app_lock;

import com.google.android.gms.ads.AdView;

import app.utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

/* Not compiled: unused import of Hilt's entry point under an invented name (no file defines it).
import applock.AppLockActivityEntryPoint;
*/
import app.lock2.AppLockClickListener;
import app.lock2.BackPressHandler;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.filemanager.FileManagerActivity;

import app.callbacks2.BaseActivity;

import app.databinding.DialogButtonsBinding;


import app.di.ActivityComponentImpl;

import gate.LockGate;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import lockscreen.LockScreenLauncher;

import app.media.MediaUtils;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import app.ads.AdUtils;

public final class AppLockActivity extends BaseActivity {
    public DialogButtonsBinding binding;
    public boolean injected = false;
    /**
     * Holds awaitingResult and lastUnlockTime. These keep the lock screen from being launched
     * twice, and from being launched again right after an unlock.
     */
    public final LockGate lockGate;

    public AppLockActivity() {
        addOnContextAvailableListener(new BackPressHandler(0, this));
        lockGate = new LockGate(2);
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1953 is the request code of the lock screen launched in onResume
        if (requestCode == 1953) {
            // -1 is Activity.RESULT_OK; any other code, a cancel included, closes this screen.
            boolean verified = resultCode == -1;
            long currentTime = System.currentTimeMillis();
            LockGate lockGate = this.lockGate;
            // On return, Android calls onActivityResult just before onResume, so the flag and the
            // unlock time are updated before the check in onResume.
            lockGate.awaitingResult = false;
            if (verified) {
                // Example: with lastTimestamp 5000, an unlock at 6000 sets lastUnlockTime to 6000,
                // and later resumes skip the prompt until lastTimestamp moves past 6000.
                lockGate.lastUnlockTime = currentTime;
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Leave immediately when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        DialogButtonsBinding inflated = (DialogButtonsBinding) DataBindingUtil.inflate(layoutInflater, 2131558435, null, false);
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflated.getRoot());
        initAll();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filemenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.Advancelock: {
                Context context = getContext();
                context.startActivity(new Intent(context, AdvanceLockActivity.class));
                break;
            }
            case R.id.view_file: {
                // The folder sits under the public Pictures directory and is named by folder_name.
                // It is created when absent, and its path goes to the file manager as the path
                // extra.
                File folder2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.folder_name));
                if (!folder2.exists()) {
                    folder2.mkdirs();
                }
                Context context = getContext();
                String folderPath = folder2.getPath();
                Intent intent = new Intent(context, FileManagerActivity.class);
                intent.putExtra("org.openintents.extra.TITLE", "Wrong password captured");
                intent.putExtra("path", folderPath);
                context.startActivity(intent);
                break;
            }
        }
        // Both handled items still go on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // AppUtils.nativeAdView is a static field shared across the app; null means there is no ad
        // to release or pause.
        AdView nativeAdContainer = AppUtils.nativeAdView;
        if (nativeAdContainer != null) {
            AdUtils.release(nativeAdContainer);
        }
        AdView interstitialManager = AppUtils.nativeAdView;
        if (interstitialManager != null) {
            interstitialManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppController.Companion companion = AppController.Companion;
        long lastTimestamp = MediaUtils.getOrCreateAppController().lastTimestamp;
        String userPin = getPrefs().getPassword();
        // A null or blank pin counts as none, and then no lock screen is launched.
        boolean noPinSet = userPin == null || StringsKt.isBlank(userPin);
        LockGate lockGate = this.lockGate;
        // Ask for the lock again only when a pin exists and no check is already pending
        if (!noPinSet) {
            // Example: with awaitingResult false, lastUnlockTime 0 and lastTimestamp 5000, the
            // lock screen launches. A second onResume before the result sees awaitingResult true
            // and skips.
            if (!lockGate.awaitingResult && lastTimestamp > lockGate.lastUnlockTime) {
                lockGate.awaitingResult = true;
                LockScreenLauncher.launch(this, 1953, 9);
            }
        }
        DialogButtonsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout bannerContainer = binding.leftFrame;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "bannerRectangleAd");
        // The banner is requested into leftFrame on every resume.
        AppUtils.showBannerAd(bannerContainer);
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.lock_app), null, 6);
    }

    @Override
    public final void loadData() {
        DialogButtonsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // performClick runs whatever listener is on leftButton at this moment; setupObservers sets
        // it to AppLockClickListener variant 1.
        binding.leftButton.performClick();
    }

    @Override
    public final void setupObservers() {
        DialogButtonsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // rightButton gets variant 0 of AppLockClickListener and leftButton gets variant 1.
        AppLockClickListener setListener = new AppLockClickListener(this, 0);
        binding.rightButton.setOnClickListener(setListener);

        DialogButtonsBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppLockClickListener cancelListener = new AppLockClickListener(this, 1);
        cancelBinding.leftButton.setOnClickListener(cancelListener);
    }
}
