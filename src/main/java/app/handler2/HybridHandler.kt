/*
 * Routes many unrelated callbacks through one class: each instance holds a single target object,
 * and every method casts that target to the one type it needs. An instance therefore works only
 * for the methods that match the object it was built or registered with; any other call fails with
 * a ClassCastException. The companion keeps one SQLiteDatabase shared by all instances. open() on
 * an instance built from a Context fills it, and the static saved_apps and uninstalled_apps
 * helpers need that to happen first. The other methods cover measurement sessions, crash
 * breadcrumbs, stream printing, task-to-coroutine bridging, JSON body logging, version counters,
 * phone-pattern matching and RPC stream start.
 */
package app.handler2

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.widget.RadioButton

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.InverseBindingListener

import landatro.device.manager.room.main.tables.AppsModel

import app.databinding.ItemSelectionBinding as OptionBinding

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlinx.coroutines.CancellableContinuation

import crashanalytics.AnalyticsEventListener
import crashbreadcrumbs.BreadcrumbProvider
import crashcommon.BreadcrumbReceiver
import crashcommon.CrashController
import crashcommon.LogBreadcrumbTask
import crashcommon.TaskWaiter
import crashcommon.UncaughtExceptionTask
import crashsettings.SettingsProvider

import encoding.Base64Encoding

import com.google.android.gms.fido.fido2.Fido2ApiClient
import fidoclient.FidoResultCallback
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions

import flowstate.MutableStateHolder

import freemarker.template.TemplateException

import jsonlog.DigestUtil
import jsonlog.JsonWritable

import measurement.ConsentSettings
import measurement.ConsentStatus
import measurement.MeasurementRuntime
import measurement.MeasurementSessionOwner

import observers.ObserverEntry

import org.json.JSONException
import org.json.JSONObject

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.google.i18n.phonenumbers.internal.RegexCache

import recaptcha.RecaptchaCall

import roomflow.VersionCollector

import rpcchannel.ChannelImpl
import rpcchannel.TransportListener
import rpccore.RequestHeaders
import rpcokhttp.HttpStream
import rpcokhttp.HttpStreamState

import storage.SaveUninstallerDbHelper

import templateerrors.StackTraceWriter

import app.core.DateUtils2 as DateUtil

import tracing.TaskTracer

import app.model3.ToneModel as OptionViewModel

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

class HybridHandler : OnCompleteListener<Any?>, RemoteCall<zzp, TaskCompletionSource<Any?>>, Continuation<Any?, Any?>,
    JsonWritable, StackTraceWriter, BreadcrumbProvider, AnalyticsEventListener, InverseBindingListener,
    TransportListener {

    /**
     * Role tag set by each constructor: 2 for the credential options, 7 from fromText, 15 for the
     * version array and 24 for the database helper. No method reads it, so it never protects a
     * cast of target.
     */
    @JvmField
    val kind: Int

    /**
     * The object every method casts and works on. It is null after the Char constructor.
     * registerBreadcrumbHandler can replace it later.
     */
    @JvmField
    var target: Any? = null

    /**
     * Picks the target from kind: 3 gives a RegexCache of size 3, 11 a ConcurrentHashMap, and 20 a
     * LinkedHashSet for removeObserver. Any other value gives a DefaultHandlerTarget. The marker
     * byte only selects this overload.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = RegexCache(3)
            11 -> {
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            20 -> target = LinkedHashSet<Any?>()
            else -> target = DefaultHandlerTarget()
        }
    }

    /**
     * Leaves target null, so only methods that tolerate a null target can be used, such as onEvent
     * before a receiver is registered.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Starts the version array at size zeros, e.g. size 3 gives [0, 0, 0]. incrementVersions and
     * collectVersions both work on this holder.
     */
    constructor(size: Int) {
        kind = 15
        target = MutableStateHolder(IntArray(size))
    }

    /**
     * Only the options are kept, as target. accept() later passes them to the client's service.
     */
    constructor(client: Fido2ApiClient?, options: PublicKeyCredentialCreationOptions?) {
        kind = 2
        target = options
    }

    /**
     * Wraps the database helper. open() and close() on this instance manage the shared companion
     * database.
     */
    constructor(context: Context?) {
        kind = 24
        target = SaveUninstallerDbHelper(context, "saveuninstaller.db", null, 6, 0)
    }

    /**
     * General form: the caller supplies both the target and its kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    companion object {
        /**
         * A shared slot for a single handler. No shown code reads or writes it.
         */
        @JvmField
        var instance: HybridHandler? = null

        /**
         * Null until open() runs on a database-helper instance. Every static helper below
         * dereferences it with !!, so calling one before open() throws.
         */
        @JvmField
        var database: SQLiteDatabase? = null

        /**
         * Deletes every saved_apps row with the given package name. A missing package deletes
         * nothing and raises no error.
         */
        @JvmStatic
        fun deleteSavedApp(packageName: String?) {
            database!!.execSQL("delete  from saved_apps where packageName=?", arrayOf<Any?>(packageName))
        }

        /**
         * Reads every saved_apps row into a new AppsModel. Numbers are stored as text and parsed
         * back. If an SQLException happens mid-read, the rows gathered so far are returned.
         */
        @JvmStatic
        fun loadSavedApps(): ArrayList<AppsModel> {
            val arrayList = ArrayList<AppsModel>()
            val cursor = database!!.rawQuery("select * from saved_apps", null)
            try {
                if (cursor.moveToFirst()) {
                    do {
                        val appsModel = AppsModel()
                        val appName = cursor.getString(cursor.getColumnIndexOrThrow("appName"))
                        val packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"))
                        val filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"))
                        val versionName = cursor.getString(cursor.getColumnIndexOrThrow("versionName"))
                        val versionCode = cursor.getString(cursor.getColumnIndexOrThrow("versionCode"))
                        val firstInstallTime =
                            cursor.getString(cursor.getColumnIndexOrThrow("firstInstallTime")).toLong()
                        // The size is parsed as a double first, so stored text such as "2048.0"
                        // becomes 2048.
                        val appSize = cursor.getString(cursor.getColumnIndexOrThrow("app_size")).toDouble()
                            .toLong()
                        val imageSource = cursor.getBlob(cursor.getColumnIndexOrThrow("app_icon"))
                        // An empty blob, stored when an app had no icon, decodes to a null bitmap.
                        val appIcon: Bitmap? = BitmapFactory.decodeByteArray(imageSource, 0, imageSource.size)
                        appsModel.setAppName(appName)
                        appsModel.setPackageName(packageName)
                        appsModel.setFilePath(filePath)
                        appsModel.setVersionName(versionName)
                        appsModel.setVersionCode(versionCode)
                        appsModel.setFirstInstallTime(firstInstallTime)
                        appsModel.setTotalSize(appSize)
                        appsModel.setBitmap(appIcon)
                        arrayList.add(appsModel)
                    } while (cursor.moveToNext())
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            }
            // Runs after the loop or after a caught SQLException, so the cursor is released in
            // both cases.
            cursor.close()
            return arrayList
        }

        /**
         * Inserts the app only when no saved_apps row has its package name yet; a duplicate is
         * skipped without notice. Any failure while building or inserting the row is printed, not
         * thrown.
         */
        @JvmStatic
        fun insertSavedApp(appsModel: AppsModel, filePath: String?) {
            val contentValues = ContentValues()
            val query = "select * from saved_apps where packageName=?"
            // use() closes the lookup cursor once its row count has been read.
            val count = database!!.rawQuery(query, arrayOf(appsModel.getPackageName().toString())).use { it.count }
            if (count == 0) {
                try {
                    contentValues.put("appName", appsModel.getAppName())
                    contentValues.put("packageName", appsModel.getPackageName())
                    contentValues.put("filePath", filePath)
                    contentValues.put("versionName", appsModel.getVersionName())
                    contentValues.put("versionCode", appsModel.getVersionCode())
                    contentValues.put("firstInstallTime", appsModel.getFirstInstallTime())
                    contentValues.put("app_size", appsModel.getTotalSize())
                    if (appsModel.getBitmap() != null) {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality of 100 does not change the output.
                        appsModel.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        contentValues.put("app_icon", byteArrayOutputStream.toByteArray())
                    } else {
                        // A zero-length blob stands in for a missing icon, which loadSavedApps
                        // reads back as a null bitmap.
                        contentValues.put("app_icon", ByteArray(0))
                    }
                    database!!.insert("saved_apps", null, contentValues)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Records an uninstall. A null model does nothing. A package that is not yet listed gets a
         * full row with an empty file path. A package already listed only has its uninstall_time
         * updated.
         */
        @JvmStatic
        fun recordUninstalledApp(appsModel: AppsModel?) {
            if (appsModel != null) {
                val query = "select * from uninstalled_apps where packageName=?"
                val count = database!!.rawQuery(query, arrayOf(appsModel.getPackageName().toString())).use { it.count }
                if (count == 0) {
                    try {
                        val contentValues = ContentValues()
                        contentValues.put("appName", appsModel.getAppName())
                        contentValues.put("packageName", appsModel.getPackageName())
                        contentValues.put("filePath", "")
                        contentValues.put("versionName", appsModel.getVersionName())
                        contentValues.put("versionCode", appsModel.getVersionCode())
                        contentValues.put("firstInstallTime", appsModel.getFirstInstallTime())
                        contentValues.put("app_size", appsModel.getTotalSize())
                        contentValues.put("uninstall_time", DateUtil.currentDateTime())
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // With no bitmap nothing is written to the stream, so an empty icon blob
                        // is stored.
                        appsModel.getBitmap()?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        contentValues.put("app_icon", byteArrayOutputStream.toByteArray())
                        database!!.insert("uninstalled_apps", null, contentValues)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Only the timestamp column is changed for an existing row. The other stored
                    // fields keep their first values.
                    val contentValues = ContentValues()
                    try {
                        contentValues.put("uninstall_time", DateUtil.currentDateTime())
                        // The refresh matches rows by packageName.
                        database!!.update(
                            "uninstalled_apps",
                            contentValues,
                            "packageName=?",
                            arrayOf(appsModel.getPackageName().toString())
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // The names the managed-apps screen uses for the same two steps: an uninstalled app is
        // recorded, and a cancelled uninstall drops the saved entry.
        @JvmStatic
        fun removeApp(appsModel: AppsModel?) = recordUninstalledApp(appsModel)

        @JvmStatic
        fun resetApp(packageName: String?) = deleteSavedApp(packageName)

        /**
         * Builds {"name": str, "parameters": {...}} from the bundle. For example, a bundle holding
         * a=1 and the name "x" gives {"name":"x","parameters":{"a":1}}. A value that JSONObject
         * rejects throws JSONException to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, str: String?): String {
            val jSONObject = JSONObject()
            val jSONObject2 = JSONObject()
            for (key in bundle.keySet()) {
                jSONObject2.put(key, bundle[key])
            }
            jSONObject.put("name", str)
            jSONObject.put("parameters", jSONObject2)
            return jSONObject.toString()
        }

        /**
         * Only text of exactly one character is decoded into a consent status. Null, empty or
         * longer text gives UNINITIALIZED. The result is wrapped with kind 7.
         */
        @JvmStatic
        fun fromText(text: String?): HybridHandler {
            val status = if (!TextUtils.isEmpty(text) && text!!.length <= 1) ConsentSettings.statusFromChar(text[0]) else ConsentStatus.UNINITIALIZED
            return HybridHandler(status, 7)
        }
    }

    /**
     * Must run on the worker thread and does nothing while the runtime is disabled. It stores the
     * activity time, then derives the session id as whole seconds: 12_345_678 ms gives 12_345. The
     * id is written as the "_sid" property and into prefs, and the start-new-session flag is
     * cleared. Then a "_s" event is logged, followed by a "_ssr" event when a referrer is stored.
     */
    fun startSession(time: Long) {
        val owner = target as MeasurementSessionOwner
        owner.checkOnWorkerThread()
        val runtime = owner.runtime as MeasurementRuntime
        if (!runtime.isEnabled()) {
            return
        }
        owner.prefs().lastSessionActivity.set(time)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The debug line shows elapsed realtime, not the supplied time.
        owner.log().debug.logWithValue("Session started, time", elapsedRealtime)
        val sessionId = time / 1000L
        owner.eventLogger().setUserProperty(time, sessionId, "auto", "_sid")
        owner.prefs().sessionId.set(sessionId)
        owner.prefs().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        owner.eventLogger().logEvent(bundle, "auto", "_s", time)
        val referrer = owner.prefs().firebaseReferrer.get()
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            owner.eventLogger().logEvent(referrerBundle, "auto", "_ssr", time)
        }
    }

    /**
     * Replaces the target with the receiver, so onEvent starts forwarding events from then on.
     * Level 3 is Log.DEBUG.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbReceiver?) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Wraps the completion source in a result callback and hands it, with the stored creation
     * options, to the client's service. The callback is what later completes the task.
     */
    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        val callback = FidoResultCallback(source)
        (client.service as zzs).zzc(callback, target as PublicKeyCredentialCreationOptions)
    }

    /**
     * Template exceptions print through their own standard form. Other throwables use the plain
     * stack trace. Both write to the target stream.
     */
    override fun printStandardStackTrace(e: Throwable) {
        val out = target as PrintStream
        if (e is TemplateException) {
            e.printStandardStackTrace(out)
        } else {
            e.printStackTrace(out)
        }
    }

    fun close() {
        (target as SaveUninstallerDbHelper).close()
    }

    /**
     * Writes a "params" object. When the raw body is under 10,000 bytes the Base64 text is inlined
     * as "body". At 10,000 bytes or more only an MD5 "bodydigest" of that text is written, and
     * nothing at all if the hash comes back null. "bodylength" always holds the raw byte count,
     * e.g. 9,999 bytes inlined and 10,000 digested.
     */
    override fun writeTo(writer: JsonWriter) {
        writer.name("params").beginObject()
        val body = target as ByteArray
        val length = body.size
        val encodedBody = Base64.encodeToString(body, Base64.DEFAULT)
        if (length < 10_000) {
            writer.name("body").value(encodedBody)
        } else {
            val md5hash = DigestUtil.hash(encodedBody, "MD5")
            if (md5hash != null) {
                writer.name("bodydigest").value(md5hash)
            }
        }
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    override fun printEmptyLine() {
        (target as PrintStream).println()
    }

    /**
     * Inverse-binding hook: copies the radio button's checked state into the view model's
     * mutableCheck. When no view model is bound, the change is dropped.
     */
    override fun onChange() {
        val binding = target as OptionBinding
        val checked = (binding.primaryView as RadioButton).isChecked
        val viewModel = binding.secondaryView as OptionViewModel?
        if (viewModel != null) {
            viewModel.mutableCheck.setValue(checked)
        }
    }

    /**
     * Turns an analytics event into a breadcrumb string "$A$:" plus the event JSON. It is stamped
     * with milliseconds since the core's start time and queued on the controller's worker, not
     * written inline. It is dropped when no receiver is registered, and only a warning is logged
     * if serialization fails.
     */
    override fun onEvent(bundle: Bundle, name: String?) {
        val handler = target as BreadcrumbReceiver?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + serializeEvent(bundle, name)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogBreadcrumbTask(controller, timestamp, breadcrumb)
                controller.worker.submit(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun print(text: String?) {
        (target as PrintStream).print(text as Any?)
    }

    /**
     * Suspends for as long as collection runs, passing each version array the holder emits to the
     * collector. It never returns normally.
     */
    suspend fun collectVersions(collector: VersionCollector): Nothing {
        (target as MutableStateHolder).collect(collector)
    }

    /**
     * Synchronized on this handler, so removals from the same instance do not overlap. Needs the
     * kind-20 set as target.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeObserver(observer: ObserverEntry) {
        (target as LinkedHashSet<Any?>).remove(observer)
    }

    override fun printLine(value: Any?) {
        (target as PrintStream).println(value)
    }

    /**
     * Adds 1 to the counter at each index in tableIds, building a new array on each try. If
     * another thread changed the holder meanwhile, compareAndSet fails and the loop retries. For
     * example, [0, 5, 2] with ids {1} becomes [0, 6, 2]. Ids outside the array's range are
     * ignored, and an empty set returns at once.
     */
    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) {
            return
        }
        do {
            val holder = target as MutableStateHolder
            val current = holder.currentValue()
            val previous = current as IntArray
            val length = previous.size
            val updated = IntArray(length)
            for (i in 0 until length) {
                updated[i] = if (tableIds.contains(i)) previous[i] + 1 else previous[i]
            }
        } while (!holder.compareAndSet(current, updated))
    }

    /**
     * Bridges a task to a waiting coroutine. An exception is checked first and resumes with
     * failure. A cancelled task with no exception cancels the continuation. Otherwise the
     * continuation resumes with the task's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Returns true only when the whole number matches the national pattern. lookingAt() first
     * tests the prefix, then matches() requires the full match. An empty pattern is false without
     * compiling anything. Patterns come from the RegexCache target, so repeated patterns are not
     * recompiled.
     */
    fun matchesNationalNumber(number: CharSequence, description: PhoneNumberDesc): Boolean {
        val pattern = description.nationalNumberPattern
        val length = pattern.length
        val matchesPrefix = false
        if (length == 0) {
            return false
        }
        val matcher = (target as RegexCache).getPatternForRegex(pattern).matcher(number)
        return if (matcher.lookingAt()) matcher.matches() else matchesPrefix
    }

    /**
     * Holds the controller's lock, so concurrent crashes are handled one at a time. The calling
     * thread blocks in TaskWaiter.await until the submitted task finishes. A timeout or other
     * failure is only logged, so this method itself does not throw from the wait.
     */
    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.worker.submitTask(
                UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settings)
            )
            try {
                TaskWaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * Fills the shared companion database, so the static helpers work for every caller until it is
     * replaced.
     */
    fun open() {
        database = (target as SaveUninstallerDbHelper).writableDatabase
    }

    // The names the app screens use for the two steps around the saved/uninstalled-apps tables:
    // open the database, then close it.
    fun requestPermissions() = open()

    fun openDatabase() = open()

    fun newLine() = close()

    fun closeHelper() = close()

    /**
     * Continuation for a token task. On success its String result goes to the call. On failure the
     * error is logged and the call still runs with the fixed string "NO_RECAPTCHA". Either way the
     * call's return value is passed on.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val call = target as RecaptchaCall
        if (!successful) {
            val exception = task.exception
            // Throws if a failed task carries no exception.
            Preconditions.checkNotNull(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception?.message
                        + "\n\n Failing open with a fake token."
            )
            return call.callWithToken("NO_RECAPTCHA")
        }
        return call.callWithToken(task.result as String)
    }

    /**
     * Reports the delayed transport's in-use state to the channel's aggregator.
     */
    override fun transportInUse(inUse: Boolean) {
        val channel = target as ChannelImpl
        channel.inUseAggregator.updateInUse(channel.delayedTransport, inUse)
    }

    /**
     * The path is "/" plus the method's full name. When a payload is given, the stream is switched
     * to GET and the payload is appended as "?" plus its Base64 text. The stream is started while
     * holding the state lock, so header writing does not overlap other state changes.
     */
    fun writeHeaders(headers: RequestHeaders, bs: ByteArray?) {
        TaskTracer.startTask()
        var string: String = "/" + ((target as HttpStream).method.fullName as String)
        if (bs != null) {
            (target as HttpStream).useGet = true
            string = string + "?" + Base64Encoding.BASE64.encode(bs)
        }
        synchronized((target as HttpStream).state.lock) {
            HttpStreamState.startStream((target as HttpStream).state, headers, string)
        }
    }

    /**
     * Checks expiry against the current time. When the session has expired, the start-new-session
     * flag is set. A session is started at once only when the process importance is 100, which is
     * IMPORTANCE_FOREGROUND. Otherwise the flag stays set for the next updateSessionActivity call.
     */
    fun checkForegroundSession() {
        val owner = target as MeasurementSessionOwner
        owner.checkOnWorkerThread()
        val prefs = owner.prefs()
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            owner.prefs().startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                owner.log().debug.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Must be called on the worker thread after initialization. An expired session sets the start
     * flag and resets the tracker. The activity time is then stored, and a session starts whenever
     * the flag is set, including a flag left set by checkForegroundSession.
     */
    fun updateSessionActivity(time: Long, flag: Boolean) {
        val owner = target as MeasurementSessionOwner
        owner.checkOnWorkerThread()
        owner.checkInitialized()
        if (owner.prefs().isSessionExpired(time)) {
            owner.prefs().startNewSession.set(true)
            (owner.runtime as MeasurementRuntime).sessionTracker().resetSession()
        }
        owner.prefs().lastSessionActivity.set(time)
        if (owner.prefs().startNewSession.get()) {
            startSession(time)
        }
    }
}
