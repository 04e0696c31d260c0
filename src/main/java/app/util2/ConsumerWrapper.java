package app.util2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.core.BackGate;

/**
 * Hands each value an Rx source emits to a Kotlin callback. The mode tells the call sites apart;
 * every mode passes the value on unchanged.
 */
public final class ConsumerWrapper implements Consumer, BackGate {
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

    /** The screens' back gates (d_2.w): 15 the file picker, 19 the media folder. */
    public Object screen;

    public ConsumerWrapper(Object screen, int mode) {
        this.callback = null;
        this.screen = screen;
        this.mode = mode;
    }

    /**
     * The screen's own gate: true when it took the back press itself (the picker's browser stepped
     * up one folder, the media folder closed its header); false lets the press go on to the
     * default back.
     */
    @Override
    public boolean isBackAllowed() {
        return ((BackGate) this.screen).isBackAllowed();
    }
}
