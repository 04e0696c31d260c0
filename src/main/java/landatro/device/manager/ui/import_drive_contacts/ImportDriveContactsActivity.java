/*
 * Lists Google Drive files for contact import. checkSignInState shows a sign-in layout unless the
 * last signed-in account holds both Drive scopes; in that case it hides the layout and launches
 * DriveAccountCoroutine. loadData observes the view model's filesLiveData with LiveDataObserver,
 * and the files list uses a lazily built HtmlDateAdapter whose row taps come back through
 * onAction. A tapped entry opens ExtractVcfActivity when it is selected and its path is present;
 * otherwise DriveImportCoroutine is launched for it. onCreate builds the view binding by hand and
 * fails with the missing view's resource name.
 */
package landatro.device.manager.ui.import_drive_contacts;

import app.utils.AppUtils;
import com.google.android.gms.ads.AdView;
import app.ads.AdUtils;
import app.callbacks2.BaseActivity;
import app.callbacks2.ActivityDispatcher;
import base.ViewClickListener;
import callbacks.ItemClickListener;
import app.util3.StoragePaths;
import kotlinx.coroutines.BuildersKt;
import app.databinding.ConstraintTextBinding;
import app.di.ActivityComponentImpl;
import app.ui.adapter.HtmlDateAdapter;
import app.ui.drive_import.DriveImportCoroutine;
import app.ui.drive_import.ActivityProviderLambda;
import app.ui.drive_import.ImportDriveContactsViewModel;
import app.ui.drive_import.DriveAccountCoroutine;
import app.provider.LiveDataObserver;
import files.FileUtils;
import app.focus.DeferredValueProvider;
import kotlin.Lazy;
import app.model3.FileEntry;
import app.drive.DriveScopes;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import viewbinding.ActivityImportDriveContactsBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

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
 * Both callback interfaces end in onItemClick, so a tap from either route is handled the same way.
 */
public final class ImportDriveContactsActivity extends BaseActivity implements ItemClickListener, callbacks.AppActionCallback {
    /**
     * Keeps injectMembers to a single run.
     */
    public boolean injected = false;
    public ActivityImportDriveContactsBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Built on first getValue from DeferredValueProvider case 12; initListeners reads it, and
     * getAdapter hands out the Lazy itself.
     */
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
        this.addOnContextAvailableListener(new ActivityDispatcher(22, this));

        // After the class, ViewModelLazy takes the store, factory and extras producers:
        // ActivityProviderLambda cases 1, 0 and 2.
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ImportDriveContactsViewModel.class),
            new ActivityProviderLambda(this, 1),
            new ActivityProviderLambda(this, 0),
            new ActivityProviderLambda(this, 2));

        final DeferredValueProvider taskLauncher = new DeferredValueProvider(this, 12);
        this.accountsAdapter = kotlin.LazyKt.lazy(taskLauncher);
    }


    /** The files list adapter under the name the list observer (LiveDataObserver) reads. */
    public final Lazy getAdapter() {
        return accountsAdapter;
    }

    /**
     * getLastSignedInAccount yields null when nobody has signed in, which shows the sign-in
     * layout; because && short-circuits, the scope checks run only for a non-null account.
     */
    public final void checkSignInState() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.getContext());
        // Load the files only when both scopes are granted
        if (account != null && GoogleSignIn.hasPermissions(account, DriveScopes.MAIN_SCOPE) && GoogleSignIn.hasPermissions(account, DriveScopes.EXTRA_SCOPE)) {
            ((RelativeLayout) this.getBinding().signInLayout).setVisibility(8);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE; the coroutine runs in the
            // activity's lifecycleScope, so it is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DriveAccountCoroutine(this));
        } else {
            ((RelativeLayout) this.getBinding().signInLayout).setVisibility(0);
        }
    }


    /** A files-list row tap (HtmlDateAdapter's callback): handled as onItemClick. */
    @Override
    public final void onAction(Object fileObj) {
        onItemClick(fileObj);
    }

    @Override
    public final void onItemClick(Object fileObj) {
        // An argument that is not a FileEntry throws ClassCastException here, and a null one fails
        // the check below with a NullPointerException naming model.
        FileEntry entry = (FileEntry) fileObj;
        Intrinsics.checkNotNullParameter(entry, "model");
        // Both conditions must hold to open the file locally; an unselected entry, or a selected
        // one whose path FileUtils.isMissing reports, goes to the import coroutine.
        if (entry.selected && !FileUtils.isMissing(entry.path)) {
            // The path and the display name travel as extras under the StoragePaths keys.
            this.startActivity((
                       new Intent(this, ExtractVcfActivity.class))
                    .putExtra(StoragePaths.vcfFileKey, entry.path)
                    .putExtra(StoragePaths.vcfFileNameKey, entry.name));
        } else {
            // The coroutine receives null, this activity and the entry, and it runs in the
            // lifecycle scope like the account load.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DriveImportCoroutine(null,
                                                                                       this, entry));
        }

    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
            this.context = component.context;
            // Only context and prefs are injected; this screen takes no other dependency from the
            // component.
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
            // The layout is inflated without a parent, then each required child is looked up in
            // turn.
            View view = this.getLayoutInflater().inflate(2131558461, null, false);
            // id is updated just before each lookup, so when one returns null the nested ifs fall
            // through to the throw with id naming that view; for example, if the MaterialButton
            // lookup fails, id holds the button's id and the message names its resource.
            int id = 2131361981;
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361981);
            if (layout != null) {
                id = 2131362156;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362156);
                if (button != null) {
                    id = 2131362737;
                    // This image view and the TextView checked later must exist, but neither is
                    // kept in the binding.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362737) != null) {
                        id = 2131362748;
                        RelativeLayout signInLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362748);
                        if (signInLayout != null) {
                            id = 2131362777;
                            View includedView = ViewBindings.findChildViewById(view, 2131362777);
                            if (includedView != null) {
                                ConstraintTextBinding includedBinding = (ConstraintTextBinding) DataBindingUtil.bind(includedView);
                                id = 2131363121;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363121);
                                if (textView != null) {
                                    id = 2131363290;
                                    ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363290);
                                    if (bar != null) {
                                        id = 2131363784;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363784) != null) {
                                            id = 2131364057;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364057);
                                            if (recyclerView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // inflated layout's root must be one.
                                                this.binding = new ActivityImportDriveContactsBinding((ConstraintLayout) view, layout, button,
                                                        signInLayout, textView, bar, recyclerView);
                                                this.setContentView((ConstraintLayout) this.getBinding().root);
                                                this.initAll();
                                                // Returning here is the only way past the throw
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
            // getResourceName turns the last tried id into a readable name for the message, and it
            // throws Resources.NotFoundException if the id is unknown.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Returns the manual binding, or throws UninitializedPropertyAccessException naming binding
     * before onCreate has built it.
     */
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
        // super.onPause runs first, then the shared banner goes through AdUtils.handlePause and is
        // paused, each step after its own null check.
        super.onPause();
        AdView ad = AppUtils.bannerAdView;
        if (ad != null) {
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
        // A banner load into bannerAd starts on every resume.
        AppUtils.loadBannerAd(this.getBinding().bannerAd);
    }


    @Override
    public final void initListeners() {
        ((RecyclerView) this.getBinding().filesList)
            .setAdapter((HtmlDateAdapter) this.accountsAdapter.getValue());
        // The toolbar gets a localized title and no action.
        BaseActivity.setToolbarDefaults(
            this,
            this.getString(2131953305),
            null,
            6
                       );
        // checkSignInState runs each time initListeners does, after filesList has its adapter.
        this.checkSignInState();
    }

    @Override
    public final void loadData() {
        // Reading viewModel here creates it on first use; filesLiveData is itself lazy and yields
        // the MutableLiveData that LiveDataObserver case 10 watches with this activity as
        // lifecycle owner.
        ImportDriveContactsViewModel model = (ImportDriveContactsViewModel) this.viewModel.getValue();
        ((MutableLiveData) model.filesLiveData.getValue()).observe(this, new LiveDataObserver(this, 10));
    }

/**
 * Sets up standard listeners for UI interaction.
 */
    @Override
    public final void setupObservers() {

        // Tapping signInButton runs ViewClickListener case 11 with this activity.
        ActivityImportDriveContactsBinding current = this.getBinding();
        ((MaterialButton) current
            .signInButton)
            .setOnClickListener(new ViewClickListener(this, 11));
    }
}
