package app.files.ui

import android.content.ContentResolver
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

/**
 * One page of the files the media store records as modified between startTime and endTime (epoch
 * ms), newest first. Type 11 takes every file; other types take that media type only. Returns the
 * number of rows the page read (a full page means more may follow) and the files still on disk,
 * or null when the store cannot be queried.
 */
fun loadMediaPage(startTime: Long, endTime: Long, type: Int, page: Int, pageSize: Int, resolver: ContentResolver): Pair<Int, List<File>>? {
    val uri = MediaStore.Files.getContentUri("external")
    val selection = StringBuilder("${MediaStore.Files.FileColumns.DATE_MODIFIED} >= ? AND ${MediaStore.Files.FileColumns.DATE_MODIFIED} < ?")
    val args = arrayListOf((startTime / 1000).toString(), (endTime / 1000).toString())
    if (type != 11) {
        selection.append(" AND ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?")
        args.add(type.toString())
    }
    val query = Bundle().apply {
        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection.toString())
        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args.toTypedArray())
        putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC")
        putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
        putInt(ContentResolver.QUERY_ARG_OFFSET, (page - 1) * pageSize)
    }
    val cursor = try {
        resolver.query(uri, arrayOf(MediaStore.Files.FileColumns.DATA), query, null)
    } catch (e: Exception) {
        null
    } ?: return null
    cursor.use {
        val files = ArrayList<File>()
        val dataCol = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        while (it.moveToNext()) {
            val path = it.getString(dataCol) ?: continue
            val file = File(path)
            if (file.isFile) files.add(file)
        }
        return Pair(it.count, files)
    }
}
