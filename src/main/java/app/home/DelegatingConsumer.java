/*
 * Adapts a single target object to RxJava's Consumer and Function interfaces. accept forwards each
 * item to the target, cast to the type that kind selects. apply maps an item through a
 * HomeUiUpdater into a Triple.
 */
package app.home;

import app.callbacks2.ActivityStateHandler;
import app.callbacks2.ThrowableLogger;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class DelegatingConsumer implements Function, Consumer {
    public final int kind;
    public final Object target;

    public DelegatingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        // Kinds 2 and 4 cast the target to ThrowableLogger, kind 1 to HomeUiUpdater, and every
        // other kind to ActivityStateHandler. A target of any other type throws
        // ClassCastException.
        switch (kind) {
            case 4:
                ((ThrowableLogger) obj2).invoke(obj);
                return;
            case 2:
                ((ThrowableLogger) obj2).invoke(obj);
                return;
            case 1:
                ((HomeUiUpdater) obj2).invoke(obj);
                return;
            default:
                ((ActivityStateHandler) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p0");
        // The cast succeeds only when the HomeUiUpdater's kind returns a Triple, as kind 0 does;
        // its other kinds return Unit.
        return (kotlin.Triple) ((HomeUiUpdater) this.target).invoke(obj);
    }
}
