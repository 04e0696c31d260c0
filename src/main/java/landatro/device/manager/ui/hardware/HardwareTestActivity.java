/*
 * Shows a hardware-test screen. onCreate inflates a ListContainerBinding and hands off to initAll.
 * initListeners puts a lazily built StateController's concatAdapter on the item list, and
 * setupObservers sends HardwareTestViewModel invalidationObserver updates to LambdaDispatcher case
 * 29. initData reports a localized screen name and the class name to the injected TaskHandler.
 * Each resume shows the shared banner in the container view, and each pause passes it to
 * AdUtils.handlePause and then pauses it.
 */
package landatro.device.manager.ui.hardware;

import app.state.StateController;
import app.utils.AppUtils;
import com.google.android.gms.ads.AdView;
import app.ads.AdUtils;
import app.handler.TaskHandler;
import app.callbacks2.BaseActivity;
import app.databinding.ListContainerBinding;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.focus.DeferredValueProvider;
import hardwaretest.HardwareTestSupplier;
import hardwaretest.HardwareTestViewModel;
import app.lock2.BackPressHandler;
import kotlin.Lazy;
import app.contacts.loader.LambdaDispatcher;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import np.AppIntegrityChecker;

public final class HardwareTestActivity extends BaseActivity {
    /**
     * Injected from the singleton's createFileStore; initData throws, naming myAnalytics, if
     * injection has not run.
     */
    public TaskHandler analytics;
    /**
     * Keeps injectMembers to a single run.
     */
    public boolean injected = false;
    public ListContainerBinding binding;
    public final ViewModelLazy viewModel;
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
        this.addOnContextAvailableListener(new BackPressHandler(16, this));

        // After the class, ViewModelLazy takes the store, factory and extras producers:
        // HardwareTestSupplier cases 1, 0 and 2.
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(HardwareTestViewModel.class),
            new HardwareTestSupplier(this, 1),
            new HardwareTestSupplier(this, 0),
            new HardwareTestSupplier(this, 2));

        final DeferredValueProvider disconnectReceiver = new DeferredValueProvider(this, 2);
        // The adapter is built on the first getValue call, which happens in initListeners.
        this.adapter = kotlin.LazyKt.lazy(disconnectReceiver);
    }


    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // Context and prefs are BaseActivity fields; only analytics is specific to this
            // screen.
            ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
            this.context = component.context;
            SingletonComponentImpl singleton = component.singletonC;
            this.prefs = singleton.createPreferencesStore();
            this.analytics = singleton.createFileStore();
        }
    }

    @Override
    public final void initData() {
        TaskHandler tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        // The tracked name is a localized string, paired with the fixed class name
        // HardwareTestActivity.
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
            ListContainerBinding inflated = (ListContainerBinding) DataBindingUtil.inflate(inflate, 2131558459, null, false);
            this.binding = inflated;
            // A null binding from inflate throws here instead of reaching setContentView.
            if (inflated != null) {
                this.setContentView(inflated.getRoot());
                this.initAll();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onPause() {
        // Here super.onPause runs first, then the shared banner is given back and paused.
        super.onPause();
        AdView ad = AppUtils.bannerAdView;
        if (ad != null) {
            // This screen calls AdUtils.handlePause where the focus screen calls release; the
            // static is then read again for pause.
            AdUtils.handlePause(ad);
        }

        AdView adManager = AppUtils.bannerAdView;
        if (adManager != null) {
            adManager.pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        ListContainerBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout banner = current.container;
        Intrinsics.checkNotNullExpressionValue(banner, "bannerRectangleAd");
        // This screen calls showBannerAd, where the other two screens call loadBannerAd.
        AppUtils.showBannerAd(banner);
    }


    @Override
    public final void initListeners() {
        final String titleText = getString(2131952581);
        BaseActivity.setToolbarDefaults(this, titleText, null, 6);
        final ListContainerBinding placeholderBinding = this.binding;
        if (placeholderBinding != null) {
            // Throws if binding is unset; otherwise the StateController's concatAdapter, not the
            // controller itself, goes on itemList.
            placeholderBinding.itemList.setAdapter(((StateController) this.adapter.getValue()).concatAdapter);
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
        // Reading the lazy value here creates the view model if nothing has used it yet.
        final HardwareTestViewModel provider = (HardwareTestViewModel) this.viewModel.getValue();

        // The observer is a method reference to the invoke method of LambdaDispatcher case 29,
        // with this activity as lifecycle owner.
        provider.invalidationObserver.observe(
            this,
            new LambdaDispatcher(this, 29)::invoke);
    }
}
