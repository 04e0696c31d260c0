/*
 * Runs one of several jobs off the main thread, picked by the integer taskType, against a target
 * whose required type is fixed by that number: 1 loads contacts, 2 hands the external storage root
 * to a service's scanFiles, 3 extracts a file, 4 reads CPU information, 5 reads camera
 * characteristics, and 6 or any unmatched value builds a list of device features. Each job is
 * split across the three AsyncTask callbacks: onPreExecute prepares the target's UI,
 * doInBackground does the slow work, and onPostExecute turns the result or target fields into
 * text, toasts, a notification or a RecyclerView adapter. doInBackground either returns its result
 * or writes it into the target's fields. The target must have the type each case casts it to, or
 * that cast throws ClassCastException.
 */
package app.tasks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import landatro.device.manager.R
import landatro.device.manager.service.NewFilesAddedService


import app.ui3.CameraFragment
import app.ui3.MemoryFragment
import app.core.StringUtils
import app.util3.AppUtils
import app.model3.NamedValue
import app.model3.ShareTarget
import app.callbacks2.SensorListFragment
import app.ui.adapter.MultiTypeAdapter
import app.security.snapshot.MultiItemAdapter
import app.contacts2.ContactsFragment

import androidx.core.app.NotificationCompat.Builder as NotificationCompatBuilder

import app.extract.IncludedLayouts

import app.callback.ListConsumerWrapper

import newfiles.AppInfo as NotifyFrequency

import app.listener.CompletionListener

import app.text.RegistrationStatus


import java.io.File
import java.io.IOException
import java.lang.reflect.Array
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONException

/**
 * Holds the target and job number for the whole run; because an AsyncTask instance can only be
 * executed once, running a job again needs a new BackgroundTask.
 */
class BackgroundTask(
    val target: Any,
    val taskType: Int
) : AsyncTask<Any, Any, Any>() {

    /**
     * Runs on a worker thread after onPreExecute; cases 1 and 3 return a value that onPostExecute
     * receives as result, while the others return null and pass their output through fields of the
     * target, which onPostExecute reads back on the main thread.
     */
    override fun doInBackground(vararg params: Any?): Any? {
        when (taskType) {
        // The loader's return value is passed on unchanged and becomes the status text in
        // onPostExecute case 1.
        1 -> {
            val contactsFragment = target as ContactsFragment
            return contactsFragment.contactsLoader.loadContacts(contactsFragment.getAppContext(), true)
        }
        2 -> {
            // The scan starts at the external storage root, and onPostExecute case 2 reads
            // scannedBytes from the same service afterwards.
            val file = File(
                Environment.getExternalStorageDirectory().toString()
            )
            (target as NewFilesAddedService).scanFiles(file)
            return null
        }
        3 -> {
            // Task 3 takes its input from the execute arguments rather than from the target:
            // params[0] must be the source File and params[1] the destination path String, or
            // these casts throw before the try block is reached.
            val sourceFile = params[0] as File
            val destinationPath = params[1] as String
            var didExtract = false
            try {
                // Any exception from the extraction, not only IOException, is caught and logged,
                // so a failure becomes result 1 instead of ending the task.
                IncludedLayouts.extract(
                    sourceFile, File(destinationPath), ListConsumerWrapper(this, 14)
                )
                didExtract = true
            } catch (e: Exception) {
                Log.e("ExtractManager", "Error while extracting file " + sourceFile, e)
            }
            // 0 on success, 1 on failure
            return if (didExtract) 0 else 1
        }
        4 -> {
            val fragment = target as MemoryFragment
            AppUtils.getNetworkType(fragment.activity)
            AppUtils.getMacAddress(fragment.activity)
            AppUtils.getWifiInfo(fragment.activity)
            // A fresh 2048-byte buffer caps each read at 2048 bytes, so longer output arrives over
            // several passes; for example, 5000 bytes need at least three reads, of 2048, 2048 and
            // 904 bytes.
            fragment.readBuffer = ByteArray(2048)
            try {
                // cpuInfoCommand is spread as the program and its arguments, and only the
                // process's standard output is read.
                fragment.processStream = ProcessBuilder(*fragment.cpuInfoCommand).start().inputStream
                // only the bytes filled by the last read belong to the output
                var bytesRead = fragment.processStream.read(fragment.readBuffer)
                // read returns -1 at end of stream, so the loop keeps appending decoded chunks to
                // whatever cpuInfoOutput already held until the process closes its output.
                while (bytesRead != -1) {
                    fragment.cpuInfoOutput = fragment.cpuInfoOutput + String(fragment.readBuffer, 0, bytesRead)
                    bytesRead = fragment.processStream.read(fragment.readBuffer)
                }
                fragment.processStream.close()
            } catch (ignored: IOException) {

            }
            // This runs even after an IOException, so the lines hold whatever text was read before
            // the failure; splitting on "\n" gives one entry per output line for onPostExecute
            // case 4.
            fragment.cpuInfoLines = AppUtils.splitString(fragment.cpuInfoOutput, "\n")
            return null
        }
        5 -> {
            val cameraFragment = target as CameraFragment
            // onPostExecute case 5 fetches the values for selectedCameraId again and pairs them
            // with the keys stored here.
            val cameraId = cameraFragment.selectedCameraId
            try {
                // Only the key set is kept from this call; if the lookup throws, for example
                // CameraAccessException or IllegalArgumentException for an unknown id, cameraList
                // keeps its earlier value and the stack trace is printed.
                cameraFragment.cameraList =
                    cameraFragment.cameraManager.getCameraCharacteristics(cameraId).keys
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
        else -> {
            // Reached for taskType 6 and for any number not handled above, but onPreExecute clears
            // items only for 6.
            val sensorListFragment = target as SensorListFragment
            val context = sensorListFragment.context
            // Without an attached context no feature is checked, and items stays as onPreExecute
            // left it.
            if (context != null) {
                val packageManager = context.packageManager
                // The fragment's own items list is used as a MutableList of ShareTarget, so rows
                // are built directly into the list the adapter later shows.
                val features: MutableList<ShareTarget?> = sensorListFragment.items as MutableList<ShareTarget?>
                // Only the first row is constructed directly; every later row object comes back
                // from StringUtils.addItem.
                val wifi = ShareTarget()
                wifi.label = sensorListFragment.getString(R.string.Wireless_Local_Area_Network)
                // hasSystemFeature answers true or false for a declared feature, so isSelected
                // holds a yes or no for each row.
                wifi.isSelected = packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
                // Every following feature repeats one pattern: StringUtils.addItem receives the
                // list and the previous row, and the object it returns gets a localized label and
                // a hasSystemFeature flag. That object is then passed to the next addItem call.
                val new = StringUtils.addItem(features, wifi)
                new.label = sensorListFragment.getString(R.string.Wi_Fi_Direct_Available)
                // Several features are named by literal feature strings instead of PackageManager
                // constants; a string that does not match the platform name exactly makes the
                // check return false.
                new.isSelected = packageManager.hasSystemFeature("android.hardware.wifi.direct")
                val bluetooth = StringUtils.addItem(features, new)
                bluetooth.label = sensorListFragment.getString(R.string.Bluetooth)
                bluetooth.isSelected = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                val ble = StringUtils.addItem(features, bluetooth)
                ble.label = sensorListFragment.getString(R.string.Bluetooth_Low_Emergy)
                ble.isSelected = packageManager.hasSystemFeature("android.hardware.bluetooth_le")
                val gps = StringUtils.addItem(features, ble)
                gps.label = sensorListFragment.getString(R.string.Global_Positioning_System)
                gps.isSelected = packageManager.hasSystemFeature("android.hardware.location.gps")
                val cameraFlash = StringUtils.addItem(features, gps)
                cameraFlash.label = sensorListFragment.getString(R.string.Camera_Flash_Available)
                cameraFlash.isSelected = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                val front = StringUtils.addItem(features, cameraFlash)
                front.label = sensorListFragment.getString(R.string.Camera_Front)
                front.isSelected = packageManager.hasSystemFeature("android.hardware.camera.front")
                val mic = StringUtils.addItem(features, front)
                mic.label = sensorListFragment.getString(R.string.Mic)
                mic.isSelected = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                val nfc = StringUtils.addItem(features, mic)
                nfc.label = sensorListFragment.getString(R.string.NFC)
                nfc.isSelected = packageManager.hasSystemFeature("android.hardware.nfc")
                val usbHost = StringUtils.addItem(features, nfc)
                usbHost.label = sensorListFragment.getString(R.string.USB_Host_Mode)
                usbHost.isSelected = packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)
                val usbAccessory = StringUtils.addItem(features, usbHost)
                usbAccessory.label = sensorListFragment.getString(R.string.USB_Accessory_Mode)
                usbAccessory.isSelected = packageManager.hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY)
                val multitouch = StringUtils.addItem(features, usbAccessory)
                multitouch.label = sensorListFragment.getString(R.string.Multitouch)
                multitouch.isSelected = packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch")
                val lowLatency = StringUtils.addItem(features, multitouch)
                lowLatency.label = sensorListFragment.getString(R.string.Low_Latency_Audio)
                lowLatency.isSelected = packageManager.hasSystemFeature("android.hardware.audio.low_latency")
                val audioOut = StringUtils.addItem(features, lowLatency)
                audioOut.label = sensorListFragment.getString(R.string.Audio_Output)
                audioOut.isSelected = packageManager.hasSystemFeature("android.hardware.audio.output")
                val audioPro = StringUtils.addItem(features, audioOut)
                audioPro.label = sensorListFragment.getString(R.string.Professional_Audio)
                audioPro.isSelected = packageManager.hasSystemFeature("android.hardware.audio.pro")
                val ir = StringUtils.addItem(features, audioPro)
                ir.label = sensorListFragment.getString(R.string.Infrared_Blast)
                ir.isSelected = packageManager.hasSystemFeature("android.hardware.consumerir")
                val gamepad = StringUtils.addItem(features, ir)
                gamepad.label = sensorListFragment.getString(R.string.Gamepad)
                gamepad.isSelected = packageManager.hasSystemFeature("android.hardware.gamepad")
                val hifi = StringUtils.addItem(features, gamepad)
                hifi.label = sensorListFragment.getString(R.string.Hi_Fi)
                hifi.isSelected = packageManager.hasSystemFeature("android.hardware.sensor.hifi_sensors")
                val print = StringUtils.addItem(features, hifi)
                print.label = sensorListFragment.getString(R.string.Printing)
                print.isSelected = packageManager.hasSystemFeature("android.software.print")
                val cdma = StringUtils.addItem(features, print)
                cdma.label = sensorListFragment.getString(R.string.Cdma)
                cdma.isSelected = packageManager.hasSystemFeature("android.hardware.telephony.cdma")
                val gsm = StringUtils.addItem(features, cdma)
                gsm.label = sensorListFragment.getString(R.string.Gsm)
                gsm.isSelected = packageManager.hasSystemFeature("android.hardware.telephony.gsm")
                val fingerprint = StringUtils.addItem(features, gsm)
                val fingerprintService = Context.FINGERPRINT_SERVICE
                fingerprint.label = sensorListFragment.getString(R.string.Fingerprint)
                fingerprint.isSelected = packageManager.hasSystemFeature("android.hardware.fingerprint")
                // The cast to the nullable FingerprintManager type lets a null from
                // getSystemService pass through, and a null manager counts as no hardware below.
                val fingerprintManager: FingerprintManager? =
                    sensorListFragment.context!!.getSystemService(fingerprintService) as FingerprintManager?
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected) {
                    fingerprint.isSelected = true
                } else {
                    fingerprint.isSelected = false
                }
                val appWidget = StringUtils.addItem(features, fingerprint)
                appWidget.label = sensorListFragment.getString(R.string.App_Widget)
                appWidget.isSelected = packageManager.hasSystemFeature("android.software.app_widgets")
                val sip = StringUtils.addItem(features, appWidget)
                sip.label = sensorListFragment.getString(R.string.Session_Initiation_Protocol)
                sip.isSelected = packageManager.hasSystemFeature("android.software.sip")
                val voip = StringUtils.addItem(features, sip)
                voip.label = sensorListFragment.getString(R.string.Session_Initiation_Protocol_VOIP)
                voip.isSelected = packageManager.hasSystemFeature("android.software.sip.voip")
                // Unlike the earlier rows, the last object returned by addItem is appended with
                // features.add itself.
                features.add(voip)
            }
            // The rows were written into the fragment's list in place, so nothing is returned and
            // the else branch of onPostExecute reads items from the fragment.
            return null
        }
        
    }
        
    }

    /**
     * Runs on the main thread with the value doInBackground returned; the same taskType picks the
     * branch, so each case depends on the state its matching background case left on the target.
     */
    override fun onPostExecute(result: Any?) {

        when (taskType) {
        // Casting result to String? lets a null loader result clear the status text, replacing the
        // loading message set in onPreExecute.
        1 -> {
            (target as ContactsFragment).statusText.text = result as String?
        }
        2 -> {
            super.onPostExecute(result as Void?)
            val service = target as NewFilesAddedService
            val settings = service.settings
            // With no settings the frequency is OFF; otherwise the daily flag wins, then the
            // weekly flag, else OFF. Both keys default to true, so with neither key stored the
            // result is DAILY; new_files_notify=false with weekly_new_files_notify=true gives
            // WEEKLY.
            val frequency =
                if (settings == null) NotifyFrequency.OFF
                else {
                    val prefs = settings.prefs
                    val dailyEnabled = prefs.getBoolean("new_files_notify", true)
                    val weeklyEnabled = prefs.getBoolean("weekly_new_files_notify", true)
                    if (dailyEnabled) NotifyFrequency.DAILY else if (weeklyEnabled) NotifyFrequency.WEEKLY else NotifyFrequency.OFF
                }
            val scannedBytes = service.scannedBytes
            // Nothing is posted when the frequency resolves to OFF or fewer than 1024*1024 =
            // 1,048,576 bytes were scanned; exactly 1,048,576 bytes is enough to pass.
            if (frequency != NotifyFrequency.OFF && scannedBytes >= 1024*1024) {
                // The broadcast carries the raw byte count under "filesize" and is sent only after
                // the notification has been posted.
                val intent = Intent()
                intent.action = "newfiles.activity"
                intent.putExtra("filesize", service.scannedBytes)
                val filesFound = service.scannedBytes

                val notificationManager =
                    service.context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // The channel is registered on every post; registering an existing channel id
                    // again does not add a second channel, so the "new_files_channel" id the
                    // builder uses below keeps resolving to one channel.
                    val notificationChannel = NotificationChannel(
                        "new_files_channel",
                        "New Files Alert",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
    
                    notificationManager.createNotificationChannel(notificationChannel)
    
                // Converts the byte count to megabytes for the message, e.g. 3,145,728 bytes gives
                // 3.
                val filesFoundMB = filesFound / (1024 * 1024)
                val notificationText: String
                // The wording follows service.schedule: WEEKLY selects new_files_found_text2 and
                // anything else selects new_files_found_texti, each formatted with the megabyte
                // count.
                notificationText = if (service.schedule == NotifyFrequency.WEEKLY) {
                    service.context!!.getString(R.string.new_files_found_text2, filesFoundMB)
                } else {
                    service.context!!.getString(R.string.new_files_found_texti, filesFoundMB)
                }

                val builder = NotificationCompatBuilder(
                    service.context!!,
                    "new_files_channel"
                ).apply {

                    setSmallIcon(R.drawable.new_files_found)
                    setContentTitle("New files detected \uD83D\uDCC1")
                    setContentText(notificationText)
                    // Auto-cancel removes the notification once the user taps it.
                    setAutoCancel(true)

                }
    
                val notification = builder.build()

                // Posting under a fixed id replaces an earlier new-files notification that is
                // still showing instead of stacking a second one.
                notificationManager.notify(101, notification)
    
                service.context!!.sendBroadcast(intent)

            }
            
        }
        3 -> {

            // result is the 0 or 1 from doInBackground case 3; the dialog created in onPreExecute
            // case 3 is cancelled next, so it closes on both outcomes.
            val resultCode = result as Int?
            val extractManager = target as IncludedLayouts
            (extractManager.progressDialog as ProgressDialog?)!!.cancel()
            val context = extractManager.context as FragmentActivity

            // The background case produces only 0 or 1, so exactly one of the two toasts appears.
            if (resultCode!! == 0) {
                Toast.makeText(context, R.string.extracting_file_success, Toast.LENGTH_SHORT)
                    .show()
            } else if (resultCode == 1) {
                Toast.makeText(context, R.string.extracting_file_failed, Toast.LENGTH_SHORT)
                    .show()
            }
            // The completion listener, when set, is called after the toast, on the main thread.
            val listener: CompletionListener? = extractManager.listener as CompletionListener?
            listener?.onComplete()

        }
        4 -> {
            super.onPostExecute(result as Void?)
            val memoryFragment = target as MemoryFragment
            // Lines are tested in this order with case-sensitive contains, and the first match
            // wins; "processor : 0" only counts toward readCount, while "Processor : X" skips the
            // first test because of the capital P and sets the model text.
            if (!memoryFragment.cpuInfoLines.isEmpty()) {
                for (line in memoryFragment.cpuInfoLines as List<String>) {
                    // Each lowercase "processor" line adds one to readCount, which starts from
                    // whatever value the fragment already held; the total is shown in kernelText
                    // after the loop.
                    if (line.contains("processor")) {
                        memoryFragment.readCount++
                    } else if (line.contains("Processor")) {

                        val strSplit = AppUtils.splitString(line, ":")

                        if (strSplit.size >= 2) {
                            // A value made only of digits, such as "Processor : 0", leaves
                            // cpuModelText unchanged; any other value is trimmed and shown.
                            if (!strSplit[1].matches("[0-9]+".toRegex())) {
                                // trim with it <= ' ' strips leading and trailing spaces and
                                // control characters, such as a tab after the key.
                                memoryFragment.cpuModelText.text = strSplit[1].trim { it <= ' ' }
                            }
                        } else {
                            memoryFragment.cpuModelText.text = "-"
                        }
                    } else if (line.contains("Features")) {
                        
                        // The branches from here on share one rule: the field at index 1 of the
                        // ':' split is trimmed and shown in the paired view, or "-" when the split
                        // yields fewer than two fields.
                        val strSplit = AppUtils.splitString(line, ":")
                        if (strSplit.size >= 2) {
                            memoryFragment.deviceInfoText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.deviceInfoText.text = "-"
                        }
                    } else if (line.contains("CPU variant")) {
                        val strSplit = AppUtils.splitString(line, ":")
                        if (strSplit.size >= 2) {
                            memoryFragment.cachedText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.cachedText.text = "-"
                        }
                    } else if (line.contains("CPU implementer")) {
                        val strSplit = AppUtils.splitString(line, ":")
                        if (strSplit.size >= 2) {
                            memoryFragment.threadsText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.threadsText.text = "-"
                        }
                    } else if (line.contains("Serial")) {
                        
                        val strSplit = AppUtils.splitString(line, ":")
                        if (strSplit.size >= 2) {
                            memoryFragment.swapText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.swapText.text = "-"
                        }
                    } else if (line.contains("Hardware")) {
                        
                        val strSplit = AppUtils.splitString(line, ":")
                        if (strSplit.size >= 2) {
                            memoryFragment.freeSpaceText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.freeSpaceText.text = "-"
                        }
                    } else if (line.contains("CPU revision")) {
                        
                        val strSplit = AppUtils.splitString(line, ":")
                        if (strSplit.size >= 2) {
                            memoryFragment.freeBytesText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.freeBytesText.text = "-"
                        }
                    } else if (line.contains("CPU part")) {

                        val strSplit = AppUtils.splitString(line, ":")

                        if (strSplit.size >= 2) {
                            memoryFragment.fileCountText.text = strSplit[1].trim { it <= ' ' }
                        } else {
                            memoryFragment.fileCountText.text = "-"
                        }
                    }
                }
                // Appending to an empty StringBuilder only turns the processor count into decimal
                // text, e.g. 8.
                memoryFragment.kernelText.text =
                    StringBuilder().append("").append(memoryFragment.readCount).toString()
                // The formatted size is shown as-is in ramSpeedText and also split on a space so
                // its number can be rounded; a formatted "3.5 GB" gives d = 3.5, and uptimeText
                // shows "4 GB".
                val memorySize = AppUtils.formatFileSize(memoryFragment.totalMemBytes)
                val memoryDetails = AppUtils.splitString(memorySize, " ")

                memoryFragment.ramSpeedText.text = memorySize

                // d stays 0.0 when the number part is blank or does not parse, so uptimeText then
                // starts with "0".
                var d = 0.0
                val sizeValue = memoryDetails[0]
                if (sizeValue != null) {
                    if (sizeValue.trim { it <= ' ' } != "") {
                        try {
                            d = sizeValue.toDouble()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                memoryFragment.uptimeText.apply {
                    // Math.rint rounds halves to the even neighbour before the Int conversion, so
                    // 2.5 becomes 2 and 3.5 becomes 4.
                    setText(
                        java.lang.StringBuilder()
                            .append(Math.rint(d).toInt())
                            .append(" ")
                            .append(memoryDetails[1])
                            .toString()
                    )
                }
            }
        }
        5 -> {
            super.onPostExecute(result as Void?)
            val cameraFragment = target as CameraFragment
            // The list is cleared before it is refilled, so running the task again leaves no rows
            // from an earlier camera.
            cameraFragment.pendingCameras.clear()
            // list1 is reused for every array-valued key and cleared before each use; otherwise
            // one key's elements would carry over into the next key's text.
            val list1 = ArrayList<String?>()

            // The values are fetched again on the main thread for the current selectedCameraId; if
            // that throws, cameraCharacteristics stays null and every key falls through to the
            // last branch with an empty value.
            var cameraCharacteristics: CameraCharacteristics? = null
            try {
                cameraCharacteristics = cameraFragment.cameraManager
                    .getCameraCharacteristics(cameraFragment.selectedCameraId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When doInBackground stored no keys, the loop is skipped and the adapter below gets
            // an empty list.
            if (cameraFragment.cameraList != null && !cameraFragment.cameraList.isEmpty()) {
                for (key in cameraFragment.cameraList as List<CameraCharacteristics.Key<Any>>) {
                    val namedValue = NamedValue()
                    val i: Int
                    // Keys whose name contains "streamConfigurationMap" are rendered through
                    // CameraFragment.buildStreamConfigJson and joinResolutions instead of
                    // toString; a JSONException leaves that row's value unset.
                    if (cameraCharacteristics != null && (key.name).contains("streamConfigurationMap")) {
                        val streamConfigurationMap =
                            cameraCharacteristics!![CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                        try {
                            val values = CameraFragment.buildStreamConfigJson(
                                streamConfigurationMap
                            )
                            namedValue.value = CameraFragment.joinResolutions(values)
                        } catch (e: JSONException) {

                            e.printStackTrace()

                        }
                        namedValue.name = CameraFragment.lastDotSegment(key.name)
                    } else if (cameraCharacteristics != null && cameraCharacteristics[key] != null && cameraCharacteristics[key]!!.javaClass.isArray) {
                        list1.clear()
                        // i is the element count, so a three-element value adds three strings to
                        // list1.
                        i = Array.getLength(cameraCharacteristics[key])
                        for (i2 in 0 until i) {
                            list1.add(
                                Array.get(
                                    cameraCharacteristics[key], i2
                                ).toString()
                            )
                        }
                        namedValue.name = CameraFragment.lastDotSegment(key.name)
                        var str = ""
                        for (i3 in list1.indices) {
                            // Every element but the last goes through
                            // StringUtils.appendWithSeparator with ", ", and the last is appended
                            // alone; for elements 0, 1 and 2, only the first two calls receive the
                            // separator.
                            str = if (i3 < list1.size - 1) {
                                StringUtils.appendWithSeparator(
                                    RegistrationStatus.createBuilder(str),
                                    list1[i3],
                                    ", "
                                )
                            } else {
                                RegistrationStatus.createBuilder(str)
                                    .append(list1[i3])
                                    .toString()
                            }
                        }
                        namedValue.value = str
                    } else {
                        namedValue.name = CameraFragment.lastDotSegment(key.name)
                        // Non-array values use their toString; a key with no value, or a run with
                        // no characteristics at all, shows an empty string.
                        if (cameraCharacteristics != null && cameraCharacteristics[key] != null) {
                            namedValue.value = cameraCharacteristics[key].toString()
                        } else {
                            namedValue.value = ""
                        }
                    }
                    // Each stored key adds exactly one row, in the order of cameraList.
                    cameraFragment.pendingCameras.add(namedValue)
                }
            }
            // A new adapter is created and attached on every run, replacing whatever the
            // RecyclerView showed before.
            val adapter = MultiTypeAdapter(1)
            adapter.items = cameraFragment.pendingCameras
            cameraFragment.recyclerView.setAdapter(adapter)
        }
        else -> {
            // Binds the rows filled in doInBackground to a fresh adapter; the fragment's context
            // becomes the adapter callback and is null if the fragment is detached.
            super.onPostExecute(result as Void?)
            val sensorListFragment = target as SensorListFragment
            val context = sensorListFragment.context
            val mutableList = sensorListFragment.items
            val multiItemAdapter = MultiItemAdapter(5)
            multiItemAdapter.items = mutableList
            multiItemAdapter.callback = context
            sensorListFragment.recyclerView.apply {
                (setAdapter(multiItemAdapter))
            }
        }
       
    }
    
}

/**
 * Runs on the main thread before doInBackground; only cases 1, 3 and 6 touch the target, preparing
 * state the later callbacks rely on.
 */
override fun onPreExecute() {
    

    when (taskType) {
        1 -> {
            val contactsFragment = target as ContactsFragment
            // The loading text stays until onPostExecute case 1 replaces it with the loader's
            // result.
            contactsFragment.statusText.setText(R.string.loading)
        }
        3 -> {
            val extractManager = target as IncludedLayouts
            // The dialog is stored on the extraction target so onPostExecute case 3 can cancel it;
            // it cannot be dismissed by the user while extraction runs, and it shows a horizontal
            // bar starting at progress 0.
            extractManager.progressDialog = ProgressDialog(extractManager.context as FragmentActivity)
            (extractManager.progressDialog as ProgressDialog?)!!.setCancelable(false)
            (extractManager.progressDialog as ProgressDialog?)!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            (extractManager.progressDialog as ProgressDialog?)!!.setMessage(
                (extractManager.context as FragmentActivity).resources.getString(R.string.extracting_file)
            )
            (extractManager.progressDialog as ProgressDialog?)!!.show()
            (extractManager.progressDialog as ProgressDialog?)!!.progress = 0
        }
        4 -> {

            super.onPreExecute()
        }
        5 -> {
            super.onPreExecute()
        }
        6 -> {
            super.onPreExecute()
            val sensorListFragment = target as SensorListFragment
            // Clearing here, before doInBackground appends feature rows, keeps a rerun from
            // duplicating the list; other unmatched numbers take the else branch and keep their
            // old rows.
            sensorListFragment.items.clear()
        }
        else -> {
            super.onPreExecute()
            
        }
        
    }
    
}


}

// The names the tasks above use for fields their targets keep under other names.
private var MemoryFragment.processStream: java.io.InputStream
    get() = inputStream
    set(value) { inputStream = value }
/**
 * Reads and writes go straight to ShareTarget.selected, so every isSelected assignment in the
 * feature list changes that object's own field.
 */
private var ShareTarget.isSelected: Boolean
    get() = selected
    set(value) { selected = value }
