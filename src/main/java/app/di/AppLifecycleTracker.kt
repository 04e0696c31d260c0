/*
 * Tracks whether the app is in the foreground by counting started activities minus stopped ones.
 * The create, pause and resume callbacks share one wake lock and the keep-screen-on flag. Start
 * and stop act only when the count moves between zero and one: the first start schedules a delayed
 * dispatch, and the last stop cancels it, reports the session and stamps the time.
 */
package app.di

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDelegate

import androidx.core.view.ViewCompat

import app.callbacks2.FailureInsetsListener
import app.core.AppPrefs
import app.core.StringUtils
import app.media.MediaUtils
import app.ads.DispatchRunnable
import app.work.WorkScheduler

/**
 * Counts started activities and keeps the screen on while an activity is resumed,
 * through the keep-screen-on window flag, also holding a [PowerManager.WakeLock] when one exists.
 * When the first activity starts, a recorded night-mode test stores night mode 1 and
 * restarts that activity; when the last one stops, the current session is reported.
 */
class AppLifecycleTracker(private val preferences: AppPrefs) : Application.ActivityLifecycleCallbacks {

    private var activityCount    = 0
    private var powerManager:    PowerManager? = null
    private var wakeLock:        PowerManager.WakeLock? = null
    private var handler:         Handler?      = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every created activity overwrites powerManager and wakeLock, so pause and resume act on
        // the lock made for the most recently created activity.
        powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = try {
            val pm = powerManager
            // The lock is only created when WAKE_LOCK is granted; otherwise, or if creation
            // throws, wakeLock stays null and resume relies on the window flag alone.
            if (activity.packageManager.checkPermission(Manifest.permission.WAKE_LOCK, activity.packageName) == PackageManager.PERMISSION_GRANTED && pm != null) {
                pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "devicekit:DeviceKit_lock")
            } else null
        } catch (e: Throwable) {
            null
        }

        // The crop screen gets its own window insets handling.
        if (activity.javaClass.name.contains("UCropActivity")) {
            val frameLayout = activity.findViewById<View>(android.R.id.content)
            frameLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, FailureInsetsListener(5)) }
        }
    }

    override fun onActivityDestroyed(activity: Activity) { /* no-op */ }
    override fun onActivityPaused(activity: Activity) {
        // The isHeld check matters because the timed acquire can lapse on its own, and releasing a
        // lock that is no longer held throws.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        try {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Throwable) { /* best-effort */ }
    }

    override fun onActivityResumed(activity: Activity) {
        activity.javaClass.toString()
        try {
            if (wakeLock != null) {
                // 10 * 60 * 1000 = 600000 ms, so the partial lock lapses after 10 minutes even if
                // no pause arrives.
                wakeLock?.acquire(10 * 60 * 1000L)
                // A partial lock keeps only the CPU awake, so the window flag keeps the screen on.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: SecurityException) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Throwable) { /* best-effort */ }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* no-op */ }

    override fun onActivityStarted(activity: Activity) {
        if (activityCount == 0) {
            if (preferences.prefs.getBoolean("NIGHT_MODE_TESTED", false)) {
                preferences.editor.apply {
                    putInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO)
                    apply()
                }
                // While NIGHT_MODE_TESTED stays true, this restart happens on every return to the
                // foreground, since the flag is not cleared here.
                activity.finish()
                activity.startActivity(activity.intent)
            }

            handler = Handler()
            // The handler uses the calling thread's looper; the runnable fires 2000 ms after the
            // first start unless the last stop cancels it first.
            handler?.postDelayed(DispatchRunnable(3), 2_000)
        }
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activityCount == 0) {
            // Passing null removes every pending callback and message on this handler, including
            // the delayed runnable if the app leaves within 2 seconds.
            handler?.removeCallbacksAndMessages(null)
            val sessionId = preferences.prefs.getString("session_id", "")
            if (!StringUtils.isBlank(sessionId)) {
                val controller = MediaUtils.getOrCreateAppController()
                WorkScheduler(controller).scheduleSessionStart(sessionId)
            }
            // The timestamp is updated on every last stop, whether or not a session was scheduled.
            val controller = MediaUtils.getOrCreateAppController()
            controller.lastTimestamp = System.currentTimeMillis()
        }
    }
}
