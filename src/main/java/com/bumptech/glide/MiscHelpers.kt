package com.bumptech.glide

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crypto.CipherHelper
import app.data2.FileEntry
import app.di.ViewModelComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import landatro.device.manager.activity.SpecificAppInsightActivity
import landatro.device.manager.activity.VideoPlayerActivity
import landatro.device.manager.filemanager.FileManagerActivity
import landatro.device.manager.security.spy.AppCategory
import landatro.device.manager.security.spy.SpyUtils
import landatro.device.manager.utils.CryptoException
import com.google.common.base.Charsets as TextCharsets
import com.google.android.exoplayer2.ParserException
import compat.Api28Helper
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.Callable
import javax.crypto.Cipher
import android.util.Log
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader
import net.lingala.zip4j.exception.ZipException
import schema.ForeignKeyEntry
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.core.text.PrecomputedTextCompat.Params
import widget.ActionModeCallbackWrapper

abstract class MiscHelpers {
    abstract fun r(value: String)

    companion object {
        @JvmField
        var b: Array<String>? = null
        /**
         * Like TextUtils#equalsIgnoreCase, but for handling US-ASCII inputs only. This method ignores the locale (and any
         * errors that may result from it).
         *
         *
         * Note: If other special Unicode cases need to be handled (see [String.toLowerCase] for
         * notes), or locale should be respected, this method should not be used.
         */
        /**
         * @param s1 An ASCII string to compare.
         * @param s2 An ASCII string to compare.
         */
        @JvmStatic
        fun equalsIgnoreCaseAscii(s1: String, s2: String): Boolean {
            val len = s1.length
            // A shared reference returns early; the length check that follows lets the loop index
            // both strings at the same position safely.
            if (s1 === s2) {
                return true
            }
            if (len != s2.length) {
                return false
            }
            var i = 0
            while (i < len) {
                val c1 = s1[i]
                val c2 = s2[i]
                if (c1 != c2) {
                    // Setting bit 0x20 folds ASCII uppercase onto lowercase, and subtracting 'a'
                    // maps letters to 0..25; non-letters land at 26 or above, including chars
                    // below 'a' that wrap to large values. Example: 'A' (0x41) and 'a' both give 0
                    // and match, while '[' (0x5B) and '{' (0x7B) both give 26 and are rejected by
                    // the range test, so only letters compare without case.
                    val cmp = ((c1.code or 0x20) - 'a'.code).toChar()
                    val lc = ((c2.code or 0x20) - 'a'.code).toChar()
                    if (cmp >= '\u001a' || cmp != lc) {
                        return false
                    }
                }
                i++
            }
            return true
        }

        /**
         * Like [String.toLowerCase] but for handling US-ASCII inputs only. This method ignores the locale
         * (and any errors that may result from it).
         *
         *
         * Note: If other special Unicode cases need to be handled (see [String.toLowerCase] for
         * notes), or locale should be respected, this method should not be used.
         */
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            val length = value.length
            for (i in 0 until length) {
                // The scan stops at the first uppercase letter and only then copies, so a string
                // with no uppercase letters is returned as the same instance.
                if (value[i] in 'A'..'Z') {
                    // An uppercase character has been found.
                    val chars = value.toCharArray()
                    for (j in i until length) {
                        if (chars[j] in 'A'..'Z') {
                            // The range test guarantees bit 0x20 is clear, so XOR with 32 sets it:
                            // 'A' (0x41) becomes 'a' (0x61).
                            chars[j] = (chars[j].code xor 32).toChar()
                        }
                    }
                    return String(chars)
                }
            }

            // No uppercase characters found.
            return value
        }

        @Throws(ZipException::class)
        @JvmStatic
        fun checkFileExists(path: String?): Boolean {
            // Null, empty or whitespace-only paths are rejected with ZipException before any File
            // is built; otherwise the result is only whether the path exists.
            if (!isNotNullOrBlank(path)) {
                throw ZipException("path is null")
            }
            val file = File(path)
            return file.exists()
        }

        @JvmStatic
        fun isNotNullOrBlank(string: String?): Boolean {
            // Trimming drops every char at or below the space character, so a string made only of
            // tabs, newlines or spaces counts as blank.
            return string != null && string.trim { it <= ' ' }.isNotEmpty()
        }

        @JvmStatic
        fun setFileReadOnly(file: File) {
            // A missing file is left alone rather than created, and the boolean result of
            // setReadOnly is ignored.
            if (file.exists()) {
                file.setReadOnly()
            }
        }

        /**
         * Reflectively instantiates the class with the given name; the instance is never accepted
         * as a GlideModule.
         *
         * @param className The fully qualified class name of the module.
         */
        @JvmStatic
        fun parseGlideModule(className: String) {
            try {
                val clazz = Class.forName(className)

                //noinspection TryWithIdenticalCatches
                try {
                    val constructor = clazz.getDeclaredConstructor()
                    val module = constructor.newInstance()
                    // Even a successfully built instance is rejected here, so every path out of
                    // this method throws: reflection failures are wrapped by
                    // throwInstantiateGlideModuleException and a missing class becomes
                    // IllegalArgumentException.
                    throw RuntimeException("Expected instanceof GlideModule, but found: $module")
                } catch (e: InstantiationException) {
                    throwInstantiateGlideModuleException(clazz, e)
                } catch (e: IllegalAccessException) {
                    throwInstantiateGlideModuleException(clazz, e)
                } catch (e: NoSuchMethodException) {
                    throwInstantiateGlideModuleException(clazz, e)
                } catch (e: InvocationTargetException) {
                    throwInstantiateGlideModuleException(clazz, e)
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
        }

        @JvmStatic
        fun throwInstantiateGlideModuleException(clazz: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
            // The three levels must be strictly increasing; equal values such as min 1.0 and
            // medium 1.0 fail, and require throws IllegalArgumentException with the message given.
            require(minZoom < mediumZoom) {
                "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
            }

            require(mediumZoom < maxZoom) {
                "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
            }
        }

        @JvmStatic
        fun decryptToCache(context: Context?, cipherHelper: CipherHelper, fileEntry: FileEntry): File? {
            if (context == null) return null
            // The folder is the cache directory itself, recreated if it has been removed.
            val cacheFolder = File(context.cacheDir.path)
            if (!cacheFolder.exists()) {
                cacheFolder.mkdirs()
            }
            // The cache name is the entry's file name alone, and any non-empty file already under
            // that name is returned without decrypting again.
            val cachedFile = File(cacheFolder, "${fileEntry.fileName}")
            if (cachedFile.isFile && cachedFile.length() > 0L) return cachedFile
            try {
                // Decrypts destPath with the helper's stored key into the cache file; an exception
                // is only printed, and the outcome is judged afterwards from the file itself.
                cipherHelper.processFile(
                    Cipher.DECRYPT_MODE,
                    cipherHelper.storedKey,
                    Uri.fromFile(File(fileEntry.destPath)),
                    Uri.fromFile(cachedFile),
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (cachedFile.isFile && cachedFile.length() > 0L) return cachedFile
            // An empty output is deleted and null returned, so callers receive either a non-empty
            // decrypted file or null.
            if (cachedFile.isFile) cachedFile.delete()
            return null
        }

        @JvmStatic
        fun decryptThumbnail(context: Context?, cipherHelper: CipherHelper, vaultModel: FileEntry): File {
            var fileToDisplay: File
            // Without a context, the file at thumbPath is returned as is and no decryption
            // happens.
            if (context == null) return File(vaultModel.thumbPath)
            val tempFolder = File(context?.cacheDir?.path)
            if (tempFolder.exists().not()) {
                tempFolder.mkdirs()
            }
            // The temp_img_ prefix keeps thumbnails apart from the full-file names used by
            // decryptToCache; unlike that helper, this one decrypts again on every call.
            val destFile = File(context?.cacheDir?.path, "temp_img_${vaultModel.fileName}")
            fileToDisplay = destFile
            try {
                cipherHelper.processFile(
                    Cipher.DECRYPT_MODE,
                    cipherHelper.storedKey,
                    Uri.fromFile(File(vaultModel.thumbPath)),
                    Uri.fromFile(destFile),
                    false
                )
                // An empty result is turned into an exception so it takes the same path as a
                // failed decryption: the temp file is deleted and the thumbPath file is returned
                // instead.
                if (fileToDisplay.length() == 0L) throw CryptoException("Thumbnail decrypted to nothing", null)
            } catch (e: Exception) {
                if (fileToDisplay.isFile) fileToDisplay.delete()
                fileToDisplay = File(vaultModel.thumbPath)
                e.printStackTrace()
            }
            return fileToDisplay
        }

        @JvmStatic
        fun startFileManager(activity: ContextWrapper?, path: String?) {
            val intent = Intent(activity, FileManagerActivity::class.java)
            // The path is passed under the key path and may be null.
            intent.putExtra("path", path)
            activity?.startActivity(intent)
        }

        @JvmStatic
        fun startSpecificAppInsight(activity: ContextWrapper?, packageName: String) {
            val intent = Intent(activity, SpecificAppInsightActivity::class.java)
            intent.putExtra("ARG_PACKAGE_NAME", packageName)
            activity?.startActivity(intent)
        }

        @JvmStatic
        fun getTextMetricsParams(textView: AppCompatTextView): Params {
            // From API 28 the framework's own params are wrapped; below it an equivalent is built
            // from the view's paint, break strategy, hyphenation frequency and a text direction
            // heuristic worked out below.
            return if (Build.VERSION.SDK_INT >= 28) {
                Params(Api28Helper.getTextMetricsParams(textView))
            } else {
                // The paint is copied so that building params leaves the view's own paint
                // unchanged.
                val textPaint = TextPaint(textView.paint)
                var textDirectionHeuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                // Password fields always lay out left to right, whatever the view's direction
                // settings.
                if (textView.transformationMethod is PasswordTransformationMethod) {
                    textDirectionHeuristic = TextDirectionHeuristics.LTR
                } else if (Build.VERSION.SDK_INT >= 28 &&
                    (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                ) {
                    // Phone input follows the direction of the locale's digits
                    val directionality = Character.getDirectionality(
                        Api28Helper.getDigitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))[0]
                            .codePointAt(0)
                    )
                    textDirectionHeuristic =
                        if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                        ) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
                } else {
                    val layoutDirectionIsRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // Each explicit View text direction maps to its matching heuristic; any other
                    // value, such as inherit or first strong, keeps FIRSTSTRONG_LTR unless the
                    // layout direction is RTL, which gives FIRSTSTRONG_RTL.
                    when (textView.textDirection) {
                        View.TEXT_DIRECTION_ANY_RTL -> textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR
                        View.TEXT_DIRECTION_LTR -> textDirectionHeuristic = TextDirectionHeuristics.LTR
                        View.TEXT_DIRECTION_RTL -> textDirectionHeuristic = TextDirectionHeuristics.RTL
                        View.TEXT_DIRECTION_LOCALE -> textDirectionHeuristic = TextDirectionHeuristics.LOCALE
                        View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        View.TEXT_DIRECTION_FIRST_STRONG_LTR -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                        else -> // Default for backward compatibility
                            if (layoutDirectionIsRtl) textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
                (Params.Builder(
                    textPaint)
                    .setTextDirection(textDirectionHeuristic)
                    .setBreakStrategy(textView.breakStrategy)
                    .setHyphenationFrequency(textView.hyphenationFrequency)
                ).build()
            }
        }

        @JvmStatic
        fun formatHoursMinutes(playbackDurationMs: Long): String {
            // Integer division drops leftover seconds: 5,400,000 ms is 90 minutes and gives "1
            // hours 30 minutes", while 59,999 ms gives "0 minutes".
            val totalMinutes = playbackDurationMs / (1000 * 60)

            return if (totalMinutes >= 60) {
                val hours = totalMinutes / 60
                val remainingMinutes = (totalMinutes % 60).toString()
                "$hours hours $remainingMinutes minutes"
            } else {
                "$totalMinutes minutes"
            }
        }

        @JvmStatic
        fun readIndex(database: SQLiteConnection, table: String, unique: Boolean): Index? {
            val cursor: SQLiteStatement = database.prepare("PRAGMA index_xinfo(`$table`)")
            cursor.use {

                val seqnoIndex = CommonHelpers.columnIndexOf(cursor, "seqno")
                val cidIndex = CommonHelpers.columnIndexOf(cursor, "cid")
                val nameIndex = CommonHelpers.columnIndexOf(cursor, "name")
                val descIndex = CommonHelpers.columnIndexOf(cursor, "desc")

                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }

                val unsortedColumns = mutableMapOf<Int, String>()
                val unsortedOrders = mutableMapOf<Int, String>()

                while (it.step()) {
                    val cid = it.getLong(cidIndex).toInt()

                    // Rows with a negative cid stand for the rowid or an expression rather than a
                    // named column, and are skipped.
                    if (cid >= 0) {
                        val seqno = it.getLong(seqnoIndex).toInt()
                        val columnName = it.getText(nameIndex)
                        val desc = it.getLong(descIndex) > 0L

                        unsortedColumns[seqno] = columnName
                        unsortedOrders[seqno] = if (desc) "DESC" else "ASC"
                    }
                }

                // Both maps are keyed by seqno, so sorting by key restores index order and keeps
                // names and directions aligned: rows seqno 1 b DESC and seqno 0 a ASC give columns
                // a, b and orders ASC, DESC.
                val columns = unsortedColumns
                    .entries
                    .sortedBy { entry -> entry.key }
                    .map { entry -> entry.value }
                    .toList()
                val orders = unsortedOrders
                    .entries
                    .sortedBy { entry -> entry.key }
                    .map { entry -> entry.value }
                    .toList()

                return Index(table, unique, columns, orders)
            }
        }

        @JvmStatic
        fun readForeignKeyFieldMappings(statement: SQLiteStatement): List<ForeignKeyEntry> {
            // Expects a prepared foreign-key listing with id, seq, from and to columns; rows are
            // read to the end, and the statement stays open, so the caller owns and closes it.
            val idIndex = CommonHelpers.columnIndexOf(statement, "id")
            val seqIndex = CommonHelpers.columnIndexOf(statement, "seq")
            val targetIndex = CommonHelpers.columnIndexOf(statement, "from")
            val targetColumnIndex = CommonHelpers.columnIndexOf(statement, "to")

            val foreignKeys = buildList {
                while (statement.step()) {
                    val id = statement.getLong(idIndex).toInt()
                    val seq = statement.getLong(seqIndex).toInt()
                    val target = statement.getText(targetIndex)
                    val targetColumn = statement.getText(targetColumnIndex)
                    add(ForeignKeyEntry(id, seq, target, targetColumn))
                }
            }
            // Sorting uses ForeignKeyEntry's own ordering, so the result does not depend on the
            // order in which SQLite returned the rows.
            return foreignKeys.sorted()
        }

        @JvmStatic
        fun parseCategories(text: String?): ArrayList<AppCategory> {
            // A null text becomes empty, and splitting that yields one empty name that matches no
            // constant, so the result is an empty list. Names must equal enum constant names
            // exactly after trimming; unknown names are dropped and repeated names are kept.
            val categoryNames = text.orEmpty().split(',').map { it.trim() }

            val decodedList = categoryNames.mapNotNull { name ->
                AppCategory.values().find { it.name == name }
            }
            return ArrayList(decodedList)
        }

        /**
         * Creates the view-model factory for the given activity from its component.
         */
        @JvmStatic
        fun getFragmentFactory(activity: Fragment, owner: ViewModelProvider.Factory): ViewModelProvider.Factory {
            // Delegates to Hilt's DefaultViewModelFactories with the fragment and the given
            // factory.
            return DefaultViewModelFactories.getFragmentFactory(activity, owner)
        }

        @JvmStatic
        fun Context.resolveThemeAttribute(resId: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveRefs is true, so an attribute that points at another resource is followed to
            // its final value; null means the theme does not define the attribute.
            val foundAttribute = theme.resolveAttribute(resId, typedValue, true)
            return if (foundAttribute) typedValue else null
        }

        @JvmStatic
        fun Context.resolveThemeAttributeOrThrow(className: String, resId: Int): Int {
            // Returns the resolved data field; the error message names the caller-supplied class
            // name and the attribute's resource name.
            return resolveThemeAttribute(resId)?.data ?: throw IllegalArgumentException(String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update " + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    className,
                    resources.getResourceName(resId)))
        }

        @JvmStatic
        fun bitLength(`val`: Int): Int {
            var `val` = `val`
            var bLen = 0
            // Counts shifts until the value reaches zero, which is the position of the highest set
            // bit: 5 (binary 101) gives 3, 1 gives 1, and zero or any negative value gives 0
            // because the loop never runs.
            while (`val` > 0) {
                bLen++;
                `val` = `val` ushr 1
            }
            return bLen
        }

        @Throws(ParserException::class)
        @JvmStatic
        fun readVorbisCommentHeader(vorbisBuffer: ParsableByteArray, isLeadingPacket: Boolean,
              vendorIndependentOnly: Boolean): CommentHeader {
            // Only a leading packet carries the seven-byte type 3 "vorbis" prefix; otherwise the
            // buffer must already sit at the vendor length field.
            if (isLeadingPacket) {
                verifyVorbisHeaderCapturePattern(3, vorbisBuffer, false)
            }
            // Each length and the comment count are 32-bit unsigned fields converted to Int before
            // that many UTF-8 bytes are read.
            val vendorLength: Int = vorbisBuffer.readUnsignedInt().toInt()
            val vendor: String = vorbisBuffer.readString(vendorLength, TextCharsets.UTF_8)
            val commentCount: Long = vorbisBuffer.readUnsignedInt()
            val comments = arrayOfNulls<String>(commentCount.toInt())
            for (i in 0 until commentCount.toInt()) {
                val length: Int = vorbisBuffer.readUnsignedInt().toInt()
                comments[i] = vorbisBuffer.readString(length, TextCharsets.UTF_8)
            }

            // The framing byte is read and its lowest bit checked only when vendorIndependentOnly
            // is true; a clear bit raises a malformed-container error.
            if (vendorIndependentOnly && vorbisBuffer.readUnsignedByte() and 0x01 == 0) {
                throw ParserException.createForMalformedContainer("framing bit expected to be set", null)
            }

            // The loop filled every slot, so requireNoNulls passes; the current buffer position is
            // stored with the header.
            return CommentHeader(vendor, comments.requireNoNulls(), vorbisBuffer.position)
        }

        @Throws(ParserException::class)
        @JvmStatic
        fun verifyVorbisHeaderCapturePattern(headerType: Int, header: ParsableByteArray, withRemaining: Boolean): Boolean {
            // Seven bytes are needed: one type byte plus the six letters of vorbis. With
            // withRemaining true each mismatch returns false; otherwise it throws a
            // ParserException.
            if (header.bytesLeft() < 7) {
                if (withRemaining) {
                    return false
                } else {
                    throw ParserException.createForMalformedContainer("too short header: " + header.bytesLeft(), null)
                }
            }
            if (header.readUnsignedByte() != headerType) {
                if (withRemaining) {
                    return false
                } else {
                    throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType), null)
                }
            }
            // The && chain stops at the first mismatching letter, so a failure leaves the buffer
            // part way through the pattern, while success leaves it just past the pattern.
            if (((header.readUnsignedByte() == 'v'.code)
                    && (header.readUnsignedByte() == 'o'.code)
                    && (header.readUnsignedByte() == 'r'.code)
                    && (header.readUnsignedByte() == 'b'.code)
                    && (header.readUnsignedByte() == 'i'.code)
                    && (header.readUnsignedByte() == 's'.code)) == false
            ) {
                if (withRemaining) {
                    return false
                } else {
                    throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null)
                }
            }

            return true
        }

        @JvmStatic
        fun decodeUtf8OrCp850(bytes: ByteArray, useUtf8: Boolean): String {
            // If the chosen charset is unsupported, the bytes are decoded with the platform
            // default charset instead.
            return if (useUtf8) {
                try {
                    String(bytes, Charset.forName("UTF-8"))
                } catch (e: UnsupportedCharsetException) {
                    String(bytes)
                }
            } else {
                try {
                    String(bytes, Charset.forName("Cp850"))
                } catch (e: UnsupportedCharsetException) {
                    String(bytes)
                }
            }
        }

        const val a = 0

        @JvmStatic
        fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            // Only API 27 and below get a wrapper; null callbacks and callbacks that are already
            // wrapped are returned unchanged, so repeated calls never nest wrappers.
            return if (Build.VERSION.SDK_INT > 27 || callback is ActionModeCallbackWrapper || callback == null) {
                callback
            } else {
                ActionModeCallbackWrapper(callback, textView)
            }
        }

        @JvmStatic
        fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Undoes wrapCustomSelectionActionModeCallback. A callback that was never wrapped is returned as is.
            return if (callback is ActionModeCallbackWrapper) {
                callback!!.wrappedCallback
            } else {
                callback
            }
        }

        /**
         * Runs the callable with disk reads and writes permitted; returns null if it fails.
         */
        @JvmStatic
        fun callWithDiskAccessPermitted(context: Context, callable: Callable<*>): Any? {
            try {
                val threadPolicy = StrictMode.getThreadPolicy()
                try {
                    // The new policy copies the current one and adds only disk reads and writes;
                    // the finally block restores the saved policy even when the callable throws.
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                            .permitDiskWrites().build()
                    )
                    return callable.call()
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
            } catch (e: Throwable) {
                // Any Throwable, errors included, is logged under the StrictModeUtil tag and
                // becomes null, so a failure looks the same as a callable that returned null.
                Log.e("StrictModeUtil", "Unexpected exception.", e)
                return null
            }
        }

        /**
         * Sets the distance from the top to the first baseline, using the top padding before API 28.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(textView: TextView, height: Int) {
            // A negative height throws before anything changes.
            androidx.core.util.Preconditions.checkArgumentNonnegative(height)
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Helper.setFirstBaselineToTopHeight(textView, height)
                return
            }
            val fontMetrics = textView.paint.fontMetricsInt
            val top = if (textView.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // Font metric top and ascent are negative distances above the baseline, so height +
            // top is the padding still needed: with top -20 and height 30 the top padding becomes
            // 10. A height no larger than the font's own top extent leaves the padding unchanged.
            if (height > Math.abs(top)) {
                textView.setPadding(textView.paddingLeft, height + top, textView.paddingRight, textView.paddingBottom)
            }
        }

        /**
         * Sets the distance from the last baseline to the bottom using the bottom padding.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(textView: TextView, height: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(height)
            val fontMetrics = textView.paint.fontMetricsInt
            val bottom = if (textView.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // Bottom and descent are positive distances below the baseline: with bottom 8 and
            // height 30 the bottom padding becomes 22, and a height of 8 or less changes nothing.
            // Unlike the first-baseline helper, this one uses padding on every API level.
            if (height > Math.abs(bottom)) {
                textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, height - bottom)
            }
        }

        @JvmStatic
        fun getDisplaySize(activity: VideoPlayerActivity): Point {
            val point = Point()
            val windowManager = getWindowManager(activity)
            // getSize can leave out system decorations such as the navigation bar, which
            // getNavigationBarSize finds by comparing this size with getRealSize.
            windowManager.defaultDisplay.getSize(point)
            return point
        }
        @JvmStatic
        fun getWindowManager(contextWrapper: ContextWrapper): WindowManager {
            return contextWrapper.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        @JvmStatic
        fun getNavigationBarHeight(activity: VideoPlayerActivity): Int {
            val resourceId: Int = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform defines no such dimension, and that case
            // is reported as height 0.
            return if (resourceId > 0) {
                activity.getResources().getDimensionPixelSize(resourceId)
            } else 0
        }

        @JvmStatic
        fun getNavigationBarSize(activity: VideoPlayerActivity): Point {
            val point: Point
            val realDisplaySize = getDisplaySize(activity)

            // Real screen size
            val screenDisplayNavigationBottom = Point()
            run {
                val windowManager = getWindowManager(activity)
                windowManager.defaultDisplay.getRealSize(screenDisplayNavigationBottom)
            }
            // A usable width narrower than the real width means the bar is at the right: the
            // result is the bar height as width, with the usable height. Otherwise a shorter
            // usable height means a bottom bar, so usable 1080x2220 inside a real 1080x2340 gives
            // 1080 wide by the bar height; with no difference a zero Point is returned.
            point = if (realDisplaySize.x < screenDisplayNavigationBottom.x) {
                // Navigate display at right of the screen
                Point(getNavigationBarHeight(activity), getDisplaySize(activity).y)
            } else {
                val realDisplaySize = getDisplaySize(activity)

                // Real screen size
                val screenDisplayNavigationDisabled = Point()
                run {
                    val windowManager = getWindowManager(activity)
                    windowManager.defaultDisplay.getRealSize(screenDisplayNavigationDisabled)
                }
                if (realDisplaySize.y < screenDisplayNavigationDisabled.y) {
                    // Navigate display at the bottom of the screen
                    Point(getDisplaySize(activity).x, getNavigationBarHeight(activity))
                } else {
                    Point()
                }
            }
            return point
        }


    }
}
