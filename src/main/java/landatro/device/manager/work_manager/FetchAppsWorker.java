/*
 * Syncs the installed app list into the Room app table: for each installed package it builds an
 * AppsModel, broadcasts progress locally, and inserts the whole list through task 16. It then
 * reads every stored row back, flags those whose package is no longer installed as deleted, and
 * passes them to task 15. Nothing runs until user consent is given, and the result is always
 * success.
 */
package landatro.device.manager.work_manager;

import app.apps.query.AppDao;

import app.consent.ConsentPrefs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.room.util.DBUtil;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import kotlin.collections.CollectionsKt;

import app.contacts.loader.DatabaseTaskRunner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class FetchAppsWorker extends Worker {
   public final Context appContext;
   public final MyDatabase database;

   public FetchAppsWorker(Context context, WorkerParameters workerParams, MyDatabase myDatabase) {
      super(context, workerParams);
      this.appContext = context;
      this.database = myDatabase;
   }

   @Override
   public final ListenableWorker.Result doWork() {
      LinkedHashSet registeredItems = ConsentPrefs.registeredItems;
      Context applicationContext = this.getApplicationContext();
      // Without consent the job still reports success, so WorkManager does not retry it.
      if (!ConsentPrefs.isUserConsentGiven(applicationContext)) {
         return ListenableWorker.Result.success();
      }

      PackageManager packageManager = this.getApplicationContext().getPackageManager();
      ArrayList<AppsModel> modelList = new ArrayList<>();
      ArrayList<String> packageNames = new ArrayList<>();
      List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
      int size = installedApplications.size();

      for (int index = 0; index < size; index++) {
         ApplicationInfo packageInfo = installedApplications.get(index);
         AppsModel value = new AppsModel(this.appContext, packageManager, packageInfo);
         // Progress is sent once per app; CURRENT_APP_COUNT is the zero-based index, so with 50
         // apps receivers see 0 through 49 and never 50.
         int totalAppCount = installedApplications.size();
         // Report fetch progress to listeners
         Intent intent = new Intent("ACTION_FETCHING_APPS");
         intent.putExtra("TOTAL_APP_COUNT", totalAppCount);
         intent.putExtra("CURRENT_APP_COUNT", index);
         LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
         packageNames.add(packageInfo.packageName);
         modelList.add(value);
      }

      AppDao insertDao = this.database.getNotificationDao();
      DatabaseTaskRunner insertTask = new DatabaseTaskRunner(16, insertDao, modelList);
      // The insert completes before the read-back, so getAll includes the rows just written as
      // well as older ones.
      List ids = (List) DBUtil.performBlocking(insertDao.database, false, true, insertTask);
      Iterable allApps = (Iterable) this.database.getNotificationDao().getAll();
      ArrayList<AppsModel> unInstalledItems = new ArrayList<>();

      // Apps stored before but no longer installed
      for (Object element : allApps) {
         AppsModel it = (AppsModel) element;
         // Matching is by package name only, with a linear search of packageNames for each stored
         // row.
         if (!CollectionsKt.contains(packageNames, it.getPackageName())) {
            unInstalledItems.add(it);
         }
      }

      for (AppsModel model : unInstalledItems) {
         if (model != null) {
            model.setDeleted(true);
         }
      }

      AppDao removeDao = this.database.getNotificationDao();
      DatabaseTaskRunner removeTask = new DatabaseTaskRunner(15, removeDao, unInstalledItems);
      // Task 15 runs even when no app was removed, with an empty list.
      DBUtil.performBlocking(removeDao.database, false, true, removeTask);
      return ListenableWorker.Result.success();
   }
}
