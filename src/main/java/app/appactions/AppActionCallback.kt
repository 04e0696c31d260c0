/*
 * Runs one numbered action for an app-details fragment. A callback is built with an action code,
 * and each invoke runs the matching branch against the fragment's state. Odd codes and unknown
 * codes only show the loading indicator. Even codes hide it and then do one of five things: open
 * the system app-details screen, build and show a share dialog for the current app, open app
 * settings behind an overlay-permission check, open the store listing, or start the uninstall
 * flow. The uninstall flow's RxJava subscription is kept in the fragment's compositeDisposable.
 */
package app.appactions

import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import landatro.device.manager.R
import landatro.device.manager.room.main.tables.AppsModel
import app.util3.AppUtils
import app.util3.ShareUtils
import app.dialog3.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Because it is a () -> Unit, an instance can be passed wherever a no-argument callback is
 * expected, and it runs the same branch on every invoke.
 */
internal class AppActionCallback(
        private val owner: AppDetailsFragment,
        private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                owner.hideLoading()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + owner.appsModel?.packageName)
                // If starting the details screen fails, the exception is swallowed and nothing is
                // shown.
                try {
                    owner.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            1 -> owner.showLoading()
            2 -> {
                owner.hideLoading()
                val selectedApps = ArrayList<AppsModel>()
                // The !! throws if appsModel is null. The selection holds just this one app, so
                // every share listener below works on a single-element list.
                selectedApps.add(owner.appsModel!!)
                val context2 = owner.context
                if (context2 != null) {
                    owner.setMoreOptionsPending(true)
                    // The old list is cleared before it is replaced, so anything still holding the
                    // previous list reference sees it empty.
                    owner.moreOptionsList.clear()
                    owner.moreOptionsList = ShareUtils.queryShareTargets(
                            context2,
                            "android.intent.action.SEND_MULTIPLE",
                            "application/vnd.android.package-archive"
                    )

                    // The selection is stored on the fragment as well as passed to each listener,
                    // so both refer to the same list.
                    owner.selectedModels = selectedApps as ArrayList<Any?>
                    // This cast throws ClassCastException unless the fragment's context is a Hilt
                    // FragmentContextWrapper.
                    val contextWrapper = context2 as ViewComponentManager.FragmentContextWrapper
                    // Listeners are passed in the positional order the dialog expects.
                    // ShareClickListener codes 0 to 2 take the owner first and codes 3 to 6 take
                    // the context wrapper first; ShareOptionClickListener covers codes 0 to 4.
                    DialogUtils.showShareDialog(
                            context2,
                            owner,
                            ShareClickListener(owner, selectedApps, contextWrapper, 0),
                            ShareClickListener(owner, selectedApps, contextWrapper, 2),
                            ShareClickListener(contextWrapper, selectedApps, owner, 3),
                            ShareClickListener(contextWrapper, selectedApps, owner, 4),
                            ShareClickListener(contextWrapper, selectedApps, owner, 5),
                            ShareClickListener(contextWrapper, selectedApps, owner, 6),
                            ShareOptionClickListener(owner, selectedApps, 1),
                            ShareOptionClickListener(owner, selectedApps, 2),
                            ShareOptionClickListener(owner, selectedApps, 3),
                            ShareOptionClickListener(owner, selectedApps, 4),
                            ShareClickListener(owner, selectedApps, contextWrapper, 1),
                            ShareOptionClickListener(owner, selectedApps, 0)
                    )
                }
            }
            3 -> owner.showLoading()
            4 -> {
                owner.hideLoading()
                if (owner.context != null) {
                    // Without overlay permission, the permission dialog is shown until prefs
                    // report the prompt as shown. After that, app settings open directly.
                    if (!Settings.canDrawOverlays(owner.context)) {
                        if (!owner.prefs.isOverlayPromptShown()) {
                            owner.showPermissionDialog()
                        } else {
                            AppUtils.openAppSettings(
                                    owner.activity,
                                    owner.appsModel?.packageName!!
                            )
                        }
                    } else {
                        AppUtils.openAppSettings(
                                owner.activity,
                                owner.appsModel?.packageName!!
                        )
                        // The HUD message is shown after launching settings, as a hint on top of
                        // the new screen.
                        DialogUtils.showHudMessage(
                                owner.context,
                                owner.getString(R.string.open_app_pref)
                        )
                    }
                }
            }
            5 -> owner.showLoading()

            6 -> {
                owner.hideLoading()
                try {
                    // The market URI is tried first. If no activity handles it, the web listing is
                    // opened instead.
                    owner.startActivity(
                            Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + owner.appsModel?.packageName)
                            )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    owner.startActivity(
                            Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(
                                            "https://play.google.com/store/apps/details?id=" + owner.appsModel?.packageName
                                    )
                            )
                    )
                }
            }
            7 -> {
                owner.showLoading()
            }
            8 -> {
                owner.hideLoading()
                // Needs a non-null context, because a null result cannot be cast to the non-null
                // DevicePolicyManager type and throws.
                val devicePolicyManager =
                        owner.context?.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                val activeAdmins = devicePolicyManager.activeAdmins
                var map: MutableMap<String?, MutableList<ComponentName?>>? = null
                if (activeAdmins != null) {
                    // Example: admins A/.X, A/.Y and B/.Z give {A: [X, Y], B: [Z]}. LinkedHashMap
                    // keeps the first-seen package order, and only the keys are read afterwards.
                    map = LinkedHashMap()
                    // Group the active device admins by their package name
                    for (componentName in activeAdmins) {
                        val packageName = componentName?.packageName
                        if (map.get(packageName) == null) {
                            map[packageName] = ArrayList()
                        }
                        map[packageName]!!.add(componentName)
                    }
                }
                // When the current package owns an active device admin, the user is sent to its
                // details screen after the overlay check, instead of entering the uninstall flow.
                if (map != null && map.containsKey(owner.appsModel?.packageName)) {
                    val context2 = owner.context ?: return
                    if (!Settings.canDrawOverlays(context2)) {
                        if (owner.prefs.isOverlayPromptShown()) {
                            AppUtils.openAppSettings(
                                    owner.activity,
                                    owner.appsModel?.packageName!!
                            )
                            return
                        }
                        owner.showPermissionDialog()
                    } else {
                        val intent2: Intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent2.setData(Uri.parse("package:" + owner.appsModel?.packageName))
                        // It is started for a result with OVERLAY_REQUEST_CODE, so the fragment's
                        // result handling sees the return from this screen.
                        owner.startActivityForResult(intent2, owner.OVERLAY_REQUEST_CODE)
                        DialogUtils.showHudMessage(
                                context2,
                                owner.getString(R.string.uninstall_app_pref)
                        )
                    }
                } else if (owner.appsModel?.isSystemApp!!) {
                    // System apps skip the uninstall and get a click on the binding's sectionOne
                    // view instead. Nothing happens if binding is null.
                    owner.binding?.sectionOne?.performClick()
                } else {
                    owner.showLoading()
                    // AppActionCallable(owner, 1) runs on the io scheduler and its result reaches
                    // AppActionResultHandler(owner, 2) on the main thread. An error (a failed APK
                    // backup) is printed and loading is hidden; the uninstall is not started.
                    val disposable = Single.fromCallable(
                            AppActionCallable(
                                    owner,
                                    1
                            )
                    ).subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()
                    ).subscribe(AppActionResultHandler(owner, 2), { error: Throwable ->
                        error.printStackTrace()
                        owner.hideLoading()
                    })
                    // Adding the subscription here lets the fragment dispose the pending chain
                    // together with its other subscriptions.
                    owner.compositeDisposable.add(disposable)
                }
            }
            else -> owner.showLoading()
        }
    }
}

/** Sets the fragment's pending flag for the "more options" share list. */
private fun AppDetailsFragment.setMoreOptionsPending(pending: Boolean) {
    isMoreOptionsPending = pending
}
