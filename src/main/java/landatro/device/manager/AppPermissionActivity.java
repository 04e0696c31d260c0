/*
 * Shows how many installed non-system apps fall into each of ten permission categories (contacts,
 * location, calling, SMS, calendar, push notifications, storage, boot, camera and microphone) and
 * opens a per-category list when a row is tapped. onCreate wires the rows and starts a background
 * load. In that load, onPreExecute zeroes the shared counters and clears appList on the UI thread.
 * doInBackground walks AppController's installedApps through collectPermissionApps, whose call to
 * buildPermissionLabels both returns a label string and increments the counters. onPostExecute
 * then writes the counts into the row texts. The public static needsRefresh flag makes onResume
 * start a new load, but only once the previous one has finished.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import helper.AppUtils;
import constants.Constants;
import model.AppInfoModel;
import model.AppsModel;

import utils.IconLoader;

/**
 * Screen activity that handles clicks for all ten category rows, the tip button and the back
 * button through a single onClick.
 */
public class AppPermissionActivity extends android.support.v7.app.AppCompatActivity
        implements View.OnClickListener {
    private Context context;
    private RelativeLayout callingRow, smsRow, locationRow, contactRow, calendarRow, notificationRow,
            storageRow, bootRow, cameraRow, microphoneRow;

    private TextView titleText, callingCountText, smsCountText, locationCountText, contactCountText, calendarCountText,
            notificationCountText, storageCountText, bootCountText, cameraCountText, microphoneCountText;
    private ImageButton backButton, tipButton;
    /**
     * HTML fragment placed after each number in the row texts, built once in initViews with a
     * light gray color.
     */
    private String countLabel = "";
    private PopupWindow tipPopup;
    private ProgressBar progressBar;
    private RelativeLayout anchorView;
    /**
     * One AppInfoModel per qualifying app, filled on the worker thread and cleared on the UI
     * thread in onPreExecute before each load.
     */
    public ArrayList<AppInfoModel> appList = new ArrayList<>();

    /**
     * Per-category totals, raised only by buildPermissionLabels on the worker thread and read in
     * onPostExecute; AsyncTask's ordering of its callbacks keeps those writes visible to the UI
     * thread.
     */
    private int callingCount = 0, smsCount = 0, locationCount = 0, calendarCount = 0, contactCount = 0,
            notificationCount = 0, storageCount = 0, bootCount = 0, cameraCount = 0, microphoneCount = 0;

    /**
     * Last created instance of this screen, set in initViews and cleared in onDestroy only if it
     * still points at this instance.
     */
    public static AppPermissionActivity activeInstance;

    /**
     * Kept so onResume can check whether a load is still pending or running before it starts
     * another.
     */
    private LoadPermissionAppsTask loadTask;

    // When set, the app list and counts are reloaded on the next resume.
    public static boolean needsRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_permission_fragment);
        initViews();
    }

    /**
     * Binds the views, registers this activity as the click listener, builds countLabel and starts
     * the first load; countLabel must exist before the task's onPostExecute reads it.
     */
    private void initViews() {
        context = this;
        activeInstance = this;

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        tipButton.setVisibility(View.VISIBLE);

        callingRow = (RelativeLayout) findViewById(R.id.callingRel);
        smsRow = (RelativeLayout) findViewById(R.id.smsRel);
        locationRow = (RelativeLayout) findViewById(R.id.locationRel);
        contactRow = (RelativeLayout) findViewById(R.id.contactRel);
        calendarRow = (RelativeLayout) findViewById(R.id.calendarRel);
        notificationRow = (RelativeLayout) findViewById(R.id.notificationRel);
        bootRow = (RelativeLayout) findViewById(R.id.bootRel);
        microphoneRow = (RelativeLayout) findViewById(R.id.microphoneRel);
        storageRow = (RelativeLayout) findViewById(R.id.storageRel);
        cameraRow = (RelativeLayout) findViewById(R.id.cameraRel);
        anchorView = (RelativeLayout) findViewById(R.id.viewAnchor);

        callingCountText = (TextView) findViewById(R.id.callingAppsCountTxt);
        smsCountText = (TextView) findViewById(R.id.smsAppsCountTxt);
        locationCountText = (TextView) findViewById(R.id.locationAppsCountTxt);
        contactCountText = (TextView) findViewById(R.id.contactAppsCountTxt);
        calendarCountText = (TextView) findViewById(R.id.calendarAppsCountTxt);
        notificationCountText = (TextView) findViewById(R.id.notificationAppsCountTxt);
        bootCountText = (TextView) findViewById(R.id.bootAppsCountTxt);
        microphoneCountText = (TextView) findViewById(R.id.microphoneAppsCountTxt);
        storageCountText = (TextView) findViewById(R.id.storageAppsCountTxt);
        cameraCountText = (TextView) findViewById(R.id.cameraAppsCountTxt);

        callingRow.setOnClickListener(this);
        smsRow.setOnClickListener(this);
        locationRow.setOnClickListener(this);
        contactRow.setOnClickListener(this);
        calendarRow.setOnClickListener(this);
        notificationRow.setOnClickListener(this);
        tipButton.setOnClickListener(this);
        bootRow.setOnClickListener(this);
        microphoneRow.setOnClickListener(this);
        storageRow.setOnClickListener(this);
        cameraRow.setOnClickListener(this);
        backButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.permission));

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The color int is passed as its decimal text (int + ""), so an opaque ARGB color gives a
        // negative number string.
        countLabel = AppUtils.toColoredHtml(context.getResources().getString(R.string.contains_such_app)
                , (ContextCompat.getColor(context, R.color.light_gray) + ""));

        loadTask = new AppPermissionActivity.LoadPermissionAppsTask();
        // The thread pool executor lets this load run alongside other AsyncTasks rather than queue
        // behind them on the default serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Three-step load: reset the state on the UI thread, classify the apps off it, then publish
     * the counts on the UI thread.
     */
    private class LoadPermissionAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);

            // The counters must start at zero because buildPermissionLabels only ever increments
            // them; without this reset, a reload from onResume would add every app a second time.
            contactCount = 0;
            locationCount = 0;
            callingCount = 0;
            smsCount = 0;
            calendarCount = 0;
            notificationCount = 0;
            bootCount = 0;
            storageCount = 0;
            microphoneCount = 0;
            cameraCount = 0;

            appList.clear();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread, so it touches no views; all view updates wait for
            // onPostExecute.
            collectPermissionApps();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24
            // (N); older devices use the single-argument form. Each text is the count, a space,
            // then countLabel, for example 3 contact apps give "3 " + countLabel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                callingCountText.setText(Html.fromHtml(callingCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                smsCountText.setText(Html.fromHtml(smsCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                locationCountText.setText(Html.fromHtml(locationCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                contactCountText.setText(Html.fromHtml(contactCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                calendarCountText.setText(Html.fromHtml(calendarCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                notificationCountText.setText(Html.fromHtml(notificationCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                bootCountText.setText(Html.fromHtml(bootCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                storageCountText.setText(Html.fromHtml(storageCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                microphoneCountText.setText(Html.fromHtml(microphoneCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
                cameraCountText.setText(Html.fromHtml(cameraCount + " " + countLabel, Html.FROM_HTML_MODE_LEGACY));
            } else {
                callingCountText.setText(Html.fromHtml(callingCount + " " + countLabel));
                smsCountText.setText(Html.fromHtml(smsCount + " " + countLabel));
                locationCountText.setText(Html.fromHtml(locationCount + " " + countLabel));
                contactCountText.setText(Html.fromHtml(contactCount + " " + countLabel));
                calendarCountText.setText(Html.fromHtml(calendarCount + " " + countLabel));
                notificationCountText.setText(Html.fromHtml(notificationCount + " " + countLabel));
                bootCountText.setText(Html.fromHtml(bootCount + " " + countLabel));
                storageCountText.setText(Html.fromHtml(storageCount + " " + countLabel));
                microphoneCountText.setText(Html.fromHtml(microphoneCount + " " + countLabel));
                cameraCountText.setText(Html.fromHtml(cameraCount + " " + countLabel));
            }


            // The spinner is hidden only after all ten texts are set; onPreExecute made it
            // visible.
            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Selects apps whose getPermissions() is non-empty and that are not system apps, and builds
     * one model for each. Because the filter uses getPermissions() while the labels and counts use
     * getOriginalPermissions(), both lists play a part in the result.
     */
    private void collectPermissionApps() {
        for (AppsModel item1 : AppController.getInstance().installedApps) {
            if (!item1.getPermissions().isEmpty() && !item1.isSystemApp()) {
                // Besides returning the labels, this call increments the category counters, so
                // each qualifying app adds at most one to each category.
                String permHolder = buildPermissionLabels(context, item1.getOriginalPermissions());
                AppUtils.log("perm ", permHolder);
                AppInfoModel model = new AppInfoModel();

                // categoryTitle gains one label per category found in permHolder, each with a
                // leading space and appended in a fixed order. For example, an app with
                // READ_CONTACTS and CAMERA gets " " + contact label, then " " + camera label,
                // after whatever value categoryTitle starts with.
                if (permHolder.contains(context.getResources().getString(R.string.contact_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.contact_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.location_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.location_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.calling_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.calling_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.sms_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.sms_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.calendar_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.calendar_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.notification_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.notification_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.storage_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.storage_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.boot_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.boot_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.camera_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.camera_apps);
                }

                if (permHolder.contains(context.getResources().getString(R.string.microphone_apps))) {
                    model.categoryTitle += " " + context.getResources().getString(R.string.microphone_apps);
                }

                model.name = item1.getAppName();

                // A cached bitmap is preferred, and IconLoader is called by package name only when
                // none is stored.
                if (item1.getBitmap() != null) {
                    model.icon = item1.getBitmap();
                } else {
                    model.icon = IconLoader.loadIcon(context, item1.getPackageName());
                }

                model.packageClassName = item1.getPackageName();
                // This is the size of the original list, so a permission listed twice is counted
                // twice here, even though it adds only once to a category count.
                model.noOfPermission = item1.getOriginalPermissions().size();
                model.permissions.addAll(item1.getOriginalPermissions());
                appList.add(model);
            }
        }

        AppUtils.log("list_size_", appList.size() + " ");
    }

    // Returns the category labels matching the given permissions; each category is counted at most once per call.
    public String buildPermissionLabels(Context context, List<String> permissions) {
        // One flag per category. If READ_CONTACTS and WRITE_CONTACTS both appear, the first match
        // appends the contact label and raises contactCount, and the second is skipped by the
        // flag.
        boolean addedSmsIcon = false, addedLocationIcon = false, addedContactIcon = false, addedCallsIcon = false,
                addedReadCalendar = false, addedC2dmIcon = false, addedExternalStorageIcon = false, addedBootIcon = false, addedCameraIcon = false,
                addedMicrophoneIcon = false;
        // The contact label is appended with no leading space and every other label with one, so
        // an app without contact permissions gets a string that starts with a space.
        String permissionsText = "";

        // Each permission is tested against every category block in turn rather than stopping at
        // the first match; one permission name matches at most one block.
        for (String permission : permissions) {

            // equalsIgnoreCase means that a difference only in letter case still matches.
            if (permission.equalsIgnoreCase("android.permission.READ_CONTACTS")
                    || permission.equalsIgnoreCase("android.permission.WRITE_CONTACTS")) {

                if (!addedContactIcon) {
                    permissionsText += context.getResources().getString(R.string.contact_apps);
                    addedContactIcon = true;

                    contactCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.ACCESS_COARSE_LOCATION")
                    || permission.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION")) {

                if (!addedLocationIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.location_apps);
                    addedLocationIcon = true;

                    locationCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.PHONE_CALLS")
                    || permission.equalsIgnoreCase("android.permission.CALL_PHONE")
                    || permission.equalsIgnoreCase("android.permission.CALL_PRIVILEGED")
                    || permission.equalsIgnoreCase("android.permission.ANSWER_PHONE_CALLS")
                    || permission.equalsIgnoreCase("android.permission.BIND_INCALL_SERVICE")) {

                if (!addedCallsIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.calling_apps);
                    addedCallsIcon = true;
                    callingCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.RECEIVE_SMS")
                    || permission.equalsIgnoreCase("android.permission.READ_SMS")
                    || permission.equalsIgnoreCase("android.permission.SEND_SMS")
                    || permission.equalsIgnoreCase("android.permission.BROADCAST_SMS")) {

                if (!addedSmsIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.sms_apps);
                    addedSmsIcon = true;
                    smsCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.READ_CALENDAR")
                    || permission.equalsIgnoreCase("android.permission.WRITE_CALENDAR")) {

                if (!addedReadCalendar) {
                    permissionsText += " " + context.getResources().getString(R.string.calendar_apps);
                    addedReadCalendar = true;
                    calendarCount++;
                }
            }

            // The notifications category is detected from one permission only, the cloud-messaging
            // receive permission.
            if (permission.equalsIgnoreCase("com.google.android.c2dm.permission.RECEIVE")) {
                if (!addedC2dmIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.notification_apps);
                    addedC2dmIcon = true;
                    notificationCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.WRITE_EXTERNAL_STORAGE")
                    || permission.equalsIgnoreCase("android.permission.READ_EXTERNAL_STORAGE")) {
                if (!addedExternalStorageIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.storage_apps);
                    addedExternalStorageIcon = true;
                    storageCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.RECEIVE_BOOT_COMPLETED")) {
                if (!addedBootIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.boot_apps);
                    addedBootIcon = true;

                    bootCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.CAMERA")) {
                if (!addedCameraIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.camera_apps);
                    addedCameraIcon = true;

                    cameraCount++;
                }
            }

            if (permission.equalsIgnoreCase("android.permission.RECORD_AUDIO")) {
                if (!addedMicrophoneIcon) {
                    permissionsText += " " + context.getResources().getString(R.string.microphone_apps);
                    addedMicrophoneIcon = true;

                    microphoneCount++;
                }
            }
        }

        // An empty permission list returns an empty string and leaves every counter unchanged.
        return permissionsText;
    }

    /**
     * Each category row passes the same resource string that collectPermissionApps appended to
     * categoryTitle, so the opened screen receives the exact label text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                // Calls the superclass back handling directly, so the back button on screen
                // behaves like the system back key.
                super.onBackPressed();
                break;

            case R.id.callingRel:
                openCategory(context.getResources().getString(R.string.calling_apps));
                break;

            case R.id.smsRel:
                openCategory(context.getResources().getString(R.string.sms_apps));
                break;

            case R.id.locationRel:
                openCategory(context.getResources().getString(R.string.location_apps));
                break;

            case R.id.contactRel:
                openCategory(context.getResources().getString(R.string.contact_apps));
                break;

            case R.id.calendarRel:
                openCategory(context.getResources().getString(R.string.calendar_apps));
                break;

            case R.id.notificationRel:
                openCategory(context.getResources().getString(R.string.notification_apps));
                break;

            case R.id.bootRel:
                openCategory(context.getResources().getString(R.string.boot_apps));
                break;

            case R.id.microphoneRel:
                openCategory(context.getResources().getString(R.string.microphone_apps));
                break;

            case R.id.storageRel:
                openCategory(context.getResources().getString(R.string.storage_apps));
                break;

            case R.id.cameraRel:
                openCategory(context.getResources().getString(R.string.camera_apps));
                break;

            case R.id.tipImgBtn:
                // The tip text is shown through AppUtils anchored to anchorView, and tipPopup is
                // passed as it stands.
                AppUtils.showTipPopup(context, tipPopup,
                        context.getResources().getString(R.string.permissions_security_tip),
                        anchorView);
                break;

            default:
                break;
        }
    }

    /**
     * Starts SpecificCategoryApps with the category label as the Constants.EXTRA_CATEGORY extra.
     */
    private void openCategory(String category) {
        Intent intent = new Intent(context, SpecificCategoryApps.class);
        intent.putExtra(Constants.EXTRA_CATEGORY, category);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A load starts only when a refresh was asked for and no task is pending or running. If
        // the previous load is still running, needsRefresh stays set and a later resume tries
        // again.
        if (needsRefresh && (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED)) {
            // The flag is cleared before the new task starts, so a refresh request that arrives
            // during this load will cause another reload on a later resume.
            needsRefresh = false;
            loadTask = new AppPermissionActivity.LoadPermissionAppsTask();
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps this instance from clearing activeInstance after a newer instance has
        // already replaced it in its own initViews.
        if (activeInstance == this) {
            activeInstance = null;
        }
    }
}
