/*
 * Shows the app-wide contact list sorted by name with every contact preselected, lets the user
 * narrow it by name prefix, and lets them toggle contacts one at a time or all at once. The
 * selected contacts are written to a timestamped .vcf file on a background task. On the Drive
 * branch of the export dialog, the shared Google API client is connected first. The app folder and
 * its contacts subfolder are then looked up or created through a chain of result callbacks, and
 * only the last link calls exportSelected, after which the finished file is uploaded. Selection
 * flags live on the shared ContactModel objects, so the list, the adapter and the export all read
 * the same state.
 */
package landatro.device.manager;

import adapter.ContactsAdapter2;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;

import listeners.ItemClickListener;
import listeners.AccountClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import common.AppUtils;

import config.Constants;

import model.ContactModel;

import utils.AppPreferences;
import utils.DialogUtils;
import utils.ExportHelper;

/**
 * Acts as its own click handler, Drive connection listener and adapter listener; the adapter
 * reports row taps through onItemToggled with a position into whichever list it was built from.
 */
public class ExportContactsActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ItemClickListener,
        AccountClickListener {

    private Context context;

    /**
     * Replaced in initViews by the list held on the app controller, so sorting and selection
     * changes here act on that shared list.
     */
    private ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Rebuilt on every keystroke while the search text is non-empty; during that time, row
     * positions from the adapter index into this list.
     */
    private ArrayList<ContactModel> filteredContacts = new ArrayList<>();

    private TextView titleText;
    private IndexFastScrollRecyclerView contactsList;
    private ImageButton searchButton, accountButton, backButton, closeButton;
    private RelativeLayout exportLayout;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager;
    private AppPreferences accountPrefs;

    private EditText searchField;
    private LinearLayout searchPanel, optionPanel;

    private CheckBox selectAllCheck;
    /**
     * True while the search field holds text; toggleContact and exportSelected also recheck the
     * text length before choosing filteredContacts.
     */
    private boolean isFiltering;
    private ContactsAdapter2 contactsAdapter;
    /**
     * Read in VcfExportTask.onPostExecute to choose between a toast and a Drive upload; the Drive
     * dialog button sets it true and the local one resets it.
     */
    private boolean exportToDrive = false;

    /**
     * When false, the next change to the select-all box is treated as programmatic: the listener
     * skips toggleSelectAll and sets the flag back to true.
     */
    private boolean selectionChanging = true;

    /**
     * Holds the account picked in onActivityResult; the same value is saved to preferences.
     */
    private String accountName = "";


    /**
     * accountPickerShown is set when the connection-resolution result falls back to the account
     * picker.
     */
    public boolean accountPickerShown = false, driveSyncPending = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.export_contact_fragment);

        initViews();
    }

    @Override
    protected void onDestroy() {
        // The client lives on the app controller and outlives this screen, so the callbacks are
        // removed to stop a destroyed activity from being called.
        if (AppController.getApp().googleApiClient != null) {
            AppController.getApp().googleApiClient.unregisterConnectionCallbacks(this);
            AppController.getApp().googleApiClient.unregisterConnectionFailedListener(this);
        }
        super.onDestroy();
    }

    private void initViews() {
        context = ExportContactsActivity.this;
        accountPrefs = new AppPreferences(context);
        // Every contact starts selected, so the first screen shows the export bar and a checked
        // box.
        contacts = AppController.getApp().contacts;
        for (ContactModel contactModel : contacts) {
            contactModel.setSelected(true);
        }

        // Case-insensitive ordering puts "alice" before "Bob"; a plain compareTo would put "Bob"
        // first because uppercase letters sort before lowercase ones.
        Collections.sort(contacts, new Comparator<Object>() {
            public int compare(Object obj1, Object obj2) {
                return compareByName((ContactModel) obj1, (ContactModel) obj2);
            }

            public int compareByName(ContactModel contactModel1, ContactModel contactModel2) {
                return contactModel1.getName().compareToIgnoreCase(contactModel2.getName());
            }
        });

        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.export));

        layoutManager = new LinearLayoutManager(context);

        contactsList = (IndexFastScrollRecyclerView) findViewById(R.id.contacRv);
        contactsList.setLayoutManager(layoutManager);
        contactsList.setIndexBarColor("#FFFFFF");
        contactsList.setIndexBarTextColor("#000000");
        progressBar = (ProgressBar) findViewById(R.id.pgBar);

        searchField = (EditText) findViewById(R.id.searchTxt);

        searchPanel = (LinearLayout) findViewById(R.id.searchPanelLin);
        optionPanel = (LinearLayout) findViewById(R.id.optionLin);
        optionPanel.setVisibility(View.VISIBLE);

        searchButton = (ImageButton) findViewById(R.id.searchImgBtn);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(this);

        accountButton = (ImageButton) findViewById(R.id.accountImgBtn);
        accountButton.setVisibility(View.GONE);
        accountButton.setOnClickListener(this);

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

        closeButton = (ImageButton) findViewById(R.id.closeImgBtn);
        closeButton.setOnClickListener(this);

        exportLayout = (RelativeLayout) findViewById(R.id.exportContactRel);
        exportLayout.setOnClickListener(this);

        selectAllCheck = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        selectAllCheck.setVisibility(View.VISIBLE);
        selectAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean arg1) {
                // The new checked value is ignored; toggleSelectAll decides from the contacts
                // themselves.
                if (selectionChanging) toggleSelectAll();
                selectionChanging = true;
            }
        });

        // Lowered so that the setChecked(true) below, if it changes the box, does not run
        // toggleSelectAll on the freshly selected list.
        selectionChanging = false;

        showContacts(contacts);

        // The index bar is hidden while any contact is selected and the export bar shows, and
        // shown again when none is; toggleSelectAll, toggleContact and the export task keep the
        // same pairing.
        contactsList.setIndexBarVisibility(false);
        selectAllCheck.setChecked(true);
        exportLayout.setVisibility(View.VISIBLE);

        setupSearch();
    }

    /**
     * Works on the full contact list, not the filtered one. If every contact is selected, all are
     * cleared; otherwise, whether some or none are selected, all become selected. For example,
     * with three contacts and two selected, checkedCount is 2 and all three end up selected. On an
     * empty list selectAll stays true, so the deselect branch runs.
     */
    private void toggleSelectAll() {
        boolean selectAll = true, deSelect = false;

        int checkedCount = 0;

        for (ContactModel contactModel : contacts) {
            if (!contactModel.isSelected()) {
                selectAll = false;
            } else {
                checkedCount = checkedCount + 1;
            }
        }

        if (selectAll) {
            deSelect = true;
        }

        if (deSelect) {
            for (ContactModel contactModel : contacts) {
                contactModel.setSelected(false);
            }
            selectAllCheck.setChecked(false);
            contactsList.setIndexBarVisibility(true);
            exportLayout.setVisibility(View.GONE);
        } else if (!selectAll && checkedCount != 0) {
            for (ContactModel contact : contacts) {
                contact.setSelected(true);
            }
            selectAllCheck.setChecked(true);
            contactsList.setIndexBarVisibility(false);
            exportLayout.setVisibility(View.VISIBLE);
        } else if (!selectAll && checkedCount == 0) {
            for (ContactModel contactModel : contacts) {
                contactModel.setSelected(true);
            }
            selectAllCheck.setChecked(true);
            contactsList.setIndexBarVisibility(false);
            exportLayout.setVisibility(View.VISIBLE);
        }

        // Only the model objects changed, so the adapter has to be told to redraw.
        contactsAdapter.refreshList();
    }


    /**
     * Each text change rebuilds filteredContacts and a new adapter; clearing the text restores the
     * full list.
     */
    public void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchField.length() != 0) {
                    isFiltering = true;
                    filteredContacts.clear();
                    for (ContactModel contactModel : contacts) {
                        try {
                            // Prefix match ignoring case, with the query trimmed but the name not:
                            // "Jo " becomes "jo" and matches "John" but not "Mary Jo". An
                            // exception for a contact, such as one with a null name, is printed
                            // and that contact is left out.
                            if (contactModel.getName().toLowerCase().startsWith(searchField.getText().toString().toLowerCase().trim())) {
                                filteredContacts.add(contactModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showContacts(filteredContacts);
                } else {
                    isFiltering = false;
                    showContacts(contacts);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds a new adapter for the given list each time; contactsAdapter always points to the
     * latest one, which the refreshList calls rely on.
     */
    private void showContacts(ArrayList<ContactModel> syncContacts) {
        contactsAdapter = new ContactsAdapter2(context, false, context.getResources().getString(R.string.export), syncContacts, this, this);
        contactsList.setAdapter(contactsAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchImgBtn:
                searchPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.closeImgBtn:
                // Clearing the text fires the watcher, which turns filtering off and shows the
                // full list again.
                searchField.setText("");
                searchPanel.setVisibility(View.GONE);
                break;
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.exportContactRel:
                onExportClicked();
                break;
        }
    }

    /**
     * The first listener exports to a local file; the second checks the network and then exports
     * via Drive.
     */
    private void onExportClicked() {
        DialogUtils.showConfirmDialog(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exportSelected();
                // Reset after execute() returns; onPostExecute runs later on the main thread, so
                // it reads false.
                exportToDrive = false;
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(context)) {
                    exportToDrive = true;
                    // No saved account name: with a connected client, the account picker is
                    // offered and the folder lookup starts at once; otherwise connecting leads to
                    // the same steps in onConnected.
                    if (accountPrefs.getAccountName().equalsIgnoreCase("")) {
                        if (AppController.getApp().googleApiClient != null && AppController.getApp().googleApiClient.isConnected()) {
                            pickAccountIfMissing();
                            queryDriveFolder();
                        } else {
                            connectDrive();
                        }
                    } else {
                        // With a saved account and a connected client, the file is exported
                        // directly, skipping the folder lookup; otherwise the progress bar shows
                        // while connecting.
                        if (AppController.getApp().googleApiClient != null && AppController.getApp().googleApiClient.isConnected()) {
                            exportSelected();
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            connectDrive();
                        }
                    }
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
                }
            }
        });
    }

    @Override
    public void onItemToggled(int position) {
        // Lowered so that a select-all box change made by syncSelectAllState is not taken as a
        // user tap; toggleContact raises it again at the end in case the box did not change.
        selectionChanging = false;
        toggleContact(position);

    }

    @Override
    public void onHeaderChanged(String header, Integer color) {

    }

    /**
     * Flips the selection of the tapped row in the list the adapter was built from, then derives
     * the box state and the export bar from the full list.
     */
    private void toggleContact(int position) {
        if (isFiltering && searchField.getText().toString().length() != 0) {
            if (filteredContacts.get(position).isSelected()) {
                filteredContacts.get(position).setSelected(false);
            } else {
                filteredContacts.get(position).setSelected(true);
            }
        } else {
            if (contacts.get(position).isSelected()) {
                contacts.get(position).setSelected(false);
            } else {
                contacts.get(position).setSelected(true);
            }
        }

        // Checks the full list, so a contact selected earlier but hidden by the filter still keeps
        // the export bar visible.
        if (syncSelectAllState(contacts)) {
            contactsList.setIndexBarVisibility(false);
            exportLayout.setVisibility(View.VISIBLE);
        } else {
            contactsList.setIndexBarVisibility(true);
            exportLayout.setVisibility(View.GONE);
        }

        contactsAdapter.refreshList();
        selectionChanging = true;
    }

    /**
     * Checks the box only when every contact is selected, and returns whether at least one is. An
     * empty list checks the box and returns false. The parameter hides the field of the same name.
     */
    private boolean syncSelectAllState(ArrayList<ContactModel> contacts) {
        int checkCount = 0;

        boolean isChecked = false;

        for (ContactModel contactModel : contacts) {
            if (contactModel.isSelected()) {
                checkCount = checkCount + 1;
                isChecked = true;
            }
        }

        if (checkCount == contacts.size()) {
            selectAllCheck.setChecked(true);
        } else {
            selectAllCheck.setChecked(false);
        }

        return isChecked;
    }

    /**
     * Collects selected contacts from the filtered list when a search is active, otherwise from
     * the full list, and hands them to a VcfExportTask. Only the unfiltered path clears each
     * exported contact's selection; filtered contacts stay selected.
     */
    public void exportSelected() {
        ArrayList<String> selectedContacts = new ArrayList<>();
        ArrayList<ContactModel> contactList = new ArrayList<>();

        if (isFiltering && searchField.getText().toString().length() != 0) {
            for (ContactModel contactModel : filteredContacts) {
                if (contactModel.isSelected()) {
                    selectedContacts.add(contactModel.getlookUPKey());
                    contactList.add(contactModel);
                }
            }
        } else {
            for (ContactModel contactModel : contacts) {
                if (contactModel.isSelected()) {
                    selectedContacts.add(contactModel.getlookUPKey());
                    contactList.add(contactModel);
                    contactModel.setSelected(false);
                }
            }
        }

        // The task keeps this new list, so later taps do not change which contacts it writes.
        new VcfExportTask(contactList).execute();
    }


    /*Drive Methods*/

    public void connectDrive() {
        // First use builds the shared client with this activity as listener. An existing client
        // that is not connected gets this activity registered, since it may have been built by an
        // earlier instance whose onDestroy removed that instance's listeners.
        if (AppController.getApp().googleApiClient == null) {
            AppController.getApp().googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_FILE)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        } else if (!AppController.getApp().googleApiClient.isConnected()) {
            // Registering on a connected client calls onConnected at once, which would export again.
            AppController.getApp().googleApiClient.registerConnectionCallbacks(this);
            AppController.getApp().googleApiClient.registerConnectionFailedListener(this);
        }
        AppController.getApp().googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {

        AppUtils.logDebug("Google_Drive ", "OnConnected Connection Done ");
        // Each successful connect offers the account picker if no accounts are saved, then starts
        // the folder lookup chain that ends in exportSelected.
        pickAccountIfMissing();
        queryDriveFolder();

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        AppUtils.logDebug("Google_Drive_parent ", "OnConnectionFailed Connection Failed");
        // Without network, only a toast is shown. With network, an error that has no resolution
        // shows the Play services error dialog; one that has a resolution starts it with request
        // code 1, handled in onActivityResult.
        if (AppUtils.isNetworkAvailable(context)) {

            if (!connectionResult.hasResolution()) {
                GoogleApiAvailability.getInstance().getErrorDialog(this, connectionResult.getErrorCode(), 0).show();
                return;
            }

            try {
                connectionResult.startResolutionForResult(this, 1);
            } catch (IntentSender.SendIntentException e) {
                AppUtils.logException(e);
            }
        } else {
            AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3 is the account picker launched in pickAccountIfMissing and below; an
        // accepted pick saves the name and reconnects, so onConnected runs the folder lookup.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    AppUtils.logDebug("Google_Drive_googleAccountName_main", accountName);

                    accountPrefs.saveAccountName(accountName);

                    connectDrive();
                }
            }
        } else if (requestCode == 1) {
            // Request code 1 is the connection resolution. A result carrying an account name is
            // saved and triggers a reconnect; anything else, including a cancel, falls back to the
            // account picker with code 3.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                accountPrefs.saveAccountName(accountName);

                AppUtils.logDebug("Google_Drive_googleAccountName_vcf", accountName);
                connectDrive();
            } else {
                accountPickerShown = true;
                Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
                startActivityForResult(intent, 3);
            }
        }
    }

    private void pickAccountIfMissing() {
        // Checks the saved accounts list, not the saved account name tested in onExportClicked.
        // The picker offers only Google accounts.
        if (accountPrefs.getAccounts() == null || accountPrefs.getAccounts().isEmpty()) {
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
            startActivityForResult(intent, 3);
        }
    }

    /**
     * First step of the Drive chain, run on the result of queryDriveFolder. No match creates the
     * app folder at the root; otherwise the first result titled exactly with the app name has its
     * children listed. The buffer is released at the end on every path, including failure.
     */
    ResultCallback<DriveApi.MetadataBufferResult> folderResultCallback = new ResultCallback<DriveApi.MetadataBufferResult>() {
        @Override
        public void onResult(DriveApi.MetadataBufferResult result) {
            AppUtils.logDebug("Google_Drive_folder", "call back called.");

            if (!result.getStatus().isSuccess()) {
                AppUtils.logDebug("Google_Drive_folder", "Cannot create folder in the root.");
            } else {

                AppUtils.logDebug("Google_Drive ", String.valueOf(result.getMetadataBuffer().getCount()));

                if (result.getMetadataBuffer().getCount() == 0) {
                    AppUtils.logDebug("Google_Drive_folder", "Folder does not exists");

                    AppUtils.showToast(context, context.getResources().getString(R.string.no_contact_vcf));
                    createAppFolder();

                } else {
                    for (Metadata metadata : result.getMetadataBuffer()) {
                        AppUtils.logDebug("Google_Drive ", metadata.getTitle());

                        // Exact, case-sensitive title check applied on top of the query filter.
                        if (metadata.getTitle().equals(context.getResources().getString(R.string.app_name))) {
                            AppUtils.logDebug("Google_Drive_folder", "Folder exists");

                            folderDriveId = metadata.getDriveId();

                            // folderDriveId is kept for childrenRetrievedCallback, which may
                            // create the contacts folder under it.
                            folderDriveId.asDriveFolder().listChildren(AppController.getApp().googleApiClient).setResultCallback(childrenRetrievedCallback);

                            break;
                        }
                    }
                }
            }
            result.release();
        }
    };

    /**
     * Second step: looks among the app folder's children for one titled with the contact_vcf
     * string and saves its id. If one is found the export starts; otherwise that folder is created
     * under the app folder.
     */
    ResultCallback<DriveApi.MetadataBufferResult> childrenRetrievedCallback = new
            ResultCallback<DriveApi.MetadataBufferResult>() {
                @Override
                public void onResult(DriveApi.MetadataBufferResult result) {

                    AppUtils.logDebug("Google_Drive_sub_folder", String.valueOf(result.getMetadataBuffer().getCount()));

                    if (result.getMetadataBuffer().getCount() == 0) {
                        createContactsFolder(folderDriveId);
                    } else {
                        for (Metadata metadata : result.getMetadataBuffer()) {
                            AppUtils.logDebug("Google_Drive_sub_fold_name ", metadata.getTitle());
                            if (metadata.getTitle().equals(context.getResources().getString(R.string.contact_vcf))) {
                                DriveId id = metadata.getDriveId();
                                // The string form of the DriveId is stored in preferences,
                                // overwriting any earlier one; with several matching children, the
                                // last one wins.
                                accountPrefs.saveFolderId(id.toString());
                                // folderExists is a field and nothing here resets it, so once set
                                // it stays true for this activity.
                                folderExists = true;
                            }
                        }

                        if (!folderExists) {
                            createContactsFolder(folderDriveId);
                        } else {
                            exportSelected();
                        }
                    }
                    result.release();
                }
            };


    /**
     * Runs after the app folder is made at the root and goes straight to making the contacts
     * folder inside it; a failure only logs and ends the chain.
     */
    ResultCallback<DriveFolder.DriveFolderResult> createFolderCallback = new
            ResultCallback<DriveFolder.DriveFolderResult>() {
                @Override
                public void onResult(DriveFolder.DriveFolderResult result) {
                    if (!result.getStatus().isSuccess()) {
                        AppUtils.logDebug("Google_Drive_Vcf ", "Error while trying to create the folder");
                        return;
                    }
                    createContactsFolder(result.getDriveFolder().getDriveId());
                    AppUtils.logDebug("Google_Drive_parent_Vcf ", "" + result.getDriveFolder().getDriveId());
                }
            };


    /**
     * Last step when a folder is created: saves the new contacts folder id and starts the export.
     * A failure only logs, so no file is written.
     */
    ResultCallback<DriveFolder.DriveFolderResult> createSubFolderCallback = new
            ResultCallback<DriveFolder.DriveFolderResult>() {
                @Override
                public void onResult(DriveFolder.DriveFolderResult result) {
                    if (!result.getStatus().isSuccess()) {
                        AppUtils.logDebug("Google_Drive_Vcf", "Error while trying to create the folder");
                        return;
                    }

                    accountPrefs.saveFolderId(result.getDriveFolder().getDriveId().toString());

                    AppUtils.logDebug("Google_Drive_Vcf", "" + result.getDriveFolder().getDriveId());
                    exportSelected();
                }
            };

    /**
     * Starts the chain by finding non-trashed items titled with the app name; folderResultCallback
     * handles the result.
     */
    public void queryDriveFolder() {
        Query query = new Query.Builder()
                .addFilter(Filters.and(
                        Filters.eq(SearchableField.TITLE, context.getResources().getString(R.string.app_name)),
                        Filters.eq(SearchableField.TRASHED, false)))
                .build();

        Drive.DriveApi.query(AppController.getApp().googleApiClient, query).setResultCallback(folderResultCallback);
    }


    /**
     * Creates a folder titled with the app name in the Drive root; createFolderCallback continues
     * from there.
     */
    private void createAppFolder() {
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                .setTitle(context.getResources().getString(R.string.app_name)).build();

        Drive.DriveApi.getRootFolder(AppController.getApp().googleApiClient)
                .createFolder(AppController.getApp().googleApiClient, changeSet).setResultCallback(createFolderCallback);
    }

    /**
     * Creates the contacts folder under the given parent; createSubFolderCallback saves its id and
     * starts the export.
     */
    private void createContactsFolder(DriveId parentFolderId) {
        DriveFolder parentFolder = Drive.DriveApi.getFolder(AppController.getApp().googleApiClient, parentFolderId);

        MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                .setTitle(context.getResources().getString(R.string.contact_vcf)).build();

        parentFolder.createFolder(AppController.getApp().googleApiClient, changeSet).setResultCallback(createSubFolderCallback);
    }

    /**
     * Set by folderResultCallback when the app folder is found; the create-folder path passes the
     * new id directly and leaves this field unchanged.
     */
    private DriveId folderDriveId;

    boolean folderExists = false;


    /*Export Vcf File*/

    private class VcfExportTask extends AsyncTask<Void, Void, Void> {

        File vcfFile, exportDir;
        /**
         * The millisecond timestamp after the prefix gives each export its own file name, which is
         * used for both the local file and the upload.
         */
        String fileName = Constants.filePrefix + System.currentTimeMillis();
        /**
         * Holds the selected contacts passed in; it hides the activity's list of the same name.
         */
        ArrayList<ContactModel> contacts = new ArrayList<>();
        boolean exportSucceeded = false;

        public VcfExportTask(ArrayList<ContactModel> selectedList) {
            contacts = selectedList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the background work, so the views can be
            // changed here.
            progressBar.setVisibility(View.VISIBLE);
            ExportHelper helper = new ExportHelper();
            exportDir = new File(Constants.exportDirPath);
            if (!exportDir.exists()) {
                exportDir.mkdir();
            }

            vcfFile = new File(exportDir, fileName + ".vcf");
            if (!vcfFile.exists()) {
                vcfFile = new File(exportDir, fileName + ".vcf");
            }

            // After an unfiltered export every contact is deselected, so the index bar and export
            // bar are set to the nothing-selected state and the list is redrawn.
            contactsList.setIndexBarVisibility(true);
            exportLayout.setVisibility(View.GONE);

            contactsAdapter.refreshList();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // exportSucceeded is written in doInBackground and read here after that step finishes.
            if (exportSucceeded) {
                if (!exportToDrive) {
                    Toast.makeText(context, context.getResources().getString(R.string.vcf_created), Toast.LENGTH_SHORT).show();
                } else {
                    // The upload goes through the shared client with the same file name; a Drive
                    // sync is then requested, and only whether it succeeded is logged.
                    AppUtils.uploadToDrive(context, AppController.getApp().googleApiClient, fileName, vcfFile, accountPrefs);
                    try {
                        PendingResult<Status> psr = Drive.DriveApi.requestSync(AppController.getApp().googleApiClient);
                        psr.setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                                AppUtils.logDebug("Google_Drive_sync", String.valueOf(status.isSuccess()));
                            }
                        });
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            } else {

                // On failure, any partly written file is removed before the error toast.
                if (vcfFile.exists()) {
                    vcfFile.delete();
                }

                Toast.makeText(context, context.getResources().getString(R.string.error_create_vcf), Toast.LENGTH_SHORT).show();
            }

            // Hides the progress bar shown in onPreExecute or by the Drive button.
            progressBar.setVisibility(View.GONE);
            // After an unfiltered export nothing is selected, so a checked box is only synced and
            // the listener skips toggleSelectAll; a filtered export still goes through it.
            if (selectAllCheck.isChecked() && !(isFiltering && searchField.getText().toString().length() != 0)) {
                selectionChanging = false;
            }
            selectAllCheck.setChecked(false);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread and only writes the file; all UI work stays in the pre- and
            // post-execute steps.
            exportSucceeded = AppUtils.createVcfFile(context, vcfFile, contacts);
            return null;
        }
    }

}
