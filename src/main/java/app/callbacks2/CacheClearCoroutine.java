/*
 * Coroutine body that deletes the files directly inside MainActivity's cache directory. create
 * binds a fresh copy to the same activity and continuation, and invoke runs that copy at once.
 * invokeSuspend never suspends, so one call clears the cache and returns Unit.
 */
package app.callbacks2;

import landatro.device.manager.activity.MainActivity;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public CacheClearCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheClearCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final CacheClearCoroutine coroutine = (CacheClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any file is touched.
        ResultKt.throwOnFailure(o);
        final File cacheDir=activity.getCacheDir();
        if (cacheDir != null) {
            final File[] files = cacheDir.listFiles();
            if (files != null) {
                int i = files.length;
                for (int i2 = 0; i2 < i; ++i2) {
                    final File file = files[i2];
                    // Only plain files at the top level are deleted; subdirectories and everything
                    // under them stay in place.
                    if (!file.isDirectory()) {
                        // A failed delete is ignored and the loop moves on to the next file.
                        final boolean delete = file.delete();
                    }
                }
            }
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
