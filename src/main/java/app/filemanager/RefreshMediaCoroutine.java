/*
 * Coroutine body that resets the media screen. It closes the progress display and clears the
 * activity's hasMedia flag. If a list adapter exists, it takes the adapter out of selection mode
 * and hands it the full media list through a background task. It then starts a fresh media load
 * for the current type. It never suspends, and invoke creates a copy bound to the new continuation
 * and runs it at once.
 */
package app.filemanager;

import landatro.device.manager.filemanager.activity.MediaActivity;

import app.ui.adapter.DeferredAction;
import app.ui.adapter.DeferredTask;
import app.ui.adapter.MediaAdapter2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class RefreshMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaActivity activity;

    public RefreshMediaCoroutine(MediaActivity mediaActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshMediaCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value from invokeSuspend is dropped and Unit returned instead; invokeSuspend itself
        // only returns Unit.
        RefreshMediaCoroutine refreshMediaCoroutine = (RefreshMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaActivity mediaActivity = this.activity;
        mediaActivity.dismissProgress();
        mediaActivity.hasMedia = false;
        MediaAdapter2 mediaAdapter2 = mediaActivity.listAdapter;
        // The adapter may not exist yet; in that case only the progress, flag and reload steps
        // run.
        if (mediaAdapter2 != null) {
            ArrayList arrayList = mediaActivity.allMediaFiles;
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            // Selection mode is switched off before the background update is queued.
            mediaAdapter2.selectionMode = false;
            // The task gets the adapter, the full list and mode 2, and the follow-up action gets
            // the adapter and mode 4; what those modes do is decided inside those classes.
            MediaAdapter2.runInBackground(new DeferredTask(mediaAdapter2, arrayList, 2), new DeferredAction(mediaAdapter2, 4));
        }
        // Runs whether or not an adapter exists, so the data is reloaded on every run.
        mediaActivity.startMediaTask(MediaActivity.mediaType);
        return Unit.INSTANCE;
    }
}
