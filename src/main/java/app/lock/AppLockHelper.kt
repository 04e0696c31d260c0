/*
 * Builds intents for the password screens, keeps the unlock throttle in the "unlock_throttle"
 * preferences, decides which kind of block applies to a package, and keeps the overlay permission
 * notification in step with the permission. Throttle reads and writes all go through
 * loadThrottleState and saveThrottleState, with clock values from configProvider, and the four
 * throttle functions are each @Synchronized. The overlay notification is posted and cancelled
 * under one id, 7402, and a "notified" flag makes each post or cancel happen once per permission
 * change.
 */
package app.lock

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.Fragment

import app.callbacks2.BaseActivity
import app.common.AdUtils
import app.di.RoomQueryFunction

import landatro.device.manager.R
import landatro.device.manager.applock.CreatePasswordActivity
import landatro.device.manager.applock.VerifyPassword

import androidx.core.content.ContextCompat

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.snackbar.Snackbar



/**
 * Helpers for the app lock: password screens, unlock throttling and the
 * overlay permission notification.
 */
object AppLockHelper {

    /**
     * Supplies the current [ClockSnapshot] used by the throttle calculations.
     */
    @Volatile
    @JvmStatic
    var configProvider: RoomQueryFunction = RoomQueryFunction(8)

    /**
     * This helper under the name the lock screen's Java callers read, with the throttle
     * functions as members.
     */
    @JvmField
    val thirdInstance: AppLockHelper = this

    /**
     * Another Java-visible name for the same object as thirdInstance.
     */
    @JvmField
    val secondInstance: AppLockHelper = this

    /**
     * Java callers see this as resetThrottle; it forwards to the extension function of the same
     * name below.
     */
    @JvmName("resetThrottle")
    fun resetThrottleOf(context: Context) = resetThrottle(context)

    @JvmName("getRemainingLockoutMillis")
    fun remainingLockoutMillisOf(context: Context): Long = getRemainingLockoutMillis(context)

    @JvmStatic
    fun createPasswordIntent(context: Context, extras: Bundle?, resultExpected: Boolean): Intent {
        // Without a result expected, NEW_TASK lets a non-activity context start the screen. Extras
        // are added last, so a caller's bundle holding arg_is_set_result overrides the value set
        // here.
        val intent = Intent(context, CreatePasswordActivity::class.java).apply {
            if (!resultExpected) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("arg_is_set_result", resultExpected)
            extras?.let { putExtras(it) }
        }
        return intent
    }

    @JvmStatic
    fun createVerifyIntent(context: Context, type: Int?, extras: Bundle?): Intent {
        return Intent(context, VerifyPassword::class.java).apply {
            putExtra("ARG_TYPE", type)
            extras?.let { putExtras(it) }
        }
    }

    @JvmStatic
    fun formatSeconds(context: Context, millis: Long): String {
        // Rounds up to whole seconds so a wait never shows as 0 while time remains: 29001 ms gives
        // (29001 + 999) / 1000 = 30, 1 ms gives 1 and 0 gives 0.
        val totalSec = (millis + 999L) / 1000L
        return context.getString(R.string.lockout_wait, totalSec)
    }

    fun postOverlayPermissionNotification(context: Context) {
        // On Android 13 and later without notification permission, nothing is posted and no error
        // is raised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return

        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only when missing, so later calls reuse it with the name and
            // importance it was first given.
            if (manager.getNotificationChannel("protection_status") == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        "protection_status",
                        context.getString(R.string.protection_status_channel),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The same 7402 serves as request code and notification id; FLAG_UPDATE_CURRENT
            // replaces the extras of a matching existing PendingIntent rather than keeping the old
            // ones.
            val pi = PendingIntent.getActivity(
                context, 7402, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val title = context.getString(R.string.overlay_permission_title)
            val builder = NotificationCompat.Builder(context, "protection_status")
            builder.setSmallIcon(R.drawable.outline_notification_important_black_24)
            builder.setContentTitle(context.getString(R.string.protection_is_paused))
            builder.setContentText(title)
            val style = NotificationCompat.BigTextStyle()
            style.bigText(title)
            builder.setStyle(style)
            builder.setPriority(1)
            builder.setCategory("status")
            // Auto-cancel removes the notification once tapped, which opens this app's overlay
            // settings page.
            builder.setAutoCancel(true)
            builder.setContentIntent(pi)
            val notif = builder.build()
            NotificationManagerCompat.from(context).notify(7402, notif)
        } catch (e: Exception) {
            // Never crash from notification failures.
        }
    }

    fun loadThrottleState(context: Context): ThrottleState {
        // Missing keys read as no failures, no lockout and boot -1, the same values resetThrottle
        // writes.
        val prefs = context.applicationContext.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE)
        return ThrottleState(
            prefs.getInt("failures", 0),
            prefs.getLong("lockout_ms", 0L),
            prefs.getLong("start_elapsed", 0L),
            prefs.getLong("start_wall", 0L),
            prefs.getInt("start_boot", -1)
        )
    }

    fun saveThrottleState(context: Context, state: ThrottleState) {
        // commit writes synchronously, so a following loadThrottleState sees this state; its
        // boolean result is not checked.
        context.applicationContext
            .getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE)
            .edit()
            .putInt("failures", state.failures)
            .putLong("lockout_ms", state.lockoutMs)
            .putLong("start_elapsed", state.startElapsed)
            .putLong("start_wall", state.startWall)
            .putInt("start_boot", state.startBoot)
            .commit()
    }

    @JvmStatic
    fun startVerifyForResult(activity: Activity, requestCode: Int, type: Int) {
        activity.startActivityForResult(createVerifyIntent(activity, type, null), requestCode)
    }

    @JvmStatic
    fun startVerifyForResult(
        fragment: Fragment,
        requestCode: Int,
        type: Int? = null,
        extras: Bundle? = null
    ) {
        // requireContext throws if the fragment is not attached.
        fragment.startActivityForResult(createVerifyIntent(fragment.requireContext(), type, extras), requestCode)
    }

    @JvmStatic
    fun startCreatePassword(fragment: Fragment?) {
        // A null fragment does nothing; resultExpected is true, so the intent gets no NEW_TASK
        // flag and the result returns under request code 37.
        fragment?.startActivityForResult(createPasswordIntent(fragment.requireContext(), null, true), 37)
    }

    /**
     * Drives overlay permission state based on a proper state machine.
     *
     * - POST: not granted AND not yet notified → post status notification once.
     * - CANCEL: granted AND was previously notified → cancel the status notification once.
     * - NONE: any other state (still denied after notifying, still granted after notifying)
     *         → no-op.
     */
    @Synchronized
    fun updateOverlayNotification(context: Context): Boolean {
        val overlayGranted = Settings.canDrawOverlays(context)
        val prefs = context.applicationContext
            .getSharedPreferences("protection_paused", Context.MODE_PRIVATE)
        val alreadyNotified = prefs.getBoolean("notified", false)

        // Example: denied and not notified gives POST and sets the flag; a later call while still
        // denied gives NONE; once granted, CANCEL clears the flag, so losing the permission again
        // posts again.
        val action = when {
            !overlayGranted && !alreadyNotified -> ToolbarBaseBinding.POST
            overlayGranted && alreadyNotified  -> ToolbarBaseBinding.CANCEL
            else                               -> ToolbarBaseBinding.NONE
        }
        when (action) {
            ToolbarBaseBinding.POST -> {
                postOverlayPermissionNotification(context)
                prefs.edit().putBoolean("notified", true).apply()
            }
            ToolbarBaseBinding.CANCEL -> {
                // A null tag with id 7402 matches the notify call, which uses no tag.
                NotificationManagerCompat.from(context)
                    .cancel(null, 7402)
                prefs.edit().putBoolean("notified", false).apply()
            }
            ToolbarBaseBinding.NONE -> { /* no-op */ }
        }
        // Returns the permission state, not whether anything was posted or cancelled.
        return overlayGranted
    }
}

suspend fun AppLockHelper.eval(
    input: LockInputState,
    rules: suspend () -> Boolean,
    ex: suspend () -> Boolean
): LockOutcome {
    // Checks run in a fixed order and the first match wins, so a Settings package is never blocked
    // and an app lock outranks pause, focus and limit; the suspending rules and ex are only called
    // when reached.
    val pkg = input.packageName

    // 1. Settings packages.
    if (SettingsPackages.isSettingsPackage(pkg)) {
        return LockOutcome(BlockKind.NONE, true, 4)
    }

    // 2. App-lock check.
    val lockedNow = input.locked.contains(pkg)
    // An unlock counts only while still valid and only for this very package; unlocking another
    // app does not open this one.
    val unlockedValid = input.lastTimeUnlocked && input.lastUnlockedApp == pkg
    if (lockedNow && !unlockedValid) {
        return LockOutcome(BlockKind.APP_LOCK, false, 6)
    }
    // A locked app that passed the unlock check still reports false here: a locked, just-unlocked
    // package found in paused gives PAUSED with false.
    val allowAfterUnlock = !lockedNow

    // 3. Paused apps.
    if (pkg in input.paused) {
        return LockOutcome(BlockKind.PAUSED, allowAfterUnlock, 4)
    }

    // 4. Focus mode.
    if (input.focusModeEnabled && rules()) {
        return LockOutcome(BlockKind.FOCUS, allowAfterUnlock, 4)
    }

    // 5. Usage limit.
    if (ex()) {
        return LockOutcome(BlockKind.LIMIT, allowAfterUnlock, 4)
    }

    return LockOutcome(
        BlockKind.NONE,
        allowAfterUnlock,
        input.isLauncher
    )
}

@Synchronized
fun AppLockHelper.getRemainingLockoutMillis(context: Context): Long {
    // Reading has a side effect: the refreshed state is saved before the remaining time is
    // computed.
    val clock = configProvider.invoke(context) as ClockSnapshot
    var s = loadThrottleState(context)
    s = AdUtils.refreshThrottleState(s, clock)
    saveThrottleState(context, s)

    if (s.lockoutMs <= 0L) return 0L

    // Measure with the elapsed clock while the boot count still matches and the
    // elapsed clock has not gone backwards; otherwise fall back to wall-clock time.
    val elapsed = if (s.startBoot == clock.boot) {
        if (clock.elapsed >= s.startElapsed) clock.elapsed - s.startElapsed
        else maxOf(0L, clock.wall - s.startWall)
    } else {
        maxOf(0L, clock.wall - s.startWall)
    }
    // Example: a 30000 ms lockout started at elapsed 100000 and read at 112000 on the same boot
    // gives 12000 elapsed and 18000 remaining; a wall clock set back yields 0 elapsed and the full
    // 30000, and coerceIn keeps the result within 0..lockoutMs.
    val remaining = s.lockoutMs - elapsed
    return remaining.coerceIn(0L, s.lockoutMs)
}

@Synchronized
fun AppLockHelper.resetThrottle(context: Context) {
    // Writes the same defaults loadThrottleState returns for missing keys, committed
    // synchronously.
    context.applicationContext
        .getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE)
        .edit()
        .putInt("failures", 0)
        .putLong("lockout_ms", 0L)
        .putLong("start_elapsed", 0L)
        .putLong("start_wall", 0L)
        .putInt("start_boot", -1)
        .commit()
}

/**
 * Counts one wrong PIN or pattern toward the throttle that the lock screens read: every fifth
 * failure in a row starts a 30 second lockout (as Android's own lock screen does), measured from
 * the clocks getRemainingLockoutMillis reads. A right entry resets the count (resetThrottle).
 */
@Synchronized
fun AppLockHelper.recordFailure(context: Context) {
    val clock = configProvider.invoke(context) as ClockSnapshot
    val s = AdUtils.refreshThrottleState(loadThrottleState(context), clock)
    // Example: 4 stored failures become 5, and 5 % 5 == 0 starts a fresh 30000 ms lockout stamped
    // with all three current clocks; a sixth failure keeps the existing lockout fields unchanged;
    // the tenth starts another.
    val failures = s.failures + 1
    saveThrottleState(
        context,
        if (failures % 5 == 0) ThrottleState(failures, 30_000L, clock.elapsed, clock.wall, clock.boot)
        else ThrottleState(failures, s.lockoutMs, s.startElapsed, s.startWall, s.startBoot)
    )
}

@Synchronized
fun AppLockHelper.peekLockoutMillis(context: Context): Long {
    // Unlike getRemainingLockoutMillis this neither refreshes nor saves the state; it only reads
    // and computes the same remaining time.
    val s = loadThrottleState(context)
    val clock = configProvider.invoke(context) as ClockSnapshot
    if (s.lockoutMs <= 0L) return 0L
    val elapsed = if (s.startBoot == clock.boot) {
        if (clock.elapsed >= s.startElapsed) clock.elapsed - s.startElapsed
        else maxOf(0L, clock.wall - s.startWall)
    } else {
        maxOf(0L, clock.wall - s.startWall)
    }
    return (s.lockoutMs - elapsed).coerceIn(0L, s.lockoutMs)
}

fun AppLockHelper.showOverlaySnackbar(
    activity: BaseActivity,
    root: View,
    snackbar: Snackbar?,
    allowRetry: Boolean
): Snackbar? {
    // The previous bar is dismissed on every call, so callers should pass back the bar this
    // returns.
    snackbar?.dismiss()
    return when {
        Settings.canDrawOverlays(activity) -> {
            // Permission granted: bring the notification state up to date.
            updateOverlayNotification(activity)
            null
        }
        !allowRetry -> null
        else -> {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action, a dismissal or
            // the next call removes it.
            val bar = Snackbar.make(root, root.resources.getText(R.string.overlay_permission_message), -2)
            // Started from the activity itself, so this settings intent needs no NEW_TASK flag.
            bar.setAction(bar.context.getText(R.string.lbl_go_to_setting)) {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                )
            }
            bar.show()
            bar
        }
    }
}
