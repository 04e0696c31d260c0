package app.core;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.S_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends Q_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(D_2 owner, S_2 observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.e(owner, new ForwardingObserver(0, this, observer));
    }

    @Override
    public final void k(Object obj) {
        // Raised before super.k so it is already set for any delivery that call starts.
        this.pending.set(true);
        super.k(obj);
    }
}
