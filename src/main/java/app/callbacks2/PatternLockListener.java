/*
 * Checks a pattern drawn on the lock screen against the saved one. A blank drawing is ignored, and
 * nothing is checked while resumeIfLockActive returns true. On a match, the shared AppLockHelper
 * throttle is reset and the activity either stops its alarm, in anti-theft mode, or is marked
 * unlocked. On a miss, the pattern is cleared, a failure is recorded and any remaining lockout
 * time is shown.
 */
package app.callbacks2;

import app.databinding.ActivityLockBinding;
import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.core.StringUtils;
import utils.AdUtils;

import android.content.Context;

import landatro.device.manager.activity.LockAppActivity;

import com.andrognito.patternlockview.PatternLockView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import com.andrognito.patternlockview.listener.PatternLockViewListener;

public final class PatternLockListener implements PatternLockViewListener {
    public final LockAppActivity activity;
    public final Context context;

    public PatternLockListener(LockAppActivity lockAppActivity, Context context) {
        this.activity = lockAppActivity;
        this.context = context;
    }

    @Override
    public final void onComplete(java.util.List pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        LockAppActivity lockAppActivity = this.activity;
        ActivityLockBinding activityLockBinding = lockAppActivity.binding;
        if (activityLockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PatternLockView patternLockView = activityLockBinding.patternLock;
        String patternString = com.andrognito.patternlockview.utils.PatternLockUtils.patternToString(patternLockView, pattern);
        if (StringUtils.isBlank(patternString)) {
            return;
        }
        // When this returns true, the attempt is neither checked nor counted as a failure.
        if (LockAppActivity.resumeIfLockActive(lockAppActivity)) {
            return;
        }
        Intrinsics.checkNotNull(patternString);
        String savedPattern = lockAppActivity.getPrefs().getPassword();
        Intrinsics.checkNotNull(savedPattern);
        // The saved value is compiled as a regular expression, and matches() needs the whole drawn
        // string to fit it, so any regex metacharacters in the saved value take effect. An invalid
        // value throws PatternSyntaxException.
        Pattern savedRegex = Pattern.compile(savedPattern);
        Intrinsics.checkNotNullExpressionValue(savedRegex, "compile(...)");
        boolean matches = savedRegex.matcher(patternString).matches();
        AppLockHelper appLockHelper = AppLockHelper.thirdInstance;
        if (matches) {
            appLockHelper.resetThrottle(lockAppActivity);
            if (lockAppActivity.isAntiTheftEnabled()) {
                lockAppActivity.stopAlarm();
                return;
            } else {
                lockAppActivity.markUnlocked();
                return;
            }
        }
        // prepareSecurityLock runs only outside anti-theft mode, while the failure is recorded in
        // both modes.
        if (!lockAppActivity.isAntiTheftEnabled()) {
            lockAppActivity.prepareSecurityLock();
        }
        patternLockView.clearPattern();
        AppLockHelperKt.recordFailure(appLockHelper, lockAppActivity);
        // The remaining lockout is read after the failure is recorded, so this attempt already
        // counts; a result of zero or less shows no message.
        long remainingLockoutMillis = appLockHelper.getRemainingLockoutMillis(lockAppActivity);
        if (remainingLockoutMillis > 0) {
            String message = AppLockHelper.formatSeconds(lockAppActivity, remainingLockoutMillis);
            lockAppActivity.showLockoutMessage(this.context, message);
        }
    }

    @Override
    public final void onProgress(java.util.List progressPattern) {
        // The progress callback and the two below do nothing beyond this null check.
        Intrinsics.checkNotNullParameter(progressPattern, "progressPattern");
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCleared() {
    }
}
