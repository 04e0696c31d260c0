/*
 * Builds the focus-mode settings screen. onCreate inflates a SettingsBinding, shows its root and
 * hands off to initAll. The overridden hooks then fill two lists from lazily built adapters and
 * set up the toolbar, a linked hint text and a switch whose state comes from
 * prefs.isFocusModeEnabled. A DigitalWellbeingViewModel, created on first use, feeds included
 * apps, excluded apps and schedules to observers built with this activity. When focus mode is on
 * and a non-blank password is stored, loadData opens a passcode dialog. Each onResume loads the
 * banner and refreshes a snackbar, and each onPause starts the service and releases, then pauses,
 * the shared banner.
 */
package landatro.device.manager.ui.focus_mode;

import app.devicemanager.support.ActionDispatcher;
import app.state.StateController;
import app.utils.AppUtils;
import com.google.android.gms.ads.AdView;
import app.ads.AdUtils;
import app.ui.SetupPasswordFragment;
import app.callbacks2.BaseActivity;
import app.billing.BillingManager;
import app.databinding.SettingsBinding;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.focus.DeferredValueProvider;
import app.focus.FocusModeAdaptersProvider;
import app.focus.DigitalWellbeingViewModel;
import app.focus.ThreatLevel;
import dagger.hilt.internal.GeneratedComponent;
import app.focus.FocusModeResultObserver;
import app.focus.FocusModeUpdateAction;
import focus.FocusViewModelProducer;
import app.ui3.MultiCaseFunction;
import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.lock.ServiceStarter;
import app.lock2.BackPressHandler;
import kotlin.Lazy;
import listeners.ActivityClickListener;
import app.listeners2.ToggleCheckListener;
import app.auth.LockUtils;
import com.google.android.material.snackbar.Snackbar;
import app.di.ObserverWrapper;
import search2.StringUtils;
import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

import np.AppIntegrityChecker;

public final class FocusModeActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only in onCreate, after the integrity check passes; read it through getBinding, which
     * throws until then.
     */
    public SettingsBinding binding;
    /**
     * Guard so that injectMembers copies dependencies only on its first call.
     */
    public boolean injected = false;
    /**
     * Each FocusModeAdaptersProvider gets its own case number (0 to 3 across the four adapter
     * fields), and each object is built on its first getValue call, not in the constructor.
     */
    public final Lazy firstAdapter;
    public final Lazy secondAdapter;
    public final Lazy contactAdapter;
    /**
     * Holds the snackbar returned by showOverlaySnackbar; it stays null until the first resume,
     * and each onResume passes the current value back in and stores the new result.
     */
    public Snackbar nativeAd;
    /**
     * After the class, ViewModelLazy takes the store, factory and extras producers, here
     * FocusViewModelProducer cases 1, 0 and 2.
     */
    public final ViewModelLazy viewModel;
    /**
     * Injected in injectMembers; if it is still null, onPause throws before super.onPause runs.
     */
    public ServiceStarter serviceStarter;
    public BillingManager helper;
    public static final int DEFAULT_VALUE;
    public final Lazy scheduleAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registers the injection listener and the lazily created members.
     */
    public FocusModeActivity() {
        super();
        this.addOnContextAvailableListener(new BackPressHandler(15, this));
        this.firstAdapter = kotlin.LazyKt.lazy(
            new FocusModeAdaptersProvider(this, 0)
        );
        this.secondAdapter = kotlin.LazyKt.lazy(
            new FocusModeAdaptersProvider(this, 1)
        );
        this.contactAdapter = kotlin.LazyKt.lazy(
            new FocusModeAdaptersProvider(this, 2)
        );

        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(DigitalWellbeingViewModel.class),
                new FocusViewModelProducer(this, 1),
            new FocusViewModelProducer(this, 0),
            new FocusViewModelProducer(this, 2));


        this.scheduleAdapter = kotlin.LazyKt.lazy(
            new FocusModeAdaptersProvider(this, 3)
                       );
    }

    /**
     * Returns the inflated binding, or throws UninitializedPropertyAccessException naming binding
     * when onCreate has not set it, so every view access below fails loudly instead of on a null
     * dereference.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


    @Override
    public final void initData() {
    }


    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The generated component supplies the context and a new preferences store, both
            // BaseActivity fields, plus the singleton-scoped service starter and billing manager
            // taken from their providers.
            ActivityComponentImpl component = (ActivityComponentImpl) (GeneratedComponent) this.generatedComponent();
            this.context = component.context;
            SingletonComponentImpl singleton = component.singletonC;
            this.prefs = singleton.createPreferencesStore();
            this.serviceStarter = (ServiceStarter) singleton.digitalWellbeingRepository.get();
            this.helper = (BillingManager) singleton.billingManager.get();
        }
    }

    @Override
    public final void initViews() {
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from either of these two request codes re-runs the check for missing
        // permissions against the current prefs; any other code only reaches super.
        if (requestCode == 55 || requestCode == 1234) {
            LockUtils.requestMissingPermissionsFromActivity(this, this.getPrefs());
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stop at once when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            this.finish();
        } else {
            // super.onCreate runs only on the passing branch, and binding is stored before
            // setContentView and initAll because getBinding throws until it is set.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = LayoutInflater.from(this);
            SettingsBinding inflated = (SettingsBinding) DataBindingUtil.inflate(inflater, 2131558453, null, false);
            // Throws NullPointerException if inflate gave no binding, so the field is never set to
            // null.
            Intrinsics.checkNotNullParameter(inflated, "<set-?>");
            this.binding = inflated;
            this.setContentView(this.getBinding().getRoot());
            this.initAll();
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the data binding before the superclass tears the activity down.
        this.getBinding().unbind();
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        ServiceStarter starter = this.serviceStarter;
        if (starter != null) {
            // The service is started on every pause, before the banner is handled.
            starter.startService();
            // AppUtils.bannerAdView is a shared static, so each step null-checks it, and it is
            // read again before pause instead of reusing ad.
            AdView ad = AppUtils.bannerAdView;
            if (ad != null) {
                AdUtils.release(ad);
            }

            AdView adManager = AppUtils.bannerAdView;
            if (adManager != null) {
                adManager.pause();
            }

            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout banner = this.getBinding().frame;
        Intrinsics.checkNotNullExpressionValue(banner, "bannerRectangleAd");
        // A banner load into the frame view starts on every resume; the string is only the message
        // of the NullPointerException thrown if frame is null.
        AppUtils.loadBannerAd(banner);
        AppLockHelper loader = AppLockHelper.INSTANCE;
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The previous snackbar and the current focus-mode flag are passed in, and the returned
        // snackbar replaces nativeAd.
        this.nativeAd = AppLockHelperKt.showOverlaySnackbar(loader, this, root, this.nativeAd, this.getPrefs().isFocusModeEnabled());
    }

    /**
     * The first call creates or fetches the view model through ViewModelLazy; later calls return
     * the cached instance.
     */
    public final DigitalWellbeingViewModel getViewModel() {
        return (DigitalWellbeingViewModel) this.viewModel.getValue();
    }


    @Override
    public final void initListeners() {
        String titleText = getString(2131952524);
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
        // Locale.ROOT keeps the upper-casing independent of the device language, so the title is
        // not altered by rules such as the Turkish dotted i.
        String upperTitle = titleText.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
        BaseActivity.setToolbarDefaults(
            this,
            upperTitle,
            new ActionDispatcher(this, 8),
            2
                       );
        // Without a movement method such as LinkMovementMethod, click spans in statusText receive
        // no taps; the text set below carries a ThreatLevel span.
        this.getBinding().statusText.setMovementMethod(new LinkMovementMethod());
        // scheduleAdapter yields a ConcatAdapter directly, while contactAdapter yields a
        // StateController whose concatAdapter is attached.
        this.getBinding().recyclerView.setAdapter((androidx.recyclerview.widget.ConcatAdapter) this.scheduleAdapter.getValue());
        this.getBinding().secondRecyclerView.setAdapter(((StateController) this.contactAdapter.getValue()).concatAdapter);
        boolean isScheduled = this.getPrefs().isFocusModeEnabled();
        // The switch starts from the stored focus-mode flag each time this method runs.
        this.getBinding().toggleSwitch.setChecked(isScheduled);
        SpannableStringBuilder string = new SpannableStringBuilder();
        string.append("You can schedule to disable apps on any day of the week ");
        ThreatLevel callback = new ThreatLevel(0, this);
        // Worked example: the prefix is 56 characters, so start is 56; appending the 12 characters
        // of schedule now makes end 68, and only the range 56 to 68 carries the span.
        int start = string.length();
        string.append("schedule now");
        int end = string.length();
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at 56 would join the span,
        // and text inserted at 68 would not.
        string.setSpan(callback, start, end, 17);
        // The builder is copied into an immutable SpannedString before it is set on statusText.
        SpannedString spannedString = new SpannedString(string);
        this.getBinding().statusText.setText(spannedString);
    }

    @Override
    public final void loadData() {
        ((MutableLiveData) this.getViewModel().includedApps$delegate.getValue()).observe(this, new FocusModeResultObserver(this, 0));

        ((MutableLiveData) this.getViewModel().excludedApps$delegate.getValue()).observe(this, new FocusModeResultObserver(this, 1));
        // Included and excluded apps are observed above with FocusModeResultObserver cases 0 and
        // 1; the schedule flow below uses FocusModeUpdateAction case 0 wrapped in ObserverWrapper
        // case 10, and all three are tied to this activity as lifecycle owner.
        DigitalWellbeingViewModel model = this.getViewModel();
        final FocusModeUpdateAction observer = new FocusModeUpdateAction(this, 0);

        model.focusSchedulesFlow.observe(
            this,
            new ObserverWrapper(10, observer)
                                                                           );
        // Ask for the passcode when the lock is on and one is set
        if (this.getPrefs().isFocusModeEnabled()) {
            String passCode = this.getPrefs().getPassword();
            // A null or blank password skips the dialog, so with focus mode on but no stored
            // password the screen opens directly.
            if (passCode != null && !StringUtils.isBlank(passCode)) {
                SetupPasswordFragment setupDialog = new SetupPasswordFragment();
                final FocusModeUpdateAction errorCallback = new FocusModeUpdateAction(this, 1);
                final MultiCaseFunction successCallback = new MultiCaseFunction(19);
                // Success runs MultiCaseFunction case 19 and denial runs FocusModeUpdateAction
                // case 1; both callbacks are set before show.
                setupDialog.onSuccessCallback = successCallback;
                setupDialog.onDeniedCallback = errorCallback;
                // Shown through the support fragment manager under the tag
                // UserAuthenticationDialog.
                setupDialog.show(this.getSupportFragmentManager(), "UserAuthenticationDialog");
            }
        }

    }


    /**
     * Sets up standard listeners for UI interaction.
     */
    @Override
    public final void setupObservers() {

        this.getBinding()
            .title
            .setOnClickListener(new ActivityClickListener(this, 25));

        // The toggle listener is attached here, apart from the setChecked call in initListeners.
        this.getBinding()
            .toggleSwitch
            .setOnCheckedChangeListener(new ToggleCheckListener(this, 7));
    }
}
