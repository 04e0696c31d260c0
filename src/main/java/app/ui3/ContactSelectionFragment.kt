/*
 * Shows contacts in an indexed fast-scroll list with Hilt-injected dependencies. Attaching builds
 * a wrapped component context and injects the preferences store and the ContactsRepository.
 * onCreateView then inflates the binding and asks the repository to refresh, passing a
 * ContactsUpdateCallback, and setupContactsAdapter fills the list. Index and item callbacks either
 * toggle filter listeners or route a tapped position to toggleContactSelection. That method reads
 * the shared contacts, filteredContacts, isSearching and searchInput state to decide which list
 * the position refers to. Removal runs as coroutine steps that switch between IO and Main.
 */
package app.ui3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.MultiTypeAdapter
import app.core.AppPrefs
import app.data.contacts.ContactsRepository
import app.databinding.IndexedListBaseBinding
import app.di.ViewModelComponentImpl
import app.media.MediaUtils
import app.model3.BackupSnapshot
import app.ui.adapter.ContactsAdapter
import dagger.hilt.internal.GeneratedComponentManager
import app.util3.AppUtils
import landatro.device.manager.R
import callbacks.IndexCallback
import callbacks.ItemChangeCallback
import dagger.hilt.android.internal.managers.FragmentComponentManager
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements GeneratedComponentManager so that generatedComponent can hand out this fragment's
 * Hilt component.
 */
class ContactSelectionFragment : Fragment(), View.OnClickListener, IndexCallback, ItemChangeCallback,
    GeneratedComponentManager<Any> {

    /**
     * When true, a tap toggles selection. When false, a tap opens contact details. The value is
     * also passed to ContactsAdapter and decides whether enabling "All" hides the bars.
     */
    @JvmField
    var isPickerMode: Boolean = false

    @JvmField
    var countLabel: TextView? = null
    @JvmField
    var searchLayout: LinearLayout? = null
    @JvmField
    var selectionBar: RelativeLayout? = null
    @JvmField
    var searchInput: EditText? = null

    var listAdapter: MultiTypeAdapter? = null
    @JvmField
    var selectAllCheckBox: CheckBox? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null whenever no view
     * exists.
     */
    var _binding: IndexedListBaseBinding? = null
    val binding get() = _binding
    @JvmField
    var appSettings: AppPrefs? = null
    lateinit var contactsRepository: ContactsRepository
    @JvmField
    var contactsList: IndexFastScrollRecyclerView? = null

    @JvmField
    var contactsAdapter: ContactsAdapter? = null
    /**
     * Set true whenever at least one contact is selected, not only when every contact is. The
     * value is passed to setSelectionMode.
     */
    @JvmField
    var allSelected: Boolean = false
    @JvmField
    var isSearching: Boolean = false

    @JvmField
    var isFilterMode: Boolean = false

    /**
     * Stays true except while onIndexSelected runs toggleContactSelection.
     */
    @JvmField
    var suppressCallback: Boolean = true

    /**
     * Keys of enabled filter listeners. The contains checks keep duplicates out.
     */
    @JvmField
    val selectedFilters: java.util.ArrayList<String> = java.util.ArrayList()

    /**
     * Must hold a mutable list, because removeSelectedContacts casts it to MutableList and removes
     * items in place.
     */
    @JvmField
    var contacts: List<BackupSnapshot> = java.util.ArrayList()

    @JvmField
    val filteredContacts: java.util.ArrayList<BackupSnapshot> = java.util.ArrayList()

    /**
     * i is a position in whichever list is on screen. The parameter name is i. While a non-empty
     * search is active, for example with a query of "an", i = 2 means filteredContacts[2];
     * otherwise it means contacts[2].
     */
    fun toggleContactSelection(i: Int) {
        val isMode = isPickerMode

        if (isMode) {
            // The test is also true when searchInput is null, so a null searchInput with
            // isSearching set picks filteredContacts.
            val list = if (isSearching && searchInput?.text?.toString()?.isEmpty() != true) filteredContacts else contacts

            list[i].profile.selected = !list[i].profile.selected

            // Counts across all contacts, not the filtered list. With 3 of 3 selected, the
            // select-all box is checked; with 2 of 3 it is not.
            val selectionCount = contacts.stream().filter { c: BackupSnapshot -> c.profile.selected }.count().toInt()
            selectAllCheckBox!!.setChecked(selectionCount == contacts.size)

            // Any selection at all swaps the index bar for the selection bar. The first
            // deselection that reaches zero swaps them back.
            if (selectionCount > 0) {
                _binding?.indexList?.setIndexBarVisibility(false)
                selectionBar?.visibility = View.VISIBLE
                allSelected = true

            } else {
                _binding?.indexList?.setIndexBarVisibility(true)
                selectionBar?.visibility = View.GONE
                allSelected = false
            }

            contactsAdapter!!.setSelectionMode(allSelected)
        } else {
            val list = if (isSearching && searchInput?.text?.toString()?.isEmpty() != true) filteredContacts else contacts

            val profile = list[i].profile

            // An empty id becomes 0. A non-numeric id makes toLong throw NumberFormatException.
            val id = if (profile.id.isNotEmpty()) profile.id.toLong() else 0L
            val imageURL: String? = profile.lookUPKey ?: null
            val imageCache = AppUtils.imageList
            AppUtils.openContactDetails(context as ContextWrapper?, id, imageURL)
        }
    }

    /**
     * This is the Activity overload. If a wrapper already exists, it must belong to this same
     * activity. Both overloads call init and inject, and the guards inside those methods keep
     * repeat calls harmless.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = componentContextWrapper
        MediaUtils.checkArgument(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        injectDependencies()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = IndexedListBaseBinding.inflate(inflater, container, false)
        contactsList = binding!!.indexList

        // Needs contactsRepository, so injectDependencies must already have run in onAttach. The
        // lateinit property throws otherwise.
        ContactsRepository.refreshContacts(contactsRepository, app.ui3.ContactsUpdateCallback(this, 0))

        return _binding?.root
    }

    /**
     * Clears every selected flag, so a view created later starts with nothing selected. Then it
     * drops the view references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        for (contact in contacts) {
            contact.profile.selected = false
        }
        contactsList = null
        _binding = null
    }

    /**
     * Wraps the default factory so that Hilt-provided ViewModels can be created.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Created once by initComponentContext and then reused. componentContextReady records the flag
     * read at that moment.
     */
    var componentContextWrapper: ContextWrapper? = null
    var componentContextReady: Boolean = false

    fun initComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Hands out the Hilt context wrapper instead of the plain host context
    override fun getContext(): Context? {
        // Returns null only when the fragment is detached and the flag was false. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !componentContextReady) {
            return null
        }
        initComponentContext()
        return componentContextWrapper
    }

    /**
     * Clones the inflater with a Hilt wrapper so that views inflated here get the component-aware
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        val wrapper = FragmentComponentManager.createContextWrapper(baseInflater, this)
        return baseInflater.cloneInContext(wrapper)
    }
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val lock = Any()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    var isInjected = false

    /**
     * isInjected is set before the work, so a second onAttach does not inject again. The generated
     * component must be a ViewModelComponentImpl.
     */
    fun injectDependencies() {
        if (!isInjected) {
            isInjected = true
            val fragmentComponentManager = generatedComponent()
            val hiltComponent = (fragmentComponentManager as ViewModelComponentImpl).singletonC

            appSettings = hiltComponent.createPreferencesStore()

            val provider = hiltComponent.contactsRepository as javax.inject.Provider<ContactsRepository>
            contactsRepository = provider.get()

        }
    }

    /**
     * An empty list leaves the previous adapter in place, so a search with no results keeps
     * showing the earlier rows.
     */
    fun setupContactsAdapter(list: List<BackupSnapshot>) {
        if (list.size > 0) {
            contactsAdapter = ContactsAdapter(isPickerMode, getString(R.string.all), list, this, this)
            _binding?.indexList?.setAdapter(contactsAdapter)
        }
    }

    /**
     * The two steps run in sequence. The Main step starts only after the IO step returns.
     */
    suspend fun removeContactsByName(fragment: ContactSelectionFragment, selectedContacts: java.util.ArrayList<BackupSnapshot>) {
        withContext(Dispatchers.IO) {
            fragment.removeContactsByNameInBackground(fragment, selectedContacts)
        }
        withContext(Dispatchers.Main) {
            fragment.removeContactsByNameOnMain(fragment, selectedContacts)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onIndexSelected(i: Int) {
        if (isFilterMode) {
            val listeners = MediaUtils.getOrCreateAppController().listeners

            val equalsAll = listeners[i].key.equals("All", ignoreCase = true)
            if (!equalsAll) {
                if (listeners[i].enabled) {
                    listeners[i].enabled = false
                    selectedFilters.remove(listeners[i].key)
                } else {
                    listeners[i].enabled = true
                    if (!selectedFilters.contains(listeners[i].key)) {
                        selectedFilters.add(listeners[i].key)
                    }
                }

                var allEnabled = true
                // Starts at 1 to skip the "All" slot. Take listeners [All, A, B] with A on:
                // turning B on makes allEnabled true, which switches All on. The All key itself is
                // not added to selectedFilters.
                for (j in 1 until listeners.size) {
                    if (!listeners[j].enabled) {
                        allEnabled = false
                        break
                    }
                }

                listeners[0].enabled = allEnabled
                if (!allEnabled) {
                    selectedFilters.remove(listeners[0].key)
                }

            } else {
                // Tapping "All" flips every listener according to All's current state. If it is
                // on, all are turned off and their keys removed; if it is off, all are turned on
                // and their keys added.
                val enable = listeners[i].enabled
                for (j in listeners.indices) {
                    if (enable) {
                        listeners[j].enabled = false
                        selectedFilters.remove(listeners[j].key)
                    } else {
                        listeners[j].enabled = true
                        if (!selectedFilters.contains(listeners[j].key)) {
                            selectedFilters.add(listeners[j].key)
                        }

                        // Outside picker mode, enabling all hides both bars. The !! throws if
                        // selectionBar was never set.
                        if (!isPickerMode) {
                            _binding?.indexList?.setIndexBarVisibility(false)
                            selectionBar!!.visibility = View.GONE
                        }
                    }
                }
            }

            // Rebuilds the whole filter list, because several rows can change at once.
            listAdapter?.notifyDataSetChanged()

        } else {
            suppressCallback = false

            toggleContactSelection(i)

            suppressCallback = true
        }
    }

    /**
     * The position must not be null. The s argument is ignored.
     */
    override fun onItemChanged(integer: Int?, s: String?) {
        toggleContactSelection(integer!!)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }

            // Hides the search row and rebuilds the adapter from the full contacts list.
            R.id.cancel -> {
                searchLayout?.visibility = View.GONE

                setupContactsAdapter(contacts)
            }
        }
    }

    /**
     * Runs the Main step from loadSelectedContacts first. It then matches selectedIds against
     * contact ids, ignoring case, in the caller's coroutine context, and removes the matches. The
     * final Main step's result becomes the return value.
     */
    suspend fun removeSelectedContacts(fragment: ContactSelectionFragment, selectedIds: java.util.ArrayList<String>,selectedContacts: java.util.ArrayList<BackupSnapshot>): Any? {
        val selected = java.util.ArrayList<BackupSnapshot>()

        withContext(Dispatchers.Main) {
            fragment.loadSelectedContacts(fragment)
        }
        if (fragment.contacts.isNotEmpty()) {
            // Compares every id with every contact. A repeated id adds the same contact twice,
            // which removeAll tolerates.
            for (selectedId in selectedIds) {
                for (item in fragment.contacts) {
                    if (selectedId.equals(item.profile.id, ignoreCase = true)) {
                        selected.add(item)
                    }
                }
            }
            if (selected.isNotEmpty()) {
                // Removed in place: the adapter shows this same list.
                (fragment.contacts as MutableList<BackupSnapshot>).removeAll(selected)
            }
        }

        return withContext(Dispatchers.Main) {
            fragment.removeSelectedContactsOnMain(fragment, selectedContacts)
        }
    }

    // The IO step of removeContactsByName: ContextSuspendLambda hands the selection on.
    fun removeContactsByNameInBackground(fragment: ContactSelectionFragment, selectedContacts: java.util.ArrayList<BackupSnapshot>) {
        ContextSuspendLambda(fragment, selectedContacts, null).invoke(null, null)
    }

    // The Main step of removeContactsByName: HideProgressCoroutine resets the list's selection UI.
    fun removeContactsByNameOnMain(fragment: ContactSelectionFragment, selectedContacts: java.util.ArrayList<BackupSnapshot>): Any? {
        return HideProgressCoroutine(fragment, selectedContacts as java.util.ArrayList<BackupSnapshot>, null).invoke(null, null)
    }

    // The first Main step of removeSelectedContacts: ShowProgressCoroutine shows the progress bar.
    fun loadSelectedContacts(fragment: ContactSelectionFragment): Any? {
        return ShowProgressCoroutine(fragment, null).invoke(null, null)
    }

    // The last Main step of removeSelectedContacts: HideProgressCoroutine resets the selection UI.
    fun removeSelectedContactsOnMain(fragment: ContactSelectionFragment, selectedContacts: java.util.ArrayList<BackupSnapshot>): Any? {
        return HideProgressCoroutine(fragment, selectedContacts, null).invoke(null, null)
    }
}
