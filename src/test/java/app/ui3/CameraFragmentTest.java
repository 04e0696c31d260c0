package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks2.BaseActivity;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The camera page of the device details: one tile per camera with its facing and megapixels. The page
 * is a Hilt fragment, so it is hosted in a bare Hilt activity on the manifest's AppController.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    /** A Hilt activity of the app's base with nothing of its own, to host the page. */
    public static class Host extends BaseActivity {
        @Override
        public void initData() {
        }

        @Override
        public void initViews() {
        }

        @Override
        public void initListeners() {
        }

        @Override
        public void loadData() {
        }

        @Override
        public void setupObservers() {
        }
    }

    private static CameraCharacteristics camera(int facing, int width, int height) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(width, height));
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_CHARACTERISTICS_KEYS, new int[0]);
        return characteristics;
    }

    @Test
    public void oneTilePerCameraWithFacingAndMegapixels() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CameraManager cameras = host.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 4000, 3000));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 3264, 2448));
        CameraFragment page = new CameraFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        LinearLayout tiles = page.rootView.findViewById(R.id.camera_list_layout);
        assertEquals(2, tiles.getChildCount());
        assertEquals("Main Rear\n(12 MP)", ((TextView) tiles.getChildAt(0).findViewById(R.id.camera_model)).getText().toString());
        assertEquals("Front\n(8 MP)", ((TextView) tiles.getChildAt(1).findViewById(R.id.camera_model)).getText().toString());
    }
}
