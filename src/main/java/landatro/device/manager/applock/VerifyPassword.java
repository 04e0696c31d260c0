/*
 * Shows a lock screen that asks for the stored PIN or pattern before a protected action goes
 * ahead, and can offer a biometric prompt when the preferences allow it. onCreate builds the
 * screen from the "PASSWORD_TYPE" preference and from argType, which initData reads from the
 * ARG_TYPE extra; loadData keeps any autofill FillRequest from the launching intent. When
 * authentication succeeds, onAuthSuccess uses argType to pick one action: open a private screen,
 * return a result to the caller, or, for type 7, parse the autofill structure and hand its fields
 * to a background job. isLockedOut clears both inputs and reports a remaining lockout so input is
 * not taken while it lasts.
 */
package landatro.device.manager.applock;

import app.provider.ActivityCallbackRunner;

import launchers.RequestLauncher;

import app.di.ActivityComponentImpl;

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.lock.AuthSuccessListener;
import lock.AutofillResultJob;
import autofill2.StructureParser;
import app.lock.FingerprintAuthCallback;
import app.lock.PatternCallback;
import app.lock.VerifyPasswordClickListener;

import app.databinding.ActivityLockBinding;

import kotlin.collections.EmptyList;

import android.app.assist.AssistStructure;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.activity.PrivateNotificationActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.security.spy.SpyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.core.content.ContextCompat;

import webkit.feature.TaggedDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;

import np.AppIntegrityChecker;

import autofill2.AutofillFieldCollection;

import dao.PasswordDao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.callbacks2.BaseActivity;

/**
 * Implements AuthSuccessListener so the PIN, pattern and biometric paths all end in the same
 * onAuthSuccess call.
 */
public final class VerifyPassword extends BaseActivity implements AuthSuccessListener {
    /**
     * Zero is also what initData gets when ARG_TYPE is absent, and onAuthSuccess's default branch
     * handles it.
     */
    public static final int TYPE_NONE;
    /**
     * Chooses both the title text in onCreate and the action in onAuthSuccess: 4, 5 and 8 open
     * screens, 7 runs autofill, and 6 or any other value returns the launching intent as the
     * result.
     */
    public int argType;
    public ActivityLockBinding binding;
    public PasswordDao passwordDao;
    public PasswordManagerDatabase database;
    public Executor executor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    /**
     * Replaced with a fresh Intent each time the type 7 branch runs, just before the autofill job
     * starts.
     */
    public Intent resultIntent;
    /**
     * Set by loadData; when it is null, onAuthSuccess reads the assist structure from the
     * platform's intent extra instead.
     */
    public FillRequest fillRequest;
    /** The package of the app being filled (type 7), whose logins AutofillResultJob offers. */
    public String filledPackage;
    /**
     * Guard that makes injectMembers copy its dependencies only on the first call.
     */
    public boolean initialized = false;

    static {
        TYPE_NONE = 0;
    }

    public VerifyPassword() {
        // Listeners added this way run once the activity has a context, which is before onCreate.
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 4));
    }

    /**
     * Asks for the lock from a fragment (the app-details sheet): the answer comes back to the
     * fragment's onActivityResult under requestCode; type says what the check is for.
     */
    public static void start(androidx.fragment.app.Fragment fragment, int requestCode, int type) {
        AppLockHelper.startVerifyForResult(fragment, requestCode, type, null);
    }

    // While a lockout is active, resets the inputs and shows the remaining time.
    public static final boolean isLockedOut(VerifyPassword password) {
        password.getClass();
        // A value of zero or less means no lockout, so a remaining time of 0 returns false and
        // leaves the views untouched.
        long remainingTime = AppLockHelperKt.getRemainingLockoutMillis(AppLockHelper.INSTANCE, password);
        boolean locked;
        if (remainingTime <= 0L) {
            locked = false;
        } else {
            // binding is only set in onCreate, so calling this before then throws instead of
            // touching the views.
            ActivityLockBinding activityLockBinding = password.binding;
            if (activityLockBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clears both the PIN and the pattern, whichever is visible, so no partial input
            // survives into the lockout.
            activityLockBinding.pinLock.resetPinLockView();
            ActivityLockBinding activityLockBinding2 = password.binding;
            if (activityLockBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLockBinding2.patternLock.clearPattern();
            // True tells the caller a lockout is running; the toast shows the remaining
            // milliseconds as formatted by the helper.
            password.showToast(AppLockHelper.formatSeconds(password, remainingTime));
            locked = true;
        }
        return locked;
    }

    @Override
    public final void injectMembers() {
        if (!initialized) {
            initialized = true;
            // The prefs set here are what onCreate later reads through getPrefs for the
            // fingerprint and password-type settings.
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void onAuthSuccess() {
        // Each branch except type 7 ends with finish, so the lock screen leaves the back stack
        // once access is granted.
        switch (argType) {
            case 4:
                {
                    Context context = getContext();
                    context.startActivity(new Intent(context, PrivateNotificationActivity.class));
                    finish();
                    break;
                }
            case 5:
                {
                    Context context = getContext();
                    Intent intent = new Intent(context, VaultActivity.class);
                    // Type 8 uses the same flag value when it starts its screen.
                    intent.addFlags(335544320);
                    context.startActivity(intent);
                    finish();
                    break;
                }
            case 6:
                // Sends back the launching intent unchanged, so a caller that used start gets its
                // answer in onActivityResult.
                setResult(-1, getIntent());
                finish();
                break;
            case 7:
                {
                    // Autofill: parse the assist structure and build the result in the background.
                    Intent intent = getIntent();
                    // With a FillRequest, the last fill context supplies the structure; with three
                    // contexts, for example, size() - 1 picks index 2, the most recent screen.
                    FillRequest request = fillRequest;
                    AssistStructure structure;
                    if (request != null) {
                        List<FillContext> fillContexts = request.getFillContexts();
                        // A null context list gives no structure, and the branch then ends without
                        // a result.
                        if (fillContexts != null) {
                            FillRequest request2 = fillRequest;
                            List<FillContext> fillContexts2;
                            if (request2 != null) {
                                fillContexts2 = request2.getFillContexts();
                            } else {
                                fillContexts2 = null;
                            }
                            FillContext context = fillContexts.get((fillContexts2 == null ? EmptyList.INSTANCE : fillContexts2)
                                    .size() - 1);
                            if (context != null) {
                                structure = context.getStructure();
                            } else {
                                structure = null;
                            }
                        } else {
                            structure = null;
                        }
                    } else {
                        // Without a FillRequest, the structure comes from the platform's
                        // assist-structure extra on the intent.
                        structure = (AssistStructure) intent.getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
                    }
                    // When no structure is found, nothing is filled and the activity is not
                    // finished here.
                    if (structure == null) {
                        break;
                    }
                    StructureParser structureParser = new StructureParser(structure);
                    // The parser collects the autofill fields that are handed to the job below.
                    structureParser.parse(true);
                    resultIntent = new Intent();
                    // Taken from the filled activity's component, so it names the app whose screen
                    // is being filled.
                    filledPackage = structure.getActivityComponent().getPackageName();
                    // Runs on the IO dispatcher inside the activity's lifecycle scope, so the job
                    // is cancelled if the activity is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AutofillResultJob(this, structureParser.autofillFields, null));
                    break;
                }
            case 8:
                {
                    Context context = getContext();
                    Intent intent = new Intent(context, PrivateCameraActivity.class);
                    intent.addFlags(335544320);
                    context.startActivity(intent);
                    finish();
                    break;
                }
            // Covers 0, 1 to 3 and any unknown type: each returns the launching intent as the
            // result, as type 6 does.
            default:
                setResult(-1, getIntent());
                finish();
                break;
        }
    }

    @Override
    public final void setupObservers() {}

    @Override
    public final void initData() {
        // The activity must be started with extras, or checkNotNull throws; a missing ARG_TYPE key
        // reads as 0.
        BaseBundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        argType = extras.getInt("ARG_TYPE");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Exits when the integrity check fails.
        if (!AppIntegrityChecker.verify(this)) {
            // This runs before super.onCreate, so none of the setup below happens on that path.
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        // Every later view access goes through binding, so it has to be set before the steps
        // below.
        this.binding = (ActivityLockBinding) DataBindingUtil.setContentView(this, 2131558869);
        // Back presses on this activity go to the RequestLauncher handler instead of the default
        // behaviour.
        com.bumptech.glide.CommonHelpers.addBackPressInterceptor(new RequestLauncher(this, 9), this);
        ActivityLockBinding activityLockBinding = this.binding;
        if (activityLockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Glide loads the logo drawable into the logo view, with the request bound to that view's
        // context.
        RequestManager requestManager = Glide.with(activityLockBinding.logo.getContext());
        Integer drawableId = 2131230872;
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        RequestBuilder drawableRequest = requestBuilder.load(drawableId);
        ActivityLockBinding activityLockBinding1 = this.binding;
        if (activityLockBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawableRequest.into(activityLockBinding1.logo);
        // The password DAO comes from the database that SpyUtils returns for this activity.
        passwordDao = (this.database = SpyUtils.getDatabase(this)).getPasswordDao();
        PasswordManagerDatabase database = this.database;
        if (database != null) {
            database.getLabelDao();
        }
        // The title choice below reads argType, so it runs only after initAll.
        initAll();
        // The fingerprint icon and prompt appear only when ALLOW_FINGER_PRINT is stored as true; a
        // missing key counts as false.
        if (getPrefs().prefs.getBoolean("ALLOW_FINGER_PRINT", false)) {
            ActivityLockBinding activityLockBinding2 = this.binding;
            if (activityLockBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View icnFingerTouch = activityLockBinding2.rightIcon;
            Intrinsics.checkNotNullExpressionValue(icnFingerTouch, "icnFingerTouch");
            icnFingerTouch.setVisibility(0);
            // Biometric callbacks are delivered on the main thread through this executor, so the
            // callback can touch views directly.
            Executor mainExecutor = ContextCompat.getMainExecutor(this);
            executor = mainExecutor;
            Intrinsics.checkNotNull(mainExecutor);
            // This callback receives the biometric results for the prompt built below.
            FingerprintAuthCallback authCallback = new FingerprintAuthCallback(1, this);
            this.biometricPrompt = new BiometricPrompt(this, mainExecutor, authCallback);
            BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
            promptBuilder.setTitle(getString(2131951759));
            promptBuilder.setNegativeButtonText(getString(2131951934));
            promptBuilder.setAllowedAuthenticators(255);
            BiometricPrompt.PromptInfo info = promptInfo = promptBuilder.build();
            BiometricPrompt biometricPrompt = this.biometricPrompt;
            if (biometricPrompt != null) {
                // The prompt opens as soon as the screen is created, with no tap needed.
                biometricPrompt.authenticate(info);
            }
        } else {
            ActivityLockBinding activityLockBinding2 = this.binding;
            if (activityLockBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View icnFingerTouch = activityLockBinding2.rightIcon;
            Intrinsics.checkNotNullExpressionValue(icnFingerTouch, "icnFingerTouch");
            // Hides the fingerprint icon when biometrics are off, which also hides the control
            // that initListeners binds to it.
            icnFingerTouch.setVisibility(8);
        }
        // 1 selects the PIN screen and 2 the pattern screen; any other value, including the -1
        // default for a missing key, finishes the activity with neither input shown.
        int passwordType = getPrefs().prefs.getInt("PASSWORD_TYPE", -1);
        String titleText = "";
        if (passwordType != 1) {
            if (passwordType != 2) {
                finish();
            } else {
                ActivityLockBinding activityLockBinding2 = this.binding;
                if (activityLockBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // titleText first holds the plain pattern title, which the argType checks below
                // may replace.
                activityLockBinding2.title.setText(titleText = getString(2131952150));
                ActivityLockBinding activityLockBinding3 = this.binding;
                if (activityLockBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the pattern view and hides the dots and the PIN pad, so only one input
                // method is visible.
                activityLockBinding3.patternLock.setVisibility(0);
                ActivityLockBinding activityLockBinding4 = this.binding;
                if (activityLockBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLockBinding4.dots.setVisibility(8);
                ActivityLockBinding activityLockBinding5 = this.binding;
                if (activityLockBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLockBinding5.pinLock.setVisibility(8);
                // Pattern titles exist only for argType 1 to 4. Other types keep the plain title.
                int type = argType;
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type == 4) {
                                titleText = getString(2131952016);
                            }
                        } else {
                            titleText = getString(2131952011);
                        }
                    } else {
                        titleText = getString(2131952012);
                    }
                } else {
                    titleText = getString(2131953685);
                }
                Intrinsics.checkNotNull(titleText);
                ActivityLockBinding activityLockBinding6 = this.binding;
                if (activityLockBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLockBinding6.title.setText(titleText);
                ActivityLockBinding activityLockBinding7 = this.binding;
                if (activityLockBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Drawn patterns are passed to this callback, which is created with this activity.
                PatternCallback patternCallback = new PatternCallback(this, 1);
                activityLockBinding7.patternLock.addPatternLockListener(patternCallback);
            }
        } else {
            ActivityLockBinding activityLockBinding2 = this.binding;
            if (activityLockBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // titleText first holds the plain PIN title, which the switch below may replace.
            activityLockBinding2.title.setText(titleText = getString(2131952189));
            ActivityLockBinding activityLockBinding3 = this.binding;
            if (activityLockBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the dots and the PIN pad and hides the pattern view, the reverse of the
            // pattern branch.
            activityLockBinding3.dots.setVisibility(0);
            ActivityLockBinding activityLockBinding4 = this.binding;
            if (activityLockBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLockBinding4.pinLock.setVisibility(0);
            ActivityLockBinding activityLockBinding5 = this.binding;
            if (activityLockBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLockBinding5.patternLock.setVisibility(8);
            // PIN titles cover argType 1 to 6. Types 7 and 8 and any other value keep the plain
            // title.
            switch (argType) {
                case 1:
                    titleText = getString(2131953686);
                    break;
                case 2:
                    titleText = getString(2131952015);
                    break;
                case 3:
                    titleText = getString(2131952014);
                    break;
                case 4:
                    titleText = getString(2131952016);
                    break;
                case 5:
                    titleText = getString(2131952017);
                    break;
                case 6:
                    titleText = getString(2131953169);
                    break;
                default:
                    break;
            }
            Intrinsics.checkNotNull(titleText);
            ActivityLockBinding activityLockBinding6 = this.binding;
            if (activityLockBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLockBinding6.title.setText(titleText);
            ActivityLockBinding activityLockBinding7 = this.binding;
            if (activityLockBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Linking the dots to the PIN pad lets them follow the digits as they are typed.
            activityLockBinding7.pinLock.attachIndicatorDots(activityLockBinding7.dots); activityLockBinding7.dots.setIndicatorType(2);
            ActivityLockBinding activityLockBinding8 = this.binding;
            if (activityLockBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // PIN entry events from the pad go to this dispatcher, which is created with this
            // activity.
            TaggedDispatcher pinLockListener = new TaggedDispatcher(this, 4);
            activityLockBinding8.pinLock.setPinLockListener(pinLockListener);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels a running biometric authentication.
        BiometricPrompt biometricPrompt = this.biometricPrompt;
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
        // Clearing both references means a destroyed activity keeps no prompt or prompt info.
        this.biometricPrompt = null;
        promptInfo = null;
        super.onDestroy();
    }

    @Override
    public final void loadData() {
        // Null unless the launching intent carries an AUTO_FILL_REQUEST extra, and onAuthSuccess's
        // type 7 branch checks for that.
        fillRequest = (FillRequest) getIntent().getParcelableExtra("AUTO_FILL_REQUEST");
    }

    @Override
    public final void initViews() {}

    @Override
    public final void initListeners() {
        ActivityLockBinding activityLockBinding = this.binding;
        if (activityLockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View forgetPassword = activityLockBinding.button;
        Intrinsics.checkNotNullExpressionValue(forgetPassword, "forgetPassword");
        // The forgot-password button is hidden only for type 7, the autofill flow, and shown for
        // every other type.
        forgetPassword.setVisibility(argType != 7 ? 0 : 8);
        ActivityLockBinding activityLockBinding1 = this.binding;
        if (activityLockBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener class serves all three controls, told apart by the index: 0 for this
        // button, 1 for the left icon and 2 for the right icon.
        VerifyPasswordClickListener forgetPasswordListener = new VerifyPasswordClickListener(this, 0);
        activityLockBinding1.button.setOnClickListener(forgetPasswordListener);
        ActivityLockBinding activityLockBinding2 = this.binding;
        if (activityLockBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VerifyPasswordClickListener leftIconListener = new VerifyPasswordClickListener(this, 1);
        activityLockBinding2.leftIcon.setOnClickListener(leftIconListener);
        ActivityLockBinding activityLockBinding3 = this.binding;
        if (activityLockBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VerifyPasswordClickListener fingerTouchListener = new VerifyPasswordClickListener(this, 2);
        // The right icon is the one onCreate shows only when fingerprint use is allowed.
        activityLockBinding3.rightIcon.setOnClickListener(fingerTouchListener);
    }
}
