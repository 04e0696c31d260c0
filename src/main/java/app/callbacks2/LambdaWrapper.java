package app.callbacks2;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands Rx values to a Kotlin function: as the mapper of a stream step (kinds 17, 18) or as the
 * value and error consumers of a subscriber (kinds 13, 14), as MaliciousAppsHandler uses it.
 */
public final class LambdaWrapper implements Function, Consumer {
    public final Object target;
    public final int kind;

    public LambdaWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Function1) this.target).invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.target).invoke(obj);
    }
}
