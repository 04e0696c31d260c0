package landatro.device.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.album.TaskDispatcher;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.callbacks2.PatternLockListener;
import app.callbacks2.UnlockInsightTask;
import app.databinding.ActivityLockBinding;
import app.di.ActivityComponentImpl;
import app.lock.AppLockHelper;
import app.usage.data.UsageInsightStore;

import com.andrognito.pinlockview.PinLockListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

/**
 * The lock screen as an activity: the same PIN / pattern / fingerprint view the overlay shows
 * (layout popup_unlock), over the package in lockedPackage, or over the whole device when an
 * anti-theft alarm went off (extra isAntiTheftAlert). A correct secret unlocks (or, with the alarm,
 * stops it); a wrong one counts toward the lockout (AppLockHelper's throttle).
 */
public final class LockAppActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Unlock events are written off the main thread, one at a time.
     */
    public static final ExecutorService recorder = Executors.newSingleThreadExecutor();

    public final String logTag = "LockAppActivity";

    public ActivityLockBinding binding;

    public UsageInsightStore appUnlockInsight;

    public String lockedPackage = "";

    /**
     * Set by stopAlarm; TorchBlinkTask stops blinking once it sees it.
     */
    public boolean alarmStopped;

    public boolean injected;

    public LockAppActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(18, this));
    }

    /**
     * While a lockout runs, shows the remaining wait and returns true (the attempt is not
     * checked); otherwise returns false.
     */
    public static boolean resumeIfLockActive(LockAppActivity activity) {
        long remaining = AppLockHelper.thirdInstance.getRemainingLockoutMillis(activity);
        if (remaining <= 0L) {
            return false;
        }
        activity.showLockoutMessage(activity, AppLockHelper.formatSeconds(activity, remaining));
        return true;
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.context = component.context;
            this.prefs = component.singletonC.createPreferencesStore();
            this.appUnlockInsight = (UsageInsightStore) component.singletonC.appUnlockInsightDao.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            this.binding = (ActivityLockBinding) DataBindingUtil.setContentView(this, R.layout.popup_unlock);
            initAll();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        String pkg = getIntent().getStringExtra("package_name");
        if (pkg != null) {
            this.lockedPackage = pkg;
        }
    }

    @Override
    public final void initListeners() {
        // PASSWORD_TYPE 2 is a pattern (checked by PatternLockListener), any other a PIN.
        if (getPrefs().prefs.getInt("PASSWORD_TYPE", -1) == 2) {
            this.binding.title.setText(R.string.enter_pattern);
            this.binding.patternLock.setVisibility(View.VISIBLE);
            this.binding.dots.setVisibility(View.GONE);
            this.binding.pinLock.setVisibility(View.GONE);
            this.binding.patternLock.addPatternLockListener(new PatternLockListener(this, this));
            return;
        }
        this.binding.title.setText(R.string.enter_pin);
        this.binding.patternLock.setVisibility(View.GONE);
        // A full PIN is checked by TaskDispatcher's lock-screen case (onFolderSelected).
        final TaskDispatcher pinCheck = new TaskDispatcher(this, this);
        this.binding.pinLock.attachIndicatorDots(this.binding.dots);
        this.binding.pinLock.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                pinCheck.onFolderSelected(pin);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
            }
        });
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    public final boolean isAntiTheftEnabled() {
        return getIntent().getBooleanExtra("isAntiTheftAlert", false);
    }

    /**
     * The right secret was given: the package counts as unlocked until another app comes to the
     * front (HomeLockChecker reads LAST_APP_UNLOCKED and LAST_UNLOCKED_APP).
     */
    public final void markUnlocked() {
        getPrefs().editor.putString("LAST_UNLOCKED_APP", this.lockedPackage);
        getPrefs().setLastAppUnlocked(true);
        recorder.submit(new UnlockInsightTask(this, 1));
        finish();
    }

    /**
     * A wrong secret: records the refused unlock.
     */
    public final void prepareSecurityLock() {
        recorder.submit(new UnlockInsightTask(this, 0));
    }

    /**
     * Ends the anti-theft alarm: the torch stops blinking and goes off, and the screen closes.
     */
    public final void stopAlarm() {
        this.alarmStopped = true;
        turnOffTorch();
        finish();
    }

    public final void turnOffTorch() {
        CameraManager cm = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            cm.setTorchMode(cm.getCameraIdList()[0], false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final void showLockoutMessage(Context context, String message) {
        if (this.binding != null) {
            this.binding.title.setText(message);
        }
        showToast(context, message);
    }

    /**
     * Leaves the locked app: records the refused unlock and sends the user to the home screen.
     */
    public final void handleKillApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        recorder.submit(new UnlockInsightTask(this, 0));
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
        finish();
    }
}
