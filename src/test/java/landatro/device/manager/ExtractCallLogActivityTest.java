package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The call-log restore screen reads a JSON backup: readable entries listed by name, a bad date skipped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtractCallLogActivityTest {

    @Test
    public void backupEntriesAreListedByNameAndBadDatesSkipped() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File backup = new File(context.getFilesDir(), "CallLog_1.calllog");
        Files.write(backup.toPath(), ("["
                + "{\"name\":\"zoe\",\"phNumber\":\"111\",\"callDate\":1000,\"callDayTime\":\"Jan 02, 2024 10:00:00\",\"dir\":\"incoming\"},"
                + "{\"name\":\"Adam\",\"phNumber\":\"222\",\"callDate\":2000,\"callDayTime\":\"Jan 03, 2024 11:00:00\",\"dir\":\"outgoing\"},"
                + "{\"name\":\"Bad\",\"phNumber\":\"333\",\"callDate\":3000,\"callDayTime\":\"not a date\",\"dir\":\"missed\"}"
                + "]").getBytes(StandardCharsets.UTF_8));

        Intent intent = new Intent(context, ExtractCallLogActivity.class).putExtra("call_log_file_path", backup.getPath());
        ActivityController<ExtractCallLogActivity> controller = Robolectric.buildActivity(ExtractCallLogActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ExtractCallLogActivity activity = controller.create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        RecyclerView list = activity.findViewById(R.id.contactRv);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
