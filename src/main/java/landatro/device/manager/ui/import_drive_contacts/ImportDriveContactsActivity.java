package landatro.device.manager.ui.import_drive_contacts;

import ads.AdsManager;
import adunits.AdController;
import adunits.InterstitialAdManager;
import adutils.AdCleaner;
import app.callbacks2.BaseActivity;
import base.InitListener;
import base.ViewClickListener;
import callbacks.ItemClickListener;
import app.util3.StoragePaths;
import kotlinx.coroutines.BuildersKt;
import databinding.IncludedLayoutBinding;
import app.di.ActivityComponentImpl;
import driveadapter.DriveFilesAdapter;
import app.ui.drive_import.DriveImportCoroutine;
import driveimport.DriveViewModelProducer;
import driveimport.ImportDriveContactsActivityInjector;
import app.ui.drive_import.ImportDriveContactsViewModel;
import driveimport.LoadFilesCoroutine;
import app.provider.LiveDataObserver;
import files.FileUtils;
import app.ui3.MultiCaseFunction;
import kotlin.Lazy;
import app.model3.FileEntry;
import scopes.DriveScopes;
import signin.SignInHelper;
import viewbinding.ActivityImportDriveContactsBinding;
import viewfinder.ViewFinder;
import viewmodel.LazyViewModel;

import landatro.device.manager.activity.ExtractVcfActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.button.MaterialButton;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import np.AppIntegrityChecker;

/**
 * Screen for picking a Drive file to import contacts. It requires a signed-in account and opens
 * the VCF extractor for files that are already present.
 */
public final class ImportDriveContactsActivity extends BaseActivity implements ItemClickListener {
    public boolean injected = false;
    public ActivityImportDriveContactsBinding binding;
    public final LazyViewModel viewModel;
    public final Lazy accountsAdapter;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Registers the injection listener and the lazily created members.
     */
    public ImportDriveContactsActivity() {
        super();
        this.addOnContextAvailableListener(new InitListener(22, this));

        this.viewModel = new LazyViewModel(
            Reflection.getOrCreateKotlinClass(ImportDriveContactsViewModel.class),
            new DriveViewModelProducer(this, 1),
            new DriveViewModelProducer(this, 0),
            new DriveViewModelProducer(this, 2));

        final MultiCaseFunction taskLauncher = new MultiCaseFunction(this, 12);
        this.accountsAdapter = kotlin.LazyKt.lazy(taskLauncher);
    }


    /**
     * Files load only when the last signed-in account exists and holds both the Drive and the
     * contacts scope. In every other case the sign-in layout is shown instead.
     */
    public final void checkSignInState() {
        GoogleSignInAccount account = SignInHelper.getLastAccount(this.getAppContext());
        // Load the files only when both scopes are granted
        if (account != null && SignInHelper.hasScope(account, DriveScopes.driveScope) && SignInHelper.hasScope(account, DriveScopes.contactsScope)) {
            ((RelativeLayout) this.getBinding().signInLayout).setVisibility(8);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFilesCoroutine(this, null));
        } else {
            ((RelativeLayout) this.getBinding().signInLayout).setVisibility(0);
        }
    }


    @Override
    public final void onItemClick(Object fileObj) {
        // Any item type other than FileEntry fails the cast, and a null item fails the check that
        // follows.
        FileEntry entry = (FileEntry) fileObj;
        Intrinsics.checkNotNullParameter(entry, "model");
        // A selected entry whose local path exists opens the extractor directly. Otherwise the
        // entry is handed to the import coroutine.
        if (entry.selected && !FileUtils.isMissing(entry.path)) {
            this.startActivity((
                       new Intent(this, ExtractVcfActivity.class))
                    .putExtra(StoragePaths.vcfFileNameKey, entry.path)
                    .putExtra(StoragePaths.vcfFileKey, entry.name));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DriveImportCoroutine(null,
                                                                                       this, entry));
        }

    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) (ImportDriveContactsActivityInjector) this.generatedComponent();
            this.context = component.activity;
            this.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initData() {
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
            View view = this.getLayoutInflater().inflate(2131558461, null, false);
            // Each id is set before its lookup, so when a view is missing the exception names the
            // first one absent.
            int id = 2131361981;
            FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, 2131361981);
            if (layout != null) {
                id = 2131362156;
                MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131362156);
                if (button != null) {
                    id = 2131362737;
                    // This view and the second text view are required to exist but are not kept in
                    // the binding.
                    if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362737) != null) {
                        id = 2131362748;
                        RelativeLayout signInLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131362748);
                        if (signInLayout != null) {
                            id = 2131362777;
                            View includedView = ViewFinder.findChildViewById(view, 2131362777);
                            if (includedView != null) {
                                IncludedLayoutBinding includedBinding = (IncludedLayoutBinding) DataBindingUtil.bind(includedView);
                                id = 2131363121;
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131363121);
                                if (textView != null) {
                                    id = 2131363290;
                                    ProgressBar bar = (ProgressBar) ViewFinder.findChildViewById(view, 2131363290);
                                    if (bar != null) {
                                        id = 2131363784;
                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363784) != null) {
                                            id = 2131364057;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131364057);
                                            if (recyclerView != null) {
                                                this.binding = new ActivityImportDriveContactsBinding((ConstraintLayout) view, layout, button,
                                                        signInLayout, textView, bar, recyclerView);
                                                this.setContentView((ConstraintLayout) this.getBinding().root);
                                                this.initAll();
                                                // Returning here is the only way past the exception
                                                // below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view is missing from the inflated layout.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final ActivityImportDriveContactsBinding getBinding() {
        ActivityImportDriveContactsBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


    @Override
    public final void onPause() {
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
        // The banner is requested again on every resume.
        AdsManager.loadBanner((FrameLayout) this.getBinding().bannerAd);
    }


    @Override
    public final void setupListeners() {
        ((RecyclerView) this.getBinding().filesList)
            .setAdapter((DriveFilesAdapter) this.accountsAdapter.getValue());
        BaseActivity.setupToolbar(
            this,
            this.getString(2131953305),
            null,
            6
                       );
        // Runs after the adapter is attached, because it may start loading files straight away.
        this.checkSignInState();
    }

    @Override
    public final void loadData() {
        ImportDriveContactsViewModel model = (ImportDriveContactsViewModel) this.viewModel.getValue();
        ((MutableLiveData) model.filesLiveData.getValue()).e(this, new LiveDataObserver(this, 9));
    }

/**
 * Sets up standard listeners for UI interaction.
 */
    @Override
    public final void setupObservers() {

        ActivityImportDriveContactsBinding current = this.getBinding();
        ((MaterialButton) current
            .signInButton)
            .setOnClickListener(new ViewClickListener(this, 11));
    }
}
