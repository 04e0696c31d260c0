package streams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A result stream passed through one step: each subscriber gets the source's value as the function
 * turns it. kind only tells the screens' streams apart; every kind does the same.
 */
public final class StreamOperator extends Single<Object> {
    public final SingleSource source;
    public final Function function;
    public final int kind;

    public StreamOperator(SingleSource source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).map((Function<Object, Object>) function).subscribe(observer);
    }
}
