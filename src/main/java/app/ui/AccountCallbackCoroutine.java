/*
 * Coroutine body that hands a signed-in Google account to a callback, launched from an activity's
 * lifecycle scope once it is started. create copies the captured callback and account into a fresh
 * instance for each launch. invoke runs that instance's body straight through, and invokeSuspend
 * makes a single call with no suspension point.
 */
package app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountCallbackCoroutine
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public final Function1 $onSignedIn;
    public final GoogleSignInAccount $account;

    public AccountCallbackCoroutine(Function1 onSignedIn, GoogleSignInAccount googleSignInAccount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onSignedIn = onSignedIn;
        this.$account = googleSignInAccount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AccountCallbackCoroutine(this.$onSignedIn, this.$account, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AccountCallbackCoroutine coroutine = (AccountCallbackCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Function1 callback = this.$onSignedIn;
        // A null callback is skipped. The account itself may be null, as after a failed sign-in,
        // and is passed on as is.
        if (callback != null) {
            callback.invoke(this.$account);
        }
        return kotlin.Unit.INSTANCE;
    }
}
