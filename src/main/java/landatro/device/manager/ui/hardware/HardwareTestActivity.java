package landatro.device.manager.ui.hardware;

import adapters.AdapterWrapper;
import ads.AdsManager;
import adunits.AdController;
import adunits.InterstitialAdManager;
import adutils.AdCleaner;
import analytics.MyAnalytics;
import base.BaseActivity;
import databinding.ActivityHardwareTestBinding;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.ui3.MultiCaseFunction;
import hardwaretest.HardwareTestActivityInjector;
import hardwaretest.HardwareTestSupplier;
import hardwaretest.HardwareTestViewModel;
import lambdas.InjectionListener;
import kotlin.Lazy;
import app.contacts.loader.LambdaDispatcher;
import observers.LambdaObserver;
import viewmodel.LazyViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import np.AppIntegrityChecker;

/**
 * Screen that lists hardware tests, records a screen view in analytics, and shows a banner ad.
 */
public final class HardwareTestActivity extends BaseActivity {
    public MyAnalytics analytics;
    public boolean injected = false;
    public ActivityHardwareTestBinding binding;
    public final LazyViewModel viewModel;
    public final Lazy adapter;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registers the injection listener and the lazily created members.
     */
    public HardwareTestActivity() {
        super();
        this.addOnContextAvailableListener(new InjectionListener(16, this));

        this.viewModel = new LazyViewModel(
            Reflection.getOrCreateKotlinClass(HardwareTestViewModel.class),
            new HardwareTestSupplier(this, 1),
            new HardwareTestSupplier(this, 0),
            new HardwareTestSupplier(this, 2));

        final MultiCaseFunction disconnectReceiver = new MultiCaseFunction(this, 2);
        // The adapter is built on the first getValue call, which happens in setupListeners.
        this.adapter = kotlin.LazyKt.lazy(disconnectReceiver);
    }


    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) (HardwareTestActivityInjector) this.generatedComponent();
            this.context = component.activity;
            SingletonComponentImpl singleton = component.singletonC;
            this.prefs = singleton.createPreferencesStore();
            this.analytics = singleton.createAnalytics();
        }
    }

    @Override
    public final void initData() {
        // Analytics is set by injectMembers. If tracking happens before injection, this throws
        // instead of skipping the event.
        MyAnalytics tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        String screenName = this.getString(2131953406);
        Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
        tracker.trackScreenWithClass(screenName, "HardwareTestActivity");
    }

    @Override
    public final void initViews() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stop at once when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);

            final LayoutInflater inflate = this.getLayoutInflater();
            ActivityHardwareTestBinding inflated = (ActivityHardwareTestBinding) DataBindingUtil.inflate(inflate, 2131558459, null, false);
            this.binding = inflated;
            // A null inflation result stops creation with an exception before initAll runs.
            if (inflated != null) {
                this.setContentView(inflated.i);
                this.initAll();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onPause() {
        // Here super.onPause runs first, then any interstitial ad is cleared and released.
        super.onPause();
        AdController ad = AdsManager.interstitialAd;
        if (ad != null) {
            AdCleaner.clear(ad);
        }

        InterstitialAdManager adManager = AdsManager.interstitialAd;
        if (adManager != null) {
            adManager.release();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The binding is read directly and not through an accessor. This throws if onCreate never
        // stored it.
        ActivityHardwareTestBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout banner = current.bannerRectangleAd;
        Intrinsics.checkNotNullExpressionValue(banner, "bannerRectangleAd");
        AdsManager.loadBanner(banner);
    }


    @Override
    public final void setupListeners() {
        final String titleText = getString(2131952581);
        BaseActivity.setupToolbar(this, titleText, null, 6);
        final ActivityHardwareTestBinding placeholderBinding = this.binding;
        if (placeholderBinding != null) {
            placeholderBinding.testsList.setAdapter(((AdapterWrapper) this.adapter.getValue()).adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void loadData() {
    }

    /**
     * Sets up standard listeners for UI interaction.
     */
    @Override
    public final void setupObservers() {
        // The view model is created on this first access. Its hardwareTests stream drives the
        // list.
        final HardwareTestViewModel provider = (HardwareTestViewModel) this.viewModel.getValue();

        provider.hardwareTests.e(
            this,
            new LambdaObserver(11, new LambdaDispatcher(this, 29)));
    }
}
