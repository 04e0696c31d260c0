package app.tasks2

import app.data.EntityInsertAdapter as GroupInsertAdapter
import app.data.EntityUpdateAdapter as GroupUpdateAdapter
import app.data.RoomQueryCallable as IdQuery
import app.delegate.DelegatingHandler as AllowList
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.MediaCodec
import androidx.lifecycle.LiveData
import app.security.snapshot.AccessKind as ServiceType
import app.security.snapshot.AppInfo as AppSnapshot
import app.security.snapshot.AppInstalledChange as AppAdded
import app.security.snapshot.AppRemovedChange as AppRemoved
import app.security.snapshot.AppUpdatedChange as AppChanged
import app.security.snapshot.CapturedEvidence as CapturedSnapshot
import app.security.snapshot.CheckResult as SnapshotComparison
import app.security.snapshot.KeyboardChange as InputMethodChange
import app.security.snapshot.PhoneSnapshot as DeviceSnapshot
import app.security.snapshot.TierChange as SecuritySettingChange
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl
import landatro.device.manager.room.main.MyDatabase_Impl
import landatro.device.manager.security.spy.AppEvidence
import landatro.device.manager.security.spy.AppScanner
import landatro.device.manager.security.spy.PackageScanner as EvidenceCollector
import landatro.device.manager.security.spy.IndicatorRepository
import landatro.device.manager.security.spy.SignerBoundApp as PackageIndicator
import landatro.device.manager.security.spy.AppScanner as RiskEvaluator
import landatro.device.manager.security.spy.DeviceTier as RiskLevel
import landatro.device.manager.security.spy.BrandIndex
import landatro.device.manager.security.spy.SpyScanner
import landatro.device.manager.security.spy.data.SpyFindingsDatabase
import landatro.device.manager.security.spy.data.SpyFindingsDatabase_Impl
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRegistrar
import comparison.SnapshotComparisons
import converters.Converters
import app.library.ResourceWrapper
import app.database.FileDao as AppLockGroupDao
import app.database.DaoQueryAction as DaoLambda
import app.database.EntityDeletionOrUpdateAdapter as EntityAdapter
import app.database.DaoWriteAction as MainGroupWrite
import app.database.EntityWriteFunction as WellbeingGroupWrite
import app.spy.SpyFinding as FindingRecord
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import app.group.AppGroup as AppLockGroupModel
import org.json.JSONException
import org.json.JSONObject
import landatro.device.manager.passmanager.entity.PasswordEntity
import app.contacts.loader.LambdaDispatcher as AllGroupsQuery
import app.contacts.loader.DatabaseTaskRunner as GroupQuery
import app.contacts.loader.RoomInsertAdapter as PasswordAdapter
import app.contacts.loader.DatabaseQuery as StringQuery
import app.ui3.MultiCaseFunction as SqlBlock

/**
 * One class serves many unrelated roles picked by kind. The five slots (source, buffer, helper,
 * queue, holder) mean different things for each constructor, and every method casts them to the
 * types its own constructor stored. Calling a method on an instance built for another kind throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class SignalGenerator(@JvmField val kind: Int, flag: Boolean) : AppLockGroupDao, Lazy<Any> {
    @JvmField var holder: Any? = null
    @JvmField var buffer: Any? = null
    @JvmField var helper: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var source: Any? = null
    // Kinds 4 and 5: the list converter of the group rows, as the insert and update adapters
    // (converter) and the group query (secondary) read it.
    @JvmField var converter: Any? = null
    @JvmField var secondary: Any? = null

    /**
     * Kind 16 keeps a CryptoInfo in queue. holder is filled only when u6.s_2.a is at least 24 and
     * stays null otherwise. Every other kind starts with "GET" and no body, which setMethod
     * accepts.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            16 -> {
                val info = MediaCodec.CryptoInfo()
                queue = info
                /* Not compiled: ExoPlayer's CryptoInfo pattern holder (private there, no public form).
                holder = if (u6.s_2.a >= 24) K2.g_2(info) else null
                */
            }
            else -> {
                holder = Collections.emptyMap<Any, Any>()
                buffer = "GET"
                /* Not compiled: OkHttp's headers builder (OkHttp is not in the build).
                helper = Ld.v_2(0)
                */
            }
        }
    }

    /* Not compiled: kind 10 is the ads SDK's signal generator (its internal classes under invented names, no public
     * form); nothing in the app builds it. Its callbacks zza and zzb below are kept the same way.
    constructor(parent: Q6.f_2?, database: x8.p_2?, request: zzbyq?, listener: zzbyj?, callback: zzfju?) : this(10, false) {
        source = database
        buffer = request
        helper = listener
        queue = callback
        holder = parent
    }
    */

    /**
     * Kind 12 slots hold the context, collector, indicator repository, findings database and allow
     * list. buildSnapshot and compareWithPrevious cast them back in that layout.
     */
    constructor(context: Context, collector: EvidenceCollector?, indicatorRepository: IndicatorRepository, database: SpyFindingsDatabase, allowList: AllowList?) : this(12, false) {
        source = context
        buffer = collector
        helper = indicatorRepository
        queue = database
        holder = allowList
    }

    /**
     * Kind 11 keeps pending operations in the deque held in queue. They are persisted in source
     * under the key in buffer and joined with the separator in helper. The deque starts empty
     * until createTopicQueue fills it.
     */
    constructor(requestData: SharedPreferences, keepAliveLink: ScheduledThreadPoolExecutor) : this(11, false) {
        queue = ArrayDeque<String>()
        source = requestData
        buffer = "topic_operation_queue"
        helper = ","
        holder = keepAliveLink
    }

    constructor(response: MotionLayout) : this(1, false) {
        buffer = ArrayList<Any>()
        holder = ArrayList<Any>()
        source = response
    }

    constructor(root: ConstraintLayout, btnTextItem: FrameLayout, lineItem: MaterialCardView, shapeItem: MaterialCardView, colorItem: MaterialCardView, strokeItem: MaterialCardView) : this(7, false) {
        source = btnTextItem
        buffer = lineItem
        helper = shapeItem
        queue = colorItem
        holder = strokeItem
    }

    constructor(database: PasswordManagerDatabase_Impl) : this(0, false) {
        source = database
        buffer = PasswordAdapter(18)
        helper = PasswordAdapter(19)
        queue = PasswordAdapter(20)
        holder = EntityAdapter(2)
    }

    constructor(database: DigitalWellbeingDatabase_Impl) : this(4, false) {
        helper = Converters(18)
        converter = helper
        secondary = ResourceWrapper(18)
        source = database
        buffer = GroupInsertAdapter(this, 2)
        queue = EntityAdapter(0)
        holder = GroupUpdateAdapter(this, 2)
    }

    constructor(database: MyDatabase_Impl) : this(5, false) {
        helper = Converters(18)
        converter = helper
        secondary = ResourceWrapper(18)
        source = database
        buffer = GroupInsertAdapter(this, 3)
        queue = EntityAdapter(1)
        holder = GroupUpdateAdapter(this, 3)
    }

    constructor(viewModelClass: KClass<*>, storeProducer: () -> Any?, factoryProducer: () -> Any?, extrasProducer: () -> Any?) : this(13, false) {
        source = viewModelClass
        buffer = storeProducer
        helper = factoryProducer
        queue = extrasProducer
    }

    /**
     * The caller supplies kind directly. inflate uses this constructor with kind 9 for its view
     * bindings.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : this(kind, false) {
        source = first
        buffer = second
        helper = third
        queue = fourth
        holder = fifth
    }

    /* Not compiled: kind 15 is ExoPlayer's TTML subtitle (TtmlNode, TtmlRegion and the cue builder are package-private
     * there, no public form); nothing in the app builds it. getCues (p) below is kept the same way.
    /**
     * Kind 15 gathers every event time from root into a TreeSet, so the array ends up ascending
     * with no duplicates. For example, {2000, 0, 1000, 2000} gives [0, 1000, 2000]. The methods h,
     * k and t depend on this order.
     */
    constructor(root: n6.d_2, styles: HashMap<*, *>, regionMap: HashMap<*, *>, imageMap: HashMap<*, *>) : this(15, false) {
        source = root
        queue = regionMap
        holder = imageMap
        helper = Collections.unmodifiableMap(styles)
        val times = TreeSet<Long>()
        var index = 0
        root.d(times, false)
        val timesUs = LongArray(times.size)
        for (time in times) {
            timesUs[index] = time
            index++
        }
        buffer = timesUs
    }
    */

    constructor(flag: Boolean) : this(6, flag)

    companion object {
        /** The changes since [previous], as the snapshot check reads them. */
        @JvmStatic
        fun buildReport(generator: SignalGenerator, previous: DeviceSnapshot): SnapshotComparison = compareWithPrevious(generator, previous)

        @JvmStatic
        fun compareWithPrevious(generator: SignalGenerator, previous: DeviceSnapshot): SnapshotComparison {
            val captured = generator.buildSnapshot(System.currentTimeMillis())
            val current = captured.snapshot
            val changedPackages = LinkedHashSet<String>()
            for (app in current.apps as List<AppSnapshot>) {
                val before = previous.appsByPackage[app.packageName]
                if (before != null && SnapshotComparisons.compareApps(before, app) == null) {
                    continue
                }
                changedPackages.add(app.packageName)
            }
            // Set difference keeps only services enabled since the previous snapshot. A service
            // that was turned off adds no package to evaluate.
            changedPackages.addAll(current.accessibilityServices - previous.accessibilityServices)
            changedPackages.addAll(current.notificationListeners - previous.notificationListeners)
            changedPackages.addAll(current.deviceAdmins - previous.deviceAdmins)
            // With nothing changed, the findings database and allow list are never read.
            val risks: Map<String, RiskLevel> = if (changedPackages.isEmpty()) {
                emptyMap()
            } else {
                // Indicators already recorded for each package; null when the findings can't be read.
                val recorded: Set<PackageIndicator>? = try {
                    val findingsDao = (generator.queue as SpyFindingsDatabase).findingsDao()
                    val records = androidx.room.util.performBlocking(findingsDao.primary as SpyFindingsDatabase_Impl, true, false, DaoLambda(21)) as List<FindingRecord>
                    val indicators = ArrayList<PackageIndicator>()
                    for (record in records) {
                        val ids = record.indicatorIds() as Iterable<String>
                        indicators.addAll(ids.map { PackageIndicator(record.packageName, it) })
                    }
                    indicators.toSet()
                } catch (e: Exception) {
                    null
                }
                // If the stored findings can't be read, evaluation goes on as if nothing had been
                // recorded before.
                val knownIndicators = recorded ?: emptySet()
                val indicatorSet = (generator.helper as IndicatorRepository).current()
                val builtInRules = SpyScanner.DEFAULT_ALLOWLIST
                var allowed: Set<String>? = null
                // A failing allow list is treated as empty, so no package is exempted.
                try {
                    allowed = (generator.holder as AllowList).loadMaliciousApps() as Set<String>
                } catch (e: Exception) {
                }
                val allowedPackages = allowed ?: emptySet()
                val packageName = (generator.source as Context).packageName
                // removeSuffix strips only a trailing ".pro". For example, "com.example.app.pro"
                // becomes "com.example.app", and a name without the suffix is unchanged.
                val basePackage = packageName.removeSuffix(".pro")
                val evaluator = RiskEvaluator(indicatorSet, builtInRules, knownIndicators, allowedPackages, emptySet<String>(), basePackage, BrandIndex.EMPTY)
                val pairs = ArrayList<Pair<String, RiskLevel>>()
                // A package with no collected evidence gets no entry, so lookups into risks return
                // null for it.
                for (changedPackage in changedPackages) {
                    val evidence = captured.evidenceByPackage[changedPackage]
                    val pair = if (evidence != null) {
                        changedPackage to evaluator.evaluate(evidence).riskLevel
                    } else {
                        null
                    }
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                pairs.toMap()
            }
            val changes = ArrayList<Any>()
            for (app in current.apps as List<AppSnapshot>) {
                val before = previous.appsByPackage[app.packageName]
                if (before == null) {
                    changes.add(AppAdded(app, risks[app.packageName]))
                    continue
                }
                val changed = SnapshotComparisons.compareApps(before, app)
                if (changed != null) {
                    changes.add(AppChanged(changed.before, changed.after, changed.signerChanged, changed.versionChanged, changed.reinstalled, risks[app.packageName]))
                }
            }
            // Removed apps carry no risk level, since they have no current evidence.
            val removed = (previous.apps as List<AppSnapshot>).filter { !current.appsByPackage.containsKey(it.packageName) }
            for (app in removed) {
                changes.add(AppRemoved(app))
            }
            SnapshotComparisons.addServiceChanges(current, changes, risks, ServiceType.ACCESSIBILITY, previous.accessibilityServices, current.accessibilityServices)
            SnapshotComparisons.addServiceChanges(current, changes, risks, ServiceType.NOTIFICATION_LISTENER, previous.notificationListeners, current.notificationListeners)
            SnapshotComparisons.addServiceChanges(current, changes, risks, ServiceType.DEVICE_ADMIN, previous.deviceAdmins, current.deviceAdmins)
            // Input methods are compared by their package, the part before '/'.
            val previousIme = previous.inputMethod?.substringBefore('/')?.trim()?.takeIf { it.isNotEmpty() }
            val currentIme = current.inputMethod?.substringBefore('/')?.trim()?.takeIf { it.isNotEmpty() }
            // A change is reported only when both sides are known and their packages differ. For
            // example, "com.a/.Ime" to "com.b/.Ime" compares "com.a" with "com.b". Going from
            // unset to set is not reported.
            if (previousIme != null && currentIme != null && previousIme != currentIme) {
                val imeApp = current.appsByPackage[currentIme]
                val label = imeApp?.label
                val isSystemApp = imeApp?.isSystemApp ?: false
                changes.add(InputMethodChange(previousIme, currentIme, label, isSystemApp))
            }
            // Each setting is reported only when it moves toward less protection, and only when
            // both snapshots could read it. A null on either side produces nothing.
            if (previous.deviceSecure == true && current.deviceSecure == false) {
                changes.add(SecuritySettingChange.DEVICE_LOCK_REMOVED)
            }
            if (previous.adbEnabled == false && current.adbEnabled == true) {
                changes.add(SecuritySettingChange.ADB_ENABLED)
            }
            if (previous.developerOptionsEnabled == false && current.developerOptionsEnabled == true) {
                changes.add(SecuritySettingChange.DEVELOPER_OPTIONS_ENABLED)
            }
            // sortedWith is stable, so changes equal on all three keys keep the order they were
            // added in.
            val sorted = changes.sortedWith(
                compareBy<Any>(
                    DaoLambda(11) as (Any) -> Comparable<*>?,
                    DaoLambda(12) as (Any) -> Comparable<*>?,
                    DaoLambda(13) as (Any) -> Comparable<*>?
                )
            )
            return SnapshotComparison(previous, current, sorted)
        }

        @JvmStatic
        fun createTopicQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): SignalGenerator {
            val topicQueue = SignalGenerator(preferences, executor)
            val items = topicQueue.queue as ArrayDeque<String>
            // Clearing and reloading happen under the deque's own lock, so other users
            // synchronizing on it never see a half-loaded queue.
            synchronized(items) {
                (topicQueue.queue as ArrayDeque<String>).clear()
                // Restores the queued operations saved in preferences.
                val stored = (topicQueue.source as SharedPreferences).getString(topicQueue.buffer as String, "")
                // A stored value is read only if it contains the separator. Empty pieces are
                // skipped, so "a,,b," restores [a, b].
                if (!TextUtils.isEmpty(stored) && stored!!.contains(topicQueue.helper as String)) {
                    val parts = stored.split(Regex(topicQueue.helper as String))
                    if (parts.isEmpty()) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (part in parts) {
                        if (!TextUtils.isEmpty(part)) {
                            (topicQueue.queue as ArrayDeque<String>).add(part)
                        }
                    }
                }
            }
            return topicQueue
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SignalGenerator {
            // Before each lookup, id is set to the view about to be fetched, so the exception
            // names the first missing view.
            val view = inflater.inflate(2131558838, parent, false)
            var id = 2131362328
            val icon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362328) as AppCompatImageView?
            if (icon != null) {
                id = 2131362448
                val name = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362448) as TextView?
                if (name != null) {
                    id = 2131362630
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362630) as AppCompatImageView?) != null) {
                        id = 2131362731
                        val details = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362731) as TextView?
                        if (details != null) {
                            id = 2131362778
                            val checkBox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131362778) as CheckBox?
                            if (checkBox != null) {
                                return SignalGenerator(view as LinearLayout, icon, name, details, checkBox, 9)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        /* Not compiled: ConstraintLayout's own registration of a guide's shared-value listener (its internal map,
         * no public form); nothing in the app calls it.
        @JvmStatic
        fun registerSharedValueListener(widget: B.B_2) {
            val sharedValues = ConstraintLayout.getSharedValues()
            val id = widget.u
            val listener = ca.b_2(1)
            val listeners = sharedValues.a
            var set = listeners.get(id) as HashSet<Any?>?
            if (set == null) {
                set = HashSet()
                listeners.put(id, set)
            }
            // Listeners are held through WeakReference, so this registration does not keep them
            // alive. The set for an id is created on first use.
            set.add(WeakReference(listener))
        }
        */
    }

    /* Not compiled: Firebase Auth's reCAPTCHA token cache (its internal classes, no public form); nothing in the app
     * calls it.
    /**
     * Tasks are cached in source by key, and forceRefresh always starts a new one. Either way, the
     * action continuation is chained onto the result, so task is non-null at the end.
     */
    fun fetchRecaptchaTask(tenant: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<*> {
        var key = tenant
        var fallbackKey: String? = "*"
        if (zzah.zzc(key)) {
            key = "*"
        }
        var task = (source as HashMap<String?, Task<*>?>).get(key)
        if (forceRefresh || task == null) {
            if (!zzah.zzc(key)) {
                fallbackKey = key
            }
            if (forceRefresh || (source as HashMap<String?, Task<*>?>).get(fallbackKey).also { task = it } == null) {
                val auth = queue as FirebaseAuth
                task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(RecaptchaTokenStep(2, this, fallbackKey))
            }
        }
        return task!!.continueWithTask(h1.j(action, 12))
    }
    */

    /**
     * Kind 4 uses the digital wellbeing database, and every other kind uses the main one. Reads
     * pass true, false and writes pass false, true, as in the other DAO methods here.
     */
    override fun findById(name: String): AppLockGroupModel? {
        when (kind) {
            4 -> {
                val block = GroupQuery(21, this, name)
                return androidx.room.util.performBlocking(source as DigitalWellbeingDatabase_Impl, true, false, block) as AppLockGroupModel?
            }
            else -> {
                val block = GroupQuery(22, this, name)
                return androidx.room.util.performBlocking(source as MyDatabase_Impl, true, false, block) as AppLockGroupModel?
            }
        }
    }

    /**
     * The last argument picks the write: 0 inserts, 1 updates and 2 deletes. It means the same for
     * both write classes.
     */
    override fun update(vararg groups: AppLockGroupModel) {
        when (kind) {
            4 -> {
                val block = WellbeingGroupWrite(this, groups, 1)
                androidx.room.util.performBlocking(source as DigitalWellbeingDatabase_Impl, false, true, block)
            }
            else -> {
                val block = MainGroupWrite(this, groups, 1)
                androidx.room.util.performBlocking(source as MyDatabase_Impl, false, true, block)
            }
        }
    }

    override fun insert(vararg groups: AppLockGroupModel) {
        when (kind) {
            4 -> {
                val block = WellbeingGroupWrite(this, groups, 0)
                androidx.room.util.performBlocking(source as DigitalWellbeingDatabase_Impl, false, true, block)
            }
            else -> {
                val block = MainGroupWrite(this, groups, 0)
                androidx.room.util.performBlocking(source as MyDatabase_Impl, false, true, block)
            }
        }
    }

    /* Not compiled: Firebase Auth's component factory (FirebaseAuthRegistrar's internal lambda, no public form).
    override fun d(container: G6.o_2): Any {
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(source as K8.o_2, buffer as K8.o_2, helper as K8.o_2, queue as K8.o_2, holder as K8.o_2, container)
    }
    */

    override fun delete(scheme: String) {
        when (kind) {
            4 -> {
                val block = StringQuery(scheme, 13)
                androidx.room.util.performBlocking(source as DigitalWellbeingDatabase_Impl, false, true, block)
            }
            else -> {
                val block = StringQuery(scheme, 14)
                androidx.room.util.performBlocking(source as MyDatabase_Impl, false, true, block)
            }
        }
    }

    override fun remove(vararg groups: AppLockGroupModel) {
        when (kind) {
            4 -> {
                val block = WellbeingGroupWrite(this, groups, 2)
                androidx.room.util.performBlocking(source as DigitalWellbeingDatabase_Impl, false, true, block)
            }
            else -> {
                val block = MainGroupWrite(this, groups, 2)
                androidx.room.util.performBlocking(source as MyDatabase_Impl, false, true, block)
            }
        }
    }

    override fun getCount(): Int {
        when (kind) {
            4 -> {
                val block = DaoLambda(0)
                return androidx.room.util.performBlocking(source as DigitalWellbeingDatabase_Impl, true, false, block) as Int
            }
            else -> {
                val block = DaoLambda(1)
                return androidx.room.util.performBlocking(source as MyDatabase_Impl, true, false, block) as Int
            }
        }
    }

    /**
     * The table name must match the table the group entity is stored in, or observers are never
     * notified.
     */
    override fun getAll(): LiveData<*> {
        return when (kind) {
            4 -> (source as DigitalWellbeingDatabase_Impl).invalidationTracker.createLiveData(arrayOf("AppLockGroupModel"), false, AllGroupsQuery(this, 11))
            else -> (source as MyDatabase_Impl).invalidationTracker.createLiveData(arrayOf("AppLockGroupModel"), false, AllGroupsQuery(this, 12))
        }
    }

    /**
     * The model is created on the first call and cached in holder. The producers run only that
     * once.
     */
    override val value: Any get() {
        var model = holder as androidx.lifecycle.ViewModel?
        if (model == null) {
            val factory = (helper as () -> Any?)() as androidx.lifecycle.ViewModelProvider.Factory
            val store = (buffer as () -> Any?)() as androidx.lifecycle.ViewModelStore
            model = androidx.lifecycle.ViewModelProvider(store, factory, (queue as () -> Any?)() as androidx.lifecycle.viewmodel.CreationExtras).get((source as KClass<*>).java as Class<androidx.lifecycle.ViewModel>)
            holder = model
        }
        return model!!
    }

    override fun isInitialized(): Boolean = holder != null

    /**
     * Any index at or past the end of the time array is returned as -1.
     */
    fun h(timeUs: Long): Int {
        val timesUs = buffer as LongArray
        val nextSampleIndex = com.google.android.exoplayer2.util.Util.binarySearchCeil(timesUs, timeUs, false, false)
        return if (nextSampleIndex >= timesUs.size) -1 else nextSampleIndex
    }

    /* Not compiled: OkHttp's Request.Builder (OkHttp is not in the build); nothing in the app builds a request here.
    fun build(): Ld.H_2 {
        // setUrl must have been called first, since it is what fills source.
        check(source != null) { "url == null" }
        return Ld.H_2(this)
    }
    */

    /**
     * Each system setting is read in its own try, so one failure leaves only that field null. When
     * a setting is absent, getInt's default of 0 yields false rather than null.
     */
    fun buildSnapshot(capturedAt: Long): CapturedSnapshot {
        val collector = buffer as EvidenceCollector
        val services = collector.enabledServices()
        val evidenceList = collector.collectEvidence(services)
        val context = source as Context
        val packageName = context.packageName
        val apps = evidenceList.map { evidence ->
            // Installed by none of the known stores, as the spy scanner counts it.
            val sideloaded = !AppScanner.installerPackages.contains(evidence.installerPackageName)
            AppSnapshot(
                evidence.packageName,
                evidence.label,
                null,
                evidence.versionCode,
                (evidence.signingCertSha256 as Set<String>).toList(),
                evidence.installerPackage,
                evidence.isSystemApp,
                evidence.installerIsSystemApp,
                sideloaded,
                evidence.firstInstallTime,
                evidence.lastUpdateTime,
            )
        }
        // The app itself is left out of the enabled services.
        val accessibilityServices = services.accessibilityServices - packageName
        val notificationListeners = services.notificationListeners - packageName
        val deviceAdmins = services.deviceAdmins - packageName
        var deviceSecure: Boolean? = null
        var inputMethod: String? = null
        try {
            inputMethod = Settings.Secure.getString(context.contentResolver, "default_input_method")
        } catch (e: Exception) {
        }
        var adbEnabled: Boolean? = null
        try {
            adbEnabled = Settings.Global.getInt(context.contentResolver, "adb_enabled", 0) == 1
        } catch (e: Exception) {
        }
        var developerOptionsEnabled: Boolean? = null
        try {
            developerOptionsEnabled = Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) == 1
        } catch (e: Exception) {
        }
        try {
            val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
            deviceSecure = keyguardManager.isDeviceSecure
        } catch (e: Exception) {
        }
        val snapshot = DeviceSnapshot(capturedAt, ArrayList(apps), accessibilityServices, notificationListeners, deviceAdmins, inputMethod, adbEnabled, developerOptionsEnabled, deviceSecure)
        // If two evidence entries share a package name, associateBy keeps the last one.
        val evidenceByPackage: Map<String, AppEvidence> = evidenceList.associateBy { it.packageName }
        return CapturedSnapshot(snapshot, LinkedHashMap(evidenceByPackage))
    }

    /**
     * sampleIndex must lie in 0 until t().
     */
    fun k(sampleIndex: Int): Long {
        return (buffer as LongArray)[sampleIndex]
    }

    fun observePasswords(): LiveData<*> {
        return (source as PasswordManagerDatabase_Impl).invalidationTracker.createLiveData(arrayOf("PasswordEntity"), false, SqlBlock(17))
    }

    fun observePasswordById(id: Long): LiveData<*> {
        return (source as PasswordManagerDatabase_Impl).invalidationTracker.createLiveData(arrayOf("PasswordEntity"), false, IdQuery(id, 3))
    }

    /* Not compiled: kind 15's getCues (ExoPlayer's package-private TTML classes, no public form).
    /**
     * Image cues come first, then text cues in ascending region id order, because regionOutputs is
     * a TreeMap. An image region with no encoded entry in holder is skipped. Every region id must
     * be present in queue, or the cast of a null lookup throws.
     */
    override fun p(timeUs: Long): List<Any?> {
        val root = source as n6.d_2
        val imageRegions = ArrayList<android.util.Pair<String, String>>()
        root.g(timeUs, root.h, imageRegions)
        val regionOutputs = TreeMap<String, g6.b_2>()
        root.i(timeUs, false, root.h, regionOutputs)
        val regions = queue as HashMap<Any?, Any?>
        root.h(timeUs, helper as Map<*, *>, regions, root.h, regionOutputs)
        val cues = ArrayList<Any?>()
        for (pair in imageRegions) {
            val encoded = (holder as HashMap<Any?, Any?>).get(pair.second) as String? ?: continue
            // Flag 0 is Base64.DEFAULT.
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regions.get(pair.first) as n6.e_2
            cues.add(g6.c_2(null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE, -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f))
        }
        for (entry in regionOutputs.entries) {
            val region = regions.get(entry.key) as n6.e_2
            val cueBuilder = entry.value
            val builder = cueBuilder.a!! as SpannableStringBuilder
            // Spans of type n6.a_2 are removed together with the text they cover.
            for (span in builder.getSpans(0, builder.length, n6.a_2::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces and drop spaces around line breaks.
            var i = 0
            // Example: "a   b \n c " becomes "a b\nc". Runs of spaces collapse first, then a space
            // after a line break goes, then the trailing space, then a space before a line break.
            // Each later pass relies on runs already being down to one space.
            while (i < builder.length) {
                if (builder[i] == ' ') {
                    val start = i + 1
                    var end = start
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val extra = end - start
                    if (extra > 0) {
                        builder.delete(i, extra + i)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            i = 0
            // The bound of length - 1 keeps builder[next] in range. Because a deletion shortens
            // the builder, the bound is re-read on every pass.
            while (i < builder.length - 1) {
                if (builder[i] == '\n') {
                    val next = i + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, i + 2)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            i = 0
            while (i < builder.length - 1) {
                if (builder[i] == ' ') {
                    val next = i + 1
                    if (builder[next] == '\n') {
                        builder.delete(i, next)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Position, anchors, size and the remaining layout values are copied from the region
            // onto the cue.
            cueBuilder.d = region.c
            cueBuilder.e = region.d
            cueBuilder.f = region.e
            cueBuilder.g = region.b
            cueBuilder.k = region.f
            cueBuilder.j = region.i
            cueBuilder.i = region.h
            cueBuilder.o = region.j
            cues.add(cueBuilder.a())
        }
        return cues
    }
    */

    fun searchPasswords(query: String?): List<*> {
        val block = StringQuery(query, 21)
        return androidx.room.util.performBlocking(source as PasswordManagerDatabase_Impl, true, false, block) as List<*>
    }

    fun findPasswordsById(id: Long): List<*> {
        val block = IdQuery(id, 8)
        return androidx.room.util.performBlocking(source as PasswordManagerDatabase_Impl, true, false, block) as List<*>
    }

    fun t(): Int {
        return (buffer as LongArray).size
    }

    fun insertPasswords(vararg entries: PasswordEntity) {
        val block = AppActions(4, this, entries)
        androidx.room.util.performBlocking(source as PasswordManagerDatabase_Impl, false, true, block)
    }

    /**
     * Methods in the fixed list must carry a body. A body is allowed for any method but GET and
     * HEAD. For example, "POST" with a null body throws, and buffer and queue are left
     * unchanged.
     */
    fun setMethod(method: String?, requestBody: Any?) {
        if (method == null) {
            throw NullPointerException("method == null")
        }
        if (method.length == 0) {
            throw IllegalArgumentException("method.length() == 0")
        }
        if (requestBody != null && (method == "GET" || method == "HEAD")) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        if (requestBody == null && (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT")) {
            throw IllegalArgumentException("method $method must have a request body.")
        }
        buffer = method
        queue = requestBody
    }

    /* Not compiled: OkHttp's headers builder (OkHttp is not in the build).
    fun addHeader(value: String?) {
        (helper as Ld.v_2).g(value)
    }
    */

    /* Not compiled: the data-transport runtime's TransportImpl.schedule (its clocks and scheduler are private there, no
     * public form); nothing in the app calls it.
    /**
     * transportName and transformer are required. encoding may be null. The payload is converted
     * to bytes before the event is built, and the finished task goes to the scheduler's executor.
     */
    fun schedule(event: g5.a_2, callback: g5.g_2?) {
        val transportContext = source as j5.i_2
        val transportName = buffer as String? ?: throw NullPointerException("Null transportName")
        val transformer = queue as g5.e_2? ?: throw NullPointerException("Null transformer")
        val encoding = helper as g5.c_2?
        val runtime = holder as j5.q_2
        val eventContext = transportContext.b(event.b)
        val eventBuilder = B2.f_2()
        eventBuilder.f = HashMap<String, String>()
        eventBuilder.d = runtime.a.b()
        eventBuilder.e = runtime.b.b()
        eventBuilder.a_3 = transportName
        eventBuilder.c = j5.l_2(encoding, transformer.apply(event.a) as ByteArray)
        eventBuilder.b = null
        val productData = event.c
        if (productData != null) {
            eventBuilder.g = productData.a
        }
        val internalEvent = eventBuilder.j()
        val scheduler = runtime.c as o5.a_2
        val task = M3.p_2(scheduler, eventContext, callback, internalEvent, 3)
        scheduler.b.execute(task)
    }
    */

    fun setUrl(url: String?) {
        if (url == null) {
            throw NullPointerException("url == null")
        }
        // Web socket URLs are mapped to their HTTP equivalents.
        var newUrl: String = url
        if (newUrl.regionMatches(0, "ws:", 0, 3, ignoreCase = true)) {
            newUrl = "http:" + newUrl.substring(3)
        } else if (newUrl.regionMatches(0, "wss:", 0, 4, ignoreCase = true)) {
            newUrl = "https:" + newUrl.substring(4)
        }
        /* Not compiled: OkHttp's URL parser (OkHttp is not in the build); the mapped text is kept instead.
        val url2 = Ld.x_2()
        url2.g(null, newUrl)
        source = url2.a()
        */
        source = newUrl
    }

    /* Not compiled: kind 10's callbacks (the ads SDK's internal classes, no public form).
    /**
     * Every message gets the "Internal error. " prefix except the exact unsupported-format
     * message. A RemoteException from the listener is logged, not rethrown.
     */
    override fun zza(th: Throwable) {
        val msg = th.message
        if (G6.s_2.d.c.zza(zzbbw.zzgT) as Boolean) {
            F6.o_2.B.g.zzv(th, "SignalGeneratorImpl.generateSignals")
        } else {
            F6.o_2.B.g.zzw(th, "SignalGeneratorImpl.generateSignals")
        }
        val timer = Q6.f_2.T0(source as x8.p_2?, buffer as zzbyq?)
        // The timer is finalized only when the flag is on and a timer exists.
        if ((zzbdl.zze.zze() as Boolean) && timer != null) {
            (queue as zzfju).zzh(th)
            (queue as zzfju).zzg(false)
            timer.zza(queue as zzfju)
            timer.zzh()
        }
        try {
            val finalMsg = if ("Unknown format is no longer supported.".equals(msg)) msg else "Internal error. $msg"
            (helper as zzbyj).zzb(finalMsg)
        } catch (e: RemoteException) {
            K6.h_2.e("", e)
        }
    }

    /**
     * Q is set before any other check, even when generation is disabled. The disabled path returns
     * before the try, so it finalizes the timer itself. Every later path, including early returns,
     * finalizes it in finally.
     */
    override fun zzb(obj: Any?) {
        var finalRequestData: Bundle?
        val n = obj as Q6.n_2?
        val request = buffer as zzbyq?
        val timer = Q6.f_2.T0(source as x8.p_2?, request)
        val generator = holder as Q6.f_2
        generator.Q.set(true)
        if (!(G6.s_2.d.c.zza(zzbbw.zzgO) as Boolean)) {
            try {
                (helper as zzbyj).zzb("QueryInfo generation has been disabled.")
            } catch (e: RemoteException) {
                K6.h_2.d("QueryInfo generation has been disabled.".plus(e.toString()))
            }
            if ((zzbdl.zze.zze() as Boolean) && timer != null) {
                (queue as zzfju).zzc("QueryInfo generation has been disabled.")
                (queue as zzfju).zzg(false)
                timer.zza(queue as zzfju)
                timer.zzh()
                return
            }
            return
        }
        try {
            // A null result is passed on as a success with all-null values.
            if (n == null) {
                (helper as zzbyj).zzc(null, null, null)
                (queue as zzfju).zzg(true)
                return
            }
            try {
                val requestJson: JSONObject = JSONObject(n.b)
                // A missing or empty request_id counts as a failure and stops processing before
                // the request data is touched.
                if (TextUtils.isEmpty(requestJson.optString("request_id", ""))) {
                    K6.h_2.g("The request ID is empty in request JSON.")
                    (helper as zzbyj).zzb("Internal error: request ID is empty in request JSON.")
                    (queue as zzfju).zzc("Request ID empty")
                    (queue as zzfju).zzg(false)
                    return
                }
                var originalRequestData: Bundle? = n.d
                if (generator.E && originalRequestData != null) {
                    // -1 marks a missing value. Only then is the current counter value stored, so
                    // an existing entry is never overwritten.
                    val currentAdId = originalRequestData.getInt(generator.G, -1)
                    if (currentAdId == -1) {
                        originalRequestData.putInt(generator.G, generator.H.get())
                    }
                }
                if (generator.D && originalRequestData != null && TextUtils.isEmpty(originalRequestData.getString(generator.F))) {
                    // J is computed once and reused for later requests.
                    if (TextUtils.isEmpty(generator.J)) {
                        generator.J = F6.o_2.B.c.w(generator.b, generator.I.a)
                    }
                    originalRequestData.putString(generator.F, generator.J)
                }
                finalRequestData = originalRequestData
                (helper as zzbyj).zzc(n.a, n.b, finalRequestData)
                (queue as zzfju).zzg(true)
            } catch (e: JSONException) {
                K6.h_2.g("Failed to create JSON object from the request string.")
                (helper as zzbyj).zzb("Internal error for request JSON: ${e.toString()}")
                (queue as zzfju).zzh(e)
                (queue as zzfju).zzg(false)
                F6.o_2.B.g.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess")
            }
        } catch (outer: RemoteException) {
            (queue as zzfju).zzh(outer)
            (queue as zzfju).zzg(false)
            K6.h_2.e("", outer)
            F6.o_2.B.g.zzw(outer, "SignalGeneratorImpl.generateSignals.onSuccess")
        } finally {
            if ((zzbdl.zze.zze() as Boolean) && timer != null) {
                timer.zza(queue as zzfju)
                timer.zzh()
            }
        }
    }
    */
}
