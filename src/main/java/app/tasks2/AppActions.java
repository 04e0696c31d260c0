/*
 * Single Function1 that dispatches on a type code, combining the target and argument captured at
 * construction with the value passed to invoke. Codes 0 to 4 run Room writes on the
 * SQLiteConnection passed in. Code 5 reads a Firebase snapshot to decide on an app update prompt.
 * Code 6 turns a list of malicious app models into a scan result for installed apps. Any other
 * code starts a background lookup for the suspicious apps screen. Each branch casts its inputs
 * without checking, so the caller must pair every code with matching target, argument and input
 * types.
 */
package app.tasks2;

import app.callbacks2.CallbackAdapter;
import app.callbacks2.DialogDismissListener;
import app.callbacks2.MaliciousScanResult;
import app.callbacks2.SuspiciousAppsCallback;
import app.callbacks2.ThrowableLogger;
import app.appactions.BackgroundTask;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import app.format.ContactNameFormatter;
import app.task.DialogClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import landatro.device.manager.R;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.MaliciousAppModel;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AppActions implements Function1 {
    

    // Declare fields to hold captured values
     public final int type;
   

 
    /**
     * Receiver of the operation: a LabelDao, a SignalGenerator, MainActivity, a list of AppsModel
     * or SuspeciousAppsActivity, depending on type.
     */
    public  final Object target;
    /**
     * Extra input: an entity array, a PasswordEntity, a version threshold, a MaliciousAppsActivity
     * or a query string, depending on type.
     */
    public  final Object argument;

    public AppActions(int type, Object target,  Object argument) {

        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {

        Object p = null;
        boolean forceUpdate = false;
        Unit unit = Unit.INSTANCE;
        int  type =this.type;
        Object ired = this.target;
        Object r =this.argument;
        switch (type) {
            case 0:
                // Codes 0, 2, 3 and 4 insert the captured entity array through an
                // EntityInsertAdapter and return the list of new row ids.
                return ((androidx.room.EntityInsertAdapter) ((dao.LabelDao) ired).labelInserter).insertAndReturnIdsList((androidx.sqlite.SQLiteConnection) obj, (LabelEntity[]) r);
            // Code 1 passes one PasswordEntity to the delete-or-update adapter and returns null,
            // since that operation yields no ids.
            case 1:
                ((androidx.room.EntityDeleteOrUpdateAdapter) ((SignalGenerator)  ired).holder).handle((androidx.sqlite.SQLiteConnection) obj, (PasswordEntity) r);
                return p;
            case 2:
                return ((androidx.room.EntityInsertAdapter) ((SignalGenerator)  ired).helper).insertAndReturnIdsList((androidx.sqlite.SQLiteConnection) obj, (FolderEntity[])  r);
            case 3:
                return ((androidx.room.EntityInsertAdapter) ((SignalGenerator)  ired).queue).insertAndReturnIdsList((androidx.sqlite.SQLiteConnection) obj, (FieldValue[])  r);
            case 4:
                return ((androidx.room.EntityInsertAdapter) ((SignalGenerator)  ired).buffer).insertAndReturnIdsList((androidx.sqlite.SQLiteConnection) obj, (PasswordEntity[])  r);
            case 5:
                com.google.firebase.database.DataSnapshot data = (com.google.firebase.database.DataSnapshot) obj;
                int zero = MainActivity.ZERO;
                // Update flag from the snapshot; a value of 1 makes the update mandatory below.
                long updateFlag = ContactNameFormatter.toLong(data.getValue());
                MainActivity mainActivity = (MainActivity) ired;
                Context context = mainActivity.getContext();
                // Holds the installed version code and stays -1 if this app's package can't be
                // found, so any non-negative threshold still triggers the dialog.
                long availableMemory = -1;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // API 28 and up exposes the full long version code; older releases only have
                    // the int versionCode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        availableMemory = packageInfo.getLongVersionCode();
                    } else {
                        //noinspection deprecation
                        availableMemory = ContactNameFormatter.toLong(packageInfo.versionCode);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Nothing to do
                }

                // Example: installed 12, threshold 15 and flag 1 give a dialog with no close
                // button that can't be cancelled. Flag 0 adds the close button and allows cancel.
                // An installed version of 15 or more shows nothing.
                if (availableMemory < ContactNameFormatter.toLong(r)) {
                    if (ContactNameFormatter.toLong(updateFlag) == 1) {
                        forceUpdate = true;
                    }
                    Boolean valueOf = forceUpdate;
                    androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(mainActivity);
                    alertDialog.setTitle(mainActivity.getString(R.string.lbl_update_available));

                    // Set dialog message
                    alertDialog.setMessage(mainActivity.getString(R.string.msg_update_info));
                    // Set the positive button
                    alertDialog.setPositiveButton(R.string.lbl_update, new DialogClickListener( mainActivity, 4));
                    if (valueOf.equals(Boolean.FALSE)) {
                        alertDialog.setNegativeButton(R.string.app_close, new DialogDismissListener(1));
                    }
                    Dialog create = alertDialog.create();
                    create.setCancelable(!forceUpdate);
                    // Showing a dialog on a finishing or destroyed activity would fail, so in that
                    // case it is built but never shown.
                    if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                        create.show();
                    }
                }
                return unit;
            case 6:
                List list = (List) obj;
                int flag = MaliciousAppsActivity.flag;
                Iterable iterable = list;
                // Turns each MaliciousAppModel into its toString text; installed package names are
                // later matched against these strings.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object model : iterable) {
                    arrayList.add(((MaliciousAppModel) model).toString());
                }
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((List) arrayList, 12));
                // A hash set makes each later membership test a lookup rather than a scan of the
                // list.
                HashSet hashSet = new HashSet(mapCapacity);
                CollectionsKt.toCollection(arrayList, hashSet);
                Collection arrayList2 = new ArrayList();
                Iterable iterable2 = (ArrayList) ired;
                    for (Object app : iterable2) {
                        // Keeps only apps whose package still resolves; getPackageInfo throws for
                        // a missing package and that app is dropped, as are apps with a null
                        // package name.
                        PackageManager packageManager = ((MaliciousAppsActivity)r).getContext().getPackageManager();
                        if (packageManager != null) {
                            String packageName = ((AppsModel) app).getPackageName();
                            if (packageName != null) {
                                try {
                                    packageManager.getPackageInfo(packageName, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    packageName = null;
                                }
                                if (packageName != null) {
                                    arrayList2.add(app);
                                }
                            }
                        }
                    }
                iterable2 = (List) arrayList2;

                Collection arrayList3 = new ArrayList();
                // Example: models giving "a" and "b", and captured apps a, c and d with d
                // uninstalled, leave a and c after filtering, so the result holds only a.
                for (Object installedApp : iterable2) {
                    if (CollectionsKt.contains(hashSet, ((AppsModel) installedApp).getPackageName())) {
                        arrayList3.add(installedApp);
                    }
                }

                // The flag is true whenever the model list was non-empty, even if no installed app
                // matched.
                return new MaliciousScanResult((ArrayList) arrayList3, !((Collection) list).isEmpty());
            default:
                Bundle bundle = (Bundle) obj;
                int defaultState =SuspeciousAppsActivity .DEFAULT_STATE;
                String str = (String) r;
                SuspeciousAppsActivity suspeciousActivity = (SuspeciousAppsActivity) ired;

                // Runs the lookup for the given string through the SingleFromCallable and Single chain, then delivers
                // the result to SuspiciousAppsCallback. Errors go to ThrowableLogger.
                Single single = new SingleFromCallable(new BackgroundTask(13, suspeciousActivity, str)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CallbackAdapter consumer = new CallbackAdapter(new SuspiciousAppsCallback(suspeciousActivity, 5), 11);
           CallbackAdapter consumer2 = new CallbackAdapter(new ThrowableLogger(22), 12);
                ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(consumer, consumer2);
                single.subscribe(consumerObserver);
                // Handing the observer to addDisposable lets the activity dispose it later; invoke
                // returns Unit at once, before the lookup finishes.
                suspeciousActivity.addDisposable(consumerObserver);

                return unit;
        }
    }
}
