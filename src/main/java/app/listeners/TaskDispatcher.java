package app.listeners;

/* Not compiled: the library-internal types of the tasks kept below in block comments (no public form).
import app.inapp.DebugLog;
import app.inapp.InAppMessageManager;
import app.inapp.DisplayParams;
import app.inapp.SwipeDismissListener;
import app.inapp.DragTouchListener;
import app.inapp.SlideInListener;
import app.inapp.AnimationHelper;
import app.bindings.InAppMessageView;
import app.bindings.InAppMessageTouchable;
import app.handler2.HybridHandler;
import app.ads.AdCallbackHolderA;
import app.ads.AdCallbackHolderB;
import app.ads.AdCompletionHolder;
import app.ads.AdListener;
import app.adlog.AdLogger;
import app.service.AppController;
import app.service.Verdict;
import app.service.DialogCallback;
import app.service.ThrowingFunction;
import app.service.ContactsFragment;
import app.service.ServiceLogger;
import app.service.RequestState;
import app.service.ListenerSet;
import app.service.ServiceComponent;
import app.service.Counter;
import app.service.EventReceiver;
import app.service.ConfigHelper;
import app.service.ServiceConfig;
import app.service.ConfigRunnable;
import app.service.TaskRunnable;
import app.service.UsageTracker;
import app.service.ServiceContainer;
import app.service.ServiceRoot;
import app.service.ListFragment;
import app.service.BackgroundEvent;
import app.service.TriggerPoller;
import app.service.TriggerManager;
import app.service.ServiceComponentB;
import app.service.ServiceSettings;
import app.service.ServiceHelper0;
import app.apps.query.AppDao2;
import app.config.ConfigStore;
import app.clock.DefaultClock;
import app.clients.ClientHolder;
import app.errors.Formatter2;
import app.tasks.BackgroundWorker;
import app.tasks.MetricsSender;
import app.scanner.ThreatCategory;
import app.threat.ThreatDatabase;
import app.gestures.TouchGesture;
import app.camera.CameraController;
import app.camera.CameraFocusHolder;
import app.camera.BaseFragment4;
import app.camera.AppHeuristics;
import app.camera.ThreatEntry;
import app.actions.ThreatRunner;
import app.steps.ThreatRule;
import app.queue.DelayedQueue;
import app.connections.DelayedTask;
import app.util.IoUtils;
import app.ui.ViewHolder2;
import app.image.ImageStream;
import app.sinks.ErrorFactory;
import app.wakelock.WakeLockHolder;
import app.calls.ExceptionReporter;
import app.trace.TraceSession;
import app.trace.TraceHandle;
import app.status.OperationStatus;
import app.transport.TransportHolder;
import app.transport.TransportListener;
import app.transport.RetryState;
import app.transport.ChannelHolder;
import app.transport.ListenerHolder;
import app.transport.SubchannelWrapper;
import com.bumptech.glide.Buffers;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.InitCompleteCallback;
import com.google.android.gms.internal.ads.RemoteAdCallback;
import com.google.firebase.auth.FirebaseAuth;
*/

import app.lock.FingerprintAuthHandler;










import app.dispatch.ActionRunnable;

import app.camera.ThumbnailHolder;


import app.thumbs.ThumbnailViews;


import app.core.StopWatch;
import app.core.LruCache;
import app.core.Dispatcher;

import app.callbacks2.CameraActivityHolder;




import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.room.main.tables.mediaModel;


import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runs one of several unrelated tasks chosen by kind. Each kind casts payload to the type it
 * expects, so a mismatched payload throws ClassCastException. The library-internal kinds are kept
 * in block comments below, so those kinds and any unknown kind do nothing here.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public Object payload;

    @Override
    public final void run() {
        switch (kind) {
            /* Not compiled: Firebase In-App Messaging's window display task (its display internals, no public form).
            case 0: {
                // Shows an in-app message window, unless one is already on screen or the activity
                // can no longer host a window.
                ActiveDialog dialog0 = (ActiveDialog) payload;
                InAppMessageManager manager = dialog0.status.manager;
                InAppMessageView existing = manager.current;
                // A held view that is not currently shown does not block a new message.
                boolean alreadyShown = (existing == null) ? false : existing.getRootLayout().isShown();
                InAppMessageView view0 = dialog0.inAppView;
                if (alreadyShown) {
                    DebugLog.debug("Fiam already active. Cannot show new Fiam.");
                } else {
                    Activity activity2 = dialog0.activity;
                    // Returns without adding a window and without setting manager.current, so a
                    // later message can still be shown.
                    if (activity2.isFinishing() || activity2.isDestroyed()) {
                        DebugLog.debug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    } else {
                        DisplayParams params0 = view0.getLayoutConfig();
                        WindowManager.LayoutParams screenParams = new WindowManager.LayoutParams(
                                params0.windowWidth, params0.windowHeight, 1003, params0.windowFlags, -3);
                        Rect offsets = InAppMessageManager.getInsets(activity2);
                        // When windowGravity contains all the bits of 48, y is pushed down by the
                        // top inset.
                        if ((params0.windowGravity & 48) == 48) {
                            screenParams.y = offsets.top;
                        }
                        screenParams.dimAmount = 0.3f;
                        screenParams.gravity = params0.windowGravity;
                        screenParams.windowAnimations = 0;
                        WindowManager wm = (WindowManager) activity2.getSystemService("window");
                        wm.addView(view0.getRootLayout(), screenParams);
                        // Insets are read again after addView only for logging.
                        Rect offsets2 = InAppMessageManager.getInsets(activity2);
                        DebugLog.debugPair("Inset (top, bottom)", offsets2.top, offsets2.bottom);
                        DebugLog.debugPair("Inset (left, right)", offsets2.left, offsets2.right);
                        // Only touchable views get a touch listener. Both listener kinds share the
                        // same button handler.
                        if (view0 instanceof InAppMessageTouchable) {
                            HybridHandler fiamButtonListener = new HybridHandler(view0, 6);
                            SwipeDismissListener touchListener;
                            // Full-width messages are swiped away, others can be dragged.
                            if (params0.windowWidth == -1) {
                                View contentView = view0.getDialogView();
                                touchListener = new SwipeDismissListener(contentView, fiamButtonListener);
                            } else {
                                View contentView2 = view0.getDialogView();
                                touchListener = new DragTouchListener(contentView2, fiamButtonListener, screenParams, wm, view0);
                            }
                            view0.getDialogView().setOnTouchListener(touchListener);
                        }
                        // Recording the view here is what makes the alreadyShown check turn down
                        // the next message.
                        manager.current = view0;
                    }
                }
                // The animation setup runs whichever branch was taken above.
                if (view0.getLayoutConfig().animate) {
                    ContentStatusListener status0 = dialog0.status;
                    AnimationHelper animHelper = status0.animationHelper;
                    View animContent = view0.getRootLayout();
                    Application application = status0.application;
                    animHelper.getClass();
                    // The view starts invisible and is measured with -2 for both specs, so its
                    // height is known before layout.
                    animContent.setAlpha(0.0f);
                    animContent.measure(-2, -2);
                    // Starts one full height above its place, e.g. a measured height of 240 gives
                    // translationY -240. The 1 ms animation jumps there and SlideInListener
                    // continues from it.
                    int translateY = animContent.getMeasuredHeight() * -1;
                    Point flyIn = new Point(0, translateY);
                    animContent.animate().translationX(flyIn.x).translationY(flyIn.y).setDuration(1L).setListener(new SlideInListener(0, animContent, application));
                }
                break;
            }
            */
            case 1:
                // Resets the status text and colour before listening for a fingerprint again.
                FingerprintAuthHandler fpHandler = (FingerprintAuthHandler) payload;
                TextView fpStatus = fpHandler.statusView;
                fpStatus.setTextColor(fpStatus.getResources().getColor(2131100014, null));
                TextView fpStatus0 = fpHandler.statusView;
                fpStatus0.setText(fpStatus0.getContext().getString(2131952519));
                fpHandler.startListening();
                break;
            /* Not compiled: library-internal tasks with no public form, and no caller in the app: 2 a scan
             * sink; 3 to 6 Mobile Ads' failure and init callbacks; 7 to 10 Firebase Analytics' upload service;
             * 11 a client callback; 12 Firebase Auth's listener check; 13 and 14 a background worker and a
             * metrics sender; 15 to 18 CameraView's Camera1/Camera2 focus and settings tasks; 19 OkHttp's
             * connection-pool cleanup.
            case 2: {
                ScanResult scanResult = (ScanResult) payload;
                ThreatCategory threatCategory = (ThreatCategory) scanResult.sink;
                threatCategory.handle((ThreatDatabase) scanResult.threat);
                break;
            }
            case 3: {
                // A RemoteException from the listener is only logged, so this kind never throws
                // it. A null listener is skipped.
                AdCallbackHolderA adHolder0 = (AdCallbackHolderA) payload;
                AdListener adListener0 = adHolder0.owner.listener;
                if (adListener0 != null)
                    try {
                        adListener0.onAdFailedToLoad(1);
                    } catch (RemoteException err0) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", err0);
                    }
                break;
            }

            case 4: {
                AdCallbackHolderB adHolder = (AdCallbackHolderB) payload;
                AdListener adListener = adHolder.listener;
                if (adListener != null)
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException err) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", err);
                    }
                break;
            }
            case 5: {
                AdCompletionHolder completionHolder = (AdCompletionHolder) payload;
                // Completion is reported with an empty list.
                InitCompleteCallback callback = completionHolder.callback;
                if (callback != null) {
                    try {
                        List empty = Collections.emptyList();
                        callback.onComplete(empty);
                    } catch (RemoteException e2) {
                        AdLogger.warn("Could not notify onComplete event.", e2);
                    }
                }
                break;
            }
            case 6:
                RemoteAdCallback adCallback = (RemoteAdCallback) payload;
                // A null callback is skipped, so this is the one kind that accepts a null payload.
                if (adCallback != null)
                    try {
                        adCallback.onFailure(1);
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                break;
            case 7:
                ServiceContainer serviceContainer0 = (ServiceContainer) payload;
                AppController appController0 = (AppController) serviceContainer0.owner;
                appController0.processPending();
                break;
            case 8: {
                BackgroundEvent backgroundEvent = (BackgroundEvent) payload;
                // Marks the app as backgrounded. The worker-thread check runs before any state
                // changes.
                AppDao2 appDao2_0 = backgroundEvent.session;
                ((ListFragment) appDao2_0.owner).checkOnWorkerThread();
                ListFragment listFragment0 = (ListFragment) appDao2_0.owner;
                listFragment0.getLogger().verbose.log("Application going to the background");
                listFragment0.getPrefs().backgroundFlag.set(true);
                listFragment0.checkOnWorkerThread();
                listFragment0.inBackground = true;
                ServiceRoot serviceRoot = (ServiceRoot) listFragment0.root;
                // When settings are restricted, the trigger state is left untouched.
                if (!serviceRoot.settings.isRestricted()) {
                    boolean b0 = serviceRoot.settings.isEnabled(null, DialogCallback.SYNC_ORDER_FLAG);
                    long j = backgroundEvent.elapsedRealtime;
                    TriggerManager triggerManager = listFragment0.triggerManager;
                    // The flag decides whether the trigger is recorded before or after the poller stops.
                    if (b0) {
                        // Both branches record the same elapsedRealtime. Only its order against
                        // stopping the poller differs.
                        triggerManager.record(j, false, false);
                        TriggerPoller triggerPoller = (TriggerPoller) triggerManager.poller;
                        triggerPoller.stop();
                    } else {
                        TriggerPoller triggerPoller = (TriggerPoller) triggerManager.poller;
                        triggerPoller.stop();
                        triggerManager.record(j, false, false);
                    }
                }
                ServiceLogger logger = listFragment0.getLogger();
                Long timestamp = backgroundEvent.timestampMillis;
                logger.debug.logValue("Application backgrounded at: timestamp_millis", timestamp);
                ServiceSettings serviceSettings = serviceRoot.settings;
                // The upload flag is checked twice, once on the fragment's root and once on the
                // adapter's root. Both must be on to enqueue an upload.
                if (serviceSettings.isEnabled(null, DialogCallback.UPLOAD_ON_BACKGROUND_FLAG)) {
                    ThrowingFunction uploadRunnerAdapter = listFragment0.getUploadAdapter();
                    uploadRunnerAdapter.checkOnWorkerThread();
                    uploadRunnerAdapter.checkInitialized();
                    ServiceRoot serviceRoot2 = (ServiceRoot) uploadRunnerAdapter.root;
                    if (serviceRoot2.settings.isEnabled(null, DialogCallback.UPLOAD_ON_BACKGROUND_FLAG)) {
                        ConfigHelper helper = ConfigStore.getHelper(serviceRoot2);
                        // A remote helper needs service version 242600 or higher. A non-remote
                        // helper always enqueues.
                        if (!helper.isRemote() || helper.getVersionInfo().getServiceVersion() >= 242600) {
                            ConfigHelper helper2 = ConfigStore.getHelper(serviceRoot2);
                            RequestState requestState = helper2.createRequest(true);
                            helper2.enqueue(new ConfigRunnable(helper2, requestState, 2));
                        }
                    }
                }
            }
            break;
            case 9: {
                AppController appController1 = (AppController) payload;
                // Each component is built, initialized, then stored, in this order. The container
                // is stored without an initialize call.
                appController1.getScheduler().checkOnWorkerThread();
                EventReceiver receiver = new EventReceiver(appController1);
                appController1.eventReceiver = receiver;
                ServiceHelper0 store = new ServiceHelper0(appController1);
                store.initialize();
                appController1.store = store;
                ServiceSettings serviceSettings = appController1.getSettings();
                ServiceConfig config = appController1.config;
                Preconditions.checkNotNull(config);
                serviceSettings.config = config;
                UsageTracker usageTracker = new UsageTracker(appController1);
                usageTracker.initialize();
                appController1.usageTracker = usageTracker;
                ListenerSet listenerSet = new ListenerSet(appController1);
                listenerSet.initialize();
                appController1.listenerSet = listenerSet;
                ServiceComponent serviceComponent = new ServiceComponent(appController1);
                serviceComponent.initialize();
                appController1.serviceComponent = serviceComponent;
                ServiceComponentB serviceComponentB = new ServiceComponentB(appController1);
                serviceComponentB.initialize();
                appController1.serviceComponentB = serviceComponentB;
                ServiceContainer serviceContainer3 = new ServiceContainer(appController1);
                appController1.container = serviceContainer3;
                // A count mismatch is only logged. initialized is still set to true.
                if (appController1.registeredCount != appController1.initializedCount) {
                    ServiceLogger logger2 = appController1.getLogger();
                    Integer upCount = appController1.registeredCount;
                    Integer procCount = appController1.initializedCount;
                    logger2.error.logValues(upCount, "Not all upload components initialized", procCount);
                }
                appController1.initialized = true;
                appController1.getScheduler().checkOnWorkerThread();
                store = appController1.store;
                AppController.requireInitialized(store);
                store.cleanUp();
                ServiceHelper0 store2 = appController1.store;
                AppController.requireInitialized(store2);
                store2.checkOnWorkerThread();
                store2.checkInitialized();
                if (store2.isDatabaseReady()) {
                    Verdict triggerUriTtl = DialogCallback.TRIGGER_URI_TTL;
                    // A TTL of 0 turns the purge off.
                    if (((Long) triggerUriTtl.get(null)).longValue() != 0L) {
                        SQLiteDatabase db = store2.getDatabase();
                        ((ServiceRoot) store2.root).clock.getClass();
                        // abs() removes rows that are too old and rows stamped too far ahead. With
                        // now 10000 and TTL 3000, rows below 7000 or above 13000 are deleted.
                        int rowsDeleted = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(triggerUriTtl.get(null))});
                        if (rowsDeleted > 0) {
                            ServiceLogger logger3 = store2.getLogger();
                            Integer rowsDeletedObj = rowsDeleted;
                            logger3.info.logValue("Deleted stale trigger uris. rowsDeleted", rowsDeletedObj);
                        }
                    }
                }

                // A stored 0 means the time was never set. It is set once to the current time and
                // never overwritten here.
                boolean shouldSyncSelect = appController1.usageTracker.lastSyncTime.get() == 0L;
                if (shouldSyncSelect) {
                    Counter syncSelectTime = appController1.usageTracker.lastSyncTime;
                    DefaultClock clock0 = (DefaultClock) appController1.getClock();
                    clock0.getClass();
                    syncSelectTime.set(System.currentTimeMillis());
                }
                // Pending work is processed only after every component above is in place.
                appController1.processPending();
            }
            break;
            case 10: {
                ServiceRoot serviceRoot4 = (ServiceRoot) payload;
                ContactsFragment contactsFragment = serviceRoot4.eligibilityChecker;
                ServiceRoot.requireReady(contactsFragment);
                contactsFragment.checkOnWorkerThread();
                // Only state 1 starts an upload, on a new thread for each call. Any other state
                // just logs a warning.
                long tag = contactsFragment.getEligibilityState();
                if (tag == 1L) {
                    ThrowingFunction uploadRunnerAdapter2 = serviceRoot4.uploadAdapter;
                    ServiceRoot.requireActive(uploadRunnerAdapter2);
                    TaskRunnable runnable1 = new TaskRunnable(3);
                    runnable1.payload = uploadRunnerAdapter2;
                    Thread mThread = new Thread(runnable1);
                    mThread.start();
                } else {
                    ServiceLogger logger4 = serviceRoot4.logger;
                    ServiceRoot.requireLogger(logger4);
                    logger4.warn.log("registerTrigger called but app not eligible");
                }
            }
            break;
            case 11:
                ClientHolder clientHolder = (ClientHolder) payload;
                clientHolder.handleCallback();
                break;
            case 12: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) payload;
                Iterator iterator0 = firebaseAuth.listeners.iterator();
                // Any registered listener makes this throw the error built from the iterator. With
                // no listeners it does nothing.
                if (iterator0.hasNext())
                    throw Formatter2.errorFor(iterator0);
                break;
            }
            case 13: {
                Thread uncaughtHandler = Thread.currentThread();
                BackgroundWorker worker = (BackgroundWorker) payload;
                // The current thread is attached before runTask, so the worker knows which thread
                // runs it.
                BackgroundWorker.attachThread(worker, uncaughtHandler);
                worker.runTask();
                break;
            }
            case 14:
                MetricsSender stat = (MetricsSender) payload;
                stat.send();
                break;
            case 15: {
                ActionRunnable action0 = (ActionRunnable) payload;
                ((CameraController) action0.owner).focusCallback.notifyFocus((TouchGesture) action0.value, false, (PointF) action0.extra);
                break;
            }
            case 16: {
                CameraFocusHolder cameraHolder = (CameraFocusHolder) payload;
                ((CameraController) cameraHolder.action.owner).camera.cancelAutoFocus();
                Camera.Parameters params = ((CameraController) cameraHolder.action.owner).camera.getParameters();
                int focusAreas = params.getMaxNumFocusAreas();
                int meteringAreas = params.getMaxNumMeteringAreas();
                // Areas are cleared only where the camera supports at least one. Null hands the
                // choice back to the camera driver.
                if (focusAreas > 0) {
                    params.setFocusAreas(null);
                }
                if (meteringAreas > 0) {
                    params.setMeteringAreas(null);
                }
                ((CameraController) cameraHolder.action.owner).applyFocusMode(params);
                ((CameraController) cameraHolder.action.owner).camera.setParameters(params);
                break;
            }
            case 17: {
                CameraController cameraController0 = (CameraController) payload;
                Camera.Parameters parameters0 = cameraController0.camera.getParameters();
                cameraController0.applySettings(parameters0);
                cameraController0.camera.setParameters(parameters0);
                break;
            }
            case 18:
                BaseFragment4 baseFragment40 = (BaseFragment4) payload;
                ActionRunnable action = (ActionRunnable) baseFragment40.action;
                AppHeuristics appHeuristics = (AppHeuristics) action.owner;
                appHeuristics.getClass();
                int sc = AppHeuristics.sessionCount;
                List steps = Arrays.asList(
                        new ThreatEntry(appHeuristics, 0),
                        new ThreatRule(1)
                );
                // The steps run in list order: the entry first, then the rule.
                new ThreatRunner(steps).start(appHeuristics);
                break;
            case 19:
                // Cleanup loop for the pool. It keeps running until no tasks remain.
                DelayedQueue pool = (DelayedQueue) payload;
                // Evicts the longest idle task, or waits until the next one may expire.
                while (true) {
                    long waitTime;
                    DelayedTask next;
                    computeWait: {
                        long now = System.nanoTime();
                        synchronized (pool) {
                            long maxLagNanos = Long.MIN_VALUE;
                            next = null;
                            int expiredTasks = 0;
                            int availableTasks = 0;
                            // Under the pool lock, tasks with an active count above zero are busy.
                            // The rest are idle, and the one idle longest becomes next.
                            for (DelayedTask candidate : (ArrayDeque<DelayedTask>) pool.tasks) {
                                if (pool.activeCount(candidate, now) > 0) {
                                    availableTasks++;
                                    continue;
                                }
                                expiredTasks++;
                                long lagNanos = now - candidate.idleAtNanos;
                                if (lagNanos > maxLagNanos) {
                                    maxLagNanos = lagNanos;
                                    next = candidate;
                                }
                            }
                            waitTime = pool.keepAliveNanos;
                            // A task is evicted once its idle time reaches keepAliveNanos, or when
                            // more than maxIdle tasks are idle.
                            if (maxLagNanos < waitTime && expiredTasks <= pool.maxIdle) {
                                if (expiredTasks > 0) {
                                    // Waits until the oldest idle task would expire, e.g.
                                    // keepAlive 300 s minus 100 s idle gives a 200 s wait.
                                    waitTime -= maxLagNanos;
                                    break computeWait;
                                }
                                // Only busy tasks remain, so the wait is a full keepAlive.
                                if (availableTasks > 0) {
                                    break computeWait;
                                }
                                // Empty pool: the flag is cleared so a later cleanup can start,
                                // and -1 ends the loop.
                                pool.cleanupRunning = false;
                                waitTime = -1L;
                                break computeWait;
                            }
                            // The task is removed under the lock, but its socket is closed after
                            // the lock is released.
                            pool.tasks.remove(next);
                        }
                        IoUtils.closeQuietly(next.socket);
                        // A zero wait makes the loop scan again at once.
                        waitTime = 0L;
                    }
                    if (waitTime == -1)
                        return;
                    if (waitTime > 0) {
                        // Object.wait takes milliseconds plus leftover nanoseconds, e.g. 2500000
                        // ns gives 2 ms and 500000 ns.
                        long delayMs = waitTime / 1000000;
                        long delayNs = waitTime - delayMs * 1000000;
                        pool = (DelayedQueue) payload;
                        // wait() needs the monitor held and releases it while waiting. An
                        // interrupt is ignored and the loop recomputes the wait.
                        synchronized (pool) {
                            try {
                                ((DelayedQueue) payload).wait(delayMs, (int) delayNs);
                            } catch (InterruptedException ignore) {
                            }
                        }
                    }
                }
            */

            case 20:
                StopWatch watch = (StopWatch) payload;
                // Elapsed whole seconds split into minutes and seconds, e.g. 125 s shows as 2:05.
                // When the watch is not running the time is 0 and the UI is not updated, and the
                // tick is not reposted.
                long timeInSeconds = watch.running ? (System.currentTimeMillis() - watch.startTime) / 1000 : 0;
                long minutes = timeInSeconds / 60;
                long seconds = timeInSeconds % 60;
                if (watch.running && watch.holder != null) {
                    CameraActivityHolder cameraActivityHolder0 = watch.holder;
                    int activeCount = PrivateCameraActivity.DEFAULT_INDEX;
                    cameraActivityHolder0.activity.updateTimer(minutes, seconds);
                }
                // Ticks once per second for as long as the dispatcher keeps posting itself.
                if (!watch.running)
                    break;
                Handler handler = new Handler();
                // Each tick posts a fresh dispatcher holding the same watch. Stopping the watch
                // ends the ticks.
                TaskDispatcher re_run = new TaskDispatcher(watch, 20);
                handler.postDelayed(re_run, 1000L);
                break;
            case 21: {
                Log.d("OIFM_ThumbnailLoader", "Purge Timer hit; Clearing Caches.");
                Dispatcher loader = (Dispatcher) payload;
                ((ConcurrentHashMap) loader.store).clear();
                ((LruCache) loader.entries).clear();
                ((ArrayList) loader.pending).clear();
                break;
            }
            case 22: {
                ThumbnailHolder thumbHolder = (ThumbnailHolder) payload;
                ThumbnailViews thumbViews = (ThumbnailViews) thumbHolder.pendingViews;
                ((ImageView) thumbViews.imageView).setImageDrawable(((mediaModel) thumbViews.media).mIcon);
                // pendingViews is consumed here, so it must be set again before the next run.
                thumbHolder.pendingViews = null;
                break;
            }
            /* Not compiled: library-internal tasks with no public form, and no caller in the app: 23 the GMS
             * wake-lock timeout; 24 a view invalidation; 25 OkHttp's disk-cache cleanup; 26 to 28 and
             * default gRPC's call executor, stream listener, transport and subchannel.
            case 23:
                WakeLockHolder wakeLock = (WakeLockHolder) payload;
                // Held under the lock so nothing can acquire or release in between.
                synchronized (wakeLock.lock) {
                    if (!wakeLock.isHeld())
                        break;
                    Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                    // A single release may leave the lock held when it was acquired more than
                    // once. Setting refCount to 1 before releaseAll drops it completely.
                    wakeLock.releaseOnce();
                    if (wakeLock.isHeld()) {
                        wakeLock.refCount = 1;
                        wakeLock.releaseAll();
                    }
                }
                break;
            case 24: {
                ViewHolder2 viewHolder2 = (ViewHolder2) payload;
                viewHolder2.targetView.invalidate();
                break;
            }
            case 25: {
                ImageStream imageStream = (ImageStream) payload;
                synchronized (imageStream) {
                    // The non-short-circuit | reads both flags. The body runs only when
                    // initialized and not closed.
                    if (!(!((ImageStream) payload).initialized | ((ImageStream) payload).closed)) {
                        try {
                            ((ImageStream) payload).trimToSize();
                        } catch (IOException e) {
                            ((ImageStream) payload).trimFailed = true;
                        }
                        try {
                            if (((ImageStream) payload).journalRebuildRequired()) {
                                ((ImageStream) payload).rebuildJournal();
                                ((ImageStream) payload).redundantOpCount = 0;
                            }
                        } catch (IOException e) {
                            ((ImageStream) payload).rebuildFailed = true;
                            ((ImageStream) payload).journalWriter = Buffers.buffer(new ErrorFactory());
                        }
                    }
                }
                break;
            }
            case 26:
                ExceptionReporter exceptionReporter = (ExceptionReporter) payload;
                try {
                    TraceSession.startTask();
                    TraceHandle handle;
                    try {
                        handle = TraceSession.impl;
                        handle.getClass();
                        RetryState retryState = exceptionReporter.state;
                        if (!retryState.isClosed()) {
                            // Pending deliveries go up by 2 before deliver(). Nothing happens once
                            // the state is closed.
                            retryState.pendingDeliveries += (long) 2;
                            retryState.deliver();
                        }
                    } catch (Throwable throwable) {
                        try {
                            TraceSession.impl.getClass();
                        } catch (Throwable closeError) {
                            // A failure while closing is attached as suppressed, so the first
                            // error is kept.
                            throwable.addSuppressed(closeError);
                        }
                        throw throwable;
                    }
                    handle.getClass();
                } catch (Throwable throwable) {
                    // Any throwable, from the trace or from delivery, is handed to onError instead
                    // of leaving run().
                    exceptionReporter.onError(throwable);
                }
                break;
            case 27: {
                ListenerHolder listenerHolder = (ListenerHolder) payload;
                listenerHolder.listener.onReady();
                break;
            }
            case 28: {
                ChannelHolder channelHolder = (ChannelHolder) payload;
                channelHolder.transport.process();
                break;
            }
            default: {
                TransportHolder transportHolder = (TransportHolder) payload;
                SubchannelWrapper subchannel = (SubchannelWrapper) transportHolder.subchannel;
                TransportListener transportListener = subchannel.activeTransport;
                // Both transport fields are cleared before shutdown, so the subchannel no longer
                // refers to it. activeTransport must be non-null on entry.
                subchannel.pendingTransport = null;
                subchannel.activeTransport = null;
                transportListener.shutdown(OperationStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                break;
            }
            */
        }
    }

    /**
     * payload stays null until assigned. Every kind except 6 dereferences it in run().
     */
    public TaskDispatcher(int arg02) {
        this.kind = arg02;
    }

    /**
     * obj_1 is ignored.
     */
    public TaskDispatcher(int type, Object obj, Object obj_1) {
        this.kind = type;
        this.payload = obj;
    }

    /**
     * The kind is always 7. bool is ignored.
     */
    /* Not compiled: Firebase Analytics' upload-service task (kind 7; measurement internals, no public form).
    public TaskDispatcher(ServiceContainer bf0, boolean bool) {
        this.kind = 7;
        this.payload = bf0;
    }
    */


    /**
     * Takes the payload first and the kind second, the reverse of the three-argument constructor.
     */
    public TaskDispatcher(Object obj, int type) {
        this.kind = type;
        this.payload = obj;
    }

}
