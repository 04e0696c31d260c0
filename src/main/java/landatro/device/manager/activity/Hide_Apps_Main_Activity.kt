/*
 * Hosts two app lists, one of UserAppsFragment and one of SystemAppsFragment, as tabs over a
 * ViewPager, with a search bar and a tip panel in the header. onCreate binds every view, links the
 * tabs to the pager and starts an AppsLoader callable on the IO scheduler, with the result handed
 * on the main thread to a LoadingObserver built around an ActionCallback for this activity.
 * onClick drives the header. The search toggle keeps searchVisible and copies it into the current
 * page's isSearching, which shows or hides that fragment's search box and keyboard. Closing search
 * puts the fragment's full appList back into its list. The view fields are read with !!, so clicks
 * depend on onCreate having assigned them first.
 */
package landatro.device.manager.activity

import landatro.device.manager.R
import D.TipHelper
import D4.MainThreadScheduler
import F.ActionCallback
import S.UserAppsFragment
import S.SystemAppsFragment
import S.AppsLoader
import V.ActivityListener
import V.ListCallbacks
import V.FilterCallbacks
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import i.ConsumerAdapter
import i.BaseActivity
import i.ErrorConsumer
import j.AppsPagerAdapter
import j.AppsListAdapter
import m.Analytics
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import L4.LoadingObserver
import java.util.ArrayList
import javax.inject.Inject

class Hide_Apps_Main_Activity : BaseActivity(25),
    View.OnClickListener,
    ListCallbacks,
    FilterCallbacks,
    ActivityListener {

    companion object {
        /**
         * Used only to build the default for the TO_HIDDEN_APPS extra, where 0 > 0 gives false.
         */
        const val DEFAULT_VALUE = 0
    }

    private val items = ArrayList<Any>()
    private var tabLayout: TabLayout? = null
    private var viewpager: ViewPager? = null
    private var adapter: AppsPagerAdapter? = null
    private var searchEditText: EditText? = null
    private var searchLayout: LinearLayout? = null
    private var tipLayout: RelativeLayout? = null
    private var tipButton: ImageButton? = null
    private var closeBtn: ImageButton? = null
    private var searchBtn: ImageButton? = null
    /**
     * Points at this activity and is used for resources and as the tip's context.
     */
    private var mContext: Hide_Apps_Main_Activity? = null
    private var searchVisible = false
    /**
     * Comes from the launching intent and is false when the extra is absent.
     */
    private var toHiddenApps = false

    /**
     * Filled by dependency injection before use, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var myAnalytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hide_apps_main)
        // DEFAULT_VALUE>DEFAULT_VALUE evaluates to false, so an intent without TO_HIDDEN_APPS
        // yields false.
        toHiddenApps = intent.getBooleanExtra("TO_HIDDEN_APPS", DEFAULT_VALUE>DEFAULT_VALUE)
        adapter=AppsPagerAdapter(supportFragmentManager)


        mContext=this
        closeBtn = findViewById<ImageButton>(R.id.close)
        closeBtn!!.setOnClickListener(this)
        // The close button starts hidden, but it is still wired to the same back action as
        // backBtn.
        closeBtn!!.visibility = View.GONE


        tipLayout=findViewById<RelativeLayout>(R.id.tipView)
        searchLayout = findViewById<LinearLayout>(R.id.searchBarView)
        searchBtn = findViewById<ImageButton>(R.id.search)
        searchBtn!!.setOnClickListener(this)

        searchBtn!!.visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.backBtn).setOnClickListener(this)
        findViewById<ImageButton>(R.id.searchClose).setOnClickListener(this)


        tipButton = findViewById<ImageButton>(R.id.tip)
        tipButton!!.visibility = View.VISIBLE

        tipButton!!.setOnClickListener(this)
        val textView = findViewById<TextView>(R.id.textView)
        textView.text=mContext!!.resources.getString(R.string.hide_apps)

        tabLayout = findViewById<TabLayout>(R.id.main_tab_layout)
        viewpager = findViewById<ViewPager>(R.id.pager)

        // Tabs take their titles and selection from the pager, so the pager must be found before
        // this call.
        tabLayout!!.setupWithViewPager(viewpager)


        var adsPref = getString(R.string.loading_apps_blank)
        // The loading_apps_blank string is passed to showAds before the app load begins.
        showAds(adsPref)
        // The callable runs on an IO thread because subscribeOn is set, and observeOn moves
        // delivery of its result to the main thread, where views can be touched.
        val single = SingleFromCallable(AppsLoader(this, 15)).subscribeOn(
            Schedulers.io()
        ).observeOn(
            MainThreadScheduler.mainThread()
        )
        val observer = LoadingObserver(ConsumerAdapter(ActionCallback(this, 24), 6), ErrorConsumer(6))
        single.subscribe(observer)
        // The observer is passed to the base class's addDisposable after subscribing.
        addDisposable(observer)

        // Assigned last in onCreate, but onClick reads it only in response to clicks, which come
        // after creation finishes.
        searchEditText = findViewById<EditText>(R.id.searchBox)
    }



    /**
     * These callbacks come from the implemented interfaces and take no action here.
     */
    override fun onPageChanged(position: Int) {

    }

    override fun onLoadStarted() {

    }

    override fun onLoadFinished() {

    }

    override fun onClick(view: View) {
        when(view.getId()) {
            R.id.backBtn -> super.onBackPressed()
            R.id.close -> super.onBackPressed()
            R.id.searchClose -> {
                searchVisible = false
                searchLayout!!.setVisibility(View.GONE)
                searchEditText!!.setText("")
                // The page is resolved through the pager adapter at the pager's current index,
                // e.g. index 1 gives whatever getItem(1) returns.
                val currentFragment: Fragment = adapter!!.getItem(viewpager!!.currentItem)
                // A fresh AppsListAdapter over the unfiltered appList replaces any filtered list.
                // The fragment serves as all three callback arguments.
                if (currentFragment is UserAppsFragment) {
                    // Rebuild the list with the full, unfiltered apps
                    val listAdapter = AppsListAdapter(
                        currentFragment.context as ViewComponentManager.FragmentContextWrapper?,
                        currentFragment.appList,
                        currentFragment,
                        currentFragment,
                        currentFragment
                    )
                    currentFragment.binding.recyclerView.adapter = listAdapter
                } else if (currentFragment is SystemAppsFragment) {
                    val listAdapter = AppsListAdapter(
                        currentFragment.context as ViewComponentManager.FragmentContextWrapper?,
                        currentFragment.appList,
                        currentFragment,
                        currentFragment,
                        currentFragment
                    )
                    // The system fragment keeps its adapter in appsAdapter, so the new one is
                    // stored there before it is attached to the RecyclerView.
                    currentFragment.appsAdapter = listAdapter
                    listAdapter.notifyDataSetChanged()
                    currentFragment.recyclerView?.adapter = currentFragment.appsAdapter
                }
            }
            R.id.search -> {
                // The old value is captured before flipping so both the bar and the fragment
                // follow the same new state: false becomes true and shows the bar, true becomes
                // false and hides and clears it.
                val wasVisible = searchVisible
                searchVisible = !wasVisible
                if (!wasVisible) {
                    searchLayout!!.setVisibility(View.VISIBLE)
                } else {
                    searchLayout!!.setVisibility(View.GONE)
                    searchEditText!!.setText("")
                }
                val currentFragment: Fragment = adapter!!.getItem(viewpager!!.currentItem)
                // Any page that is not a SystemAppsFragment is cast to UserAppsFragment below, so
                // the pager is expected to hold only these two types.
                if (currentFragment is SystemAppsFragment) {
                    currentFragment.isSearching = searchVisible
                    if (currentFragment.isSearching) {
                        currentFragment.searchEditText?.setVisibility(View.VISIBLE)
                        // Focus is requested before showSoftInput, since the keyboard attaches to
                        // the focused box.
                        currentFragment.searchEditText?.requestFocus()
                        if (currentFragment.context != null) {
                            val searchBox = currentFragment.searchEditText
                            if (searchBox != null) {
                                val imm: InputMethodManager =
                                    currentFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    } else {
                        currentFragment.searchEditText?.visibility = View.GONE
                        currentFragment.searchEditText?.setText("")
                        // Passing the stored appList back restores the full list after a filtered
                        // search.
                        currentFragment.updateList(currentFragment.appList)
                        val activity = currentFragment.activity
                        if (activity != null) {
                            val imm: InputMethodManager =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // hideSoftInputFromWindow needs a window token, taken from the focused
                            // view; with no focused view the keyboard is left as it is.
                            val currentFocus = activity.currentFocus
                            if (currentFocus != null) {
                                imm.hideSoftInputFromWindow(
                                    currentFocus.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                    }
                } else {
                    val userFragment = currentFragment as UserAppsFragment
                    userFragment.isSearching = searchVisible
                    if (userFragment.isSearching) {
                        userFragment.searchEditText?.setVisibility(View.VISIBLE)
                        userFragment.searchEditText?.requestFocus()
                        // The safe cast means a missing context gives a null manager, and the
                        // keyboard is then simply not shown.
                        val imm: InputMethodManager? =
                            userFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.showSoftInput(userFragment.searchEditText, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        userFragment.searchEditText?.setVisibility(View.GONE)
                        userFragment.searchEditText?.setText("")
                        userFragment.updateList(userFragment.appList)
                        val activity = userFragment.activity
                        if (activity != null) {
                            val imm: InputMethodManager =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            val currentFocus = activity.currentFocus
                            if (currentFocus != null) {
                                imm.hideSoftInputFromWindow(
                                    currentFocus.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                    }
                }
            }
            // The tip text is shown inside tipLayout, which onCreate must already have bound.
            R.id.tip -> TipHelper.showTip(
                mContext!!,
                mContext!!.resources.getString(R.string.hidden_and_disabled_apps_tip),
                tipLayout!!
            )
        }
    }

    /**
     * Counts and messages reported by the lists are ignored in this activity.
     */
    override fun onAppsUpdated(size: Int?, message: String?) {

    }



    override fun onSearchOpened() {

    }

    override fun onSearchClosed() {

    }

    override fun trackHiddenSystemApps() {
        // Records a fixed event name through the injected Analytics, so myAnalytics must be set
        // before any call.
        this.myAnalytics.logEvent("Hidden System Apps", "")
    }
}
