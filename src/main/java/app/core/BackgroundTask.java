package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.work_manager.UpdateAppsWorker;

import app.apps.query.AppDao;
import app.apps.query.AppDeletedUpdater;
import app.contacts.loader.DatabaseTaskRunner;
import util.AppUtils;
import static app.util3.AppUtils.loadStorageStats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Runnable carrying four untyped arguments. What first to fourth hold depends on type, and run()
 * casts them, so a mismatch fails with ClassCastException only when run, not when built.
 */
public final class BackgroundTask implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int type;

    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Always type 2. The receiver goes into fourth and the two arguments into second and third,
     * which matches the casts in case 2.
     */
    /* Not compiled: ExoPlayer's event dispatcher (kind 2), library internal
    public BackgroundTask(X5.A_2 owner, X5.B_2 receiver, X5.v_2 firstArgument, X5.r_2 secondArgument) {
        this.type = 2;
        this.first = owner;
        this.fourth = receiver;
        this.second = firstArgument;
        this.third = secondArgument;
    }
    */

    /**
     * Arguments are stored by position: me, arg, arg2 and target become first, second, third and
     * fourth. Any type other than 0, 1 or 2 runs the default branch.
     */
    public BackgroundTask(Object me, Object arg, Object arg2, Object target, int i) {
        this.type = i;
        this.first = me;
        this.second = arg;
        this.third = arg2;
        this.fourth = target;
    }

    @Override
    public final void run() {
        // Checked exceptions from any branch are rethrown unchanged through sneakyThrow. The
        // default branch catches its own Exceptions first and passes them to its callback.
        try {
            int i = this.type;
            Object third = this.third;
            Object fourth = this.fourth;
            Object second = this.second;
            Object first = this.first;
            switch (i) {
                case 0: {
                    Drawable drawable = (Drawable) first;
                    Integer num = (Integer) second;
                    ImageView imageView = (ImageView) third;
                    DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                    if (drawable == null && num == null) {
                        ((RequestBuilder) Glide.with(imageView.getContext().getApplicationContext())
                                .load(fourth).diskCacheStrategy(strategy)).into(imageView);
                        return;
                    } else {
                        BaseRequestOptions options = Glide.with(imageView.getContext().getApplicationContext())
                                .load(fourth).diskCacheStrategy(strategy);
                        BaseRequestOptions request = (RequestBuilder) options;
                        // A non-null drawable takes precedence; num is used only when drawable is
                        // null.
                        if (drawable == null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                            request.placeholder(num);
                        } else {
                            request.placeholder(drawable);
                        }
                        ((RequestBuilder) request.error(drawable)).into(imageView);
                        return;
                    }
                }
                case 1: {
                    UpdateAppsWorker worker = (UpdateAppsWorker) fourth;
                    ArrayList<ApplicationInfo> appList = (ArrayList) first;
                    Set<String> finalList = (Set) second;
                    PackageManager pm = (PackageManager) third;
                    // getPackageInfo throws NameNotFoundException for a package removed after
                    // appList was built. That package is skipped and the loop continues.
                    for (ApplicationInfo app : appList) {
                        String pkg = app.packageName;
                        PackageInfo packageInfo;
                        PackageInfo packageInfo2;
                        try {
                            packageInfo = pm.getPackageInfo(pkg, 1);
                            // Flag 4096 is PackageManager.GET_PERMISSIONS; requestedPermissions is
                            // filled only when it is requested.
                            packageInfo2 = pm.getPackageInfo(app.packageName, 4096);
                        } catch (PackageManager.NameNotFoundException e) {
                            continue;
                        }
                        Intent launchIntent = pm.getLaunchIntentForPackage(app.packageName);
                        AppsModel model = new AppsModel();
                        CharSequence appName = pm.getApplicationLabel(app);
                        model.setAppName(appName.toString());
                        model.setPackageName(app.packageName);
                        model.setFilePath(app.sourceDir);
                        model.setVersionName(packageInfo.versionName);
                        // getLongVersionCode exists from API 28; older releases only have the int
                        // versionCode.
                        if (Build.VERSION.SDK_INT >= 28) {
                            model.setVersionCode(String.valueOf(packageInfo.getLongVersionCode()));
                        } else {
                            model.setVersionCode(String.valueOf(packageInfo.versionCode));
                        }
                        model.setFirstInstallTime(packageInfo.firstInstallTime);
                        model.setLastUpdateTime(packageInfo.lastUpdateTime);
                        model.setEnable(app.enabled);
                        // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
                        model.setSystemApp((app.flags & 1) != 0);
                        model.setDeleted(false);

                        // getLaunchIntentForPackage returns null for apps with no LAUNCHER or INFO
                        // entry, which makes them non-launcher here.
                        boolean isLauncher = launchIntent != null && kotlin.jvm.internal.Intrinsics.areEqual(launchIntent.getAction(), "android.intent.action.MAIN")
                                && (launchIntent.hasCategory("android.intent.category.LAUNCHER") || launchIntent.hasCategory("android.intent.category.INFO"));

                        model.setLauncherApp(isLauncher);
                        String installer = pm.getInstallerPackageName(app.packageName);
                        // A missing installer is stored as an empty string, so installationSource
                        // is never null.
                        if (installer == null) installer = "";
                        model.setInstallationSource(installer);

                        String[] requestedPerms = packageInfo2 != null ? packageInfo2.requestedPermissions : null;
                        List<String> perms = requestedPerms != null ? kotlin.collections.ArraysKt.toList(requestedPerms) : null;
                        Collection<String> permsCollection = perms;
                        // Apps that request no permissions keep the model's default permission
                        // fields.
                        if (perms != null && !permsCollection.isEmpty()) {
                            ArrayList allPermIds = AppUtils.imageList;
                            model.setPermissions(AppUtils.getPermissionDescriptions(worker.context, app.packageName, perms));
                            model.setOriginalPermissions(perms);
                        }

                        // Storage stats are gathered only for non-system apps, and only when usage
                        // access is granted.
                        if (!model.isSystemApp()) {
                            ArrayList allPermIds2 = AppUtils.imageList;
                            Context context = worker.context;
                            if (AppUtils.hasUsageStatsPermission(context)) {
                                String pkgName = model.getPackageName();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(pkgName);
                                loadStorageStats(context, model, pm, pkgName);
                            }
                        }

                        AppDao appsDao = worker.myDatabase.getNotificationDao();
                        DatabaseTaskRunner insertTask = new DatabaseTaskRunner(14, appsDao, model);
                        androidx.room.util.DBUtil.performBlocking((MyDatabase_Impl) appsDao.database, false, true, insertTask);
                    }

                    // Runs after every app still installed in appList has been passed to the
                    // insert step; null package names are skipped.
                    Iterator<String> it = finalList.iterator();
                    while (it.hasNext()) {
                        String pkg = it.next();
                        if (pkg != null) {
                            androidx.room.util.DBUtil.performBlocking(worker.myDatabase, false, true, new AppDeletedUpdater(pkg, true));
                        }
                    }
                    return;
                }
                case 2: {
                    /* Not compiled: ExoPlayer's MediaSourceEventListener dispatch internals (kind 2) and, in the
                       default branch, datatransport's DefaultScheduler internals
                    X5.A_2 owner = (X5.A_2) first;
                    // index is read when the task runs, not when it was created, so later changes
                    // to owner.a are seen.
                    int index = owner.a;
                    X5.B_2 receiver = (X5.B_2) fourth;
                    X5.r_2 secondArgument = (X5.r_2) third;
                    X5.v_2 firstArgument = (X5.v_2) second;
                    receiver.g(index, firstArgument, secondArgument);
                    return;
                }
                default: {
                    o5.a_2 scheduler = (o5.a_2) first;
                    j5.i_2 transportContext = (j5.i_2) second;
                    String backendName = transportContext.a;
                    g5.g_2 callback = (g5.g_2) third;
                    j5.h_2 event = (j5.h_2) fourth;
                    // This is outside the inner try, so a null scheduler throws
                    // NullPointerException without the callback being called.
                    scheduler.getClass();
                    Logger logger = o5.a_2.f;
                    try {
                        k5.h_2 backend = scheduler.c.a(backendName);
                        // An unregistered backend name is reported to the callback as an
                        // IllegalArgumentException instead of being thrown.
                        if (backend == null) {
                            String format = String.format("Transport backend '%s' is not registered", backendName);
                            logger.warning(format);
                            callback.a(new IllegalArgumentException(format));
                            return;
                        } else {
                            j5.h_2 decorated = ((h5.c_2) backend).a(event);
                            r5.b_2 guard = scheduler.e;
                            G1.c_2 task = new G1.c_2(scheduler, transportContext, decorated, 7);
                            ((q5.g_2) guard).n(task);
                            // The callback gets null only after the task was handed to guard; any
                            // exception on the way reaches it through the catch below.
                            callback.a(null);
                            return;
                        }
                    } catch (Exception e) {
                        logger.warning("Error scheduling event " + e.getMessage());
                        callback.a(e);
                        return;
                    }
                }
                    */
                    throw new UnsupportedOperationException("BackgroundTask kind 2: library internal");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them on run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
