package landatro.device.manager.filemanager;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.Robolectric;

/**
 * Test fixture: the device's media index (MediaStore's "files" table), which the sandbox lacks. The
 * screens query it with their own SQL selections; this runs them over an in-memory table of the
 * files a test registers.
 */
public class MediaIndex extends ContentProvider {
  private SQLiteDatabase database;

  /** Registers the index under MediaStore's authority and returns it. */
  public static MediaIndex install() {
    return Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
  }

  /** Indexes a file as the media scanner would. */
  public void add(File file) {
    ContentValues row = new ContentValues();
    row.put("_data", file.getPath());
    row.put("_display_name", file.getName());
    row.put("_size", file.length());
    row.put("date_modified", file.lastModified() / 1000);
    row.put("parent", file.getParent().hashCode());
    database.insert("files", null, row);
  }

  @Override
  public boolean onCreate() {
    database = SQLiteDatabase.create(null);
    database.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT, _size INTEGER, date_modified INTEGER, date_added INTEGER, media_type INTEGER, parent INTEGER, title TEXT, bucket_display_name TEXT, album TEXT, artist TEXT)");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    return database.query("files", projection, selection, args, null, null, order);
  }

  /** The paged form: selection, arguments, order, limit and offset as query arguments. */
  @Override
  public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
    String limit = null;
    if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
      limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
    }
    return database.query("files", projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
        args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
        args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return database.delete("files", selection, args);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
