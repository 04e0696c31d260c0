package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The system page of the device details: Build's values as the device reports them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoFragment2Test {

    @Test
    public void systemPageShowsTheVersionNameReleaseSdkBuildIdAndFingerprint() {
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setId("AP3A.241105.008");
        ShadowBuild.setFingerprint("maker/device/device:15/AP3A.241105.008/1:user/release-keys");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceInfoFragment2 fragment = new DeviceInfoFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("VANILLA_ICE_CREAM 15", fragment.osNameText.getText().toString());
        assertEquals("VANILLA_ICE_CREAM", fragment.codenameText.getText().toString());
        assertEquals("15", fragment.releaseText.getText().toString());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), fragment.sdkText.getText().toString());
        assertEquals("AP3A.241105.008", fragment.buildIdText.getText().toString());
        assertEquals("maker/device/device:15/AP3A.241105.008/1:user/release-keys", fragment.fingerprintText.getText().toString());
    }
}
