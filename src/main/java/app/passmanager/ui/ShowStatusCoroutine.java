/*
 * Reads the empty_file_picker string through a CoroutineState and hands it to the state's listener
 * through logDebug. CoroutineState carries the context and the listener as untyped fields, so this
 * body casts them to Context and MultiCallbackListener; a holder with other types throws
 * ClassCastException. create copies the same holder into every new instance.
 */
package app.passmanager.ui;

import android.content.Context;

import landatro.device.manager.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import backup.CoroutineState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners2.MultiCallbackListener;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the context for the string lookup and the listener that receives it.
     */
    public final CoroutineState holder;

    public ShowStatusCoroutine(CoroutineState coroutineState, Continuation continuation2) {
        super(2, continuation2);
        this.holder = coroutineState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowStatusCoroutine(this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowStatusCoroutine showStatusCoroutine = (ShowStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before either cast runs.
        kotlin.ResultKt.throwOnFailure(obj);
        MultiCallbackListener multiCallbackListener = (MultiCallbackListener) this.holder.listener;
        // The context cast happens here, at run time, not when the holder is stored.
        String string = ((Context) this.holder.context).getString(R.string.empty_file_picker);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        multiCallbackListener.logDebug(string);
        return Unit.INSTANCE;
    }
}
