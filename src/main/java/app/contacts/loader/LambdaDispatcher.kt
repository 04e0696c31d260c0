/*
 * Runs many unrelated one-argument callbacks through one class: each instance pairs a target
 * object with an integer kind, and invoke casts both the argument and the target to the types that
 * kind expects, does that kind's work, and returns either a value or Unit. Kinds 0, 11 and 12 read
 * rows from a SQLiteConnection and return lists. The other kinds push results into screens,
 * workers, services, fragments and state controllers. The private extensions at the end give the
 * kinds short member names that map onto the real ones. An instance has no state beyond its two
 * fields, so a kind paired with a target of the wrong type fails with a ClassCastException on its
 * first call.
 */
package app.contacts.loader

import landatro.device.manager.adapter.AppScreenUsageAdapter
import android.app.TaskStackBuilder
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import antitheft.AntiTheftViewModel as AntiTheftManager
import landatro.device.manager.activity.DuplicateFileActivity
import landatro.device.manager.fcm.MyNotificationListenerService
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity
import landatro.device.manager.passmanager.BasePasswordActivity
import landatro.device.manager.passmanager.PasswordsActivity
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.am_i_pawned.AmIPawnedActivity
import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity
import landatro.device.manager.ui.app_lock.EditLockGroupActivity
import landatro.device.manager.ui.ear_proximity.EarProximityActivity
import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import landatro.device.manager.ui.hardware.HardwareTestActivity
import landatro.device.manager.ui.paused_apps.PausedAppActivity
import landatro.device.manager.ui.review_apps.ReviewAppsActivity
import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity
import landatro.device.manager.work_manager.Every30DaysWorker
import java.util.HashMap
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.Dispatchers
import app.passmanager.ui.PasswordListLoader
import app.model3.UsageEntry as ScreenUsageItem
import app.core.DiffCallback as ListDiffCallback
import app.files.FileItem
import app.appactions.RingtonePickerDialog as ResultFragment
import app.lock.AppLockHelper as LockIntentFactory
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import app.tasks2.SignalGenerator as AppLockGroupDaoImpl
import app.group.AppGroup as AppLockGroupModel
import app.model3.AlarmSettings as AntiTheftSettings
import app.model3.ContactFields as Contact
import app.model3.BackupSnapshot as ContactWithAllDetails
import notification.NotificationHelper
import appinfo.AppExplanation as PrivacyReport
import appinfo.ExplainCardView as ReportRenderer
import appinfo.Section as ReportSection
import response.ApiResponse as Resource
import response.ResultStatus as Status
import app.state.StateController
import response.ApiResponse
import response.ResultStatus
import androidx.room.RoomSQLiteQuery
import app.ui3.SortComparator as AppComparator
import screens.AppScreenUsageFragment
import screens.FilterListFragment
import app.ui3.AppListFragment2 as SearchListFragment
import screens.StorageFragment
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import text.StringHelper
import timeformat.RelativeTime
import app.provider.DependencyFactory
import app.util3.AppUtils as FileUtils
import watchers.SearchWatcher

/**
 * Single-argument callback whose body is selected by [kind]; [target] is the object that body works on.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Picks the branch by kind alone. Kinds 6 and 7, negative kinds, and any kind above 28 all
     * fall to the final else branch, which treats the target as a HardwareTestActivity. Database
     * kinds return their row lists and most screen kinds return Unit. Kinds 14, 16, 24 and 28
     * return a string or a list that the caller uses.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // The argument must be an open connection. The target supplies the eight relation
                // loaders that fill the per-contact lists.
                val driver = p as SQLiteConnection
                val target = target as ContactsRelationLoader
                // The rows come out sorted by name, and the result list keeps that order because
                // rows are appended in the order the statement steps.
                val stmt = driver.prepare("SELECT * FROM contacts order by name")
                try {
                    // Each lookup throws if the named column is missing from the contacts table,
                    // so a schema without any of these columns fails before any row is read.
                    val idIndex = getColumnIndexOrThrow(stmt, "id")
                    val phoneNoListIndex = getColumnIndexOrThrow(stmt, "phoneNo")
                    val lookUPKeyIndex = getColumnIndexOrThrow(stmt, "lookUPKey")
                    val phoneIdListIndex = getColumnIndexOrThrow(stmt, "phoneId")
                    val emailIdListIndex = getColumnIndexOrThrow(stmt, "email")
                    val emailTypeListIndex = getColumnIndexOrThrow(stmt, "emailType")
                    val photoUriListIndex = getColumnIndexOrThrow(stmt, "photoUri")
                    val nameListIndex = getColumnIndexOrThrow(stmt, "name")
                    val nameRawListIndex = getColumnIndexOrThrow(stmt, "rawId")
                    val phoneticNameIndex = getColumnIndexOrThrow(stmt, "phoneticName")
                    val sipAddressIndex = getColumnIndexOrThrow(stmt, "sipAddress")
                    val nicNameIndex = getColumnIndexOrThrow(stmt, "nickName")
                    val contactTypeIndex = getColumnIndexOrThrow(stmt, "contactType")
                    val headerEmailIdDuplicateIndex = getColumnIndexOrThrow(stmt, "headerEmailIdDuplicate")
                    val headerIdIndex = getColumnIndexOrThrow(stmt, "headerId")
                    val headerBatchIndex = getColumnIndexOrThrow(stmt, "batchID")
                    val headerIdDuplicateIndex = getColumnIndexOrThrow(stmt, "headerIdDuplicate")
                    val lastTimeContactedIndex = getColumnIndexOrThrow(stmt, "lastTimeContacted")
                    val unusedContactHeaderIdIndex = getColumnIndexOrThrow(stmt, "unusedContactHeaderId")
                    val versionColumnIndex = getColumnIndexOrThrow(stmt, "version")
                    val itemColumnIndex = getColumnIndexOrThrow(stmt, "itemColor")
                    val setColumnIndex = getColumnIndexOrThrow(stmt, "setColor")
                    val isSelectedIndex = getColumnIndexOrThrow(stmt, "isSelected")
                    val photoDataIndex = getColumnIndexOrThrow(stmt, "photoData")

                    // Eight maps keyed by contact id, one for each related collection. Each map
                    // starts empty and gets one empty list per distinct id during the first pass.
                    val _collectionPhoneNo = HashMap<String, ArrayList<Any>>(0)
                    val _collectionEmail = HashMap<String, ArrayList<Any>>(0)
                    val _collectionAddressModel =
                        HashMap<String, ArrayList<Any>>(0)
                    val _collectionEvent = HashMap<String, ArrayList<Any>>(0)
                    val _collectionInstantMessages =
                        HashMap<String, ArrayList<Any>>(0)
                    val _collectionRelation = HashMap<String, ArrayList<Any>>(0)
                    val _collectionGroupMembershipItems =
                        HashMap<String, ArrayList<Any>>(0)
                    val _collectionWebSite = HashMap<String, ArrayList<Any>>(0)
                    // First pass: it only collects keys. For every row it registers an empty list
                    // under the row's id in all eight maps, so the loaders know which contacts to
                    // fetch for.
                    while (stmt.step()) {
                        val _tmpKey: String?
                        _tmpKey = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        // A row whose id is NULL is skipped here and gets no entry in any map.
                        if (_tmpKey != null) {
                            // When the same id appears twice, the first list is kept and no second
                            // list is made, so both rows later share one list.
                            if (!_collectionPhoneNo.containsKey(_tmpKey)) {
                                _collectionPhoneNo[_tmpKey] = ArrayList()
                            }
                        }
                        val _tmpKey_1: String?
                        _tmpKey_1 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_1 != null) {
                            if (!_collectionEmail.containsKey(_tmpKey_1)) {
                                _collectionEmail[_tmpKey_1] = ArrayList()
                            }
                        }
                        val _tmpKey_2: String?
                        _tmpKey_2 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_2 != null) {
                            if (!_collectionAddressModel.containsKey(_tmpKey_2)) {
                                _collectionAddressModel[_tmpKey_2] = ArrayList()
                            }
                        }
                        val _tmpKey_3: String?
                        _tmpKey_3 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_3 != null) {
                            if (!_collectionEvent.containsKey(_tmpKey_3)) {
                                _collectionEvent[_tmpKey_3] = ArrayList()
                            }
                        }
                        val _tmpKey_4: String?
                        _tmpKey_4 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_4 != null) {
                            if (!_collectionInstantMessages.containsKey(_tmpKey_4)) {
                                _collectionInstantMessages[_tmpKey_4] = ArrayList()
                            }
                        }
                        val _tmpKey_5: String?
                        _tmpKey_5 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_5 != null) {
                            if (!_collectionRelation.containsKey(_tmpKey_5)) {
                                _collectionRelation[_tmpKey_5] = ArrayList()
                            }
                        }
                        val _tmpKey_6: String?
                        _tmpKey_6 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_6 != null) {
                            if (!_collectionGroupMembershipItems.containsKey(_tmpKey_6)) {
                                _collectionGroupMembershipItems[_tmpKey_6] = ArrayList()
                            }
                        }
                        val _tmpKey_7: String?
                        _tmpKey_7 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        if (_tmpKey_7 != null) {
                            if (!_collectionWebSite.containsKey(_tmpKey_7)) {
                                _collectionWebSite[_tmpKey_7] = ArrayList()
                            }
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again from the
                    // start. It must come after the key pass; without it the second loop would
                    // find no rows.
                    stmt.reset()
                    // The loaders run between the two passes and are expected to append related
                    // rows into the lists already stored under each id. The second pass then picks
                    // up those filled lists by reference.
                    target.loadTelephones(driver, _collectionPhoneNo)
                    target.loadEmails(driver, _collectionEmail)
                    target.loadAddresses(driver, _collectionAddressModel)
                    target.loadEvents(driver, _collectionEvent)
                    target.loadImMessages(driver, _collectionInstantMessages)
                    target.loadRelationships(driver, _collectionRelation)
                    target.loadAccounts(driver, _collectionGroupMembershipItems)
                    target.loadOrganizations(driver, _collectionWebSite)
                    // Second pass: one Contact and one wrapper object are built per row, in the
                    // same name order as the query.
                    val _result = ArrayList<ContactWithAllDetails>()
                    while (stmt.step()) {
                        val _tmpContact: Contact
                        _tmpContact = Contact()
                        val _tmp: String?
                        if (stmt.isNull(idIndex)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(idIndex)
                        }
                        // The not-null assertion throws a NullPointerException when the id column
                        // is NULL. The same holds for every text column below that uses this
                        // pattern, so each of those columns must be non-NULL in every row.
                        _tmpContact.id = _tmp!!
                        val _tmp_1: String?
                        if (stmt.isNull(phoneNoListIndex)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = stmt.getText(phoneNoListIndex)
                        }
                        _tmpContact.phoneNumber = _tmp_1!!
                        val _tmp_2: String?
                        if (stmt.isNull(lookUPKeyIndex)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = stmt.getText(lookUPKeyIndex)
                        }
                        _tmpContact.lookUPKey = _tmp_2!!
                        val _tmp_3: String?
                        if (stmt.isNull(phoneIdListIndex)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = stmt.getText(phoneIdListIndex)
                        }
                        _tmpContact.phoneId = _tmp_3!!
                        val _tmp_4: String?
                        if (stmt.isNull(emailIdListIndex)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = stmt.getText(emailIdListIndex)
                        }
                        _tmpContact.email = _tmp_4!!
                        val _tmp_5: String?
                        if (stmt.isNull(emailTypeListIndex)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = stmt.getText(emailTypeListIndex)
                        }
                        _tmpContact.emailType = _tmp_5!!
                        val _tmp_6: String?
                        if (stmt.isNull(photoUriListIndex)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = stmt.getText(photoUriListIndex)
                        }
                        _tmpContact.photoUri = _tmp_6!!
                        val _tmp_7: String?
                        if (stmt.isNull(nameListIndex)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = stmt.getText(nameListIndex)
                        }
                        _tmpContact.name = _tmp_7!!
                        val _tmp_8: String?
                        if (stmt.isNull(nameRawListIndex)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = stmt.getText(nameRawListIndex)
                        }
                        _tmpContact.rawId = _tmp_8!!
                        val _tmp_9: String?
                        if (stmt.isNull(phoneticNameIndex)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = stmt.getText(phoneticNameIndex)
                        }
                        _tmpContact.phoneticName = _tmp_9!!
                        val _tmp_10: String?
                        if (stmt.isNull(sipAddressIndex)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = stmt.getText(sipAddressIndex)
                        }
                        _tmpContact.sipAddress = _tmp_10!!
                        val _tmp_11: String?
                        if (stmt.isNull(nicNameIndex)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = stmt.getText(nicNameIndex)
                        }
                        _tmpContact.nickName = _tmp_11!!
                        val _tmp_12: String?
                        if (stmt.isNull(contactTypeIndex)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = stmt.getText(contactTypeIndex)
                        }
                        _tmpContact.contactType = _tmp_12!!
                        // The header, duplicate, time and id counters are read straight as longs
                        // without a NULL check.
                        val _tmp_13: Long
                        _tmp_13 = stmt.getLong(headerEmailIdDuplicateIndex)
                        _tmpContact.headerEmailIdDuplicate = _tmp_13
                        val _tmp_14: Long
                        _tmp_14 = stmt.getLong(headerIdIndex)
                        _tmpContact.headerId = _tmp_14
                        val _tmp_15: String?
                        if (stmt.isNull(headerBatchIndex)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = stmt.getText(headerBatchIndex)
                        }
                        _tmpContact.batchID = _tmp_15!!
                        val _tmp_16: Long
                        _tmp_16 = stmt.getLong(headerIdDuplicateIndex)
                        _tmpContact.headerIdDuplicate = _tmp_16
                        val _tmp_17: Long
                        _tmp_17 = stmt.getLong(lastTimeContactedIndex)
                        _tmpContact.lastTimeContacted = _tmp_17
                        val _tmp_18: Long
                        _tmp_18 = stmt.getLong(unusedContactHeaderIdIndex)
                        _tmpContact.unusedContactHeaderId = _tmp_18
                        val _tmp_19: Int
                        // The stored long is narrowed to Int. Values within the Int range are
                        // unchanged.
                        _tmp_19 = stmt.getLong(versionColumnIndex).toInt()
                        _tmpContact.version = _tmp_19
                        val _tmp_20: Int
                        _tmp_20 = stmt.getLong(itemColumnIndex).toInt()
                        _tmpContact.itemColor = _tmp_20
                        val _tmp_21: Boolean
                        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                        // isSelected below follows the same rule.
                        _tmp_21 = stmt.getLong(setColumnIndex).toInt() != 0
                        _tmpContact.setColor = _tmp_21
                        val _tmp_22: Boolean
                        _tmp_22 = stmt.getLong(isSelectedIndex).toInt() != 0
                        _tmpContact.isSelected = _tmp_22
                        // photoData is the only field that keeps a NULL as null rather than
                        // throwing.
                        val _tmp_23: ByteArray?
                        if (stmt.isNull(photoDataIndex)) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = stmt.getBlob(photoDataIndex)
                        }
                        _tmpContact.photoData = _tmp_23
                        val _tmpPhoneNoCollection: ArrayList<Any>?
                        val _tmpKey_8: String?
                        _tmpKey_8 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        // Every non-null id was registered in the first pass, so the map lookup
                        // finds its list. The empty-list branch for a NULL id cannot be reached in
                        // this loop, because a NULL id has already thrown above. The same shape
                        // repeats for the other seven collections.
                        _tmpPhoneNoCollection = if (_tmpKey_8 != null) {
                            _collectionPhoneNo[_tmpKey_8]
                        } else {
                            ArrayList()
                        }
                        val _tmpEmailCollection: ArrayList<Any>?
                        val _tmpKey_9: String?
                        _tmpKey_9 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpEmailCollection = if (_tmpKey_9 != null) {
                            _collectionEmail[_tmpKey_9]
                        } else {
                            ArrayList()
                        }
                        val _tmpAddressModelCollection: ArrayList<Any>?
                        val _tmpKey_10: String?
                        _tmpKey_10 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpAddressModelCollection = if (_tmpKey_10 != null) {
                            _collectionAddressModel[_tmpKey_10]
                        } else {
                            ArrayList()
                        }
                        val _tmpEventCollection: ArrayList<Any>?
                        val _tmpKey_11: String?
                        _tmpKey_11 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpEventCollection = if (_tmpKey_11 != null) {
                            _collectionEvent[_tmpKey_11]
                        } else {
                            ArrayList()
                        }
                        val _tmpInstantMessagesCollection: ArrayList<Any>?
                        val _tmpKey_12: String?
                        _tmpKey_12 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpInstantMessagesCollection = if (_tmpKey_12 != null) {
                            _collectionInstantMessages[_tmpKey_12]
                        } else {
                            ArrayList()
                        }
                        val _tmpRelationCollection: ArrayList<Any>?
                        val _tmpKey_13: String?
                        _tmpKey_13 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpRelationCollection = if (_tmpKey_13 != null) {
                            _collectionRelation[_tmpKey_13]
                        } else {
                            ArrayList()
                        }
                        val _tmpGroupMembershipItemsCollection:
                                ArrayList<Any>?
                        val _tmpKey_14: String?
                        _tmpKey_14 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpGroupMembershipItemsCollection = if (_tmpKey_14 != null) {
                            _collectionGroupMembershipItems[_tmpKey_14]
                        } else {
                            ArrayList()
                        }
                        val _tmpWebSiteCollection: ArrayList<Any>?
                        val _tmpKey_15: String?
                        _tmpKey_15 = if (stmt.isNull(idIndex)) {
                            null
                        } else {
                            stmt.getText(idIndex)
                        }
                        _tmpWebSiteCollection = if (_tmpKey_15 != null) {
                            _collectionWebSite[_tmpKey_15]
                        } else {
                            ArrayList()
                        }
                        // The eight collections are attached in a fixed order. Phone numbers go to
                        // apks, emails to archives, addresses to videos, events to documents,
                        // instant messages to recentFiles, relations to downloads, group
                        // memberships to hiddenFiles and websites to audios.
                        val _item: ContactWithAllDetails
                        _item = ContactWithAllDetails()
                        _item.profile = _tmpContact
                        _item.apks = _tmpPhoneNoCollection!!
                        _item.archives = _tmpEmailCollection!!
                        _item.videos = _tmpAddressModelCollection!!
                        _item.documents = _tmpEventCollection!!
                        _item.recentFiles = _tmpInstantMessagesCollection!!
                        _item.downloads = _tmpRelationCollection!!
                        _item.hiddenFiles = _tmpGroupMembershipItemsCollection!!
                        _item.audios = _tmpWebSiteCollection!!
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed whether the loops finish or throw, so a NULL-column
                    // exception does not leak it.
                    stmt.close()
                }
            }
            1 -> {
                // The bundle is cast but never read, and the paused-apps screen finishes on any
                // call, including a null argument.
                val bundle = p as Bundle?
                val this_ = target as PausedAppActivity
                this_.finish()
                Unit
            }
            2 -> {
                // A null response throws at the assertion below. A non-null one is handed to the
                // screen's state controller through the update extension, which calls setData.
                val appSelection = p as Resource<*>?
                val this_ = target as ReviewAppsActivity
                val value_ = this_.resultData.value as StateController
                value_.update(appSelection!!)
                Unit
            }
            3 -> {
                // A null value is treated as 0, and anything at or below 0 finishes the screen.
                val milliseconds = p as Long?
                val safeMillis = milliseconds ?: 0L
                val this_ = target as MilaRelModeActivity
                if (safeMillis <= 0) {
                    this_.finish()
                }
                // The timer text is still written after finish is called, because the branch above
                // does not return. With 125 the text is 125 / 60 = 2 and 125 % 60 = 5, giving
                // "02:05".
                val binding = this_.requireBinding()
                val totalSeconds = milliseconds ?: 0L
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                binding.timerText.text = String.format("%02d:%02d", minutes, seconds)
                Unit
            }
            4 -> {
                // Same flow as kind 2, but the target is the dialog and its controller comes from
                // adapterHolder.
                val appSelection = p as Resource<*>?
                val this_ = target as ResultFragment
                val value_ = this_.resultData.value as StateController
                value_.update(appSelection!!)
                Unit
            }
            5 -> {
                // The bundle is unused. Any call closes the usage-limit screen.
                val bundle = p as Bundle?
                val this_ = target as AppUsageLimitActivity
                this_.finish()
                Unit
            }
            8 -> {
                // The connection only has to pass the cast and is not otherwise used. The factory
                // is invoked once per call and its result is discarded.
                p as SQLiteConnection
                val this_ = target as DependencyFactory<*>
                this_.invoke()
                Unit
            }
            // The target here is another dispatcher. The raw statement is forwarded to it, so
            // the nested dispatcher's kind decides what
            // happens to it.
            9 -> {
                val cursor = p as SQLiteStatement
                val typedValue = cursor
                val this_ = target as LambdaDispatcher
                this_.invoke(typedValue)
                Unit
            }
            10 -> {
                // Binds every query argument to the statement by its recorded type.
                val cursor = p as SQLiteStatement
                // The argument must be the statement that was prepared for this query.
                val this_ = target as RoomSQLiteQuery
                this_.bindTo(cursor)
                Unit
            }
            11 -> {
                val driver = p as SQLiteConnection
                // The target provides the converter that turns the stored apps text into a list of
                // strings.
                val target = target as AppLockGroupDaoImpl

                // Reads every lock group in table order with no filter, so an empty table yields
                // an empty list.
                var stmt = driver.prepare("select * from AppLockGroupModel")
                try {

                    val group_idColumnIndex = getColumnIndexOrThrow(stmt, "group_id")
                    val group_nameColumnIndex = getColumnIndexOrThrow(stmt, "group_name")
                    val category_idColumnIndex = getColumnIndexOrThrow(stmt, "category_id")
                    val appsColumnIndex = getColumnIndexOrThrow(stmt, "apps")
                    val _result = ArrayList<AppLockGroupModel>()
                    // One model per row. Group id, name and category may each be NULL and are
                    // passed through as null.
                    while (stmt.step()) {
                        val _item: AppLockGroupModel
                        val _tmpGroup_id: String?
                        if (stmt.isNull(group_idColumnIndex)) {
                            _tmpGroup_id = null
                        } else {
                            _tmpGroup_id = stmt.getText(group_idColumnIndex)
                        }
                        val _tmpGroup_name: String?
                        if (stmt.isNull(group_nameColumnIndex)) {
                            _tmpGroup_name = null
                        } else {
                            _tmpGroup_name = stmt.getText(group_nameColumnIndex)
                        }
                        val _tmpCategory_id: Int?
                        if (stmt.isNull(category_idColumnIndex)) {
                            _tmpCategory_id = null
                        } else {
                            // category_id is narrowed from long to Int.
                            _tmpCategory_id = stmt.getLong(category_idColumnIndex).toInt()
                        }
                        _item = AppLockGroupModel(
                            _tmpGroup_id,
                            _tmpGroup_name,
                            _tmpCategory_id,
                        )
                        val _tmpApps: String?
                        if (stmt.isNull(appsColumnIndex)) {
                            _tmpApps = null
                        } else {
                            _tmpApps = stmt.getText(appsColumnIndex)
                        }
                        // The apps text, possibly null, goes through the converter's parseList.
                        // The result is cast to a list of strings, so a converter returning any
                        // other type fails at this line.
                        _item.apps = target.converter.toList(_tmpApps)
                        _result.add(_item)
                    }

                    _result
                } finally {
                    stmt.close()
                }
            }
            12 -> {
                // Performs the same read as kind 11 with the same column handling; only the
                // variable names differ.
                val connection = p as SQLiteConnection
                val target = target as AppLockGroupDaoImpl

                // The SQL and the row mapping match kind 11 exactly, so a change to one should be
                // made to both.
                val stmt = connection.prepare("select * from AppLockGroupModel")
                try {
                    val group_idColumnIndex = getColumnIndexOrThrow(stmt, "group_id")
                    val group_nameColumnIndex = getColumnIndexOrThrow(stmt, "group_name")
                    val category_idColumnIndex = getColumnIndexOrThrow(stmt, "category_id")
                    val appsColumnIndex = getColumnIndexOrThrow(stmt, "apps")
                    val _result = ArrayList<AppLockGroupModel>()
                    while (stmt.step()) {
                        val _item: AppLockGroupModel
                        val _tmpGroup_id: String?
                        if (stmt.isNull(group_idColumnIndex)) {
                            _tmpGroup_id = null
                        } else {
                            _tmpGroup_id = stmt.getText(group_idColumnIndex)
                        }
                        val _tmpGroup_name: String?
                        if (stmt.isNull(group_nameColumnIndex)) {
                            _tmpGroup_name = null
                        } else {
                            _tmpGroup_name = stmt.getText(group_nameColumnIndex)
                        }
                        val _tmpCategory_id: Int?
                        if (stmt.isNull(category_idColumnIndex)) {
                            _tmpCategory_id = null
                        } else {
                            _tmpCategory_id = stmt.getLong(category_idColumnIndex).toInt()
                        }
                        _item = AppLockGroupModel(
                            _tmpGroup_id,
                            _tmpGroup_name,
                            _tmpCategory_id,
                        )
                        val _tmpApps: String?
                        if (stmt.isNull(appsColumnIndex)) {
                            _tmpApps = null
                        } else {
                            _tmpApps = stmt.getText(appsColumnIndex)
                        }
                        _item.apps = target.converter.toList(_tmpApps)
                        _result.add(_item)
                    }

                    _result
                } finally {
                    stmt.close()
                }
            }

            13 -> {
                // The argument must be a non-null Double. Only a value of 1.0 or more, such as 1.0
                // itself, triggers the notification; 0.99 does nothing.
                val fraction = p as Double
                if (fraction >= 1.0) {
                    val this_ = target as Every30DaysWorker
                    // The tap target is the duplicate-file screen.
                    val notifyIntent = Intent(this_.context, DuplicateFileActivity::class.java)
                    val context = this_.context
                    val builder = TaskStackBuilder.create(context)
                    // addNextIntentWithParentStack puts the target's declared parent activities
                    // under it, so Back from the notification returns through the parents rather
                    // than leaving the app.
                    builder.addNextIntentWithParentStack(notifyIntent)
                    // Request code 0 is used on every call, so repeated runs reuse the same
                    // PendingIntent slot.
                    val pendingIntent = builder.getPendingIntent(0, 134217728)
                    val notificationHelper = NotificationHelper(context)
                    notificationHelper.show(
                        title = "Duplicate files",
                        description = "There are duplicate files found on your phone. Clean now!",
                        pendingIntent = pendingIntent,
                    )
                }
                Unit
            }
            14 -> {
                // Gives the text for one element when a collection is turned into a string. An
                // element that is the collection itself prints as "(this Collection)", which stops
                // endless recursion. A null element gives "null".
                val collection = target as AbstractCollection<*>
                if (p === collection) "(this Collection)" else p.toString()
            }
            15 -> {
                // Only the list's size is used. For 3 entries the text reads "Private
                // Notifications from 3 Apps".
                val notifications = p as List<*>
                val this_ = target as MyNotificationListenerService
                val notificationManager = this_.myNotificationManager
                val str: String = "Private Notifications from " + notifications.size + " Apps"

                // The fixed id 10 makes each new call replace the same notification instead of
                // stacking new ones. Tapping it opens the unlock screen with type 4 through the
                // create extension.
                notificationManager.show(
                    description = str,
                    lockIntent = LockIntentFactory.create(this_.getApplicationContext(), 4, null),
                    id = 10,
                )
                Unit
            }
            16 -> {
                // Each FileItem's file path becomes a content Uri under the given authority. The
                // returned list keeps the input order and has the same size.
                val uriList = p as ArrayList<FileItem>
                val this_ = target as AdvancedSearchedDataActivity
                val contentUris = uriList.map {
                    val context = this_.activityContext!!
                    // FileProvider throws IllegalArgumentException for a file outside the paths
                    // configured for that authority, which fails the whole mapping.
                    FileProvider.getUriForFile(
                        context,
                        "landatro.device.manager.com.vansuita.pickimage.provider",
                        File(it.path)
                    )
                }
                contentUris
            }
            17 -> {
                // A null report throws right away. createdDate is the single "now" used for every
                // relative time below, so all sections measure from the same instant.
                val report = (p as PrivacyReport?)!!
                val createdDate = System.currentTimeMillis()
                val this_ = target as ReportRenderer
                val view = this_.linesContainer
                // The container is cleared first so every call rebuilds the whole report, and
                // repeated calls do not add duplicate lines.
                view.removeAllViews()
                val context = this_.context
                val hasPermission = report.hasUsageAccess
                // Without usage access, one highlighted warning line is added and the usage,
                // focus, bedtime and lock sections are all skipped. The privacy section is still
                // built.
                if (!hasPermission) {
                    view.addView(this_.createLine(context.getString(2131952388), true))
                }
                val res = context.resources
                val dateFormat = DateFormat.getDateTimeInstance(
                    DateFormat.MEDIUM, DateFormat.SHORT
                )
                val sections = ArrayList<ReportSection>()
                if (hasPermission) {
                    val appUsageTitle = res.getString(2131952375)
                    val usageItems = report.appGroups
                    // Each app group is mapped by enum ordinal to a string resource. An ordinal
                    // beyond 12 throws NoWhenBranchMatchedException. An empty list is replaced by
                    // a single fallback item.
                    val appUsageItems = usageItems.map {
                        res.getString(
                            when (it.ordinal) {
                                0 -> 2131952367
                                1 -> 2131952368
                                2 -> 2131952361
                                3 -> 2131952374
                                4 -> 2131952360
                                5 -> 2131952362
                                6 -> 2131952371
                                7 -> 2131952373
                                8 -> 2131952363
                                9 -> 2131952372
                                10 -> 2131952365
                                11 -> 2131952364
                                12 -> 2131952366
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    }.ifEmpty {
                        listOf(res.getString(2131952369))
                    }
                    // The insight note is kept only when there is at least one usage item. With
                    // none, the section shows just the fallback item and no note.
                    val usageInsight = res.getString(2131952370)
                        .takeUnless { usageItems.isEmpty() }
                    sections.add(
                        ReportSection(
                            appUsageTitle,
                            usageInsight,
                            appUsageItems
                        )
                    )
                    // A null focusStatus adds no focus section. Otherwise the section has one
                    // label chosen by mode ordinal, and any ordinal above 5 throws.
                    report.focusStatus?.let { focus ->
                        val title = res.getString(2131952439)
                        val label = when (focus.mode.ordinal) {
                            0 -> res.getString(2131952438)
                            // A null detail is formatted as an empty string rather than the text
                            // "null".
                            1 -> res.getString(2131952437, focus.detail.orEmpty())
                            2 -> res.getString(2131952434)
                            3 -> res.getString(2131952433)
                            // Mode 4 formats the detail into its string when one is present, and
                            // uses a plain string when the detail is null.
                            4 -> focus.detail?.let {
                                res.getString(2131952436, it)
                                    ?: res.getString(2131952435)
                            } ?: res.getString(2131952435)

                            5 -> res.getString(2131952440)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        sections.add(ReportSection(title, null, listOf(label)))
                    }
                    val bedtimeItems = mutableListOf<String>()
                    val bedtimeStart = report.bedtimeStart
                    // With no bedtime start the section has one item. With a start it has two
                    // items: the start, formatted as relative time plus a medium date and short
                    // time, then either an end item or a "no end" string.
                    if (bedtimeStart == null) {
                        bedtimeItems.add(res.getString(2131952447))
                    } else {
                        val startText = res.getString(
                            2131952444,
                            RelativeTime.format(res, bedtimeStart, createdDate),
                            dateFormat.format(Date(bedtimeStart))
                        )
                        bedtimeItems.add(startText)
                        val bedtimeEnd = report.bedtimeEnd
                        bedtimeItems.add(
                            if (bedtimeEnd == null) res.getString(2131952445) else
                                res.getString(
                                    2131952448,
                                    RelativeTime.format(res, bedtimeEnd, createdDate),
                                    dateFormat.format(Date(bedtimeEnd))
                                )
                        )
                    }
                    // The bedtime note appears only when a start time exists.
                    sections.add(ReportSection(
                        res.getString(2131952446),
                        res.getString(2131952443).takeIf { bedtimeStart != null },
                        bedtimeItems
                    ))
                    // Lock methods are listed independently, so a device can show several. The
                    // fallback item appears only when password, pattern and biometric are all
                    // false. Smart lock is added on its own and does not affect the fallback.
                    report.lockScreenInfo?.let {
                        val categories = mutableListOf<String>()
                        if (it.passwordLock) categories.add(res.getString(2131952382))
                        if (it.patternLock) categories.add(res.getString(2131952384))
                        if (it.biometricLock) categories.add(res.getString(2131952385))
                        if (!it.passwordLock && !it.patternLock && !it.biometricLock) categories.add(res.getString(2131952387))
                        if (it.smartLock) categories.add(res.getString(2131952383))
                        sections.add(ReportSection(res.getString(2131952386), null, categories))
                    }
                }
                val invasiveItems = mutableListOf<String>()
                // The invasive note picks one of two strings by the flagged flag and passes the
                // count as the format argument. A null invasiveInfo adds nothing here.
                report.invasiveInfo?.let {
                    val invasiveNote = res.getString(
                        if (!it.flagged) 2131952449 else 2131952450,
                        it.count
                    )
                    invasiveItems.add(invasiveNote)
                }
                val categories = report.signals
                // Each privacy signal maps by ordinal to a string resource, covering ordinals 0
                // through 27. Any higher ordinal throws.
                val categoryItems = categories.map {
                    res.getString(
                        when (it.ordinal) {
                            0 -> 2131952420
                            1 -> 2131952417
                            2 -> 2131952432
                            3 -> 2131952422
                            4 -> 2131952427
                            5 -> 2131952414
                            6 -> 2131952413
                            7 -> 2131952407
                            8 -> 2131952424
                            9 -> 2131952411
                            10 -> 2131952408
                            11 -> 2131952428
                            12 -> 2131952425
                            13 -> 2131952409
                            14 -> 2131952431
                            15 -> 2131952423
                            16 -> 2131952410
                            17 -> 2131952430
                            18 -> 2131952426
                            19 -> 2131952418
                            20 -> 2131952421
                            21 -> 2131952419
                            22 -> 2131952416
                            23 -> 2131952415
                            24 -> 2131952429
                            25 -> 2131952412
                            26 -> 2131952441
                            27 -> 2131952442
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
                // The invasive note, when present, stays first, and the signal lines follow it in
                // their original order.
                invasiveItems.addAll(categoryItems)

                val privacySummary = res.getString(2131952453)
                // As with usage, an empty privacy list shows one fallback item and drops the
                // insight note.
                val privacyItems = invasiveItems.ifEmpty {
                    listOf(res.getString(2131952451))
                }
                val privacyInsight = res.getString(2131952452).takeUnless {
                    invasiveItems.isEmpty()
                }
                sections.add(
                    ReportSection(
                        privacySummary,
                        privacyInsight,
                        privacyItems
                    )
                )
                // Each section is rendered in order as a styled title with size and top padding
                // from dimension resources, then one bulleted line per item, then the note as a
                // highlighted line if there is one.
                sections.forEach { section ->
                    val titleView = TextView(context, null, 0, 2132017473)
                    titleView.text = section.title
                    titleView.setTextSize(0, titleView.context.resources.getDimension(2131165732))
                    titleView.setPadding(
                        0, titleView.context.resources.getDimensionPixelSize(2131165364), 0, 0
                    )
                    view.addView(titleView)
                    section.items.forEach {
                        view.addView(this_.createLine("• $it", false))
                    }
                    section.note?.let {
                        view.addView(this_.createLine(it, true))
                    }
                }
                Unit
            }
            18 -> {
                // Null and 0.0 both leave the size text empty. Any other total is halved and
                // truncated: 3001.0 becomes 1500 before formatting.
                var formattedSize = ""
                val totalSize = p as Double?
                if (totalSize != null && totalSize != 0.0) {
                    val mergedSize = (totalSize!! / 2).toLong()
                    val formatted = FileUtils.formatFileSize(mergedSize)
                    formattedSize = formatted
                }
                val adapter = target as StorageFragment
                // The text is stored before updateViews, so the views read the new value when they
                // refresh.
                adapter.sizeText = formattedSize
                adapter.updateViews()
                Unit
            }
            19 -> {
                val filteredList = p as List<Nothing>
                val this_ = target as SearchListFragment
                // The item list is cleared and refilled in place, so the list object handed to
                // showItems is the fragment's own.
                this_.items.clear()
                val searchList = this_.items
                searchList.addAll(filteredList)
                this_.showItems(searchList)
                // A null search input throws here, after the list has already been shown. Each
                // call adds one more SearchWatcher of kind 4; earlier ones are not removed.
                val binding = this_.searchInput!!

                binding.addTextChangedListener(SearchWatcher(this_, 4))
                Unit
            }
            20 -> {
                val filteredList = p as List<Nothing>
                // Same refill as kind 19, but a null search bar is skipped instead of throwing.
                // Each call still adds another watcher, of kind 5.
                val this_ = target as FilterListFragment

                this_.items.clear()
                val searchList = this_.items
                searchList.addAll(filteredList)
                this_.showItems(searchList)
                val searchBar = this_.searchInput

                searchBar?.addTextChangedListener(SearchWatcher(this_, 5))
                Unit
            }
            21 -> {
                val newList = p as ArrayList<ScreenUsageItem>?
                val thisRef = target as AppScreenUsageFragment
                // The progress bar is hidden on every result. The empty view is shown for both
                // null and empty lists.
                val progressBar = thisRef.requireBinding().progressBar
                progressBar.visibility = View.GONE
                if (newList.isNullOrEmpty()) {
                    thisRef.requireBinding().emptyView.visibility = View.VISIBLE
                } else {
                    thisRef.requireBinding().emptyView.visibility = View.GONE
                }
                val adapter = thisRef.requireBinding().recyclerView.adapter
                if (adapter == null) {
                    // When no adapter is set yet, a new one is built from the list, and a null
                    // list throws at the assertion. An adapter of any other type is left
                    // untouched.
                    thisRef.requireBinding().recyclerView.adapter = AppScreenUsageAdapter(newList!!, thisRef)
                } else if (adapter is AppScreenUsageAdapter) {

                    adapter.let { typedAdapter ->
                        val currentList = typedAdapter.items
                        // The diff is computed against the current items before they are replaced,
                        // because DiffUtil needs both the old and the new contents. Clearing first
                        // would compare an empty list.
                        val diffResult =
                            DiffUtil.calculateDiff(
                                ListDiffCallback(
                                    currentList,
                                    newList!!
                                )
                            )
                        currentList.clear()
                        currentList.addAll(newList)
                        // Dispatching the diff makes the adapter animate only the changed rows
                        // instead of redrawing the whole list.
                        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(typedAdapter))
                    }
                }
                Unit
            }
            22 -> {
                val thisRef = target as AmIPawnedActivity
                // Each new answer of the breach check goes to the list's state controller.
                (thisRef.adapter.value as StateController).setData(p as ApiResponse<*>)
                Unit
            }
            23 -> {
                // The settings are bound to the layout first. When the stored ringtone title comes
                // back empty, the default ringtone's title and uri are filled in and saved through
                // the manager.
                val model = p as AntiTheftSettings
                val thisRef = target as AntiTheftSettingsActivity
                thisRef.binding.setSettings(model)
                if (StringHelper.safe(model.ringtoneTitle) == "") {
                    val ringtoneTitle = RingtoneManager.getRingtone(
                        thisRef.getAppContext(),
                        RingtoneManager.getDefaultUri(1)
                    ).getTitle(thisRef.getAppContext())
                    // The model is changed in place, so the activity below keeps the filled-in
                    // title and uri.
                    model.ringtoneTitle = ringtoneTitle
                    model.ringtoneUri = RingtoneManager.getDefaultUri(1).toString()
                    val managerObj = thisRef.manager.value as AntiTheftManager

                    managerObj.saveSettings(model)
                }

                // The settings are stored on the activity on every call, whether or not the
                // defaults were saved.
                thisRef.settings = model
                Unit
            }
            24 -> {
                val selectedAppsListForLock = p as List<AppsModel>
                // Marks each app as selected when the edited lock group's app list contains its
                // package name. With no lock group, every app is unchecked.
                selectedAppsListForLock.forEach {
                    val thisRef = target as EditLockGroupActivity
                    val checked: Boolean
                    val selectedList = thisRef.lockGroup?.apps
                    if (selectedList != null) {
                        checked = selectedList.contains(it.packageName)
                    } else {
                        checked = false
                    }
                    it.isSelected = checked
                    val mutableCheck = it.mutableCheck
                    val editApp = thisRef.lockGroup
                    // The value is set synchronously, so this runs on the main thread, unlike the
                    // posted update in kind 28.
                    mutableCheck.setValue(editApp?.apps?.contains(it.packageName) == true)
                }
                // Returns a new sorted copy built with comparator mode 15. The input list's own
                // order is not changed.
                ArrayList(selectedAppsListForLock.sortedWith(AppComparator(15)))
            }
            25 -> {
                val account = p as GoogleSignInAccount?
                if (account != null) {
                    val thisRef = target as BasePasswordActivity
                    thisRef.onAccountSignedIn()
                }
                Unit
            }
            26 -> {
                val list = p as List<Nothing>
                val thisRef = target as PasswordsActivity
                // Both lists are cleared before the loader starts. The loader then runs on the
                // Default dispatcher within the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed.
                thisRef.pendingList.clear()
                thisRef.passwordList.clear()
                thisRef.lifecycleScope.launch(
                    Dispatchers.Default,
                    block = PasswordListLoader(list, thisRef, null)
                )
                Unit
            }
            27 -> {
                val inProximity = p as Boolean
                // The colour resource is chosen by proximity state and resolved against the
                // activity each time.
                val colorRes = if (inProximity) 2131099737 else 2131100014
                val activity = target as EarProximityActivity
                activity.binding.toolbarContainer.setBackgroundColor(
                    ContextCompat.getColor(activity, colorRes)
                )
                Unit
            }
            28 -> {
                val selectedAppsListForLock = p as List<AppsModel>
                // Uses the same selection rule as kind 24, checked against the focus-mode app
                // group.
                selectedAppsListForLock.forEach {
                    val thisRef = target as AppsGroupActivity
                    val checked: Boolean
                    val selectedList = thisRef.appsGroup?.apps
                    if (selectedList != null) {
                        checked = selectedList.contains(it.packageName)
                    } else {
                        checked = false
                    }
                    it.isSelected = checked
                    val mutableCheck = it.mutableCheck
                    val editApp = thisRef.appsGroup
                    // Posted: the apps table is read off the main thread.
                    mutableCheck.postValue(editApp?.apps?.contains(it.packageName) == true)
                }
                // The sort uses comparator mode 19 and returns a new list.
                ArrayList(selectedAppsListForLock.sortedWith(AppComparator(19)))
            }
            else -> {
                // The argument must be a non-null list. A copy of it is wrapped as a successful
                // response with an empty message and passed to the test screen's state controller.
                val appSelection = p as List<*>
                val this_ = target as HardwareTestActivity
                val value_ = this_.adapter.value as StateController
                value_.setData(
                    ApiResponse(
                        status = ResultStatus.SUCCESS,
                        data = ArrayList(appSelection),
                        message = ""
                    )
                )
                Unit
            }
        }
    }
}

// The names kinds 11, 12 and 16 use for members their classes keep under other names: the lock
// group DAO keeps its list converter (a Converters) in an untyped field, and a file row keeps its File.
private fun Any?.toList(json: String?) = (this as converters.Converters).parseList(json) as List<String>
/**
 * Gives a FileItem the path used by kind 16, taken from its File.
 */
private val FileItem.path: String get() = file.path
/**
 * Kind 13 builds its intent and notification from the worker's application context.
 */
private val Every30DaysWorker.context get() = applicationContext
/**
 * Maps kind 13's named arguments onto showNotification, with the description passed as the
 * message.
 */
private fun NotificationHelper.show(title: String?, description: String?, pendingIntent: android.app.PendingIntent?) =
    showNotification(title = title, message = description, pendingIntent = pendingIntent)
/**
 * Kind 15's notification helper is the service's own notificationHelper.
 */
private val MyNotificationListenerService.myNotificationManager get() = notificationHelper
/**
 * The lock intent is cast to Intent, so passing any other non-null type throws ClassCastException.
 */
private fun NotificationHelper.show(description: String?, lockIntent: Any?, id: Int) =
    showNotification(message = description, intent = lockIntent as Intent?, notificationId = id)
// Kind 15's lock screen intent: the unlock screen (VerifyPassword) with the given type.
private fun LockIntentFactory.create(context: android.content.Context, type: Int?, extras: Bundle?) = createVerifyIntent(context, type, extras)
/**
 * The activity is itself the Context that FileProvider needs.
 */
private val AdvancedSearchedDataActivity.activityContext: android.content.Context get() = this
/**
 * Kind 24 reads the group's apps through lockGroupHelper, which may be null.
 */
private val EditLockGroupActivity.lockGroup get() = lockGroupHelper
/**
 * Kind 28 reads the group's apps through schedule, which may be null.
 */
private val AppsGroupActivity.appsGroup get() = schedule
/**
 * The cast lets kind 19 clear and refill allApps with elements of any type.
 */
private val SearchListFragment.items get() = allApps as ArrayList<Any?>
/**
 * Kind 19 shows the refilled list by rebuilding the adapter with it.
 */
private fun SearchListFragment.showItems(list: ArrayList<Any?>) = setupAdapter(list)
/**
 * Kind 2 gets its state controller from the lazy value held in adapterLazy.
 */
private val ReviewAppsActivity.resultData get() = adapterLazy
/**
 * Kind 4 gets its state controller from adapterHolder.
 */
private val ResultFragment.resultData get() = adapterHolder
/**
 * Kinds 2 and 4 pass their response straight to setData.
 */
private fun StateController.update(response: Resource<*>) = setData(response)
