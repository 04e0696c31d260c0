package app.backup;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import landatro.device.manager.room.main.tables.AppsModel;
import org.junit.Test;

/**
 * The backup run's tally (BackupAppsTask backs every selected app up through AppsFilter.filterAll):
 * the apps whose backup succeeded are kept in order, a failing backup (false or an exception)
 * only counts towards the total.
 */
public class AppsFilterTest {

    private static AppsModel app(String packageName) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        return model;
    }

    @Test
    public void failedAndThrowingBackupsCountOnlyTowardsTheTotal() throws Exception {
        AppsModel ok1 = app("com.example.one");
        AppsModel refused = app("com.example.two");
        AppsModel broken = app("com.example.three");
        AppsModel ok2 = app("com.example.four");
        List<AppsModel> items = Arrays.asList(ok1, refused, broken, ok2);
        Function2<AppsModel, Continuation<? super Boolean>, Object> backup = (item, continuation) -> {
            if (item == broken) {
                throw new IllegalStateException("upload failed");
            }
            return item != refused;
        };

        Tally tally = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppsFilter.INSTANCE.filterAll(items, backup, continuation));

        assertEquals(4, tally.attempted);
        assertEquals(new ArrayList<>(Arrays.asList(ok1, ok2)), tally.succeeded);
    }
}
