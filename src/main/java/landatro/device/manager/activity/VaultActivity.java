package landatro.device.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.VaultClickListener;
import app.databinding.FabMotionBinding;
import app.databinding.FragmentVaultBinding;
import app.di.ActivityComponentImpl;
import app.indicator.ScreenUpdater;
import app.listeners2.ToggleCheckListener;
import app.ui.adapter.FragmentTabAdapter;
import app.util4.AppUtils;
import app.work.WorkScheduler;

import kotlin.jvm.internal.Intrinsics;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

/**
 * The vault (home tile "Vault", after VerifyPassword): one page per media type (images, videos,
 * audio, documents) with its albums, the action buttons that add files of a type from the device,
 * and the switch for the automatic Drive sync.
 */
public final class VaultActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    public FragmentVaultBinding binding;

    public WorkScheduler myWorkerManager;

    /**
     * Set when the vault hands over to a screen of its own or finishes by itself (VaultClickListener),
     * not by the user leaving it.
     */
    public boolean skipLockCheck;

    public boolean injected;

    public VaultActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(15, this));
    }

    public final FragmentVaultBinding getBinding() {
        FragmentVaultBinding vaultBinding = this.binding;
        if (vaultBinding != null) {
            return vaultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.context = component.context;
            this.prefs = component.singletonC.createPreferencesStore();
            this.myWorkerManager = (WorkScheduler) component.singletonC.fileStore.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            this.binding = (FragmentVaultBinding) DataBindingUtil.setContentView(this, R.layout.activity_vault);
            initAll();
        }
    }

    @Override
    public final void initViews() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.vault), new CallbackAdapter(this, 16), 2);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(AppUtils.newMediaFragment(0), getString(R.string.images));
        adapter.addFragment(AppUtils.newMediaFragment(1), getString(R.string.videos));
        adapter.addFragment(AppUtils.newMediaFragment(2), getString(R.string.audios));
        adapter.addFragment(AppUtils.newMediaFragment(3), getString(R.string.documents));
        getBinding().pager.setAdapter(adapter);
        getBinding().pager.addOnPageChangeListener(new ScreenUpdater(this, 5));
        selectTab(DEFAULT_TAB);
    }

    @Override
    public final void initData() {
        boolean autoSync = getPrefs().prefs.getBoolean("auto_sync_vault", false);
        getBinding().switchToggle.setChecked(autoSync);
        getBinding().titleText.setVisibility(autoSync ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void initListeners() {
        getBinding().switchToggle.setOnCheckedChangeListener(new ToggleCheckListener(this, 14));
        // The four labels are the page tabs; in layout order they are labelThree, labelFour,
        // labelOne, labelTwo (pages 0 to 3).
        getBinding().labelThree.setOnClickListener(new VaultClickListener(this, 0));
        getBinding().labelFour.setOnClickListener(new VaultClickListener(this, 4));
        getBinding().labelOne.setOnClickListener(new VaultClickListener(this, 5));
        getBinding().labelTwo.setOnClickListener(new VaultClickListener(this, 6));
        FabMotionBinding buttons = getBinding().toolbarInclude;
        buttons.fab.setOnClickListener(new VaultClickListener(this, 7));
        buttons.backgroundView.setOnClickListener(new VaultClickListener(this, 3));
        buttons.deleteIcon.setOnClickListener(new VaultClickListener(this, 8));
        buttons.closeIcon.setOnClickListener(new VaultClickListener(this, 9));
        buttons.editIcon.setOnClickListener(new VaultClickListener(this, 10));
        buttons.shareIcon.setOnClickListener(new VaultClickListener(this, 1));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * Marks the tab of the page now shown.
     */
    public final void selectTab(int position) {
        getBinding().labelThree.setSelected(position == 0);
        getBinding().labelFour.setSelected(position == 1);
        getBinding().labelOne.setSelected(position == 2);
        getBinding().labelTwo.setSelected(position == 3);
    }

    /**
     * Adds files of one media type (0 images, 1 videos, 2 audio, 3 documents) from the device:
     * opens the gallery for that type without closing the vault.
     */
    public final void requireUnlockThen(int mediaType) {
        this.skipLockCheck = true;
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("ARG_MEDIA_TYPE", mediaType);
        startActivity(intent);
    }
}
