package app.dispatch;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

/* Not compiled: the library-internal types of the tasks kept below in block comments (no public form).
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.actions.FocusMeterAction;
import app.actionutil.ContentStatusListener;
import app.adrequest.ThrowingFunction;
import app.ads.ActiveDialog;
import app.adsqueue.QueueWriter;
import app.appactions.BackgroundTask;
import app.blocking.CoroutineLauncher;
import app.blocking.PendingResult;
import app.callbacks.MultiCallback;
import app.camera.CamLogger;
import app.camera.CameraFileUtils;
import app.cameraengine.AppHeuristics;
import app.cameraengine.BaseFragment4;
import app.cameraengine.EngineBase;
import app.cameraengine.FocusCallback;
import app.cameraengine.LegacyEngine;
import app.collections.ListHelpers;
import app.common.DialogCallback;
import app.connection.ConnectionState;
import app.connection.ServerConnection;
import app.connection.TaskResultCallback;
import app.connection.ThreatEntry;
import app.context.ExecutionContext;
import app.context.InterceptorKey;
import app.drivebackup.ContactSyncRequest;
import app.executors.TaskExecutor;
import app.futures.CategoryAdapter;
import app.geometry.Dimension;
import app.gesture.GestureKind;
import app.gmscommon.AdvancedSearchLoader;
import app.interstitial.InterstitialCallback;
import app.listeners.TaskDispatcher;
import app.lock.callbacks.FileNameMatcher;
import app.measurement.ClientMetadata;
import app.measurement.ContactsFragment;
import app.measurement.EventLogger;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementServiceBinder;
import app.measurement.ServiceClient;
import app.measurement.ServiceContainer;
import app.measurement.SpySnapshot;
import app.measurement.TabSwitchRunnable;
import app.measurementutil.MeasurementUtils;
import app.menu.MenuBase;
import app.menu.MenuCallbackData;
import app.menu.MenuEntry;
import app.menu.MenuPresenterImpl;
import app.metering.MeterTransform;
import app.query.AppInfo;
import app.query.QueryResult;
import app.queryspec.QuerySpecKey;
import app.rewarded.RewardedCallback;
import app.rewardedinterstitial.RewardedInterstitialCallback;
import app.room.ItemViewHolder;
import app.room.RoomDatabaseRef;
import app.room.TransactionBlock;
import app.rpc.OperationStatus;
import app.rpc.RpcMetadata;
import app.rpcinternal.AlbumFragment;
import app.rpcinternal.CallbackRegistry;
import app.rpcinternal.CloseListenerBase;
import app.rpcinternal.ContactDataHolder;
import app.rpcinternal.FolderInfo;
import app.rpcinternal.ListenerHolder;
import app.rpcinternal.PendingCallback;
import app.rpcinternal.SortComparator;
import app.snapshot.DataNode;
import app.snapshot.DefaultIndex;
import app.snapshot.NodeView;
import app.sync.PathRef;
import app.sync.SyncConfig;
import app.sync.SyncManager;
import app.tasks.CursorMapper;
import app.tasks.ThreatCategory;
import app.util2.QueryCompleteListener;
import app.work3.ProgressInsertAdapter;
import app.work3.WorkRecord;
import app.work3.WorkSpecEntry;
import app.workdao.ThreatDatabase;
import app.work2.WorkData;
import app.worklog.WorkLogger;
import app.workprogress.CheckedChangeHandler;
import app.workprogress.HomeFragment2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzblr;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbwp;
import com.google.android.gms.internal.ads.zzbxa;
import com.google.android.gms.internal.ads.zzdsf;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.otaliastudios.cameraview.CameraView;
*/

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of many unrelated tasks chosen by kind. The four slots mean something different for
 * each kind, so every cast in run() must match what that kind's caller stored.
 * The kinds are library-internal tasks kept in a block comment in run(), so run() does nothing here.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /* Not compiled: Firebase Analytics' bundle-data task (kind 1; measurement internals, no public form).
    public ActionRunnable(AppMeasurementDynamiteService fourth, zzdl first, SpySnapshot second, String third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    */

    /**
     * Parameter order is first, third, second, fourth. Callers must pass values in that order, not
     * in field order.
     */
    public ActionRunnable(Object first, Object third, Object second, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Same slots in yet another order: fourth, first, third, second. The flag only selects this
     * overload and is not stored.
     */
    public ActionRunnable(Object fourth, Object first, Object third, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Kind 6 only. first is the event name, second its parameters, and third is passed to
     * logEvent.
     */
    /* Not compiled: Firebase Analytics' event-logging task (kind 6; measurement internals, no public form).
    public ActionRunnable(CheckedChangeHandler fourth, String third, String first, Bundle second) {
        this.kind = 6;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }
    */

    @Override
    public final void run() {
        switch (this.kind) {
            /* Not compiled: every kind below is a library's internal task with no public form, and nothing in
             * the app reaches it except through those libraries' own public calls: 0, 11, 17, 18 and 16 the
             * Mobile Ads loaders behind AppOpenAd/InterstitialAd/RewardedAd/RewardedInterstitialAd.load;
             * 1 to 6 Firebase Analytics' measurement service client; 7 to 9 CameraView's file writer and
             * Camera1/Camera2 auto-focus; 10 Room's coroutine transaction; 12 to 15 gRPC call listeners and
             * callback registry; 19 Realtime Database's Query.get() (MainActivityAction builds it: it goes
             * to the database stand-in's get()); 20 AppCompat's cascading menu popup; default WorkManager's
             * progress updater.
            case 0:
                Context context = (Context) this.first;
                String adUnitId = (String) this.third;
                ActiveDialog config = (ActiveDialog) this.second;
                BaseAdListener listener = (BaseAdListener) this.fourth;
                // An IllegalStateException from the load is reported under "AppOpenAd.load" and
                // not rethrown, so the listener is not called from here.
                try {
                    ThrowingFunction payload = config.payload;
                    new zzazx(context, adUnitId, payload, 3, listener).zza();
                    return;
                } catch (IllegalStateException e) {
                    zzbtq.zza(context).zzh(e, "AppOpenAd.load");
                    return;
                }
            case 1:
                ServiceClient service = FileNameMatcher.clientOf(((AppMeasurementDynamiteService) this.fourth).a);
                MeasurementUtils utils = service.utils();
                // When the availability check returns non-zero, the response still gets an answer:
                // an empty byte array.
                if (AdvancedSearchLoader.INSTANCE.checkAvailability(((ServiceContainer) utils.host).context, 12451000) != 0) {
                    service.zzj().warnLog.log("Not bundling data. Service unavailable or out of date");
                    service.utils().deliverBytes((zzdl) this.first, new byte[0]);
                    return;
                }
                // Re-posted as kind 4 through the six-argument constructor. service lands in
                // fourth, the snapshot in first, the string in third and the response in second,
                // which is exactly what case 4 reads.
                service.enqueue(new ActionRunnable(service, (SpySnapshot) this.second, (String) this.third, (zzdl) this.first, 4, false));
                return;
            case 2:
                ServiceClient service2 = FileNameMatcher.clientOf((ServiceContainer) ((MeasurementHost) this.fourth).container);
                ClientMetadata options = service2.buildMetadata(false);
                service2.enqueue(new TabSwitchRunnable(service2, (AtomicReference) this.first, (String) this.third, (String) this.second, options));
                return;
            case 3:
                // notify() needs this monitor held. Holding it also keeps the set and the wake-up
                // in one block for the thread waiting on the same reference.
                synchronized (((AtomicReference) this.first)) {
                    try {
                        ServiceClient service3 = (ServiceClient) this.fourth;
                        MeasurementServiceBinder binder = service3.binder;
                        if (binder != null) {
                            ClientMetadata options2 = (ClientMetadata) this.third;
                            ((AtomicReference) this.first).set(binder.fetchTriggerUris(options2, (Bundle) this.second));
                            ((ServiceClient) this.fourth).markActive();
                        } else {
                            // On this path, and on a RemoteException, the reference keeps its
                            // previous value. The finally block still wakes the waiter, so it must
                            // treat an unchanged value as failure.
                            service3.zzj().errorLog.log("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e2) {
                        ((ServiceClient) this.fourth).zzj().errorLog.logWith("Failed to get trigger URIs; remote exception", e2);
                    } finally {
                        // wakes the thread waiting on the reference
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 4:
                zzdl response = (zzdl) this.second;
                ServiceClient service4 = (ServiceClient) this.fourth;
                // data stays null unless the binder call succeeds. The finally block delivers it
                // either way, so the response is answered with null on any failure. Case 1 answers
                // with an empty array instead.
                byte[] data = null;
                try {
                    MeasurementServiceBinder binder2 = service4.binder;
                    if (binder2 != null) {
                        data = binder2.bundleEvent((SpySnapshot) this.first, (String) this.third);
                        service4.markActive();
                    } else {
                        service4.zzj().errorLog.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e3) {
                    service4.zzj().errorLog.logWith("Failed to send event to the service to bundle", e3);
                } finally {
                    service4.utils().deliverBytes(response, data);
                }
                return;
            case 5:
                ServiceClient service5 = FileNameMatcher.clientOf(((AppMeasurementDynamiteService) this.fourth).a);
                ClientMetadata options3 = service5.buildMetadata(false);
                service5.enqueue(new TabSwitchRunnable(service5, (String) this.third, (String) this.second, options3, (zzdl) this.first, 0));
                return;
            case 6:
                CheckedChangeHandler mapper = (CheckedChangeHandler) this.fourth;
                ContactsFragment contacts = ((EventLogger) mapper.owner).helper();
                EventLogger owner = (EventLogger) mapper.owner;
                long currentTimeMillis = System.currentTimeMillis();
                // The event gets origin "auto" and the wall-clock time at the moment this runs,
                // not when it was posted.
                SpySnapshot snapshot = contacts.createEvent((String) this.first, (Bundle) this.second, "auto", currentTimeMillis, false);
                Preconditions.checkNotNull(snapshot);
                owner.logEvent(snapshot, (String) this.third);
                return;
            case 7:
                byte[] bytes = (byte[]) this.first;
                File file = (File) this.third;
                // A file that exists but cannot be deleted is reported as null, without writing.
                if (file.exists() && !file.delete()) {
                    file = null;
                } else {
                    try {
                        FileOutputStream stream = new FileOutputStream(file);
                        // Closing the buffered stream also closes the FileOutputStream under it.
                        try (OutputStream out = new BufferedOutputStream(stream)) {
                            out.write(bytes);
                            out.flush();
                        }
                    } catch (IOException e4) {
                        Object[] objArr = {"writeToFile:", "could not write file.", e4};
                        CameraFileUtils.LOG.log(3, objArr);
                        file = null;
                    }
                }
                // Posted on every path. The receiver gets the written file, or null after a failed
                // delete or an IOException.
                CursorMapper runnable = new CursorMapper(20, this, file, false);
                ((Handler) this.second).post(runnable);
                return;
            case 8:
                LegacyEngine preview = (LegacyEngine) this.fourth;
                // Nothing is done when the engine is inactive.
                if (preview.state.active) {
                    Object lock = MeterTransform.DEFAULT;
                    int width = preview.previewSpec.width;
                    int height = preview.previewSpec.height;
                    // Focus points are mapped through the preview size and angles before they
                    // become camera areas.
                    MeterTransform area = new MeterTransform(preview.angles, new Dimension(width, height));
                    ContactDataHolder helper = ((ContactDataHolder) this.first).transform(area);
                    Camera.Parameters parameters = preview.camera.getParameters();
                    int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                    int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                    // Areas are set only when the camera reports support for them, and are capped
                    // at the reported maximum count.
                    if (maxNumFocusAreas > 0) {
                        parameters.setFocusAreas(helper.areas(maxNumFocusAreas, area));
                    }
                    if (maxNumMeteringAreas > 0) {
                        parameters.setMeteringAreas(helper.areas(maxNumMeteringAreas, area));
                    }
                    // autoFocus below runs after the mode is set to "auto".
                    parameters.setFocusMode("auto");
                    preview.camera.setParameters(parameters);
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = "dispatchOnFocusStart";
                    objArr2[1] = (GestureKind) this.third;
                    objArr2[2] = (PointF) this.second;
                    ((CamLogger) preview.callbacks.logger).log(1, objArr2);
                    ((CameraView) preview.callbacks.view).y.post(new CursorMapper(preview.callbacks, (PointF) this.second, (GestureKind) this.third, 24));
                    // Any earlier "focus end" is removed first, so repeated taps leave only one
                    // pending 2500 ms timeout.
                    preview.orchestrator.remove(0, "focus end");
                    preview.orchestrator.schedule(2500L, "focus end", new ThreatCategory(new TaskDispatcher(this, 15), 5), true);
                    try {
                        preview.camera.autoFocus(new FocusCallback(this));
                        return;
                    } catch (RuntimeException e5) {
                        Object[] objArr3 = {"startAutoFocus:", "Error calling autoFocus", e5};
                        EngineBase.LOG.log(3, objArr3);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                AppHeuristics preview2 = (AppHeuristics) this.fourth;
                if (preview2.state.active) {
                    Object[] objArr4 = new Object[3];
                    objArr4[0] = "dispatchOnFocusStart";
                    // Slot order differs from case 8. first is the gesture, third the point and
                    // second the focus target.
                    objArr4[1] = (GestureKind) this.first;
                    objArr4[2] = (PointF) this.third;
                    ((CamLogger) preview2.callbacks.logger).log(1, objArr4);
                    ((CameraView) preview2.callbacks.view).y.post(new CursorMapper(preview2.callbacks, (PointF) this.third, (GestureKind) this.first, 24));
                    FocusMeterAction metering = preview2.createMeterAction((ContactDataHolder) this.second);
                    ContentStatusListener request = new ContentStatusListener(0);
                    // The metering action is given 5000 ms.
                    request.timeoutMillis = 5000;
                    request.target = metering;
                    request.start(preview2);
                    request.addCallback(new BaseFragment4(2, this, metering));
                    return;
                }
                return;
            case 10:
                PendingResult scope = (PendingResult) this.third;
                try {
                    // The interceptor key is removed from the context before blocking on the
                    // transaction.
                    ExecutionContext future = ((ExecutionContext) this.first).without(InterceptorKey.INSTANCE);
                    RoomDatabaseRef database = (RoomDatabaseRef) this.second;
                    TransactionBlock owner2 = (TransactionBlock) this.fourth;
                    CoroutineLauncher.blockOn(future, new ItemViewHolder(database, scope, owner2, null));
                    return;
                } catch (Throwable e6) {
                    scope.fail(e6);
                    return;
                }
            case 11:
                Context context2 = (Context) this.first;
                String adUnitId2 = (String) this.third;
                ActiveDialog config2 = (ActiveDialog) this.second;
                InterstitialCallback listener2 = (InterstitialCallback) this.fourth;
                try {
                    // Same pattern as kind 0. A load IllegalStateException is reported under the
                    // ad type's name and swallowed.
                    new zzblr(context2, adUnitId2).zza(config2.payload, listener2);
                    return;
                } catch (IllegalStateException e7) {
                    zzbtq.zza(context2).zzh(e7, "InterstitialAd.load");
                    return;
                }
            case 12:
                ((CloseListenerBase) this.fourth).handleClose((OperationStatus) this.first, (FolderInfo) this.third, (RpcMetadata) this.second);
                return;
            case 13:
                ((ListenerHolder) this.fourth).listener.onCallClosed((OperationStatus) this.first, (FolderInfo) this.third, (RpcMetadata) this.second);
                return;
            case 14:
                AlbumFragment fragment = (AlbumFragment) this.fourth;
                // Set before the listener runs, so it is true even if onCallClosed throws.
                fragment.closedCalled = true;
                fragment.listener.onCallClosed((OperationStatus) this.first, (FolderInfo) this.third, (RpcMetadata) this.second);
                return;
            case 15:
                // Delivery happens only when pendingCount is zero. Otherwise the callback stays
                // pending and nothing runs.
                synchronized (((CallbackRegistry) this.fourth)) {
                    if (((SortComparator) this.first).pendingCount == 0) {
                        try {
                            ((PendingCallback) this.third).deliver(this.second);
                        } finally {
                            ((CallbackRegistry) this.fourth).pending.remove((PendingCallback) this.third);
                            if (((CallbackRegistry) this.fourth).pending.isEmpty()) {
                                ((CallbackRegistry) this.fourth).executor.shutdown();
                                ((CallbackRegistry) this.fourth).executor = null;
                            }
                        }
                    }
                }
                return;
            case 16:
                QueueWriter writer = (QueueWriter) this.first;
                zzdsf file2 = (zzdsf) this.third;
                // The two queues go to the same target in a fixed order, under the names "to" and
                // then "of".
                writer.writeQueue(file2, (ArrayDeque) this.second, "to");
                writer.writeQueue(file2, (ArrayDeque) this.fourth, "of");
                return;
            case 17:
                Context context3 = (Context) this.first;
                String adUnitId3 = (String) this.third;
                ActiveDialog config3 = (ActiveDialog) this.second;
                RewardedCallback listener3 = (RewardedCallback) this.fourth;
                try {
                    new zzbwp(context3, adUnitId3).zza(config3.payload, listener3);
                    return;
                } catch (IllegalStateException e8) {
                    zzbtq.zza(context3).zzh(e8, "RewardedAd.load");
                    return;
                }
            case 18:
                Context context4 = (Context) this.first;
                String adUnitId4 = (String) this.third;
                ActiveDialog config4 = (ActiveDialog) this.second;
                RewardedInterstitialCallback listener4 = (RewardedInterstitialCallback) this.fourth;
                try {
                    new zzbxa(context4, adUnitId4).zza(config4.payload, listener4);
                    return;
                } catch (IllegalStateException e9) {
                    zzbtq.zza(context4).zzh(e9, "RewardedInterstitialAd.load");
                    return;
                }
            case 19:
                ContactSyncRequest syncRequest = (ContactSyncRequest) this.fourth;
                SyncManager manager = (SyncManager) syncRequest.tree;
                AppInfo input = (AppInfo) this.first;
                QuerySpecKey key = input.spec();
                BackgroundTask lookup = new BackgroundTask(7, manager, key);
                DataNode cached = (DataNode) manager.store.run(lookup);
                TaskCompletionSource completion = (TaskCompletionSource) this.third;
                ContactSyncRequest request2 = input.repo;
                PathRef filter = input.path;
                // a locally cached node answers the query right away
                if (cached != null) {
                    Object emptyIndex = NodeView.DEFAULT;
                    QueryResult pair = new QueryResult(new AppInfo(request2, filter), new NodeView(cached, DefaultIndex.INSTANCE));
                    completion.setResult(pair);
                    return;
                }
                SyncManager manager2 = (SyncManager) syncRequest.tree;
                QuerySpecKey key2 = input.spec();
                ThreatCategory category = new ThreatCategory(manager2, key2);
                manager2.store.run(category);
                SyncManager manager3 = (SyncManager) syncRequest.tree;
                AppInfo result = new AppInfo(request2, filter);
                QuerySpecKey key3 = input.spec();
                NodeView node = (NodeView) manager3.store.lookup(key3).view;
                QueryResult pair2 = new QueryResult(result, node);
                SyncConfig syncConfig = (SyncConfig) syncRequest.config;
                // When the local view already has children, a task is scheduled 3000 ms later with
                // the completion and the local result. This gives the caller local data if the
                // server is slow.
                if (!node.children.isEmpty()) {
                    DialogCallback timeout = new DialogCallback(18, completion, pair2);
                    ((TaskExecutor) ((android.support.v4.media.session.r_2) syncConfig.scheduler).b).schedule(timeout, 3000, TimeUnit.MILLISECONDS);
                }
                ServerConnection dispatcher = (ServerConnection) syncRequest.connection;
                ArrayList list = filter.segments();
                HashMap params = input.spec().params.toMap();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                // The id is read and then incremented, so each outstanding entry has its own key.
                // This holds only while this code runs on one thread at a time.
                long requestId = dispatcher.nextRequestId;
                dispatcher.nextRequestId = 1 + requestId;
                HashMap hashMap = new HashMap();
                hashMap.put("p", ListHelpers.pathString(list));
                hashMap.put("q", params);
                ThreatEntry entry = new ThreatEntry(hashMap, new TaskResultCallback(taskCompletionSource));
                // The entry is stored before sending. When not connected it waits in the
                // outstanding map, and ensureConnection runs in both cases.
                dispatcher.outstanding.put(requestId, entry);
                if (dispatcher.state == ConnectionState.Connected) {
                    dispatcher.sendRequest(requestId);
                }
                dispatcher.ensureConnection();
                // The server reply is handled on the same executor as the 3000 ms task.
                taskCompletionSource.getTask().addOnCompleteListener(((TaskExecutor) ((android.support.v4.media.session.r_2) syncConfig.scheduler).b), new QueryCompleteListener(this, completion, pair2, (AppInfo) this.first, (ContactSyncRequest) this.second));
                return;
            case 20:
                MenuEntry entry2 = (MenuEntry) this.first;
                if (entry2 != null) {
                    MultiCallback multi = (MultiCallback) this.fourth;
                    ((MenuPresenterImpl) multi.target).ignoreClose = true;
                    entry2.menu.close(false);
                    ((MenuPresenterImpl) multi.target).ignoreClose = false;
                }
                MenuCallbackData data2 = (MenuCallbackData) this.third;
                // The action runs only for an entry that is enabled and has a submenu.
                if (data2.isEnabled() && data2.hasSubMenu()) {
                    ((MenuBase) this.second).performAction(data2, null, 4);
                    return;
                }
                return;
            default:
                // Any kind not matched above lands here, so an unexpected kind is treated as a
                // worker progress update.
                CategoryAdapter future2 = (CategoryAdapter) this.second;
                UUID id = (UUID) this.first;
                String workSpecId = id.toString();
                WorkLogger logger = WorkLogger.get();
                String tag = HomeFragment2.TAG;
                logger.debug(tag, "Updating progress for " + String.valueOf(id) + " (" + ((WorkData) this.third) + ")");
                HomeFragment2 home = (HomeFragment2) this.fourth;
                RoomDatabaseRef database2 = home.database;
                WorkDatabase db = home.database;
                database2.c();
                try {
                    WorkRecord spec = db.z().m(workSpecId);
                    // A missing spec throws. The catch below turns that into a failed future.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only when the spec state is 2. Any other state is logged,
                    // and the future still succeeds with null.
                    if (spec.state == 2) {
                        WorkSpecEntry entry3 = new WorkSpecEntry(workSpecId, (WorkData) this.third);
                        ThreatDatabase holder = db.y();
                        RoomDatabaseRef impl = (WorkDatabase_Impl) holder.db;
                        impl.b();
                        impl.c();
                        try {
                            ((ProgressInsertAdapter) holder.insertAdapter).insert(entry3);
                            impl.s();
                        } finally {
                            // The inner p() runs whether or not the insert succeeds, and the outer
                            // p() in the finally below does the same for the whole update.
                            impl.p();
                        }
                    } else {
                        WorkLogger.get().info(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // The future is completed before db.s(). An exception thrown by s() reaches
                    // the catch, which then tries to fail a future that is already set.
                    future2.set(null);
                    db.s();
                } catch (Throwable t) {
                    Throwable[] thArr = {t};
                    WorkLogger.get().error(tag, "Error updating Worker progress", thArr);
                    future2.setException(t);
                } finally {
                    db.p();
                }
                return;
            */
        }
    }
}
