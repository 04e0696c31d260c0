package app.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import landatro.device.manager.R;

/** The home screen's inflation: fragment_home is bound as the ProfileDetailBinding HomeFragment reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileDetailBindingTest {

    @Test
    public void homeLayoutBindsWithBothCardIncludes() {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

        ProfileDetailBinding binding = ProfileDetailBinding.inflate(LayoutInflater.from(context), null, false);

        assertNotNull(binding.headerBinding);
        assertNotNull(binding.footerBinding);
        assertNotNull(binding.getBannerRectangleAd());
        assertNotNull(binding.getBtnGrantUsageAccess());
    }
}
