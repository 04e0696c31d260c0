/*
 * Seeds the lock-group table the first time it is used. When the group DAO reports no rows, it
 * loads the apps list and buckets the apps by their (category name, category id) pair, keeping the
 * order in which each pair first appears. It then inserts one group per bucket that has a name,
 * holding that bucket's non-empty package names. All the work happens synchronously in
 * invokeSuspend. create and invoke only rebuild the coroutine around the same fragment for a new
 * continuation. The fragment supplies both the database and the context, so it must still be
 * attached for the package-manager check to pass.
 */
package app.lock2;

import android.content.Context;

import landatro.device.manager.room.main.tables.AppsModel;

import app.core.StringUtils;
import app.database.FileDao;
import app.group.AppGroup;
import app.apps.query.AppDao;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppCategoryGroupingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the database and the context; the same reference is handed to every instance that
     * create builds.
     */
    public final PermissionFragment fragment;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AppCategoryGroupingCoroutine(PermissionFragment permissionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = permissionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch needs its own instance bound to the new continuation, and only the fragment
        // reference is carried over.
        return new AppCategoryGroupingCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        // The Unit passed in stands for a successful prior result, so throwOnFailure in
        // invokeSuspend lets it through.
        return ((AppCategoryGroupingCoroutine) create((CoroutineScope) obj, (Continuation<?>) other)).invokeSuspend(Unit.INSTANCE);
    }

    // When no lock groups exist yet, creates one group per app category.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; with no suspension points, this only ever
        // sees the initial Unit.
        ResultKt.throwOnFailure(obj);
        PermissionFragment permissionFragment = fragment;
        FileDao appLockGroupDao = permissionFragment.getMyDatabase().getAppLockGroupDao();
        // A count above zero means groups already exist, so running again never adds a second set
        // of category groups.
        if (appLockGroupDao.getCount() <= 0) {
            List<AppsModel> loadApps = AppDao.loadApps(permissionFragment.getMyDatabase().getNotificationDao());
            Context context = permissionFragment.getContext();
            // With no context or package manager nothing is inserted and the table stays empty, so
            // a later run can try again.
            if ((context != null ? context.getPackageManager() : null) != null) {
                Iterator<AppsModel> it = loadApps.iterator();
                // The LinkedHashMap keeps buckets in the order their first app appeared, and that
                // order becomes the insertion order of the groups.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                while (it.hasNext()) {
                    AppsModel next = it.next();
                    // Keying on both name and id keeps same-named categories with different ids
                    // apart; for example, ("Games", 3) and ("Games", null) form two buckets and so
                    // two groups.
                    Pair pair =
                            new Pair(
                                    next.getAppCategory(), next.getAppCategoryId());
                    ArrayList arrayList = (ArrayList) linkedHashMap.get(pair);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(pair, arrayList);
                    }
                    arrayList.add(next);
                }
                Iterator it3 = linkedHashMap.entrySet().iterator();
                ArrayList arrayList2 = new ArrayList();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    CharSequence charSequence = (CharSequence) ((Pair) entry.getKey()).getFirst();
                    // Buckets whose category name is null or empty are dropped, so uncategorised
                    // apps get no group.
                    if (charSequence != null && charSequence.length() != 0) {
                        Collection collection = (Collection) entry.getValue();
                        if (collection != null && !collection.isEmpty()) {
                            // Each group gets a freshly generated id together with the bucket's
                            // category name and its id, which may be null.
                            String generateUuid = StringUtils.generateUuid();
                            String str = (String) ((Pair) entry.getKey()).getFirst();
                            Intrinsics.checkNotNull(str);
                            AppGroup appGroup =
                                    new AppGroup(
                                            generateUuid, str, (Integer) ((Pair) entry.getKey()).getSecond());
                            Iterable<AppsModel> iterable = (Iterable) entry.getValue();
                            ArrayList<String> arrayList3 =
                                    new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            // Null package names become empty strings here and are filtered out
                            // below, so a bucket of three apps with one null package yields a
                            // group of two.
                            for (AppsModel appsModel : iterable) {
                                String packageName = appsModel.getPackageName();
                                if (packageName == null) {
                                    packageName = "";
                                }
                                arrayList3.add(packageName);
                            }
                            ArrayList arrayList4 = new ArrayList();
                            for (Object obj3 : arrayList3) {
                                if (((String) obj3).length() > 0) {
                                    arrayList4.add(obj3);
                                }
                            }
                            // The emptiness check above ran before filtering, so a bucket whose
                            // apps all lack package names still yields a group, with an empty app
                            // list.
                            appGroup.apps = arrayList4;
                            arrayList2.add(appGroup);
                        }
                    }
                }
                AppGroup[] appGroupArr = (AppGroup[]) arrayList2.toArray(new AppGroup[0]);
                // All groups go in one insert call; if no bucket was kept, this passes an empty
                // array.
                permissionFragment.getMyDatabase().getAppLockGroupDao().insert(Arrays.copyOf(appGroupArr, appGroupArr.length));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
