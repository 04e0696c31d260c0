package app.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import landatro.device.manager.activity.ExportContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Exporting contacts to the device starts by asking for the folder the .vcf file goes into. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExportContactsTaskTest {

    @Test
    public void exportToDeviceAsksForTheTargetFolder() {
        // Built but not created: the screen's checked onCreate never runs.
        ExportContactsActivity activity = Robolectric.buildActivity(ExportContactsActivity.class).get();

        new ExportContactsTask(activity, 1).invoke();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        // onActivityResult exports into the picked folder only for this request code.
        assertEquals(activity.pickRequestCode, started.requestCode);
    }
}
