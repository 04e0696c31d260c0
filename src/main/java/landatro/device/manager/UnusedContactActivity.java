/*
 * Shows the app's shared contact list in sticky sections grouped by each contact's last-contacted
 * time, and lets the user narrow it with a name-prefix search, select rows and delete the
 * selection. Contacts are copied from the global AppController list into contacts, sorted, and
 * bound through ContactsAdapter. Typing rebinds the adapter to filteredContacts, which holds the
 * same ContactModel objects, so selection flags set through either list are shared. Deletion goes
 * through AppUtils first, then a background task drops the matching entries from the global list
 * and the local lists. The filter popup stores a month count and re-runs loadContacts.
 */
package landatro.device.manager;

import adapter.ContactsAdapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import helpers.AppUtils;

import listeners.ItemClickListener;
import listeners.ItemActionCallback;
import listeners.AccountClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.ContactModel;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import utils.ContactHelper;
import utils.DialogUtils;

/**
 * Acts as the click, item-click, item-action and account listener for its own views, and is handed
 * three times to every ContactsAdapter it creates.
 */
public class UnusedContactActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, ItemClickListener, ItemActionCallback, AccountClickListener {
    /**
     * Master list shown when no search is active; loadContacts refills it from the global contact
     * list.
     */
    private ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Prefix-search matches, rebuilt on every text change; its entries are the same objects as in
     * contacts, not copies.
     */
    private ArrayList<ContactModel> filteredContacts = new ArrayList<>();
    private ImageButton backButton, searchButton, accountButton, closeButton;
    private TextView titleText;
    private ExpandableStickyListHeadersListView stickyList;
    private EditText searchEditText;
    private IndexFastScrollRecyclerView recyclerView;
    private Context context;
    private LinearLayout optionLayout, searchPanel;
    private ContactsAdapter contactsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set while the search box holds text; toggleSelection and deleteSelected also check the box
     * length, so they use the full list whenever either test says no search is active.
     */
    private boolean filtering = false;
    private RelativeLayout deleteRel;
    private ProgressBar progressBar;
    private ContactHelper helper;
    private PopupWindow popup;
    private RelativeLayout anchorView;
    private TextView threeMonthTxt, sixMonthTxt, twelveMonthTxt, neverUsedTxt;
    /**
     * Month count chosen in the filter popup: 3, 6, 12, or 0 for the never-used option; starts at
     * 3.
     */
    private int monthsFilter = 3;
    private long lastHeaderId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unused_contact_activity);
        initViews();
    }

    private void initViews() {
        context = UnusedContactActivity.this;
        helper = new ContactHelper(UnusedContactActivity.this);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView = findViewById(R.id.unusedRv);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setIndexBarColor("#FFFFFF");
        recyclerView.setIndexBarTextColor("#000000");
        stickyList = findViewById(R.id.stickyList);
        optionLayout = findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);
        searchPanel = findViewById(R.id.searchPanelLin);
        searchButton = findViewById(R.id.searchImgBtn);
        searchButton.setOnClickListener(this);
        accountButton = findViewById(R.id.accountImgBtn);
        accountButton.setImageResource(R.drawable.icn_arrange);
        accountButton.setVisibility(View.GONE);
        accountButton.setOnClickListener(this);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        closeButton = findViewById(R.id.closeImgBtn);
        closeButton.setOnClickListener(this);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.unused_contacts));
        searchEditText = findViewById(R.id.searchTxt);
        anchorView = findViewById(R.id.viewAnchor);
        deleteRel = findViewById(R.id.deleteContactRel);
        deleteRel.setOnClickListener(this);
        progressBar = findViewById(R.id.pgBar);
        // The adapter must exist before loadContacts runs, because loadContacts ends by notifying
        // it; it is created here and then replaced by the next two lines with one over the same
        // contacts list.
        updateAdapter(contacts);
        addSearchWatcher();
        contactsAdapter = new ContactsAdapter(context, contacts, this, this, this);
        stickyList.setAdapter(contactsAdapter);
        loadContacts(monthsFilter);
        stickyList.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int position, long headerId, boolean currentlySticky) {
                if(stickyList.c(headerId))
                    stickyList.a(headerId);
                else
                    stickyList.b(headerId);
            }
        });
    }

    /**
     * Binds a fresh adapter over the given list instead of notifying the old one, so switching
     * between contacts and filteredContacts changes which list row positions refer to;
     * contactsAdapter is always the adapter currently shown.
     */
    private void updateAdapter(ArrayList<ContactModel> list)
    {
        contactsAdapter = new ContactsAdapter(context, list, this, this, this);
        stickyList.setAdapter(contactsAdapter);
    }

    public void addSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is a case-insensitive prefix match of the name against the trimmed
                // query; for example, the query " Jo" becomes "jo" and matches "John" and "joanna"
                // but not "Mary Jones". A contact whose name check throws, such as one with a null
                // name, is skipped by the catch. An empty box restores the full list.
                if (searchEditText.length() != 0) {
                    filtering = true;
                    filteredContacts.clear();
                    for (ContactModel lm : contacts) {
                        try {
                            String title = lm.getName();
                            if (title.toLowerCase().startsWith(searchEditText.getText().toString().toLowerCase().trim())) {
                                filteredContacts.add(lm);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    updateAdapter(filteredContacts);
                } else {
                    filtering = false;
                    updateAdapter(contacts);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void loadContacts(int months) {
        // If the global list is empty, contacts keeps its previous entries and is only re-sorted.
        if (!AppController.getApp().contacts.isEmpty()) {
            contacts.clear();
            for (ContactModel cm : AppController.getApp().contacts) {
                AppUtils.log("lasttime ", cm.getLastTimeContacted() + "");
                // The last-contacted time becomes the header id, so contacts with the same value
                // fall under one sticky header.
                cm.setUnusedContactHeaderId(cm.getLastTimeContacted());
                contacts.add(cm);
            }
        }
        // Sort by name first, then stably by header id so names stay ordered within each header.
        Collections.sort(contacts, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareNames((ContactModel) o1, (ContactModel) o2);
            }
            int compareNames(ContactModel p1, ContactModel p2) {
                return p1.getName().compareToIgnoreCase(p2.getName());
            }
        });
        // Collections.sort is stable, so this pass orders headers ascending while keeping the name
        // order from the first pass among equal ids; swapping the two passes would leave the
        // headers scattered.
        Collections.sort(contacts, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareNames((ContactModel) o1, (ContactModel) o2);
            }
            int compareNames(ContactModel p1, ContactModel p2) {
                return Double.compare(p1.getUnusedContactHeaderId(), p2.getUnusedContactHeaderId());
            }
        });
        // Refreshes whichever adapter is currently bound; the list was changed in place, so no new
        // adapter is needed.
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.closeImgBtn:
                searchPanel.setVisibility(View.GONE);
                // Clearing the text fires the watcher with an empty box, which resets filtering
                // and rebinds the full list.
                searchEditText.setText("");
                break;
            case R.id.searchImgBtn:
                searchPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.accountImgBtn:
                showFilterPopup();
                break;
            // The four period options get this listener only inside showFilterPopup, so popup is
            // already set whenever they are clicked.
            case R.id.threeMonthsTxt:
                monthsFilter = 3;
                loadContacts(monthsFilter);
                popup.dismiss();
                break;
            case R.id.sixMonthTxt:
                monthsFilter = 6;
                loadContacts(monthsFilter);
                popup.dismiss();
                break;
            case R.id.twelveMonthTxt:
                monthsFilter = 12;
                loadContacts(monthsFilter);
                popup.dismiss();
                break;
            case R.id.neverUsedTxt:
                monthsFilter = 0;
                loadContacts(monthsFilter);
                popup.dismiss();
                break;
            case R.id.deleteContactRel:
                // Only the second listener runs deleteSelected; the first has an empty body.
                DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_to_delete_contact), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSelected();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        toggleSelection(pos);
    }

    @Override
    public void onNameSelected(String name, Integer pos) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading, Integer pos) {
    }

    public void deleteSelected()
    {
        ArrayList<String> ids = new ArrayList<>(), lookupKeys = new ArrayList<>();
        // Uses the same test as toggleSelection, so selected rows are collected from the list the
        // user is looking at.
        if(!filtering || searchEditText.getText().toString().length() == 0 ) {
            for(ContactModel cm: contacts)
            {
                if(cm.isSelected()) {
                    ids.add(cm.getId());
                    lookupKeys.add(cm.getlookUPKey());
                }
            }
        }
        else{
            for(ContactModel cm: filteredContacts)
            {
                if(cm.isSelected()) {
                    ids.add(cm.getId());
                    lookupKeys.add(cm.getlookUPKey());
                }
            }
        }

        // Only ids for which AppUtils.deleteContact returned true are passed on to the task, while
        // lookupKeys holds the key of every selected contact.
        ArrayList<String> validIds = new ArrayList<>();
        for(String id: ids){
            if(AppUtils.deleteContact(context, id))
                validIds.add(id);
        }
        new UnusedContactActivity.DeleteContactsTask(validIds, lookupKeys).execute();
    }

    /**
     * Removes deleted contacts from the shared AppController list in doInBackground, then updates
     * this activity's lists and views in onPostExecute on the UI thread.
     */
    private class DeleteContactsTask extends AsyncTask<Void, Void, Void>
    {
        ArrayList<String> contactIds = new ArrayList<>();
        ArrayList<ContactModel> matchedContacts = null;
        ArrayList<String> lookupKeys = new ArrayList<>();

        public DeleteContactsTask(ArrayList<String> ids, ArrayList<String> lookupkeys)
        {
            contactIds = ids;
            lookupKeys = lookupkeys;
            matchedContacts = new ArrayList<>();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            recyclerView.setIndexBarVisibility(true);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Every id is compared case-insensitively against every global contact, so the work
            // grows with ids times contacts; matches are collected first and removed in one
            // removeAll.
            if (!AppController.getApp().contacts.isEmpty())
            {
                for(String id: contactIds)
                {
                    for (ContactModel cm : AppController.getApp().contacts) {
                        if (id.equalsIgnoreCase(cm.getId())){
                            matchedContacts.add(cm);
                        }
                    }
                }
                if(!matchedContacts.isEmpty()){
                    AppController.getApp().contacts.removeAll(matchedContacts);
                }
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            recyclerView.setIndexBarVisibility(true);
            deleteRel.setVisibility(View.GONE);
            // The objects removed from the global list are the same ones held in contacts and
            // filteredContacts, so removeAll finds them there too.
            if(!matchedContacts.isEmpty()){
                contacts.removeAll(matchedContacts);
                filteredContacts.removeAll(matchedContacts);
            }
            contactsAdapter.notifyDataSetChanged();
            // Runs after the local lists are updated, using the lookup keys gathered in
            // deleteSelected.
            AppUtils.onContactsDeleted(helper, lookupKeys);
        }
    }

    /**
     * Position is an index into the list the adapter currently shows, chosen by the same test that
     * deleteSelected uses.
     */
    private void toggleSelection(int position) {
        if (!filtering || searchEditText.getText().toString().length() == 0) {
            if(contacts.get(position).isSelected())
                contacts.get(position).setSelected(false);
            else
                contacts.get(position).setSelected(true);
        }
        else
        {
            if(filteredContacts.get(position).isSelected())
                filteredContacts.get(position).setSelected(false);
            else
                filteredContacts.get(position).setSelected(true);
        }
        // Checking contacts also covers filtered rows because filteredContacts holds the same
        // objects; any selected contact hides the index bar and shows the delete bar.
        if (hasSelection(contacts)) {
            recyclerView.setIndexBarVisibility(false);
            deleteRel.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setIndexBarVisibility(true);
            deleteRel.setVisibility(View.GONE);
        }
        contactsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false for an empty list and stops at the first selected contact.
     */
    private boolean hasSelection(ArrayList<ContactModel> list) {
        boolean selected = false;
        for (ContactModel cm : list) {
            if (cm.isSelected()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    public void showFilterPopup() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // A new popup and new option views are built on every call; the four option fields always
        // point at the latest ones.
        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.unused_contact_popup_window, null);
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Closes the popup window when touch outside.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        // Overrides the full height given to the constructor, so the popup stays full width but is
        // only as tall as its options.
        popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        threeMonthTxt = (TextView) layout.findViewById(R.id.threeMonthsTxt);
        sixMonthTxt = (TextView) layout.findViewById(R.id.sixMonthTxt);
        twelveMonthTxt = (TextView) layout.findViewById(R.id.twelveMonthTxt);
        neverUsedTxt = (TextView) layout.findViewById(R.id.neverUsedTxt);
        threeMonthTxt.setOnClickListener(this);
        sixMonthTxt.setOnClickListener(this);
        twelveMonthTxt.setOnClickListener(this);
        neverUsedTxt.setOnClickListener(this);
        // ACTION_OUTSIDE events reach this interceptor because outside touches are enabled above;
        // all other events return false so the options still receive their clicks.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popup.dismiss();
                    return true;
                }
                return false;
            }
        });
        popup.setContentView(layout);
        // Opens the popup below anchorView.
        popup.showAsDropDown(anchorView);
    }
}
