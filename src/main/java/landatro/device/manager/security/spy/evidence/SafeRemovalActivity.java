/*
 * Shows the stored finding for one package named by an intent extra, and puts uninstalling or
 * trusting that package behind a password dialog. onCreate checks the extra and restores two saved
 * values: whether the uninstall screen was launched, and which action awaits authentication.
 * onResume then starts a background load of the package's state, and applyFindingState turns such
 * a state (an installed flag plus an optional finding) into the title, status texts and button
 * visibility. A click that needs a password goes through showAuthDialog, which records the action,
 * and runPendingAuthAction consumes it once. Exporting builds an evidence report on the io
 * scheduler and keeps the resulting files so the share methods can send the PDF or the JSON.
 */
package landatro.device.manager.security.spy.evidence;

import app.databinding.ButtonBarBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.callbacks2.BaseActivity;
import app.contacts.loader.LambdaDispatcher;
import app.database.DaoQueryAction;
import app.safety.ui.HomeMenuHandler;
import app.spy.SpyFinding;
import app.task2.BackgroundTask;
import app.ui.SetupPasswordFragment;

import landatro.device.manager.security.safety.SafetyScreens$install$1;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import appinfo.ExplainCardView;
import appinfo.ExplainDependencies;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;

import app.wrappers.ListConsumerWrapper;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import search2.StringUtils;

import W9.EvidenceTask;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows the finding for an app, lets the user export its evidence report as PDF and JSON, and
 * offers uninstalling or trusting the app once the user has authenticated.
 */
public final class SafeRemovalActivity extends Hilt_SafeRemovalActivity {

    /**
     * Intent extra key carrying the package to show; onCreate ends the screen when it is missing
     * or blank.
     */
    public static final String EXTRA_PACKAGE_NAME = "landatro.device.manager.extra.SAFE_REMOVAL_PACKAGE_NAME";
    public static final Companion Companion = new Companion();
    /**
     * Bundle keys for the two values that must survive recreation: whether the system uninstall
     * screen was launched, and the name of the action awaiting a password.
     */
    private static final String STATE_UNINSTALL_REQUESTED = "evidence_uninstall_requested";
    private static final String STATE_PENDING_AUTH_ACTION = "evidence_pending_auth_action";
    public ButtonBarBinding binding;
    public ExplainDependencies explainLoader;
    /**
     * Action to run after the password dialog succeeds; set by showAuthDialog, taken and cleared
     * by runPendingAuthAction, and cleared on denial.
     */
    private PendingAuthAction pendingAuthAction;
    private ExplainCardView explainCard;
    /**
     * Package name from the intent extra; starts empty and is replaced in onCreate before any load
     * runs.
     */
    private String targetPackage = "";
    /**
     * Exported report files; null until an export finishes, and both share methods do nothing
     * while it is null.
     */
    private EvidenceExporter.Files reportFiles;
    public SpyScanner spyScanner;
    public SpyFindingsDatabase findingsDatabase;
    public IndicatorRepository indicatorRepository;
    public SpyAlertNotifier spyAlertNotifier;
    public PackageSnapshotReader snapshotReader;
    /**
     * Last loaded finding, null when the package has none; buildReport needs it to be non-null.
     */
    private SpyFinding finding;
    /**
     * Whether the package is still installed, taken from the first element of each loaded state;
     * assumed true until the first load arrives.
     */
    private boolean installed = true;
    /**
     * Raised just before the system uninstall screen is launched and saved across recreation, so
     * the subtitle can report the outcome once the state reloads.
     */
    private boolean uninstallRequested;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The check runs before super.onCreate; when it fails, the process exits and none of the
        // setup below happens.
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        Intent intent = getIntent();
        // A missing intent, a missing extra or a blank string such as "  " all end the screen,
        // because every load and action is keyed by this package name.
        String stringExtra = intent != null ? intent.getStringExtra(EXTRA_PACKAGE_NAME) : null;
        if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            finish();
            return;
        }
        targetPackage = stringExtra;
        // With no saved bundle, as on a first launch, both restored values fall back to false and
        // null.
        uninstallRequested = bundle != null && bundle.getBoolean(STATE_UNINSTALL_REQUESTED);
        // Restore the pending action by its enum name
        String savedAction = bundle != null ? bundle.getString(STATE_PENDING_AUTH_ACTION) : null;
        // Matches the saved string against each constant's name. A missing key gives null, which
        // matches no name, so no action is restored; "REMOVE" restores PendingAuthAction.REMOVE.
        PendingAuthAction restoredAction = null;
        for (PendingAuthAction candidate : PendingAuthAction.values()) {
            if (Intrinsics.areEqual(candidate.name(), savedAction)) {
                restoredAction = candidate;
                break;
            }
        }
        pendingAuthAction = restoredAction;

        // The binding must be assigned before anything calls getBinding, which throws while it is
        // unset.
        ButtonBarBinding inflate = (ButtonBarBinding) DataBindingUtil.setContentView(this, 2131558484);
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        binding = inflate;
        Window screenWindow = getWindow();
        if (screenWindow != null) {
            // FLAG_SECURE keeps the window's contents out of screenshots, screen recordings and
            // non-secure displays.
            screenWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        getLifecycle().addObserver(new SafetyScreens$install$1(this));
        addMenuProvider(new HomeMenuHandler(this), this);
        initAll();

        // After recreation the fragment manager restores the password dialog, but not its callback
        // fields, so the dialog and the restored action are reconciled here.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("UserAuthenticationDialog");
        SetupPasswordFragment setupPasswordFragment = findFragmentByTag instanceof SetupPasswordFragment ? (SetupPasswordFragment) findFragmentByTag : null;
        // With no dialog, nothing can confirm a restored action, so it is dropped. A dialog with
        // no action to run is dismissed. Otherwise the callbacks are attached to this new
        // instance, using the same codes as showAuthDialog.
        if (setupPasswordFragment == null) {
            pendingAuthAction = null;
        } else if (pendingAuthAction == null) {
            setupPasswordFragment.dismiss();
        } else {
            setupPasswordFragment.onDeniedCallback = new SafeRemovalCallback(this, 5);
            setupPasswordFragment.onSuccessCallback = new SafeRemovalCallback(this, 6);
        }
    }

    @Override
    public final void onResume() {
        // The state reloads on every resume, not only on create, so returning from the system
        // uninstall screen shows whether the package is gone.
        super.onResume();
        loadFinding();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(STATE_UNINSTALL_REQUESTED, uninstallRequested);
        PendingAuthAction pendingAction = pendingAuthAction;
        if (pendingAction != null) {
            bundle.putString(STATE_PENDING_AUTH_ACTION, pendingAction.name());
        }
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(2131952298), new ListConsumerWrapper(this, 2), 2);
        ButtonBarBinding binding2 = getBinding();
        String packageName = targetPackage;
        Drawable drawable = null;
        // Looking up the package's icon throws NameNotFoundException once the package is not
        // installed. The bundled fallback drawable is used instead, and if that lookup also fails,
        // the view gets a null drawable.
        if (packageName != null) {
            try {
                PackageManager packageManager = getPackageManager();
                drawable = packageManager != null ? packageManager.getApplicationIcon(packageName) : null;
            } catch (PackageManager.NameNotFoundException unused) {
                try {
                    drawable = getResources().getDrawable(2131231283, null);
                } catch (Exception unused2) {
                }
            }
        }
        binding2.iconView.setImageDrawable(drawable);

        FrameLayout frameLayout = getBinding().explainCardContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "explainCardContainer");
        ExplainDependencies explainDependencies = explainLoader;
        // explainLoader must have been injected before this runs; otherwise the
        // uninitialized-property exception is thrown.
        if (explainDependencies != null) {
            explainCard = new ExplainCardView(frameLayout, explainDependencies, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("explainLoader");
            throw null;
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Every button shares one listener class, and the buttons are told apart only by the
        // integer passed with this activity.
        getBinding().thirdButton.setOnClickListener(new SafeRemovalClickListener(this, 0));
        getBinding().firstButton.setOnClickListener(new SafeRemovalClickListener(this, 1));
        getBinding().sixthButton.setOnClickListener(new SafeRemovalClickListener(this, 2));
        getBinding().fifthButton.setOnClickListener(new SafeRemovalClickListener(this, 3));
        getBinding().secondButton.setOnClickListener(new SafeRemovalClickListener(this, 4));
        getBinding().fourthButton.setOnClickListener(new SafeRemovalClickListener(this, 5));
        getBinding().seventhButton.setOnClickListener(new SafeRemovalClickListener(this, 6));
    }

    public final void showAuthDialog(PendingAuthAction action) {
        // A second request while the dialog is showing is ignored, so double taps neither stack
        // dialogs nor replace the action already waiting.
        if (getSupportFragmentManager().findFragmentByTag("UserAuthenticationDialog") != null) {
            return;
        }
        // The action is stored before the dialog is shown, so a recreation while the dialog is
        // open still saves it.
        pendingAuthAction = action;
        SetupPasswordFragment setupPasswordFragment = new SetupPasswordFragment();
        setupPasswordFragment.setArguments(null);
        setupPasswordFragment.onDeniedCallback = new SafeRemovalCallback(this, 5);
        setupPasswordFragment.onSuccessCallback = new SafeRemovalCallback(this, 6);
        setupPasswordFragment.show(getSupportFragmentManager(), "UserAuthenticationDialog");
    }

    public final ButtonBarBinding getBinding() {
        // Throws instead of returning null when called before onCreate has assigned the binding.
        ButtonBarBinding buttonBarBinding = binding;
        if (buttonBarBinding != null) {
            return buttonBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static void runPendingAuthAction(SafeRemovalActivity safeRemovalActivity) {
        // The action is taken and cleared before it runs, so a repeated success callback runs
        // nothing.
        PendingAuthAction action = safeRemovalActivity.pendingAuthAction;
        safeRemovalActivity.pendingAuthAction = null;
        if (action == null) {
            return;
        }
        if (action == PendingAuthAction.REMOVE) {
            // ACTION_DELETE with a package: URI asks the system to show its uninstall prompt. The
            // result is not awaited here; the next resume reloads the installed state.
            Intent intentPutExtra = new Intent("android.intent.action.DELETE", StringUtils.concat("package:", safeRemovalActivity.targetPackage));
            try {
                // The flag is raised before launching and lowered again if no activity can handle
                // the intent, in which case a long toast is shown instead.
                safeRemovalActivity.uninstallRequested = true;
                safeRemovalActivity.startActivity(intentPutExtra);
            } catch (ActivityNotFoundException unused) {
                safeRemovalActivity.uninstallRequested = false;
                Toast.makeText(safeRemovalActivity, 2131952291, Toast.LENGTH_LONG).show();
            }
        } else {
            // Any constant other than REMOVE and TRUST reaches this branch and throws.
            if (action != PendingAuthAction.TRUST) {
                throw new NoWhenBranchMatchedException();
            }
            String packageName = safeRemovalActivity.targetPackage;
            // The trust work runs on the io scheduler with code 1 and reports on the main thread;
            // its subscription is handed to addDisposable, like the other loads.
            SafeRemovalTask task = new SafeRemovalTask(safeRemovalActivity, packageName, 1);
            Single singleObserveOn = new SingleFromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            SafeRemovalCallback safeRemovalCallback = new SafeRemovalCallback(safeRemovalActivity, 1);
            ListConsumerWrapper listConsumerWrapper = new ListConsumerWrapper(safeRemovalCallback, 5);
            DaoQueryAction daoQueryAction = new DaoQueryAction(19);
            ListConsumerWrapper listConsumerWrapper2 = new ListConsumerWrapper(daoQueryAction, 6);
            ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(listConsumerWrapper, listConsumerWrapper2);
            singleObserveOn.subscribe(consumerObserver);
            safeRemovalActivity.addDisposable(consumerObserver);
        }
    }

    public final void loadFinding() {
        String str = targetPackage;
        SafeRemovalTask task = new SafeRemovalTask(this, str, 0);
        Single singleObserveOn = new SingleFromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SafeRemovalCallback safeRemovalCallback = new SafeRemovalCallback(this, 0);
        ListConsumerWrapper listConsumerWrapper = new ListConsumerWrapper(safeRemovalCallback, 3);
        DaoQueryAction daoQueryAction = new DaoQueryAction(18);
        ListConsumerWrapper listConsumerWrapper2 = new ListConsumerWrapper(daoQueryAction, 4);
        ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(listConsumerWrapper, listConsumerWrapper2);
        singleObserveOn.subscribe(consumerObserver);
        addDisposable(consumerObserver);
    }

    public static void buildReport(SafeRemovalActivity safeRemovalActivity) {
        SpyFinding spyFinding = safeRemovalActivity.finding;
        // Without a loaded finding there is nothing to report, so the click does nothing.
        if (spyFinding != null) {
            String packageName = safeRemovalActivity.targetPackage;
            // The export button is disabled and two buttons are hidden so a second export cannot
            // start midway; onReportReady re-enables and re-shows them.
            safeRemovalActivity.getBinding().firstButton.setEnabled(false);
            String string = safeRemovalActivity.getString(2131952276);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            safeRemovalActivity.showStatus(string);
            safeRemovalActivity.getBinding().sixthButton.setVisibility(8);
            safeRemovalActivity.getBinding().fifthButton.setVisibility(8);

            SafeRemovalCallback safeRemovalCallback = new SafeRemovalCallback(safeRemovalActivity, 2);
            String string2 = safeRemovalActivity.getString(SignalExplanations.getUnknownMeaning());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = safeRemovalActivity.getString(2131952203);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = safeRemovalActivity.getString(2131952206);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            // The literal "free" is not blank, so the label with the ", free" suffix is the one
            // used.
            String versionLabel = StringsKt.isBlank("free") ? "3.0.88 (3088)" : "3.0.88 (3088), free";
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            // Null manufacturer, model or release values from Build are passed as empty strings;
            // the SDK level is passed as it is.
            EvidenceReportBuilder evidenceReportBuilder = new EvidenceReportBuilder(safeRemovalCallback, string2, string3, string4, versionLabel, new EvidenceReport.DeviceInfo(manufacturer == null ? "" : manufacturer, model == null ? "" : model, release != null ? release : "", Build.VERSION.SDK_INT), null, 64, null);

            Context applicationContext = safeRemovalActivity.getApplicationContext();
            // The task gets the application context rather than the activity.
            EvidenceTask evidenceTask = new EvidenceTask(safeRemovalActivity, evidenceReportBuilder, spyFinding, packageName, applicationContext);
            // Report building runs on the io scheduler; success and failure come back on the main
            // thread through callback codes 3 and 4.
            Single singleObserveOn = new SingleFromCallable(evidenceTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            SafeRemovalCallback safeRemovalCallback2 = new SafeRemovalCallback(safeRemovalActivity, 3);
            ListConsumerWrapper listConsumerWrapper = new ListConsumerWrapper(safeRemovalCallback2, 7);
            SafeRemovalCallback safeRemovalCallback3 = new SafeRemovalCallback(safeRemovalActivity, 4);
            ListConsumerWrapper listConsumerWrapper2 = new ListConsumerWrapper(safeRemovalCallback3, 8);
            ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(listConsumerWrapper, listConsumerWrapper2);
            singleObserveOn.subscribe(consumerObserver);
            safeRemovalActivity.addDisposable(consumerObserver);
        }
    }

    public static void sharePdf(SafeRemovalActivity safeRemovalActivity) {
        EvidenceExporter.Files files = safeRemovalActivity.reportFiles;
        if (files != null) {
            EvidenceExporter.Companion companion = EvidenceExporter.Companion;
            // The PDF is shared with the application/pdf MIME type; shareJson mirrors this with
            // application/json.
            File pdfFile = files.getPdf();
            companion.getClass();
            EvidenceExporter.Companion.shareFile(safeRemovalActivity, pdfFile, "application/pdf");
        }
    }

    public static void shareJson(SafeRemovalActivity safeRemovalActivity) {
        EvidenceExporter.Files files = safeRemovalActivity.reportFiles;
        if (files != null) {
            EvidenceExporter.Companion companion = EvidenceExporter.Companion;
            File jsonFile = files.getJson();
            companion.getClass();
            EvidenceExporter.Companion.shareFile(safeRemovalActivity, jsonFile, "application/json");
        }
    }

    public final void showStatus(String message) {
        // 0 is View.VISIBLE, so any status message makes the detail line appear.
        getBinding().detailView.setVisibility(0);
        getBinding().detailView.setText(message);
    }

    public static void applyFindingState(SafeRemovalActivity safeRemovalActivity, kotlin.Pair eventPair) {
        // The pair carries the installed flag first and an Optional finding second; an empty
        // Optional becomes a null finding.
        boolean zBooleanValue = ((Boolean) eventPair.getFirst()).booleanValue();
        Object objSecond = eventPair.getSecond();
        Intrinsics.checkNotNullExpressionValue(objSecond, "component2(...)");
        Optional optionalEmpty = (Optional) objSecond;
        safeRemovalActivity.installed = zBooleanValue;
        SpyFinding spyFinding = (SpyFinding) optionalEmpty.orElse(null);
        safeRemovalActivity.finding = spyFinding;
        TextView textView = safeRemovalActivity.getBinding().titleView;
        String str;
        // The title falls back to the package name when there is no finding or the finding has no
        // app name.
        if (spyFinding == null || (str = spyFinding.appName) == null) {
            str = safeRemovalActivity.targetPackage;
        }
        textView.setText(str);

        // Reload the explanation card for the current package
        ExplainCardView explainCardView = safeRemovalActivity.explainCard;
        if (explainCardView != null) {
            String packageName = safeRemovalActivity.targetPackage;
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // Any explanation load still running for the card is disposed first, so an older
            // result cannot land after this one.
            if (explainCardView.pendingJob != null) {
                DisposableHelper.dispose(explainCardView.pendingJob);
            }
            BackgroundTask backgroundTask = new BackgroundTask(explainCardView, packageName, spyFinding, 2);
            Single taskWrapper = new SingleFromCallable(backgroundTask);
            Scheduler scheduler = Schedulers.io();
            java.util.Objects.requireNonNull(scheduler, "scheduler is null");
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(explainCardView, 17);
            ListConsumerWrapper listConsumerWrapper = new ListConsumerWrapper(lambdaDispatcher, 12);
            DaoQueryAction daoQueryAction = new DaoQueryAction(25);
            ListConsumerWrapper listConsumerWrapper2 = new ListConsumerWrapper(daoQueryAction, 13);
            ConsumerSingleObserver disposableHandle = new ConsumerSingleObserver(listConsumerWrapper, listConsumerWrapper2);
            // Failures while subscribing are rethrown as NullPointerException with the original as
            // the cause. Fatal errors propagate through throwIfFatal, and a NullPointerException
            // passes through unchanged.
            try {
                Single subscribeOn = taskWrapper.subscribeOn(scheduler).observeOn(mainScheduler);
                try {
                    subscribeOn.subscribe(disposableHandle);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th2) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th2);
                NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                nullPointerException2.initCause(th2);
                throw nullPointerException2;
            }
            // The new subscription is stored so the next call can dispose it.
            explainCardView.pendingJob = disposableHandle;
        }

        // 0 and 8 are View.VISIBLE and View.GONE; the footer shows the tier label only when a
        // finding exists.
        safeRemovalActivity.getBinding().footerView.setVisibility(spyFinding != null ? 0 : 8);
        if (spyFinding != null) {
            ButtonBarBinding binding2 = safeRemovalActivity.getBinding();
            String string = safeRemovalActivity.getString(2131952199, safeRemovalActivity.getString(SignalExplanations.getTierLabelRes(spyFinding.tier)));
            binding2.footerView.setText(string);
        }
        // The state line is chosen in this order: not installed wins, then status TRUSTED, then
        // RESOLVED. For any other status, or no finding, it is null and the line is hidden. For
        // example, an uninstalled package with status TRUSTED shows the not-installed text.
        String string2 = !safeRemovalActivity.installed ? safeRemovalActivity.getString(2131952200) : Intrinsics.areEqual(spyFinding != null ? spyFinding.status : null, "TRUSTED") ? safeRemovalActivity.getString(2131952202) : Intrinsics.areEqual(spyFinding != null ? spyFinding.status : null, "RESOLVED") ? safeRemovalActivity.getString(2131952201) : null;
        TextView textView2 = safeRemovalActivity.getBinding().valueView;
        int i = string2 == null ? 8 : 0;
        textView2.setVisibility(i);
        safeRemovalActivity.getBinding().valueView.setText(string2);
        // Exporting needs a finding; without one, the button is disabled and a status message is
        // shown instead.
        safeRemovalActivity.getBinding().firstButton.setEnabled(spyFinding != null);
        if (spyFinding == null) {
            String string3 = safeRemovalActivity.getString(2131952280);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            safeRemovalActivity.showStatus(string3);
        }
        // The fourth button shows only while the package is installed. The seventh also needs an
        // OPEN finding, so resolved or trusted findings hide it.
        safeRemovalActivity.getBinding().fourthButton.setVisibility(safeRemovalActivity.installed ? 0 : 8);
        safeRemovalActivity.getBinding().seventhButton.setVisibility((safeRemovalActivity.installed && Intrinsics.areEqual(spyFinding != null ? spyFinding.status : null, "OPEN")) ? 0 : 8);
        // After an uninstall request, a package that is no longer installed gets one message and
        // one still installed gets another; without a request, the subtitle is hidden.
        String strString = (safeRemovalActivity.installed || !safeRemovalActivity.uninstallRequested) ? (!safeRemovalActivity.installed || !safeRemovalActivity.uninstallRequested) ? null : safeRemovalActivity.getString(2131952287) : safeRemovalActivity.getString(2131952286);
        TextView textView3 = safeRemovalActivity.getBinding().subtitleView;
        int i2 = strString == null ? 8 : 0;
        textView3.setVisibility(i2);
        safeRemovalActivity.getBinding().subtitleView.setText(strString);
    }

    public static void onReportReady(SafeRemovalActivity safeRemovalActivity, EvidenceExporter.Files files) {
        // The stored files make both share methods work again; the export button and the buttons
        // hidden by buildReport become usable again.
        safeRemovalActivity.reportFiles = files;
        safeRemovalActivity.getBinding().firstButton.setEnabled(true);
        String string = safeRemovalActivity.getString(2131952278);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        safeRemovalActivity.showStatus(string);
        safeRemovalActivity.getBinding().sixthButton.setVisibility(0);
        safeRemovalActivity.getBinding().fifthButton.setVisibility(0);
    }

    public static void clearPendingAuthAction(SafeRemovalActivity safeRemovalActivity) {
        safeRemovalActivity.pendingAuthAction = null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Launches the screen for one package; onCreate ends it again if the name is blank.
         */
        public static void start(Context context, String packageName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intent intentPutExtra = new Intent(context, SafeRemovalActivity.class).putExtra(EXTRA_PACKAGE_NAME, packageName);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            context.startActivity(intentPutExtra);
        }
    }

    // The names the screen's callbacks and click listeners call these steps by.
    public static void onPackageStateLoaded(SafeRemovalActivity safeRemovalActivity, kotlin.Pair state) {
        applyFindingState(safeRemovalActivity, state);
    }

    /**
     * Starts a new load, just as onResume does.
     */
    public final void refreshState() {
        loadFinding();
    }

    public static void onEvidenceExported(SafeRemovalActivity safeRemovalActivity, EvidenceExporter.Files files) {
        onReportReady(safeRemovalActivity, files);
    }

    public final void showMessage(String message) {
        showStatus(message);
    }

    /** The password dialog was closed without success: the pending action is dropped. */
    public static void onAuthResult(SafeRemovalActivity safeRemovalActivity) {
        clearPendingAuthAction(safeRemovalActivity);
    }

    /** The password dialog succeeded: the pending action runs. */
    public static void onDialogResult(SafeRemovalActivity safeRemovalActivity) {
        runPendingAuthAction(safeRemovalActivity);
    }

    /**
     * Starts an export; it does nothing until a finding has loaded.
     */
    public static void onExportClicked(SafeRemovalActivity safeRemovalActivity) {
        buildReport(safeRemovalActivity);
    }

    public static void onShareClicked(SafeRemovalActivity safeRemovalActivity) {
        sharePdf(safeRemovalActivity);
    }

    /**
     * Shares the JSON file of the current report, if one has been exported.
     */
    public static void onEscalateClicked(SafeRemovalActivity safeRemovalActivity) {
        shareJson(safeRemovalActivity);
    }

    /**
     * Goes through showAuthDialog, so it is ignored while a password dialog is already open.
     */
    public final void requestAuth(PendingAuthAction action) {
        showAuthDialog(action);
    }
}
