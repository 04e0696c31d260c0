/*
 * After a backup run, a coroutine body that turns a Tally into a summary for the user. It closes
 * the progress dialog, classifies the run as all, some or none succeeded, shows a matching
 * snackbar, unchecks every app that was backed up, and re-posts the view model's app list so
 * observers redraw. create carries the tally and activity into each fresh instance, and invoke
 * runs the body once without suspending.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.backup.BackupOutcome;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTallyResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupAppsActivity activity;
    /**
     * attempted is the number of apps tried, and succeeded holds the AppsModel items that were
     * backed up; both feed the outcome choice below.
     */
    public final Tally tally;

    public ShowTallyResultCoroutine(BackupAppsActivity activity, Tally tally, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.tally = tally;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTallyResultCoroutine(activity, tally, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowTallyResultCoroutine coroutine = (ShowTallyResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit u = Unit.INSTANCE;
        coroutine.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BackupAppsActivity that = activity;
        that.dismissProgressDialog();
        androidx.databinding.ViewDataBinding viewDataBinding = that.binding;
        // Throws if the binding has not been set yet, before the dialog state matters to anything
        // else.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.checkNotNullParameter(tally, "tally");
        ArrayList succeeded = tally.succeeded;
        int successCount = succeeded.size();
        int totalAttempted = tally.attempted;
        // No successes gives NoneDone, even when attempted is 0. At least attempted successes
        // gives AllDone, and anything else gives Partial. For example, 3 of 5 gives Partial(3, 5),
        // 5 of 5 gives AllDone(5), and 0 of 5 gives NoneDone(5).
        BackupOutcome result = successCount <= 0 ? new NoneDone(totalAttempted) : succeeded.size() >= totalAttempted ? new AllDone(totalAttempted) : new Partial(succeeded.size(), totalAttempted);
        String message;
        if (result instanceof AllDone) {
            // The all-success string receives the total as both of its format arguments.
            Object[] args = new Object[2];
            args[0] = Integer.valueOf(((AllDone) result).total);
            args[1] = Integer.valueOf(((AllDone) result).total);
            message = that.getString(R.string.backup_all_success, args);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        } else if (result instanceof Partial) {
            Object[] args = new Object[2];
            args[0] = Integer.valueOf(((Partial) result).done);
            args[1] = Integer.valueOf(((Partial) result).total);
            message = that.getString(R.string.backup_partial_success, args);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        } else if (result instanceof NoneDone) {
            // NoneDone carries its total, but this message takes no arguments.
            message = that.getString(R.string.backup_none_success);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        } else {
            // This branch could only be reached by an outcome type other than the three built just
            // above, which the classification does not produce.
            throw new NoWhenBranchMatchedException();
        }
        // A duration of 0 is Snackbar.LENGTH_LONG, and the snackbar is anchored on the binding's
        // root view.
        com.google.android.material.snackbar.Snackbar.make(viewDataBinding.getRoot(), message, 0).show();
        Iterator iterator = succeeded.iterator();
        while (iterator.hasNext()) {
            AppsModel it = (AppsModel) iterator.next();
            // postValue queues each change for the main thread, so this loop works from any
            // thread; the new values take effect after this method returns.
            it.getMutableCheck().postValue(Boolean.FALSE);
        }
        // Re-posts the current value so observers refresh
        androidx.lifecycle.MutableLiveData statusLiveData = that.getBackupViewModel().statusLiveData;
        Intrinsics.checkNotNullParameter(statusLiveData, "<this>");
        statusLiveData.postValue(statusLiveData.getValue());
        return Unit.INSTANCE;
    }
}
