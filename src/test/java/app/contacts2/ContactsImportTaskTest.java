package app.contacts2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.album.TaskDispatcher;
import app.files.FileItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** The file browser's single-file delete (ContactsImportTask mode 1, started from FileListFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsImportTaskTest {

    private FileListFragment attachedDialog(FragmentActivity activity, File file) {
        // FileItem reads MIME types through the shared table, which the test must set up.
        TaskDispatcher.instance = new TaskDispatcher(8);
        FileListFragment dialog = new FileListFragment();
        Bundle args = new Bundle();
        args.putParcelable("org.openintents.extra.DIALOG_FILE", new FileItem(activity, file));
        dialog.setArguments(args);
        // Attached without showing, so only the task's use of the fragment is exercised.
        dialog.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "delete").commitNow();
        return dialog;
    }

    @Test
    public void deletingAFolderRemovesItWithEverythingInside() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File folder = new File(activity.getCacheDir(), "duplicates");
        assertTrue(new File(folder, "old").mkdirs());
        assertTrue(new File(folder, "old/a.jpg").createNewFile());
        assertTrue(new File(folder, "b.jpg").createNewFile());

        ContactsImportTask task = new ContactsImportTask(attachedDialog(activity, folder));
        // DialogClickListener (variant 2) hands the task a one-element File[].
        task.doInBackground(new File[] {folder});

        assertFalse(folder.exists());
        assertEquals(1, task.getSuccessCount());
    }

    @Test
    public void aFileThatCannotBeDeletedReportsFailure() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File missing = new File(activity.getCacheDir(), "gone.jpg");

        ContactsImportTask task = new ContactsImportTask(attachedDialog(activity, missing));
        task.doInBackground(new File[] {missing});

        assertEquals(0, task.getSuccessCount());
    }
}
