package app.wrappers;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an Rx stream to a Kotlin function; kind 1 maps the findings list of
 * SpyScanner.observeFindings.
 */
public final class ListConsumerWrapper implements Function {
    public final Object target;
    public final int kind;

    public ListConsumerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Function1) this.target).invoke(obj);
    }
}
