package app.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;

import androidx.test.core.app.ApplicationProvider;

import app.callbacks2.ContactMergeData;
import app.drivebackup.MergeErrorResult;
import app.drivebackup.MergeFailureReason;
import app.model3.BackupSnapshot;
import webkit.feature.TaggedDispatcher;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The duplicate-contacts merge (kind 3) of task2.BackgroundTask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundTaskTest {

    private static BackupSnapshot contact(String id, String name) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.id = id;
        snapshot.profile.name = name;
        return snapshot;
    }

    private static TaggedDispatcher contactsAccess() {
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        return new TaggedDispatcher(resolver, 16);
    }

    @Test
    public void aSingleContactIsNothingToMerge() {
        ContactMergeData data = (ContactMergeData) new BackgroundTask(
                Collections.singletonList(contact("5", "Ann")), "GB", contactsAccess(), 3).call();

        assertNull(data.contactData);
        assertEquals(MergeFailureReason.NOTHING_TO_MERGE, ((MergeErrorResult) data.mergeState).reason);
        assertNull(data.nameInfo);
    }

    @Test
    public void twoContactsMakeOneRequestThatFailsWhenTheOriginalsAreGone() {
        ContactMergeData data = (ContactMergeData) new BackgroundTask(
                Arrays.asList(contact("5", " # "), contact("7", " Ann Lee ")), "GB", contactsAccess(), 3).call();

        assertEquals(Arrays.asList("5", "7"), data.contactData.contactIds);
        // The first name that is neither empty nor "#" after trimming names the merged contact.
        assertEquals("Ann Lee", data.contactData.displayName);
        // No contacts provider holds those ids here, so the merge stops before writing anything.
        assertEquals(MergeFailureReason.ORIGINALS_MISSING, ((MergeErrorResult) data.mergeState).reason);
        assertNull(data.nameInfo);
    }
}
