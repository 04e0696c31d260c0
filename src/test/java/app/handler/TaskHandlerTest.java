package app.handler;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import app.drivebackup.ContactSyncRequest;
import app.drivebackup.MergeErrorResult;
import app.drivebackup.MergeFailureReason;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import webkit.feature.TaggedDispatcher;

/** The duplicate-contacts merge refuses before writing when there is nothing it can merge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskHandlerTest {

    @Test
    public void mergeRefusesANullRequestAndContactsThatNoLongerExist() {
        Application context = RuntimeEnvironment.getApplication();
        TaskHandler merge = new TaskHandler(4, new TaggedDispatcher(context.getContentResolver(), 16), "US", false);

        assertEquals(MergeFailureReason.NOTHING_TO_MERGE, ((MergeErrorResult) merge.mergeContact(null)).reason);

        ContactSyncRequest request = new ContactSyncRequest(new ArrayList<>(Arrays.asList("5", "6")), "Ann", null, null,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        assertEquals(MergeFailureReason.ORIGINALS_MISSING, ((MergeErrorResult) merge.mergeContact(request)).reason);
    }
}
