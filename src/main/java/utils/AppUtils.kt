/*
 * Gathers static helpers for ads, device app-usage statistics, views, files, bundles and dates,
 * plus a few instance methods that set view alpha and flags. The ad helpers share mutable
 * companion state: one interstitial, one banner AdView and one native AdView, each with flags.
 * That state moves a single ad view between screen containers and decides whether an interstitial
 * is shown, deferred or skipped, using AdManager's whitelist. The usage helpers share one path:
 * getLauncherPackages builds the package set, UsageStatsManager events in a time range are
 * filtered to it, and the result is grouped, paired or counted into AppUsageEntry, AppUsageSummary
 * or UsageStatsSlot records. The view helpers keep reflection results and transition-alpha support
 * in companion fields so later calls skip the lookup or the failing call.
 */
package utils

import app.ads.AdManager
import app.ads.AdPreloadCoroutine
import app.ads.FullScreenAdCallback
import app.ads.InterstitialShowTask
import app.ads.ValueProvider

import app.ads.AdUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.usage.UsageEvents
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup

import landatro.device.manager.application.AppController

import checks.ArgChecks

import android.content.pm.ApplicationInfo

import app.core.DateUtils2
import app.core.EventTimeComparator
import app.core.StringUtils


import format.ContactNameFormatter

import com.google.android.gms.ads.interstitial.InterstitialAd

import org.apache.http.ProtocolVersion


import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Field
import java.util.Calendar

import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import app.media.MediaUtils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import navigation.NavLookups
import androidx.navigation.NavController

import org.apache.http.params.HttpParams


import app.model3.AppUsageEntry
import app.model3.AppUsageSummary
import app.model3.TimeSpan as UsageStatsSlot

import timeutil.DurationConversions

import usage.UsageStatsProvider

abstract class AppUtils {

    /**
     * Reads transitionAlpha while it is believed supported. The first NoSuchMethodError clears
     * transitionAlphaSupported for every later call, in both getAlpha and setAlpha, and falls back
     * to the plain alpha.
     */
    open fun getAlpha(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.getAlpha()
    }

    /**
     * Replaces only the bits in mask 0x0000000C of the view's private flags and keeps all other
     * bits. For example, old flags 0x1D with mode 0x04 gives (0x1D and not 0x0C) = 0x11, then 0x11
     * or 0x04 = 0x15. Does nothing when the reflected field could not be found, and ignores access
     * failures.
     */
    open fun setViewFlags(view: View, mode: Int) {
        // Ensures the reflective lookup has run; it is tried only once, so viewFlagsField may stay
        // null.
        fetchViewFlagsField()
        if (viewFlagsField != null) {
            try {
                val oldFlags: Int = viewFlagsField!!.getInt(view)
                val newFlags = mode or (oldFlags and 0x0000000C.inv())
                viewFlagsField!!.setInt(view, newFlags)
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Mirrors getAlpha: tries transitionAlpha first and returns at once on success. After a
     * NoSuchMethodError it permanently switches to View.setAlpha.
     */
    open fun setAlpha(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.setAlpha(alpha)
    }

    companion object {

        /**
         * When true, showInterstitialThen defers onShown into pendingAdCallback instead of showing
         * or starting a load.
         */
        @JvmField
        var interstitialLoaded = false

        @JvmField
        var adInitialized = false

        /**
         * The one shared interstitial; null means no ad is ready to show.
         */
        @JvmField
        var interstitialAd: InterstitialAd? = null

        /**
         * Task stored by showInterstitialThen while an interstitial is still loading; it holds the
         * activity and the caller's onShown.
         */
        @JvmField
        var pendingAdCallback: Function0<*>? = null

        /**
         * Single banner view that showBannerAd moves into whichever container asks for it, so it
         * has at most one parent at a time.
         */
        @JvmField
        var bannerAdView: AdView? = null

        /** The shared banner under the name the screens pause and release it by. */
        @JvmStatic
        val currentAd: AdView? get() = bannerAdView

        @JvmField
        var bannerRefreshPending = false

        @JvmField
        var bannerLoadAttempts = 0

        /**
         * One-shot flag: the next showBannerAd that attaches the banner clears it and issues a
         * fresh load request.
         */
        @JvmField
        var bannerReady = false

        @JvmField
        var nativeLoadAttempts = 0

        /**
         * Native counterpart of bannerAdView, moved between containers by showNativeAd.
         */
        @JvmField
        var nativeAdView: AdView? = null

        @JvmField
        var nativeRefreshPending = false

        /**
         * One-shot reload flag for nativeAdView, consumed the same way as bannerReady.
         */
        @JvmField
        var nativeReady = false

        /**
         * A whitelisted activity pair skips the ad and runs dismissed at once. Otherwise the ad is
         * shown and a FullScreenAdCallback wrapping dismissed is attached. When interstitialAd is
         * null, neither call runs.
         */
        @JvmStatic
        fun showInterstitialAd(activity: Activity?, dismissed: () -> Unit) {
            if (AdManager.isWhitelisted(AdManager.currentActivityName, activity?.javaClass?.name)) {
                dismissed()
                return
            }
            interstitialAd?.show(activity)
            interstitialAd?.setFullScreenContentCallback(FullScreenAdCallback(dismissed))
        }

        /**
         * Skipped entirely when shouldSkipAds is true. Lifecycle callbacks are registered before
         * the preload starts, and the preload runs on the main dispatcher.
         */
        @JvmStatic
        fun loadInterstitialAd() {
            if (shouldSkipAds()) return
            registerAdActivityCallbacks()

            CoroutineScope(Dispatchers.Main).launch { AdPreloadCoroutine() }
        }

        @JvmStatic
        fun shouldSkipAds(): Boolean {
            // Ads are skipped when ContactNameFormatter.isLauncherApp reports true for the app
            // controller.
            val controller = MediaUtils.getOrCreateAppController()
            return ContactNameFormatter.isLauncherApp(controller)
        }

        @JvmStatic
        fun registerAdActivityCallbacks() {
            // Resets AdManager.pendingCallback on every call, even when the callbacks were
            // registered earlier.
            AdManager.pendingCallback = ValueProvider(0)
            val app: Application = MediaUtils.getOrCreateAppController()
            // The lock plus the interstitialReady flag make registration happen once per process,
            // so repeated loads do not register duplicate lifecycle callbacks.
            synchronized(AdManager.ensureActivityCallbacks) {
                if (!AdManager.interstitialReady) {
                    AdManager.interstitialReady = true
                    app.registerActivityLifecycleCallbacks(AdManager.lifecycleCallbacks)
                }
            }
        }

        // Walks the ContextWrapper chain up to the hosting Activity, if any.
        private fun Context?.findActivity(): Activity? {
            // Stops at the first Activity. It returns null as soon as a context is not a
            // ContextWrapper, or when a baseContext is null.
            var context: Context? = this
            while (context != null) {
                if (context is Activity) {
                    return context
                }
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return null
        }

// ============================================================
//  AppUtils — Banner Ad
// ============================================================

        @JvmStatic
        fun showBannerAd(bannerAd: ViewGroup) {
            // Nothing happens while AppController.appState is set or ads are skipped. A container
            // outside any Activity, or a whitelisted activity pair, only detaches and pauses the
            // shared banner.
            if (AppController.appState != null || shouldSkipAds()) return

            val activity = bannerAd.context.findActivity()
            if (activity != null) {
                val current = AdManager.currentActivityName
                val incoming = bannerAd.context.findActivity()?.javaClass?.name
                if (AdManager.isWhitelisted(current, incoming)) {
                    bannerAdView?.let { AdUtils.detachFromParent(it) }
                    bannerAdView?.pause()
                    return
                }
            } else {
                bannerAdView?.let { AdUtils.detachFromParent(it) }
                bannerAdView?.pause()
                return
            }

            // The banner must be removed from its previous container before addView, because a
            // View with a parent cannot be added again.
            AdUtils.detachFromParent(bannerAdView)
            bannerAdView?.let { bannerAd.addView(it) }
            bannerAdView?.resume()

            // A queued reload is consumed here: the flag is cleared first so only this call issues
            // the new AdRequest.
            if (bannerReady) {
                bannerReady = false
                bannerAdView?.loadAd(AdRequest(AdRequest.Builder()))
            }
        }

        /**
         * Same steps as showBannerAd but with the native fields (nativeAdView, nativeReady), so a
         * change to one flow usually needs the same change in the other.
         */
        @JvmStatic
        fun showNativeAd(bannerAd: ViewGroup) {
            if (AppController.appState != null || shouldSkipAds()) return

            val activity = bannerAd.context.findActivity()
            if (activity != null) {
                val current  = AdManager.currentActivityName
                val incoming = bannerAd.context.findActivity()?.javaClass?.name
                if (AdManager.isWhitelisted(current, incoming)) {
                    nativeAdView?.let { AdUtils.detachFromParent(it) }
                    nativeAdView?.pause()
                    return
                }
            } else {
                nativeAdView?.let { AdUtils.detachFromParent(it) }
                nativeAdView?.pause()
                return
            }

            // Detached first for the same single-parent reason as the banner.
            AdUtils.detachFromParent(nativeAdView)
            nativeAdView?.let { bannerAd.addView(it) }
            nativeAdView?.resume()

            // Consumes the one-shot native reload flag.
            if (nativeReady) {
                nativeReady = false
                nativeAdView?.loadAd(AdRequest(AdRequest.Builder()))
            }
        }


        /**
         * Reads in DEFAULT_BUFFER_SIZE chunks until read returns -1. A read of 0 chars just loops
         * again. The reader is not closed here.
         */
        @JvmStatic
        fun Reader.readText(): String {
            val buffer = StringWriter()
            val buf = CharArray(DEFAULT_BUFFER_SIZE)
            var n = this.read(buf)
            while (n >= 0) {
                buffer.write(buf, 0, n)
                n = this.read(buf)
            }
            return buffer.toString()
        }

        /**
         * Sets slots fromIndex up to toIndex (exclusive) to null. When fromIndex is at least
         * toIndex, nothing changes. There is no bounds check, so indexes outside the array throw.
         */
        @JvmStatic
        fun Array<Any?>.nullifyRange(fromIndex: Int, toIndex: Int) {
            var index = fromIndex
            while (index < toIndex) {
                this[index] = null
                index++
            }
        }

        /**
         * Compares this[offset .. offset+length-1] element by element with other, using equals. A
         * size mismatch returns false before any element is read.
         */
        @JvmStatic
        fun Array<Any?>.rangeEquals(offset: Int, length: Int, other: List<*>): Boolean {
            if (length != other.size) return false
            for (index in 0 until length) {
                if (this[offset + index] != other[index]) return false
            }
            return true
        }

        /**
         * Capacity 2 + 3*length assumes short elements; the builder grows if needed.
         */
        @JvmStatic
        fun Array<Any?>.rangeToString(offset: Int, length: Int, self: Collection<*>): String {
            val sb = StringBuilder(2 + length * 3)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) sb.append(", ")
                val element = this[offset + i]
                // An element that is the collection itself prints as "(this Collection)" instead
                // of recursing into its own toString. For example, a list holding 1 and itself
                // prints "[1, (this Collection)]".
                if (element === self) sb.append("(this Collection)") else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }


        /**
         * Must run inside the producer coroutine itself, whose Job is the ProducerScope; anywhere
         * else it throws IllegalStateException.
         */
        @JvmStatic
        suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
            if (kotlin.coroutines.coroutineContext[Job] !== this) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends until the channel is closed, then resumes.
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // block runs in finally, so cleanup happens on a normal close and also when the
                // coroutine is cancelled while waiting.
                block()
            }
        }

        @JvmStatic
        fun setProtocolVersion(params: HttpParams?, version: ProtocolVersion?) {
            // A null params fails here, so the cast below only drops the nullability and cannot
            // fail with ClassCastException.
            ArgChecks.notNull(params, "HTTP parameters")
            (params as HttpParams).setParameter("http.protocol.version", version)
        }

        /**
         * Looks up attr in the platform Animation_Activity style and returns -1 when the style
         * does not define it.
         */
        @JvmStatic
        fun Context.resolveAnimationResId(attr: Int): Int {
            val styledAttributes = obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            val resId = styledAttributes.getResourceId(0, -1)
            // TypedArray must be recycled once read; the id is copied out first so the recycled
            // array is never touched again.
            styledAttributes.recycle()
            return resId
        }

        /**
         * Packs a duration into a Long whose lowest bit marks the unit: a value shifted left by
         * one with low bit 0 holds nanoseconds, and low bit 1 holds milliseconds.
         */
        @JvmStatic
        fun durationOf(amount: Int, unit: DurationUnit): Long {
            return when {
                // Units up to SECONDS always fit as nanoseconds. An Int count of seconds is at
                // most about 2.15e18 ns, so doubling it stays below Long.MAX_VALUE (about
                // 9.22e18).
                unit <= DurationUnit.SECONDS -> (DurationConversions.convertDurationUnit(amount.toLong(), unit, DurationUnit.NANOSECONDS) shl 1)
                else -> {
                    val valueNs = amount.toLong()
                    // For larger units, the nanosecond limit is converted into the caller's unit
                    // so the range check happens before any multiplication can overflow.
                    val maxNsDuration = DurationConversions.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
                    if (-maxNsDuration <= valueNs && valueNs <= maxNsDuration) {
                        DurationConversions.convertDurationUnit(valueNs, unit, DurationUnit.NANOSECONDS) shl 1
                    } else {
                        // Out-of-range amounts fall back to milliseconds via TimeUnit.convert,
                        // which saturates at Long bounds instead of overflowing.
                        val valueMs = DurationUnit.MILLISECONDS.toTimeUnit().convert(valueNs, unit.toTimeUnit())
                        // Clamping to plus or minus 4611686018427387903 keeps (ms shl 1) + 1
                        // inside the Long range.
                        val ms = valueMs.coerceIn(-4611686018427387903L, 4611686018427387903L)
                        (ms shl 1) + 1
                    }
                }
            }
        }

        /**
         * Builds a Bundle sized for the pair count and picks the typed put for each value, so for
         * example "n" to 5 becomes putInt("n", 5).
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            return Bundle(pairs.size).apply {
                for ((key, value) in pairs) {
                    // Branch order matters: boxed primitives are Serializable and Bundle is
                    // Parcelable, so the specific checks must come before the Parcelable and
                    // Serializable branches. A null value is stored as a null String.
                    when (value) {
                        null -> putString(key as String?, null as String?)
                        is Boolean -> putBoolean(key, value)
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Short -> putShort(key, value)
                        is Bundle -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)
                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is IntArray -> putIntArray(key, value)
                        is LongArray -> putLongArray(key, value)
                        is ShortArray -> putShortArray(key, value)
                        is Array<*> -> {
                            // Object arrays are sorted by their runtime component type, not by
                            // their contents. String is tested before CharSequence so String[]
                            // gets putStringArray.
                            val componentType = value.javaClass.componentType!!
                            @Suppress("UNCHECKED_CAST")
                            when {
                                Parcelable::class.java.isAssignableFrom(componentType) ->
                                    putParcelableArray(key, value as Array<Parcelable>)
                                String::class.java.isAssignableFrom(componentType) ->
                                    putStringArray(key, value as Array<String>)
                                CharSequence::class.java.isAssignableFrom(componentType) ->
                                    putCharSequenceArray(key, value as Array<CharSequence>)
                                // An array of any other Serializable type is stored as a single
                                // Serializable object, not as a typed array.
                                Serializable::class.java.isAssignableFrom(componentType) ->
                                    putSerializable(key, value as Serializable)
                                else -> {
                                    val valueType = componentType.canonicalName
                                    throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                                }
                            }
                        }
                        is Serializable -> putSerializable(key, value)
                        is IBinder -> putBinder(key, value)
                        is Size -> putSize(key, value)
                        is SizeF -> putSizeF(key, value)
                        else -> {
                            // Any type without a matching branch throws IllegalArgumentException,
                            // naming the class and the key.
                            val valueType = value.javaClass.canonicalName
                            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                        }
                    }
                }
            }
        }

        /**
         * Throws NullPointerException for a null value and returns normally otherwise.
         */
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Same null check and message as checkNotNullFromProvides.
         */
        @JvmStatic
        fun checkProvidesResult(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Null is ignored. Only IOException from close is swallowed; any other exception still
         * propagates.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Throws only when fromIndex > toIndex; equal indexes pass, which allows an empty range.
         */
        @JvmStatic
        fun checkToIndex(fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
            }
        }

        /**
         * The raw resource stream is closed in finally, whether the copy succeeds, returns false
         * or throws. An unknown id throws from openRawResource before any copy starts.
         */
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var `is`: InputStream? = null
            return try {
                `is` = resources.openRawResource(id)
                copyStreamToFile(file, `is`)
            } finally {
                closeQuietly(`is`)
            }
        }

        /**
         * Overwrites the file (append is false) and returns false after logging on any
         * IOException. The input stream stays open; the caller owns it.
         */
        @JvmStatic
        fun copyStreamToFile(file: File?, `is`: InputStream): Boolean {
            var threadPolicy: StrictMode.ThreadPolicy? = null
            // Disk writes are allowed for this thread only during the copy. The returned previous
            // policy is restored in finally.
            threadPolicy = StrictMode.allowThreadDiskWrites()
            var os: FileOutputStream? = null
            return try {
                os = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var readLen: Int
                // Copies 1 KB at a time until read returns -1.
                while (`is`.read(buffer).also { readLen = it } != -1) {
                    os.write(buffer, 0, readLen)
                }
                true
            } catch (e: IOException) {
                android.util.Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                false
            } finally {
                closeQuietly(os)
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }


        /**
         * Set after the first lookup attempt, whether it succeeded or not, so a missing field is
         * never searched again.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        /**
         * Reflected handle to View.mViewFlags, made accessible; null when the lookup failed.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Starts true and flips to false for good after the first NoSuchMethodError in getAlpha or
         * setAlpha.
         */
        @JvmField
        var transitionAlphaSupported = true

        const val DEFAULT_MODE = 0x00000000

        const val DEFAULT_FLAGS = 0x00000000

        /**
         * A NoSuchFieldException is only logged; viewFlagsField then stays null and setViewFlags
         * becomes a no-op.
         */
        private fun fetchViewFlagsField() {
            if (viewFlagsFieldFetched) {
                return
            }
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }

        @JvmStatic
        fun getUsageSlotsByPackage(context: Context, startTime: Long, endTime: Long, packageName: String ): ArrayList<UsageStatsSlot> {
            val packages = getLauncherPackages(context, packageName)
            val listStats = ArrayList<UsageStatsSlot>()

            val listUsageEvents = ArrayList<UsageEvents.Event>()
            val usageStatsManager = UsageStatsProvider.usageStatsManager(context)

            val usageEvents = usageStatsManager.queryEvents(startTime, endTime)
            while (usageEvents.hasNextEvent()) {
                val usageEvent = UsageEvents.Event()
                usageEvents.getNextEvent(usageEvent)

                // Only ACTIVITY_RESUMED events from the chosen packages become slots, one slot per
                // resume.
                if (packages.contains(usageEvent.packageName) &&
                    usageEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED && packages.contains(
                        usageEvent.packageName
                    )
                ) {
                    listUsageEvents.add(usageEvent)
                }
            }

            listUsageEvents.forEach { usageEvent ->
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = usageEvent.timeStamp

                val usageStatsSlot = UsageStatsSlot()
                // lastTick is the minute of the hour divided by 6, giving 0 to 9; for example,
                // minute 47 gives 7.
                usageStatsSlot.lastTick = ((calendar[Calendar.MINUTE] / 6).toLong())
                DateUtils2.truncateCalendarFromMillis(
                    usageEvent.timeStamp, false, false, false, true, 94
                ).timeInMillis
                // bytesTotal and bytesUsed hold timestamps from truncateCalendarFromMillis with
                // different flags, not byte counts.
                usageStatsSlot.bytesTotal = DateUtils2.truncateCalendarFromMillis(
                    usageEvent.timeStamp, false, false, true, false, 110
                ).timeInMillis
                usageStatsSlot.bytesUsed = DateUtils2.truncateCalendarFromMillis(
                    usageEvent.timeStamp, false, true, false, false, 118
                ).timeInMillis

                listStats.add(usageStatsSlot)
            }

            return listStats
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            // Prefers the application context so the same SharedPreferences file is returned from
            // any context; mode 0 is private.
            val appContext = context.applicationContext ?: context
            return appContext.getSharedPreferences("com.google.firebase.messaging", 0x0)
        }

        /**
         * Returns [start, end] in millis for a window around time. An unknown duration leaves both
         * calendars as truncated, and a null calendar yields 0.
         */
        @JvmStatic
        fun getDayRange(duration: Int, time: Long): List<Long> {
            val calendarCurrentDate = DateUtils2.truncateCalendarFromMillis(time, false, false, false, false, 126)

            when (duration) {
                // Start of day: midnight of the day holding time. Adding 0 days keeps the day.
                0 -> {
                    calendarCurrentDate?.set(Calendar.HOUR_OF_DAY, 0x0)
                    calendarCurrentDate?.set(Calendar.MINUTE, 0x0)
                    calendarCurrentDate?.set(Calendar.SECOND, 0x0)
                    calendarCurrentDate?.set(Calendar.MILLISECOND, 0x0)
                    calendarCurrentDate?.add(Calendar.DAY_OF_MONTH, 0x0)
                }
                // Start of a seven-day window: midnight six days before the day holding time.
                1 -> {
                    calendarCurrentDate?.set(Calendar.HOUR_OF_DAY, 0x0)
                    calendarCurrentDate?.set(Calendar.MINUTE, 0x0)
                    calendarCurrentDate?.set(Calendar.SECOND, 0x0)
                    calendarCurrentDate?.set(Calendar.MILLISECOND, 0x0)
                    calendarCurrentDate?.add(Calendar.DAY_OF_MONTH, -6)
                }
                // Start of the hour: minute and second are zeroed, and the milliseconds are left
                // as truncateCalendarFromMillis returned them.
                2 -> {
                    calendarCurrentDate?.set(Calendar.MINUTE, 0x0)
                    calendarCurrentDate?.set(Calendar.SECOND, 0x0)
                }
            }

            val startTimeInMillis = calendarCurrentDate?.timeInMillis ?: 0L
            val calendar = DateUtils2.truncateCalendarFromMillis(time, false, false, false, false, 126)

            // The end is built on a fresh calendar so the start calendar is left untouched.
            when (duration) {
                0 -> {

                    // 0x17:0x3b:0x3b.0x3b is 23:59:59.059 on the same day; cases 0 and 1 both end
                    // today.
                    calendar?.set(Calendar.HOUR_OF_DAY, 0x17)
                    calendar?.set(Calendar.MINUTE, 0x3b)
                    calendar?.set(Calendar.SECOND, 0x3b)
                    calendar?.set(Calendar.MILLISECOND, 0x3b)
                    calendar?.add(Calendar.DAY_OF_MONTH, 0x0)
                }
                1 -> {

                    calendar?.set(Calendar.HOUR_OF_DAY, 0x17)
                    calendar?.set(Calendar.MINUTE, 0x3b)
                    calendar?.set(Calendar.SECOND, 0x3b)
                    calendar?.set(Calendar.MILLISECOND, 0x3b)
                    calendar?.add(Calendar.DAY_OF_MONTH, 0x0)
                }
                // End is one hour after the start. For example, time 14:25:30 gives start 14:00:00
                // and end 15:00:00.
                2 -> {
                    calendar?.setTimeInMillis(startTimeInMillis)
                    calendar?.add(Calendar.HOUR_OF_DAY, 1)
                    calendar?.set(Calendar.SECOND, 0x0)
                }
            }

            val startRange = startTimeInMillis
            val endRange = calendar?.timeInMillis ?: 0L

            return listOf(
                startRange, endRange
            )

        }

        @JvmStatic
        fun getEventCounts(
            context: Context,
            oldestVisitTime: Long,
            Now: Long,
            packageName: String?,
            isShowSystemApps: Boolean,
            selectStop: Int
        ): ArrayList<AppUsageEntry> {
            // Bits 4 and 8 of selectStop reset packageName and isShowSystemApps to their defaults.
            val targetPackage: String = if ((selectStop and 4) != 0) "" else packageName!!
            val groupByPackage = if ((selectStop and 8) != 0) false else isShowSystemApps

            // When targetPackage is blank, every launcher package is counted. Without bit 4, a
            // null packageName throws at the !! above.
            val packages = getLauncherPackages(context, targetPackage)
            val usageStatsManager = UsageStatsProvider.usageStatsManager(context)
            val usageEvents = usageStatsManager.queryEvents(oldestVisitTime, Now)
            val dataset = ArrayList<AppUsageEntry>()
            while (usageEvents.hasNextEvent()) {
                val counter0 = UsageEvents.Event()
                usageEvents.getNextEvent(counter0)

                // Keeps only events of type 12 from the chosen packages; each becomes one
                // AppUsageEntry with its time and truncated date.
                if (counter0.eventType == 12 && packages.contains(counter0.packageName)) {
                    val counter2 = AppUsageEntry()
                    counter2.setPackageName(counter0.packageName)
                    counter2.setTime(counter0.timeStamp)
                    counter2.setDate(
                        DateUtils2.truncateCalendarFromMillis(
                            counter0.timeStamp, false, true, false, false, 118
                        ).timeInMillis
                    )
                    dataset.add(counter2)
                }
            }
            // isShowSystemApps, after the bit-8 override, switches the result from one entry per
            // event to one count per package.
            if (groupByPackage) {
                val newData = ArrayList<AppUsageEntry>()
                val myMap: MutableMap<String?, ArrayList<AppUsageEntry>>
                // LinkedHashMap keeps packages in the order first seen. For example, events A, B,
                // A produce A with 2 and then B with 1.
                myMap = LinkedHashMap()
                var key: String?
                var value: ArrayList<AppUsageEntry>

                // Grouping by rawPackageName
                for (i in dataset.indices) {
                    key = dataset[i].getRawPackageName()
                    if (myMap.containsKey(key)) {
                        // value is available
                        value = myMap[key]!!
                        value.add(dataset[i])
                        myMap[key] = value
                    } else {
                        // value is not available
                        value = ArrayList()
                        value.add(dataset[i])
                        myMap[key] = value
                    }
                }

                for ((key1, value1) in myMap) {
                    val counter1 = AppUsageEntry()
                    counter1.setPackageName(key1)
                    val sum = value1.size
                    // The count is stored with setTotalNotification; the grouped entries carry no
                    // time or date.
                    counter1.setTotalNotification(sum)
                    newData.add(counter1)
                }

                return newData
            }

            return dataset
        }

        @JvmStatic
        fun getAppUsageSessions(
            context: Context,
            oldestVisitTime: Long,
            Now: Long,
            packageName: String?,
            isShowSystemApps: Boolean,
            selectStop: Int
        ): ArrayList<AppUsageSummary> {
            // Bits 4 and 8 of selectStop reset packageName and isShowSystemApps to their defaults.
            val targetPackage: String = if ((selectStop and 4) != 0) "" else packageName!!
            val showSystemApps = if ((selectStop and 8) != 0) false else isShowSystemApps

            // Builds one AppUsageSummary per package from RESUMED/PAUSED pairs. Other event types
            // are dropped while reading.
            val packages = getLauncherPackages(context, targetPackage)
            val listTimeUsage = ArrayList<UsageEvents.Event>()
            val listTimeUsageGroup = ArrayList<AppUsageSummary>()
            val usageStatsManager = UsageStatsProvider.usageStatsManager(context)

            // Query UsageEvents: get foreground and background events in the given time range.
            val usageEvents = usageStatsManager.queryEvents(oldestVisitTime, Now)

            while (usageEvents.hasNextEvent()) {
                val counter0 = UsageEvents.Event()
                usageEvents.getNextEvent(counter0)

                if (packages.contains(counter0.packageName)) {
                    if (counter0.eventType == UsageEvents.Event.ACTIVITY_PAUSED || counter0.eventType == UsageEvents.Event.ACTIVITY_RESUMED
                    ) {
                        listTimeUsage.add(counter0)
                    }
                }
            }
            // Groups events per package in first-seen order, so output order follows the first
            // event of each package.
            val resultListTimeUsageGroup = LinkedHashMap<String, ArrayList<UsageEvents.Event>>()

            // Grouping by packageName
            listTimeUsage.forEach {
                val key = it.packageName
                var value: ArrayList<UsageEvents.Event>? = resultListTimeUsageGroup[key]
                if (value == null) { // value is not available
                    value = ArrayList()
                    resultListTimeUsageGroup[key] = value
                }
                value.add(it)
            }

            // foreach group
            resultListTimeUsageGroup.forEach { (key, value) ->
                if (!isNotHomeApp(context, key)) return@forEach
                val usageStatsSlotMerge = AppUsageSummary()
                val value2 = ArrayList<UsageEvents.Event>(value)
                // Collection sorted by timeStamp
                if (value2.size > 1) {
                    // The pairing below depends on the events being in the order
                    // EventTimeComparator(1) gives.
                    value2.sortWith(EventTimeComparator(1))
                }

                var startTimePaused: Long = 0
                var start: Long
                var end: Long
                var differenceTime: Long
                var usageTime = 0L
                var totalNotification = 0
                // foreach array and determine total usage time
                value2.forEach {
                    // Each RESUMED opens a session and counts one launch. A second RESUMED before
                    // a PAUSED overwrites the open start.
                    if (it.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        startTimePaused = it.timeStamp
                        totalNotification++
                    } else {
                        // Calculate total usage time
                        if (startTimePaused != 0L && it.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = startTimePaused
                            start = startTimePaused; end =
                                it.timeStamp; differenceTime = (end - start)

                            // Sessions of zero or negative length add no time and no slot. For
                            // example, resume 10:00, pause 10:05, resume 10:10, pause 10:12 gives
                            // 7 minutes, 2 launches and 2 slots.
                            if (differenceTime > 0) {
                                usageTime += differenceTime
                                val usageStatsSlotMerges = usageStatsSlotMerge.slots
                                val usageStatsSlot = UsageStatsSlot()
                                usageStatsSlot.start = start
                                usageStatsSlot.lastTick =
                                    ((calendar[Calendar.MINUTE] / 6).toLong())
                                usageStatsSlot.end = end
                                val sum = DateUtils2.truncateCalendarFromMillis(
                                    it.timeStamp, false, false, false, true, 94
                                ).timeInMillis
                                usageStatsSlotMerges.add(usageStatsSlot)
                            }

                            startTimePaused = 0
                        }
                    }
                }
                // Packages with no positive usage are left out of the result entirely.
                if (usageTime > 0) {

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = oldestVisitTime

                    val applicationContext = MediaUtils.getOrCreateAppController().applicationContext
                    val getAppInfo =
                        com.bumptech.glide.AppHelpers.getAppModel(applicationContext, key)

                    // When showSystemApps is false, every app with usage is kept. When it is true,
                    // only apps whose info is found and that are not system apps are kept.
                    if (!showSystemApps || (showSystemApps && getAppInfo != null && !getAppInfo.isSystemApp)) {
                        val timeGetAppTodo1 = calendar[Calendar.MINUTE]

                        usageStatsSlotMerge.totalTime = usageTime
                        usageStatsSlotMerge.packageName = key
                        // appName is empty when no app info could be found.
                        usageStatsSlotMerge.appName = getAppInfo?.appName ?: ""
                        usageStatsSlotMerge.launchCount = totalNotification

                        listTimeUsageGroup.add(usageStatsSlotMerge)
                    }

                }

            }

            return listTimeUsageGroup
        }

        @JvmStatic
        fun getUsageStatsSorted(context: Context, oldestVisitTime: Long, Now: Long): ArrayList<AppUsageSummary> {
            // Counts RESUMED events per launcher package over the range, with no package or
            // system-app filter.
            val appList = getLauncherPackages(context, "")
            val listTimeUsage = ArrayList<UsageEvents.Event>()
            val listUsagePool = ArrayList<AppUsageSummary>()
            val usageStatsManager = UsageStatsProvider.usageStatsManager(context)

            // Query UsageEvents: get foreground and background events in the given time range.
            val usageEvents = usageStatsManager.queryEvents(oldestVisitTime, Now)

            while (usageEvents.hasNextEvent()) {
                val counter0 = UsageEvents.Event()
                usageEvents.getNextEvent(counter0)

                if ((counter0.eventType == UsageEvents.Event.ACTIVITY_RESUMED) &&
                    (appList.contains(counter0.packageName))
                ) {
                    listTimeUsage.add(counter0)
                }
            }
            if (listTimeUsage.size > 1) {
                // After sorting with EventTimeComparator(0), the first event seen per package sets
                // firstTimeStamp.
                listTimeUsage.sortWith(EventTimeComparator(0))
            }
            for (i in listTimeUsage.indices) {
                val usageEvent = listTimeUsage[i]
                // Linear search per event, so the cost grows with events times packages.
                // singleOrNull returns null when more than one summary matches, but each package
                // gets only one summary here.
                val handler = listUsagePool.singleOrNull { it.packageName == usageEvent.packageName }
                if (handler == null) {
                    val newHandler = AppUsageSummary()
                    newHandler.firstTimeStamp = usageEvent.timeStamp
                    // A new summary starts at one launch for the event that created it; later
                    // events for the same package increment it.
                    newHandler.launchCount++
                    newHandler.packageName = usageEvent.packageName

                    // If installedApps has no match, or more than one, the name comes from AppHelpers.getAppModel,
                    // and failing that from the package name.
                    val appInfo = MediaUtils.getOrCreateAppController().installedApps
                        .singleOrNull { it.packageName == newHandler.packageName }
                    newHandler.appName = appInfo?.appName ?: run {
                        val getAppInfo = com.bumptech.glide.AppHelpers.getAppModel(
                            MediaUtils.getOrCreateAppController().applicationContext,
                            newHandler.packageName
                        )
                        if (getAppInfo != null) getAppInfo.appName ?: newHandler.packageName else newHandler.packageName
                    }
                    listUsagePool.add(newHandler)
                } else {
                    handler.launchCount++
                }
            }

            return listUsagePool
        }

        @SuppressLint("QueryPermissionsNeeded")
        @JvmStatic
        fun getLauncherPackages(context: Context, packageName: String): ArrayList<String> {

            // A blank name lists every package with a launcher activity, sorted by display label.
            // A non-blank name returns just that name without checking it is installed.
            val appsList = ArrayList<String>()
            //generate pool packages
            if (StringUtils.isBlank(packageName)) {

                val packageManager = context.packageManager
                val resolveInfoList = packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_MAIN, null).addCategory(
                        Intent.CATEGORY_LAUNCHER
                    ), 0
                )

                val uniquePackages = HashSet<String>()
                val resolveInfoPool = ArrayList<ResolveInfo>()

                //except for packages duplicates
                resolveInfoList.forEach { resolveInfo ->
                    if (uniquePackages.add(resolveInfo.activityInfo.packageName))
                        resolveInfoPool.add(resolveInfo)
                }

                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed when this runs.
                val apps = resolveInfoPool
                    .map { packageManager.getApplicationInfo(it.activityInfo.packageName, 0) }
                    .sortedWith(ApplicationInfo.DisplayNameComparator(packageManager))

                apps.forEach { appsList.add(it.packageName) }
            } else {
                appsList.add(packageName)
            }

            return appsList
        }

        @JvmStatic
        fun isNotHomeApp(context: Context, packageName: String): Boolean {
            // Any failure while resolving the home activity is printed and leaves
            // currentHomePackage null, so every package counts as not home.
            var currentHomePackage: String? = null
            try {
                val packageManager = context.packageManager
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                currentHomePackage = resolveInfo?.activityInfo?.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return (packageName != currentHomePackage)
        }

        @JvmStatic
        fun findNavController(view: View): NavController {
            // Walks the view and its parents through NavLookups.parentOf until it returns null,
            // taking the first non-null controller; it throws when none is found.
            return generateSequence(view, NavLookups.parentOf)
                .mapNotNull(NavLookups.controllerOf)
                .firstOrNull()
                ?: throw IllegalStateException("View $view does not have a NavController set")
        }

        @JvmStatic
        fun findApplication(context: Context): Application {
            var current: Context = context
            // Application is itself a ContextWrapper, so the check inside the loop finds it. The
            // loop ends with an exception once a context that is not a wrapper is reached.
            while (current is ContextWrapper) {
                if (current is Application) {
                    return current
                }
                current = current.baseContext
            }

            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun getTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The name embeds process and thread ids, so different threads try distinct names; for
            // example, pid 1234 and tid 5678 give ".font1234-5678-0".
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the file already exists, so an existing
                    // file is never reused. An IOException just moves on to the next index.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
        Runs [onShown] directly when no interstitial should be shown, otherwise shows the ad.
        While an ad is still loading, runs [onSkipped] and keeps [onShown] as the pending callback.
         */
        @JvmStatic
        fun showInterstitialThen(
            activity: Activity,
            onShown: () -> Unit,
            onSkipped: () -> Unit
        ) {
            if (AppController.Companion != null || shouldSkipAds()) {
                onShown(); return
            }
            val incoming = activity::class.java.name
            // A whitelisted activity pair never shows an ad; the caller's flow continues at once.
            if (AdManager.isWhitelisted(AdManager.currentActivityName, incoming)) {
                onShown(); return
            }
            when {
                // With no ad ready: if a load is marked in progress, the caller's onSkipped runs
                // and onShown waits in pendingAdCallback. Otherwise onShown runs now and a load
                // starts for a later call.
                interstitialAd == null -> if (interstitialLoaded) {
                    onSkipped()
                    pendingAdCallback = InterstitialShowTask(activity, onShown, 0)
                } else {
                    onShown(); loadInterstitialAd()
                }
                // An ad exists but interstitialLoaded is still set, so onShown is deferred again,
                // this time in a task built with mode 1.
                interstitialLoaded  -> {
                    onSkipped()
                    pendingAdCallback = InterstitialShowTask(activity, onShown, 1)
                }
                else                -> showInterstitialAd(activity, onShown)
            }
        }
    }
}
