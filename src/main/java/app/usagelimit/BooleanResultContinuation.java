package app.usagelimit;

/**
 * Coroutine body that takes a Boolean and does nothing with it. invoke runs it immediately and
 * always returns the unit value.
 */
public final class BooleanResultContinuation extends Xc.i_2 implements fd.p_2 {

    public BooleanResultContinuation(int arity, Vc.c_2 completion) {
        super(arity, completion);

    }

    @Override
    public final Vc.c_2 create(Object value, Vc.c_2 completion) {
        return new BooleanResultContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object unused) {
        // A first argument that is not a Boolean throws ClassCastException here.
        BooleanResultContinuation instance = (BooleanResultContinuation) create((Boolean) obj, (Vc.c_2) unused);

        Rc.l_2 unit = Rc.l_2.a;

        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Wc.a_2 suspended = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(result);
        return Rc.l_2.a;
    }
}
