package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
/* Not compiled: library internals of the cases kept as text below
import L0.S_2;
*/

/* Not compiled: library internals of the cases kept as text below
import Ob.s0_2;
*/

/* Not compiled: library internals of the cases kept as text below
import Pb.H1_2;
*/
/* Not compiled: library internals of the cases kept as text below
import Pb.I1_2;
*/
/* Not compiled: library internals of the cases kept as text below
import Pb.c1;
*/
/* Not compiled: library internals of the cases kept as text below
import Pb.x0;
*/

/* Not compiled: library internals of the cases kept as text below
import W9.A_2;
*/

/* Not compiled: library internals of the cases kept as text below
import X5.v_2;
*/

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/* Not compiled: library internals of the cases kept as text below
import androidx.lifecycle.F_2;
*/
/* Not compiled: library internals of the cases kept as text below
import androidx.lifecycle.W_2;
*/
import androidx.lifecycle.LifecycleOwnerKt;
/* Not compiled: library internals of the cases kept as text below
import androidx.lifecycle.w_2;
*/

import app.ads.DispatchRunnable;
import app.adapter.MediaLoaderTask;
import app.callbacks.MultiCallback;
import app.callbacks2.FileLogsLoadTask;
import app.callbacks2.HidePreviewCoroutine;
import app.listeners.ActionClickListener;
import app.ui3.TaskDispatcher;
import app.ui3.UninstallerFilesFragment;
import strings.StringUtils;

import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.VideoPlayerActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.security.spy.IndicatorCatalogue;
import landatro.device.manager.security.spy.IndicatorRepository;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayDeque;

import kotlinx.coroutines.BuildersKt;

/* Not compiled: library internals of the cases kept as text below
import app.devicemanager.support.N_2;
*/

/* Not compiled: library internals of the cases kept as text below
import u5.U_2;
*/
/* Not compiled: library internals of the cases kept as text below
import u5.c0_2;
*/

/**
 * Runs one of many unrelated actions picked by kind. The target must be the type that case casts
 * to, or run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in run(). Any value above 27, or below 0, takes the default branch.
     */
    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        boolean z = true;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // The work is posted to the main looper, so it runs on the UI thread whichever
                // thread runs this. It is posted only when the consent info allows ad requests.
                if (UserMessagingPlatform.getConsentInformation((AppController) obj).canRequestAds()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(2));
                }
                return;
            case 1:
                /* Not compiled: androidx.core's ActivityRecreator (package-private); ActivityCompat.recreate does the same
                int i3 = Build.VERSION.SDK_INT;
                Activity activity = (Activity) obj;
                // A finishing activity is never recreated. From API 28 the plain recreate() is
                // used directly.
                if (!activity.isFinishing()) {
                    if (i3 >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On 26 and 27 the reflective path is tried only if G.e_2.f exists. In every
                    // other case it falls through to the plain recreate() at the end.
                    if ((i3 != 26 && i3 != 27) || G.e_2.f != null) {
                        if (G.e_2.e != null || G.e_2.d != null) {
                            try {
                                Object token = G.e_2.c.get(activity);
                                if (token != null) {
                                    Object thread = G.e_2.b.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before recreating and
                                        // removed in the finally blocks. They are removed whether
                                        // the recreate call returns or throws.
                                        G.d_2 callbacks = new G.d_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = G.e_2.g;
                                        handler.post(new F6.e_2(1, callbacks, token));
                                        // z stays true only on API 26 and 27. Those versions use
                                        // the reflective G.e_2.f call, and the others use
                                        // recreate().
                                        if (i3 != 26 && i3 != 27) {
                                            z = false;
                                        }
                                        if (z) {
                                            try {
                                                Boolean bool = Boolean.FALSE;
                                                G.e_2.f.invoke(thread, token, null, null, 0, bool, null, null, bool, bool);
                                                return;
                                            } finally {
                                                handler.post(new F6.e_2(2, application, callbacks));
                                            }
                                        } else {
                                            try {
                                                activity.recreate();
                                                return;
                                            } finally {
                                                handler.post(new F6.e_2(2, application, callbacks));
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
                */
                androidx.core.app.ActivityCompat.recreate((Activity) obj);
                return;
            case 2:
                /* Not compiled: an outside library's toggle (names given by the renamer), no public form
                K9.o_2 toggle = (K9.o_2) obj;
                boolean z2 = toggle.b;
                // If b is false it stays false. If b is true it becomes !c. For example b=true,
                // c=true gives false, and b=true, c=false gives true.
                toggle.b = !((z2 && toggle.c) || !z2);
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 2: library internal");
            case 3:
                /* Not compiled: androidx.lifecycle's CoroutineLiveData internals (its private counters and scope)
                LiveData instance = (LiveData) obj;
                if (instance.c <= 0) {
                    z = false;
                }
                // compareAndSet runs first, so p becomes true even when c <= 0. After that no
                // later run launches the coroutine.
                if (instance.p.compareAndSet(false, true) && z) {
                    BuildersKt.launch(instance.l.h(), instance.s, kotlinx.coroutines.CoroutineStart.DEFAULT, new S_2(instance, null));
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 3: library internal");
            case 4:
                /* Not compiled: an outside library's task holder (names given by the renamer), no public form
                Pb.h_2 holder = (Pb.h_2) obj;
                Ia.h_2 task = holder.d;
                if (task != null) {
                    s0_2 state = (s0_2) task.b;
                    // j() is called only when state has neither c nor b set. holder.c is cleared
                    // in every case.
                    if (!state.c && !state.b) {
                        task.j();
                    }
                }
                holder.c = null;
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 4: library internal");
            case 5:
                /* Not compiled: an outside library's internal (names given by the renamer), no public form
                ((c1) obj).e();
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 5: library internal");
            case 6:
                /* Not compiled: an outside library's internal (names given by the renamer), no public form
                I1_2 inner = ((H1_2) obj).b;
                inner.e.a(new x0(inner, 9));
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 6: library internal");
            case 7:
                /* Not compiled: firebase-messaging's SharedPreferencesQueue internals (its private deque and lock)
                q2.c_2 queue = (q2.c_2) obj;
                // Holding the deque's lock keeps it from changing while it is joined and written.
                // Every element gets the separator after it, including the last: ["a","b"] with
                // "," is stored as "a,b,".
                synchronized ((ArrayDeque) queue.e) {
                    SharedPreferences.Editor edit = ((SharedPreferences) queue.b).edit();
                    String str = (String) queue.c;
                    StringBuilder sb = new StringBuilder();
                    for (String str2 : (ArrayDeque<String>) queue.e) {
                        sb.append(str2);
                        sb.append((String) queue.d);
                    }
                    // commit() writes synchronously on the calling thread.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 7: library internal");
            case 8:
                /* Not compiled: firebase-messaging's WithinAppServiceConnection internals
                A_2 request = (A_2) obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                // trySetResult completes the task with null and does not throw if the task was
                // already completed.
                request.b.trySetResult(null);
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 8: library internal");
            case 9:
                TextView textView = (TextView) obj;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp on one line, cut off
                // with an ellipsis at the end.
                textView.setTextSize(2, 16.0f);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return;
            case 10:
                /* Not compiled: androidx.activity's FullyDrawnReporter internals (private fields)
                androidx.activity.k_2 executor = (androidx.activity.k_2) obj;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Runnable runnable = executor.b;
                // The pending runnable runs at most once before being cleared. If it throws, b is
                // not cleared.
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 10: library internal");
            case 11:
                /* Not compiled: androidx.activity's internal runnable, no public form
                androidx.activity.o_2.a((androidx.activity.o_2) obj);
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 11: library internal");
            case 12:
                /* Not compiled: androidx.lifecycle's ProcessLifecycleOwner internals (private dispatch of pause and stop)
                W_2 owner = (W_2) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // a is set before ON_PAUSE is dispatched. ON_STOP follows only if a is still true
                // afterwards, so a pause handler that resets it suppresses the stop.
                owner.a = true;
                w_2 event = w_2.ON_PAUSE;
                F_2 registry = owner.b;
                registry.d(event);
                if (owner.a) {
                    registry.d(w_2.ON_STOP);
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 12: library internal");
            case 13:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "$ex");
                // This branch always throws. The wrapped cause keeps the original error.
                throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", th);
            case 14:
                /* Not compiled: an outside library's internal (names given by the renamer), no public form
                ((c6.k_2) obj).d();
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 14: library internal");
            case 15:
                /* Not compiled: an outside library's internal (names given by the renamer), no public form
                ((e6.c_2) obj).s();
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 15: library internal");
            case 16:
                ((UninstallerFilesFragment) obj).loadFilesInBackground();
                return;
            case 17:
                /* Not compiled: datatransport's scheduler internals (its private guard)
                p5.j source = (p5.j) obj;
                // getClass() makes a null source fail here, before the dispatcher is built.
                source.getClass();
                ((q5.g_2) source.d).n(new TaskDispatcher(source, 29));
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 17: library internal");
            case 18:
                ((DefaultTimeBar) obj).hideScrubber(false);
                return;
            case 19:
                /* Not compiled: ExoPlayer's SphericalGLSurfaceView internals (private surface and player fields)
                s6.i_2 surfaceView = (s6.i_2) obj;
                Surface surface = surfaceView.w;
                // Nothing happens unless a surface w exists. The player's output is cleared only
                // if it is still using this same surface.
                if (surface != null) {
                    U_2 player = surfaceView.x;
                    if (player != null) {
                        c0_2 playerImpl = (c0_2) player;
                        playerImpl.h0();
                        if (surface == playerImpl.G) {
                            playerImpl.h0();
                            playerImpl.b0();
                            playerImpl.e0(null, false);
                            playerImpl.a0(0, 0);
                        }
                    }
                    SurfaceTexture surfaceTexture = surfaceView.q;
                    Surface surface2 = surfaceView.w;
                    // The texture and surface are released and the fields nulled, so a second run
                    // finds w null and does nothing.
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface2 != null) {
                        surface2.release();
                    }
                    surfaceView.q = null;
                    surfaceView.w = null;
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 19: library internal");
            case 20:
                /* Not compiled: ExoPlayer's analytics collector internals
                J0.b_2 analytics = ((t6.c_2) obj).b;
                G6.o_2 tracker = (G6.o_2) analytics.d;
                // Passes the first element of tracker.b, or null when it is empty.
                analytics.F(analytics.z(!((N_2) tracker.b).isEmpty() ? (v_2) s8.w_2.z((N_2) tracker.b) : null), 1006, new v5.b_2(15));
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 20: library internal");
            case 21:
                /* Not compiled: an outside library's internal (names given by the renamer), no public form
                ((Wa.i_2) obj).g();
                return;
                */
                throw new UnsupportedOperationException("TaskRunnable kind 21: library internal");
            case 22:
                DuplicateTypeOptionActivity duplicateTypeOptionActivity = (DuplicateTypeOptionActivity) obj;
                TextView textView2 = duplicateTypeOptionActivity.countView;
                Intrinsics.checkNotNull(textView2);
                android.content.Context context1 = duplicateTypeOptionActivity.context;
                Intrinsics.checkNotNull(context1);
                // Each label is the same string resource, a space and a count. The title always
                // shows " 0".
                textView2.setText(context1.getResources().getString(2131952535) + " " + duplicateTypeOptionActivity.nameDuplicateCount);
                TextView textView3 = duplicateTypeOptionActivity.duplicateCountView;
                Intrinsics.checkNotNull(textView3);
                android.content.Context context2 = duplicateTypeOptionActivity.context;
                Intrinsics.checkNotNull(context2);
                textView3.setText(context2.getResources().getString(2131952535) + " " + duplicateTypeOptionActivity.emailDuplicateCount);
                TextView textView4 = duplicateTypeOptionActivity.duplicateNumberView;
                Intrinsics.checkNotNull(textView4);
                android.content.Context context3 = duplicateTypeOptionActivity.context;
                Intrinsics.checkNotNull(context3);
                textView4.setText(context3.getResources().getString(2131952535) + " " + duplicateTypeOptionActivity.numberDuplicateCount);
                TextView textView5 = duplicateTypeOptionActivity.duplicateTitleView;
                Intrinsics.checkNotNull(textView5);
                android.content.Context context4 = duplicateTypeOptionActivity.context;
                Intrinsics.checkNotNull(context4);
                textView5.setText(context4.getResources().getString(2131952535) + " 0");
                return;
            case 23:
                MultiCallback multiCallback = (MultiCallback) obj;
                multiCallback.getClass();
                // Each run starts a new load task. Earlier ones are not cancelled here.
                new FileLogsLoadTask((FileLogsActivity) multiCallback.target, 1).execute(new Void[0]);
                return;
            case 24:
                androidx.appcompat.app.AppCompatActivity context5 = ((FileLogsActivity) ((ActionClickListener) obj).owner).activity;
                // Length 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context5, context5.getResources().getString(2131953499), 0).show();
                return;
            case 25:
                PrivateCameraActivity privateCameraActivity = (PrivateCameraActivity) obj;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(privateCameraActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HidePreviewCoroutine(privateCameraActivity).run(continuation));
                return;
            case 26:
                MediaLoaderTask mediaLoaderTask = (MediaLoaderTask) obj;
                ((ProgressBar) ((SpecificAccountContactsActivity) mediaLoaderTask.target).binding.progressBar).setVisibility(8);
                return;
            case 27:
                SuspeciousAppsActivity suspeciousAppsActivity = (SuspeciousAppsActivity) obj;
                IndicatorRepository indicatorRepository = suspeciousAppsActivity.indicatorRepository;
                if (indicatorRepository != null) {
                    IndicatorCatalogue indicators = indicatorRepository.getIndicators();
                    // 0 is VISIBLE and 8 is GONE, so the line is hidden when the label is empty.
                    suspeciousAppsActivity.getBinding().textValue2.setVisibility(indicators.label.length() != 0 ? 0 : 8);
                    suspeciousAppsActivity.getBinding().textValue2.setText(StringUtils.concat(suspeciousAppsActivity.getString(2131953518, indicators.label), " · MVT (MIT) · ESET (BSD-2-Clause)"));
                    return;
                }
                // Reaching here always ends in an exception. throw null raises
                // NullPointerException if the call above returns.
                Intrinsics.throwUninitializedPropertyAccessException("indicatorRepository");
                throw null;
            default:
                int i4 = VideoPlayerActivity.INITIAL_STATE;
                ((VideoPlayerActivity) obj).setControlsVisible(true);
                return;
        }
    }

    /**
     * i, j and j2 are ignored. This constructor always builds the kind-20 branch.
     */
    /* Not compiled: ExoPlayer's analytics collector (kind 20), library internal
    public TaskRunnable(t6.c_2 source, int i, long j, long j2) {
        this.kind = 20;
        this.target = source;
    }
    */
}
