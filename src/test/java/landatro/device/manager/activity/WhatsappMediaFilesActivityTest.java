package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemListGridBinding;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat-media screen: the chat app's images, videos and audio each get a row with their count
 * and their files; a tapped file opens its category's screen listing that category's files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class WhatsappMediaFilesActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
    }

    private static void write(String path, int bytes) throws Exception {
        // under the media folder the app worked out at its start (each test's storage differs)
        File file = new File(StoragePaths.whatsAppMediaDir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void eachKindGetsARowAndAFileOpensItsCategory() throws Exception {
        write("WhatsApp Images/p1.jpg", 100);
        write("WhatsApp Images/p2.jpg", 100);
        write("WhatsApp Video/v.mp4", 300);
        write("WhatsApp Audio/a.mp3", 50);
        WhatsappMediaFilesActivity screen = Robolectric.buildActivity(WhatsappMediaFilesActivity.class, new Intent(app, WhatsappMediaFilesActivity.class)).setup().get();
        Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.binding.contentLayout.getChildCount() > 0);

        assertEquals(3, screen.binding.contentLayout.getChildCount());
        ItemListGridBinding images = null;
        for (int i = 0; i < 3; i++) {
            ItemListGridBinding row = DataBindingUtil.getBinding(screen.binding.contentLayout.getChildAt(i));
            if (row.headerText.getText().toString().equals(app.getString(R.string.whatsapp_images))) {
                images = row;
            }
        }
        assertEquals("2", images.firstCell.getText().toString());
        Await.layOut(images.itemList);
        assertEquals(2, images.itemList.getChildCount());

        images.itemList.getChildAt(0).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WhatsSpecificCategoryActivity.class.getName(), opened.getComponent().getClassName());
        WhatsSpecificCategoryActivity category = Robolectric.buildActivity(WhatsSpecificCategoryActivity.class, opened).setup().get();
        assertEquals(app.getString(R.string.imagesFile), category.binding.titleText.getText().toString());
        assertEquals(2, category.items.size());
        assertEquals(category.adapter, category.binding.recyclerView.getAdapter());
    }
}
