package app.contacts2

import android.content.Context
import android.provider.ContactsContract

/** Reads the device's contacts as text, for ContactsFragment's status line. */
class ContactsTextLoader {
    /**
     * The display names of all contacts, one per line, in name order when sorted is true. Null
     * when the provider gives no cursor (no permission or no contacts provider).
     */
    fun loadContacts(context: Context, sorted: Boolean): String? {
        val sortOrder = if (sorted) ContactsContract.Contacts.DISPLAY_NAME + " ASC" else null
        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null, sortOrder
        ) ?: return null
        val names = ArrayList<String>()
        cursor.use {
            while (it.moveToNext()) {
                names.add(it.getString(0) ?: "")
            }
        }
        return names.joinToString("\n")
    }
}
