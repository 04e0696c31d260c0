package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AppSectionViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Duplicate files: the screen's search (the finder worker it enqueues) finds the files with the
 * same content; a group shows its files' names under the screen's toolbar, and delete keeps one
 * copy of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class DuplicateFileActivityTest {

    private static File write(String path, byte fill) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[40000];
        Arrays.fill(bytes, fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void theFoundGroupListsItsFilesAndDeleteKeepsOneCopy() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        UserDevice.runsWorkInProcess(app);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File photo = write("Download/photo.jpg", (byte) 7);
        File copy = write("Pictures/photo-copy.jpg", (byte) 7);
        write("Documents/other.pdf", (byte) 9);

        DuplicateFileActivity screen = Robolectric.buildActivity(DuplicateFileActivity.class, new Intent(app, DuplicateFileActivity.class)).setup().get();
        RecyclerView groups = screen.binding.recyclerView;
        // as a user does, acts once the search is over (its progress gone): the screen queues the
        // finder twice, and a run still listing the disk would put a deleted copy's row back
        Await.until(() -> screen.binding.progressBar.getVisibility() == View.GONE && groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        Await.layOut(groups);
        RecyclerView files = groups.getChildAt(0).findViewById(R.id.activity_duplicate_file_custom_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < files.getChildCount(); i++) {
            names.add(((AppSectionViewHolder) files.getChildViewHolder(files.getChildAt(i))).binding.subtitle.getText().toString());
        }
        names.sort(null);
        assertEquals(List.of("photo-copy.jpg", "photo.jpg"), names);
        // with duplicates found, the screen as a phone lays it out still shows its toolbar, the
        // groups and the delete button
        View screenRoot = screen.getWindow().getDecorView();
        screenRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screenRoot.layout(0, 0, 1080, 1920);
        for (View shown : new View[]{screen.findViewById(R.id.toolbar), groups, screen.binding.submitButton}) {
            assertTrue(shown.isShown() && shown.getHeight() > 0);
        }

        screen.binding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> photo.exists() != copy.exists());
        // the list is scanned again without the deleted copy: no group is left, the count reads 0
        Await.until(() -> groups.getAdapter().getItemCount() == 0 && screen.binding.subtitleText.getText().toString().equals("0"));
        assertTrue(photo.exists() || copy.exists());
        assertFalse(screen.isSearching);
    }
}
