package app.lock2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.apps.query.AppDao;
import app.auth.LockUtils;
import app.contacts.loader.DatabaseTaskRunner;
import app.core.AppPrefs;
import app.di.ObserverWrapper;
import app.media.MediaUtils;
import app.model3.PermissionModel;
import app.state.StateConfig;
import app.state.StateController;
import app.ui.SetupPasswordFragment;
import app.ui3.BaseFragment;
import callbacks.AppSelectionListener;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;
import response.ApiResponse;
import response.ResultStatus;

/**
 * The app-lock list: the installed apps with their lock state (DatabaseTaskRunner fills appList
 * and marks the locked ones), narrowed by the search field (EditTextWatcher kind 8). Tapping a row
 * locks an unlocked app once the lock permissions are in place, and unlocks a locked one once the
 * lock is verified (SetupPasswordFragment, then DatabaseTaskRunner kind 28). A banner above the
 * list shows while a permission the lock needs is missing; tapping it asks for them.
 */
public final class AppLockFragment extends BaseFragment implements AppSelectionListener {
    /** Item layout of an app row with its lock icon (AppItemBinding4). */
    private static final int APP_ITEM_LAYOUT = 2131558763;

    public final ArrayList appList = new ArrayList();
    public final Lazy adapterLazy = LazyKt.lazy(() -> new StateController(new StateConfig(APP_ITEM_LAYOUT, null, this, null, this, 894)));
    /** Whether every permission the lock needs (camera left out, as LockUtils does) is granted. */
    public boolean permissionsGranted = true;
    public TextView banner;
    public RecyclerView list;

    /** The preferences the lock keeps its locked apps in. */
    public final AppPrefs myDatabase() {
        return getPrefs();
    }

    /** Removes the app from the locked apps and shows its row unlocked. */
    public final void unlockApp(String packageName) {
        getPrefs().removeLockedApp(packageName);
        showLocked(packageName, false);
    }

    /** Adds the app to the locked apps and shows its row locked. */
    public final void lockApp(String packageName) {
        getPrefs().addLockedApp(packageName);
        showLocked(packageName, true);
    }

    private void showLocked(String packageName, boolean locked) {
        for (Object item : appList) {
            AppsModel model = (AppsModel) item;
            if (packageName != null && packageName.equals(model.getPackageName())) {
                model.setAppLocked(locked);
            }
        }
        showApps(appList);
    }

    /** A row tapped (AppItemBinding4): a locked app is unlocked, an unlocked one locked. */
    @Override
    public final void onAppSelected(Object item) {
        AppsModel model = (AppsModel) item;
        if (model == null || model.getPackageName() == null) {
            return;
        }
        if (model.isAppLocked()) {
            SetupPasswordFragment verify = new SetupPasswordFragment();
            verify.onSuccessCallback = new DatabaseTaskRunner(28, this, model.getPackageName());
            verify.show(getChildFragmentManager(), "UserAuthenticationDialog");
        } else if (LockUtils.requestMissingPermissions(this, getPrefs())) {
            lockApp(model.getPackageName());
        }
    }

    /** Shows the apps whose name contains the query, ignoring case; an empty query shows all. */
    public final void loadAppsByQuery(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        if (needle.isEmpty()) {
            showApps(appList);
            return;
        }
        ArrayList matches = new ArrayList();
        for (Object item : appList) {
            String name = ((AppsModel) item).getAppName();
            if (name != null && name.toLowerCase(Locale.getDefault()).contains(needle)) {
                matches.add(item);
            }
        }
        showApps(matches);
    }

    /** Re-reads whether the permissions the lock needs are granted. */
    public final void updatePermissionState() {
        if (getContext() == null) {
            return;
        }
        boolean granted = true;
        Iterator it = LockUtils.requiredPermissions(requireContext(), getPrefs()).iterator();
        while (it.hasNext()) {
            PermissionModel permission = (PermissionModel) it.next();
            if (!"android.permission.CAMERA".equals(permission.getPermission()) && !permission.granted) {
                granted = false;
            }
        }
        this.permissionsGranted = granted;
    }

    /** The banner shows only while a permission is missing. */
    public final void updateBannerVisibility() {
        if (banner != null) {
            banner.setVisibility(permissionsGranted ? View.GONE : View.VISIBLE);
        }
    }

    private void showApps(ArrayList apps) {
        ((StateController) adapterLazy.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, apps, ""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        banner = new TextView(inflater.getContext());
        banner.setText(R.string.grant_permission);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        banner.setBackgroundColor(0xFFFFF3E0);
        banner.setVisibility(View.GONE);
        root.addView(banner);
        list = new RecyclerView(inflater.getContext());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    protected void setupView(View view) {
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(((StateController) adapterLazy.getValue()).concatAdapter);
    }

    @Override
    protected void loadData() {
        updatePermissionState();
        updateBannerVisibility();
        // The apps table (FetchAppsWorker fills it), read off the main thread; DatabaseTaskRunner's
        // default case keeps the installed ones, marks the locked ones and fills appList.
        Flowable apps = AppDao.observeAllApps(MediaUtils.getOrCreateAppController().myDatabase.appsDao()).subscribeOn(Schedulers.io());
        LiveDataReactiveStreams.fromPublisher(apps).observe(getViewLifecycleOwner(),
                new ObserverWrapper(0, new DatabaseTaskRunner(29, this, new ArrayList(getPrefs().getLockedApps()))));
    }

    /** Back from the permission settings: the banner follows what is granted now. */
    @Override
    public void onResume() {
        super.onResume();
        updatePermissionState();
        updateBannerVisibility();
    }

    @Override
    protected void readArguments() {
    }

    @Override
    protected void registerFragment() {
        banner.setOnClickListener(view -> LockUtils.requestMissingPermissions(this, getPrefs()));
    }
}
