package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.safety.ui.SafetyActivityNames;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The name is cleared only if the paused activity is still the recorded one, so a newer
        // resume is not erased.
        if (Intrinsics.areEqual(AdManager.currentActivityName, activity.getClass().getName())) {
            AdManager.currentActivityName = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String name = activity.getClass().getName();
        AdManager.currentActivityName = name;
        // Resuming a listed activity fires the pending callback. It is not cleared here, so every
        // such resume runs it again.
        if (SafetyActivityNames.activityNames.contains(name)) {
            ValueProvider pendingCallback = AdManager.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.invoke();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
