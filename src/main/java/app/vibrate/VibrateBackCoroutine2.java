package app.vibrate;

import Rc.l_2;

import Xc.i_2;

import landatro.device.manager.ui.vibrate.VibrateTestActivity;

import fd.p_2;

import qd.B_2;

import app.media.n_2;

public final class VibrateBackCoroutine2 extends i_2 implements p_2 {

    public final VibrateTestActivity activity;

    public VibrateBackCoroutine2(VibrateTestActivity vibrateTestActivity, Vc.c_2 $completion) {
        super(2, $completion);
        this.activity = vibrateTestActivity;
    }

    @Override
    public final Vc.c_2 create(Object value, Vc.c_2 completion) {
        return new VibrateBackCoroutine2(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every invoke makes a new instance through create, then runs it a single time with l_2.a.
        VibrateBackCoroutine2 $this$create = (VibrateBackCoroutine2) create((B_2) p1, (Vc.c_2) p2);
        l_2 unit = l_2.a;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 suspended = Wc.a_2.COROUTINE_SUSPENDED;
        n_2.E(obj);
        // Nothing suspends before this call, so it happens within the first step.
        this.activity.onBackPressed();
        return l_2.a;
    }
}
