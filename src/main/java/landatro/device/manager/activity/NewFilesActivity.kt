/*
 * Lists newly created files, labelled as today's or yesterday's by an intent flag, and lets the
 * user select, delete, share, sort and switch between grid and list layouts. Toolbar clicks all
 * arrive in onClick, which edits the selectedFiles and files lists, asks the adapter to refresh,
 * and posts numbered messages to a main-thread handler. Adapter selection callbacks post messages
 * in the same way. reloadFiles runs a callable on the IO scheduler and delivers its result on the
 * main thread, with isBusy blocking the sort and layout buttons. Dependencies arrive once through
 * injectMembers; the private extensions at the end give adapter, component and binding members the
 * names this screen uses.
 */
package landatro.device.manager.activity

import app.ui.adapter.MediaAdapter2 as FilesAdapter
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import app.handler.TaskHandler as MyAnalytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.SharedScreenHandler
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import landatro.device.manager.R
import actions.DispatchAction
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.core.BackPressInterceptor as BackCallback
import app.callbacks2.BaseActivity
import app.callbacks2.CallbackDispatcher as DispatchFunction
import app.callbacks2.ThrowableLogger as ErrorConsumer
import app.callbacks2.ActivityInjectionCallback as InjectionContextListener
import app.callbacks2.NewFilesClickListener
import app.di.ActivityComponentImpl as NewFilesInjector
import app.callbacks2.ActivityStateHandler as ResultConsumer
import callables.DispatchCallable
import callbacks.FileLoadListener as FileClickListener
import callbacks.FileListCallback as FilesLoadedListener
import callbacks.IndexCallback as SelectionListener
import callbacks.ItemChangeCallback as TaskListener
import clicks.DialogClickListener
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import androidx.core.content.ContextCompat
import app.databinding.ListScreenBinding2 as NewFilesFragmentBinding
import app.di.ActivityComponentImpl as ActivityComponent
import app.di.SingletonComponentImpl as SingletonComponent
import app.appactions.PermissionBottomSheet as LoadingDialogFragment
import fileops.FileTypes
import app.media.openImageViewer
import java.io.File
import java.io.IOException
import kotlin.system.exitProcess
import app.callbacks.MultiCallback as DialogListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import np.AppIntegrityChecker
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.drive.ActivityTouchListener as PopupTouchListener
import constants.Constants
import app.util3.AppUtils as FileUtils

class NewFilesActivity : BaseActivity(),
    FileClickListener,
    SelectionListener,
    FilesLoadedListener,
    View.OnClickListener,
    TaskListener {
    /**
     * Nullable adapter; every use goes through a safe call, so refreshes and layout changes do
     * nothing until it is assigned.
     */
    @JvmField
    var fileAdapter: FilesAdapter? = null
    /**
     * Assigned in onCreate right after super.onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewFilesFragmentBinding
    @JvmField
    var popupWindow: PopupWindow? = null
    /**
     * Main-thread handler that receives the numbered messages about selection and layout; it is
     * created at the end of onCreate, and callers using !! need it to exist by then.
     */
    @JvmField
    var handler: SharedScreenHandler? = null
    @JvmField
    var emptyView: TextView? = null
    /**
     * The interceptor returned by addBackPressInterceptor; handleBack passes it back when the
     * press should go past this screen.
     */
    lateinit var backCallback: BackCallback
    /**
     * Set only in injectMembers, so loadData fails if it runs before injection.
     */
    lateinit var myAnalytics: MyAnalytics
    @JvmField
    val allFiles = ArrayList<File>()
    /**
     * Guards injectMembers so the components are read only once, even if injection is requested
     * again.
     */
    @JvmField
    var isInjected = false
    /**
     * Set to true when a reload starts; while true, the sort, grid and list buttons return at
     * once.
     */
    @JvmField
    var isBusy = false
    /**
     * Files shown by the adapter; it is also the source for select-all and for file opening and
     * its indexes.
     */
    @JvmField
    var files = ArrayList<File>()
    @JvmField
    var isToday: Boolean = false
    /**
     * The current selection; onClick works on this same list under the alias files1, so changes
     * there land here.
     */
    @JvmField
    val selectedFiles = ArrayList<File>()
    @JvmField
    var isSelectionMode = false
    @JvmField
    var showBanner = false
    /**
     * Picks the highlighted sort choice: 1 highlights date, 11 highlights A to Z, and any other
     * value highlights size.
     */
    @JvmField
    var sortMode = 11
    /**
     * Current adapter layout: 0 after the grid button and 1 after the list button, which is the
     * starting state.
     */
    @JvmField
    var viewMode = 1

    init {
        // Registered in the constructor so that member injection is queued before the activity's
        // context becomes available.
        addOnContextAvailableListener(InjectionContextListener(23, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the integrity check fails, exitProcess ends the process, so the finish and return
        // below never run.
        if (!AppIntegrityChecker.isValid(this)) {
            exitProcess(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Inflates the layout and binds it; every binding access later in onCreate depends on this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.new_files_fragment)

        // Installs the back-press interceptor before the views are wired, and keeps the callback
        // that handleBack needs.
        backCallback = com.bumptech.glide.CommonHelpers.addBackPressInterceptor(
            DispatchFunction(this, 25),
            this,
        )
        initAll()
        sortMode = 11
        if (intent != null) {
            if (intent.hasExtra(Constants.KEY_SHOW_BANNER)) {
                showBanner = intent.getBooleanExtra(Constants.KEY_SHOW_BANNER, false)
            }
            // Defaults to true, so an intent without this extra is logged as today's files.
            isToday = intent.getBooleanExtra("ARG_IS_TODAY", true)
        }

        binding.titleText.text = getString(R.string.new_files)
        binding.shareButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.sortButton.setOnClickListener(this)
        binding.gridButton.setOnClickListener(this)
        binding.selectAllButton.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.listButton.setOnClickListener(this)
        binding.sortButton.visibility = View.VISIBLE
        binding.listIcon.isEnabled = true
        binding.gridIcon.isEnabled = false
        // Grid manager with four columns and sticky headers, used for both layout modes.
        binding.recyclerView.layoutManager =
            StickyHeaderGridLayoutManager(4)
        binding.bannerLayout.visibility = if (showBanner) View.VISIBLE else View.GONE
        binding.bannerLayout.visibility = View.VISIBLE
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addDataScheme("package")
        }
        val loading = getString(R.string.loading)
        val newInstance = LoadingDialogFragment()
        val arguments = Bundle()
        arguments.putString("message", loading)
        newInstance.setArguments(arguments)
        newInstance.callback = DialogListener(this, 26)
        // The loading sheet carries its message in the arguments bundle, and its callback is set
        // before it is shown.
        newInstance.showIfNeeded(currentContext(), supportFragmentManager)
        val mainLooper: Looper = Looper.getMainLooper()
        handler = SharedScreenHandler(
            this,
            mainLooper,
            10,
        )
    }

    fun handleBack() {
        // Back first clears a non-empty selection, but only while the selection bar is visible;
        // otherwise the press goes to the previous handler.
        val z2 = selectedFiles.isEmpty().not() && (binding.selectionLayout.visibility == View.VISIBLE)
        if (z2) {
            handler!!.sendEmptyMessage(10)
            selectedFiles.clear()
            fileAdapter?.refresh()
            // Restores the select-all icon so the next tap on it reads as select.
            binding.selectAllButton.setImageResource(R.drawable.ic_select_all)
        } else {
            com.bumptech.glide.CommonHelpers.dispatchBackPressPast(this, backCallback)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Redraws the list on each return to the screen, for example after the package installer
        // or the file viewer closes.
        fileAdapter?.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadFiles() {
        // Empties both lists before loading, so the stale selection cannot point at files that are
        // no longer listed.
        files.clear()
        selectedFiles.clear()
        fileAdapter?.refresh()
        isBusy = true
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        // The callable runs on the IO scheduler and its result is observed on the main thread, so
        // the consumer can update views.
        val single = SingleFromCallable(
            DispatchCallable(
                this,
                19,
            )
        ).subscribeOn(
            Schedulers.io(),
        ).observeOn(
            AndroidSchedulers.mainThread(),
        )
        // The first consumer takes the loaded result and the second only logs a Throwable; both
        // are wrapped in dispatchers.
        val observer = ConsumerSingleObserver(
            DispatchFunction(
                ResultConsumer(
                    this,
                    7,
                ),
                23,
            ),
            DispatchFunction(ErrorConsumer(17), 24),
        )
        single.subscribe(observer)
        // Registered with the base activity so the subscription can be disposed along with the
        // screen.
        addDisposable(observer)
    }

    override fun onItemsLoaded(allFile: ArrayList<File>) {
    }

    override fun onIndexSelected(i: Int) {
        val messageHandler = handler!!
        // Picks the message by whether anything is selected: a non-empty selection posts 18, an
        // empty one posts 17.
        if (selectedFiles.size != 0) {
            messageHandler.sendEmptyMessage(18)
        } else {
            messageHandler.sendEmptyMessage(17)
        }
        // Always sets the deselect-all icon, whichever message was sent.
        resetSelectIcon()
    }

    override fun onItemChanged(i: Int?, task: String?) {

    }

    override fun loadData() {
        if (isToday) {
            // The screen name sent to analytics follows isToday; the class name is always empty.
            myAnalytics.logEvent("Today Created Files", "")
        } else {
            myAnalytics.logEvent("Yesterday Created Files", "")
        }
    }

    override fun setupObservers() {

    }

    override fun onClick(view: View) {

        val files1 = selectedFiles

        when (view.id) {

            R.id.selectAll -> {
                // The toggle decides the whole selection: on, it copies every listed file into it,
                // so with 5 files 5 are selected; off, it empties it.
                isSelectionMode = !isSelectionMode
                if (isSelectionMode) {
                    files1.clear()
                    files1.addAll(files)
                } else {
                    files1.clear()
                }
                if (isSelectionMode) {
                    binding.selectAllButton.setImageResource(R.drawable.ic_deselect_all)
                } else {
                    binding.selectAllButton.setImageResource(R.drawable.ic_select_all)
                }
                fileAdapter?.refresh()
            }

            R.id.delete -> {
                // The confirmation dialog appears only when at least one file is selected; the
                // delete itself is left to the positive-button listener.
                if (files1.size != 0) {
                    val context = currentContext()
                    val string = getString(R.string.delete_all_files)
                    val cancelAction = DispatchAction(13)
                    val deleteAction = NewFilesClickListener(this, 1)
                    // Each DialogClickListener pairs a button index with its action: 0 for cancel
                    // and 1 for delete.
                    val dialog_listener = DialogClickListener(0, cancelAction)
                    val dialog_listener_2 = DialogClickListener(1, deleteAction)
                    val builder = DialogBuilder(context, 0)
                    val params = builder
                    params.setTitle(string)
                    builder.setPositiveButton(context.getString(R.string.delete), dialog_listener_2)
                    builder.setNegativeButton(context.getString(R.string.cancel), dialog_listener)
                    builder.show()
                }
            }

            R.id.extra_layout -> {
                // Sorting is ignored while a load is running.
                if (isBusy) {
                    return
                }
                val context1: Context = currentContext()
                val layoutInflater = getSystemService("layout_inflater") as LayoutInflater
                val inflate = layoutInflater.inflate(R.layout.sort_dialog, null)
                val sortView = inflate as RelativeLayout
                // Starts as match_parent in both directions (-1); the height is then set to
                // wrap_content (-2) so the popup drops below the toolbar at its own size.
                val popupWindow2 = PopupWindow(sortView, -1, -1, true)
                popupWindow = popupWindow2
                // Gives the popup a background; PopupWindow needs one on older Android versions
                // for outside touches to dismiss it.
                popupWindow2.setBackgroundDrawable(BitmapDrawable())
                popupWindow!!.isTouchable = true
                popupWindow!!.isOutsideTouchable = true
                popupWindow!!.height = -2
                val tv_a_to_z = sortView.findViewById<TextView>(R.id.tv_a_to_z)
                val tv_date = sortView.findViewById<TextView>(R.id.tv_date)
                val tv_size = sortView.findViewById<TextView>(R.id.tv_size)
                // With the starting sortMode of 11, the A to Z option is the one highlighted.
                when (sortMode) {
                    1 -> {
                        tv_date.setBackgroundResource(R.drawable.rounded_bg)
                        tv_date.setTextColor(ContextCompat.getColor(context1, R.color.title_color))
                    }

                    11 -> {
                        tv_a_to_z.setBackgroundResource(R.drawable.rounded_bg)
                        tv_a_to_z.setTextColor(ContextCompat.getColor(context1, R.color.title_color))
                    }

                    else -> {
                        tv_size.setBackgroundResource(R.drawable.rounded_bg)
                        tv_size.setTextColor(ContextCompat.getColor(context1, R.color.title_color))
                    }
                }
                // Each option gets its own listener code (2, 3, 4), so the listener can tell which
                // sort was chosen.
                tv_a_to_z.setOnClickListener(
                    NewFilesClickListener(
                        this,
                        2,
                    ),
                )
                tv_date.setOnClickListener(
                    NewFilesClickListener(
                        this,
                        3,
                    ),
                )
                tv_size.setOnClickListener(
                    NewFilesClickListener(
                        this,
                        4,
                    ),
                )
                // Touches inside the popup go to this interceptor before the popup handles them.
                popupWindow?.setTouchInterceptor(PopupTouchListener(5, this))
                popupWindow!!.setContentView(sortView)
                popupWindow!!.showAsDropDown(binding.toolbar)
            }

            R.id.layoutGrid -> {
                if (isBusy) {
                    return
                }
                // Switching only happens on a real change, so tapping the active layout posts no
                // message and does not reload the adapter.
                if (viewMode != 0) {
                    handler!!.sendEmptyMessage(16)
                    fileAdapter?.setViewMode(files, 0)
                    viewMode = 0
                }
            }

            R.id.layoutList -> {
                if (isBusy) {
                    return
                }
                if (viewMode != 1) {
                    handler!!.sendEmptyMessage(15)
                    fileAdapter?.setViewMode(files, 1)
                    viewMode = 1
                }
            }

            R.id.close -> {
                handleBack()
            }

            R.id.share -> {
                // Shares only the selected files, not the full list.
                FileUtils.shareFiles(currentContext(), this, files1)
            }

            else -> {
            }
        }
    }

    /**
     * Mirrors onIndexSelected, but calls the handler with a safe call, so nothing is posted if the
     * handler is not created yet.
     */
    override fun onCancelled() {
        val messageHandler = handler

        if (selectedFiles.size != 0) {
            messageHandler?.sendEmptyMessage(18)
        } else {
            messageHandler?.sendEmptyMessage(17)
        }
        resetSelectIcon()
    }

    override fun initViews() {

    }

    /**
     * Chooses how to open by the numeric type from FileTypes: 0 opens the image viewer, 2 the
     * media list, 3 the package installer, and anything else the generic opener.
     */
    override fun onFileOpened(file: File) {
        val fileType = FileTypes.getType(file)
        val context1 = currentContext()

        when (fileType) {
            0 -> {
                // Gives the viewer the position of the tapped file in the full list; indexOf
                // returns -1 if the file is no longer in it.
                val index = files.indexOf(file)
                openImageViewer(
                    this,
                    currentContext(),
                    files,
                    index
                )
            }

            2 -> {
                // Paths of all video files, so the player can page through them
                val indexOfFirst = ArrayList<String>()
                for (i in files.indices) {
                    val file2 = files[i]
                    if (FileTypes.getType(file2) == 2) {
                        indexOfFirst.add(file2.path)
                    }
                }
                // The index is counted among videos only: for files [a.jpg, b.mp4, c.mp4], tapping
                // c.mp4 gives paths [b, c] and index 1.
                val index = indexOfFirst.indexOf(file.path)
                // If the media list cannot be opened, the single file is opened directly; an
                // IOException there is only printed.
                if (!FileUtils.openMediaList(context1, indexOfFirst, index)) {
                    try {
                        FileUtils.openFile(context1, file)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                val intent = Intent("android.intent.action.INSTALL_PACKAGE")
                // The authority has to match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uriForFile = FileProvider.getUriForFile(
                    context1,
                    "landatro.device.manager.com.vansuita.pickimage.provider",
                    file,
                )
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read
                // the content URI.
                intent.addFlags(1)
                intent.setData(uriForFile)
                startActivityForResult(intent, 1)
            }

            else -> {
                try {
                    FileUtils.openFile(context1, file)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFileSaved(file: File) {
    }

    override fun initData() {


    }

    override fun initListeners() {
        // The action button's click is handled by NewFilesClickListener with code 0.
        binding.actionButton.setOnClickListener(
            NewFilesClickListener(
                this,
                0,
            )
        )
    }

    // This screen as the context of its dialogs, toasts and file launches.
    fun currentContext(): Context = this

    /**
     * Always sets the deselect-all icon whatever the current selection is; only handleBack and the
     * select-all toggle restore the select icon.
     */
    fun resetSelectIcon() {
        binding.selectAllButton.setImageResource(R.drawable.ic_deselect_all)
    }

    override fun injectMembers() {
        if (!isInjected) {
            isInjected = true
            // Reads context, preferences and the analytics handler from the generated component;
            // because of the guard this runs at most once.
            val component = (generatedComponent() as NewFilesInjector) as ActivityComponent
            context = component.context
            val singletonComponent: SingletonComponent = component.singletonComponent
            prefs = singletonComponent.providePrefs()
            myAnalytics = singletonComponent.provideAnalytics()
        }
    }

    companion object {
        const val UNUSED_FLAG: Int = 0
    }
}

// The members this screen calls under its own names, on the classes that hold them.
private fun FilesAdapter.refresh() = load()

/**
 * Hands the adapter the current file list together with the layout mode, 0 for grid or 1 for list.
 */
private fun FilesAdapter.setViewMode(files: ArrayList<File>, mode: Int) = setMediaListWithMode(files, mode)

private fun MyAnalytics.logEvent(screenName: String, className: String) = trackScreenWithClass(screenName, className)

/**
 * Reaches the singleton component held by the activity component, from which preferences and
 * analytics are made.
 */
private val ActivityComponent.singletonComponent: SingletonComponent get() = singletonC

private fun SingletonComponent.providePrefs() = createPreferencesStore()

/**
 * The analytics handler that loadData logs to comes from createFileStore.
 */
private fun SingletonComponent.provideAnalytics() = createFileStore()

// The screen's views in the list-screen binding it shares with the file-logs screen (its own
// layout, new_files_fragment, gives them the ids onClick switches on).
private val NewFilesFragmentBinding.closeButton get() = backButton
private val NewFilesFragmentBinding.sortButton get() = likeButton
private val NewFilesFragmentBinding.gridButton get() = menuButton
private val NewFilesFragmentBinding.selectAllButton get() = prevButton
private val NewFilesFragmentBinding.deleteButton get() = subtitleText
/**
 * Unlike the other views, this button is looked up by id on the root view at every access rather
 * than through a binding field.
 */
private val NewFilesFragmentBinding.listButton get() = root.findViewById<android.widget.ImageButton>(R.id.layoutList)
private val NewFilesFragmentBinding.listIcon get() = avatarImage
private val NewFilesFragmentBinding.gridIcon get() = coverImage
private val NewFilesFragmentBinding.bannerLayout get() = footerLayout
private val NewFilesFragmentBinding.selectionLayout get() = tagsLayout
private val NewFilesFragmentBinding.progressLayout get() = loadingBar
private val NewFilesFragmentBinding.toolbar get() = headerLayout
private val NewFilesFragmentBinding.actionButton get() = infoLayout
