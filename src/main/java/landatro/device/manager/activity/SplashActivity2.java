/*
 * Runs the launch screen: after an integrity check it inflates the splash layout, stores locale
 * values and the install time, and stops with a warning on a rooted device. On other devices it
 * enqueues a 15-minute periodic worker and a one-time app-fetch worker. It then hands off to one
 * of two startup tasks, depending on whether ALLOW_TERMS is set. injectMembers must have filled
 * workerManager and analytics before onCreate reads them, or onCreate throws. onActivityResult
 * reacts to two request codes: one opens usage-access settings, the other continues to the main
 * screen.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.lock.ServiceStarter;

import app.billing.BillingManager;

import androidx.core.content.ContextCompat;

import app.handler.TaskHandler;

import util.AppUtils;

import app.core.AppPrefs;

import app.databinding.TitleBindingBase;

import app.work.WorkScheduler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.work_manager.Every15MinWorker;
import landatro.device.manager.work_manager.FetchAppsWorker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.SplashToMainTask;
import app.callbacks2.SplashToInformativeTask;
import app.callbacks2.BaseActivity;

import app.media.MediaUtils;

import app.dialog3.DialogUtils;

public final class SplashActivity2 extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Guards injectMembers so the component lookup and field assignments run only once per
     * instance.
     */
    public boolean injected = false;

    /**
     * Request code checked in onActivityResult; a result for it launches SplashToMainTask whatever
     * its result code.
     */
    public final int requestCode = 101;

    public SplashActivity2() {
        addOnContextAvailableListener(new ActivityDispatcher(8, this));
    }

    /**
     * The BaseActivity setup hooks are left empty here; onCreate does all the work directly.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void injectMembers() {
        if (this.injected) return;
        this.injected = true;
        // Every dependency comes from the activity component and its singleton component. onCreate
        // later reads workerManager and analytics and throws through Intrinsics if either is still
        // null.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
        this.context = activityComponent.context;
        SingletonComponentImpl singletonComponent = activityComponent.singletonC;
        this.prefs = singletonComponent.createPreferencesStore();
        MyDatabase myDatabase = (MyDatabase) singletonComponent.myDatabase.get();
        this.startupHelper = (ServiceStarter) singletonComponent.digitalWellbeingRepository.get();
        this.workerManager = (WorkScheduler) singletonComponent.fileStore.get();
        this.analytics = singletonComponent.createFileStore();
    }

    public final String languageCode = "en";
    public String countryName = "";
    public String countryCode = "";
    // The tab the main screen opens on: the customized default tab, or the one a notification asks for.
    public int defaultTab = 1;
    public ServiceStarter startupHelper;
    public WorkScheduler workerManager;
    public TaskHandler analytics;
    public TitleBindingBase binding;

    @Override
    public final void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);
        // A result code of -1 is Activity.RESULT_OK. For request 19 with any other result code,
        // the else-if compares 19 with 101 and nothing happens.
        if (i == 19 && resultCode == -1) {
            DialogUtils.showHudMessage(this, getString(R.string.scStatsAdded));
            BillingManager billingManager = AppController.billingHelper;
            MediaUtils.requestPackageUsagePermission(this);
            startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
        } else if (i == requestCode) {
            new SplashToMainTask(this).launchIn(LifecycleOwnerKt.getLifecycleScope(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The check runs before super.onCreate, so a failed check ends the process before any UI
        // is built.
        boolean checkIntegrity = AppIntegrityChecker.isIntegrityValid(this);
        if (checkIntegrity == false) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        Log.d("SplashActivity2", "onCreate: Splash");
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Inflated without a parent; setContentView below attaches its root.
        TitleBindingBase binding = ((TitleBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.activity_splash, null, false));

        this.binding = binding;

        // DataBindingUtil.inflate can return null; the Intrinsics call then throws, so execution
        // never reaches throw null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setContentView(binding.getRoot());

        final Window getWindow = getWindow();

        // Integer.MIN_VALUE is the window flag for drawing system bar backgrounds, which
        // setStatusBarColor on the next line needs in order to take effect.
        getWindow.addFlags(Integer.MIN_VALUE);
        getWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));


        // The locale is built from the language code alone, so the country values below come from
        // this locale, not from the device settings.
        final Locale locale = new Locale(languageCode);
        String displayCountry = locale.getDisplayCountry();
        Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
        this.countryName = displayCountry;
        String countryCode = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(countryCode, "getCountry(...)");
        this.countryCode = countryCode;

        locale.getLanguage();
        // DEFAULT_TAB falls back to 1 when unset; in the terms-accepted branch an intent extra can
        // still override it.
        defaultTab = getPrefs().prefs.getInt("DEFAULT_TAB", 1);
        SharedPreferences.Editor countryEditor = getPrefs().editor;
        countryEditor.putString("country", this.countryName);
        countryEditor.apply();
        SharedPreferences.Editor countryCodeEditor = getPrefs().editor;
        countryCodeEditor.putString("country", this.countryCode);
        countryCodeEditor.apply();

        TitleBindingBase titleBinding = this.binding;

        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final String appname = getResources().getString(2131951779);

        titleBinding.titleText.setText(appname);

        final String tags = Build.TAGS;

        boolean isDeviceRooted = false;
// first look for rooted test-keys, then check known sequence of common rooted paths
        if (tags != null && StringsKt.contains(tags, "test-keys", false)) {
            isDeviceRooted = true;
        } else {
            String[] paths = new String[]{
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/su/bin/su"
            };

            // i7 walks paths, and the bound 10 must equal paths.length. Otherwise an added path is
            // never checked, or a shorter array is indexed past its end. Example: if only
            // /system/xbin/su exists, i7 stops at 3 and which is never run.
            int i7 = 0;
            while (true) {
                // Reached only after all ten paths are missing, so the which lookup is the last
                // resort.
                if (i7 >= 10) {
                    Process process = null;
                    try {
                        // attempt to locate `su` from a command line
                        process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        // which prints a path only when su is on its search path, so a non-null
                        // first line means su was found. Any exception, such as a missing which
                        // binary, leaves isDeviceRooted false.
                        String line = in.readLine();
                        isDeviceRooted = (null != line);
                    } catch (Throwable ignored) {
                    } finally {
                        // Releases the child process whether or not reading succeeded.
                        if (process != null) process.destroy();
                    }
                    break;
                }
                if (new File(paths[i7]).exists()) {
                    isDeviceRooted = true;
                    break;
                }
                i7++;
            }
        }

// A rooted device gets a warning and the splash stops here.
        if (isDeviceRooted) {
            BaseActivity.showInfoDialogDefaults(this, getString(R.string.message), "You can't use Nimbix because your device is rooted", null, null, null, 28);
            // Returning here also skips installed_time, worker scheduling and the terms check, so
            // nothing is enqueued on a rooted device.
            return;
        }
        ArrayList itemList = AppUtils.imageList;
        DisplayMetrics displayMetrics = new DisplayMetrics();

        Display defaultDisplay = null;

        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            defaultDisplay = windowManager.getDefaultDisplay();
        }
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(displayMetrics);
        }
        // 0 is the getLong default, so installed_time is written only on the first launch that
        // gets this far; later launches keep the original time.
        if (getPrefs().prefs.getLong("installed_time", 0L) == 0) {
            AppPrefs prefs = getPrefs();
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.editor;
            editor.putLong("installed_time", currentTimeMillis);
            editor.apply();
        }


        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());

        WorkScheduler workScheduler = this.workerManager;

        if (workScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
            throw null;
        }
        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        WorkRequest.Builder e15 = new PeriodicWorkRequest.Builder(Every15MinWorker.class, 15L, TimeUnit.MINUTES);
        e15.addTag(workScheduler.every15MinuteWorkName);
        WorkManager workEngine = workScheduler.workManager;
        if (workEngine != null) {
            // KEEP leaves an already scheduled worker of this name untouched, so relaunching does
            // not reset its timer. A null workManager skips scheduling without error.
            workEngine.enqueueUniquePeriodicWork(workScheduler.every15MinuteWorkName, ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) e15.build());
        }

        WorkScheduler fetchScheduler = this.workerManager;
        if (fetchScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
            throw null;
        }
        WorkRequest.Builder fetchAppsBuilder = new OneTimeWorkRequest.Builder(FetchAppsWorker.class);

        WorkManager workManager = fetchScheduler.workManager;
        if (workManager != null) {
            // With KEEP, a fetch still pending or running under fetchAppsWorkName makes this
            // request a no-op; once the earlier one has finished, a new run is enqueued.
            workManager.enqueueUniqueWork(fetchScheduler.fetchAppsWorkName, ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) fetchAppsBuilder.build());
        }


        // Defaults to false, so a fresh install always goes to SplashToInformativeTask.
        boolean allowTerms = getPrefs().prefs.getBoolean("ALLOW_TERMS", false);

        // Until terms are accepted, the service start, the main screen, screen tracking and the
        // LAST_OPEN update are all skipped.
        if (allowTerms == false) {
            new SplashToInformativeTask(this).launchIn(LifecycleOwnerKt.getLifecycleScope(this));
        } else {

            final ServiceStarter serviceStarter = this.startupHelper;

            // A null startupHelper skips the service start silently, unlike workerManager and
            // analytics, which throw.
            if (serviceStarter != null) serviceStarter.startService();

            new SplashToMainTask(this).launchIn(LifecycleOwnerKt.getLifecycleScope(this));

            if (getIntent() != null && getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    // The launching intent's ARG_DEFAULT_TAB wins over the saved DEFAULT_TAB;
                    // without that extra the saved value stays.
                    defaultTab = extras.getInt("ARG_DEFAULT_TAB", defaultTab);
                }
            }

            AppUtils.cancelNotification(this, 0);
            TaskHandler taskHandler = analytics;
            if (taskHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
                throw null;
            }
            taskHandler.trackScreenWithClass("Splash", "");

            AppPrefs prefs2 = getPrefs();
            long currentTimeMillis2 = System.currentTimeMillis();
            SharedPreferences.Editor editor2 = prefs2.editor;
            // LAST_OPEN is refreshed on every launch with accepted terms, whereas installed_time
            // is written once.
            editor2.putLong("LAST_OPEN", currentTimeMillis2);
            editor2.apply();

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
}
