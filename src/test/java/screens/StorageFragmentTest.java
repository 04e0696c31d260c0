package screens;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.contacts.loader.LambdaDispatcher;
import app.util3.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** StorageFragment's size label, as the size observer (LambdaDispatcher kind 18) fills it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageFragmentTest {

    /** A known total shows half of it; a total not known yet (null) leaves the label empty. */
    @Test
    public void theLabelShowsHalfTheTotalAndStaysEmptyWithoutOne() {
        StorageFragment fragment = new StorageFragment();

        new LambdaDispatcher(fragment, 18).invoke(2048.0);
        assertEquals(AppUtils.formatFileSize(1024L), fragment.getSizeText());

        new LambdaDispatcher(fragment, 18).invoke(null);
        assertEquals("", fragment.getSizeText());
    }
}
