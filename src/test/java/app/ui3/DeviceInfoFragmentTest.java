package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The device page of the device details: maker, model, Android ID and screen size as the device reports them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceInfoFragmentTest {

    @Test
    public void devicePageShowsMakerModelAndroidIdAndScreenSize() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("Phone 7");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        DeviceInfoFragment fragment = new DeviceInfoFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("Maker", fragment.manufacturerView.getText().toString());
        assertEquals("Phone 7", fragment.modelView.getText().toString());
        assertEquals("a1b2c3d4e5f60708", fragment.androidIdView.getText().toString());
        assertEquals("720*1280" + host.getString(2131953164), fragment.resolutionView.getText().toString());
    }
}
