/*
 * Bundles eleven two-argument functions selected by kind: a pass-through that returns its second
 * list, two folds over coroutine context elements (one joining them into a comma-separated string,
 * one inserting an element with the interceptor kept apart), comparators for backup snapshots by
 * name, score or count and for app models by time spent, and an equality test on pairs. Each call
 * casts its arguments to the types its kind expects, so using a kind with the wrong data throws
 * ClassCastException. LimitLiveDataFactory uses kind 0 as the combine function for its two merged
 * streams.
 */
package app.usagelimit;

import app.model3.BackupSnapshot;
import app.startup.ForwardingReceiver;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collection;
import java.util.List;

public final class AppSortComparator implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public AppSortComparator(int kind) {
        this.kind = kind;
    }

    @Override

    public final Object invoke(Object arg1, Object arg2) {
        int caseType = this.kind;
        // Starts at 1, which is the answer for kind 3 when either snapshot is null and the
        // starting point of the pair test in the default case.
        int result = 1;

        switch (caseType) {
            case 0:

                List list = (List) arg1;
                List list2 = (List) arg2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                // The first list only has to be non-null; the result is always the second argument
                // unchanged.
                return list2;

            case 1:

                String acc = (String) arg1;
                Element element = (Element) arg2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");

                int length = acc.length();
                String combinedString;

                // Avoids a leading separator: folding A then B gives "A" first and then "A, B".
                if (length == 0) {
                    combinedString = element.toString();
                    return combinedString;
                } else {
                    combinedString = acc + ", " + element;
                    return combinedString;
                }


            case 2:
                // Adds the element to the accumulated context, keeping the interceptor outermost
                CoroutineContext acc2 = (CoroutineContext) arg1;
                Element element2 = (Element) arg2;

                CoroutineContext combined = element2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc2, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combined, "element");

                // Removing the element's own key first means a new element replaces an older one
                // with the same key instead of appearing twice.
                CoroutineContext remaining = acc2.minusKey(element2.getKey());

                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

                // When nothing else remains, the result is just the element itself.
                if (remaining != emptyContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;

                    ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new CombinedContext(element2, remaining);
                    } else {
                        // With an interceptor present, it is taken out and wrapped separately
                        // around the rest. For example, acc holding a job and an interceptor plus
                        // a new name element gives CombinedContext(interceptor,
                        // CombinedContext(name, job)).
                        CoroutineContext remaining2 = remaining.minusKey(interceptorKey);

                        if (remaining2 == emptyContext) {
                            combined = new CombinedContext(interceptor, combined);
                        } else {
                            combined = new CombinedContext(interceptor, new CombinedContext(element2, remaining2));
                        }
                    }
                }

                return combined;


            case 3:
                BackupSnapshot f = (BackupSnapshot) arg1;
                BackupSnapshot t = (BackupSnapshot) arg2;

                if (f == null || t == null) {
                } else {
                    String abo = f.profile.name;
                    String bat = t.profile.name;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abo, "<this>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bat, "other");
                    // Case-insensitive order, so "apple" sorts before "Banana" even though 'B' has
                    // a lower char code than 'a'.
                    result = abo.compareToIgnoreCase(bat);
                }
                return Integer.valueOf(result);

            case 4:
                AppsModel model = (AppsModel) arg1;
                AppsModel appsModel = (AppsModel) arg2;
                // Arguments are swapped, so the app with more time spent comes first: arg1 at 5.0
                // and arg2 at 2.0 gives compare(2.0, 5.0) = -1. Kinds 5 and 6 compute the same
                // result.
                int result2 = Double.compare(appsModel.getTotalTimeSpend(), model.getTotalTimeSpend());
                return Integer.valueOf(result2);

            case 5:
                AppsModel model1 = (AppsModel) arg1;
                AppsModel appsModel1 = (AppsModel) arg2;
                int compare = Double.compare(appsModel1.getTotalTimeSpend(), model1.getTotalTimeSpend());
                return Integer.valueOf(compare);

            case 6:
                AppsModel model2 = (AppsModel) arg1;
                AppsModel appsModel2 = (AppsModel) arg2;

                android.content.BroadcastReceiver helper6 = AppStatsActivity.sharedHelper;
                return Integer.valueOf(Double.compare(appsModel2.getTotalTimeSpend(), model2.getTotalTimeSpend()));

            case 7:
                BackupSnapshot map7 = (BackupSnapshot) arg1;
                BackupSnapshot i7 = (BackupSnapshot) arg2;

                int SORT_BY_FULLNESS7 = DuplicateContactsActivity.DEFAULT_INDEX;
                // Ascending by score, and by count in kind 8; counts are compared as doubles.
                return Integer.valueOf(Double.compare(map7.profile.score, i7.profile.score));

            case 8:
                BackupSnapshot map8 = (BackupSnapshot) arg1;
                BackupSnapshot i8 = (BackupSnapshot) arg2;

                int SORT_BY_FULLNESS8 = DuplicateContactsActivity.DEFAULT_INDEX;
                return Integer.valueOf(Double.compare(map8.profile.count, i8.profile.count));


            case 9:
                BackupSnapshot a = (BackupSnapshot) arg1;
                BackupSnapshot b = (BackupSnapshot) arg2;

                result = DuplicateContactsActivity.DEFAULT_INDEX;
                String aName = a.profile.name;
                String bName = b.profile.name;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aName, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bName, "other");
                int result9 = aName.compareToIgnoreCase(bName);
                return Integer.valueOf(result9);

            default:
                kotlin.Pair oldEvent = (kotlin.Pair) arg1;
                kotlin.Pair newEvent = (kotlin.Pair) arg2;

                Object oldObj = oldEvent.getFirst();
                Object newObj = newEvent.getFirst();

                // The first components are compared by reference. The result is true only when
                // both pairs hold the same first object and that object is non-empty or the second
                // components are also the same object; any other case gives false.
                if (oldObj != newObj || (((Collection) newObj).isEmpty() && oldEvent.getSecond() != newEvent.getSecond())) {
                    result = 0;
                }

                return result == 0 ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}
