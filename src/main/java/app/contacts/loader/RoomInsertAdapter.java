/*
 * Turns one entity object into one row insert for one of twenty-one tables, chosen by the
 * tableIndex given at construction. createQuery() returns the SQL text with one ? placeholder per
 * column. bind() writes the entity's fields into those placeholders by 1-based position, so for
 * each index the two switches must agree on column count and order. Indexes 0 to 19 have their own
 * cases, and any other value, negatives included, falls to the default case in both methods.
 * Tables 0 to 16 use INSERT OR REPLACE, and the rest use INSERT OR ABORT with nullif(?, 0) on the
 * id.
 */
package app.contacts.loader;

import app.data2.FileEntry;
import androidx.room.RoomSQLiteQuery;
import app.filemodel.FileMetadata;
import app.model.AddressEntity;
import app.model.AppRecord;
import app.model.BackupRecord;
import app.model.ContactRecord;
import app.model.FileRecord;
import app.model.MediaRecord;
import app.model.ProfileRecord;
import app.model.SessionRecord;
import app.model2.AppTimeLimitModel;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import app.spy.SpyFinding;
import landatro.device.manager.room.usage_insight.model.AppUnlockInsightModel;

import landatro.device.manager.room.main.tables.HardwareTestModel;
import landatro.device.manager.room.main.tables.MaliciousAppModel;
import landatro.device.manager.room.main.tables.NotificationModel;

import app.model3.ContactsQueryHelper;
import app.model3.ContactFields;

// One insert adapter shared by several tables; tableIndex selects the table, its entity type and its SQL.
public final class RoomInsertAdapter extends ContactsQueryHelper {
    /**
     * Set once in the constructor and read by both bind() and createQuery(). Because it is final,
     * an adapter serves the same table for its whole life, and the SQL text and the binding order
     * cannot drift apart after construction.
     */
    public final int tableIndex;

    /**
     * Any int is accepted and no range check is made, so a value outside 0 to 19 is not rejected
     * here. It quietly selects the UsernamesEntity default in both switches.
     */
    public RoomInsertAdapter(int i) {
        this.tableIndex = i;
    }

    // Binds the entity's fields to the statement in the column order of createQuery().
    @Override
    public final void bind(RoomSQLiteQuery sqlStatement, Object entity) {
        // Each case first casts the entity to the type that belongs to that table. A caller
        // passing the wrong type for this tableIndex gets a ClassCastException before anything is
        // bound.
        switch (this.tableIndex) {
            case 0:
                ContactFields contactFields = (ContactFields) entity;
                String id = contactFields.id;
                // Nullable String fields follow this shape throughout: a null value is bound as
                // SQL NULL, and anything else is bound as text at the same position.
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, id);
                }
                String phoneNo = contactFields.phoneNumber;
                if (phoneNo == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, phoneNo);
                }
                String lookUpKey = contactFields.lookUPKey;
                if (lookUpKey == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, lookUpKey);
                }
                String phoneId = contactFields.phoneId;
                if (phoneId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, phoneId);
                }
                String email = contactFields.email;
                if (email == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, email);
                }
                String emailType = contactFields.emailType;
                if (emailType == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, emailType);
                }
                sqlStatement.bindString(7, contactFields.photoUri);
                String name = contactFields.name;
                if (name == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, name);
                }
                String rawId = contactFields.rawId;
                if (rawId == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, rawId);
                }
                String phoneticName = contactFields.phoneticName;
                if (phoneticName == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, phoneticName);
                }
                String sipAddress = contactFields.sipAddress;
                if (sipAddress == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, sipAddress);
                }
                String nickName = contactFields.nickName;
                if (nickName == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, nickName);
                }
                String contactType = contactFields.contactType;
                if (contactType == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, contactType);
                }
                // These primitive long fields cannot be null, so they go straight to bindLong with
                // no null branch.
                sqlStatement.bindLong(14, contactFields.headerEmailIdDuplicate);
                sqlStatement.bindLong(15, contactFields.headerId);
                String batchId = contactFields.batchID;
                if (batchId == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, batchId);
                }
                sqlStatement.bindLong(17, contactFields.headerIdDuplicate);
                // Positions 18 to 21 take the four remaining long fields in the order the
                // statement lists lastTimeContacted, unusedContactHeaderId, version and itemColor.
                long lastTimeContacted = contactFields.lastTimeContacted;
                sqlStatement.bindLong(18, lastTimeContacted);
                long unusedContactHeaderId = contactFields.unusedContactHeaderId;
                sqlStatement.bindLong(19, unusedContactHeaderId);
                long version = contactFields.version;
                sqlStatement.bindLong(20, version);
                long itemColor = contactFields.itemColor;
                sqlStatement.bindLong(21, itemColor);
                boolean setColor = contactFields.setColor;
                // SQLite has no boolean type, so flags are stored as integers. For example,
                // setColor = true binds 1 at position 22, and false binds 0.
                sqlStatement.bindLong(22, setColor ? 1L : 0L);
                boolean isSelected = contactFields.selected;
                sqlStatement.bindLong(23, isSelected ? 1L : 0L);
                byte[] photoData = contactFields.photoData;
                // photoData is the only blob column in the contacts statement. A null array
                // becomes SQL NULL, not an empty blob.
                if (photoData == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindBlob(24, photoData);
                }
                // Each case ends with return. Without it, control would fall into the next case
                // and recast the same entity to an unrelated type.
                return;
            case 1:
                AddressEntity addressEntity = (AddressEntity) entity;
                // The id is a boxed Long. It is unboxed with longValue() only after the null
                // check, so a missing id binds NULL instead of throwing NullPointerException.
                Long addressId = addressEntity.id;
                if (addressId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, addressId.longValue());
                }
                // contactId fills the contact_id column. The same field-to-column pairing repeats
                // in the organization, events, telephones, emails, relationship and imm cases.
                String addressContactId = addressEntity.contactId;
                if (addressContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, addressContactId);
                }
                String address = addressEntity.address;
                if (address == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, address);
                }
                String pOBox = addressEntity.poBox;
                if (pOBox == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, pOBox);
                }
                String city = addressEntity.city;
                if (city == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, city);
                }
                String state = addressEntity.state;
                if (state == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, state);
                }
                String postCode = addressEntity.postCode;
                if (postCode == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, postCode);
                }
                String addressType = addressEntity.addressType;
                if (addressType == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, addressType);
                }
                // county is the ninth and last placeholder, matching the nine columns of the
                // AddressModel statement.
                String county = addressEntity.county;
                if (county == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, county);
                }
                return;
            case 2:
                // The MediaRecord fields go to the organization table. The local variable names
                // follow the table, and the cast follows the entity type.
                MediaRecord organizationModel = (MediaRecord) entity;
                Long organizationId = organizationModel.id;
                if (organizationId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, organizationId.longValue());
                }
                String organizationContactId = organizationModel.contactId;
                if (organizationContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, organizationContactId);
                }
                String organizationName = organizationModel.organizationName;
                if (organizationName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, organizationName);
                }
                String organizationTitle = organizationModel.organizationTitle;
                if (organizationTitle == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, organizationTitle);
                }
                return;
            case 3:
                // The FileRecord fields fill the four columns of the events statement: id,
                // contact_id, eventDate and eventType.
                FileRecord eventsModel = (FileRecord) entity;
                Long eventId = eventsModel.id;
                if (eventId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, eventId.longValue());
                }
                String eventContactId = eventsModel.contactId;
                if (eventContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, eventContactId);
                }
                String eventDate = eventsModel.eventDate;
                if (eventDate == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, eventDate);
                }
                String eventType = eventsModel.eventType;
                if (eventType == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, eventType);
                }
                return;
            case 4:
                // The ProfileRecord fields fill the five columns of the telephones statement, with
                // phoneNumber at 3 and phoneId at 4.
                ProfileRecord telephoneModel = (ProfileRecord) entity;
                Long telephoneId = telephoneModel.id;
                if (telephoneId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, telephoneId.longValue());
                }
                String telephoneContactId = telephoneModel.contactId;
                if (telephoneContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, telephoneContactId);
                }
                String phoneNumber = telephoneModel.phoneNumber;
                if (phoneNumber == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, phoneNumber);
                }
                String telephonePhoneId = telephoneModel.phoneId;
                if (telephonePhoneId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, telephonePhoneId);
                }
                String phoneType = telephoneModel.phoneType;
                if (phoneType == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, phoneType);
                }
                return;
            case 5:
                // The ContactRecord fields fill the emails statement. emailName goes to 3 and
                // emailType to 4.
                ContactRecord emailModel = (ContactRecord) entity;
                Long emailId = emailModel.id;
                if (emailId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, emailId.longValue());
                }
                String emailContactId = emailModel.contactId;
                if (emailContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, emailContactId);
                }
                String emailName = emailModel.emailName;
                if (emailName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, emailName);
                }
                String emailModelType = emailModel.emailType;
                if (emailModelType == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, emailModelType);
                }
                return;
            case 6:
                // The SessionRecord fields fill the relationship statement, with relationName at 3
                // and relationType at 4.
                SessionRecord relationshipModel = (SessionRecord) entity;
                Long relationshipId = relationshipModel.id;
                if (relationshipId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, relationshipId.longValue());
                }
                String relationshipContactId = relationshipModel.contactId;
                if (relationshipContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, relationshipContactId);
                }
                String relationName = relationshipModel.relationName;
                if (relationName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, relationName);
                }
                String relationType = relationshipModel.relationType;
                if (relationType == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, relationType);
                }
                return;
            case 7:
                // The BackupRecord fields title, body, tag and updatedAt fill positions 1 to 4. In
                // the accounts statement these positions are, in order, accountName, accountType,
                // contact_id and id.
                BackupRecord accountsModel = (BackupRecord) entity;
                String accountTitle = accountsModel.title;
                if (accountTitle == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, accountTitle);
                }
                String accountBody = accountsModel.body;
                if (accountBody == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, accountBody);
                }
                String accountTag = accountsModel.tag;
                if (accountTag == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, accountTag);
                }
                // updatedAt is a boxed Long, so it gets the same null check as the boxed ids
                // before it is unboxed.
                Long accountUpdatedAt = accountsModel.updatedAt;
                if (accountUpdatedAt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, accountUpdatedAt.longValue());
                }
                return;
            case 8:
                // The AppRecord fields fill the imm statement: id, contact_id, imName and imType.
                AppRecord imModel = (AppRecord) entity;
                Long imId = imModel.id;
                if (imId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, imId.longValue());
                }
                String imContactId = imModel.contactId;
                if (imContactId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, imContactId);
                }
                String imName = imModel.imName;
                if (imName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, imName);
                }
                String imType = imModel.imType;
                if (imType == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, imType);
                }
                return;
            case 9:
                AppTimeLimitModel appTimeLimitModel = (AppTimeLimitModel) entity;
                // Each getter is called twice, once for the null test and once for the value. This
                // relies on the getter returning the same value on both calls.
                if (appTimeLimitModel.getPackageName() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, appTimeLimitModel.getPackageName());
                }
                if (appTimeLimitModel.getAppName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, appTimeLimitModel.getAppName());
                }
                // getLimit() goes straight to bindLong with no null branch. It supplies the third
                // column of time_limits, which has no id column.
                sqlStatement.bindLong(3, appTimeLimitModel.getLimit());
                return;
            case 10:
                FileMetadata fileMetadata = (FileMetadata) entity;
                // A null id binds NULL, and otherwise the boxed value is unboxed and bound as a
                // long.
                if (fileMetadata.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, fileMetadata.getId().longValue());
                }
                // The file name is bound at 3 and the file path at 2, although the code reads them
                // in the opposite order. The statement lists filePath before fileName, and only
                // the index passed to each bind call decides the column, not the order of the
                // calls.
                if (fileMetadata.getFileName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fileMetadata.getFileName());
                }
                if (fileMetadata.getFilePath() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, fileMetadata.getFilePath());
                }
                if (fileMetadata.getPackageName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, fileMetadata.getPackageName());
                }
                if (fileMetadata.getOriginalHashKey() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, fileMetadata.getOriginalHashKey());
                }
                // getType() is unboxed with intValue() and widened to long, because SQLite
                // integers have one storage class whatever the Java width.
                if (fileMetadata.getType() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, fileMetadata.getType().intValue());
                }
                if (fileMetadata.getFileSize() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    // fileSize is bound with bindDouble, so it is stored as a floating-point value
                    // and not as an integer.
                    sqlStatement.bindDouble(7, fileMetadata.getFileSize());
                }
                // Positions 8 to 11 come from getters whose values are bound with no null test:
                // headerId, createdOn, uniqueHashKey and size.
                sqlStatement.bindLong(8, fileMetadata.getHeaderId());
                sqlStatement.bindLong(9, fileMetadata.getCreatedOn());
                sqlStatement.bindLong(10, fileMetadata.getUniqueHashKey());
                sqlStatement.bindLong(11, fileMetadata.getSize());
                // The fields uploadedBytes and totalBytes fill the last two of the thirteen
                // placeholders.
                sqlStatement.bindLong(12, fileMetadata.uploadedBytes);
                sqlStatement.bindLong(13, fileMetadata.totalBytes);
                return;
            case 11:
                HardwareTestModel hardwareTestModel = (HardwareTestModel) entity;
                // getId() is bound directly with no null branch, unlike the nullable text columns
                // after it.
                sqlStatement.bindLong(1, hardwareTestModel.getId());
                if (hardwareTestModel.getHardwareName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, hardwareTestModel.getHardwareName());
                }
                if (hardwareTestModel.getTestResult() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, hardwareTestModel.getTestResult());
                }
                return;
            case 12:
                MaliciousAppModel maliciousAppModel = (MaliciousAppModel) entity;
                // In this table the id is text, so it is bound with bindString, not bindLong.
                if (maliciousAppModel.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, maliciousAppModel.getId());
                }
                if (maliciousAppModel.getApp_name() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, maliciousAppModel.getApp_name());
                }
                if (maliciousAppModel.getStatus() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, maliciousAppModel.getStatus());
                }
                return;
            case 13:
                NotificationModel notificationModel = (NotificationModel) entity;
                if (notificationModel.getMy_notification_id() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    // The notification id is unboxed with intValue() and widened to long. A null
                    // id binds NULL.
                    sqlStatement.bindLong(1, notificationModel.getMy_notification_id().intValue());
                }
                if (notificationModel.getPackageName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, notificationModel.getPackageName());
                }
                if (notificationModel.getNotificationKey() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, notificationModel.getNotificationKey());
                }
                if (notificationModel.getCustomKey() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, notificationModel.getCustomKey());
                }
                if (notificationModel.getTime() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    // After the null check, getTime() is auto-unboxed in the bindLong call.
                    sqlStatement.bindLong(5, notificationModel.getTime());
                }
                // isRead() becomes 1 or 0 at position 6, following the same integer encoding used
                // for flags elsewhere.
                sqlStatement.bindLong(6, notificationModel.isRead() ? 1 : 0);
                if (notificationModel.getTitle() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, notificationModel.getTitle());
                }
                if (notificationModel.getText() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, notificationModel.getText());
                }
                if (notificationModel.getSubText() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, notificationModel.getSubText());
                }
                return;
            case 14:
                AppUnlockInsightModel appUnlockRecord = (AppUnlockInsightModel) entity;
                if (appUnlockRecord.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    // The id and status getters return boxed numbers. Each is null-checked and
                    // then unboxed: status is unboxed with intValue(), and time with longValue().
                    sqlStatement.bindLong(1, appUnlockRecord.getId().intValue());
                }
                if (appUnlockRecord.getTime() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, appUnlockRecord.getTime().longValue());
                }
                if (appUnlockRecord.getPackageName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, appUnlockRecord.getPackageName());
                }
                if (appUnlockRecord.getStatus() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, appUnlockRecord.getStatus().intValue());
                }
                // getTotalUnlocks() is bound with no null test as the fifth and last column.
                sqlStatement.bindLong(5, appUnlockRecord.getTotalUnlocks());
                return;
            case 15:
                FileEntry fileEntry = (FileEntry) entity;
                // getMediaId() supplies the id column of medias. A null value binds NULL, and
                // otherwise it is unboxed with intValue().
                if (fileEntry.getMediaId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, fileEntry.getMediaId().intValue());
                }
                if (fileEntry.getAlbum() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, fileEntry.getAlbum());
                }
                if (fileEntry.getFromPath() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fileEntry.getFromPath());
                }
                if (fileEntry.getDestPath() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, fileEntry.getDestPath());
                }
                if (fileEntry.getFileUniqueId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, fileEntry.getFileUniqueId());
                }
                if (fileEntry.getDriveThumbId() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, fileEntry.getDriveThumbId());
                }
                if (fileEntry.getDriveFileId() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, fileEntry.getDriveFileId());
                }
                // The synced and deleted flags are stored as 1 or 0 at positions 8 and 9.
                sqlStatement.bindLong(8, fileEntry.isSynced() ? 1 : 0);
                sqlStatement.bindLong(9, fileEntry.isDeleted() ? 1 : 0);
                if (fileEntry.getThumbPath() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, fileEntry.getThumbPath());
                }
                if (fileEntry.getFileType() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, fileEntry.getFileType());
                }
                if (fileEntry.getFileExt() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, fileEntry.getFileExt());
                }
                // getMediaType() is bound directly, while timestamp and lastModified after it are
                // boxed and null-checked.
                sqlStatement.bindLong(13, fileEntry.getMediaType());
                if (fileEntry.getTimestamp() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, fileEntry.getTimestamp().longValue());
                }
                if (fileEntry.getLastModified() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, fileEntry.getLastModified().longValue());
                }
                if (fileEntry.getFileName() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, fileEntry.getFileName());
                }
                // ownerKey fills owner_key, the seventeenth and final placeholder.
                if (fileEntry.getOwnerKey() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, fileEntry.getOwnerKey());
                }
                return;
            case 16:
                // The spy_findings statement has no id column, so binding starts with packageName
                // at position 1.
                SpyFinding spyFinding = (SpyFinding) entity;
                String spyPackageName = spyFinding.packageName;
                if (spyPackageName == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, spyPackageName);
                }
                String spyAppName = spyFinding.appName;
                if (spyAppName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, spyAppName);
                }
                String tier = spyFinding.tier;
                if (tier == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, tier);
                }
                String signals = spyFinding.signals;
                if (signals == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, signals);
                }
                String family = spyFinding.family;
                if (family == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, family);
                }
                // signerSha256 is stored as text when present and as NULL otherwise.
                String signerSha256 = spyFinding.signerSha256;
                if (signerSha256 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, signerSha256);
                }
                // Positions 7 to 12 take six fields that are bound directly with no null branch:
                // versionCode, installTime, firstSeen, lastSeen, lastNotified and notifyCount.
                sqlStatement.bindLong(7, spyFinding.versionCode);
                sqlStatement.bindLong(8, spyFinding.installTime);
                sqlStatement.bindLong(9, spyFinding.firstSeen);
                sqlStatement.bindLong(10, spyFinding.lastSeen);
                sqlStatement.bindLong(11, spyFinding.lastNotified);
                sqlStatement.bindLong(12, spyFinding.notifyCount);
                // status fills position 13, the last of the thirteen placeholders.
                String spyStatus = spyFinding.status;
                if (spyStatus == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, spyStatus);
                }
                return;
            case 17:
                LabelEntity labelEntity = (LabelEntity) entity;
                // The primitive id is bound as given, and the statement's nullif(?, 0) turns 0
                // into NULL. For example, id 0 reaches the table as NULL, while id 5 is inserted
                // as 5.
                sqlStatement.bindLong(1, labelEntity.id);
                String labelTitle = labelEntity.title;
                if (labelTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, labelTitle);
                }
                // date is a primitive and is bound straight to the third column.
                sqlStatement.bindLong(3, labelEntity.date);
                return;
            case 18:
                PasswordEntity passwordEntity = (PasswordEntity) entity;
                // As with labels, the primitive id passes through nullif(?, 0) in the statement,
                // so 0 becomes NULL.
                sqlStatement.bindLong(1, passwordEntity.id);
                String passwordTitle = passwordEntity.title;
                if (passwordTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, passwordTitle);
                }
                // password is bound as text exactly as held in the entity, or as NULL when absent.
                String password = passwordEntity.password;
                if (password == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, password);
                }
                String notes = passwordEntity.notes;
                if (notes == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, notes);
                }
                // labelId and date are primitives, so they fill positions 5 and 6 with no null
                // test.
                sqlStatement.bindLong(5, passwordEntity.labelId);
                sqlStatement.bindLong(6, passwordEntity.date);
                String imagePath = passwordEntity.imagePath;
                if (imagePath == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, imagePath);
                }
                String colorCode = passwordEntity.colorCode;
                if (colorCode == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, colorCode);
                }
                // packageName is the ninth and last column of the PasswordEntity statement.
                String passwordPackageName = passwordEntity.packageName;
                if (passwordPackageName == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, passwordPackageName);
                }
                return;
            case 19:
                FolderEntity folderEntity = (FolderEntity) entity;
                // The FolderEntity fields go to URLEntity. id and pid are primitives, and url is
                // the only nullable column.
                sqlStatement.bindLong(1, folderEntity.id);
                sqlStatement.bindLong(2, folderEntity.pid);
                String url = folderEntity.url;
                if (url == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, url);
                }
                return;
            default:
                // The default branch runs for every tableIndex other than 0 to 19. It treats the
                // entity as a FieldValue and fills UsernamesEntity with id, pid and username.
                FieldValue fieldValue = (FieldValue) entity;
                sqlStatement.bindLong(1, fieldValue.id);
                sqlStatement.bindLong(2, fieldValue.pid);
                String username = fieldValue.username;
                if (username == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, username);
                }
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // The 24 placeholders match the 24 positions bound for contacts, with photoData
                // last.
                return "INSERT OR REPLACE INTO `contacts` (`id`,`phoneNo`,`lookUPKey`,`phoneId`,`email`,`emailType`,`photoUri`,`name`,`rawId`,`phoneticName`,`sipAddress`,`nickName`,`contactType`,`headerEmailIdDuplicate`,`headerId`,`batchID`,`headerIdDuplicate`,`lastTimeContacted`,`unusedContactHeaderId`,`version`,`itemColor`,`setColor`,`isSelected`,`photoData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `AddressModel` (`id`,`contact_id`,`address`,`pOBox`,`city`,`state`,`postCode`,`addressType`,`county`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `organization` (`id`,`contact_id`,`organizationName`,`organizationTitle`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `events` (`id`,`contact_id`,`eventDate`,`eventType`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `telephones` (`id`,`contact_id`,`phoneNumber`,`phoneId`,`phoneType`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `emails` (`id`,`contact_id`,`emailName`,`emailType`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `relationship` (`id`,`contact_id`,`relationName`,`relationType`) VALUES (?,?,?,?)";
            case 7:
                // The column order here (accountName, accountType, contact_id, id) is the order
                // bind() follows in case 7.
                return "INSERT OR REPLACE INTO `accounts` (`accountName`,`accountType`,`contact_id`,`id`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `imm` (`id`,`contact_id`,`imName`,`imType`) VALUES (?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `time_limits` (`package_name`,`app_name`,`limit`) VALUES (?,?,?)";
            case 10:
                // filePath comes before fileName here, which is why bind() places the path at 2
                // and the name at 3.
                return "INSERT OR REPLACE INTO `duplicate_files` (`id`,`filePath`,`fileName`,`packageName`,`originalHashKey`,`type`,`fileSize`,`headerId`,`createdOn`,`uniqueHashKey`,`size`,`quad`,`hourWithMin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `Hardware_Tests` (`id`,`hardwareName`,`testResult`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `malicious_apps` (`id`,`app_name`,`status`) VALUES (?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `notifications` (`my_notification_id`,`packageName`,`notificationKey`,`customKey`,`time`,`isRead`,`title`,`text`,`subText`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `app_unlocks` (`id`,`time`,`packageName`,`status`,`totalUnlocks`) VALUES (?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `medias` (`id`,`album`,`from_path`,`dest_path`,`file_unique_id`,`drive_thumb_id`,`drive_file_id`,`is_synced`,`is_deleted`,`thumb_path`,`file_type`,`file_ext`,`mediaType`,`timestamp`,`lastModified`,`file_name`,`owner_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // The 13 columns start at packageName with no id column, matching the 13 positions
                // filled for SpyFinding.
                return "INSERT OR REPLACE INTO `spy_findings` (`packageName`,`appName`,`tier`,`signals`,`family`,`signerSha256`,`versionCode`,`installTime`,`firstSeen`,`lastSeen`,`lastNotified`,`notifyCount`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // INSERT OR ABORT makes a constraint conflict fail this statement and undo its
                // changes, unlike OR REPLACE above, which deletes the conflicting row before
                // inserting. nullif(?, 0) binds NULL for an id of 0.
                return "INSERT OR ABORT INTO `LabelEntity` (`id`,`title`,`date`) VALUES (nullif(?, 0),?,?)";
            case 18:
                // Only the first placeholder is wrapped in nullif. labelId and the other columns
                // are written exactly as bound.
                return "INSERT OR ABORT INTO `PasswordEntity` (`id`,`title`,`password`,`notes`,`labelId`,`date`,`imagePath`,`colorCode`,`packageName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 19:
                // URLEntity uses the same nullif(?, 0) handling on id, and pid is inserted as
                // given.
                return "INSERT OR ABORT INTO `URLEntity` (`id`,`pid`,`url`) VALUES (nullif(?, 0),?,?)";
            default:
                // The default SQL pairs with the FieldValue binding in bind(), so any out-of-range
                // tableIndex still gets a matching statement and binder.
                return "INSERT OR ABORT INTO `UsernamesEntity` (`id`,`pid`,`username`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
