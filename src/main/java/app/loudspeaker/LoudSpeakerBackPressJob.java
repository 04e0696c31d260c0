/*
 * Coroutine body that calls onBackPressed on the stored LoudSpeakerActivity when it runs.
 */
package app.loudspeaker;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landatro.device.manager.ui.loud_speaker.LoudSpeakerActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoudSpeakerBackPressJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoudSpeakerActivity activity;

    public LoudSpeakerBackPressJob(LoudSpeakerActivity loudSpeakerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loudSpeakerActivity;
    }

    @Override // Xc.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoudSpeakerBackPressJob(this.activity, continuation);
    }

    @Override // fd.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoudSpeakerBackPressJob job = (LoudSpeakerBackPressJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // Xc.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before the activity is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it always completes with Unit in one step.
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
