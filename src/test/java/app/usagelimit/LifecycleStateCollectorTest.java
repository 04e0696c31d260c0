package app.usagelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.main.MyDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The usage-limit screen's lifecycle collector: while it collects the merged limits-and-apps
 * source, the view model splits the apps by limit (usageItems); before, nothing is computed.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleStateCollectorTest {
    private DigitalWellbeingDatabase wellbeing;
    private MyDatabase main;

    @Before
    public void setUp() {
        Application context = ApplicationProvider.getApplicationContext();
        wellbeing = Room.inMemoryDatabaseBuilder(context, DigitalWellbeingDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        wellbeing.close();
        main.close();
    }

    @Test
    public void collectingRunsTheLimitSplit() throws InterruptedException {
        LimitViewModel viewModel = new LimitViewModel(ApplicationProvider.getApplicationContext(), wellbeing, main);
        assertNull(viewModel.usageItems.getValue());

        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new LifecycleStateCollector(viewModel).run(continuation));
        for (int i = 0; i < 3000 && viewModel.usageItems.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        job.cancel(null);

        assertEquals(Collections.emptyList(), viewModel.usageItems.getValue());
    }
}
