/*
 * Coroutine body that walks a list of strings, calls AppUtils.deleteRawContacts for each with the
 * owner fragment's context, and appends every string whose call returned true to the shared
 * results list. It never suspends: invoke builds a fresh instance bound to the given continuation
 * and runs the whole loop at once, returning Unit.
 */
package app.ui3;

import android.content.ContextWrapper;

import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScanFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList paths;
    public final ContactSelectionFragment owner;
    public final ArrayList results;

    public ScanFilterCoroutine(ArrayList paths, ContactSelectionFragment owner, ArrayList results, Continuation continuation) {
        super(2, continuation);
        this.paths = paths;
        this.owner = owner;
        this.results = results;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same paths and results lists, so strings collected here are
        // seen by whoever passed the results list in.
        return new ScanFilterCoroutine(paths, owner, results, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Object unit = Unit.INSTANCE;
        ((ScanFilterCoroutine) create(scope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            Object obj3 = it.next();
            String str = (String) obj3;
            // getContext is read on every iteration; the cast expects the fragment's context to be
            // a ContextWrapper.
            boolean deleteRawContacts = AppUtils.deleteRawContacts((ContextWrapper) owner.getContext(), str);
            if (deleteRawContacts) {
                results.add(str);
            }
        }
        return Unit.INSTANCE;
    }
}
