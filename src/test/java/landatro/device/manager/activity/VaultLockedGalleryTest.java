package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import landatro.device.manager.R;
import landatro.device.manager.applock.LockDevice;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The vault's locked gallery: the album row of the vault's page opens the album, which lists its
 * encrypted files; a tap opens one in the image viewer. The toolbar's Select action turns on the
 * selection: taps then select files, and the footer's unhide takes them out of the vault; select
 * all then selects what is left.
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

    @Test
    public void selectedFilesUnhiddenGoBackToTheirFolderAndSelectAllThenTakesTheRest() throws Exception {
        VaultActivity vault = VaultActivityTest.vaultWithCameraPhotos().get();
        LockDevice.row(VaultActivityTest.imagesPage(vault), 0).performClick();
        VaultLockedGallery album = Robolectric.buildActivity(VaultLockedGallery.class, shadowOf(vault).getNextStartedActivity()).setup().get();
        LockDevice.waitFor(() -> LockDevice.row(album.getBinding().list, 1) != null);
        assertEquals(View.GONE, album.getBinding().footer.getVisibility());

        // Select: the footer shows; a tap selects the file instead of opening it.
        album.findViewById(R.id.content_frame).performClick();
        assertEquals(View.VISIBLE, album.getBinding().footer.getVisibility());
        assertEquals("Cancel", ((TextView) album.findViewById(R.id.toolbar_action)).getText().toString());
        while (shadowOf(album).getNextStartedActivity() != null) {
            // (screens started before the album)
        }
        LockDevice.row(album.getBinding().list, 0).performClick();
        assertNull(shadowOf(album).getNextStartedActivity());
        assertTrue(album.getBinding().action.isSelected());

        // Unhide, confirmed: the picked photo is back in the camera folder and leaves the album.
        album.getBinding().icon.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LockDevice.waitFor(() -> album.mediaList.size() == 1);
        assertEquals(1, album.mediaList.size());
        File[] restored = VaultActivityTest.camera().listFiles();
        assertNotNull(restored);
        assertEquals(1, restored.length);
        String content = new String(Files.readAllBytes(restored[0].toPath()), StandardCharsets.UTF_8);
        assertEquals("picture " + restored[0].getName(), content);
        assertNotNull(LockDevice.row(album.getBinding().list, 0));
        assertNull(LockDevice.row(album.getBinding().list, 1));

        // Select all, tapped once, then selects the file left.
        assertFalse(album.getBinding().action.isSelected());
        album.getBinding().action.performClick();
        assertEquals(1, album.getMediaList().size());
    }
}
