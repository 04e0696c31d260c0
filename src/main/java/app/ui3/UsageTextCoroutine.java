/*
 * Coroutine body that writes a two-part size summary into a ManageAppsFragment. create copies the
 * owner, the value it and the sizes list into a fresh instance for each run. invoke builds that
 * instance and calls invokeSuspend directly, which finishes without suspending. invokeSuspend
 * formats it and the second element of sizes with AppUtils.formatFileSize and fills a string
 * resource template on the fragment's countText.
 */
package app.ui3;

import app.databinding.RecyclerTextBinding;
import app.util3.AppUtils;

import android.widget.TextView;

import java.util.ArrayList;

public final class UsageTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList sizes;
    public final ManageAppsFragment owner;
    public final long it;

    public UsageTextCoroutine(ManageAppsFragment owner, long it, ArrayList sizes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.it = it;
        this.sizes = sizes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        long it = this.it;
        ArrayList sizes = this.sizes;
        return new UsageTextCoroutine(owner, it, sizes, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UsageTextCoroutine coroutine = (UsageTextCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the result passed in is a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure($result);
        RecyclerTextBinding binding = owner.binding;
        // With a null binding or count view the update is skipped and the coroutine still finishes
        // normally.
        if (binding != null) {
            TextView countText = binding.countText;
            if (countText != null) {
                Object[] args = new Object[2];
                args[0] = AppUtils.formatFileSize(it);
                // Requires at least two elements in sizes, with a Number at index 1; index 0 is
                // not read.
                Object total = sizes.get(1);
                args[1] = AppUtils.formatFileSize(((Number) total).longValue());
                countText.setText(owner.getString(2131953668, args));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
