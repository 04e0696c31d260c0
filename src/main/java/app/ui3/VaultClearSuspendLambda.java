/*
 * Runs as a coroutine body that takes the fragment's vault manager and calls reencryptAll on it.
 * It returns Unit without suspending at any point.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.VaultManager;

public final class VaultClearSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultMediaFragment owner;

    public VaultClearSuspendLambda(VaultMediaFragment vaultMediaFragment, Continuation callback) {
        super(2, callback);
        this.owner = vaultMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation callback) {
        return new VaultClearSuspendLambda(this.owner, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation, runs its body right away, and
        // returns Unit whatever invokeSuspend returns. The first argument is cast only to match
        // create.
        VaultClearSuspendLambda create = (VaultClearSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        create.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any vault work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        VaultMediaFragment vaultMediaFragment = this.owner;
        VaultManager vaultManager = vaultMediaFragment.repository;

        // An unset repository raises the uninitialized-property error under the name
        // "vaultHelperNew", and reencryptAll is not reached.
        if (vaultManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultHelperNew");
            throw null;
        }

        vaultManager.reencryptAll();
        return kotlin.Unit.INSTANCE;
    }
}
