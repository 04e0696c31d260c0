package app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import fd.l_2;
import fd.p_2;

/**
 * Coroutine body that hands the account, which may be null, to the sign-in callback.
 */
public final class AccountCallbackCoroutine
extends Xc.i_2
implements p_2 {
    public final l_2 $onSignedIn;
    public final GoogleSignInAccount $account;

    public AccountCallbackCoroutine(l_2 onSignedIn, GoogleSignInAccount googleSignInAccount, Vc.c_2 continuation) {
        super(2, continuation);
        this.$onSignedIn = onSignedIn;
        this.$account = googleSignInAccount;
    }

    @Override
    public final Vc.c_2 create(Object value, Vc.c_2 continuation) {
        return new AccountCallbackCoroutine(this.$onSignedIn, this.$account, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body straight through.
        // The body never suspends, so unit is returned directly.
        AccountCallbackCoroutine coroutine = (AccountCallbackCoroutine)this.create((qd.B_2)scope, (Vc.c_2)continuation);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(result);
        l_2 callback = this.$onSignedIn;
        // A null callback makes the whole coroutine do nothing.
        if (callback != null) {
            callback.invoke(this.$account);
        }
        return Rc.l_2.a;
    }
}
