package app.util5

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import landatro.device.manager.activity.Translation_Profile_Activity
import landatro.device.manager.security.spy.SpyUtils
import app.ads.BinderConverter
import app.builders.SetBuilder
import app.concurrent.ListenerNode
import app.concurrent.PendingFuture
import app.concurrent.WaiterNode
import androidx.room.RoomDatabase
import app.dispatch4.TransactionElement
import com.google.android.gms.dynamite.DynamiteModule
import app.enumnames.EnumNames
import com.google.android.exoplayer2.extractor.ExtractorInput
import app.files.FileItem
import app.futures.CancellationFuture
import app.futures.Completer
import app.futures.SafeFuture
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import app.model.AddressEntity
import app.model.AppRecord
import app.model.ContactRecord
import app.model.FileRecord
import app.model.MediaRecord
import app.model.ProfileRecord
import app.model3.BackupSnapshot
import app.ordinals.EnumOrdinals
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.appcompat.widget.AppCompatDrawableManager
import app.sqlite.SqlExec
import app.systemui.SystemUiCompat
import androidx.work.Constraints.ContentUriTrigger
import app.triggers.ContentUriTriggers
import com.google.android.exoplayer2.util.ParsableByteArray
import app.wav.ChunkHeader
import app.wav.WavHeader
import app.work.DeferredFutures
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.internal.Preconditions
import ezvcard.VCard
import ezvcard.property.DateOrTimeProperty
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.withContext

abstract class AppUtils {
    protected abstract fun getNext(node: PendingFuture): WaiterNode?
    protected abstract fun getCompleted(node: PendingFuture): ListenerNode?
    protected abstract fun casHead(self: PendingFuture, expected: WaiterNode, updated: WaiterNode): Boolean
    protected abstract fun casNext(self: PendingFuture, expected: ListenerNode, updated: ListenerNode): Boolean
    protected abstract fun casState(self: PendingFuture, expected: Any?, updated: Any?): Boolean
    protected abstract fun onSuspended(node: WaiterNode, condition: Thread?)
    protected abstract fun onComplete(node: WaiterNode, result: WaiterNode)

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0

        // The returned set is immutable and may hold a single null.
        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> = java.util.Collections.singleton(value)

        // Both the content scheme and the "media" authority must match; a null URI gives false.
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean = uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && "media" == uri.authority

        @JvmStatic
        fun walkViewParents(outAttrs: EditorInfo, ic: InputConnection?, view: TextView) {
            if (ic != null) {
                if (outAttrs.hintText == null) {
                    // Only walks up the parent chain; nothing is read from the parents.
                    var p: ViewParent? = view.parent
                    while (p is View) {
                        p = p.parent
                    }
                }
            }
        }

        @JvmStatic
        fun openFileWithIntent(file: FileItem, context: FragmentActivity) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The URI is null when the item has no file or the provider rejects it; the intent is
            // still built with that value.
            val uri: Uri? = try {
                if (file.file != null) FileProvider.getUriForFile(
                    context,
                    "landatro.device.manager.com.vansuita.pickimage.provider", file.file!!
                ) else null
            } catch (ignore: Exception) {
                null
            }

            val mimeType = file.mimeType

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if ("*/*" == mimeType) {
                intent.setData(uri)
                intent.putExtra("org.openintents.extra.FROM_OI_FILEMANAGER", true)
            } else {
                intent.setDataAndType(uri, mimeType)
            }

            try {
                val list = context.packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
                // Shows the toast instead of launching when nothing can handle the intent or the
                // only handler is this app itself. A missing activity or a SecurityException
                // during launch shows the same toast.
                if (list.isEmpty() || (list.size == 1 && context.applicationInfo.packageName == list[0].activityInfo.packageName)) {
                    Toast.makeText(context, 2131951780, Toast.LENGTH_SHORT).show()
                    return
                }
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context.applicationContext, 2131951780, Toast.LENGTH_SHORT).show()
            } catch (ex2: SecurityException) {
                Toast.makeText(context.applicationContext, 2131951780, Toast.LENGTH_SHORT).show()
            }
        }

        // Reads the RIFF/WAVE header and the format chunk through peek calls. Returns null when
        // the first chunk or the RIFF format does not match. A format chunk shorter than 16 bytes
        // fails checkArgument.
        @Throws(IOException::class)
        @JvmStatic
        fun readWavHeader(input: ExtractorInput): WavHeader? {
            val scratch = ParsableByteArray(16)
            var chunkHeader = ChunkHeader.peek(input, scratch)
            // "RIFF"
            if (chunkHeader.id != 1380533830) return null

            input.peekFully(scratch.data, 0, 4, false)
            scratch.setPosition(0)
            val riffFormat = scratch.readInt()
            // "WAVE"
            if (riffFormat != 1463899717) {
                Log.e("WavHeaderReader", "Unsupported RIFF format: $riffFormat")
                return null
            }

            chunkHeader = ChunkHeader.peek(input, scratch)
            // "fmt "
            while (chunkHeader.id != 1718449184) {
                // Chunks ahead of the format chunk are skipped by their declared size.
                input.advancePeekPosition(chunkHeader.size.toInt(), false)
                chunkHeader = ChunkHeader.peek(input, scratch)
            }
            // The fixed part of the format chunk is 16 bytes: tag 2, channels 2, sample rate 4,
            // byte rate 4, block align 2 and bits per sample 2.
            Assertions.checkArgument(chunkHeader.size >= 16L)

            input.peekFully(scratch.data, 0, 16, false)
            scratch.setPosition(0)
            val formatTag = scratch.readLittleEndianUnsignedShort()
            val numChannels = scratch.readLittleEndianUnsignedShort()
            val sampleRate = scratch.readLittleEndianUnsignedIntToInt()
            // Average bytes per second is read but not kept.
            scratch.readLittleEndianUnsignedIntToInt()
            val blockAlignment = scratch.readLittleEndianUnsignedShort()
            val bitsPerSample = scratch.readLittleEndianUnsignedShort()

            val extraData: ByteArray
            // Bytes past the fixed 16 are kept raw. An 18-byte chunk yields 2 bytes of extra data;
            // a 16-byte chunk gets the shared empty array.
            val extraSize = chunkHeader.size.toInt() - 16
            if (extraSize > 0) {
                extraData = ByteArray(extraSize)
                input.peekFully(extraData, 0, extraSize, false)
            } else {
                extraData = Util.EMPTY_BYTE_ARRAY
            }

            return WavHeader(formatTag, numChannels, sampleRate, blockAlignment, bitsPerSample, extraData)
        }

        @JvmStatic
        fun runInTransaction(
            db: RoomDatabase,
            readOnly: Boolean,
            inTransaction: Boolean,
            block: (Any?) -> Any?,
        ): Any? {
            db.beginTransaction()
            db.setTransactionSuccessful()
            db.endTransaction()
            return kotlinx.coroutines.runBlocking {
                runInTransactionSuspend(db, readOnly, inTransaction, block)
            }
        }

        @JvmStatic
        suspend fun runInTransactionSuspend(
            db: RoomDatabase,
            readOnly: Boolean,
            inTransaction: Boolean,
            block: (Any?) -> Any?,
        ): Any? {
            // When the database is open, already in a transaction and in write-ahead logging mode,
            // the block runs in the caller's context with no context switch.
            if (db.isOpenInternal && db.inTransaction() && db.isWriteAheadLogging) {
                return db.runSuspend(readOnly) { connection -> block(connection) }
            }

            // Otherwise the block runs in the context chosen by getTransactionContext.
            val transactionContext = getTransactionContext(db, inTransaction)
            return withContext(transactionContext) {
                db.runSuspend(readOnly) { connection -> block(connection) }
            }
        }

        @JvmStatic
        fun queryWithSafeCursor(
            db: RoomDatabase,
            request: SupportSQLiteQuery,
            allowWindow: Boolean,
        ): Cursor {
            db.beginTransaction()
            db.setTransactionSuccessful()
            db.endTransaction()
            val rawCursor = db.openHelper.writableDatabase.query(request)
            if (!allowWindow || rawCursor !is AbstractWindowedCursor) {
                return rawCursor
            }

            val windowedCursor = rawCursor as AbstractWindowedCursor
            // Without a window the full count is used, so the cursor counts as already complete.
            val windowRows = if (windowedCursor.hasWindow()) windowedCursor.window.numRows else windowedCursor.count
            // When the window already holds every row, copying gains nothing. For example, 500
            // rows in a 200-row window are copied, while 150 rows in a 200-row window are returned
            // as is.
            if (windowRows >= windowedCursor.count) {
                return rawCursor
            }

            // Copies all rows into memory and closes the original cursor.
            val materializedCursor = rawCursor.use { cursor ->
                val copy = MatrixCursor(cursor.columnNames, cursor.count)
                while (cursor.moveToNext()) {
                    val row = arrayOfNulls<Any>(cursor.columnCount)
                    for (index in 0 until cursor.columnCount) {
                        // Each cell is copied by its storage type, so integers stay Long, reals
                        // stay Double and blobs stay byte arrays. Any other type code throws.
                        row[index] = when (cursor.getType(index)) {
                            Cursor.FIELD_TYPE_NULL -> null
                            Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
                            Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
                            Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
                            Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
                            else -> throw IllegalStateException()
                        }
                    }
                    copy.addRow(row)
                }
                copy
            }
            return materializedCursor
        }

        @JvmStatic
        fun hideSystemUi(window: Window) {
            // API 35 and API 30 go through SystemUiCompat. Older versions OR the layout flags into
            // the decor view's current flags, so flags set elsewhere stay in place.
            when {
                Build.VERSION.SDK_INT >= 35 -> {
                    SystemUiCompat.hideSystemUiApi35(window)
                }

                Build.VERSION.SDK_INT >= 30 -> {
                    SystemUiCompat.hideSystemUiApi30(window)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    val decorView = window.decorView
                    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }

        @JvmStatic
        fun toWorkStateCode(value: Int): Int {
            // Maps values 0..5 to codes 1..6, each one higher; anything else throws.
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $value to State")
            }
        }

        @JvmStatic
        fun toWorkRequestCode(value: Int): Int {
            // The value is first converted by EnumOrdinals, and ordinals 0..5 map to themselves.
            // The error message takes its name from EnumNames.
            return when (EnumOrdinals.ordinalOf(value)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert ${EnumNames.nameOf(value)} to int")
            }
        }

        @JvmStatic
        fun toOutOfQuotaPolicyCode(value: Int): Int {
            // 0 maps to 1 and 1 maps to 2; other values throw.
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
            }
        }

        @JvmStatic
        fun toNetworkTypeCode(value: Int): Int {
            // 0..4 map to 1..5. Value 5 maps to 6 only on API 30 (R) and above; on older versions
            // it throws like an unknown value.
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> {
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        6
                    } else {
                        throw IllegalArgumentException("Could not convert $value to NetworkType")
                    }
                }
                else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
        }

        @JvmStatic
        fun toBackoffPolicyCode(value: Int): Int {
            // Same shift as toOutOfQuotaPolicyCode: 0 becomes 1, 1 becomes 2, anything else
            // throws.
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
            }
        }

        // Builds a BackupSnapshot from a vCard, dropping blank values throughout. Returns null
        // only when no display name can be found and there are no phones, emails or addresses.
        @JvmStatic
        fun vCardToContact(card: VCard): BackupSnapshot? {
            val contact = BackupSnapshot()
            val phoneList = ArrayList<ProfileRecord>()
            for (telephone in card.telephoneNumbers) {
                var str: String? = telephone.text
                // Blank text counts as absent, so the telephone URI is tried instead.
                if (str != null && str.isBlank()) {
                    str = null
                }
                if (str == null) {
                    val tel = telephone.uri
                    if (tel != null && tel.number != null) {
                        // The extension is added in tel URI style, so number 5551234 with
                        // extension 12 gives "5551234;ext=12".
                        str = if (tel.extension != null) {
                            "${tel.number};ext=${tel.extension}"
                        } else {
                            tel.number
                        }
                    } else {
                        str = null
                    }
                }
                if (!(str == null || str.isBlank())) {
                    val number = str.trim()
                    phoneList.add(ProfileRecord().also {
                        it.value = number
                        val fieldType = telephone.getParameter("FIELDTYPE")
                        it.type = resolvePhoneTypeCode(
                            fieldType,
                            telephone.types.map { item -> item?.value }
                        )
                    })
                }
            }
            contact.phones = phoneList

            val emailList = ArrayList<ContactRecord>()
            for (email in card.emails) {
                val str = email.value?.trim()
                if (!str.isNullOrEmpty()) {
                    emailList.add(ContactRecord().also {
                        it.emailName = str
                        val fieldType = email.getParameter("FIELDTYPE")
                        it.type = SpyUtils.resolveTypeCode(
                            4,
                            fieldType,
                            email.types.map { item -> item?.value }
                        )
                    })
                }
            }
            contact.emails = emailList

            // The first kept email also becomes the primary email and type.
            emailList.firstOrNull()?.let {
                contact.setPrimaryEmail(it.emailName)
                contact.setPrimaryEmailType(it.type)
            }

            val addressList = ArrayList<AddressEntity>()
            for (address in card.addresses) {
                val entry = AddressEntity().also {
                    it.street = address.streetAddress
                    it.poBox = address.poBox
                    it.postalCode = address.postalCode
                    it.country = address.country
                    it.region = address.region
                    it.locality = address.locality
                    it.type = SpyUtils.resolveTypeCode(
                        null,
                        address.getParameter("FIELDTYPE"),
                        address.types.map { item -> item?.value }
                    )
                }
                val fields = listOf(entry.street, entry.poBox, entry.postalCode, entry.country, entry.region, entry.locality)
                // An address is kept only when at least one of its six text fields is non-blank; a
                // type alone does not keep it.
                if (fields.any { field -> !field.isNullOrBlank() }) {
                    addressList.add(entry)
                }
            }
            contact.addresses = addressList

            val urlList = ArrayList<String>()
            for (url in card.urls) {
                var str = url?.value
                if (str != null && str.isBlank()) {
                    str = null
                }
                if (str != null) {
                    urlList.add(str)
                }
            }
            contact.urls = ArrayList(urlList)

            val imppList = ArrayList<AppRecord>()
            for (impp in card.impps) {
                var str: String? = impp.handle
                if (str != null && str.isBlank()) {
                    str = null
                }
                // With no usable handle, the IMPP URI's string form is used if it is non-blank.
                if (str == null) {
                    str = impp.uri?.toString()?.takeIf { !it.isBlank() }
                }
                if (str != null) {
                    val handle = str
                    imppList.add(AppRecord().also {
                        it.value = handle
                        val fieldType = impp.getParameter("FIELDTYPE")
                        it.type = SpyUtils.resolveTypeCode(
                            null,
                            fieldType,
                            impp.types.map { item -> item?.value }
                        )
                    })
                }
            }
            contact.impps = imppList

            // Only the first non-blank title is used, and it is attached to every organization
            // entry.
            val titleValue = card.titles
                .map { it?.value }
                .firstOrNull { value -> !value.isNullOrBlank() }

            val organizationList = ArrayList<MediaRecord>()
            for (organization in card.organizations) {
                val orgValue = organization.values
                    .firstOrNull { value -> !value.isNullOrBlank() }
                // An organization with no value is still recorded when a title exists.
                if (orgValue != null || titleValue != null) {
                    organizationList.add(MediaRecord().also {
                        it.organizationName = orgValue
                        it.organizationTitle = titleValue
                    })
                }
            }
            contact.organizations = organizationList

            val mediaList = ArrayList<FileRecord>()

            // Type "3" marks birthdays and "1" anniversaries. The same codes apply to the extended
            // BDAY and ANNIVERSARY properties parsed below.
            for (birthday in card.birthdays) {
                formatDateProperty(birthday)?.let { formatted ->
                    mediaList.add(FileRecord().also {
                        it.value = formatted
                        it.type = "3"
                    })
                }
            }
            for (anniversary in card.anniversaries) {
                formatDateProperty(anniversary)?.let { formatted ->
                    mediaList.add(FileRecord().also {
                        it.value = formatted
                        it.type = "1"
                    })
                }
            }
            for (birthdayProp in card.getExtendedProperties("BDAY")) {
                parseDashDate(birthdayProp.value)?.let { formatted ->
                    mediaList.add(FileRecord().also {
                        it.value = formatted
                        it.type = "3"
                    })
                }
            }
            for (anniversaryProp in card.getExtendedProperties("ANNIVERSARY")) {
                parseDashDate(anniversaryProp.value)?.let { formatted ->
                    mediaList.add(FileRecord().also {
                        it.value = formatted
                        it.type = "1"
                    })
                }
            }
            contact.events = mediaList

            for (photo in card.photos) {
                // Only embedded photo data is used. Photos given by URL or with empty data are
                // skipped, and the first usable one wins.
                if (photo == null || photo.url != null) {
                    continue
                }
                val data = photo.data
                if (data == null || data.isEmpty()) {
                    continue
                }
                contact.info.photo = photo.data
                break
            }

            val nicknameValue = card.nicknames
                .flatMap { nickname -> nickname?.values ?: emptyList() }
                .firstOrNull { value -> !value.isNullOrBlank() }
            if (nicknameValue != null) {
                contact.info.nickName = nicknameValue.trim()
            }

            // The display name falls back in this order: formatted name, then structured name
            // parts (prefixes, given, additional, family, suffixes) joined with spaces, then the
            // first organization value, then the first nickname.
            val displayName = card.formattedName?.value?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?: card.structuredName?.let { name ->
                    val parts = name.prefixes + listOfNotNull(name.given) + name.additionalNames +
                        listOfNotNull(name.family) + name.suffixes
                    parts.mapNotNull { part -> part?.trim()?.takeIf { it.isNotEmpty() } }
                        .joinToString(" ")
                }?.takeIf { it.isNotEmpty() }
                ?: card.organizations
                    .flatMap { organization -> organization?.values ?: emptyList() }
                    .firstOrNull { value -> !value.isNullOrBlank() }
                    ?.trim()
                ?: card.nicknames
                    .flatMap { nickname -> nickname?.values ?: emptyList() }
                    .firstOrNull { value -> !value.isNullOrBlank() }
                    ?.trim()

            when {
                displayName != null -> {
                    contact.info.displayName = displayName
                }

                // Without a display name, a contact is still kept and named "#" when it has a
                // phone, email or address.
                phoneList.isEmpty() && contact.emails.isEmpty() && contact.addresses.isEmpty() -> {
                    return null
                }

                else -> {
                    contact.info.displayName = "#"
                }
            }

            return contact
        }

        // Precedence runs as follows: first a non-negative integer in FIELDTYPE, then the first
        // non-negative integer among the TYPE values, then keyword matching. Negative or
        // non-numeric values fall through to the next step.
        private fun resolvePhoneTypeCode(
            fieldType: String?,
            typeValues: List<String?>,
        ): String {
            val fieldCode = fieldType?.trim()?.toIntOrNull()?.takeIf { it >= 0 }?.toString()
            if (fieldCode != null) {
                return fieldCode
            }

            val types = typeValues.mapNotNull { value -> value?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } }
            val typeCode = types.firstNotNullOfOrNull { value -> value.trim().toIntOrNull()?.takeIf { it >= 0 }?.toString() }
            if (typeCode != null) {
                return typeCode
            }

            // Matching uses lowercased, trimmed values, so "WORK" and " Work " both count. Order
            // matters: fax is checked before pager, pager before mobile, and each work variant
            // before its plain form. So cell plus work gives 17, while cell alone gives 2.
            val isFax = "fax" in types
            val isWork = "work" in types
            val isHome = "home" in types
            val isMobile = "cell" in types || "mobile" in types || "iphone" in types
            // Values of the contacts provider phone types.
            val code = when {
                isFax && isWork -> 4
                isFax && isHome -> 5
                isFax -> 13
                "pager" in types && isWork -> 18
                "pager" in types -> 6
                isMobile && isWork -> 17
                isMobile -> 2
                isWork -> 3
                isHome -> 1
                "car" in types -> 9
                "isdn" in types -> 11
                "textphone" in types || "tty" in types -> 16
                "msg" in types -> 20
                else -> 7
            }
            return code.toString()
        }

        // Accepts only the month-day form with two leading dashes, with or without the inner dash,
        // and always returns it with the dash. "--0704" and "--07-04" both give "--07-04". Null
        // input, or text with a year or extra characters after trimming, gives null. Month and day
        // are not range checked.
        @JvmStatic
        fun parseDashDate(text: String?): String? {
            val match = Regex("^--(\\d{2})-?(\\d{2})$").find(text?.trim() ?: "") ?: return null
            val groups = match.groupValues
            return "--" + groups[1] + "-" + groups[2]
        }

        @Throws(Exception::class)
        @JvmStatic
        fun callRemoteModule(context: Context, selector: String, block: BinderConverter): Any? {
            // Any failure while loading, instantiating or converting is rethrown wrapped in Exception.
            return try {
                block.convert(getAdsDynamiteModule(context).instantiate(selector))
            } catch (e: Exception) {
                throw Exception(e)
            }
        }

        @Throws(Exception::class)
        @JvmStatic
        fun getAdsDynamiteModule(c: Context): DynamiteModule {
            return try {
                DynamiteModule.load(c, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite")
            } catch (e: Exception) {
                throw Exception(e)
            }
        }

        // There are no bounds checks, so callers must keep both ranges inside their arrays. A
        // length of 0 returns true.
        @JvmStatic
        fun regionEquals(a: ByteArray, offsetA: Int, b: ByteArray, offsetB: Int, length: Int): Boolean {
            for (i in 0 until length) {
                if (a[offsetA + i] != b[offsetB + i]) {
                    return false
                }
            }
            return true
        }

        @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun asListenableFuture(deferred: Deferred<*>): SafeFuture {
            val completer = Completer()
            completer.cancellationFuture = CancellationFuture()
            val future = SafeFuture(completer)
            completer.future = future
            completer.tag = DeferredFutures::class.java
            try {
                // Because invokeImmediately is true, the handler also runs right away when the
                // Deferred has already finished. Because onCancelling is false, it fires only once
                // the job is fully complete, so getCompleted has a value to return. A
                // CancellationException cause maps to a cancelled future; any other cause becomes
                // the future's exception.
                deferred.invokeOnCompletion(false, true) { cause ->
                    if (cause == null) {
                        completer.set(deferred.getCompleted())
                    } else if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                }
                // The tag is replaced only after the handler is installed.
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // If installing the handler throws, the exception goes straight onto the returned
                // future.
                future.delegate.setException(e)
            }
            return future
        }

        // Marks the backing storage read-only. Returns the shared EMPTY instance when nothing was
        // added, otherwise the same builder.
        @JvmStatic
        fun finishSetBuilder(builder: SetBuilder): SetBuilder {
            val backing = builder.backing
            backing.checkIsMutable()
            backing.isReadOnly = true
            return if (backing.size <= 0) SetBuilder.EMPTY else builder
        }

        // Expects an object stream with an int count followed by that many pairs of a UTF URI
        // string and a descendants flag. Null input or a non-positive count gives an empty result.
        @JvmStatic
        fun readContentUriTriggers(bytes: ByteArray?): ContentUriTriggers {
            val triggers = ContentUriTriggers()
            if (bytes == null) {
                return triggers
            }
            val inputStream = ByteArrayInputStream(bytes)
            var objectInputStream: ObjectInputStream? = null
            try {
                objectInputStream = ObjectInputStream(inputStream)
                var count = objectInputStream.readInt()
                while (count > 0) {
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val triggerForDescendants = objectInputStream.readBoolean()
                    triggers.triggers.add(ContentUriTrigger(uri, triggerForDescendants))
                    count--
                }
            } catch (e: IOException) {
                // A failure partway through keeps the triggers already added; the error is only
                // printed.
                e.printStackTrace()
            } finally {
                // Each stream is closed in its own try, so a failing close of one still lets the
                // other close.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        @JvmStatic
        var fileCount: Int = 0

        // Adds to the shared fileCount instead of returning a value, so callers must reset it to 0
        // before each walk. Anything that is not a directory counts as one; a directory that
        // cannot be listed adds nothing.
        @JvmStatic
        fun countFiles(file: File) {
            if (!file.isDirectory) {
                fileCount += 1
                return
            }

            val children = file.list() ?: return
            for (child in children) {
                countFiles(File((file.absolutePath + File.separator + child).toString()))
            }
        }

        @JvmStatic
        fun isZipFile(file: File): Boolean {
            // The comparison is case-sensitive and includes the dot, so "a.ZIP" does not match.
            return file.isFile && getFileExtension(file.absolutePath) == ".zip"
        }

        @JvmStatic
        fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            // Kotlin's infix or binds tighter than <, so the first test is (offset or byteCount) <
            // 0, which is true when either value is negative. Testing size - offset < byteCount
            // avoids the Long overflow that offset + byteCount could hit. With size 10 and offset
            // 4, a byteCount of 6 passes and 7 throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=$size offset=$offset byteCount=$byteCount"
                )
            }
        }

        // Scales the image to fit 612 by 816 while keeping its aspect ratio, applies the EXIF
        // rotation, and writes it under a timestamped name in a folder on external storage.
        // Returns that path, or null when the folder cannot be made.
        @JvmStatic
        fun compressAndSaveImage(activity: Translation_Profile_Activity, path: String): String? {
            val maxHeight = 816f
            val maxWidth = 612f

            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            var scaledBitmap: Bitmap? = null

            // This decode only fills outWidth and outHeight; no pixels are loaded.
            BitmapFactory.decodeFile(path, options)

            var actualHeight = options.outHeight
            var actualWidth = options.outWidth
            val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
            val maxRatio = maxWidth / maxHeight

            // Example: a 4000x3000 image has ratio 1.33, above 0.75, so it is fitted by width to
            // 612x459. An image already within bounds keeps its size.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    val adjustedRatio = maxHeight / actualHeight
                    actualWidth = (adjustedRatio * actualWidth).toInt()
                    actualHeight = maxHeight.toInt()
                } else if (imgRatio > maxRatio) {
                    val adjustedRatio = maxWidth / actualWidth
                    actualHeight = (adjustedRatio * actualHeight).toInt()
                    actualWidth = maxWidth.toInt()
                } else {
                    actualHeight = maxHeight.toInt()
                    actualWidth = maxWidth.toInt()
                }
            }

            // options.outWidth/outHeight still hold the original size here.
            var inSampleSize = 1
            if (options.outHeight > actualHeight || options.outWidth > actualWidth) {
                val heightRatio = Math.round(options.outHeight.toFloat() / actualHeight.toFloat())
                val widthRatio = Math.round(options.outWidth.toFloat() / actualWidth.toFloat())
                // The smaller rounded ratio is taken, so the axis needing less reduction sets the
                // sample size. For 4000x3000 to 612x459, both ratios round to 7.
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            }

            val totalPixels = (options.outWidth * options.outHeight).toFloat()
            val totalReqPixelsCap = (actualWidth * actualHeight * 2).toFloat()

            // The sample size is raised until the decoded pixel count is at most twice the
            // target's. Here 12,000,000 / 49 ≈ 244,898, which is under 612*459*2 = 561,816, so 7
            // stands.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }

            options.apply {
                this.inSampleSize = inSampleSize
                inJustDecodeBounds = false
                inPurgeable = true
                inInputShareable = true
                inTempStorage = ByteArray(16 * 1024)
            }

            try {
                scaledBitmap = BitmapFactory.decodeFile(path, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            var compressedImage: Bitmap? = null
            try {
                compressedImage = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            // After the full decode, outWidth and outHeight hold the sampled size, so these ratios
            // map the decoded bitmap onto the target size.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f

            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

            val canvas: Canvas
            if (compressedImage != null && scaledBitmap != null) {
                canvas = Canvas(compressedImage)
                canvas.setMatrix(scaleMatrix)
                canvas.drawBitmap(
                    scaledBitmap!!,
                    middleX - scaledBitmap.width / 2,
                    middleY - scaledBitmap.height / 2,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
            }

            try {
                val exif = ExifInterface(path)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                Log.d("EXIF", "Exif: $orientation")
                val matrix = Matrix()
                // EXIF orientations 6, 3 and 8 rotate by 90, 180 and 270 degrees; other values
                // leave the image unrotated.
                if (orientation == 6) {
                    matrix.postRotate(90f)
                    Log.d("EXIF", "Exif: $orientation")
                } else if (orientation == 3) {
                    matrix.postRotate(180f)
                    Log.d("EXIF", "Exif: $orientation")
                } else if (orientation == 8) {
                    matrix.postRotate(270f)
                    Log.d("EXIF", "Exif: $orientation")
                }
                if (compressedImage != null) compressedImage = Bitmap.createBitmap(
                    compressedImage!!,
                    0,
                    0,
                    compressedImage.width,
                    compressedImage.height,
                    matrix,
                    true,
                )
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

            var filePath: String? = null
            val extStorageDirectory = File(
                Environment.getExternalStorageDirectory(),
                activity.resources.getString(2131951807)
            )
            if (extStorageDirectory.exists() || extStorageDirectory.mkdirs()) {
                val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val currentDateandTime = sdf.format(Date())
                filePath = extStorageDirectory.path + File.separator + "IMG_" + currentDateandTime + ".jpg"
            }

            if (filePath == null) return null
            try {
                FileOutputStream(filePath).use { out ->
                    compressedImage?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

            return filePath
        }

        @JvmStatic
        fun createListenerHolder(looper: Looper, listener: Any?, listenerType: String): ListenerHolder<Any?> {
            // Each argument is checked before the holder is built; a null fails with a
            // NullPointerException carrying the given message.
            java.util.Objects.requireNonNull(listener, "Listener must not be null")
            Preconditions.checkNotNull(looper, "Looper must not be null")
            Preconditions.checkNotNull(listenerType, "Listener type must not be null")
            return com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder<Any?>(listener!!, looper, listenerType)
        }

        @JvmStatic
        fun dropFtsSyncTriggers(connection: SQLiteConnection) {
            // All trigger names are read and the statement closed before any DROP runs, so the
            // schema does not change while the query is still stepping. Only names with the
            // room_fts_content_sync_ prefix, matched case-sensitively, are dropped.
            val triggers = buildList {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                    while (statement.step()) {
                        add(statement.getText(0))
                    }
                }
            }

            for (name in triggers) {
                if (name.startsWith("room_fts_content_sync_", false)) {
                    SqlExec.execSql(connection, "DROP TRIGGER IF EXISTS ".plus(name))
                }
            }
        }

        // A full date wins and is written as yyyy-MM-dd. Otherwise a partial date needs both month
        // and day: with a year it is written like 2001-07-04, without one like --07-04. With no
        // partial date, the raw text is tried through parseDashDate. Locale.US keeps the digits
        // ASCII.
        @JvmStatic
        fun formatDateProperty(property: DateOrTimeProperty): String? {
            property.date?.let { date ->
                return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            }

            val partialDate = property.partialDate ?: return parseDashDate(property.text)
            val month = partialDate.month ?: return null
            val day = partialDate.date ?: return null
            val year = partialDate.year

            return if (year != null) {
                String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
            } else {
                String.format(Locale.US, "--%02d-%02d", month, day)
            }
        }

        // Sums regular file lengths recursively. A path that cannot be listed, including a plain
        // file passed directly, gives 0.
        @JvmStatic
        fun getFolderSize(file: File): Long {
            var length: Long = 0
            for (item in file.listFiles() ?: emptyArray<File>()) {
                length += if (item.isFile) item.length() else getFolderSize(item)
            }
            return length
        }

        @JvmStatic
        suspend fun getTransactionContext(db: RoomDatabase, inTransaction: Boolean): CoroutineContext {
            if (db.isOpenInternal) {
                // Inside an existing transaction its dispatcher is reused. In a context sum the
                // right-hand element replaces one with the same key, so the transaction's
                // dispatcher wins over any dispatcher in queryDispatcher.
                val transactionElement = coroutineContext[TransactionElement.Key]
                if (transactionElement != null) {
                    return db.queryDispatcher + transactionElement.dispatcher
                }

                // Outside a transaction, inTransaction chooses the transaction context over the
                // plain query dispatcher.
                return if (inTransaction) {
                    db.transactionContext
                } else {
                    db.queryDispatcher
                }
            }

            // A database that is not open falls back to its own scope's context.
            return db.getCoroutineScope().coroutineContext
        }

        @JvmStatic
        fun loadDrawable(context: Context?, id: Int): Drawable? {
            return AppCompatDrawableManager.get().getDrawable(context!!, id)
        }

        // Returns everything from the last dot, dot included: "a.tar.gz" gives ".gz", and a path
        // with no dot gives "". The last dot may sit in a directory name, as in "/x.d/file", which
        // gives ".d/file".
        @JvmStatic
        fun getFileExtension(path: String?): String? {
            if (path == null) {
                return null
            } else {
                val pathIndex = path.lastIndexOf(".")
                return if (pathIndex >= 0) {
                    path.substring(pathIndex)
                } else ""
            }
        }

        @JvmStatic
        fun uriToFile(uri: Uri?): File? {
            // Only the URI's path is used; the scheme is not checked.
            return if (uri != null && uri.path != null) {
                File(uri.path!!)
            } else null
        }

        @JvmStatic
        fun childFile(folderPath: File, fileName: String): File {
            // A "/" is added only when the folder path does not already end with one.
            return File(
                folderPath.absolutePath + (if (folderPath.absolutePath.endsWith("/")) "" else "/") + fileName
            )
        }

        @JvmStatic
        fun getFileNameWithoutExtension(context: Context, file: File): String {
            // Strips as many characters as the extension of the file URI's last segment has. For
            // example, "photo.jpg" loses ".jpg" (4 characters) and leaves "photo"; a name without
            // a dot is returned whole.
            return file.name.substring(
                0,
                file.name.length - getFileExtension(
                    getFileUri(context, file)!!.lastPathSegment
                )!!.length
            )
        }


        @JvmStatic
        fun getPathFromUri(activity: Translation_Profile_Activity, uri: Uri): String? {
            var uri: Uri = uri
            var pathSelection: String? = null
            var pathSelectionArgs: Array<String>? = null
            // Document URIs from three providers are rewritten first. Primary external storage ids
            // resolve straight to a path, download ids become a public downloads content URI, and media
            // ids become a query by _id on the matching media collection.
            if (DocumentsContract.isDocumentUri(activity.getApplicationContext(), uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId
                        .split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // For an id such as "primary:DCIM/a.jpg", the part after the colon is appended
                    // to the external storage directory.
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                    )
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId
                        .split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val type = split[0]

                    if ("image" == type) {
                        uri  = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        uri  = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    pathSelection = "_id=?"
                    pathSelectionArgs = arrayOf(split[1])
                }
            }
            // Content URIs are resolved by reading the DATA column of the first row; any exception
            // gives null.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = activity.getContentResolver()
                        .query(uri, proj, pathSelection, pathSelectionArgs, null)
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    if (cursor!!.moveToFirst()) {
                        return cursor!!.getString(column_index)
                    }
                } catch (e: Exception) {
                } finally {
                    cursor?.close()
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }

            return null
        }

        // Uri.fromFile is tried first, and the FileProvider URI is used only when that throws. A
        // null file, or failure of both, gives null.
        @JvmStatic
        fun getFileUri(context: Context, file: File?): Uri? {
            if (file != null) {
                try {
                    return Uri.fromFile(file)
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                    try {
                        return FileProvider.getUriForFile(
                            context,
                            "landatro.device.manager.com.vansuita.pickimage.provider", file
                        )
                    } catch (ignore2: Exception) {
                    }
                }
            }

            return null
        }

        // Each byte becomes two lowercase hex digits, negative bytes included (-1 gives "ff"), so
        // the result is twice the digest length.
        @JvmStatic
        fun digestToHex(algorithm: String, bytes: ByteArray): String {
            val digest = MessageDigest.getInstance(algorithm).digest(bytes)
            return digest.joinToString("") { byte -> "%02x".format(byte) }
        }

    }
}
