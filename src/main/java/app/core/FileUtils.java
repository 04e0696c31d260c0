/*
 * File helpers for a shared folder under external storage and for copying content URIs into
 * app-private storage. The static initializer creates the shared folder when the class loads, and
 * getApkFile recreates it if needed, adds a .nomedia marker and names an .apk file inside it.
 * copyUriToTempFile asks getDisplayName for the provider's display name and picks a target in
 * filesDir/Images. If that name is unusable, it falls back to a timestamped FILE_ name with the
 * MIME extension. It then streams the URI content into the target and returns null when any step
 * fails.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.auth.LockUtils;
import kotlin.jvm.internal.Intrinsics;

/** FileUtils <br>
 *    Make and interact with files */
public final class FileUtils {
   /**
    * Resolved once from the external storage root when the class loads; the static block creates
    * it with mkdir, which makes only this last directory.
    */
   public static final String appFolder = Environment.getExternalStorageDirectory() +
      "/Contoso/" ;

   static {
      File folder = new File(appFolder);
      if (!folder.exists()) {
         folder.mkdir();
      }
   }

   /**
    * Only builds the path appFolder + path + ".apk" (e.g. "demo" gives .../demo.apk) after making
    * sure the folder and the .nomedia marker exist; the APK file itself is not created.
    */
   public static final File getApkFile(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      File nomediaFolder = new File(appFolder, ".nomedia");
      if (!nomediaFolder.exists()) {
         try {
            // The .nomedia marker is normally an empty file; if creating it throws, a directory of
            // that name is made instead.
            nomediaFolder.createNewFile();
         } catch (IOException e) {
            nomediaFolder.mkdir();
         }
      }

      File folder = new File(appFolder);
      if (!folder.exists()) {
         folder.mkdir();
      }

      String apkName = path + ".apk";
      return new File(folder, apkName);
   }

   // Copy the content URI to a file in the app's files directory

   public static File copyUriToTempFile(
      Context context,
      Uri uri
   ) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      // A null uri returns null before any folder or file is touched.
      if (uri == null) {
         return null;
      } else {
         File tempFile;
         try {
            String folderPath = context.getFilesDir() + "/Images";
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String fileName = getDisplayName(context, uri);

            // Wrapping the display name in a File and keeping only getName drops any directory
            // part, so "a/b.png" becomes "b.png" and the target is a direct child of Images.
            File displayFile = new File(fileName);
            String name = displayFile.getName();
            Intrinsics.checkNotNull(name);
            // A blank name, "." or ".." falls back to a generated name.
            if (!kotlin.text.StringsKt.isBlank(name) && !name.equals(".") && !name.equals("..")) {
               tempFile = new File(folder.getAbsolutePath(), name);
            } else {
               String absolutePath = folder.getAbsolutePath();
               Calendar now = Calendar.getInstance();
               // Spaces are stripped from the formatted time, leaving 14 digits with the hour on a
               // 12-hour clock; the extension comes from the provider's MIME type and is empty
               // when unknown, so the name then ends in a dot.
               SimpleDateFormat formatter = new SimpleDateFormat("yyyy MM dd hh mm ss", Locale.US);
               String keyString = formatter.format(now.getTime());
               Intrinsics.checkNotNullExpressionValue(keyString, "format(...)");
               String timestamp = kotlin.text.StringsKt.replace(keyString, " ", "", false);
               ContentResolver resolver = context.getContentResolver();
               Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
               String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
               String donwloadsPath = "FILE_" + timestamp + "." + (extension != null ? extension : "");
               tempFile = new File(absolutePath, donwloadsPath);
            }
         } catch (Throwable e) {
            e.printStackTrace();
            return null;
         }

         try {
            String filePathStr = tempFile.getPath();
            Log.d("FileUtils", "tempFile => " + filePathStr);
            // FileOutputStream creates the file or truncates an existing one, so a repeated
            // display name overwrites the earlier copy.
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            try {
               InputStream inputStream = context.getContentResolver().openInputStream(uri);
               // If the provider returns no stream, the empty file is still returned.
               if (inputStream != null) {
                  try {
                     // Copies in 8192-byte chunks; on failure both streams are closed with the
                     // error attached and the error is rethrown to the outer catches, which log it
                     // and return null.
                     kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                  } catch (Throwable e) {
                     kotlin.io.CloseableKt.closeFinally(inputStream, e);
                     kotlin.io.CloseableKt.closeFinally(outputStream, e);
                     throw e;
                  }
                  kotlin.io.CloseableKt.closeFinally(inputStream, null);
               }
               kotlin.io.CloseableKt.closeFinally(outputStream, null);
            } catch (Throwable e) {
               kotlin.io.CloseableKt.closeFinally(outputStream, e);
               throw e;
            }
            kotlin.io.CloseableKt.closeFinally(outputStream, null);
            return tempFile;
         } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         } catch (Throwable e) {
            e.printStackTrace();
            return null;
         }
      }
   }

   /**
    * Reads the _display_name column of the first row; a null cursor, no rows, or an exception
    * while reading leaves the result as an empty string. The cursor is closed on both the normal
    * path and the throwing path.
    */
   public static final String getDisplayName(
      Context context,
      Uri uri
   ) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Cursor cursor = context.getContentResolver()
         .query(uri, null, null, null, null, null);
      String result = "";

      try {
         if (cursor != null) {
            try {
               if (cursor.moveToFirst()) {
                  result = LockUtils.getColumnString(cursor, "_display_name");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            kotlin.io.CloseableKt.closeFinally(cursor, e);
         }
      }

      kotlin.io.CloseableKt.closeFinally(cursor, null);
      return result;
   }
}
