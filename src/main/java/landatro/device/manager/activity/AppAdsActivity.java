/*
 * Shows app rows from the database together with the ad networks found in them, and opens a detail
 * sheet for the chosen app. loadData reads every row on an io thread and maps the result with
 * AppAdsFilter(this, 0) through StreamOperator. It delivers the mapped result on the main thread
 * to AppAdsFilter(this, 1), and errors go to a MultiCaseFunction. matchAdPackages adds AdNetwork
 * entries to an AppsModel by matching component names against the lazily built adsPackages list.
 * onResume shows a banner in bannerRectangleAd, and onPause detaches and pauses the shared banner
 * view.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.utils.AppUtils;

import app.databinding.RecyclerContentBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ComponentInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import app.appactions.AppDetailsFragment;

import app.ui3.MultiCaseFunction;

import java.util.ArrayList;
import java.util.List;

import callbacks.AppSelectionCallback;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import streams.StreamOperator;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import search2.StringUtils;

import app.devicemanager.support.ActionDispatcher;

import app.focus.DefaultValueSupplier;

import app.callbacks2.AppAdsFilter;
import app.callbacks2.BaseActivity;

import util.AdNetwork;

import com.google.android.gms.ads.AdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;

public final class AppAdsActivity extends BaseActivity implements AppSelectionCallback {
    /** Read by DefaultValueSupplier before it builds this screen's lazy values. */
    public static final int $stable = 0;
    public static final int DEFAULT_INDEX = 0;
    // Read by MultiCaseFunction only to load this class.
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until injectMembers runs; loadData throws naming myDatabase if it is still unset.
     */
    public MyDatabase myDatabase;
    /**
     * Set in onCreate; onResume throws naming binding if it runs before that.
     */
    public RecyclerContentBinding binding;

    public boolean injected = false;

    public AppAdsActivity() {
        // Registered in the constructor so it runs once a context is available, before onCreate.
        addOnContextAvailableListener(new BackPressHandler(20, this));
    }

    /**
     * Built on the first getValue from DefaultValueSupplier(2) and reused after that, so the
     * network list is created once per activity.
     */
    public final Lazy adsPackages = kotlin.LazyKt.lazy(new DefaultValueSupplier(2));

    /**
     * For every component whose name contains an AdNetwork's packageName, that package is added to
     * the app, e.g. component com.example.sdk.AdActivity matches package com.example.sdk. One
     * package matched by several components is added once per match. An empty array adds nothing,
     * and if arrAdModels is null nothing is recorded.
     */
    public final void matchAdPackages(AppsModel appsModel, ComponentInfo[] componentInfo) {
        // componentInfo must not be null, since the enhanced for throws on a null array.
        for (ComponentInfo info : componentInfo) {
            // Fetched on each pass of the outer loop, but only the first fetch builds the list.
            List value = (List) adsPackages.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-adsPackages>(...)");
            for (AdNetwork app : (List<AdNetwork>) value) {
                String packageName = info.name;
                Intrinsics.checkNotNullExpressionValue(packageName, "name");
                if (StringUtils.contains(packageName, app.packageName, false)) {
                    ArrayList<AdNetwork> arrAdModels = appsModel.getArrAdModels();
                    if (arrAdModels != null) {
                        arrAdModels.add(app);
                    }
                }
            }
        }
    }

    @Override
    public final void onAppChosen(AppsModel appsModel) {
        FragmentManager viewManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(viewManager, "getSupportFragmentManager(...)");
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_APPS_MODEL", appsModel);
        AppDetailsFragment appDetailsFragment = new AppDetailsFragment();
        appDetailsFragment.setArguments(bundle);
        // Unlike the admin apps screen, no refresh listener is set on this sheet.
        appDetailsFragment.show(viewManager, "AppDetailBottomSheet");
    }

    @Override
    public final void injectMembers() {
        // The flag makes repeated calls a no-op, so the dependencies are fetched only once.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();

            this.context = component.context;
            SingletonComponentImpl singletonC = component.singletonC;
            this.prefs = singletonC.createPreferencesStore();
            this.myDatabase = (MyDatabase) singletonC.myDatabase.get();
        }

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If the check fails the process exits before any layout is set.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);

            RecyclerContentBinding contentBinding = (RecyclerContentBinding) DataBindingUtil.setContentView(this, 2131558434);
            // Throws if the layout could not be bound, so binding is never assigned null.
            Intrinsics.checkNotNullParameter(contentBinding, "<set-?>");
            this.binding = contentBinding;

            // binding is set before initAll, so any hook that reads it finds it.
            initAll();
        }

    }

    @Override
    public final void initListeners() {
        // Passes the title string and an ActionDispatcher bound to this activity to the shared
        // toolbar setup.
        BaseActivity.setToolbarDefaults(this, this.getString(2131951741), new ActionDispatcher(this, 12), 2);
    }

    @Override
    public final void loadData() {
        MyDatabase database = this.myDatabase;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
            throw null;
        }
        Single notificationRxSingle = database.getNotificationDao().loadAll();

        // Map the loaded apps before delivering them on the main thread
        ActionDispatcher mapper = new ActionDispatcher(new AppAdsFilter(this, 0), 13);
        // subscribeOn(io) moves the subscription, and with it the load and the mapping upstream of
        // observeOn, off the main thread.
        Single mappedRxSingle = new StreamOperator(notificationRxSingle, mapper, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ActionDispatcher onSuccess = new ActionDispatcher(new AppAdsFilter(this, 1), 14);
        MultiCaseFunction multiCaseFunction = new MultiCaseFunction(21);
        // A failed load or mapping goes to the MultiCaseFunction, so the error is consumed rather
        // than left unhandled.
        ActionDispatcher onError = new ActionDispatcher(multiCaseFunction, 15);

        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(
                onSuccess,
                onError);
        mappedRxSingle.subscribe(subscriber);
        // ConsumerSingleObserver is itself a Disposable, so the subscription is handed to
        // addDisposable.
        addDisposable(subscriber);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Each step is skipped while the static AppUtils.bannerAdView is null, and detachAd runs
        // before pause.
        AdView bannerAdView = AppUtils.bannerAdView;
        if (bannerAdView != null) {
            AdUtils.detachAd(bannerAdView);
        }
        AdView interstitialAdManager = AppUtils.bannerAdView;
        if (interstitialAdManager != null) {
            interstitialAdManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        RecyclerContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout bannerRectangleAd = contentBinding.bannerRectangleAd;
        Intrinsics.checkNotNullExpressionValue(bannerRectangleAd, "bannerRectangleAd");
        // The banner goes into this screen's rectangle container each time the activity resumes.
        AppUtils.showBannerAd(bannerRectangleAd);
    }

    @Override
    public final void setupObservers() {
    }
}
