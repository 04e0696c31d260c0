package landatro.device.manager.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.appactions.AppDetailsFragment;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.ActivityStateHandler;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
import app.databinding.SwipeRecyclerBaseBinding;
import app.di.ActivityComponentImpl;

import callbacks.AppSelectionCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import np.AppIntegrityChecker;

/**
 * Sideloaded apps: the installed apps of the apps table whose installer is set and is not the
 * Play Store (ActivityStateHandler kind 9 filters and lists them); a row opens the app's details.
 */
public final class SideLinedAppsActivity extends BaseActivity implements AppSelectionCallback {
    public static final int DEFAULT_FLAG = 0;

    public SwipeRecyclerBaseBinding binding;
    public MyDatabase database;
    public boolean injected = false;

    public SideLinedAppsActivity() {
        super();
        addOnContextAvailableListener(new ActivityDispatcher(4, this));
    }

    @Override
    public final void injectMembers() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
        context = component.context;
        prefs = component.singletonC.createPreferencesStore();
        database = (MyDatabase) component.singletonC.myDatabase.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        binding = (SwipeRecyclerBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_side_lined_apps);
        initAll();
    }

    @Override
    public final void initViews() {
        BaseActivity.setToolbarDefaults(this, null, new CallbackAdapter(this, 5), 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        addDisposable(database.getNotificationDao().observeAllApps().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(new ActivityStateHandler(this, 9), 6)));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onAppChosen(AppsModel appsModel) {
        if (appsModel == null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_APPS_MODEL", appsModel);
        AppDetailsFragment appDetailsFragment = new AppDetailsFragment();
        appDetailsFragment.setArguments(bundle);
        appDetailsFragment.show(supportFragmentManager, "AppDetailBottomSheet");
    }
}
