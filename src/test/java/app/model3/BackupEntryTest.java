package app.model3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app folder screen hands one app's folders to the sub-folder screen as Gson JSON
 * (ApplicationFolderActivity.onIndexSelected); the sub-folder screen reads each entry back under
 * the keys filePath, packageName and folderTitle (ApplicationSubFolderActivity.onCreate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupEntryTest {

    @Test
    public void folderJsonCarriesTheKeysTheSubFolderScreenReads() throws Exception {
        BackupEntry entry = new BackupEntry();
        entry.name = "/storage/emulated/0/Android/data/com.example.notes";
        entry.type = "com.example.notes";
        entry.path = "com.example.notes";
        ArrayList folderApps = new ArrayList();
        folderApps.add(entry);

        JSONObject read = new JSONArray(new Gson().toJson(folderApps)).getJSONObject(0);

        assertEquals(entry.name, read.getString("filePath"));
        assertEquals(entry.type, read.getString("packageName"));
        assertEquals(entry.path, read.getString("folderTitle"));
    }
}
