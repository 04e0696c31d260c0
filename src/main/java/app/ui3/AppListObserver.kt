/*
 * Feeds app records from a reactive stream into one of two fragment lists. Kind 0 fills
 * SearchAppsFragment's allApps, and every other kind fills ManageAppsFragment's appsList.
 * onSubscribe stores the subscription and starts an empty list, and each onNext appends an
 * accepted record. onComplete then re-filters by the search text, or sorts the list, updates the
 * selected count and launches LoadAppsTotalSize. Every branch casts target, so a target of the
 * wrong fragment type for kind throws ClassCastException.
 */
package app.ui3

import app.security.snapshot.MultiItemAdapter
import androidx.lifecycle.lifecycleScope
import landatro.device.manager.activity.ManageAppsActivity
import landatro.device.manager.room.main.tables.AppsModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.model3.ContactsQueryHelper
import reactive.BaseObserver
import app.core.StringUtils

class AppListObserver(
    private val target: BaseFragment,
    private val kind: Int,
) : BaseObserver<AppsModel>() {
    // The form ManageAppsFragment subscribes with: any kind but 0 feeds the manage list.
    constructor(target: ManageAppsFragment) : this(target, 1)

    /**
     * A fresh empty list is handed to any existing adapter so records from an earlier load don't
     * remain. The Disposable is kept on the fragment and in autoDisposable so the stream can be
     * cancelled.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            0 -> {
                target as SearchAppsFragment
                target.disposable = d
                target.autoDisposable.add(d)
                target.allApps = ArrayList()
                target.adapter?.setItems(target.allApps)
            }

            else -> {
                target as ManageAppsFragment
                target.loadDisposable = d
                target.autoDisposable.add(d)
                target.appsList = ArrayList()
                target.appsAdapter?.setItems(target.appsList)
            }
        }
    }

    override fun onNext(apps: AppsModel) {
        when (kind) {
            0 -> {
                // The search list drops system apps, while the manage branch below keeps only
                // system apps.
                if (apps.isSystemApp) return
                val isNameBlank = apps.appName?.let { it.contains("", false) }!!
                if (!isNameBlank) {
                    val isPackageBlank =
                        apps.packageName?.let { it.contains("", false) }!!
                    if (!isPackageBlank) return
                }
                target as SearchAppsFragment
                target.allApps.add(apps)
                // The adapter is built on the first accepted record and attached to recyclerList,
                // and later records only notify an insert. indexOf returns the first equal
                // element, which is the record just appended unless an equal one came earlier; for
                // example, the third record lands at index 2.
                if (target.adapter == null) {
                    target.adapter = MultiItemAdapter(target.allApps, target)
                    target.binding?.recyclerList?.adapter = target.adapter
                } else {
                    target.adapter?.notifyItemInserted(target.allApps.indexOf(apps))
                }
                return
            }

            else -> {
                if (apps.isSystemApp) {
                    target as ManageAppsFragment
                    target.appsList.add(apps)
                    if (target.appsAdapter == null) {
                        target.appsAdapter = MultiItemAdapter(target.appsList, target)
                        target.binding?.recyclerList?.adapter = target.appsAdapter
                    } else {
                        target.appsAdapter?.notifyItemInserted(target.appsList.indexOf(apps))
                    }
                }
                return
            }
        }
    }

    override fun subscribeActual(observer: Observer<in AppsModel>) {
        when (kind) {
            0 -> {

            }

            else -> {

            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {

            }

            else -> {

            }
        }
    }

    override fun onComplete() {
        when (kind) {
            0 -> {
                target as SearchAppsFragment
                // Records are added without regard to the search text, so a non-blank query is
                // applied once after the full list has arrived.
                if (!StringUtils.isBlank(target.searchText))
                    target.filterApps(target.searchText)
            }

            else -> {
                target as ManageAppsFragment
                // The sort order is read from ManageAppsActivity, so under any other host the list
                // keeps its arrival order. The total-size task starts only after the list is
                // complete, on the fragment's lifecycleScope.
                if (target.activity is ManageAppsActivity)
                    target.sortApps((target.activity as ManageAppsActivity).sortOrder)
                target.updateSelectedCount()
                ContactsQueryHelper.launchTask(
                    target.lifecycleScope,
                    LoadAppsTotalSize(target)
                )
            }
        }
    }
}
