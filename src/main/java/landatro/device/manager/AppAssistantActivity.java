/*
 * Runs the dashboard screen of a device-maintenance app: it shows storage, RAM, junk,
 * duplicate-file and per-folder size totals and opens other screens when a card is tapped.
 * Background AsyncTasks walk external storage and write their results into fields of this activity
 * and into lists shared through AppController, and they post running totals back to TextViews on
 * the main thread. The duplicate scan runs in two stages, DuplicateFinderTask and then
 * DuplicateSizeTask, while the junk scan runs its stages in a fixed order inside one JunkScanTask.
 * onResume reschedules alarms for the service classes from times kept in AppPreferences, and
 * server replies come back through onResponse by request id.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import session.SessionState;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import common.AppUtils;
import config.Constants;
import database.AppDatabase;

import network.ApiRequest;
import network.ResponseListener;

import model.AppPlayStoreDetailModel;
import model.AppsModel;
import model.CleanerActivityDataModel;
import model.DuplicateFilesModel;

import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.json.JSONException;
import org.json.JSONObject;

import service.AppsUpdateService;
import service.DuplicateFilesService;
import service.JunkFileService;
import service.LargeMemoryUsedService;
import service.NewFilesAddedService;

import utils.AppPreferences;
import utils.DialogUtils;
import utils.LifecycleTracker;
import utils.PermissionHelper;
import utils.ProgressAnimation;
import org.apache.commons.io.FileUtils;

/**
 * Dashboard activity. initViews finds the views, and onResume refreshes the storage bars, starts
 * the scans and reschedules reminders. Scan results and "scan running" flags live in
 * AppController's shared lists, and onDestroy clears those of scans that are not running.
 */
public class AppAssistantActivity extends AppCompatActivity implements OnClickListener, ResponseListener, LifecycleTracker.LifecycleListener {

    /**
     * Only onResponse reads this list, and only to log its size.
     */
    private ArrayList<String> mediaPaths = new ArrayList<>();

    /**
     * countApps and countApkFiles fill these counters on the AppCountTask worker thread.
     * AppCountTask.onPreExecute sets them back to zero before each run, so the totals do not pile
     * up across resumes.
     */
    private Integer appCount = 0;
    private Integer systemAppCount = 0;
    private Integer apkCount = 0;
    private Integer disabledAppCount = 0;
    private Integer unusedCount = 0;

    /**
     * storagePermissionGranted is set by checkStoragePermission and onRequestPermissionsResult.
     * permissionDenied is set only when the permission dialog sends the user to the app settings
     * page.
     */
    private boolean storagePermissionGranted = false;
    private boolean permissionDenied = false;

    /**
     * availMemBefore is the available RAM in bytes from the last updateMemoryInfo call, and the
     * boost callback overwrites it with the figure after the boost. freedMemory is the gap between
     * the two, computed in that callback.
     */
    private long availMemBefore = 0, freedMemory = 0;

    private PermissionHelper permissionHelper;
    /**
     * Despite its name, this holds an AppDatabase built on this activity's context in initViews.
     */
    private AppDatabase dialogHelper;
    private LifecycleTracker.LifecycleListener storageListener;

    /**
     * The runnable posted for 2 seconds writes usedPercent, and the runnable posted for 5 seconds
     * reads it. The second one therefore relies on running after the first.
     */
    private Integer usedPercent = 0;
    /**
     * totalMemBytes is the raw total RAM in bytes. totalMemMb divides it by 1,000,000, which is
     * decimal and not 1,048,576, so 3,900,000,000 bytes becomes 3900.
     */
    private long totalMemBytes = 0, totalMemMb = 0;

    private ScrollView scrollView;
    private RelativeLayout ramBoosterLayout, updatesBadgeLayout, appManagerLayout, junkFilesLayout, topDuplicateLayout, topWhatsAppLayout, internalProgressLayout,
            externalProgressLayout, fileManagerLayout, viewAnchor, contactLayout, callLogLayout, dailyFilesLayout, deviceInfoLayout, appStatsLayout, appUpdateLayout,
            appCategoryLayout, boostProgressLayout, progressLayout;

    /**
     * usedText, freeText, totalText, percentText and freedMemoryText start as null and get values
     * only when showBoostDialog finds them in the dialog layout. Any code that writes to them must
     * run after a boost dialog has been built.
     */
    private TextView internalPercentText, externalPercentText, unusedApkCountText, hiddenAppCountText, updateBadgeText, internalFreeTitleText = null,
            internalFreeText = null, internalTotalTitleText = null, internalTotalText = null, externalFreeTitleText = null, externalFreeText, externalTotalTitleText,
            externalTotalText, junkFilesText, duplicateFilesText, ramUsedText, whatsAppFilesText, usedText = null, freeText = null, totalText = null, percentText = null, freedMemoryText = null;

    private ImageButton rateNowButton, menuButton;
    private LinearLayout collectEmptyFolderJunk, collectCacheJunk, collectApkJunk, advanceFilterLayout, appInsightLayout, sumCacheSizes, collectThumbnailJunk;
    private ProgressBar internalProgressBar, externalProgressBar, ramProgressBar, boosterProgress, boostProgressBar;
    private PopupWindow popupWindow;
    /**
     * junkSizeTotal grows from the junk scan worker thread and is read by the runnables that scan
     * posts to the main thread. whatsAppSizeTotal is only reset, in AppCountTask.
     */
    private long whatsAppSizeTotal, junkSizeTotal;
    private Context context;
    /**
     * refreshStorageBars treats index 0 as free bytes and index 1 as total bytes. An empty list
     * means that storage is not available.
     */
    private ArrayList<Long> internalStorageInfo, externalStorageInfo;

    private Dialog boostDialog;
    private ProgressAnimation progressAnimation;
    /**
     * Built once in initViews and used only by startRamBoost.
     */
    private com.ram.speed.booster.a_2 ramBooster;

    /**
     * Reset in DuplicateFinderTask.onPreExecute and summed in buildDuplicateResults. Because it is
     * a boxed Double, the reset must happen before the first addition.
     */
    private Double duplicateTotalSize;
    private ActivityManager activityManager;
    private View wAppOverlay;
    /**
     * A static reference, set in initViews, to the most recently created dashboard.
     */
    public static AppAssistantActivity instance;
    /**
     * A single MD5 instance is created at the end of initViews and reused for every file by
     * md5Hex. Each digest() call resets it for the next file.
     */
    private MessageDigest messageDigest;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Below API 24 the shared installedApps list is saved into the bundle under "mainArray",
        // and onRestoreInstanceState puts it back. On API 24 and above nothing extra is saved. Any
        // failure is only logged.
        if (Build.VERSION.SDK_INT < 24) {
            try {
                outState.putParcelableArrayList("mainArray", AppController.getApp().installedApps);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (Build.VERSION.SDK_INT < 24) {
            try {
                // This replaces AppController's installedApps with the saved copy, so anything
                // AppController loaded into that field before the restore is overwritten.
                AppController.getApp().installedApps = savedInstanceState.getParcelableArrayList("mainArray");
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because initViews looks up every view by id and
        // would get nulls without it.
        setContentView(R.layout.app_assistant_activity);

        initViews();

        // Runs after initViews, so the text that initViews has already set, such as the "Free: "
        // and "Total: " titles, comes from the configuration in force before this call.
        setAppLocale(AppPreferences.getLanguage());
    }

    /**
     * Sets up shared state first (preferences, database, the static instance, the lifecycle
     * listener, the dashboard flag), then binds the views and click listeners. After that it runs
     * one-off startup steps: the RAM text, the permission check, the rate button, the two network
     * requests, the package check, night mode and the MD5 digest.
     */
    private void initViews() {

        context = this;

        // Replaces the static AppPreferences instance on each creation, so the static getters used
        // throughout this class read through a helper bound to this activity.
        AppPreferences.instance = new AppPreferences(this);

        dialogHelper = new AppDatabase(context);

        instance = this;

        storageListener = this;

        // Registered here and unregistered in onDestroy. The same storageListener reference is
        // used for both calls so the pair matches.
        LifecycleTracker.get(this).register(storageListener);

        AppController.getInstance().setDashboardActive(true);

        // These tasks are created but not executed. refreshJunkCounts calls countTask.cancel(true)
        // on every resume, so countTask must be non-null even before the first real count.
        duplicateTask = new DuplicateFinderTask();
        junkTask = new JunkScanTask();
        countTask = new AppCountTask();

        ramBooster = new com.ram.speed.booster.a_2(context);

        // MenuButton Handle.
        menuButton = (ImageButton) findViewById(R.id.menuImg);
        menuButton.setOnClickListener(this);

        rateNowButton = (ImageButton) findViewById(R.id.rateNowImgBtn);
        rateNowButton.setOnClickListener(this);

        collectThumbnailJunk = (LinearLayout) findViewById(R.id.unusedApkLin);
        collectThumbnailJunk.setOnClickListener(this);

        viewAnchor = (RelativeLayout) findViewById(R.id.viewAnchor);

        collectEmptyFolderJunk = (LinearLayout) findViewById(R.id.permissinLin);
        collectEmptyFolderJunk.setOnClickListener(this);

        collectCacheJunk = (LinearLayout) findViewById(R.id.hideAppsLin);
        collectCacheJunk.setOnClickListener(this);

        appInsightLayout = (LinearLayout) findViewById(R.id.appInsightLin);

        appStatsLayout = (RelativeLayout) findViewById(R.id.appStatsRel);

        // As it's supported from Lollipop.
        if (Build.VERSION.SDK_INT >= 21) {
            appStatsLayout.setVisibility(View.VISIBLE);
            appStatsLayout.setOnClickListener(this);
        } else {
            // Below API 21 the app stats card is hidden, and the container's weight sum is set to
            // 2 for the cards that remain.
            appInsightLayout.setWeightSum(2);
            appStatsLayout.setVisibility(View.GONE);
        }

        appCategoryLayout = (RelativeLayout) findViewById(R.id.appCategoryRel);
        appCategoryLayout.setOnClickListener(this);

        collectApkJunk = (LinearLayout) findViewById(R.id.storageAnalyzeLin);
        collectApkJunk.setOnClickListener(this);

        advanceFilterLayout = (LinearLayout) findViewById(R.id.advanceFilterLin);
        advanceFilterLayout.setOnClickListener(this);

        deviceInfoLayout = (RelativeLayout) findViewById(R.id.deviceInfoRel);
        deviceInfoLayout.setOnClickListener(this);

        appUpdateLayout = (RelativeLayout) findViewById(R.id.appUpdateRel);
        appUpdateLayout.setOnClickListener(this);

        externalProgressLayout = (RelativeLayout) findViewById(R.id.externalProgressRel);
        externalProgressLayout.setOnClickListener(this);

        internalProgressLayout = (RelativeLayout) findViewById(R.id.internalProgressBarRel);
        internalProgressLayout.setOnClickListener(this);

        fileManagerLayout = (RelativeLayout) findViewById(R.id.fileManagerRel);
        fileManagerLayout.setOnClickListener(this);

        junkFilesLayout = (RelativeLayout) findViewById(R.id.junkFilesRel);
        junkFilesLayout.setOnClickListener(this);

        scrollView = (ScrollView) findViewById(R.id.Sv);

        topDuplicateLayout = (RelativeLayout) findViewById(R.id.topDuplicateFilesRel);
        topDuplicateLayout.setOnClickListener(this);

        topWhatsAppLayout = (RelativeLayout) findViewById(R.id.topWhatsAppRel);
        topWhatsAppLayout.setOnClickListener(this);

        contactLayout = (RelativeLayout) findViewById(R.id.contactRel);
        contactLayout.setOnClickListener(this);

        callLogLayout = (RelativeLayout) findViewById(R.id.callLogRel);
        callLogLayout.setOnClickListener(this);

        dailyFilesLayout = (RelativeLayout) findViewById(R.id.dailyFilesRel);
        dailyFilesLayout.setOnClickListener(this);

        internalPercentText = (TextView) findViewById(R.id.internalPercentText);
        externalPercentText = (TextView) findViewById(R.id.externalPercentText);

        // Texts Handle.
        unusedApkCountText = (TextView) findViewById(R.id.unusedApkCountTxt);
        hiddenAppCountText = (TextView) findViewById(R.id.hiddenAppCountTxt);
        ramUsedText = (TextView) findViewById(R.id.ramUsedTxt);
        updateBadgeText = (TextView) findViewById(R.id.updateAppBadgeCountTxt);

        internalFreeTitleText = (TextView) findViewById(R.id.internalFreeTitleTxt);
        // Each title is a string resource followed by ": ", for example "Free: ".
        internalFreeTitleText.setText(context.getResources().getString(R.string.free) + ": ");
        internalFreeText = (TextView) findViewById(R.id.internalFreeMemoryTxt);

        internalTotalTitleText = (TextView) findViewById(R.id.internalTotalTitleTxt);
        internalTotalTitleText.setText(context.getResources().getString(R.string.total) + ": ");
        internalTotalText = (TextView) findViewById(R.id.internalTotalMemoryTxt);

        externalFreeTitleText = (TextView) findViewById(R.id.externalFreeTitleTxt);
        externalFreeTitleText.setText(context.getResources().getString(R.string.free) + ": ");
        externalFreeText = (TextView) findViewById(R.id.externalFreeMemoryTxt);

        externalTotalTitleText = (TextView) findViewById(R.id.externalTotalTitleTxt);
        externalTotalTitleText.setText(context.getResources().getString(R.string.total) + ": ");
        externalTotalText = (TextView) findViewById(R.id.externalTotalMemoryTxt);

        junkFilesText = (TextView) findViewById(R.id.junkFilesTxt);
        duplicateFilesText = (TextView) findViewById(R.id.duplicateFilesTxt);
        whatsAppFilesText = (TextView) findViewById(R.id.whatsAppFilesTxt);

        internalProgressBar = (ProgressBar) findViewById(R.id.internalProgressBar);
        externalProgressBar = (ProgressBar) findViewById(R.id.externalProgressBar);
        ramProgressBar = (ProgressBar) findViewById(R.id.ramPgBar);

        ramBoosterLayout = (RelativeLayout) findViewById(R.id.ramBoosterRel);
        ramBoosterLayout.setOnClickListener(this);

        updatesBadgeLayout = (RelativeLayout) findViewById(R.id.updatesCountBadgeRel);

        appManagerLayout = (RelativeLayout) findViewById(R.id.appManagerRel);
        appManagerLayout.setOnClickListener(this);

        sumCacheSizes = (LinearLayout) findViewById(R.id.uninstallHistoryLin);
        sumCacheSizes.setOnClickListener(this);

        wAppOverlay = findViewById(R.id.wAppDisableOverlay);

        // The boost dialog does not exist yet, so the dialog fields passed here are still null.
        // With isScan false, updateMemoryInfo writes only ramUsedText, which was found above.
        // Moving this call before that lookup would fail.
        updateMemoryInfo(context, usedText, freeText, totalText, percentText, boostProgressBar, false);

        // permissionHelper must exist before checkStoragePermission, which uses it on the next
        // line.
        permissionHelper = new PermissionHelper(context, this);

        checkStoragePermission();

        // When a rating is still pending, the button shows from the sixth launch on (count above
        // 5) and is invisible before that. When no rating is pending, its visibility is left as
        // the layout sets it.
        if (AppPreferences.isRatePending()) {
            if (AppPreferences.getLaunchCount() > 5) {
                rateNowButton.setVisibility(View.VISIBLE);
            } else {
                rateNowButton.setVisibility(View.INVISIBLE);
            }
        }

        // Both requests are sent only when AppUtils reports a network. Their replies come back to
        // onResponse tagged with GET_VERSION_REQUEST and SAVE_DETAILS_REQUEST.
        sendVersionRequest();

        sendDeviceDetails();

        initExtras();

        // When the package checked here is not installed, an overlay covers the card and the card
        // is disabled. The same package check in onResume decides whether the size task runs at
        // all.
        if (!AppUtils.isAppInstalled(context, "com.whatsapp")) {
            wAppOverlay.setVisibility(View.VISIBLE);
            topWhatsAppLayout.setEnabled(false);
        } else {
            topWhatsAppLayout.setEnabled(true);
            wAppOverlay.setVisibility(View.GONE);
        }

        // Applies the stored theme choice on every initViews through the global AppCompat default
        // night mode.
        if (AppPreferences.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Java platforms are required to supply MD5, so the catch is not expected to run. If it
        // did, the RuntimeException would abort onCreate.
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("cannot initialize MD5 hash function", e);
        }
    }

    private void initExtras() {
    }

    /**
     * External storage is handled first. It shows "N/A" when its info list is empty or its total
     * is 0, which also keeps the percentage from dividing by zero. The internal block that follows
     * has no zero-total check.
     */
    private void refreshStorageBars() {

        internalStorageInfo = AppUtils.getInternalStorageInfo(context);

        externalStorageInfo = AppUtils.getExternalStorageInfo();

        if (!externalStorageInfo.isEmpty()) {

            if (externalStorageInfo.get(1) != 0) {

                externalFreeText.setText(AppUtils.formatStorageSize(Math.abs(externalStorageInfo.get(0))).replace(" ", ""));
                externalTotalText.setText(AppUtils.formatStorageSize(Math.abs(externalStorageInfo.get(1))).replace(" ", ""));

                // Free share in percent. For example, 16,000,000,000 free of 64,000,000,000 total
                // gives 0.25 × 100 = 25. Math.abs keeps both values non-negative before the
                // division.
                long externalPercent = (long) (((float) Math.abs(externalStorageInfo.get(0)) / Math.abs(externalStorageInfo.get(1))) * 100f);

                AppUtils.log("extenral_per ", externalPercent + " " + String.valueOf(externalStorageInfo.get(0)) + " " + String.valueOf(externalStorageInfo.get(1)));

                // The cast truncates and the subtraction turns the free share into a used share. A
                // free share of 24.9 becomes 24, so the bar shows 76% used.
                externalPercent = (int) externalPercent;

                externalPercent = 100 - externalPercent;

                // API 23 and above use a tint list. Older versions mutate the progress drawable
                // first, so the color filter applies only to this bar's drawable and not to a
                // drawable shared with other bars.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Above 70 is red, 30 to 70 inclusive is orange, and below 30 is green.
                    if ((int) externalPercent > 70) {
                        externalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateRed, context.getTheme()));
                    } else if ((int) externalPercent <= 70 && (int) externalPercent >= 30) {
                        externalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateOrange, context.getTheme()));
                    } else {
                        externalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateGreen, context.getTheme()));
                    }
                } else {
                    if ((int) externalPercent > 70) {
                        // Same thresholds as the tint branch above: above 70 is red, 30 to 70
                        // inclusive is orange, and below 30 is green. For example, 75% used is red
                        // and 30% used is orange.
                        Drawable drawable = externalProgressBar.getProgressDrawable().mutate();
                        drawable.setColorFilter(context.getResources().getColor(R.color.colorStateRed), PorterDuff.Mode.SRC_IN);
                        externalProgressBar.setProgressDrawable(drawable);
                    } else if ((int) externalPercent <= 70 && (int) externalPercent >= 30) {
                        Drawable drawable = externalProgressBar.getProgressDrawable().mutate();
                        drawable.setColorFilter(context.getResources().getColor(R.color.colorStateOrange), PorterDuff.Mode.SRC_IN);
                        externalProgressBar.setProgressDrawable(drawable);
                    } else {
                        Drawable drawable = externalProgressBar.getProgressDrawable().mutate();
                        drawable.setColorFilter(context.getResources().getColor(R.color.colorStateGreen), PorterDuff.Mode.SRC_IN);
                        externalProgressBar.setProgressDrawable(drawable);
                    }
                }

                animateProgress((int) externalPercent, externalProgressBar, externalPercentText);

            } else {
                externalPercentText.setText(context.getResources().getString(R.string.n_a));
            }

        } else {
            externalPercentText.setText(context.getResources().getString(R.string.n_a));
        }

        // Same steps as the external block. For example, 8,000,000,000 free of 32,000,000,000
        // gives 25% free, 75% used and a red bar.
        if (!internalStorageInfo.isEmpty()) {

            internalFreeText.setText(AppUtils.formatStorageSize(Math.abs(internalStorageInfo.get(0))).replace(" ", ""));
            internalTotalText.setText(AppUtils.formatStorageSize(Math.abs(internalStorageInfo.get(1))).replace(" ", ""));

            long interalPercent = (long) (((float) Math.abs(internalStorageInfo.get(0)) / Math.abs(internalStorageInfo.get(1))) * 100f);

            AppUtils.log("intenral_per ", interalPercent + " " + String.valueOf(internalStorageInfo.get(0)) + " " + String.valueOf(internalStorageInfo.get(1)));

            interalPercent = (int) interalPercent;

            interalPercent = 100 - interalPercent;

            if (Build.VERSION.SDK_INT >= 23) {
                if ((int) interalPercent > 70) {
                    internalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateRed, context.getTheme()));
                } else if ((int) interalPercent <= 70 && (int) interalPercent >= 30) {
                    internalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateOrange, context.getTheme()));
                } else {
                    internalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateGreen, context.getTheme()));
                }
            } else {
                if ((int) interalPercent > 70) {
                    Drawable drawable = internalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateRed), PorterDuff.Mode.SRC_IN);
                    internalProgressBar.setProgressDrawable(drawable);
                } else if ((int) interalPercent <= 70 && (int) interalPercent >= 30) {
                    Drawable drawable = internalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateOrange), PorterDuff.Mode.SRC_IN);
                    internalProgressBar.setProgressDrawable(drawable);
                } else {
                    Drawable drawable = internalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateGreen), PorterDuff.Mode.SRC_IN);
                    internalProgressBar.setProgressDrawable(drawable);
                }
            }

            animateProgress((int) interalPercent, internalProgressBar, internalPercentText);
        }
    }

    /**
     * The label jumps straight to the final value, for example "75%", while the bar animates from
     * 0 to that value over 1000 ms at a constant rate. The storage bars and the boost dialog both
     * use this.
     */
    private void animateProgress(Integer toSet1, ProgressBar toSet2, TextView toSet3) {

        toSet3.setText(toSet1 + "%");

        ObjectAnimator animation1 = ObjectAnimator.ofInt(toSet2, "progress", 0, toSet1);
        animation1.setDuration(1000);
        animation1.setInterpolator(new LinearInterpolator());
        animation1.start();
    }

    public void countApps() {

        // Iterates a copy of the shared installedApps list, so additions to that list during the
        // loop do not affect the iteration. The counters are not reset here;
        // AppCountTask.onPreExecute does that.
        ArrayList<AppsModel> app = new ArrayList<>();

        app.addAll(AppController.getApp().installedApps);

        for (AppsModel my : app) {

            if (my.isSystemApp()) {
                systemAppCount++;

                // Disabled apps are counted only among system apps. A disabled user app adds only
                // to appCount.
                if (!my.isEnable())
                    disabledAppCount++;

            } else
                appCount++;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Most cards just open an activity, and ids not listed
        // fall through with no action.
        switch (v.getId()) {

            case R.id.menuImg:
                showMainMenu();
                break;

            case R.id.rateNowImgBtn:
                // The first listener does nothing. The second hides the button, clears the
                // pending-rating flag so the button stays hidden on later launches, and opens the
                // store's details page for this package.
                DialogUtils.showRateDialog(context, new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        rateNowButton.setVisibility(View.INVISIBLE);

                        AppPreferences.setRatePending(false);

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                });
                break;

            case R.id.junkFilesRel:
                startActivity(new Intent(context, CleanerActivity.class));
                break;

            case R.id.ramBoosterRel:
                showBoostDialog(context);
                break;

            case R.id.topDuplicateFilesRel:
                startActivity(new Intent(context, DuplicateFilesActivity.class));
                break;

            case R.id.topWhatsAppRel:
                startActivity(new Intent(context, WhatsAppActivity.class));
                break;

            case R.id.internalProgressBarRel:
                startActivity(new Intent(context, Internal_External_Storage_Activity.class).putExtra(
                        Constants.EXTRA_STORAGE_TYPE, context.getResources().getString(R.string.internal_storage)));
                break;

            case R.id.externalProgressRel:
                // The external storage screen opens only when AppUtils finds an SD card. Otherwise
                // the tap does nothing.
                if (AppUtils.getExternalSdCard() != null) {
                    startActivity(new Intent(context, Internal_External_Storage_Activity.class).putExtra(
                            Constants.EXTRA_STORAGE_TYPE, context.getResources().getString(R.string.external_storage)));
                }
                break;

            case R.id.appManagerRel:
                startActivity(new Intent(context, tab_host_view_Activity.class));
                break;

            case R.id.fileManagerRel:
                startActivity(new Intent(context, FileManagerActivity.class));
                break;

            case R.id.dailyFilesRel:
                startActivity(new Intent(context, NewFilesActivity.class).putExtra(Constants.EXTRA_DAILY_FILES,
                        true));
                break;

            case R.id.contactRel:
                startActivity(new Intent(context, ContactsActivity.class));
                break;

            case R.id.callLogRel:
                startActivity(new Intent(context, CallTypeActivity.class));
                break;

            case R.id.deviceInfoRel:
                startActivity(new Intent(context, DeviceDetailsMainActivity.class));
                break;

            case R.id.appStatsRel:
                startActivity(new Intent(context, AppStatsMainActivity.class));
                break;

            case R.id.appUpdateRel:
                startActivity(new Intent(context, UpdateAvailableActivity.class));
                break;

            case R.id.appCategoryRel:
                startActivity(new Intent(context, AppCategoryActivity.class));
                break;

            case R.id.advanceFilterLin:
                startActivity(new Intent(context, AdvanceSearchActivity.class));
                break;

            case R.id.permissinLin:
                startActivity(new Intent(context, AppPermissionActivity.class));
                break;

            case R.id.storageAnalyzeLin:

                // Concatenating with "" turns the File into its path string for the extra.
                final String devicePath = Environment.getExternalStorageDirectory() + "";

                startActivity(new Intent(context, DeviceStorageAnalyzerMainActivity.class).putExtra(
                        Constants.EXTRA_STORAGE_PATH, devicePath));
                break;

            case R.id.hideAppsLin:
                startActivity(new Intent(context, Hide_Apps_Main_Activity.class));
                break;

            case R.id.unusedApkLin:
                startActivity(new Intent(context, Scan_Apk_Activity.class));
                break;

            case R.id.uninstallHistoryLin:
                startActivity(new Intent(context, UninstalledAppActivity.class));
                break;
        }
    }

    /**
     * Runs on a plain thread rather than an AsyncTask. It lists every file under the external
     * storage root whose whole name matches ".*apk", then posts to the main looper to show "(n)"
     * or to hide the count when none are found.
     */
    private void countUnusedApks() {

        new Thread() {

            @Override
            public void run() {

                // This writes the shared apkFiles field, which scanApkJunk also assigns from the
                // junk scan thread. Whichever of the two writes last decides what the posted
                // runnable reads.
                apkFiles = FileUtils.listFiles(Environment.getExternalStorageDirectory(), new RegexFileFilter(".*apk"), TrueFileFilter.TRUE);

                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        if (!apkFiles.isEmpty()) {
                            unusedApkCountText.setVisibility(View.VISIBLE);
                            unusedApkCountText.setText("(" + apkFiles.size() + ")");
                        } else {
                            unusedApkCountText.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }.start();
    }

    /**
     * TEMP_LIST_REQUEST replies are only logged, and version replies go to checkVersionUpdate. Any
     * exception, including a NumberFormatException from parsing a version in checkVersionUpdate,
     * is caught here and logged.
     */
    @Override
    public void onResponse(final String paramStr, int requestId) {

        AppUtils.log("Response ", paramStr);

        try {
            if (requestId == Constants.TEMP_LIST_REQUEST) {
                AppUtils.log("paramStr_templist ", mediaPaths.size() + " ");
            } else if (requestId == Constants.GET_VERSION_REQUEST) {
                AppUtils.log("Response_GetVersion ", paramStr);
                checkVersionUpdate(paramStr);
            }

            // A separate if rather than else-if. The request ids differ, so at most one branch
            // matches.
            if (requestId == Constants.SAVE_DETAILS_REQUEST) {
                AppUtils.log("Response_device_details ", paramStr);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Back opens the exit dialog instead of leaving at once. Only its second button calls
     * finish().
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showExitDialog(context, new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * These LifecycleTracker callbacks only log.
     */
    @Override
    public void onForeground() {
        AppUtils.log("ApplicationVisible ", "foreground");
    }

    @Override
    public void onBackground() {
        AppUtils.log("ApplicationVisible ", "background");
    }

    // Checking Storage Permission
    public void checkStoragePermission() {

        // When the helper reports no storage permission, the explanation dialog comes first.
        // Otherwise the result of ContextCompat.b is compared with PERMISSION_GRANTED before the
        // flag is set, and GET_TASKS is requested after that. onRequestPermissionsResult calls
        // back into this method after a grant, so the requests run storage first and then
        // GET_TASKS.
        if (!permissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestStoragePermission();
        } else {

            if (android.support.v4.content.ContextCompat.b(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                storagePermissionGranted = true;

            } else {

                AppController.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.STORAGE_PERMISSION_REQUEST);
            }

            if (android.support.v4.content.ContextCompat.b(context, Manifest.permission.GET_TASKS) != PackageManager.PERMISSION_GRANTED) {
                AppController.requestPermission(this, Manifest.permission.GET_TASKS, Constants.GET_TASKS_PERMISSION_REQUEST);
            }
        }
    }

    // Requesting Storage Permission.
    private void requestStoragePermission() {

        // The first button does nothing. The second decides between asking again and opening the
        // app settings page.
        DialogUtils.showPermissionDialog(context, context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.read_permission_message),
                new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                }, new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // AppController's isScanning flag marks that a request has been made. The
                        // first tap sets it and requests. Later taps request again only when
                        // ActivityCompat.a returns true; otherwise permissionDenied is set and the
                        // settings page opens.
                        if (!AppController.getApp().isScanning) {

                            AppController.getApp().isScanning = true;
                            permissionHelper.requestPermissions();
                        } else if (android.support.v4.app.ActivityCompat.a(AppAssistantActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            permissionHelper.requestPermissions();
                        } else {
                            permissionDenied = true;

                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    /**
     * Shared result of the two ".*apk" listings, in countUnusedApks and scanApkJunk.
     */
    private Collection<File> apkFiles;

    /**
     * Depth-first count into apkCount. A folder that is missing, unreadable or empty returns null
     * or an empty array from listFiles and adds nothing.
     */
    public void countApkFiles(File fileOrDirectory) {
        File[] listFile = fileOrDirectory.listFiles();
        if (listFile != null && listFile.length != 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    countApkFiles(listFile[i]);
                } else {
                    // Only these three spellings count. "x.apk" and "x.APK" are counted, while
                    // "x.aPk" is not.
                    if (listFile[i].getName().endsWith(".apk")
                            || listFile[i].getName().endsWith(".Apk")
                            || listFile[i].getName().endsWith(".APK")) {
                        apkCount++;
                    }

                }
            }
        }
    }

    /**
     * An empty grantResults array is treated as a denial. A storage grant calls
     * checkStoragePermission again so that it goes on to GET_TASKS, and a GET_TASKS grant calls it
     * again as well.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true;
                checkStoragePermission();
            } else {
                storagePermissionGranted = false;
            }
        } else if (requestCode == Constants.GET_TASKS_PERMISSION_REQUEST) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission();
            }
        }
    }

    /**
     * Each call inflates a new popup and replaces the popupWindow field. Every menu item's
     * listener dismisses that current popup after it acts.
     */
    public void showMainMenu() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.main_pop_up_window, null);

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // A background drawable is set because PopupWindow needs one on older platform versions
        // for outside touches to reach it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // The window is built with MATCH_PARENT for both sizes, and the height is then narrowed to
        // WRAP_CONTENT so the menu is only as tall as its items.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout appFolderLayout = (LinearLayout) layout
                .findViewById(R.id.appFolderLin);

        LinearLayout settingsLayout = (LinearLayout) layout.findViewById(R.id.settingsLin);

        LinearLayout supportLayout = (LinearLayout) layout.findViewById(R.id.supportAppLin);

        LinearLayout faqLayout = (LinearLayout) layout.findViewById(R.id.faqLin);

        LinearLayout reloadLayout = (LinearLayout) layout.findViewById(R.id.reloadAppLin);

        LinearLayout notificationLayout = (LinearLayout) layout.findViewById(R.id.notificationLin);

        LinearLayout exitLayout = (LinearLayout) layout.findViewById(R.id.exitLin);

        LinearLayout privacyLayout = (LinearLayout) layout.findViewById(R.id.privacyLin);

        LinearLayout remindLayout = (LinearLayout) layout.findViewById(R.id.remindMeLin);

        // The reminder item shows only while the package in REMIND_APP_PACKAGE is not installed.
        // Its listener opens the store page for that package.
        if (!AppUtils.isAppInstalled(this, Constants.REMIND_APP_PACKAGE)) {
            remindLayout.setVisibility(View.VISIBLE);
        } else {
            remindLayout.setVisibility(View.GONE);
        }

        notificationLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, NotificationActivity.class));
                popupWindow.dismiss();
            }
        });

        settingsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, Option_Activity.class));
                popupWindow.dismiss();
            }
        });

        exitLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                DialogUtils.showExitDialog(context, new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        });

        // Resets the static restartCount before restartApp, which finishes this activity. The
        // dismiss call on the next line still runs after finish() has been requested.
        reloadLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                restartCount = 0;
                restartApp();
                popupWindow.dismiss();
            }
        });

        faqLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, Frequent_Ask_Question_Activity.class));
                popupWindow.dismiss();
            }
        });

        appFolderLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, ApplicationFolderActivity.class));
                popupWindow.dismiss();
            }
        });

        supportLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, Support_App_Developer_Activity.class));
                popupWindow.dismiss();
            }
        });

        privacyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, PrivacyActivity.class));
                popupWindow.dismiss();
            }
        });

        remindLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + Constants.REMIND_APP_PACKAGE)));
                popupWindow.dismiss();
            }
        });

        // Touches outside the popup dismiss it and are consumed. Every other touch returns false
        // so the popup's own views handle it.
        popupWindow.setTouchInterceptor(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }

                return false;
            }
        });

        popupWindow.setContentView(layout);

        // Exceptions from showing the popup below viewAnchor are logged, and the menu is simply
        // not shown.
        try {
            popupWindow.showAsDropDown(viewAnchor);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * All work here needs storage permission, checked through ContextCompat.b. For duplicates and
     * for junk, a new scan starts only when the shared list is empty and no scan of that kind is
     * running. Otherwise the total is summed from whatever the list holds, which may be partial
     * while a scan is still running.
     */
    private void refreshJunkCounts() {

        if (android.support.v4.content.ContextCompat.b(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // A running DuplicateFinderTask keeps the flag set until DuplicateSizeTask ends. This
            // stops a second duplicate scan from starting while the first is still filling the
            // shared list.
            if ((AppController.getInstance().duplicateFiles.isEmpty() && !AppController.getInstance().isFindingDuplicates())) {
                duplicateTask = new DuplicateFinderTask();
                duplicateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                Double totalDuplicateSize = 0.0D;
                for (DuplicateFilesModel duplicateFilesModel : AppController.getInstance().duplicateFiles) {
                    totalDuplicateSize += duplicateFilesModel.fileSize;
                }

                duplicateFilesText.setText(AppUtils.formatSize(totalDuplicateSize.longValue()));
            }

            if (AppController.getInstance().cleanerData.isEmpty() && !AppController.getInstance().isScanningJunk()) {
                junkTask = new JunkScanTask();
                junkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                junkSizeTotal = 0L;
                // Each entry's four size fields are added together. For example, one thumbnail
                // entry of 2,000,000 bytes and one cache entry of 3,000,000 bytes give
                // junkSizeTotal 5,000,000, which updateJunkTotal then posts.
                for (CleanerActivityDataModel cleanerActivityDataModel : AppController.getInstance().cleanerData) {
                    junkSizeTotal += cleanerActivityDataModel.thumbnailSize
                            + cleanerActivityDataModel.emptyFolderSize
                            + cleanerActivityDataModel.totalCacheSize
                            + cleanerActivityDataModel.appFileSize;
                }

                junkFilesText.setText(AppUtils.formatSize(junkSizeTotal));
                updateJunkTotal();
            }

            // cancel(true) marks the task as cancelled whether or not it has already finished, so
            // isCancelled() then returns true and a fresh count starts on every call.
            countTask.cancel(true);

            if (countTask.isCancelled()) {
                countTask = new AppCountTask();
                countTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // The APK count is refreshed on every call, independently of the junk and duplicate
            // lists.
            countUnusedApks();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new size task starts only when the package is installed and no earlier task exists or
        // the earlier one has FINISHED. This keeps two tasks from adding into whatsAppSize at the
        // same time.
        if (AppUtils.isAppInstalled(context, "com.whatsapp")
                && (whatsAppSizeTask == null || whatsAppSizeTask.getStatus() == AsyncTask.Status.FINISHED)) {
            whatsAppSizeTask = new WhatsAppSizeTask();
            whatsAppSizeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // Storage Bar's refresh mechanism.
        // Get Internal and External Storage.
        refreshStorageBars();

        // Calling Asynctasks for calculation of pending process and refreshing the same.
        refreshJunkCounts();

        // Notification.
        now = System.currentTimeMillis();

        // For example, if the stored time is 8 days old, the current time is stored and an alarm
        // is set for 7 days from now. At 6 days nothing changes and the earlier alarm stands. The
        // junk reminder below uses 3 days instead of 7.
        if (now - AppPreferences.getWhatsAppNotifTime() >= TimeUnit.DAYS.toMillis(7)) {
            AppPreferences.setWhatsAppNotifTime(now);
            scheduleNotification("whatsappnotif", 7);
        }

        if (now - AppPreferences.getDuplicateNotifTime() >= TimeUnit.DAYS.toMillis(7)) {
            AppPreferences.setDuplicateNotifTime(now);
            scheduleNotification("duplicate_file_notif", 7);
        }

        if (now - AppPreferences.getJunkNotifTime() >= TimeUnit.DAYS.toMillis(3)) {
            AppPreferences.setJunkNotifTime(now);
            scheduleNotification("junk_file_notif", 3);
        }

        if (now - AppPreferences.getUpdateNotifTime() >= TimeUnit.DAYS.toMillis(7)) {
            AppPreferences.setUpdateNotifTime(now);
            scheduleNotification("app_update_notif", 7);
        }

        //Scehdule new files
        if (!AppPreferences.isNewFilesAlarmSet()) {
            scheduleDailyNotification();
        }
    }

    /**
     * Time captured at the start of the reminder checks in onResume.
     */
    long now = 0;

    /**
     * parentId picks the service class and the preference time. An id that matches no branch
     * schedules nothing. The trigger is read back from the preference the caller has just set, so
     * it works out to now plus delay days.
     */
    private void scheduleNotification(String parentId, Integer delay) {

        Intent myIntent = null;
        AlarmManager alarmManager = null;
        PendingIntent pendingIntent = null;

        if (parentId.equalsIgnoreCase("whatsappnotif")) {

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            myIntent = new Intent(context, LargeMemoryUsedService.class);

            // For example, a stored time T with delay 7 gives T + 604,800,000 ms.
            long triggerTime = AppPreferences.getWhatsAppNotifTime() + TimeUnit.DAYS.toMillis(delay);

            // All four branches pass the same request code and FLAG_UPDATE_CURRENT. Their Intents
            // name different classes, so each is a separate PendingIntent, and rescheduling one
            // replaces only its own earlier alarm.
            pendingIntent = PendingIntent.getBroadcast(context, android.R.attr.id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AppUtils.log("setupNotificationOnDate ", AppUtils.formatDate(triggerTime, "yyyy-MM-dd HH:mm"));

            // From KitKat on, set() may be delivered late, so setExact asks for the exact trigger
            // time. Both calls use RTC_WAKEUP, which wakes the device at that wall-clock time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);

        } else if (parentId.equalsIgnoreCase("duplicate_file_notif")) {

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            myIntent = new Intent(context, DuplicateFilesService.class);

            long triggerTime = AppPreferences.getDuplicateNotifTime() + TimeUnit.DAYS.toMillis(delay);

            pendingIntent = PendingIntent.getBroadcast(context, android.R.attr.id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AppUtils.log("setupNotificationOnDate_duplicate ", AppUtils.formatDate(triggerTime, "yyyy-MM-dd HH:mm"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);

        } else if (parentId.equalsIgnoreCase("junk_file_notif")) {

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            myIntent = new Intent(context, JunkFileService.class);

            long triggerTime = AppPreferences.getJunkNotifTime() + TimeUnit.DAYS.toMillis(delay);

            pendingIntent = PendingIntent.getBroadcast(context, android.R.attr.id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AppUtils.log("setupNotificationOnDate_junk ", AppUtils.formatDate(triggerTime, "yyyy-MM-dd HH:mm"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);

        } else if (parentId.equalsIgnoreCase("app_update_notif")) {

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            myIntent = new Intent(context, AppsUpdateService.class);

            long triggerTime = AppPreferences.getUpdateNotifTime() + TimeUnit.DAYS.toMillis(delay);

            pendingIntent = PendingIntent.getBroadcast(context, android.R.attr.id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AppUtils.log("setupNotificationOnDate_update ", AppUtils.formatDate(triggerTime, "yyyy-MM-dd HH:mm"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }

    /**
     * The alarm is set only when the current time is still before 20:00 today. For example, at
     * 09:15 the flag is stored and the repeating alarm is set. At 21:00 nothing is stored, so the
     * next resume tries again.
     */
    private void scheduleDailyNotification() {

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);

        // The preference is set to true only together with the alarm, so onResume stops calling
        // this method once an alarm exists.
        if (System.currentTimeMillis() < calendar.getTimeInMillis()) {
            AppPreferences.setNewFilesAlarmSet(true);
            setRepeatingNewFilesAlarm();
        }
    }

    /**
     * The first delivery is at 20:00:00 today, then about every INTERVAL_DAY. From API 19 on,
     * setRepeating is inexact, so deliveries may drift.
     */
    private void setRepeatingNewFilesAlarm() {

        AlarmManager newFilesAlarm = (AlarmManager) getSystemService(ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        AppUtils.log("repeating_alarm_time ", AppUtils.formatDateTime(calendar.getTimeInMillis(), "yyyy MMM dd HH:mm:ss"));

        Intent intent = new Intent(this, NewFilesAddedService.class);

        // Request code 111 keeps this PendingIntent separate from the one-off reminder alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        newFilesAlarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The shared results and scan flags in AppController are cleared so the next dashboard
        // starts new scans instead of showing old totals. A scan that is still running keeps its
        // results and flag; it clears the flag itself when it ends.
        AppController.getInstance().setDashboardActive(false);

        if (!AppController.getInstance().isFindingDuplicates()) {
            AppController.getInstance().duplicateFiles.clear();
            AppController.getInstance().setFindingDuplicates(false);
        }

        if (!AppController.getInstance().isScanningJunk()) {
            AppController.getInstance().cleanerData.clear();
            AppController.getInstance().setScanningJunk(false);
        }

        // Matches the register call in initViews.
        LifecycleTracker.get(this).unregister(storageListener);
    }

    private void showBoostDialog(Context context) {

        boostDialog = new Dialog(context, R.style.Dialog_2);
        boostDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        boostDialog.setContentView(R.layout.boost_ram_alert);
        boostDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog cannot be closed by back or by an outside touch. It closes only when the
        // runnable posted for 7 seconds in startRamBoost calls dismiss.
        boostDialog.setCancelable(false);
        boostDialog.setCanceledOnTouchOutside(false);

        totalText = (TextView) boostDialog.findViewById(R.id.totalTxt);
        freeText = (TextView) boostDialog.findViewById(R.id.freeTxt);
        usedText = (TextView) boostDialog.findViewById(R.id.usedTxt);
        percentText = (TextView) boostDialog.findViewById(R.id.perTxt);
        freedMemoryText = (TextView) boostDialog.findViewById(R.id.freedMemoryTxt);
        boostProgressBar = (ProgressBar) boostDialog.findViewById(R.id.pg);
        boosterProgress = (ProgressBar) boostDialog.findViewById(R.id.boosterProgress);
        boostProgressLayout = (RelativeLayout) boostDialog.findViewById(R.id.pgBoostRel);
        progressLayout = (RelativeLayout) boostDialog.findViewById(R.id.progressRel);

        // Fills the dialog with the RAM figures from before the boost. It also refreshes
        // availMemBefore, which the boost callback later subtracts from.
        updateMemoryInfo(context, usedText, freeText, totalText, percentText, boostProgressBar, true);

        boostProgressLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        // A 0 to 100 progress animation that repeats every second. It runs until the 5-second
        // runnable hides its layout.
        progressAnimation = new ProgressAnimation(boosterProgress, 0f, 100f);

        progressAnimation.setDuration(1000);
        progressAnimation.setRepeatCount(Animation.INFINITE);

        boosterProgress.startAnimation(progressAnimation);

        // The boost starts before the dialog is shown. The callbacks post their work with delays,
        // so they touch the dialog views only after show().
        startRamBoost();

        boostDialog.show();
    }

    /**
     * Writes availMemBefore, totalMemBytes and totalMemMb on every call. The text views and the
     * progress bar are used only when isScan is true; otherwise only ramUsedText is written.
     */
    private void updateMemoryInfo(Context context, TextView usedText1, TextView freeText1, TextView totalText1, TextView percentText1, ProgressBar progressBar1, boolean isScan) {

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(mi);

        // For example, availMem 1,500,000,000 of totalMem 4,000,000,000 gives 37.5.
        double percentAvail = mi.availMem / (double) mi.totalMem * 100.0;

        double usedAvail = mi.totalMem - mi.availMem;

        totalMemMb = mi.totalMem / 1000000;

        availMemBefore = mi.availMem;

        totalMemBytes = mi.totalMem;

        // The int cast truncates 37.5 to 37, so used shows 63%. Truncating the free share always
        // rounds the used share up.
        Integer usedInt = 100 - (int) (percentAvail);

        if (isScan) {
            usedText1.setText(AppUtils.formatSize((long) usedAvail));
            freeText1.setText(AppUtils.formatSize(mi.availMem));
            totalText1.setText(AppUtils.formatSize(mi.totalMem));
            animateProgress(usedInt, progressBar1, percentText1);
        } else {
            ramUsedText.setText(usedInt + "% " + context.getResources().getString(R.string.used));
        }
    }

    /**
     * The flow runs on callbacks. The first listener passed to ramBooster.a forwards a(). On its
     * three-argument a(), it registers a second listener through another ramBooster.a overload and
     * then calls f(). When that second listener's a(long, long) fires, reportListener gets those
     * two values together with the process list from the first callback.
     */
    private void startRamBoost() {

        // Called with true before either listener is attached.
        ramBooster.b(true);

        // Updates the display in three delayed steps after the final figures arrive: numbers at 2
        // seconds, the progress view at 5 seconds, and dismissal at 7 seconds.
        final com.ram.speed.booster.a.b_2 reportListener = new com.ram.speed.booster.a.b_2() {

            @Override
            public void a() {

                AppUtils.log("Ram_Booster ", " started ");
            }

            @Override
            public void a(final long prevAvailableRam, long savedTotalRam, List<com.ram.speed.booster.c.b_2> finishedRamProcessInfoList) {

                // Calculate the freed space and animate.
                AppUtils.log("Ram_Booster ", " availableRam " + prevAvailableRam + " totalRam " + savedTotalRam + " savedTotalRam" + totalMemBytes + " " + finishedRamProcessInfoList.size());
                // Callback values are multiplied by 1,000,000, so they are treated as millions of
                // bytes. For example, availMemBefore 1,500,000,000 and prevAvailableRam 1800 give
                // |1,500,000,000 − 1,800,000,000| = 300,000,000. Math.abs keeps the result
                // non-negative even if available RAM went down.
                freedMemory = Math.abs(availMemBefore - (prevAvailableRam * 1000000));
                // The three handlers were created with the activity, so all three runnables run on
                // the main thread, where touching views is allowed.
                boostDoneHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        freedMemoryText.setText(context.getResources().getString(R.string.freed_up) + " " + AppUtils.formatSize(freedMemory));
                        freeText.setText(AppUtils.formatSize(prevAvailableRam * 1000000));
                        usedText.setText(AppUtils.formatSize((savedTotalRam - prevAvailableRam) * 1000000));
                        availMemBefore = prevAvailableRam * 1000000;

                        // On API 24 and above, totalMemMb from updateMemoryInfo replaces the
                        // callback's total. For example, totalMemMb 3900 and prevAvailableRam 1800
                        // show 2,100,000,000 bytes used and give percentAvail 46.15, so
                        // usedPercent is 54.
                        double percentAvail = 0;

                        // Change values.
                        if (android.os.Build.VERSION.SDK_INT >= 24) {
                            AppUtils.log("used_memory ", (totalMemMb - prevAvailableRam) * 1000000 + "");
                            usedText.setText(AppUtils.formatSize((totalMemMb - prevAvailableRam) * 1000000));
                            percentAvail = prevAvailableRam / (double) totalMemMb * 100.0;

                        } else {
                            usedText.setText(AppUtils.formatSize((savedTotalRam - prevAvailableRam) * 1000000));
                            percentAvail = prevAvailableRam / (double) savedTotalRam * 100.0;
                        }

                        // Stored in the field because the 5-second runnable animates the dialog
                        // bar to this same value.
                        usedPercent = 100 - (int) (percentAvail);

                        ramUsedText.setText(String.valueOf(usedPercent) + "% " + context.getResources().getString(R.string.used));

                        AppUtils.fadeInView(AppAssistantActivity.this, freedMemoryText, View.VISIBLE);
                    }
                }, 2 * 1000);

                // Switches from the spinning layout to the result layout and animates the bar from
                // 0 to usedPercent. It also fades out the freed-memory text if the 2-second step
                // showed it.
                progressHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        boostProgressLayout.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.VISIBLE);

                        if (freedMemoryText.getVisibility() == View.VISIBLE) {
                            freedMemoryText.setText("");
                            AppUtils.fadeOutView(AppAssistantActivity.this, freedMemoryText, View.INVISIBLE);
                        }

                        animateProgress(usedPercent, boostProgressBar, percentText);
                    }
                }, 5 * 1000);

                // This is the only place the non-cancelable dialog is closed.
                dismissHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boostDialog.dismiss();
                    }
                }, 7 * 1000);
            }
        };
        // The processes the scan finds are cleaned, and the memory left after the clean is reported
        ramBooster.a(new com.ram.speed.booster.a.b_2() {
            @Override
            public void a() {
                reportListener.a();
            }

            @Override
            public void a(long availableRam, long totalRam, final List<com.ram.speed.booster.c.b_2> processList) {
                // A new listener is registered every time the first callback fires. Its empty a()
                // ignores that event.
                ramBooster.a(new com.ram.speed.booster.a.a_2() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(long availableRam, long totalRam) {
                        reportListener.a(availableRam, totalRam, processList);
                    }
                });
                // f() is called after the second listener is in place, so that listener's callback
                // has somewhere to go.
                ramBooster.f();
            }
        });

        // Called last, after both listener chains are set up.
        ramBooster.a(true);
    }

    /**
     * Field initializers run when the activity object is built on the main thread, so these
     * handlers post to the main looper.
     */
    Handler progressHandler = new Handler(), boostDoneHandler = new Handler(), dismissHandler = new Handler();

    /**
     * Sends only request=get_version. The reply arrives in onResponse as GET_VERSION_REQUEST and
     * is passed to checkVersionUpdate.
     */
    private void sendVersionRequest() {

        if (AppUtils.isNetworkAvailable(context)) {

            HashMap<String, String> params = new HashMap<>();

            params.put("request", "get_version");

            new ApiRequest(context, "https://api.example/app/api/General/app_suite", params, this, Constants.GET_VERSION_REQUEST, false);
        }
    }

    /**
     * Sends the device id, name, push token, OS version, country, language and stored email. The
     * reply is only logged, in onResponse.
     */
    private void sendDeviceDetails() {

        if (AppUtils.isNetworkAvailable(context)) {

            HashMap<String, String> params = new HashMap<>();

            params.put("request", "save_details");

            params.put("device_id", AppUtils.getDeviceId(context));
            params.put("device_name", AppUtils.getDeviceName());
            params.put("gcm_token", AppPreferences.getGcmToken());
            params.put("os_version", AppUtils.getOsVersion());
            params.put("country", AppPreferences.getCountry());
            params.put("language", AppUtils.getDeviceLanguage(context));
            params.put("email", AppPreferences.getEmail());

            // Built only for the log line below. It lists the same values as the request except
            // the email.
            String details = "device_id " + AppUtils.getDeviceId(context) + "\n" + "deviceName " + AppUtils.getDeviceName() + "\n" + "gcm_token " + AppPreferences.getGcmToken() + "\n" + "os_versoin " + AppUtils.getOsVersion() + "\n" + "country " + AppPreferences.getCountry() + "\n" + "language " + AppUtils.getDeviceLanguage(context);

            AppUtils.log("details_send ", details);

            new ApiRequest(context, "https://api.example/app/api/General/app_suite", params, this, Constants.SAVE_DETAILS_REQUEST, false);
        }
    }

    /**
     * A dialog appears only when "status" is true and the server version, parsed as a float, is
     * greater than the app version, for example 2.1 against 2.0. A missing key throws a
     * JSONException, which is logged here. An unparsable number throws NumberFormatException,
     * which reaches onResponse's catch.
     */
    private void checkVersionUpdate(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);

            String newVersion;
            Float currentVersion;

            if (jsonObject.getBoolean("status")) {
                newVersion = jsonObject.getString("version");
                currentVersion = Float.parseFloat(AppUtils.getAppVersion());

                // An equal or lower server version shows nothing, and neither does a false status.
                if (Float.parseFloat(newVersion) > currentVersion) {

                    boolean forceUpdate = jsonObject.getBoolean("force_update");
                    String updateMessage = jsonObject.getString("message");

                    // Both branches pass the same listeners and differ only in the forceUpdate
                    // value handed to DialogUtils.showUpdateDialog. The second listener opens this
                    // package's store page.
                    if (forceUpdate) {

                        DialogUtils.showUpdateDialog(context, updateMessage, forceUpdate, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            }
                        });

                    } else {

                        DialogUtils.showUpdateDialog(context, updateMessage, forceUpdate, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            }
                        });
                    }
                }
            }

        } catch (JSONException e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Relaunches the splash screen with EXTRA_RELOAD set and finishes this dashboard. CLEAR_TOP
     * removes activities above an existing splash instance in the task.
     */
    private void restartApp() {

        Intent restartIntent = new Intent(context, SplashActivity.class);

        restartIntent.putExtra(Constants.EXTRA_RELOAD, true);

        // Restarting goes through onDestroy. Shared scan results are cleared there unless a scan
        // is still running.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(restartIntent);

        finish();
    }

    //WhatsApp Files Size Task Start --------------
    private class WhatsAppSizeTask extends AsyncTask<Void, Void, Void> {

        /**
         * The task resets the total on the main thread, adds folder sizes into whatsAppSize on a
         * worker thread, and shows the formatted total on the main thread once it finishes.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // whatsAppSize is reset on the main thread before the walk. A resume starts a new
            // task that adds into this field only once the previous task has finished.
            whatsAppSize = 0L;
            AppUtils.log("Task_Started ", "started");
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The folder walk in computeWhatsAppSizes runs here on the worker thread and writes
            // only the whatsAppSize field.
            return computeWhatsAppSizes(params);
        }

        @Override
        protected void onPostExecute(Void result) {

            // Reads whatsAppSize after the background work has completed, so the value shown is
            // the full sum.
            onWhatsAppSizeDone(result);
        }

        protected void onWhatsAppSizeDone(Void result) {
            super.onPostExecute(result);

            AppUtils.log("Task_Started ", "ended  " + whatsAppSize);

            whatsAppFilesText.setText(AppUtils.formatSize(whatsAppSize));
        }

        /**
         * Four folders are summed top-level only (the base path, databases, backups, profile
         * pictures), three are walked recursively (media, old media, documents), and the images
         * folder goes through sumImageSizes. A folder that does not exist adds nothing.
         */
        protected Void computeWhatsAppSizes(Void... params) {

            sumTopLevelSizes(new File(Constants.WHATSAPP_PATH));

            sumRecursiveSizes(new File(Constants.WHATSAPP_MEDIA_PATH));

            sumTopLevelSizesB(new File(Constants.WHATSAPP_DATABASES_PATH));

            sumTopLevelSizesC(new File(Constants.WHATSAPP_BACKUPS_PATH));

            sumRecursiveSizesB(new File(Constants.WHATSAPP_OLD_MEDIA_PATH));

            sumTopLevelSizesD(new File(Constants.WHATSAPP_PROFILE_PICTURES_PATH));

            sumRecursiveSizesC(new File(Constants.WHATSAPP_DOCUMENTS_PATH));

            sumImageSizes(new File(Constants.WHATSAPP_IMAGES_PATH));

            return null;
        }

    }

    /**
     * Static, so it is shared by every dashboard instance. initViews and refreshJunkCounts replace
     * it with new tasks.
     */
    private static DuplicateFinderTask duplicateTask;

    /**
     * Running byte total for the size task. It is reset in WhatsAppSizeTask.onPreExecute.
     */
    private long whatsAppSize = 0;

    /**
     * onResume checks this reference so that a new task starts only after the previous one has
     * FINISHED.
     */
    private WhatsAppSizeTask whatsAppSizeTask;

    // Calculating size in WhatsApp.
    public ArrayList<String> sumTopLevelSizes(final File file) {

        // Adds the sizes of the non-hidden files directly inside the folder. Subfolders are
        // skipped. A missing or unreadable folder returns null from listFiles and adds nothing.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                } else {
                    if ((files[i].getName().startsWith("."))) {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);
                    }
                }

            }
        return fileList;
    }

    public ArrayList<String> sumRecursiveSizes(final File file) {

        // The directory test comes before the hidden-name test, so hidden directories are still
        // entered, while files whose names start with "." are skipped. For example, a file inside
        // a ".Statuses" subfolder is counted, but a ".nomedia" file is not.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    sumRecursiveSizes(files[i]);
                } else {
                    if ((files[i].getName().startsWith("."))) {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);
                    }
                }

            }

        return fileList;
    }

    public ArrayList<String> sumTopLevelSizesB(final File file) {

        // Same rule as sumTopLevelSizes: only non-hidden files at the top level count.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {

                } else {

                    if ((files[i].getName().startsWith("."))) {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);
                    }
                }

            }
        return fileList;
    }

    // Calculating size in WhatsApp.
    public ArrayList<String> sumTopLevelSizesC(final File file) {

        // Same rule as sumTopLevelSizes, applied to the backups folder.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {

                } else {

                    if ((files[i].getName().startsWith("."))) {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);
                    }
                }

            }

        return fileList;
    }

    public ArrayList<String> sumRecursiveSizesB(final File file) {

        // Same recursive rule as sumRecursiveSizes: hidden directories are entered and hidden
        // files are skipped.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    sumRecursiveSizesB(files[i]);
                } else {

                    if ((files[i].getName().startsWith(".")))
                    {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);
                    }
                }

            }

        return fileList;
    }

    public ArrayList<String> sumTopLevelSizesD(final File file) {

        // Same top-level rule, applied to the profile pictures folder.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {

                } else {

                    if ((files[i].getName().startsWith("."))) {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);

                    }
                }

            }
        return fileList;
    }

    public ArrayList<String> sumRecursiveSizesC(final File file) {

        // Same recursive rule, applied to the documents folder. sumImageSizes also calls this for
        // its subfolders.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    sumRecursiveSizesC(files[i]);
                } else {

                    if ((files[i].getName().startsWith("."))) {

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);

                    }
                }

            }

        return fileList;
    }

    public ArrayList<String> sumImageSizes(final File file) {

        // Every non-hidden file at the top level is added, whether or not its name contains one of
        // the listed image extensions.
        final ArrayList<String> fileList = new ArrayList<String>();

        File[] files = file.listFiles();

        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Subfolders are walked by sumRecursiveSizesC, which adds every non-hidden
                    // file it finds at any depth.
                    sumRecursiveSizesC(files[i]);
                } else {

                    if ((files[i].getName().startsWith("."))) {

                    } else if (files[i].getName().contains(".jpg")
                            || files[i].getName().contains(".JPG")
                            || files[i].getName().contains(".jpeg")
                            || files[i].getName().contains(".JPEG")
                            || files[i].getName().contains(".png")
                            || files[i].getName().contains(".PNG")
                            || files[i].getName().contains(".bmp")
                            || files[i].getName().contains(".BMP")) {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);

                    } else {

                        whatsAppSize += AppUtils.getFileSize("" + files[i]);
                    }
                }

            }

        return fileList;
    }

    //WhatsApp Files Size Task End-------------------

    //Count Task Start -------------------------------

    private static AppCountTask countTask;
    /**
     * Static, like duplicateTask, so every dashboard instance shares these tasks.
     */
    private static JunkScanTask junkTask;

    /**
     * Resets the counters on the main thread, counts apps and APK files on a worker thread, then
     * shows only the disabled system-app count.
     */
    private class AppCountTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            disabledAppCount = 0;
            unusedCount = 0;
            whatsAppSizeTotal = 0L;
            appCount = 0;
            apkCount = 0;
            systemAppCount = 0;
        }

        @Override
        protected Void doInBackground(Void... params) {

            return countAppFolders(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onCountDone(result);
        }

        protected void onCountDone(Void result) {
            super.onPostExecute(result);

            // For example, 3 disabled system apps show as "(3 )", with a space before the closing
            // parenthesis.
            hiddenAppCountText.setText("(" + String.valueOf(disabledAppCount) + " )");
        }

        protected Void countAppFolders(Void... params) {

            // apkCount here covers only the /Landatro/ folder on external storage, unlike the
            // whole-storage APK scans.
            File appFolder = new File(Environment.getExternalStorageDirectory() + "/Landatro/");

            // Both counts run on this worker thread. The main thread reads the counters only after
            // onPostExecute.
            countApps();
            countApkFiles(appFolder);

            return null;
        }
    }

    /**
     * Static collections and flags shared by every dashboard instance. The reload menu item sets
     * restartCount back to 0.
     */
    private static ArrayList<AppPlayStoreDetailModel> pendingApps = new ArrayList<>();
    public static ArrayList<AppPlayStoreDetailModel> appList = new ArrayList<>();
    public static HashMap<String, AppPlayStoreDetailModel> appMap = new HashMap<>();
    private static Integer restartCount = 0;
    public static boolean isReady = false;

    /**
     * Clears the shared cleanerData and raises the junk-scan flag on the main thread before any
     * background work starts. That way refreshJunkCounts sees the scan as running and does not
     * start another one.
     */
    private class JunkScanTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Each junk stage adds to this total and posts it to junkFilesText, so the shown value
            // grows while the scan runs.
            junkSizeTotal = 0L;
            AppController.getInstance().setScanningJunk(true);
            AppController.getInstance().cleanerData.clear();
        }

        @Override
        protected Void doInBackground(Void... params) {

            return scanJunk(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onJunkScanDone(result);
        }

        protected void onJunkScanDone(Void result) {
            super.onPostExecute(result);

            // The flag is cleared on the main thread after every stage has finished. Until then,
            // onDestroy leaves cleanerData as it is.
            AppController.getInstance().setScanningJunk(false);

        }

        protected Void scanJunk(Void... params) {

            // The stages run in this order on one worker thread. updateJunkTotal posts the running
            // total after the cache stage and before the APK stage, and each stage also sets its
            // own pending flag to false.
            scanThumbnailJunk();

            scanEmptyFolderJunk();

            scanBackgroundProcesses();

            scanAppCache();

            // junkSizeTotal at this point includes thumbnails, empty folders and app cache, but
            // not yet the APK files.
            updateJunkTotal();

            scanApkJunk();

            return null;
        }
    }

    /**
     * onPreExecute clears every working list and the shared duplicateFiles list and raises the
     * flag. The worker collects and hashes candidates, and onPostExecute hands off to
     * DuplicateSizeTask, which clears the flag. The flag therefore stays set across both tasks.
     */
    private class DuplicateFinderTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.log("findduplicatfiles ", "called");

            duplicateTotalSize = 0.0D;
            duplicateCandidates.clear();
            duplicateResults.clear();
            sizeKeys.clear();

            // Set before the worker starts, so refreshJunkCounts and onDestroy see a running scan
            // for the whole two-stage process.
            AppController.getInstance().setFindingDuplicates(true);
            AppController.getInstance().duplicateFiles.clear();
        }

        @Override
        protected Void doInBackground(Void... params) {

            return findDuplicates(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onDuplicateFindDone(result);
        }

        protected void onDuplicateFindDone(Void result) {

            super.onPostExecute(result);
            AppUtils.log("find_duplicate_task ", "end_before_final_list");

            // execute() uses AsyncTask's default serial executor, unlike the THREAD_POOL_EXECUTOR
            // used for the other tasks in this class.
            new DuplicateSizeTask().execute();
        }

        protected Void findDuplicates(Void... params) {

            // The whole walk runs first, so duplicateCandidates is complete before
            // findSimilarSizeFiles compares sizes.
            collectDuplicateCandidates(Environment.getExternalStorageDirectory());

            // The fields are passed in, so the parameters inside findSimilarSizeFiles refer to
            // these same lists.
            findSimilarSizeFiles(sizeKeys, duplicateResults);
            return null;
        }
    }

    /**
     * Both bounds are exclusive. A file must be larger than minDuplicateSize and smaller than
     * maxDuplicateSize, so a file of exactly 104,857,600 bytes is skipped.
     */
    private long maxDuplicateSize = 104857600L; // 100 MB
    private long minDuplicateSize = 31440L;

    /**
     * duplicateCandidates holds files that passed the walk's filters. duplicateResults holds the
     * hashed files that share a size with another candidate. sizeKeys holds one numeric key per
     * entry of duplicateResults, in the same order.
     */
    private ArrayList<DuplicateFilesModel> duplicateCandidates = new ArrayList<>();
    private ArrayList<DuplicateFilesModel> duplicateResults = new ArrayList<>();
    private ArrayList<Long> sizeKeys = new ArrayList<>();

    /**
     * Depth-first walk that adds each remaining file to duplicateCandidates after the skip rules.
     * An exception for one file is logged and the walk moves on to the next file.
     */
    public void collectDuplicateCandidates(File folder) {

        AppUtils.log("fileFileSize ", "Called ");

        File[] children = folder.listFiles();
        // A missing, unreadable or empty folder ends this branch of the walk.
        if (children == null || children.length == 0) {
            return;
        }

        for (File f : children) {
            if (f.isDirectory()) {
                collectDuplicateCandidates(f);
            } else {

                // Counts every file reached, including the ones the rules below skip.
                fileCounter++;

                try {

                    // The rules are checked in order and the first match skips the file. The
                    // ".dat" and ".nomedia" checks match anywhere in the full path, so
                    // "/x/.database/y.jpg" is skipped because the path contains ".dat".
                    if (f.getAbsolutePath().contains(".android_secure")) {

                    } else if (f.toString().contains("/Android/data/")) {

                    } else if (f.toString().contains(".nomedia")) {

                    } else if (f.getName().startsWith(".")) {

                    } else if (f.toString().contains(".dat")) {

                    } else if (f.getName().endsWith(".temp") || f.getName().endsWith(".tmp")) {

                    } else if (f.length() == 0) {

                    } else if (f.length() <= minDuplicateSize) {

                    } else if (f.length() >= maxDuplicateSize) {

                    } else {

                        DuplicateFilesModel duplicateFileModel = new DuplicateFilesModel();
                        duplicateFileModel.fileSize = AppUtils.getFileSize(f.toString());
                        duplicateFileModel.filePath = f.toString();
                        duplicateCandidates.add(duplicateFileModel);
                    }

                } catch (Exception e) {
                    AppUtils.logException(e);
                }

            }
        }

    }

    /**
     * Only candidates whose size occurs more than once are hashed. For example, with sizes
     * 5,000,000, 5,000,000 and 7,000,000, only the first two files are read. Files of the same
     * size but different content get different keys, and buildDuplicateResults later drops those.
     */
    private void findSimilarSizeFiles(
            ArrayList<Long> sizeKeys,
            ArrayList<DuplicateFilesModel> sizeLists
    ) {

        AppUtils.log("getSimilarSizeFile ", "Called ");

        // Sizes are collected into a list so that Collections.frequency can count how often each
        // size occurs.
        ArrayList<Double> fileSizes = new ArrayList<>();

        for (DuplicateFilesModel duplicateFilesModel : duplicateCandidates) {
            fileSizes.add(duplicateFilesModel.fileSize);
        }

        // Iterates a HashSet copy of the candidate list.
        for (DuplicateFilesModel candidateFile : new HashSet<>(duplicateCandidates)) {

            // The size is boxed back into a Double for the frequency count, which compares values
            // with equals.
            int sameSizeCount = Collections.frequency(fileSizes, candidateFile.fileSize.doubleValue());

            if (sameSizeCount > 1) {

                DuplicateFilesModel duplicateFilesModel = new DuplicateFilesModel();

                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    // Reads and hashes the whole file on this worker thread. Files reach this
                    // point only if they are under the 100 MB cap.
                    String sizeKey = md5Hex(new File(candidateFile.filePath));

                    // md5Hex returns "" on any failure, so files that could not be read are left
                    // out here.
                    if (!TextUtils.isEmpty(sizeKey)) {

                        duplicateFilesModel.originalHashKey = sizeKey;
                        // Non-digits are removed from the hex string and at most the first ten
                        // digits become the key. For example, "a1b2c3d4e5f60718293a" leaves
                        // "1234560718293", and the key is 1234560718. Two hashes whose digit
                        // strings share their first ten digits get the same key.
                        long val = hashPrefixToLong(sizeKey.replaceAll("\\D+", ""));
                        sizeKeys.add(val);
                        duplicateFilesModel.filePath = candidateFile.filePath;
                        duplicateFilesModel.uniqueHashKey = val;
                        sizeLists.add(duplicateFilesModel);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes at most ten characters. Ten decimal digits are at most 9,999,999,999, which fits in a
     * long.
     */
    private long hashPrefixToLong(String prefix) {
        String hashPrefix = "";

        // Strings of ten or more characters are cut to ten, and shorter strings are used whole.
        if (prefix.length() >= 10) {

            for (int i = 0; i < 10; i++) {
                hashPrefix += prefix.charAt(i);
            }

        } else {

            for (int i = 0; i < prefix.length(); i++) {
                hashPrefix += prefix.charAt(i);
            }
        }

        return Long.parseLong(hashPrefix);
    }

    /**
     * Returns the MD5 digest as lowercase hex, or "" if anything fails. It uses the shared
     * messageDigest field.
     */
    private String md5Hex(File f) {
        String hash = "";

        try {

            // Reads the whole file into memory before hashing.
            byte[] bytes = FileUtils.readFileToByteArray(f);

            messageDigest.update(bytes, 0, (int) f.length());

            // Signum 1 makes the digest a positive number. toString(16) drops leading zero digits,
            // so the string can be shorter than 32 characters.
            BigInteger bi = new BigInteger(1, messageDigest.digest());

            hash = bi.toString(16);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return hash;
    }

    /**
     * Builds the final duplicate list on a worker thread, then clears the flag and shows the total
     * on the main thread.
     */
    private class DuplicateSizeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            return computeDuplicateList(params);
        }

        @Override
        protected void onPostExecute(Void result) {

            onSizeDone(result);

        }

        protected void onSizeDone(Void result) {
            super.onPostExecute(result);

            // Clearing the flag here ends the running state that DuplicateFinderTask started, and
            // allows a new duplicate scan on a later resume.
            AppController.getInstance().setFindingDuplicates(false);

            // onPostExecute already runs on the main thread, so runOnUiThread runs this runnable
            // straight away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    duplicateFilesText.setText(AppUtils.formatSize(duplicateTotalSize.longValue()));
                }
            });
        }

        protected Void computeDuplicateList(Void... params) {

            buildDuplicateResults();

            return null;
        }
    }

    /**
     * For every distinct key that occurs at least twice in sizeKeys, each result with that key is
     * copied into the shared duplicateFiles list, with its size, name, modification time and type.
     * headerId is set to the key so that matching files can be grouped.
     */
    private void buildDuplicateResults() {

        // build the hash keys
        Set<Long> set = new HashSet<>(sizeKeys);

        try {

            // A set of the keys is iterated so that each key's group is added once.
            for (Long key : set) {

                // Keys that occur only once are files that share a size with another file but not
                // its contents, and they are skipped.
                if (Collections.frequency(sizeKeys, key.longValue()) >= 2) {

                    for (DuplicateFilesModel duplicateFilesModel1 : duplicateResults) {

                        if (duplicateFilesModel1.uniqueHashKey == key.longValue()) {

                            DuplicateFilesModel duplicateFilesModel2 = new DuplicateFilesModel();
                            duplicateFilesModel2.filePath = duplicateFilesModel1.filePath;
                            duplicateFilesModel2.uniqueHashKey = duplicateFilesModel1.uniqueHashKey;
                            Double size = duplicateFilesModel2.fileSize = AppUtils.getFileSize(duplicateFilesModel1.filePath);
                            // Every copy in a group is added, including the first. For example,
                            // three 2 MB copies add 6 MB.
                            duplicateTotalSize = duplicateTotalSize + size;
                            File file = new File(duplicateFilesModel1.filePath);

                            duplicateFilesModel2.fileName = file.getName();
                            duplicateFilesModel2.createdOn = file.lastModified();
                            duplicateFilesModel2.originalHashKey = duplicateFilesModel1.originalHashKey;
                            // headerId matches uniqueHashKey, so every file of one group shares
                            // it.
                            duplicateFilesModel2.headerId = duplicateFilesModel1.uniqueHashKey;

                            // The first matching substring decides the type, in this order: APK,
                            // image, document, video, audio, GIF, zip, otherwise " ". For example,
                            // "clip.mp4.zip" becomes a video because the video check comes before
                            // the zip check.
                            if (duplicateFilesModel2.fileName.contains(".apk")
                                    || duplicateFilesModel2.fileName.contains(".Apk")) {

                                duplicateFilesModel2.packageName = AppUtils.getPackageNameFromApk(context, duplicateFilesModel2.filePath);
                                duplicateFilesModel2.type = context.getResources().getString(R.string.apk);

                            } else if (duplicateFilesModel2.fileName.contains(".jpg")
                                    || duplicateFilesModel2.fileName.contains(".JPG")
                                    || duplicateFilesModel2.fileName.contains(".jpeg")
                                    || duplicateFilesModel2.fileName.contains(".JPEG")
                                    || duplicateFilesModel2.fileName.contains(".png")
                                    || duplicateFilesModel2.fileName.contains(".PNG")
                                    || duplicateFilesModel2.fileName.contains(".bmp")
                                    || duplicateFilesModel2.fileName.contains(".BMP")) {

                                duplicateFilesModel2.type = context.getResources().getString(R.string.images);
                            } else if (duplicateFilesModel2.fileName.contains(".pdf")
                                    || duplicateFilesModel2.fileName.contains(".txt")
                                    || duplicateFilesModel2.fileName.contains(".doc")
                                    || duplicateFilesModel2.fileName.contains(".docx")) {

                                duplicateFilesModel2.type = context.getResources().getString(R.string.document);

                            } else if (duplicateFilesModel2.fileName.contains(".mkv")
                                    || duplicateFilesModel2.fileName.contains(".MKV")
                                    || duplicateFilesModel2.fileName.contains(".mp4")
                                    || duplicateFilesModel2.fileName.contains(".MP4")
                                    || duplicateFilesModel2.fileName.contains(".mov")
                                    || duplicateFilesModel2.fileName.contains(".MOV")
                                    || duplicateFilesModel2.fileName.contains(".3gp")
                                    || duplicateFilesModel2.fileName.contains(".3GP")) {

                                duplicateFilesModel2.type = context.getResources().getString(R.string.videos);

                            } else if (duplicateFilesModel2.fileName.contains(".ogg")
                                    || duplicateFilesModel2.fileName.contains(".OGG")
                                    || duplicateFilesModel2.fileName.contains(".mp3")
                                    || duplicateFilesModel2.fileName.contains(".MP3")
                                    || duplicateFilesModel2.fileName.contains(".wav")
                                    || duplicateFilesModel2.fileName.contains(".WAV")) {

                                duplicateFilesModel2.type = context.getResources().getString(R.string.audios);

                            } else if (duplicateFilesModel2.fileName.contains(".gif")
                                    || duplicateFilesModel2.fileName.contains(".Gif")
                                    || duplicateFilesModel2.fileName.contains(".GIF")) {

                                duplicateFilesModel2.type = context.getResources().getString(R.string.gifs);
                            } else if (duplicateFilesModel2.fileName.contains(".zip")
                                    || duplicateFilesModel2.fileName.contains(".Zip")
                                    || duplicateFilesModel2.fileName.contains(".ZIP")) {

                                duplicateFilesModel2.type = context.getResources().getString(R.string.zip);
                            } else {

                                duplicateFilesModel2.type = " ";
                            }

                            AppController.getInstance().duplicateFiles.add(duplicateFilesModel2);
                        }
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds the thumbnail entries to the shared list on the junk scan thread, then sets
     * thumbScanPending to false.
     */
    private void scanThumbnailJunk() {

        AppController.getInstance().cleanerData.addAll(collectThumbnails(context, this, junkFilesText));

        AppUtils.log("junkfile_thumb", AppController.getInstance().cleanerData.size() + " ");
        thumbScanPending = false;
    }

    /**
     * Looks only at the top-level entries of DCIM/.thumbnail or DCIM/.thumbnails under external
     * storage, with the paths compared case-insensitively. Each entry, whether file or folder,
     * becomes one item with isThumbSelected false. The other junk kinds start selected.
     */
    public ArrayList<CleanerActivityDataModel> collectThumbnails(Context context, Activity activity, TextView collectThumbnailsText) {

        ArrayList<CleanerActivityDataModel> thumbList = new ArrayList<>();

        File rootFolder = new File(Environment.getExternalStorageDirectory() + "");

        if (rootFolder.exists()) {

            File childFolder[] = rootFolder.listFiles();

            if (childFolder != null && childFolder.length != 0) {

                try {
                    for (File f : childFolder) {

                        // The root listing is scanned only to find the DCIM folder. Other
                        // top-level folders are ignored.
                        if (f.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory() + "/DCIM")) {

                            File childFolderDCIM[] = new File(Environment.getExternalStorageDirectory() + "/DCIM").listFiles();

                            for (File file : childFolderDCIM) {

                                if ((file.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory() + "/DCIM/.thumbnail") ||
                                        file.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory() + "/DCIM/.thumbnails")) &&
                                        file.isDirectory()) {

                                    File[] listFile = file.listFiles();

                                    if (listFile != null) {

                                        for (final File file1 : listFile) {

                                            CleanerActivityDataModel model1 = new CleanerActivityDataModel();

                                            AppUtils.log("thumbnail_list ", file1.getName() + " " + file1.getAbsolutePath() + " " + file1.isDirectory());
                                            model1.headerId = context.getResources().getString(R.string.thumbs);
                                            model1.thumbnailName = file1.getName();
                                            model1.pathOfThumnail = file1.getAbsolutePath();
                                            model1.thumbnailSize = AppUtils.getFileSize(file1.getAbsolutePath()).longValue();
                                            // This is the only junk kind that starts unselected.
                                            model1.isThumbSelected = false;
                                            thumbList.add(model1);
                                            // The running total grows with each entry, and each
                                            // increase is posted to the TextView passed in.
                                            junkSizeTotal = junkSizeTotal + AppUtils.getFileSize(file1.getAbsolutePath()).longValue();

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    collectThumbnailsText.setText(AppUtils.formatSize(junkSizeTotal));
                                                }
                                            });

                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return thumbList;
    }

    int fileCounter = 0;

    /**
     * Collects empty folders from the external storage root. A null result, meaning the root could
     * not be listed, adds nothing.
     */
    private void scanEmptyFolderJunk() {

        ArrayList<CleanerActivityDataModel> emptyFolders = collectEmptyFolders(context, new File(Environment.getExternalStorageDirectory() + ""), this, junkFilesText);
        // collectEmptyFolders returns null for an unlistable folder, so this null check is needed
        // before addAll.
        if (emptyFolders != null) {
            AppController.getInstance().cleanerData.addAll(emptyFolders);
        }
        AppUtils.log("junkfile_folder", AppController.getInstance().cleanerData.size() + " ");
        folderScanPending = false;
    }

    /**
     * Returns null when the folder cannot be listed and an empty list when the folder is empty.
     * Folders with entries are searched recursively. Folders with no entries, or whose list()
     * returns null, are recorded unless their path contains "/storage/emulated/0/Android/data/".
     * Files themselves are never recorded.
     */
    public ArrayList<CleanerActivityDataModel> collectEmptyFolders(Context context, File file, Activity activity, TextView collectEmptyFoldersText) {

        ArrayList<CleanerActivityDataModel> emptyObjectList = new ArrayList<>();

        File[] fileOrDirectory1 = file.listFiles();

        if (fileOrDirectory1 != null) {

            // An empty starting folder adds nothing about itself. Only empty folders found inside
            // it are recorded.
            if (fileOrDirectory1.length == 0)
                return emptyObjectList;

            for (int i = 0; i < fileOrDirectory1.length; i++) {
                if (fileOrDirectory1[i].isDirectory()) {

                    // A folder with entries is searched further, and a null result from that
                    // search is ignored.
                    if (fileOrDirectory1[i].list() != null && fileOrDirectory1[i].list().length > 0) {
                        ArrayList<CleanerActivityDataModel> childList = collectEmptyFolders(context, fileOrDirectory1[i], activity, collectEmptyFoldersText);
                        if (childList != null) {
                            emptyObjectList.addAll(childList);
                        }
                    } else if (fileOrDirectory1[i].getAbsolutePath().contains("/storage/emulated/0/Android/data/")) {

                    } else {

                        if (fileOrDirectory1[i].exists()) {

                            AppUtils.log("empty_folder_details ", fileOrDirectory1[i].getName() + " " + fileOrDirectory1[i].getAbsolutePath() + " " + fileOrDirectory1[i].isDirectory());

                            CleanerActivityDataModel cleanerActivityDataModel = new CleanerActivityDataModel();
                            cleanerActivityDataModel.headerId = context.getResources().getString(R.string.empty);

                            // The label is the parent folder's name and the folder's name. For
                            // example, /storage/emulated/0/Download/old becomes "Download/old".
                            String path = fileOrDirectory1[i].getParent().substring(fileOrDirectory1[i].getParent().lastIndexOf(File.separator) + 1) + "/" + fileOrDirectory1[i].getName();
                            cleanerActivityDataModel.emptyFolderName = path;
                            cleanerActivityDataModel.emptyFolderPath = fileOrDirectory1[i].getAbsolutePath();
                            cleanerActivityDataModel.emptyFolderSize = AppUtils.getFileSize(fileOrDirectory1[i].toString()).longValue();
                            // Empty-folder entries start selected, unlike thumbnail entries.
                            cleanerActivityDataModel.isEmptyFolderSelected = true;
                            emptyObjectList.add(cleanerActivityDataModel);

                            junkSizeTotal = junkSizeTotal + AppUtils.getFileSize(fileOrDirectory1[i].toString()).longValue();

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    collectEmptyFoldersText.setText(AppUtils.formatSize(junkSizeTotal));
                                }
                            });
                        }
                    }
                }
            }
        } else {
            emptyObjectList = null;
        }
        return emptyObjectList;
    }

    /**
     * Checks the cache folder of every installed app under external storage. An entry is added
     * only when that folder exists and has a non-zero size.
     */
    private void scanAppCache() {

        String filePath = Environment.getExternalStorageDirectory() + "/Android/data/";

        ArrayList<AppsModel> app = new ArrayList<>();

        app.addAll(AppController.getApp().installedApps);

        for (AppsModel appsModel : app) {

            String packageName = appsModel.getPackageName();

            // For example, package com.example.app gives
            // <external>/Android/data/com.example.app/cache.
            String newPath = filePath + packageName + "/cache";

            final File appFolder = new File(newPath);

            if (appFolder.exists()) {

                CleanerActivityDataModel cleanerData = new CleanerActivityDataModel();

                cleanerData.headerId = context.getResources().getString(R.string.cache);
                cleanerData.cacheFolderPath = appFolder.toString();
                cleanerData.packageName = appsModel.getPackageName();
                cleanerData.cacheAppName = appsModel.getAppName();
                cleanerData.bitmap = appsModel.getBitmap();
                cleanerData.isCacheFolderSelected = true;

                cleanerData.totalCacheSize = AppUtils.getFolderSize(appFolder).longValue();

                // Zero-size cache folders are left out of the list. Their size would add nothing
                // to the total anyway.
                if (cleanerData.totalCacheSize != 0) {
                    AppController.getInstance().cleanerData.add(cleanerData);
                }

                junkSizeTotal = junkSizeTotal + AppUtils.getFolderSize(appFolder).longValue();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        junkFilesText.setText(AppUtils.formatSize(junkSizeTotal));
                    }
                });

            }
        }

        cacheScanPending = false;

        AppUtils.log("junkfile_cache", AppController.getInstance().cleanerData.size() + " ");
    }

    /**
     * Posts the current junkSizeTotal to junkFilesText on the main thread. The junk scan thread
     * calls it after the cache stage, and refreshJunkCounts calls it on the main thread.
     */
    private void updateJunkTotal() {

        final ArrayList<AppsModel> appsLs = new ArrayList<>();

        appsLs.addAll(AppController.getApp().installedApps);

        long cacheSize = 0;

        for (AppsModel p : appsLs) {
            cacheSize = cacheSize + p.getCacheSize() + p.getExcacheSize();
        }

        // junkSizeTotal is posted rather than set directly, because this method is also called
        // from the worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                junkFilesText.setText(AppUtils.formatSize(junkSizeTotal));
            }
        });
    }

    /**
     * Lists every file under external storage whose whole name matches ".*apk", which is
     * case-sensitive, so "a.APK" is not listed. Files at the same absolute path as an installed
     * app's file are excluded. Each remaining file becomes a selected APK entry.
     */
    private void scanApkJunk() {

        final File sdcard = Environment.getExternalStorageDirectory();

        // This assigns the apkFiles field, which countUnusedApks also writes.
        apkFiles = FileUtils.listFiles(sdcard, new RegexFileFilter(".*apk"), TrueFileFilter.TRUE);

        // With no matches, the pending flag is cleared and nothing is added.
        if (apkFiles.size() == 0) {

            apkScanPending = false;

        } else {

            HashMap<String, AppsModel> apppApks = new HashMap<>();

            ArrayList<AppsModel> appsLs = new ArrayList<>();

            appsLs.addAll(AppController.getApp().installedApps);

            // Builds a lookup keyed by each installed app's file path, so the loop below can
            // exclude installed APKs with a single lookup.
            for (AppsModel p : appsLs) {
                apppApks.put(p.getFilePath().toString(), p);
            }

            for (File listFile : apkFiles) {

                try {

                    // Matching is by exact path string. A copy of an installed APK stored
                    // somewhere else still counts as junk.
                    if (!(apppApks.get(listFile.getAbsolutePath().toString()) != null)) {

                        final CleanerActivityDataModel cleanerActivityDataModel = new CleanerActivityDataModel();

                        // replace removes every ".apk" in the name. For example, "game.apk"
                        // becomes "game".
                        String fileName = listFile.getName().replace(".apk", "");
                        cleanerActivityDataModel.headerId = context.getResources().getString(R.string.apk);
                        cleanerActivityDataModel.appName = fileName;
                        cleanerActivityDataModel.appfilePath = listFile.getAbsolutePath();
                        cleanerActivityDataModel.apkPackageName = AppUtils.getApkPackageName(context, listFile.getAbsolutePath());
                        String apkFileSize = listFile.getAbsoluteFile().toString();
                        cleanerActivityDataModel.appFileSize = AppUtils.getFileSize(apkFileSize).longValue();
                        cleanerActivityDataModel.isApkSelected = true;

                        AppController.getInstance().cleanerData.add(cleanerActivityDataModel);

                        junkSizeTotal = junkSizeTotal + AppUtils.getFileSize(apkFileSize).longValue();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                junkFilesText.setText(AppUtils.formatSize(junkSizeTotal));
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            apkScanPending = false;

            AppUtils.log("junkfile_apk", AppController.getInstance().cleanerData.size() + " ");
        }
    }

    /**
     * Entries from an earlier process scan are removed first, so a rerun does not list them twice.
     * Then one selected entry is added for each element of com.e.a.b.b_2.a() whose c field differs
     * from this app's package name.
     */
    private void scanBackgroundProcesses() {

        ArrayList<CleanerActivityDataModel> applist_list = new ArrayList<>();

        // Entries are matched by comparing headerId with the process label string, ignoring case.
        for (CleanerActivityDataModel cleaner : AppController.getInstance().cleanerData) {

            if (cleaner.headerId.equalsIgnoreCase(context.getResources().getString(R.string.process))) {

                applist_list.add(cleaner);
            }
        }

        if (!applist_list.isEmpty()) {
            AppController.getInstance().cleanerData.removeAll(applist_list);
        }

        activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        for (com.e.a.b.a.a_2 processInfo : com.e.a.b.b_2.a()) {

            // Elements whose c field equals this app's package name are skipped.
            if (!processInfo.c.equalsIgnoreCase(context.getPackageName())) {

                com.e.a.b.a.f_2 exptProcessInfo = null;
                PackageInfo packageInfoString = null;
                String packageName = processInfo.c;

                try {

                    // An IOException from c() skips this element only. The catch sits inside the
                    // loop, so the scan goes on.
                    exptProcessInfo = processInfo.c();

                    try {

                        packageInfoString = processInfo.a(context, 0);

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Skip processes whose package could not be resolved.
                    if (packageInfoString == null) {
                        continue;
                    }

                    PackageManager packageManager = context.getPackageManager();

                    // The label comes from the resolved PackageInfo's applicationInfo. It is
                    // stored as processAppName, while processInfo.a() is stored as processName.
                    String applicationName = (String) packageInfoString.applicationInfo.loadLabel(packageManager).toString();

                    AppUtils.log("background_running_apps ", applicationName + " " + processInfo.c + " " + processInfo.a());

                    final CleanerActivityDataModel cleanerActivityDataModel = new CleanerActivityDataModel();
                    cleanerActivityDataModel.headerId = context.getResources().getString(R.string.process);
                    cleanerActivityDataModel.pid = exptProcessInfo.a();
                    cleanerActivityDataModel.processName = processInfo.a();
                    cleanerActivityDataModel.processAppName = applicationName;
                    cleanerActivityDataModel.isProcessSelected = true;

                    AppController.getInstance().cleanerData.add(cleanerActivityDataModel);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        processScanPending = false;
        AppUtils.log("junkfile_backgroundApps", AppController.getInstance().cleanerData.size() + " ");
    }

    /**
     * Each junk stage starts as pending and sets its own flag to false when it ends.
     */
    boolean apkScanPending = true;
    boolean processScanPending = true;
    boolean folderScanPending = true;
    boolean cacheScanPending = true;
    boolean thumbScanPending = true;
    boolean emptyScanPending = true;

    /**
     * Sets both the JVM default locale and the resources locale of the base context. The layout
     * direction always comes from the "en" locale, so it stays left-to-right whatever language is
     * chosen.
     */
    public void setAppLocale(String localeCode) {

        Locale myLocale = new Locale(localeCode);

        Locale.setDefault(myLocale);

        Configuration config = new Configuration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            config.setLayoutDirection(new Locale("en"));

        // The locale setter on Configuration is used here, and updateConfiguration then applies it
        // to the base context's resources.
        config.locale = myLocale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    boolean isBoosting = false;

    float cpuLoad = 0.0f, ramLoad = 0.0f;

    /**
     * Main-thread handler on which cacheNotifier reposts itself.
     */
    Handler repeatHandler = new Handler();

    int notifyCount = 0;

    /**
     * Each run recomputes the user-app size and reposts itself 2000 ms later until notifyCount
     * reaches 20. Counting from its first run, that is 20 runs over about 38 seconds, after which
     * notifyDone is set.
     */
    Runnable cacheNotifier = new Runnable() {
        @Override
        public void run() {

            notifyCount++;

            sumAppSizes();

            AppUtils.log("Notifiying_cache ", "called " + notifyCount);

            // notifyCount is incremented before this check, so the 20th run ends the chain.
            if (notifyCount < 20)
                repeatHandler.postDelayed(cacheNotifier, 2000);
            else
                notifyDone = true;
        }
    };

    private boolean notifyDone = false;

    /**
     * Sums total and external total sizes of every non-system app into the static
     * SessionState.userAppsSize.
     */
    private void sumAppSizes() {

        // Reset first, so repeated calls from cacheNotifier replace the total instead of adding to
        // it.
        SessionState.userAppsSize = 0L;

        ArrayList<AppsModel> apps = new ArrayList<>();

        apps.addAll(AppController.getApp().installedApps);

        for (AppsModel app : apps) {

            // System apps are left out of the sum.
            if (!app.isSystemApp())
                SessionState.userAppsSize += app.getTotalSize() + app.getExtotalSize();
        }
    }
}
