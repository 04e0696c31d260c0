/*
 * Drives the contacts hub screen. It wires the menu rows to other screens, gates the work on the
 * contacts permission, and fills AppController's shared contacts list. checkPermissions,
 * onRequestPermissionsResult and onResume decide whether to restore the list saved through
 * PreferenceHelper or to start ContactLoadTask. That task reads device contacts, and SIM contacts
 * when a SIM is present, off the main thread, saves the serialized list, and may export it as a
 * VCF through VcfExportTask. The isDataLoaded flag is set while a load runs and blocks back
 * navigation and reloads, while pendingSettingsReturn carries a trip to the system app settings
 * over to the next onResume.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import common.AppUtils;
import config.Constants;
import model.AccountDetailModel;
import model.AccountModel;
import model.AddressModel;
import model.ContactModel;
import model.EmailModel;
import model.EventModel;
import model.IMModel;
import model.OrganizationModel;
import model.RelationshipModel;
import model.TelephoneModel;

import utils.DialogUtils;
import utils.PermissionHelper;
import utils.PreferenceHelper;

/**
 * Acts as its own click listener for every menu row and header button, so all clicks route through
 * onClick and are told apart by view id.
 */
public class ContactsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Menu rows bound in initViews; each click opens another screen, except the backup row, which
     * acts like the back button.
     */
    private LinearLayout allContactsLin, duplicateContactsLin, backupLin, importLin, exportLin, findUnusedContactLin,
            accountsLin;

    /**
     * Counts WRITE_CONTACTS and GET_ACCOUNTS grants seen in onRequestPermissionsResult; once it is
     * above zero, each later permission result starts a load when none is running.
     */
    private int permissionGrantCount = 0;
    private ImageButton backButton, searchButton, accountButton;
    /**
     * progressText shows "n/total" and the current contact name during a load; it is updated from
     * the worker thread through runOnUiThread.
     */
    private TextView titleText, progressText;
    private ProgressBar contactProgress;
    private LinearLayout optionLin;
    private LinearLayout simContactsLin;
    /**
     * Overlay made visible by ContactLoadTask.onPreExecute and by onResume while loading, and
     * hidden again when the load ends.
     */
    private RelativeLayout progressLayout;
    private Context context;
    private PreferenceHelper helper;
    /**
     * Holds the last ContactLoadTask started from any of the four places that start one.
     */
    private ContactLoadTask loadTask;
    private HashMap<String, ContactModel> contactsById = new HashMap<>();
    /**
     * Cleared at the start of every loadContacts call.
     */
    private HashMap<String, Long> headerIdById = new HashMap<>();
    /**
     * Set just before opening the app's system settings page; onResume consumes it once to recheck
     * permissions, and while it is set a WRITE_CONTACTS denial does not reopen the settings
     * dialog.
     */
    private boolean pendingSettingsReturn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_activity);
        // initViews ends by calling checkPermissions, so permissionHelper is assigned here before
        // onResume or any permission callback reads it.
        initViews();

    }

    /**
     * Binds the views and hooks their clicks to this activity, then sets up the header for this
     * screen: title text, search hidden, reload icon on the account button. Last, it starts the
     * permission flow.
     */
    private void initViews() {
        context = this;
        // helper reads and writes the saved contact list and the backup-pending flag used after a
        // load and on resume.
        helper = new PreferenceHelper(context);
        allContactsLin = findViewById(R.id.all_contacts_lin);
        allContactsLin.setOnClickListener(this);
        duplicateContactsLin = findViewById(R.id.duplicate_contacts_lin);
        duplicateContactsLin.setOnClickListener(this);
        backupLin = findViewById(R.id.backup_lin);
        backupLin.setOnClickListener(this);
        importLin = findViewById(R.id.import_lin);
        importLin.setOnClickListener(this);
        exportLin = findViewById(R.id.export_lin);
        exportLin.setOnClickListener(this);
        findUnusedContactLin = findViewById(R.id.find_unused_contact_lin);
        findUnusedContactLin.setOnClickListener(this);
        accountsLin = findViewById(R.id.accounts_lin);
        accountsLin.setOnClickListener(this);
        simContactsLin = findViewById(R.id.simContacts_lin);
        simContactsLin.setOnClickListener(this);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.contacts));
        contactProgress = findViewById(R.id.contactPg);
        progressText = findViewById(R.id.progressContactsTxt);
        progressLayout = findViewById(R.id.progressRel);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        optionLin = findViewById(R.id.optionLin);
        optionLin.setVisibility(View.VISIBLE);
        searchButton = findViewById(R.id.searchImgBtn);
        searchButton.setVisibility(View.GONE);
        accountButton = findViewById(R.id.accountImgBtn);
        // The account button is reused as a reload button; its click asks for confirmation before
        // refreshing the contact list.
        accountButton.setImageResource(R.drawable.icn_reload);
        accountButton.setOnClickListener(this);
        accountButton.setVisibility(View.VISIBLE);

        checkPermissions();

    }

    /**
     * Without WRITE_CONTACTS the explanatory dialog comes first. With it, the saved list is
     * restored, a full load runs only if that restore is empty, and then accounts are loaded if
     * GET_ACCOUNTS is available.
     */
    private void checkPermissions() {
        // Must run before any other use of permissionHelper, because onRequestPermissionsResult,
        // onResume and the dialog listeners all dereference it.
        permissionHelper = new PermissionHelper(context, this);
        if (!permissionHelper.isGranted(this, Manifest.permission.WRITE_CONTACTS)) {
            showPermissionDialog(context.getResources().getString(R.string.contact_permission_title));
        } else {
            // The contact list is only touched when checkAndRequest returns true; otherwise the
            // answer arrives later in onRequestPermissionsResult.
            if (permissionHelper.checkAndRequest(Manifest.permission.WRITE_CONTACTS, Constants.REQUEST_WRITE_CONTACTS)) {
                // Skipped while a load is running, so the list being filled on the worker thread
                // is not cleared under it.
                if (!AppController.getApp().isDataLoaded) {
                    AppController.getApp().contacts.clear();
                    AppController.getApp().contacts.addAll(helper.getSavedContacts());
                    // When the restore yields no contacts, the provider is read from scratch.
                    // Example: a restore of 200 saved contacts means no provider query at all on
                    // this entry.
                    if (AppController.getApp().contacts.isEmpty()) {

                        loadTask = new ContactLoadTask();
                        loadTask.execute();
                    }
                }
            }
            // Runs whether or not the contacts branch loaded anything, so the account list is
            // rebuilt on every entry that already holds WRITE_CONTACTS.
            if (permissionHelper.checkAndRequest(Manifest.permission.GET_ACCOUNTS, Constants.REQUEST_GET_ACCOUNTS)) {
                loadAccounts();
            }
        }
    }

    /**
     * The first listener leaves through onBackPressed, which does nothing while a load runs. The
     * second listener asks for WRITE_CONTACTS.
     */
    private void showPermissionDialog(String message) {
        DialogUtils.showTitledDialog(context, message, context.getResources().getString(R.string.contact_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactsActivity.this.onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // isBackupRunning records that this dialog has already made the request
                        // once. The first press sets it and requests directly; later presses take
                        // the branch below instead.
                        if (!AppController.getApp().isBackupRunning) {
                            AppController.getApp().isBackupRunning = true;
                            permissionHelper.checkAndRequest(Manifest.permission.WRITE_CONTACTS, Constants.REQUEST_WRITE_CONTACTS);

                        } else {
                            // The result of ActivityCompat.a for WRITE_CONTACTS picks between
                            // repeating the system request and opening the app settings page.
                            if (android.support.v4.app.ActivityCompat.a(ContactsActivity.this, Manifest.permission.WRITE_CONTACTS)) {
                                permissionHelper.checkAndRequest(Manifest.permission.WRITE_CONTACTS, Constants.REQUEST_WRITE_CONTACTS);
                            } else {
                                // Makes onResume recheck the permission when the user comes back
                                // from settings. onResume resets it after that single recheck.
                                pendingSettingsReturn = true;
                                AppUtils.openAppSettings(context);
                            }
                        }
                    }
                });
    }

    /**
     * Offered after a WRITE_CONTACTS denial when no settings trip is pending. The second listener
     * sets pendingSettingsReturn before leaving, so onResume rechecks the permission on return.
     */
    private void showSettingsDialog() {
        DialogUtils.showSettingsDialog(context, context.getResources().getString(R.string.contact_permission_message),
                 new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactsActivity.this.onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pendingSettingsReturn = true;
                        AppUtils.openAppSettings(context);
                    }
                });
    }

    /**
     * Row clicks open other screens. The back and backup rows close this screen only when no load
     * is running, and the reload button asks for confirmation first.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backImgBtn:
                // Leaving is ignored while isDataLoaded is true, that is from
                // ContactLoadTask.onPreExecute until its onPostExecute clears the flag.
                if (!AppController.getInstance().isDataLoaded)
                    super.onBackPressed();
                break;
            case R.id.accountImgBtn:
                if (!AppController.getInstance().isDataLoaded) {
                    if (!AppController.getInstance().isDataLoaded) {
                        // Only the second listener acts: it starts a fresh ContactLoadTask, which
                        // rereads the provider no matter what list was saved.
                        DialogUtils.showConfirmDialog(context, context.getResources().getString(R.string.sure_refresh_contact),

                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadTask = new ContactLoadTask();
                                        loadTask.execute();
                                    }
                                });

                    }

                }
                break;
            case R.id.all_contacts_lin:
                intent = new Intent(context, ContactListActivity.class);
                startActivity(intent);
                break;
            case R.id.duplicate_contacts_lin:
                startActivity(new Intent(context, Duplicate_Type_Option_Activity.class));
                break;
            // The backup row behaves exactly like the back button.
            case R.id.backup_lin:
                if (!AppController.getInstance().isDataLoaded)
                    super.onBackPressed();
                break;
            case R.id.import_lin:
                intent = new Intent(context, ImportParentActivity.class);
                startActivity(intent);
                break;
            case R.id.export_lin:
                intent = new Intent(context, ExportContactsActivity.class);
                startActivity(intent);
                break;
            case R.id.find_unused_contact_lin:
                intent = new Intent(context, UnusedContactActivity.class);
                startActivity(intent);
                break;

            case R.id.accounts_lin:
                intent = new Intent(context, AccountSelectionActivity.class);
                startActivity(intent);
                break;
            // Reuses ContactListActivity with a source extra set to the SIM contacts label, which
            // tells this entry apart from the all-contacts row; that row sends no extra.
            case R.id.simContacts_lin:
                intent = new Intent(context, ContactListActivity.class);
                intent.putExtra(Constants.EXTRA_CONTACT_SOURCE, context.getResources().getString(R.string.sim_contacts));
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles the three request codes, then may start a load. If any contacts or accounts grant
     * has been counted and no load runs, a ContactLoadTask starts, even after a storage result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Constants.REQUEST_WRITE_CONTACTS) {
            // Only grantResults[0] is read. An empty array, as when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGrantCount++;
                // After the contacts grant, accounts are asked for in turn. If GET_ACCOUNTS is
                // already granted they load at once; otherwise that answer comes back under
                // REQUEST_GET_ACCOUNTS.
                if (permissionHelper.checkAndRequest(Manifest.permission.GET_ACCOUNTS, Constants.REQUEST_GET_ACCOUNTS)) {
                    loadAccounts();
                }
            } else {
                // On denial, the ActivityCompat.a result decides between closing the screen and
                // offering the settings dialog.
                if (android.support.v4.app.ActivityCompat.a(this, Manifest.permission.WRITE_CONTACTS)) {
                    finishActivity();
                } else {
                    // While a settings trip is pending the dialog is not shown again; onResume
                    // does the recheck instead.
                    if (!pendingSettingsReturn) {
                        showSettingsDialog();
                    }
                }
            }
        } else if (requestCode == Constants.REQUEST_GET_ACCOUNTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Accounts load before the counter moves, and both happen before the load check at
                // the end of this method.
                loadAccounts();
                permissionGrantCount++;
            }
        } else if (requestCode == Constants.REQUEST_WRITE_STORAGE) {
            // A storage grant immediately exports the current shared list. On denial, the settings
            // dialog's positive branch depends on a_2.a for WRITE_EXTERNAL_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                exportVcf(AppController.getApp().contacts);
            } else {
                DialogUtils.showSettingsDialog(context, context.getResources().getString
                                (R.string.default_write_permission_message),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (android.support.v4.app.ActivityCompat.a(ContactsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    permissionHelper.checkAndRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.REQUEST_WRITE_STORAGE);
                                } else {
                                    pendingSettingsReturn = true;
                                    AppUtils.openAppSettings(context);
                                }
                            }
                        });


            }
        }
        // Example: granting WRITE_CONTACTS in the system prompt raises the count to 1, and with
        // isDataLoaded false a full provider load starts here. Unlike checkPermissions, this path
        // does not try the saved list first.
        if (permissionGrantCount > 0 && !AppController.getInstance().isDataLoaded) {
            loadTask = new ContactLoadTask();
            loadTask.execute();
        }
    }

    // ******************* Get Accounts Details**********************
    private PermissionHelper permissionHelper;

    /**
     * Rebuilds AppController's account list with a synthetic "All" entry first, then one entry per
     * device account, and returns just the account names. Example: two device accounts give three
     * list entries and a two-name result.
     */
    private ArrayList<String> loadAccounts() {
        // Clearing first keeps repeated calls, such as one from checkPermissions followed by one
        // from a permission result, from stacking duplicate entries.
        AppController.getInstance().accounts.clear();
        AccountDetailModel detailModel = new AccountDetailModel();
        detailModel.setAccountName("All");
        detailModel.setAccountType("All");
        AppController.getInstance().accounts.add(detailModel);
        Account[] accounts;
        ArrayList<String> acc = new ArrayList<>();
        AccountManager accountManager = AccountManager.get(context);
        accounts = accountManager.getAccounts();
        // An exception in the loop is logged and leaves the entries added so far; the "All" entry
        // is already in place.
        try {
            for (Account account1 : accounts) {
                AccountDetailModel detailModel1 = new AccountDetailModel();
                detailModel1.setAccountName(account1.name);
                detailModel1.setAccountType(account1.type);
                AppController.getInstance().accounts.add(detailModel1);
                acc.add(account1.name);
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        return acc;
    }

    //*************************** Read  Contacts ***************************

    public ArrayList<ContactModel> loadContacts() {


        // Called from ContactLoadTask.doInBackground, off the main thread. It clears the shared
        // list, appends one ContactModel per row of the Contacts table with twelve follow-up
        // queries for each contact, and returns that same shared list.
        AppController.getApp().contacts.clear();
        headerIdById.clear();

        ContentResolver resolver = getContentResolver();
        // A null projection returns every column of the Contacts table; the needed columns are
        // then found by name with getColumnIndex.
        final Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);

        // With no contacts the loop is skipped and the cleared list is returned.
        if (cursor.getCount() > 0) {
            int position = 0;
            while (cursor.moveToNext())
            {
                // 1-based position for the progress text, made final so the UI Runnable below can
                // capture it.
                final int nextPosition = ++position;
                final ContactModel model = new ContactModel();
                final ArrayList<TelephoneModel> telephoneDetails;
                final ArrayList<AddressModel> addressList;
                final ArrayList<OrganizationModel> organizationList;
                final ArrayList<EventModel> eventList;
                final ArrayList<IMModel> IMModelList;
                final ArrayList<EmailModel> emailDetails;
                final ArrayList<RelationshipModel> relationDetails;
                final ArrayList<String> webSiteList;
                final ArrayList<AccountModel> accountList;
                final ArrayList<String> accountName, accountType;
                String Email = "";
                String emailType = "";
                String contactName = "";
                String phoneNumber = "";
                String contactCount = "";
                String contactId = "", rawId = "";
                String lookUpkey = "";
                String photoUri = "";
                String lastTimeContacted = "";
                String phoneticName = "";
                String SipAddress = "";
                accountName = new ArrayList<>();
                accountType = new ArrayList<>();
                accountList = new ArrayList<>();
                telephoneDetails = new ArrayList<>();
                addressList = new ArrayList<>();
                organizationList = new ArrayList<>();
                eventList = new ArrayList<>();
                IMModelList = new ArrayList<>();
                emailDetails = new ArrayList<>();
                relationDetails = new ArrayList<>();
                webSiteList = new ArrayList<>();
                // contactCount, contactId and rawId all take the same Contacts._ID value.
                // contactCount keys the Data-table queries below, and contactId keys the phone and
                // email queries.
                contactCount = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                final String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                rawId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                lookUpkey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                // Kept as text here and parsed to a long further down.
                lastTimeContacted = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LAST_TIME_CONTACTED));
                phoneticName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHONETIC_NAME));


                //===================== Organization Details ============================================//
                String organization = "";
                String projectOrganization = "";
                // Every Data query below uses the same selection, CONTACT_ID plus MIMETYPE, so
                // each one returns only rows of one kind for this contact.
                String[] orgWhereParameters = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
                Cursor organizationCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        orgWhereParameters,
                        null);

                // Only the first organization row is kept. Organization.DATA is the company column
                // and DATA4 the title.
                if (organizationCursor.moveToFirst()) {
                    organization = organizationCursor.getString(organizationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));
                    projectOrganization = organizationCursor.getString(organizationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA4));
                    OrganizationModel organizationModel = new OrganizationModel();
                    organizationModel.setOrganizationName(organization);
                    organizationModel.setOrganizationTitle(projectOrganization);
                    organizationList.add(organizationModel);
                }
                organizationCursor.close();
                //********************* Nick Name Details ********************************

                String nickName = "";
                String[] nickNameWhereParams = new String[]{contactCount, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE};
                Cursor nickCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        nickNameWhereParams,
                        null);
                // Only the first nickname row is used; with none, nickName stays empty.
                if (nickCursor.moveToFirst())
                    nickName = nickCursor.getString(nickCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                nickCursor.close();

                // ************************* SipAddress Details ******************************
                String[] sipWhereParams = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE};
                Cursor sipCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        sipWhereParams,
                        null);
                // Likewise, only the first SIP address row is kept.
                if (sipCursor.moveToFirst())
                    SipAddress = sipCursor.getString(sipCursor.getColumnIndex(ContactsContract.CommonDataKinds.SipAddress.DATA));
                sipCursor.close();

                // ********************************* Website Details ************************

                String[] webSiteWhere = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE};
                Cursor webSiteCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        webSiteWhere,
                        null);
                // The website, relation, IM, event and address loops each keep every matching row,
                // in the order the provider returns them.
                while (webSiteCursor.moveToNext()) {
                    String webSite = webSiteCursor.getString(webSiteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL));
                    webSiteList.add(webSite);
                }
                webSiteCursor.close();
                // ********************************* Relation Details ************************

                String[] relationWhere = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE};
                Cursor relationCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        relationWhere,
                        null);
                while (relationCursor.moveToNext()) {
                    String relationName = "";
                    String relationType = "";
                    relationName = relationCursor.getString(relationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.NAME));

                    // TYPE is read as a string, so the model holds the raw type code as text, not
                    // a display label.
                    relationType = relationCursor.getString(relationCursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.TYPE));
                    RelationshipModel relationshipModel = new RelationshipModel();
                    relationshipModel.setRelationName(relationName);
                    relationshipModel.setRelationType(relationType);
                    relationDetails.add(relationshipModel);
                }
                relationCursor.close();

                //******************************  Notes Details *******************************//
                String[] noteWhere = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE};
                Cursor noteCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        noteWhere,
                        null);
                if (noteCursor.moveToFirst())
                    noteCursor.getString(noteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE));
                noteCursor.close();

                //******************************  Im Details*******************************//
                String[] imWhere = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE};
                Cursor imCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        imWhere,
                        null);
                while (imCursor.moveToNext()) {
                    IMModel model1 = new IMModel();
                    String imName = imCursor.getString(imCursor.getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA));
                    String imType = imCursor.getString(imCursor.getColumnIndex(ContactsContract.CommonDataKinds.Im.TYPE));
                    model1.setImName(imName);
                    model1.setImType(imType);
                    IMModelList.add(model1);

                }
                imCursor.close();

                //******************************  Events Details*******************************//
                String[] eventWhere = new String[]{contactCount,
                        ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE};
                Cursor eventCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        eventWhere,
                        null);
                while (eventCursor.moveToNext()) {
                    EventModel eventModel = new EventModel();
                    String eventDate = eventCursor.getString(eventCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.DATA));
                    String eventType = eventCursor.getString(eventCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE));
                    eventModel.setEventDate(eventDate);
                    eventModel.setEventType(eventType);
                    eventList.add(eventModel);
                }
                eventCursor.close();

                //******************************  Address Details*******************************//
                String[] addrWhere = new String[]{contactCount, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE};
                Cursor addrCursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " +
                                ContactsContract.Data.MIMETYPE + " = ?",
                        addrWhere,
                        null);
                while (addrCursor.moveToNext()) {
                    final AddressModel model1 = new AddressModel();
                    // StructuredPostal columns: DATA4 is the street, DATA5 the PO box, DATA7 the
                    // city, DATA8 the region, DATA9 the postcode and DATA10 the country.
                    String areaName = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA5));
                    String address = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA4));
                    String city = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA7));
                    String state = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA8));
                    String postCode = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA9));
                    String countryy = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA10));
                    String addressType = addrCursor.getString(addrCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));
                    model1.setAddress(address);
                    model1.setAddressType(addressType);
                    model1.setCity(city);
                    model1.setState(state);
                    model1.setPostCode(postCode);
                    model1.setCountyy(countryy);
                    addressList.add(model1);

                }
                addrCursor.close();
                //******************************  Account Details*******************************//


                String accountProjection[] = new String[]{ContactsContract.RawContacts.ACCOUNT_TYPE,
                        ContactsContract.RawContacts.ACCOUNT_NAME};
                // Returns one row per raw contact linked to this contact. A contact merged from
                // two accounts yields two AccountModel entries and two account names and types.
                Cursor accountCur = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI
                        , accountProjection, "contact_id=?", new String[]{String.valueOf(contactCount)}, null);

                if (accountCur.getCount() > 0) {
                    while (accountCur.moveToNext()) {
                        AccountModel accountModel = new AccountModel();

                        String account_name = accountCur.getString(accountCur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME));
                        String account_type = accountCur.getString(accountCur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
                        accountModel.setAccountName(accountCur.getString(accountCur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)));
                        accountModel.setAccountType(accountCur.getString(accountCur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)));
                        accountList.add(accountModel);
                        accountName.add(accountCur.getString(accountCur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)));
                        accountType.add(accountCur.getString(accountCur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)));
                    }
                }
                accountCur.close();

// ******************************  Phone Details********************************
                Cursor phoneCursor = resolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{contactId},
                        null);

                // phoneNumber is overwritten on each row, so after the loop it holds the last
                // number read. That value feeds setPhoneNo and the header id below.
                if (phoneCursor != null) {

                    while (phoneCursor.moveToNext()) {
                        TelephoneModel telephoneModel = new TelephoneModel();
                        phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                        telephoneModel.setPhoneNumber(phoneNumber);

                        telephoneModel.setPhoneType(phoneCursor.getString(
                                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)));
                        telephoneModel.setPhoneId(phoneCursor.getString(
                                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)));

                        // contains relies on TelephoneModel's equality, so a model judged equal to
                        // one already added is skipped.
                        if (!telephoneDetails.contains(telephoneModel)) {
                            telephoneDetails.add(telephoneModel);
                        }
                    }
                }
                if (phoneCursor != null) {
                    phoneCursor.close();
                }


                //******************************   Email Details*******************************//


                Cursor emailCursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{contactId}, null);
                if (emailCursor != null) {
                    // The break makes the outer while run its body at most once; it only guards
                    // the inner loop with the row count.
                    while (emailCursor.getCount() > 0) {

                        while (emailCursor.moveToNext()) {
                            Email = emailCursor.getString(
                                    emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                            emailType = emailCursor.getString(emailCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Email.TYPE));
                            EmailModel emailModel = new EmailModel();
                            emailModel.setEmailName(Email);
                            emailModel.setEmailType(emailType);
                            AppUtils.log("EmailValue ", emailModel.getEmailName() + " " + AppUtils.isValidEmail(emailModel.getEmailName()));
                            // Only addresses passing AppUtils.isValidEmail go into the list. Email
                            // and emailType still hold the last row read either way, and those
                            // feed setEmail and setEmailType.
                            if (AppUtils.isValidEmail(emailModel.getEmailName())) {
                                emailDetails.add(emailModel);
                            }
                        }
                        break;
                    }
                }
                if (emailCursor != null)
                    emailCursor.close();


                model.setId(contactId);
                // A missing or empty display name becomes "#".
                if (displayName != null && !displayName.isEmpty()) {
                    model.setName(displayName);
                } else {
                    model.setName("#");
                }

                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    AppUtils.log("phoneNumber ", contactName + " " + phoneNumber);
                    try {
                        // The last phone number is normalized with the saved country code and
                        // parsed as a long. If the result is not a valid long, the parse throws,
                        // the error is printed and the header id stays unset.
                        long headerIdDuplicate = Long.parseLong(AppUtils.normalizePhone(phoneNumber, helper.getCountryCode()));
                        model.setHeaderIdDuplicate(headerIdDuplicate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A nonzero timestamp is formatted to a yyyy-MM-dd day and converted to the days
                // since that day. The text "0" takes the else branch and stores 0, and null leaves
                // the field unset.
                if (lastTimeContacted != null && !lastTimeContacted.equalsIgnoreCase("0")) {
                    String lastTimeStamp = AppUtils.formatDate(Long.parseLong(lastTimeContacted), "yyyy-MM-dd");
                    model.setLastTimeContacted(AppUtils.daysSinceDate(lastTimeStamp, "yyyy-MM-dd"));
                } else if (lastTimeContacted != null) {
                    model.setLastTimeContacted(Long.parseLong(lastTimeContacted));
                }
                // Device contacts are tagged CONTACT_TYPE_DEVICE; loadSimContacts tags its entries
                // CONTACT_TYPE_SIM in the same list.
                model.setContactType(Constants.CONTACT_TYPE_DEVICE);
                // The contact-level phone id is left empty; per-number ids are kept in the
                // TelephoneModel entries.
                model.setPhoneId("");
                model.setPhoneticName(phoneticName);
                model.setPhoneNo(phoneNumber);
                model.setNickName(nickName);
                model.setEmail(Email);
                model.setEmailType(emailType);
                model.setPhotoUri(photoUri);
                model.setRawId(rawId);
                model.setlookUPKey(lookUpkey);
                model.setOrganizationDetails(organizationList);
                model.setWebSiteDetails(webSiteList);
                model.setSipAddress(SipAddress);
                model.setEventDetails(eventList);
                model.setAddressDetails(addressList);
                model.setRelationDetails(relationDetails);
                model.setImDetails(IMModelList);
                model.setAccountDetails(accountList);
                model.setTelephoneDetails(telephoneDetails);
                model.setEmailsDetails(emailDetails);

                AppController.getApp().contacts.add(model);
                // Progress is pushed to the UI thread for each contact. Example: the third of 120
                // contacts shows "3/120", a blank line, then its name.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            progressText.setText(nextPosition + "/" + cursor.getCount() + "\n" + "\n"
                                    + displayName);

                        } catch (Exception ex) {
                            AppUtils.logException(ex);
                        }

                    }
                });
            }
        }
        cursor.close();

        // This is the shared list itself, not a copy, so callers also see the SIM entries appended
        // to it afterwards.
        return AppController.getApp().contacts;
    }

    /**
     * Back is ignored while a load runs. The dialogs' cancel listeners call this method too, so
     * they also do nothing until the load ends.
     */
    @Override
    public void onBackPressed() {
        if (!AppController.getInstance().isDataLoaded)
            super.onBackPressed();
    }

    /**
     * Closes the screen; used when WRITE_CONTACTS is denied and the ActivityCompat.a check returns
     * true.
     */
    private void finishActivity() {

        ContactsActivity.this.finish();

    }

    /**
     * Runs one full reload. onPreExecute shows progress and sets isDataLoaded, doInBackground
     * fills the shared list, and onPostExecute saves the list, handles a pending backup and clears
     * the flag.
     */
    private class ContactLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressLayout.setVisibility(View.VISIBLE);
            // Set on the main thread before the worker starts, so checkPermissions, onResume and
            // the click handlers see the load as running from this point on.
            AppController.getInstance().isDataLoaded = true;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadContacts();
            // SIM entries are appended after the device contacts, so they sit at the end of the
            // shared list.
            if (AppUtils.hasSimCard(context)) {
                loadSimContacts();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The list is saved before any backup, so checkPermissions can restore it on the next
            // visit without reading the provider.
            String str = helper.serializeContacts(AppController.getApp().contacts);
            helper.saveContacts(str);
            // A pending backup is exported only after the fresh list is in place, so the VCF holds
            // this load's contacts. Without storage permission the progress views are hidden and
            // the dialog is shown before the method returns.
            if (helper.isBackupPending()) {
                if (!permissionHelper.isGranted(ContactsActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    contactProgress.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    AppController.getInstance().isDataLoaded = false;
                    // The dialog asks for storage; a grant exports the backup in
                    // onRequestPermissionsResult.
                    DialogUtils.showTitledDialog(context, context.getResources().getString(R.string.read_and_write_permission), context.getResources().getString(R.string.default_write_permission_message),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ContactsActivity.this.onBackPressed();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    permissionHelper.checkAndRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.REQUEST_WRITE_STORAGE);
                                }
                            });
                    // Returning here skips the common cleanup below; the three lines above have
                    // already done it.
                    return;
                } else {
                    // Cleared before the export starts, so a later onResume does not export again.
                    helper.setBackupPending(false);
                    exportVcf(AppController.getApp().contacts);
                }
            }
            // Normal end of a load: hides the progress views and clears isDataLoaded, which lets
            // back and reload work again.
            contactProgress.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            AppController.getInstance().isDataLoaded = false;

        }
    }

    /**
     * Starts a VcfExportTask over the given list. It is called with the shared list after a load,
     * after a storage grant, and on return from settings when a backup is pending.
     */
    public void exportVcf(ArrayList<ContactModel> contacts) {
        AppUtils.log("listsize ", contacts.size() + " ");
        ArrayList<String> lookupKeyList = new ArrayList<>();
        for (ContactModel detailModel : contacts) {
            lookupKeyList.add(detailModel.getlookUPKey());
        }
        new VcfExportTask(contacts).execute();
    }

    /**
     * Writes the contacts to a single VCF file in the backup directory on a worker thread, and
     * removes the file when writing reports failure.
     */
    private class VcfExportTask extends AsyncTask<Void, Void, Void> {
        String fileName = Constants.VCF_FILE_NAME;
        ArrayList<ContactModel> contacts = new ArrayList<>();
        File vcfDir, vcfFile;
        /**
         * Only writeVcf's result sets this; onPostExecute reads it after doInBackground returns.
         */
        boolean saved = false;

        public VcfExportTask(ArrayList<ContactModel> contact) {
            this.contacts = contact;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The directory and file are prepared on the main thread before doInBackground reads
            // vcfFile; the file name is VCF_FILE_NAME plus ".vcf".
            vcfDir = new File(Constants.BACKUP_DIR_PATH);
            if (vcfDir.exists()) {
                vcfDir.delete();
            }
            vcfDir.mkdir();
            vcfFile = new File(vcfDir, fileName + ".vcf");
            if (!vcfFile.exists()) {
                vcfFile = new File(vcfDir, fileName + ".vcf");
            }
            AppUtils.log("listsize ", contacts.size() + " ");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // writeVcf gets the activity context, the target file and the list, and its boolean
            // result decides the cleanup.
            saved =
                    AppUtils.writeVcf(context, vcfFile, contacts);


            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A failed write deletes the file if it exists, so no partial backup stays in the
            // directory.
            if (!saved) {
                if (vcfFile.exists()) {
                    vcfFile.delete();
                }

            }
        }
    }


    /**
     * Restores the progress overlay when a load is still running. Then, once after a settings
     * trip, it repeats the contacts part of checkPermissions and exports a pending backup if
     * storage is now granted.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (AppController.getInstance().isDataLoaded) {
            progressLayout.setVisibility(View.VISIBLE);
            // A generic loading text replaces the per-contact progress until the running task's
            // next update.
            progressText.setText(context.getResources().getString(R.string.loading) + " " + context.getResources().getString(R.string.contacts));
            progressText.postInvalidate();
        }
        if (pendingSettingsReturn) {
            // Reset first so the recheck runs only once per settings trip and a later resume does
            // not repeat it.
            pendingSettingsReturn = false;
            if (permissionHelper.checkAndRequest(Manifest.permission.WRITE_CONTACTS, Constants.REQUEST_WRITE_CONTACTS)) {
                if (!AppController.getInstance().isDataLoaded) {
                    AppController.getApp().contacts.clear();
                    AppController.getApp().contacts.addAll(helper.getSavedContacts());
                    if (AppController.getApp().contacts.isEmpty()) {

                        loadTask = new ContactLoadTask();
                        loadTask.execute();
                    }
                }
            }
            // Exports the shared list as it stands, which may be the restored saved list rather
            // than a fresh load.
            if (helper.isBackupPending()) {
                if (permissionHelper.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    exportVcf(AppController.getApp().contacts);
                }
            }
        }
    }

    private void loadSimContacts() {
        ArrayList<String> simContactNameArray = new ArrayList<>();
        ArrayList<String> contactSimId = new ArrayList<>();
        ArrayList<String> contactSimNumber = new ArrayList<>();

        try {
            final Uri uri = Uri.parse("content://icc/adn");
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            while (cursor.moveToNext()) {
                // Loop for every contact in the SIM
                ContactModel mSimContacts = new ContactModel();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String number = cursor.getString(cursor.getColumnIndex("number"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String emails = cursor.getString(cursor.getColumnIndex("emails"));

                simContactNameArray.add(name);
                contactSimId.add(id);
                contactSimNumber.add(number);


                // The number and the email each become a one-item list with fixed type text and an
                // empty phone id. A null value leaves that list unset on the model.
                if (number != null) {
                    ArrayList<TelephoneModel> telephoneModels = new ArrayList<>();
                    TelephoneModel telephoneModel = new TelephoneModel();
                    telephoneModel.setPhoneNumber(number);
                    telephoneModel.setPhoneType("1");
                    telephoneModel.setPhoneId("");
                    telephoneModels.add(telephoneModel);
                    mSimContacts.setTelephoneDetails(telephoneModels);
                }
                if (emails != null) {
                    ArrayList<EmailModel> emailModels = new ArrayList<>();
                    EmailModel emailModel = new EmailModel();
                    emailModel.setEmailName(emails);
                    emailModel.setEmailType("1");
                    emailModels.add(emailModel);
                    mSimContacts.setEmailsDetails(emailModels);
                }


                mSimContacts.setContactType(Constants.CONTACT_TYPE_SIM);
                mSimContacts.setId(id);
                // The name is read again from the cursor. Unlike device contacts, no "#" fallback
                // is applied here.
                mSimContacts.setName(cursor.getString(cursor.getColumnIndex("name")));
                AppController.getApp().contacts.add(mSimContacts);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
