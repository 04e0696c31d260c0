/*
 * Coroutine body that reports delete progress on a MediaActivity. It holds the activity and a
 * count of finished items, and each run writes a message such as "Deleting files 3/10" into the
 * activity's progress display. create copies both fields onto a new continuation, and invoke
 * builds that copy and runs it at once. invokeSuspend never suspends and always returns Unit.
 */
package app.filemanager;

import landatro.device.manager.filemanager.activity.MediaActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DeleteProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaActivity activity;
    /**
     * Number of files already handled, shown before the slash; the total after the slash comes
     * from the activity at run time.
     */
    public final int progress;

    public DeleteProgressCoroutine(MediaActivity mediaActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaActivity;
        this.progress = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteProgressCoroutine(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in carries a failure, so a failed resume stops here before
        // touching the activity.
        ResultKt.throwOnFailure(obj);
        MediaActivity mediaActivity = this.activity;
        // Read on each run, so the total reflects the selection when the message is built:
        // progress 3 with 10 selected files gives "Deleting files 3/10".
        int size = mediaActivity.selectedFiles.size();
        StringBuilder sb = new StringBuilder("Deleting files ");
        sb.append(this.progress);
        sb.append('/');
        sb.append(size);
        mediaActivity.showProgress(sb.toString());
        return Unit.INSTANCE;
    }
}
