package landatro.device.manager.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.BillingManager;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.core.AppPrefs;
import app.core.StringUtils;
import app.data.contacts.ContactsRepository;
import app.databinding.ListContainerBindingBase;
import app.di.ActivityComponentImpl;
import app.handler.TaskHandler;
import app.model3.BackupSnapshot;
import app.model3.FileGroup;
import app.ui.adapter.DuplicateContactsAdapter;

import constants.Constants;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Contacts that share a name, a number or an email (the kind DuplicateTypeOptionActivity passes
 * under Constants.DUPLICATE_TYPE_KEY, as the localized label), one group per shared value. The user
 * selects contacts of a group and merges them into one (ClickDispatcher, MergeContactsAction).
 */
public final class DuplicateContactsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    public DuplicateContactsActivity activity;
    public ListContainerBindingBase binding;
    /** The contacts of every shown group; the adapter groups them. */
    public final ArrayList contacts = new ArrayList();
    /** The selected contacts, each with the time it was picked (merges keep that order). */
    public final HashMap selectedContacts = new HashMap();
    public PopupWindow popupWindow;
    public BillingManager playBillingHelper;
    public TaskHandler myAnalytics;
    public ContactsRepository contactsRepository;
    public DuplicateContactsAdapter adapter;
    public String duplicateType = "";
    private boolean membersInjected = false;

    public DuplicateContactsActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(4, this));
    }

    @Override
    public final void injectMembers() {
        super.injectMembers();
        if (!membersInjected) {
            membersInjected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            myAnalytics = component.singletonC.createFileStore();
            playBillingHelper = (BillingManager) component.singletonC.billingManager.get();
            contactsRepository = (ContactsRepository) component.singletonC.contactsRepository.get();
        }
    }

    public final AppPrefs getAppPreferences() {
        return getPrefs();
    }

    public final Context getActivityContext() {
        return activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        activity = this;
        binding = (ListContainerBindingBase) DataBindingUtil.setContentView(this, R.layout.duplicate_contacts_list);
        String type = getIntent().getStringExtra(Constants.DUPLICATE_TYPE_KEY);
        duplicateType = type == null ? "" : type;
        initAll();
    }

    @Override
    public final void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void initData() {
        myAnalytics.trackScreenWithClass("Duplicate Contacts", "");
    }

    @Override
    public final void initListeners() {
        // The bar is the contact header: the kind as title, its back arrow; the screen has no search or
        // header delete, so those icons are hidden.
        binding.emptyState.titleText.setText(duplicateType);
        binding.emptyState.backButton.setOnClickListener(v -> onBackPressed());
        binding.emptyState.searchButton.setVisibility(android.view.View.GONE);
        findViewById(R.id.img_search).setVisibility(android.view.View.GONE);
        findViewById(R.id.img_menu_close).setVisibility(android.view.View.GONE);
    }

    @Override
    public final void loadData() {
        updateAdapter(app.media.MediaUtils.getOrCreateAppController().pendingRequests);
    }

    @Override
    public final void setupObservers() {
        contactsRepository.createContactsLiveData().observe(this, value -> {
            Object data = ((response.ApiResponse) value).data;
            if (data instanceof List) {
                updateAdapter((List) data);
            }
        });
    }

    /**
     * Shows the contacts of the list that share their key (name, number or email, after the kind
     * of this screen) with another contact, grouped by that key; contacts with an empty key are
     * left out.
     */
    public final void updateAdapter(List list) {
        String country = getPrefs().getCountry();
        LinkedHashMap<String, ArrayList> byKey = new LinkedHashMap<>();
        for (Object item : new ArrayList(list)) {
            BackupSnapshot snapshot = (BackupSnapshot) item;
            String key = duplicateKey(snapshot, country);
            if (key.isEmpty()) {
                continue;
            }
            ArrayList group = byKey.get(key);
            if (group == null) {
                group = new ArrayList();
                byKey.put(key, group);
            }
            group.add(snapshot);
        }
        ArrayList groups = new ArrayList();
        ArrayList shown = new ArrayList();
        for (ArrayList group : byKey.values()) {
            if (group.size() > 1) {
                FileGroup fileGroup = new FileGroup();
                fileGroup.label = labelOf((BackupSnapshot) group.get(0));
                fileGroup.items = group;
                groups.add(fileGroup);
                shown.addAll(group);
            }
        }
        contacts.clear();
        contacts.addAll(shown);
        selectedContacts.keySet().retainAll(contacts);
        adapter = new DuplicateContactsAdapter(this, contacts, groups, duplicateType, this, this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private String duplicateKey(BackupSnapshot snapshot, String country) {
        return ContactsRepository.duplicateKey(snapshot, duplicateKind(), country);
    }

    /** The kind of duplicates this screen lists, from the label it was started with. */
    private int duplicateKind() {
        if (duplicateType.equalsIgnoreCase(getString(R.string.number_text))) {
            return ContactsRepository.BY_NUMBER;
        }
        if (duplicateType.equalsIgnoreCase(getString(R.string.email_text))) {
            return ContactsRepository.BY_EMAIL;
        }
        return ContactsRepository.BY_NAME;
    }

    private String labelOf(BackupSnapshot snapshot) {
        if (duplicateType.equalsIgnoreCase(getString(R.string.number_text))) {
            return snapshot.profile.phoneNumber;
        }
        if (duplicateType.equalsIgnoreCase(getString(R.string.email_text))) {
            return snapshot.profile.email;
        }
        return snapshot.profile.name;
    }

    /**
     * A row tap: selects the contact at the index of contacts for the merge, stamped with the time
     * it was picked, or clears it when it was selected. -1 (a contact no longer listed) does
     * nothing.
     */
    public final void toggleContact(int index) {
        if (index < 0) {
            return;
        }
        BackupSnapshot snapshot = (BackupSnapshot) contacts.get(index);
        snapshot.profile.selected = !snapshot.profile.selected;
        if (snapshot.profile.selected) {
            selectedContacts.put(snapshot, System.currentTimeMillis());
        } else {
            selectedContacts.remove(snapshot);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A row's delete button: deletes the contact at the index of contacts from the device and
     * shows the groups without it. -1 (a contact no longer listed) does nothing.
     */
    public final void deleteContact(int index) {
        if (index < 0) {
            return;
        }
        BackupSnapshot snapshot = (BackupSnapshot) contacts.get(index);
        getContentResolver().delete(android.net.Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_LOOKUP_URI, snapshot.profile.lookUPKey), null, null);
        ArrayList rest = new ArrayList(contacts);
        rest.remove(snapshot);
        selectedContacts.remove(snapshot);
        updateAdapter(rest);
    }
}
