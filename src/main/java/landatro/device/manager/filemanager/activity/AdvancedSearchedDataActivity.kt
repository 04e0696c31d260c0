/*
 * Shows the results of an advanced file search as a list and opens whichever entry the user taps.
 * onCreate first runs an integrity check. It then builds the screen, reads the limits, type and
 * keyword from the launching Intent, and turns the numeric type into file extensions in filterList
 * before calling initAll. dataList holds the results, and refreshList pushes them into a
 * MultiTypeAdapter. Taps come back through onIndexSelected, and a deletion result in
 * onActivityResult prunes dataList and refreshes again.
 */
package landatro.device.manager.filemanager.activity

import app.listeners2.ToggleCheckListener
import app.appactions.PermissionBottomSheet
import app.util3.AppUtils
import app.util3.StoragePaths
import app.databinding.ListScreenBinding
import app.adapter.MultiTypeAdapter
import app.filemanager.AdvancedSearchClickListener
import app.filemanager.SearchNamesTask
import app.filemanager.StoragePermissionHelper
import handlers.TaggedHandler
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import landatro.device.manager.R
import dagger.hilt.android.AndroidEntryPoint
import callbacks.FileLoadListener
import callbacks.IndexCallback
import app.callbacks2.BaseActivity
import app.media.MediaUtils
import np.AppIntegrityChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import search.AdvanceSearchDataModel
import java.io.File
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint
class AdvancedSearchedDataActivity : BaseActivity(), IndexCallback, FileLoadListener {

    /**
     * Starts at SEARCH_MODE_ALL (0) and is overwritten in onCreate from the Intent, which gives 11
     * when no type extra is present.
     */
    @JvmField var searchType: Int = SEARCH_MODE_ALL
    @JvmField var searchQuery: String? = null
    @JvmField var maxSize: Long = 0
    @JvmField var minSize: Long = 0
    @JvmField var maxDate: Long = 0
    @JvmField var minDate: Long = 0

    /**
     * Archive extensions are listed here directly, while the other four groups come from
     * MediaUtils.
     */
    private val archiveTypes: HashSet<String> = hashSetOf("zip", "rar", "tar", "bz", "bz2", "7z")


    /**
     * onActivityResult replaces this whole list instead of editing it in place, so anything still
     * holding the old reference does not see removals.
     */
    @JvmField
    var dataList = ArrayList<AdvanceSearchDataModel>()
    val filterList = ArrayList<String>()
    @JvmField
    var selectAllEnabled = false
    lateinit var binding: ListScreenBinding
    @JvmField
    var selectAllCheckBox: CheckBox? = null
    @JvmField val resultList = ArrayList<app.model3.TaskRecord>()
    @JvmField val historyList = ArrayList<String>()
    @JvmField var activityRef: AdvancedSearchedDataActivity? = null
    @JvmField
    var adapter: MultiTypeAdapter? = null
    private val documentTypes = MediaUtils.getDocumentExtensions() as HashSet<String>
    private val audioTypes = MediaUtils.getAudioExtensions() as HashSet<String>
    private val videoTypes = MediaUtils.getVideoExtensions() as HashSet<String>
    private val imageTypes = MediaUtils.getImageExtensions() as HashSet<String>
    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; when the check fails the process ends with System.exit(0),
        // so no view or Intent data is set up.
        if(!AppIntegrityChecker.verifyIntegrity(this)) {
            System.exit(0)
            finish()
        } else {
            super.onCreate(savedInstanceState)
            binding = ListScreenBinding.inflate(layoutInflater)
            setContentView(binding.root)
            activityRef = this
            binding.emptyStateLayout.actionButton.setOnClickListener(
                AdvancedSearchClickListener(this, 0)
            )

            binding.emptyStateLayout.messageText.text = resources.getString(R.string.no_food_items_are_here_to_show)

            binding.titleText.setOnClickListener(AdvancedSearchClickListener(this, 1))
            binding.subtitleText.setOnClickListener(AdvancedSearchClickListener(this, 2))

            selectAllCheckBox = findViewById<View>(R.id.select_all_checkbox) as CheckBox
            selectAllCheckBox?.visibility = View.VISIBLE
            selectAllEnabled = true
            selectAllCheckBox?.setOnCheckedChangeListener(
                ToggleCheckListener(
                    this,
                    3
                )
            )

            StoragePermissionHelper(activityRef, this)

            intent?.let {
                // Extras are read by key as they stand: minSize and maxSize take the fromDateStr
                // and toDateStr keys, and minDate and maxDate take the two fileSize keys, which
                // open fills with times; a missing long extra gives 0.
                minSize = it.getLongExtra(StoragePaths.fromDateStrKey, 0)
                maxSize = it.getLongExtra(StoragePaths.toDateStrKey, 0)
                minDate = it.getLongExtra(StoragePaths.fileSizeKey, 0)
                maxDate = it.getLongExtra(StoragePaths.fileSizeMaxKey, 0)
                // 11 matches no branch of the when below, so without a type extra filterList stays
                // empty; 3 and 6 also leave it empty.
                searchType = it.getIntExtra(StoragePaths.fileTypeKey, 11)
                // The keyword is trimmed of spaces and control characters at both ends and
                // lower-cased in the default locale; it stays null when the extra is absent.
                searchQuery = it.getStringExtra(StoragePaths.fileKeywordKey)?.trim { ch -> ch <= ' ' }
                    ?.lowercase(Locale.getDefault())
                it.getBooleanExtra(StoragePaths.documentInsideSearchKey, false)
            }

            // Example: searchType 4 leaves only the audio extensions here, while 7 appends all
            // five groups, so an extension found in two groups would appear twice in this
            // ArrayList.
            filterList.clear()

            // 7 collects every supported extension
            when (searchType) {
                0 -> filterList.addAll(documentTypes)
                1 -> filterList.addAll(videoTypes)
                2 -> filterList.addAll(imageTypes)
                4 -> filterList.addAll(audioTypes)
                5 -> filterList.addAll(archiveTypes)
                7 -> {
                    filterList.addAll(imageTypes)
                    filterList.addAll(videoTypes)
                    filterList.addAll(documentTypes)
                    filterList.addAll(audioTypes)
                    filterList.addAll(archiveTypes)
                }
            }

            Log.d("PermissionBottomSheet", "getInstance: 2")
            val message = getString(R.string.google_play_services_error)
            val permissionSheet = PermissionBottomSheet()
            val args = Bundle()
            args.putString("message", message)
            permissionSheet.arguments = args
            permissionSheet.callback = TaggedHandler(this, 5)
            permissionSheet.showIfNeeded(context, supportFragmentManager)
            // initAll is called right after the sheet is requested, whether or not it was shown.
            initAll()
        }

    }

    override fun loadData() {
    }


    /**
     * The first call only creates the adapter over dataList and attaches it, returning without a
     * diff; later calls go through the adapter's AsyncListDiffer.
     */
    fun refreshList() {
        if (adapter == null) {
            adapter = MultiTypeAdapter(dataList, this@AdvancedSearchedDataActivity, this@AdvancedSearchedDataActivity)
            binding.recyclerView.adapter = adapter
            return
        }
        // A fresh copy is submitted because AsyncListDiffer ignores a submit of the list instance
        // it already holds, so changes would otherwise not show.
        val list = ArrayList(dataList)
        (adapter?.source as AsyncListDiffer<AdvanceSearchDataModel>).submitList(list)
        // Forces a full rebind on top of the diff result.
        adapter?.notifyDataSetChanged()
    }

    override fun setupObservers() {
    }

    override fun initListeners() {
    }

    /**
     * Chooses how to open the tapped entry by type: 2 images, 3 APK, 0 audio, and anything else as
     * a plain file. Only IOException is caught, so other failures such as a stale position
     * propagate.
     */
    override fun onIndexSelected(itemPosition: Int) {
        try {
            val filePath = dataList[itemPosition].filePath
            // image files
            if (dataList[itemPosition].type == 2) {
                // The viewer gets every image in the results so it can page through them; example:
                // types [0, 2, 1, 2] and a tap on index 3 give a two-path list and position 1.
                // Null paths become empty strings.
                val pathList = dataList.filter { it.type == 2 }.map { it.filePath ?: "" }
                val position = pathList.indexOf(filePath)

                // If the viewer returns false, the single file is opened through openFile instead.
                if (!AppUtils.openImageViewer(activityRef, pathList, position)) {
                    AppUtils.openFile(
                        activityRef, File(dataList[itemPosition].filePath)
                    )
                }
            // APK files
            } else if (dataList[itemPosition].type == 3) {
                // The APK goes out as a FileProvider content URI with read permission granted; its
                // request code 1 is not acted on by onActivityResult, which only handles 1002.
                val intent = Intent("android.intent.action.INSTALL_PACKAGE")
                val apkURI = FileProvider.getUriForFile(
                    activityRef!!,
                    "landatro.device.manager.com.vansuita.pickimage.provider",
                    File(dataList[itemPosition].filePath)
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.data = apkURI
                startActivityForResult(intent, 1)
            // audio (MediaUtils.getFileCategory 0)
            } else if (dataList[itemPosition].type == 0) {
                // Audio goes to the player through SearchNamesTask with the tapped position, not the path.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, { SearchNamesTask(
                        this@AdvancedSearchedDataActivity, context,
                        itemPosition
                    ).execute() }
                )
            } else {
                AppUtils.openFile(
                    activityRef, File(dataList[itemPosition].filePath)
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1002 changes the list; every other result is
        // ignored here.
        if (requestCode == 1002 && resultCode == RESULT_OK) {

            // Example: paths [a, b, c] with deleted_files [b] leave [a, c]. With no deleted_files
            // list the null check keeps every entry, so dataList is just copied and refreshed.
            val updatedFilePaths = data?.getStringArrayListExtra("deleted_files")
            // Every entry of deleted_files is removed from the list.
            val filteredData = dataList.filterNot { updatedFilePaths?.contains(it.filePath) == true }
            dataList = ArrayList<AdvanceSearchDataModel>(filteredData)
            refreshList()
        }
    }

    companion object {
        /**
         * onCreate's when maps this value 0 to the document extensions.
         */
        const val SEARCH_MODE_ALL = 0

        /**
         * Opens the search for files of type modified from startMillis to endMillis (onCreate reads the two times from
         * fileSizeKey and fileSizeMaxKey into minDate and maxDate). mask is the callers' default-argument mask: with
         * bit 2 set the type was not given, so no type goes in and onCreate keeps its own default.
         */
        @JvmStatic
        fun open(context: android.content.Context, type: Int, startMillis: Long, endMillis: Long, mask: Int) {
            val intent = Intent(context, AdvancedSearchedDataActivity::class.java)
            // Example: mask 2 gives 2 and 2 = 2, so the type extra is left out and onCreate falls
            // back to 11, leaving filterList empty; mask 0 puts the type in.
            if (mask and 2 == 0) intent.putExtra(StoragePaths.fileTypeKey, type)
            // Only the type and the two times are set, so in onCreate minSize, maxSize and the
            // keyword stay at 0, 0 and null.
            intent.putExtra(StoragePaths.fileSizeKey, startMillis)
            intent.putExtra(StoragePaths.fileSizeMaxKey, endMillis)
            context.startActivity(intent)
        }
    }
}
