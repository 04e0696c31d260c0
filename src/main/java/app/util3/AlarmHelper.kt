/*
 * Schedules and cancels one alarm per type, each firing a broadcast to the component chosen by the
 * type string. setReminder uses a plain non-waking set when idle delivery isn't asked for, an
 * alarm clock when exact alarms are allowed, and a waking inexact set otherwise or after a
 * SecurityException. getAlarmPendingIntent is the single map from type to PendingIntent, so
 * scheduling and cancelling match the same alarm for a type.
 */
package app.util3

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import landatro.device.manager.receiver.DuplicateFileReceiver
import landatro.device.manager.receiver.WhatAppsFileReceiver
import landatro.device.manager.service.NewFilesAddedService

object AlarmHelper {
     /**
      * Request codes of extra newFile broadcasts that cancelAlarm clears besides the
      * request-code-0 one; nothing in this object schedules with them.
      */
     val requestCodes = intArrayOf(111, 112)
     fun getAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

     @JvmStatic
     fun setReminder(
        context: Context,
        timeInMillis: Long,
        label: String,
        type: String,
        vibrate: Boolean,
        allowWhileIdle: Boolean
    ) {
        Log.d("DublicateFileReceiver", "setReminder: $type at $timeInMillis")
        try {
            val alarmManager = getAlarmManager(context)

            // Without idle delivery the alarm uses RTC, which doesn't wake the device, so it fires
            // at the first wake-up after timeInMillis.
            if (!allowWhileIdle) {
                // Inexact alarm
                val pendingIntent = getAlarmPendingIntent(context, label, type)
                alarmManager.set(AlarmManager.RTC, timeInMillis, pendingIntent)
                return
            }

            // Android 12+ case: check if exact alarm allowed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12, setAlarmClock needs the exact-alarm permission; checking first
                // avoids a SecurityException and falls back to a waking inexact alarm.
                if (alarmManager.canScheduleExactAlarms()) {
                    val activityPendingIntent = getActivityPendingIntent(context, type, label)
                    val broadcastPendingIntent = getAlarmPendingIntent(context, label, type)
                    val alarmClockInfo = AlarmManager.AlarmClockInfo(timeInMillis, activityPendingIntent)
                    alarmManager.setAlarmClock(alarmClockInfo, broadcastPendingIntent)
                } else {
                    Log.w("AlarmExtensions", "Exact alarm permission not granted, using inexact alarm")
                    val pendingIntent = getAlarmPendingIntent(context, label, type)
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
                }
            } else {
                // Pre-Android 12: setAlarmClock works
                val activityPendingIntent = getActivityPendingIntent(context, type, label)
                val broadcastPendingIntent = getAlarmPendingIntent(context, label, type)
                val alarmClockInfo = AlarmManager.AlarmClockInfo(timeInMillis, activityPendingIntent)
                alarmManager.setAlarmClock(alarmClockInfo, broadcastPendingIntent)
            }

        } catch (e: SecurityException) {
            // Reached if scheduling is refused despite the check; the type is already valid here,
            // since the PendingIntent was built before any scheduling call.
            Log.e("AlarmExtensions", "Exact alarm permission denied, using fallback: ${e.message}")
            val alarmManager = getAlarmManager(context)
            val pendingIntent = getAlarmPendingIntent(context, label, type)
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        } catch (e: Exception) {
            // Any other failure, including the IllegalArgumentException for an unknown type, is
            // only logged, so a bad type sets no alarm and nothing is thrown.
            Log.e("AlarmExtensions", "Error setting alarm: ${e.message}", e)
        }
    }

    /**
     * Opens the app's launch activity, or an empty Intent if the package has none; request code 1
     * and FLAG_UPDATE_CURRENT give every type the same PendingIntent.
     */
    fun getActivityPendingIntent(context: Context, type: String, label: String): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(context.applicationContext, 1, intent, flags)
    }

      fun getAlarmPendingIntent(context: Context, label: String, type: String): PendingIntent {
          Log.d("DublicateFileReceiver", "getAlarmPendingIntent:$type ")
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Each type maps to its own component with request code 0; PendingIntent identity follows
        // component and request code, not the label, so repeated calls for a type return the same
        // PendingIntent and a new alarm replaces the old one.
        return when (type) {
            "duplicate" -> {
                DuplicateFileReceiver.initialCount
                PendingIntent.getBroadcast(
                    context.applicationContext, 0,
                    Intent(context, DuplicateFileReceiver::class.java),
                    flags
                )
            }

            "newFile" -> {
                NewFilesAddedService.ZERO
                PendingIntent.getBroadcast(
                    context.applicationContext, 0,
                    Intent(context, NewFilesAddedService::class.java),
                    flags
                )
            }

            "whatsapp" -> {
                WhatAppsFileReceiver.DEFAULT_FLAGS
                PendingIntent.getBroadcast(
                    context.applicationContext, 0,
                    Intent(context, WhatAppsFileReceiver::class.java),
                    flags
                )
            }

            else -> throw IllegalArgumentException("Unknown alarm type: $type")
        }
    }

       @JvmStatic
       fun cancelAlarm(context: Context, type: String) {
        val alarmManager = getAlarmManager(context)
        // Cancel the main alarm for this type
        val pendingIntent = getAlarmPendingIntent(context, "", type)
        // The label doesn't affect the PendingIntent, so the empty label still matches the one
        // setReminder used; an unknown type throws IllegalArgumentException out of cancelAlarm,
        // which has no catch.
        alarmManager.cancel(pendingIntent)

        // If type is newFile, also cancel requestCode-based alarms
        if (type == "newFile") {
            val requestCodes = requestCodes

            for (code in requestCodes) {
                // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so only codes
                // that already exist get cancelled.
                val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                NewFilesAddedService.ZERO
                val requestIntent = PendingIntent.getBroadcast(
                    context.applicationContext,
                    code,
                    Intent(context, NewFilesAddedService::class.java),
                    flags
                )
                if (requestIntent != null) {
                    alarmManager.cancel(requestIntent)
                    // Cancelling the PendingIntent as well as the alarm removes it, so a later
                    // FLAG_NO_CREATE lookup for this code returns null.
                    requestIntent.cancel()
                }
            }
        }
    }
}
