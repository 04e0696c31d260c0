package app.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.callbacks2.BaseActivity;
import app.files.FileItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The GET_CONTENT picker IntentFilterActivity builds on the folder browser, hosted in a plain
 * activity of the app's base with the arguments that screen gives it; and the MULTI_SELECT list
 * IntentFilterActivity adds, with its own toolbar and options popup. (The browser itself is tried
 * from its screen in landatro.device.manager.filemanager.FileBrowserTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserFragment2Test {

    /** A plain host with the app's activity base. */
    public static class Host extends BaseActivity {
        @Override public void initViews() { }
        @Override public void initData() { }
        @Override public void initListeners() { }
        @Override public void loadData() { }
        @Override public void setupObservers() { }
    }

    private File root;

    @Before
    public void storage() throws Exception {
        ShadowEnvironment.addExternalDir("emulated/0");
        root = new File(Environment.getExternalStorageDirectory(), "browse" + System.nanoTime());
        write(new File(root, "Docs/a.txt"));
        write(new File(root, "Docs/b.txt"));
        new File(root, "Music").mkdirs();
    }

    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
    }

    private static <T extends FileBrowserFragment2> T host(T fragment, String dir) {
        Bundle args = new Bundle();
        args.putString("org.openintents.extra.DIR_PATH", dir);
        return host(fragment, args);
    }

    private static <T extends FileBrowserFragment2> T host(T fragment, Bundle args) {
        fragment.setArguments(args);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ListFragment").commitNow();
        return fragment;
    }

    /** Waits for the directory scan thread and runs its result on the main looper. */
    private static List<String> listed(FileBrowserFragment fragment, String dir) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while ((fragment.scanTask == null || fragment.scanTask.isAlive() || fragment.files.isEmpty()
                || !fragment.files.get(0).file.getParent().equals(dir)) && System.currentTimeMillis() < deadline);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            names.add(fragment.adapter.getItem(i).file.getName());
        }
        return names;
    }

    @Test
    public void thePickerAnswersGetContentWithTheTappedFilesUri() throws Exception {
        // the system routes GET_CONTENT to the picker screen
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        assertEquals(landatro.device.manager.filemanager.IntentFilterActivity.class.getName(),
                androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager()
                        .queryIntentActivities(getContent, 0).get(0).activityInfo.name);

        // the arguments IntentFilterActivity gives the picker for GET_CONTENT
        File docs = new File(root, "Docs");
        Bundle args = new Bundle();
        args.putString("org.openintents.extra.DIR_PATH", docs.getPath());
        args.putBoolean("org.openintents.extra.ENABLE_ACTIONS", true);
        args.putBoolean("org.openintents.extra.DIRECTORIES_ONLY", false);
        FilePickerFragment picker = host(new FilePickerFragment(), args);
        assertEquals(List.of("a.txt", "b.txt"), listed(picker, docs.getPath()));

        // a tap on a file fills the name bar; its button returns the file
        picker.onIndexSelected(1);
        ((android.view.ViewGroup) picker.pickBar).getChildAt(1).performClick();

        Activity activity = picker.requireActivity();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = shadowOf(activity).getResultIntent().getData();
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/Docs/b.txt"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMultiSelectListShowsTheFolderAndItsPopupSwitchesTheLoader() throws Exception {
        // MULTI_SELECT: IntentFilterActivity adds this list with the directory in its arguments
        Bundle args = new Bundle();
        args.putString("org.openintents.extra.DIR_PATH", root.getPath());
        DisplayOptionsFragment list = new DisplayOptionsFragment();
        list.setArguments(args);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, "MultiSelectListFragment").commitNow();
        assertEquals(List.of("Docs", "Music"), listed(list, root.getPath()));
        assertEquals(View.VISIBLE, DisplayOptionsFragment.anchorLayout.getVisibility());

        // the more button drops the options popup under the bottom bar; its toggle picks the loader
        FileBrowserFragment.sFirstLoad = false;
        try {
            list.getView().findViewById(R.id.ibMore).performClick();
            assertTrue(list.optionsPopup.isShowing());
            assertEquals(activity.getString(R.string.use_slow_loader), list.toggleText.getText().toString());
            list.toggleText.performClick();
            assertTrue(FileBrowserFragment.sFirstLoad);
            assertEquals(activity.getString(R.string.use_fast_loader), list.toggleText.getText().toString());
            assertFalse(list.optionsPopup.isShowing());
        } finally {
            FileBrowserFragment.sFirstLoad = false;
        }
    }
}
