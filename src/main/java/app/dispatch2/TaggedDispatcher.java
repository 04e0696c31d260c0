package app.dispatch2;

import app.appactions.PermissionBottomSheet2;
import app.appactions.PermissionCallback;
import app.appactions.PermissionSheetCallback;

/* Not compiled: the settings-change notifier's owner (a library's internal type under an invented name, no public form).
import M1.p_2;
*/

/* Not compiled: an internal callback type of a library (invented name, no public form).
import V.m_2;
*/

/* Not compiled: ExoPlayer DASH's internal UTC-timing parser (no public form).
import a6.f_2;
*/

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

/* Not compiled: FragmentManager's internal launched-fragment record (no public form).
import androidx.fragment.app.LaunchedFragmentInfo;
*/
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import landatro.device.manager.activity.ProminentDisclosureActivity;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;

import app.filebrowser.FileBrowserFragment2;
import app.filebrowser.OptionClickListener;

/* Not compiled: Glide's internal builder (invented name, no public form).
import com.bumptech.glide.g_2;
*/
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
/* Not compiled: ExoPlayer's nested exception types as they were written (the DASH manifest callback below is not compiled).
import com.google.android.exoplayer2.upstream.HttpDataSource$CleartextNotPermittedException;
*/
/* Not compiled: as above.
import com.google.android.exoplayer2.upstream.Loader$UnexpectedLoaderException;
*/
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import io.reactivex.rxjava3.core.Observer;

/* Not compiled: the FragmentManager result callback's types under invented names (its role below is not compiled).
import f.ActivityResult;
*/
/* Not compiled: as above.
import f.ActivityResultCallback;
*/

/* Not compiled: an internal callback type of a library (invented name, no public form).
import f2.d_2;
*/

/* Not compiled: a library's internal settings-change types (invented names, no public form).
import f9.s_2;
*/
/* Not compiled: as above.
import f9.y_2;
*/

import app.ui3.AppListFragment;
import app.ui3.AppListFragment4;
import app.ui3.AppSizeGrouper;
import app.ui3.ChartDataLoader;
import app.ui3.DateRangeFragment;
import app.ui3.DriveBackupFragment;
import app.ui3.ScreenTimeFragment;
import app.ui3.StorageStatsCollector;
import app.ui3.UninstallerFilesFragment;
import app.ui3.UsageStatsFragment2;

/* Not compiled: a library's internal settings-change source (invented name, no public form).
import j9.e_2;
*/

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import safetycheck.SettingsAction;
import safetycheck.AppTarget;
import safetycheck.Target;
import safetycheck.ComponentTarget;
import safetycheck.UrlInAppTarget;
import safetycheck.BrowserTarget;

import app.model3.PermissionModel;

import androidx.appcompat.view.menu.MenuPresenter;

/* Not compiled: a library's internal node type (invented name, no public form).
import m9.r_2;
*/

/* Not compiled: R8-outlined helpers (no single library type; the call below is written out).
import n.L0_2;
*/
/* Not compiled: an internal callback type of a library (invented name, no public form).
import n.a0_2;
*/

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/* Not compiled: ExoPlayer's internal Loader callback and loadable (invented names, no public form).
import t6.q_2;
*/
/* Not compiled: as above.
import t6.x_2;
*/
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One class serves many unrelated callbacks. The kind field says what target holds, and each
 * method casts target to the one type it needs, so a method called on an instance of another kind
 * throws ClassCastException.
 */
public final class TaggedDispatcher implements Observer, ObjectConstructor,
        OnCompleteListener, PermissionSheetCallback, Consumer, PermissionCallback, app.filescan.DirectoryScanListener {
    public final int kind;
    public final Object target;

    /**
     * Only kinds 28 and 11 get a dedicated container. A HashMap for 28 is what putAll needs, and a
     * SparseArray goes with 11. Every other kind gets a fresh ac.a_2.
     */
    /* Not compiled: the kind-only constructor: its containers are library roles (WorkManager's Data.Builder map, an unnamed SparseArray and ac.a_2 holders) that nothing in the app builds.
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                this.target = new HashMap();
                return;
            case 11:
                this.target = new SparseArray<>();
                return;
            default:
                this.target = new ac.a_2();
                return;
        }
    }
    */

    public TaggedDispatcher(Activity activity) {
        this.kind = 5;
        this.target = activity;
    }

    /**
     * The map is copied before it is wrapped, so later changes to builder.a do not show through,
     * and callers cannot modify this view.
     */
    /* Not compiled: Glide's internal builder role (GlideBuilder's private experiments map, no public form).
    public TaggedDispatcher(g_2 builder) {
        this.kind = 12;
        this.target = Collections.unmodifiableMap(new HashMap(builder.a));
    }
    */

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A and F complete the same TaskCompletionSource, and setResult/setException throw if it is
     * already complete. Only one of the two may run per instance.
     */
    /* Not compiled: a library's internal result callback completing a TaskCompletionSource (its interface under an invented name, no public form); nothing in the app builds it.
    @Override
    public void A(String result) {
        ((TaskCompletionSource) this.target).setResult(result);
    }
    */

    /**
     * Handles a finished manifest load. It may reject the result and schedule a reload, or commit
     * it and then resolve the clock offset on the first dynamic load.
     */
    /* Not compiled: ExoPlayer DashMediaSource's manifest Loader.Callback (private fields of DashMediaSource, no public form); onLoadError and onLoadCanceled below are kept the same way.
    @Override
    public void onLoadCompleted(t6.s_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        x_2 manifestLoadable = (x_2) loadable;
        a6.g_2 dashManifestResolver = (a6.g_2) this.target;
        Object eventTag = X5.m_2.a;
        long taskId = manifestLoadable.a;
        Uri loadedUri = manifestLoadable.d.c;
        X5.m_2 eventInfo = new X5.m_2();
        dashManifestResolver.B.getClass();
        dashManifestResolver.D.f(eventInfo, manifestLoadable.c);
        b6.b_2 newManifest = (b6.b_2) manifestLoadable.f;
        b6.b_2 oldManifest = dashManifestResolver.U;
        int size = oldManifest == null ? 0 : oldManifest.m.size();
        long newStart = newManifest.b(0).b;
        // Counts the leading periods of the old manifest that start before the new first period.
        // For old starts 0, 10, 20 and a new first start of 10, removed = 1.
        int removed = 0;
        while (removed < size && dashManifestResolver.U.b(removed).b < newStart) {
            removed++;
        }
        if (newManifest.d) {
            boolean stale = true;
            // More old periods remaining than the new manifest holds means the two do not line up,
            // and the load is treated as stale.
            if (size - removed > newManifest.m.size()) {
                Log.w("DashMediaSource", "Loaded out of sync manifest");
            } else {
                long expiredPublishTime = dashManifestResolver.a0;
                // The unset sentinel on a0 accepts any manifest. Otherwise h is scaled by 1000 and
                // must be strictly newer than a0. Accepting resets the retry count Z.
                if (expiredPublishTime == -9223372036854775807L || newManifest.h * 1000L > expiredPublishTime) {
                    dashManifestResolver.Z = 0;
                    stale = false;
                } else {
                    Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.h + ", " + dashManifestResolver.a0);
                }
            }
            if (stale) {
                // Retry with a linear back-off capped at five seconds, then give up.
                int attempt = dashManifestResolver.Z;
                dashManifestResolver.Z = attempt + 1;
                if (attempt < dashManifestResolver.B.l(manifestLoadable.c)) {
                    // Z was already incremented, so the first retry waits 0 ms, the second 1000 ms
                    // and the sixth or later 5000 ms. Retries stop once the count reaches the
                    // limit from B.l.
                    long delayMs = Math.min((dashManifestResolver.Z - 1) * 1000, 5000);
                    dashManifestResolver.Q.postDelayed(dashManifestResolver.I, delayMs);
                    return;
                }
                // Stores the failure in P instead of throwing, and the rejected manifest is never
                // committed.
                dashManifestResolver.P = new DashManifestStaleException();
                return;
            }
        }
        dashManifestResolver.U = newManifest;
        // V can only go from true to false. One static manifest clears it for good.
        dashManifestResolver.V = newManifest.d & dashManifestResolver.V;
        // W is when the load started, and X is when it finished.
        dashManifestResolver.W = elapsedRealtimeMs - loadDurationMs;
        dashManifestResolver.X = elapsedRealtimeMs;
        // S moves only if this load used the current S, compared by reference. It then follows the
        // manifest's own location k, or the final loaded URI if k is absent.
        synchronized (dashManifestResolver.G) {
            if (((Uri) manifestLoadable.b.f) == dashManifestResolver.S) {
                Uri uri = dashManifestResolver.U.k;
                if (uri == null) {
                    uri = manifestLoadable.d.c;
                }
                dashManifestResolver.S = uri;
            }
        }
        // An existing manifest means the offset is already known. b0 shifts by the number of
        // periods dropped from the front.
        if (size != 0) {
            dashManifestResolver.b0 += removed;
            dashManifestResolver.t(true);
            return;
        }
        b6.b_2 currentManifest = dashManifestResolver.U;
        // Static manifests need no clock offset.
        if (!currentManifest.d) {
            dashManifestResolver.t(true);
            return;
        }
        // Resolve the clock offset from the manifest's UTC timing element.
        K2.i_2 timingElement = currentManifest.i;
        if (timingElement != null) {
            String scheme = (String) timingElement.b;
            if (u6.s_2.a(scheme, "urn:mpeg:dash:utc:direct:2014") || u6.s_2.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                try {
                    // Y is the server time minus X. If parsing fails, the refresh still goes ahead
                    // without updating the offset.
                    dashManifestResolver.Y = u6.s_2.E((String) timingElement.c) - dashManifestResolver.X;
                    dashManifestResolver.t(true);
                } catch (ParserException e) {
                    u6.a_2.r("DashMediaSource", "Failed to resolve time offset.", e);
                    dashManifestResolver.t(true);
                }
            } else if (u6.s_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2014") || u6.s_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                // The http-iso and http-xsdate schemes differ only in the parser. Both fetch the
                // time in a separate load whose result goes to a6.d_2 instead of refreshing here.
                f_2 parser = new f_2();
                t6.i_2 dataSource = dashManifestResolver.M;
                Uri timingUri = Uri.parse((String) timingElement.c);
                x_2 timingLoadable = new x_2(dataSource, timingUri, 5, parser);
                a6.d_2 callback = new a6.d_2(dashManifestResolver);
                dashManifestResolver.N.f(timingLoadable, callback, 1);
                M5.c_2 dataSpec = timingLoadable.b;
                X5.m_2 timingEvent = new X5.m_2(dataSpec);
                dashManifestResolver.D.l(timingEvent, timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            } else if (u6.s_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || u6.s_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                T9.a_2 parser = new T9.a_2(3);
                t6.i_2 dataSource = dashManifestResolver.M;
                Uri timingUri = Uri.parse((String) timingElement.c);
                x_2 timingLoadable = new x_2(dataSource, timingUri, 5, parser);
                a6.d_2 callback = new a6.d_2(dashManifestResolver);
                dashManifestResolver.N.f(timingLoadable, callback, 1);
                M5.c_2 dataSpec = timingLoadable.b;
                X5.m_2 timingEvent = new X5.m_2(dataSpec);
                dashManifestResolver.D.l(timingEvent, timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            } else if (u6.s_2.a(scheme, "urn:mpeg:dash:utc:ntp:2014") || u6.s_2.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                dashManifestResolver.s();
            } else {
                u6.a_2.r("DashMediaSource", "Failed to resolve time offset.", new IOException("Unsupported UTC timing scheme"));
                dashManifestResolver.t(true);
            }
        } else {
            // A dynamic manifest without a timing element takes the same path as the ntp scheme.
            dashManifestResolver.s();
        }
    }
    */

    @Override
    public void onAllGranted(PermissionBottomSheet2 bottomSheet) {
        switch (this.kind) {
            case 21:
                app.auth.LockUtils.onSheetShown(bottomSheet);
                return;
            case 18:
                // Usage access was granted from the app-stats sheet: the stats load now.
                ((landatro.device.manager.activity.AppStatsActivity) this.target).loadAppStats();
                return;
            default:
                app.auth.LockUtils.onSheetShown(bottomSheet);
                return;
        }
    }

    /* Not compiled: part of the same internal result callback as A above.
    @Override
    public void E(e_2 value) {
    }
    */

    /* Not compiled: part of the same internal result callback as A above.
    @Override
    public void F(String message) {
        Exception e = new Exception(message);
        ((TaskCompletionSource) this.target).setException(e);
    }
    */

    /**
     * Builds an empty EnumSet for Gson. The type must be parameterized with a concrete class:
     * EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw EnumSet or a type-variable argument
     * throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public void onComplete() {
    }

    /**
     * Kind 22 only refreshes the list. Otherwise the work runs only while the fragment has a
     * context, and it ends by clearing the static selections of two other fragments.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 22:
                ((AppListFragment) this.target).refresh();
                return;
            default: {
                AppListFragment4 fragment = (AppListFragment4) this.target;
                fragment.hideLoader();
                if (fragment.getContext() != null) {
                    ArrayList items = app.util3.AppUtils.imageList;
                    Context context = fragment.getContext();
                    String message = fragment.getString(2131951738);
                    LinearLayout container = fragment.views.root;
                    common.AppUtils.showSnackbar((android.content.ContextWrapper) context, message, container);
                    fragment.clearSelection();
                    fragment.loadData();
                    new DriveBackupFragment();
                    DriveBackupFragment.items.clear();
                    new UninstallerFilesFragment();
                    UninstallerFilesFragment.selectedFiles.clear();
                }
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
        ((AdvancedSearchedDataActivity) this.target).addDisposable(d);
    }

    /**
     * Moves the pager back one page, only when G is set. At the first page previousItem is -1. The
     * event is reported as handled either way.
     */
    /* Not compiled: ViewPager2's internal accessibility page action (PageAwareAccessibilityProvider's private fields, no public form).
    @Override
    public boolean c(View view) {
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((K2.e_2) this.target).d;
        if (viewPager2.G) {
            viewPager2.d(previousItem, true);
        }
        return true;
    }
    */

    /**
     * Exactly one of the empty view and the count text is shown. The text reads "<prefix> N
     * <suffix>", for example "<prefix> 3 <suffix>" for three results.
     */
    @Override
    public void onNext(Object result) {
        ArrayList list = (ArrayList) result;
        AdvancedSearchedDataActivity activity = (AdvancedSearchedDataActivity) this.target;
        activity.dataList = list;
        if (list.isEmpty()) {
            activity.binding.emptyStateLayout.getRoot().setVisibility(0);
            activity.binding.footerText.setVisibility(8);
        } else {
            activity.binding.emptyStateLayout.getRoot().setVisibility(8);
            activity.binding.footerText.setVisibility(0);
        }
        String countText = activity.getString(2131952535) + " " + activity.dataList.size() + " " + activity.getString(2131952484);
        activity.binding.footerText.setText(countText);
        activity.refreshList();
        activity.binding.progressBar.setVisibility(8);
    }

    /* Not compiled: a library's internal node transform (invented names, no public form).
    @Override
    public Object e(f9.f_2 source, Object value, Object transform) {
        r_2 node = (r_2) value;
        return ((f9.b_2) transform).c(((f9.f_2) this.target).d(source), node);
    }
    */

    /**
     * Cancels each earlier job before starting its replacement, so two refreshes never fill
     * entries at the same time. Entries are reset before any new job starts.
     */
    @Override
    public void onAllFilesGranted() {
        DateRangeFragment fragment = (DateRangeFragment) this.target;
        fragment.binding.primaryChart.clear();
        DateRangeFragment.entries = new ArrayList<>();
        Job statsJob = fragment.statsJob;
        if (statsJob != null) {
            statsJob.cancel(null);
        }
        kotlinx.coroutines.CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        fragment.statsJob = BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new StorageStatsCollector(fragment, null));
        Job groupJob = fragment.groupJob;
        if (groupJob != null) {
            groupJob.cancel(null);
        }
        fragment.groupJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppSizeGrouper(fragment, null));
        Job chartJob = fragment.chartJob;
        if (chartJob != null) {
            chartJob.cancel(null);
        }
        fragment.chartJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChartDataLoader(fragment, null));
    }

    @Override
    public void onDismissed() {
    }

    /**
     * For kind 9 target is the fragment itself. Otherwise it is reached through the listener.
     */
    @Override
    public void refreshState() {
        switch (this.kind) {
            case 9: {
                FileBrowserFragment2 fragment = (FileBrowserFragment2) this.target;
                fragment.startScan();
                fragment.getActivity().invalidateOptionsMenu();
                return;
            }
            default: {
                OptionClickListener listener = (OptionClickListener) this.target;
                listener.ctx.startScan();
                listener.ctx.getActivity().invalidateOptionsMenu();
                return;
            }
        }
    }

    /**
     * An open overflow is closed. Otherwise the panel is opened only if preparation succeeds.
     */
    /* Not compiled: AppCompat ToolbarActionBar's internal menu callback (package-private fields, no public form); onMenuItemSelected below is kept the same way.
    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuItemImpl menu) {
        i.C_2 actionBar = (i.C_2) this.target;
        boolean overflowShowing = actionBar.d.a.q();
        i.r_2 windowCallback = actionBar.e;
        if (overflowShowing) {
            windowCallback.onPanelClosed(108, menu);
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu);
        }
    }
    */

    /**
     * pollLast takes the most recently launched request, so results are matched in last-in,
     * first-out order. A missing request or unknown fragment is only logged.
     */
    /* Not compiled: FragmentManager's internal activity-result callback (its launched-fragment queue and store are private, no public form).
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) fragmentManager.D.pollLast();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String who = info.a;
            androidx.fragment.app.Fragment fragment = fragmentManager.c.f(who);
            if (fragment == null) {
                E0.a_2.o("Activity result delivered for unknown Fragment ", who, "FragmentManager");
            } else {
                int resultCode = activityResult.a;
                fragment.S(info.b, resultCode, activityResult.b);
            }
        }
    }
    */

    /* Not compiled: part of the AppCompat menu callback above.
    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuItemImpl menu, MenuItem menuItem) {
        return false;
    }
    */

    /**
     * Parser, missing-file, cleartext and unexpected-loader errors are never retried. Others wait
     * min((errorCount - 1) * 1000, 5000) ms: 0 ms at count 1, 2000 ms at count 3, 5000 ms from
     * count 6.
     */
    /* Not compiled: part of the DASH manifest Loader.Callback above.
    @Override
    public M5.f_2 onLoadError(t6.s_2 loadable, IOException error, int errorCount) {
        x_2 manifestLoadable = (x_2) loadable;
        a6.g_2 dashManifestResolver = (a6.g_2) this.target;
        Object eventTag = X5.m_2.a;
        long taskId = manifestLoadable.a;
        Uri loadedUri = manifestLoadable.d.c;
        X5.m_2 eventInfo = new X5.m_2();
        dashManifestResolver.B.getClass();
        long retryDelayMs;
        if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException)
                && !(error instanceof HttpDataSource$CleartextNotPermittedException)
                && !(error instanceof Loader$UnexpectedLoaderException)) {
            retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
        } else {
            retryDelayMs = -9223372036854775807L;
        }
        M5.f_2 action = retryDelayMs == -9223372036854775807L ? t6.u_2.f : new M5.f_2(0, retryDelayMs);
        boolean wasCanceled = !action.a();
        dashManifestResolver.D.j(eventInfo, manifestLoadable.c, error, wasCanceled);
        return action;
    }
    */

    @Override
    public void onSkipClicked(PermissionBottomSheet2 bottomSheet, PermissionModel permissionModel) {
        switch (this.kind) {
            case 21:
                app.auth.LockUtils.onSheetHidden(bottomSheet);
                return;
            default:
                app.auth.LockUtils.onSheetHidden(bottomSheet);
                return;
        }
    }

    /**
     * Only reports the cancellation, and resolver state is left unchanged.
     */
    /* Not compiled: part of the DASH manifest Loader.Callback above.
    @Override
    public void onLoadCanceled(t6.s_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        x_2 manifestLoadable = (x_2) loadable;
        a6.g_2 dashManifestResolver = (a6.g_2) this.target;
        Object eventTag = X5.m_2.a;
        long taskId = manifestLoadable.a;
        Uri loadedUri = manifestLoadable.d.c;
        X5.m_2 eventInfo = new X5.m_2();
        dashManifestResolver.B.getClass();
        dashManifestResolver.D.d(eventInfo, manifestLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }
    */

    /**
     * Returns false when no intent could be built or starting it threw. An unknown LaunchTarget
     * subtype throws NoWhenBranchMatchedException instead.
     */
    public boolean open(Target target) {
        Activity activity = (Activity) this.target;
        Intent intent;
        if (target instanceof AppTarget) {
            intent = null;
            try {
                intent = activity.getPackageManager().getLaunchIntentForPackage(((AppTarget) target).packageName);
            } catch (Exception e) {
                // No launch intent; reported as false below.
            }
        } else if (target instanceof UrlInAppTarget) {
            UrlInAppTarget uriTarget = (UrlInAppTarget) target;
            intent = new Intent("android.intent.action.VIEW", Uri.parse(uriTarget.url)).setPackage(uriTarget.packageName);
        } else if (target instanceof ComponentTarget) {
            // The class name is resolved inside the system settings package only.
            intent = new Intent().setClassName("com.android.settings", ((ComponentTarget) target).className);
        } else if (target instanceof SettingsAction) {
            intent = new Intent(((SettingsAction) target).action);
        } else {
            if (!(target instanceof BrowserTarget)) {
                throw new NoWhenBranchMatchedException();
            }
            intent = new Intent("android.intent.action.VIEW", Uri.parse(((BrowserTarget) target).url))
                    .addCategory("android.intent.category.BROWSABLE");
        }
        boolean started = false;
        // Only an AppTarget can leave intent null here, when its package has no launch intent.
        if (intent == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            started = true;
        } catch (Exception e) {
            // Nothing can handle the intent.
        }
        return started;
    }

    /**
     * Counts down whether the task succeeded or failed, so a waiter is released in both cases.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onNext(new ArrayList());
    }

    /**
     * Hides the view only while it is still attached. a(0) runs in every case.
     */
    /* Not compiled: Material's internal snackbar swipe-dismiss callback (BaseTransientBottomBar's manager callback, no public form).
    public void onDismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((j8.k_2) this.target).a(0);
    }
    */

    /**
     * Accepts only the exact classes listed, and subclasses or other types such as Short or List
     * throw. Entries written before the bad one stay in the map. A null value is kept as a null
     * entry.
     */
    /* Not compiled: WorkManager Data.Builder's putAll (its log tag and value map are private there; the app uses the real Data.Builder).
    public void putAll(HashMap<String, Object> hashMap) {
        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) hashMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            HashMap values = (HashMap) this.target;
            if (value == null) {
                values.put(key, null);
            } else {
                Class<?> cls = value.getClass();
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    values.put(key, value);
                } else if (cls == boolean[].class) {
                    // Primitive arrays are stored boxed.
                    boolean[] booleans = (boolean[]) value;
                    String tag = i1.h_2.b;
                    Boolean[] boxed = new Boolean[booleans.length];
                    for (int i = 0; i < booleans.length; i++) {
                        boxed[i] = Boolean.valueOf(booleans[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == byte[].class) {
                    byte[] bytes = (byte[]) value;
                    String tag = i1.h_2.b;
                    Byte[] boxed = new Byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        boxed[i] = Byte.valueOf(bytes[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == int[].class) {
                    int[] ints = (int[]) value;
                    String tag = i1.h_2.b;
                    Integer[] boxed = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxed[i] = Integer.valueOf(ints[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == long[].class) {
                    long[] longs = (long[]) value;
                    String tag = i1.h_2.b;
                    Long[] boxed = new Long[longs.length];
                    for (int i = 0; i < longs.length; i++) {
                        boxed[i] = Long.valueOf(longs[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == float[].class) {
                    float[] floats = (float[]) value;
                    String tag = i1.h_2.b;
                    Float[] boxed = new Float[floats.length];
                    for (int i = 0; i < floats.length; i++) {
                        boxed[i] = Float.valueOf(floats[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == double[].class) {
                    double[] doubles = (double[]) value;
                    String tag = i1.h_2.b;
                    Double[] boxed = new Double[doubles.length];
                    for (int i = 0; i < doubles.length; i++) {
                        boxed[i] = Double.valueOf(doubles[i]);
                    }
                    values.put(key, boxed);
                } else {
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                }
            }
        }
    }
    */

    /**
     * Always returns a completed task with a null result. A failed request is only logged, and
     * then nothing is cached or published.
     */
    /* Not compiled: Firebase Crashlytics' internal settings fetch (private settings controller fields, no public form).
    @Override
    public Task then(Object obj) throws JSONException {
        String message;
        X8.c_2 settingsController = (X8.c_2) this.target;
        X8.e_2 settingsRequest = (X8.e_2) settingsController.b;
        J6.D_2 settingsCall = (J6.D_2) settingsController.f;
        String url = settingsCall.a;
        JSONObject settingsJson = null;
        try {
            HashMap queryParams = J6.D_2.c(settingsRequest);
            android.support.v4.media.session.r_2 request = new android.support.v4.media.session.r_2(url, queryParams);
            HashMap headers = (HashMap) request.d;
            headers.put("User-Agent", "Crashlytics Android SDK/19.0.3");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            J6.D_2.a(request, settingsRequest);
            message = "Requesting settings from " + url;
            // Log levels 3 and 2 are DEBUG and VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            message = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            settingsJson = settingsCall.e(request.D());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
        }
        if (settingsJson != null) {
            X8.b_2 settings = ((U3.m_2) settingsController.c).L(settingsJson);
            long expiresAt = settings.c;
            U.i_2 cachedSettings = (U.i_2) settingsController.e;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                // expires_at is added to the JSON before it is written, so the cached copy carries
                // its own expiry.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter((File) cachedSettings.b);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                Q8.h_2.c(fileWriter, "Failed to close settings writer.");
            }
            X8.c_2.o(settingsJson, "Loaded settings: ");
            String instanceIdentifier = settingsRequest.f;
            // The reference h is set before the pending task completes, so anyone woken by it
            // reads the new settings. trySetResult does not throw if the task was already
            // completed.
            SharedPreferences.Editor editor = ((Context) settingsController.a_3).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceIdentifier);
            editor.apply();
            ((AtomicReference) settingsController.h).set(settings);
            ((TaskCompletionSource) ((AtomicReference) settingsController.i).get()).trySetResult(settings);
        }
        return Tasks.forResult(null);
    }
    */

    /**
     * The notification runs on the executor, not on the caller's thread.
     */
    /* Not compiled: a library's internal settings-change notifier (invented names, no public form).
    @Override
    public void u(e_2 source, f9.u_2 change, y_2 oldValue, y_2 newValue) {
        f9.g_2 notifyTask = new f9.g_2(this, source, newValue);
        ((i9.b_2) ((android.support.v4.media.session.r_2) ((f9.e_2) ((p_2) this.target).i).g).b).execute(notifyTask);
    }
    */

    /**
     * Kind 21 acts on UsageStatsFragment2, kind 18 on AppStatsActivity (usage access only), and any
     * other kind on ScreenTimeFragment, with the same three actions. A null model, a null action or
     * an unlisted action does nothing.
     */
    @Override
    public void onGrantClicked(PermissionBottomSheet2 bottomSheet, PermissionModel permissionModel) {
        switch (this.kind) {
            case 18: {
                String action = permissionModel != null ? permissionModel.permission : null;
                if ("android.settings.USAGE_ACCESS_SETTINGS".equals(action)) {
                    ((Activity) this.target).startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                }
                return;
            }
            case 21: {
                String action = permissionModel != null ? permissionModel.permission : null;
                if (action != null) {
                    UsageStatsFragment2 fragment = (UsageStatsFragment2) this.target;
                    switch (action) {
                        case "android.settings.action.MANAGE_OVERLAY_PERMISSION": {
                            Context context = fragment.getContext();
                            // The result comes back to the fragment under request code 1234.
                            fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:" + (context != null ? context.getPackageName() : null))), 1234);
                            break;
                        }
                        case "PERISSION_MIUI_OPEN_APP": {
                            fragment.prefs.setMiuiAlertPermissionAsked();
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", "landatro.device.manager", null));
                            fragment.startActivity(intent);
                            break;
                        }
                        case "android.settings.USAGE_ACCESS_SETTINGS": {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // Starts only while the fragment is attached to an activity.
                                int disclosureType = ProminentDisclosureActivity.STABILITY;
                                navigation.ActivityNavigator.open(activity, 55);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                String action = permissionModel != null ? permissionModel.permission : null;
                if (action != null) {
                    ScreenTimeFragment fragment = (ScreenTimeFragment) this.target;
                    switch (action) {
                        case "android.settings.action.MANAGE_OVERLAY_PERMISSION": {
                            Context context = fragment.getContext();
                            fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:" + (context != null ? context.getPackageName() : null))), 1234);
                            break;
                        }
                        case "PERISSION_MIUI_OPEN_APP": {
                            fragment.prefs.setMiuiAlertPermissionAsked();
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", "landatro.device.manager", null));
                            fragment.startActivity(intent);
                            break;
                        }
                        case "android.settings.USAGE_ACCESS_SETTINGS": {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                int disclosureType = ProminentDisclosureActivity.STABILITY;
                                navigation.ActivityNavigator.open(activity, 55);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
