package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import common.Done;
import coroutines.ResumeCallback;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendBlock;
import scope.TaskScope;
import support.CommonUtils;
import app.core.VaultManager;

/**
 * Coroutine block of arity 2 that re-encrypts everything held by the owner fragment's
 * vaultHelperNew.
 */
public final class VaultClearSuspendLambda extends SuspendBlock implements TwoArgFunction {
    public final VaultMediaFragment owner;

    public VaultClearSuspendLambda(VaultMediaFragment vaultMediaFragment, ResumeCallback callback) {
        super(2, callback);
        this.owner = vaultMediaFragment;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback callback) {
        return new VaultClearSuspendLambda(this.owner, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once. It always
        // returns Done.
        VaultClearSuspendLambda create = (VaultClearSuspendLambda) create((TaskScope) obj, (ResumeCallback) obj2);
        Done done = Done.INSTANCE;
        create.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.checkResult(obj);
        VaultMediaFragment vaultMediaFragment = this.owner;
        VaultManager vaultManager = vaultMediaFragment.vaultHelperNew;

        // The fragment's vaultHelperNew must be set before this block runs. If it is null, this
        // reports it as uninitialized.
        if (vaultManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultHelperNew");
            throw null;
        }

        // This runs synchronously with no suspension point, so the block always finishes with
        // Done.
        vaultManager.reencryptAll();
        return Done.INSTANCE;
    }
}
