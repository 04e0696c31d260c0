/*
 * Shows the contacts that belong to one account, named by an intent extra, in an indexed list
 * where the user can search by name prefix, select entries, and delete or export them. The list is
 * built from the app-wide contacts held by AppController and is sorted by name. Search swaps the
 * adapter between the full list and a filtered copy, and the selection methods pick the same list
 * by checking the search flag and the query text. Delete and export first gather the selected
 * entries, then hand them to an AsyncTask that shows the progress bar and resets the bottom panel
 * and index bar. Deletions are also removed from the app-wide list, and exports are appended to a
 * single .vcf file.
 */
package landatro.device.manager;

import adapters.ContactsAdapter2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import listeners.AccountClickListener;
import listeners.ItemClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import constants.Constants;

import helpers.AppUtils;

import model.AccountModel;
import model.ContactModel;

import utils.DialogUtils;
import utils.Keys;

public class SpecificAccountContactsActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, AccountClickListener {

    // Global Variables
    private Context context;
    private TextView titleText;
    private IndexFastScrollRecyclerView contactsRecyclerView;
    private ContactsAdapter2 adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set true while the query is non-empty. Together with the current query length it decides
     * whether list positions refer to filteredContacts or to contacts.
     */
    private boolean isSearching;
    private LinearLayout searchPanel, optionLayout, deleteLayout, exportLayout;
    private EditText searchEditText;
    private ProgressBar progressBar;
    private RelativeLayout deleteExportLayout;
    private ImageButton searchButton, accountButton, backButton, closeButton;
    private CheckBox selectAllCheckBox;
    /**
     * Holds the account's contacts in name order. They are the same objects as in the app-wide
     * list, so a selection flag set here is seen wherever those objects are used.
     */
    private ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Holds the search results for the current query. It contains references into contacts, so
     * toggling an entry here also toggles it in contacts.
     */
    private ArrayList<ContactModel> filteredContacts = new ArrayList<>();
    /**
     * When false, the next check-change event from the select-all box is ignored, so a
     * programmatic setChecked after an item tap does not run toggleSelectAll. The listener always
     * sets it back to true.
     */
    private boolean handleCheckChange = true;
    /**
     * Stays empty when the intent has no account extra. In that case only contacts with an account
     * whose name equals the empty string are listed.
     */
    private String accountName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specific_account_contact_activity);

        initViews();
    }

    private void initViews() {
        context = this;

        titleText = (TextView) findViewById(R.id.titleTxt);

        // Contacts list
        layoutManager = new LinearLayoutManager(context);
        contactsRecyclerView = (IndexFastScrollRecyclerView) findViewById(R.id.contacRv);
        contactsRecyclerView.setLayoutManager(layoutManager);

        // Scroller Color of RecyclerView
        contactsRecyclerView.setIndexBarColor("#FFFFFF");
        contactsRecyclerView.setIndexBarTextColor("#000000");

        progressBar = (ProgressBar) findViewById(R.id.pgBar);

        // Search Panel
        searchEditText = (EditText) findViewById(R.id.searchTxt);
        searchPanel = (LinearLayout) findViewById(R.id.searchPanelLin);

        // Option Panel
        optionLayout = (LinearLayout) findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);

        // Search Button
        searchButton = (ImageButton) findViewById(R.id.searchImgBtn);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(this);

        // Account Button
        accountButton = (ImageButton) findViewById(R.id.accountImgBtn);
        accountButton.setVisibility(View.GONE);
        accountButton.setOnClickListener(this);

        // Back Button
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

        // Close Button
        closeButton = (ImageButton) findViewById(R.id.closeImgBtn);
        closeButton.setOnClickListener(this);

        // Bottom Export and delete layout
        deleteExportLayout = (RelativeLayout) findViewById(R.id.deleteExportRel);
        deleteLayout = (LinearLayout) findViewById(R.id.deleteLin);
        deleteLayout.setOnClickListener(this);
        exportLayout = (LinearLayout) findViewById(R.id.exportLin);
        exportLayout.setOnClickListener(this);

        // Check Box
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        selectAllCheckBox.setVisibility(View.VISIBLE);
        // Setting the check state in code can fire this listener too, which is why
        // handleCheckChange gates the call to toggleSelectAll.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (handleCheckChange) {
                    toggleSelectAll();
                }
                handleCheckChange = true;
            }
        });

        loadContacts();
        setupSearch();
    }

    /**
     * Counts the selected contacts in the full list, not the filtered one. It then either clears
     * every flag, if all are selected, or sets every flag. It also switches the index bar and the
     * bottom delete/export panel to match.
     */
    private void toggleSelectAll() {
        boolean allSelected = true;
        int count = 0;
        for (ContactModel c : contacts) {
            if (!c.isSelected()) {
                allSelected = false;
            } else {
                count++;
            }
        }

        // Example: with 3 contacts and 1 selected, allSelected is false and count is 1, so all
        // three become selected. With 3 of 3 selected, all are cleared. An empty list leaves
        // allSelected true and only unchecks the box.
        if (allSelected) {
            for (ContactModel c : contacts) {
                c.setSelected(false);
            }
            selectAllCheckBox.setChecked(false);

            // Make Scroller Visible
            contactsRecyclerView.setIndexBarVisibility(true);

            // hide bottom selection layout
            deleteExportLayout.setVisibility(View.GONE);

        } else if (!allSelected && count != 0) {
            for (ContactModel c : contacts) {
                c.setSelected(true);
            }
            selectAllCheckBox.setChecked(true);


            // Make Scroller gone
            contactsRecyclerView.setIndexBarVisibility(false);

            // Set Visible Bottom Selection Layout
            deleteExportLayout.setVisibility(View.VISIBLE);

        } else if (!allSelected && count == 0) {
            for (ContactModel c : contacts) {
                c.setSelected(true);
            }
            selectAllCheckBox.setChecked(true);

            // Make Scroller gone
            contactsRecyclerView.setIndexBarVisibility(false);

            // Set Visible Bottom Selection Layout
            deleteExportLayout.setVisibility(View.VISIBLE);
        }
        // The adapter shows whichever list was passed to setupAdapter last, so this refreshes that
        // list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the account name from the intent, sets it as the title, and keeps every app-wide
     * contact that has an account with exactly that name. The result is sorted and shown.
     */
    private void loadContacts() {

        if (getIntent() != null) {
            if (getIntent().hasExtra(Constants.ACCOUNT_NAME)) {
                accountName = getIntent().getStringExtra(Constants.ACCOUNT_NAME);
            }
        }

        // Set account Name
        titleText.setText(accountName);


        // The break stops at the first matching account, so a contact with two accounts of the
        // same name is added only once.
        if (!AppController.getApp().contacts.isEmpty()) {
            for (ContactModel contact : AppController.getApp().contacts) {
                for (AccountModel account : contact.getAccountDetails()) {
                    if (account.getAccountName() != null && account.getAccountName().equals(accountName)) {
                        contacts.add(contact);
                        break;
                    }
                }
            }
        }

        // Implement Contact Comparator and Using sort method, get contact array list in sorted form
        Collections.sort(contacts, new Comparator() {
            public int compare(Object o1, Object o2) {
                return contactsComparison((ContactModel) o1, (ContactModel) o2);
            }

            // Compare two contacts
            public int contactsComparison(ContactModel left, ContactModel right) {
                return left.getName().compareToIgnoreCase(right.getName());
            }
        });

        // Set contacts Adapter
        setupAdapter(contacts);
    }

    public void setupSearch() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds filteredContacts from scratch on every edit and installs a new adapter.
                // An empty field restores the full list and clears the search flag.
                if (searchEditText.length() != 0) {
                    isSearching = true;

                    // Clear filtered list Contacts
                    filteredContacts.clear();
                    // Filter the Contacts Lists
                    for (ContactModel cm : contacts) {
                        try {
                            // Prefix match: the query is lowercased and trimmed, the name only
                            // lowercased, so "jo " matches "John" but "ohn" does not. A name that
                            // throws, such as a null one, is skipped by the catch.
                            if (cm.getName().toLowerCase().startsWith(searchEditText.getText().toString().toLowerCase().trim())) {
                                filteredContacts.add(cm);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    setupAdapter(filteredContacts);
                } else {
                    isSearching = false;
                    setupAdapter(contacts);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Contact Adapter
    private void setupAdapter(ArrayList<ContactModel> contactsList) {
        // A new adapter is created on each call, so the adapter field always refers to the adapter
        // for the list most recently shown.
        adapter = new ContactsAdapter2(context, false, context.getResources().getString(R.string.accounts), contactsList, this, this);
        contactsRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.searchImgBtn:
                // Show Search Panel
                searchPanel.setVisibility(View.VISIBLE);
                break;


            // Setting empty text fires onTextChanged, which clears the search flag and shows the
            // full list again.
            case R.id.closeImgBtn:
                // Hide Search Panel and Clear Searching Text
                searchEditText.setText("");
                searchPanel.setVisibility(View.GONE);
                break;


            case R.id.deleteLin:
                // Only the second listener passed to showConfirmDialog has a body, and it runs the
                // deletion. The first does nothing.
                DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_to_delete_contact),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteSelectedContacts();
                            }
                        });
                break;


            case R.id.exportLin:
                DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_to_export),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                exportSelectedContacts();
                            }
                        });
                break;

            case R.id.backImgBtn:
                onBackPressed();
                break;
        }
    }

    // Item Click Listener
    @Override
    public void onItemClick(int pos) {
        // Cleared before the toggle so that the select-all box's listener skips toggleSelectAll
        // when syncSelectionState changes the box. toggleItemSelection restores it at the end.
        handleCheckChange = false;
        toggleItemSelection(pos);
    }

    @Override
    public void onHeaderChanged(String headerTitle, Integer position) {

    }

    /**
     * Flips the selection of the tapped row, then updates the select-all box, the index bar and
     * the bottom panel from the state of the full list.
     */
    private void toggleItemSelection(int pos) {

        // pos is an adapter position, so it must index the same list the adapter was given. That
        // is filteredContacts during a non-empty search, otherwise contacts.
        if (isSearching && searchEditText.getText().toString().length() != 0) {
            if (filteredContacts.get(pos).isSelected()) {
                filteredContacts.get(pos).setSelected(false);
            } else {
                filteredContacts.get(pos).setSelected(true);
            }
        } else {
            if (contacts.get(pos).isSelected()) {
                contacts.get(pos).setSelected(false);
            } else {
                contacts.get(pos).setSelected(true);
            }
        }

        // Uses the full list even during a search. Any selected contact anywhere therefore keeps
        // the bottom panel shown.
        if (syncSelectionState(contacts)) {
            // Make Scroller gone
            contactsRecyclerView.setIndexBarVisibility(false);
            // Set Visible Bottom Selection Layout
            deleteExportLayout.setVisibility(View.VISIBLE);
        } else {
            // Make Scroller Visible
            contactsRecyclerView.setIndexBarVisibility(true);
            // hide bottom selection layout
            deleteExportLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        handleCheckChange = true;
    }

    /**
     * Returns whether any contact in the list is selected. As a side effect, it checks the
     * select-all box only when every contact is selected.
     */
    private boolean syncSelectionState(ArrayList<ContactModel> list) {
        boolean selectionFlag = false;
        int count = 0;
        for (ContactModel c : list) {
            if (c.isSelected()) {
                selectionFlag = true;
                count++;
            }
        }

        // An empty list gives count 0 equal to size 0, so the box is checked while the method
        // returns false.
        if (count == list.size()) {
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }
        return selectionFlag;
    }

    // Delete Selected Contacts
    public void deleteSelectedContacts() {
        // Get selected contacts
        ArrayList<String> deleteItems = new ArrayList<>();
        ArrayList<String> lookUps = new ArrayList<>();

        // During a non-empty search only the visible filtered contacts are considered. Selected
        // contacts hidden by the filter are not deleted.
        if (isSearching && searchEditText.getText().toString().length() != 0) {
            for (ContactModel contactModel : filteredContacts) {
                if (contactModel.isSelected()) {
                    deleteItems.add(contactModel.getId());
                    lookUps.add(contactModel.getlookUPKey());
                }
            }
        } else {
            for (ContactModel contactModel : contacts) {
                if (contactModel.isSelected()) {
                    deleteItems.add(contactModel.getId());
                    lookUps.add(contactModel.getlookUPKey());
                }
            }
        }

        // Runs the deletions before the task starts. Only ids for which AppUtils.deleteContactById
        // returns true go on to the task, while lookUps keeps the key of every selected contact.
        ArrayList<String> deleteItemsIds = new ArrayList<>();
        for (String id : deleteItems) {
            if (AppUtils.deleteContactById(context, id)) {
                deleteItemsIds.add(id);
            }

        }

        // The task only updates the in-memory lists and the stored lookup keys. The contacts were
        // already deleted above.
        new DeleteContactsTask(deleteItemsIds, lookUps).execute();
    }

    /**
     * Finds the ContactModel objects for the deleted ids in the background. On the UI thread it
     * then removes them from the lists, refreshes the adapter and stores the lookup keys.
     */
    private class DeleteContactsTask extends AsyncTask<Void, Void, Void> {
        ArrayList<String> contactIds = new ArrayList<>();
        ArrayList<ContactModel> deletedContacts = null;
        ArrayList<String> lookupKeys = new ArrayList<>();

        public DeleteContactsTask(ArrayList<String> items, ArrayList<String> lookUps) {
            contactIds = items;
            deletedContacts = new ArrayList<>();
            lookupKeys = lookUps;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // show Progress bar
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Ids are compared ignoring case. Every app-wide entry with a matching id is
            // collected, so duplicate entries are all removed later.
            if (!AppController.getApp().contacts.isEmpty()) {
                for (String id : contactIds) {
                    for (ContactModel contactModel : AppController.getApp().contacts) {
                        if (id.equalsIgnoreCase(contactModel.getId())) {
                            deletedContacts.add(contactModel);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Dismiss progress bar
            progressBar.setVisibility(View.GONE);

            // set IndexBar visible
            contactsRecyclerView.setIndexBarVisibility(true);
            // Hide Selection Bottom panel
            deleteExportLayout.setVisibility(View.GONE);
            // Removes the contacts from this screen's lists and from the app-wide list, so
            // other screens built from it stop showing them.
            if (!deletedContacts.isEmpty()) {
                // Remove deleted contacts from this screen's lists
                contacts.removeAll(deletedContacts);
                // The entries are removed from the filtered list as well, so the list on screen
                // during a search drops them after the refresh.
                filteredContacts.removeAll(deletedContacts);
                // and from the app-wide list
                AppController.getApp().contacts.removeAll(deletedContacts);
            }
            // update adapter
            adapter.notifyDataSetChanged();
            // Keep the lookup keys of the deleted contacts
            AppUtils.saveLookupKeys(Keys.DELETED_CONTACTS, lookupKeys);
        }

    }

    // Export Selected Contacts
    public void exportSelectedContacts() {
        // Get selected contacts
        ArrayList<String> exportItems = new ArrayList<>();

        // Mirrors the delete path: during a non-empty search only visible filtered contacts are
        // exported. Only the non-search branch clears the selection flags.
        if (isSearching && searchEditText.getText().toString().length() != 0) {
            for (ContactModel contactModel : filteredContacts) {
                if (contactModel.isSelected()) {
                    exportItems.add(contactModel.getlookUPKey());
                }
            }
        } else {
            for (ContactModel contactModel : contacts) {
                if (contactModel.isSelected()) {
                    exportItems.add(contactModel.getlookUPKey());
                    contactModel.setSelected(false);
                }
            }
        }
        // An empty key list still runs the task and shows the toast. appendVcards then writes
        // nothing.
        new ExportVcfTask(exportItems).execute();
    }

    /**
     * Writes all selected contacts' vCards into one new file named from the time the task was
     * constructed. The UI is reset in onPreExecute, before the file is written.
     */
    private class ExportVcfTask extends AsyncTask<Void, Void, Void> {
        /**
         * The millisecond timestamp gives each export its own file name, for example
         * contacts_1700000000000.vcf.
         */
        String fileNamePrefix = "contacts_" + System.currentTimeMillis();
        File directory, vcfFile;
        ArrayList<String> lookupKeys = new ArrayList<>();

        public ExportVcfTask(ArrayList<String> items) {
            lookupKeys = items;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // show Progress bar
            progressBar.setVisibility(View.VISIBLE);

            // mkdir creates only the last directory level, so the parent directories of EXPORT_DIR
            // must already exist for the file to be written.
            directory = new File(Constants.EXPORT_DIR);
            if (!directory.exists())
                directory.mkdir();

            vcfFile = new File(directory, fileNamePrefix + ".vcf");

            if (!vcfFile.exists())
                vcfFile = new File(directory, fileNamePrefix + ".vcf");

            // set IndexBar visible
            contactsRecyclerView.setIndexBarVisibility(true);
            // Hide Selection Bottom panel
            deleteExportLayout.setVisibility(View.GONE);
            // update adapter
            adapter.notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the UI thread because it reads each vCard through the content resolver and
            // writes to storage.
            appendVcards(vcfFile, lookupKeys);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Dismiss progress bar
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });

            // Shown after every run, even if some or all keys failed, because appendVcards catches
            // its exceptions per key.
            Toast.makeText(context, context.getResources().getString(R.string.vcf_created), Toast.LENGTH_SHORT).show();
        }
    }

    // Append the vCard of each contact to the file
    public void appendVcards(File file, ArrayList<String> lookupKeys) {
        // For each lookup key, opens the contact's vCard through the Contacts vCard URI, reads it
        // fully and appends it to the file. The output follows the order of the keys.
        if (lookupKeys.size() > 0) {
            for (String lookupKey : lookupKeys) {
                // The lookup key is added as a path segment of CONTENT_VCARD_URI, which addresses
                // a single contact's vCard.
                Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                AssetFileDescriptor fd = null;
                FileInputStream fis = null;
                FileOutputStream outputStream = null;
                try {
                    fd = context.getContentResolver().openAssetFileDescriptor(lookupUri, "r");
                    fis = fd.createInputStream();
                    // The buffer is sized from the declared length, and reads fill it until the
                    // stream ends. A length that does not fit in an int, or a negative one, throws,
                    // and the exception is caught below.
                    byte[] buf = new byte[(int) fd.getDeclaredLength()];
                    int off = 0;
                    while (off < buf.length) {
                        int n = fis.read(buf, off, buf.length - off);
                        if (n < 0) break;
                        off += n;
                    }
                    // Uses only the bytes actually read and decodes them with the platform default
                    // charset. A stream that ends early therefore yields a shorter vCard rather
                    // than trailing zero bytes.
                    String vCard = new String(buf, 0, off);

                    // Append mode is opened per key, so each vCard is added after the previous one
                    // rather than replacing it.
                    outputStream = new FileOutputStream(file, true);
                    outputStream.write(vCard.toString().getBytes());
                    outputStream.close();
                    fis.close();
                    Log.d("VcardSelected", vCard);
                } catch (Exception e) {
                    // A failure on one key is printed and the loop goes on with the next key, so
                    // one unreadable contact does not stop the export.
                    e.printStackTrace();
                } finally {
                    // Each close is guarded separately, so the streams and descriptor are released
                    // on both the success and the failure path.
                    try { if (outputStream != null) outputStream.close(); } catch (Exception ignored) { }
                    try { if (fis != null) fis.close(); } catch (Exception ignored) { }
                    try { if (fd != null) fd.close(); } catch (Exception ignored) { }
                }
            }
        }
    }
}
