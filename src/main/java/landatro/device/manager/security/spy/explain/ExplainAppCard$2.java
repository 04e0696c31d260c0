package landatro.device.manager.security.spy.explain;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import appinfo.ExplainCardView;

import mc.b_2;

public final class ExplainAppCard$2 implements DefaultLifecycleObserver {
    public final ExplainCardView owner;

    public ExplainAppCard$2(ExplainCardView explainCardView) {
        this.owner = explainCardView;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        b_2 disposable = this.owner.pendingJob;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
