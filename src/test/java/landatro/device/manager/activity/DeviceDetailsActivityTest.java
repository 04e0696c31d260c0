package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui3.BatteryFragment;
import app.ui3.DeviceInfoFragment;
import app.ui3.DeviceInfoFragment2;
import app.ui3.MemoryFragment;
import app.ui3.NetworkInfoFragment;
import app.ui3.SensorListFragment;
import app.ui3.StorageOverviewFragment;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Device details, opened as My Device's rows open it (ARG_TYPE, the row's code): each code shows
 * its page, and each page shows what the device reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class DeviceDetailsActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = UserDevice.prepare();
        forgetDextersRequest();
    }

    /**
     * Dexter keeps one permission request at a time in a static instance, which the network page's
     * unanswered request (made beside the page shown by another test) would still hold in this JVM.
     */
    @After
    public void forgetDextersRequest() throws Exception {
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The screen as My Device opens it, on a phone with a rear and a front camera. */
    private ActivityController<DeviceDetailsActivity> opening(int code) {
        ActivityController<DeviceDetailsActivity> opening = Robolectric.buildActivity(DeviceDetailsActivity.class,
                new Intent(app, DeviceDetailsActivity.class).putExtra("ARG_TYPE", code));
        CameraManager cameras = opening.get().getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 4000, 3000));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 3264, 2448));
        return opening;
    }

    /** The pager's page at this index once the pager is laid out. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(DeviceDetailsActivity screen, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.become_partner_viewpager);
        assertEquals(index, pager.getCurrentItem());
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.become_partner_viewpager + ":" + index);
    }

    @Test
    public void theBatteryRowOfMyDeviceOpensTheBatteryPage() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_LEVEL, 2).putExtra(BatteryManager.EXTRA_SCALE, 3)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4150));
        DeviceDetailsActivity screen = opening(22).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((ViewPager) screen.findViewById(R.id.become_partner_viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.become_partner_pager_linearlayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.become_partner_list_linearlayout).getVisibility());
        assertEquals(screen.getString(2131951852), screen.titleText.getText().toString());
        assertEquals("66% " + screen.getString(R.string.charge), ((TextView) screen.findViewById(R.id.battery_text)).getText().toString());

        BatteryFragment battery = page(screen, 3);
        assertEquals("Li-ion Battery", battery.technologyText.getText().toString());
        assertEquals("Good", battery.healthText.getText().toString());
        assertEquals("USB", battery.sourceText.getText().toString());
        assertEquals("31.2 C", battery.temperatureText.getText().toString());
        assertEquals("4.15 V", battery.voltageText.getText().toString());
        assertEquals("Charging", battery.statusText.getText().toString());
    }

    @Test
    public void theBatteryPageNamesAnAcChargerAsTheSource() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true).putExtra(BatteryManager.EXTRA_LEVEL, 1).putExtra(BatteryManager.EXTRA_SCALE, 2)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        DeviceDetailsActivity screen = opening(22).setup().get();

        BatteryFragment battery = page(screen, 3);
        assertEquals("AC", battery.sourceText.getText().toString());
    }

    @Test
    public void theDevicePageShowsMakerModelAndAndroidId() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("Phone 7");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");

        DeviceInfoFragment device = page(opening(18).setup().get(), 0);

        assertEquals("Maker", device.manufacturerView.getText().toString());
        assertEquals("Phone 7", device.modelView.getText().toString());
        assertEquals("a1b2c3d4e5f60708", device.androidIdView.getText().toString());
    }

    @Test
    public void theSystemPageShowsTheReleaseBuildIdAndFingerprint() {
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setId("AP3A.241105.008");
        ShadowBuild.setFingerprint("maker/device/device:15/AP3A.241105.008/1:user/release-keys");

        DeviceInfoFragment2 system = page(opening(19).setup().get(), 1);

        assertEquals("15", system.releaseText.getText().toString());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), system.sdkText.getText().toString());
        assertEquals("AP3A.241105.008", system.buildIdText.getText().toString());
        assertEquals("maker/device/device:15/AP3A.241105.008/1:user/release-keys", system.fingerprintText.getText().toString());
    }

    @Test
    public void theMemoryPageShowsTheUsedShareOfRam() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1536L << 20;
        memory.totalMem = 4096L << 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        MemoryFragment page = page(opening(20).setup().get(), 2);

        // 1.5 GB free of 4 GB: 37.5% free, so 63% used.
        assertEquals("63%", page.usedPercentText.getText().toString());
    }

    @Test
    public void theMemoryPageShowsFreeAndTotalRamAboveTwoGigabytes() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 3L << 30;
        memory.totalMem = 8L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        MemoryFragment page = page(opening(20).setup().get(), 2);

        assertEquals("3.0 GB", page.availMemText.getText().toString());
        assertEquals("8.0 GB", page.totalMemText.getText().toString());
    }

    @Test
    public void theStoragePageShowsTheUsedShareAndNoSecondCard() {
        // 20 of 64 blocks available: 31.25% free, so 69% used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 64, 20, 20);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);

        StorageOverviewFragment storage = page(opening(21).setup().get(), 4);

        assertEquals("69%", storage.internalPercentText.getText().toString());
        assertEquals(View.GONE, storage.externalCard.getVisibility());
    }

    @Test
    public void theStoragePageShowsEachSizeUnderItsName() {
        // 4096-byte blocks: a 64 GB phone with 16 GB free, and a 32 GB card with 8 GB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 4 << 20, 4 << 20);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 8 << 20, 2 << 20, 2 << 20);

        View page = page(opening(21).setup().get(), 4).getView();

        String rows = "";
        for (int label : new int[] {R.id.tv_internal_used, R.id.tv_internal_total, R.id.tv_internal_free, R.id.tv_external_used, R.id.tv_external_total, R.id.tv_external_free}) {
            rows += texts((View) page.findViewById(label).getParent());
        }
        assertEquals("Used:|48.0 GB|Total:|64.00 GB|Free:|16.00 GB|Used:|24.0 GB|Total:|32.00 GB|Free:|8.00 GB|", rows);
    }

    @Test
    public void theNetworkPageShowsAMobileConnectionWithItsGenerationEachValueLabelled() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<DeviceDetailsActivity> opening = opening(23);
        ConnectivityManager connectivity = opening.get().getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
        shadowOf(opening.get().getSystemService(TelephonyManager.class)).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);

        NetworkInfoFragment network = page(opening.setup().get(), 5);

        // The connection is read on a background task; the page is filled back on the main thread.
        Await.until(() -> network.typeText.getText().length() > 0);
        assertEquals("MOBILE", network.valueText.getText().toString());
        assertEquals("4G", network.typeText.getText().toString());
        // each value under its label
        assertEquals("Network type|MOBILE|Mobile generation|4G|Wi-Fi network|-|MAC address|02:00:00:00:00:00|IP address|-|Wi-Fi link speed|-|",
                texts(network.getView()));
    }

    @Test
    public void theSensorsPageCountsTheSensorsAndARowOpensThatSensorsLiveDetails() {
        ActivityController<DeviceDetailsActivity> opening = opening(24);
        SensorManager sensors = opening.get().getSystemService(SensorManager.class);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setName("Proximity");
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("Ambient light");
        shadowOf(sensors).addSensor(proximity);
        shadowOf(sensors).addSensor(light);
        DeviceDetailsActivity screen = opening.setup().get();

        SensorListFragment list = page(screen, 6);
        assertEquals("2 " + screen.getString(R.string.label_sensors), list.countView.getText().toString());
        Await.layOut(list.recyclerView);
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View row = list.recyclerView.getChildAt(i);
            if (texts(row).contains("Ambient light")) {
                row.performClick();
            }
        }

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SensorDetailsActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SensorDetailsActivity> details = Robolectric.buildActivity(SensorDetailsActivity.class, opened);
        SensorManager detailSensors = details.get().getSystemService(SensorManager.class);
        shadowOf(detailSensors).addSensor(light);
        SensorDetailsActivity shown = details.setup().get();
        assertEquals("Ambient light", ((TextView) shown.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(7, ((RecyclerView) shown.findViewById(R.id.sensorDetailsRv)).getAdapter().getItemCount());
        shadowOf(detailSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {321.5f}).build());
        assertEquals(shown.getString(R.string.illuminance) + "321.50 " + shown.getString(R.string.lx),
                ((TextView) shown.findViewById(R.id.detailsTxt)).getText().toString());
    }

    @Test
    public void theCameraPageShowsOneTilePerCameraWithFacingAndMegapixels() {
        Fragment page = page(opening(25).setup().get(), 7);

        LinearLayout tiles = page.getView().findViewById(R.id.camera_list_layout);
        assertEquals(2, tiles.getChildCount());
        assertEquals("Main Rear\n(12 MP)", ((TextView) tiles.getChildAt(0).findViewById(R.id.camera_model)).getText().toString());
        assertEquals("Front\n(8 MP)", ((TextView) tiles.getChildAt(1).findViewById(R.id.camera_model)).getText().toString());
    }

    @Test
    public void onADeviceWithoutCamerasTheCameraPageShowsNoTiles() {
        DeviceDetailsActivity screen = Robolectric.buildActivity(DeviceDetailsActivity.class,
                new Intent(app, DeviceDetailsActivity.class).putExtra("ARG_TYPE", 25)).setup().get();

        Fragment page = page(screen, 7);

        assertEquals(0, ((LinearLayout) page.getView().findViewById(R.id.camera_list_layout)).getChildCount());
    }

    @Test
    public void theFeaturesPageMarksWhatTheDeviceHas() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);

        app.callbacks2.SensorListFragment features = page(opening(26).setup().get(), 8);

        // The rows are built on a background task and shown back on the main thread.
        Await.until(() -> features.recyclerView.getAdapter() != null);
        assertEquals(features.items.size(), features.recyclerView.getAdapter().getItemCount());
        assertTrue(feature(features, app.getString(R.string.NFC)).selected);
        assertTrue(!feature(features, app.getString(R.string.Camera_Flash_Available)).selected);
        // Each row says whether the device has the feature.
        Await.layOut(features.recyclerView);
        String rows = "";
        for (int i = 0; i < features.recyclerView.getChildCount(); i++) {
            rows += texts(features.recyclerView.getChildAt(i)) + "\n";
        }
        assertTrue(rows, rows.contains(app.getString(R.string.NFC) + "|Available|\n"));
        assertTrue(rows, rows.contains(app.getString(R.string.Camera_Flash_Available) + "|Not available|\n"));
    }

    private static app.model3.ShareTarget feature(app.callbacks2.SensorListFragment page, String label) {
        for (Object item : page.items) {
            if (label.equals(((app.model3.ShareTarget) item).label)) {
                return (app.model3.ShareTarget) item;
            }
        }
        throw new AssertionError(label + " is not listed");
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static CameraCharacteristics camera(int facing, int width, int height) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(width, height));
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_CHARACTERISTICS_KEYS, new int[0]);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21 /* HAL_PIXEL_FORMAT_BLOB, the JPEG output */, new Size(width, height)).build());
        return characteristics;
    }
}
