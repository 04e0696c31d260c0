/*
 * Shows the files of one media category, chosen by an integer extra on the launching intent, as a
 * list or a grid, and lets the user share or delete a selection. onCreate stores the category,
 * reads the saved view type, sets the title and offers the storage-permission sheet. Once
 * permission request 10 is granted, setupRecycler builds the adapter that viewType calls for and
 * startMediaTask launches mediaLoadCoroutine on the IO dispatcher. updateRecycler later pushes
 * mediaFiles into that adapter. Paging state (isLoading, canLoadMore, pageIndex, loadJob) is
 * shared with the scroll listener and the coroutines, while selectedFiles and hasMedia decide
 * which menu actions are visible.
 */
package landatro.device.manager.filemanager.activity

import app.util2.ConsumerWrapper
import app.ui.adapter.MediaAdapter2
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import landatro.device.manager.R
import app.callbacks2.BaseActivity
import callbacks.FileListCallback
import callbacks.FileLoadListener
import callbacks.IndexCallback
import callbacks.ItemChangeCallback
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import app.databinding.ListProgressBindingBase
import decoration.GridItemDecoration
import app.delegate.DelegatingHandler
import app.di.ActivityComponentImpl
import app.dialog.DialogButtonClickListener
import extensions.toArrayList
import filetype.FileTypeUtils
import app.ui.folder.FolderAdapter
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.filemanager.mediaLoadCoroutine
import app.filemanager.mediaPathsCoroutine
import app.filemanager.MediaScrollListener
import app.filemanager.MediaViewClickListener
import app.filemanager.ToolbarClickListener
import np.AppIntegrityChecker
import app.appactions.PermissionBottomSheet
import app.provider.ActivityCallbackRunner
import app.provider.DependencyFactory
import utils.AppUtils
import app.util3.AppUtils as FileAppUtils
import app.ads.AdUtils

/**
 * Passes itself as the callback to both adapters, so item clicks, loaded selections and saves come
 * back through onFileOpened, onItemsLoaded and onFileSaved.
 */
class MediaActivity : BaseActivity(), IndexCallback, FileLoadListener, ItemChangeCallback,
    FileListCallback {
    /**
     * Assigned in onCreate by setContentView; any getBinding call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListProgressBindingBase

    /**
     * Makes injectMembers fetch the context and the preference store only once, even if it is
     * called again.
     */
    var prefsInitialized: Boolean = false

    /**
     * Each setupRecycler call creates only the adapter that matches viewType, so the other one may
     * still hold an instance from an earlier call.
     */
    @JvmField var listAdapter: MediaAdapter2? = null
    var gridAdapter: FolderAdapter? = null
    /**
     * Derived from mediaType in onCreate: 0 gives 2, 1 gives 1, 4 gives 3 and every other value
     * gives 0.
     */
    var mediaTypeIndex: Int = 0
    /**
     * The list handed to the adapters; updateRecycler may replace it with a de-duplicated copy, so
     * hold on to this field rather than a saved reference.
     */
    @JvmField var mediaFiles: ArrayList<File> = ArrayList()
    /**
     * onFileOpened searches this list for the tapped file and builds the viewer's path list from
     * it.
     */
    @JvmField var allMediaFiles: ArrayList<File> = ArrayList()
    /**
     * Share and Delete act only when this is non-empty; a non-refresh updateRecycler clears it.
     */
    @JvmField var selectedFiles: ArrayList<File> = ArrayList()

    /**
     * Set back to 0 whenever the recycler is rebuilt or the list is reloaded after result 1002.
     */
    var pageIndex: Int = 0
    val pageSize: Int = 50

    /**
     * While true, updateRecycler returns at once, so the load has to be marked finished (for
     * example through isLoadStarted) before its results can reach the adapter.
     */
    var isLoading: Boolean = false
    var canLoadMore: Boolean = true
    /**
     * Cancelled before each new load starts, so only the newest load keeps running.
     */
    var loadJob: Job? = null

    /**
     * 0 selects the two-column folder grid and 1 the sticky-header list; the value is read from
     * "MEDIA_DEFAULT_VIEW_TYPE" with 1 as the default.
     */
    @JvmField var viewType: Int = 1
    /**
     * Cleared when a load starts and set when items are loaded or saved. It switches the menu
     * between the view toggle and the group/share actions, and it feeds listAdapter.selectionMode.
     */
    @JvmField var hasMedia: Boolean = false

    override fun injectMembers() {
        if (!prefsInitialized) {
            prefsInitialized = true
            val j1 = generatedComponent() as ActivityComponentImpl
            context = j1.context
            prefs = j1.singletonC.createPreferencesStore()
        }
    }

    /**
     * ComponentActivity fires context-available listeners before onCreate, so this runner executes
     * ahead of the onCreate code that reads prefs.
     */
    init {
        addOnContextAvailableListener(ActivityCallbackRunner(this, 21))
    }

    override fun onCreate(bundle: Bundle?) {
        // Leave the app when the integrity check fails
        if (!AppIntegrityChecker.checkIntegrity(this)) {
            System.exit(0)
            finish()
            return
        }
        // Reached only after the integrity check passes, so no layout or state is set up
        // otherwise.
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.list_progress)
        if (intent != null) {
            // If the extra is missing, the type becomes 7, which maps to index 0 and the home
            // title.
            mediaType = intent.getIntExtra(getString(R.string.mediaType), 7)
        }
        mediaTypeIndex = when (mediaType) {
            0 -> 2
            1 -> 1
            4 -> 3
            else -> 0
        }
        // apply() writes the preference asynchronously, and the call returns before the write
        // finishes.
        val editor = prefs.editor
        editor.putInt("MediaType", mediaTypeIndex)
        editor.apply()
        viewType = prefs.prefs.getInt("MEDIA_DEFAULT_VIEW_TYPE", 1)
        // With no animator, the full dataset refreshes in updateRecycler redraw without change
        // animations.
        getBinding().recyclerView.itemAnimator = null
        // Rebuilds the menu so onPrepareOptionsMenu highlights the viewType that was just read.
        invalidateOptionsMenu()
        val title = when (mediaType) {
            0 -> getString(R.string.audioFiles)
            1 -> getString(R.string.videos)
            2 -> getString(R.string.images)
            3 -> getString(R.string.documents)
            4 -> getString(R.string.archived)
            5 -> getString(R.string.sadlyFormatted)
            6 -> getString(R.string.apks)
            8 -> getString(R.string.bigFiles)
            9 -> getString(R.string.similarFiles)
            10 -> getString(R.string.folder)
            else -> getString(R.string.home)
        }
        setToolbarDefaults(
            this, title,
            { onBackPressed() }, 2
        )
        val string = getString(R.string.memory_permission_message)
        PermissionBottomSheet().also { permissionBottomSheet ->
            permissionBottomSheet.arguments = Bundle().apply {
                putString(
                    "message",
                    string
                )
            }
            permissionBottomSheet.callback = DelegatingHandler(this, 3)
        }.showIfNeeded(context, supportFragmentManager)
        initAll()
    }

    /**
     * mode chooses the list span (1 when 0, otherwise 4) and is passed on to the adapter;
     * groupMode goes only to MediaAdapter2. Both adapters start empty until updateRecycler fills
     * them.
     */
    fun setupRecycler(mode: Int, groupMode: Boolean) {
        pageIndex = 0
        // Removes every existing decoration first, so calling this again does not stack grid
        // spacing.
        while (getBinding().recyclerView.itemDecorationCount > 0) {
            getBinding().recyclerView.removeItemDecorationAt(0)
        }
        if (viewType == 0) {
            getBinding().recyclerView.layoutManager = GridLayoutManager(context, 2)
            gridAdapter = FolderAdapter(context, ArrayList<File>(), mode, this)
            getBinding().recyclerView.addItemDecoration(GridItemDecoration(2))
            getBinding().recyclerView.adapter = gridAdapter
        } else {
            // The adapter is detached before the layout manager is swapped, and the new adapter is
            // attached last.
            getBinding().recyclerView.adapter = null
            if (mode == 0) {
                getBinding().recyclerView.layoutManager = StickyHeaderGridLayoutManager(1)
            } else {
                getBinding().recyclerView.layoutManager = StickyHeaderGridLayoutManager(4)
            }
            listAdapter = MediaAdapter2(
                ArrayList(),
                ArrayList(),
                1,
                groupMode,
                mode,
                this
            )
            getBinding().recyclerView.adapter = listAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun fetchData(type: Int) {
        Log.d("Testing##", "fetchDataFromDB: $type")
        // The bar is shown for the load, whether or not it is already visible.
        if (getBinding().loadingBar.visibility == View.GONE) {
            getBinding().loadingBar.visibility = View.VISIBLE
        } else {
            getBinding().loadingBar.visibility = View.VISIBLE
        }
        loadJob?.cancel(null)
        isLoading = true
        // Layout stays frozen from here until suppressLayout(false) is called.
        getBinding().recyclerView.suppressLayout(true)
        // Running in lifecycleScope cancels the load when the activity is destroyed.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            mediaLoadCoroutine(this@MediaActivity, type)
        }
    }

    /**
     * These lifecycle hooks do nothing; setup happens in onCreate, setupRecycler and
     * setupObservers.
     */
    override fun loadData() {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun setupObservers() {
        // Each call adds one more listener, so calling this twice doubles the next-page triggers.
        getBinding().recyclerView.addOnScrollListener(
            MediaScrollListener(
                this,
                DependencyFactory<Unit>(this, 17),
                getBinding().recyclerView
            )
        )
    }

    override fun initListeners() {
    }

    fun startMediaTask(type: Int) {
        Log.d("Testing##", "startMediaTask: $type")
        // Clearing hasMedia before the load switches the menu back to the view toggle.
        hasMedia = false
        invalidateOptionsMenu()
        fetchData(type)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateRecycler(type: Int, refresh: Boolean) {
        Log.d("Testing##", "updateRecycler: $type  listSize => ${mediaFiles.size}")
        if (isLoading) return
        if (viewType == 0) {
            if (gridAdapter != null) {
                gridAdapter!!.updateItems(mediaFiles)
                gridAdapter!!.notifyDataSetChanged()
            }
            if (getBinding().recyclerView.layoutManager is GridLayoutManager && !isLoading && canLoadMore) {
                val gridLayoutManager =
                    getBinding().recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItemPosition: Int = gridLayoutManager.findFirstVisibleItemPosition()
                // Requests another page once the first visible row reaches the last group. For
                // example, 10 groups give a threshold of 9, so position 9 or more fetches. With no
                // groups the threshold is -1, and an empty grid's NO_POSITION of -1 still triggers
                // a fetch.
                if (firstVisibleItemPosition >= (((gridAdapter?.groups as? List<*>)?.size ?: 0) - 1)) {
                    fetchData(type)
                }
            }
        } else {
            if (refresh) {
                if (listAdapter != null) {
                    listAdapter!!.selectionMode = hasMedia
                    listAdapter!!.notifyDataSetChanged()
                }
            } else {
                // Dropping the selection before the data is replaced means a reload never carries
                // old selections over.
                selectedFiles.clear()
                // distinct() keeps the first occurrence of each equal File in its original order,
                // then copies the result into a new ArrayList.
                mediaFiles = mediaFiles.distinct().toArrayList()
                if (listAdapter != null) {
                    listAdapter!!.setMediaListWithMode(mediaFiles, type)
                }
            }
        }
    }

    override fun onIndexSelected(index: Int) {
        mediaFiles[index].name
        mediaFiles[index].path
    }

    override fun onItemsLoaded(allFile: ArrayList<File>) {
        // Adds the loaded files to the selection and refreshes the adapter with hasMedia set to
        // true.
        selectedFiles.addAll(allFile)
        hasMedia = true
        invalidateOptionsMenu()
        updateRecycler(mediaType, true)
    }

    override fun onItemChanged(position: Int?, value: String?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 1002 discards all lists and paging, empties both
        // adapters, then reloads the current type.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            mediaFiles = ArrayList()
            allMediaFiles = ArrayList()
            selectedFiles = ArrayList()
            pageIndex = 0
            if (listAdapter != null) {
                listAdapter!!.setMediaListWithMode(mediaFiles, mediaType)
            }
            if (gridAdapter != null) {
                gridAdapter!!.updateItems(mediaFiles)
                gridAdapter!!.notifyDataSetChanged()
            }
            startMediaTask(mediaType)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The view item uses a custom action view; its list and grid buttons get
        // MediaViewClickListener instances with codes 1 and 2.
        menuInflater.inflate(R.menu.view_menue, menu)
        menu?.findItem(R.id.action_view)?.actionView?.apply {
            findViewById<LinearLayout?>(R.id.listLayout)?.let { listButton ->
                listButton.setOnClickListener(MediaViewClickListener(this@MediaActivity, 1))
            }
            findViewById<LinearLayout?>(R.id.gridLayout)?.let { gridButton ->
                gridButton.setOnClickListener(MediaViewClickListener(this@MediaActivity, 2))
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are matched by their exact title text, and every item still goes on to super.
        when {
            item.title == "Share with" -> {
                if (selectedFiles.isNotEmpty()) {
                    FileAppUtils.shareFiles(
                        this,
                        this,
                        selectedFiles
                    )
                }
            }

            item.title == "Delete" -> {
                // The confirmation dialog opens only when something is selected. "Yes" runs
                // MediaViewClickListener code 0 and "No" runs ToolbarClickListener(1).
                if (selectedFiles.isNotEmpty()) {
                    val dialogContext = context
                    val message = getString(R.string.confirmDelete)
                    val dialog = ToolbarClickListener(1)
                    val onConfirm = MediaViewClickListener(this@MediaActivity, 0)
                    val negativeListener = DialogButtonClickListener(0, dialog)
                    val positiveListener = DialogButtonClickListener(1, onConfirm)
                    val builder = androidx.appcompat.app.AlertDialog.Builder(dialogContext, 0)
                    builder.setMessage(message)
                    builder.setPositiveButton(dialogContext.getString(R.string.yes), positiveListener)
                    builder.setNegativeButton(dialogContext.getString(R.string.no), negativeListener)
                    builder.show()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // The scroll listener's next-page request (DependencyFactory 17): a page is started only while
    // none is loading and more can come.
    var isLoadStarted: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }

    /**
     * A read-only view of canLoadMore for the paging callers.
     */
    val isReady: Boolean
        get() = canLoadMore

    /**
     * Another entry point to fetchData for the same callers.
     */
    fun loadMedia(type: Int) = fetchData(type)

    // The names the Java click and coroutine classes call (MediaViewClickListener,
    // DeleteProgressCoroutine, RefreshMediaCoroutine).
    fun showProgress(message: String) = showProgressDialog(message)

    fun dismissProgress() = dismissProgressDialog()

    fun getAppPrefs() = prefs

    fun setupMediaList(mode: Int, groupMode: Boolean) = setupRecycler(mode, groupMode)

    /**
     * An accessor for the lateinit binding, so code outside this class can reach the views.
     */
    fun getBinding(): ListProgressBindingBase {
        return binding
    }

    override fun onFileSaved(file: File) {
        // Does the same work as onItemsLoaded, but for a single saved file.
        selectedFiles.add(file)
        hasMedia = true
        invalidateOptionsMenu()
        updateRecycler(mediaType, true)
    }

    override fun onFileOpened(file: File) {
        FileTypeUtils.getFileCategory(file)
        file.toString()
        // For categories 6 and 2, collects the paths of all files in allMediaFiles that share
        // those categories and opens the viewer at the tapped file's place among them; if the
        // viewer returns false, the file is opened directly. A file missing from allMediaFiles
        // gives index -1, which throws inside the try, so nothing opens.
        when (FileTypeUtils.getFileCategory(file)) {
            6, 2 -> {
                val pathList = ArrayList<String?>()
                var index = 0
                val length: Int = allMediaFiles.size
                while (index < length) {
                    val next = allMediaFiles[index]
                    if (arrayOf(6, 2).asList()
                            .contains(FileTypeUtils.getFileCategory(next))
                    ) {
                        pathList.add(next.path)
                    }
                    index++
                }
                try {
                    val position: Int = pathList.indexOf(allMediaFiles[allMediaFiles.indexOf(file)].path)
                    if (!FileAppUtils.openImageViewer(
                            context,
                            pathList,
                            position
                        )
                    ) {
                        try {
                            FileAppUtils.openFile(context, file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }

            0 -> {
                // indexOf returns -1 when the file is absent, and that value is passed to
                // mediaPathsCoroutine unchanged.
                val indexOf = allMediaFiles.indexOf(file)
                lifecycleScope.launch(Dispatchers.IO) {
                    mediaPathsCoroutine(this@MediaActivity, indexOf)
                }
            }

            else -> {
                try {
                    FileAppUtils.openFile(context, file)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCancelled() {}

    override fun onPause() {
        super.onPause()
        // Pauses the shared banner ad through AdUtils and then directly.
        AppUtils.bannerAdView?.let { AdUtils.handlePause(it) }
        AppUtils.bannerAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Shows the shared banner in this screen's bannerRectangleAd container each time the
        // activity resumes.
        AppUtils.showBannerAd(getBinding().bannerRectangleAd)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted request 10 builds the recycler and starts loading; a denial or any other
        // code does nothing here. mediaType is passed as the mode and hasMedia as the group mode.
        if (requestCode == 10 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupRecycler(mediaType, hasMedia)
            startMediaTask(mediaType)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Highlights the button of the active view type and enables only that button's icon and
        // label.
        menu?.findItem(R.id.action_view)?.actionView?.apply {
            findViewById<LinearLayout?>(R.id.listLayout)?.let { listButton ->
                listButton.setBackgroundResource(if (viewType == 1) R.drawable.selected_group_bg else 0)
            }
            findViewById<LinearLayout?>(R.id.gridLayout)?.let { gridButton ->
                gridButton.setBackgroundResource(if (viewType == 0) R.drawable.selected_group_bg else 0)
            }
            findViewById<ImageView?>(R.id.listMore)?.let { listButton ->
                listButton.isEnabled = viewType == 1
            }
            findViewById<TextView?>(R.id.listText)?.let { listButton ->
                listButton.isEnabled = viewType == 1
            }
            findViewById<ImageView?>(R.id.gridMore)?.let { gridButton ->
                gridButton.isEnabled = viewType == 0
            }
            findViewById<TextView?>(R.id.gridText)?.let { gridButton ->
                gridButton.isEnabled = viewType == 0
            }
        }
        // The view toggle appears only while nothing is loaded or selected, and group and share
        // only while hasMedia is set.
        menu?.findItem(R.id.action_view)?.apply { isVisible = !hasMedia }
        menu?.findItem(R.id.action_group)?.apply { isVisible = hasMedia }
        menu?.findItem(R.id.action_share)?.apply { isVisible = hasMedia }
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        /**
         * Kept in the companion object, so the value is shared by every instance; each new
         * onCreate that reads the extra overwrites it for all of them.
         */
        @JvmField
        var mediaType: Int = 0


    }

}
