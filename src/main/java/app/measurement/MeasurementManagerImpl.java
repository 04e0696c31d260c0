/*
 * Passes measurement calls to a MeasurementManagerDelegate by running them as coroutines.
 * registerSource, registerTrigger and getMeasurementApiStatus each check their argument and start
 * a task on a new CoroutineScope over Dispatchers.Default. Each returns the resulting Deferred,
 * adapted to an AsyncResult by FutureAdapters. Every task receives this instance, through which it
 * can reach delegate.
 */
package app.measurement;

import app.adservices.DeletionRequest;
import app.adservices.MeasurementManagerDelegate;
import app.adservices.WebSourceRegistrationRequest;
import app.adservices.WebTriggerRegistrationRequest;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.media.AsyncResult;
import app.futures.FutureAdapters;

public final class MeasurementManagerImpl extends MeasurementManager {
    /**
     * Set once at construction; MeasurementManager.obtain passes a delegate it has just created.
     */
    public final MeasurementManagerDelegate delegate;
    public MeasurementManagerImpl(MeasurementManagerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public AsyncResult registerSource(Uri uri, InputEvent inputEvent) {
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        // Only uri is checked; inputEvent may be null and is handed to the task as it is. The
        // coroutine starts at once on its own scope, which has no parent job, and this method
        // returns without waiting for registration.
        return FutureAdapters.asListenableFuture(BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterSourceTask(this, uri, inputEvent, null)));
    }

    public AsyncResult deleteRegistrations(DeletionRequest deletionRequest){
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public AsyncResult getMeasurementApiStatus() {
        // There is no argument, so no check comes before the launch, and the task receives only
        // this instance.
        return FutureAdapters.asListenableFuture(BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApiStatusTask(this, null)));
    }

    public AsyncResult registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return FutureAdapters.asListenableFuture(BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterTriggerTask(this, uri, null)));
    }

    public AsyncResult registerWebSource(WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public AsyncResult registerWebTrigger(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
