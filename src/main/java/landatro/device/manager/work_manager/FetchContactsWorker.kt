package landatro.device.manager.work_manager

import android.content.Context
import androidx.room.RoomDatabase
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.AppPrefs
import app.core.StringUtils
import app.model3.BackupSnapshot
import app.work.ContactsPermissionCoroutine
import landatro.device.manager.application.AppController
import landatro.device.manager.room.contacts.ContactsDatabase

/**
 * Copies the device's contacts into the contacts database (WorkScheduler.scheduleFetchContacts,
 * unique work "FetchContactsWorker"). Each run reads every contact into [snapshots] under a fresh
 * batch key, [ownerKey], stores them, then removes the rows of earlier batches. Without
 * READ_CONTACTS the run fails before touching the database.
 */
class FetchContactsWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @JvmField
    val context: Context = context

    /** The application's contacts database, the one its repository observes. */
    @JvmField
    val contactsDatabase: ContactsDatabase =
        (context.applicationContext as AppController).contactsRepository.database

    /** The same database, where the run opens its transaction. */
    @JvmField
    val database: RoomDatabase = contactsDatabase

    /** Country code the phone numbers are normalised with. */
    @JvmField
    val saltProvider: AppPrefs = (context.applicationContext as AppController).prefs

    /** Batch key of this run; rows of any other batch are removed once this one is stored. */
    @JvmField
    val ownerKey: String = StringUtils.generateUuid()

    /** The contacts read in this run, one snapshot each. */
    @JvmField
    val snapshots = ArrayList<BackupSnapshot>()

    override suspend fun doWork(): Result = ContactsPermissionCoroutine(this)() as Result
}
