/*
 * Lists the installed apps in a grid or a single-column list and lets the host activity drive
 * sorting, layout and filtering through callbacks. loadData launches the size total, applies the
 * host's view mode, then turns each installed ApplicationInfo into an AppsModel on an IO thread
 * for AppListObserver on the main thread. filterApps rebuilds the visible list from appsList and a
 * query. sortApps reorders appsList in place and then refilters. The host finds this fragment in
 * itemViews, keyed by class name; the entry is added in registerFragment and removed in
 * onDestroyView.
 */
package app.ui3

import landatro.device.manager.R
import app.appactions.AppDetailsFragment as AppDetailBottomSheet
import app.databinding.RecyclerTextBinding
import app.ui3.AppListObserver
import app.ui3.SortComparator as appsComparator

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import landatro.device.manager.activity.ManageAppsActivity
import landatro.device.manager.room.main.tables.AppsModel

import app.security.snapshot.MultiItemAdapter
import app.callbacks2.ProgressListener
import app.ui.adapter.AppSelectionListener
import app.viewmodel2.IndexCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class ManageAppsFragment : BaseFragment(), AppSelectionListener, IndexCallback, ProgressListener {
    @JvmField
    var binding: RecyclerTextBinding? = null
    var appsAdapter: MultiItemAdapter? = null
    /**
     * Starts empty and is replaced in readArguments. filterApps treats null as empty, so every app
     * with a package name matches.
     */
    private var searchText: String? = ""
    var appsList: ArrayList<AppsModel> = arrayListOf()
    /**
     * Held so that a reload or onDestroyView can cancel the scan still running.
     */
    var loadDisposable: Disposable? = null

    override fun setupView(view: View) {

    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        // Launched in lifecycleScope, so it is cancelled along with the fragment's lifecycle.
        lifecycleScope.launch(block = LoadAppsTotalSize(this, null))
        if (activity is ManageAppsActivity) {
            val activity = activity as ManageAppsActivity
            setLayoutMode(activity.viewMode)
        }
        val pm = context?.packageManager
        val stringList = pm?.getInstalledApplications(PackageManager.GET_META_DATA)
        // Disposing the earlier subscription first keeps two scans from feeding AppListObserver at
        // once.
        loadDisposable?.dispose()
        val ctx = requireContext()
        // Mapping runs on an IO thread and AppListObserver receives each AppsModel on the main
        // thread. doOnSubscribe stores the Disposable for later cancellation.
        Observable.fromIterable(stringList)
            .subscribeOn(Schedulers.io())
            .map { AppsModel(ctx, pm, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadDisposable = it }
            .subscribe(AppListObserver(this))
    }

    override fun readArguments() {
        // A bundle without the key sets searchText to null; no bundle leaves it unchanged.
        arguments?.let {
            searchText = it.getString("ARG_SEARCH_TEXT")
        }
    }

    override fun registerFragment() {
        if (activity is ManageAppsActivity) {
            val activity = activity as ManageAppsActivity
            // Keyed by class name, so a second instance of this fragment replaces the first in
            // itemViews.
            activity.itemViews[this::class.java.name] = this
        }
    }

    private fun filterApps(query: String?) {
        val list = ArrayList<AppsModel>()
        for (appModel in appsList) {
            appModel.let { model ->
                if (model.appName?.contains(query.orEmpty(), true) == true || model.packageName?.contains(query.orEmpty()) == true) {
                    list.add(model)
                }
            }
        }

        // The adapter is created on the first filter and afterwards only given new items.
        if (appsAdapter == null) {
            appsAdapter = MultiItemAdapter(list, this)
            binding?.recyclerList?.adapter = appsAdapter
        } else {
            appsAdapter?.setItems(list)
        }
    }


    private fun setLayoutMode(viewMode: Int) {
        // 0 gives a two-column grid; any other value gives a single-column list.
        if (viewMode == 0) {
            binding?.recyclerList?.let { recyclerList ->
                recyclerList.layoutManager = GridLayoutManager(
                    context, 2
                )
            }
        } else binding?.recyclerList?.let { recyclerList ->
            recyclerList.layoutManager = LinearLayoutManager(context)
        }
    }

    fun sortApps(sortMode: Int) {
        // 0 picks comparator 5 and anything else picks 6. The refilter then makes the shown list
        // follow the new order.
        if (sortMode == 0) {
            if(appsList.size> 0) appsList.sortWith(appsComparator(5))
        } else {
            if(appsList.size> 0) appsList.sortWith(appsComparator(6))
        }
        filterApps(searchText)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.recycler_text, container, false
        )
        return binding?.root
    }

    /**
     * Unregisters from the host and disposes the scan before the view goes, so no further apps
     * reach the observer.
     */
    override fun onDestroyView() {
        if (activity is ManageAppsActivity) {
            val activity = activity as ManageAppsActivity
            activity.itemViews.remove(this::class.java.name)
        }
        loadDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Here the progress value is a sort mode.
     */
    override fun onProgress(value: Int) {
        sortApps(value)
    }

    /**
     * Here the count is a view mode.
     */
    override fun onCount(value: Int) {
        setLayoutMode(value)
    }

    /**
     * Here the message is a search query.
     */
    override fun onMessage(message: String?) {
        filterApps(message)
    }

    override fun onAction(value: Int) {
        // Only action 4 does anything: it starts ManageAppsActivity from this fragment's context.
        if (value == 4) {
            context?.let { ctx ->
                ctx.startActivity(Intent(ctx, ManageAppsActivity::class.java))
            }
        }
    }

    override fun onSelectionChanged(appModel: AppsModel) {
        updateSelectedCount()
    }

    override fun onDetailsRequested(appModel: AppsModel) {
        val bundle = Bundle()
        bundle.putParcelable("ARG_APPS_MODEL", appModel)
        val bottomSheet = AppDetailBottomSheet()
        bottomSheet.arguments = bundle
        // Shown as a child fragment, so it lives and ends with this fragment.
        bottomSheet.show(childFragmentManager, "AppDetailBottomSheet")
    }

    fun updateSelectedCount() {
        // For example, 3 of 40 apps selected shows the selected_item text, then " : 3/40".
        val totalSelected = appsList.count { it.isSelected }
        binding?.emptyText?.text = "${getString(R.string.selected_item)} : ${totalSelected}/${appsList.size}"
    }
}
