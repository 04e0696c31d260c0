/*
 * Shows the accounts held by ContactsRepository as a list and opens
 * SpecificAccountContactsActivity for the row the user taps. Once the integrity check passes,
 * onCreate inflates the layout and looks up three required children: the list, the banner
 * container and the toolbar. It binds them, loads accountsList once from viewModel and then fills
 * the list, or asks for GET_ACCOUNTS if that permission is missing. onRequestPermissionsResult
 * fills the list later if that request is granted. onCreate reads viewModel, so it relies on
 * injectMembers having set it. onResume shows a banner in the container and onPause detaches and
 * pauses the shared banner view.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;

import app.di.ActivityComponentImpl;

import app.utils.AppUtils;

import app.util3.StoragePaths;

import app.databinding.FormInputBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import app.databinding.ActivityAccountSelectionBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import callbacks.IndexCallback;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;
import com.google.android.gms.ads.AdView;


import app.data.contacts.ContactsRepository;

import androidx.viewbinding.ViewBindings;

import app.model3.ToggleSetting;

import androidx.core.content.ContextCompat;

import app.filemanager.StoragePermissionHelper;

import app.adapter.MultiTypeAdapter;

/**
 * The activity is its own click listener for the toolbar icon and is the IndexCallback handed to
 * the list adapter, which reports a row position back to it.
 */
public class AccountSelectionActivity extends BaseActivity implements View.OnClickListener, IndexCallback {

    /**
     * Null until onCreate builds it by hand; onResume and onRequestPermissionsResult dereference
     * it without a check.
     */
    public ActivityAccountSelectionBinding binding;
    public boolean injected = false;

    public ContactsRepository viewModel;

    /**
     * Starts empty and is replaced in onCreate before any adapter is made, so the adapters and
     * onIndexSelected index into the same list.
     */
    public List<ToggleSetting> accountsList = new ArrayList<>();

    public AccountSelectionActivity() {
        // Registered in the constructor so it runs as soon as a context is available, which is
        // before onCreate.
        addOnContextAvailableListener(new BackPressHandler(17, this));
    }

    @Override
    public final void injectMembers() {
        // The flag makes repeated calls a no-op, so the dependencies are fetched only once.
        if (!injected) {
            injected = true;
            ActivityComponentImpl activityComponentBuilder = (ActivityComponentImpl) generatedComponent();

            this.context = activityComponentBuilder.context;
            this.prefs = activityComponentBuilder.singletonC.createPreferencesStore();
            this.viewModel = (ContactsRepository) activityComponentBuilder.singletonC.contactsRepository.get();
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // The chosen account's key travels under StoragePaths.fromKey; tapping row 2, for example,
        // sends accountsList.get(2).key.
        startActivity(new Intent(context, SpecificAccountContactsActivity.class).putExtra(StoragePaths.fromKey, accountsList.get(position).key));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        // The toolbar's clearIcon is the only view given this listener here; a click on a view
        // with this id goes back.
        if (v.getId() == 2131361974) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If the check fails the process exits before any layout is set up.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);

            // Inflated without a parent; the binding is built from the three children found below
            // instead of by a generated inflate call.
            View root = getLayoutInflater().inflate(2131558428, null, false);
            // Id of the view reported when a required child is missing
            int missingId = 2131361850;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131361850);
            if (recyclerView != null) {
                // Each successful lookup moves missingId on to the next child, so a failed lookup
                // falls through to the throw with the id of the first child that was not found.
                missingId = 2131361981;
                FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131361981);
                if (bannerContainer != null) {
                    missingId = 2131362777;
                    View toolbarView = ViewBindings.findChildViewById(root, 2131362777);
                    if (toolbarView != null) {
                        // The toolbar child is bound through DataBindingUtil, which gives access
                        // to its errorText, clearIcon and containerLayout.
                        FormInputBinding toolbarBinding = (FormInputBinding) DataBindingUtil.bind(toolbarView);
                        ConstraintLayout rootLayout;
                        binding = new ActivityAccountSelectionBinding(rootLayout = (ConstraintLayout) root, recyclerView, bannerContainer, toolbarBinding);
                        setContentView(rootLayout);

                        // Loaded once here; the adapters built below and in
                        // onRequestPermissionsResult both wrap this list.
                        accountsList = viewModel.getAccounts();

                        binding.searchToolbar.errorText.setText(getString(2131953133));
                        binding.searchToolbar.clearIcon.setOnClickListener(this);
                        binding.searchToolbar.containerLayout.setVisibility(View.GONE);

                        // Show the accounts only when GET_ACCOUNTS is granted, otherwise ask for it
                        StoragePermissionHelper storagePermissionHelper = new StoragePermissionHelper(context, this);
                        // A result of 0 equals PackageManager.PERMISSION_GRANTED.
                        if (ContextCompat.checkSelfPermission(storagePermissionHelper.context, "android.permission.GET_ACCOUNTS") == 0) {
                            MultiTypeAdapter adapter = new MultiTypeAdapter(accountsList, "", this);
                            binding.accountSelectionFindView.setAdapter(adapter);
                        } else {
                            Activity activity = storagePermissionHelper.activity;
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.GET_ACCOUNTS") != 0) {
                                // The answer arrives in onRequestPermissionsResult under request
                                // code 15.
                                activity.requestPermissions(new String[]{"android.permission.GET_ACCOUNTS"}, 15);
                            }
                        }
                        // Returning here skips the throw below, which is reached only when a
                        // required child view is absent.
                        return;
                    }
                }
            }
            // Turns the missing id into its resource name for the exception message.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void setupObservers() {

    }

    // Handle permission result
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 15) { // GET_ACCOUNTS request
            // A denial, or an empty grantResults from a cancelled request, leaves the list without
            // an adapter.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                MultiTypeAdapter adapter = new MultiTypeAdapter(accountsList, "", this);
                binding.accountSelectionFindView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // binding.container is the banner container from onCreate, so this needs onCreate to have
        // completed.
        AppUtils.showBannerAd(binding.container);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Each step is skipped while the static AppUtils.bannerAdView is null.
        AdView bannerAdView = AppUtils.bannerAdView;
        if (bannerAdView != null) {
            AdUtils.handlePause(bannerAdView);
        }
        AdView interstitialAdManager = AppUtils.bannerAdView;
        if (interstitialAdManager != null) {
            interstitialAdManager.pause();
        }
    }
}
