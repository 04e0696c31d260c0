package app.contacts2

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Shows the device's contacts as text in statusText; BackgroundTask kind 1 loads them through
 * contactsLoader off the main thread.
 */
class ContactsFragment : Fragment() {
    lateinit var statusText: TextView

    val contactsLoader = ContactsTextLoader()

    fun getAppContext(): Context = requireContext().applicationContext
}
