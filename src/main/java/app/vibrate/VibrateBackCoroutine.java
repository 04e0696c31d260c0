package app.vibrate;

import Rc.l_2;

import Xc.i_2;

import landatro.device.manager.ui.vibrate.VibrateTestActivity;

import fd.p_2;

import qd.B_2;

import app.media.n_2;

public final class VibrateBackCoroutine extends i_2 implements p_2 {

    public final VibrateTestActivity activity;

    public VibrateBackCoroutine(VibrateTestActivity vibrateTestActivity, Vc.c_2 $completion) {
        super(2, $completion);
        this.activity = vibrateTestActivity;
    }

    @Override
    public final Vc.c_2 create(Object value, Vc.c_2 completion) {
        return new VibrateBackCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs it once with l_2.a.
        VibrateBackCoroutine $this$create = (VibrateBackCoroutine) create((B_2) p1, (Vc.c_2) p2);
        l_2 unit = l_2.a;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 suspended = Wc.a_2.COROUTINE_SUSPENDED;
        n_2.E(obj);
        // No suspension point comes before this call, so it runs in the first step.
        this.activity.onBackPressed();
        return l_2.a;
    }
}
