/*
 * Implements one callback class that many unrelated listener interfaces share, choosing its
 * behaviour from an integer kind and casting a single untyped target to whatever that behaviour
 * needs. Constructors fix the kind and build or store the target: a parser factory, accessibility
 * bridge, settings file, media controller, gesture detector, copied bundle, or any caller-supplied
 * object. Most callback methods cast target without checking, so calling one on an instance built
 * for another behaviour fails at the cast. A group of getters reads notification parameters from a
 * bundle target, resolving a legacy key prefix and parsing ints, longs, JSON, light and vibration
 * settings and localized strings; on malformed input they log and return null. The remaining
 * methods drive a pie chart, window menus, dialogs, permission sheets, a fixed single-segment
 * index, a one-event cue timeline and a link's auth token.
 */
package handlers

import runnables.DelayedAction

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.widget.Toast

import landatro.device.manager.activity.ProminentDisclosureActivity
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity
import landatro.device.manager.fragment.AppOpenCountFragment
import landatro.device.manager.fragment.NotificationInsightFragment

import com.github.mikephil.charting.charts.PieChart
import com.google.android.exoplayer2.ParserException

import app.ui3.TaskDispatcher as ForwardingConsumer
import app.callbacks2.ThrowableLogger as IndexedAction
import app.ui3.QueryTask as InsightLoader
import app.ui3.NotificationResultHandler as InsightResultHandler
import app.appactions.BaseDialogFragment
import app.ui3.FileBrowserFragment
import app.ui3.ProgressTextRunnable as ScanRunnable
import app.ui3.FileListTask as ScanTask

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderBridge
import assertions.HardAsserts
import auth.TokenChangeListener
import callbacks.ScreenCallback
import chartdata.EntryDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.chart2.ChartCustomData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.Utils
import connection.PersistentLink
import crashfiles.SettingsFileStore
import crashutils.IoUtils
import dash.SegmentIndex
import datasets.ChartDataSet
import delegate.PanelState
import delegate.WindowDelegate
import dialog.NegativeListener
import dialog.PositiveListener
import dialog.SubmitListener
import dialogs.BaseDialog
import androidx.fragment.app.DialogFragment
import fontres.FontApplier
import com.github.mikephil.charting.highlight.Highlight
import highlight.HighlightProvider
import navigation.ActivityNavigator as DisclosureLauncher
import listeners.DismissListener
import app.filemanager.FileScanTask as SearchDataLoader
import logging.LogWrapper
import manifest.UriRange
import menu.MenuCallback
import app.filelisteners.ActionSelectionListener
import android.view.MenuItem
import menu.MenuTree
import app.dispatch2.TaggedDispatcher as SearchResultObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
import options.SheetOption
import prefs.AppPrefs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxfunctions.ValueConsumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import rxschedulers.SchedulerPool
import settings.SettingsFragment
import sheet.OptionsBottomSheet
import sheet.SheetCallback
import sheet.SheetOptionListener
import sheets.SheetEvents
import sync.SyncRepo
import text.CueTimeline
import textlayout.CollapsingTitleHelper
import textutil.StringHelpers
import app.util3.AppUtils as AccessChecks
import app.core.DateUtils2 as TimeFormats
import util.Checks

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import app.appactions.PermissionCallback
import app.appactions.PermissionSheetCallback

/**
 * Multi-purpose callback: [kind] selects the behaviour, [target] holds the object it works on.
 */
class TaggedHandler :
    PermissionCallback,
    PermissionSheetCallback,
    ScreenCallback,
    SheetCallback,
    HighlightProvider,
    PositiveListener,
    SegmentIndex,
    DismissListener,
    NegativeListener,
    SubmitListener,
    FontApplier,
    TokenChangeListener,
    SheetOptionListener,
    OnChartValueSelectedListener,
    ValueConsumer,
    CueTimeline,
    ActionSelectionListener,
    MenuCallback {

    /**
     * Selects the behaviour; it is set once by a constructor and read only by onConfirm and
     * onCancel, which branch on it, while every other method depends on the caller having built
     * the instance for it.
     */
    @JvmField
    val kind: Int

    /**
     * Object the callbacks act on; its real type depends on the constructor and kind, and it stays
     * public and mutable so it can also be assigned after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 19 builds an XML pull parser factory and wraps the checked parser exception in a
     * RuntimeException, so construction fails outright; every other kind gets an accessibility
     * NodeProviderBridge that points back to this instance.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> try {
                target = XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }

            else -> target = NodeProviderBridge(this)
        }
    }

    /**
     * Stores only the kind and leaves target null until it is assigned through the public field;
     * the flag does nothing except select this overload.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 7: target becomes the cached settings JSON file inside the store's directory, which
     * readCachedSettings later opens; the directory must be a File for the cast to succeed.
     */
    constructor(store: SettingsFileStore) {
        kind = 7
        target = File(store.directory as File, "com.crashlytics.settings.json")
    }

    /**
     * Kind 10 holds a media controller built from the session's token; a null session is rejected
     * before the token is read.
     */
    constructor(context: Context, session: android.support.v4.media.session.MediaSessionCompat?) {
        kind = 10
        // allocated and discarded
        ConcurrentHashMap<Any, Any>()
        if (session == null) throw IllegalArgumentException("session must not be null")
        val token = session.sessionToken
        target = android.support.v4.media.session.MediaControllerCompat(context, token)
    }

    /**
     * Kind 0 holds a gesture detector that forwards touch events to the given listener, built with
     * no explicit Handler.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 0
        target = GestureDetector(
            context,
            listener,
            null
        )
    }

    /**
     * Kind 6 is the notification-parameter reader: the bundle is copied, so later puts and removes
     * on the caller's bundle do not change what the getters see; a null bundle throws with the
     * name data.
     */
    constructor(bundle: Bundle?) {
        kind = 6
        if (bundle == null) throw NullPointerException("data")
        target = Bundle(bundle)
    }

    /**
     * General form for the remaining kinds: the caller supplies both the object and the kind, and
     * nothing checks that the two match.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The accessibility hooks expose no virtual views: node creation and focus lookup give null
     * and performAction gives false.
     */
    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * True when the stored text is exactly 1 or parses as true ignoring case; a missing key reads
     * as null, which parseBoolean turns into false. Example: 1 and TRUE give true, while 0 and yes
     * give false.
     */
    fun getBoolean(key: String): Boolean {
        val value: String? = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A missing or empty value gives null without logging; text that is not a decimal int logs the
     * short key and gives null. Example: 42 gives 42, and 4.2 logs and gives null.
     */
    fun getInteger(key: String): Int? {
        val value: String? = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int"
                )
                return null
            }
        }
        return null
    }

    /**
     * Missing, empty and malformed values all give null, which lets the light and vibration
     * getters bail out through their elvis returns.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value: String? = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    /**
     * Expects exactly three elements: a colour string followed by two integers. The colour goes
     * through Color.parseColor, so text it cannot parse lands in the IllegalArgumentException
     * branch and the method returns null.
     */
    fun getLightSettings(): IntArray? {
        val array: JSONArray = getJSONArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            // A wrong element count is raised as a JSONException so it shares the logging path
            // used for other JSON faults.
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor: Int = Color.parseColor(array.optString(0))
            // This one parsed colour value is rejected through the same IllegalArgumentException
            // branch that unparsable colour text reaches.
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            // optInt gives 0 for a missing or non-numeric element instead of throwing, so once the
            // length is three only the colour can make the array invalid.
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Reads the array stored under key plus _loc_args and turns each element into text with
     * optString. For example, [3, "x"] gives {"3", "x"}, which getLocalizedString passes on as
     * format arguments.
     */
    fun getLocalizationArgs(key: String): Array<out Any?>? {
        val array: JSONArray = getJSONArray(key + "_loc_args") ?: return null
        val length: Int = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    /**
     * Name of the string resource to look up, stored under key plus _loc_key.
     */
    fun getLocalizationResourceKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Same parsing rules as getInteger, but for a long under a fixed key; the log shows the key
     * without its gcm.n. prefix.
     */
    fun getEventTime(): Long? {
        val value: String? = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * Resolution order: a literal value under key wins; otherwise the _loc_key name is looked up
     * as a string resource in packageName and then formatted with the _loc_args array if there is
     * one. A missing resource or too few format arguments logs and gives null, so the caller can
     * use its own default.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value: String? = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey: String? = getLocalizationResourceKey(key)
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }
        // getIdentifier returns 0 when no string resource has that name, and that is the only
        // not-found signal checked here.
        val identifier: Int = resources.getIdentifier(resourceKey, "string", packageName)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                userFriendlyKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        val args: Array<out Any?>? = getLocalizationArgs(key)
        // Without an args array the resource text is returned unformatted, so any format
        // specifiers in it stay as written.
        if (args == null) {
            return resources.getString(identifier)
        }
        try {
            // A format string that needs more arguments than supplied throws
            // MissingFormatArgumentException, caught below; extra arguments are ignored by the
            // formatter.
            return resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams", "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(
                    args
                ) + " Default value will be used.", e
            )
            return null
        }
    }

    /**
     * Reads from the bundle target, falling back to the older gcm.notification. prefix only when
     * the gcm.n. key is absent and the legacy key is present. For example, if gcm.n.title is
     * missing but gcm.notification.title is set, the latter is read. Keys with any other prefix
     * are read as given.
     */
    fun getString(key: String): String? {
        var lookupKey = key
        val bundle = target as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val legacyKey: String = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(legacyKey)) {
                lookupKey = legacyKey
            }
        }
        // Bundle.getString gives null both for a missing key and for a value that is not a String.
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two timings, and a shorter array is pushed into the JSONException branch.
     * Each element goes through optLong, so non-numeric entries become 0 instead of failing.
     * Example: [0, 250, 100] gives {0, 250, 100}.
     */
    fun getVibrateTimings(): LongArray? {
        val array: JSONArray = getJSONArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length: Int = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Copies the bundle target, then removes every key except from and those starting with
     * google.c.a.; for example {from, google.c.a.e, gcm.n.title} keeps the first two. The loop
     * walks the source's key set while removing only from the copy, so the set being iterated
     * never changes.
     */
    fun getAnalyticsBundle(): Bundle {
        val source = target as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Reads the settings file target as one string and parses it as a JSON object. A missing file
     * gives null after a verbose log, and any read or parse error is logged and also gives null.
     * The finally block closes the stream whether or not reading succeeded; the stream is still
     * null when the file does not exist.
     */
    fun readCachedSettings(): JSONObject? {
        var jSONObject: JSONObject? = null
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        try {
            val settingsFile = target as File
            if (settingsFile.exists()) {
                fileInputStream = FileInputStream(settingsFile)
                val content: String = IoUtils.streamToString(fileInputStream)
                jSONObject = JSONObject(content)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            IoUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return jSONObject
    }

    /**
     * The segment-index methods describe one segment, numbered 0, that starts at time 0 and spans
     * the whole period, so every time maps to segment 0 whatever arguments are passed.
     */
    override fun isExplicit(): Boolean {
        return true
    }

    override fun firstSegmentNumber(): Long {
        return 0
    }

    /**
     * Only the sheet is passed on to SheetEvents; onAllGranted also arrives here.
     */
    override fun handleSheet(sheet: OptionsBottomSheet?) {
        SheetEvents.handle(sheet)
    }

    /**
     * Both counts are fixed at 1 whatever the period duration or current time.
     */
    override fun segmentCount(periodDurationUs: Long): Int {
        return 1
    }

    override fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Int {
        return 1
    }

    override fun segmentTimeUs(segmentNumber: Long): Long {
        return 0
    }

    /**
     * Error consumer for an Rx chain whose target is a BaseDialogFragment: it hides the loading
     * state, shows a short toast, then prints the stack trace. The value is force-unwrapped only
     * after the UI work, so a null value still hides loading and shows the toast before throwing.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable?
        val fragment = target as BaseDialogFragment
        fragment.hideLoading()
        Toast.makeText(fragment.context, "Some error occurred", 0).show()
        error!!.printStackTrace()
    }

    override fun segmentDurationUs(segmentNumber: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * Maps a touch point to a pie slice. Points farther from the centre than the radius give null;
     * otherwise the angle is made relative to the chart's rotation, wrapped into 0 to 360, and the
     * first slice whose cumulative end angle exceeds it is picked. Example: rotation 270 and point
     * angle 30 give -240, plus 360 gives 120, and with absolute angles {90, 200, 360} the index is
     * 1.
     */
    override fun highlightAt(x: Float, y: Float): Highlight? {
        val chart = target as PieChart
        if (chart.distanceToCenter(x, y) > chart.radius) {
            return null
        }
        val pointAngle: Float = chart.getAngleForPoint(x, y)
        var angle = pointAngle / 1.0f - chart.rotationAngle
        // Adds whole turns until the angle is non-negative; the modulo below trims values of 360
        // or more.
        while (angle < 0.0f) {
            angle += 360.0f
        }
        val normalizedAngle = angle % 360.0f
        var index = 0
        while (true) {
            val absoluteAngles = chart.absoluteAngles
            // Running past the last cumulative angle gives -1, meaning no slice matched.
            if (index >= absoluteAngles.size) {
                index = -1
                break
            }
            if (absoluteAngles[index] > normalizedAngle) {
                break
            }
            index++
        }
        if (index >= 0) {
            // The slice index counts only if it fits within the data set that has the most
            // entries; on a tie the earliest set is kept.
            val dataSets = chart.data.dataSets as List<ChartDataSet>?
            var largest: ChartDataSet?
            if (dataSets != null && !dataSets.isEmpty()) {
                largest = dataSets[0]
                for (dataSet in dataSets) {
                    if ((dataSet as EntryDataSet).entries.size > (largest as EntryDataSet).entries.size) {
                        largest = dataSet
                    }
                }
            } else {
                largest = null
            }
            if (index < (largest as EntryDataSet).entries.size) {
                // The entry is taken from the chart's single data set, and the highlight records
                // the slice index as x, the entry's y value and data set index 0.
                val entry = chart.data.dataSet.getEntryForIndex(index)
                return Highlight(index.toFloat(), entry.y, x, y, 0, chart.data.dataSet.axisDependency)
            }
        }
        return null
    }

    override fun segmentNumberAt(timeUs: Long, periodDurationUs: Long): Long {
        return 0
    }

    /**
     * Finds the panel whose menu is the root of the menu being closed. For a submenu the panel is
     * first reported closed with the root menu and then closed with closeAll forced to true; for
     * the root menu itself the caller's closeAll is passed on. If no panel holds that menu,
     * nothing happens.
     */
    override fun onCloseMenu(menu: MenuTree, closeAll: Boolean) {
        val rootMenu: MenuTree = menu.rootMenu()
        var index = 0
        val isSubMenu = rootMenu !== menu
        val current = if (isSubMenu) rootMenu else menu
        val delegate = target as WindowDelegate
        val panels = delegate.panels
        // A null panel list counts as empty, so the search ends at once with panel null.
        val count = if (panels != null) panels.size else 0
        var panel: PanelState?
        while (true) {
            if (index >= count) {
                panel = null
                break
            }
            panel = panels!![index]
            // Null slots are skipped, and the menu is matched by identity, not by equality.
            if (panel != null && panel.menu === current) {
                break
            }
            index++
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(
                    panel,
                    true
                )
            } else {
                delegate.closePanel(
                    panel,
                    closeAll
                )
            }
        }
    }

    /**
     * Kind 5 shows the progress bar, then loads the search data on the io scheduler and delivers
     * the results to an observer on the main thread. Every other kind creates a scan task for the
     * file browser fragment in target, stores it in FileBrowserFragment.currentTask and then
     * executes it.
     */
    override fun onConfirm() {
        when (kind) {
            5 -> {
                val activity = target as AdvancedSearchedDataActivity
                val binding = activity.binding
                binding.progressBar.setVisibility(View.VISIBLE)
                ObservableFromCallable(
                    SearchDataLoader(
                        activity,
                        2
                    )
                )
                    .subscribeOn(SchedulerPool.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        SearchResultObserver(
                            activity,
                            1
                        )
                    )
            }

            else -> {
                val task = ScanTask(target as FileBrowserFragment, 1)
                FileBrowserFragment.currentTask = task
                task.execute()
            }
        }
    }

    /**
     * Kind 5 finishes the search results activity; every other kind posts a ScanRunnable for the
     * fragment to the current thread's looper, to run after 100 ms.
     */
    override fun onCancel() {
        when (kind) {
            5 -> (target as AdvancedSearchedDataActivity).finish()

            else -> {
                Handler().postDelayed(ScanRunnable(target as FileBrowserFragment, 1), 100L)
            }
        }
    }

    /**
     * Cue timeline with a single event at time 0: a negative time gives event 0 as the next event,
     * and any time from 0 on gives -1, meaning no further event.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        return if (timeUs < 0) {
            0
        } else -1
    }

    override fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    /**
     * Only index 0 exists; any other index fails the condition given to Checks.checkArgument.
     */
    override fun eventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0
    }

    /**
     * Every segment number maps to the same UriRange held in target.
     */
    override fun segmentUri(segmentNumber: Long): UriRange {
        return target as UriRange
    }

    /**
     * The chosen option is dropped, and SheetEvents receives only the sheet.
     */
    override fun handleSheetOption(sheet: OptionsBottomSheet?, option: SheetOption?) {
        SheetEvents.handleOption(sheet)
    }

    override fun onClose() {
        (target as DialogFragment).dismiss()
    }

    /**
     * Only a root menu is forwarded to the window callback, and only when the delegate has an
     * action bar, the callback is set and the delegate is not destroyed. The method returns true
     * in every case.
     */
    override fun onOpenSubMenu(subMenu: MenuTree): Boolean {
        if (subMenu === subMenu.rootMenu()) {
            val delegate = target as WindowDelegate
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    /**
     * A negative time gives an empty list; from time 0 on, the whole list in target is returned,
     * matching the single event at 0.
     */
    override fun cuesAt(timeUs: Long): List<*>? {
        return if (timeUs >= 0) target as List<*>? else Collections.emptyList<Any?>()
    }

    override fun firstAvailableSegmentNumber(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0
    }

    /**
     * Marks any pending font callback as cancelled, then sets the typeface and recalculates only
     * when it differs by identity from the current one.
     */
    override fun applyFont(typeface: Typeface?) {
        val helper = target as CollapsingTitleHelper
        val fontCallback = helper.fontCallback
        if (fontCallback != null) {
            fontCallback.cancelled = true
        }
        if (helper.typeface !== typeface) {
            helper.typeface = typeface
            helper.recalculate()
        }
    }

    override fun eventTimeCount(): Int {
        return 1
    }

    /**
     * Stores the new token on the link first. When the link is connected, a non-null token is
     * sent, and a null token sends an unauth action with an empty map. The asserts restate that
     * state: the link is connected and its token was just set to null. When the link is not
     * connected, only the stored token changes.
     */
    override fun onTokenChange(token: String?) {
        val repo = target as SyncRepo
        (repo.logger as LogWrapper).debug(null, "Auth token changed, triggering auth token refresh")
        val link = repo.connection as PersistentLink
        // Empty argument array for the debug call's varargs parameter.
        val noArgs = arrayOfNulls<Any>(0)
        link.logger.debug(null, "Auth token refreshed.", *noArgs)
        link.authToken = token
        if (link.isConnected()) {
            if (token != null) {
                link.sendAuthToken(false)
            } else {
                HardAsserts.check(link.isConnected(), "Must be connected to send unauth.")
                HardAsserts.check(link.authToken == null, "Auth token must not be set.")
                link.sendAction("unauth", false, Collections.emptyMap(), null)
            }
        }
    }

    /**
     * Updates the count label for the chosen chart entry and reloads insights for that entry's
     * time range. For period type 2 the count is prefixed with the slice's start time as hours,
     * minutes and AM/PM; other periods show only the pluralised count. The entry's data must be
     * ChartCustomData for the cast to succeed.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        val chartData = entry?.data as ChartCustomData
        val fragment = target as NotificationInsightFragment
        fragment.refreshDateView(false)
        if (fragment.periodType == 2) {
            val binding = fragment.getBinding()
            val calendar = TimeFormats.truncateCalendarFromMillis(
                chartData.startTime,
                false,
                false,
                false,
                false,
                126
            )
            val s: String = SimpleDateFormat("hh:mm aa").format(calendar.time)
            // The count is converted to Int because the quantity lookup uses it both to pick the
            // plural form and to fill the format argument.
            val count = chartData.count.toInt()
            binding.countText.setText(
                StringHelpers.concat(
                    s,
                    " - ",
                    fragment.resources.getQuantityString(
                        2131820561,
                        count,
                        count
                    )
                )
            )
        } else {
            val binding = fragment.getBinding()
            val count = chartData.count.toInt()
            binding.countText.setText(
                fragment.resources.getQuantityString(
                    2131820561,
                    count,
                    count
                )
            )
        }
        val accessLevel = AccessChecks.imageList
        // Without notification listener access the chart container is hidden and no query runs.
        if (!AccessChecks.isNotificationListenerEnabled(fragment.context)) {
            fragment.getBinding().chartContainer.setVisibility(View.GONE)
        } else {
            // The query runs on the io scheduler and its result is observed on the main thread;
            // success goes to the result handler and errors go to the logging action.
            val observable = SingleFromCallable(
                InsightLoader(
                    fragment,
                    chartData.startTime,
                    chartData.endTime,
                    1
                )
            )
                .subscribeOn(SchedulerPool.io)
                .observeOn(AndroidSchedulers.mainThread())
            val observer = ConsumerSingleObserver(
                ForwardingConsumer(
                    InsightResultHandler(fragment, 1),
                    3
                ),
                ForwardingConsumer(
                    IndexedAction(2),
                    1
                )
            )
            observable.subscribe(observer)
            // The observer is registered in the fragment's autoDisposable container together with
            // its other subscriptions.
            fragment.autoDisposable.add(observer)
        }
    }

    /**
     * Clearing the selection changes nothing, so the last count text stays on screen.
     */
    override fun onNothingSelected() {}

    /**
     * Sends the back press to the search activity held in target.
     */
    override fun onBack() {
        (target as AdvanceSearchActivity).onBackPressed()
    }

    /**
     * Dismisses the dialog first. Then, only while the fragment is attached to an activity, it
     * saves the selected value and posts a DelayedAction, built from this handler and 20, to run
     * after 150 ms.
     */
    override fun onSubmit() {
        val fragment = target as SettingsFragment
        (fragment.findDialog(true) as BaseDialog).dismiss()
        if (fragment.activity != null) {
            AppPrefs.save(fragment.findDialog(true).activity.applicationContext, fragment.selectedValue)
            Handler().postDelayed(DelayedAction(this, 20), 150L)
        }
    }

    /**
     * Branches on the option's permission string by comparing hash codes first and then the exact
     * text, so a different string that happens to share a hash does nothing. A null option or
     * permission also does nothing. The usage-access action opens the disclosure screen when an
     * activity is attached; the second action records the alert permission as asked and opens the
     * app details screen; the overlay action opens the overlay permission screen with request code
     * 1234.
     */
    override fun onOptionSelected(bottomSheet: OptionsBottomSheet, option: SheetOption?) {
        val action: String? = option?.permission
        if (action != null) {
            val fragment = target as AppOpenCountFragment
            when (action.hashCode()) {
                -1471926860 -> {
                    if (action == "android.settings.USAGE_ACCESS_SETTINGS") {
                        val activity = fragment.activity
                        if (activity != null) {
                            val state = ProminentDisclosureActivity.STABILITY
                            DisclosureLauncher.open(activity, 55)
                        }
                    }
                }

                -573444136 -> {
                    if (action == "PERISSION_MIUI_OPEN_APP") {
                        fragment.prefs.setMiuiAlertPermissionAsked()
                        fragment.startActivity(
                            Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS"
                            ).apply {
                                // Uri.fromParts builds the package URI that the details screen
                                // reads.
                                data =
                                    Uri.fromParts("package", "landatro.device.manager", null)
                            })
                    }
                }

                604372044 -> {
                    if (action == "android.settings.action.MANAGE_OVERLAY_PERMISSION") {
                        // A detached fragment has a null context, and in that case null is passed
                        // to uriFrom as the package part.
                        val context: Context? = fragment.context
                        fragment.startActivityForResult(
                            Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                StringHelpers.uriFrom(
                                    "package:",
                                    if (context != null) context.packageName else null
                                )
                            ),
                            1234
                        )
                    }
                }
            }
        }
    }

    // The permission sheets call these names: granting runs the confirm step and dismissing the
    // cancel step; the second sheet's grant, skip and all-granted go to the option handlers.
    override fun onAllFilesGranted() = onConfirm()

    override fun onDismissed() = onCancel()

    override fun onGrantClicked(sheet: OptionsBottomSheet, updatedPermission: SheetOption?) =
        onOptionSelected(sheet, updatedPermission)

    override fun onSkipClicked(permissionBottomSheet2: OptionsBottomSheet, permissionModel: SheetOption?) =
        handleSheetOption(permissionBottomSheet2, permissionModel)

    override fun onAllGranted(sheet: OptionsBottomSheet) = handleSheet(sheet)

    // Kind 13 is the file browser's action row listener: the row's ClickHandler (kind 9) runs the
    // picked action itself on the DisplayOptionsFragment held in target, so nothing is left here.
    override fun onActionSelected(item: MenuItem) {}

    companion object {
        /**
         * A bundle counts as a notification when gcm.n.e or its legacy gcm.notification.e form
         * holds exactly 1.
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Strips the six-character gcm.n. prefix for log messages; for example gcm.n.title becomes
         * title, and keys with any other prefix are returned unchanged.
         */
        @JvmStatic
        fun userFriendlyKey(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
