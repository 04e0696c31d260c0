package app.util5

import app.model.AddressEntity
import app.model.AppRecord
import app.model.ContactRecord
import app.model.FileRecord
import app.model.ProfileRecord
import app.model3.BackupSnapshot
import app.model3.ContactFields

// The names vCardToContact writes a contact under, on the contacts database's records: a phone
// is a ProfileRecord, an email a ContactRecord, an address an AddressEntity, an instant-messaging
// handle an AppRecord, an organization a MediaRecord and an event a FileRecord, kept in the
// BackupSnapshot lists the database inserts read.

internal var ProfileRecord.value: String?
    get() = phoneNumber
    set(v) { phoneNumber = v }

internal var ProfileRecord.type: String?
    get() = phoneType
    set(v) { phoneType = v }

internal var ContactRecord.type: String?
    get() = emailType
    set(v) { emailType = v }

internal var AppRecord.value: String?
    get() = imName
    set(v) { imName = v }

internal var AppRecord.type: String?
    get() = imType
    set(v) { imType = v }

internal var FileRecord.value: String?
    get() = eventDate
    set(v) { eventDate = v }

internal var FileRecord.type: String?
    get() = eventType
    set(v) { eventType = v }

internal var AddressEntity.street: String?
    get() = address
    set(v) { address = v }

internal var AddressEntity.postalCode: String?
    get() = postCode
    set(v) { postCode = v }

internal var AddressEntity.country: String?
    get() = county
    set(v) { county = v }

internal var AddressEntity.region: String?
    get() = state
    set(v) { state = v }

internal var AddressEntity.locality: String?
    get() = city
    set(v) { city = v }

internal var AddressEntity.type: String?
    get() = addressType
    set(v) { addressType = v }

@Suppress("UNCHECKED_CAST")
internal var BackupSnapshot.phones: ArrayList<*>
    get() = apks
    set(v) { apks = v as ArrayList<Any?> }

@Suppress("UNCHECKED_CAST")
internal var BackupSnapshot.emails: ArrayList<*>
    get() = archives
    set(v) { archives = v as ArrayList<Any?> }

@Suppress("UNCHECKED_CAST")
internal var BackupSnapshot.addresses: ArrayList<*>
    get() = videos
    set(v) { videos = v as ArrayList<Any?> }

@Suppress("UNCHECKED_CAST")
internal var BackupSnapshot.impps: ArrayList<*>
    get() = recentFiles
    set(v) { recentFiles = v as ArrayList<Any?> }

@Suppress("UNCHECKED_CAST")
internal var BackupSnapshot.organizations: ArrayList<*>
    get() = audios
    set(v) { audios = v as ArrayList<Any?> }

@Suppress("UNCHECKED_CAST")
internal var BackupSnapshot.events: ArrayList<*>
    get() = documents
    set(v) { documents = v as ArrayList<Any?> }

internal val BackupSnapshot.info: ContactFields
    get() = profile

internal fun BackupSnapshot.setPrimaryEmail(email: String?) {
    profile.email = email ?: ""
}

internal fun BackupSnapshot.setPrimaryEmailType(type: String?) {
    setAvatarUrl(type)
}

internal var ContactFields.photo: ByteArray?
    get() = photoData
    set(v) { photoData = v }

internal var ContactFields.displayName: String
    get() = name
    set(v) { name = v }
