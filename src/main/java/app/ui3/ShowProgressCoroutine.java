/*
 * Makes the ContactSelectionFragment's progress bar visible, the counterpart of
 * HideProgressCoroutine, which hides it again. The body has no suspension point, so a single
 * invokeSuspend call runs it and returns Unit.
 */
package app.ui3;

import android.view.View;

import app.databinding.IndexedListBaseBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSelectionFragment this$0;

    public ShowProgressCoroutine(ContactSelectionFragment contactSelectionFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactSelectionFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment.
        return new ShowProgressCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowProgressCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View view;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ContactSelectionFragment contactSelectionFragment = this.this$0;
        IndexedListBaseBinding indexedListBaseBinding2 = contactSelectionFragment.getBinding();
        // Does nothing when the binding or its progress bar is null.
        if (indexedListBaseBinding2 != null && (view = indexedListBaseBinding2.progressBar) != null) {
            view.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
