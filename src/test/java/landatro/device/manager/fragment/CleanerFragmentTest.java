package landatro.device.manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ListBindingViewHolder;
import app.ui3.DuplicateOptionsFragment;

import landatro.device.manager.R;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.ui.dashboard.files.FilesFragment;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's cleaner entries: the Utility tab's duplicate options and the Files tab's cleaner cards open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class CleanerFragmentTest {

    private static MainActivity mainOnTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shownTab(MainActivity main) {
        NavHostFragment navHost = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theUtilityTabsOptionsOpenTheirScreens() {
        Application app = UserDevice.consented();
        CleanerFragment cleaner = (CleanerFragment) shownTab(mainOnTab(R.id.constUtility));
        DuplicateOptionsFragment options = (DuplicateOptionsFragment) cleaner.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        RecyclerView list = options.binding.recyclerView;
        Await.layOut(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DuplicateFileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the second option, named for the screen it opens
        assertEquals("Duplicate Contacts", ((ListBindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding.captionText.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(DuplicateTypeOptionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFilesTabsCleanerCardsOpenTheirScreens() {
        Application app = UserDevice.consented();
        FilesFragment files = (FilesFragment) shownTab(mainOnTab(R.id.constFiles));
        Await.layOut(files.binding.recycler);

        files.getView().findViewById(R.id.files_junk_card).performClick();
        assertEquals(JunkFilesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        files.getView().findViewById(R.id.files_duplicates_card).performClick();
        assertEquals(DuplicateFileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
