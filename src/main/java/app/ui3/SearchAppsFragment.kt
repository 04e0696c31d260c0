/*
 * Loads every installed app as an AppsModel and shows those whose name or package contains the
 * current search text. loadData reads the installed list, converts each entry on an io thread and
 * adds it on the main thread, refiltering after each one so results appear while loading goes on.
 * The search text comes from the ARG_SEARCH_TEXT argument, and onMessage filters by new text. The
 * fragment registers itself in the host's itemViews map under its class name and removes itself
 * when its view is destroyed.
 */
package app.ui3

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapter.AppActionListener
import app.ui.adapter.AppSelectionListener
import landatro.device.manager.R
import landatro.device.manager.activity.ManageAppsActivity
import landatro.device.manager.room.main.tables.AppsModel
import app.appactions.AppDetailsFragment
import app.databinding.RecyclerTextBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.callbacks2.ProgressListener
import app.security.snapshot.MultiItemAdapter
import java.util.ArrayList

class SearchAppsFragment : BaseFragment(),
    AppActionListener,
    AppSelectionListener,
    ProgressListener {

    var binding: RecyclerTextBinding? = null
    var adapter: MultiItemAdapter? = null
    var disposable: Disposable? = null
    var searchText: String? = ""
    /**
     * Every app converted so far; filterApps always filters this full list, never the previous
     * result.
     */
    var allApps = ArrayList<AppsModel>()

    override fun setupView(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.recycler_text, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        val host = activity
        if (host is ManageAppsActivity) {
            host.itemViews.remove(javaClass.name)
        }
        // The load adds to allApps until it ends; it stops with the view.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun loadData() {

        val pm = context?.packageManager

        val apps = pm?.getInstalledApplications(PackageManager.GET_META_DATA)

        // Disposing first stops an earlier load from adding to allApps alongside the new one.
        disposable?.dispose()
        // A new load lists every app again, so the earlier load's entries go.
        allApps.clear()

        disposable = Observable.fromIterable(apps as Iterable<ApplicationInfo>)
            .subscribeOn(Schedulers.io())
            .map { app -> AppsModel(requireContext(), pm, app) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                allApps.add(model)
                // The filter runs after each added app, so n apps cause n filter passes over a
                // growing list.
                filterApps(searchText)
            }, { error ->
                // A failure while loading ends the load here rather than in the global error handler
                error.printStackTrace()
            })

    }

    override fun readArguments() {
        val arguments = arguments
        arguments?.let {
            searchText = it.getString("ARG_SEARCH_TEXT")
        }
    }

    override fun registerFragment() {
        val host = activity
        when (host) {
            is ManageAppsActivity -> {
                host.itemViews[javaClass.name] = this
            }

        }
    }

    fun filterApps(text: String?) {
        // An app is kept when its name or its package contains the text
        val filtered = allApps.filterTo(ArrayList()) {
            // Name matching ignores case but package matching does not: text mail keeps an app
            // named Gmail, or one with package com.x.mail, but not com.x.Mail unless its name
            // matches.
            it.appName?.contains(text!!, ignoreCase = true)!! ||
                    it.packageName?.contains(text!!)!!
        }

        val current = adapter
        // The adapter is built on the first filter call; after that only its items are replaced.
        if (current == null) {
            val created = MultiItemAdapter(filtered, this)
            adapter = created
            binding?.recyclerList?.adapter = created
        } else {
            current.setItems(filtered)
        }

    }

    override fun onProgress(progress: Int) {

    }

    override fun onCount(count: Int) {

    }

    override fun onMessage(message: String?) {
        // Filters by the message text without storing it in searchText.
        filterApps(message)
    }

    override fun onNavigateRequested(index: Int) {

        // Only index 4 does anything: it opens ManageAppsActivity.
        when (index) {
            4 -> {
                context?.let {
                    it.startActivity(Intent(it, ManageAppsActivity::class.java))
                }
            }
        }
    }

    /**
     * Opens the details sheet for the tapped app with the same argument key and tag that
     * ManagedAppsFragment uses.
     */
    override fun onDetailsRequested(appModel: AppsModel) {

        val fragmentManager = childFragmentManager
        val bundle = Bundle()
        bundle.putParcelable("ARG_APPS_MODEL", appModel)

        AppDetailsFragment().apply {
            arguments = bundle
        }.show(fragmentManager, "AppDetailBottomSheet")
    }

    override fun onSelectionChanged(appModel: AppsModel) {

    }
}
