package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.TabsContentBinding;
import app.model3.BackupSnapshot;
import app.ui.adapter.FragmentTabAdapter;
import app.ui3.ListFragment;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.Arrays;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The contact list: with the third tab shown, the contacts selected there are deleted from the
 * device and leave the list once the delete is confirmed. The screen is built, never created (its
 * onCreate runs the integrity check); the test gives it what its onCreate and the tab's view would.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

    private static BackupSnapshot contact(String id, String name) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.id = id;
        snapshot.profile.name = name;
        return snapshot;
    }

    @Test
    public void confirmedDeleteRemovesTheSelectedContactsOfTheShownTab() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        UnusedContactActivityTest.RawContactsProvider.deleted.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(UnusedContactActivityTest.RawContactsProvider.class).create(info);
        UnusedContactActivityTest.awaitContactsLoad(app);
        BackupSnapshot ann = contact("31", "Ann");
        BackupSnapshot bob = contact("32", "Bob");
        app.pendingRequests.clear();
        app.pendingRequests.addAll(Arrays.asList(ann, bob));

        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.setBinding((TabsContentBinding) DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.contact_list_activity, null, false));
        screen.setContentView(screen.getBinding().getRoot());
        screen.setActivityContext(screen);
        screen.pagerAdapter = new FragmentTabAdapter(screen.getSupportFragmentManager());
        screen.setupViews();
        screen.getBinding().viewPager.setCurrentItem(2);

        ListFragment tab = (ListFragment) screen.pagerAdapter.getItem(2);
        tab.hostActivity = screen;
        tab.emptyView = new TextView(screen);
        tab.progressBar = new ProgressBar(screen);
        tab.indexScrollList = new IndexFastScrollRecyclerView(screen);
        tab.prefsStore = app.prefs;
        tab.checkable = true;
        tab.loadItems();
        tab.setupAdapter(tab.items);
        tab.selectAllBox = new android.widget.CheckBox(screen);
        tab.toggleItem(tab.items.indexOf(bob));

        View delete = new View(screen);
        delete.setId(R.id.img_menu_close);
        screen.onClick(delete);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete and then the list update run as AsyncTasks, here on the calling thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("32"), UnusedContactActivityTest.RawContactsProvider.deleted);
        assertEquals(List.of(ann), tab.items);
        assertFalse(app.pendingRequests.contains(bob));
        assertEquals(View.GONE, tab.progressBar.getVisibility());
    }
}
