package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.adapter.MultiTypeAdapter;
import app.databinding.AbstractFrameRecyclerBinding;
import app.databinding.FormInputBinding;
import app.model3.BackupSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Unused contacts: the period chosen in the filter popup keeps the contacts last reached before it,
 * the header's icons open and close the search and go back, and the delete confirmation deletes
 * the selected ones from the device and from the lists. The screen is built, never created (its
 * onCreate runs the integrity check).
 */
@RunWith(RobolectricTestRunner.class)
public class UnusedContactActivityTest {

    /** The contacts provider's raw contacts: deletes by contact id, remembering what it deleted. */
    public static class RawContactsProvider extends ContentProvider {
        static final List<String> deleted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI) && selection.equals(ContactsContract.RawContacts.CONTACT_ID + "=?")) {
                deleted.add(args[0]);
                return 1;
            }
            return 0;
        }
    }

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private UnusedContactActivity screen;
    private BackupSnapshot yearAgo;
    private BackupSnapshot lastMonth;
    private BackupSnapshot eightMonthsAgo;

    private static BackupSnapshot contact(String id, String name, int monthsAgo) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.MONTH, -monthsAgo);
        BackupSnapshot snapshot = new BackupSnapshot();
        snapshot.profile.id = id;
        snapshot.profile.name = name;
        snapshot.profile.lastTimeContacted = when.getTimeInMillis();
        return snapshot;
    }

    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }

    /**
     * AppController keeps pendingRequests as the contacts repository's latest list: it replaces the
     * list with each value the repository delivers. Waits until the first loads (of an empty
     * database here) have landed and stopped, so the contacts a test puts there stay.
     */
    static void awaitContactsLoad(AppController app) throws InterruptedException {
        Object list = app.pendingRequests;
        boolean changed = false;
        long lastChange = System.currentTimeMillis();
        long deadline = lastChange + 5000;
        // Until a value has landed and 300 ms passed without another (at most 5 s).
        while (System.currentTimeMillis() < deadline && !(changed && System.currentTimeMillis() - lastChange >= 300)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list != app.pendingRequests) {
                list = app.pendingRequests;
                changed = true;
                lastChange = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    @Before
    public void setUp() throws Exception {
        awaitContactsLoad(app);
        yearAgo = contact("11", "Ann", 12);
        lastMonth = contact("12", "Bob", 1);
        eightMonthsAgo = contact("13", "Cy", 8);
        app.pendingRequests.clear();
        app.pendingRequests.addAll(Arrays.asList(yearAgo, lastMonth, eightMonthsAgo));

        screen = Robolectric.buildActivity(UnusedContactActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.hostActivity = screen;
        screen.actionBar = new RelativeLayout(screen);
        screen.progressBar = new ProgressBar(screen);
        screen.adapter = new MultiTypeAdapter(screen, screen.contacts, screen);
    }

    @Test
    public void sixMonthsChosenInTheFilterPopupKeepsTheContactsNotReachedSince() {
        screen.binding = (AbstractFrameRecyclerBinding) DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.unused_contact_activity, null, false);
        screen.setContentView(screen.binding.getRoot());
        screen.binding.includedHeader.menuButton.setOnClickListener(screen);
        screen.binding.includedHeader.menuButton.performClick();
        assertTrue(screen.sortPopup.isShowing());

        screen.sortPopup.getContentView().findViewById(R.id.six_months).performClick();

        assertEquals(6, screen.filterMonths);
        assertEquals(2, screen.contacts.size());
        assertEquals(true, screen.contacts.containsAll(Arrays.asList(yearAgo, eightMonthsAgo)));
        assertFalse(screen.sortPopup.isShowing());
    }

    @Test
    public void theHeaderIconsOpenAndCloseTheSearchAndGoBack() {
        screen.binding = (AbstractFrameRecyclerBinding) DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.unused_contact_activity, null, false);
        screen.setContentView(screen.binding.getRoot());
        FormInputBinding header = screen.binding.includedHeader;
        // The header's listeners as onCreate sets them.
        header.backButton.setOnClickListener(screen);
        header.title.setOnClickListener(screen);
        header.actionBar.setOnClickListener(screen);
        header.searchBar.setVisibility(View.GONE);

        header.title.performClick();
        assertEquals(View.VISIBLE, header.searchBar.getVisibility());
        header.inputField.setText("Bo");
        header.actionBar.performClick();
        assertEquals(View.GONE, header.searchBar.getVisibility());
        assertEquals("", header.inputField.getText().toString());
        header.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void confirmedDeleteRemovesTheSelectedContacts() throws Exception {
        RawContactsProvider.deleted.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(RawContactsProvider.class).create(info);
        screen.filterByMonths(0);
        screen.onIndexSelected(screen.contacts.indexOf(eightMonthsAgo));
        assertEquals(View.VISIBLE, screen.actionBar.getVisibility());

        screen.onClick(withId(new View(screen), R.id.unused_contact_activity_relative_layout));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The delete and then the list update run as AsyncTasks, here on the calling thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("13"), RawContactsProvider.deleted);
        assertEquals(2, screen.contacts.size());
        assertEquals(false, app.pendingRequests.contains(eightMonthsAgo));
        assertEquals(View.GONE, screen.actionBar.getVisibility());
    }
}
