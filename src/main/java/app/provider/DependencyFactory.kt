/*
 * Bundles many small providers into one Function0: each instance holds an untyped argument and a
 * numeric id, and invoke() switches on the id, casts the argument to the type that branch expects
 * and builds or fetches a value from it. Results include system services, a view model, a LiveData
 * mediator, date labels, adapter controllers and side-effecting actions that return Unit. The
 * whole result is cast unchecked to T, so callers must pair each id with the matching argument
 * type and T, or a ClassCastException is thrown. Nothing is cached, so each call repeats its
 * branch's work.
 */
package app.provider

import adapterstate.AdapterController
import adapterstate.AdapterControllerHolder
import adapterstate.EmptyView
import adapterstate.ErrorView
import adapterstate.ItemView
import adapterstate.NoDataView
import adapterstate.ProgressView
import app.handler.TaskHandler as AnalyticsModule
import android.content.ClipboardManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.os.Vibrator
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import landatro.device.manager.R
import landatro.device.manager.application.AppController
import landatro.device.manager.applock.navigation_frags.ChoosePasswordType
import landatro.device.manager.filemanager.activity.MediaActivity
import landatro.device.manager.filemanager.activity.MediaFolderActivity
import landatro.device.manager.security.safety.HotlinesActivity
import landatro.device.manager.security.spy.SpyScanModule
import landatro.device.manager.security.spy.SpyScanner
import landatro.device.manager.security.spy.ThreatListWorker
import landatro.device.manager.ui.bluetooth.BluetoothActivity
import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity
import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity
import landatro.device.manager.ui.vibrate.VibrateTestActivity
import landatro.device.manager.ui.volume_buttons.VolumeDownButtonActivity
import landatro.device.manager.ui.volume_buttons.VolumeUpButtonActivity
import com.google.firebase.analytics.FirebaseAnalytics
import comparators.HotlineComparator
import app.ui.adapter.HtmlDateAdapter
import kotlin.jvm.functions.Function0
import landatro.device.manager.ui.focus_mode.FocusModeActivity as FocusAppsScreen
import app.focus.AppsListActionListener as FocusItemListener
import focusapps.GroupItemListener
import app.security.snapshot.PhoneSnapshot
import app.security.snapshot.AppInfo
import hardware.VibrationHelper
import app.lock.AppTimeLimitManager
import androidx.work.PeriodicWorkRequest
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.task.ChoiceClickListener as HotlineChoiceListener
import app.model3.SectionState as MediaDateItem
import app.model3.FileListState as MediaHeader
import app.model3.ListDisplayState as MediaSection
import app.ui3.VaultMediaFragment as MediaTypeFragment
import app.appactions.PermissionBottomSheet as MessageFragment
import app.di.ObserverWrapper as CallbackObserver
import app.listeners2.ApplicationViewModel as PasswordViewModel
import app.focus.SelectionUpdateFunction as SourceChangeCallback
import app.focus.FocusGroupsViewModel as SourcesViewModel
import startup.StartupTask
import app.core.BackgroundTask as DeferredTask
import utils.format
import utils.isToday

/**
 * Needed for the unchecked cast of the branch result to T at the end of invoke().
 */
@Suppress("UNCHECKED_CAST")
class DependencyFactory<T>(val arg: Any?, val id: Int) : Function0<T> {

    override fun invoke(): T = when (id) {
        0 -> HtmlDateAdapter(arg as ImportLocalContactsActivity)

        // Yields null when primary is null; otherwise it yields the FirebaseAnalytics instance for
        // that context.
        1 -> ((arg as AnalyticsModule).primary as Context?)?.let {
            FirebaseAnalytics.getInstance(
                it
            )
        }

        // Runs the startup task even when controller is null, but schedules the worker only when
        // controller is non-null, because workManager is derived from it.
        2 -> {
            val controller = arg as AppController?
            StartupTask(controller).execute()
            val workManager = controller?.let { context ->
                WorkManagerImpl.getInstance(context)
            }
            val builder: PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(
                ThreatListWorker::class.java,
                1L,
                TimeUnit.DAYS
            )
            val networkType = androidx.work.NetworkType.CONNECTED
            // constraints: connected network required, nothing else
            val constraints = androidx.work.Constraints.Builder().setRequiredNetworkType(networkType).build()
            // The first run waits at least 30 minutes, and later runs repeat about once a day,
            // only while a network is connected.
            val request: PeriodicWorkRequest.Builder = builder.setConstraints(constraints).setInitialDelay(30L, TimeUnit.MINUTES)
            // With KEEP, an existing periodic work item named THREAT_LIST stays in place and this
            // request is dropped, so repeated calls do not reset its schedule.
            workManager?.enqueueUniquePeriodicWork("THREAT_LIST", ExistingPeriodicWorkPolicy.KEEP, request.build())
            // Side-effect branches end in Unit so that the when still yields a value to cast to T.
            Unit
        }

        // True while the device screen is interactive.
        3 -> (arg as PowerManager).isInteractive

        // Asks the application context for the service rather than the stored context itself.
        4 -> (arg as AppTimeLimitManager).appContext.applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager

        5 -> (arg as VibrationHelper).context.getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator

        // The provider is scoped to the hosting activity, so this fragment gets the same view
        // model instance as the activity and its other fragments.
        6 -> ViewModelProvider(
            (arg as ChoosePasswordType).requireActivity()
        ).get(PasswordViewModel::class.java)

        // Merges two sources into one stream; changes from each source go to SourceChangeCallback
        // with selector 0 or 1, wrapped in CallbackObserver.
        7 -> MediatorLiveData<Any?>().apply {
            val viewModel = arg as SourcesViewModel
            addSource(
                viewModel.primarySource,
                CallbackObserver(1, SourceChangeCallback(viewModel, 0))
            )
            addSource(viewModel.secondarySource, CallbackObserver(1, SourceChangeCallback(viewModel, 1)))
        }

        // Falls back to 0 when the intent has no extras, and getLong also returns 0 when the key
        // is absent.
        8 -> (arg as MilaRelModeActivity).intent.extras?.getLong("arg_time") ?: 0L

        // Yields an empty string when there are no arguments or no "message" entry.
        9 -> (arg as MessageFragment).arguments?.getString("message") ?: ""

        10 -> (arg as VibrateTestActivity).getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator

        11 -> (arg as VolumeDownButtonActivity).getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator

        12 -> (arg as VolumeUpButtonActivity).getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator

        // Runs the task synchronously on whatever thread calls invoke().
        13 -> {
            (arg as DeferredTask).run()
            Unit
        }

        17 -> {
            (arg as MediaActivity).apply {
                // Loads only once and only after isReady is set; the flag is raised before
                // loadMedia so that a repeat call during loading is skipped.
                if (!isLoadStarted && isReady) {
                    isLoadStarted = true
                    loadMedia(MediaActivity.mediaType)
                }
            }
            Unit
        }

        18 -> (arg as MediaFolderActivity).getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager

        19 -> {
            val activity = arg as HotlinesActivity

            // For example, " gb " becomes "GB" and is kept, while "usa" becomes "USA", fails the
            // length test and turns into null.
            val countries = activity.directory
            // only "GLOBAL" or a two-letter upper-case code is passed on
            val requestedCountry = activity.requestedCountry?.trim()?.uppercase(Locale.ROOT)?.takeIf { code ->
                code == "GLOBAL" || (code.length == 2 && code.all { ch -> ch in 'A'..'Z' })
            }

            // The requested code, or null, is handed to HotlineComparator to order the entries.
            val options = countries.entries.sortedWith(HotlineComparator(requestedCountry, 4))
            // When the directory has no entries, no dialog is shown.
            if (options.isNotEmpty()) {
                // Preselection falls back from the selected country to GLOBAL and then to the
                // first entry; it is null only when the directory is empty.
                val current = activity.directory.find(activity.selectedCountry)
                    ?: activity.directory.find("GLOBAL")
                    ?: activity.directory.entries.firstOrNull()
                val currentIsoCode = current?.code
                // Is -1 when the current code is not among the options, which leaves no item
                // checked in the list.
                val countryToSelect: Int =
                    options.indexOfFirst { option -> option.code == currentIsoCode }

                // Closes any dialog left from a previous call so that dialogs do not stack up.
                activity.dialog?.dismiss()

                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setTitle(R.string.filter_by)
                // The GLOBAL entry gets a localized label, and all others show their own name.
                val labels = options.map { option ->
                    when (option.code) {
                        "GLOBAL" -> activity.getString(R.string.VALUE_INTERNATIONAL)
                        else -> option.name
                    }
                }
                // labels is built from options in the same order, so the index the listener
                // receives points to the matching entry in options.
                builder.setSingleChoiceItems(labels.toTypedArray<CharSequence>(), countryToSelect, HotlineChoiceListener(activity, options, 1))
                // Keeps the shown dialog so that the next call can dismiss it.
                activity.dialog = builder.setNegativeButton(android.R.string.cancel, null).show()
            }
            Unit
        }

        // Keys the apps by package name; if two apps share a package name, the later one in the
        // list wins.
        20 -> (arg as PhoneSnapshot).apps.associateBy { (it as AppInfo).packageName }

        21 -> SpyScanner(
            (arg as SpyScanModule).context, arg.packageScanner, arg.indicatorRepository, arg.database, arg.delegate, arg.storage, arg.brandCatalogue
        )

        // Null when the fragment has no arguments; getInt yields 0 when the key is absent.
        22 -> (arg as MediaTypeFragment).arguments?.getInt("ARG_MEDIA_TYPE")

        23 -> arg.let {
            it as MediaHeader
            // Folder grouping shows the header's title; any other grouping shows a date label
            // built from the timestamp.
            if (it.groupBy == "by_folder") {
                it.title
            } else {
                try {
                    Calendar.getInstance().apply {
                        timeInMillis = it.timestamp
                    }
                } catch (ignored: Exception) {
                    null
                }!!.run {
                    // A timestamp on the current day shows "Today"; any other day shows month
                    // name, two-digit day and four-digit year.
                    if (!isToday()) {
                        format("MMMM dd, yyyy")
                    } else {
                        "Today"
                    }
                }
            }
        }

        24 -> arg.let {
            it as MediaSection
            // Type 0 shows the section title; any other type gets the same date label as the
            // header branch above.
            if (it.type == 0) {
                it.title
            } else {
                try {
                    Calendar.getInstance().apply {
                        timeInMillis = it.timestamp
                    }
                } catch (ignored: Exception) {
                    null
                }!!.run {
                    if (!isToday()) {
                        format("MMMM dd, yyyy")
                    } else {
                        "Today"
                    }
                }
            }
        }

        25 -> arg.let {
            it as MediaDateItem
            try {
                Calendar.getInstance().apply {
                    timeInMillis = it.timestamp
                }
            } catch (ignored: Exception) {
                null
            }!!.run {
                if (!isToday()) {
                    // This label uses the numeric day/month/year form instead of the spelled-out
                    // month.
                    format("dd/MM/yyyy")
                } else {
                    "Today"
                }
            }
        }

        // Builds a controller that has only an item view, with a listener bound to the screen
        // using selector 0.
        26 -> {
            val screen = arg as FocusAppsScreen
            AdapterControllerHolder(
                AdapterController(
                    screen,
                    ItemView(2131558763, FocusItemListener(screen, 0)),
                )
            )
        }

        27 -> (arg as BluetoothActivity).getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator

        // Hands the argument back unchanged, typed as T.
        28 -> arg

        else -> {
            // Unlike branch 26, this controller also gets progress, error, no-data and empty views
            // alongside the item view.
            val itemView = ItemView(2131558761, GroupItemListener(arg as AppsGroupActivity))
            val progressView = ProgressView(2131558762)
            val errorView = ErrorView(2131558549)
            val noDataView = NoDataView(2131558840)
            val emptyView = EmptyView(2131558548)
            AdapterControllerHolder(
                AdapterController(
                    arg as AppsGroupActivity,
                    itemView,
                    progressView,
                    errorView,
                    noDataView,
                    emptyView,
                )
            )
        }
    } as T
}
