package app.drive;

import androidx.databinding.ViewDataBinding;
/* Not compiled: ViewDataBinding's WeakListener is package-private in the served databinding-runtime (no public form).
import androidx.databinding.WeakListener;
*/

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import app.usagelimit.LimitStateObserver;

import androidx.lifecycle.LiveData;

/**
 * One Observer type with two modes chosen by kind. Kind 0 is a one-shot observer of a source. Kind
 * 1 is a data binding's weak listener on a LiveData.
 */
public final class ObserverBinding implements Observer {
    public final int kind;
    public final Object target;
    public Object source;

    public ObserverBinding(LimitStateObserver target, LiveData source) {
        this.kind = 0;
        this.target = target;
        this.source = source;
    }

/* Not compiled: kind 1 is data binding's own LiveData listener, built on its package-private WeakListener and
   ViewDataBinding internals (no public form); nothing in the app builds it.
    public ObserverBinding(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        this.kind = 1;
        this.source = null;
        this.target = new WeakListener(viewDataBinding, i, this, referenceQueue);
    }
*/

    /**
     * Moves the LiveData registration to the new owner. The old registration is removed only while
     * the previous owner is still reachable. A null owner re-adds nothing and keeps the old weak
     * reference.
     */
/* Not compiled: kind 1's re-registration on the package-private WeakListener (no public form).
    public void observe(LifecycleOwner lifecycleOwner) {
        Reference weakReference = (WeakReference) this.source;
        LifecycleOwner previousOwner = weakReference == null ? null : (LifecycleOwner) weakReference.get();
        LiveData liveData = ((WeakListener) this.target).mTarget;
        if (liveData != null) {
            if (previousOwner != null) {
                liveData.removeObserver(this);
            }
            if (lifecycleOwner != null) {
                liveData.observe(lifecycleOwner, this);
            }
        }
        if (lifecycleOwner != null) {
            this.source = new WeakReference<>(lifecycleOwner);
        }
    }

*/
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // One-shot: the first value is forwarded, and then this observer detaches from the
            // source.
            case 0:
                ((LimitStateObserver) this.target).onChanged(obj);
                ((LiveData) this.source).removeObserver(this);
                break;
/* Not compiled: kind 1 rebinds through ViewDataBinding internals (no public form).
            default:
                WeakListener weakListener = (WeakListener) this.target;
                ViewDataBinding viewDataBinding = (ViewDataBinding) weakListener.get();
                // Once the binding has been garbage collected, the listener unregisters itself so
                // it gets no further updates.
                if (viewDataBinding == null) {
                    weakListener.unregister();
                }
                if (viewDataBinding != null) {
                    LiveData liveData = weakListener.mTarget;
                    if (!viewDataBinding.q && viewDataBinding.W(weakListener.mLocalFieldId, 0, liveData)) {
                        viewDataBinding.requestRebind();
                        break;
                    }
                }
                break;
*/
        }
    }
}
