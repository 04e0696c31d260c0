package app.vibrate;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import landatro.device.manager.ui.vibrate.VibrateTestActivity;

/**
 * Stores that the vibration test (id 6) passed ("2"), then leaves the screen on the main thread.
 */
public final class VibratePrimaryClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VibrateTestActivity activity;
    public int label;

    public VibratePrimaryClickCoroutine(VibrateTestActivity vibrateTestActivity, Continuation $completion) {
        super(2, $completion);
        this.activity = vibrateTestActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VibratePrimaryClickCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VibratePrimaryClickCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.activity.database.getAppDao().updateSetting(6, "2");
                this.label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), new VibrateBackCoroutine(this.activity, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
