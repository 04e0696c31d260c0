package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.CheckableItemBinding2;
import app.databinding.ItemListGridBinding;
import app.util3.AppUtils;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat-media screen: the chat app's images, videos and audio each get a row with their count
 * and their files; a tapped file opens its category's screen listing that category's files, where
 * files are selected (box of a row, or all) and the selected deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class WhatsappMediaFilesActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
        // the media folder is worked out once per run, so an earlier test's files are still there
        delete(new File(StoragePaths.whatsAppMediaDir));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static File write(String path, int bytes) throws Exception {
        // under the media folder the app worked out at its start (each test's storage differs)
        File file = new File(StoragePaths.whatsAppMediaDir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** The images category as the chat-media screen opens it: its images row's first file tapped. */
    private WhatsSpecificCategoryActivity openImages() throws Exception {
        WhatsappMediaFilesActivity screen = Robolectric.buildActivity(WhatsappMediaFilesActivity.class, new Intent(app, WhatsappMediaFilesActivity.class)).setup().get();
        Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.binding.contentLayout.getChildCount() > 0);
        ItemListGridBinding images = DataBindingUtil.getBinding(screen.binding.contentLayout.getChildAt(0));
        Await.layOut(images.itemList);
        images.itemList.getChildAt(0).performClick();
        return Robolectric.buildActivity(WhatsSpecificCategoryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTappedFileIsSelectedItsSizeShownAndItsPictureLoaded() throws Exception {
        write("WhatsApp Images/p1.jpg", 100);
        write("WhatsApp Images/p2.jpg", 200);
        WhatsSpecificCategoryActivity category = openImages();
        Await.layOut(category.binding.recyclerView);
        CheckableItemBinding2 row = null;
        for (int i = 0; row == null; i++) {
            if (DataBindingUtil.getBinding(category.binding.recyclerView.getChildAt(i)) instanceof CheckableItemBinding2) {
                row = DataBindingUtil.getBinding(category.binding.recyclerView.getChildAt(i));
            }
        }
        assertNotNull(row.firstIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        row.checkBox.performClick();

        // the larger file is listed first
        assertEquals(View.VISIBLE, category.binding.selectionLayout.getVisibility());
        assertEquals(app.getString(R.string.whats_specific_category_size_text) + " 200 B", category.binding.sizeText.getText().toString());
    }

    @Test
    public void selectAllThenDeleteRemovesTheFiles() throws Exception {
        File p1 = write("WhatsApp Images/p1.jpg", 100);
        File p2 = write("WhatsApp Images/p2.jpg", 200);
        WhatsSpecificCategoryActivity category = openImages();

        category.binding.selectAllCheckBox.performClick();
        category.binding.selectionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(() -> category.adapter.getGroupCount() == 0);
        assertFalse(p1.exists());
        assertFalse(p2.exists());
        assertEquals(0, category.items.size());
        assertEquals(View.GONE, category.binding.selectionLayout.getVisibility());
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

    @Test
    public void aStatusInASubfolderOfTheStatusesCountsAsAStatus() throws Exception {
        write(".Statuses/old/st.jpg", 100);
        WhatsappMediaFilesActivity screen = Robolectric.buildActivity(WhatsappMediaFilesActivity.class, new Intent(app, WhatsappMediaFilesActivity.class)).setup().get();
        Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.binding.contentLayout.getChildCount() > 0);

        assertEquals(1, screen.binding.contentLayout.getChildCount());
        ItemListGridBinding row = DataBindingUtil.getBinding(screen.binding.contentLayout.getChildAt(0));
        assertEquals(app.getString(R.string.grouped_media_adapter_o2), row.headerText.getText().toString());
        assertEquals("1", row.firstCell.getText().toString());
    }

    @Test
    public void sentMediaAndVoiceNotesGetTheirRowsAndOpenTheirFiles() throws Exception {
        write("WhatsApp Images/p1.jpg", 100);
        write("WhatsApp Images/Sent/s1.jpg", 200);
        write("WhatsApp Images/Sent/s2.jpg", 300);
        write("WhatsApp Video/Sent/sv.mp4", 400);
        write("WhatsApp Audio/Sent/sa.mp3", 500);
        write("WhatsApp Voice Notes/202401/v1.opus", 600);
        WhatsappMediaFilesActivity screen = Robolectric.buildActivity(WhatsappMediaFilesActivity.class, new Intent(app, WhatsappMediaFilesActivity.class)).setup().get();
        Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && screen.binding.contentLayout.getChildCount() > 0);

        java.util.Map<String, String> counts = new java.util.HashMap<>();
        ItemListGridBinding sentImages = null;
        for (int i = 0; i < screen.binding.contentLayout.getChildCount(); i++) {
            ItemListGridBinding row = DataBindingUtil.getBinding(screen.binding.contentLayout.getChildAt(i));
            counts.put(row.headerText.getText().toString(), row.firstCell.getText().toString());
            if (row.headerText.getText().toString().equals(app.getString(R.string.grouped_media_adapter_o4))) {
                sentImages = row;
            }
        }
        assertEquals("1", counts.get(app.getString(R.string.whatsapp_images)));
        assertEquals("2", counts.get(app.getString(R.string.grouped_media_adapter_o4)));
        assertEquals("1", counts.get(app.getString(R.string.grouped_media_adapter_string)));
        assertEquals("1", counts.get(app.getString(R.string.item_view_holder_string)));
        assertEquals("1", counts.get(app.getString(R.string.whats_specific_category_label)));
        assertEquals(5, counts.size());
        // the total counts every listed file: 100 + 200 + 300 + 400 + 500 + 600 bytes
        assertEquals(AppUtils.formatFileSize(2100), screen.binding.subtitleView.getText().toString());

        Await.layOut(sentImages.itemList);
        sentImages.itemList.getChildAt(0).performClick();
        WhatsSpecificCategoryActivity category = Robolectric.buildActivity(WhatsSpecificCategoryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.grouped_media_adapter_o4), category.binding.titleText.getText().toString());
        assertEquals(2, category.items.size());
    }
}
