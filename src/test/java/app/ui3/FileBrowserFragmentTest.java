package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.storage.FragmentUtils;
import app.util3.StoragePaths;

import java.nio.file.Files;

import landatro.device.manager.R;

import app.filebrowser.FileBrowserFragment2Test.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The storage browser DeviceStorageAnalyzerMainActivity puts in its fragment frame (that screen's
 * onCreate runs the integrity check): hosted in a plain activity of the app's base showing the
 * analyzer's layout, whose selection bar the browser takes from its host.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserFragmentTest {

    @Test
    public void selectingSwapsTheHostsBarFromPasteAndMoreToTheSelectionActions() throws Exception {
        ShadowEnvironment.addExternalDir("emulated/0");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.setContentView(R.layout.activity_phone_storage_analyzer_main);
        FileBrowserFragment browser = new FileBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StoragePaths.pathKey, Files.createTempDirectory("storage").toString());
        browser.setArguments(bundle);
        // as the analyzer adds it once storage access is settled
        FragmentUtils.replaceFragment(host.getSupportFragmentManager(), browser, R.id.action_handler_replace_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        View header = host.findViewById(R.id.linear_header_storax);

        // an item ticked: the actions on the selection replace paste and more
        browser.onItemChanged(1, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.GONE, browser.pasteButton.getVisibility());
        assertEquals(View.GONE, browser.actionButton.getVisibility());

        // the select-all toggle over a list with nothing left to select clears the selection
        host.findViewById(R.id.icon_selector_storax).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.VISIBLE, browser.pasteButton.getVisibility());
        assertEquals(View.VISIBLE, browser.actionButton.getVisibility());
    }
}
