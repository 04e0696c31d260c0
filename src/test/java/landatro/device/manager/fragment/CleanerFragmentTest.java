package landatro.device.manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.DuplicateOptionsFragment;

import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The Utility tab (CleanerFragment, hosted in a bare Hilt activity): it places the duplicate-file
 * options in its frame, and each option's row opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanerFragmentTest {

    @Test
    public void theDuplicateOptionsOpenTheirScreens() {
        ShadowEnvironment.addExternalDir("emulated/0");
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        CleanerFragment cleaner = new CleanerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cleaner).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        DuplicateOptionsFragment options = (DuplicateOptionsFragment) cleaner.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = options.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DuplicateFileActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DuplicateTypeOptionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
