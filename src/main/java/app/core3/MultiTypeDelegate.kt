package app.core3

import app.appactions.PermissionCallback as AccessCallback
import app.ui.adapter.MultiTypeAdapter as AppUsageAdapter
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import adapters.FnAdapter
*/
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.Toast
import androidx.datastore.core.CorruptionException
import landatro.device.manager.R
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity
import landatro.device.manager.fragment.AppOpenCountFragment
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase_Impl
import landatro.device.manager.security.safety.SafetyCheckActivity
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import backup.DriveSession
*/
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import binders.BoundFn
*/
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import io.reactivex.rxjava3.functions.Consumer
import app.filebrowser.FileBrowserFragment
import io.reactivex.rxjava3.disposables.Disposable
import app.ui3.VaultMediaFragment
import fragments.CategoryFragment
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import fragments.DuplicateFilesFragment
*/
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import fragments.ErrorHandler
*/
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import fragments.ProfileFragment
*/
import app.ui3.AppListFragment4
import fragments.TagFragment
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import functions.LambdaFn
*/
import com.github.mikephil.charting.highlight.Highlight
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import com.google.gson.JsonParser
import kotlin.coroutines.Continuation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.android.exoplayer2.source.SequenceableLoader
import app.model3.FolderGroup as AppUsageDayModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import operators.MapOperator
*/
import org.json.JSONException
import org.json.JSONObject
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import pools.WorkerPools
*/
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import queries.QueryCallable
*/
import io.reactivex.rxjava3.core.SingleObserver
import app.security.snapshot.PhoneSnapshot as DeviceSnapshot
import app.security.snapshot.OkResult as SnapshotLoaded
import app.security.snapshot.ScanResult as SnapshotResult
import app.security.snapshot.PendingResult as SnapshotStatus
import app.util4.AppUtils
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import ui.ViewUtils
*/
/* Not compiled: import for the kind 22 / profile branches kept as text below.
import util.AppStreams
*/
/* Not compiled: the imports of the library internals kept as text below.
import util.PathUtils
import callback.ResultData
import callback.ResultListener
import compat.CompatDelegate
import config.ConfigModule
import configclient.ConfigClient
import configsource.ConfigSource
import connection.ConnectionImpl
import connection.ListenSpec
import connection.OutstandingQuery
import connection.TokenCallback
import dash.ManifestSource
import factory.InstanceFactory
import fallback.FallbackTransform
import flow.DataFlow
import fonts.FontApplier
import loading.ErrorCheck
import logging.DebugLog
import menu.MenuCallback
import menu.MenuModel
import query.QueryRef
import relay.CompletionRelay
import repo.RepoHolder
import settings.Settings
import settings.SettingsTransform
import settingsv3.V3Transform
import store.CorruptionCallback
import store.FileStore
import store.ValueStore
import sync.ListenHandle
import sync.ListenSource
import sync.ListenTag
import textlayout.TextLayoutHelper
import timing.TimeProvider
import update.TransformStep
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzc
*/

/**
 * One class serves many callback interfaces. Each method casts target to the type it expects, and
 * where behaviour differs per caller it branches on kind. Calling a method whose expected type
 * does not match target throws ClassCastException.
 */
class MultiTypeDelegate : SingleObserver<Any>, SequenceableLoader, AccessCallback,
    ObjectConstructor<Any>,
    OnChartValueSelectedListener, Consumer<Any> {

    var target:Any?=null
    // Kind 9 (the safety checklist): the preferences file the ticked checks are stored in, as
    // the checklist's toggle (CheckedStateSaver) reads it.
    @JvmField
    var prefs:Any?=null
    val kind:Int

    /**
     * kind 0 with a null target.
     */
    constructor() {
        kind = 0
    }

    /**
     * kind 9. target is the private (mode 0) preferences file that getCheckedKeys reads.
     */
    constructor(activity: SafetyCheckActivity) {
        kind = 9
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("landatro_safety_check", 0)
        target = sharedPreferences
        prefs = sharedPreferences
    }

    /**
     * kind 18. handleCorruption invokes this function.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) {
        kind = 18
        target = produceNewData
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
        directory = target
    }

    // The snapshot store: the directory before_snapshot.json is kept in, as the save step reads it.
    @JvmField
    var directory: Any? = null

    private fun noopPrimary() {}

    private fun noopSecondary() {}

    /* Not compiled: Play Billing's ProxyBillingActivityV2 result callback (its receivers and the billing helper are
     * internal there, no public form); nothing in the app builds it.
    /**
     * The response code is forwarded to the receiver only when one is set. A message is logged
     * when resultCode is not RESULT_OK (-1) or responseCode is not 0. The activity is finished in
     * every case.
     */
    override fun onBillingResult(result: Any?) {
        val activityResult = result as ResultData
        val activity:ProxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.f
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }
    */

    /**
     * kind 15 allocates the class without running any constructor, so fields keep their JVM
     * defaults. Any other kind expects a ParameterizedType whose first argument is a Class; for
     * example, EnumMap<Color, String> gives Color.class. A raw EnumMap or a type-variable key
     * throws JsonIOException.
     */
    override fun construct(): Any {
        when(kind){
            15->{
                val rawType:Class<*> = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $rawType. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else->{
                val mapType:Type = target as Type
                if (mapType !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: " + mapType.toString())
                }
                val type = mapType.actualTypeArguments[0]
                if (type !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: " + mapType.toString())
                }
                // the key type is only known at runtime
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any>(type as Class<Nothing>)
            }
        }
    }

    /**
     * Long.MIN_VALUE means "nothing scheduled". The result is the smallest real value across the
     * loaders, so [MIN, 500, 300] gives 300. An empty array, or one where every loader reports
     * MIN, gives MIN.
     */
    override fun getBufferedPositionUs():Long {
        val loaders:Array<SequenceableLoader> = target as Array<SequenceableLoader>
        var l=Long.MAX_VALUE
        for( loader in loaders){
            val j = loader.getBufferedPositionUs()
            if (j != Long.MIN_VALUE)l = minOf(l, j)
        }
        return if (l == java.lang.Long.MAX_VALUE)java.lang.Long.MIN_VALUE else l
    }

    /**
     * Every loader receives the same time, in array order.
     */
    override fun reevaluateBuffer( l:Long) {
        val loaders:Array<SequenceableLoader> = target as Array<SequenceableLoader>
        for( loader in loaders)loader.reevaluateBuffer(l)
    }

    /* Not compiled: a library's internal config-client factory (its classes under invented names, no public form).
    override fun create():Any {
        val module:ConfigModule =target as ConfigModule
        val source:ConfigSource = module.source as ConfigSource
        val logger:DebugLog = module.logger as DebugLog
        return ConfigClient(source,logger)
    }
    */

    /**
     * kind 12 and 22 take their own branches, and every other kind expects a
     * VaultMediaFragment.
     */
    override fun onAllFilesGranted() {
        when(kind){
            12->{
                val dialog:FileBrowserFragment =target as FileBrowserFragment
                dialog.startScan()
            }
            // This branch watches the duplicate_files table, maps the rows on the IO pool and
            // delivers them on the main thread. The observer is added to fragment.disposables so
            // that it is released together with the fragment.
            22->{
                /* Not compiled: no caller builds kind 22; DuplicateFilesFragment and the kind-indexed helpers it runs
                 * (QueryCallable, LambdaFn, FnAdapter, MapOperator, WorkerPools, BoundFn, ErrorHandler, AppStreams) exist nowhere in the app.
                val fragment:DuplicateFilesFragment =target as DuplicateFilesFragment
                val dao = fragment.duplicateFilesDatabase.duplicateFilesDao()
                val tables = arrayOf("duplicate_files")
                val query = QueryCallable(20)
                val source = AppStreams.fromTables(
                    dao.database as DuplicateFilesDatabase_Impl,
                    tables,
                    query
                )
                val mapper = LambdaFn(28)
                val mapperAdapter = FnAdapter(mapper, 23)
                val stream = MapOperator(source, mapperAdapter, 1)
                    .subscribeOn(WorkerPools.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                val onItems = BoundFn(fragment, 18)
                val onItemsAdapter = FnAdapter(onItems, 24)
                val onFailure = LambdaFn(29)
                val errorHandler = ErrorHandler(onFailure, 0)
                val observer = ConsumerSingleObserver(onItemsAdapter, errorHandler)
                stream.subscribe(observer)
                fragment.disposables.add(observer)
                */
            }
            else->{
                val fragment:VaultMediaFragment =target as VaultMediaFragment
                fragment.loadMedia()
            }
        }
    }

    /* Not compiled: the Realtime Database's connection listen/unlisten (internal there; the database is a stand-in
     * here); nothing in the app builds it. unlisten below is kept the same way.
    /**
     * Precondition: the same path and params must not already be listened to, or hardAssert fails.
     * The listen is recorded before anything is sent. When disconnected, it stays only in listens.
     */
    override fun listen( query:QueryRef, tag:ListenTag?, hash:ListenHandle, onComplete:ListenHandle) {
        val holder = target as RepoHolder
        val connection = holder.connection as ConnectionImpl
        val list = query.path.toSegments()
        val map = query.params.toWireMap()
        val l: Long? = tag?.id
        val relay = CompletionRelay(this, onComplete)
        val spec = ListenSpec(list, map)
        val logger = connection.logger
        if (logger.isDebugEnabled())
            logger.debug(null, "Listening on $spec")
        val listens = connection.listens
        PathUtils.hardAssert(!listens.containsKey(spec), "listen() called twice for same QuerySpec.")
        if (logger.isDebugEnabled())
            logger.debug(null, "Adding listen query: $spec")
        val outstanding = OutstandingQuery(relay, spec, l, hash)
        listens.put(spec, outstanding)
        if (connection.isConnected())
            connection.sendListen(outstanding)
        connection.doIdleCheck()
    }
    */

    /* Not compiled: see listen above.
    /**
     * A removal message is sent only when a listen was registered and the connection is up. The
     * "q" and "t" entries are added only for tagged listens. doIdleCheck runs in every case.
     */
    override fun unlisten(query:QueryRef) {
        val holder:RepoHolder =target as RepoHolder
        val connection:ConnectionImpl = holder.connection as ConnectionImpl
        val list = query.path.toSegments()
        val map = query.params.toWireMap()
        val spec = ListenSpec(list, map)
        val logger = connection.logger
        if (logger.isDebugEnabled())
            logger.debug(null, "unlistening on $spec")
        val outstanding = connection.removeListen(spec)
        if (outstanding != null && connection.isConnected()) {
            val hashMap = HashMap<String?, Any?>()
            val listenSpec = outstanding.query
            hashMap.put("p", PathUtils.joinPath(listenSpec.path))
            val tag = outstanding.tag
            if (tag != null) {
                hashMap.put("q", listenSpec.queryParams)
                hashMap.put("t", tag)
            }
            connection.sendAction("n", false, hashMap, null)
        }
        connection.doIdleCheck()
    }
    */

    override fun onSubscribe(d:Disposable) {
        val activity:AdvancedSearchedDataActivity =target as AdvancedSearchedDataActivity
        activity.track(d)
    }

    /**
     * An empty loader array reports false.
     */
    override fun isLoading():Boolean {
        val loaders:Array<SequenceableLoader> = target as Array<SequenceableLoader>
        for( loader in loaders){
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun onError( e: Throwable) {

    }

    fun onComplete() {

    }

    /**
     * Uses the same rule as getEarliestTimestamp: entries of MIN_VALUE are skipped, and the result
     * is MIN_VALUE when nothing is left.
     */
    override fun getNextLoadPositionUs():Long {
        val loaders:Array<SequenceableLoader> = target as Array<SequenceableLoader>
        var l=Long.MAX_VALUE
        for( loader in loaders){
            val k = loader.getNextLoadPositionUs()
            if (k != java.lang.Long.MIN_VALUE)l = minOf(l, k)
        }
        return if (l == java.lang.Long.MAX_VALUE)java.lang.Long.MIN_VALUE else l
    }

    /* Not compiled: DataStore's internal single-process store (no public form); getData below is kept the same way.
    override fun collectFlow( transform: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        val step = TransformStep(transform, null)
        return (target as FileStore).collectFlow(step, continuation)
    }
    */

    /* Not compiled: AppCompat's delegate menu-presenter callback (package-private there, no public form);
     * onMenuOpened below is kept the same way.
    override fun showMenu(menuModel:MenuModel, allMenusAreClosing:Boolean) {
        val delegate:CompatDelegate =target as CompatDelegate
        delegate.closeMenu(menuModel)
    }
    */

    override fun onNothingSelected() {

    }

    override fun onValueSelected(entry: Entry?, highlight:Highlight?) {
        val dayModel = (entry?.data) as AppUsageDayModel
        val fragment:AppOpenCountFragment =target as AppOpenCountFragment
        fragment.binding.usageList.setAdapter(AppUsageAdapter(dayModel.items))
        fragment.loadAppOpenStatus(dayModel)
    }

    override fun onDismissed() {
        when(kind){
            12, 22 -> {

            }else->{
                val fragment:VaultMediaFragment =target as VaultMediaFragment
                fragment.binding.textView.setVisibility(View.VISIBLE)
                fragment.binding.textView.setText(fragment.getString(R.string.label_all_file_access_required))
            }
        }
    }

    /* Not compiled: Material's collapsing-text font callback (internal fields, no public form).
    /**
     * Any pending font request is marked cancelled even when the typeface does not change.
     * recalculate runs only on an actual change.
     */
    override fun setTypeface( typeface:Typeface?) {
        val helper:TextLayoutHelper =target as TextLayoutHelper
        val request = helper.fontRequest
        if (request != null)
            request.cancelled = true
        if (helper.typeface != typeface) {
            helper.typeface = typeface
            helper.recalculate()
        }
    }
    */

    /**
     * Passes repeat while at least one loader made progress. Each pass drains the loaders due at
     * the overall earliest deadline or at or before l. With deadlines 100 and 250 and l = 200,
     * only the 100 loader runs. The loop ends once no deadlines remain or a pass makes no
     * progress. The result tells whether any pass made progress.
     */
    override fun continueLoading(l:Long):Boolean {
        var madeProgress = false
        var madeProgressThisPass: Boolean
        do {
            val next = getNextLoadPositionUs()
            if (next == Long.MIN_VALUE) {
                return madeProgress
            }
            val loaders:Array<SequenceableLoader> = target as Array<SequenceableLoader>
            madeProgressThisPass = false
            for (loader in loaders) {
                val loaderNext = loader.getNextLoadPositionUs()
                // loaders that are due or behind the given position get another chance
                if (loaderNext == next || (loaderNext != Long.MIN_VALUE && loaderNext <= l)) {
                    madeProgressThisPass = madeProgressThisPass or loader.continueLoading(l)
                }
            }
            madeProgress = madeProgress or madeProgressThisPass
        } while (madeProgressThisPass)
        return madeProgress
    }

    /**
     * Only kind 14 appends its target to the default text.
     */
    override fun toString():String {
        val string:String
        when(kind){
            14->{
                val fragment:com.bumptech.glide.manager.SupportRequestManagerFragment =target as com.bumptech.glide.manager.SupportRequestManagerFragment
                string = super.toString()+"{fragment="+ fragment +"}"
            }else->{
                string= super.toString()
            }
        }
        return string
    }

    /* Not compiled: ExoPlayer DASH source's error thrower (private fields there, no public form).
    /**
     * The loader's error is checked first, so it takes precedence over a stored manifest error.
     */
    override fun checkPendingError(){
        val source:ManifestSource =target as ManifestSource
        source.loader.maybeThrowError()
        val e = source.manifestError
        if (e != null) {
            throw e
        }
    }
    */

    /* Not compiled: see collectFlow above.
    override fun getData(): DataFlow {
        return (target as FileStore).dataFlow
    }
    */

    fun onResult(s1:String) {
        val tcs:TaskCompletionSource<String> = target as TaskCompletionSource<String>
        tcs.setResult(s1)
    }

    fun fail(s1:String) {
        val tcs:TaskCompletionSource<*> = target as TaskCompletionSource<*>
        tcs.setException(Exception(s1))
    }

    /* Not compiled: see showMenu above.
    /**
     * Always reports the menu as opened, even when the window has no callback.
     */
    override fun onMenuOpened(menuModel:MenuModel):Boolean {
        val delegate:CompatDelegate=target as CompatDelegate
        val callback=delegate.window.callback
        if(callback!=null){
            callback.onMenuOpened(108, menuModel)
        }
        return true
    }
    */

    /**
     * Every element must be Parcelable, or the cast fails when the list is read. The elements are
     * copied into an ArrayList because the extra requires that type.
     */
    override fun onSuccess( advanceSearchDataModels:Any) {
        val activity:Context =target as AdvancedSearchedDataActivity
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        intent.type = "*/*"
        val list = advanceSearchDataModels as List<Parcelable>
        intent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            ArrayList(list)
        )
        activity.startActivity(Intent.createChooser(intent, "Share"))
    }

    fun handleCorruption( corruptionException: CorruptionException): Any? {
        val produceNewData = target as (CorruptionException) -> Any?
        return produceNewData.invoke(corruptionException)
    }

    /**
     * Returns MISSING when the file is absent. It returns UNREADABLE on a read failure, blank
     * contents, a version other than 1, a missing required field, or any parse exception. Absent
     * optional fields become null.
     */
    fun readSnapshot(): SnapshotResult {
        val marker2: SnapshotResult = SnapshotStatus.UNREADABLE
        val directory = target as File
        val file = File(directory, "before_snapshot.json")
        if (!file.exists()) {
            return SnapshotStatus.MISSING
        }
        val contents: String
        try {
            contents = file.readText(Charsets.UTF_8)
        } catch (unused1: Exception) {
            return marker2
        }
        var snapshot: DeviceSnapshot? = null
        if (!contents.isBlank()) {
            try {
                val root = JsonParser.parseString(contents).asJsonObject
                val version = root.get("version")
                // Only version 1 is understood. A missing version leaves snapshot null.
                if (version != null && version.asInt == 1) {
                    val takenAt = AppUtils.requireElement(root, "takenAt").asLong
                    val appsArray = AppUtils.requireElement(root, "apps").asJsonArray
                    val apps = appsArray.map { elem ->
                        AppUtils.parseAppInfo(
                            elem.asJsonObject
                        )
                    }
                    val accessibility =
                        AppUtils.toStringSet(
                            AppUtils.requireElement(root, "accessibility")
                        )
                    val notificationListeners =
                        AppUtils.toStringSet(
                            AppUtils.requireElement(root, "notificationListeners")
                        )
                    val deviceAdmins =
                        AppUtils.toStringSet(
                            AppUtils.requireElement(root, "deviceAdmins")
                        )
                    val defaultInputMethod =
                        AppUtils.optElement(root, "defaultInputMethod")?.asString
                    val adbEnabled =
                        AppUtils.optElement(root, "adbEnabled")?.asBoolean
                    val developerOptionsEnabled =
                        AppUtils.optElement(root, "developerOptionsEnabled")
                            ?.asBoolean
                    val deviceSecure =
                        AppUtils.optElement(root, "deviceSecure")?.asBoolean
                    snapshot =
                        DeviceSnapshot(
                            takenAt,
                            ArrayList(apps),
                            accessibility,
                            notificationListeners,
                            deviceAdmins,
                            defaultInputMethod,
                            adbEnabled,
                            developerOptionsEnabled,
                            deviceSecure
                        )
                }
            } catch (unused: Exception) {
                // an unparsable snapshot is reported as unreadable
            }
        }
        return if (snapshot != null) SnapshotLoaded(snapshot) else marker2
    }

    /**
     * kind 23 (the app list's scan error) hides the loader, reports the failure, clears the
     * selection, reloads, and clears the shared category and tag selections. Other
     * kinds expect a ProfileFragment and do nothing beyond hiding the loader when it has no
     * context.
     */
    override fun accept(item: Any) {
        when(kind){
            23->{
                val fragment:AppListFragment4=target as AppListFragment4
                fragment.hideLoading()
                Toast.makeText(
                    fragment.context,
                    "Some error occurred",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.resetForm()
                fragment.refreshList()
                CategoryFragment()
                CategoryFragment.selectedItems.clear()
                TagFragment()
                TagFragment.selectedItems.clear()
            }else->{
                /* Not compiled: the profile screen (ProfileFragment, ViewUtils, DriveSession, AppStreams) exists nowhere in the app.
                val fragment:ProfileFragment=target as ProfileFragment
                fragment.hideLoading()
                if(fragment.context!=null){
                    ViewUtils.showMessage(
                        fragment.context as android.content.ContextWrapper,
                        fragment.getString(R.string.label_error_update_profile),
                        fragment.binding.container as LinearLayout
                    )
                    fragment.closeScreen()
                    CategoryFragment()
                    CategoryFragment.selectedItems.clear()
                    TagFragment()
                    TagFragment.selectedItems.clear()

                    // A failing sync request does not undo the screen close or the cleared
                    // selections above.
                    try {
                        val syncClient = DriveSession.client
                        AppStreams.prepare()
                        syncClient.requestSync(null).await()
                    } catch (exception: Exception) {
                        // a failed sync request is ignored
                    }

                }
                */
            }
        }
    }

    /* Not compiled: Crashlytics' settings parser (its transforms are package-private there, no public form); nothing
     * in the app calls it.
    /**
     * A missing or non-integer settings_version throws JSONException. Any version other than 3 is
     * logged and parsed with the fallback transform instead of failing.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null
            )
            transform = FallbackTransform(2)
        } else {
            transform = V3Transform(2)
        }
        return transform.parse(target as TimeProvider, json)
    }
    */

    /* Not compiled: Play Billing's product-list builder (its product getters and list helper are internal, no public
     * form); nothing in the app calls it.
    /**
     * Precondition: the list is non-empty and holds at most one product type, ignoring
     * "play_pass_subs". For example, [subs, play_pass_subs] is accepted and [inapp, subs] is
     * rejected. On success, target is replaced.
     */
    fun setProductList( list:List<ProductItem> ) {
        require(list.isNotEmpty()) { "Product list cannot be empty." }
        val set = HashSet<String?>()
        for (product in list) {
            if ("play_pass_subs" != product.productType) {
                set.add(product.productType)
            }
        }
        require(set.size <= 1) { "All products should be of the same product type." }
        target=zzbt.zzj(list)
    }
    */

    /**
     * Only entries whose value is Boolean true count, so false and non-Boolean values are dropped.
     * The "checked_" prefix is removed where present. "checked_a" and "a" therefore both become
     * "a" and appear once.
     */
    /** Kind 9: the ticked checks, as the checklist's toggle reads them back. */
    fun readState(): Set<String> = getCheckedKeys()

    fun getCheckedKeys(): Set<String> {
        val all =
            (target as SharedPreferences).all
        val outMap: MutableMap<String, Any?> = LinkedHashMap()
        for ((key, value) in all) {
            if (value == true) {
                outMap[key] = value
            }
        }
        val checkedKeys = outMap.keys
        val keys = checkedKeys.map { prefKey: String ->
            prefKey.removePrefix("checked_")
        }
        return keys.toSet()
    }

    companion object {
        /**
         * Wraps the item info with kind 2. The heading flag is always false.
         */
        @JvmStatic
        fun obtainCollectionItemInfo(selected:Boolean, rowIndex:Int, rowSpan:Int, columnIndex:Int, columnSpan:Int): MultiTypeDelegate {
            val delegate=MultiTypeDelegate(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, rowSpan, columnIndex,
                    columnSpan, false, selected
                ),2
            )
            return delegate
        }
    }

}
