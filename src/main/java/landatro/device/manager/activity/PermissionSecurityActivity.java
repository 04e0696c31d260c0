/*
 * Counts how many installed non-system apps request each of ten sensitive permission groups, and
 * shows one row per group in a RecyclerView. onCreate first checks integrity, then inflates the
 * layout, stops with an error if the toolbar or the list view is missing, and hands off to
 * initAll. loadData does three things in turn. It gives each group label a fixed index in
 * permissionOrder. It tallies permissionCounts by scanning every app's permission names. It then
 * turns each tallied group into a TitledEntry in items. The adapter is built and attached on the
 * first loadData, and later calls only give it the items again and refresh it.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.billing.BillingManager;

import app.handler.TaskHandler;

import app.databinding.ToolbarBinding;

import kotlin.collections.MapsKt;

import app.security.snapshot.MultiItemAdapter;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model3.TitledEntry;

import app.library.ResourceWrapper;

import np.AppIntegrityChecker;

import app.callbacks2.GalleryListener;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;

import app.media.MediaUtils;

import search2.StringUtils;

import androidx.viewbinding.ViewBindings;

public final class PermissionSecurityActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Screen tracker taken from the singleton component's createFileStore; it stays null until
     * injectMembers runs, and initViews dereferences it.
     */
    public TaskHandler analytics;
    /**
     * Holds only the RecyclerView, stored as secondaryView, which loadData casts back when it
     * attaches the adapter.
     */
    public ResourceWrapper binding;
    /**
     * Guards injectMembers so the component lookup and field assignments happen once, even if the
     * method is called again.
     */
    public boolean initialized = false;
    /**
     * Group label to the number of non-system apps that request at least one permission of that
     * group. A group that no app requests never gets a key, so no row is made for it.
     */
    public final HashMap permissionCounts;
    /**
     * Group label to display index 0 to 9, filled at the start of loadData. Every key
     * permissionCounts can receive is put here first, so the index lookup while rows are built
     * always finds a value.
     */
    public final HashMap permissionOrder;
    /**
     * Rows handed to the adapter: one TitledEntry per key of permissionCounts, with the group's
     * index, label and count text.
     */
    public final ArrayList items;
    /**
     * Null until the first loadData; that null is what decides between creating a new adapter and
     * refreshing the one already attached.
     */
    public MultiItemAdapter adapter;


    public PermissionSecurityActivity() {
        // Registered in the constructor so the injection callback is in place before the
        // activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjectionCallback(26, this));
        this.permissionCounts = new HashMap();
        this.permissionOrder = new HashMap();
        this.items = new ArrayList();
    }

    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            // The activity component supplies the context, and the singleton component it links to
            // supplies the preference store and the tracker.
            ActivityComponentImpl activityImpl = (ActivityComponentImpl)this.generatedComponent();
            this.context = activityImpl.context;
            SingletonComponentImpl componentImpl = activityImpl.singletonC;
            this.prefs = componentImpl.createPreferencesStore();
            this.analytics = componentImpl.createFileStore();
        }

    }

    @Override
    public final void initViews() {
        this.analytics.trackScreenWithClass("Permission and security", "");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stop when the integrity check fails.
        if (!AppIntegrityChecker.isIntact(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            // Inflated with no parent and not attached; setContentView attaches the root only
            // after both required children have been found.
            View localView = this.getLayoutInflater().inflate(2131558478, null, false);
            // missingId always holds the ID of the lookup being tried. When a lookup returns null,
            // the error below names that view: the toolbar is checked first, then the list.
            int missingId = 2131362777;
            View localView1 = ViewBindings.findChildViewById(localView, 2131362777);
            if (localView1 != null) {
                // The toolbar is bound but its binding is not kept; only the list view goes into
                // the wrapper.
                ToolbarBinding toolbarBinding = (ToolbarBinding) DataBindingUtil.bind(localView1);
                missingId = 2131363365;
                RecyclerView localView2 = (RecyclerView)ViewBindings.findChildViewById(localView, 2131363365);
                if (localView2 != null) {
                    ConstraintLayout layout = (ConstraintLayout) localView;
                    ResourceWrapper resourceWrapper = new ResourceWrapper();
                    resourceWrapper.secondaryView = localView2;
                    this.binding = resourceWrapper;
                    // The layout is attached before initAll, so the setup steps that follow work
                    // on views that are already on screen.
                    this.setContentView(layout);
                    this.initAll();
                    return;
                }
            }

            // Reached only when one of the two lookups returned null. The resource name of the ID
            // still in missingId goes into the exception message.
            String resourceName = localView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131623946, menu);
        // Returns the base class's result, so its own menu handling still applies after this menu
        // is inflated.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void initListeners() {
        String title = this.getString(2131953067);
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 27);
        BaseActivity.setToolbarDefaults(this, title, dispatcher, 2);
    }

    @Override
    public final void loadData() {
        // Keys are localized strings from resources. The counting branches below call getString
        // with the same IDs, so both maps share identical keys for the current locale.
        HashMap map = this.permissionOrder;
        // The key that the phone-call branch increments gets index 0, the SMS key gets 1, and so
        // on down to the camera key at 9; this is the order each row carries.
        map.put(this.getString(2131951901), 0);
        map.put(this.getString(2131953492), 1);
        map.put(this.getString(2131952735), 2);
        map.put(this.getString(2131952024), 3);
        map.put(this.getString(2131951889), 4);
        map.put(this.getString(2131952945), 5);
        map.put(this.getString(2131951868), 6);
        map.put(this.getString(2131952825), 7);
        map.put(this.getString(2131953531), 8);
        map.put(this.getString(2131951906), 9);
        BillingManager controller = AppController.billingHelper;
        // Walks the app controller's pendingItems, casting each element to AppsModel.
        for (Object element :
                MediaUtils.getOrCreateAppController().pendingItems) {
            AppsModel appsModel = (AppsModel) element;
            Collection permission = (Collection) appsModel.getPermissions();

            // Apps whose getPermissions is null or empty, and apps marked as system apps, add
            // nothing. For the rest, the names actually matched come from getOriginalPermissions.
            if ((permission != null && !permission.isEmpty()) && !appsModel.isSystemApp()) {
                // Each permission group is counted at most once per app.
                boolean contactsFound = false;
                boolean locationFound = false;
                boolean phoneFound = false;
                boolean calendarFound = false;
                boolean smsFound = false;
                boolean cloudMessageFound = false;
                boolean storageFound = false;
                boolean bootCompletedFound = false;
                boolean cameraFound = false;
                boolean audioFound = false;

                List list = appsModel.getOriginalPermissions();
                // Every name is tested against all ten groups in turn. One app can raise several
                // group counts, but each group's flag stops a second raise from the same app.
                for (Object permission_ : list) {
                    String permission1 = (String) permission_;
                    // Example: take two non-system apps, one listing READ_CONTACTS and
                    // WRITE_CONTACTS and one listing only WRITE_CONTACTS. The first app adds 1,
                    // and its flag blocks the second match. The second app adds 1, so the contacts
                    // count ends at 2.
                    if ((StringUtils.equals(permission1, "android.permission.READ_CONTACTS", true) || StringUtils.equals(permission1, "android.permission.WRITE_CONTACTS", true)) && !contactsFound) {
                        String key_ = this.getString(2131952024);
                        // A missing key counts as 0, so the first app to match stores 1 and each
                        // later app adds 1 to the stored value.
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        contactsFound = true;
                    }

                    if ((StringUtils.equals(permission1, "android.permission.ACCESS_COARSE_LOCATION", true) || StringUtils.equals(permission1, "android.permission.ACCESS_FINE_LOCATION", true)) && !locationFound) {
                        String key_ = this.getString(2131952735);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        locationFound = true;
                    }

                    // Any one of these five names counts the app toward the phone-call group.
                    if ((StringUtils.equals(permission1, "android.permission.PHONE_CALLS", true) || StringUtils.equals(permission1, "android.permission.CALL_PHONE", true) || StringUtils.equals(permission1, "android.permission.CALL_PRIVILEGED", true) || StringUtils.equals(permission1, "android.permission.ANSWER_PHONE_CALLS", true) || StringUtils.equals(permission1, "android.permission.BIND_INCALL_SERVICE", true)) && !phoneFound) {
                        String key_ = this.getString(2131951901);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        phoneFound = true;
                    }

                    if ((StringUtils.equals(permission1, "android.permission.RECEIVE_SMS", true) || StringUtils.equals(permission1, "android.permission.READ_SMS", true) || StringUtils.equals(permission1, "android.permission.SEND_SMS", true) || StringUtils.equals(permission1, "android.permission.BROADCAST_SMS", true)) && !smsFound) {
                        String key_ = this.getString(2131953492);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        smsFound = true;
                    }

                    if ((StringUtils.equals(permission1, "android.permission.READ_CALENDAR", true) || StringUtils.equals(permission1, "android.permission.WRITE_CALENDAR", true)) && !calendarFound) {
                        String key_ = this.getString(2131951889);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        calendarFound = true;
                    }

                    // A single name maps to this group, with no alternatives.
                    if (StringUtils.equals(permission1, "com.google.android.c2dm.permission.RECEIVE", true) && !cloudMessageFound) {
                        String key_ = this.getString(2131952945);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        cloudMessageFound = true;
                    }

                    if ((StringUtils.equals(permission1, "android.permission.WRITE_EXTERNAL_STORAGE", true) || StringUtils.equals(permission1, "android.permission.READ_EXTERNAL_STORAGE", true)) && !storageFound) {
                        String key_ = this.getString(2131953531);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        storageFound = true;
                    }

                    if (StringUtils.equals(permission1, "android.permission.RECEIVE_BOOT_COMPLETED", true) && !bootCompletedFound) {
                        String key_ = this.getString(2131951868);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        bootCompletedFound = true;
                    }

                    if (StringUtils.equals(permission1, "android.permission.CAMERA", true) && !cameraFound) {
                        String key_ = this.getString(2131951906);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        cameraFound = true;
                    }

                    if (StringUtils.equals(permission1, "android.permission.RECORD_AUDIO", true) && !audioFound) {
                        String key_ = this.getString(2131952825);
                        permissionCounts.put(key_, (permissionCounts.containsKey(key_) ? ((Number) MapsKt.getValue(permissionCounts, key_)).intValue() : 0) + 1);
                        audioFound = true;
                    }
                }
            }
        }

        // HashMap iteration order is unspecified, so rows are appended in no fixed order; only the
        // index taken from permissionOrder carries each group's intended position.
        Set entries = this.permissionCounts.entrySet();

        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            Integer count = entry != null ? (Integer) entry.getValue() : null;
            // Every stored count is at least 1, since a key is created by its first increment. A
            // count above 1 uses one string resource and a count of exactly 1 uses another; both
            // receive the count as text.
            if (count > 1) {

                // Looks up the fixed index for this label. It is present because the same
                // getString results were put into permissionOrder before counting began.
                int index = ((Number) permissionOrder.get(entry.getKey())).intValue();
                String label = (String) entry.getKey();
                count = (Integer) entry.getValue();
                String description = this.getString(2131953664, String.valueOf(count));
                TitledEntry item = new TitledEntry(index, label, description);

                items.add(item);
            } else {

                int index = ((Number) permissionOrder.get(entry.getKey())).intValue();
                String label = (String) entry.getKey();
                count = (Integer) entry.getValue();
                String description = this.getString(2131953663, String.valueOf(count));
                TitledEntry item = new TitledEntry(index, label, description);

                items.add(item);
            }
        }

        MultiItemAdapter itemAdapter = this.adapter;
        // First call: builds the adapter over items and attaches it to the RecyclerView held in
        // binding.
        if (itemAdapter == null) {
            itemAdapter = new MultiItemAdapter(this.items, this, 11);
            this.adapter = itemAdapter;
            ResourceWrapper resourceBinding = this.binding;

            RecyclerView recyclerView = (RecyclerView) resourceBinding.secondaryView;
            recyclerView.setAdapter(itemAdapter);
        } else {
            // Later calls keep the attached adapter, pass it the items list and refresh it.
            itemAdapter.setItems(this.items);
            itemAdapter.refresh();
        }
    }

    @Override
    public final void setupObservers() {
    }
}
