package landatro.device.manager.security.spy.explain;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import appinfo.ExplainCardView;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class ExplainAppCard$2 implements DefaultLifecycleObserver {
    public final ExplainCardView owner;

    public ExplainAppCard$2(ExplainCardView explainCardView) {
        this.owner = explainCardView;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ConsumerSingleObserver disposable = this.owner.pendingJob;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
