package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.security.snapshot.AppInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A phone snapshot's app entry read back from its JSON: required keys, optional installer keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsAppInfoJsonTest {

    private static JsonObject entry() {
        JsonObject json = new JsonObject();
        json.addProperty("package", "com.example.notes");
        json.addProperty("label", "Notes");
        json.addProperty("versionCode", 42L);
        json.addProperty("firstInstallTime", 1000L);
        json.addProperty("lastUpdateTime", 2000L);
        JsonArray signers = new JsonArray();
        signers.add("ab12");
        json.add("signerSha256", signers);
        json.addProperty("system", false);
        return json;
    }

    @Test
    public void readsEntryWithoutOptionalInstallerKeys() {
        AppInfo app = AppUtils.parseAppInfo(entry());

        assertEquals("com.example.notes", app.packageName);
        assertEquals("Notes", app.label);
        assertEquals(42L, app.versionCode);
        assertEquals(1000L, app.firstInstallTime);
        assertEquals(2000L, app.lastUpdateTime);
        assertEquals(1, app.signerSha256.size());
        assertTrue(app.signerSha256.contains("ab12"));
        assertNull(app.installerPackage);
        assertFalse(app.isSystemApp);
        assertFalse(app.isPreinstalled);
    }

    @Test
    public void readsInstallerAndFirmwareFlag() {
        JsonObject json = entry();
        json.addProperty("installer", "com.android.vending");
        json.addProperty("installerFirmware", true);

        AppInfo app = AppUtils.parseAppInfo(json);

        assertEquals("com.android.vending", app.installerPackage);
        assertTrue(app.isPreinstalled);
    }

    @Test
    public void missingRequiredKeyIsRefused() {
        JsonObject json = entry();
        json.remove("label");
        try {
            AppUtils.parseAppInfo(json);
            fail("an entry without label was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("missing label", expected.getMessage());
        }
    }

    @Test
    public void blankPackageIsRefused() {
        JsonObject json = entry();
        json.addProperty("package", "  ");
        try {
            AppUtils.parseAppInfo(json);
            fail("an entry with a blank package name was accepted");
        } catch (IllegalArgumentException expected) {
            // Failed requirement.
        }
    }
}
