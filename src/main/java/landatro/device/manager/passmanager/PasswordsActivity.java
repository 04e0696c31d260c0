/*
 * Main password-manager screen. It shows two lists, served by adapters over categoryList and
 * passwordList and fed from a FocusScheduleViewModel, along with search, a settings menu entry and
 * a re-lock rule. onCreate verifies integrity, inflates the layout, calls initAll, starts the view
 * model's observation, re-attaches its group observer and prompts to enable autofill when no
 * service is on. The re-lock rule compares lastActiveTime with the application's lastTimestamp:
 * onResume starts verification with request 37 when the app timestamp is newer. On success,
 * onActivityResult refreshes the time; on failure, it finishes. Request codes 401, 402 and 543
 * open AddPasswordActivity, either blank or in edit mode.
 */
package landatro.device.manager.passmanager;

import adapters.AppsAdapter;

import app.utils.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.callbacks2.BaseActivity;

import app.billing.BillingManager;

import app.callbacks.ActionHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import landatro.device.manager.passmanager.entity.PasswordEntity;

import app.databinding.ScreenSearchBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.dispatch4.ActionDispatcher;

import kotlin.jvm.internal.Reflection;

import app.lock2.BackPressHandler;

import java.util.ArrayList;

import app.di.ObserverWrapper;

import app.provider.LiveDataObserver;

import app.lock.AppLockHelper;

import np.AppIntegrityChecker;

import app.contacts.loader.LambdaDispatcher;

import app.passmanager.ui.PasswordsActivityLambda;
import app.passmanager.ui.PasswordsClickListener;

import listeners2.MultiCallbackListener;

import dao.LabelDao;
import androidx.lifecycle.ViewModelLazy;

import app.ui3.FilterTextWatcher;
import app.ui3.TaskDispatcher;

import app.media.MediaUtils;

import app.focusmode.viewmodel.FocusScheduleViewModel;
import app.focusmode.viewmodel.ListForwardObserver;

import com.google.android.gms.ads.AdView;

public final class PasswordsActivity extends BasePasswordActivity {

    /**
     * Read by the listeners of this screen before they act; it holds no setting.
     */
    public static final int DEFAULT_VALUE = 0;

    public boolean dependenciesInjected = false;
    public AppsAdapter categoryAdapter;

    public AppsAdapter passwordAdapter;

    /**
     * Epoch milliseconds of onCreate or of the last successful unlock. Example: with lastTimestamp
     * 1000 and this value 900, onResume locks; after an unlock this becomes the current time, so
     * the same timestamp no longer locks.
     */
    public long lastActiveTime;

    public final ArrayList pendingList = new ArrayList();
    public final ArrayList passwordList = new ArrayList();

    /**
     * One of two request codes, along with 401, that open a blank AddPasswordActivity on
     * RESULT_OK.
     */
    public final int addPasswordRequestCode = 543;
    public final ArrayList categoryList = new ArrayList();

    /**
     * Created on the first getViewModel call. The three lambdas are passed as the store, factory
     * and extras producers, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FocusScheduleViewModel.class), new PasswordsActivityLambda(this, 1), new PasswordsActivityLambda(this, 0), new PasswordsActivityLambda(this, 2));

    public ScreenSearchBinding binding;

    public PasswordsActivity() {
        super();
        addOnContextAvailableListener(new BackPressHandler(5, this));
    }

    @Override
    public final void onBackupUriPicked(String uri) {
        ViewDataBinding viewBinding = this.binding;
        // Shows the given text in a snackbar; -1 is Snackbar.LENGTH_SHORT.
        com.google.android.material.snackbar.Snackbar.make(viewBinding.getRoot(), uri, -1).show();
    }

    /**
     * Reused on every resume as a status refresh. With Drive backup on, the empty-state text shows
     * the sync description, plus the account email in parentheses when there is one. With it off,
     * the view is hidden (0 is View.VISIBLE and 8 is View.GONE).
     */
    @Override
    public final void onBackupCompleted() {
        if (getPrefs().prefs.getBoolean("BACKUP_GOOGLE_DRIVE", false)) {
            ScreenSearchBinding screenSearchBinding = this.binding;
            View view2 = screenSearchBinding.emptyStateText;
            view2.setVisibility(0);
            String string2 = getString(R.string.auto_sync_desc);
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
            String email;
            if (account != null && (email = account.getEmail()) != null) {
                string2 = string2 + "\n(" + email + ")";
            }
            ScreenSearchBinding screenSearchBinding2 = this.binding;
            screenSearchBinding2.emptyStateText.setText(string2);
        } else {
            ScreenSearchBinding screenSearchBinding3 = this.binding;
            screenSearchBinding3.emptyStateText.setVisibility(8);
        }
    }

    public final FocusScheduleViewModel getViewModel(){

        return (FocusScheduleViewModel) this.viewModel.getValue();
    }

    @Override
    public final void injectMembers() {
        if (!this.dependenciesInjected) {
            this.dependenciesInjected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponent.context;
            SingletonComponentImpl singletonC = activityComponent.singletonC;
            this.prefs = singletonC.createPreferencesStore();
            this.encryptionHelper = singletonC.createUsageStats();
        }
    }

    @Override public final void initViews() { }

    @Override public final void initData() { }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PasswordEntity passwordBean;
        super.onActivityResult(requestCode, resultCode, intent);

        // 401 is checked first; any other code falls through to the 543, 402 and 37 branches.
        if (requestCode != 401) {
            int addRequestCode = this.addPasswordRequestCode;
            if (requestCode == addRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(this, AddPasswordActivity.class));
                }
            } else if (requestCode == 402) {
                // A result carrying a "PASSWORD_BEAN" entity reopens the editor with that entity
                // and "IN_EDIT_MODE" set. A result without one does nothing.
                if (resultCode == Activity.RESULT_OK && intent != null && (passwordBean = (PasswordEntity) intent.getParcelableExtra("PASSWORD_BEAN")) != null) {
                    Intent intent2= new Intent(this, AddPasswordActivity.class);
                    intent2.putExtra("PASSWORD_BEAN", passwordBean);
                    intent2.putExtra("IN_EDIT_MODE", true);
                    startActivity(intent2);
                }
            } else if (requestCode == 37) {
                if (resultCode == Activity.RESULT_OK) {
                    this.lastActiveTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(this, AddPasswordActivity.class));
        }
    }

    @Override public final void onCreate(Bundle bundle) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }

        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(this);
        int i = ScreenSearchBinding.DEFAULT_VALUE;
        ScreenSearchBinding inflate = (ScreenSearchBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558476, null, false);
        this.binding = inflate;
        setContentView(inflate.getRoot());

        initAll();

        FocusScheduleViewModel passwordsViewModel = getViewModel();
        // Observation is started before the group observer below is re-attached.
        passwordsViewModel.observeSchedule(null);
        FocusScheduleViewModel passwordsViewModel2 = getViewModel();
        ListForwardObserver groupObserver = passwordsViewModel2.groupObserver;
        LabelDao groupDao = passwordsViewModel2.groupDao;
        // Re-register the group observer so it is attached only once
        if (groupDao != null) {
            passwordsViewModel2.groupLiveData.removeObserver(groupObserver);
        }
        if (groupDao != null) {
            passwordsViewModel2.groupLiveData.observeForever(groupObserver);
        }

        Object systemService = getSystemService(AutofillManager.class);
        // The prompt appears only when no autofill service is enabled. "Later" is the label of the
        // second button.
        if (!((AutofillManager) systemService).hasEnabledAutofillServices()) {
            String string2 = getString(R.string.auto_session_title);
            String string3 = getString(R.string.auto_session_desc);
            String string4 = getString(R.string.enable);
            showInfoDialog(string2, string3, string4, "Later", new MultiCallbackListener(this, 5));
        }
        // Set after setup, so the first onResume locks only if the app's timestamp has moved past
        // this moment.
        this.lastActiveTime = System.currentTimeMillis();
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_password_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public final void onDestroy() {
        ViewDataBinding viewBinding = this.binding;
        viewBinding.unbind();
        super.onDestroy();
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        // The settings item opens PasswordSettingsActivity. The super call still runs for every
        // item.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, PasswordSettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public final void onPause() {
        super.onPause();
        // The banner view is shared through AppUtils, so pausing it here and re-showing it in
        // onResume keeps it tied to this screen's visibility.
        AdView bannerAd = AppUtils.bannerAdView;
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override public final void onResume() {
        super.onResume();
        BillingManager billingHelper = AppController.billingHelper;
        AppController companion = MediaUtils.getOrCreateAppController();
        long appTimestamp = companion.lastTimestamp;
        long lastActive = this.lastActiveTime;
        // Equal timestamps do not trigger a lock; only a strictly newer app timestamp does.
        if (appTimestamp > lastActive) {
            AppLockHelper.startVerifyForResult(this, 37, 6);
        }
        ScreenSearchBinding screenSearchBinding = this.binding;
        FrameLayout frameLayout = screenSearchBinding.frameContainer;
        AppUtils.showBannerAd(frameLayout);
        // Refreshes the backup status on each resume, so a setting changed on the settings screen
        // shows up on return.
        onBackupCompleted();
    }

    @Override public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(2131953054), new TaskDispatcher(this, 21), 2);
        // The category adapter and the password adapter each get their own action handler for item
        // actions.
        this.categoryAdapter = new AppsAdapter(this, this.categoryList, new ActionHandler(this, 6));
        this.passwordAdapter = new AppsAdapter(this, this.passwordList, new ActionDispatcher(this, 7));

        ScreenSearchBinding screenSearchBinding = this.binding;
        AppsAdapter categoryAdapter = this.categoryAdapter;
        screenSearchBinding.resultsList.setAdapter(categoryAdapter);
        AppsAdapter passwordAdapter = this.passwordAdapter;
        screenSearchBinding.suggestionsList.setAdapter(passwordAdapter);
    }

    @Override public final void loadData() { }

    /**
     * Both LiveData lists are observed with this activity as lifecycle owner. This differs from
     * the group observer in onCreate, which is registered with observeForever.
     */
    @Override public final void setupObservers() {
        FocusScheduleViewModel viewModel = getViewModel();
        LambdaDispatcher observer = new LambdaDispatcher(this, 26);
        ((MutableLiveData) viewModel.includedList$delegate.getValue()).observe(this, new ObserverWrapper(8, observer));
        FocusScheduleViewModel viewModel2 = getViewModel();
        ((MutableLiveData) viewModel2.excludedList$delegate.getValue()).observe(this, new LiveDataObserver(this, 5));

        ScreenSearchBinding screenSearchBinding = this.binding;
        TextView etSearch = screenSearchBinding.searchInput;
        // Each text change goes to FilterTextWatcher, which receives this activity and the
        // binding.
        etSearch.addTextChangedListener(new FilterTextWatcher(6, this, screenSearchBinding));

        // The search icon and the empty-state text share PasswordsClickListener and are told apart
        // by its second argument.
        screenSearchBinding.searchIcon.setOnClickListener(new PasswordsClickListener(this, 0));
        screenSearchBinding.emptyStateText.setOnClickListener(new PasswordsClickListener(this, 1));
    }
}
