package landatro.device.manager.security.safety;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.BillingManager;
import app.callbacks2.BaseActivity;
import app.databinding.HomeScreenBinding;
import app.di.ObserverWrapper;
import app.provider.ActivityCallbackRunner;
import app.safety.ui.PhoneBackCheckHandler;
import app.safety.ui.PhoneBackCheckProvider;
import app.safety.ui.SafetyClickListener;
import app.security.snapshot.CheckResult;
import app.security.snapshot.MultiItemAdapter;
import app.security.snapshot.OkResult;
import app.security.snapshot.SnapshotViewModel;
import app.task.ActivityMembersInjector;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

/**
 * "Got your phone back?": a snapshot of the phone is stored before handing it over, and the phone
 * is checked against it afterwards; the changes (apps installed or updated, special access,
 * keyboards, tier) are listed with a button to remove an app safely. The view model is the
 * SnapshotViewModel of the Hilt map; ActivityMembersInjector id 1 fills context, prefs and
 * billingManager.
 */
public final class PhoneBackCheckActivity extends ActivityMembersInjector {
    public static final int DEFAULT_INDEX = 0;

    public HomeScreenBinding binding;
    public BillingManager billingManager;
    public final ViewModelLazy viewModel;
    /** The changes list (MultiItemAdapter type 0); its row button opens safe removal. */
    public MultiItemAdapter adapter;

    public PhoneBackCheckActivity() {
        super(1);
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 24));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SnapshotViewModel.class), new PhoneBackCheckProvider(this, 1), new PhoneBackCheckProvider(this, 0), new PhoneBackCheckProvider(this, 2));
    }

    public final BillingManager getBillingManager() {
        return this.billingManager;
    }

    public final SnapshotViewModel getViewModel() {
        return (SnapshotViewModel) this.viewModel.getValue();
    }

    /** The same view model, under the name the click listener and the handler read. */
    public final SnapshotViewModel getClViewModel() {
        return getViewModel();
    }

    /**
     * Shows the state: whether a snapshot is stored (the check needs one), the running task (both
     * buttons wait while one runs), and the changes of the last check.
     */
    public final void updateViews() {
        SnapshotViewModel model = getViewModel();
        boolean stored = model.scanResult.getValue() instanceof OkResult;
        boolean idle = model.pending.getValue() == null;
        this.binding.buttonOne.setEnabled(idle);
        this.binding.buttonTwo.setEnabled(idle && stored);
        CheckResult checkResult = (CheckResult) model.checkResult.getValue();
        this.adapter.callback = checkResult != null ? checkResult.changes : EmptyList.INSTANCE;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When this check fails the process exits before super.onCreate.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        this.binding = (HomeScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_phone_back_check);
        initAll();
    }

    @Override
    public final void initViews() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.phone_back_title), null, 6);
        this.adapter = new MultiItemAdapter(new PhoneBackCheckHandler(this, 0));
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.listView.setAdapter(this.adapter);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        // Take the snapshot, check against it, the safety checklist (two entries), and the pro offer.
        this.binding.buttonOne.setOnClickListener(new SafetyClickListener(this, 3));
        this.binding.buttonTwo.setOnClickListener(new SafetyClickListener(this, 4));
        this.binding.buttonThree.setOnClickListener(new SafetyClickListener(this, 1));
        this.binding.buttonFour.setOnClickListener(new SafetyClickListener(this, 2));
        this.binding.buttonFive.setOnClickListener(new SafetyClickListener(this, 0));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        SnapshotViewModel model = getViewModel();
        model.outcome.observe(this, new ObserverWrapper(0, new PhoneBackCheckHandler(this, 1)));
        model.checkResult.observe(this, new ObserverWrapper(0, new PhoneBackCheckHandler(this, 2)));
        model.pending.observe(this, new ObserverWrapper(0, new PhoneBackCheckHandler(this, 3)));
        model.scanResult.observe(this, new ObserverWrapper(0, new PhoneBackCheckHandler(this, 4)));
    }
}
