package app.lock;

import android.content.Context;
import android.content.Intent;

import app.dispatch4.ActionDispatcher;
import landatro.device.manager.activity.FingerPrintActivity;

/**
 * Coroutine body that opens the activity FingerPrintActivity.
 */
public final class StartFingerprintActivity extends Xc.i_2 implements fd.p_2 {
    public final Context context;

    public StartFingerprintActivity(Context context, Vc.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        return new StartFingerprintActivity(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartFingerprintActivity startFingerprintActivity = (StartFingerprintActivity) create((qd.B_2) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        startFingerprintActivity.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 suspended = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        ActionDispatcher actionDispatcher = FingerPrintActivity.callbackHandler;
        Context context = this.context;
        Intent intent = new Intent(context, FingerPrintActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when the context is not an
        // Activity.
        intent.setFlags(268435456);
        // With a null context, the intent is built but nothing is started.
        if (context != null) {
            context.startActivity(intent);
        }
        return Rc.l_2.a;
    }
}
