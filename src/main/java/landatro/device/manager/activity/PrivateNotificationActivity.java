package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;
import app.di.RoomQueryFunction;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import query.QueryBlock;
*/

import app.databinding.ListContentBindingBase;

import kotlin.coroutines.CoroutineContext;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import reactive.MaybeListener;
*/
import io.reactivex.rxjava3.core.Scheduler;

import app.apps.query.MaliciousAppDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import mainthread.MainThreadScheduler;
*/

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import disposables.DisposableSlot;
import disposables.TaskHandle;
*/

import app.dispatch4.ActionDispatcher;

import np.AppIntegrityChecker;

import kotlinx.coroutines.Job;

import app.callbacks2.ActivityInjectionCallback;
/* Not compiled: unused import of a class no file defines.
import ui.PrivateNotificationActivityInjector;
*/
import app.callbacks2.BaseActivity;

import adapter.AdapterCallback;

import io.reactivex.rxjava3.schedulers.Schedulers;

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import bridge.CoroutineMaybeSource;
*/

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import maybe.CreatedMaybe;
import maybe.MainThreadObserver;
*/

import kotlin.jvm.internal.Intrinsics;

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import observers.UpstreamObserver;
*/

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import tasks.DeferredTask;
*/

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import disposal.SlotHelper;
*/

/* Not compiled: import of Room's/RxJava's inlined Maybe internals (no public form), used only by the text in onResume.
import errors.FatalErrors;
*/

/**
 * Screen that logs a screen view once and, on every resume, runs a query on the io scheduler and
 * delivers the result through an observer built with the main-thread scheduler.
 */
public final class PrivateNotificationActivity extends BaseActivity implements AdapterCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int STABILITY = 0;
    public MyDatabase myDatabase;
    public ListContentBindingBase binding;
    public TaskHandler myAnalytics;
    public boolean injected = false;
    public PrivateNotificationActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjectionCallback(29, this));
    }

    @Override
    public final void injectMembers() {
        // Injection runs at most once per instance; later calls return here, so fields that are
        // already injected are never replaced.
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponentImpl component =
                (ActivityComponentImpl) generatedComponent();
        context = component.context;
        SingletonComponentImpl singletonComponent = component.singletonC;
        prefs = singletonComponent.createPreferencesStore();
        myDatabase = (MyDatabase) singletonComponent.myDatabase.get();
        myAnalytics = singletonComponent.createFileStore();
    }

    @Override
    public final void initViews() {
        // Relies on injectMembers having set myAnalytics before this hook runs.
        myAnalytics.trackScreenWithClass("Private Notification", "");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The integrity check comes before super.onCreate, so a failing check ends the process
        // before any view or saved state is restored.
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        binding = (ListContentBindingBase)
                DataBindingUtil.setContentView(this, R.layout.list_content);
        initAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the screen starts a new query.
        MaliciousAppDao dao = myDatabase.getMaliciousAppDao();
        RoomQueryFunction query = new RoomQueryFunction(26);
        MyDatabase_Impl database = (MyDatabase_Impl) dao.database;
        // RxRoom's Maybe over the query, as the public API gives it: read on the io pool, result
        // on the main thread to the dispatcher (kind 25).
        io.reactivex.rxjava3.core.Single.fromCallable(() -> androidx.room.util.DBUtil.performBlocking(database, true, false, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(this, 25));
/* Not compiled: Room's createMaybe and RxJava's Maybe subscribe inlined on their internals (no public form); the chain above does it.
        CoroutineContext queryContext = database.k();
        Job.Key jobKey = Job.Key;
        // The job element is taken out of the context before it reaches the Maybe source. The
        // check below throws if a job is still present, because cancellation goes through the
        // disposable handle instead.
        CoroutineContext maybeContext = queryContext.minusKey(jobKey);
        QueryBlock block = new QueryBlock(database, query, null);
        if (maybeContext.get(jobKey) != null) {
            throw new IllegalArgumentException(
                    "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                            + maybeContext);
        }
        CoroutineMaybeSource maybeSource = new CoroutineMaybeSource(maybeContext, block);
        CreatedMaybe maybe = new CreatedMaybe(maybeSource, 0);
        Scheduler ioScheduler = Schedulers.io();
        Intrinsics.checkNotNull(ioScheduler, "scheduler is null");
        MainThreadScheduler mainThread = AndroidSchedulers.mainThread();
        ActionDispatcher dispatcher = new ActionDispatcher(this, 25);
        try {
            MaybeListener observer = new MainThreadObserver(dispatcher, mainThread, 0);
            try {
                UpstreamObserver upstream = new UpstreamObserver(observer);
                // onStart comes before scheduling, so the observer already holds the upstream when
                // a result or error arrives.
                observer.onStart(upstream);
                // Runs the query on the io scheduler and keeps the handle so it can be cancelled
                TaskHandle handle = ioScheduler.schedule(new DeferredTask(14, upstream, maybe, false));
                DisposableSlot slot = (DisposableSlot) upstream.task;
                // The io task's handle goes into the upstream's slot, so disposing the upstream
                // cancels the task.
                SlotHelper.replace(slot, handle);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.rethrowIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
*/
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, "Private Notifications", null, 6);
        binding.toolbar.toolbar.setNavigationIcon(null);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }
}
