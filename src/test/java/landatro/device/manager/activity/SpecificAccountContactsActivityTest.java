package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.FormInputBinding;
import app.model3.BackupSnapshot;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.Arrays;
import java.util.List;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import viewbinding.ActivityContactsBinding;

/**
 * One account's contacts: the selected ones, once the delete is confirmed, are deleted from the
 * device and leave the lists. The screen is built, never created (its onCreate runs the integrity
 * check); the test gives it the views its layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecificAccountContactsActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static BackupSnapshot contact(String id, String name) {
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.id = id;
        snapshot.profile.name = name;
        return snapshot;
    }

    @Test
    public void confirmedDeleteRemovesTheSelectedContacts() throws Exception {
        UnusedContactActivityTest.RawContactsProvider.deleted.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(UnusedContactActivityTest.RawContactsProvider.class).create(info);
        UnusedContactActivityTest.awaitContactsLoad(app);
        BackupSnapshot ann = contact("21", "Ann");
        BackupSnapshot bob = contact("22", "Bob");
        app.pendingRequests.clear();
        app.pendingRequests.addAll(Arrays.asList(ann, bob));

        SpecificAccountContactsActivity screen = Robolectric.buildActivity(SpecificAccountContactsActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.activity = screen;
        View view = LayoutInflater.from(screen).inflate(2131558886, null, false);
        screen.binding = new ActivityContactsBinding((RelativeLayout) view, (FrameLayout) view.findViewById(2131361981),
                (IndexFastScrollRecyclerView) view.findViewById(2131362398), (RelativeLayout) view.findViewById(2131362465),
                (LinearLayout) view.findViewById(2131362469), (LinearLayout) view.findViewById(2131362637),
                (FormInputBinding) DataBindingUtil.bind(view.findViewById(2131362777)), (ProgressBar) view.findViewById(2131363290));
        screen.allContacts.addAll(Arrays.asList(ann, bob));
        screen.showContacts(screen.allContacts);

        screen.onIndexSelected(1);
        screen.onClick(screen.binding.deleteSelectedLayout);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The delete and then the list update run as AsyncTasks, here on the calling thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("22"), UnusedContactActivityTest.RawContactsProvider.deleted);
        assertEquals(List.of(ann), screen.allContacts);
        assertFalse(app.pendingRequests.contains(bob));
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }
}
