package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;

import app.adapter.MultiTypeAdapter;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.model3.ToggleSetting;
import app.ui.adapter.ContactsAdapter;
import app.util3.AppUtils;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import text.StringUtils;

/**
 * The contact list's "no phone" tab: the stored contact snapshots that have no phone number, with
 * the same select mode, search and account filter as the other tabs.
 */
public class ListFragment extends Fragment implements View.OnClickListener, IndexCallback, ItemChangeCallback {

    public ArrayList<BackupSnapshot> items = new ArrayList<>();
    public final ArrayList<BackupSnapshot> filteredItems = new ArrayList<>();
    public final ArrayList<String> selectedNames = new ArrayList<>();
    public ContactsAdapter itemAdapter;
    public MultiTypeAdapter listAdapter;
    // multiSelectMode is on while the account filter dialog is open; filterActive while a search
    // has text.
    public boolean multiSelectMode = false;
    public boolean filterActive = false;
    public boolean checkable = false, allowClick = true, allSelected = false;
    public TextView emptyView;
    public ProgressBar progressBar;
    public CheckBox selectAllBox;
    public EditText searchBox;
    public View rootView;
    public FragmentActivity hostActivity;
    public LinearLayoutManager layoutManager;
    public IndexFastScrollRecyclerView indexScrollList;
    public RecyclerView recyclerView;
    /** The host's bottom action bar and selection count, shown while items are selected. */
    public android.widget.RelativeLayout bottomBar;
    public TextView countText;
    /** The app's preferences, where the contact list is kept between loads. */
    public app.core.AppPrefs prefsStore;

    /**
     * Rebuilds items from the stored snapshots, keeping those without a phone number, and shows
     * the empty view when none is left.
     */
    public final void loadItems() {
        items.clear();
        for (Object stored : MediaUtils.getAppController().pendingRequests) {
            BackupSnapshot item = (BackupSnapshot) stored;
            if (item.profile.phoneNumber == null || item.profile.phoneNumber.isEmpty()) {
                item.profile.selected = false;
                items.add(item);
            }
        }
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void setupAdapter(ArrayList<BackupSnapshot> snapshots) {
        ContactsAdapter adapter = new ContactsAdapter(checkable, hostActivity.getResources().getString(R.string.media), snapshots, this, this);
        this.itemAdapter = adapter;
        indexScrollList.setAdapter(adapter);
    }

    /**
     * Position i indexes filteredItems while a search has text, and items otherwise. In select
     * mode it toggles the entry; outside it opens the contact.
     */
    public final void toggleItem(int i) {
        BackupSnapshot item = filterActive && StringUtils.textLength(searchBox) != 0 ? filteredItems.get(i) : items.get(i);
        if (checkable) {
            item.profile.selected = !item.profile.selected;
            int selectedCount = 0;
            for (BackupSnapshot each : items) {
                if (each.profile.selected) {
                    selectedCount++;
                }
            }
            allSelected = selectedCount == items.size();
            selectAllBox.setChecked(allSelected);
            indexScrollList.setIndexBarVisibility(selectedCount == 0);
            itemAdapter.notifyDataSetChanged();
        } else {
            AppUtils.openContactDetails(hostActivity, Long.parseLong(item.profile.id), item.profile.name);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.activity_contacts, viewGroup, false);
        hostActivity = getActivity();
        emptyView = rootView.findViewById(R.id.empty_view);
        loadItems();
        layoutManager = new LinearLayoutManager(hostActivity);
        indexScrollList = rootView.findViewById(R.id.index_fast_scroller_recycler);
        indexScrollList.setLayoutManager(layoutManager);
        indexScrollList.setIndexBarColor("#FFFFFF");
        indexScrollList.setIndexBarTextColor("#000000");
        progressBar = rootView.findViewById(R.id.progressBar);
        searchBox = getActivity().findViewById(R.id.searchBox);
        selectAllBox = getActivity().findViewById(R.id.markAllstatus);
        bottomBar = getActivity().findViewById(R.id.bottom_menu);
        countText = getActivity().findViewById(R.id.markCount);
        prefsStore = MediaUtils.getAppController().getPrefs();
        for (ToggleSetting setting : MediaUtils.getAppController().listeners) {
            selectedNames.add(setting.key);
        }
        setupAdapter(items);
        return rootView;
    }

    @Override
    public final void onClick(View v) {
    }

    /**
     * In the account filter dialog, index picks a setting: "All" sets every entry opposite to its
     * own state, any other entry flips alone and "All" follows the rest. Outside it, index is a
     * list row.
     */
    @Override
    public final void onIndexSelected(int index) {
        if (!multiSelectMode) {
            allowClick = false;
            toggleItem(index);
            allowClick = true;
            return;
        }
        ArrayList<ToggleSetting> settings = MediaUtils.getAppController().listeners;
        if (settings.get(index).key.equalsIgnoreCase("All")) {
            boolean oldValue = settings.get(index).enabled;
            for (ToggleSetting setting : settings) {
                setting.enabled = !oldValue;
                selectedNames.remove(setting.key);
                if (!oldValue) {
                    selectedNames.add(setting.key);
                }
            }
        } else {
            ToggleSetting setting = settings.get(index);
            setting.enabled = !setting.enabled;
            selectedNames.remove(setting.key);
            if (setting.enabled) {
                selectedNames.add(setting.key);
            }
            boolean allEnabled = true;
            for (int i = 1; i < settings.size(); i++) {
                allEnabled &= settings.get(i).enabled;
            }
            settings.get(0).enabled = allEnabled;
            if (!allEnabled) {
                selectedNames.remove(settings.get(0).key);
            } else if (!selectedNames.contains(settings.get(0).key)) {
                selectedNames.add(settings.get(0).key);
            }
        }
        listAdapter.refresh();
    }

    /**
     * bodyText is unused, and a null position throws on unboxing.
     */
    @Override
    public final void onItemChanged(Integer position, String bodyText) {
        toggleItem(position);
    }
}
