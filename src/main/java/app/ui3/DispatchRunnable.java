package app.ui3;

import landatro.device.manager.R;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

/* Not compiled: a type of the library jobs below that are not compiled (invented name, no public form).
import actionbar.Indicator;
import actionbar.PanelCallback;
*/
import app.lock.callbacks.FileNameMatcher;
import kotlin.jvm.internal.Intrinsics;
/* Not compiled: a type of the library jobs below that are not compiled (invented name, no public form).
import config.BackoffState;
import config.UpdateRunner;
import connection.ConnectionManager;
import connection.ConnectionTask;
import constraints.ConstraintsTracker;
import continuations.TaskContinuation;
import app.core4.SharedResources;
import dialogs.BaseDialog;
import dots.DotsIndicatorBase;
*/
import app.indicator.PagerIndicator;
/* Not compiled: a type of the library jobs below that are not compiled (invented name, no public form).
import engine.DelegateHolder;
import engine.TrackedReference;
import events.SocketEventHandler;
import futures.CancelledMarker;
import impl.WorkRuntime;
*/
import app.listeners.FileSelectCallback;
/* Not compiled: a type of the library jobs below that are not compiled (invented name, no public form).
import manager.TaskManager;
import menu.MenuBase;
import model.WorkRecord;
*/
import app.runner.DispatchTask;
/* Not compiled: a type of the library jobs below that are not compiled (invented name, no public form).
import scroll.ScrollCallback;
import sources.TaskSource;
import support.ResultFuture;
import text.Formatter2;
import websocket.FrameSender;
import websocket.SocketConnection;
import widget.RefreshingView;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkResult;
import wrappers.ActionWrapper;
*/

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.tubesock.WebSocketException;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One Runnable for many unrelated jobs. kind picks the job and how target is cast, so a target of
 * the wrong type throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SortOptionClickListener listener1 = (SortOptionClickListener) target;
                // In cases 0..6, sortAndRefresh runs while sortOrder and sortBy still hold the
                // previous choice. They are updated only afterwards, and then one row of the
                // shared binding is highlighted.
                listener1.owner.applySort("cache", "desc", false);
                AppListFragment3.sortOrder = "desc";
                AppListFragment3.sortBy = "cache";

                listener1.option.topLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener1.option.subtitleView.setTextColor(listener1.owner.getResources().getColor(R.color.white));
                break;
            case 1:
                SortOptionClickListener listener2 = (SortOptionClickListener) target;
                listener2.owner.applySort("name", "asc", false);
                AppListFragment3.sortOrder = "asc";
                AppListFragment3.sortBy = "name";

                listener2.option.summaryLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener2.option.titleView.setTextColor(listener2.owner.getResources().getColor(R.color.white));
                break;
            case 2:
                SortOptionClickListener listener3 = (SortOptionClickListener) target;
                listener3.owner.applySort("name", "desc", false);
                AppListFragment3.sortOrder = "desc";
                AppListFragment3.sortBy = "name";

                listener3.option.footerLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener3.option.captionView.setTextColor(listener3.owner.getResources().getColor(R.color.white));
                break;
            case 3:
                SortOptionClickListener listener4 = (SortOptionClickListener) target;
                listener4.owner.applySort("size", "asc", false);
                AppListFragment3.sortOrder = "asc";
                AppListFragment3.sortBy = "size";

                listener4.option.fourthItemLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener4.option.footerView.setTextColor(listener4.owner.getResources().getColor(R.color.white));
                break;
            case 4:
                SortOptionClickListener listener5 = (SortOptionClickListener) target;
                listener5.owner.applySort("size", "desc", false);
                AppListFragment3.sortOrder = "desc";
                AppListFragment3.sortBy = "size";

                listener5.option.bannerLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener5.option.valueView.setTextColor(listener5.owner.getResources().getColor(R.color.white));
                break;
            case 5:
                SortOptionClickListener listener6 = (SortOptionClickListener) target;
                listener6.owner.applySort("date", "asc", false);
                AppListFragment3.sortOrder = "asc";
                AppListFragment3.sortBy = "date";

                listener6.option.thirdItemLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener6.option.hintView.setTextColor(listener6.owner.getResources().getColor(R.color.white));
                break;
            case 6:
                SortOptionClickListener listener7 = (SortOptionClickListener) target;
                listener7.owner.applySort("date", "desc", false);
                AppListFragment3.sortOrder = "desc";
                AppListFragment3.sortBy = "date";

                listener7.option.secondItemLayout.setBackgroundResource(R.drawable.bg_sort_option_selected);
                listener7.option.labelView.setTextColor(listener7.owner.getResources().getColor(R.color.white));
                break;
            /* Not compiled: kind 7, AppCompat's ToolbarActionBar menu rebuild (its internal window callback and MenuBuilder, no public form); nothing in the app builds it.
            case 7:
                Indicator indicator = (Indicator) target;
                PanelCallback callback = indicator.windowCallback;
                Menu menu = indicator.getMenu();
                // Menu updates are paused while it is rebuilt. The finally block resumes them even
                // if a callback throws.
                MenuBase menuBase = menu instanceof MenuBase ? (MenuBase) menu : null;
                if (menuBase != null) {
                    menuBase.pauseUpdates();
                }
                try {
                    menu.clear();
                    // onPreparePanel is only called if onCreatePanelMenu returned true. The menu
                    // stays filled only when both return true.
                    boolean shouldShowMenu = callback.onCreatePanelMenu(0, menu) && callback.onPreparePanel(0, null, menu);
                    if (!shouldShowMenu) {
                        menu.clear();
                    }
                } finally {
                    if (menuBase != null) {
                        menuBase.resumeUpdates();
                    }
                }
                break;
            */
            /* Not compiled: kinds 8 and 9, WorkManager's CoroutineWorker and Worker internals (private future fields, no public form).
            case 8:
                CoroutineWorker coroutineWorker = (CoroutineWorker) target;
                // f is cancelled only when q already holds CancelledMarker.
                if (coroutineWorker.q.value instanceof CancelledMarker) {
                    coroutineWorker.f.cancel(null);
                }
                break;
            case 9:
                Worker worker = (Worker) target;
                try {
                    // Any Throwable from doWork is routed into f_3 as a failure instead of
                    // escaping this thread.
                    WorkResult res = worker.doWork();
                    worker.f_3.set(res);
                } catch (Throwable t) {
                    worker.f_3.setException(t);
                }
                break;
            */
            /* Not compiled: kinds 10 and 11, a library's reference-queue cleanup and task manager update (invented names, no public form).
            case 10:
                SharedResources resources = (SharedResources) target;
                Thread currentThread = Thread.currentThread();
                // Blocks on the queue and drops every entry whose reference was enqueued
                while (true) {
                    try {
                        TrackedReference ref = (TrackedReference) ((ReferenceQueue) resources.referenceQueue).remove();
                        resources.removeEntry(ref);
                    } catch (InterruptedException e) {
                        currentThread.interrupt();
                    }
                }
            case 11:
                TaskManager manager = (TaskManager) ((DelegateHolder) target).delegate;
                manager.update();
                break;
            */
            /* Not compiled: kinds 12 and 13, a library drawable's deferred refresh and Toolbar's internal menu call (no public form).
            case 12:
                RefreshingView drawable = (RefreshingView) target;
                // pendingRefresh is cleared first, so it is already null while
                // drawableStateChanged runs.
                drawable.pendingRefresh = null;
                drawable.drawableStateChanged();
                break;
            case 13:
                Toolbar toolbar = (Toolbar) target;
                toolbar.w();
                break;
            */
            /* Not compiled: kinds 14 and 15, Firebase Realtime Database's internal WebSocket (tubesock) connect and writer threads (no public form).
            case 14:
                SocketConnection connection = (SocketConnection) target;
                try {
                    Socket socket = connection.createSocket();
                    // The socket is published under the connection lock. If state turned 5
                    // meanwhile, the socket is closed and the method returns. The finally block
                    // still calls closeConnection.
                    synchronized (connection) {
                        connection.socket = socket;
                        if (connection.state == 5) {
                            try {
                                connection.socket.close();
                            } catch (IOException e) {
                                // This RuntimeException is caught below as a Throwable and
                                // reported as "error while connecting".
                                throw new RuntimeException(e);
                            }
                            connection.socket = null;
                            return;
                        }
                    }
                    InputStream inputStream = socket.getInputStream();
                    DataInputStream dataIn = new DataInputStream(inputStream);

                    OutputStream out = socket.getOutputStream();
                    out.write(connection.handshake.E());
                    // A handshake line may hold at most 999 bytes. When pos reaches 1000 without a
                    // CRLF, the read fails.
                    byte[] c = new byte[1000];
                    int pos = 0;
                    ArrayList<String> headers = new ArrayList<>();
                    boolean done = false;
                    // Reads CRLF-terminated response lines until an empty line ends the handshake
                    while (!done) {
                        int b = dataIn.read();
                        if (b == -1) {
                            throw new WebSocketException("Connection closed before handshake was complete");
                        }
                        c[pos] = (byte) b;
                        if (c[pos] == '\n' && c[pos - 1] == '\r') {
                            // This decodes the whole 1000-byte buffer. trim() then strips the
                            // trailing zero bytes along with the CRLF, so "HTTP/1.1 101 ..." plus
                            // padding becomes just the status line.
                            String line = new String(c, SocketConnection.charset);
                            if (line.trim().equals("")) {
                                done = true;
                            } else {
                                headers.add(line.trim());
                            }
                            c = new byte[1000];
                            pos = 0;
                        } else {
                            pos++;
                            if (pos == 1000) {
                                throw new WebSocketException("Unexpected long line in handshake: " + new String(c, SocketConnection.charset));
                            }
                        }
                    }
                    // The first line goes to T and the rest are headers. If the empty line comes
                    // first, get(0) throws, and the catch below reports it as a connect error.
                    connection.handshake.T(headers.get(0));
                    headers.remove(0);
                    Map<String, String> headerMap = new HashMap<>();
                    for (String h : headers) {
                        // Limit 2 keeps any later ": " inside the value. A line without ": "
                        // throws here. For duplicate names, the last one wins, and keys and values
                        // are lowercased with Locale.US.
                        String[] split = h.split(": ", 2);
                        headerMap.put(split[0].toLowerCase(Locale.US), split[1].toLowerCase(Locale.US));
                    }
                    connection.handshake.S(headerMap);
                    connection.writer.channel = Channels.newChannel(out);
                    connection.receiver.input = dataIn;

                    // State 3 is set before the writer thread starts. receiver.run() then blocks
                    // this thread, and when it returns the finally block closes the connection.
                    connection.state = 3;
                    connection.writer.thread.start();
                    SocketEventHandler handler = connection.eventHandler;
                    ((ConnectionManager) handler.owner).executor.execute(new ConnectionTask(handler, 0));
                    connection.receiver.run();
                } catch (WebSocketException e) {
                    connection.eventHandler.onError(e);
                } catch (Throwable t) {
                    SocketEventHandler handler = connection.eventHandler;
                    StringBuilder sb = new StringBuilder();
                    sb.append("error while connecting: ");
                    sb.append(t.getMessage());
                    handler.onError(new WebSocketException(sb.toString(), t));
                } finally {
                    connection.closeConnection();
                }
                break;
            case 15:
                FrameSender sender = (FrameSender) target;
                try {
                    // Thread.interrupted() also clears the flag. Once stopped is true, the items
                    // counted at that moment are still written out.
                    while (!sender.stopped && !Thread.interrupted()) {
                        ByteBuffer bytes = (ByteBuffer) sender.queue.take();
                        sender.channel.write(bytes);
                    }
                    // Drain remaining items after termination signal
                    int n = sender.queue.size();
                    for (int i = 0; i < n; i++) {
                        ByteBuffer bytes = (ByteBuffer) sender.queue.take();
                        sender.channel.write(bytes);
                    }
                } catch (IOException e) {
                    WebSocketException wse = new WebSocketException("IO Exception", e);
                    SocketConnection connection1 = sender.connection;
                    connection1.eventHandler.onError(wse);
                    // closeConnection runs only from state 3, but release runs on every
                    // IOException.
                    if (connection1.state == 3) {
                         connection1.closeConnection();
                    }
                    connection1.release();
                } catch (InterruptedException e) {
                }
                break;
            */
            /* Not compiled: kind 16, Firebase Remote Config's internal realtime fetch (its classes under invented names, no public form).
            case 16:
                UpdateRunner runner = (UpdateRunner) target;
                if (runner.canRun()) {
                    BackoffState finalState = runner.metadata.getBackoffState();
                    Date now = new Date(System.currentTimeMillis());
                    // While still inside the backoff window, only a retry is scheduled and neither
                    // task is started.
                    if (now.before(finalState.backoffEnd)) {
                        runner.scheduleRetry();
                    } else {
                        Task[] tasks = {
                                ((TaskSource) runner.taskSource).primaryTask(),
                                ((TaskSource) runner.taskSource).secondaryTask()
                        };
                        // whenAllComplete finishes once both tasks finish, whether they succeed or
                        // fail.
                        Task allAsyncOps = Tasks.whenAllComplete(tasks);
                        Task allOpsNowSafe = allAsyncOps
                                .continueWithTask(runner.executor, new TaskContinuation(runner, tasks[0], tasks[1], 6));
                        // Wrapping allOpsNowSafe again means the FileSelectCallback runs even when
                        // it failed.
                        Tasks.whenAllComplete(allOpsNowSafe)
                                .continueWith(runner.executor, new FileSelectCallback(26, runner, allOpsNowSafe));
                    }
                }
                break;
            */
            /* Not compiled: kind 17, the dots indicator's internal dot refresh (protected and private fields, no public form).
            case 17:
                DotsIndicatorBase baseIndicator = (DotsIndicatorBase) target;
                ArrayList arrayList3 = baseIndicator.dots;
                int currentSize = arrayList3.size();
                PagerIndicator pagerIndicator = baseIndicator.pager;
                Intrinsics.checkNotNull(pagerIndicator);
                // Dots are added or removed until their number matches the pager count. For
                // example, 3 dots and count 5 give addDots(2), and 6 dots and count 4 remove the
                // last 2.
                if (currentSize < pagerIndicator.getCount()) {
                    PagerIndicator pagerIndicator8 = baseIndicator.pager;
                    Intrinsics.checkNotNull(pagerIndicator8);

                    baseIndicator.addDots(pagerIndicator8.getCount() - arrayList3.size());
                } else {
                    int size1 = arrayList3.size();
                    PagerIndicator pagerIndicator9 = baseIndicator.pager;
                    Intrinsics.checkNotNull(pagerIndicator9);
                    if (size1 > pagerIndicator9.getCount()) {
                        int size = arrayList3.size();
                        PagerIndicator pagerIndicator15 = baseIndicator.pager;
                        Intrinsics.checkNotNull(pagerIndicator15);

                        int count = size - pagerIndicator15.getCount();
                        for (int i5 = 0; i5 < count; i5++) {
                            DotsIndicator dotsIndicator = (DotsIndicator) baseIndicator;
                            ViewGroup linearLayout2 = dotsIndicator.linearLayout;
                            // Removing dots needs the target to be a DotsIndicator with
                            // linearLayout already set. Each pass drops the last view and the last
                            // list entry together.
                            if (linearLayout2 != null) {
                                linearLayout2.removeViewAt(linearLayout2.getChildCount() - 1);
                                ArrayList dots = dotsIndicator.dots;
                                dots.remove(dots.size() - 1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("linearLayout");
                                throw null;
                            }
                        }
                    }
                }
                baseIndicator.refreshDots();
                PagerIndicator pagerIndicator10 = baseIndicator.pager;
                Intrinsics.checkNotNull(pagerIndicator10);

                int selectedPosition2 = pagerIndicator10.getSelectedPosition();
                // Every dot before the selected one gets dotsWidth. For example, a selected
                // position of 2 resizes dots 0 and 1.
                for (int i6 = 0; i6 < selectedPosition2; i6++) {
                    Object obj2 = baseIndicator.dots.get(i6);
                    Intrinsics.checkNotNullExpressionValue(obj2, "dots[i]");
                    View view2 = (View) obj2;

                    int i7 = (int) baseIndicator.dotsWidth;
                    view2.getLayoutParams().width = i7;
                    view2.requestLayout();
                }
                PagerIndicator pagerIndicator11 = baseIndicator.pager;
                Intrinsics.checkNotNull(pagerIndicator11);
                // Only an enabled pager is reset and given a new ScrollCallback. onScroll(0,
                // selected) then draws the starting state.
                if (pagerIndicator11.isEnabled()) {
                    PagerIndicator pagerIndicator12 = baseIndicator.pager;
                    Intrinsics.checkNotNull(pagerIndicator12);
                    pagerIndicator12.reset();
                    ScrollCallback scrollCallback2 = new ScrollCallback((DotsIndicator) baseIndicator);
                    PagerIndicator pagerIndicator13 = baseIndicator.pager;
                    Intrinsics.checkNotNull(pagerIndicator13);
                    pagerIndicator13.setScrollCallback(scrollCallback2);
                    PagerIndicator pagerIndicator14 = baseIndicator.pager;
                    Intrinsics.checkNotNull(pagerIndicator14);
                    scrollCallback2.onScroll(0.0f, pagerIndicator14.getSelectedPosition());
                }
                break;
            */
            /* Not compiled: kinds 18 and 19, a library dialog's close and an internal action wrapper (invented names, no public form); nothing in the app builds them.
            case 18:
                BaseDialog dlg = (BaseDialog) target;
                dlg.close(false, false);
                break;
            case 19:
                ActionWrapper wrapper = (ActionWrapper) target;
                wrapper.perform();
                break;
            */
            /* Not compiled: the rest, WorkManager's ConstraintTrackingWorker.setupAndRunConstraintTrackingWork (its private fields, no public form).
            // Every kind not listed, 20 and above or negative, lands here. Each path below sets x
            // to failure, to retry, or hands the result to DispatchTask 22.
            default:
                ConstraintTrackingWorker worker2 = (ConstraintTrackingWorker) target;
                String delegateClassName = worker2.getInputData()
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateClassName)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.z, "No worker to delegate to.");
                    FailureResult res2 = new FailureResult();
                    worker2.x.set(res2);
                    break;
                }
                worker2.y = worker2.getWorkerFactory().createWorker(
                        worker2.getApplicationContext(), delegateClassName,
                        worker2.f);
                if (worker2.y == null) {
                    // A null worker from the factory is logged only at debug, unlike the missing
                    // class name above.
                    WorkLogger.get().debug(ConstraintTrackingWorker.z, "No worker to delegate to.");
                    FailureResult res3 = new FailureResult();
                    worker2.x.set(res3);
                    break;
                }
                WorkRuntime workRuntime =
                        WorkRuntime.getInstance(worker2.getApplicationContext());
                WorkRecord workSpec = workRuntime.database.recordDao().getRecord(worker2.getId().toString());
                if (workSpec == null) {
                    FailureResult res4 = new FailureResult();
                    worker2.x.set(res4);
                    break;
                }
                ConstraintsTracker workConstraintsTracker =
                        new ConstraintsTracker(worker2.getApplicationContext(),
                                worker2.getTaskExecutor(),
                                worker2);
                // The tracker watches only this one record, so the check below is for this
                // worker's own constraints.
                workConstraintsTracker.replace(Collections.singletonList(workSpec));
                if (!workConstraintsTracker.areAllConstraintsMet(worker2.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.z,
                            Formatter2.concat("Constraints not met for delegate ", delegateClassName,
                                    ". Requesting retry."));
                    RetryResult res5 = new RetryResult();
                    worker2.x.set(res5);
                    break;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.z,
                        FileNameMatcher.concat("Constraints met for delegate ", delegateClassName));
                try {
                    ResultFuture future = worker2.y.startWork();
                    future.addListener(new DispatchTask(22, worker2, future),
                            worker2.getBackgroundExecutor());
                } catch (Throwable t) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.z, Formatter2.concat("Delegated worker ", delegateClassName, " threw exception in startWork."), t);
                    // If startWork throws, w is read under the lock on q. When w is true the
                    // result is a retry, otherwise a failure.
                    synchronized (worker2.q) {
                        if (worker2.w) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.z, "Constraints were unmet, Retrying.");
                            RetryResult res6 = new RetryResult();
                            worker2.x.set(res6);
                        } else {
                            FailureResult res7 = new FailureResult();
                            worker2.x.set(res7);
                        }
                    }
                }
                break;
            */
        }
    }
}
