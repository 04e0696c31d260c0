/*
 * Runs one of three background jobs, chosen by the constructor: deleting every file listed by a
 * dialog, deleting one file or folder passed to execute, or writing a list of parsed vCard
 * contacts into the Android contacts provider. The mode, owner and payload set together decide how
 * each AsyncTask callback casts them. onPreExecute shows a progress dialog or bar, doInBackground
 * does the work and records the outcome in successCount, and onPostExecute reports that outcome in
 * a toast and refreshes the owner's list. The delete modes start successCount at 1 and use it as a
 * success flag; the import mode starts it at 0 and counts contacts.
 */
package app.contacts2

import android.app.ProgressDialog
import android.content.ContentProviderOperation
import android.os.AsyncTask
import android.provider.ContactsContract
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import app.databinding.FormInputBinding
import app.filebrowser.DisplayOptionsFragment
import app.filebrowser.FileBrowserFragment2
import app.filebrowser.FileBrowserFragment as FileRecyclerFragment
import app.model3.BackupSnapshot
import app.model3.ContactFields
import app.contacts2.FileListFragment as DeleteFileDialog
import app.model.AddressEntity
import app.model.AppRecord
import app.model.BackupRecord
import app.model.ContactRecord
import app.model.FileRecord
import app.model.MediaRecord
import app.model.ProfileRecord
import landatro.device.manager.R
import landatro.device.manager.activity.ExtractVcfActivity
import java.io.File

// Modes 0 and 1 delete files, mode 2 writes parsed vCard contacts into the contacts provider
class ContactsImportTask : AsyncTask<Any, Void, Void> {

    /**
     * Set only by the constructors: 0 for BatchActionDialog, 1 for the file list dialog, 2 for the
     * extract activity. Every callback branches on it.
     */
    val mode      :Int
    /**
     * The UI that started the task; each callback casts it back to the type that matches mode.
     */
    val owner     :Any
    /**
     * In modes 0 and 1, a ProgressDialog created on the owner's activity, so onPreExecute can show
     * it and onPostExecute can dismiss it. In mode 2, the list of contacts to import.
     */
    val payload   :Any?
    var  successCount   :Int = 1

    /**
     * Batch delete: doInBackground ignores its arguments and deletes each entry in the dialog's
     * fileItems.
     */
    constructor(fragment: BatchActionDialog) {
        mode      = 0
        owner     = fragment
        payload   = ProgressDialog(fragment.requireActivity())
        fragment.requireActivity().applicationContext
    }

    /**
     * Single delete: the file or folder to remove is the first argument given to execute, which
     * doInBackground reads as params[0].
     */
    constructor(fragment: DeleteFileDialog) {
        mode      = 1
        owner     = fragment
        payload   = ProgressDialog(fragment.requireActivity())
    }

    /**
     * Import: successCount is reset to 0 because here it counts contacts written. onPostExecute
     * compares it with the size of snapshots to choose its toast.
     */
    constructor(activity: ExtractVcfActivity, snapshots: ArrayList<*>) {
        mode      = 2
        owner     = activity
        payload   = snapshots
        successCount = 0
    }

    /**
     * Runs off the main thread and returns nothing. Results are left in successCount, which
     * onPostExecute reads after this returns.
     */
    override fun doInBackground(vararg params: Any?): Void? {
        when (mode) {

            0 -> {
                params as Array<Void>
                val f = owner as BatchActionDialog
                // Items are deleted in turn; once one delete fails successCount stays 0, but the
                // later items are still attempted.
                for (i in f.fileItems) {
                    deleteRecursive(i.file)
                }
            }

            1 -> {
                params as Array<File>
                // params[0] must be a File; calling execute with no argument throws an index error
                // on the background thread.
                deleteRecursive(params[0])
            }

            else -> {
                params as Array<Void>
                val snapshot = payload as ArrayList<BackupSnapshot>
                val context = owner as ExtractVcfActivity
                // An empty list writes nothing and leaves successCount at 0.
                if (snapshot.isNotEmpty()) {
                    for (model in snapshot) {
                        // Each contact is read through the private extension properties at the end
                        // of the file. They map the snapshot's lists and records onto phone,
                        // email, account and other contact fields.
                        val r: ContactFields = model.details
                        val name = r.displayName
                        val phones = model.phones
                        val emails = model.emails
                        val accounts = model.accounts
                        val websites = model.websites
                        val ims = model.ims
                        val events = model.events
                        val organizations = model.organizations
                        val addresses = model.addresses
                        val photoData = r.photo
                        val initialCount = ExtractVcfActivity.INITIAL_COUNT

                        try {
                            // Each contact gets its own batch, so a contact that throws does not
                            // stop the others from being written.
                            val ops = ArrayList<ContentProviderOperation>()
                            // The list is still empty here, so this is 0. Every data row below
                            // back-references index 0, the result of the first raw contact insert
                            // in the batch.
                            val rawContactInsertIndex = ops.size
                            // Inserts one raw contact per account, with the record's body as
                            // account type and its title as account name. With no accounts, a
                            // single raw contact with null account type and name is inserted.
                            if (accounts.isNotEmpty()) {
                                for (a in accounts) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, a.body)
                                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, a.title)
                                            .build()
                                    )
                                }
                            } else {
                                ops.add(
                                    ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                                        .build()
                                )
                            }
                            // A null name becomes an empty string. A blank name or "#" gets no
                            // StructuredName row, and a name that passes is written untrimmed, so
                            // "  Ann " passes the check and is stored as "  Ann ".
                            val displayNameOrEmpty = name?.trim().orEmpty()
                            if (displayNameOrEmpty.isNotEmpty() && displayNameOrEmpty != "#") {
                                ops.add(
                                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValueBackReference(
                                            ContactsContract.Data.RAW_CONTACT_ID,
                                            rawContactInsertIndex
                                        )
                                        .withValue(
                                            ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                                        )
                                        .withValue(
                                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                            name
                                        )
                                        .build()
                                )
                            }
                            // Each phone becomes its own Phone row with its number and type; an
                            // empty list adds none.
                            if (phones.isNotEmpty()) {
                                for (i in phones.indices) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                                phones[i].number
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                                phones[i].type
                                            )
                                            .build()
                                    )
                                }
                            }
                            // When the photo value is null or empty, no Photo row is added.
                            if (photoData != null && photoData.isNotEmpty()) {
                                ops.add(
                                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValueBackReference(
                                            ContactsContract.Data.RAW_CONTACT_ID,
                                            rawContactInsertIndex
                                        )
                                        .withValue(
                                            ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                                        )
                                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photoData)
                                        .build()
                                )
                            }
                            // Each email becomes an Email row with its address and type.
                            if (emails.isNotEmpty()) {
                                for (i in emails.indices) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Email.ADDRESS,
                                                emails[i].address
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Email.TYPE,
                                                emails[i].type
                                            )
                                            .build()
                                    )
                                }
                            }
                            // Websites, IMs, events, organizations and addresses are checked for
                            // null before iterating. Each element becomes one row of its kind.
                            if (websites != null && websites.isNotEmpty()) {
                                for (wUrl in websites) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Website.URL,
                                                wUrl
                                            )
                                            .build()
                                    )
                                }
                            }
                            if (ims != null && ims.isNotEmpty()) {
                                for (im in ims) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Im.DATA,
                                                im.value
                                            )
                                            .withValue(ContactsContract.CommonDataKinds.Im.TYPE, im.type)
                                            .build()
                                    )
                                }
                            }
                            // Event rows store each record's start date and type as given; no date
                            // is parsed here.
                            if (events != null && events.isNotEmpty()) {
                                for (ev in events) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Event.START_DATE,
                                                ev.startDate
                                            )
                                            .withValue(ContactsContract.CommonDataKinds.Event.TYPE, ev.type)
                                            .build()
                                    )
                                }
                            }
                            // Organization rows take the company and title from each record.
                            if (organizations != null && organizations.isNotEmpty()) {
                                for (o in organizations) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Organization.COMPANY,
                                                o.company
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.Organization.TITLE,
                                                o.organizationTitle
                                            )
                                            .build()
                                    )
                                }
                            }
                            // Each address writes its street, postcode, country, city and type as
                            // one StructuredPostal row.
                            if (addresses != null && addresses.isNotEmpty()) {
                                for (addr in addresses) {
                                    ops.add(
                                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValueBackReference(
                                                ContactsContract.Data.RAW_CONTACT_ID,
                                                rawContactInsertIndex
                                            )
                                            .withValue(
                                                ContactsContract.Data.MIMETYPE,
                                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                                                addr.street
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                                                addr.postcode
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                                                addr.country
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                                                addr.city
                                            )
                                            .withValue(
                                                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                                addr.type
                                            )
                                            .build()
                                    )
                                }
                            }
                            // applyBatch runs the operations in list order, which is why the raw
                            // contact inserts come first: back-references resolve only to results
                            // of earlier operations.
                            context.contentResolver.applyBatch(
                                ContactsContract.AUTHORITY,
                                ops
                            )
                        } catch (e: Exception) {
                            // Any exception while building or applying the batch moves on to the
                            // next contact without counting this one.
                            continue
                        }
                        // only contacts written without an error are counted
                        successCount++
                    }
                }
            }
        }
        return  null
    }

    /**
     * Runs on the main thread before doInBackground.
     */
    override fun onPreExecute() {
        when (mode) {

            0 -> {
                val progressDialog = payload as ProgressDialog
                progressDialog.setMessage(
                    (owner as BatchActionDialog)
                        .requireActivity()
                        .getString(R.string.deleting_duplicate_content)
                )
                // The dialog is indeterminate because the delete loop reports no progress.
                progressDialog.isIndeterminate = true
                progressDialog.show()
            }

            1 -> {
                val progressDialog = payload as ProgressDialog
                progressDialog.setMessage(
                    (owner as DeleteFileDialog)
                        .requireActivity()
                        .getString(
                            R.string.deleting_duplicate_content
                        )
                )
                progressDialog.isIndeterminate = true
                progressDialog.show()
            }

            else -> {
                // Import shows the activity's progress bar and clears the selected flag of every
                // contact in the activity's list before writing starts.
                super.onPreExecute()
                val context = owner as ExtractVcfActivity
                (context.binding.progressBar as ProgressBar).visibility = View.VISIBLE
                if (!context.contacts.isEmpty()) {
                    for (model in context.contacts) {
                        model.details.selected = false
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground returns.
     */
    override fun onPostExecute(result: Void?) {
        when (mode) {
            0 -> {
                val progressDialog = payload as ProgressDialog
                // In mode 0 successCount is still 1 only if every delete succeeded, so the toast
                // reports success or failure for the batch as a whole.
                Toast.makeText(
                    progressDialog.context,
                    if (successCount == 0) R.string.deleting_duplicate_content_failed else R.string.deleting_duplicate_content_success,
                    Toast.LENGTH_LONG
                ).show()
                // The dialog's target fragment is refreshed as a FileBrowserFragment2 when it is
                // one; otherwise it is cast to DisplayOptionsFragment, and any other target type
                // throws here.
                if ((owner as BatchActionDialog).targetFragment is FileBrowserFragment2) {
                    (owner.targetFragment as FileBrowserFragment2).refreshList()
                } else {
                    (owner.targetFragment as DisplayOptionsFragment).refreshList()
                }
                // The dialog is dismissed only after its context has been used for the toast and
                // the list has been refreshed.
                progressDialog.dismiss()
            }

            1 -> {
                val progressDialog = payload as ProgressDialog
                // Uses the same success or failure choice as mode 0, then makes the target
                // fragment rescan its folder.
                Toast.makeText(
                    progressDialog.context,
                    if (successCount == 0) R.string.deleting_duplicate_content_failed else R.string.deleting_duplicate_content_success,
                    Toast.LENGTH_LONG
                ).show()
                ((owner as DeleteFileDialog).targetFragment as FileRecyclerFragment).refreshList()
                progressDialog.dismiss()
                owner.targetFragment!!.requireActivity().applicationContext
            }

            else -> {
                super.onPostExecute(result)
                val snapshot = payload as ArrayList<BackupSnapshot>
                val context = owner as ExtractVcfActivity
                // With an empty list no toast is shown, but the UI reset below still runs.
                if (!snapshot.isEmpty()) {
                    // If every contact was written, a short success toast is shown. Otherwise, for
                    // example 3 of 5 written, the status string is filled with 3 and 5.
                    if (successCount == snapshot.size) {
                        Toast.makeText(
                            context.activity,
                            context.activity.resources.getString(R.string.success),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context.activity,
                            context.activity.getString(R.string.contacts_import_status, successCount,
                                snapshot.size
                            ), Toast.LENGTH_LONG).show()
                    }
                }
                (context.binding.progressBar as ProgressBar).visibility = View.GONE
                // Clears the activity's busy and select-all flags, unticks the select-all checkbox
                // and hides the empty layout before the adapter redraws the list.
                context.isImporting = false
                context.isSelecting = false
                (context.binding.formInput as FormInputBinding).checkBox.isChecked = false
                (context.binding.emptyLayout as RelativeLayout).visibility = View.GONE
                // Redrawing the rows shows the selected flags that onPreExecute cleared.
                context.adapter.notifyDataSetChanged()
                snapshot.size
            }
        }
    }

    // successCount drops to 0 as soon as one delete fails
    fun deleteRecursive(fileOrDirectory: File) {
        // Both branches walk the tree the same way: children first, recursing into subfolders,
        // then the folder itself, since java.io.File.delete removes a directory only when it is
        // empty.
        when (mode) {

            0 -> {
                // listFiles returns null for a plain file or an unreadable folder, so a plain file
                // goes straight to the delete below.
                val files = fileOrDirectory.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (child in files) {
                        if (child.isDirectory) {
                            deleteRecursive(child)
                        } else {
                            // Multiplying by 1 or 0 keeps the value at 1 only while every delete
                            // succeeds; deletes returning true, false, true give 1, 0, 0.
                            successCount *= if (child.delete()) 1 else 0
                        }
                    }
                }
                successCount *= if (fileOrDirectory.delete()) 1 else 0
            }

            else -> {
                // Same walk as mode 0: children first, then the folder or file itself.
                val files = fileOrDirectory.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (child in files) {
                        if (child.isDirectory) {
                            deleteRecursive(child)
                        } else {
                            successCount *= if (child.delete()) 1 else 0
                        }
                    }
                }
                successCount *= if (fileOrDirectory.delete()) 1 else 0
            }
        }
    }
}

// Mode 2 reads a VCF contact under these names; BackupSnapshot keeps its parts in these lists (the
// same ones BulkActionTask writes to the contacts provider), and each record under these fields.
private val BackupSnapshot.details: ContactFields get() = profile
/**
 * A list that is not an ArrayList fails when it is read, before the try block in doInBackground. A
 * list with the wrong element types fails only when an element is used inside the try, which skips
 * that contact.
 */
private val BackupSnapshot.phones get() = apks as ArrayList<ProfileRecord>
private val BackupSnapshot.emails get() = archives as ArrayList<ContactRecord>
private val BackupSnapshot.accounts get() = hiddenFiles as ArrayList<BackupRecord>
/**
 * Websites are read as plain strings and written directly as URL values.
 */
private val BackupSnapshot.websites get() = images as ArrayList<String>
private val BackupSnapshot.ims get() = recentFiles as ArrayList<AppRecord>
private val BackupSnapshot.events get() = documents as ArrayList<FileRecord>
private val BackupSnapshot.organizations get() = audios as ArrayList<MediaRecord>
private val BackupSnapshot.addresses get() = videos as ArrayList<AddressEntity>
/**
 * The name may be null; doInBackground treats null the same as an empty name.
 */
private val ContactFields.displayName get() = name
/**
 * doInBackground adds no Photo row when this is null or empty.
 */
private val ContactFields.photo get() = photoData
private val ProfileRecord.number get() = phoneNumber
private val ProfileRecord.type get() = phoneType
/**
 * The value written as the email address comes from emailName.
 */
private val ContactRecord.address get() = emailName
private val ContactRecord.type get() = emailType
private val AppRecord.value get() = imName
private val AppRecord.type get() = imType
private val FileRecord.startDate get() = eventDate
private val FileRecord.type get() = eventType
private val MediaRecord.company get() = organizationName
private val AddressEntity.street get() = address
private val AddressEntity.postcode get() = postCode
/**
 * The value written as COUNTRY comes from county.
 */
private val AddressEntity.country get() = county
private val AddressEntity.type get() = addressType

// The extract screen's state under the names mode 2 uses.
private val ExtractVcfActivity.contacts get() = items as ArrayList<BackupSnapshot>
/**
 * The context used to show the import result toasts.
 */
private val ExtractVcfActivity.activity get() = hostContext
/**
 * Set back to false in onPostExecute when the import ends.
 */
private var ExtractVcfActivity.isImporting
    get() = busy
    set(value) { busy = value }
/**
 * Reset to false together with the select-all checkbox when the import ends.
 */
private var ExtractVcfActivity.isSelecting
    get() = selectAll
    set(value) { selectAll = value }

// After a delete the browser lists the folder again (a rescan, not only a re-filter).
private fun FileRecyclerFragment.refreshList() = refreshVisibleFiles(true)
