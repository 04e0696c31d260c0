package observers;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Takes one result of a stream: the value goes to onSuccess, a failure to onError. The screen keeps
 * it as a Disposable, so clearing the screen's disposables stops a result still on its way.
 */
public final class ResultObserver implements SingleObserver<Object>, Disposable {
    public final Consumer onSuccess;
    public final Consumer onError;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public ResultObserver(Consumer onSuccess, Consumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (disposed) {
            return;
        }
        disposed = true;
        try {
            onSuccess.accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (disposed) {
            RxJavaPlugins.onError(e);
            return;
        }
        disposed = true;
        try {
            onError.accept(e);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(e, t));
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
