package landatro.device.manager.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser.FileBrowserFragment2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The folder browser as the file manager's storage card opens it (at the storage root, all-files
 * access granted), driven through its rows, bars and popups: a tapped folder opens; a long press
 * selects, and the selection is copied, moved, renamed or deleted; a new folder is made; the sort
 * dialog reorders the rows; "select several" opens the multi-select list of the folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FileBrowserTest {

    private File root;
    private FileBrowserFragment2 browser;

    @Before
    public void setUp() throws Exception {
        Application app = UserDevice.prepare();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        root = Environment.getExternalStorageDirectory();
        write(new File(root, "Docs/a.txt"), 10);
        write(new File(root, "Docs/b.txt"), 20);
        new File(root, "Music").mkdirs();
        Intent intent = new Intent(app, FileManagerActivity.class)
                .putExtra("path", root.toString());
        browser = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get().listFragment;
    }

    private static void write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /** The names the list shows once the folder is listed. */
    private List<String> shown(File folder) throws Exception {
        RecyclerView list = browser.recyclerView;
        List<String> names = new ArrayList<>();
        Await.until(() -> {
            names.clear();
            Await.layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(browser.adapter.getItem(list.getChildAdapterPosition(list.getChildAt(i))).file.getName());
            }
            List<String> sorted = new ArrayList<>(names);
            sorted.sort(null);
            List<String> present = new ArrayList<>(List.of(folder.list()));
            present.sort(null);
            return folder.getPath().equals(browser.getPath()) && !browser.scanTask.isAlive() && sorted.equals(present);
        });
        return names;
    }

    private View row(String name) {
        RecyclerView list = browser.recyclerView;
        Await.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (browser.adapter.getItem(list.getChildAdapterPosition(row)).file.getName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    private void click(int id) {
        browser.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) {
            EditText input = editText(dialog.getWindow().getDecorView());
            input.setText(text);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void popup(int menu, int item) {
        click(menu);
        browser.optionsPopup.getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedFolderOpensAndTheSortDialogReordersIt() throws Exception {
        shown(root);
        row("Docs").performClick();
        File docs = new File(root, "Docs");
        assertEquals(List.of("a.txt", "b.txt"), shown(docs));

        click(R.id.back_button);
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.aphaberImage2).performClick();

        assertEquals(List.of("b.txt", "a.txt"), shown(docs));
    }

    @Test
    public void aLongPressedFileIsCopiedThenMovedRenamedAndDeleted() throws Exception {
        File docs = new File(root, "Docs");
        File music = new File(root, "Music");
        shown(root);
        row("Docs").performClick();
        shown(docs);

        // copy: the selection bar's copy button, then paste in Music
        row("a.txt").performLongClick();
        assertEquals(View.VISIBLE, browser.getView().findViewById(R.id.multi_select_layout).getVisibility());
        click(R.id.clear_selection);
        click(R.id.add_bookmark);
        shown(root);
        assertEquals(root.getPath(), browser.currentPathView.getText().toString());
        row("Music").performClick();
        shown(music);
        click(R.id.b_paste);
        Await.until(() -> new File(music, "a.txt").exists());
        assertTrue(new File(docs, "a.txt").exists());

        // rename: the more popup's rename, then the new name
        assertEquals(List.of("a.txt"), shown(music));
        row("a.txt").performLongClick();
        popup(R.id.multiselect_options_menu, R.id.properties);
        answer("c.txt");
        assertEquals(List.of("c.txt"), shown(music));

        // move: the more popup's move, then paste in Docs
        row("c.txt").performLongClick();
        popup(R.id.multiselect_options_menu, R.id.rename);
        click(R.id.add_bookmark);
        shown(root);
        row("Docs").performClick();
        shown(docs);
        click(R.id.b_paste);
        Await.until(() -> new File(docs, "c.txt").exists() && !new File(music, "c.txt").exists());

        // delete: the selection bar's delete button, once confirmed
        assertEquals(3, shown(docs).size());
        row("b.txt").performLongClick();
        click(R.id.ok_multi_select);
        answer(null);
        Await.until(() -> !new File(docs, "b.txt").exists());
        assertEquals(List.of("a.txt", "c.txt"), shown(docs));
    }

    @Test
    public void theOptionsPopupMakesANewFolder() throws Exception {
        shown(root);
        popup(R.id.options_menu, R.id.add_folder);
        answer("Photos");

        assertTrue(new File(root, "Photos").isDirectory());
        assertTrue(shown(root).contains("Photos"));
        assertFalse(browser.optionsPopup.isShowing());
    }
    @Test
    public void theOptionsPopupOpensTheMultiSelectListOfTheFolder() throws Exception {
        shown(root);
        popup(R.id.options_menu, R.id.folder);
        Intent intent = shadowOf(browser.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(root.getPath(), intent.getStringExtra("org.openintents.extra.DIR_PATH"));
        assertEquals(IntentFilterActivity.class.getName(),
                browser.requireActivity().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        IntentFilterActivity screen = Robolectric.buildActivity(IntentFilterActivity.class,
                new Intent(intent).setClassName(browser.requireActivity(), IntentFilterActivity.class.getName())).setup().get();
        app.filebrowser.DisplayOptionsFragment list = (app.filebrowser.DisplayOptionsFragment)
                screen.getSupportFragmentManager().findFragmentByTag("MultiSelectListFragment");
        RecyclerView rows = list.recyclerView;
        List<String> names = new ArrayList<>();
        Await.until(() -> {
            names.clear();
            Await.layOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                names.add(list.adapter.getItem(rows.getChildAdapterPosition(rows.getChildAt(i))).file.getName());
            }
            return names.size() == 2;
        });
        names.sort(null);
        assertEquals(List.of("Docs", "Music"), names);

        rows.getChildAt(0).performClick();
        assertTrue(list.adapter.getItem(rows.getChildAdapterPosition(rows.getChildAt(0))).selected);
    }

    @Test
    public void aTappedTextFileOpensInTheAppForIt() throws Exception {
        shown(root);
        row("Docs").performClick();
        File docs = new File(root, "Docs");
        shown(docs);

        row("a.txt").performClick();

        Intent opened = shadowOf(browser.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("text/plain", opened.getType());
        assertTrue(opened.getData().getPath().endsWith("/Docs/a.txt"));
        assertEquals(docs.getPath(), browser.getPath());
    }

    @Test
    public void aTappedZipIsExtractedBesideItAndSaysSo() throws Exception {
        File docs = new File(root, "Docs");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(docs, "notes.zip")))) {
            zip.putNextEntry(new ZipEntry("inside/n.txt"));
            zip.write(new byte[5]);
            zip.closeEntry();
        }
        shown(root);
        row("Docs").performClick();
        shown(docs);

        row("notes.zip").performClick();

        Await.until(() -> ShadowToast.getLatestToast() != null);
        assertTrue(new File(docs, "notes/inside/n.txt").isFile());
        assertEquals(browser.getString(R.string.extracting_file_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapAfterCancellingTheSelectionOpensTheFolder() throws Exception {
        shown(root);
        row("Music").performLongClick();
        click(R.id.cancel_multi_select);

        row("Docs").performClick();

        assertEquals(List.of("a.txt", "b.txt"), shown(new File(root, "Docs")));
    }
}
