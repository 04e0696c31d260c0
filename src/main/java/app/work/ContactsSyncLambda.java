/*
 * Coroutine body that reads the contact rows exposed through ContactsContract.Data and turns each
 * contact into a BackupSnapshot appended to the worker's snapshots list. It first checks
 * READ_CONTACTS, and without it no snapshots are added. With it, one query asks for the union of
 * the columns all field mappers need, plus the id, mimetype, lookup, account and last-contacted
 * columns, sorted by display name. Rows are grouped by contact_id into MetadataEntry objects in
 * first-seen order, and each row is passed with its mimetype to all nine mappers of its contact. A
 * second pass copies the name, phones, nickname, emails, websites, addresses, accounts and a phone
 * hash into each snapshot.
 */
package app.work;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import landatro.device.manager.work_manager.FetchContactsWorker;

import app.apps.query.ContactsReader;
import app.auth.LockUtils;
import app.contacts.entries.AddressEntry;
import app.contacts.EmailEntry;
import app.contacts.LabeledPhoneEntry;
import app.contacts.NicknameEntry;
import app.contacts.entries.WebsiteEntry;
import app.contacts.fields.ContactMultiValueField;
import app.contacts.fields.ContactSingleValueField;
import app.contacts.loader.ContactsRelationLoader;
import app.contacts.mapping.ContactColumnMapper;
import app.metadata.MetadataEntry;
import app.contacts.data.NameData;
import app.core.StringUtils;
import app.drivebackup.PhoneRow;
import kotlin.ResultKt;
import app.model.AddressEntity;
import app.model.ContactRecord;
import app.model.ProfileRecord;
import app.model.NameEntity;
import app.model3.BackupSnapshot;
import app.model3.ContactFields;
import app.phone.PhoneNumberFormatter;
import kotlin.text.StringsKt;
import app.util.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.util3.StoragePaths;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class ContactsSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchContactsWorker worker;

    public ContactsSyncLambda(FetchContactsWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ContactsSyncLambda(this.worker, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Resumes a fresh copy bound to the given continuation with Unit. The CoroutineScope
        // argument is only cast and is otherwise unused by the body.
        return ((ContactsSyncLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FetchContactsWorker worker = this.worker;
        Context context = worker.context;
        // A null context fails this Kotlin parameter check before any permission or query work.
        Intrinsics.checkNotNullParameter(context, "activity");
        ContactsReader reader = new ContactsReader();
        boolean granted;
        synchronized (reader) {
            String str = "android.permission.READ_CONTACTS";
            // checkSelfPermission returns -1, PERMISSION_DENIED, when the app lacks the
            // permission, and only that value clears granted.
            if (context.checkSelfPermission(str) == -1) {
                Log.w("TAG_LIB", str.concat(" permission is missing."));
                granted = false;
            } else {
                granted = true;
            }
        }
        ArrayList contacts;
        if (!granted) {
            Log.i("TAG_LIB", "Missing permission READ_CONTACTS");
            // Without the permission the result is an empty list, so the snapshot loop adds
            // nothing and the worker's list is left as it was.
            contacts = new ArrayList();
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = ContactsContract.Data.CONTENT_URI;
            // A set keeps each column once even when several mappers ask for the same one.
            HashSet columnPairs = new HashSet();
            // These nine mappers are built again for each contact further down, with the same type
            // numbers. Here they only supply column names for the projection.
            ContactSingleValueField mapperPair = new ContactSingleValueField(0);
            ContactSingleValueField mapperPair2 = new ContactSingleValueField(1);
            ContactMultiValueField mapperPair3 = new ContactMultiValueField(5);
            ContactMultiValueField mapperPair4 = new ContactMultiValueField(1);
            ContactMultiValueField mapperPair5 = new ContactMultiValueField(6);
            ContactMultiValueField mapperPair6 = new ContactMultiValueField(0);
            ContactMultiValueField mapperPair7 = new ContactMultiValueField(4);
            ContactMultiValueField mapperPair8 = new ContactMultiValueField(2);
            ContactMultiValueField mapperPair9 = new ContactMultiValueField(3);
            ArrayList mappers = new ArrayList();
            mappers.add(mapperPair);
            mappers.add(mapperPair2);
            mappers.add(mapperPair3);
            mappers.add(mapperPair4);
            mappers.add(mapperPair5);
            mappers.add(mapperPair6);
            mappers.add(mapperPair7);
            mappers.add(mapperPair8);
            mappers.add(mapperPair9);
            HashSet set = new HashSet();
            for (int i = 0; i < mappers.size(); i++) {
                set.addAll(((ContactColumnMapper) mappers.get(i)).getColumns());
            }
            columnPairs.addAll(set);
            // These columns are added by name because the loop below needs them directly:
            // contact_id to group rows, mimetype to route each row, and lookup for the entry's
            // key.
            columnPairs.add("contact_id");
            columnPairs.add("mimetype");
            columnPairs.add("photo_uri");
            columnPairs.add("lookup");
            // the contact's accounts and when it was last reached (unused contacts, accounts)
            columnPairs.add("account_name");
            columnPairs.add("account_type");
            columnPairs.add("last_time_contacted");
            // The projection's column order follows HashSet iteration, so the code below looks
            // columns up by name, never by position.
            Object[] array = columnPairs.toArray(new String[0]);
            String[] strings = (String[]) array;
            // Because each contact is added to contactList when its first row is seen, sorting by
            // display_name puts the output roughly in name order.
            Cursor cursor = contentResolver.query(uri, strings, null, null, "display_name");
            if (cursor != null) {
                // contactsById finds a contact's entry for each of its rows, while contactList
                // keeps first-seen order for the output.
                reader.contactsById = new LinkedHashMap();
                reader.contactList = new ArrayList();
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex("contact_id");
                    Long columnLong;
                    // A missing contact_id column gives null, which the check below turns into an
                    // exception rather than a zero id.
                    if (columnIndex == -1) {
                        columnLong = null;
                    } else {
                        columnLong = cursor.getLong(columnIndex);
                    }
                    Intrinsics.checkNotNullExpressionValue(columnLong, "getLong(...)");
                    long longValue = columnLong.longValue();
                    LinkedHashMap linkedHashMap = (LinkedHashMap) reader.contactsById;
                    Intrinsics.checkNotNull(linkedHashMap);
                    MetadataEntry contactEntry = (MetadataEntry) linkedHashMap.get(Long.valueOf(longValue));
                    if (contactEntry == null) {
                        // The lookup key is read only from a contact's first row, and later rows
                        // of the same contact reuse this entry.
                        String columnString = LockUtils.getColumnString(cursor, "lookup");
                        contactEntry = new MetadataEntry(columnString, longValue);
                        LinkedHashMap linkedHashMap2 = (LinkedHashMap) reader.contactsById;
                        Intrinsics.checkNotNull(linkedHashMap2);
                        linkedHashMap2.put(Long.valueOf(longValue), contactEntry);
                        ArrayList arrayList = (ArrayList) reader.contactList;
                        Intrinsics.checkNotNull(arrayList);
                        arrayList.add(contactEntry);
                    }
                    String accountName = LockUtils.getColumnString(cursor, "account_name");
                    // Rows without an account name add no account. Only the first account type
                    // seen for each account name is kept, so a later row repeating the name is
                    // ignored.
                    if (accountName != null && !contactEntry.accounts.containsKey(accountName)) {
                        contactEntry.accounts.put(accountName, LockUtils.getColumnString(cursor, "account_type"));
                    }
                    int lastContactedIndex = cursor.getColumnIndex("last_time_contacted");
                    // The entry keeps the largest last_time_contacted across the contact's rows,
                    // and null cells or a missing column are skipped. Example: rows carrying 100,
                    // null and 250 leave the larger of 250 and the entry's starting value.
                    if (lastContactedIndex != -1 && !cursor.isNull(lastContactedIndex)) {
                        contactEntry.lastTimeContacted = Math.max(contactEntry.lastTimeContacted, cursor.getLong(lastContactedIndex));
                    }
                    try {
                        LockUtils.getColumnString(cursor, "photo_uri");
                    } catch (Exception ignored2) {
                    }
                    String columnString2 = LockUtils.getColumnString(cursor, "mimetype");
                    // The per-contact field set is built on the contact's first row and reused for
                    // all its later rows.
                    if (contactEntry.source == null) {
                        // Each ContactsRelationLoader gets its own nine mappers, in the same order
                        // as the projection mappers above. The snapshot pass later reads the name,
                        // numbers, emails, websites, addresses and nicknames fields back from it.
                        ContactsRelationLoader object = new ContactsRelationLoader();
                        object.name = new ContactSingleValueField(0);
                        object.database = new ContactSingleValueField(1);
                        object.numbers = new ContactMultiValueField(5);
                        object.emails = new ContactMultiValueField(1);
                        object.websites = new ContactMultiValueField(6);
                        object.addresses = new ContactMultiValueField(0);
                        object.productCode = new ContactMultiValueField(4);
                        object.relationLoader = new ContactMultiValueField(2);
                        object.nicknames = new ContactMultiValueField(3);
                        ArrayList arrayList2 = new ArrayList();
                        object.mappers = arrayList2;
                        arrayList2.add((ContactSingleValueField) object.name);
                        ArrayList arrayList3 = (ArrayList) object.mappers;
                        arrayList3.add((ContactSingleValueField) object.database);
                        ArrayList arrayList4 = (ArrayList) object.mappers;
                        arrayList4.add((ContactMultiValueField) object.numbers);
                        ArrayList arrayList5 = (ArrayList) object.mappers;
                        arrayList5.add((ContactMultiValueField) object.emails);
                        ArrayList arrayList6 = (ArrayList) object.mappers;
                        arrayList6.add((ContactMultiValueField) object.websites);
                        ArrayList arrayList7 = (ArrayList) object.mappers;
                        arrayList7.add((ContactMultiValueField) object.addresses);
                        ArrayList arrayList8 = (ArrayList) object.mappers;
                        arrayList8.add((ContactMultiValueField) object.productCode);
                        ArrayList arrayList9 = (ArrayList) object.mappers;
                        arrayList9.add((ContactMultiValueField) object.relationLoader);
                        ArrayList arrayList10 = (ArrayList) object.mappers;
                        arrayList10.add((ContactMultiValueField) object.nicknames);
                        contactEntry.source = object;
                    }
                    // Every row goes to all nine mappers together with its mimetype string.
                    ContactsRelationLoader source = contactEntry.source;
                    for (int i = 0; i < ((ArrayList) source.mappers).size(); i++) {
                        ((ContactColumnMapper) ((ArrayList) source.mappers).get(i)).mapRow(cursor, columnString2);
                    }
                }
                cursor.close();
            }
            ArrayList arrayList11 = (ArrayList) reader.contactList;
            Intrinsics.checkNotNull(arrayList11);
            // An empty list is only logged, and the snapshot loop below then runs zero times.
            if (arrayList11.isEmpty()) {
                Log.i("TAG_LIB", "Lib: No contacts found");
            }
            contacts = (ArrayList) reader.contactList;
        }
        // A null list ends the body with no snapshots added.
        if (contacts == null) {
            return Unit.INSTANCE;
        }
        Iterator iterator = contacts.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            MetadataEntry contactEntry = (MetadataEntry) next;
            // One snapshot per contact: its profile carries the ids, owner key and first phone,
            // and its lists carry the rest.
            BackupSnapshot data = new BackupSnapshot();
            String id = String.valueOf(contactEntry.contactId);
            Intrinsics.checkNotNullParameter(id, "id");
            ContactFields contact = data.profile;
            contact.id = id;
            String ownerKey = worker.ownerKey;
            Intrinsics.checkNotNullParameter(ownerKey, "<set-?>");
            contact.batchID = ownerKey;
            // The snapshot is tagged through setNickname with the shared phoneContactKey value.
            // This is separate from profile.nickName, which is set from the contact's own nickname
            // further down.
            data.setNickname(StoragePaths.phoneContactKey);
            data.profile.note = "";
            LinkedList numbers = ((ContactMultiValueField) contactEntry.source.numbers).values;
            Intrinsics.checkNotNullExpressionValue(numbers, "getNumbers(...)");
            // Only the first collected number becomes profile.phoneNumber, and it stays empty when
            // the contact has no numbers.
            LabeledPhoneEntry number = (LabeledPhoneEntry) CollectionsKt.firstOrNull((java.util.List) numbers);
            String phone;
            if (number == null || (phone = LockUtils.getStringOrEmpty(number.number)) == null) {
                phone = "";
            }
            data.profile.phoneNumber = phone;
            String contactId = String.valueOf(contactEntry.contactId);
            Intrinsics.checkNotNullParameter(contactId, "rawId");
            data.profile.rawId = contactId;
            // The lookup key comes from the contact's first row, and toString on a null key would
            // throw here.
            String lookUpKey = contactEntry.lookupKey.toString();
            Intrinsics.checkNotNullParameter(lookUpKey, "lookUPKey");
            data.profile.lookUPKey = lookUpKey;
            ArrayList names = new ArrayList();
            NameEntity nameEntity = new NameEntity();
            // The contact gets exactly one NameEntity, taken from the single-value name field.
            nameEntity.name = LockUtils.getStringOrEmpty((NameData) ((ContactSingleValueField) contactEntry.source.name).value);
            String contactId2 = String.valueOf(contactEntry.contactId);
            Intrinsics.checkNotNullParameter(contactId2, "<set-?>");
            nameEntity.contactId = contactId2;
            names.add(nameEntity);
            data.names = names;
            String contactId3 = String.valueOf(contactEntry.contactId);
            Iterable numbers2 = ((ContactMultiValueField) contactEntry.source.numbers).values;
            Intrinsics.checkNotNullExpressionValue(numbers2, "getNumbers(...)");
            // The size hint of 10 applies only when the source is not a Collection. The values
            // here are a LinkedList, so its own size sizes the new list.
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(numbers2, 10);
            ArrayList numbersList = new ArrayList(collectionSizeOrDefault);
            for (LabeledPhoneEntry phoneRaw : (Iterable<LabeledPhoneEntry>) numbers2) {
                String normalizedNumber = LockUtils.getStringOrEmpty(phoneRaw.normalizedNumber);
                String phoneNumber = LockUtils.getStringOrEmpty(phoneRaw.number);
                String type = LockUtils.getStringOrEmpty(phoneRaw.type);
                numbersList.add(new PhoneRow(normalizedNumber, phoneNumber, type));
            }
            Intrinsics.checkNotNullParameter(contactId3, "contactId");
            HashSet set2 = new HashSet();
            ArrayList phones = new ArrayList();
            // Each number is reduced to one address and one dedupe key, and numbers whose key was
            // already seen for this contact are dropped. This leaves at most one ProfileRecord per
            // distinct key.
            for (PhoneRow row : (ArrayList<PhoneRow>) numbersList) {
                String address = row.normalizedNumber;
                String rawNumber = row.number;
                // The address is the normalized number if not blank, else the raw number if not
                // blank, else null, which drops the row.
                pickAddress:
                {
                    if (address != null) {
                        if (StringsKt.isBlank(address)) {
                            address = null;
                        }
                        if (address != null) {
                            break pickAddress;
                        }
                    }
                    if (rawNumber != null && !StringsKt.isBlank(rawNumber)) {
                        address = rawNumber;
                    } else {
                        address = null;
                    }
                }
                ProfileRecord dto;
                if (address == null) {
                    dto = null;
                } else {
                    // Dedupe key: the trimmed raw number, else the formatted or trimmed address
                    String key;
                    pickKey:
                    {
                        if (rawNumber != null) {
                            key = StringsKt.trim((CharSequence) rawNumber).toString();
                            if (key != null) {
                                if (key.length() <= 0) {
                                    key = null;
                                }
                                if (key != null) {
                                    break pickKey;
                                }
                            }
                        }
                        key = PhoneNumberFormatter.format(address, null);
                        if (key == null) {
                            key = StringsKt.trim((CharSequence) address).toString();
                        }
                    }
                    // set2.add returns false on a repeated key. Example: normalized '+15551234'
                    // with raw ' 555-1234 ' gives address '+15551234' and key '555-1234', so a
                    // later row with raw '555-1234' is dropped even if its normalized form
                    // differs.
                    if (!set2.add(key)) {
                        dto = null;
                    } else {
                        dto = new ProfileRecord();
                        dto.contactId = contactId3;
                        dto.phoneNumber = address;
                        // The record keeps the chosen address, not the dedupe key, so any
                        // formatting done for the key never reaches the stored number.
                        dto.phoneType = row.type;
                    }
                }
                if (dto != null) {
                    phones.add(dto);
                }
            }
            // The deduplicated phone records are stored in the snapshot's apks list.
            data.apks = phones;
            LinkedList nicknames = ((ContactMultiValueField) contactEntry.source.nicknames).values;
            Intrinsics.checkNotNullExpressionValue(nicknames, "getNickNames(...)");
            // Only the first nickname is used, and the value is empty when the contact has none.
            NicknameEntry nickname = (NicknameEntry) CollectionsKt.firstOrNull((java.util.List) nicknames);
            String nicknameValue;
            if (nickname == null || (nicknameValue = LockUtils.getStringOrEmpty(nickname.nickname)) == null) {
                nicknameValue = "";
            }
            data.profile.nickName = nicknameValue;
            Collection emails = ((ContactMultiValueField) contactEntry.source.emails).values;
            Intrinsics.checkNotNullExpressionValue(emails, "getEmails(...)");
            if (!emails.isEmpty()) {
                // Only the first email is copied here, its type through setAvatarUrl and its
                // address through setEmail. All emails, the first included, are also copied into
                // archives below.
                data.setAvatarUrl(LockUtils.getStringOrEmpty(((EmailEntry) ((ContactMultiValueField) contactEntry.source.emails).values.get(0)).type));
                String email = LockUtils.getStringOrEmpty(((EmailEntry) ((ContactMultiValueField) contactEntry.source.emails).values.get(0)).address);
                Intrinsics.checkNotNullExpressionValue(email, "getEmail(...)");
                data.setEmail(email);
            }
            // A null or empty display name is stored as '#'.
            if (contactEntry.getDisplayName() != null) {
                String displayName2 = contactEntry.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName2, "getDisplaydName(...)");
                if (displayName2.length() > 0) {
                    String displayName3 = contactEntry.getDisplayName();
                    Intrinsics.checkNotNullExpressionValue(displayName3, "getDisplaydName(...)");
                    data.profile.name = displayName3;
                } else {
                    data.profile.name = "#";
                }
            } else {
                data.profile.name = "#";
            }
            Iterable websites = ((ContactMultiValueField) contactEntry.source.websites).values;
            Intrinsics.checkNotNullExpressionValue(websites, "getWebsites(...)");
            int collectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(websites, 10);
            ArrayList destination3 = new ArrayList(collectionSizeOrDefault2);
            for (WebsiteEntry website : (Iterable<WebsiteEntry>) websites) {
                destination3.add(LockUtils.getStringOrEmpty(website.url));
            }
            // Website URLs go into images as a new list copied from the mapped values.
            data.images = new ArrayList(destination3);
            Iterable addresses = ((ContactMultiValueField) contactEntry.source.addresses).values;
            Intrinsics.checkNotNullExpressionValue(addresses, "getAddresses(...)");
            int collectionSizeOrDefault3 = CollectionsKt.collectionSizeOrDefault(addresses, 10);
            ArrayList destination4 = new ArrayList(collectionSizeOrDefault3);
            // Each postal address becomes an AddressEntity tagged with the contact id, and the
            // list is stored in the snapshot's videos.
            for (AddressEntry item : (Iterable<AddressEntry>) addresses) {
                AddressEntity addressEntity = new AddressEntity();
                addressEntity.contactId = String.valueOf(contactEntry.contactId);
                addressEntity.address = LockUtils.getStringOrEmpty(item.address);
                addressEntity.addressType = LockUtils.getStringOrEmpty(item.type);
                destination4.add(addressEntity);
            }
            data.videos = destination4;
            Iterable emails2 = ((ContactMultiValueField) contactEntry.source.emails).values;
            Intrinsics.checkNotNullExpressionValue(emails2, "getEmails(...)");
            int collectionSizeOrDefault4 = CollectionsKt.collectionSizeOrDefault(emails2, 10);
            ArrayList destination5 = new ArrayList(collectionSizeOrDefault4);
            // Every email becomes a ContactRecord tagged with the contact id, stored in archives.
            for (EmailEntry item2 : (Iterable<EmailEntry>) emails2) {
                ContactRecord emailEntity = new ContactRecord();
                emailEntity.contactId = String.valueOf(contactEntry.contactId);
                emailEntity.emailType = LockUtils.getStringOrEmpty(item2.type);
                emailEntity.emailName = LockUtils.getStringOrEmpty(item2.address);
                destination5.add(emailEntity);
            }
            data.archives = destination5;
            // This is the largest last_time_contacted gathered during the row loop.
            data.profile.lastTimeContacted = contactEntry.lastTimeContacted;
            // One BackupRecord per distinct account name, with the name as title, the type as body
            // and the contact id as tag.
            for (java.util.Map.Entry<String, String> account : contactEntry.accounts.entrySet()) {
                app.model.BackupRecord accountRecord = new app.model.BackupRecord();
                accountRecord.title = account.getKey();
                accountRecord.body = account.getValue();
                accountRecord.tag = String.valueOf(contactEntry.contactId);
                data.hiddenFiles.add(accountRecord);
            }
            String phoneNumber = data.profile.phoneNumber;
            // The hash is computed only for a non-empty first number: the country from
            // saltProvider feeds normalizeNumber, and toLong turns the result into phoneHash. Any
            // exception, including a null country failing checkNotNull, is printed and leaves
            // phoneHash at its prior value.
            if (phoneNumber != null && phoneNumber.length() > 0) {
                try {
                    int sourceNone = StringUtils.NONE;
                    String number5 = data.profile.phoneNumber;
                    String salt = worker.saltProvider.getCountry();
                    Intrinsics.checkNotNull(salt);
                    long parseLongOrZero = StringUtils.toLong(StringUtils.normalizeNumber(number5, salt));
                    data.profile.phoneHash = parseLongOrZero;
                } catch (Exception ignored3) {
                    ignored3.printStackTrace();
                }
            }
            ContactFields contactFields = data.profile;
            String ownerKey2 = worker.ownerKey;
            Intrinsics.checkNotNullParameter(ownerKey2, "<set-?>");
            // batchID is assigned the owner key a second time, the same value set at the start of
            // the loop.
            contactFields.batchID = ownerKey2;
            // Snapshots are appended to the worker's shared list, not replacing what it already
            // holds.
            worker.snapshots.add(data);
        }
        return Unit.INSTANCE;
    }
}
