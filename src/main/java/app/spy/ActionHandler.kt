package app.spy

import com.google.firebase.analytics.connector.AnalyticsConnector
/* Not compiled: imports of the Firebase analytics connector internals kept as text below (registerEventNames).
import analytics.AnalyticsHandle
import analyticsevents.EventListener
*/
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
/* Not compiled: import of FirebaseApp under an invented name (Firebase installations file, kept as text below).
import appcore.AppInstance
*/
import landatro.device.manager.activity.VideoPlayerActivity
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity
import landatro.device.manager.security.spy.data.SpyFindingsDatabase_Impl
/* Not compiled: import of Firebase Auth's internal token provider type (getToken, kept as text below).
import auth.AuthProvider
*/
import com.google.android.exoplayer2.extractor.CeaUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.chart2.ChartCustomData
import com.github.mikephil.charting.highlight.Highlight
/* Not compiled: imports of ExoPlayer's assertions and Firebase Auth internals (kept as text below).
import checks.Assertions
import com.google.android.gms.internal.firebase_auth_api.zzacl
*/
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import androidx.core.content.ContextCompat
import androidx.room.util.performBlocking
import app.contacts.loader.DatabaseTaskRunner as DaoOperation
import app.contacts.loader.DatabaseQuery as KeyedQuery
import app.database.DaoQueryAction as PlainQuery
/* Not compiled: imports of Glide's decode callbacks internals (kept as text below).
import decoding.BufferedImageStream
import decoding.DecodeCallbacks
*/
import app.dialog.DialogActionListener as DialogButtonListener
/* Not compiled: imports of Firebase installations / auth internals (kept as text below).
import enums.EnumSupport
import executors.TaskExecutor
*/
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.TrackOutput
import app.callbacks2.VideoUriCallback as ActivityFunction
import app.callbacks2.CallbackAdapter as FunctionConsumer
import app.callbacks2.ThrowableLogger as IndexedFunction
/* Not compiled: import of Firebase installations' persisted entry (kept as text below).
import installations.PersistedEntry
*/
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
/* Not compiled: imports of Glide's disk cache write locks (kept as text below).
import lockpool.WriteLockPool
import locks.WriteLock
*/
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
/* Not compiled: imports of ExoPlayer's Format under invented names (kept as text below).
import media.TrackFormat
import media.TrackFormatBuilder
*/
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import org.json.JSONException
import org.json.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui3.UsageChartFragment
/* Not compiled: import of Guava Splitter's strategy (kept as text below).
import strategies.MatcherStrategy
*/
import com.google.android.exoplayer2.util.ParsableByteArray
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.bumptech.glide.util.Preconditions
import app.appactions.BackgroundTask as FileTask
/* Not compiled: imports of Guava Splitter, Firebase Auth token and ExoPlayer track id internals (kept as text below).
import textmatch.CharIsMatcher
import textmatch.CharMatchers
import textmatch.SplitIterator
import tokenlisteners.TokenResultListener
import tokenresults.TokenCallback
import tokens.TokenDeliveryTask
import tokens.TokenProvider
import trackids.TrackIdGenerator
*/

/**
 * One class serves several unrelated roles. Each constructor stores its own pair of objects in
 * primary and secondary, and each method casts them back, so a method called on an instance built
 * by a different constructor throws ClassCastException.
 */
class ActionHandler : OnChartValueSelectedListener, DialogButtonListener {
    @JvmField
    var primary:        Any? = null
    @JvmField
    var secondary:   Any? = null

    constructor()

    constructor(value: Any?, tag: Any?, firebaseAuth: Boolean) {
        this.primary = value
        this.secondary = tag

    }

    /* Not compiled: kind 12 is Glide's disk cache write locker (DiskCacheWriteLocker and its WriteLockPool are
     * package-private there, no public form); nothing in the app builds it. release below is kept the same way.
    /**
     * Only 12 sets up the fields; any other value leaves both null.
     */
    constructor(length: Int) {
         when (length) {
            12 -> {
                // Lock map and pool of reusable locks
                this.primary = HashMap<Any?, Any?>()
                this.secondary = WriteLockPool(2)
            }
            else -> {}
        }
    }
    */
    constructor(context: Any?, timerTaskFactory: Any?) {
        this.primary    = timerTaskFactory
        this.secondary = context


    }

    /* Not compiled: ExoPlayer's SEI caption reader (its track id generator and Format under invented names, no public
     * form here); nothing in the app builds it. createTracks and consume below are kept the same way.
    /**
     * One output slot per format, filled later by createTracks.
     */
    constructor(formats: List<*>) {
        this.primary = formats
        this.secondary = arrayOfNulls<TrackOutput>(formats.size)
    }
    */

    /* Not compiled: Glide's Downsampler decode callbacks (onDecodeComplete, onObtainBounds: they read the private
     * buffer fields of RecyclableBufferedInputStream), Firebase Auth's internal token provider (getToken, deliverToken),
     * GenericIdpActivity's sign-in link opener (onComplete, calls zzacl) and Glide's write lock release: library
     * internals with no public form; nothing in the app calls them.
    @Throws(IOException::class)
    override fun onDecodeComplete(bitmap: Bitmap?, glideUrl: BitmapPool?) {
        // Decoding itself succeeded here. The error comes from the wrapped stream, so the bitmap
        // is handed back before rethrowing.
        val exception = (this.secondary as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            // Return the decoded bitmap to the pool before passing the stream's exception on.
            if (bitmap != null) {
                glideUrl!!.put(bitmap)
            }
            throw exception
        }
    }

    override fun getToken(tokenRefreshSuccess: Boolean, listener: ActionHandler) {
        val currentUser = (this.secondary as AtomicReference<*>).get() as AuthProvider?
        if (currentUser != null) {
            (currentUser as FirebaseAuth).getAccessToken(tokenRefreshSuccess)
                .addOnSuccessListener(TokenResultListener(listener))
                .addOnFailureListener(TokenResultListener(listener))
        } else {
            // Without a signed-in user, a null token is delivered rather than an error.
            listener.deliverToken(null)
        }
    }

    /**
     * The mark limit is widened to the current buffer length while holding the stream's own
     * monitor.
     */
    override fun onObtainBounds() { synchronized( this.primary as BufferedImageStream) { ( this.primary as BufferedImageStream).markLimit =  (this.primary as BufferedImageStream).buffer.size } }

    override fun onComplete(task: Task<Any?>) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        val activity = this.primary as GenericIdpActivity
        // If nothing can handle ACTION_VIEW, neither a custom tab nor a browser is tried.
        val resolveInfo = activity.packageManager.resolveActivity(browserIntent, 0)
        val applicationId = this.secondary as String?

        if (resolveInfo != null) {
            val packageManager = activity.packageManager
            val serviceInfos = packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
            if (serviceInfos != null && serviceInfos.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                // A new intent never has this extra, so the null session binder is always added.
                // Custom tabs treat an intent carrying this key as a custom tab request.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val sessionExtras = Bundle()
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(sessionExtras)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                intent.putExtras(Bundle())
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                intent.data = task.result as Uri?
                ContextCompat.startActivity(activity, intent, null)
            } else {
                // No custom tab service found. Open the link in a browser window.
                val intent = Intent(Intent.ACTION_VIEW, task.result as Uri?)
                intent.putExtra("com.android.browser.application_id", applicationId)
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                // NO_HISTORY keeps the sign-in page out of the back stack. NEW_TASK starts it in
                // its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else {
            Log.e("GenericIdpActivity", "Device cannot resolve intent for: " + Intent.ACTION_VIEW)
            zzacl.zzb(
                activity,
                applicationId
            )
        }
    }

    fun deliverToken(str: String?) {
        (this.primary as TaskExecutor)
            .execute(
                TokenDeliveryTask(
                    this.secondary as TokenCallback,
                    str,
                    0
                )
            )
    }


    /**
     * Holders are counted per key. Only the call that brings the count to 0 removes the lock from
     * the map. A key with no entry, or a count already at 0, throws instead of unlocking.
     */
    fun release(safeKey: String) {
        val locked: WriteLock
        synchronized(this) {
            val found = (this.primary as HashMap<String?, WriteLock>)[safeKey]
            Preconditions.checkNotNull(found, "Argument must not be null")
            locked = found as WriteLock
            val interestedThreads = locked.interestedThreads

            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + locked.interestedThreads
                )
            }

            locked.interestedThreads = interestedThreads - 1
            if (locked.interestedThreads == 0) {
                val removed: WriteLock = (this.primary as HashMap<String?, WriteLock>).remove(safeKey) as WriteLock

                // Only the thread that brings the interestedThreads count to 0 can remove this lock.
                if (removed != locked) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + locked
                        .toString() + ", but actually removed: " + removed
                        .toString() + ", safeKey: " + safeKey
                    )
                }
                val pool: WriteLockPool =
                    this.secondary as WriteLockPool
                synchronized(pool.pool) {
                    // The pool keeps at most 10 spare locks; extra released locks are dropped.
                    if ((pool.pool.size) < 10) {
                        pool.pool.offer(removed)
                    }
                }
            }
        }
        // Unlocking happens after leaving the map's monitor, so the map is not held while the
        // waiting threads wake.
        locked.lock.unlock()
    }
    */

    fun getAllFindings(): List<*> {
        val c2 = PlainQuery(
            20
        )
        // The call blocks until the query returns. A result that is not a List throws
        // ClassCastException.
        return performBlocking(
            (this.primary as SpyFindingsDatabase_Impl),
            true,
            false,
            c2
        ) as List<*>
    }

    fun insertFinding(reportData: SpyFinding?) {
        val b2 = DaoOperation(
            25,
            this,
            reportData
        )
        performBlocking(
            (this.primary as SpyFindingsDatabase_Impl),
            false,
            true,
            b2
        )
    }

    /**
     * The highlight is stored so onNothingSelected can restore it. The entry's start time becomes
     * the fragment's selected date, with the current time as a fallback.
     */
    override fun onValueSelected(data: Entry?, selectedEntry: Highlight?) {
        (this.secondary as Ref.ObjectRef<Any?>).element = (selectedEntry as Any?)

        val chartData = data?.data
        val customData = chartData as ChartCustomData

        val entryTimeMillis = customData.startTime
        val calendarInfo = try {
            val c = Calendar.getInstance()
            c.timeInMillis = entryTimeMillis
            c
        } catch (e: Exception) {
            null
        } ?: Calendar.getInstance()

        val fragment = (this.primary as UsageChartFragment)
        fragment.selectedDate = calendarInfo
        fragment.refreshChart(false)

        // The search screen opens only for entries with a non-zero count, covering startTime to
        // endTime.
        if (customData.count > 0L) {
            AdvancedSearchedDataActivity.open(fragment.requireContext(), 0, entryTimeMillis, customData.endTime, 50)
        }
    }

    override fun onNothingSelected() {
        val viewModel = (this.primary as UsageChartFragment).binding!!
        // The last highlight stored by onValueSelected is reapplied, so tapping empty chart space
        // keeps the previous selection; null clears it.
        val selectedTime = (this.secondary as Ref.ObjectRef<*>).element as Highlight?
        viewModel.barChart.highlightValue(selectedTime, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Close the dialog
        dialog.dismiss()

        val file = this.secondary as File
        val activity = this.primary as VideoPlayerActivity
        // The file task runs on the IO scheduler and its result arrives on the main thread. The
        // observer is registered with the activity so it is disposed along with it.
        val source = SingleFromCallable(FileTask(14, file, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(FunctionConsumer(ActivityFunction(activity, 1), 23), FunctionConsumer(IndexedFunction(23), 24))
        source.subscribe(observer)
        activity.addDisposable(observer)
    }

    fun getFinding(sql: String?): SpyFinding? {
        val rc = KeyedQuery(
            sql,
            20
        )
        return performBlocking(
            (this.primary as SpyFindingsDatabase_Impl),
            true,
            false,
            rc
        ) as SpyFinding?
    }

    /* Not compiled: ExoPlayer's SEI caption reader (createTracks, consume), Firebase installations' PersistedInstallation
     * file (getDataFile, writeEntry, readEntry: FirebaseApp internals) and Guava Splitter's splitToList (its private
     * SplitIterator and Strategy): library internals with no public form; nothing in the app calls them.
    /**
     * Each format gets a fresh track id and its own output, stored at the same index in secondary.
     * Only CEA-608 or CEA-708 mime types are accepted; any other type throws before its output is
     * stored.
     */
    fun createTracks(surfaceHandler: ExtractorOutput?, drmSessionManagerProvider: TrackIdGenerator) {
        for (i in (this.secondary as Array<TrackOutput?>).indices) {
            drmSessionManagerProvider.generateNewId()
            drmSessionManagerProvider.ensureInitialized()
            val trackOutput = surfaceHandler!!.track(drmSessionManagerProvider.trackId, 3)
            val format = (this.primary as List<TrackFormat>)[i]
            val mimeType = format.sampleMimeType
            Assertions.checkArgument(
                "Invalid closed caption mime type provided: $mimeType",
                "application/cea-608" == mimeType || "application/cea-708" == mimeType
            )

            val b2 = TrackFormatBuilder()
            drmSessionManagerProvider.ensureInitialized()
            b2.id = drmSessionManagerProvider.formatId as String?
            b2.sampleMimeType = mimeType
            b2.selectionFlags = format.selectionFlags
            b2.language = format.language
            b2.accessibilityChannel = format.accessibilityChannel
            b2.initializationData = format.initializationData
            trackOutput.format(TrackFormat(b2))

            (this.secondary as Array<TrackOutput?>)[i] = trackOutput
        }
    }

    /**
     * Double-checked lazy init: the second null test inside the lock makes only one thread build
     * the file. With persistence key "k", the name is "PersistedInstallation.k.json".
     */
    fun getDataFile(): File {
        if (this.primary as File? == null) {
            synchronized(this) {
                if (this.primary as File? == null) {
                    (this.secondary as AppInstance).ensureNotDeleted()
                    val appContext = (this.secondary as AppInstance).context
                    val fileName = "PersistedInstallation." + (this.secondary as AppInstance).getPersistenceKey() + ".json"
                    this.primary = File(appContext.filesDir, fileName)
                }
            }
        }
        return this.primary as File
    }

    /**
     * At least 9 bytes are needed: two 4-byte ints and one byte. The caption payload is forwarded
     * only when all three header values match; otherwise the reader has still advanced by those 9
     * bytes.
     */
    fun consume(
        durationUs: Long,
        parent: ParsableByteArray
    ) {
        if (parent.bytesLeft() < 9) {
            return
        }

        val position = parent.readInt()
        val headerSize = parent.readInt()
        val sampleType = parent.readUnsignedByte()

        if (position != 434
            || headerSize != 1195456820
            || sampleType != 3
        ) {
            return
        }
        CeaUtil.consume(durationUs, parent, this.secondary as Array<TrackOutput?>)
    }

    /**
     * The JSON goes to a temp file in the same directory and is then renamed over the data file,
     * so the data file is swapped in one step. JSON and I/O failures end the call without raising.
     */
    fun writeEntry(prefs: PersistedEntry) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", prefs.fid)
            jsonObject.put("Status", EnumSupport.toOrdinal(prefs.status))
            jsonObject.put("AuthToken", prefs.authToken)
            jsonObject.put("RefreshToken", prefs.refreshToken)
            jsonObject.put("TokenCreationEpochInSecs", prefs.tokenCreationEpochInSecs)
            jsonObject.put("ExpiresInSecs", prefs.expiresInSecs)
            jsonObject.put("FisError", prefs.fisError)

            // create temporary file
            (this.secondary as AppInstance).ensureNotDeleted()
            val appContext = (this.secondary as AppInstance).context
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", appContext.filesDir)

            val output = FileOutputStream(tempFile)
            output.write(jsonObject.toString().toByteArray(charset("UTF-8")))
            output.close()

            // rename file to definitive name
            if (!tempFile.renameTo(this.getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }


    fun readEntry(): PersistedEntry {
        val buffer = ByteArrayOutputStream()
        // The file is read in 16 KiB chunks until read returns -1.
        val flag = ByteArray(16384)
        // An unreadable or malformed file yields an empty object.
        val jsonObject: JSONObject = try {
            FileInputStream(this.getDataFile()).use { input ->
                while (true) {
                    val bytesRead = input.read(flag, 0, 16384)
                    if (bytesRead < 0) {
                        break
                    }
                    buffer.write(flag, 0, bytesRead)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        // Absent string fields read as null and absent numbers as 0. A missing Status therefore
        // selects index 0.
        val fid = jsonObject.optString("Fid", null)
        val statusInt = jsonObject.optInt("Status", 0)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val creationTime = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiration = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)
        // A stored Status outside the returned array's range throws instead of falling back.
        val status = EnumSupport.values(5)[statusInt]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return PersistedEntry(fid, status, authToken, refreshToken, expiration, creationTime, fisError)
    }

    /**
     * A null input throws. The returned list is read-only.
     */
    fun splitToList(str: CharSequence?): List<String> {
        val itr = SplitIterator(this.secondary as MatcherStrategy, this, str!!)
        val collection = ArrayList<String>()
        while (itr.hasNext()) {
            val element = itr.next()
            collection.add(element as String)
        }
        return Collections.unmodifiableList(collection)
    }
    */

    fun clear(){
        primary = null
        secondary = null
    }

    /* Not compiled: the Firebase analytics connector's internal listener registry (no public form); nothing in the app
     * calls it.
    /**
     * Names are forwarded only to the listener registered under "fiam", and only for a non-empty
     * set. A null primary throws.
     */
    override fun registerEventNames(set: HashSet<String>?) {
        val event = this.primary as String?
        val eventHandler = this.secondary as AnalyticsConnector
        if (!(event!!.isEmpty())) {
            val analyticsConnector = eventHandler.listeners
            if (analyticsConnector.containsKey(event) && analyticsConnector[event] != null && event == "fiam" && set != null && !set.isEmpty()) {
                (analyticsConnector[event] as EventListener).registerEventNames(set)
            }
        }
    }
    */

    /* Not compiled: Guava Splitter.on (its private Strategy and CharMatcher internals, no public form); nothing in the
     * app calls it.
    companion object {
        @JvmStatic
        fun on(separator: Char): ActionHandler {
            val matcher = CharIsMatcher(separator, 0)
            return ActionHandler(MatcherStrategy(matcher, 13), CharMatchers.NONE)
        }
    }
    */
}
