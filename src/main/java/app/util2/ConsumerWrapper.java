package app.util2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value an Rx source emits to a Kotlin callback. The mode tells the call sites apart;
 * every mode passes the value on unchanged.
 */
public final class ConsumerWrapper implements Consumer {
    public final Function1 callback;
    public final int mode;

    public ConsumerWrapper(Function1 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }
}
