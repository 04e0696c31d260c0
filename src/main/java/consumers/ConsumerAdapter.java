package consumers;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands an Rx result or error to a handler: a Consumer is called as it is, a one-argument Kotlin
 * function is invoked. The kind only tells the screens that use it apart.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final Object handler;
    public final int kind;

    public ConsumerAdapter(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Throwable {
        if (handler instanceof Consumer) {
            ((Consumer<Object>) handler).accept(value);
        } else {
            ((Function1<Object, ?>) handler).invoke(value);
        }
    }
}
