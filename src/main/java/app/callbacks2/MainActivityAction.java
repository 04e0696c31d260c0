package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.security.spy.SpyFindingSummary;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.tasks2.AppActions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two call sites. The type picks the branch, and every branch returns Unit.
 */
public final class MainActivityAction implements Function1 {
    public final int type;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object header) {
        Unit unit = Unit.INSTANCE;
        int n;
        MainActivity activity = this.activity;
        // Type 0 expects a DataSnapshot header. Any other type expects a SpyFindingSummary, so the
        // caller must pair the header with the matching type.
        switch (type) {
            case 0:
                DataSnapshot event = (DataSnapshot) header;
                n = MainActivity.ZERO;
                final Object value = event.getValue();
                final DatabaseReference update = activity.forceUpdateRef;
                // forceUpdateRef is a late-initialised property. Reading it before it is set throws
                // rather than carrying on with null.
                if (update == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forceUpdateRef");
                    throw null;
                }
                // Listeners on a Task still fire if it has already completed, so attaching them
                // after get cannot miss the result.
                final Task task = update.get();
                final AppActions af = new AppActions(5, activity, value);
                final CallbackDispatcher dispatcher = new CallbackDispatcher(af, 10);
                task.addOnSuccessListener(dispatcher)
                        .addOnFailureListener(new FailureInsetsListener(0));
                break;

            default:
                // dotApps is shown only when at least one finding is alerting and a billing helper
                // exists. Otherwise it is gone, not just invisible.
                SpyFindingSummary summary = (SpyFindingSummary) header;
                n = MainActivity.ZERO;
                final View view = activity.getBinding().dotApps;
                Intrinsics.checkNotNullExpressionValue(view, "dotApps");
                int vis = 8;
                if (summary.alerting > 0 && AppController.billingHelper != null && 1 == 1) {
                    vis = 0;
                }
                view.setVisibility(vis);
                break;
        }
        return unit;
    }
}
