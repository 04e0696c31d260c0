package landatro.device.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import common.AppUtils;
import constants.Constants;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The storage screen totals file sizes per category by name: images, documents and apks apart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalExternalStorageActivityTest {

    @Test
    public void scanTotalsEachCategory() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File root = new File(Environment.getExternalStorageDirectory(), "scan");
        new File(root, "sub").mkdirs();
        Files.write(new File(root, "a.jpg").toPath(), new byte[100]);
        Files.write(new File(root, "sub/b.png").toPath(), new byte[20]);
        Files.write(new File(root, "c.pdf").toPath(), new byte[50]);
        Files.write(new File(root, "d.apk").toPath(), new byte[30]);

        Intent intent = new Intent(context, Internal_External_Storage_Activity.class)
                .putExtra(Constants.EXTRA_STORAGE_NAME, context.getString(R.string.internal_storage));
        ActivityController<Internal_External_Storage_Activity> controller =
                Robolectric.buildActivity(Internal_External_Storage_Activity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Internal_External_Storage_Activity activity = controller.create().get();

        activity.scanCategories(root);

        assertEquals(AppUtils.formatSize(120), ((TextView) activity.findViewById(R.id.imagesSizeTxt)).getText().toString());
        assertEquals(AppUtils.formatSize(50), ((TextView) activity.findViewById(R.id.docsSizeTxt)).getText().toString());
        assertEquals(AppUtils.formatSize(30), ((TextView) activity.findViewById(R.id.apkSizeTxt)).getText().toString());
    }
}
