package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** My Device (Home tile): its nine rows, the battery row with the charge the device reports, opening the battery page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MyDeviceActivityTest {

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void theBatteryRowShowsTheChargeAndOpensTheBatteryPage() {
        Application app = UserDevice.prepare();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MyDeviceActivity screen = Robolectric.buildActivity(MyDeviceActivity.class, new Intent(app, MyDeviceActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.splash_language2);
        Await.layOut(list);
        assertEquals(9, list.getAdapter().getItemCount());

        View battery = list.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(texts(battery), texts(battery).contains("45% Charged"));
        assertTrue(texts(list.findViewHolderForAdapterPosition(3).itemView).startsWith(screen.getString(R.string.storage) + "|"));
        battery.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(22, opened.getIntExtra("ARG_TYPE", -1));
    }

    @Test
    public void theCameraRowShowsTheMainRearCameraWhenAnUltrawideIsListedAfterIt() {
        Application app = UserDevice.prepare();
        ActivityController<MyDeviceActivity> opening = Robolectric.buildActivity(MyDeviceActivity.class, new Intent(app, MyDeviceActivity.class));
        CameraManager cameras = opening.get().getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 4000, 3000));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 3264, 2448));
        shadowOf(cameras).addCamera("2", camera(CameraCharacteristics.LENS_FACING_BACK, 2000, 1500));
        MyDeviceActivity screen = opening.setup().get();
        RecyclerView list = screen.findViewById(R.id.splash_language2);
        Await.layOut(list);

        String camera = texts(list.findViewHolderForAdapterPosition(7).itemView);
        assertTrue(camera, camera.contains(screen.getString(R.string.rear_camera) + "\n12 MP"));
    }

    private static CameraCharacteristics camera(int facing, int width, int height) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21 /* HAL_PIXEL_FORMAT_BLOB, the JPEG output */, new Size(width, height)).build());
        return characteristics;
    }
}
