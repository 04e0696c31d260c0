package app.delegate;

import app.filelisteners.NameCallback;
import app.filescan.DirectoryScanListener;
import io.reactivex.rxjava3.core.SingleObserver;

/* Not compiled: the types of the library-internal callbacks kept below in block comments (no public form).
import accessibility.AccessibilityCommand;
import androidx.fragment.app.M_2;
import browser.SettingsCallback;
import browser.StateCallback;
import cache.OrderedMap;
import collections.EmptySetKt;
import compatui.ActivityDelegate;
import errors.BackupErrorInfo;
import heuristics.AppHeuristics;
import host.HostCallback;
import logs.IncludedLayouts;
import observable.ErrorConsumer;
import reflection.ReflectionUtils;
import result.ResultCallback;
import app.drivebackup.ContactSyncRequest;
import tokens.TokenListener;
import app.media.ResultKt;
import viewcompat.InsetsListener;
import viewcompat.RootInsetsCompat;
import viewcompat.ToolbarBaseBinding;
import handlers.ViewCompat;
import webview.ProviderFactory;
import widget.FitWindowsUtils;
import widget.WidgetCallback;
*/


import app.database.DaoQueryAction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.filemanager.activity.MediaActivity;
import landatro.device.manager.fragment.NotificationInsightFragment;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase_Impl;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.MaliciousAppModel;

import app.auth.LockUtils;

import app.appactions.PermissionBottomSheet2;
import app.appactions.PermissionCallback;
import app.appactions.PermissionSheetCallback;



import parcel.CaptionParser;

import com.github.mikephil.charting.data.BarDataSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.google.gson.internal.ObjectConstructor;

import androidx.core.content.ContextCompat;


import app.apps.query.AppDao;
import app.apps.query.MediaDao;

import app.databinding.ListScreenBinding;

import app.dialog3.DialogUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import app.handler.TaskHandler;


import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FileBrowserFragment2;
import app.filebrowser.FilePickerFragment;

import io.reactivex.rxjava3.functions.Consumer;



import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.lock.callbacks.FileNameMatcher;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.model3.PermissionModel;
import app.model3.ShortcutEntry;

import io.reactivex.rxjava3.core.Flowable;


import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import autofill.SqlBinder;

import app.di.RoomQueryFunction;



import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui3.AppListFragment;
import app.ui3.CompositeCallback;
import app.ui3.DriveBackupFragment;
import screens.FragmentFunction;
import app.ui3.TaskDispatcher;
import app.ui3.UninstallerFilesFragment;
import app.ui3.UsageChartFragment;



import app.media.MediaUtils;



import strings.StringUtils;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Multi-purpose delegate: `tag` selects which callback branch runs, and the runtime type of
 * `target` depends on the constructor and tag used. Each callback casts `target` to the type it
 * expects, so a mismatched tag and target fails with ClassCastException.
 */
public final class DelegatingHandler implements SingleObserver, PermissionCallback, DirectoryScanListener, NameCallback, Consumer,
        PermissionSheetCallback {

    public final int tag;
    public Object target;

    public DelegatingHandler(int tag) {
        this.tag = tag;

        switch (tag){
            case 28:

                break;

            // Tag 14 starts with an OrderedMap; every other tag leaves `target` null until it is
            // assigned.
            case 14:
                target = new java.util.LinkedHashMap(5, 1.0f, false);
                break;

        }

    }

    private void clearState() {
    }

    /**
     * Tag 4 holds the app-id SharedPreferences and clears them when the data looks restored from a
     * backup.
     */
    public DelegatingHandler(Context appContext) {
        this.tag = 4;
        SharedPreferences preferences =
                appContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.target = preferences;

        // Marker file in the no-backup directory. That directory is excluded from Android backup,
        // so a restored install gets its preferences back but not this file.
        File checkinPrefs =
                new File(ContextCompat.getNoBackupFilesDir(appContext), "com.google.android.gms.appid-no-backup");
        if (!checkinPrefs.exists()) {
            try {
                // Only the call that actually creates the marker checks the preferences, so this
                // clearing runs at most once per install or restore.
                if (checkinPrefs.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    // Non-empty preferences with no marker mean the data came from a restore and
                    // does not belong to this install, so it is wiped.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");

                        synchronized (this) {
                            // commit() writes synchronously, so the preferences are already empty
                            // when the constructor returns.
                            preferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // If the marker cannot be created, the error is only logged at debug level and the
                // preferences are kept. The check runs again next time.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public DelegatingHandler(Object target, int tag) {
        this.tag = tag;
        this.target = target;

    }

    public DelegatingHandler(MyDatabase myDatabase) {
        this.tag = 10;
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        this.target = myDatabase;

    }


    @Override
    public void onSuccess(Object allList) {

        Collection advanceSearchDataModels = (ArrayList) allList;
        Intrinsics.checkNotNullParameter(advanceSearchDataModels, "advanceSearchDataModels");

        AdvancedSearchedDataActivity activity = ((AdvancedSearchedDataActivity) target);
        // Nothing is removed for an empty list, but the list, footer and select-all state are
        // still refreshed.
        if (!advanceSearchDataModels.isEmpty()) {
            activity.dataList.removeAll(advanceSearchDataModels);
        }

        int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
        activity.refreshList();

        ListScreenBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.contentLayout.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Footer is two string resources around the remaining count, for example "<prefix> 12
        // <suffix>" after removal.
        String str = activity.getString(2131952535) + " " + activity.dataList.size() + " " + activity.getString(2131952484);
        binding.footerText.setText(str);

        // Removing items always ends select-all mode and unchecks its box.
        activity.selectAllEnabled = false;
        CompoundButton ckf = activity.selectAllCheckBox;
        if (ckf != null) {
            ckf.setChecked(false);
        }

    }

    /* Not compiled: ViewPager2's page-right accessibility command (its accessibility provider is internal
     * there, no public form); nothing in the app builds it.
    @Override
    public boolean onPageNext(View view) {

        // The next index comes from the pager passed in, not from the one held by `target`.
        int next = ((ViewPager2) view).getCurrentItem() + 1;

        ViewPager2 viewPager = (ViewPager2) ((AppDao) target).pager;
        if (viewPager.G) {
            viewPager.d(next, true);
        }

        // Always reports the event as handled, even when the page does not change.
        return true;

    }
    */

    @Override
    public void onGrantClicked(PermissionBottomSheet2 bottomSheet, PermissionModel permissionModel) {

        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // A null model gives a null permission, so nothing is launched.
        String permission = permissionModel != null ? permissionModel.permission : null;

        if (Intrinsics.areEqual(permission, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")) {
            // notification permission
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            NotificationInsightFragment fragment = ((NotificationInsightFragment)target);
            // The result comes back to this fragment's onActivityResult with request code 1234.
            fragment.startActivityForResult(intent, 1234);

        }

    }

    @Override
    public void onSkipClicked(PermissionBottomSheet2 bottomSheet, PermissionModel permissionModel) {
        LockUtils.onSheetHidden(bottomSheet);
    }

    @Override
    public void onAllGranted(PermissionBottomSheet2 bottomSheet) {
        LockUtils.onSheetShown(bottomSheet);
    }


    /**
     * Moves the action-mode bar below the system insets and maintains a status-bar guard view
     * behind it. When the guard is shown, the top inset is consumed so content is not pushed down
     * twice.
     */
    /* Not compiled: AppCompat's delegate window-insets listener (AppCompatDelegateImpl's fields and
     * ViewUtils are internal there, no public form); nothing in the app builds it.
    @Override
    public ToolbarBaseBinding onApplyWindowInsets(View view, ToolbarBaseBinding toolbarBaseBinding) {
        int insetTop = toolbarBaseBinding.getTopInset();
        ActivityDelegate activity = ((ActivityDelegate) target);

        int insetTop2 = toolbarBaseBinding.getTopInset();
        boolean applyStableLayout = false;
        if (activity.actionModeView != null && activity.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)
                    activity.actionModeView.getLayoutParams();
            boolean mlpChanged = false;
            if (activity.actionModeView.isShown()) {
                // The two rects are allocated once and reused on later inset passes.
                if (activity.tempRect1 == null) {
                    activity.tempRect1 = new Rect();
                    activity.tempRect2 = new Rect();
                }
                Rect mLastContentInsets = activity.tempRect1;
                Rect mTempRect = activity.tempRect2;
                mLastContentInsets.set(toolbarBaseBinding.getLeftInset(), toolbarBaseBinding.getTopInset(),
                        toolbarBaseBinding.getRightInset(), toolbarBaseBinding.getBottomInset());

                ViewGroup subDecor = activity.subDecor;
                Method fitMethod = FitWindowsUtils.computeFitSystemWindowsMethod;
                // If the reflective method is unavailable or fails, the raw insets in
                // mLastContentInsets are used as the margins.
                if (fitMethod != null) {
                    try {
                        fitMethod.invoke(subDecor, mLastContentInsets, mTempRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int newTopMargin = mLastContentInsets.top;
                int newLeftMargin = mLastContentInsets.left;
                int newRightMargin = mLastContentInsets.right;

                ViewGroup rootView = activity.subDecor;
                WeakHashMap viewCache = ViewCompat.viewCache;
                ToolbarBaseBinding rootInsets = RootInsetsCompat.getRootWindowInsets(rootView);
                int rootInsetLeft = rootInsets == null ? 0 : rootInsets.getLeftInset();
                int rootInsetRight = rootInsets == null ? 0 : rootInsets.getRightInset();

                if (mlp.topMargin != newTopMargin || mlp.leftMargin != newLeftMargin || mlp.rightMargin != newRightMargin) {
                    mlpChanged = true;
                    mlp.topMargin = newTopMargin;
                    mlp.leftMargin = newLeftMargin;
                    mlp.rightMargin = newRightMargin;
                }

                Context context = activity.context;
                // The guard is created only for a positive top margin and starts GONE. Its
                // visibility is decided after this block.
                if (newTopMargin > 0 && activity.statusGuard == null) {
                    activity.statusGuard = new View(context);
                    activity.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            -1, mlp.topMargin, Gravity.TOP | Gravity.LEFT);
                    lp.leftMargin = rootInsetLeft;
                    lp.rightMargin = rootInsetRight;
                    activity.subDecor.addView(activity.statusGuard, -1, lp);
                } else if (activity.statusGuard != null) {
                    // An existing guard is resized to follow the margin, down to height 0.
                    // setLayoutParams runs only when a value changed, to avoid extra layout
                    // passes.
                    ViewGroup.MarginLayoutParams lp =
                            (ViewGroup.MarginLayoutParams) activity.statusGuard.getLayoutParams();
                    boolean lpChanged = false;
                    if (lp.height != mlp.topMargin) {
                        lpChanged = true;
                        lp.height = mlp.topMargin;
                    }
                    if (lp.leftMargin != rootInsetLeft) {
                        lpChanged = true;
                        lp.leftMargin = rootInsetLeft;
                    }
                    if (lp.rightMargin != rootInsetRight) {
                        lpChanged = true;
                        lp.rightMargin = rootInsetRight;
                    }
                    if (lpChanged) {
                        activity.statusGuard.setLayoutParams(lp);
                    }
                }

                // The guard is shown whenever it exists while the action-mode view is visible.
                applyStableLayout = activity.statusGuard != null;
                // Color is set only when the guard is about to become visible. A light status bar
                // gets one color, otherwise the other.
                if (applyStableLayout && activity.statusGuard.getVisibility() != View.VISIBLE) {
                    activity.statusGuard.setBackgroundColor(
                            (activity.statusGuard.getWindowSystemUiVisibility()
                                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0 ?
                                    ContextCompat.getColor(context, 2131099654)
                                    : (ContextCompat.getColor(context, 2131099653)));
                }
                // In non-overlay mode the guard already fills the top area, so the top inset
                // passed on is 0. For example, a top inset of 63 is forwarded as 0.
                if (!activity.overlayActionMode
                        && applyStableLayout) {
                    insetTop2 = 0;
                }
            } else {
                // While the action-mode view is hidden, only its top margin is reset. Its side
                // margins are left as they were.
                if (mlp.topMargin != 0) {
                    mlpChanged = true;
                    mlp.topMargin = 0;
                }
            }

            if (mlpChanged) {
                activity.actionModeView.setLayoutParams(mlp);
            }
        }

        // Runs on every pass, so the guard is hidden whenever the action-mode view is absent or
        // not shown.
        if (activity.statusGuard != null) {
            activity.statusGuard.setVisibility(applyStableLayout ? View.VISIBLE : View.GONE);
        }

        // Insets are rebuilt only when the top value changed. Left, right and bottom are always
        // passed through unchanged.
        if (insetTop != insetTop2) {
            toolbarBaseBinding = toolbarBaseBinding.replaceInsets(toolbarBaseBinding.getLeftInset(), insetTop2,
                    toolbarBaseBinding.getRightInset(), toolbarBaseBinding.getBottomInset());
        }

        return ViewCompat.onApplyWindowInsets(view, toolbarBaseBinding);
    }
    */

    /**
     * Returns the string form of each stored malicious-app row. Duplicates collapse in the set,
     * and any failure yields an empty set instead of throwing.
     */
    public Set loadMaliciousApps() {
        Set set;
        try {
            MediaDao dao = ((MyDatabase) target).getMediaDao();
            Iterable iterable = (Iterable) MediaUtils.createQueryFlow((MyDatabase_Impl) dao.database,
                    new String[] { "malicious_apps" }, new RoomQueryFunction(25)).blockingFirst();
            // Initial capacity comes from the iterable's size when known, otherwise 10.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MaliciousAppModel model : (Iterable<MaliciousAppModel>) iterable) {
                list.add(model.toString());
            }
            set = CollectionsKt.toSet(list);
        } catch (Exception e) {
            set = kotlin.collections.EmptySet.INSTANCE;
        }
        return set;
    }

    public void onNameEntered(String name) {
        int length = name.trim().length();
        FilePickerFragment fragment = (FilePickerFragment) target;
        // A name that is empty or only whitespace shows a message and opens nothing. A non-blank
        // name is used untrimmed.
        if (length == 0) {
            Toast.makeText(fragment.getActivity(), 2131951954, Toast.LENGTH_SHORT).show();
            return;
        }
        // A separator is added only when the current path lacks one. Both "/sdcard" and "/sdcard/"
        // with "a" give "/sdcard/a".
        FilePickerFragment.returnFile(fragment,
                new File(StringUtils.appendAndClose(new StringBuilder().append(fragment.dirPath),
                        fragment.dirPath.endsWith("/") ? "" : "/", name)),
                fragment.getArguments().getBoolean("org.openintents.extra.ENABLE_ACTIONS", false));
    }


    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }


    public void onDone() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
        AdvancedSearchedDataActivity activity = ((AdvancedSearchedDataActivity)target);
        activity.addDisposable(d);
    }



    /* Not compiled: Realtime Database's App Check token listener (its connection internals, no public form);
     * nothing in the app builds it.
    @Override
    public void onTokenChanged(String token) {
        ContactSyncRequest contactSyncRequest = ((ContactSyncRequest)target);
        ((IncludedLayouts) contactSyncRequest.logger).debug(null, "App check token changed, triggering app check token refresh");
        AppHeuristics appHeuristics = (AppHeuristics) contactSyncRequest.connection;
        Object[] args = new Object[0];
        appHeuristics.logger.debug(null, "App check token refreshed.", args);

        // The token is stored before sending, so sendAppCheckToken and the checks below see the
        // new value.
        appHeuristics.appCheckToken = token;
        // While disconnected the token is only stored and nothing is sent.
        if (appHeuristics.isConnected()) {
            if (token != null) {
                appHeuristics.sendAppCheckToken(false);
            } else {


                // Both checks hold here, because the connection was just tested and the token was
                // just set to null. A null token sends "unappcheck" instead of a token.
                ResultKt.checkState(
                        appHeuristics.isConnected(),
                        "Must be connected to send unauth.");
                ResultKt.checkState(
                        appHeuristics.appCheckToken == null, "App check token must not be set.");
                appHeuristics
                        .sendRequest(
                                "unappcheck", false, Collections.emptyMap(), null);

            }
        }
    }
    */


    @Override
    public void onDismissed() {

        // Only tag 3 reacts. Dismissal is ignored for every other tag.
        switch (tag){

            case 3:

                MediaActivity mediaActivity = ((MediaActivity) target);
                Toast.makeText(mediaActivity.getActivityContext(), "Please allow permission", Toast.LENGTH_SHORT).show();


                break;

        }
    }


    /* Not compiled: androidx.webkit's WebView provider factory adapter and Gson's default-constructor
     * ObjectConstructor (library internals, no public form); nothing in the app builds them.
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {

            // The factory's WebView provider is wrapped in a proxy implementing the boundary
            // interface.
            return (WebViewProviderBoundaryInterface)SqlBinder.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));

    }

    @Override
    public StaticsBoundaryInterface getStatics() {

            return (StaticsBoundaryInterface) SqlBinder.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());

    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public Object construct() {

        Constructor<Object> constructor = (Constructor<Object>) this.target;
        try {
            // A null argument array is accepted by newInstance as a no-argument call.
            return constructor.newInstance((Object[])null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is unwrapped, so the cause shows the real failure
            // rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            BackupErrorInfo errorInfo = ReflectionUtils.defaultInfo;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }
    */

    @Override
    public void accept(Object value) {

        switch (tag){

            case 22:

                ((AppListFragment)target).appsAdapter.notifyDataSetChanged();


                break;

            default:
                // `mode` counts pending operations. The loading dialog and view are hidden only
                // when it reaches exactly 0.
                DriveBackupFragment callback = (DriveBackupFragment) target;

                // Decrement the count of pending operations
                callback.backup--;
                if (callback.backup == 0) {
                    DialogUtils.progressDialog.dismiss();
                    callback.binding.progressPrimary.setVisibility(View.GONE);
                }

                // If fragment is resumed, update the adapter/UI
                if (callback.resumed) {
                    String accountName = callback.accountName;
                    for (ShortcutEntry entry : (ArrayList<ShortcutEntry>) DriveBackupFragment.items) {
                        // Account names match case-insensitively, and every matching entry is
                        // unchecked.
                        if (entry.label.equalsIgnoreCase(accountName)) {
                            entry.enabled = false;
                        }
                    }
                    callback.adapter.notifyDataSetChanged();
                    callback.updateSelectionUi();
                }
                // Set on every completion, whether or not the fragment is resumed.
                UninstallerFilesFragment.retryPending = Boolean.TRUE;
                break;


        }


    }

    @Override
    public void onAllFilesGranted() {

        switch (tag){

            case 3:
                MediaActivity mediaActivity = ((MediaActivity) target);
                mediaActivity.setupRecycler(MediaActivity.mediaType,
                        mediaActivity.hasMedia);
                mediaActivity.startMediaTask(MediaActivity.mediaType);
                break;

            default:
                BarDataSet dataSet = UsageChartFragment.sharedDataSet;
                UsageChartFragment chartFragment = (UsageChartFragment) target;
                // The chart is drawn only when a shared data set already exists. The
                // duplicate-file query runs either way.
                if (dataSet != null) {
                    chartFragment.configureChart(dataSet);
                }

                DuplicateFilesDatabase database_1 = chartFragment.database;
                // Throws if the database was never initialized.
                if(database_1==null){
                    Intrinsics.throwUninitializedPropertyAccessException("duplicateFilesDatabase");
                    throw null;

                }

                TaskHandler dao = database_1.getDuplicateFileDao();
                Flowable queryFlow = MediaUtils.createQueryFlow((DuplicateFilesDatabase_Impl) dao.primary,
                        new String[] { "duplicate_files" }, new RoomQueryFunction(21));
                // The query runs on the IO scheduler and results are delivered on the main thread.
                Flowable mapped = new FlowableMap(queryFlow, new TaskDispatcher(new FragmentFunction(chartFragment, 0), 8))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LambdaSubscriber observer = new LambdaSubscriber(new TaskDispatcher(new FragmentFunction(chartFragment, 1), 9),
                        new CompositeCallback(new DaoQueryAction(29), 3), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
                mapped.subscribe(observer);
                // The observer is registered with the fragment's disposables so the subscription
                // ends with the fragment.
                chartFragment.autoDisposable.add(observer);


                break;


        }

    }


    /* Not compiled: FragmentManager's permission-launcher result callback (its launched-fragment queue and
     * fragment store are internal there, no public form); nothing in the app builds it.
    @Override
    public void onPermissionResult(Object perms) {

        Map<String, Boolean> map = (Map<String, Boolean>) perms;

        // Names and results are built from keySet() and values() of the same map, which relies on
        // both iterating in the same order. Index i in each refers to the same permission.
        String[] anArray = map.keySet().toArray(new String[0]);
        ArrayList<Boolean> values = new ArrayList<>(map.values());
        int[] result = new int[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = values.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        FragmentManager fm = (FragmentManager) target;
        // Pending requests are kept in order, and this result is matched to the oldest one.
        M_2 request = (M_2) fm.D.pollFirst();
        // A result with no pending request is logged and dropped.
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = request.a;
            androidx.fragment.app.Fragment fragment = fm.c.f(who);
            // A request whose fragment is no longer found by its id is logged and dropped.
            if (fragment == null) {
                FileNameMatcher.logConcat("Permission request result delivered for unknown Fragment ",
                        who, "FragmentManager");
            } else {
                fragment.h0(request.b, anArray, result);
            }
        }

    }
    */


    public void refreshSettings() {

        switch (tag){

            default:
                BrowserHostFragment hostFragment = (BrowserHostFragment) target;
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) hostFragment.findBrowserFragment(true);
                fileBrowserFragment.startScan();
                // The scan always starts, but the state is stored only when the host's getActivity() is
                // non-null.
                if (hostFragment.getActivity() != null) {
                    CaptionParser.store(hostFragment.findBrowserFragment(true).getActivity()
                                    .getApplicationContext(),
                            hostFragment.state);
                }




                break;


        }

    }

    @Override
    public void refreshState() {
        FileBrowserFragment2 browserFragment = ((FileBrowserFragment2) target);
        browserFragment.startScan();
        browserFragment.getActivity().invalidateOptionsMenu();
    }

}
