/*
 * Presents a settings screen of notification checkboxes whose states are read from and written
 * back to the AppUtils preferences. It also schedules or cancels the broadcast alarms aimed at
 * NewFilesAddedService. initViews binds every box to its stored value, and onCheckedChanged then
 * routes each toggle by view id. The daily and weekly new-files options exclude each other and
 * share PendingIntents keyed by request codes 111 (daily repeating) and 112 (one-shot weekly);
 * cancelAlarm rebuilds a matching PendingIntent to clear either one. The reminder box registers or
 * unregisters a storage-low receiver held by AppController on the application context.
 */
package landatro.device.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Calendar;

import service.NewFilesAddedService;

import utils.AppUtils;

import static helpers.AppHelper.cancelNotification;
import static helpers.AppHelper.formatDate;
import static helpers.AppHelper.formatTimestamp;
import static helpers.AppHelper.logDebug;
import static helpers.AppHelper.logException;
import static helpers.AppHelper.showNotification;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context context;
    private AppUtils preferences;

    private ImageButton backButton;
    private TextView titleText;

    private CheckBox remindCheck, showNotificationCheck, ramBoosterCheck, installUninstallCheck,
    newFilesCheck, whatsAppCheck, duplicateFileCheck, junkFileCheck, appUpdateCheck, weeklyNewFilesCheck;
    /**
     * Cover over the weekly option, visible exactly while the daily new-files preference is on;
     * initViews and the newFilesChck branch keep it in step.
     */
    private View weeklyOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        preferences = new AppUtils(context);

        titleText =  findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.notification_settting));
        remindCheck =  findViewById(R.id.remindChck);
        showNotificationCheck =  findViewById(R.id.showNotificationChck);
        ramBoosterCheck =  findViewById(R.id.ramBoosterChck);
        installUninstallCheck =  findViewById(R.id.installUninstallChck);
        newFilesCheck =  findViewById(R.id.newFilesChck);
        whatsAppCheck =  findViewById(R.id.whatsAppchck);
        duplicateFileCheck =  findViewById(R.id.duplicateFilechck);
        junkFileCheck =  findViewById(R.id.junkFilechck);
        appUpdateCheck =  findViewById(R.id.appUpdatechck);
        weeklyNewFilesCheck =  findViewById(R.id.weeklyNewFilesChck);

        // States are restored before any listener is attached, so these setChecked calls cannot
        // fire onCheckedChanged and reschedule alarms on every screen open.
        remindCheck.setChecked(preferences.isRemindEnabled());
        showNotificationCheck.setChecked(preferences.isShowNotificationEnabled());
        ramBoosterCheck.setChecked(preferences.isRamBoosterEnabled());
        installUninstallCheck.setChecked(preferences.isInstallUninstallEnabled());
        newFilesCheck.setChecked(preferences.isNewFilesEnabled());
        whatsAppCheck.setChecked(preferences.isWhatsAppEnabled());
        weeklyNewFilesCheck.setChecked(preferences.isWeeklyNewFilesEnabled());
        duplicateFileCheck.setChecked(preferences.isDuplicateFileEnabled());
        junkFileCheck.setChecked(preferences.isJunkFileEnabled());
        appUpdateCheck.setChecked(preferences.isAppUpdateEnabled());

        remindCheck.setOnCheckedChangeListener(this);
        showNotificationCheck.setOnCheckedChangeListener(this);
        ramBoosterCheck.setOnCheckedChangeListener(this);
        installUninstallCheck.setOnCheckedChangeListener(this);
        newFilesCheck.setOnCheckedChangeListener(this);
        whatsAppCheck.setOnCheckedChangeListener(this);
        duplicateFileCheck.setOnCheckedChangeListener(this);
        junkFileCheck.setOnCheckedChangeListener(this);
        appUpdateCheck.setOnCheckedChangeListener(this);
        weeklyNewFilesCheck.setOnCheckedChangeListener(this);

        weeklyOverlay =  findViewById(R.id.weeklyOverlay);
        if (preferences.isNewFilesEnabled())
            weeklyOverlay.setVisibility(View.VISIBLE);
        else
            weeklyOverlay.setVisibility(View.GONE);

        backButton =  findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case persists the new state first; only some cases also act on notifications,
        // alarms or receivers.
        int id = buttonView.getId();
        switch (id){
            case R.id.showNotificationChck:
                logDebug("checkbox_lister ", "notification " + isChecked);
                preferences.setShowNotificationEnabled(isChecked);
                // Turning the option off removes notification id 0 rather than only hiding future
                // ones.
                if (isChecked) showNotification(context);
                else cancelNotification(context, 0);
                break;

            case R.id.ramBoosterChck:
                preferences.setRamBoosterEnabled(isChecked);
                break;

            case R.id.installUninstallChck:
                preferences.setInstallUninstallEnabled(isChecked);
                break;

            case R.id.newFilesChck:
                preferences.setNewFilesEnabled(isChecked);
                // Enabling clears both request codes before scheduling, so at most one new-files
                // alarm is pending. Unticking the weekly box re-enters this method with false only
                // if it was ticked, which merely stores the weekly flag as false.
                if (preferences.isNewFilesEnabled()) {
                    cancelAlarm(111);
                    cancelAlarm(112);
                    scheduleNewFilesAlarm();
                    weeklyNewFilesCheck.setChecked(false);
                    weeklyOverlay.setVisibility(View.VISIBLE);
                } else {
                    // Only the daily alarm (111) is cancelled here; a pending weekly alarm is left
                    // as it is.
                    cancelAlarm(111);
                    weeklyOverlay.setVisibility(View.GONE);
                }
                break;

            case R.id.weeklyNewFilesChck:
                preferences.setWeeklyNewFilesEnabled(isChecked);
                // When enabled, the daily preference is switched off and both alarms cleared
                // before the one-shot weekly alarm is set. Unticking only stores the flag, so an
                // already scheduled 112 alarm still fires.
                if (preferences.isWeeklyNewFilesEnabled()) {
                    preferences.setNewFilesEnabled(false);
                    cancelAlarm(111);
                    cancelAlarm(112);
                    scheduleWeeklyNewFiles();
                }
                break;

            case R.id.whatsAppchck:
                preferences.setWhatsAppEnabled(isChecked);
                break;

            case R.id.duplicateFilechck:
                preferences.setDuplicateFileEnabled(isChecked);
                break;

            case R.id.junkFilechck:
                preferences.setJunkFileEnabled(isChecked);
                break;

            case R.id.appUpdatechck:
                preferences.setAppUpdateEnabled(isChecked);
                break;

            case R.id.remindChck:
                logDebug("checkbox_lister ", "remind " + isChecked);
                preferences.setRemindEnabled(isChecked);
                if (!isChecked) {
                    try {
                        cancelNotification(context, 1);
                        // The receiver lives on the application context so it outlives this
                        // activity; unregistering one that is not registered throws
                        // IllegalArgumentException, which the catch logs.
                        context.getApplicationContext().unregisterReceiver(AppController.storageReceiver);
                    } catch (Exception ex) {
                        logException(ex);
                    }
                } else {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                    // Listens only for ACTION_DEVICE_STORAGE_LOW broadcasts.
                    context.getApplicationContext().registerReceiver(AppController.storageReceiver, filter);
                }
                break;

            case R.id.backupFileChck:
                logDebug("checkbox_lister ", "backup " + isChecked);
                preferences.setBackupEnabled(isChecked);
                break;
        }
    }

    /**
     * Builds today's 20:00:00 only to decide which day the repeating alarm starts on. At 18:30 the
     * alarm starts today at 20:00; at 21:15 it starts tomorrow at 20:00. setRepeatingAlarm
     * recomputes its own start time from the clock. Both branches set the weekly-alarm preference
     * to true.
     */
    private void scheduleNewFilesAlarm() {
        Calendar dailyCalendar = Calendar.getInstance();
        dailyCalendar.setTimeInMillis(System.currentTimeMillis());
        dailyCalendar.set(Calendar.SECOND, 0);
        dailyCalendar.set(Calendar.HOUR_OF_DAY, 20);
        dailyCalendar.set(Calendar.MINUTE, 0);

        long current = System.currentTimeMillis();
        if(current < dailyCalendar.getTimeInMillis()) {
            preferences.setWeeklyAlarmSet(true);
            setRepeatingAlarm(false);
        } else {
            preferences.setWeeklyAlarmSet(true);
            dailyCalendar.add(Calendar.DAY_OF_WEEK, 1);
            dailyCalendar.set(Calendar.HOUR_OF_DAY, 20);
            dailyCalendar.set(Calendar.MINUTE, 0);
            setRepeatingAlarm(true);
        }
    }

    /**
     * Starts a daily RTC_WAKEUP alarm at 20:00:00, today or, with addDay, tomorrow. Adding to
     * DAY_OF_WEEK advances the date across month and year ends. From KitKat on, setRepeating is
     * inexact, so delivery may drift from 20:00.
     */
    private void setRepeatingAlarm(boolean addDay) {
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (addDay) {
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }

        logDebug("repeating_alarm_time ", formatTimestamp(calendar.getTimeInMillis(),
                "yyyy MMM dd HH:mm:ss"));

        Intent intentNewFilesService = new Intent(this, NewFilesAddedService.class);
        // Request code 111 is the daily alarm's key; FLAG_UPDATE_CURRENT reuses an existing
        // matching PendingIntent, so repeated scheduling replaces the alarm instead of adding a
        // second one.
        PendingIntent pendingIntentNewFilesService = PendingIntent.getBroadcast(this,
                111, intentNewFilesService, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntentNewFilesService);
    }

    /**
     * PendingIntents match on request code plus an equal intent, so this rebuilds the same token
     * used when scheduling. Cancelling both the token and the alarm stops any future delivery. If
     * nothing was scheduled, getBroadcast creates a token that is cancelled at once.
     */
    private void cancelAlarm(int alarmId) {
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, NewFilesAddedService.class);
        PendingIntent sender = PendingIntent.getBroadcast(this, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        sender.cancel();
        alarmManager.cancel(sender);
    }

    /**
     * Schedules a single alarm seven days ahead at 20:00:00; on a Monday at 10:00 it fires the
     * next Monday at 20:00. Nothing in this class re-arms it after it fires.
     */
    private void scheduleWeeklyNewFiles() {
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        Intent intentNewFilesService = new Intent(this, NewFilesAddedService.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_WEEK, 7);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long millis = calendar.getTimeInMillis();

        PendingIntent pendingIntentNewFilesService = PendingIntent.getBroadcast(this,
                112, intentNewFilesService, PendingIntent.FLAG_UPDATE_CURRENT);
        logDebug("setupNewFileWeekly ", formatDate(millis, "yyyy-MM-dd HH:mm"));

        // setExact exists from KitKat on, where plain set() became inexact; older versions are
        // exact with set().
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, millis, pendingIntentNewFilesService);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, millis, pendingIntentNewFilesService);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The header back button follows the normal back behaviour.
            case R.id.backImgBtn:
                onBackPressed();
                break;
        }
    }
}
