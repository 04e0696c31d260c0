/*
 * Helpers for apps found in the spy findings store. observeFlaggedApps checks a list of app names
 * against the store in the background and passes the flagged result, or an empty list on error, to
 * a callback on the main thread. It returns the observer so the caller can keep and dispose it.
 * showFlaggedAppsDialog then shows those findings in an alert. When z is true, the alert can also
 * run a confirm action.
 */
package app.task;

import android.app.Activity;

import app.appactions.BackgroundTask;
import app.listeners.FileSelectCallback;
import app.wrappers.ListConsumerWrapper;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class SpyFindingsHelper {
    public static final void showFlaggedAppsDialog(final Activity activity, final List list, final boolean z, final ConfirmAction onConfirmed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "flagged");
        // Nothing is shown for a finishing or destroyed activity, where showing a dialog would
        // fail, or for an empty list.
        if (activity.isFinishing() || activity.isDestroyed() || list.isEmpty()) {
            return;
        }
        // z picks one of two plural messages. The list size chooses the plural form and is also
        // the first format argument.
        String quantityString = activity.getResources().getQuantityString(z ? 2131820563 : 2131820562, list.size(), Integer.valueOf(list.size()), activity.getString(2131953429));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        alertBuilder.setTitle(2131953636);
        alertBuilder.setMessage(quantityString);
        // With z, the positive button runs onConfirmed through DialogClickListener variant 0, and
        // the negative button only closes the dialog. Without z, a single OK button closes it.
        if (z) {
            alertBuilder.setPositiveButton(2131953637, new DialogClickListener(onConfirmed, 0));
            alertBuilder.setNegativeButton(2131951934, null);
        } else {
            alertBuilder.setPositiveButton(android.R.string.ok, null);
        }
        // The neutral button is added only for exactly one flagged item, because
        // ChoiceClickListener variant 0 always opens the safe removal screen for element 0.
        if (list.size() == 1) {
            alertBuilder.setNeutralButton(2131953635, new ChoiceClickListener(activity, list, 0));
        }
        alertBuilder.show();
    }

    public static final ConsumerSingleObserver observeFlaggedApps(SpyFindingsDatabase spyFindingsDatabase, List installedApps, FileSelectCallback callback) {
        Intrinsics.checkNotNullParameter(spyFindingsDatabase, "db");
        // BackgroundTask variant 1 does the lookup on the installed app list against the database.
        BackgroundTask backgroundTask = new BackgroundTask(1, installedApps, spyFindingsDatabase);
        Single g = new SingleFromCallable(backgroundTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Success and error both go to the same callback through FlowResultHandler variants 0 and
        // 1.
        ListConsumerWrapper onSuccess = new ListConsumerWrapper(new FlowResultHandler(callback, 0), 21);
        ListConsumerWrapper onError = new ListConsumerWrapper(new FlowResultHandler(callback, 1), 22);
        ConsumerSingleObserver c = new ConsumerSingleObserver(onSuccess, onError);
        // Subscribing starts the work right away; the caller receives the observer already
        // running.
        g.subscribe(c);
        return c;
    }
}
