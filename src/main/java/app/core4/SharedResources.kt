/*
 * Bundles several unrelated uses behind four untyped slots, primary to quaternary. Each
 * constructor or factory fills the slots, and each method reads them back through casts to the
 * types of its own use, so a method works only on an instance filled for that use. The uses are a
 * red-black tree built from sorted chunks, a lazily made instance holding WorkManager constraint
 * trackers, a reference cache, a message queue flushed to a bound service, device and processor
 * info lookups, a file manager permission callback and a reCAPTCHA token retry.
 */
package app.core4

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import landatro.device.manager.application.AppController
import landatro.device.manager.filemanager.FileManagerActivity

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction

import app.ui3.DispatchRunnable

import java.io.File
import java.lang.ref.ReferenceQueue
import java.security.Signature
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque

import javax.crypto.Cipher
import javax.crypto.Mac

import kotlin.coroutines.CoroutineContext
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.auth.RecaptchaTokenProvider
import app.auth.tasks.TokenRefreshContinuation
import app.callback.DeviceInfoCallback
import device.InfoListener
import device.InfoResult
import app.collection.BitSetHelper
import app.collection.BlackValueNode
import app.collection.EmptyNode
import app.collection.RedValueNode
import app.collection.SortedTreeMap
import app.collection.TreeNode
import app.collection.ValueNode
import app.deviceinfo.DeviceInfoTask
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import app.filebrowser.FileBrowserFragment2
import app.files.FileItem
import app.handler2.CachedResource
import app.handler2.ResourceKey
import app.handler2.ResourceListener
import app.handler2.ResourceReference
import app.appactions.PermissionCallback as AllFilesPermissionCallback
import app.sensor.tasks.ProximitySensorListener
import android.os.Messenger
import app.threads.BackgroundThreadFactory

class SharedResources : Continuation<Any?, Any?>, AllFilesPermissionCallback {

    companion object {
        // Shared instance created by getInstance
        var instance1: SharedResources? = null
        var instance2: SharedResources? = null
        /**
         * Of the messages whose what equals the given kind, returns the one with the largest when;
         * null if none match.
         */
        fun findLatestMessage(g: SharedResources, list: ArrayList<Message>, what: Int): Message? {
            val filtered = list.filter { it.what == what }

            return filtered.maxByOrNull { it.getWhen() }
        }

        /**
         * Of the drained messages only the latest of each kind (1 and 2) goes out, in the order
         * they were made, through the bound service's messenger (secondary); without one a message
         * goes back on the queue.
         */
        fun send(g: SharedResources, messages: ArrayList<Message>) {
            // A kind with no message is dropped, so at most two are sent; other drained messages,
            // including older ones of the same kind, are neither sent nor queued again.
            listOfNotNull(findLatestMessage(g, messages, 1), findLatestMessage(g, messages, 2))
                .sortedBy { it.getWhen() }
                .forEach { message ->
                    val service = g.secondary as Messenger?
                    if (service != null) service.send(message) else g.enqueueMessage(message)
                }
        }
        /**
         * Sorts items in place, then builds the tree with this instance holding the sorted list
         * (primary), the value map (secondary), the root (tertiary) and the last appended node
         * (quaternary); values are looked up by item.
         */
        fun buildTree(items: MutableList<Any>, map: Map<Any, Any?>, comparator: Comparator<Any>): SortedTreeMap {
            val builder = SharedResources()
            builder.primary = items
            builder.secondary = map

            Collections.sort(items, comparator)

            val bitSet = BitSetHelper(items.size)
            // Chunks are cut from the end of the list toward its start. For 5 items, if the helper
            // gives width 2 and bits 2, level 1 makes a black node at index 3 (child 4) and a red
            // one at 1 (child 2), and level 0 a black node at 0.
            var level = bitSet.width - 1
            var remaining = items.size

            // Appends one or two chunks per level, the largest first.
            while (level >= 0) {
                val isZeroBit = (bitSet.bits and (1 shl level).toLong()) == 0L
                val chunkSize = 2.0.pow(level.toDouble()).toInt()

                level--
                remaining -= chunkSize

                // A zero bit gives one black chunk; a set bit gives a black chunk, then a red one
                // just below it.
                if (isZeroBit) {
                    builder.appendNode(2, chunkSize, remaining)
                } else {
                    builder.appendNode(2, chunkSize, remaining)
                    remaining -= chunkSize
                    builder.appendNode(1, chunkSize, remaining)
                }
            }

            // With no items nothing is appended and the map is empty.
            return SortedTreeMap((builder.tertiary as ValueNode?) ?: EmptyNode.INSTANCE, comparator)
        }

        /**
         * Synchronized on the companion so concurrent first calls make one instance; later calls
         * return it and ignore their arguments.
         */
        @Synchronized
        fun getInstance(context: Context, status: TaskExecutor): SharedResources {
            if (instance1 == null) {
                instance1 = SharedResources().apply {
                    val applicationContext = context.applicationContext
                    this.primary = BatteryChargingTracker(applicationContext, status)
                    this.secondary = BatteryNotLowTracker(applicationContext, status)
                    this.tertiary = NetworkStateTracker(applicationContext, status)
                    this.quaternary = StorageNotLowTracker(applicationContext, status)
                }
            }
            return instance1!!
        }
    }

    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    /**
     * With 9 the instance becomes the cache for putEntry and removeEntry: a single background
     * thread running a DispatchRunnable, the key-to-reference map and the reference queue;
     * removeEntry's listener in quaternary is not set here. Any other value holds the sensor
     * manager, its default proximity sensor (null on a device without one) and a listener.
     */
    constructor(i: Int) {
        when (i) {
            9 -> {
                primary = Executors.newSingleThreadExecutor(BackgroundThreadFactory(2))
                secondary = HashMap<Any, Any>()
                tertiary = ReferenceQueue<Any>()
                (primary as Executor).execute(DispatchRunnable(this, 10))
            }
            else -> {
                val appContext = AppController.instance
                val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                primary = sensorManager
                secondary = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                quaternary = ProximitySensorListener(this, 1)
            }
        }
    }
    /**
     * load posts its result through this main-looper handler.
     */
    constructor(context: Context) {
        primary = context
        secondary = Handler(context.mainLooper)
    }
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * The signature, cipher and MAC constructors each fill a different single slot, so the
     * non-null slot tells which kind is held.
     */
    constructor(aes256GcmHkdf4KB: Signature) {
        this.primary = aes256GcmHkdf4KB
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
    }
    constructor(cipher: Cipher) {
        primary = null
        secondary = cipher
        tertiary = null
        quaternary = null
    }

    constructor(mac: Mac) {
        primary = null
        secondary = null
        tertiary = mac
        quaternary = null
    }

    constructor() {
        // No initialization needed
    }

    /**
     * Builds a balanced all-black subtree of count items from start. count is expected to be zero
     * or one less than a power of two, as appendNode passes, leaving half on each side: count 3
     * from index 4 roots at 5 with 4 left and 6 right.
     */
    fun buildNode(start: Int, count: Int): TreeNode {
        if (count == 0) {
            return EmptyNode.INSTANCE
        }

        val groupMap = secondary as Map<Any, Any?>
        val sortedList = primary as List<Any>

        if (count == 1) {
            val item = sortedList[start]
            val group = groupMap[item]
            return BlackValueNode(item, group, null, null)
        }

        val half = count / 2
        val middle = start + half

        val left = buildNode(start, half)
        val right = buildNode(middle + 1, half)

        val item = sortedList[middle]
        val group = groupMap[item]

        return BlackValueNode(item, group, left, right)
    }

    /**
     * The item at start gets the next chunkSize - 1 items as its right subtree and is red for
     * color 1, else black. The first node becomes the root, and each later one becomes the left
     * child of the previous, so the left spine runs to smaller items.
     */
    fun appendNode(color: Int, chunkSize: Int, start: Int) {
        val child = buildNode(start + 1, chunkSize - 1)
        val item = (primary as List<Any>)[start]
        val group = (secondary as Map<Any, Any?>)[item]
        val newNode: ValueNode = if (color == 1) {
            RedValueNode(item, group, null, child)
        } else {
            BlackValueNode(item, group, null, child)
        }

        if (tertiary == null) {
            tertiary = newNode
        } else {
            (quaternary as ValueNode).setLeft(newNode)
        }
        quaternary = newNode
    }
    fun removeEntry(entry: ResourceReference) {
        // The entry is removed even when the reference is invalid or has lost its value; only a
        // valid one with a value is reported, to the listener in quaternary, after the lock is
        // released.
        val resource = synchronized(this) {
            (secondary as HashMap<ResourceKey, ResourceReference>).remove(entry.key)
            if (!entry.isValid) return
            entry.value ?: return
        }
        val released = CachedResource(resource, true, false, entry.key, quaternary as ResourceListener)
        (quaternary as ResourceListener).onResourceReleased(entry.key, released)
    }
    override fun onDismissed() {
        (primary as FileManagerActivity).finish()
    }

    fun enqueueMessage(message: Message) {
        val queue = tertiary as LinkedBlockingDeque<Message>
        // offer fails rather than blocks when the deque is full, and the message is then dropped.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message ${message.what}. Queue size ${queue.size}")
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message ${message.what}. Dropping.")
        }
    }
    fun collectDeviceInfo(callback: DeviceInfoCallback) {
        // Filled once, only while both slots are empty, so values given by a caller are kept.
        if (tertiary == null && quaternary == null) {
            tertiary = Build.DEVICE
            quaternary = Build.MODEL
        }

        val task = DeviceInfoTask(this, callback)

        // The task never runs on the main thread: there it gets a new thread, and elsewhere it
        // runs on the caller's thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread(task).start()
        } else {
            task.run()
        }
    }

    /**
     * Reads the processor's name off the main thread and hands it to the listener through the
     * holder's main-thread handler (secondary): the "Hardware" line of /proc/cpuinfo, else its
     * "model name" or "Processor" line; when none can be read the value is "" and the detail says
     * why.
     */
    fun load(listener: InfoListener) {
        Thread {
            var name = ""
            var detail: String? = null
            try {
                // Lines without a colon are skipped; a key repeated across lines keeps its last
                // value.
                val fields = File("/proc/cpuinfo").readLines()
                    .filter { it.contains(':') }
                    .associate { it.substringBefore(':').trim() to it.substringAfter(':').trim() }
                // Keys are tried in this order with empty values skipped, so a blank Hardware line
                // falls through to model name.
                name = listOf("Hardware", "model name", "Processor").firstNotNullOfOrNull { fields[it]?.takeIf(String::isNotEmpty) } ?: ""
                if (name.isEmpty()) detail = "No processor name in /proc/cpuinfo"
            } catch (e: java.io.IOException) {
                detail = "Cannot read /proc/cpuinfo: ${e.message}"
            }
            val result = InfoResult("cpu", name, detail)
            (secondary as Handler).post { listener.onUpdate(result) }
        }.start()
    }

    /**
     * Takes the same monitor as removeEntry's synchronized block. A reference replaced under the
     * same key has its value dropped and is cleared.
     */
    @Synchronized
    fun putEntry(key: ResourceKey, value: CachedResource) {
        val entry = ResourceReference(key, value, tertiary as ReferenceQueue<Any>)
        val existing = (secondary as HashMap<ResourceKey, ResourceReference>).put(key, entry)
        existing?.let {
            it.value = null
            it.clear()
        }
    }
    /**
     * The whole queue is drained and this message added; as send keeps only the latest of kinds 1
     * and 2, the added message can reach the service only when what is 1 or 2.
     */
    fun sendQueuedMessages(what: Int) {
        val drainedMessages = ArrayList<Message>()
        (tertiary as LinkedBlockingDeque<Message>).drainTo(drainedMessages)
        val signal = Message.obtain(null, what, 0, 0)
        drainedMessages.add(signal)
        CoroutineScope(primary as CoroutineContext).launch {
            send(this@SharedResources, drainedMessages)
        }
    }
    override fun onAllFilesGranted() {
        // A list fragment already under this tag is reused, and no second one is added.
        val listener = (primary as FileManagerActivity).supportFragmentManager.findFragmentByTag("ListFragment") as FileBrowserFragment2?

        (primary as FileManagerActivity).listFragment = listener

        val externalStorageDirectory = secondary as File?

        if ((primary as FileManagerActivity).listFragment == null) {
            (primary as FileManagerActivity).listFragment = FileBrowserFragment2()
            val bundle = Bundle()
            // The start directory is the File in secondary, or the path string in tertiary when
            // that is null.
            if (externalStorageDirectory == null) {
                bundle.putString("org.openintents.extra.DIR_PATH", tertiary as String?)
            } else {
                bundle.putString("org.openintents.extra.DIR_PATH", externalStorageDirectory.toString())
            }
            if ((primary as FileManagerActivity).intent != null && (primary as FileManagerActivity).intent.hasExtra("org.openintents.extra.TITLE")) {
                bundle.putString("org.openintents.extra.TITLE", (primary as FileManagerActivity).intent.getStringExtra("org.openintents.extra.TITLE"))
            }
            (primary as FileManagerActivity).listFragment!!.arguments = bundle
            (primary as FileManagerActivity).setTitle(2131952501)
            val fragmentTransaction = (primary as FileManagerActivity).supportFragmentManager.beginTransaction()
            fragmentTransaction.add(android.R.id.content, (primary as FileManagerActivity).listFragment!!, "ListFragment")
            fragmentTransaction.commit()
        } else if (quaternary == null && externalStorageDirectory != null) {
            val selectedStorageEntry = externalStorageDirectory
            val entry = FileItem(primary as FileManagerActivity, File(selectedStorageEntry.toString()))
            (primary as FileManagerActivity).listFragment!!.openEntry(entry)
        }
    }

    /**
     * Returns the task unchanged unless it failed with a message containing
     * INVALID_RECAPTCHA_TOKEN. In that case it fetches a fresh token for the tenant in primary,
     * with refresh set and the action in tertiary, chains the continuation in quaternary and
     * returns that task.
     */
    override fun then(task: Task<Any?>): Any? {
        var result: Any? = task
        if (!task.isSuccessful) {
            val exception = task.exception
            // A failed task with no exception throws here.
            Preconditions.checkNotNull(exception)
            if (exception?.message?.contains("INVALID_RECAPTCHA_TOKEN") == true) {
                val loggable = Log.isLoggable("RecaptchaCallWrapper", Log.INFO)
                val tenant = primary as String?
                if (loggable) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant $tenant"
                    )
                }
                val action = tertiary as RecaptchaAction?
                result = (secondary as RecaptchaTokenProvider).fetchToken(tenant, true, action)
                    .continueWithTask(quaternary as TokenRefreshContinuation)
            }
        }
        return result
    }
}
