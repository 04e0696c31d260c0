/*
 * Lists apps with usage limits. A LimitViewModel obtained through ViewModelLazy supplies header
 * items, a limit state, the app list and usage items. loadData observes these with
 * LimitListObserver and LimitStateObserver variants 0 to 2. Four lazy values come from
 * LimitScreenItemsProvider with indexes 0 to 3, but only headerAdapterLazy is set on the recycler
 * view here. On resume a banner ad is shown and refreshAd updates an overlay Snackbar. On pause
 * the injected ServiceStarter starts its service and the shared banner is detached and paused.
 * Activity results for request codes 55 and 1234 ask again for missing permissions.
 */
package landatro.device.manager.ui.time_limit_apps;

import landatro.device.manager.R;

import app.provider.ActivityCallbackRunner;

import app.ads.AdUtils;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.lock.ServiceStarter;

import app.usagelimit.ActivityLazyGetter;
import app.usagelimit.LimitListObserver;
import app.usagelimit.LimitScreenItemsProvider;
import app.usagelimit.LimitStateObserver;
import app.usagelimit.LimitViewModel;
import dagger.hilt.internal.GeneratedComponent;

import app.utils.AppUtils;

import androidx.lifecycle.LiveData;

import app.databinding.FrameToolbarRecyclerBinding;

import kotlin.Lazy;

import app.drive.ObserverBinding;

import com.google.android.material.snackbar.Snackbar;

import app.auth.LockUtils;

import app.callbacks2.BaseActivity;

import androidx.lifecycle.ViewModelLazy;


import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.Locale;

import np.AppIntegrityChecker;

public final class AppUsageLimitActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public boolean injected = false;

    public FrameToolbarRecyclerBinding binding;
    public final Lazy appsAdapterLazy;
    public final ViewModelLazy viewModel;
    public final Lazy usageAdapterLazy;
    public final Lazy headerAdapterLazy;
    public final Lazy footerAdapterLazy;

    /**
     * Holds the Snackbar returned by showOverlaySnackbar, so each refreshAd call hands the
     * previous one back to the helper.
     */
    public Snackbar adHolder;

    /**
     * Set by injectMembers from the singleton component's digitalWellbeingRepository provider.
     * onPause throws if injection never ran.
     */
    public ServiceStarter serviceStarter;

    public AppUsageLimitActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 11));
        ActivityLazyGetter factoryProducer = new ActivityLazyGetter(this, 0);
        // The ActivityLazyGetter with index 0 is the factory producer; indexes 1 and 2 fill the
        // other two slots.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LimitViewModel.class), new ActivityLazyGetter(this, 1), factoryProducer, new ActivityLazyGetter(this, 2));
        appsAdapterLazy = kotlin.LazyKt.lazy(new LimitScreenItemsProvider(this, 0));
        usageAdapterLazy = kotlin.LazyKt.lazy(new LimitScreenItemsProvider(this, 1));
        headerAdapterLazy = kotlin.LazyKt.lazy(new LimitScreenItemsProvider(this, 2));
        footerAdapterLazy = kotlin.LazyKt.lazy(new LimitScreenItemsProvider(this, 3));
    }
    /**
     * The first call creates the view model through ViewModelLazy, and later calls return that
     * same instance.
     */
    public final LimitViewModel getViewModel() {
        return ((LimitViewModel)this.viewModel.getValue());
    }

    public final void refreshAd() {

        // binding is null after onDestroy, so refreshAd does nothing once the activity is
        // destroyed.
        if (binding != null) {
            View rootView = binding.getRoot();
            if (rootView != null) {
                AppLockHelper helper = AppLockHelper.INSTANCE;
                Snackbar holder = adHolder;
                Collection appList = (Collection) getViewModel().apps.getValue();
                // The last argument is true only when the apps list holds at least one item. For
                // example, before apps emits, getValue is null and false is passed.
                adHolder = AppLockHelperKt.showOverlaySnackbar(helper, this, rootView, holder, !(appList == null || appList.isEmpty()));
            }
        }
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // Only the first call assigns the fields; later calls are skipped by the injected
            // flag.
            ActivityComponentImpl component = (ActivityComponentImpl) (GeneratedComponent) this.generatedComponent();
            super.context = component.context;
            SingletonComponentImpl singletonComponentImplementation = component.singletonC;
            super.prefs = singletonComponentImplementation.createPreferencesStore();
            this.serviceStarter = (ServiceStarter)singletonComponentImplementation.digitalWellbeingRepository.get();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int requestResult, Intent data) {
        super.onActivityResult(requestCode, requestResult, data);
        // Codes 55 and 1234 lead to the same permission follow-up. Any other code only reaches
        // super.
        if (requestCode == 55 || requestCode == 1234) {
            LockUtils.requestMissingPermissionsFromActivity(this, this.getPrefs());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Bail out when the integrity check fails
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        // Inflated from LayoutInflater.from(this) without a parent. Both setContentView and the
        // recycler setup check binding for null.
        binding = (FrameToolbarRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.frame_toolbar_recycler, null, false);

        if (binding != null) {
            setContentView(binding.getRoot());
        }
        RecyclerView recyclerView;
        if (binding!=null && binding.recyclerView!=null) {
            recyclerView = binding.recyclerView;
            // Turns off nested scrolling for the list.
            recyclerView.setNestedScrollingEnabled(false);
        }
        initAll();
    }

    @Override
    public final void onDestroy() {
        if (binding != null) {
            // Unbinds the views, then drops the binding. refreshAd and onResume check binding for
            // null, so they do nothing afterwards.
            binding.unbind();
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ServiceStarter starter = serviceStarter;
        if (starter == null) {
            // Throws Kotlin's UninitializedPropertyAccessException when injectMembers has not set
            // serviceStarter, so the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
            throw null;
        }

        // The service starts before the banner teardown and before super.onPause.
        starter.startService();
        if (AppUtils.bannerAdView != null) {
            AdUtils.detach(AppUtils.bannerAdView);
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) {
            FrameLayout layout = binding.frameLayout;
            if (layout != null) {
                AppUtils.showBannerAd(layout);
            }
        }
        // Runs after the banner is shown and reads the apps value the view model holds right now.
        refreshAd();
    }

    @Override
    public final void initListeners() {

        String title = getString(R.string.app_limits);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Locale.ROOT makes the uppercased title the same regardless of the device language.
        title = title.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
        // this::finish is passed as the toolbar action.
        setToolbarDefaults(this, title, this::finish, 2);
        if (binding != null) {
            // Only the header ConcatAdapter is attached; the other three lazy values are not set
            // on the list here.
            binding.recyclerView.setAdapter((androidx.recyclerview.widget.ConcatAdapter)headerAdapterLazy.getValue());
        }
    }

    /**
     * All four subscriptions use this activity as lifecycle owner. headerItems is itself lazy, and
     * its value is a LiveData.
     */
    @Override
    public final void loadData() {
        ((androidx.lifecycle.LiveData) getViewModel().headerItems.getValue()).observe(this, new LimitListObserver());

        LimitViewModel limitViewModel = getViewModel();

        LimitStateObserver stateObserver = new LimitStateObserver(this, 0);

        LiveData limitState = limitViewModel.limitState;
        Intrinsics.checkNotNullParameter(limitState, "<this>");
        // ObserverBinding receives both the state observer and the limitState LiveData it
        // observes.
        limitState.observe(this, new ObserverBinding(stateObserver, limitState));

        // apps uses observer variant 1 and usageItems uses variant 2.
        getViewModel().apps.observe(this, new LimitStateObserver(this, 1));
        getViewModel().usageItems.observe(this, new LimitStateObserver(this, 2));
    }

    @Override
    public final void setupObservers() {
    }
}
