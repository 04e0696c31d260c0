/*
 * Shows a screen of app lists split into tabs, with a toolbar for search, info and options, and
 * drops back to the previous screen from its back and import buttons. Construction registers an
 * injection listener, and injectMembers fills the preferences and the tracking handler before the
 * lifecycle hooks use them. onCreate checks integrity, binds the views, links the TabLayout to the
 * ViewPager and starts a background load whose result comes back on the main thread. onClick then
 * works on whichever fragment the pager shows, which must be an AppsFragment or an
 * AppListFragment2.
 */
package landatro.device.manager.activity

import app.ui.adapter.AppsAdapter
import app.handler.TaskHandler
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import landatro.device.manager.R
import app.callbacks2.ActivityStateHandler as ActivityCallback
import app.callbacks2.ActivityCallbackWrapper
import app.callbacks2.ActivityInjectionCallback
import app.callbacks2.BaseActivity
import app.callbacks2.CallbackDispatcher
import app.callbacks2.ThrowableLogger
import callbacks.FileLoadListener
import callbacks.IndexCallback
import callbacks.ItemChangeCallback
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.di.ActivityComponentImpl
import app.dialog3.DialogUtils
import app.ui3.AppListFragment2
import app.ui3.AppsFragment
import np.AppIntegrityChecker
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.ui.adapter.FragmentTabAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.task.BackgroundTask
import app.util3.AppUtils

class HideAppsMainActivity : BaseActivity(), View.OnClickListener, FileLoadListener, IndexCallback, ItemChangeCallback {
    var infoButton: ImageButton? = null
    @JvmField
    var tabAdapter: FragmentTabAdapter? = null
    var backButton: ImageButton? = null
    @JvmField
    var searchInput: EditText? = null
    var searchBar: LinearLayout? = null
    var searchButton: ImageButton? = null
    @JvmField
    var hostActivity: HideAppsMainActivity? = null
    var rootLayout: RelativeLayout? = null
    val itemList: ArrayList<*> = arrayListOf<Any>()
    var initialized = false
    /**
     * Flipped by the search button and forced to false by the options button; onClick copies it
     * into the visible fragment's isSearching.
     */
    var isSearchEnabled: Boolean = false

    var tabLayout: TabLayout? = null

    @JvmField
    var viewPager: ViewPager? = null
    @JvmField
    var openHiddenApps: Boolean = false

    /**
     * lateinit, so reading it before injectMembers has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myAnalytics: TaskHandler

    init {
        // ComponentActivity calls context-available listeners at the start of its onCreate, so
        // registering here puts the listener in place before the first lifecycle callback.
        this.addOnContextAvailableListener(ActivityInjectionCallback(15, this))
    }

    override fun initViews() {
        // Depends on myAnalytics, so injection must already have run.
        myAnalytics.trackScreenWithClass("Hidden System Apps", "")
    }

    // Fills the injected fields from the generated component, only once
    override fun injectMembers() {
        if (!initialized) {
            initialized = true
            // A generated component of any other type makes this cast throw ClassCastException.
            val param = this.generatedComponent() as ActivityComponentImpl
            context = param.context
            prefs = param.singletonC.createPreferencesStore()
            myAnalytics = param.singletonC.createFileStore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Quit at once when the integrity check fails
        if(!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return;
        }
        // super.onCreate runs only after the check passes, so a failed check never sets up the
        // layout or the injection listener.
        super.onCreate(savedInstanceState)
        // Every view looked up below must exist in this layout, because a null from findViewById
        // fails the non-null cast.
        setContentView(2131558700)

        openHiddenApps = intent.getBooleanExtra("TO_HIDDEN_APPS",false)
        tabAdapter = FragmentTabAdapter(supportFragmentManager)
        hostActivity = this
        backButton = findViewById<View>(R.id.back_btn) as ImageButton
        backButton!!.setOnClickListener(this)
        backButton!!.visibility = View.GONE
        rootLayout = findViewById<View>(R.id.mainLayout) as RelativeLayout
        searchBar = findViewById<View>(R.id.searchBar) as LinearLayout
        searchButton = findViewById<View>(R.id.searchButton) as ImageButton
        searchButton!!.setOnClickListener(this)
        searchButton!!.visibility = View.VISIBLE
        val importButton = findViewById<View>(R.id.import_btn) as ImageButton
        importButton.setOnClickListener(this)
        val optionsButton = findViewById<View>(R.id.options_btn) as ImageButton
        optionsButton.setOnClickListener(this)
        infoButton = findViewById<View>(R.id.info_btn) as ImageButton
        infoButton!!.visibility = View.VISIBLE
        infoButton!!.setOnClickListener(this)
        val titleTextView = findViewById<View>(R.id.title_text) as TextView
        titleTextView.text = hostActivity!!.resources.getString(R.string.hidden_system_title)
        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        viewPager = findViewById<View>(R.id.pager) as ViewPager
        // The tabs take their titles and count from whatever adapter the pager holds.
        tabLayout!!.setupWithViewPager(viewPager)

        // The dialog is shown before the background load is subscribed.
        showProgressDialog(getString(R.string.please_wait_text))
        // The callable runs on the io scheduler, and its result is handed to the main thread.
        val single = SingleFromCallable(BackgroundTask(this,16))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Success goes to the first consumer (the wrapped activity callback) and errors go to the
        // second (the dispatcher around the logger).
        val observer = ConsumerSingleObserver(
            ActivityCallbackWrapper(ActivityCallback(this, 4), 29),
            CallbackDispatcher(ThrowableLogger(7), 0))
        single.subscribe(observer)
        // ConsumerSingleObserver is a Disposable, so handing it to addDisposable lets the
        // subscription be cancelled with the activity's other work.
        addDisposable(observer)
        // Setting this after subscribe is fine: observeOn(mainThread) posts the result, so the
        // callback cannot run until onCreate has returned.
        var mSearchInput: EditText = findViewById<View>(R.id.searchInput) as EditText
        searchInput = mSearchInput
    }

    /**
     * These BaseActivity hooks are left empty on this screen.
     */
    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun loadData() {
    }

    override fun setupObservers() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both buttons simply leave the screen.
            R.id.back_btn, R.id.import_btn -> {
                onBackPressed()
            }
            R.id.info_btn -> {
                // The popup is anchored to the root layout.
                DialogUtils.showPopupMessage(
                    hostActivity!!,
                    hostActivity!!.resources.getString(R.string.options_summary_txt),
                    rootLayout!!
                )
            }
            R.id.searchButton -> {
                // Each tap flips the state: false becomes true and shows the bar, and the next tap
                // hides it and clears the text.
                isSearchEnabled = !isSearchEnabled
                if (isSearchEnabled) {
                    searchBar!!.visibility = View.VISIBLE
                } else {
                    searchBar!!.visibility = View.GONE
                    searchInput!!.setText("")
                }
                // The fragment is taken from the adapter at the pager's current index, so only the
                // visible tab is updated.
                val frag = tabAdapter!!.getItem(viewPager!!.currentItem)
                if(frag is AppsFragment) {
                    frag.isSearching = isSearchEnabled
                    if (isSearchEnabled) {
                        frag.searchEditText?.visibility = View.VISIBLE
                        frag.searchEditText?.requestFocus()
                        // showSoftInput with SHOW_IMPLICIT asks for the keyboard on the focused
                        // search field without forcing it.
                        if (frag.context != null) {
                            frag.searchEditText?.let { editText ->
                                val imm = frag.context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    } else {
                        frag.searchEditText?.visibility = View.GONE
                        frag.searchEditText?.setText("")
                        // Leaving search puts back the fragment's full apps list in place of any
                        // filtered one.
                        frag.showApps(frag.apps)
                        var imageList = AppUtils.imageList
                        frag.activity?.let { activity ->
                            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            activity.currentFocus?.let { focus ->
                                imm.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            }
                        }
                    }
                } else {
                    // Any fragment that is neither type makes this cast throw ClassCastException.
                    frag as AppListFragment2
                    frag.isSearching = isSearchEnabled
                    if (isSearchEnabled) {
                        frag.searchInput?.visibility = View.VISIBLE
                        frag.searchInput?.requestFocus()
                        // The nullable cast lets a detached fragment (null context) skip the
                        // keyboard instead of crashing.
                        val imm = frag.context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.showSoftInput( frag.searchInput, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        frag.searchInput?.visibility = View.GONE
                        frag.searchInput?.setText("")
                        // Rebuilds the list from allApps, dropping any filter.
                        frag.setupAdapter(frag.allApps)
                        var imageList = AppUtils.imageList
                        frag.activity?.let { activity ->
                            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            activity.currentFocus?.let { focus ->
                                imm.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            }
                        }
                    }
                }
            }
            R.id.options_btn -> {
                // Closes the activity's search bar and clears its text, then rebuilds the visible
                // list from the full data set.
                isSearchEnabled = false;
                searchBar!!.visibility = View.GONE
                searchInput!!.setText("")
                val frag = tabAdapter!!.getItem(viewPager!!.currentItem)
                if(frag is AppsFragment) {
                    // The fragment context must be null or a Hilt FragmentContextWrapper, or this
                    // cast throws; the fragment fills all three listener roles.
                    val adapter = AppsAdapter(frag.context as ViewComponentManager.FragmentContextWrapper?, frag.apps, frag, frag, frag)
                    frag.adapter = adapter
                    // The adapter is refreshed before it is attached to the RecyclerView.
                    adapter.refresh()
                    frag.recyclerView?.adapter = frag.adapter

                } else if (frag is AppListFragment2) {
                    val adapter = AppsAdapter(frag.context as ViewComponentManager.FragmentContextWrapper?, frag.allApps, frag, frag, frag)
                    // Here the new adapter goes straight onto the binding's RecyclerView without
                    // being stored in the fragment.
                    frag.binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * The index and item-change callbacks do nothing on this screen.
     */
    override fun onIndexSelected(index: Int) {
    }

    override fun onItemChanged(pos: Int?, packageName: String?) {
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO: Int = 0
    }
}
