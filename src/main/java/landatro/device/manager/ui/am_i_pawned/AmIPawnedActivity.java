/*
 * Shows the result of a leak check for one email address as a list. The constructor only creates
 * lazies for the LeakCheckViewModel, the email and a StateController, so none of them is built
 * until a hook first reads it. onCreate runs the integrity check, attaches the inflated binding
 * and calls initAll. The hooks then put the controller's adapter on the list, log the screen,
 * start the fetch coroutine with the email, and observe leakedData.
 */
package landatro.device.manager.ui.am_i_pawned;

import app.handler.TaskHandler;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.R;

import app.callbacks2.BaseActivity;

import app.databinding.ToolbarListBinding3;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.contacts.loader.LambdaDispatcher;

import kotlin.jvm.internal.Reflection;

import leakcheck.LazyInitializer;
import app.leakcheck.LeakCheckViewModel;
import app.leakcheck.LeakedDataFetchCoroutine;
import leakcheck.ViewModelProducer;

import np.AppIntegrityChecker;

import app.di.ObserverWrapper;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import app.state.StateController;

import androidx.lifecycle.ViewModelLazy;

public final class AmIPawnedActivity extends BaseActivity {
    public TaskHandler analytics;
    public ToolbarListBinding3 binding;
    public boolean injected = false;
    /**
     * ViewModelLazy creates the view model on the first getValue, caches it and keeps it in this
     * activity's view model store. So loadData and setupObservers reach the same
     * LeakCheckViewModel, and it survives a configuration change.
     */
    public final ViewModelLazy viewModel$delegate;
    public final Lazy email;
    public final Lazy adapter;

    public AmIPawnedActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 27));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LeakCheckViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        LazyInitializer emailInitializer = new LazyInitializer(this, 0);
        email = kotlin.LazyKt.lazy(emailInitializer);
        LazyInitializer adapterInitializer = new LazyInitializer(this, 1);
        adapter = kotlin.LazyKt.lazy(adapterInitializer);
    }

    @Override
    public final void injectMembers() {
        // The flag lets injection run once; later calls leave context, prefs and analytics as they
        // are.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            analytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        TaskHandler analytics = this.analytics;
        // throwUninitializedPropertyAccessException always throws, naming myAnalytics; the throw
        // null after it is never reached and only marks the branch as ending.
        if (analytics == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        String title = getString(R.string.am_i_pawned_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        analytics.trackScreenWithClass(title, "AmIPawnedActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Leave immediately when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ToolbarListBinding3 inflated = (ToolbarListBinding3) DataBindingUtil.inflate(layoutInflater, 2131558431, null, false);
        binding = inflated;
        if (inflated == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflated.getRoot());
        // initAll comes last, once binding holds the inflated views, since initListeners reads
        // binding and would throw before that.
        initAll();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.identity_scan), null, 6);
        ToolbarListBinding3 binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reading adapter.getValue() here builds the StateController on first use; its
        // ConcatAdapter is what the recycler view shows.
        androidx.recyclerview.widget.ConcatAdapter leakAdapter = ((StateController) adapter.getValue()).concatAdapter;
        binding.recyclerView.setAdapter(leakAdapter);
    }

    @Override
    public final void loadData() {
        LeakCheckViewModel viewModel = (LeakCheckViewModel) viewModel$delegate.getValue();
        String email = (String) this.email.getValue();
        // If the lazy email resolved to null, this throws a NullPointerException before any
        // coroutine starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        // With an empty extra context the coroutine uses viewModelScope's own dispatcher and is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeakedDataFetchCoroutine(viewModel, email, null));
    }

    @Override
    public final void setupObservers() {
        LiveData leakedData = ((LeakCheckViewModel) viewModel$delegate.getValue()).leakedData;
        LambdaDispatcher onLeaksChanged = new LambdaDispatcher(this, 22);
        // With this activity as owner, values arrive only while it is at least started, and the
        // observer is removed on destroy.
        leakedData.observe(this, new ObserverWrapper(6, onLeaksChanged));
    }
}
