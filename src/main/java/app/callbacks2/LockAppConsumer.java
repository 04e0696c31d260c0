/*
 * RxJava Consumer that forwards each received item unchanged to a ThrowableLogger. The int given
 * at construction picks a case, and both cases make the same call.
 */
package app.callbacks2;

import landatro.device.manager.activity.LockAppActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class LockAppConsumer implements Consumer {
    public final int $r8$classId;
    /**
     * The handler is invoked for every item, whatever the selector value.
     */
    public final ThrowableLogger handler;

    public LockAppConsumer(ThrowableLogger throwableLogger, int i) {
        this.$r8$classId = i;
        this.handler = throwableLogger;
    }

    @Override
    public final void accept(Object obj) {
        ThrowableLogger throwableLogger = this.handler;
        switch (this.$r8$classId) {
            case 0:
                int defaultFlags = LockAppActivity.DEFAULT_FLAGS;
                throwableLogger.invoke(obj);
                return;
            default:
                int otherFlags = LockAppActivity.DEFAULT_FLAGS;
                throwableLogger.invoke(obj);
                return;
        }
    }
}
