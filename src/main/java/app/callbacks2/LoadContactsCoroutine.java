package app.callbacks2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import landatro.device.manager.activity.DuplicateTypeOptionActivity;

/**
 * Run on the duplicate-contacts type screen once a contacts fetch has succeeded: counts the
 * duplicates again over the contacts just loaded.
 */
public final class LoadContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuplicateTypeOptionActivity activity;

    public LoadContactsCoroutine(DuplicateTypeOptionActivity duplicateTypeOptionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = duplicateTypeOptionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContactsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadContactsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.loadDuplicateCounts();
        return Unit.INSTANCE;
    }
}
