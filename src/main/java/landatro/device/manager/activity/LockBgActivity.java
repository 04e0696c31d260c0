package landatro.device.manager.activity;

import app.lock.LockOverlay;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.ActionHandler;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

/**
 * Transparent full-screen activity that stays open only while LockOverlay.isLockShowing is true.
 */
public final class LockBgActivity extends BaseActivity {
    /**
     * Static field assigned in setupObservers with the current instance; each new instance
     * replaces it.
     */
    public static ActionHandler bgHelper;
    public final String tag = LockBgActivity.class.getSimpleName();

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Transparent status bar and background, full screen and no transition animation, so
        // nothing of this activity is visible.
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        overridePendingTransition(0, 0);
        initAll();

        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Stores the newest intent so later getIntent() calls see it rather than the launch
        // intent.
        setIntent(intent);
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public final void onPause() {
        super.onPause();
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked in both onStart and onResume, so the activity closes once the lock is no longer
        // showing.
        if(!LockOverlay.isLockShowing) {
           finish();
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public final void onStart() {
        super.onStart();
        if(!LockOverlay.isLockShowing) {
            finish();
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override public final void initListeners() { }
    @Override public final void loadData() { }
    @Override
    public final void setupObservers() {
        bgHelper = new ActionHandler(this, 23);
    }
}
