/*
 * Coroutine body that hands a list of contacts to AppUtils.copyContactsToSim together with a
 * ContactSelectionFragment's context. create binds the same fragment and list to a new
 * continuation. invoke runs that new copy's invokeSuspend at once and returns Unit. The body never
 * suspends, so the whole call finishes inside invoke, on whatever thread the coroutine is running
 * on.
 */
package app.ui3;

import android.content.ContextWrapper;

import java.util.ArrayList;

import app.util3.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSelectionFragment owner;
    public final ArrayList items;

    public ContextSuspendLambda(ContactSelectionFragment contactSelectionFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.owner = contactSelectionFragment;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextSuspendLambda(this.owner, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextSuspendLambda contextSuspendLambda = (ContextSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contextSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = AppUtils.imageList;
        // getContext() is cast to ContextWrapper, so a context of any other type throws
        // ClassCastException. The items list is passed on exactly as given to the constructor.
        AppUtils.copyContactsToSim((ContextWrapper) this.owner.getContext(), this.items);
        return Unit.INSTANCE;
    }
}
