/*
 * Shows the user-installed apps from the shared AppHolder list, opens a details sheet for a tapped
 * app, and reacts when that app is removed or when its uninstall or settings flow returns.
 * populateAppList drops system apps, sorts the rest and hands at most ten to the adapter.
 * onItemChanged records the chosen package in selectedPackage and pendingPackage and registers a
 * package-removed receiver. Each removal goes to the HybridHandler store, to appList and to
 * AppHolder's list together. Sharing copies APKs to new files and sends them through a channel
 * picked by an action string, while pendingFile, the share flags and shareTargets carry state
 * between the permission result, the share dialog and onIndexSelected.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.AppListAdapter4
import landatro.device.manager.R
import landatro.device.manager.activity.AppStatsActivity
import landatro.device.manager.room.main.tables.AppsModel
import app.appactions.AppDetailsFragment
import app.appactions.Refreshable
import callbacks.IndexCallback
import callbacks.IntentResultCallback
import callbacks.ItemChangeCallback
import controller.AppHolder
import app.handler2.HybridHandler
import app.databinding.LinearListBinding
import app.dialog3.DialogUtils
import fileio.FileUtilsCopy as FileCopier
import app.core.FileUtils
import ordering.AppOrderRule
import app.startup.ForwardingReceiver as PackageChangeReceiver
import app.model3.AppInfoItem
import app.usagelimit.AppSortComparator
import app.util3.AppUtils
import app.util3.ShareUtils
import java.io.File
import java.util.ArrayList

class ManagedAppsFragment : HiltFragmentBaseAlt(), IndexCallback, ItemChangeCallback,
    IntentResultCallback , Refreshable {

    /**
     * These live in the companion, so they outlive a single fragment instance: onActivityResult
     * sets needsRefresh and onResume reads and clears it, and pendingFile is the copy deleted when
     * a request 6 flow is cancelled.
     */
    companion object {
        var selectedPackage: String? = null
        var pendingFile: File? = null
        var needsRefresh = false
    }

    /**
     * Package of the most recently tapped app; onActivityResult opens its settings screen for
     * request 19.
     */
    var pendingPackage: String? = null
    /**
     * Created anew by each populateAppList call; the removal paths open and close it around each
     * store call.
     */
    var dbHelper: HybridHandler? = null
    var apkFiles: ArrayList<File>? = null
    lateinit var binding: LinearListBinding
    @JvmField
    var adapter: AppListAdapter4? = null
    @JvmField
    val appList = ArrayList<AppsModel>()
    var allLabel: String? = null
    @JvmField
    var shareTargets = ArrayList<AppInfoItem>()
    @JvmField
    var shareFiles: ArrayList<AppsModel>? = ArrayList()
    @JvmField
    var moreOptionsFlag = false
    @JvmField
    var directShareFlag = false

    override fun setupView(view: View) {}

    override fun onCreateView(
        inflater:           LayoutInflater,
        container:          ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.linear_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        val activity = activity
        try {
            // unregisterReceiver throws if the receiver was never registered with this activity,
            // so that failure is ignored.
            activity?.unregisterReceiver(AppStatsActivity.packageReceiver)
        } catch (_: Exception) {}
        super.onDestroyView()
    }

    override fun loadData() {
        populateAppList()
    }

    override fun readArguments() {}

    override fun registerFragment() {}

    override fun refresh() {
        populateAppList()
    }

    /**
     * Rebuilds appList from AppHolder on every call, so refresh and loadData both reset the list
     * and create a new adapter instead of updating the old one.
     */
    fun populateAppList() {
        dbHelper = HybridHandler(context)
        val txtListName = activity?.findViewById<View>(R.id.txtListName) as TextView
        val mLayoutManager = LinearLayoutManager(context)
        binding.recyclerList.layoutManager = mLayoutManager

        allLabel = context?.resources?.getString(R.string.all)
        appList.clear()
        var prefbean: AppsModel
        var arrAppPackages: ArrayList<AppsModel>

        for (appsModel in AppHolder.instance().appList) {
            prefbean = appsModel
            if (!prefbean.isSystemApp) {
                appList.add(prefbean)
            }
        }
        // With no user apps the empty text replaces the list; no adapter is set here, so any
        // earlier adapter stays attached.
        if (appList.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.recyclerList.visibility = View.INVISIBLE
        } else {
            binding.recyclerList.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
            when {
                // allLabel was read from this same resource just above, so the comparison matches
                // and the list is sorted with AppOrderRule(4) whenever a context is attached.
                allLabel!!.equals(context?.resources?.getString(R.string.all), ignoreCase = true) -> {
                    appList.sortWith(AppOrderRule(4))
                }
            }
            val sortBy = allLabel!!
            arrAppPackages = ArrayList()
            // From ten apps up, the adapter gets a new list holding only the first ten, e.g. 25
            // apps show entries 0 to 9; below ten it gets appList itself, so later removals from
            // appList followed by notifyDataSetChanged reach it directly.
            if (appList.size >= 10) {
                var kj = 0
                while (kj < 10) {
                    arrAppPackages.add(appList[kj])
                    kj++
                }
                adapter = AppListAdapter4(context as ContextWrapper?, sortBy, arrAppPackages, this, this)
            } else {
                adapter = AppListAdapter4(context as ContextWrapper?, sortBy, appList, this, this)
            }
            binding.recyclerList.adapter = adapter
        }
    }

    /**
     * index is a position in appList and must not be null.
     */
    override fun onItemChanged(index: Int?, action: String?) {
        val arr = ArrayList<AppsModel>()
        arr.addAll(appList)
        selectedPackage = arr[index!!].packageName
        pendingPackage = arr[index].packageName
        val appname = arr[index].appName
        val apk = arr[index].filePath

        val fm: FragmentManager = childFragmentManager

        // Create arguments
        val args = Bundle().apply {
            // The details sheet reads the chosen model back from this argument key.
            putParcelable("ARG_APPS_MODEL", arr[index])
        }

        // Create and launch fragment
        val detailSheet = AppDetailsFragment()
        detailSheet.arguments = args
        detailSheet.show(fm, "AppDetailBottomSheet")
        detailSheet.listener = this

        // A receiver from an earlier tap is dropped first so only one is registered at a time; the
        // unregister fails harmlessly when none is.
        try {
            activity?.unregisterReceiver(AppStatsActivity.packageReceiver)
        } catch (_: Exception) {
        }
        AppStatsActivity.packageReceiver = PackageChangeReceiver(this, 1)
        val filter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package")
        activity?.registerReceiver(AppStatsActivity.packageReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Expects a data string such as package:com.example.app; the part after the prefix, arr[1], is
     * taken as the removed package.
     */
    override fun onIntentResult(data: Intent) {
        data.dataString!!
        val word = data.dataString!!
        val arr = AppUtils.splitString(word, "package:")
        val tobe = ArrayList<AppsModel>()
        // removeAt inside the loop is followed at once by break, so iteration never continues over
        // shifted indices and only the first match is removed.
        for (i in appList.indices) {
            val obj = appList[i]
            if (obj.packageName!!.equals(arr[1], ignoreCase = true)) {
                dbHelper!!.open()
                HybridHandler.removeApp(obj)
                dbHelper!!.close()
                tobe.add(obj)
                appList.removeAt(i)
                break
            }
        }
        if (!tobe.isEmpty()) {
            // The shared AppHolder list is updated too, so a later populateAppList does not bring
            // the app back.
            AppHolder.current().appList.removeAll(tobe)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Copies each checked app's APK to a new file and shares the copies through the channel named
     * by action; position indexes shareTargets and is read only for moreoption.
     */
    fun shareSelectedApps(position: Int?, action: String, checked: ArrayList<AppsModel>?) {
        showProgress()
        apkFiles = ArrayList()
        if (checked != null) {
            if (!checked.isEmpty()) {
                for (i in checked.indices) {
                    // The copy is named from package and version, e.g. com.example.app_1.2 for
                    // package com.example.app at version 1.2.
                    val newFile: File =
                        FileUtils.getApkFile(checked[i].packageName + "_" + checked[i].versionName)
                    try {
                        // With no stored path, the installed app's sourceDir is used and saved
                        // into the model; getApplicationInfo throws for a package that is not
                        // installed, and the catch below then skips that app.
                        if (checked[i].filePath == null) {
                            val packageName = checked[i].packageName
                            packageName?.let {
                                val app = context?.packageManager
                                    ?.getApplicationInfo(packageName, 0)
                                checked[i].filePath = app?.sourceDir
                            }
                        }
                        val apkFile = File(
                            checked[i].filePath ?: ""
                        )
                        if (apkFile.exists()) {
                            // Holds the last copy made, which the cancelled request 6 path in
                            // onActivityResult deletes.
                            pendingFile = newFile
                            FileCopier.copyFile(apkFile, newFile)
                            apkFiles!!.add(newFile)
                        } else {
                            // A missing APK skips this app, but the loop goes on with the rest.
                            hideProgress()
                            AppUtils.showToast(
                                context, context?.getString(R.string.share_error)
                            )
                        }
                    } catch (exception: Exception) {
                        hideProgress()
                        exception.printStackTrace()
                    }
                }
                hideProgress()
                // Action names match case-insensitively; an action matching none of these shares
                // nothing.
                when {
                    action.equals("bluetooth", ignoreCase = true) -> {
                        activity?.let {
                            ShareUtils.shareViaBluetooth(it, apkFiles!!)
                        }
                    }
                    action.equals("email", ignoreCase = true) -> {
                        activity?.let {
                            ShareUtils.shareViaGmail(context, it, apkFiles!!, checked)
                        }
                    }
                    action.equals("skype", ignoreCase = true) -> {
                        activity?.let {
                            ShareUtils.shareViaSkype(context, it, apkFiles!!)
                        }
                    }
                    action.equals("moreoption", ignoreCase = true) -> {
                        moreOptionsFlag = true
                        try {
                            context?.let { ctx ->
                                activity?.let {
                                    // Sends to the target at position in shareTargets, which
                                    // onRequestPermissionsResult fills.
                                    com.bumptech.glide.AppHelpers.shareApkFiles(
                                        ctx,
                                        it,
                                        shareTargets[position!!].packageClassName,
                                        apkFiles!!,
                                        shareFiles!!
                                    )
                                }
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            AppUtils.showToast(
                                context, context?.getString(R.string.share_error)
                            )
                        }
                    }
                    action.equals("googledrive", ignoreCase = true) -> {
                        activity?.let {
                            ShareUtils.shareViaGoogleDrive(context, it, apkFiles!!)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Request 10 proceeds only when the first permission is granted; a denial leaves every
            // field untouched.
            10 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                moreOptionsFlag = true
                shareTargets.clear()
                // Lists activities accepting ACTION_SEND_MULTIPLE with the APK MIME type;
                // onIndexSelected later indexes this list.
                shareTargets = ShareUtils.queryShareTargets(
                    context, Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive"
                )
                shareFiles = null
                // Each listener is bound to this fragment and one index, twelve in all, covering 0
                // to 11.
                DialogUtils.showShareDialog(
                    context, this
                    ,
                    ShareOptionClickListener(this, 4),
                    ShareOptionClickListener(this, 7),
                    ShareOptionClickListener(this, 8),
                    ShareOptionClickListener(this, 9),
                    ShareOptionClickListener(this, 10),
                    ShareOptionClickListener(this, 11),
                    ShareOptionClickListener(
                        this,
                        0
                    ),
                    ShareOptionClickListener(this, 1),
                    ShareOptionClickListener(this, 2),
                    ShareOptionClickListener(
                        this,
                        3
                    ),
                    ShareOptionClickListener(this, 5),
                    ShareOptionClickListener(this, 6)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Runs for every result code, so textDialog must exist whenever any activity result
            // arrives here.
            DialogUtils.textDialog!!.dismiss()
            // temp is the same list as appList, not a copy, so flag changes below act on the
            // displayed items.
            val temp = appList
            // A cancelled request 6 deletes the pending copy, resets stored state for
            // selectedPackage and clears its selection mark; failures in the first part are
            // ignored, so the mark is still cleared.
            if (requestCode == 6 && resultCode == Activity.RESULT_CANCELED) {
                try {
                    pendingFile!!.delete()
                    dbHelper!!.open()
                    HybridHandler.resetApp(selectedPackage)
                    dbHelper!!.close()
                } catch (_: Exception) {
                }
                for (i in temp.indices) {
                    if (temp[i].packageName!!.equals(selectedPackage!!, ignoreCase = true)) {
                        temp[i].isSelected = false
                        break
                    }
                }
                adapter?.notifyDataSetChanged()
            } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
                val tobe = ArrayList<AppsModel>()
                for (i in temp.indices) {
                    if (temp[i].packageName!!.equals(selectedPackage!!, ignoreCase = true)) {
                        dbHelper!!.open()
                        HybridHandler.removeApp(temp[i])
                        dbHelper!!.close()
                        tobe.add(temp[i])
                        break
                    }
                }
                if (tobe.isNotEmpty()) {
                    appList.removeAll(tobe)
                    AppHolder.current().appList.removeAll(tobe)
                }
                adapter?.notifyDataSetChanged()
            } else if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
                needsRefresh = true
                if (!Settings.canDrawOverlays(context)) {
                    if (!prefs.isOverlayPromptShown()) {
                        AppUtils.openAppSettings(activity, pendingPackage!!)
                    } else {
                        AppUtils.openAppSettings(activity, pendingPackage!!)
                    }
                } else {
                    AppUtils.openAppSettings(activity, pendingPackage!!)
                    DialogUtils.showHudMessage(
                        context, context?.getString(R.string.restricting_profile)
                    )
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the work, so the reload runs once per request 19 result, for
        // each shared model whose package matches selectedPackage.
        if (needsRefresh) {
            needsRefresh = false
            for (model in AppHolder.current().appList) {
                if (model.packageName!!.equals(selectedPackage!!, ignoreCase = true)) {
                    context?.let {
                        com.bumptech.glide.AppHelpers.loadAppSizes(
                            it,
                            model,
                            it.packageManager,
                            selectedPackage!!
                        )
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onIndexSelected(position: Int) {
        // moreOptionsFlag wins when both flags are set; with neither set, the selection is
        // ignored.
        if (moreOptionsFlag) {
            shareSelectedApps(position, "moreoption", shareFiles)
        } else if (directShareFlag) {
            try {
                activity?.let {
                   // Failures here, such as a position outside shareTargets, are dropped without
                   // notice.
                   AppUtils.shareAppsText(it, shareTargets[position].packageClassName, shareFiles!!)
                }
            } catch (_: Exception) {
            }
        }
    }


}
