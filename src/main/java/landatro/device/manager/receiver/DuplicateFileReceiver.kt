/*
 * Scans MediaStore images about once a week for byte-identical duplicates and posts one
 * notification with the count. onReceive is gated by a preference and throttled to once per seven
 * days through a timestamp in its own preferences file. On both paths it re-arms the next alarm
 * through AlarmHelper, and it hands the scan to a background thread. notifyDuplicates groups
 * images by size first, hashes only groups with two or more members through hashFile, and counts
 * every extra copy of each hash.
 */
package landatro.device.manager.receiver

import app.auth.LockUtils
import search.AdvancedSearchLoader
import app.util3.AlarmHelper

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.NotificationCompat

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.max

class DuplicateFileReceiver : BroadcastReceiver() {

    val NOTIF_ALLOW_PATH = "duplicate_files_channel"
    val imageChannelId = "duplicate_images_weekly"
    /**
     * The id is fixed, so each new alert replaces the previous one instead of stacking.
     */
    val notificationId = 201

    // ================= ENTRY =================
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        val appContext = context.applicationContext ?: return

        val prefs = appContext.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE)
        val notifyEnabled = prefs.getBoolean("duplicate_file_notify", true)
        if (!notifyEnabled) return

        val alertPrefs = appContext.getSharedPreferences("duplicate_images_alert", Context.MODE_PRIVATE)
        val nowMs = System.currentTimeMillis()
        // Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000.
        val intervalMs = 7L * 24 * 60 * 60 * 1000
        val lastMs = alertPrefs.getLong("last_scan_at", 0L)
        // A missing timestamp (0), or one later than now such as after a clock change, forces a
        // scan instead of waiting.
        val shouldRun = notifyEnabled && (lastMs <= 0L || nowMs < lastMs || nowMs - lastMs >= intervalMs)

        if (!shouldRun) {
            // If the last scan was day 0 and now is day 3, the next alarm lands on day 7. The max
            // with now+60s keeps it at least a minute ahead. A timestamp outside 1..now falls back
            // to now plus one week.
            val next = if (lastMs in 1..nowMs) max(lastMs + intervalMs, nowMs + 60_000L) else nowMs + intervalMs
            AlarmHelper.setReminder(appContext, next, "3", "duplicate", false, false)
            return
        }

        // The timestamp is written before the scan starts, so a scan that fails or runs long still
        // counts toward the weekly throttle.
        alertPrefs.edit().putLong("last_scan_at", nowMs).apply()
        AlarmHelper.setReminder(appContext, nowMs + intervalMs, "3", "duplicate", false, false)

        // Hashing reads whole files, so it runs off the broadcast thread, and onReceive returns
        // right after start().
        Thread(Runnable {
            notifyDuplicates(appContext)
        }, "DublicateFileReceiver").start()
    }

    fun notifyDuplicates(context: Context) {
        // On Android 11 and later, all-files access is required. Earlier versions need the
        // read-storage permission. Without it, duplicateCount stays 0 and no notification is
        // posted.
        val hasRead =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                Environment.isExternalStorageManager()
            else
                LockUtils.hasPermissions(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

        var duplicateCount = 0

        if (hasRead) {

            // Size is a cheap prefilter: files of different sizes cannot share content, so only
            // same-size groups get hashed. Rows with a size of 0 or below never enter the map.
            val sizeMap = LinkedHashMap<Long, MutableList<Long>>()

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.SIZE
            )

            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            context.contentResolver.query(
                uri, projection, null, null, null
            )?.use { cursor ->

                val idCol = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media._ID
                )
                val sizeCol = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.Media.SIZE
                )

                while (cursor.moveToNext()) {
                    val size = cursor.getLong(sizeCol)
                    if (size <= 0L) continue
                    val id = cursor.getLong(idCol)
                    sizeMap.getOrPut(size) { mutableListOf() }.add(id)
                }
            }

            val hashMap = LinkedHashMap<String, Int>()
            for (ids in sizeMap.values) {
                if (ids.size < 2) continue
                for (id in ids) {
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    try {
                        // A stream that cannot be opened yields null, and that file is left out of
                        // the counts.
                        val hash = hashFile(context, contentUri) ?: continue
                        hashMap[hash] = (hashMap[hash] ?: 0) + 1
                    } catch (e: Exception) {
                        Log.e("DublicateFileReceiver", "Hash error", e)
                    }
                }
            }
            duplicateCount = 0
            // Each hash seen v times adds v-1, so three identical images count as two duplicates
            // and one copy is treated as the original.
            for (v in hashMap.values) {
                if (v > 1) duplicateCount += (v - 1)
            }
        }
        AdvancedSearchLoader.logCount(duplicateCount, "Duplicate count = ", "DublicateFileReceiver")

        if (duplicateCount > 0) {
            val nm =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.deleteNotificationChannel(NOTIF_ALLOW_PATH)
            nm.createNotificationChannel(
                NotificationChannel(imageChannelId, "Duplicate Images", NotificationManager.IMPORTANCE_DEFAULT)
            )

            val notifBuilder =
                NotificationCompat.Builder(context, imageChannelId)
            notifBuilder.setSmallIcon(android.R.drawable.stat_notify_error)
            notifBuilder.setContentTitle("Duplicate images detected")
            notifBuilder.setContentText(
                "$duplicateCount duplicate images found on your device"
            )
            notifBuilder.setAutoCancel(true)
            notifBuilder.setOnlyAlertOnce(true)

            val notification = notifBuilder.build()
            nm.notify(notificationId, notification)
        }
    }

    companion object {

        /** Read by AlarmHelper before it builds this receiver's alarm intent. */
        @JvmField
        val initialCount = 0

        // ================= HASHING UTIL =================
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun hashFile(context: Context, uri: Uri): String? {
            // Streams the content in 8 KB chunks so a large image is never held in memory whole.
            // It returns null when the resolver gives no stream; otherwise it returns the
            // lowercase hex MD5, 32 characters long.
            val md = MessageDigest.getInstance("MD5")
            context.contentResolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(8192)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    md.update(buffer, 0, read)
                }
            } ?: return null

            val digest = md.digest()
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
