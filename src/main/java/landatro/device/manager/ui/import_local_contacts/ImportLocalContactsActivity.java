/*
 * Shows a list of VCF file entries and opens ExtractVcfActivity for the one the user picks.
 * onCreate inflates the layout, looks up each required child view by id, wraps them in the
 * binding, sets the content view and then calls initAll. initListeners attaches the lazily built
 * HtmlDateAdapter and the toolbar title, and loadData observes the view model's vcfFiles live
 * data. onAction, the AppActionCallback entry point, receives a FileEntry and forwards its path
 * and name as intent extras. The shared banner ad is shown in the frame container on resume and
 * torn down on pause.
 */
package landatro.device.manager.ui.import_local_contacts;

import app.ads.AdUtils;

import app.utils.AppUtils;

import kotlin.Lazy;

import app.callbacks2.BaseActivity;

import app.databinding.ConstraintTextBinding;

import app.di.ActivityComponentImpl;

import app.model3.FileEntry;

import app.provider.ActivityCallbackRunner;
import app.databinding.ActivityImportLocalContactsBinding;
import app.provider.ContactsDataProvider;
import provider.ContactsViewModel;
import app.provider.DependencyFactory;
import app.provider.LiveDataObserver;

import app.tasks2.SignalGenerator;

import app.ui.adapter.HtmlDateAdapter;

import app.util3.StoragePaths;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.ExtractVcfActivity;

import callbacks.AppActionCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import np.AppIntegrityChecker;

import com.google.android.gms.ads.AdView;

public final class ImportLocalContactsActivity extends BaseActivity implements AppActionCallback {

    public static final int CLASS_FIELD_UNUSED;

    /**
     * Resolves to the ContactsViewModel through getValue, as the cast in loadData shows; it is
     * configured from the three ContactsDataProvider instances made in the constructor.
     */
    public final SignalGenerator viewModel;
    /**
     * Assigned only in onCreate, once every required child view has been found; read through
     * getBinding, which throws if it is still null.
     */
    public ActivityImportLocalContactsBinding binding;

    /**
     * Guards injectMembers so the component fields are assigned once even if the method is called
     * again.
     */
    public boolean injected = false;

    /**
     * Holds the HtmlDateAdapter, which DependencyFactory index 0 creates on the first getValue
     * call in initListeners.
     */
    public final Lazy adapter;

    public ImportLocalContactsActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 0));
        ContactsDataProvider contactsDataProvider = new ContactsDataProvider(this, 0);
        // The providers go in the order 1, 0, 2 after the view model class; the local provider 0
        // is the second argument.
        this.viewModel = (new SignalGenerator(Reflection.getOrCreateKotlinClass(ContactsViewModel.class), new ContactsDataProvider(this, 1), contactsDataProvider, new ContactsDataProvider(this, 2)));
        this.adapter = kotlin.LazyKt.lazy(new DependencyFactory(this, 0));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" if
     * called before onCreate has assigned it.
     */
    public final ActivityImportLocalContactsBinding getBinding() {
        ActivityImportLocalContactsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the Kotlin intrinsic above always throws; the throw only ends
            // this branch for the compiler.
            throw null;
        }

        return currentBinding;
    }

    @Override
    public final void onAction(Object model) {
        // A null model fails here first; any model that is not a FileEntry then fails the casts
        // below with ClassCastException.
        Intrinsics.checkNotNullParameter(model, "model");
        // ExtractVcfActivity receives the file path under StoragePaths.vcfFileKey and the display
        // name under vcfFileNameKey.
        startActivity((new Intent(this, ExtractVcfActivity.class))
                .putExtra(StoragePaths.vcfFileKey, ((FileEntry) model).path)
                .putExtra(StoragePaths.vcfFileNameKey, ((FileEntry) model).name));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object hiltEntryPoint = generatedComponent();
            ActivityComponentImpl component = (ActivityComponentImpl) hiltEntryPoint;
            this.context = component.context;
            // prefs is obtained from the singleton component's createPreferencesStore.
            this.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Quits when the integrity check fails
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            // Inflated with no parent, so the root stays unattached until setContentView below.
            View view = this.getLayoutInflater().inflate(2131558463, null, false);
            // id is reassigned before each lookup so that, when a lookup returns null, the error
            // below names the view that was missing.
            int id = 2131361981;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameContainer != null) {
                id = 2131362777;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    ConstraintTextBinding toolbarBinding = (ConstraintTextBinding) DataBindingUtil.bind(toolbarView);

                    id = 2131363121;
                    TextView statusTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (statusTextView != null) {
                        id = 2131363290;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = 2131364057;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // The root is cast to ConstraintLayout, and the frame, status
                                // text, progress bar and list become the binding's fields.
                                this.binding = new ActivityImportLocalContactsBinding((ConstraintLayout) view, frameContainer, statusTextView, progressBar, recyclerView);
                                this.setContentView((ConstraintLayout) this.getBinding().root);
                                this.initAll();
                                // Returning here skips the missing-view error; that error is
                                // reached only when a lookup failed.
                                return;
                            }
                        }
                    }
                }
            }

            // For example, a missing progress bar leaves id at 2131363290, and that view's
            // resource name ends up in the exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner view is a static on AppUtils shared with other screens, so each use checks it
        // for null.
        AdView bannerAdView = AppUtils.bannerAdView;
        if (bannerAdView != null) {
            AdUtils.destroyAd(bannerAdView);
        }

        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the foreground puts the shared banner into this screen's frameContainer;
        // getBinding throws if onCreate did not finish.
        AppUtils.showBannerAd((FrameLayout) this.getBinding().frameContainer);
    }

    @Override
    public final void initListeners() {

        ((RecyclerView) getBinding().recyclerView).setAdapter((HtmlDateAdapter) adapter.getValue());
        BaseActivity.setToolbarDefaults(this, this.getString(2131953305), null, 6);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void loadData() {
        ((MutableLiveData) ((ContactsViewModel) this.viewModel.getValue()).vcfFiles.getValue()).observe(this, new LiveDataObserver(this, 0));
    }

    static {
        CLASS_FIELD_UNUSED = 0;
    }
}
