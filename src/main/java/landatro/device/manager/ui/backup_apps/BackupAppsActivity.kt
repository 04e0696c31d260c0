/*
 * Shows a searchable list of installed apps that can be backed up, and uploads each chosen app's
 * APK to a Drive folder. onCreate inflates the toolbar_list layout and calls initAll. The
 * overridden hooks then do the setup: injectMembers fills the injected fields, initListeners puts
 * the state controller's adapter on the RecyclerView, loadData asks for usage access, and
 * setupObservers links search and status updates to backupViewModel. uploadBackup finds the APK,
 * copies it under a package-and-version name, and reports whether the Drive upload succeeded.
 */
package landatro.device.manager.ui.backup_apps

import app.ads.AdUtils
import app.handler.TaskHandler
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import landatro.device.manager.R
import landatro.device.manager.room.main.tables.AppsModel
import app.backup.BackupAppsViewModel
import app.callbacks2.BaseActivity
import app.databinding.ToolbarListBinding
import app.di.ActivityComponentImpl
import app.dialog3.DialogUtils
import app.drive.uploadFile as driveUploadFile
import fileio.FileUtilsCopy
import np.AppIntegrityChecker
import app.lock2.BackPressHandler
import app.state.StateController
import util.AppUtils as PermissionUtils
import app.core.FileUtils
import app.backup.BackupAppsInitializer
import app.backup.BackupAppsClickListener
import app.backup.GoogleLoginCallback
import response.ApiResponse
import utils.AppUtils
import java.io.File
import app.ads.release
import landatro.device.manager.utils.SearchAnimationToolbar

class BackupAppsActivity : BaseActivity() {

    val backupViewModel: BackupAppsViewModel by viewModels()

    /**
     * Built on first access, for example when initListeners reads its adapter. The initializer's
     * result is cast to StateController, so any other return type throws a ClassCastException at
     * that point.
     */
    private val adapterModel by lazy {
        BackupAppsInitializer(this, 0).invoke() as StateController
    }

    lateinit var binding: ToolbarListBinding

    /** The list's state controller, which the sign-in callback hands the loaded apps to. */
    val stateController: StateController get() = adapterModel

    lateinit var myAnalytics: TaskHandler

    /**
     * Guards injectMembers, so the component lookups and store creation run at most once per
     * activity instance.
     */
    private var injected = false

    init {
        // The listener runs when the activity's context becomes available, which in
        // ComponentActivity happens during super.onCreate.
        addOnContextAvailableListener(BackPressHandler(6, this))
    }

    companion object {

        /** Unused marker the backup task reads (as other screens' DEFAULT_INDEX). */
        const val defaultFlags = 0

        /** Unused marker the list's state provider reads. */
        const val initMarker = 0

        /**
         * Returns false only when the APK file is missing; otherwise it returns the Drive result's
         * isSuccess. An unknown package makes getApplicationInfo throw NameNotFoundException, and
         * copy or upload exceptions propagate to the caller.
         */
        suspend fun uploadBackup(activity: BackupAppsActivity, model: AppsModel, folderId: String): Boolean {

            if (model.filePath == null) {
                // Get APK path from PackageManager
                val appInfo =
                    activity.packageManager.getApplicationInfo(ContactNameFormatter.orEmpty(model.packageName), 0)
                // Stored back on the model, so a later upload of the same model skips the
                // PackageManager lookup.
                model.filePath = appInfo.sourceDir
            }
            val apkFile = File(ContactNameFormatter.orEmpty(model.filePath))
            if (!apkFile.exists()) {
                return false
            }
            // Unique APK filename
            val apkFileName = "${model.packageName}_${model.versionName}"

            // Copy APK to appFolder
            val appFolder = FileUtils.appFolder
            val copiedFile = FileUtils.getApkFile(apkFileName)
            // The upload reads this copy in the app's own folder, not the installed sourceDir
            // file.
            FileUtilsCopy.copyFile(apkFile, copiedFile)

            // Upload to existing Drive folder
            return DriveUtils.uploadFile(
                activity,
                folderId,
                apkFileName,
                copiedFile
            ).isSuccess
        }
    }

    override fun injectMembers() {
        if (!injected) {
            injected = true
            // The cast throws if the generated component is not an ActivityComponentImpl.
            val component = generatedComponent() as ActivityComponentImpl

            context = component.context
            val singletonComponent = component.singletonC
            prefs = singletonComponent.createPreferencesStore()
            myAnalytics = singletonComponent.createFileStore()
        }
    }

    override fun initViews() {
        // Reads the lateinit myAnalytics, so injectMembers must run before this hook or an
        // UninitializedPropertyAccessException is thrown.
        myAnalytics.trackScreenWithClass(getString(R.string.backup), "BackupAppsActivity")
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failed check ends the process before super.onCreate, so no layout or hook runs.
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // The binding is set before initAll because the hooks read it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.toolbar_list,
            null,
            false
        )
        setContentView(binding.root)
        initAll()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.m_search -> {
                // Returning true consumes the tap, so super does not handle the search item as
                // well.
                binding.searchToolbar.setSearchVisible(true)
                binding.searchToolbar.searchMenuItem?.expandActionView()
                return true
            }

            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The current ad is destroyed and released on every pause, and onResume shows a banner
        // again.
        AppUtils.currentAd?.let { AdUtils.onDestroy(it) }
        AppUtils.currentAd?.release()
    }

    override fun onResume() {
        super.onResume()
        AppUtils.showBannerAd(binding.bannerRectangleAd)

    }


    override fun initListeners() {
        // The search toolbar has to be the support action bar first, or supportActionBar is null
        // and the two calls after it do nothing.
        binding.searchToolbar.setSupportActionBar(this)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.searchToolbar.setSearchHint(getString(R.string.search_installed_apps))
        binding.recyclerView.adapter = adapterModel.adapter
    }

    override fun loadData() {
        val listOfImages = PermissionUtils.imageList

        // With usage access already granted, nothing happens. Otherwise the positive button opens
        // the system usage-access settings, and cancelling the dialog closes the screen and shows
        // a toast.
        if (!PermissionUtils.hasUsageStatsPermission(this)) {
            DialogUtils.showConfirmDialog(
                context = this,
                title = resources.getString(R.string.allow_gallery_access),
                message = resources.getString(
                    R.string.locker_Use_Reason
                ),
                action = resources.getString(R.string.permitir_acceso),
                onPositiveClick = {
                    val intent =
                        Intent(
                            Settings.ACTION_USAGE_ACCESS_SETTINGS
                        )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }) {
                finish()
                Toast.makeText(
                    this,
                    getString(R.string.err_enable_net_usage),
                    Toast.LENGTH_SHORT
                ).show()

            }

        }
    }

    override fun setupObservers() {
        // Each change to the query text is forwarded unchanged to the view model's search.
        binding.searchToolbar.setOnSearchQueryChangedListener { query ->
            backupViewModel.search(query)
        }

        backupViewModel.statusLiveData.observe(this) {
            // The loaded apps (an ApiResponse) go to the list.
            if (it is ApiResponse<*>) GoogleLoginCallback(this, 0).invoke(it)
            when (it) {
                is AppStateStatus.Error -> {
                    // The dialog shows the error's own message, and its button only closes it.
                    DialogUtils.showGroqAlertDialog(
                        context = this,
                        title = getString(R.string.failed),
                        message = it.message,
                        action = getString(R.string.dismiss)
                    ) {}
                }

                is AppStateStatus.Loading -> {

                }

                is AppStateStatus.Success -> {

                }

                is AppStateStatus.AddTask -> {
                    ErrorUtils.showError(this, resources.getString(R.string.code_000002))
                }
            }
        }

        binding.toolbarBinding.startIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The toolbar's action frame starts the backup of the ticked apps (after storage access);
        // the Drive sign-in clicks it again (GoogleLoginCallback).
        binding.toolbarBinding.contentFrame.setOnClickListener(BackupAppsClickListener(this, 2))
        // The action view inside the content frame starts hidden in the layout and is shown here.
        binding.toolbarBinding.contentFrame.findViewById<android.view.View>(R.id.toolbar_action).visibility = android.view.View.VISIBLE
    }
}

/** The Drive upload into the backup folder, under the object name this screen calls. */
private object DriveUtils {
    /**
     * Delegates to the Drive upload with the same arguments and returns its result.
     */
    suspend fun uploadFile(activity: BaseActivity, folderId: String, fileName: String, file: File) =
        driveUploadFile(activity, folderId, fileName, file)
}

/** Null-safe text, under the object name this screen calls. */
private object ContactNameFormatter {
    fun orEmpty(text: String?): String = text ?: ""
}

/** The list adapter of the screen's state controller. */
private val StateController.adapter get() = concatAdapter

/** The search bar of the toolbar_list layout. */
private val ToolbarListBinding.searchToolbar: SearchAnimationToolbar get() = root.findViewById(R.id.search_toolbar)

/**
 * The usage-access request: a dialog with the reason, whose positive button runs onPositiveClick;
 * dismissing it runs onNegativeClick.
 */
private fun DialogUtils.Companion.showConfirmDialog(
    context: android.content.Context,
    title: String,
    message: String,
    action: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // onNegativeClick is tied to cancelling, such as back or a tap outside the dialog. The
    // positive button dismisses the dialog without running it.
    androidx.appcompat.app.AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(action) { _, _ -> onPositiveClick() }
        .setOnCancelListener { onNegativeClick() }
        .show()
}

/** A message dialog with one button, which closes it and runs onDismiss. */
private fun DialogUtils.Companion.showGroqAlertDialog(
    context: android.content.Context,
    title: String,
    message: String?,
    action: String,
    onDismiss: () -> Unit
) {
    // Pressing back or tapping outside closes the dialog without running onDismiss.
    androidx.appcompat.app.AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(action) { _, _ -> onDismiss() }
        .show()
}

/** Error codes are shown as a short toast, under the object name this screen calls. */
private object ErrorUtils {
    fun showError(context: android.content.Context, code: String) {
        // The code string is shown as the toast text itself.
        Toast.makeText(context, code, Toast.LENGTH_SHORT).show()
    }
}
