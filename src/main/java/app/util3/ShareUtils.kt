/*
 * Hands selected apps or files to other apps: text shares build a message listing each app's name
 * and store link plus a footer with this app's own link, and file shares turn each File into a
 * FileProvider content URI and send them all in one ACTION_SEND_MULTIPLE. Most shares are pinned
 * to one package with setPackage, so they reach that app or fail; some methods catch the failure
 * and show a toast, others let it propagate. queryShareTargets and showAppListDialog list the
 * activities that accept an action and type for picking, and uploadApkToDrive sends an APK
 * straight to Drive.
 */
package app.util3

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landatro.device.manager.R
import landatro.device.manager.application.AppController
import landatro.device.manager.room.main.tables.AppsModel
import app.core.AppPrefs
import app.drive.buildDriveService
import app.model3.AppInfoItem
import app.ui.adapter.MultiTypeAdapter2
import callbacks.IndexCallback
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import android.content.ContextWrapper
import java.io.File

object ShareUtils {
    @JvmStatic
    fun queryShareTargets(
        context: Context?,
        intentAction: String?,
        type: String?
    ): ArrayList<AppInfoItem> {
        val packageManager = context?.getPackageManager()
        val list = ArrayList<AppInfoItem>()
        val shareIntent = Intent(intentAction)
        shareIntent.setType(type)
        // A null context makes packageManager null and the !! throw NullPointerException; each
        // matching activity becomes one item with its package, label and icon, in the order
        // returned.
        val resInfoList = packageManager?.queryIntentActivities(shareIntent, 0)!!
        for (resInfo in resInfoList) {
            val appInfoItem = AppInfoItem()
            appInfoItem.packageName = resInfo.activityInfo.packageName
            appInfoItem.name = resInfo.loadLabel(packageManager).toString()
            appInfoItem.icon = resInfo.loadIcon(packageManager)
            list.add(appInfoItem)
        }
        for (appInfoItem2 in list) {
            appInfoItem2.name
            appInfoItem2.packageName
        }
        return list
    }

    @JvmStatic
    fun showAppListDialog(
        context: Context?,
        apps: ArrayList<AppInfoItem>,
        recyclerClickListener: IndexCallback
    ) {
        // A null context shows nothing and raises no error; otherwise the dialog is sized to fill
        // the screen and can be dismissed with back.
        if (context != null) {
            val dialog = Dialog(context, R.style.CustomDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.app_list_popup)
            val window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.setCancelable(true)
            val rv = dialog.findViewById<RecyclerView>(R.id.rvApps)
            rv.setLayoutManager(LinearLayoutManager(context))
            rv.setAdapter(MultiTypeAdapter2(apps, recyclerClickListener))
            dialog.show()
        }
    }

    @JvmStatic
    fun shareViaBluetooth(activity: FragmentActivity, filePaths: ArrayList<File>?) {
        val uris = ArrayList<Uri>()
        // filePaths must not be null, or !! throws; each file must lie under a path the provider
        // with this authority exposes, or getUriForFile throws IllegalArgumentException.
        if (filePaths!!.isNotEmpty()) {
            for (i in filePaths.indices) {
                uris.add(
                    FileProvider.getUriForFile(
                        AppController.getOrCreateAppController(),
                        "landatro.device.manager.com.vansuita.pickimage.provider",
                        filePaths[i]
                    )
                )
            }
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.setType("*/*")
        // Pinned to one package, so with no such app startActivityForResult throws
        // ActivityNotFoundException to the caller; request code 12 comes back in the activity's
        // onActivityResult.
        intent.setPackage("com.android.bluetooth")
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        activity.startActivityForResult(intent, 12)
    }

    @JvmStatic
    fun shareViaEmail(context: Context?, selectedApps: ArrayList<AppsModel>) {
        val intent = Intent("android.intent.action.SENDTO")
        var body = ""
        if (selectedApps.isNotEmpty()) {
            // Each app adds share_app, a space, its name, a newline and its store link, then a
            // newline, with one more newline between entries; the footer then adds the security
            // line, the label and this app's own link.
            for (i in selectedApps.indices) {
                if (i > 0) {
                    body += "\n"
                }
                // With a null context each resource lookup yields null, which Kotlin concatenation
                // writes as the text null, and the final startActivity is skipped.
                val shareApp = context?.resources?.getString(R.string.share_app)
                val appName = selectedApps.get(i).appName
                val packageName = selectedApps[i].packageName
                body += shareApp + " " + appName + "\nhttps://play.google.com/store/apps/details?id=" + packageName + "\n"
            }
            val shareApp2 = context?.resources?.getString(R.string.security)
            val appLinkLabel = context?.resources?.getString(R.string.app_link_label)
            val append = "\n" + shareApp2 + "\n" + appLinkLabel
            val packageName2 = context?.getPackageName()
            body += "$append :https://play.google.com/store/apps/details?id=$packageName2"
        }
        // selectedApps must hold at least one app, since get(0) runs even for an empty list and
        // throws IndexOutOfBoundsException; for apps A and B the subject becomes share_app, A,
        // and_more, while for one app it is share_app and A.
        var subject = if (selectedApps.size <= 1) {
            selectedApps.get(0).appName
        } else {
            (selectedApps.get(0).appName
                    + " " + context?.resources?.getString(R.string.and_more.toInt()))
        }
        // SENDTO with a mailto URI limits the targets to apps that handle email.
        intent.setData(Uri.parse("mailto: "))
        subject = (context?.resources?.getString(R.string.share_app) + " " + subject)
        intent.putExtra("android.intent.extra.SUBJECT", subject)
        intent.putExtra("android.intent.extra.TEXT", body)
        context?.startActivity(intent)
    }

    @JvmStatic
    fun shareViaGmail(
        context: Context?,
        activity: FragmentActivity,
        filePaths: ArrayList<File>?,
        selectedApps: ArrayList<AppsModel>
    ) {
        val uris = ArrayList<Uri>()
        // Both checks test the same list; an empty list gives an empty stream list and, below, an
        // empty subject.
        if (filePaths!!.isNotEmpty() && filePaths.isNotEmpty()) {
            for (i in filePaths.indices) {
                uris.add(
                    FileProvider.getUriForFile(
                        AppController.getOrCreateAppController(),
                        "landatro.device.manager.com.vansuita.pickimage.provider",
                        filePaths[i]
                    )
                )
            }
        }
        // Only this app's footer goes in the body; the apps are named in the subject, which ends
        // with and_more even for a single app.
        val body = (context?.getString(R.string.security) + "\n" + context?.getString(R.string.app_link_label)
                + " :https://play.google.com/store/apps/details?id="
                + context?.getPackageName())
        // Non-empty filePaths needs at least one selected app, because the subject reads
        // selectedApps.get(0) and throws on an empty list.
        val subject = if (filePaths.size > 0) {
            (context?.getString(R.string.share_app)
                    + " " + selectedApps.get(0).appName
                    + " " + context?.getString(R.string.and_more))
        } else {
            ""
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.setType("application/vnd.android.package-archive")
        intent.setPackage("com.google.android.gm")
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
        intent.putExtra("android.intent.extra.SUBJECT", subject)
        intent.putExtra("android.intent.extra.TEXT", body)
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        activity.startActivityForResult(intent, 12)
    }

    @JvmStatic
    fun shareViaSkype(
        context: Context?,
        activity: FragmentActivity,
        filePaths: ArrayList<File>?
    ) {
        var uris: ArrayList<Uri?>
        // The try covers the !!, the URI conversion and the start, so a null list, a file outside
        // the provider paths or a missing target all end in the same toast.
        try {
            uris = ArrayList<Uri?>()
            if (filePaths!!.isNotEmpty()) {
                for (i in filePaths.indices) {
                    uris.add(
                        FileProvider.getUriForFile(
                            AppController.getOrCreateAppController(),
                            "landatro.device.manager.com.vansuita.pickimage.provider",
                            filePaths[i]
                        )
                    )
                }
            }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.setType("*/*")
            intent.setPackage("com.skype.raider")
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
            intent.putExtra("android.intent.extra.RETURN_RESULT", true)
            activity.startActivityForResult(intent, 12)
        } catch (e: Exception) {
            Toast.makeText(context, context?.getString(R.string.skype_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun uploadApkToDrive(
        context: ContextWrapper,
        prefs: AppPrefs,
        appName: String?,
        apk: File
    ) {
        try {
            // The Drive file is named appName plus .apk (a null name gives null.apk), starred, and
            // placed under the folder id stored in prefs under google_drive_id.
            val mergeObj: com.google.api.services.drive.model.File = com.google.api.services.drive.model.File()
            mergeObj.setName(appName + ".apk").setStarred(true)
            val list: List<String?> = mutableListOf<String?>(prefs.prefs.getString("google_drive_id", ""))
            mergeObj.setParents(list)
            val fileContent: FileContent = FileContent("application/vnd.android.package-archive", apk)
            // buildDriveService may return null, in which case the ?. calls skip the upload
            // without error.
            val createFile: Drive.Files.Create? =
                buildDriveService(context)?.files()
                    ?.create(mergeObj, fileContent)
            // execute() is a blocking network call, so this method must run off the main thread;
            // on the main thread the platform's network check throws and the catch below swallows
            // it.
            val execute: Any? = createFile?.execute()
            val file: com.google.api.services.drive.model.File? = (execute as com.google.api.services.drive.model.File?)
            // The caller gets no id or error back: any exception ends the method silently.
            file?.getId()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun shareViaFacebook(context: Context?, selectedApps: ArrayList<AppsModel>) {
        val pm = context?.getPackageManager()
        try {
            // The message is pinned to one package but still wrapped in a chooser; any exception
            // from building or starting it shows the not-installed toast.
            val intent = Intent("android.intent.action.SEND")
            intent.setType("text/plain")
            var body = ""
            if (selectedApps.isNotEmpty()) {
                for (i in selectedApps.indices) {
                    if (i > 0) {
                        body += "\n"
                    }
                    body += (context?.getString(R.string.share_app)
                            + " " + selectedApps.get(i).appName
                            + "\nhttps://play.google.com/store/apps/details?id="
                            + selectedApps[i].packageName + "\n")
                }
                // The footer is appended only when at least one app was selected; an empty list
                // sends an empty text.
                body += ("\n" + context?.getString(R.string.security) + "\n"
                        + context?.getString(R.string.app_link_label)
                        + " :https://play.google.com/store/apps/details?id="
                        + context?.getPackageName())
            }
            intent.putExtra("android.intent.extra.TEXT", body)
            intent.setPackage("com.facebook.orca")
            context?.startActivity(
                Intent.createChooser(
                    intent,
                    context?.getString(R.string.dialog_share_title)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context?.getString(R.string.msg_facebook_messenger_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @JvmStatic
    fun shareViaSms(context: Context?, selectedApps: ArrayList<AppsModel>) {
        // ACTION_VIEW with the MMS-SMS directory type opens a messaging app that reads the text
        // from the sms_body extra; nothing catches a missing handler.
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.setType("vnd.android-dir/mms-sms")
        var body = ""
        if (selectedApps.isNotEmpty()) {
            // With the separator newline added to each entry's two, apps A and B come out as A's
            // line and link, two blank lines, B's line and link, two blank lines, then the footer.
            for (i in selectedApps.indices) {
                if (i > 0) {
                    body += "\n"
                }
                // A space follows share_app, as in the other text shares; each entry ends with "\n\n".
                body += (context?.getResources()
                    ?.getString(R.string.share_app) + " " + selectedApps.get(i).appName
                        + "\nhttps://play.google.com/store/apps/details?id="
                        + selectedApps[i].packageName + "\n\n")
            }
            val shareApp2 = context?.resources?.getString(R.string.security)
            val appLinkLabel = context?.resources?.getString(R.string.app_link_label)
            val append = "\n" + shareApp2 + "\n" + appLinkLabel
            val packageName2 = context?.getPackageName()
            body += "$append :https://play.google.com/store/apps/details?id=$packageName2"
        }
        sendIntent.putExtra("sms_body", body)
        context?.startActivity(sendIntent)
    }

    @JvmStatic
    fun shareViaWhatsapp(context: Context?, selectedApps: ArrayList<AppsModel>) {
        val pm: PackageManager? = context?.getPackageManager()
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            var body = ""
            if (selectedApps.isNotEmpty()) {
                for (i in selectedApps.indices) {
                    if (i > 0) {
                        body += "\n"
                    }
                    body += (context?.getString(R.string.share_app)
                            + " " + selectedApps.get(i).appName
                            + "\nhttps://play.google.com/store/apps/details?id="
                            + selectedApps[i].packageName + "\n")
                }
                val shareApp2 = context?.resources?.getString(R.string.security)
                val appLinkLabel = context?.resources?.getString(R.string.app_link_label)
                val packageName2 = context?.getPackageName()
                // Same layout as the messenger share: each app's line and link, one blank line
                // between apps, then a blank line before the footer.
                body += "\n" + shareApp2 + "\n" + appLinkLabel + " :https://play.google.com/store/apps/details?id=" + packageName2
            }
            intent.setPackage("com.whatsapp")
            intent.putExtra("android.intent.extra.TEXT", body)
            context?.startActivity(
                Intent.createChooser(
                    intent,
                    context?.resources?.getString(R.string.dialog_share_title)
                )
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // Only PackageManager.NameNotFoundException leads to this toast; any other exception
            // from the share passes to the caller.
            Toast.makeText(
                context,
                context?.resources?.getString(R.string.msg_whatsapp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @JvmStatic
    fun shareViaGoogleDrive(
        context: Context?,
        activity: FragmentActivity,
        filePaths: ArrayList<File>?
    ) {
        val uris = ArrayList<Uri>()
        // Unlike the start below, the URI conversion sits outside the try, so a null list or a
        // file outside the provider paths throws to the caller instead of showing the toast.
        if (filePaths!!.isNotEmpty()) {
            for (i in filePaths.indices) {
                uris.add(
                    FileProvider.getUriForFile(
                        AppController.getOrCreateAppController(),
                        "landatro.device.manager.com.vansuita.pickimage.provider",
                        filePaths[i]
                    )
                )
            }
        }
        try {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.setPackage("com.google.android.apps.docs")
            intent.setType("application/vnd.android.package-archive")
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris)
            intent.putExtra("android.intent.extra.RETURN_RESULT", true)
            activity.startActivityForResult(intent, 12)
        } catch (e: Exception) {
            Toast.makeText(context, context?.getString(R.string.google_drive_not_installed), Toast.LENGTH_SHORT).show()
        }
    }
}
