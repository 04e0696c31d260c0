/*
 * Forwards the outcome of a background list query to a FileSelectCallback. Variant 0 passes the
 * resulting list on. Any other variant handles the error path by passing an empty list, so the
 * callback receives a list in both cases.
 */
package app.task;

import app.listeners.FileSelectCallback;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlowResultHandler implements Function1 {
    public final int variant;
    public final FileSelectCallback receiver;

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                this.receiver.onResult(list);
                unit = Unit.INSTANCE;
                break;
            default:
                Throwable th = (Throwable) obj;
                // The throwable is only null-checked and then dropped; the callback cannot tell a
                // failure from an empty result.
                Intrinsics.checkNotNull(th);
                List list2 = EmptyList.INSTANCE;
                this.receiver.onResult(list2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public FlowResultHandler(FileSelectCallback fileSelectCallback, int i) {
        this.variant = i;
        this.receiver = fileSelectCallback;
    }
}
