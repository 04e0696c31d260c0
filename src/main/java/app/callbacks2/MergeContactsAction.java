/*
 * Reacts to the outcome of merging duplicate contacts in DuplicateContactsActivity. It hides the
 * progress bar and maps the merge state's runtime type to a message. For a merge or an insert, it
 * records today's date and the merge count in preferences. On a merge it also removes the merged
 * snapshots from the controller's pending requests and the activity's list, and adds a snapshot
 * built from the returned contact data. It then saves the pending requests as JSON and refreshes
 * the adapter. cancelWork runs after a merge, an insert or an ORIGINALS_MISSING error, and every
 * path that does not throw ends with a long toast.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.billing.BillingManager;
import collection.CollectionHelper;
import app.core.AppPrefs;
import app.databinding.ListContainerBindingBase;
import app.drivebackup.ContactInsertedResult;
import app.drivebackup.ContactMergedResult;
import app.drivebackup.ContactSyncRequest;
import app.drivebackup.MergeErrorResult;
import app.drivebackup.MergeFailureReason;
import app.media.MediaUtils;
import app.model.ContactRecord;
import app.model.ProfileRecord;
import app.model3.BackupSnapshot;
import app.model3.ContactFields;
import app.util3.StoragePaths;

import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.application.AppController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class MergeContactsAction implements kotlin.jvm.functions.Function1 {
    public final DuplicateContactsActivity activity;
    /**
     * Holds the snapshots that a successful merge removes, matched by object identity, from the
     * pending requests and the activity's contacts.
     */
    public final List contacts;
    /**
     * Written unchanged under COUNT_CONTACT_MERGE after a merge or an insert; this class does not
     * compute it.
     */
    public final int count;

    public MergeContactsAction(DuplicateContactsActivity duplicateContactsActivity, List list, int i) {
        this.activity = duplicateContactsActivity;
        this.contacts = list;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int messageId;
        int updated;
        ContactMergeData contactMergeData = (ContactMergeData) obj;
        DuplicateContactsActivity duplicateContactsActivity = this.activity;
        ListContainerBindingBase listContainerBinding = duplicateContactsActivity.binding;
        if (listContainerBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listContainerBinding.progressBar.setVisibility(8);
        // The progress bar is hidden before this null check, so a null result still clears the bar
        // before the check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(contactMergeData);
        CollectionHelper collectionHelper = contactMergeData.mergeState;
        // Each state type maps to one message. An unlisted subtype or failure reason throws
        // NoWhenBranchMatchedException, so a new result type needs a branch here.
        boolean merged = collectionHelper instanceof ContactMergedResult;
        if (merged) {
            messageId = 2131952815;
        } else if (collectionHelper instanceof ContactInsertedResult) {
            messageId = 2131952813;
        } else if (collectionHelper instanceof drivebackup.PendingActionResult) {
            messageId = 2131952812;
        } else if (collectionHelper instanceof MergeErrorResult) {
            // The branches follow the enum ordinal, so reordering the MergeFailureReason constants
            // changes which message each reason shows.
            switch (((MergeErrorResult) collectionHelper).reason.ordinal()) {
                case 0:
                    messageId = 2131952814;
                    break;
                case 1:
                    messageId = 2131952809;
                    break;
                case 2:
                    messageId = 2131952810;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // updated is 1 only for a merge or an insert. Pending and error results leave the
        // preferences untouched.
        if (merged || (collectionHelper instanceof ContactInsertedResult)) {
            updated = 1;
        } else {
            updated = 0;
        }
        if (updated != 0) {
            AppPrefs prefs = duplicateContactsActivity.getPrefs();
            Calendar instance = Calendar.getInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            // The date is stored as text with a two-digit day, a two-digit month and a four-digit
            // year, separated by slashes, using the default locale.
            String format = new SimpleDateFormat("dd/MM/yyyy").format(instance.getTime());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            SharedPreferences.Editor edit = prefs.editor;
            edit.putString("DATE_MERGE_CONTACT", format);
            edit.apply();
            AppPrefs prefs2 = duplicateContactsActivity.getPrefs();
            int mergeCount = this.count;
            SharedPreferences.Editor edit2 = prefs2.editor;
            edit2.putInt("COUNT_CONTACT_MERGE", mergeCount);
            edit2.apply();
        }
        if (merged) {
            // The identity-based set makes removal match the exact objects in contacts. An equal
            // but distinct snapshot in the lists is kept.
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap<>());
            List list = this.contacts;
            newSetFromMap.addAll((Collection) list);
            BillingManager billingManager = AppController.billingHelper;
            // Drop the merged contacts from the pending backup requests
            kotlin.collections.CollectionsKt.removeAll(MediaUtils.getAppController().pendingRequests, new SelectionPredicate(0, newSetFromMap));
            ContactSyncRequest contactData = contactMergeData.contactData;
            // contactData may be null. In that case no new snapshot is added, but the removals,
            // the save and the adapter refresh still happen.
            if (contactData != null) {
                ArrayList pendingRequests = MediaUtils.getAppController().pendingRequests;
                BackupSnapshot backupContactModel = new BackupSnapshot();
                kotlin.Pair nameInfo = contactMergeData.nameInfo;
                String contactId = "";
                String familyName;
                // Missing name parts become empty strings. Both familyName and nameAlias read
                // nameInfo.getFirst().
                if (nameInfo == null || (familyName = (String) nameInfo.getFirst()) == null) {
                    familyName = "";
                }
                // profile.id is assigned again below from the first phone's contactId, so after
                // this block it holds that id or an empty string.
                backupContactModel.profile.id = familyName;
                String nameAlias;
                if (nameInfo == null || (nameAlias = (String) nameInfo.getFirst()) == null) {
                    nameAlias = "";
                }
                backupContactModel.profile.rawId = nameAlias;
                String middleName;
                if (nameInfo == null || (middleName = (String) nameInfo.getSecond()) == null) {
                    middleName = "";
                }
                ContactFields fields = backupContactModel.profile;
                fields.lookUPKey = middleName;
                String contactNo = (String) contactData.displayName;
                fields.name = contactNo == null ? "#" : contactNo;
                String dateCreated = (String) contactData.sipAddress;
                backupContactModel.profile.note = dateCreated == null ? "" : dateCreated;
                ArrayList apks = (ArrayList) contactData.phones;
                // Only the first phone record supplies the id. With no phones, contactId stays an
                // empty string.
                ProfileRecord profileRecord = (ProfileRecord) kotlin.collections.CollectionsKt.firstOrNull(apks);
                if (profileRecord != null) {
                    String recordId = profileRecord.contactId;
                    if (recordId != null) {
                        contactId = recordId;
                    }
                }
                backupContactModel.profile.id = contactId;
                backupContactModel.apks = apks;
                backupContactModel.archives = (ArrayList) contactData.emails;
                // The first email record, if there is one, supplies the email and the avatar
                // value. With no emails, both keep the new snapshot's defaults.
                ContactRecord contactRecord = (ContactRecord) kotlin.collections.CollectionsKt.firstOrNull(backupContactModel.archives);
                if (contactRecord != null) {
                    String emailName = contactRecord.emailName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailName, "getEmailName(...)");
                    backupContactModel.setEmail(emailName);
                    backupContactModel.setAvatarUrl(contactRecord.emailType);
                }
                backupContactModel.videos = (ArrayList) contactData.addresses;
                backupContactModel.audios = (ArrayList) contactData.organizations;
                backupContactModel.documents = (ArrayList) contactData.events;
                backupContactModel.downloads = (ArrayList) contactData.relations;
                backupContactModel.recentFiles = (ArrayList) contactData.ims;
                // websites is copied into a new ArrayList, while the other lists are assigned by
                // reference and stay shared with contactData.
                backupContactModel.images = new ArrayList<>((Collection) (List) contactData.websites);
                backupContactModel.setNickname(StoragePaths.phoneContactKey);
                pendingRequests.add(backupContactModel);
            }
            // The whole pending list, including the new snapshot, is serialized and stored under
            // contact_json_data, so the saved copy matches memory.
            String contactString = duplicateContactsActivity.getPrefs().saveContacts(MediaUtils.getAppController().pendingRequests);
            SharedPreferences.Editor edit3 = duplicateContactsActivity.getPrefs().editor;
            edit3.putString("contact_json_data", contactString);
            edit3.apply();
            // The same identity set drives removal from the activity's contact list. The merged
            // snapshots' entries are then dropped from selectedContacts before the adapter gets
            // the shortened list.
            kotlin.collections.CollectionsKt.removeAll(duplicateContactsActivity.contacts, new SelectionPredicate(1, newSetFromMap));
            for (BackupSnapshot snapshot : (List<BackupSnapshot>) list) {
                duplicateContactsActivity.selectedContacts.remove(snapshot);
            }
            duplicateContactsActivity.updateAdapter(duplicateContactsActivity.contacts);
        }
        // Besides a merge or an insert, a state equal to MergeErrorResult(ORIGINALS_MISSING) also
        // leads to cancelWork. Other errors and the pending result do not.
        if (updated != 0 || collectionHelper.equals(new MergeErrorResult(MergeFailureReason.ORIGINALS_MISSING))) {
            BillingManager billingManager2 = AppController.billingHelper;
            MediaUtils.getAppController().cancelWork();
        }
        // messageId is set on every branch that does not throw, so the toast always has a message.
        Toast.makeText(duplicateContactsActivity.activity, duplicateContactsActivity.getString(messageId), 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
