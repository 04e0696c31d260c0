/*
 * Scans external storage for duplicate files and stores what it finds in the Room duplicate-file
 * database. scanDirectory walks the tree depth first and fills scannedFiles. doWork then hashes
 * only files whose size matches another file's, folds each MD5 into a 64-bit key, and keeps every
 * file whose key is shared by at least one other. The instance lists are never cleared, so each
 * holds the results of this worker's single run. A notification is posted only when the stored
 * total read before the scan was zero and at least one pair was found.
 */
package landatro.device.manager.work_manager;

import notification.NotificationHelper;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.room.util.DBUtil;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.auth.LockUtils;

import androidx.room.RoomDatabase;

import app.filemodel.FileMetadata;
import app.filemodel.TotalUsage;

import format.Formatter2;

import app.handler.TaskHandler;

import app.di.RoomQueryFunction;
import app.contacts.loader.DatabaseTaskRunner;

import app.util3.AppUtils;

import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;

public final class DuplicateFilesFinderWorker extends Worker {
   public Double totalDuplicateSize;
   public final Context appContext;
   public final DuplicateFilesDatabase duplicateFilesDatabase;
   public final NotificationHelper notificationManager;
   public final String tag;
   public final ArrayList<FileMetadata> scannedFiles;
   public final ArrayList<FileMetadata> duplicateEntries;
   /**
    * Size limits in bytes, both exclusive: scanDirectory keeps a file only when its length is
    * above 31440 and below 104857600, which is 100 × 1024 × 1024.
    */
   public final long maxFileSize;
   public final long minFileSize;
   /**
    * Folded hash keys, one per successfully hashed file, added in step with duplicateEntries; a
    * key that appears two or more times marks a duplicate group.
    */
   public final ArrayList<Long> hashValues;
   /**
    * Final results written to the database; a group of n identical files contributes n entries.
    */
   public final ArrayList<FileMetadata> foundFiles;

   public DuplicateFilesFinderWorker(Context context, WorkerParameters workerParams, DuplicateFilesDatabase duplicateFilesDatabase, NotificationHelper myNotificationManager) {
      super(context, workerParams);
      this.appContext = context;
      this.duplicateFilesDatabase = duplicateFilesDatabase;
      this.notificationManager = myNotificationManager;
      this.tag = "DuplicateFilesFinder";
      this.scannedFiles = new ArrayList<>();
      this.duplicateEntries = new ArrayList<>();
      this.maxFileSize = 104857600L;
      this.minFileSize = 31440L;
      this.hashValues = new ArrayList<>();
      this.foundFiles = new ArrayList<>();
   }

   /**
    * Reads the whole file into memory and returns the MD5 digest as lowercase hex from BigInteger,
    * or an empty string if reading or hashing throws an Exception. An OutOfMemoryError is an
    * Error, not an Exception, so it escapes to the caller.
    */
   public static String computeMd5(File file) {
      try {
         byte[] inputBytes = FilesKt.readBytes(file);
         MessageDigest digest = MessageDigest.getInstance("MD5");
         digest.update(inputBytes, 0, inputBytes.length);
         byte[] digestBytes = digest.digest();
         String hash = new BigInteger(1, digestBytes).toString(16);
         return hash;
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Recursively adds candidate files under directory to scannedFiles, storing each file's path
    * and its size from AppUtils.getFileSize. A null or empty listing ends that branch quietly, and
    * an exception on one file skips only that file.
    */
   public final void scanDirectory(File directory) {
      File[] files = directory.listFiles();
      if (files != null && files.length != 0) {
         for (File child : files) {
            if (child.isDirectory()) {
               // Subdirectories are descended into as soon as they are met, before the remaining
               // siblings are examined.
               this.scanDirectory(child);
            } else {
               try {
                  // Skip system, hidden and temporary files and files outside the size limits
                  String absolutePath = child.getAbsolutePath();
                  if (StringsKt.contains(absolutePath, ".android_secure", false)) {
                     continue;
                  }

                  String path = child.toString();
                  if (StringsKt.contains(path, "/Android/data/", false) || StringsKt.contains(path, ".nomedia", false)) {
                     continue;
                  }

                  String name = child.getName();
                  if (StringsKt.startsWith(name, ".", false)) {
                     continue;
                  }

                  path = child.toString();
                  // This test looks for .dat anywhere in the full path, so every file below a
                  // folder whose name contains .dat is skipped too, not only names ending in .dat.
                  if (StringsKt.contains(path, ".dat", false)) {
                     continue;
                  }

                  name = child.getName();
                  if (StringsKt.endsWith(name, ".temp", false)) {
                     continue;
                  }

                  name = child.getName();
                  // A file of exactly 31440 bytes is skipped because the lower bound uses <=,
                  // while one of 31441 bytes is kept.
                  if (StringsKt.endsWith(name, ".tmp", false) || child.length() == 0L || child.length() <= this.minFileSize || child.length() >= this.maxFileSize) {
                     continue;
                  }

                  FileMetadata fileMetadata = new FileMetadata();
                  ArrayList images = AppUtils.imageList;
                  path = child.toString();
                  fileMetadata.setFileSize(AppUtils.getFileSize(path));
                  path = child.toString();
                  fileMetadata.setFilePath(path);
                  this.scannedFiles.add(fileMetadata);
               } catch (Exception e) {
               }
            }
         }
      }

   }

   @Override
   public final ListenableWorker.Result doWork() {
      Context context = this.appContext;
      ArrayList<FileMetadata> foundFilesList = this.foundFiles;
      Context applicationContext = this.getApplicationContext();
      // Without all-files access on API 30 and above, or without both storage permissions below
      // it, the run fails before touching the database.
      if (Build.VERSION.SDK_INT >= 30) {
         if (!Environment.isExternalStorageManager()) {
            return new ListenableWorker.Result.Failure();
         }
      } else if (!LockUtils.hasPermissions(applicationContext, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
         return new ListenableWorker.Result.Failure();
      }

      DuplicateFilesDatabase database = this.duplicateFilesDatabase;
      TaskHandler sizeDao = database.getDuplicateFileDao();
      RoomQueryFunction sizeQuery = new RoomQueryFunction(17);
      // Reads the stored total through query 17 before anything new is written; a total of exactly
      // 0.0 marks this as a first run, which later decides whether to notify.
      boolean firstRun = ((TotalUsage) DBUtil.performBlocking((RoomDatabase) sizeDao.primary, true, false, sizeQuery)).getTotal() == 0.0;

      try {
         // Checks once up front that MD5 is available, so a missing algorithm fails the whole run
         // with a RuntimeException instead of every file hashing to the empty string in
         // computeMd5.
         MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException("cannot initialize MD5 hash function", e);
      }

      File rootDir = Environment.getExternalStorageDirectory();
      this.scanDirectory(rootDir);
      ArrayList<Long> indexesReturnArr = this.hashValues;
      ArrayList<FileMetadata> duplicateEntries = this.duplicateEntries;
      // Sizes of all scanned files with repeats kept, so Collections.frequency can count how many
      // files share each size; for sizes 5.0, 5.0 and 7.0 only the two 5.0 files get hashed.
      ArrayList<Double> sizes = new ArrayList<>();
      Iterator<FileMetadata> scannedIterator = this.scannedFiles.iterator();

      while(scannedIterator.hasNext()) {
         FileMetadata scanned = scannedIterator.next();
         Double fileSize = scanned.getFileSize();
         sizes.add(fileSize);
      }

      // Iterating a HashSet copy visits each distinct FileMetadata, as judged by its equals and
      // hashCode, in no particular order.
      Iterator<FileMetadata> uniqueIterator = (new HashSet<>(this.scannedFiles)).iterator();

      while(uniqueIterator.hasNext()) {
         FileMetadata file = uniqueIterator.next();
         // Only files sharing their size with another file are hashed
         if (Collections.frequency(sizes, file.getFileSize()) > 1) {
            FileMetadata entry = new FileMetadata();

            try {
               File indexList = new File(file.getFilePath());
               String computedHash = computeMd5(indexList);
               // A failed read or hash returns an empty string, and that file is then left out of
               // both hashValues and duplicateEntries.
               if (!TextUtils.isEmpty(computedHash)) {
                  entry.setOriginalHashKey(computedHash);
                  // Fold the 128-bit digest into a 64-bit key
                  long hashKey = computedHash.length() == 0 ? 0L : (new BigInteger(computedHash, 16)).longValue() ^ (new BigInteger(computedHash, 16)).shiftRight(64).longValue();
                  // Example of the fold: a high half of 0x00000000000000F0 and a low half of
                  // 0x000000000000000F give the key 0xFF.
                  indexesReturnArr.add(hashKey);
                  entry.setFilePath(file.getFilePath());
                  entry.setUniqueHashKey(hashKey);
                  duplicateEntries.add(entry);
               }
            } catch (OutOfMemoryError error) {
               error.printStackTrace();
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      }

      // Distinct keys; each is counted against the full list to find keys produced by two or more
      // files.
      HashSet<Long> hashSet = new HashSet<>(indexesReturnArr);

      // Any exception in this grouping phase ends it early, and whatever reached foundFilesList by
      // then is still stored below.
      try {
         Iterator<Long> hashIterator = hashSet.iterator();

         while(hashIterator.hasNext()) {
            Long boxedHashKey = hashIterator.next();
            // Example: keys A, B, A, C, A make A a group of three, so the inner loop adds three
            // entries, while B and C are dropped.
            if (Collections.frequency(indexesReturnArr, boxedHashKey) >= 2) {
               Iterator<FileMetadata> entryIterator = duplicateEntries.iterator();

               while(entryIterator.hasNext()) {
                  FileMetadata candidate = entryIterator.next();
                  long entryHash = candidate.getUniqueHashKey();
                  if (boxedHashKey != null && entryHash == boxedHashKey) {
                     // Each matching entry is copied into a new FileMetadata carrying size, name,
                     // modification time and a header id, where the header id is the shared key
                     // that groups the files.
                     FileMetadata duplicateFile = new FileMetadata();
                     duplicateFile.setFilePath(candidate.getFilePath());
                     duplicateFile.setUniqueHashKey(candidate.getUniqueHashKey());
                     ArrayList images = AppUtils.imageList;
                     // The size is read again from disk here rather than copied from the scan.
                     Double fileSize = AppUtils.getFileSize(candidate.getFilePath());
                     duplicateFile.setFileSize(fileSize);
                     Double currentTotal = this.totalDuplicateSize;
                     Double newTotal;
                     if (currentTotal != null) {
                        newTotal = currentTotal + fileSize;
                     } else {
                        newTotal = null;
                     }

                     this.totalDuplicateSize = newTotal;
                     File duplicate = new File(candidate.getFilePath());
                     String fileName = duplicate.getName();
                     duplicateFile.setFileName(fileName);
                     // File.lastModified returns 0 when the file no longer exists, so a file
                     // removed since hashing gets a createdOn of 0.
                     duplicateFile.setCreatedOn(duplicate.lastModified());
                     duplicateFile.setOriginalHashKey(candidate.getOriginalHashKey());
                     duplicateFile.setHeaderId(candidate.getUniqueHashKey());
                     // Type codes go to the first matching test in this order: .apk or .Apk 3,
                     // images 2, documents 4, videos 1, audio 0, .gif 6, .zip 5, anything else 7.
                     // Only .jpg must end the name; the other tests match anywhere, so
                     // notes.txt.zip gets 4, not 5.
                     if (StringsKt.contains(duplicateFile.getFileName(), ".apk", false) || StringsKt.contains(duplicateFile.getFileName(), ".Apk", false)) {
                        duplicateFile.setPackageName(AppUtils.getApkPackageName(context, duplicateFile.getFilePath()));
                        duplicateFile.setType(3);
                     } else if (!StringsKt.endsWith(duplicateFile.getFileName(), ".jpg", true) && !StringsKt.contains(duplicateFile.getFileName(), ".jpeg", true) && !StringsKt.contains(duplicateFile.getFileName(), ".png", true) && !StringsKt.contains(duplicateFile.getFileName(), ".bmp", true)) {
                        if (!StringsKt.contains(duplicateFile.getFileName(), ".pdf", true) && !StringsKt.contains(duplicateFile.getFileName(), ".txt", true) && !StringsKt.contains(duplicateFile.getFileName(), ".doc", true) && !StringsKt.contains(duplicateFile.getFileName(), ".docx", true)) {
                           if (!StringsKt.contains(duplicateFile.getFileName(), ".mkv", true) && !StringsKt.contains(duplicateFile.getFileName(), ".mp4", true) && !StringsKt.contains(duplicateFile.getFileName(), ".mov", true) && !StringsKt.contains(duplicateFile.getFileName(), ".3gp", true)) {
                              if (!StringsKt.contains(duplicateFile.getFileName(), ".ogg", true) && !StringsKt.contains(duplicateFile.getFileName(), ".mp3", true) && !StringsKt.contains(duplicateFile.getFileName(), ".wav", true)) {
                                 if (StringsKt.contains(duplicateFile.getFileName(), ".gif", true)) {
                                    duplicateFile.setType(6);
                                 } else if (StringsKt.contains(duplicateFile.getFileName(), ".zip", true)) {
                                    duplicateFile.setType(5);
                                 } else {
                                    duplicateFile.setType(7);
                                 }
                              } else {
                                 duplicateFile.setType(0);
                              }
                           } else {
                              duplicateFile.setType(1);
                           }
                        } else {
                           duplicateFile.setType(4);
                        }
                     } else {
                        duplicateFile.setType(2);
                     }

                     new Gson().toJson(duplicateFile);
                     foundFilesList.add(duplicateFile);
                  }
               }
            }
         }
      } catch (Exception e) {
      }

      foundFilesList.size();
      TaskHandler deleteDao = database.getDuplicateFileDao();
      RoomQueryFunction deleteQuery = new RoomQueryFunction(18);
      // Both database steps block this worker thread until they finish; query 18 runs before the
      // results are inserted through task 13.
      DBUtil.performBlocking((RoomDatabase) deleteDao.primary, false, true, deleteQuery);
      TaskHandler insertDao = database.getDuplicateFileDao();
      DatabaseTaskRunner insertTask = new DatabaseTaskRunner(13, insertDao, foundFilesList);
      List insertedIds = (List) DBUtil.performBlocking((RoomDatabase) insertDao.primary, false, true, insertTask);
      // The count halves the number of entries, treating each as one member of a pair: 4 entries
      // give 2, and a single group of 3 gives 1.
      int totalFilesFound = foundFilesList.size() / 2;
      // No notification when the stored total was non-zero before the scan or when fewer than two
      // entries were found.
      if (firstRun && totalFilesFound > 0) {
         Intent intent = new Intent(context, DuplicateFileActivity.class);
         TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
         stackBuilder.addNextIntentWithParentStack(intent);
         PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, 134217728);
         String duplicateFileTitle = Formatter2.concat(totalFilesFound, "We found ", " duplicate files");
         Integer importance = 4;
         // A random value from 2 to 100 inclusive is passed on each run, along with the activity
         // intents and the pending intent built above.
         this.notificationManager.showNotification("Duplicate files", duplicateFileTitle, null, pendingIntent, new Intent(context, landatro.device.manager.activity.MainActivity.class), kotlin.random.RandomKt.nextInt(kotlin.random.Random.Default, new kotlin.ranges.IntRange(2, 100)), null, "duplicateFiles", "Alerts", importance);
      }

      return ListenableWorker.Result.success();
   }
}
