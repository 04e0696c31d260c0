/*
 * Static helpers that show the app's full-screen dialogs, popups and confirmation alerts, start
 * short-lived overlay services, and provide stream, image-header, range, text and hashing
 * utilities, all reached from Java through @JvmStatic and @JvmField. Most dialog builders follow
 * one sequence: create a Dialog with a full-screen style, drop the title, set a layout, stretch
 * the window to MATCH_PARENT, find views, attach listeners that wrap the caller's callbacks, then
 * show. State shared across calls lives in companion fields: activeDialog is replaced by each
 * confirmation alert, textDialog holds the last scrollable dialog, hudMessage carries text for the
 * HUD service, and classLoader and loaderThread cache the work of getDynamiteClassLoader.
 * readAllBytes hands its queue of chunks to joinChunks, and the image-header functions rewind
 * their input after every parser so each parser sees the same bytes.
 */
package app.dialog3

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.BaseActivity
import app.dialog.ConditionalDismissClickListener
import app.dialog.DialogButtonClickListener
import app.dialog.DialogDismissClickListener
import app.dialog.DismissClickListener
import app.dialog.ShareClickListener
import app.dialog.StopServiceRunnable
import app.lock.ResetResult
import app.lock.ResetVerifier
import app.task.PopupDismissTouchListener
import app.ui.adapter.MultiTypeAdapter2
import app.util3.ShareUtils
import landatro.device.manager.R
import landatro.device.manager.service.HUD
import landatro.device.manager.service.HUDAppStat
import landatro.device.manager.ui.time_limit_apps.AppLimitExceedDialogActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.ContextWrapper
import androidx.sqlite.SQLiteStatement
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import callbacks.IndexCallback
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min

/**
 * Abstract and with no instance members, so it is never instantiated; every member lives in the
 * companion and is reached from Java as a static.
 */
abstract class DialogUtils {

    companion object {
        /** The text, or null when it is null or blank. */
        @JvmStatic
        fun blankToNull(text: String?): String? = if (text.isNullOrBlank()) null else text

        /** A short toast with the message; nothing is shown without a context. */
        @JvmStatic
        fun showToast(context: Context?, msg: String) {
            context?.let { android.widget.Toast.makeText(it, msg, android.widget.Toast.LENGTH_SHORT).show() }
        }

        /**
         * Thread whose context class loader getDynamiteClassLoader reads; it is found or created
         * on the first call and kept, so later calls skip the thread-group search.
         */
        @JvmField
        var loaderThread: Thread? = null
        /**
         * Passed as the theme id to the AlertDialog builder in showConfirmDialog.
         */
        const val MODE_NONE = 0
        @JvmField
        var classLoader: ClassLoader? = null
        @JvmField
        var hudMessage: String? = ""
        @JvmField
        var activeDialog: AlertDialog? = null

        const val FLAG_NONE = 0
        @JvmField
        var textDialog: Dialog? = null
        // Full-screen progress shown while a tab host page deletes its selected entries.
        @JvmField
        var progressDialog: Dialog? = null
        // The full-screen list dialog a screen has open (the settings screen's language picker),
        // kept so a later callback can dismiss it.
        @JvmField
        var dialog: Dialog? = null

        @JvmStatic
        fun showHudMessage(
            context: Context?,
            msg: String?
        ) {
            // The branch is chosen by comparing msg with the localized app_limit_exceeded string;
            // any other text goes to the HUD branch. With a null context the string is null, so
            // only a null msg takes the first branch.
            if (msg == context?.getString(R.string.app_limit_exceeded)) {
                // Starts HUDAppStat and posts a StopServiceRunnable for the same intent 5000 ms
                // later on the main looper; the last argument is 1 here and 0 on the other branch.
                // With a null context no service starts, but the runnable is still posted.
                val hudIntent = Intent(context, HUDAppStat::class.java)
                context?.startService(hudIntent)

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    StopServiceRunnable(context, hudIntent, 1),
                    5000
                )
            } else {
                // Stored before startService, so the field already holds this message when the HUD
                // service is started.
                hudMessage = msg

                val hudIntent = Intent(context, HUD::class.java)
                context?.startService(hudIntent)

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    StopServiceRunnable(context, hudIntent, 0),
                    5000
                )
            }
        }

        /**
         * Shows a one-message popup below view, inflated from new_popup_window and created
         * focusable at MATCH_PARENT both ways. Touches go through a PopupDismissTouchListener
         * built with this popup and 2; showPopupMessage differs only in anchoring to a
         * RelativeLayout and passing 1.
         */
        @JvmStatic
        fun showPopupAtView(context: Context, text: String, view: View?) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View =
                inflater.inflate(R.layout.new_popup_window, null) as RelativeLayout
            val popupWindow = PopupWindow(
                popupView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                true
            )
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.setTouchable(true)
            popupWindow.setOutsideTouchable(true)
            // Overrides the MATCH_PARENT height given to the constructor, so the popup is only as
            // tall as the message while the width stays MATCH_PARENT.
            popupWindow.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            (popupView.findViewById<View>(R.id.txtPopupMessage) as TextView).text = text
            popupWindow.setTouchInterceptor(PopupDismissTouchListener(popupWindow, 2))
            popupWindow.contentView = popupView
            // showAsDropDown places the popup below the anchor view's bottom-left corner.
            popupWindow.showAsDropDown(view)
        }

        /**
         * Same popup as showPopupAtView, anchored below layout. The context must not be null: the
         * inflater is obtained through a safe call and then cast to the non-null LayoutInflater
         * type.
         */
        @JvmStatic
        fun showPopupMessage(context: Context?, msg: String, layout: RelativeLayout) {
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View =
                inflater.inflate(R.layout.new_popup_window, null) as RelativeLayout
            val popupWindow = PopupWindow(
                popupView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                true
            )
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.setTouchable(true)
            popupWindow.setOutsideTouchable(true)
            popupWindow.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            (popupView.findViewById<View?>(R.id.txtPopupMessage) as TextView).text = msg
            popupWindow.setTouchInterceptor(PopupDismissTouchListener(popupWindow, 1))
            popupWindow.contentView = popupView
            popupWindow.showAsDropDown(layout)
        }

        /**
         * Shows a full-screen dialog with a title, an HTML body and one button. whatsNewStr is
         * parsed with Html.fromHtml in legacy mode, so tags such as b or br render as formatting
         * instead of showing as text. The button runs listener through a
         * ConditionalDismissClickListener built with the dialog and 4.
         */
        @JvmStatic
        fun showWhatsNewDialog(
            context: ContextWrapper,
            titleTxtStr: String,
            whatsNewStr: String,
            btnStr: String,
            listener: View.OnClickListener?
        ) {
            val whatsNewDialog = Dialog(context, R.style.fullscreen)
            whatsNewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            whatsNewDialog.setContentView(R.layout.whats_new_dialog)
            val window = whatsNewDialog.window
            // Stretches the dialog window to the whole screen in both directions, on top of the
            // fullscreen style.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Both cancel settings are set, so back and a tap outside the content close this
            // dialog; the other full-screen dialogs in this class set only setCancelable.
            whatsNewDialog.setCancelable(true)
            whatsNewDialog.setCanceledOnTouchOutside(true)

            val whatsNewTxt: TextView = whatsNewDialog.findViewById(R.id.whats_new_txt)
            val titleTxt: TextView = whatsNewDialog.findViewById(R.id.titleTxt)

            val closeRateTxt: TextView = whatsNewDialog.findViewById(R.id.closeRateTxt)

            whatsNewTxt.text = Html.fromHtml(whatsNewStr, Html.FROM_HTML_MODE_LEGACY)
            titleTxt.text = titleTxtStr
            closeRateTxt.text = btnStr
            closeRateTxt.setOnClickListener(
                ConditionalDismissClickListener(
                    listener,
                    whatsNewDialog,
                    4
                )
            )


            whatsNewDialog.show()

        }


        /**
         * Opens AppLimitExceedDialogActivity with the extras packageName, time and bundle, the
         * last being the alertDialog argument, which may be null. A null context starts nothing.
         */
        @JvmStatic
        fun openLimitExceedDialog(
            context: Context?, packageName: String, time: String,
            alertDialog: Bundle?
        ) {
            val intent = Intent(context, AppLimitExceedDialogActivity::class.java)
            intent.putExtra("packageName", packageName)
            intent.putExtra("time", time)
            intent.putExtra("bundle", alertDialog)
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity, such as a
            // service; REORDER_TO_FRONT brings an existing instance of the activity forward
            // instead of stacking a new one, and the other flags keep it out of recents and skip
            // the transition.
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_FROM_BACKGROUND
            context?.startActivity(intent)
        }



        /**
         * Removes one leading option prefix, checking two dashes before one: "--verbose" becomes
         * "verbose" and "-v" becomes "v", while "---x" loses only two and becomes "-x". Null and
         * strings without a leading dash come back unchanged.
         */
        @JvmStatic
        fun stripDashes(str: String?): String? {
            if (str == null) {
                return null
            } else if (str.startsWith("--")) {
                return str.substring(2, str.length)
            } else {
                return if (str.startsWith("-")) {
                    str.substring(1, str.length)
                } else {
                    str
                }
            }
        }

        /**
         * Reads the stream to its end into one array, without closing it. Data goes into a queue
         * of chunks that grow as they fill, so no chunk is copied until joinChunks merges them
         * once at the end; the total is capped at 2147483639 bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(d: InputStream): ByteArray{
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so max gives 128, min keeps it, and the first chunk holds 128
            // bytes.
            var nextSize = min(8192,
                max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            // Each pass adds a chunk of nextSize bytes, or fewer when the cap is near, and fills
            // it completely unless the stream ends first.
            while (totalLength < 2147483639) {
                val bytesToRead = min(nextSize, 2147483639 - totalLength)
                val buffer = ByteArray(bytesToRead)
                buffers.add(buffer)

                var bytesRead = 0
                while (bytesRead < bytesToRead) {
                    val read = d.read(buffer, bytesRead, bytesToRead - bytesRead)
                    // End of stream: totalLength counts only bytes actually read, so the last
                    // chunk may be partly filled, or an empty new chunk if the previous one ended
                    // exactly at end of stream; joinChunks copies only totalLength bytes.
                    if (read == -1) return joinChunks(buffers, totalLength)
                    bytesRead += read
                    totalLength += read
                }

                // Chunks grow fourfold while below 4096 and double after that: 128, 512, 2048,
                // 8192, 16384 and so on. Working in Long and capping at Int.MAX_VALUE keeps the
                // doubling from overflowing, and the next read is capped again by the room left.
                nextSize = (nextSize.toLong() * (if (nextSize < 4096) 4 else 2))
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
            }

            // The loop ends only when exactly 2147483639 bytes were read; one more read decides
            // whether the stream ended there, which returns the data, or holds more, which throws
            // OutOfMemoryError.
            if (d.read() == -1) return joinChunks(buffers, 2147483639)
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }

        /**
         * Half-open range from i1 up to but not including i2: rangeUntil(2, 5) is 2..4. When i2 is
         * Int.MIN_VALUE nothing lies below it and i2 - 1 would wrap to Int.MAX_VALUE, so the empty
         * range is returned instead.
         */
        @JvmStatic
        fun rangeUntil(i1: Int, i2: Int): IntRange {
            return if (i2 > Int.MIN_VALUE) IntRange(i1, i2 - 1) else IntRange.EMPTY
        }

        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (classLoader == null) {
                var t = loaderThread
                var loader: ClassLoader? = null
                if (t == null) {
                    // The search and any creation both hang off the main looper thread's group;
                    // without that group no thread is looked up or made.
                    val mainGroup: ThreadGroup? = Looper.getMainLooper().thread.threadGroup
                    if (mainGroup == null) {
                        t = null
                    } else {
                        // Listing and creating groups and threads happens while holding the lock
                        // on Void::class.java, so other code locking that same class object waits
                        // for it.
                        synchronized(Void::class.java) {
                            try {
                                val groupCount = mainGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                mainGroup.enumerate(groups)
                                var group: ThreadGroup? = null
                                for (i in 0 until groupCount) {
                                    val candidate = groups[i]!!
                                    // Only a child group named exactly dynamiteLoader is reused;
                                    // otherwise a new group of that name is created under the main
                                    // group.
                                    if ("dynamiteLoader" == candidate.name) {
                                        group = candidate
                                        break
                                    }
                                }
                                if (group == null) {
                                    group = ThreadGroup(mainGroup, "dynamiteLoader")
                                }
                                val threadCount = group.activeCount()
                                val threads = arrayOfNulls<Thread>(threadCount)
                                group.enumerate(threads)
                                for (i in 0 until threadCount) {
                                    val candidate = threads[i]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        t = candidate
                                        break
                                    }
                                }
                                // No thread of that name exists: a new one is made with no
                                // Runnable and a null context class loader, started, and kept as
                                // the loader thread.
                                if (t == null) {
                                    val created = Thread(group, "GmsDynamite")
                                    t = created
                                    created.setContextClassLoader(null)
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                Log.w(
                                    "DynamiteLoaderV2CL",
                                    "Failed to enumerate thread/threadgroup " + e.message
                                )
                            }
                        }
                    }
                    // Stores whatever was found or made; when it is null, the next call searches
                    // again.
                    loaderThread = t
                }
                val thread = t
                if (thread != null) {
                    // Reads the loader while holding the thread's monitor; a SecurityException is
                    // logged and leaves loader null, so nothing is cached.
                    synchronized(thread) {
                        try {
                            loader = loaderThread!!.getContextClassLoader()
                        } catch (e: SecurityException) {
                            Log.w(
                                "DynamiteLoaderV2CL",
                                "Failed to get thread context classloader " + e.message
                            )
                        }
                    }
                }
                classLoader = loader
            }
            return classLoader
        }

        /**
         * Closes c the way Kotlin's use does after a block: with no pending error e, a failure
         * from close propagates to the caller; with one, a failure from close is attached to e
         * with addSuppressed, so the caller can rethrow e without losing it. A null c is ignored.
         */
        @JvmStatic
        fun closeWithSuppressed(c: SQLiteStatement?, e: Throwable?) {
            if (c != null) {
                if (e == null) {
                    c.close()
                } else {
                    try {
                        c.close()
                    } catch (closeException: Throwable) {
                        e.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Clamps value into 0..maximum: with maximum 10, -3 gives 0, 12 gives 10 and 7 stays 7. A
         * negative maximum makes the range empty and throws IllegalArgumentException before value
         * is looked at.
         */
        @JvmStatic
        fun coerceInInt(value: Int, maximum: Int): Int {
            if (maximum < 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximum} is less than minimum 0.")
            return when {
                value  < 0       -> 0
                value  > maximum -> maximum
                else            -> value
            }
        }

        /**
         * Clamps value into minimum..maximum; minimum equal to maximum is allowed and returns that
         * single value, while minimum above maximum throws. Example: coerceInLong(50, 0, 40) is
         * 40.
         */
        @JvmStatic
        fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long {
            if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximum} is less than minimum ${minimum}.")
            return when {
                value < minimum -> minimum
                value > maximum -> maximum
                else            -> value
            }
        }

        /**
         * Merges the chunks from readAllBytes into one array of totalSize bytes, consuming the
         * queue from the front. A first chunk of exactly totalSize is returned without a copy, and
         * an empty queue gives an empty array. The queue must hold at least totalSize bytes in
         * all, or remove throws.
         */
        @JvmStatic
        fun joinChunks(buffers: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
            if (buffers.isEmpty()) return ByteArray(0)

            val result = buffers.remove()
            if (result.size == totalSize) return result

            var sizeLeft = totalSize - result.size
            // copyOf both copies the first chunk and gives the result its final size; the bytes
            // after the first chunk start as zero until the loop overwrites them.
            val newResult = Arrays.copyOf(result, totalSize)

            // Later chunks fill the rest in order, the last one only partly: for 600 bytes read as
            // chunks of 128 and 512, the first 128 go to the start, then 472 of the 512 land at
            // offset 128.
            while (sizeLeft > 0) {
                val buffer = buffers.remove()
                val sizeToCopy = min(sizeLeft, buffer.size)

                System.arraycopy(buffer, 0, newResult, totalSize - sizeLeft, sizeToCopy)
                sizeLeft -= sizeToCopy
            }
            return newResult
        }

        /**
         * Copies stream to stream2 until read returns a negative count and returns the number of
         * bytes written; neither stream is flushed or closed. The local array shadows the
         * bufferSize parameter and has that many bytes.
         */
        @JvmStatic
        fun copyStream(stream: InputStream, stream2: OutputStream, bufferSize: Int): Long {
            var read: Int
            val bufferSize = ByteArray(bufferSize)
            var i = 0L
            while (true) {
                read = stream.read(bufferSize)
                if (read < 0) {
                    return i
                }
                stream2.write(bufferSize, 0, read)
                i += read.toLong()
            }
        }

        /**
         * Reads the color attribute attr through obtainStyledAttributes, whose first argument is
         * the data of a new TypedValue, 0. An attribute that gives no color yields the default 0,
         * and a null context gives -1. The TypedArray is recycled after the read, as TypedArray
         * requires.
         */
        @JvmStatic
        fun getThemeColor(context: Context?, attr: Int): Int {
            if (context == null) {
                return -1
            }
            val typedValue = TypedValue()
            val arr = context.obtainStyledAttributes ( typedValue.data, intArrayOf (attr) )
            val color = arr.getColor ( 0, 0 )
            arr.recycle ()
            return color
        }


        /**
         * Asks each Glide ImageHeaderParser in list order for the EXIF orientation and returns the
         * first result other than -1; -1 also covers a null stream or no parser finding one. A
         * stream without mark support is wrapped in a RecyclableBufferedInputStream backed by
         * byteArrayPool so it can be rewound.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?, byteArrayPool: ArrayPool
        ): Int {
            if (`is` == null) {
                return -1
            }

            var `is`: InputStream = `is`
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            // Marks the start with a read limit of 5242880 bytes; the finally block resets to this
            // mark after every parser, including one that returns or throws, so each parser starts
            // at the first byte. Reading past that limit can make reset fail.
            `is`.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i)
                try {
                    val result = parser.getOrientation(`is`, byteArrayPool)
                    if (result != -1) {
                        return result
                    }
                } finally {
                    `is`.reset()
                }
            }
            return -1
        }

        // Theme indices 7, 8 and 9 are the night, black and dark themes (AppTheme.Night, .Black,
        // .Dark); every other index is a light theme.
        @JvmStatic
        fun isDarkTheme(themeIndex: Int): Boolean = themeIndex in 7..9

        @JvmStatic
        fun getFirebaseInstance(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }

        /**
         * Same parser loop as getOrientation, returning the first ImageType other than UNKNOWN; a
         * null stream or no match gives UNKNOWN.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: ArrayList<ImageHeaderParser>,
            `is`: InputStream?, byteArrayPool: ArrayPool
        ): ImageType {
            if (`is` == null) {
                return ImageType.UNKNOWN
            }

            var `is`: InputStream = `is`
            if (!`is`.markSupported()) {
                `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
            }
            `is`.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i)
                try {
                    val result = parser.getType(`is`)
                    if (result != ImageType.UNKNOWN) {
                        return result
                    }
                } finally {
                    `is`.reset()
                }
            }
            return ImageType.UNKNOWN
        }

        /**
         * ByteBuffer form of getImageType; it needs no mark, because the position is set back to 0
         * after each parser, so every parser after the first reads from index 0.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(parsers: ArrayList<ImageHeaderParser>, buf: ByteBuffer?): ImageType {
            if (buf == null) {
                return ImageType.UNKNOWN
            }
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i)
                try {
                    val result = parser.getType(buf)
                    if (result != ImageType.UNKNOWN) {
                        return result
                    }
                } finally {
                    buf.position(0) // Rewind the buffer.
                }
            }
            return ImageType.UNKNOWN
        }

        /**
         * True for POST, PATCH, PUT, DELETE and MOVE. equals is case-sensitive, so "post" or "Put"
         * gives false.
         */
        @JvmStatic
        fun isWriteMethod(method: String): Boolean {
            return method.equals("POST")
                    || method.equals("PATCH")
                    || method.equals("PUT")
                    || method.equals("DELETE")
                    || method.equals("MOVE")
        }

        /**
         * True only for 7, 8 or 9; 1 through 6, any other number and null all give false.
         */
        @JvmStatic
        fun isRecognizedType(type: Int?): Boolean {
            return (
                    (type != 1) && (type != 2) && (type != 3)
                            && (type != 4) && (type != 5) && (type != 6)
                            && ((type == 7) || (type == 8) || (type == 9))
                    )
        }

        /**
         * Loads model into iv with Glide after posting to the view's message queue, so the request
         * is made on the UI thread once work already queued on the view has run. imgFile shows
         * while loading; drawableResId, when given, shows if the load fails, and null sets no
         * error drawable.
         */
        @JvmStatic
        fun postImage(
            iv: ImageView,
            model: Any?,
            imgFile: Drawable?,
            drawableResId: Int?
        ) {
            iv.post(Runnable {
                var glideRequest = Glide.with(iv.context)
                    .load(model)
                    .placeholder(imgFile)

                if (drawableResId != null) {
                    glideRequest = glideRequest.error(drawableResId)
                }

                glideRequest

                    .into(iv)
            })

        }

        /**
         * Trims, lowercases with Locale.ROOT so the result does not depend on the device language,
         * and turns an empty result into null: "  AbC " gives "abc", while "   " or null gives
         * null.
         */
        @JvmStatic
        fun normalize(value: String?): String? = value?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

        /**
         * Pure function: decides the outcome of a reset attempt without touching the UI.
         *  - If [appEmail] is available, the entered email must match it.
         *  - Otherwise, a [verifier] must be provided to check the entered value.
         */
        @JvmStatic
        fun checkResetResult(
            appEmail: String?,
            enteredEmail: String?,
            verifier: ResetVerifier?
        ): ResetResult {
            // A blank or null appEmail normalizes to null, so it counts as not signed in.
            val signedIn = !appEmail?.let(::normalize).isNullOrEmpty()
            // Without an app email or a verifier the entry is never looked at: NOT_SIGNED_IN is
            // decided before CANCELLED.
            if (!signedIn && verifier == null) return ResetResult.NOT_SIGNED_IN
            // A null or blank entry ends here as CANCELLED.
            val provided = normalize(enteredEmail) ?: return ResetResult.CANCELLED

            return if (signedIn) {
                // Both sides are normalized, so case and surrounding spaces do not matter: an
                // entry " ABC " matches a stored "abc".
                if (provided == normalize(appEmail)) ResetResult.RESET_ALLOWED else ResetResult.MISMATCH
            } else {
                // verifier cannot be null here, since the not-signed-in case with a null verifier
                // already returned; it receives the normalized entry.
                if (verifier!!(provided)) ResetResult.RESET_ALLOWED else ResetResult.MISMATCH
            }
        }

        /**
         * Returns the SHA-256 digest of the salt, a zero byte and the normalized password as
         * lowercase hex, or null when the password is null or blank. Because the password goes
         * through normalize, " Secret" and "secret" give the same hash, so a stored hash only
         * matches one made the same way.
         */
        @JvmStatic
        fun hashWithSalt(password: String?, appSalt: String): String? {
            val pwd = normalize(password) ?: return null
            val md = MessageDigest.getInstance("SHA-256")
            // domain separation: salt + NUL + user password
            md.update(appSalt.toByteArray(Charsets.UTF_8))
            md.update(0)
            md.update(pwd.toByteArray(Charsets.UTF_8))
            // %02x keeps leading zeros and prints each byte as two unsigned digits, so 0x0a gives
            // "0a" and the 32-byte digest always gives 64 characters.
            return md.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * True for every method except GET and HEAD, OPTIONS and the empty string included;
         * matching is case-sensitive, so "get" also gives true.
         */
        @JvmStatic
        fun isNonReadMethod(method: String): Boolean {
            return !method.equals("GET") && !method.equals("HEAD")
        }

        /**
         * Shows the full-screen share sheet: a list of apps that accept ACTION_SEND_MULTIPLE with
         * the APK MIME type, two text buttons and a row of image buttons wired to the caller's
         * listeners; nothing happens when context is null. Listener names do not follow view ids:
         * close runs rate5Listener, edit runs backupListener, paste runs syncListener, source runs
         * onlyThisSwitchListener, sync runs alwaysSwitchListener, image_editor runs
         * justOnceSwitchListener and share runs neverSwitchListener.
         */
        @JvmStatic
        fun showShareDialog(
            context: Context?,
            listener: IndexCallback,
            closeBtnListener: View.OnClickListener?, btn2listener: View.OnClickListener?,
            btn3listener: View.OnClickListener?, rate5Listener: View.OnClickListener?,
            backupListener: View.OnClickListener?, syncListener: View.OnClickListener?,
            onlyThisSwitchListener: View.OnClickListener?, alwaysSwitchListener: View.OnClickListener?,
            justOnceSwitchListener: View.OnClickListener?, neverSwitchListener: View.OnClickListener?,
            btnImageEditController: View.OnClickListener?, btnEditController: View.OnClickListener?
        ) {
            context?.let {
                val questionDialog =
                    Dialog(it, R.style.fullscreen)
                questionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                questionDialog.setContentView(R.layout.share_dialog)
                val questionDialogWindow = questionDialog.window
                questionDialogWindow!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                questionDialog.setCancelable(true)

                val btn1: TextView = questionDialog.findViewById(R.id.closeRateTxt)
                val btn2: TextView = questionDialog.findViewById(R.id.rate5Txt)
                val btn3: ImageButton = questionDialog.findViewById(R.id.close_rate_image)
                val btn4: ImageButton = questionDialog.findViewById(R.id.close)

                val btn5: ImageButton = questionDialog.findViewById(R.id.edit)
                val btn6: ImageButton = questionDialog.findViewById(R.id.paste)
                val btn7: ImageButton = questionDialog.findViewById(R.id.source)
                val btn8: ImageButton = questionDialog.findViewById(R.id.sync)
                val btn12: ImageButton = questionDialog.findViewById(R.id.image_editor)
                val btn9: ImageButton = questionDialog.findViewById(R.id.share)

                val btn10: LinearLayout = questionDialog.findViewById(R.id.closeRateLay)
                val btn11: LinearLayout = questionDialog.findViewById(R.id.rate5Lay)
                val btn13: RelativeLayout = questionDialog.findViewById(R.id.rl2)
                val btn14: RelativeLayout = questionDialog.findViewById(R.id.rl3)
                val btn15: RelativeLayout = questionDialog.findViewById(R.id.rl)
                val btn16: RelativeLayout = questionDialog.findViewById(2131362671)

                val list: RecyclerView = questionDialog.findViewById(R.id.recyclerView)


                /**START differents app sharing*/

                val apps = ShareUtils.queryShareTargets(context, Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive")
                // listener goes to the adapter along with the share targets and also to both
                // ShareClickListeners below, so one IndexCallback serves the list and the two text
                // buttons.
                list.layoutManager = LinearLayoutManager(it)
                list.adapter = MultiTypeAdapter2(apps, listener)


                // The text buttons are built as a pair: each ShareClickListener gets its own
                // button, the other button, the list and the callback, with 0 for closeRateTxt and
                // 1 for rate5Txt.
                btn1.setOnClickListener(
                    ShareClickListener(
                        closeBtnListener,
                        btn1, context, btn2, list, listener, 0
                    )
                )
                btn2.setOnClickListener(
                    ShareClickListener(
                        btn2listener,
                        btn2, context, btn1, list, listener, 1
                    )
                )

                // Image buttons use one of two wrappers: DismissClickListener for edit and paste,
                // ConditionalDismissClickListener for the rest, each built with the dialog and a
                // number.
                btn3.setOnClickListener(
                    ConditionalDismissClickListener(
                        btn3listener,
                        questionDialog,
                        28
                    )
                )
                btn4.setOnClickListener(
                    ConditionalDismissClickListener(
                        rate5Listener,
                        questionDialog,
                        29
                    )
                )


                btn5.setOnClickListener(
                    DismissClickListener(
                        backupListener,
                        questionDialog,
                        0
                    )
                )
                btn6.setOnClickListener(
                    DismissClickListener(
                        syncListener,
                        questionDialog,
                        1
                    )
                )
                btn7.setOnClickListener(
                    ConditionalDismissClickListener(
                        onlyThisSwitchListener,
                        questionDialog,
                        0
                    )
                )
                btn8.setOnClickListener(
                    ConditionalDismissClickListener(
                        alwaysSwitchListener,
                        questionDialog,
                        1
                    )
                )
                btn12.setOnClickListener(
                    ConditionalDismissClickListener(
                        justOnceSwitchListener,
                        questionDialog,
                        2
                    )
                )
                btn9.setOnClickListener(
                    ConditionalDismissClickListener(
                        neverSwitchListener,
                        questionDialog,
                        3
                    )
                )


                // rl2 and rl3 also run caller listeners, btnImageEditController and
                // btnEditController, through the same wrapper.
                btn13.setOnClickListener(
                    ConditionalDismissClickListener(btnImageEditController, questionDialog, 20)
                )
                btn14.setOnClickListener(
                    ConditionalDismissClickListener(btnEditController, questionDialog, 25)
                )
                // The bottom sheet button carries no caller listener; its
                // DialogDismissClickListener holds only 3 and the dialog.
                questionDialog.findViewById<ImageButton>(R.id.share_bottom_sheet_button)
                    .setOnClickListener(
                        DialogDismissClickListener(
                            3,
                            questionDialog
                        )
                    )


                questionDialog.show()
            }
        }




        /**
         * Opens a full-screen dialog with a scrolling text area and returns its TextView for the
         * caller to fill, or null with no context. The dialog is kept in textDialog so it can be
         * dismissed from elsewhere.
         */
        @JvmStatic
        fun showScrollableDialog(context: Context?): TextView? {
            if (context == null) {
                return null
            }

            val customDialog = Dialog(context, R.style.fullscreen2)
            textDialog = customDialog
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customDialog.setContentView(R.layout.dialog_scrollable_view_custom)
            val window = customDialog.window
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            customDialog.setCancelable(true)

            val txtMsg: TextView = customDialog.findViewById(R.id.txtDialog)
            val scrollDialog: ScrollView = customDialog.findViewById(R.id.scrl)
            // The scroll to the bottom is posted, so it runs after the dialog is laid out, and
            // only once; text set afterwards does not scroll it again.
            scrollDialog.post { scrollDialog.fullScroll(View.FOCUS_DOWN) }

            customDialog.show()

            return txtMsg
        }


        /**
         * Two-button dialog with a check box; okBtnStr and cancelBtnStr are click listeners. okBtn
         * runs okBtnStr and cancelBtn runs cancelBtnStr, each through a
         * ConditionalDismissClickListener with the dialog, 27 and 26. Attaching
         * checkedChangeListener does not report the box's initial state, only later changes.
         */
        @JvmStatic
        fun showCheckboxDialog(
            context: FragmentActivity,
            okBtnStr: View.OnClickListener?,
            cancelBtnStr: View.OnClickListener?,
            checkedChangeListener: CompoundButton.OnCheckedChangeListener?
        ) {
            val questionDialog =
                Dialog(context, R.style.fullscreen)
            questionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            questionDialog.setContentView(R.layout.dialog_with_two_buttons_and_checkbox)
            val questionDialogWindow = questionDialog.window
            questionDialogWindow!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            questionDialog.setCancelable(true)

            val check: CheckBox = questionDialog.findViewById(R.id.check)
            val okBtn: TextView = questionDialog.findViewById(R.id.okBtn)
            val cancelBtn: TextView = questionDialog.findViewById(R.id.cancelBtn)

            cancelBtn.setOnClickListener(
                ConditionalDismissClickListener(
                    cancelBtnStr,
                    questionDialog,
                    26
                )
            )
            okBtn.setOnClickListener(
                ConditionalDismissClickListener(
                    okBtnStr,
                    questionDialog,
                    27
                )
            )

            check.setOnCheckedChangeListener(checkedChangeListener)


            questionDialog.show()
        }


        /**
         * Shows view and sort options: nine layout rows, large, medium and small for icon, list
         * and details, and eight sort buttons. The current viewMode gets an enabled tick and
         * accent label, the current sortType a selected button. o1 to o9 go to the rows, icons
         * first, then lists, then details; o10 to o17 go to name ascending, name descending, small
         * size, large size, old modified, new modified, type ascending and type descending.
         */
        @JvmStatic
        fun showSortDialog(
            context: FragmentActivity,
            viewMode: String?,
            sortType: String?,
            o1: View.OnClickListener?,
            o2: View.OnClickListener?,
            o3: View.OnClickListener?,
            o4: View.OnClickListener?,
            o5: View.OnClickListener?,
            o6: View.OnClickListener?,
            o7: View.OnClickListener?,
            o8: View.OnClickListener?,
            o9: View.OnClickListener?,
            o10: View.OnClickListener?,
            o11: View.OnClickListener?,
            o12: View.OnClickListener?,
            o13: View.OnClickListener?,
            o14: View.OnClickListener?,
            o15: View.OnClickListener?,
            o16: View.OnClickListener?,
            o17: View.OnClickListener?
        ) {
            val customDialog = Dialog(context, R.style.fullscreen)
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customDialog.setContentView(R.layout.folder_view_option)
            val window = customDialog.window
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            customDialog.setCancelable(true)


            val allLargeIconLay: LinearLayout =
                customDialog.findViewById(R.id.iconView1)
            val mediumIconLay: LinearLayout =
                customDialog.findViewById(R.id.iconView2)
            val smallIconLay: LinearLayout =
                customDialog.findViewById(R.id.iconView3)
            val allLargeListLay: LinearLayout =
                customDialog.findViewById(R.id.listView1)
            val mediumListLay: LinearLayout =
                customDialog.findViewById(R.id.listView2)
            val smallListLay: LinearLayout =
                customDialog.findViewById(R.id.listView3)
            val allLargeDetailLay: LinearLayout =
                customDialog.findViewById(R.id.detailView1)
            val mediumDetailLay: LinearLayout =
                customDialog.findViewById(R.id.detailView2)
            val smallDetailLay: LinearLayout =
                customDialog.findViewById(R.id.detailView3)


            // All nine ticks start disabled; the when below enables at most one, so a null or
            // unknown viewMode leaves every tick off and every label in its layout color.
            val allLargeTick: ImageView =
                customDialog.findViewById(R.id.iconView1tick)
            allLargeTick.isEnabled = false

            val mediumTick: ImageView =
                customDialog.findViewById(R.id.iconView2tick)
            mediumTick.isEnabled = false
            val smallTick: ImageView =
                customDialog.findViewById(R.id.iconView3tick)
            smallTick.isEnabled = false
            val allLargeListTick: ImageView =
                customDialog.findViewById(R.id.listView1tick)
            allLargeListTick.isEnabled = false
            val mediumListTick: ImageView =
                customDialog.findViewById(R.id.listView2tick)
            mediumListTick.isEnabled = false
            val smallListTick: ImageView =
                customDialog.findViewById(R.id.listView3tick)
            smallListTick.isEnabled = false
            val allLargeDetailTick: ImageView =
                customDialog.findViewById(R.id.detailView1tick)
            allLargeDetailTick.isEnabled = false
            val mediumDetailTick: ImageView =
                customDialog.findViewById(R.id.detailView2tick)
            mediumDetailTick.isEnabled = false
            val smallDetailTick: ImageView =
                customDialog.findViewById(R.id.detailView3tick)
            smallDetailTick.isEnabled = false


            val aphaberAscImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage1)
            val aphaberDesImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage2)
            val smallSizeImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage3)
            val largeSizeImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage4)
            val oldModifiedImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage5)
            val newModifiedImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage6)
            val typeAscImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage7)
            val typeDesImage: ImageButton =
                customDialog.findViewById(R.id.aphaberImage8)


            val allLargeIC: TextView =
                customDialog.findViewById(R.id.iconView_text1)
            val mediumIC: TextView =
                customDialog.findViewById(R.id.iconView_text2)
            val smallIC: TextView =
                customDialog.findViewById(R.id.iconView_text3)
            val allLargeLT: TextView =
                customDialog.findViewById(R.id.listView_text1)
            val mediumLT: TextView =
                customDialog.findViewById(R.id.listView_text2)
            val smallLT: TextView =
                customDialog.findViewById(R.id.listView_text3)
            val allLargeDT: TextView =
                customDialog.findViewById(R.id.detailView_text1)
            val mediumDT: TextView =
                customDialog.findViewById(R.id.detailView_text2)
            val smallDT: TextView =
                customDialog.findViewById(R.id.detailView_text3)


            // viewMode keys are matched exactly, each naming a size and a mode: "medium_list"
            // enables mediumListTick and colors mediumLT with color_accent.
            when (viewMode) {
                "medium_icon" -> {
                    mediumTick.isEnabled = true
                    mediumIC.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "small_icon" -> {
                    smallTick.isEnabled = true
                    smallIC.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "large_icon" -> {
                    allLargeTick.isEnabled = true
                    allLargeIC.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "large_details" -> {
                    allLargeDetailTick.isEnabled = true
                    allLargeDT.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "large_list" -> {
                    allLargeListTick.isEnabled = true
                    allLargeLT.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "medium_list" -> {
                    mediumListTick.isEnabled = true
                    mediumLT.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "medium_details" -> {
                    mediumDetailTick.isEnabled = true
                    mediumDT.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "small_details" -> {
                    smallDetailTick.isEnabled = true
                    smallDT.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }

                "small_list" -> {
                    smallListTick.isEnabled = true
                    smallLT.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_accent
                        )
                    )
                }


            }

            // sortType marks one button as selected, keyed by field and direction; any other
            // value, or null, leaves none selected. Nothing is cleared, since the dialog is new on
            // each call.
            when (sortType) {
                "name_desc" -> aphaberDesImage.isSelected = true
                "name_asc" -> aphaberAscImage.isSelected = true
                "size_desc" -> largeSizeImage.isSelected = true
                "size_asc" -> smallSizeImage.isSelected = true
                "modified_date_asc" -> oldModifiedImage.isSelected = true
                "modified__date_desc" -> newModifiedImage.isSelected = true
                "type_desc" -> typeDesImage.isSelected = true
                "type_asc" -> typeAscImage.isSelected = true
                else -> {}
            }

            // Each row and button gets a ConditionalDismissClickListener with the dialog and its
            // own number; the numbers do not follow row order, so keep each view paired with its
            // number when moving views.
            allLargeIconLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o1,
                    customDialog,
                    5
                )
            )
            mediumIconLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o2,
                    customDialog,
                    13
                )
            )
            smallIconLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o3,
                    customDialog,
                    14
                )
            )
            allLargeListLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o4,
                    customDialog,
                    15
                )
            )
            mediumListLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o5,
                    customDialog,
                    16
                )
            )
            smallListLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o6,
                    customDialog,
                    17
                )
            )
            allLargeDetailLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o7,
                    customDialog,
                    18
                )
            )
            mediumDetailLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o8,
                    customDialog,
                    19
                )
            )
            smallDetailLay.setOnClickListener(
                ConditionalDismissClickListener(
                    o9,
                    customDialog,
                    21
                )
            )
            aphaberAscImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o10,
                    customDialog,
                    22
                )
            )
            aphaberDesImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o11,
                    customDialog,
                    6
                )
            )
            smallSizeImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o12,
                    customDialog,
                    7
                )
            )
            largeSizeImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o13,
                    customDialog,
                    8
                )
            )
            oldModifiedImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o14,
                    customDialog,
                    9
                )
            )
            newModifiedImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o15,
                    customDialog,
                    10
                )
            )
            typeAscImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o16,
                    customDialog,
                    11
                )
            )
            typeDesImage.setOnClickListener(
                ConditionalDismissClickListener(
                    o17,
                    customDialog,
                    12
                )
            )



            customDialog.show()
        }

        /**
         * Full-screen dialog from notifaction_dialog with a settinbtn button, a cancel button and
         * a check box; nothing is shown when context is null. okBtnStr runs from settinbtn with 23
         * and cancelBtnStr from cancel with 24, both through ConditionalDismissClickListener with
         * the dialog.
         */
        @JvmStatic
        fun showTwoOptionDialog(
            context: Context?,
            okBtnStr: View.OnClickListener?,
            cancelBtnStr: View.OnClickListener?,
            checkedChangeListener: CompoundButton.OnCheckedChangeListener?
        ) {
            context?.let {
                val questionDialog =
                    Dialog(it, R.style.fullscreen)
                questionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                questionDialog.setContentView(R.layout.notifaction_dialog)
                val questionDialogWindow = questionDialog.window
                questionDialogWindow!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                questionDialog.setCancelable(true)

                val okBtn: TextView = questionDialog.findViewById(R.id.settinbtn)
                val cancelBtn: TextView = questionDialog.findViewById(R.id.cancel)
                val check: CheckBox = questionDialog.findViewById(R.id.check)

                okBtn.setOnClickListener(
                    ConditionalDismissClickListener(
                        okBtnStr,
                        questionDialog,
                        23
                    )
                )
                cancelBtn.setOnClickListener(
                    ConditionalDismissClickListener(
                        cancelBtnStr,
                        questionDialog,
                        24
                    )
                )

                check.setOnCheckedChangeListener(checkedChangeListener)
                questionDialog.show()
            }
        }


        /**
         * The usage-access explanation: the same two-button dialog with its "don't show again"
         * box, in the argument order the stats screen passes (settings, box, cancel).
         */
        @JvmStatic
        fun showPermissionDialog(
            context: Context?,
            settingsListener: View.OnClickListener?,
            checkedChangeListener: CompoundButton.OnCheckedChangeListener?,
            cancelListener: View.OnClickListener?
        ) = showTwoOptionDialog(context, settingsListener, cancelListener, checkedChangeListener)

        // Shows a confirmation dialog, replacing any confirmation dialog still showing
        @JvmStatic
        fun showConfirmDialog(
            activity: BaseActivity,
            title: String?,
            okBtnName: String?, cancelBtnName: String?,
            okBtnListener: View.OnClickListener?,
            cancelBtnListener: View.OnClickListener?
        ) {
            // Wrap the view listeners for the dialog buttons
            val confirmListener =
                DialogButtonClickListener(
                    2,
                    okBtnListener
                )
            val cancelListener =
                DialogButtonClickListener(
                    3,
                    cancelBtnListener
                )
            // Dismiss the currently active dialog if it exists and is showing
            if ((activeDialog != null) && activeDialog!!.isShowing) {
                if (activeDialog != null) activeDialog!!.dismiss()
            }

            // Initialize and build a new AlertDialog with the specified configuration
            val builder = AlertDialogBuilder(
                activity,
                MODE_NONE
            ).setMessage(title)

            // MODE_NONE, 0, is the theme given to the builder, so it takes the alert theme from
            // the activity. The show call after these buttons both builds and shows the alert, and
            // its result becomes activeDialog for the next call to dismiss.
            builder.setPositiveButton(okBtnName, confirmListener)
                .setNegativeButton(cancelBtnName, cancelListener)

            // Show the constructed dialog
            activeDialog =
                builder.show()
        }

        /**
         * Whether a theme index is one of the dark themes (isDarkTheme); null, when there was no
         * context to read the picked theme from, is not.
         */
        @JvmStatic
        fun isActive(themeIndex: Int?): Boolean = themeIndex != null && isDarkTheme(themeIndex)
    }
}
