package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import landatro.device.manager.R;
import landatro.device.manager.applock.LockDevice;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The vault's locked gallery: the album row of the vault's page opens the album, which lists its
 * encrypted files; a tap opens one in the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VaultLockedGalleryTest {

    @Test
    public void albumRowOpensTheAlbumAndATapOpensTheViewer() throws Exception {
        VaultActivity vault = VaultActivityTest.vaultWithCameraPhotos().get();

        LockDevice.row(VaultActivityTest.imagesPage(vault), 0).performClick();
        Intent albumIntent = shadowOf(vault).getNextStartedActivity();
        assertEquals(VaultLockedGallery.class.getName(), albumIntent.getComponent().getClassName());
        VaultLockedGallery album = Robolectric.buildActivity(VaultLockedGallery.class, albumIntent).setup().get();
        LockDevice.waitFor(() -> LockDevice.row(album.getBinding().list, 1) != null);

        assertEquals("Camera", ((TextView) album.findViewById(R.id.toolbar_title)).getText().toString());
        assertNotNull(LockDevice.row(album.getBinding().list, 1));
        LockDevice.row(album.getBinding().list, 0).performClick();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
    }
}
