package app.runner;

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import app.util6.ConnectionTask;
import app.util6.MessengerConnection;
import app.util6.PendingRequest;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import app.core4.ValueHolder;
*/

import app.databinding.FragmentEditorBase;

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import adrequest.AdRequestData;
import adrequest.RequestConverter;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import adlog.AdLogger;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import ads.AdLoaderWrapper;
import ads.AdRequestSpec;
import ads.InterstitialAdManager;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import measurement.MeasurementFlags;
import measurement.ReferenceCache;
import measurement.ServiceContainer;
import measurement.ThrowingFunction;
import measurement.TriggerUri;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import logging.IncludedLayouts;
*/

import app.apps.query.AppDao2;
import app.apps.query.MediaDao;

import app.model3.ContactsQueryHelper;

import app.ui3.DriveBackupFragment;
import app.ui3.FileBrowserFragment;

import app.ui.adapter.MultiTypeAdapter2;

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import app.work2.RetryResult;
import app.work2.WorkLogger;
import app.work3.PlannedWork;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import tracking.DeferredWorkScheduler;
*/

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import android.support.v4.media.session.r_2;
*/
import android.util.Log;
import android.util.SparseArray;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.security.spy.SpyUtils;

import com.google.android.gms.cloudmessaging.zzt;
/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import com.google.android.gms.internal.ads.zzbtq;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import coroutines.DispatchContext;
*/
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import coroutines.ResumableTask;
import coroutines.TaskDispatcher;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import endicon.ClearTextIcon;
import endicon.DropdownIcon;
import endicon.EditTextCallback;
import endicon.IconTextWatcher;
import endicon.PasswordIcon;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import events.QueuedEvent;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import futures.ObservableFuture;
import futures.impl.BaseObservableFuture;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import imageloading.PoolThread;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import limiting.LimitedQueue;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import loadtasks.LoaderTask;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import loading.BackgroundLoader;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import mainloop.MainDispatchContext;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import observing.ValueObserver;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import operators.SubscribeOnOperator;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import reactive.StreamObserver;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import retry.RetryCallback;
*/

import kotlin.coroutines.EmptyCoroutineContext;

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import streams.StreamSink;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import tabs.CallbackForwarder;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import triggers.TriggerRegistrationCallback;
*/

/* Not compiled: a type of the library tasks below that are not compiled (invented name, no public form).
import workutil.MappedValueTask;
import workutil.SerialQueue;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

// Runnable whose work is chosen by taskId.
public final class DispatchTask implements Runnable {
    public final int taskId;
    public Object payload;
    public final Object target;

    // Same as the constructor below, but takes the payload before the target.
    public DispatchTask(int taskId, Object payload, Object target, boolean payloadFirst) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    public DispatchTask(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            /* Not compiled: task 0, a library's internal retry policy (invented names, no public form); nothing in the app builds it.
            case 0:
                // Clears the policy's pending future before the retry callback runs, so the policy
                // no longer holds the future that fired this task.
                BackoffPolicy backoffPolicy = (BackoffPolicy) this.target;
                backoffPolicy.boofcv_feature = null;
                ((RetryCallback) this.payload).run();
                return;
            */
            /* Not compiled: tasks 1 and 2, GMS cloud messaging's MessengerIpcClient connection (its internal classes, no public form).
            case 1: {
                MessengerConnection connection = (MessengerConnection) this.payload;
                IBinder iBinder = (IBinder) this.target;
                synchronized (connection) {
                    // Runs under the connection lock. A null binder closes the connection without
                    // ever building a messenger.
                    if (iBinder == null) {
                        connection.close(0, "Null service connection");
                    } else {
                        try {
                            // Building the messenger can throw RemoteException. In that case the
                            // connection closes and state stays unchanged.
                            connection.messenger = new AppDao2(iBinder);
                        } catch (RemoteException e) {
                            connection.close(0, e.getMessage());
                            return;
                        }
                        // State becomes 2 only after the messenger exists; the ConnectionTask is
                        // then handed to the client's executor.
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
                    }
                }
                return;
            }
            */
            /* Not compiled: as task 1 above.
            case 2: {
                MessengerConnection connection = (MessengerConnection) this.payload;
                int requestId = ((PendingRequest) this.target).id;
                synchronized (connection) {
                    // Acts only if the request is still pending. A response that already removed
                    // it makes this timeout a no-op.
                    PendingRequest request = (PendingRequest) connection.requests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // The request is removed before failing it, and then the connection may
                        // unbind if no requests remain.
                        connection.requests.remove(requestId);
                        request.fail(new zzt("Timed out waiting for response", null));
                        connection.unbindIfIdle();
                    }
                }
                return;
            }
            */
            case 3:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.target;
                fileBrowserFragment.binding.subtitleText.setVisibility(0);
                // The label is the resource string followed directly by the list size, with no
                // separator added.
                fileBrowserFragment.binding.subtitleText.setText(fileBrowserFragment.hostActivity.getResources().getString(2131953392) + ((ArrayList) this.payload).size());
                return;
            case 4:
                ArrayList arrayList = (ArrayList) this.payload;
                if (arrayList.isEmpty()) {
                    // The empty view is shown only when the loading view is gone (8), so it never
                    // appears while loading is still visible.
                    if (((DriveBackupFragment) this.target).binding.progressPrimary.getVisibility() == 8) {
                        ((DriveBackupFragment) this.target).binding.rootLayout.setVisibility(0);
                    }
                    ((DriveBackupFragment) this.target).binding.recyclerView.setVisibility(8);
                    return;
                }
                ((DriveBackupFragment) this.target).binding.rootLayout.setVisibility(8);
                ((DriveBackupFragment) this.target).binding.recyclerView.setVisibility(0);
                DriveBackupFragment driveBackupFragment = (DriveBackupFragment) this.target;
                // A new adapter is built from the list on every non-empty result; the fragment
                // fills three of its parameters.
                driveBackupFragment.adapter = new MultiTypeAdapter2(arrayList, driveBackupFragment, driveBackupFragment, driveBackupFragment);
                ((DriveBackupFragment) this.target).adapter.notifyDataSetChanged();
                ((DriveBackupFragment) this.target).binding.recyclerView.setAdapter(((DriveBackupFragment) this.target).adapter);
                return;
            /* Not compiled: task 5, an event bus' internal queued-event dispatch (invented names, no public form).
            case 5:
                Iterator it = ((ArrayList) this.payload).iterator();
                while (it.hasNext()) {
                    QueuedEvent event = (QueuedEvent) it.next();
                    // The logging check runs per event. Debug text is built only when logging is
                    // enabled.
                    if (((IncludedLayouts) ((MediaDao) this.target).logger).isLoggingEnabled()) {
                        IncludedLayouts logger = (IncludedLayouts) ((MediaDao) this.target).logger;
                        StringBuilder stringBuilder = new StringBuilder("Raising ");
                        stringBuilder.append(event.toString());
                        logger.debug(null, stringBuilder.toString(), new Object[0]);
                    }
                    // getClass() throws if the handler is null; nothing else is done with the
                    // handler here.
                    event.handler.getClass();
                }
                return;
            */
            /* Not compiled: task 6, WorkManager's internal delayed-work scheduler (no public form).
            case 6:
                WorkLogger workLogger = WorkLogger.get();
                String tag = DeferredWorkScheduler.TAG;
                PlannedWork plannedWork = (PlannedWork) this.payload;
                // The scheduler takes an array, so the single work item is wrapped in a
                // one-element array.
                PlannedWork[] plannedWorks = new PlannedWork[1];
                plannedWorks[0] = plannedWork;
                workLogger.debug(tag, "Scheduling work " + plannedWork.id);
                ((DeferredWorkScheduler) this.target).scheduler.schedule(plannedWorks);
                return;
            */
            /* Not compiled: task 7, Glide's internal executor thread (no public form).
            case 7:
                // When preventNetwork is set, any network access on this thread ends the process,
                // because of penaltyDeath.
                if (((PoolThread) this.target).preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    ((PoolThread) this.target).errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            */
            case 8:
                Activity addPasswordActivity = (AddPasswordActivity) this.payload;
                // The dropdown is shown only for a live activity. Showing a popup for a finishing
                // or destroyed one can fail.
                if (!(addPasswordActivity.isDestroyed() || addPasswordActivity.isFinishing())) {
                    ((FragmentEditorBase) this.target).searchField.showDropDown();
                }
                return;
            /* Not compiled: tasks 9 to 12, Material TextInputLayout's internal end-icon delegates (package-private, no public form).
            case 9:
                ((EditText) this.payload).removeTextChangedListener(((ClearTextIcon) ((EditTextCallback) this.target).delegate).textWatcher);
                return;
            case 10:
                // The same popup state goes through the setter and into the field, keeping both in
                // step.
                boolean popupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                ((DropdownIcon) ((IconTextWatcher) this.target).delegate).setIconChecked(popupShowing);
                ((DropdownIcon) ((IconTextWatcher) this.target).delegate).iconChecked = popupShowing;
                return;
            case 11:
                ((AutoCompleteTextView) this.payload).removeTextChangedListener(((DropdownIcon) ((EditTextCallback) this.target).delegate).textWatcher);
                return;
            case 12:
                ((EditText) this.payload).removeTextChangedListener(((PasswordIcon) ((EditTextCallback) this.target).delegate).textWatcher);
                return;
            */
            /* Not compiled: tasks 13 to 18, internal observers, stream operators, custom-tabs forwarding and coroutine resumption of libraries (invented names, no public form).
            case 13:
                for (ValueObserver observer : (ArrayList<ValueObserver>) this.payload) {
                    // The value is re-read from the holder for each observer, stored on it, then
                    // passed with that observer's key.
                    Object value = observer.value = ((ValueHolder) this.target).value;
                    observer.notifyChange(observer.key, value);
                }
                return;
            case 14:
                ((StreamSink) this.target).attach((StreamObserver) this.payload);
                return;
            case 15:
                ((CallbackForwarder) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                return;
            case 16:
                ((ResumableTask) this.target).resumeOn((DispatchContext) this.payload);
                return;
            case 17:
                ((SubscribeOnOperator) this.target).upstream.subscribe((StreamObserver) this.payload);
                return;
            case 18:
                ((ResumableTask) this.payload).resumeOn((MainDispatchContext) this.target);
                return;
            */
            /* Not compiled: tasks 19 and 20, Lifecycle's distinctUntilChanged mapping and WorkManager's serial executor (internal, no public form).
            case 19:
                synchronized (((MappedValueTask) this.target).lock) {
                    // Mapping and comparison happen under the task's lock, so concurrent runs emit
                    // in a consistent order.
                    Object obj = ((MappedValueTask) this.target).mapper.j(this.payload);
                    MappedValueTask mappedValueTask = (MappedValueTask) this.target;
                    Object obj2 = mappedValueTask.currentValue;
                    // Emits only on change: null to non-null, or non-null to a value that is not
                    // equal. Null to null emits nothing; non-null to null emits null.
                    if (obj2 == null && obj != null) {
                        mappedValueTask.currentValue = obj;
                        mappedValueTask.output.i(obj);
                    } else if (obj2 != null && !obj2.equals(obj)) {
                        MappedValueTask changedTask = (MappedValueTask) this.target;
                        changedTask.currentValue = obj;
                        changedTask.output.i(obj);
                    }
                }
                return;
            case 20:
                SerialQueue serialQueue = (SerialQueue) this.payload;
                // The finally block starts the next queued item even when this runnable throws.
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    serialQueue.scheduleNext();
                }
            */
            /* Not compiled: task 21, androidx.loader's AsyncTaskLoader completion (its internal task, no public form).
            case 21:
                LoaderTask task = (LoaderTask) this.target;
                Object result = this.payload;
                boolean cancelled = task.cancelled.get();
                BackgroundLoader loader = task.loader;
                // A cancelled task only matters if it is the loader's cancellingTask. Its
                // completion then starts any pending task.
                if (cancelled) {
                    if (loader.cancellingTask == task) {
                        // A change that arrived during cancellation restarts loading if started;
                        // otherwise it is only recorded in contentChanged.
                        if (loader.processingChange) {
                            if (loader.started) {
                                loader.cancelLoad();
                                loader.task = new LoaderTask(loader);
                                loader.executePendingTask();
                            } else {
                                loader.contentChanged = true;
                            }
                        }
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.executePendingTask();
                    }
                } else if (loader.task == task) {
                    if (!loader.abandoned) {
                        loader.processingChange = false;
                        SystemClock.uptimeMillis();
                        loader.task = null;
                        LiveData listener = loader.listener;
                        if (listener != null) {
                            // On the main thread the listener gets the result through k; from
                            // other threads it goes through i.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                listener.postValue(result);
                            } else {
                                listener.setValue(result);
                            }
                        }
                    }
                } else if (loader.cancellingTask == task) {
                    if (loader.processingChange) {
                        if (loader.started) {
                            loader.cancelLoad();
                            loader.task = new LoaderTask(loader);
                            loader.executePendingTask();
                        } else {
                            loader.contentChanged = true;
                        }
                    }
                    SystemClock.uptimeMillis();
                    loader.cancellingTask = null;
                    loader.executePendingTask();
                }
                // Status 3 is set on every path, including ones that delivered nothing.
                task.status = 3;
                return;
            */
            /* Not compiled: task 22, WorkManager's ConstraintTrackingWorker (its private fields, no public form).
            case 22:
                // Under the worker's lock, w selects a retry result instead of forwarding the
                // delegate future.
                synchronized (((ConstraintTrackingWorker) this.target).q) {
                    if (((ConstraintTrackingWorker) this.target).w) {
                        ((ConstraintTrackingWorker) this.target).x.i(new RetryResult());
                    } else {
                        ((ConstraintTrackingWorker) this.target).x.k((ObservableFuture) this.payload);
                    }
                }
                return;
            */
            /* Not compiled: task 23, kotlinx.coroutines' internal limited dispatcher worker (no public form).
            case 23:
                // Runs queued tasks; after 16 in a row, hands over to the dispatcher if it asks for it.
                int tasksRun = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        // Each failure is handled separately, so one throwing task does not stop
                        // the rest of the queue.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th2);
                    }
                    Runnable runnable = ((LimitedQueue) this.target).nextTask();
                    if (runnable != null) {
                        // The next task is stored in payload, so dispatching this same object
                        // resumes with it.
                        this.payload = runnable;
                        tasksRun++;
                        // tasksRun is never reset. Once it reaches 16, the dispatcher is asked
                        // again before each further task.
                        if (tasksRun >= 16) {
                            TaskDispatcher dispatcher = ((LimitedQueue) this.target).dispatcher;
                            if (dispatcher.needsDispatch(((LimitedQueue) this.target))) {
                                dispatcher.dispatch(((LimitedQueue) this.target), (Runnable) this);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
            */
            /* Not compiled: task 24, GMS measurement's trigger-URI registration (its internal classes, no public form).
            case 24:
                TriggerRegistrationCallback callback = (TriggerRegistrationCallback) this.target;
                ObservableFuture future = (ObservableFuture) this.payload;
                if (future instanceof BaseObservableFuture) {
                    BaseObservableFuture baseFuture = (BaseObservableFuture) future;
                }
                try {
                    // Waits without interruption. ExecutionException is unwrapped to its cause;
                    // runtime errors go to onFailure as they are.
                    SpyUtils.getUninterruptibly(future);
                } catch (ExecutionException e2) {
                    callback.onFailure(e2.getCause());
                    return;
                } catch (RuntimeException | Error e3) {
                    callback.onFailure(e3);
                    return;
                }
                ThrowingFunction throwingFunction = (ThrowingFunction) callback.service;
                throwingFunction.checkOnWorkerThread();
                // With the flag enabled, the trigger's timestamp is stored under its source,
                // persisted, and state set to 1 before moving on.
                if (((ServiceContainer) throwingFunction.container).config.isEnabled(null, MeasurementFlags.TRIGGER_URI_REGISTRATION)) {
                    SparseArray triggerUris = throwingFunction.preferences().getTriggerUris();
                    triggerUris.put(((TriggerUri) callback.trigger).source, ((TriggerUri) callback.trigger).timestamp);
                    throwingFunction.preferences().setTriggerUris(triggerUris);
                    throwingFunction.registrationInProgress = false;
                    throwingFunction.registrationState = 1;
                    throwingFunction.zzj().verbose.log("Successfully registered trigger URI", ((TriggerUri) callback.trigger).uri);
                    throwingFunction.registerNextTrigger();
                    return;
                }
                // With the flag disabled, nothing is stored, but the next trigger is still
                // started.
                throwingFunction.registrationInProgress = false;
                throwingFunction.registerNextTrigger();
                throwingFunction.zzj().verbose.log("registerTriggerAsync ran. uri", ((TriggerUri) callback.trigger).uri);
                return;
            */
            /* Not compiled: task 25 and the rest, the ads SDK's internal ad loading (its classes under invented names, no public form).
            case 25:
                AdRequestData requestData = (AdRequestData) this.target;
                AdLoaderWrapper loaderWrapper = (AdLoaderWrapper) this.payload;
                loaderWrapper.getClass();
                // A RemoteException from the loader is logged and not rethrown.
                try {
                    loaderWrapper.loader.zzg(RequestConverter.convert(loaderWrapper.context, requestData));
                    return;
                } catch (RemoteException e4) {
                    AdLogger.error("Failed to load ad.", e4);
                    return;
                }
            default:
                // Every taskId not listed above lands here, including negative ones.
                InterstitialAdManager adManager = (InterstitialAdManager) this.payload;
                try {
                    adManager.client.loadAd(((AdRequestSpec) this.target).data);
                    return;
                } catch (IllegalStateException e5) {
                    zzbtq.zza(adManager.getContext()).zzh(e5, "BaseAdView.loadAd");
                    return;
                }
            */
        }
    }

    @Override
    public String toString() {
        switch (this.taskId) {
            /* Not compiled: task 24's text (as task 24 above).
            case 24:
                // Only task 24 adds a field, the callback target, to the string; all other ids use
                // the default toString.
                ReferenceCache helper = ContactsQueryHelper.toStringHelper(this);
                r_2 holder = new r_2(29);
                ((r_2) helper.lastHolder).d = holder;
                helper.lastHolder = holder;
                holder.c = (TriggerRegistrationCallback) this.target;
                return helper.toString();
            */
            default:
                return super.toString();
        }
    }
}
