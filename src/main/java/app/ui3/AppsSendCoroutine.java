package app.ui3;

import app.media.MediaUtils;

public final class AppsSendCoroutine extends Xc.i_2 implements fd.p_2 {
    public final DateRangeFragment owner;

    public AppsSendCoroutine(final DateRangeFragment owner, Vc.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppsSendCoroutine) this.create((qd.B_2) scope, (Vc.c_2) continuation)).invokeSuspend(Rc.l_2.a);
    }

    @Override
    public final Vc.c_2 create(Object value, Vc.c_2 continuation) {
        // Each continuation gets a fresh instance bound to the same owner.
        return new AppsSendCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x8.n_2.E(result);
        // The owner's date range is read when the body runs, not when the coroutine is created.
        return MediaUtils.getFilesByTypeAndDate(this.owner.requireContext(), 4, this.owner.startMillis, this.owner.endMillis);
    }
}
