package landatro.device.manager.ui.dashboard.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractAvatarCardBinding;
import app.ui.adapter.BindingHolder;
import app.ui.adapter.FileViewHolder;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;

import landatro.device.manager.R;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MainScreenTest;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.filemanager.MediaIndex;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Files tab of the real main screen: its first row opens the file manager, the large and old
 * files card the storage analyzer, and the cleaner cards (WhatsApp and Facebook shown once their
 * media folders exist) their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class FilesTabTest {

    private Application app;

    @Before
    public void setUp() {
        app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
    }

    private String opened(View card) {
        card.performClick();
        MainScreenTest.idle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        new File(StoragePaths.whatsAppMediaDir).mkdirs();
        new File(StoragePaths.facebookDcimDir).mkdirs();
        MainActivity main = MainScreenTest.laterRun(app);
        main.binding.secondTab.performClick();
        MainScreenTest.idle();
        FilesFragment files = (FilesFragment) MainScreenTest.shownTab(main);
        RecyclerView rows = files.binding.recycler;
        Await.layOut(rows);

        assertEquals(FileManagerActivity.class.getName(), opened(rows.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(DeviceStorageAnalyzerMainActivity.class.getName(), opened(rows.findViewHolderForAdapterPosition(4).itemView));
        View cleaner = rows.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(JunkFilesActivity.class.getName(), opened(cleaner.findViewById(R.id.files_junk_card)));
        assertEquals(DuplicateFileActivity.class.getName(), opened(cleaner.findViewById(R.id.files_duplicates_card)));
        assertEquals(View.VISIBLE, cleaner.findViewById(R.id.files_whatsapp_card).getVisibility());
        assertEquals(WhatsappMediaFilesActivity.class.getName(), opened(cleaner.findViewById(R.id.files_whatsapp_card)));
        assertEquals(FacebookMediaFilesActivity.class.getName(), opened(cleaner.findViewById(R.id.files_facebook_card)));
    }

    private static void layOut1080(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Today's group of the Files tab once it draws the three files written to Download. */
    private RecyclerView todaysGroup() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MediaIndex index = MediaIndex.install();
        for (String name : new String[] {"one.pdf", "two.txt", "three.jpg"}) {
            File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[64]);
            }
            index.add(file);
        }
        MainActivity main = MainScreenTest.laterRun(app);
        main.binding.secondTab.performClick();
        MainScreenTest.idle();
        FilesFragment files = (FilesFragment) MainScreenTest.shownTab(main);
        RecyclerView rows = files.binding.recycler;

        RecyclerView[] group = new RecyclerView[1];
        Await.until(() -> {
            layOut1080(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof BindingHolder) {
                    group[0] = ((BindingHolder) rows.getChildViewHolder(rows.getChildAt(i))).binding.recyclerView;
                    layOut1080(rows);
                    return group[0].getChildCount() == 3;
                }
            }
            return false;
        });
        return group[0];
    }

    @Test
    public void todaysRecentFilesGroupDrawsItsFiles() throws Exception {
        RecyclerView group = todaysGroup();
        for (int i = 0; i < 3; i++) {
            assertTrue(group.getChildAt(i).getHeight() > 0);
        }
    }

    @Test
    public void aTappedRecentFileOpensInItsApp() throws Exception {
        RecyclerView group = todaysGroup();
        AbstractAvatarCardBinding row = ((FileViewHolder) group.getChildViewHolder(group.getChildAt(1))).binding;

        row.cardLayout.performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(row.nameText.getText().toString(), opened.getData().getLastPathSegment());
    }
}
