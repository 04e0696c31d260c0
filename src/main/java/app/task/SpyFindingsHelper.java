package app.task;

import android.app.Activity;

import app.appactions.BackgroundTask;
import app.listeners.FileSelectCallback;
import app.rx.FunctionConsumer;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SpyFindingsHelper {
    public static final void showFlaggedAppsDialog(final Activity activity, final List list, final boolean z, final ConfirmAction onConfirmed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "flagged");
        // No dialog is attached to an activity that is going away, and nothing is shown for an
        // empty list.
        if (activity.isFinishing() || activity.isDestroyed() || list.isEmpty()) {
            return;
        }
        // z chooses between two plural resources. The count picks the plural form and is also
        // passed as a format argument.
        String quantityString = activity.getResources().getQuantityString(z ? 2131820563 : 2131820562, list.size(), Integer.valueOf(list.size()), activity.getString(2131953429));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        i.c_2 alertParams = alertBuilder.a;
        alertParams.d = alertParams.a.getText(2131953636);
        alertParams.f = quantityString;
        // With z set, the positive button runs onConfirmed and the negative one only closes the
        // dialog; otherwise there is just OK.
        if (z) {
            alertBuilder.setPositiveButton(2131953637, new DialogClickListener(onConfirmed, 0));
            alertBuilder.setNegativeButton(2131951934, null);
        } else {
            alertBuilder.setPositiveButton(android.R.string.ok, null);
        }
        // ChoiceClickListener variant 0 reads only element 0, so the button is added only for a
        // single flagged app.
        if (list.size() == 1) {
            alertBuilder.d(2131953635, new ChoiceClickListener(activity, list, 0));
        }
        alertBuilder.e();
    }

    /**
     * The returned object is the one that receives results, so the caller can dispose it. Errors
     * reach the callback as an empty list.
     */
    public static final mc.d_2 observeFlaggedApps(SpyFindingsDatabase spyFindingsDatabase, List installedApps, FileSelectCallback callback) {
        Intrinsics.checkNotNullParameter(spyFindingsDatabase, "db");
        BackgroundTask backgroundTask = new BackgroundTask(1, installedApps, spyFindingsDatabase);
        ec.j g = new rc.i_2(backgroundTask).g(zc.f_2.b).c(fc.b_2.a());
        FunctionConsumer onSuccess = new FunctionConsumer(new FlowResultHandler(callback, 0), 21);
        FunctionConsumer onError = new FunctionConsumer(new FlowResultHandler(callback, 1), 22);
        mc.d_2 c = new mc.d_2(onSuccess, onError);
        g.e(c);
        return c;
    }
}
