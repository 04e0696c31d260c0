/*
 * Lets the user switch eight notification preferences on and off and keeps each one's side effects
 * in step. After the integrity check, onCreate loads each check box from SharedPreferences keys
 * and only then attaches this activity as their listener. onCheckedChanged writes the matching key
 * and, for some boxes, registers or unregisters a receiver, shows or cancels a notification, or
 * sets or cancels an AlarmHelper reminder. The new-files and weekly boxes are linked and share the
 * newFile reminder tag; scheduleNotification and scheduleAlarm pick the next 20:00 for the daily
 * reminder. injectMembers must fill prefs, context and analytics before onCreate reads them.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import com.google.android.gms.ads.AdView;
import app.utils.AppUtils;
import app.ads.AdUtils;
import app.util3.AlarmHelper;
import alarms.NotificationHelper;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.handler.TaskHandler;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import landatro.device.manager.application.AppController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import np.AppIntegrityChecker;

public class NotificationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public TextView titleView;
    public FrameLayout adContainer;
    public TaskHandler analytics;
    public CheckBox batteryLowCheckBox;
    public CheckBox notificationCheckBox;
    public CheckBox installUninstallCheckBox;
    public CheckBox newFilesCheckBox;
    public CheckBox whatsappCheckBox;
    public CheckBox duplicateFileCheckBox;
    public CheckBox appUpdateCheckBox;
    public CheckBox weeklyNewFilesCheckBox;
    /**
     * Makes injectMembers run its body only once, even if it is called again.
     */
    public boolean initialized = false;

    public NotificationActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(24, this));
    }

    // Field injection from the generated activity component
    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            // analytics is read in onCreate right after super.onCreate, so this assignment must
            // have run by then or trackScreen throws NullPointerException.
            analytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button is routed here; clicks with any other id are ignored.
        if (id == R.id.back_btn) onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (AppIntegrityChecker.checkIntegrity(this)) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_notification);
            analytics.trackScreen("Notification preference Activity");
            titleView = findViewById(R.id.mainTitle);
            adContainer = findViewById(R.id.banner_view_container);
            titleView.setText(getString(R.string.Notification_and_Alerts));
            batteryLowCheckBox = findViewById(R.id.battery_low_check_box);
            notificationCheckBox = findViewById(R.id.daily_status_notification_check_box);
            installUninstallCheckBox = findViewById(R.id.install_uninstall_check_box);
            newFilesCheckBox = findViewById(R.id.new_files_check_box);
            whatsappCheckBox = findViewById(R.id.whatsapp_check_box);
            duplicateFileCheckBox = findViewById(R.id.duplicate_file_check_box);
            appUpdateCheckBox = findViewById(R.id.app_update_check_box);
            weeklyNewFilesCheckBox = findViewById(R.id.weekly_new_files_check_box);
            // Defaults differ by key: battery low and daily status start off when never saved, and
            // every other box starts on.
            batteryLowCheckBox.setChecked(prefs.prefs.getBoolean("notify_battery_low", false));
            notificationCheckBox.setChecked(prefs.prefs.getBoolean("notification_status", false));
            installUninstallCheckBox.setChecked(prefs.prefs.getBoolean("install_uninstall_notify", true));
            boolean isNewFilesNotifyEnabled = prefs.prefs.getBoolean("new_files_notify", true);
            boolean isWeeklySelected = prefs.prefs.getBoolean("weekly_new_files_notify", true);
            // The new-files box shows checked when either the daily or the weekly key is true,
            // e.g. new_files_notify false with weekly_new_files_notify true still checks it.
            if (isNewFilesNotifyEnabled || isWeeklySelected)
                newFilesCheckBox.setChecked(true);
            else
                newFilesCheckBox.setChecked(false);
            whatsappCheckBox.setChecked(prefs.prefs.getBoolean("whatsapp_notify", true));
            weeklyNewFilesCheckBox.setChecked(prefs.prefs.getBoolean("weekly_new_files_notify", true));
            duplicateFileCheckBox.setChecked(prefs.prefs.getBoolean("duplicate_file_notify", true));
            appUpdateCheckBox.setChecked(prefs.prefs.getBoolean("app_update_notify", true));
            // Listeners are attached only after every box is set, so loading saved state does not
            // write preferences or touch alarms.
            batteryLowCheckBox.setOnCheckedChangeListener(this);
            notificationCheckBox.setOnCheckedChangeListener(this);
            installUninstallCheckBox.setOnCheckedChangeListener(this);
            newFilesCheckBox.setOnCheckedChangeListener(this);
            whatsappCheckBox.setOnCheckedChangeListener(this);
            duplicateFileCheckBox.setOnCheckedChangeListener(this);
            appUpdateCheckBox.setOnCheckedChangeListener(this);
            weeklyNewFilesCheckBox.setOnCheckedChangeListener(this);
            // The weekly box stays usable only while one of the two new-files keys is on, the same
            // link that onCheckedChanged keeps when either box changes.
            if (isNewFilesNotifyEnabled || isWeeklySelected)
                weeklyNewFilesCheckBox.setEnabled(true);
            else
                weeklyNewFilesCheckBox.setEnabled(false);
            ((ImageButton) findViewById(R.id.back_btn)).setOnClickListener(this);
        } else {
            System.exit(0);
            finish();
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case saves its key with apply(), which updates the in-memory values at once, so
        // reads later in the same case already see the new value.
        switch (buttonView.getId()) {
            case R.id.app_update_check_box:
                prefs.editor.putBoolean("app_update_notify", isChecked);
                prefs.editor.apply();
                break;
            case R.id.battery_low_check_box:
                prefs.editor.putBoolean("notify_battery_low", isChecked);
                prefs.editor.apply();
                // Turning it off cancels notification 1 and unregisters the shared AppController
                // receiver; unregisterReceiver throws IllegalArgumentException when the receiver
                // is not registered, and the catch drops that and any other failure.
                if (!isChecked) {
                    try {
                        ArrayList items = NotificationHelper.items;
                        NotificationHelper.cancelNotification(getContext(), 1);
                        getApplicationContext().unregisterReceiver(AppController.memoryLowReceiver);
                        break;
                    } catch (Exception e) {
                        break;
                    }
                } else {
                    // Turning it on registers the shared receiver on the application context for
                    // ACTION_DEVICE_STORAGE_LOW.
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                    getApplicationContext().registerReceiver(AppController.memoryLowReceiver, intentFilter, 4);
                    break;
                }
            case R.id.daily_status_notification_check_box:
                prefs.editor.putBoolean("notification_status", isChecked);
                prefs.editor.apply();
                // Checking shows the backup notification; unchecking cancels notification 0, a
                // different id from the battery case.
                if (isChecked) {
                    ArrayList items = NotificationHelper.items;
                    NotificationHelper.showBackupNotification(getContext());
                } else {
                    ArrayList items = NotificationHelper.items;
                    NotificationHelper.cancelNotification(getContext(), 0);
                }
                break;
            case R.id.duplicate_file_check_box:
                if (isChecked) {
                    Log.d("DublicateFileReceiver", "onCheckedChanged: ");
                    // A reminder is set 20000 ms (20 s) from now with id 3 under the duplicate
                    // tag; unchecking cancels by that same tag, and the preference is written
                    // after either call.
                    AlarmHelper.setReminder(getContext(), System.currentTimeMillis() + (long) 20000, "3", "duplicate", false, true);
                } else {
                    AlarmHelper.cancelAlarm(getContext(), "duplicate");
                }
                prefs.editor.putBoolean("duplicate_file_notify", isChecked);
                prefs.editor.apply();
                break;
            case R.id.install_uninstall_check_box:
                prefs.editor.putBoolean("install_uninstall_notify", isChecked);
                prefs.editor.apply();
                break;
            case R.id.new_files_check_box:
                prefs.editor.putBoolean("new_files_notify", isChecked);
                prefs.editor.apply();
                // The read-back always equals isChecked, because apply() has already updated the
                // in-memory value.
                boolean isNotifyEnabled = prefs.prefs.getBoolean("new_files_notify", true);
                if (!isNotifyEnabled) {
                    // Unchecking the weekly box fires this listener again for it when its state
                    // changes, so the weekly case runs with false before the lines below save
                    // false, disable the box and cancel the newFile reminder.
                    weeklyNewFilesCheckBox.setChecked(false);
                    prefs.editor.putBoolean("weekly_new_files_notify", false);
                    prefs.editor.apply();
                    weeklyNewFilesCheckBox.setEnabled(false);
                    AlarmHelper.cancelAlarm(getContext(), "newFile");
                    break;
                } else {
                    // Checking new files also unchecks weekly; if weekly was checked, its case
                    // runs, sees the new-files box on and calls scheduleNotification, which is
                    // then called again below.
                    weeklyNewFilesCheckBox.setChecked(false);
                    weeklyNewFilesCheckBox.setEnabled(true);
                    scheduleNotification();
                    break;
                }
            case R.id.weekly_new_files_check_box:
                prefs.editor.putBoolean("weekly_new_files_notify", isChecked);
                prefs.editor.apply();
                // Weekly off: if the new-files box is still on, the daily flag is restored and
                // daily reminders resume through scheduleNotification; otherwise the newFile
                // reminder is cancelled.
                if (!prefs.prefs.getBoolean("weekly_new_files_notify", true)) {
                    if (newFilesCheckBox.isChecked()) {
                        prefs.editor.putBoolean("new_files_notify", true);
                        prefs.editor.apply();
                        scheduleNotification();
                        break;
                    } else {
                        AlarmHelper.cancelAlarm(getContext(), "newFile");
                        break;
                    }
                } else {
                    // Weekly on clears the daily flag and sets one reminder seven days ahead at
                    // 20:00:00 with id 1 under the same newFile tag the daily reminder uses.
                    prefs.editor.putBoolean("new_files_notify", false);
                    prefs.editor.apply();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // Adding 7 to DAY_OF_WEEK moves the date seven days ahead: toggled at 10:15 on
                    // a Monday, the time becomes the next Monday at 20:00:00, keeping the current
                    // milliseconds because they are never cleared.
                    calendar.add(Calendar.DAY_OF_WEEK, 7);
                    calendar.set(Calendar.HOUR_OF_DAY, 20);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    final long selectedTimestamp = calendar.getTimeInMillis();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    Calendar alarmCalendar = Calendar.getInstance();
                    alarmCalendar.setTimeInMillis(selectedTimestamp);
                    String the_string_response = simpleDateFormat.format(alarmCalendar.getTime());
                    AlarmHelper.setReminder(context, selectedTimestamp, "1", "newFile", false, false);
                    break;
                }
            case R.id.whatsapp_check_box:
                if (isChecked) {
                    Log.d("DublicateFileReceiver", "onCheckedChanged: ");
                    // Same pattern as duplicate files, with id 2 and the whatsapp tag; the
                    // preference is written after the alarm call.
                    AlarmHelper.setReminder(getContext(), System.currentTimeMillis() + (long) 20000, "2", "whatsapp", false, true);
                } else {
                    AlarmHelper.cancelAlarm(getContext(), "whatsapp");
                }
                prefs.editor.putBoolean("whatsapp_notify", isChecked);
                prefs.editor.apply();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is shown in adContainer on each resume; onCreate has already looked that
        // container up.
        AppUtils.showBannerAd(adContainer);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // AppUtils.bannerAdView is a static shared view that may be null, so it is paused only
        // when present.
        AdView bannerAd = AppUtils.bannerAdView;
        if (bannerAd != null) {
            AdUtils.pauseAd(bannerAd);
        }
        AdView interAd = AppUtils.bannerAdView;
        if (interAd != null) {
            interAd.pause();
        }
    }

    /**
     * Both branches set repeating_notification_status to true; they differ only in whether the
     * 20:00 reminder is for today or tomorrow.
     */
    public final void scheduleNotification() {
        Calendar calendar = Calendar.getInstance();
        long timestamp = System.currentTimeMillis();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        // True while today's 20:00:00 is still ahead: at 19:00 the reminder is set for today, and
        // at 21:30 control falls to scheduleAlarm(true) for tomorrow.
        boolean isAfter = System.currentTimeMillis() < calendar.getTimeInMillis();
        if (isAfter) {
            prefs.editor.putBoolean("repeating_notification_status", true);
            prefs.editor.apply();
            scheduleAlarm(false);
        } else {
            prefs.editor.putBoolean("repeating_notification_status", true);
            prefs.editor.apply();
            // These changes stay in the local calendar; scheduleAlarm rebuilds its own time from
            // the current clock and uses only the flag.
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            scheduleAlarm(true);
        }
    }

    /**
     * The reminder handed to AlarmHelper fires at the computed 20:00 start time with id "1" under the "newFile"
     * tag. That is the same tag the new-files and weekly handlers cancel.
     */
    public final void scheduleAlarm(boolean isTomorrow) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.setTimeInMillis(System.currentTimeMillis());
        // With isTomorrow false, today's 20:00:00 is used without checking whether it has passed,
        // so the caller must decide, as scheduleNotification does; with true it moves one day
        // ahead first, e.g. 21:30 on the 5th becomes 20:00:00 on the 6th.
        if (!isTomorrow) {
            alarmStartTime.set(Calendar.HOUR_OF_DAY, 20);
            alarmStartTime.set(Calendar.MINUTE, 0);
            alarmStartTime.set(Calendar.SECOND, 0);
        } else {
            alarmStartTime.add(Calendar.DAY_OF_WEEK, 1);
            alarmStartTime.set(Calendar.HOUR_OF_DAY, 20);
            alarmStartTime.set(Calendar.MINUTE, 0);
            alarmStartTime.set(Calendar.SECOND, 0);
        }
        String the_string_response = new SimpleDateFormat("yyyy MMM dd HH:mm:ss").format(new Date(alarmStartTime.getTimeInMillis()));
        AlarmHelper.setReminder(context, alarmStartTime.getTimeInMillis(), "1", "newFile", false, false);
    }
}
