package app.wrappers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an Rx stream to a Kotlin function; kind 1 maps the findings list of
 * SpyScanner.observeFindings.
 */
public final class ListConsumerWrapper implements Function, Consumer, app.callbacks2.UpdateCallback {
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

    /** As a consumer of a result or an error: the function gets the value. */
    @Override
    public final void accept(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    /** As the toolbar's back action of a screen (kind 2 safe removal, 26 safety checklist): it closes. */
    @Override
    public final void onCompleted() {
        ((android.app.Activity) this.target).finish();
    }
}
