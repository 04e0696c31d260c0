/*
 * Lists installed non-system apps that `UsageStatsManager` reports inactive and lets the user
 * open, uninstall or share them. `loadUnusedApps` rebuilds `inactiveApps` and the adapter, and
 * `refresh` re-runs it. Picking a row opens a detail bottom sheet and registers a package-removed
 * receiver. An uninstall, reported either by `onActivityResult` or `onIntentResult`, records the
 * app through `HybridHandler`, drops it from both this list and the shared installed-app list,
 * then reloads. Sharing starts when permission request 10 is granted: the share dialog opens, and
 * a chosen index reaches `onIndexSelected` and then `shareSelectedApps`. The companion fields
 * carry the selected package, last copied APK and overlay flag from the selection to the later
 * result and resume callbacks.
 */
package app.ui3

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import landatro.device.manager.R
import landatro.device.manager.activity.AppStatsActivity
import landatro.device.manager.room.main.tables.AppsModel
import app.appactions.AppDetailsFragment
import app.appactions.Refreshable
import app.core.FileUtils
import app.databinding.LinearListBinding
import app.dialog3.DialogUtils
import app.handler2.HybridHandler
import app.media.MediaUtils
import app.model3.AppInfoItem
import app.startup.ForwardingReceiver
import app.ui.adapter.AppListAdapter4
import app.util3.AppUtils
import app.util3.ShareUtils
import app.ui3.ShareOptionListener as DialogCallback
import callbacks.IndexCallback
import callbacks.IntentResultCallback
import callbacks.ItemChangeCallback
import fileio.copyFile
import java.io.File

class UnusedAppsFragment : BaseFragment(), IndexCallback, ItemChangeCallback, IntentResultCallback, Refreshable {

    /**
     * Rebuilt on every load; rows, result handlers and the broadcast handler all look apps up here
     * by position or package name.
     */
    private val inactiveApps = ArrayList<AppsModel>()
    @JvmField
    var adapter: AppListAdapter4? = null
    /**
     * Set only when the host is `AppStatsActivity`; while null, `isAppInactive` checks read as
     * false, so no app is listed.
     */
    private var usageStatsManager: UsageStatsManager? = null
    /**
     * Created in `loadUnusedApps`; the uninstall handlers dereference it with `!!`, so they rely
     * on a load having run.
     */
    private var appStatsHelper: HybridHandler? = null
    private var apkFiles: ArrayList<File>? = null
    /**
     * Set on row selection and read with `!!` when the overlay result opens app settings.
     */
    private var pendingPackageName: String? = null
    private lateinit var binding: LinearListBinding
    private var noUsageText: String? = null
    @JvmField
    var shareTargets = ArrayList<AppInfoItem>()
    @JvmField
    var shareExtras : ArrayList<AppsModel> = ArrayList()
    @JvmField
    var moreOptionMode = false
    @JvmField
    var singleShareMode = false

    /**
     * Shared by all instances, so a selection made in one fragment is seen by callbacks on another
     * in the same process.
     */
    companion object {
        var selectedPackageName: String? = null
        var pendingApkFile: File? = null
        var overlayPermissionGranted = false
    }

    override fun readArguments() {
    }

    override fun setupView(view: View) {
        }

    override fun registerFragment() {
    }

    override fun loadData() {
        loadUnusedApps()
    }

    fun loadUnusedApps(){
        appStatsHelper = HybridHandler(context)
        // Requires the host activity to contain `txtNoDataFound`; otherwise `!!` throws before
        // anything loads.
        val txtNoDataFound: TextView = (activity?.findViewById<TextView?>(R.id.txtNoDataFound))!!
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        noUsageText = getString(R.string.no_unused)
        binding.title.text = getString(R.string.unused_menu)
        // Any failure here is swallowed, leaving the manager as it was.
        try {
            if(activity is AppStatsActivity){
                usageStatsManager = context?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            }
        }catch (e: Exception){}
        // Cleared first so repeated refreshes don't duplicate rows.
        inactiveApps.clear()
        MediaUtils.getAppController().installedApps.forEach { app ->
            if (!app.isSystemApp) {
                if (usageStatsManager?.isAppInactive(app.packageName) == true) {
                    inactiveApps.add(app)
                }
                Log.d("PackageName ", "${app.appName} ${usageStatsManager?.isAppInactive(app.packageName)}")
            }
        }
        if (inactiveApps.isEmpty()) {
            binding.title.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.title.visibility = View.GONE
            val noUsageText:String? = noUsageText
            val adapterList = ArrayList<AppsModel>()
            // At most ten rows are shown: with 15 inactive apps, indices 0..9 are copied. Rows
            // keep `inactiveApps` order either way, so adapter positions match `inactiveApps`
            // indices in `onItemChanged`.
            if(inactiveApps.size >= 10){
                for (counternew in 0..9){
                    adapterList.add(inactiveApps.get(counternew))
                }
                adapter = AppListAdapter4((context as ContextWrapper?), noUsageText, adapterList,this,this)
            }else{
             adapter = AppListAdapter4((context as ContextWrapper?), noUsageText, inactiveApps,this,this)

            }
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Shares the APKs of the given apps
     *
     * @param index       position in the share target list
     * @param type        share target, e.g. bluetooth or email
     * @param appsModels  List of App Models
     */
    fun shareSelectedApps(
        index: Int?,
        type: String,
        appsModels: ArrayList<AppsModel>
    ) {
        // Copies each app's APK into a file named package_version, e.g. "a.b" at "2.0" gives
        // "a.b_2.0". It then sends the copies through the channel named by `type`; an unmatched
        // type sends nothing.
        showLoading()
        apkFiles = ArrayList()
        if (!appsModels.isEmpty()) {
            for (i in appsModels.indices) {
                val destinationFile = FileUtils
                    .getApkFile(appsModels[i].packageName + "_" + appsModels[i].versionName)
                try {
                    // Fills a missing path from the installed `sourceDir` and stores it back on
                    // the model, so later shares reuse it.
                    if (appsModels[i].filePath == null && appsModels[i].packageName != null) {
                        val appInfo = context?.packageManager
                            ?.getApplicationInfo(appsModels[i].packageName as String, 0)
                        appsModels[i].filePath = appInfo?.sourceDir?.toString()
                    }
                    val file = File(appsModels[i].filePath ?: "")
                    if (file.exists()) {
                        // Holds only the last copied file; the cancelled-uninstall branch deletes
                        // it.
                        pendingApkFile = destinationFile
                        copyFile(file, destinationFile)
                        apkFiles?.add(destinationFile)
                    } else {
                        hideLoading()
                        AppUtils.showToast(context, getString(R.string.app_not_exist))
                    }
                } catch (e: Exception) {
                    hideLoading()
                    e.printStackTrace()
                }
            }
            hideLoading()
            if (type.equals("bluetooth", ignoreCase = true)) {
                activity?.also { ShareUtils.shareViaBluetooth(it, apkFiles) }
            } else if (type.equals("email", ignoreCase = true)) {
                activity?.also { ShareUtils.shareViaGmail(context, it, apkFiles, appsModels) }
            } else if (type.equals("skype", ignoreCase = true)) {
                activity?.also { ShareUtils.shareViaSkype(context, it, apkFiles) }
            } else if (type.equals("moreoption", ignoreCase = true)) {
                // `index` must be non-null here; the `!!` lookup and any share failure land in the
                // empty catch.
                moreOptionMode = true
                try {
                    context?.let { con ->
                        activity?.let { act ->
                            val tempPackage = shareTargets[index!!].packageClassName
                            com.bumptech.glide.AppHelpers.shareApkFiles(con, act, tempPackage, apkFiles, shareExtras)
                        }
                    }
                } catch (e: Exception) {
                }
            } else if (type.equals("googledrive", ignoreCase = true)) {
                activity?.let { ShareUtils.shareViaGoogleDrive(context, it, apkFiles) }
            }
        }
    }
    /**
     * Handles activity results
     *
     * @param requestCode  request code
     * @param resultCode   result code
     * @param data         data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Assumes the text dialog exists; `!!` throws otherwise.
        DialogUtils.textDialog!!.dismiss()
        // 6: uninstall request, 19: overlay permission request
        if (requestCode == 6 && resultCode == Activity.RESULT_CANCELED) {
            try {
                pendingApkFile!!.delete()
                appStatsHelper!!.openDatabase()
                HybridHandler.deleteSavedApp(selectedPackageName)
                appStatsHelper!!.closeHelper()
            }catch (e: Exception){}
            for (counter in inactiveApps.indices) {
                if (inactiveApps[counter].packageName!!.equals(selectedPackageName!!, ignoreCase = true)) {
                    inactiveApps[counter].isSelected = false
                    break
                }
            }
            adapter?.notifyDataSetChanged()
            return
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            val tempList = ArrayList<AppsModel>()
            for (counter in inactiveApps.indices) {
                if (inactiveApps[counter].packageName!!.equals(selectedPackageName!!, ignoreCase = true)) {
                    appStatsHelper!!.openDatabase()
                    HybridHandler.recordUninstalledApp(inactiveApps[counter])
                    appStatsHelper!!.closeHelper()
                    tempList.add(inactiveApps[counter])
                    break
                }
            }
            if (!tempList.isEmpty()) {
                inactiveApps.removeAll(tempList)
                MediaUtils.getAppController().installedApps.removeAll(tempList)
            }
            refresh()
            return
        }else if(requestCode == 19 && resultCode == Activity.RESULT_OK){
            // Tells `onResume` to reload the selected app's sizes once the user returns from
            // settings.
            overlayPermissionGranted = true
            val canDraw = Settings.canDrawOverlays(context)
            if (!canDraw) {
                if (!prefs.isOverlayPromptShown) {
                    AppUtils.openAppSettings(activity, pendingPackageName!!)
                } else {
                    AppUtils.openAppSettings(activity, pendingPackageName!!)
                }
            } else {
                AppUtils.openAppSettings(activity, pendingPackageName!!)
                DialogUtils.showHudMessage(context, getString(R.string.open_app_once_permission))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `loadUnusedApps` reads `binding`, so it must run after this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.linear_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Removes the receiver installed in `onItemChanged`; the exception when none is
            // registered is ignored.
            activity?.unregisterReceiver(AppStatsActivity.sharedHelper)
        }catch (e: Exception){}
    }

    override fun refresh() {
        loadUnusedApps()
    }

    /**
     * Permission request result
     *
     * @param requestCode        request code
     * @param permissions        List of permissions
     * @param grantResults       grant results
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Reacts only to request 10 with its first permission granted; `shareTargets` becomes the
        // apps accepting multiple APKs via `ACTION_SEND_MULTIPLE`.
        if (requestCode == 10 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            moreOptionMode = true
            shareTargets.clear()
            shareTargets = ShareUtils.queryShareTargets(
                context, Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive"
            )
            // The share list starts empty, as in the other app-stats tabs.
            shareExtras = ArrayList()
            // Twelve callbacks, each tagged with a distinct index, are handed to the dialog.
            DialogUtils.showShareDialog(
                context, this, DialogCallback(
                    this, 0
                ), DialogCallback(
                    this, 5
                ), DialogCallback(
                    this, 6
                ), DialogCallback(
                    this, 7
                ), DialogCallback(
                    this, 8
                ), DialogCallback(
                    this, 9
                ), DialogCallback(
                    this, 10
                ), DialogCallback(
                    this, 11
                ), DialogCallback(
                    this, 1
                ), DialogCallback(
                    this, 2
                ), DialogCallback(
                    this, 3
                ), DialogCallback(
                    this, 4
                )
            )
        }

    }

    /**
     * Resuming the fragment
     */
    override fun onResume() {
        super.onResume()
        // The flag is consumed at once, so sizes reload only on the first resume after the overlay
        // result.
        if (overlayPermissionGranted){
            overlayPermissionGranted = false
            for (model in MediaUtils.getAppController().installedApps) {
                if (model.packageName!!.equals(selectedPackageName!!, ignoreCase = true)) {
                    context?.let {
                        com.bumptech.glide.AppHelpers.loadAppSizes(it, model, it.packageManager, selectedPackageName!!)
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Index Selector
     *
     * @param position On the list
     */
    override fun onIndexSelected(position: Int) {
        // The position is the index of the chosen share target; with neither mode set, a selection
        // does nothing.
        if (moreOptionMode) {
            shareSelectedApps(position, "moreoption", shareExtras)
        } else if (singleShareMode) {
            try {
                activity?.let {
                    AppUtils.shareAppsText(
                        it,
                        shareTargets[position].packageClassName, shareExtras
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Item change
     *
     * @param type     Item type
     * @param position item position
     */
    override fun onItemChanged(position: Int?, type: String?) {

        // A null position throws; the position indexes a copy of `inactiveApps`, which matches the
        // adapter's row order.
        val updatePosition = position as Int
        val list = ArrayList<AppsModel>()
        list.addAll(inactiveApps)

        selectedPackageName = list[updatePosition].getPackageName()
        pendingPackageName = list[updatePosition].getPackageName()
        val packageIcon = list[updatePosition].appName
        val packageName = list[updatePosition].filePath
        // A model without permissions throws here before the sheet opens.
        val privateTag = list[updatePosition].getPermissions()!!
        privateTag.toString()

        val bundle = Bundle()
        bundle.putParcelable("ARG_APPS_MODEL", list[updatePosition])
        val bottomSheet = AppDetailsFragment()
        bottomSheet.arguments = bundle
        bottomSheet.show(childFragmentManager, "AppDetailBottomSheet")
        bottomSheet.listener = this
        // Any earlier receiver is dropped first, so only one package-removed receiver stays
        // registered.
        try {
            activity?.unregisterReceiver(AppStatsActivity.sharedHelper)
        }catch (e: Exception){}
        AppStatsActivity.sharedHelper = ForwardingReceiver(this, 1)
        val pacakgeIntentResultFilter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED)
        // The "package" scheme is needed for `ACTION_PACKAGE_REMOVED`, whose data arrives as
        // "package:<name>".
        pacakgeIntentResultFilter.addDataScheme("package")
        context?.registerReceiver(AppStatsActivity.sharedHelper, pacakgeIntentResultFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onIntentResult(data: Intent) {

        data.dataString!!
        // Element 1 of the split is taken as the removed package name; a data string without that
        // prefix would break the lookup.
        val dataList = AppUtils.splitString(data.dataString!!, "package:")
        val inactiveTemp = ArrayList<AppsModel>()
        for (counter in inactiveApps.indices) {
            if (inactiveApps[counter].packageName!!.equals(dataList[1], ignoreCase = true)) {
                appStatsHelper!!.openDatabase()
                HybridHandler.recordUninstalledApp(inactiveApps[counter])
                appStatsHelper!!.closeHelper()
                inactiveTemp.add(inactiveApps[counter])
                // Removal inside the loop is followed at once by `break`, so shifted indices are
                // never read.
                inactiveApps.removeAt(counter)
                break
            }
        }
            if (!inactiveTemp.isEmpty()) {
            // Removing the app from the shared installed list keeps the reload below from listing
            // it again.
            MediaUtils.getAppController().installedApps.removeAll(inactiveTemp)
        }

        refresh()
    }

}
