/*
 * Lists app rows from a Room database in a RecyclerView and, when a row is tapped, calls
 * AppUtils.openAppSettingsFromContext for that row's package. If the overlay permission is
 * missing, it may first show a dialog instead. loadData subscribes to the database stream off the
 * main thread and rebuilds the adapter on each emission, keeping the rows in apps. onIndexSelected
 * maps a tapped row to an index in apps, stores it with its enabled flag, and calls launchApp.
 * onActivityResult repeats that call after the overlay-permission screen returns. The shared
 * refreshNeeded flag makes the next onResume enqueue a FetchAppsWorker job.
 */
package app.ui3

import app.ui.adapter.AppsAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.dialog3.DialogUtils
import app.util3.AppUtils
import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.work_manager.FetchAppsWorker
import callbacks.FileLoadListener
import callbacks.IndexCallback
import callbacks.ItemChangeCallback
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

class AppsFragment : HiltDatabaseFragmentBase(), View.OnClickListener, FileLoadListener, IndexCallback,
    ItemChangeCallback {

    var rootView: View? = null
    var adapter: AppsAdapter? = null
    var recyclerView: RecyclerView? = null
    var searchEditText: EditText? = null
    var isSearching = false
    /**
     * Index into apps, not filteredApps, and -1 until a row is chosen; onActivityResult reuses it
     * to repeat the launch.
     */
    var selectedPosition = -1
    var appEnabled: Boolean = false
    lateinit var database: MyDatabase
    @JvmField
    val apps = ArrayList<AppsModel>()
    /**
     * Rows of the search result list; onIndexSelected reads tapped positions from it while the
     * search field has text.
     */
    @JvmField
    val filteredApps = ArrayList<AppsModel>()

    companion object {
        // Lives in the companion, so it is shared by every instance: each tap sets it and the next
        // onResume clears it.
        var refreshNeeded = false
    }

    override fun setupView(view: View) {
    }

    override fun registerFragment() {}

    override fun readArguments() {}

    override fun loadData() {
        // Each emission replaces the whole contents of apps and builds a fresh adapter; onError is
        // empty, so an error ends the stream and leaves the last list on screen.
        compositeDisposable.add(
            database.getNotificationDao().observeAllApps().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<AppsModel>>() {
                    override fun onComplete() {}
                    override fun onError(t: Throwable) {}
                    override fun onNext(t: List<AppsModel>) {
                        apps.clear()
                        apps.addAll(t)
                        showApps(apps)
                    }
                })
        )
    }


    override fun onIndexSelected(position: Int) {
        refreshNeeded = true
        // A position here is a filteredApps index, so it is converted to an apps index by package
        // name: if row 0 of the results has the package stored at apps[5], selectedPosition
        // becomes 5. If the position is out of range, appEnabled keeps its previous value.
        if (isSearching && searchEditText?.text.toString().isNotEmpty()) {
            selectedPosition = position
            if (filteredApps.size > position) {
                appEnabled = filteredApps[position].isEnable
                val packageName = filteredApps[position].packageName
                selectedPosition = apps.indexOfFirst { it.packageName == packageName }
            }
            launchApp(appEnabled, selectedPosition)
        } else {
            selectedPosition = position
            if (apps.size > position) {
                appEnabled = apps[position].isEnable
            }
            launchApp(appEnabled, position)
        }

    }


    fun launchApp(appEnabled: Boolean, i: Int) {
        // There are three cases. Without overlay permission and with the prompt not skipped, a
        // dialog offers opening the app settings, requesting the permission with code 19, or
        // storing the skip choice. Without permission but with the prompt skipped, the settings
        // open directly. With permission, the settings open and a message matching appEnabled is
        // shown.
        if (!Settings.canDrawOverlays(context)) {
            if (!pref.isOverlayPromptSkipped()) {
                context?.let {
                    // The context must be Hilt's FragmentContextWrapper; the cast throws for any
                    // other context.
                    val wrapper = it as ViewComponentManager.FragmentContextWrapper
                    DialogUtils.showTwoOptionDialog(it,
                        { _ ->
                            AppUtils.openAppSettingsFromContext(wrapper, apps[i].packageName)
                        },
                        { _ ->
                            // 19 is the request code checked in onActivityResult
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + wrapper.packageName)
                                ), 19
                            )
                        },
                        { _, b ->
                            pref.setOverlayPromptSkipped(b)
                        })
                }
            } else {
                context?.let {
                    if (appEnabled) {
                        AppUtils.openAppSettingsFromContext(it as ViewComponentManager.FragmentContextWrapper, apps[i].packageName)
                    } else {
                        AppUtils.openAppSettingsFromContext(it as ViewComponentManager.FragmentContextWrapper, apps[i].packageName)
                    }
                }
            }
        } else {
            context?.let {
                if (appEnabled) {
                    AppUtils.openAppSettingsFromContext(it as ViewComponentManager.FragmentContextWrapper, apps[i].packageName)
                    DialogUtils.showHudMessage(
                        it,
                        getString(R.string.this_app_is_enabled_already)
                    )
                } else {
                    AppUtils.openAppSettingsFromContext(it as ViewComponentManager.FragmentContextWrapper, apps[i].packageName)
                    DialogUtils.showHudMessage(it, getString(R.string.this_app_is_disabled_already))
                }
            }
        }
    }


    fun showApps(appList: ArrayList<AppsModel>) {
        // Passes this fragment as all three listener arguments, and replaces the previous adapter
        // on every call.
        adapter = AppsAdapter(context as ViewComponentManager.FragmentContextWrapper, appList, this, this, this)
        adapter?.initialize()
        recyclerView?.adapter = adapter
    }

    override fun onClick(view: View) {

    }


    override fun onItemChanged(position: Int?, s: String?) {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // returning from the overlay permission screen
            19 -> {
                // Retries only when the permission is now granted, using the appEnabled and
                // selectedPosition stored by the last tap.
                if (Settings.canDrawOverlays(context)) {
                    launchApp(appEnabled, selectedPosition)
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.apps_fragment, container, false)
        // The search field is part of the hosting activity's layout, so it is looked up through
        // activity rather than rootView.
        searchEditText = activity?.findViewById<View>(R.id.etSearchApp) as EditText
        recyclerView = rootView?.findViewById<View>(R.id.notificationRecyclerView) as RecyclerView
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (refreshNeeded) {
            // The flag is cleared before enqueuing. The unique name with KEEP leaves an already
            // queued or running FETCH_APPS job in place, so repeated resumes do not pile up work.
            refreshNeeded = false
            val work = OneTimeWorkRequestBuilder<FetchAppsWorker>().build()
            context?.let { cxt ->
                WorkManager.getInstance(cxt).enqueueUniqueWork(
                    "FETCH_APPS",
                    ExistingWorkPolicy.KEEP,
                    work
                )
            }
        }
    }
}

/** The base fragment's AutoDisposable, under the name this screen uses. */
private val AppsFragment.compositeDisposable get() = autoDisposable

/** The injected preferences, under the name this screen uses. */
private val AppsFragment.pref get() = prefs
