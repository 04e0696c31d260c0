/*
 * Shows a list screen built on BaseActivity. onCreate first runs an integrity check, then inflates
 * the list layout and calls the inherited initAll. The view model is resolved lazily through
 * SignalGenerator from three ReviewAppsLambda producers. The recycler view is backed by the
 * concatAdapter of a lazily built StateController. setupObservers subscribes to the view model's
 * apps LiveData. The shared static AppUtils.bannerAdView is shown on resume and detached and
 * paused on pause.
 */
package landatro.device.manager.ui.review_apps;

import app.ads.AdUtils;

import app.handler.TaskHandler;

import landatro.device.manager.R;

import app.callbacks2.BaseActivity;

import app.databinding.FrameListBaseBinding;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import kotlin.Lazy;

import app.contacts.loader.LambdaDispatcher;

import app.di.ObserverWrapper;

import app.review.AppsViewModel;
import app.review.ReviewAppsLambda;
import app.review.ReviewAppsTask;

import kotlin.jvm.internal.Reflection;

import app.tasks2.SignalGenerator;

import app.state.StateController;

import app.utils.AppUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import np.AppIntegrityChecker;

public final class ReviewAppsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Guards injectMembers so the context, prefs and myAnalytics fields are assigned only once per
     * instance.
     */
    public boolean injected = false;
    public FrameListBaseBinding binding;

    public TaskHandler myAnalytics;
    public final SignalGenerator viewModel;
    public final Lazy adapterLazy;

    public ReviewAppsActivity() {
        // Registered in the constructor, before the activity has a context, so the listener runs
        // only once a context becomes available.
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 8));
        ReviewAppsLambda factoryProducer = new ReviewAppsLambda(this, 0);
        // The three ReviewAppsLambda instances differ only by index: 0 is the factory producer and
        // 1 and 2 fill the other two slots. The AppsViewModel itself is created on the first
        // getValue call.
        viewModel = new SignalGenerator(Reflection.getOrCreateKotlinClass(AppsViewModel.class), new ReviewAppsLambda(this, 1), factoryProducer, new ReviewAppsLambda(this, 2));
        // Built on first access in initListeners, not here in the constructor.
        adapterLazy = kotlin.LazyKt.lazy(new ReviewAppsTask(this, 0));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;

            // context and prefs go into BaseActivity fields, while myAnalytics comes from the
            // singleton component's createFileStore.
            ActivityComponentImpl mylastInstance = (ActivityComponentImpl) generatedComponent();

            super.context = mylastInstance.context;
            SingletonComponentImpl singletonComponentImplementation = mylastInstance.singletonC;
            super.prefs = singletonComponentImplementation.createPreferencesStore();
            this.myAnalytics = singletonComponentImplementation.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        // Relies on injectMembers having run first, since myAnalytics is otherwise still null.
        this.myAnalytics.trackScreenWithClass(getString(R.string.screen_review_apps), "ReviewAppsActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Bail out when the integrity check fails
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            // Leaves before super.onCreate, so no binding or layout is created on this path.
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        // Inflated without a parent and attached by setContentView. binding must be set before
        // initAll and onResume, because both read it.
        binding = (FrameListBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.frame_list_base, null, false);
        setContentView(binding.getRoot());
        initAll();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The shared static banner view is checked separately before each step: it is detached
        // first, then paused.
        if (AppUtils.bannerAdView != null) {
            AdUtils.detach(AppUtils.bannerAdView);
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Needs the binding created in onCreate, since its bannerRectangleAd is the container the
        // banner is placed in.
        AppUtils.showBannerAd(binding.bannerRectangleAd);
    }

    @Override
    public final void initListeners() {
        // The toolbar title comes from screen_exclude_app, while the analytics call in initViews
        // uses screen_review_apps.
        setToolbarDefaults(this, getString(R.string.screen_exclude_app), null, 6);
        // getValue builds the StateController on its first call, and its concatAdapter becomes the
        // list's adapter.
        binding.recyclerView.setAdapter(((StateController) adapterLazy.getValue()).concatAdapter);
    }

    @Override
    public final void loadData() {
    }

    /**
     * The apps LiveData is observed with this activity as lifecycle owner, so updates go through
     * ObserverWrapper and LambdaDispatcher only while the activity's lifecycle allows.
     */
    @Override
    public final void setupObservers() {
        ((AppsViewModel) viewModel.getValue()).apps.observe(this, new ObserverWrapper(2, new LambdaDispatcher(this, 2)));
    }
}
