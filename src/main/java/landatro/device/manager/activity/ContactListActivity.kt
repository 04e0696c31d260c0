/*
 * Hosts a tabbed contact list. onCreate checks app integrity, inflates the layout and creates the
 * pager adapter; when contact read and write permissions are held, setupViews fills the pager and
 * points every header button at onClick. onClick switches on the tapped view's id and then on the
 * type of the fragment at the pager's current item, reaching into that fragment's fields to open a
 * full-screen filter dialog, start or end a search, toggle multi-select mode, or ask for
 * confirmation in an alert dialog. toggleSelectAll takes a tab's items and views and flips their
 * selection together with this activity's select-all box and the binding's relativeRoot bar. The
 * banner ad is shown in onResume and detached and paused in onPause, and the private extensions at
 * the end give other classes' members the names this screen uses.
 */
package landatro.device.manager.activity

import app.ui.adapter.ContactsAdapter
import app.ui.adapter.FragmentTabAdapter
import app.utils.AppUtils as AdUtils
import adview.AdViewHelper
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.handler.TaskHandler
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landatro.device.manager.R
import app.callbacks2.BaseActivity
import app.di.SingletonComponentImpl
import app.callbacks2.ContactListClickListener
import app.callbacks2.ContactListPermissionCallback
import callbacks.IndexCallback
import utils.PageTransformer
import app.databinding.TabsContentBinding
import app.di.ActivityComponentImpl
import app.dialog.DialogButtonClickListener
import app.adapter.MultiTypeAdapter
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import app.listeners2.ToggleCheckListener
import app.lock2.BackPressHandler
import app.media.MediaUtils
import app.model3.BackupSnapshot
import np.AppIntegrityChecker
import app.indicator.ScreenUpdater as ActivityPageListener
import app.appactions.PermissionRationaleSheet
import app.auth.LockUtils as PermissionUtils
import app.filemanager.ToolbarClickListener
import app.util3.AppUtils as ToolsAppUtils
import app.ui3.AppSelectFragment
import app.ui3.AppSelectFragment2
import app.ui3.BackKeyListener
import app.ui3.ChoiceDialogListener
import app.ui3.ContactSelectionFragment
import app.ui3.DialogCancelListener
import app.ui3.DialogClickListener
import app.ui3.DialogClickListener2
import app.ui3.DismissKeyListener
import app.ui3.FileSelectFragment
import app.ui3.FilterDialogClickListener
import app.ui3.FilterDialogClickListener2
import app.ui3.FilterTextWatcher
import app.ui3.ListFragment

/**
 * Acts as the click listener for every header button and as the IndexCallback for its index bars.
 * Its state lives in the fields below and in the fragments the pager holds.
 */
class ContactListActivity : BaseActivity(), View.OnClickListener, IndexCallback {
    /**
     * Created in onCreate before setupViews runs and holds the tab fragments. Every onClick branch
     * looks up the visible fragment through it with !!, so a click before onCreate would throw.
     */
    @JvmField
    var pagerAdapter: FragmentTabAdapter? = null
    /**
     * Set to this in onCreate. setupViews and onClick dereference it with !!, so it must be
     * assigned before either of them runs.
     */
    var activityContext: ContactListActivity? = null
    /**
     * Filled by injectMembers. onCreate logs the screen event through it right after
     * super.onCreate, so injection must have happened by then or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myAnalytics: TaskHandler

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreate from the inflated layout. setupViews, toggleSelectAll, onClick and onResume
     * all read it, so none of them may run before onCreate assigns it.
     */
    lateinit var binding: TabsContentBinding

    /**
     * The header's select-all box, looked up in setupViews and null until then. toggleSelectAll
     * checks it for null, while the select_button and search branches of onClick use it with !!.
     */
    @JvmField
    var selectAllCheckBox: CheckBox? = null

    var injected = false

    /**
     * Holds the watcher last attached to the search field. The img_search branch removes it before
     * attaching a new one, so at most one watcher from this class listens at a time.
     */
    private var searchWatcher: FilterTextWatcher? = null


    /**
     * Required by IndexCallback; a selected index is ignored on this screen.
     */
    override fun onIndexSelected(index: Int) {}

    /**
     * The base-class setup hooks are left empty; this activity does its setup in onCreate and
     * setupViews instead.
     */
    override fun initViews() {}
    override fun initData() {}

    init {
        // Registered from the constructor, before any context exists. ComponentActivity runs
        // context-available listeners once the context is ready during its onCreate, so
        // BackPressHandler built with 28 and this activity gets it then.
        addOnContextAvailableListener(BackPressHandler(28, this))
    }

    // Hilt field injection, done only once
    override fun injectMembers() {
        if (!injected) {
            injected = true
            // The cast expects generatedComponent() to return an ActivityComponentImpl; any other
            // component type throws ClassCastException here.
            val component = generatedComponent() as ActivityComponentImpl
            // context and prefs are base-class fields. context is later handed to the permission
            // sheet through getBaseActivityContext.
            context = component.activity
            val singletonComponent = component.singletonComponent
            prefs = singletonComponent.providePrefs()
            myAnalytics = singletonComponent.provideAnalytics()
        }
    }

    /**
     * Must run after onCreate has set binding, activityContext and pagerAdapter, because it
     * dereferences all three. onCreate calls it only when both contact permissions are held. It
     * routes header clicks to onClick, links the tabs to the pager and fills the pager once.
     */
    fun setupViews() {
        binding.contactHeader.titleView.text =
            activityContext!!.resources.getString(R.string.contact_text)
        binding.contactHeader.selectText.visibility = View.VISIBLE
        binding.contactHeader.selectText.setOnClickListener(this)
        binding.contactHeader.menuCloseButton.setOnClickListener(this)
        // filterButton is the view with id img_search, so tapping it opens the search field in
        // onClick rather than a filter dialog.
        binding.contactHeader.filterButton.setOnClickListener(this)
        binding.contactHeader.addButton.visibility = View.VISIBLE
        binding.contactHeader.addButton.setOnClickListener(this)
        // The four layout sections also route to onClick, which acts only on the ids its when
        // lists.
        binding.linearTop.setOnClickListener(this)
        binding.linearCenter.setOnClickListener(this)
        binding.linearTabs.setOnClickListener(this)
        binding.linearBottom.setOnClickListener(this)
        binding.contactHeader.moreButton.visibility = View.VISIBLE
        binding.contactHeader.moreButton.setOnClickListener(this)
        binding.contactHeader.searchIcon.visibility = View.VISIBLE

        // The first argument given to setPageTransformer is reverseDrawingOrder, passed as true,
        // so pages are drawn in reverse order while the transformer animates them.
        binding.viewpager.w(PageTransformer())
        // Linked before the adapter is set. TabLayout follows the pager's later adapter change and
        // takes the tab titles from the page titles added below.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Looked up in the activity's whole view tree rather than through binding; it stays null
        // if the layout has no such id.
        selectAllCheckBox = findViewById<CheckBox>(R.id.select_all_checkbox)

        val viewpager = binding.viewpager

        // Checking for an empty fragment list stops a second call from adding the three tabs
        // again. With a null adapter nothing is added, and the pager is given null.
        if (pagerAdapter != null && pagerAdapter!!.fragments.size == 0) {
            // The tab order is set here: contacts at 0, emails only at 1, no phone at 2. onClick picks its
            // branch by the type of the fragment at currentItem, not by its position.
            pagerAdapter?.addFragment(
                ContactSelectionFragment(), activityContext!!.resources.getString(R.string.contact_text)
            )
            pagerAdapter?.addFragment(
                AppSelectFragment2(), activityContext!!.resources.getString(R.string.emails_only)
            )

            pagerAdapter?.addFragment(
                ListFragment(), activityContext!!.resources.getString(R.string.no_phone_contact)
            )
        }
        viewpager.adapter = pagerAdapter
        viewpager.addOnPageChangeListener(ActivityPageListener(this, 2))
        if (selectAllCheckBox != null) {
            // When the header box exists, its check changes go to ToggleCheckListener built with
            // this activity and 10; when it is absent, nothing is attached.
            selectAllCheckBox!!.setOnCheckedChangeListener(ToggleCheckListener(this, 10))
        }
    }

    /**
     * Empty; the observers, listeners and data of this screen are set up in setupViews and the tab
     * fragments it creates.
     */
    override fun setupObservers() {
    }

    override fun initListeners() {}

    override fun loadData() {
    }

    /**
     * Selects or deselects every item and keeps the shared selectAllCheckBox,
     * the index bar and the selection bar in step with it.
     */
    fun toggleSelectAll(
        items: List<BackupSnapshot>,
        keepIndexBarHidden: Boolean,
        indexList: IndexFastScrollRecyclerView?,
        adapter: ContactsAdapter?
    ) {
        // Counts the selected items and notes whether all of them are selected. An empty list
        // leaves allSelected true and anySelected 0, so it takes the clearing branch.
        var allSelected = true
        var anySelected = 0
        for (item in items) {
            if (!item.profile.selected) {
                allSelected = false
            } else {
                ++anySelected
            }
        }
        // When everything is selected, every item is cleared and the selection bar is hidden.
        // Example: 3 of 3 selected ends with 0 selected and relativeRoot GONE.
        if (allSelected) {
            for (item in items) {
                item.profile.selected = false
            }
            if (selectAllCheckBox != null) {
                selectAllCheckBox!!.isChecked = false
            }
            // Both arms hide relativeRoot; they differ only in whether the passed index bar is
            // shown again.
            if (!keepIndexBarHidden) {
                if (indexList != null) {
                    indexList.setIndexBarVisibility(true)
                }
                binding.relativeRoot.visibility = View.GONE
            } else binding.relativeRoot.visibility = View.GONE
        } else if (!allSelected && anySelected != 0) {
            for (item in items) {
                item.profile.selected = true
            }
            if (selectAllCheckBox != null) {
                selectAllCheckBox!!.isChecked = true
            }
            if (indexList != null) {
                indexList.setIndexBarVisibility(false)
            }
            binding.relativeRoot.visibility = View.VISIBLE
        } else if (!allSelected && anySelected == 0) {
            for (item in items) {
                item.profile.selected = true
            }
            if (selectAllCheckBox != null) {
                selectAllCheckBox!!.isChecked = true
            }
            if (indexList != null) {
                indexList.setIndexBarVisibility(false)
            }
            binding.relativeRoot.visibility = View.VISIBLE
        }
        // The items were changed in place, so the adapter is told to rebind every row. With a null
        // adapter, the rows are not redrawn here.
        if (adapter != null) {
            adapter.refresh()
        }
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed do nothing. Most branches then
     * branch again on the type of the fragment at the pager's current item and reach into its
     * fields. A new tab type therefore needs a case in each branch, or it falls to the final else
     * and its cast to AppSelectFragment.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Opens a full-screen filter list for the current tab. Each case copies the enabled
            // toggle keys into the fragment's selection and turns on its filter or multi-select
            // flag. It then gives the fragment a MultiTypeAdapter over the same toggles and builds
            // the dialog with cancel (0) and done (1) listeners bound to that fragment.
            R.id.add_button -> {
                val current: Fragment = pagerAdapter!!.getItem(binding.viewpager.currentItem)
                if (current is ContactSelectionFragment) {
                    val isDuplicate = current
                    val appController = MediaUtils.getOrCreateAppController()
                    val toggleSettings = appController.listeners
                    val count = toggleSettings.size
                    var i = 0
                    while (i < count) {
                        val toggleSetting = toggleSettings[i]
                        // Adds each enabled key not already present, so keys never repeat.
                        // Example: toggles A (on), B (off) and C (on), with A already chosen,
                        // leave the list as A, C.
                        if (toggleSetting.enabled && !isDuplicate.selectedFilters.contains(
                                toggleSetting.key
                            )
                        ) {
                            isDuplicate.selectedFilters.add(toggleSetting.key)
                        }
                        i++
                    }
                    isDuplicate.isFilterMode = true
                    val adapter = MultiTypeAdapter(
                        MediaUtils.getOrCreateAppController().listeners, isDuplicate.getString(
                            R.string.string_view_all
                        ), isDuplicate
                    )
                    // Stored on the fragment first, and the recycler then reads the adapter back
                    // from the fragment, so both refer to the same instance.
                    isDuplicate.listAdapter = adapter
                    val dialog = Dialog(
                        isDuplicate.requireContext(), R.style.FullScreenDialog
                    )
                    // requestWindowFeature must come before setContentView, which is why the title
                    // bar is dropped first. The window is then stretched to fill the screen.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_filter_list)
                    dialog.window!!.setLayout(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    dialog.setCancelable(true)
                    val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
                    val btnOk = dialog.findViewById<TextView>(R.id.btn_done)
                    // The recycler is null-checked, and this case sets no layout manager on it.
                    val recyclerView: RecyclerView? = dialog.findViewById(R.id.rv_settings)
                    if (recyclerView != null) {
                        recyclerView.adapter = isDuplicate.listAdapter
                    }
                    btnCancel.setOnClickListener(
                        DialogClickListener(
                            isDuplicate, dialog, 0
                        )
                    )
                    btnOk.setOnClickListener(
                        DialogClickListener(
                            isDuplicate, dialog, 1
                        )
                    )
                    // Back-key presses and cancellation are also routed to the fragment, each
                    // listener built with mode 0.
                    dialog.setOnKeyListener(BackKeyListener(0, isDuplicate))
                    dialog.setOnCancelListener(
                        DialogCancelListener(
                            isDuplicate, 0
                        )
                    )
                    dialog.show()
                } else if (current is AppSelectFragment2) {
                    val fragment = current
                    for (filterItem in MediaUtils.getOrCreateAppController().listeners) {
                        if (filterItem.enabled && !fragment.selectedNames.contains(filterItem.key)) {
                            fragment.selectedNames.add(filterItem.key)
                        }
                    }
                    fragment.multiSelectMode = true
                    val filterAdapter = MultiTypeAdapter(
                        MediaUtils.getOrCreateAppController().listeners, fragment.getString(
                            R.string.string_view_all
                        ), fragment
                    )
                    fragment.listAdapter = filterAdapter
                    val filterDialog = Dialog(
                        fragment.context, R.style.FullScreenDialog
                    )
                    filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    filterDialog.setContentView(R.layout.dialog_filter_list)
                    filterDialog.window!!.setLayout(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    filterDialog.setCancelable(true)
                    val filterCancelBtn = filterDialog.findViewById<TextView>(R.id.btn_cancel)
                    val filterDoneBtn = filterDialog.findViewById<TextView>(R.id.btn_done)
                    fragment.recyclerView = filterDialog.findViewById(R.id.rv_settings)
                    fragment.context
                    val filterLayoutManager = LinearLayoutManager(fragment.context)
                    fragment.recyclerView.layoutManager = filterLayoutManager
                    fragment.recyclerView.adapter = fragment.listAdapter
                    filterCancelBtn.setOnClickListener(FilterDialogClickListener2(fragment, filterDialog, 0))
                    filterDoneBtn.setOnClickListener(
                        FilterDialogClickListener2(
                            fragment, filterDialog, 1
                        )
                    )
                    filterDialog.setOnKeyListener(DismissKeyListener(0, fragment))
                    filterDialog.setOnCancelListener(DialogCancelListener(fragment, 1))
                    filterDialog.show()
                } else if (current is FileSelectFragment) {
                    val fileSelectFragment = current
                    for (item in MediaUtils.getOrCreateAppController().listeners) {
                        if (item.enabled && !fileSelectFragment.selectedNames.contains(item.key)) {
                            fileSelectFragment.selectedNames.add(item.key)
                        }
                    }
                    fileSelectFragment.multiSelectMode = true
                    val multiTypeAdapter = MultiTypeAdapter(
                        MediaUtils.getOrCreateAppController().listeners,
                        fileSelectFragment.hostActivity.resources.getString(
                            R.string.string_view_all
                        ),
                        fileSelectFragment
                    )
                    fileSelectFragment.listAdapter = multiTypeAdapter
                    val dialog =
                        Dialog(fileSelectFragment.hostActivity, R.style.FullScreenDialog)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_filter_list)
                    dialog.window!!.setLayout(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    dialog.setCancelable(true)
                    val cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
                    val ok = dialog.findViewById<TextView>(R.id.btn_done)
                    fileSelectFragment.recyclerView = dialog.findViewById(R.id.rv_settings)
                    val linearLayoutManager = LinearLayoutManager(fileSelectFragment.hostActivity)
                    fileSelectFragment.recyclerView.layoutManager = linearLayoutManager
                    fileSelectFragment.recyclerView.adapter = fileSelectFragment.listAdapter
                    cancel.setOnClickListener(
                        DialogClickListener2(fileSelectFragment, dialog, 0)
                    )
                    ok.setOnClickListener(
                        DialogClickListener2(
                            fileSelectFragment, dialog, 1
                        )
                    )
                    dialog.setOnKeyListener(DismissKeyListener(1, fileSelectFragment))
                    dialog.show()
                } else if (current is ListFragment) {
                    val listFragment = current
                    for (localMediaItem in MediaUtils.getOrCreateAppController().listeners) {
                        if (localMediaItem.enabled && !listFragment.selectedNames.contains(localMediaItem.key)) {
                            listFragment.selectedNames.add(localMediaItem.key)
                        }
                    }
                    listFragment.multiSelectMode = true
                    val choiceAdapter = MultiTypeAdapter(
                        MediaUtils.getOrCreateAppController().listeners,
                        listFragment.hostActivity.resources.getString(R.string.string_view_all),
                        listFragment
                    )
                    listFragment.listAdapter = choiceAdapter
                    val choiceDialog =
                        Dialog(listFragment.hostActivity, R.style.FullScreenDialog)
                    choiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    choiceDialog.setContentView(R.layout.dialog_filter_list)
                    choiceDialog.window!!.setLayout(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    choiceDialog.setCancelable(true)
                    val dismiss = choiceDialog.findViewById<TextView>(R.id.btn_cancel)
                    val keep = choiceDialog.findViewById<TextView>(R.id.btn_done)
                    val keepRecycler = choiceDialog.findViewById<RecyclerView>(R.id.rv_settings)
                    val keepLayoutManager = LinearLayoutManager(listFragment.hostActivity)
                    keepRecycler.layoutManager = keepLayoutManager
                    keepRecycler.adapter = listFragment.listAdapter
                    dismiss.setOnClickListener(ChoiceDialogListener(listFragment, choiceDialog, 0))
                    keep.setOnClickListener(
                        ChoiceDialogListener(
                            listFragment, choiceDialog, 1
                        )
                    )
                    choiceDialog.setOnKeyListener(BackKeyListener(1, listFragment))
                    choiceDialog.setOnCancelListener(DialogCancelListener(listFragment, 2))
                    choiceDialog.show()
                } else {
                    // Any other fragment is cast to AppSelectFragment, which throws
                    // ClassCastException if it is not one. Its toggles come from the fragment's
                    // repository rather than the app controller and are kept in
                    // selectedCategories.
                    val filterFragment = current as AppSelectFragment
                    for (filterItem2 in filterFragment.filterRepository.getItems()) {
                        if (filterItem2.enabled && !filterFragment.selectedCategories.contains(filterItem2.key)) {
                            filterFragment.selectedCategories.add(filterItem2.key)
                        }
                    }
                    filterFragment.categoryMultiSelect = true
                    val dialogAdapter = MultiTypeAdapter(
                        filterFragment.filterRepository.getItems(),
                        filterFragment.hostActivity.resources.getString(R.string.string_view_all),
                        filterFragment
                    )
                    filterFragment.selectionAdapter = dialogAdapter
                    val filterDialog =
                        Dialog(filterFragment.hostActivity, R.style.FullScreenDialog)
                    filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    filterDialog.setContentView(R.layout.dialog_filter_list)
                    filterDialog.window!!.setLayout(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    filterDialog.setCancelable(true)
                    val btnCancel = filterDialog.findViewById<TextView>(R.id.btn_cancel)
                    val btnDone = filterDialog.findViewById<TextView>(R.id.btn_done)
                    filterFragment.recyclerView = filterDialog.findViewById(R.id.rv_settings)
                    val layoutManager = LinearLayoutManager(filterFragment.hostActivity)
                    filterFragment.recyclerView.layoutManager = layoutManager
                    filterFragment.recyclerView.adapter = filterFragment.selectionAdapter
                    btnCancel.setOnClickListener(
                        FilterDialogClickListener(
                            filterFragment, filterDialog, 0
                        )
                    )
                    btnDone.setOnClickListener(
                        FilterDialogClickListener(
                            filterFragment, filterDialog, 1
                        )
                    )
                    filterDialog.setOnKeyListener(DismissKeyListener(2, filterFragment))
                    filterDialog.show()
                }
            }

            // Defers to the activity's back handling.
            R.id.img_back -> onBackPressed()
            // Closes the search field and gives the current tab a new ContactsAdapter in its
            // current check mode, built over the list the fragment stores. The adapter is placed
            // both on the fragment and on its index list.
            R.id.img_cancel -> {
                // searchWatcher stays attached, so it receives this empty text before the adapter
                // below is replaced.
                binding.contactHeader.searchTxt.setText("")
                binding.contactHeader.searchLayout.visibility = View.GONE
                val current: Fragment = pagerAdapter!!.getItem(binding.viewpager.currentItem)
                if (current is ContactSelectionFragment) {
                    val fragment = current
                    val contactsAdapter = ContactsAdapter(
                        fragment.isPickerMode,
                        fragment.getString(R.string.contact_text),
                        fragment.contacts,
                        fragment,
                        fragment
                    )
                    fragment.contactsAdapter = contactsAdapter
                    // The fragment's binding and index list are null-checked; if either is null,
                    // only the fragment's stored adapter is replaced.
                    if (fragment.binding != null && fragment.binding!!.indexList != null) {
                        fragment.binding!!.indexList.adapter = contactsAdapter
                    }
                } else if (current is AppSelectFragment2) {
                    val fragment = current
                    val appsAdapter = ContactsAdapter(
                        fragment.checkable,
                        fragment.getString(R.string.contacts),
                        fragment.items,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = appsAdapter
                    fragment.indexScrollList.adapter = appsAdapter
                } else if (current is FileSelectFragment) {
                    val fragment = current
                    val filesAdapter = ContactsAdapter(
                        fragment.checkable,
                        fragment.hostActivity.resources.getString(R.string.contact_texts),
                        fragment.items,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = filesAdapter
                    fragment.indexScrollList.adapter = filesAdapter
                } else if (current is ListFragment) {
                    val fragment = current
                    val listAdapter = ContactsAdapter(
                        fragment.checkable,
                        fragment.hostActivity.resources.getString(R.string.media),
                        fragment.items,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = listAdapter
                    fragment.indexScrollList.adapter = listAdapter
                } else {
                    val fragment = current as AppSelectFragment
                    val defaultAdapter = ContactsAdapter(
                        fragment.itemMultiSelect,
                        fragment.getString(R.string.files),
                        fragment.filteredItems,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = defaultAdapter
                    fragment.indexScrollView.adapter = defaultAdapter
                }
            }

            // Asks for confirmation with the menu-close message. OK runs
            // DialogButtonClickListener(1) wrapping ContactListClickListener(this, 0), and Cancel
            // runs DialogButtonClickListener(0) wrapping ToolbarClickListener(8). The local name
            // negativeListener is the one placed on the OK button.
            R.id.img_menu_close -> {
                val dialogContext = activityContext!!
                val msgCancelBtn = dialogContext.getString(R.string.menu_close_confirm_message)
                val toolbarListener = ToolbarClickListener(8)
                val dialogListener = ContactListClickListener(this, 0)
                val positiveListener = DialogButtonClickListener(0, toolbarListener)
                val negativeListener = DialogButtonClickListener(1, dialogListener)
                with((AlertDialogBuilder(
                    dialogContext, 0
                ))) {
                    setMessage(msgCancelBtn)
                    setPositiveButton(dialogContext.getString(R.string.ok), negativeListener)
                    setNegativeButton(dialogContext.getString(R.string.cancel), positiveListener)
                    show()
                }
            }

            // The same confirmation as menu close, but with the more message and
            // ContactListClickListener mode 1 behind OK.
            R.id.img_more -> {
                val dialogContext = activityContext!!
                val msgCancelBtn = dialogContext.getString(R.string.more_confirm_message)
                val toolbarListener = ToolbarClickListener(8)
                val dialogListener = ContactListClickListener(this, 1)
                val positiveListener = DialogButtonClickListener(0, toolbarListener)
                val negativeListener = DialogButtonClickListener(1, dialogListener)
                with((AlertDialogBuilder(
                    dialogContext, 0
                ))) {
                    setMessage(msgCancelBtn)
                    setPositiveButton(dialogContext.getString(R.string.ok), negativeListener)
                    setNegativeButton(dialogContext.getString(R.string.cancel), positiveListener)
                    show()
                }
            }

            // Shows the search field and swaps the text watcher for one bound to the current tab.
            // Removing the old watcher first stops an earlier tab's watcher from still reacting to
            // typing.
            R.id.img_search -> {
                binding.contactHeader.searchLayout.visibility = View.VISIBLE
                searchWatcher?.let { binding.contactHeader.searchTxt.removeTextChangedListener(it) }
                when (val current = pagerAdapter!!.getItem(binding.viewpager.currentItem)) {
                    is ContactSelectionFragment -> {
                        val searchTxt: TextView = binding.contactHeader.searchTxt
                        // The watcher is remembered through also, so the next search tap can
                        // remove it. The int passed differs for each tab type, from 0 to 4.
                        searchTxt.addTextChangedListener(
                            FilterTextWatcher(0, searchTxt, current).also { searchWatcher = it }
                        )
                    }

                    is AppSelectFragment2 -> {
                        val searchTxt = binding.contactHeader.searchTxt
                        searchTxt.addTextChangedListener(
                            FilterTextWatcher(current, searchTxt, 1).also { searchWatcher = it }
                        )
                    }

                    is FileSelectFragment -> {
                        val searchTxt = binding.contactHeader.searchTxt
                        searchTxt.addTextChangedListener(
                            FilterTextWatcher(current, searchTxt, 3).also { searchWatcher = it }
                        )
                    }

                    is ListFragment -> {
                        val searchTxt = binding.contactHeader.searchTxt
                        searchTxt.addTextChangedListener(
                            FilterTextWatcher(current, searchTxt, 2).also { searchWatcher = it }
                        )
                    }

                    else -> {
                        val fragment = current as AppSelectFragment
                        val searchTxt = binding.contactHeader.searchTxt
                        searchTxt.addTextChangedListener(
                            FilterTextWatcher(fragment, searchTxt, 4).also { searchWatcher = it }
                        )
                    }
                }
            }

            // Toggles the current tab between browse and multi-select mode. The index bar is given
            // the old mode value, so entering selection hides it and leaving shows it. Every
            // item's selection is cleared, and a fresh ContactsAdapter in the new mode is
            // installed. Example: isPickerMode false becomes true, setIndexBarVisibility(false)
            // runs, the label reads R.string.selected and the box shows.
            R.id.select_button -> {
                val state: Fragment = pagerAdapter!!.getItem(binding.viewpager.currentItem)
                if (state is ContactSelectionFragment) {
                    val fragment = state
                    val wasPickerMode = fragment.isPickerMode
                    fragment.isPickerMode = !wasPickerMode
                    if (fragment.binding != null && fragment.binding!!.indexList != null) {
                        fragment.binding!!.indexList.setIndexBarVisibility(wasPickerMode)
                    }
                    // These !! reads throw if the fragment's select-all box or selection bar has
                    // not been set yet.
                    fragment.selectAllCheckBox!!.isChecked = false
                    fragment.selectionBar!!.visibility = View.GONE
                    // contacts is read with !!, and the adapter below is built over the same list,
                    // so the cleared flags show at once.
                    for (contact in fragment.contacts!!) {
                        contact.profile.selected = false
                    }
                    val selectAdapter = ContactsAdapter(
                        fragment.isPickerMode,
                        fragment.getString(R.string.contact_text),
                        fragment.contacts,
                        fragment,
                        fragment
                    )
                    fragment.contactsAdapter = selectAdapter
                    if (fragment.binding != null && fragment.binding!!.indexList != null) {
                        fragment.binding!!.indexList.adapter = selectAdapter
                    }
                    if (fragment.isPickerMode) {
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.selected)
                        selectAllCheckBox!!.visibility = View.VISIBLE
                    } else {
                        selectAllCheckBox!!.visibility = View.GONE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.select)
                    }
                } else if (state is AppSelectFragment2) {
                    // The same toggle for the emails-only tab, using checkable, selectAllBox and
                    // bottomBar.
                    val fragment = state
                    val isMuted = fragment.checkable
                    fragment.checkable = !isMuted
                    fragment.indexScrollList.setIndexBarVisibility(isMuted)
                    fragment.selectAllBox.isChecked = false
                    fragment.bottomBar.visibility = View.GONE
                    for (item in fragment.items) {
                        item.profile.selected = false
                    }
                    val appAdapter = ContactsAdapter(
                        fragment.checkable,
                        fragment.getString(R.string.contacts),
                        fragment.items,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = appAdapter
                    fragment.indexScrollList.adapter = appAdapter
                    if (fragment.checkable) {
                        selectAllCheckBox!!.visibility = View.VISIBLE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.selected)
                    } else {
                        selectAllCheckBox!!.visibility = View.GONE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.select)
                    }
                } else if (state is FileSelectFragment) {
                    val fragment = state
                    val isChecked = fragment.checkable
                    fragment.checkable = !isChecked
                    fragment.indexScrollList.setIndexBarVisibility(isChecked)
                    fragment.selectAllBox.isChecked = false
                    fragment.bottomBar.visibility = View.GONE
                    for (item in fragment.items) {
                        item.profile.selected = false
                    }
                    val fileAdapter = ContactsAdapter(
                        fragment.checkable,
                        fragment.hostActivity.resources.getString(R.string.contact_texts),
                        fragment.items,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = fileAdapter
                    fragment.indexScrollList.adapter = fileAdapter
                    if (fragment.checkable) {
                        selectAllCheckBox!!.visibility = View.VISIBLE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.selected)
                    } else {
                        selectAllCheckBox!!.visibility = View.GONE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.select)
                    }
                } else if (state is ListFragment) {
                    // The no-phone tab hides emptyView at the point where the other tabs hide
                    // their selection bar.
                    val fragment = state
                    val isDark = fragment.checkable
                    fragment.checkable = !isDark
                    fragment.indexScrollList.setIndexBarVisibility(isDark)
                    fragment.selectAllBox.isChecked = false
                    fragment.emptyView.visibility = View.GONE
                    for (localMediaItem in fragment.items) {
                        localMediaItem.profile.selected = false
                    }
                    val mediaAdapter = ContactsAdapter(
                        fragment.checkable,
                        fragment.hostActivity.resources.getString(R.string.media),
                        fragment.items,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = mediaAdapter
                    fragment.indexScrollList.adapter = mediaAdapter
                    if (fragment.checkable) {
                        selectAllCheckBox!!.visibility = View.VISIBLE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.selected)
                    } else {
                        selectAllCheckBox!!.visibility = View.GONE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.select)
                    }
                } else {
                    // The final else casts to AppSelectFragment and uses itemMultiSelect,
                    // filteredItems and indexScrollView.
                    val fragment = state as AppSelectFragment
                    val isSilent = fragment.itemMultiSelect
                    fragment.itemMultiSelect = !isSilent
                    fragment.indexScrollView.setIndexBarVisibility(isSilent)
                    fragment.selectAllCheckBox.isChecked = false
                    fragment.bottomActionBar.visibility = View.GONE
                    for (item in fragment.filteredItems) {
                        item.profile.selected = false
                    }
                    val defaultAdapter2 = ContactsAdapter(
                        fragment.itemMultiSelect,
                        fragment.getString(R.string.files),
                        fragment.filteredItems,
                        fragment,
                        fragment
                    )
                    fragment.itemAdapter = defaultAdapter2
                    fragment.indexScrollView.adapter = defaultAdapter2
                    if (fragment.itemMultiSelect) {
                        selectAllCheckBox!!.visibility = View.VISIBLE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.selected)
                    } else {
                        selectAllCheckBox!!.visibility = View.GONE
                        binding.contactHeader.selectText.text =
                            activityContext!!.resources.getString(R.string.select)
                    }
                }
            }

            // Needs a ready SIM: any other SIM state shows a toast and returns without a dialog.
            // Otherwise it asks for confirmation with a message chosen by tab type, and OK goes
            // through ContactListClickListener mode 2.
            R.id.toggle_call_recorder -> {
                val list = ToolsAppUtils.imageList
                val activity: Context = activityContext!!
                if ((activity.getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager).simState != TelephonyManager.SIM_STATE_READY
                ) {
                    val toastContext = activityContext!!
                    ToolsAppUtils.showToast(
                        toastContext, toastContext.resources.getString(R.string.check_sim_settings)
                    )
                    return
                }

                val type = pagerAdapter!!.getItem(binding.viewpager.currentItem)
                // Only a tab that is an AppSelectFragment gets the alternate message.
                val content = if (type is AppSelectFragment) {
                    activityContext!!.getString(R.string.toggle_confirm_message_alt)
                } else {
                    activityContext!!.getString(R.string.toggle_confirm_message)
                }
                val dialogContext = activityContext
                val toolbarListener = ToolbarClickListener(8)
                val dialogListener = ContactListClickListener(this, 2)
                val positiveListener = DialogButtonClickListener(0, toolbarListener)
                val negativeListener = DialogButtonClickListener(1, dialogListener)
                // activityContext is null-checked here, and a null value skips the dialog without
                // notice.
                if (dialogContext != null) {
                    with((AlertDialogBuilder(dialogContext, 0))) {
                        setMessage(content)
                        setPositiveButton(dialogContext.getString(R.string.ok), negativeListener)
                        setNegativeButton(dialogContext.getString(R.string.cancel), positiveListener)
                        show()
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The integrity check runs before super.onCreate, and binding,
     * activityContext and pagerAdapter are set before setupViews reads them. The analytics call
     * needs injectMembers to have run. Without both contact permissions, the rationale sheet is
     * shown and setupViews is not called from here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stops the app when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then made the content view, so binding.root is the
        // activity's top view.
        binding = DataBindingUtil.inflate<TabsContentBinding>(
            layoutInflater, R.layout.contact_list_activity, null, false
        )
        setContentView(binding.root)
        activityContext = this
        // Uses the activity's own fragment manager, so the tab fragments belong to this activity.
        pagerAdapter = FragmentTabAdapter(supportFragmentManager)
        myAnalytics.logEvent("Contact List Activity", "")
        if (PermissionUtils.hasPermissions(
                this, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"
            )
        ) {
            setupViews()
        } else {
            val sheet = PermissionRationaleSheet.creator.create(
                getString(R.string.contact_permission_message), ""
            )
            // The sheet's result goes to ContactListPermissionCallback, built with this activity.
            sheet.permissionCallback = ContactListPermissionCallback(this)
            sheet.showSheet(getBaseActivityContext(), supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner view is held in AdUtils, outside this activity. It is detached from its
        // parent and then paused, and each step is skipped when no banner exists.
        val bannerAd = AdUtils.bannerAdView
        if (bannerAd != null) {
            AdViewHelper.detach(bannerAd)
        }
        val currentBannerAd = AdUtils.bannerAdView
        if (currentBannerAd != null) {
            currentBannerAd.pause()
        }
    }

    override fun onResume() {
        // Hands the frame container to AdUtils to show the banner in. This runs on every resume
        // and pairs with the detach in onPause.
        super.onResume()
        val bannerRectangleAd = binding.bannerRectangleAd
        AdUtils.showBannerAd(bannerRectangleAd)
    }

    /**
     * The same toggle for the no-phone tab, which hands over its adapter and its check mode in
     * place of an index list; that tab's index bar is left as it is.
     */
    fun toggleSelectAll(items: List<BackupSnapshot>, keepIndexBarHidden: Boolean, adapter: ContactsAdapter?, checkable: Boolean) =
        toggleSelectAll(items, keepIndexBarHidden, null, adapter)

}

// The names this screen uses for members its classes keep under other names.
private val ActivityComponentImpl.activity get() = context
/**
 * injectMembers reads prefs and analytics through this link to the app-wide component.
 */
private val ActivityComponentImpl.singletonComponent get() = singletonC
private fun SingletonComponentImpl.providePrefs() = createPreferencesStore()
/**
 * provideAnalytics returns whatever createFileStore gives, and that value is the TaskHandler
 * assigned to myAnalytics.
 */
private fun SingletonComponentImpl.provideAnalytics() = createFileStore()
private val TabsContentBinding.viewpager get() = viewPager
// The list's items changed in place; rebind every row.
private fun ContactsAdapter.refresh() = notifyDataSetChanged()
// The screen's names for the analytics screen call, the rationale sheet's listener and show step,
// its own context and the banner's container.
private fun TaskHandler.logEvent(screenName: String, className: String) = trackScreenWithClass(screenName, className)
/**
 * Reads and writes the sheet's own listener, so setting permissionCallback replaces any listener
 * already on it.
 */
private var PermissionRationaleSheet.permissionCallback: app.appactions.PermissionSheetListener?
    get() = listener
    set(value) { listener = value }
/**
 * checkAndShow receives the context that injectMembers stored, not the activity passed directly.
 */
private fun PermissionRationaleSheet.showSheet(context: Context, fm: androidx.fragment.app.FragmentManager) = checkAndShow(context, fm)
/**
 * Returns the base-class context field set in injectMembers, so it only holds a value after
 * injection.
 */
private fun ContactListActivity.getBaseActivityContext(): Context = context
/**
 * frameContainer is the view that onResume passes to AdUtils for the banner.
 */
private val TabsContentBinding.bannerRectangleAd get() = frameContainer
// The pager's page animation, set as the tab screens of the older version set it.
private fun androidx.viewpager.widget.ViewPager.w(transformer: androidx.viewpager.widget.ViewPager.PageTransformer) = setPageTransformer(true, transformer)
// The header's views under this screen's names: its title and search text, and the buttons found
// by the ids the click handler switches on.
private val app.databinding.FormInputBinding.titleView get() = titleText
private val app.databinding.FormInputBinding.searchTxt get() = searchEditText
/**
 * Each access runs findViewById on the header root again. Because the getter's type is non-null, a
 * missing id throws NullPointerException on access.
 */
private val app.databinding.FormInputBinding.selectText: TextView get() = root.findViewById(R.id.select_button)
private val app.databinding.FormInputBinding.addButton: View get() = root.findViewById(R.id.add_button)
private val app.databinding.FormInputBinding.menuCloseButton: View get() = root.findViewById(R.id.img_menu_close)
private val app.databinding.FormInputBinding.filterButton: View get() = root.findViewById(R.id.img_search)
private val app.databinding.FormInputBinding.moreButton: View get() = root.findViewById(R.id.img_more)
// The SIM contacts tab keeps these under its own names: the account toggles and the keys picked
// among them, the filter dialog's mode and adapter, the list mode, shown list, adapter, index list,
// select-all box and selection bar.
private val AppSelectFragment.filterRepository get() = contactsRepository
@Suppress("UNCHECKED_CAST")
private fun app.data.contacts.ContactsRepository.getItems() = getCachedContacts() as List<app.model3.ToggleSetting>
private val AppSelectFragment.selectedCategories get() = selectedKeys
private var AppSelectFragment.categoryMultiSelect
    get() = isMultiSelectionEnabled
    set(value) { isMultiSelectionEnabled = value }
private var AppSelectFragment.selectionAdapter
    get() = selectableAdapter
    set(value) { selectableAdapter = value }
private var AppSelectFragment.itemMultiSelect
    get() = multipleSelectionEnabled
    set(value) { multipleSelectionEnabled = value }
/**
 * arrayList2 is the list that the select and cancel branches build adapters over and clear
 * selections in.
 */
private val AppSelectFragment.filteredItems get() = arrayList2
private var AppSelectFragment.itemAdapter
    get() = adapter
    set(value) { adapter = value }
/**
 * mItemRecycler receives both the adapter and the index-bar visibility calls for this tab.
 */
private val AppSelectFragment.indexScrollView get() = mItemRecycler
private val AppSelectFragment.selectAllCheckBox get() = checkAll
private val AppSelectFragment.bottomActionBar get() = selectionToolbar
