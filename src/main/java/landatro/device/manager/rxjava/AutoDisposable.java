package landatro.device.manager.rxjava;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps a screen's RxJava subscriptions and disposes them all when the screen's lifecycle is
 * destroyed. The screen adds it to its lifecycle and gives it a fresh CompositeDisposable in
 * onCreate.
 */
public final class AutoDisposable implements DefaultLifecycleObserver {
    public CompositeDisposable compositeDisposableHolder;

    public final void add(Disposable disposable) {
        if (compositeDisposableHolder == null) {
            throw new IllegalStateException("AutoDisposable must be bound to a lifecycle before use");
        }
        compositeDisposableHolder.add(disposable);
    }

    /**
     * The RxJava 2 subscriptions of the app-list screens, disposed with the others through an
     * RxJava 3 wrapper.
     */
    public final void add(io.reactivex.disposables.Disposable disposable) {
        add(Disposable.fromAction(disposable::dispose));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (compositeDisposableHolder != null) {
            compositeDisposableHolder.dispose();
        }
    }
}
