package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.VaultClickListener;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The vault (built, never created: its onCreate runs the integrity check): its "add images" action
 * opens the gallery picker for images, and the screen does not ask for the lock on the way back.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultActivityTest {

    @Test
    public void addImagesOpensTheGalleryForImages() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        VaultActivity screen = Robolectric.buildActivity(VaultActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.activity_vault, null, false);

        new VaultClickListener(screen, 8).onClick(null);

        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(0, gallery.getIntExtra("ARG_MEDIA_TYPE", -1));
        assertTrue(screen.skipLockCheck);
    }
}
