/*
 * Shows the paused apps in a RecyclerView through a ConcatAdapter, with the header, footer and
 * empty-state pieces held as separate lazy values. loadData observes the view model's
 * pausedAppList and observePasswordState. When any paused app is stored and a non-empty password
 * exists, it also shows SetupPasswordFragment. Every pause starts the service behind
 * serviceStarter and tears down the shared banner. Every resume shows the banner and refreshes an
 * overlay snackbar that depends on whether paused apps exist. Results for two specific request
 * codes trigger another permission request.
 */
package landatro.device.manager.ui.paused_apps;


import app.ads.AdUtils;

import app.utils.AppUtils;

import app.ui.SetupPasswordFragment;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;
import app.di.RoomQueryFunction;
import app.di.SingletonComponentImpl;

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.lock.ServiceStarter;

import dagger.hilt.internal.GeneratedComponent;
import pausedapps.PausedAppObserver;
import pausedapps.PausedAppProvider;
import pausedapps.PausedAppViewModel;
import pausedapps.PausedAppViewModelProvider;

import app.databinding.AbstractFrameToolbarBinding;

import kotlin.Lazy;

import app.auth.LockUtils;

import com.google.android.material.snackbar.Snackbar;

import app.callbacks2.BaseActivity;

import app.contacts.loader.LambdaDispatcher;

import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

import np.AppIntegrityChecker;

import search2.StringUtils;

public final class PausedAppActivity extends BaseActivity {

    public static final int CLASS_FIELD_UNUSED;
    public boolean injected = false;
    /**
     * Taken from the singleton's digitalWellbeingRepository provider; onPause calls startService
     * on it, so injection must happen before the first pause.
     */
    public ServiceStarter serviceStarter;


    /**
     * Each Lazy here comes from PausedAppProvider with its own index: header 0, adapter 1, footer
     * 2, empty 3.
     */
    public final Lazy headerLazy;

    /**
     * Cast to ConcatAdapter in initListeners, where the first getValue creates it.
     */
    public final Lazy adapter;


    public final Lazy footerLazy;


    public final Lazy emptyLazy;


    /**
     * ViewModelLazy gets or creates PausedAppViewModel on the first getValue; provider 1 is its
     * store producer, provider 0 its factory producer and provider 2 its extras producer.
     */
    public final ViewModelLazy viewModel;
    /**
     * Nullable: assigned in onCreate and cleared in onDestroy, and each later use checks it for
     * null.
     */
    public AbstractFrameToolbarBinding binding;

    /**
     * Holds the last overlay snackbar so that the next resume can pass it back to
     * showOverlaySnackbar and store the returned one.
     */
    public Snackbar rippleState;

    public PausedAppActivity() {
        super();
        this.addOnContextAvailableListener(new ActivityCallbackRunner(this, 6));
        PausedAppProvider headerProvider = new PausedAppProvider(this, 0);
        this.headerLazy = kotlin.LazyKt.lazy(headerProvider);
        PausedAppProvider adapterProvider = new PausedAppProvider(this, 1);
        this.adapter = kotlin.LazyKt.lazy(adapterProvider);
        PausedAppProvider footerProvider = new PausedAppProvider(this, 2);
        this.footerLazy = kotlin.LazyKt.lazy(footerProvider);
        PausedAppProvider emptyProvider = new PausedAppProvider(this, 3);
        this.emptyLazy = kotlin.LazyKt.lazy(emptyProvider);
        PausedAppViewModelProvider viewModelProvider = new PausedAppViewModelProvider(this, 0);
        this.viewModel = (new ViewModelLazy(Reflection.getOrCreateKotlinClass(PausedAppViewModel.class), new PausedAppViewModelProvider(this, 1), viewModelProvider, new PausedAppViewModelProvider(this, 2)));
    }


    @Override
    public final void injectMembers() {
        // Guards injection so the component fields are assigned once.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent hiltEntryPoint = (GeneratedComponent) generatedComponent();
            ActivityComponentImpl component = (ActivityComponentImpl) hiltEntryPoint;
            this.context = component.context;
            SingletonComponentImpl singleton = component.singletonC;
            this.prefs = singleton.createPreferencesStore();
            this.serviceStarter = (ServiceStarter) singleton.digitalWellbeingRepository.get();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 55 and 1234 lead to another permission pass; results for any other
        // request code are ignored here.
        if (requestCode == 55 || requestCode == 1234) {
            LockUtils.requestMissingPermissionsFromActivity(this, this.getPrefs());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Quits when the integrity check fails
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = LayoutInflater.from(this);
            AbstractFrameToolbarBinding inflated = (AbstractFrameToolbarBinding) DataBindingUtil.inflate(inflater, 2131558477, null, false);
            this.binding = inflated;
            // If inflation returns null, no content view is set, but initAll still runs; the later
            // uses of binding in this class check it for null.
            if (inflated != null) {
                this.setContentView(inflated.getRoot());
            }
            this.initAll();
        }

    }

    @Override
    public final void onDestroy() {
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // Unbinding releases the binding, and clearing the field below makes the null checks
            // skip the views from here on.
            currentBinding.unbind();
        }

        this.binding = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The service is started on every pause, before the banner is removed.
        serviceStarter.startService();
        if (AppUtils.bannerAdView != null) {
            AdUtils.destroyAd(AppUtils.bannerAdView);
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.binding != null) {
            FrameLayout frameContainer = binding.frameContainer;
            if (frameContainer != null) {
                AppUtils.showBannerAd(frameContainer);
            }
        }



        if (this.binding != null) {
            View rootView = this.binding.getRoot();
            if (rootView != null) {
                // The last argument is true when at least one paused app is stored; the returned
                // snackbar replaces rippleState for the next resume.
                this.rippleState = AppLockHelperKt.showOverlaySnackbar(AppLockHelper.INSTANCE, this, rootView, this.rippleState, !this.getPrefs().getPausedApps().isEmpty());
            }
        }

    }

    @Override
    public final void initListeners() {
        String title = this.getString(2131953065);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Upper-casing with the root locale keeps the title the same in every user language; the
        // Turkish locale, for example, would otherwise turn "i" into a dotted capital I.
        String upperTitle = title.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
        // The toolbar's back action finishes this activity.
        BaseActivity.setToolbarDefaults(this, upperTitle, this::finish, 2);
        if (this.binding != null) {
            // The first adapter.getValue here builds the ConcatAdapter.
            androidx.recyclerview.widget.ConcatAdapter adapterValue = (androidx.recyclerview.widget.ConcatAdapter) this.adapter.getValue();

            this.binding.recyclerView.setAdapter(adapterValue);
        }

    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void loadData() {
        // Both observers are tied to this activity's lifecycle and use PausedAppObserver indexes 0
        // and 1.
        ViewModelLazy viewModelLazy = this.viewModel;
        ((PausedAppViewModel) viewModelLazy.getValue()).pausedAppList.observe(this, new PausedAppObserver(this, 0));
        ((PausedAppViewModel) viewModelLazy.getValue()).observePasswordState.observe(this, new PausedAppObserver(this, 1));
        // The password dialog appears only when paused apps exist and a non-empty app-lock password
        // is stored. "UserAuthenticationDialog" is its fragment tag.
        if (!this.getPrefs().getPausedApps().isEmpty()) {
            // Despite its local name, this value is the stored password from getPassword; both
            // null and empty values skip the dialog.
            String pendingPackage = this.getPrefs().getPassword();
            if (pendingPackage != null && !StringUtils.isEmptyOrNull(pendingPackage)) {
                SetupPasswordFragment passwordDialog = new SetupPasswordFragment();
                // The denied callback is built with this activity, while the success callback is
                // built without any reference to it.
                LambdaDispatcher deniedCallback = new LambdaDispatcher(this, 1);
                RoomQueryFunction successCallback = new RoomQueryFunction(14);
                passwordDialog.onDeniedCallback = deniedCallback;
                passwordDialog.onSuccessCallback = successCallback;
                // The dialog is shown through the support fragment manager, so it is tied to this
                // activity.
                passwordDialog.show(this.getSupportFragmentManager(), "UserAuthenticationDialog");
            }
        }

    }

    static {
        CLASS_FIELD_UNUSED = 0;
    }
}
