package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.observe(owner, new ForwardingObserver(0, this, observer));
    }

    @Override
    public final void postValue(Object obj) {
        // Raised before super.k so it is already set for any delivery that call starts.
        this.pending.set(true);
        super.postValue(obj);
    }

    /** Posts a summary text as the next event; the screen's observer shows it in the share dialog. */
    public final void shareText(String text) {
        postValue(text);
    }
}
