package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.MediaInfo;
import app.ui3.FileBrowserFragment;
import app.util3.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * The storage analyzer opened by the Files tab's large and old files card: it lists the storage's
 * folders; a tapped folder opens with its files and their shares of it; a long-pressed row swaps
 * the bar's paste and more buttons for the actions on the selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class DeviceStorageAnalyzerMainActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        write("Music/a.mp3", 100);
        write("Music/b.mp3", 300);
    }

    private static void write(String path, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    /** The analyzer as the Files tab's card opens it, once its browser has listed the storage. */
    private DeviceStorageAnalyzerMainActivity openedFromTheFilesTab() throws Exception {
        MainActivity main = MainScreenTest.laterRun(app);
        main.binding.secondTab.performClick();
        MainScreenTest.idle();
        MainScreenTest.layOut(main.getWindow().getDecorView());
        ((View) main.findViewById(R.id.files_large_old_card).getParent()).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceStorageAnalyzerMainActivity.class.getName(), opened.getComponent().getClassName());
        DeviceStorageAnalyzerMainActivity analyzer = Robolectric.buildActivity(DeviceStorageAnalyzerMainActivity.class, opened).setup().get();
        Await.until(() -> !browser(analyzer).isFirstLoad && row(browser(analyzer), "Music") != null);
        return analyzer;
    }

    private static FileBrowserFragment browser(DeviceStorageAnalyzerMainActivity analyzer) {
        return (FileBrowserFragment) analyzer.getSupportFragmentManager().findFragmentById(R.id.action_handler_replace_fragment);
    }

    private static MediaInfo row(FileBrowserFragment browser, String name) {
        for (MediaInfo info : new java.util.ArrayList<>(browser.fileList)) {
            if (name.equals(info.path)) {
                return info;
            }
        }
        return null;
    }

    private static View rowView(FileBrowserFragment browser, String name) {
        RecyclerView list = browser.binding.recyclerList;
        Await.layOut(list);
        return list.findViewHolderForAdapterPosition(browser.fileList.indexOf(row(browser, name))).itemView;
    }

    @Test
    public void aTappedFolderOpensWithItsFilesAndTheirShares() throws Exception {
        DeviceStorageAnalyzerMainActivity analyzer = openedFromTheFilesTab();

        View musicRow = rowView(browser(analyzer), "Music");
        assertEquals("Music", ((android.widget.TextView) musicRow.findViewById(R.id.folderPath)).getText().toString());
        musicRow.performClick();

        Await.until(() -> browser(analyzer).currentPath.endsWith("Music") && browser(analyzer).fileList.size() == 2);
        FileBrowserFragment music = browser(analyzer);
        assertEquals(25f, row(music, "a.mp3").progress, 0.01f);
        assertEquals(75f, row(music, "b.mp3").progress, 0.01f);
    }

    @Test
    public void aLongPressedRowSwapsTheBarForTheSelectionActions() throws Exception {
        DeviceStorageAnalyzerMainActivity analyzer = openedFromTheFilesTab();
        FileBrowserFragment browser = browser(analyzer);

        rowView(browser, "Music").performLongClick();
        MainScreenTest.idle();

        assertEquals(View.VISIBLE, analyzer.findViewById(R.id.linear_header_storax).getVisibility());
        assertEquals(View.GONE, browser.pasteButton.getVisibility());
        assertEquals(View.GONE, browser.actionButton.getVisibility());
    }

    @Test
    public void theSummaryReadsFreeOfTotal() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        DeviceStorageAnalyzerMainActivity analyzer = openedFromTheFilesTab();

        assertEquals("Free " + AppUtils.formatFileSizePrecise(250L * 4096) + "/Total: " + AppUtils.formatFileSizePrecise(1000L * 4096),
                browser(analyzer).binding.summaryView.getText().toString());
    }

    @Test
    public void theMenuButtonShowsTheUpdatingNote() throws Exception {
        DeviceStorageAnalyzerMainActivity analyzer = openedFromTheFilesTab();

        analyzer.findViewById(R.id.profile).performClick();

        View note = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(app.getString(R.string.updating_files), ((android.widget.TextView) note.findViewById(R.id.txtPopupMessage)).getText().toString());
    }

    /** A phone with a card: the app's files folder on each storage volume, not only the first. */
    @Implements(className = "android.app.ContextImpl")
    public static class ShadowCardContext extends ShadowContextImpl {
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            return ReflectionHelpers.callStaticMethod(Environment.class, "buildExternalStorageAppFilesDirs",
                    ReflectionHelpers.ClassParameter.from(String.class, RuntimeEnvironment.getApplication().getPackageName()));
        }
    }

    @Test
    @Config(shadows = ShadowCardContext.class)
    public void aPasteOnTheSdCardGoesOnOnceItsFolderIsPicked() throws Exception {
        // A removable card (mounted here inside the storage as "sd") and the documents app.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        File card = ShadowEnvironment.addExternalDir(new File(Environment.getExternalStorageDirectory(), "sd").getAbsolutePath());
        ShadowEnvironment.setExternalStorageRemovable(app.getExternalFilesDirs(null)[1], true);
        PackageInfo documents = new PackageInfo();
        documents.packageName = "com.android.documentsui";
        documents.applicationInfo = new ApplicationInfo();
        documents.applicationInfo.packageName = documents.packageName;
        shadowOf(app.getPackageManager()).installPackage(documents);
        write("note.txt", 10);
        DeviceStorageAnalyzerMainActivity analyzer = openedFromTheFilesTab();
        Await.until(() -> row(browser(analyzer), "note.txt") != null);

        rowView(browser(analyzer), "note.txt").performLongClick();
        MainScreenTest.idle();
        analyzer.findViewById(R.id.icon_copy_storax).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        Await.until(() -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("note.txt"));
        rowView(browser(analyzer), "sd").performClick();
        Await.until(() -> browser(analyzer).currentPath.endsWith("sd"));
        browser(analyzer).pasteButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(analyzer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(analyzer).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/sd")));

        Await.until(() -> new File(card, "note.txt").exists());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "note.txt").exists());
    }
}
