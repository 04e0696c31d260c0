/*
 * Loads one page of media files for a MediaActivity from MediaStore and hands it to the UI.
 * mediaLoadCoroutine picks a loader from the activity's viewType and the media type. It then sets
 * canLoadMore from the row count, advances pageIndex and calls mediaUpdateCoroutine on the main
 * dispatcher. The folder loaders return one representative file per folder, while the paging
 * loader returns every existing file in the page. pageIndex is used as the row offset, so each
 * call must follow the previous call's increment to fetch the next page.
 */
package app.filemanager

import android.content.Context
import android.provider.MediaStore
import android.util.ArrayMap
import android.util.Log
import app.media.MediaUtils
import app.model3.DeviceInfo
import landatro.device.manager.filemanager.activity.MediaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.LockUtils
import java.io.File

internal suspend fun mediaLoadCoroutine(activity: MediaActivity, mediaType: Int) {
    // viewType 0 is the folder view. In it, types 1, 2 and 9 load everything in one query without
    // paging, and any other type loads a page of folders. Every other view type loads a flat page
    // of files.
    val loadResult: Pair<List<File>, Int> = if (activity.viewType == 0) {
        when(mediaType){
            1->{
                loadVideoFolders(activity.context)
            }
            2-> {
                // The result is cast unchecked to the pair type; types 2 and 9 differ only in the
                // boolean passed to getScreenshotImages.
                MediaUtils.getScreenshotImages(activity.context,false) as Pair<List<File>, Int>
            }
            9-> {
                MediaUtils.getScreenshotImages(activity.context,true) as Pair<List<File>, Int>
            }
            else->{
                loadFolders(mediaType, activity.context,activity.pageSize,activity.pageIndex)
            }
        }

    } else {
        loadContentSortedPaging(
            mediaType,
            activity.context,
            activity.pageSize,
            activity.pageIndex
        )
    }

    // The unpaged loaders give no usable row count, so paging stops for them. Elsewhere a full
    // page means more may follow: with pageSize 50, returning 50 rows keeps paging on and
    // returning 30 ends it. Rows count even when their file no longer exists.
    activity.canLoadMore = if (activity.viewType == 0 && (mediaType == 2 || mediaType == 1 || mediaType == 9)) {
        false
    } else {
        loadResult.second >= activity.pageSize
    }
    // The offset advances even when paging has stopped: 0, then 50, then 100 with pageSize 50.
    activity.pageIndex += activity.pageSize

    // The update touches views, so it runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        mediaUpdateCoroutine(activity, loadResult, mediaType)
    }
}

// One entry per parent folder: the first existing file found in it
private fun loadFolders(mediaType: Int, context: Context, pageSize: Int, pageIndex: Int): Pair<List<File>, Int> {
    val files = ArrayList<File>()
    val contentUri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf("_id", "_data", "mime_type", "parent", "date_modified")
    val selection = "(${MediaUtils.buildSelectionClause(mediaType)})"
    // Rows are sorted by parent so that rows from one folder arrive together; limit and offset
    // come from the activity's paging state.
    val cursor = MediaStoreQuery.query(
        context.contentResolver,
        contentUri,
        projection,
        selection,
        null,
        "parent",
        limit = pageSize,
        offset = pageIndex
    )
    // count tracks rows read, not files kept, so the caller can tell whether the query filled its
    // page.
    var count = 0
    cursor?.use {
        if (it.moveToFirst()) {
            val folders = ArrayMap<File, File>()
            do {
                if (it.columnCount > 0) {
                    count++
                    val parent = File(LockUtils.getColumnString(it, "parent"))
                    // Only the first kept row per parent fills the slot; if that row's file is
                    // missing, a later row of the same folder can still fill it.
                    if (!folders.containsKey(parent)) {
                        val file = File(LockUtils.getColumnString(it, "_data"))
                        if (file.exists()) {
                            folders[parent] = file
                        }
                    }
                }
            } while (it.moveToNext())
            // ArrayMap iterates in the hash order of its keys, not in cursor order.
            for (entry in folders.entries) {
                files.add(entry.value)
            }
        }
    }
    return Pair(files, count)
}

// Groups the videos by bucket folder, keeping the last existing file of each folder
private fun loadVideoFolders(context: Context): Pair<List<File>, Int> {
    val folders = ArrayList<DeviceInfo>()
    val folderPaths = ArrayList<String>()
    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf("_data", "_display_name", "bucket_display_name", "bucket_id")
    // Queries every video on external storage with no selection and no paging.
    val cursor = MediaStoreQuery.query(context.contentResolver, uri, projection)
    cursor?.use {
        try {
            if (it.moveToFirst()) {
                do {
                    val folder = DeviceInfo()
                    it.getString(it.getColumnIndexOrThrow("_display_name"))
                    val bucketName = it.getString(it.getColumnIndexOrThrow("bucket_display_name"))
                    val dataPath = it.getString(it.getColumnIndexOrThrow("_data"))
                    // The folder path is cut from the file path at the last occurrence of the
                    // bucket name plus a slash. For ".../Movies/clip.mp4" with bucket Movies,
                    // parentPath is ".../" and folderPath is ".../Movies/".
                    val parentPath = dataPath?.substring(0, dataPath.lastIndexOf("$bucketName/"))
                    val folderPath = "$parentPath$bucketName/"
                    // The first existing file of a new folder creates its entry with a count of 1;
                    // later rows go to the else branch.
                    if (!folderPaths.contains(folderPath) && File(dataPath).exists()) {
                        folderPaths.add(folderPath)
                        folder.path = folderPath
                        folder.folderName = bucketName
                        folder.firstPic = dataPath
                        folder.numberOfPics++
                        folders.add(folder)
                    } else {
                        // Matching is by the exact folderPath string; a missing file or an
                        // unlisted folder changes nothing here.
                        for (i in 0 until folders.size) {
                            if (folders[i].path == folderPath && File(dataPath ?: "").exists()) {
                                folders[i].firstPic = dataPath
                                folders[i].numberOfPics++
                            }
                        }
                    }
                } while (it.moveToNext())
            }
        } catch (e: Exception) {
            // Any failure ends the scan but keeps the folders collected so far.
            e.printStackTrace()
        }
    }
    for (i in 0 until folders.size) {
        Log.d(
            "picture folders",
            folders[i].folderName + " and path = " + folders[i].path + " " + folders[i].numberOfPics
        )
    }
    val files = ArrayList<File>()
    for (folder in folders) {
        files.add(File(folder.firstPic))
    }
    // The count is always 0 here; the caller does not use it, because paging is turned off for
    // video folders.
    return Pair(files, 0)
}

private fun loadContentSortedPaging(
    mediaType: Int,
    context: Context,
    pageSize: Int,
    pageIndex: Int
): Pair<List<File>, Int> {
    val files = ArrayList<File>()
    val contentUri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf("_id", "_data", "mime_type", "parent", "date_modified")
    val selection = MediaUtils.buildSelectionClause(mediaType)
    // Ordered by date_modified with limit pageSize and offset pageIndex; the boolean is passed to
    // MediaStoreQuery as is.
    val cursor = MediaStoreQuery.query(
        context.contentResolver,
        contentUri,
        projection,
        selection,
        null,
        "date_modified",
        false,
        pageSize,
        pageIndex
    )
    var count = 0
    cursor?.use {
        if (it.moveToFirst()) {
            do {
                count++
                val file = File(LockUtils.getColumnString(it, "_data"))
                LockUtils.getColumnString(it, "_id")
                // Files removed since MediaStore indexed them are left out of the list but still
                // counted.
                if (file.exists()) {
                    files.add(file)
                }
            } while (it.moveToNext())
        }
    }
    return Pair(files, count)
}
