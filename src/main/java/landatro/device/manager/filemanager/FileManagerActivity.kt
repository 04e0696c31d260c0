/*
 * Hosts the file browser. onCreate first checks app integrity. It then either opens a file passed
 * in the intent data and finishes, or hands the start file, the "path" extra and the saved state
 * to a PermissionBottomSheet through its SharedResources callback. listFragment is read by the
 * back, home, search, new-intent and pick-result handlers, but nothing in this class assigns it,
 * so the handlers that use !! throw while it is null. Back presses go through backPressedCallback,
 * which switches itself off around onBackPressed so that the dispatcher falls through to the
 * default handling.
 */
package landatro.device.manager.filemanager

import app.util3.AppUtils
import app.files.FileItem
import app.filebrowser.FileBrowserFragment2
import app.di.ActivityComponentImpl
import app.appactions.PermissionBottomSheet
import app.core4.SharedResources
import landatro.device.manager.application.AppController
import fileutil.openFileWithIntent
import fileutil.uriToFile
import app.provider.ActivityCallbackRunner
import np.AppIntegrityChecker
import search2.StringUtils
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import java.io.File
import java.util.Objects

class FileManagerActivity : DistributionLibraryFragmentActivity() {
    @JvmField
    var listFragment: FileBrowserFragment2? = null

    init {
        // Triggers member injection once a context is available
        addOnContextAvailableListener(ActivityCallbackRunner(this, 17))
    }

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

    /**
     * Acts only when the fragment tagged "ListFragment" is a FileBrowserFragment2. Otherwise the
     * enabled callback consumes the back press and nothing happens.
     */
    fun handleBackPress() {
        Log.v("backpress ", "called")
        val listFragment_ = supportFragmentManager.findFragmentByTag("ListFragment")
        if (listFragment_ is FileBrowserFragment2) {
            try {
                // At either storage-root path (compared case-insensitively), the helper's
                // secondary list is cleared. Any exception here is swallowed, so it never blocks
                // navigation.
                val extPath = (application as AppController).helper
                if (extPath != null && StringUtils.equalsIgnoreCase(
                        listFragment?.path,
                        "" + Environment.getExternalStorageDirectory(), true
                    )
                ) {
                    if (extPath.secondary != null) {
                        (extPath.secondary as ArrayList<*>).clear()
                    }
                } else if (!StringUtils.equalsIgnoreCase(
                        if (listFragment != null) listFragment!!.path else null,
                        AppUtils.getExternalStoragePath(), true
                    )
                ) {
                } else if (extPath != null) {
                    (extPath.secondary as ArrayList<*>).clear()
                }
            } catch (e: Exception) {
            }
            // Without disabling the callback, onBackPressed would dispatch straight back into this
            // callback. The finally block turns it back on even if the call throws.
            backPressedCallback.isEnabled = false
            try {
                listFragment_.mediaItems.clear()
                // If clearing mediaItems throws, the catch block still performs the back
                // navigation.
                onBackPressed()
            } catch (e: Exception) {
                onBackPressed()
            } finally {
                backPressedCallback.isEnabled = true
            }
        }
    }

    /**
     * Guards injectMembers so that context and prefs are assigned only on the first call, however
     * often it runs.
     */
    var injected: Boolean = false

    override fun injectMembers() {
        if (!injected) {
            injected = true
            val component =
                this.generatedComponent() as ActivityComponentImpl
            this.context = component.context
            this.prefs = component.singletonC.createPreferencesStore()
        }
    }

    @SuppressLint("InlinedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // When the check fails, the process exits before super.onCreate, so no UI is built.
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        this.getDistribution()
        // Stays empty unless the launching intent carries a non-null "path" extra.
        var path: String? = ""
        if (intent != null && intent.getStringExtra("path") != null) path =
            intent.getStringExtra("path")

        try {
            actionBar?.setHomeButtonEnabled(true)
        } catch (e: Exception) {
        }

        // Unhandled key presses start a local search, which reaches onSearchRequested.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL)
        val file = uriToFile(intent.data)
        var startFile: File? = null
        if (file != null) {
            // A regular file that was not sent with the FROM_OI_FILEMANAGER flag is opened in
            // another app and this activity finishes. A directory, or a flagged file, becomes the
            // starting location instead.
            if (file.isFile && !intent.getBooleanExtra("org.openintents.extra.FROM_OI_FILEMANAGER", false)) {
                openFileWithIntent(FileItem(this, file), this)
                finish()
                return
            } else {
                startFile = uriToFile(intent.data)
            }
        }
        Log.d("PermissionBottomSheet", "getInstance: 11")
        val bottomSheet = PermissionBottomSheet()
        val args = Bundle()
        args.putString("message", "")
        bottomSheet.setArguments(args)
        bottomSheet.callback = SharedResources(
            this,
            startFile, path, savedInstanceState
        )
        // Browser setup continues in SharedResources only after the sheet decides whether to show,
        // so this method builds no file list itself.
        bottomSheet.showIfNeeded(this, supportFragmentManager)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.getDistribution().addMenuItems(menu)
        return true
    }

    // Adds entries for activities that offer alternative actions on the current data
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Lists activities that offer CATEGORY_ALTERNATIVE actions on the current data URI.
        val intent = intent
        val uri = intent.data
        val specifics = Intent(null, uri)
        specifics.addCategory(Intent.CATEGORY_ALTERNATIVE)
        val caller = ComponentName(this, this::class.java)
        val pm = packageManager
        val alternates =
            pm.queryIntentActivityOptions(caller, null, specifics, 0)
        val length = alternates?.size ?: 0
        // Clearing the old group first keeps repeated menu preparation from duplicating entries.
        menu.removeGroup(Menu.CATEGORY_ALTERNATIVE)
        for (i in 0 until length) {
            val ri = alternates[i]
            if (ri.specificIndex >= 0) {
                throw NullPointerException()
            }
            val specific = Intent(specifics)
            val info = ri.activityInfo
            val packageName = info.applicationInfo.packageName
            val className = info.name
            // Each entry gets an explicit intent for the matched activity, plus its label and
            // icon.
            specific.setComponent(ComponentName(packageName, className))
            menu.add(Menu.CATEGORY_ALTERNATIVE, 0, 0, ri.loadLabel(pm)).setIcon(ri.loadIcon(pm))
                .setIntent(specific)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val listFragment_ = listFragment!!
                // At either storage root, Home behaves like Back. Anywhere deeper, it moves up one
                // level.
                if (StringUtils.equalsIgnoreCase(
                        listFragment_.path,
                        "" + Environment.getExternalStorageDirectory(), true
                    )
                    || StringUtils.equalsIgnoreCase(
                        listFragment_.path,
                        AppUtils.getExternalStoragePath(), true
                    )
                ) {
                    onBackPressed()
                } else {
                    // Go up one directory level
                    var initPath = ""
                    val pathString = listFragment_.path
                    val paths = AppUtils.splitString(pathString, "/")
                    // Joins every segment except the last, each followed by File.separator, so
                    // segments a, b, c give "a/b/".
                    for (i in 0 until paths!!.size - 1) {
                        initPath += paths[i] + File.separator
                    }
                    // The path bar is pointed at the parent before the breadcrumbs are refreshed
                    // and a new scan starts.
                    listFragment_.pathBar.setInitialDirectory(initPath)
                    Objects.toString(listFragment_.pathBar.getInitialDirectory())
                    listFragment_.pathBar.setPath(listFragment_.pathBar.getInitialDirectory())
                    listFragment_.updateBreadcrumbs()
                    listFragment_.startScan()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CODE_PICK_FILE -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    val path = data.getStringExtra("path")
                    val listFragment_ = listFragment
                    // If the result lacks a "path" extra, the template turns the null into the
                    // literal path "null".
                    listFragment_?.openEntry(FileItem(this, File("$path")))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents with no data are ignored. Otherwise the URI is opened in the current list, if
        // there is one.
        if (intent.data == null) {
            return
        }
        val listFragment_ = listFragment
        listFragment_?.openEntry(FileItem(this, uriToFile(intent.data)))
    }

    override fun onSearchRequested(): Boolean {
        val bundle = Bundle()
        // Starts the search in the directory currently shown, and throws if listFragment is null.
        bundle.putString("org.openintents.extra.SEARCH_INIT_PATH", listFragment!!.path)
        startSearch(null, false, bundle, false)
        return true
    }

    companion object {
        /**
         * The request code that onActivityResult matches in order to open a picked file.
         */
        const val CODE_PICK_FILE: Int = 1
    }
}
