package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The file browser's list: the layout preference picks one row layout for the whole list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileListAdapterTest {

    private static FileListAdapter adapterFor(String viewMode) {
        return new FileListAdapter(null, new ArrayList<>(), viewMode, null, null);
    }

    @Test
    public void layoutPreferenceSelectsTheRowLayoutIgnoringCase() {
        assertEquals(1, adapterFor("large_icon").getItemViewType(0));
        assertEquals(6, adapterFor("SMALL_LIST").getItemViewType(0));
        assertEquals(9, adapterFor("small_details").getItemViewType(3));
        assertEquals(10, adapterFor("grid").getItemViewType(0));
    }

    @Test
    public void unknownOrMissingPreferenceFallsBackToTheDefaultLayout() {
        assertEquals(11, adapterFor("tiles").getItemViewType(0));
        assertEquals(11, adapterFor(null).getItemViewType(0));
    }

    @Test
    public void itemOutsideTheListIsNull() {
        FileListAdapter adapter = adapterFor("large_list");
        assertEquals(0, adapter.getItemCount());
        assertEquals(null, adapter.getItem(-1));
        assertEquals(null, adapter.getItem(0));
    }
}
