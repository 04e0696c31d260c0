/*
 * Shows a screen of log files in a sticky-header grid that the user can filter by date range,
 * switch between two layouts, sort, select, share, delete and open by file type. onCreate runs an
 * integrity check, inflates the binding, routes most view clicks to onClick and shows a permission
 * sheet whose grant callback starts the first load. reloadFiles empties the shared files and
 * selectedFiles lists, builds a new MediaAdapter2 over those same lists and fills them from a
 * BackgroundTask on an IO thread, with the result delivered on the main thread. Visible UI changes
 * are mostly sent as numbered messages to the SharedScreenHandler, and isLoading blocks layout,
 * sort and date-range clicks while a load runs.
 */
package landatro.device.manager.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.SharedScreenHandler
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import app.appactions.PermissionBottomSheet
import app.appactions.PermissionCallback
import app.callbacks2.ActivityCallbackWrapper
import app.callbacks2.ActivityInjectionCallback
import app.callbacks2.ActivityStateHandler
import app.callbacks2.BaseActivity
import app.callbacks2.FileLogsClickListener
import app.callbacks2.ThrowableLogger
import app.core.BackPressInterceptor
import app.databinding.ListScreenBinding2
import app.di.ActivityComponentImpl
import app.dialog.DialogButtonClickListener
import app.drive.ActivityTouchListener
import app.filemanager.ToolbarClickListener
import app.handler.TaskHandler
import filetype.FileTypeUtils.getFileCategory
import app.media.openImageViewer
import app.task.BackgroundTask
import app.ui.adapter.MediaAdapter2
import app.util3.AppUtils
import app.util3.StoragePaths
import landatro.device.manager.R
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import callbacks.FileListCallback
import callbacks.FileLoadListener
import callbacks.IndexCallback
import callbacks.ItemChangeCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import np.AppIntegrityChecker
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.io.File
import java.io.IOException

class FileLogsOptimizedActivity :
    BaseActivity(),
    FileLoadListener,
    IndexCallback,
    ItemChangeCallback,
    View.OnClickListener,
    FileListCallback {

    /**
     * Guards injectMembers so only its first call assigns context, prefs and myAnalytics; any
     * later call does nothing.
     */
    private var contextReady = false

    lateinit var binding: ListScreenBinding2

    // Data Models
    @JvmField
    var adapter: MediaAdapter2? = null
    /**
     * Layout passed to the adapter: backButton sets 1 and viewModeButton sets 0, and since it
     * starts at 1, backButton has no effect until the layout has been switched to 0.
     */
    private var layoutType = 1
    private var fromIntent = false
    /**
     * Set to true by reloadFiles; while it is true, the layout, sort-popup and date-range branches
     * of onClick return at once.
     */
    @JvmField
    var isLoading = false

    private lateinit var backCallback: BackPressInterceptor
    lateinit var myAnalytics: TaskHandler
    @JvmField
    var files: ArrayList<File> = arrayListOf()
    @JvmField
    val selectedFiles: ArrayList<File> = arrayListOf()
    /**
     * Holds 7, 0 or 30, set by likeButton, summaryLayout and prevButton; comparing it with
     * previousDateRangeDays means only a real change reloads, e.g. from 7, a likeButton tap (7)
     * reloads nothing while summaryLayout (0) reloads.
     */
    @JvmField var dateRangeDays = 7

    private lateinit var layoutManager: StickyHeaderGridLayoutManager
    lateinit var pw: PopupWindow
    /**
     * Null until the end of onCreate; every send uses a safe call, so a message sent before then
     * is dropped.
     */
    @JvmField var handler: SharedScreenHandler? = null
    private var selectAllMode = false
    /**
     * Read by the sort popup to choose which option to highlight and passed to each adapter that
     * reloadFiles creates; onCreate sets it back to 11.
     */
    @JvmField var sortMode = 11
    private var previousDateRangeDays = 7

    // Injected dependencies
    init {
        // Registered in init, before onCreate runs.
        addOnContextAvailableListener(ActivityInjectionCallback(11, this))
    }

    /**
     * prefs and myAnalytics are assigned only here, so this must run before onCreate reaches
     * trackScreenWithClass, or the lateinit myAnalytics throws.
     */
    override fun injectMembers() {
        if (!contextReady) {
            contextReady = true
            val component = generatedComponent()
            val impl = component as ActivityComponentImpl
            context = impl.context
            val singletonC = impl.singletonC
            prefs = singletonC.createPreferencesStore()
            myAnalytics = singletonC.createFileStore()
        }
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun loadData() {
    }

    override fun setupObservers() {
    }

    override fun initData() {
    }

    /**
     * The integrity check runs before super.onCreate and before any view is inflated, so a failed
     * check leaves before the binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Exit when the native check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // The returned interceptor is kept because handleBackAction hands it to
        // dispatchBackPressPast when it does not deal with a back press itself.
        backCallback = com.bumptech.glide.CommonHelpers.addBackPressInterceptor(ActivityCallbackWrapper(this, 19), this)
        myAnalytics.trackScreenWithClass("New File Logs", "")

        sortMode = 11
        // fromIntent is read only when the extra is present; otherwise it keeps its default of
        // false.
        if (intent != null && intent.hasExtra(StoragePaths.isReviewAppKey)) {
            fromIntent = intent.getBooleanExtra(StoragePaths.isReviewAppKey, false)
        }

        // Stick Header for Grid
        layoutManager = StickyHeaderGridLayoutManager(4)
        binding.bodyText.text = getString(R.string.allow_to_access_log)
        binding.nextButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.likeButton.visibility = View.VISIBLE
        binding.likeButton.setOnClickListener(this)
        binding.menuButton.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.subtitleText.setOnClickListener(this)
        binding.viewModeButton.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.avatarImage.isEnabled = true
        binding.coverImage.isEnabled = false
        binding.summaryLayout.setOnClickListener(this)
        binding.infoLayout.setOnClickListener(this)

        if (fromIntent) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.actionsLayout.visibility = View.VISIBLE
        } else {
            binding.footerLayout.visibility = View.GONE
            binding.actionsLayout.visibility = View.GONE
        }

        binding.footerLayout.visibility = View.VISIBLE
        val bottomText = getString(R.string.msg_privacy_note)
        // onCreate never calls reloadFiles itself; the list is first filled when this sheet
        // reports onAllFilesGranted, and a dismissal does nothing.
        val permissionSheet = PermissionBottomSheet().apply {
            arguments = Bundle().apply {
                putString("message", bottomText)
            }
            callback = object : PermissionCallback { override fun onAllFilesGranted() = reloadFiles(); override fun onDismissed() {} }
        }
        permissionSheet.showIfNeeded(context, supportFragmentManager)

        binding.shareButton.setOnClickListener(this)
        // Created after all listeners are set; until this line, handler is null and no message
        // reaches it.
        handler = SharedScreenHandler(this, Looper.getMainLooper(), 9)

    }

    override fun onResume() {
        super.onResume()
        // adapter stays null until the first reloadFiles, so before that this does nothing.
        adapter?.load()
    }

    override fun onFileOpened(file: File) {
        // The category decides how the file opens, e.g. with files [a.jpg, b.mp4, c.txt, d.mp4]
        // and d.mp4 tapped as category 2, paths becomes [b.mp4, d.mp4] and index is 1, relative to
        // that sublist, not to files.
        val type = getFileCategory(file)
        val context = this.context

        when (type) {
            0 -> {
                // Index into the full files list; File.equals compares paths, and a file not in
                // the list gives -1.
                val index = files.indexOf(file)
                openImageViewer(
                    this,
                    context,
                    files,
                    index
                )
            }

            2 -> {
                val paths = ArrayList<String>()
                for (i in 0 until files.size) {
                    val item = files[i]
                    if (getFileCategory(item) == 2) {
                        paths.add(item.path)
                    }
                }
                val index = paths.indexOf(file.path)
                // If openMediaList returns false, the file is opened on its own through openFile.
                if (!AppUtils.openMediaList(context, paths, index)) {
                    try {
                        AppUtils.openFile(context, file)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
            }

            3 -> {
                // Hands the package to the installer through a FileProvider content URI with a
                // read grant, under request code 1.
                val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                val packageUri = FileProvider.getUriForFile(context, "sample.device.manager.com.vansuita.pickimage.provider", file)
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                installIntent.setData(packageUri)
                startActivityForResult(installIntent, 1)
            }

            else -> {
                try {
                    AppUtils.openFile(context, file)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onFileSaved(file: File) {
    }

    /**
     * With files selected and tagsLayout visible, the press is consumed and the adapter reloaded;
     * otherwise it goes to dispatchBackPressPast with the interceptor from onCreate.
     */
    fun handleBackAction() {
        when {
            selectedFiles.isNotEmpty() && binding.tagsLayout.visibility == View.VISIBLE -> {
                handler?.sendEmptyMessage(10)
                adapter?.load()
                binding.prevButton.setImageResource(R.drawable.svd_arrow_back)
            }
            else -> com.bumptech.glide.CommonHelpers.dispatchBackPressPast(this, backCallback)
        }
    }

    override fun onCancelled() {
        // Sends message 18 when any file is selected and 17 when none is; onIndexSelected follows
        // the same steps.
        if (selectedFiles.size != 0) {
            handler?.sendEmptyMessage(18)
        } else {
            handler?.sendEmptyMessage(17)
        }
        updateSelectIcon()
    }

    override fun onItemsLoaded(allFile: ArrayList<File>) {
    }

    override fun onIndexSelected(count: Int) {
        if (selectedFiles.size != 0) {
            handler?.sendEmptyMessage(18)
        } else {
            handler?.sendEmptyMessage(17)
        }
        updateSelectIcon()
    }

    override fun onItemChanged(position: Int?, type: String?) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nextButton -> {
                handleBackAction()
            }
            R.id.backButton -> {
                // Acts only on a real change, so repeated taps never rebuild the adapter's list
                // mode.
                if (isLoading) return
                if (layoutType != 1) {
                    layoutType = 1
                    handler?.sendEmptyMessage(15)
                    adapter?.setMediaListWithMode(files, layoutType)
                }
            }
            R.id.viewModeButton -> {
                if (isLoading) return
                if (layoutType != 0) {
                    layoutType = 0
                    handler?.sendEmptyMessage(16)
                    adapter?.setMediaListWithMode(files, layoutType)
                }
            }
            R.id.titleText -> {
                val context = this.context
                // The delete confirmation appears only with a non-empty selection; the positive
                // button goes to FileLogsClickListener with code 1 and the negative button to
                // ToolbarClickListener.
                if (selectedFiles.size != 0) {
                    val fVal = getString(R.string.msg_delete_file)
                    val negativeClickListener = ToolbarClickListener(12)
                    val positiveClickListener = FileLogsClickListener(this, 1)
                    val negativeListener = DialogButtonClickListener(0, negativeClickListener)
                    val positiveListener = DialogButtonClickListener(1, positiveClickListener)
                    val dialogBuilder = AlertDialog.Builder(context, 0)
                    dialogBuilder.setMessage(fVal)
                    dialogBuilder.setPositiveButton(context.getString(2131953794), positiveListener)
                    dialogBuilder.setNegativeButton(context.getString(R.string.action_cancel), negativeListener)
                    dialogBuilder.show()
                }
            }
            R.id.bodyText, R.id.menuButton -> {
                if (isLoading) return
                val context = this.context
                // The popup is created anew on each tap, replacing pw; -1 makes it match the
                // parent's width and the later height of -2 makes it wrap its content, while true
                // makes it focusable.
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                @SuppressLint("InflateParams") val layout = inflater.inflate(R.layout.layout_poupup_log_file, null) as RelativeLayout
                pw = PopupWindow(layout, -1, -1, true)
                // A background drawable is set along with outside-touchable so that touches
                // outside the popup can dismiss it.
                pw.setBackgroundDrawable(BitmapDrawable())
                pw.setTouchable(true)
                pw.setOutsideTouchable(true)
                pw.height = -2

                val sort2 = layout.findViewById<TextView>(R.id.sortView)
                val sort1 = layout.findViewById<TextView>(R.id.sortName)
                val sortNameTxt = layout.findViewById<TextView>(R.id.sort_date)

                // sortMode 1 highlights sortName and 11 highlights sortView; any other value
                // highlights sort_date.
                when (sortMode) {
                    1 -> {
                        sort1.setBackgroundResource(R.drawable.bg_dialog_button)
                        sort1.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                    11 -> {
                        sort2.setBackgroundResource(R.drawable.bg_dialog_button)
                        sort2.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                    else -> {
                        sortNameTxt.setBackgroundResource(R.drawable.bg_dialog_button)
                        sortNameTxt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                }

                // Each option gets its own FileLogsClickListener code, and the touch interceptor
                // is attached before the popup is shown.
                sort1.setOnClickListener(FileLogsClickListener(this, 3))
                sortNameTxt.setOnClickListener(FileLogsClickListener(this, 0))
                sort2.setOnClickListener(FileLogsClickListener(this, 2))
                pw.setTouchInterceptor(ActivityTouchListener(4, this))
                pw.setContentView(layout)
                pw.showAsDropDown(binding.contentLayout)
            }
            R.id.infoLayout -> {
                val context = this.context
                context.startActivity(Intent(context, AdvanceSearchActivity::class.java))
            }
            R.id.subtitleText -> {
                // The toggle ignores any manual selection: the first tap always selects every
                // file, and clearing before addAll keeps selectedFiles free of duplicates.
                selectAllMode = !selectAllMode
                if (selectAllMode) {
                    selectedFiles.clear()
                    selectedFiles.addAll(files)
                } else {
                    selectedFiles.clear()
                }
                if (selectAllMode) {
                    binding.prevButton.setImageResource(R.drawable.ic_cancel)
                } else {
                    binding.prevButton.setImageResource(R.drawable.svd_arrow_back)
                }
                adapter?.load()
            }
            R.id.shareButton -> {
                AppUtils.shareFiles(
                    context,
                    this,
                    selectedFiles
                )
            }
            // Each of the three date-range buttons sends its own message even when the range is
            // unchanged, but reloads only when the range differs from the last one loaded.
            R.id.likeButton -> {
                if (isLoading) return
                dateRangeDays = 7
                handler?.sendEmptyMessage(13)
                if (previousDateRangeDays != dateRangeDays) {
                    previousDateRangeDays = dateRangeDays
                   reloadFiles()
                }
            }
            R.id.summaryLayout -> {
                if (isLoading) return
                dateRangeDays = 0
                handler?.sendEmptyMessage(12)
                if (previousDateRangeDays != dateRangeDays) {
                    previousDateRangeDays = dateRangeDays
                    reloadFiles()
                }
            }
            R.id.prevButton -> {
                if (isLoading) return
                dateRangeDays = 30
                handler?.sendEmptyMessage(14)
                if (previousDateRangeDays != dateRangeDays) {
                    previousDateRangeDays = dateRangeDays
                  reloadFiles()
                }
            }

        }
    }

    fun reloadFiles() {
        // The flag is raised before the lists are cleared, so clicks guarded by isLoading cannot
        // act on the half-reset lists.
        isLoading = true
        binding.loadingBar.visibility = View.VISIBLE
        binding.countText.visibility = View.GONE
        // files and selectedFiles are emptied in place by a reload, so the new adapter
        // gets these same list objects.
        files.clear()
        selectedFiles.clear()
        // A new adapter is built on every reload, taking the current layoutType and sortMode.
        adapter = MediaAdapter2(
            files,
            selectedFiles,
            layoutType,
            true,
            sortMode,
            this
        )
        binding.recyclerView.adapter = adapter
        // Held disposables are cleared before a new subscription is made.
        autoDisposable.compositeDisposableHolder.clear()
        val backgroundTask = BackgroundTask(this, 15)
        // BackgroundTask runs through SingleFromCallable on the IO scheduler and its result is
        // observed on the main thread; success goes to the wrapped ActivityStateHandler and errors
        // go to the wrapped ThrowableLogger.
        val source = SingleFromCallable(backgroundTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val stateHandler = ActivityStateHandler(this, 3)
        val onSuccess = ActivityCallbackWrapper(stateHandler, 17)
        val throwableLogger = ThrowableLogger(3)
        val onError = ActivityCallbackWrapper(throwableLogger, 18)
        val observer = ConsumerSingleObserver(onSuccess, onError)
        source.subscribe(observer)
        // The observer is itself a disposable and is registered here, once it has subscribed.
        addDisposable(observer)
    }
    private fun updateSelectIcon() {
        binding.prevButton.setImageResource(R.drawable.ic_cancel)
    }

    companion object {
        // The sort the screen starts in (name, A to Z); other classes read it to load this class.
        const val DEFAULT_SORT_VALUE = 11
    }
}
