/*
 * Gates the password manager behind a drawn pattern or, when available, a fingerprint, and reports
 * success back to the screen that opened it. onCreate checks app integrity, inflates the
 * pattern-lock layout, opens the password database and calls initAll, then sets the subtitle
 * depending on whether a "PASSPATTERN" preference is stored. setupObservers builds the fingerprint
 * handler and the pattern listener, and both are handed this activity, whose onAuthSuccess is the
 * AuthSuccessListener entry point. The fromAutofill flag read in initData picks the exit path: the
 * autofill path parses the assist structure and loads entries on a background coroutine, and the
 * normal path returns the passed-in PasswordEntity with RESULT_OK.
 */
package landatro.device.manager.passmanager;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.security.spy.SpyUtils;

import autofill2.AutofillFieldCollection;
import autofill2.StructureParser;

import app.callbacks2.BaseActivity;

import app.billing.BillingManager;

import com.andrognito.patternlockview.PatternLockView;

import app.core.StringUtils;

import landatro.device.manager.passmanager.entity.PasswordEntity;

import app.databinding.BasePatternLockBinding;

import app.listeners2.DispatchClickListener;

import app.lock.AuthSuccessListener;
import app.lock.FingerprintAuthHandler;
import app.lock.PatternCallback;

import np.AppIntegrityChecker;

import app.passmanager.ui.LoadPassAppsTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import dao.PasswordDao;

import app.media.MediaUtils;

public final class PassAuthActivity extends BaseActivity implements AuthSuccessListener {

    public FingerprintManager fingerprintManager;

    public FingerprintAuthHandler fingerprintHandler;

    public String firstPattern = "";

    public boolean isConfirming;

    /**
     * Entity received under "PASSWORD_BEAN" and put back, unchanged, into the success result. It
     * stays null when the caller sent none.
     */
    public PasswordEntity passwordBean;

    public PasswordDao passwordDao;

    public PasswordManagerDatabase passwordDatabase;

    /**
     * Assigned only in handleAutofillRequest, just before the background task is launched. Nothing
     * else in this class reads it.
     */
    public Intent resultIntent;

    public BasePatternLockBinding binding;

    /**
     * True only when the launching intent carried "FROM_AUTO_SUGESSION" set to true.
     */
    public boolean fromAutofill;

    /**
     * With no AssistStructure extra the method returns without setting a result or finishing, so
     * the screen stays open.
     */
    public final void handleAutofillRequest() {
        Intent intent = getIntent();
        AssistStructure parcelableExtra = (AssistStructure) intent.getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
        if (parcelableExtra == null) {
            return;
        }

        StructureParser parser = new StructureParser(parcelableExtra);
        parser.parse(true);

        AutofillFieldCollection fields = parser.autofillFields;
        this.resultIntent = new Intent();

        // Runs on the IO dispatcher inside the lifecycle scope, so it is cancelled if the activity
        // is destroyed first. The task receives this activity and the parsed field collection.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPassAppsTask(this, fields, null));
    }

    @Override
    public final void onAuthSuccess() {
        // Autofill requests leave here and never reach the setResult and finish calls below.
        if (this.fromAutofill) {
            handleAutofillRequest();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("PASSWORD_BEAN", passwordBean);

        // binding is null once onDestroy has run, so each step of the pattern clear is
        // null-checked.
        BasePatternLockBinding basePatternLockBinding = binding;
        if (basePatternLockBinding != null) {
            PatternLockView patternLockView = basePatternLockBinding.patternLock;
            if (patternLockView != null) {
                patternLockView.clearPattern();
            }
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initViews() {
        // Empty implementation
    }

    /**
     * A missing or null "PASSWORD_BEAN" leaves passwordBean as it was instead of clearing it.
     */
    @Override
    public final void initData() {
        Bundle bundle;
        Intent intent = getIntent();
        if (intent != null && (bundle = intent.getExtras()) != null) {
            PasswordEntity parcelable = (PasswordEntity) bundle.getParcelable("PASSWORD_BEAN");
            if (parcelable != null) {
                passwordBean = parcelable;
            }
        }

        Intent intent2 = getIntent();
        // Evaluates to false unless the extras exist and the boolean is present and true. The
        // bundle local is reused from the first lookup.
        this.fromAutofill = intent2 != null && (bundle= intent2.getExtras()) != null && bundle.getBoolean("FROM_AUTO_SUGESSION", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // An integrity failure ends the process before super.onCreate, so no layout or database is
        // touched.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }

        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        int i = BasePatternLockBinding.defaultTag;
        BasePatternLockBinding basePatternLockBinding = (BasePatternLockBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_pass_auth, null, false);
        binding = basePatternLockBinding;
        if (basePatternLockBinding != null) {
            setContentView(basePatternLockBinding.getRoot());
        }

        passwordDatabase = SpyUtils.getDatabase(this);
        PasswordDao secretDao = passwordDatabase.getPasswordDao();
        this.passwordDao = secretDao;

        PasswordManagerDatabase secretDatabase = passwordDatabase;
        if (secretDatabase != null) {
            secretDatabase.getLabelDao();
        }

        initAll();

        // An empty or blank stored pattern means none has been set up yet, so the subtitle asks
        // for setup instead of unlock.
        String patternStr = getPrefs().prefs.getString("PASSPATTERN", "");
        if (StringUtils.isBlank(patternStr)) {
            BasePatternLockBinding basePatternLockBinding2 = binding;
            if (basePatternLockBinding2 != null) {
                TextView textView = basePatternLockBinding2.subtitle;
                if (textView != null) {
                    textView.setText(getString(R.string.setup_pattern_desc));
                }
            }
            return;
        }

        BasePatternLockBinding basePatternLockBinding3 = binding;
        if (basePatternLockBinding3 != null) {
            TextView textView2 = basePatternLockBinding3.subtitle;
            if (textView2 != null) {
                textView2.setText(getString(R.string.draw_pattern_to_unlock));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Unbinding and nulling the binding makes later callbacks skip their view work through the
        // null checks used throughout.
        ViewDataBinding viewBinding = binding;
        if (viewBinding != null) {
            viewBinding.unbind();
        }
        binding = null;
        fingerprintManager = null;
        FingerprintAuthHandler authHandler = fingerprintHandler;
        if (authHandler != null) {
            // Stops the fingerprint listening started in setupObservers before the handler is
            // dropped.
            authHandler.stopListening();
        }
        fingerprintHandler = null;
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        // Empty implementation
    }

    @Override
    public void loadData() {
        // Empty implementation
    }

    @Override
    public final void setupObservers() {
        final View view2;
        final View view;
        BasePatternLockBinding basePatternLockBinding = binding;
        if (basePatternLockBinding != null) {
            BillingManager billingHelper = AppController.billingHelper;
            // The fingerprint service is taken from the application-level controller, not from
            // this activity.
            Object systemService = MediaUtils.getOrCreateAppController().getSystemService(FingerprintManager.class);
            this.fingerprintManager = (FingerprintManager) systemService;
            this.fingerprintHandler = new FingerprintAuthHandler(this.fingerprintManager, basePatternLockBinding.subtitle, this);

            String stringPreference = getPrefs().prefs.getString("PASSPATTERN", "");

            FingerprintAuthHandler authHandler = this.fingerprintHandler;
            view = basePatternLockBinding.hint;
            view2 = basePatternLockBinding.icon;

            // Fingerprint unlock is offered only when a pattern has been set
            if (authHandler != null && authHandler.isAvailable() && !StringUtils.isBlank(stringPreference)) {
                // The hint and the icon are shown or hidden together, in step with whether
                // listening was started.
                view2.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                FingerprintAuthHandler authHandler2 = this.fingerprintHandler;
                if (authHandler2 != null) {
                    authHandler2.startListening();
                }
            } else {
                view2.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }

        BasePatternLockBinding basePatternLockBinding2 = binding;
        if (basePatternLockBinding2 != null) {
            View view3= basePatternLockBinding2.title;
            if (view3 != null) {
                view3.setOnClickListener(new DispatchClickListener(this, 18));
            }
        }

        BasePatternLockBinding basePatternLockBinding3 = binding;
        if (basePatternLockBinding3 != null) {
            PatternLockView view4 = basePatternLockBinding3.patternLock;
            if (view4 != null) {
                // Drawn patterns are handled by PatternCallback, which is given this activity.
                view4.addPatternLockListener(new PatternCallback(this, 4));
            }
        }
    }
}
