/*
 * Hosts four contact tabs (all contacts, emails only, no phone, SIM) in a ViewPager and sends each
 * toolbar action (search, select, select all, delete, save to SIM, account) to the current tab's
 * fragment, which it finds with instanceof checks. Export gathers the current tab's selected
 * contacts, writes them to a timestamped .vcf file in a background AsyncTask, and then either
 * shows the local path or uploads the file to Google Drive. The Drive route uses a GoogleApiClient
 * kept on AppController: connectDrive connects, onConnected asks for an account when none is
 * saved, and findVcfFolder finds or creates the app-named folder and its VCF sub folder. It saves
 * that sub folder's id in PreferenceHelper and only then runs the export. The exportToDrive flag,
 * set when the user picks a destination, is what ExportVcfTask reads at the end to choose between
 * the local result and the upload.
 */
package landatro.device.manager;

import adapters.ContactsAdapter2;
import adapters.FragmentTabAdapter;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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

import common.AppUtils;

import config.Constants;

import fragments.AllContactsFragment;
import fragments.EmailsFragment;
import fragments.NoPhoneContactsFragment;
import fragments.PhoneContactsFragment;
import fragments.SimContactsFragment;

import listeners.AccountClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.util.ArrayList;

import model.ContactModel;

import utils.DialogUtils;
import utils.ExportHelper;
import utils.PageTransformer;
import utils.PreferenceHelper;

/**
 * Acts as its own click listener, Drive connection listener and account click listener, so one
 * instance is registered with the shared client and must be removed from it in onDestroy.
 */
public class ContactListActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, AccountClickListener {
    private Context context;
    private TextView titleTxt;
    private TextView selectDoneTxt;
    private ImageButton backImgBtn;
    private ImageButton searchImgBtn;
    private ImageButton accountImgBtn;
    private ImageButton closeImgBtn;
    private EditText searchTxt;
    private ProgressBar progressBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout exportLin;
    private LinearLayout deleteLin;
    private LinearLayout deleteExportLin;
    private RelativeLayout deleteExportRel;
    private LinearLayout searchPanelLin;
    private LinearLayout optionLin;
    private LinearLayout simContactLin;
    private FragmentTabAdapter pagerAdapter;
    /**
     * True when the launching intent asks for the SIM tab; setupViewPager then opens page 3
     * instead of page 0.
     */
    private boolean showSimContacts = false;
    private CheckBox selectAllCheckBox;
    /**
     * Id of the app-named Drive folder found by findVcfFolder; the child-listing callback reads it
     * to create the VCF sub folder inside it.
     */
    private DriveId googleDriveId;
    /**
     * Account name most recently returned by the account picker; it is also stored in
     * PreferenceHelper, which is what onConnected checks.
     */
    private String googleAccountName = "";
    /**
     * Set to true only when a connection resolution fails and the account picker is opened as a
     * fallback.
     */
    public boolean accountPickerOpened = false;
    private PreferenceHelper preferenceHelper;
    public boolean driveConnected = false;
    private TextView simCardTv;
    /**
     * Reset for each child listing of the app folder and set when a child with the VCF folder
     * title is seen, deciding between creating the folder and exporting.
     */
    private boolean vcfFolderExists = false;
    /**
     * Chooses the export destination: onPostExecute of ExportVcfTask uploads to Drive when true
     * and shows the local file path when false.
     */
    private boolean exportToDrive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_list_activity);
        // The adapter must exist before initViews, because initViews reaches setupViewPager
        // through readIntentExtras, and that fills and attaches this adapter.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();
    }

    private void initViews() {
        // Set first because every later step, including readIntentExtras and the tab setup, reads
        // strings through this context.
        context = this;
        preferenceHelper = new PreferenceHelper(context);
        simCardTv = (TextView) findViewById(R.id.simCardTv);
        titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(context.getResources().getString(R.string.all_contacts));
        selectDoneTxt = (TextView) findViewById(R.id.selectDoneTxt);
        selectDoneTxt.setVisibility(View.VISIBLE);
        selectDoneTxt.setOnClickListener(this);
        backImgBtn = (ImageButton) findViewById(R.id.backImgBtn);
        backImgBtn.setOnClickListener(this);
        closeImgBtn = (ImageButton) findViewById(R.id.closeImgBtn);
        closeImgBtn.setOnClickListener(this);
        searchImgBtn = (ImageButton) findViewById(R.id.searchImgBtn);
        searchImgBtn.setVisibility(View.VISIBLE);
        searchImgBtn.setOnClickListener(this);
        searchPanelLin = (LinearLayout) findViewById(R.id.searchPanelLin);
        deleteExportLin = (LinearLayout) findViewById(R.id.deleteExportLin);
        deleteExportLin.setOnClickListener(this);
        exportLin = (LinearLayout) findViewById(R.id.exportLin);
        exportLin.setOnClickListener(this);
        simContactLin = (LinearLayout) findViewById(R.id.simContactLin);
        simContactLin.setOnClickListener(this);
        deleteLin = (LinearLayout) findViewById(R.id.deleteLin);
        deleteLin.setOnClickListener(this);
        deleteExportRel = (RelativeLayout) findViewById(R.id.deleteExportRel);
        accountImgBtn = (ImageButton) findViewById(R.id.accountImgBtn);
        accountImgBtn.setVisibility(View.VISIBLE);
        accountImgBtn.setOnClickListener(this);
        optionLin = (LinearLayout) findViewById(R.id.optionLin);
        optionLin.setVisibility(View.VISIBLE);
        progressBar = (ProgressBar) findViewById(R.id.pgBar);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setPageTransformer(true, new PageTransformer());
        tabLayout.setupWithViewPager(viewPager);
        searchTxt = (EditText) findViewById(R.id.searchTxt);
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        // Runs after the ViewPager and TabLayout are found and linked, since it goes on to build
        // the pages and may jump to the SIM tab.
        readIntentExtras();
        // Each change of the check box, whether by the user or by setChecked in selectAllItems,
        // goes through toggleSelectAll for the current tab.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                toggleSelectAll();
            }
        });
    }

    /**
     * Turns the optional contact-source extra into showSimContacts and then builds the pager in
     * every case; a missing intent or extra leaves the first tab selected.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra(Constants.EXTRA_CONTACT_SOURCE)) {
                // The extra is matched against the SIM tab's own label string, ignoring case, so a
                // caller opens the SIM tab by passing that same label text.
                if (getIntent().getStringExtra(Constants.EXTRA_CONTACT_SOURCE).equalsIgnoreCase(context.getResources().getString(R.string.sim_contacts))) {
                    showSimContacts = true;
                }
            }
        }
        setupViewPager(viewPager);
    }

    /**
     * Page order fixes the indexes used elsewhere: 0 all contacts, 1 emails only, 2 no phone, 3
     * SIM. updateHeaders and the SIM jump below depend on this order.
     */
    private void setupViewPager(ViewPager viewPager) {
        int size = 0;
        // Fragments are added only while the adapter is empty, so calling this again with the same
        // adapter does not create duplicate pages.
        if (pagerAdapter.getCount() == size) {
            pagerAdapter.addFragment(new AllContactsFragment(), context.getResources().getString(R.string.all_contacts));
            pagerAdapter.addFragment(new EmailsFragment(), context.getResources().getString(R.string.emails_only));
            pagerAdapter.addFragment(new NoPhoneContactsFragment(), context.getResources().getString(R.string.no_phone_contact));
            pagerAdapter.addFragment(new SimContactsFragment(), context.getResources().getString(R.string.sim_contacts));
        }
        viewPager.setAdapter(pagerAdapter);

        // Switching to page 3 here also refreshes the title and SIM button text, because the
        // header texts set in initViews are those of page 0.
        if (showSimContacts) {
            this.viewPager.setCurrentItem(3);
            updateHeaders(3);
        }

        viewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Leaving a tab resets the toolbar to its unselected state: the label goes back to
            // select, and the delete/export panel and the select-all box are hidden before the
            // headers follow the new page.
            @Override
            public void onPageSelected(int position) {
                selectDoneTxt.setText(context.getResources().getString(R.string.select));
                deleteExportRel.setVisibility(View.GONE);
                selectAllCheckBox.setVisibility(View.GONE);
                updateHeaders(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Routes every toolbar and bottom-panel click; the destructive actions (save to SIM, delete,
     * export) run only from the positive button of a confirmation dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.closeImgBtn:
                // Clearing the text and hiding the panel come before clearFragmentSearch, so the
                // fragment sees an empty box when it resets its list.
                searchTxt.setText("");
                searchPanelLin.setVisibility(View.GONE);
                clearFragmentSearch();
                break;
            case R.id.selectDoneTxt:
                updateSelectButton();
                break;
            case R.id.searchImgBtn:
                searchPanelLin.setVisibility(View.VISIBLE);
                searchFragment();
                break;
            case R.id.accountImgBtn:
                fragmentAccountAction();
                break;
            case R.id.simContactLin:
                // The SIM check comes first, so without a SIM no dialog is shown, only a toast.
                if (AppUtils.isSimAvailable(context)) {
                    Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                    String simAlert = "";
                    // Only the dialog text depends on the tab; on either tab the positive button
                    // calls saveToSim, which defers to the current fragment.
                    if (currentFragment instanceof SimContactsFragment) {
                        simAlert = context.getString(R.string.sure_save_sim);
                    } else {
                        simAlert = context.getString(R.string.save_phonebook);
                    }

                    // The first listener is empty, so choosing it runs nothing in this activity;
                    // only the second one saves.
                    DialogUtils.showConfirm(context, simAlert, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            saveToSim();
                        }
                    });
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.no_sim));
                }
                break;
            case R.id.deleteLin:
                // Empty listener for the negative button; deleting happens only through
                // rightLinListener.
                View.OnClickListener leftBtnListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                };

                View.OnClickListener rightLinListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteSelected();
                    }
                };

                DialogUtils.showConfirm(context, context.getString(R.string.sure_to_delete_contact), leftBtnListener, rightLinListener);
                break;
            case R.id.exportLin:
                // Empty listener for the negative button; exportContacts, reached only through
                // rightClickListener, then asks for the destination in a second dialog.
                View.OnClickListener exportListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                };
                View.OnClickListener rightClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exportContacts();

                    }
                };

                DialogUtils.showConfirm(context, context.getString(R.string.sure_to_export),
                        exportListener, rightClickListener);
                break;
        }
    }


    /**
     * Sets the title and the SIM button text for a page index from setupViewPager; only page 3
     * switches the button to the save-to-phonebook label, and an index outside 0 to 3 leaves both
     * texts unchanged.
     */
    private void updateHeaders(int position) {
        switch (position) {
            case 0:
                titleTxt.setText(context.getResources().getString(R.string.all_contacts));
                simCardTv.setText(context.getResources().getString(R.string.sim_contacts));
                break;
            case 1:
                titleTxt.setText(context.getResources().getString(R.string.emails_only));
                simCardTv.setText(context.getResources().getString(R.string.sim_contacts));
                break;
            case 2:
                titleTxt.setText(context.getResources().getString(R.string.no_phone_contact));
                simCardTv.setText(context.getResources().getString(R.string.sim_contacts));
                break;
            case 3:
                titleTxt.setText(context.getResources().getString(R.string.sim_contacts));
                simCardTv.setText(context.getResources().getString(R.string.save_phonebook));
                break;
        }
    }

    /**
     * Like the other per-tab helpers below, this finds the fragment for the current page and
     * treats any fragment not matched by an earlier check as a SimContactsFragment, which with the
     * four pages added in setupViewPager is page 3.
     */
    private void searchFragment() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            // The EditText itself is handed over, so the fragment reads the query text from it.
            contactsFragment.search(searchTxt);
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            emailsFragment.search(searchTxt);
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            phoneContactsFragment.search(searchTxt);
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            noPhoneContactsFragment.search(searchTxt);
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            simContactsFragment.search(searchTxt);
        }
    }

    /**
     * Asks the current tab's fragment to clear its search; called after the search box is emptied
     * and hidden.
     */
    private void clearFragmentSearch() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            contactsFragment.clearSearch();
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            emailsFragment.clearSearch();
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            phoneContactsFragment.clearSearch();
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            noPhoneContactsFragment.clearSearch();
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            simContactsFragment.clearSearch();
        }
    }

    /**
     * The account button has no behaviour of its own here; the current fragment's accountAction
     * decides what it does.
     */
    private void fragmentAccountAction() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            contactsFragment.accountAction();
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            emailsFragment.accountAction();
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            phoneContactsFragment.accountAction();
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            noPhoneContactsFragment.accountAction();
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            simContactsFragment.accountAction();
        }
    }

    /**
     * Reached only from the positive button of the delete confirmation; each fragment deletes its
     * own selection.
     */
    private void deleteSelected() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            contactsFragment.deleteSelected();
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            emailsFragment.deleteSelected();
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            phoneContactsFragment.deleteSelected();
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            noPhoneContactsFragment.deleteSelected();
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            simContactsFragment.deleteSelected();
        }
    }

    /**
     * Reached only after the SIM confirmation and a positive SIM check; the current fragment does
     * the saving.
     */
    private void saveToSim() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            contactsFragment.saveToSim();
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            emailsFragment.saveToSim();
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            phoneContactsFragment.saveToSim();
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            noPhoneContactsFragment.saveToSim();
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            simContactsFragment.saveToSim();
        }
    }

    /**
     * Picks the list to export from the current fragment and hands it to exportSelected, which
     * takes only the selected contacts from it.
     */
    private void exportCurrentList() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        ArrayList<ContactModel> exportList = new ArrayList<>();
        if (currentFragment instanceof AllContactsFragment) {
            boolean searching = ((AllContactsFragment) currentFragment).searching;
            // Search results are used only when the fragment's searching flag is set and the box
            // still holds text; for example searching true with an empty box exports from
            // allContacts.
            if (searching && searchTxt.getText().toString().length() != 0) {
                exportList = ((AllContactsFragment) currentFragment).searchResults;
            } else {
                exportList = ((AllContactsFragment) currentFragment).allContacts;
            }
            AppUtils.log("All_list ", exportList.size() + "");
            exportSelected(searching, exportList);
        } else if (currentFragment instanceof EmailsFragment) {
            boolean searching = ((EmailsFragment) currentFragment).searching;
            if (searching && searchTxt.getText().toString().length() != 0) {
                exportList = ((EmailsFragment) currentFragment).searchResults;
            } else {
                exportList = ((EmailsFragment) currentFragment).allContacts;
            }
            AppUtils.log("email_list ", exportList.size() + "");
            exportSelected(searching, exportList);
        } else if (currentFragment instanceof PhoneContactsFragment) {
            boolean searching = ((PhoneContactsFragment) currentFragment).searching;
            if (searching && searchTxt.getText().toString().length() != 0) {
                exportList = ((PhoneContactsFragment) currentFragment).searchResults;
            } else {
                exportList = ((PhoneContactsFragment) currentFragment).allContacts;
            }
            AppUtils.log("phone_list ", exportList.size() + "");
            exportSelected(searching, exportList);
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            boolean searching = ((NoPhoneContactsFragment) currentFragment).searching;
            if (searching && searchTxt.getText().toString().length() != 0) {
                exportList = ((NoPhoneContactsFragment) currentFragment).searchResults;
            } else {
                exportList = ((NoPhoneContactsFragment) currentFragment).allContacts;
            }
            AppUtils.log("noPhone_list ", exportList.size() + "");
            exportSelected(searching, exportList);
        } else {
            boolean searching = ((SimContactsFragment) currentFragment).searching;
            if (searching && searchTxt.getText().toString().length() != 0) {
                exportList = ((SimContactsFragment) currentFragment).searchResults;
            } else {
                exportList = ((SimContactsFragment) currentFragment).allContacts;
            }
            AppUtils.log("sim_list ", exportList.size() + "");
            exportSelected(searching, exportList);
        }
    }

    /**
     * Reloads the current tab once an export ends, so contacts whose selection was cleared by
     * exportSelected are redrawn unselected.
     */
    private void fragmentRefresh() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            contactsFragment.refresh();
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            emailsFragment.refresh();
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            phoneContactsFragment.refresh();
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            noPhoneContactsFragment.refresh();
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            simContactsFragment.refresh();
        }
    }

    /**
     * Brings the select label and the select-all box in line with the fragment's select mode: in
     * select mode the label reads done and the box is shown, otherwise the label reads select and
     * the box is hidden.
     */
    private void updateSelectButton() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            if (contactsFragment.isSelectMode()) {
                selectDoneTxt.setText(context.getResources().getString(R.string.done));
                selectAllCheckBox.setVisibility(View.VISIBLE);
            } else {
                selectAllCheckBox.setVisibility(View.GONE);
                selectDoneTxt.setText(context.getResources().getString(R.string.select));
            }
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            if (emailsFragment.isSelectMode()) {
                selectAllCheckBox.setVisibility(View.VISIBLE);
                selectDoneTxt.setText(context.getResources().getString(R.string.done));
            } else {
                selectAllCheckBox.setVisibility(View.GONE);
                selectDoneTxt.setText(context.getResources().getString(R.string.select));
            }
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            if (phoneContactsFragment.isSelectMode()) {
                selectAllCheckBox.setVisibility(View.VISIBLE);
                selectDoneTxt.setText(context.getResources().getString(R.string.done));
            } else {
                selectAllCheckBox.setVisibility(View.GONE);
                selectDoneTxt.setText(context.getResources().getString(R.string.select));
            }
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            if (noPhoneContactsFragment.isSelectMode()) {
                selectAllCheckBox.setVisibility(View.VISIBLE);
                selectDoneTxt.setText(context.getResources().getString(R.string.done));
            } else {
                selectAllCheckBox.setVisibility(View.GONE);
                selectDoneTxt.setText(context.getResources().getString(R.string.select));
            }
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            if (simContactsFragment.isSelectMode()) {
                selectAllCheckBox.setVisibility(View.VISIBLE);
                selectDoneTxt.setText(context.getResources().getString(R.string.done));
            } else {
                selectAllCheckBox.setVisibility(View.GONE);
                selectDoneTxt.setText(context.getResources().getString(R.string.select));
            }
        }
    }

    /**
     * Runs only when the fragment's selectAllRequested flag is set. It always passes allContacts,
     * not the search results, along with the fragment's search visibility, list view and adapter.
     */
    private void toggleSelectAll() {
        Fragment currentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof AllContactsFragment) {
            AllContactsFragment contactsFragment = (AllContactsFragment) currentFragment;
            if (contactsFragment.selectAllRequested) {
                selectAllItems(contactsFragment.allContacts, contactsFragment.searchVisible, contactsFragment.recyclerView, contactsFragment.adapter);
            }
        } else if (currentFragment instanceof EmailsFragment) {
            EmailsFragment emailsFragment = (EmailsFragment) currentFragment;
            if (emailsFragment.selectAllRequested) {
                selectAllItems(emailsFragment.allContacts, emailsFragment.searchVisible, emailsFragment.recyclerView, emailsFragment.adapter);
            }
        } else if (currentFragment instanceof PhoneContactsFragment) {
            PhoneContactsFragment phoneContactsFragment = (PhoneContactsFragment) currentFragment;
            if (phoneContactsFragment.selectAllRequested) {
                selectAllItems(phoneContactsFragment.allContacts, phoneContactsFragment.searchVisible, phoneContactsFragment.recyclerView, phoneContactsFragment.adapter);
            }
        } else if (currentFragment instanceof NoPhoneContactsFragment) {
            NoPhoneContactsFragment noPhoneContactsFragment = (NoPhoneContactsFragment) currentFragment;
            if (noPhoneContactsFragment.selectAllRequested) {
                selectAllItems(noPhoneContactsFragment.allContacts, noPhoneContactsFragment.searchVisible, noPhoneContactsFragment.recyclerView, noPhoneContactsFragment.adapter);
            }
        } else {
            SimContactsFragment simContactsFragment = (SimContactsFragment) currentFragment;
            if (simContactsFragment.selectAllRequested) {
                selectAllItems(simContactsFragment.allContacts, simContactsFragment.searchVisible, simContactsFragment.recyclerView, simContactsFragment.adapter);
            }
        }
    }

    /**
     * Asks where to export: the first listener exports to a local file at once, the second goes
     * through Drive and first needs a network connection.
     */
    private void exportContacts() {
        DialogUtils.showExportConfirm(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress bar is shown before the export starts and hidden by exportSelected
                // on an empty selection or by ExportVcfTask when it finishes.
                progressBar.setVisibility(View.VISIBLE);
                exportCurrentList();
                // Cleared after exportCurrentList, which only starts the AsyncTask; onPostExecute
                // runs later on the UI thread and so still reads false.
                exportToDrive = false;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isOnline(context)) {
                    progressBar.setVisibility(View.VISIBLE);
                    exportToDrive = true;
                    // An empty saved folder id means the Drive folders have not been found yet, so
                    // the folder lookup must run before any export.
                    String folderId = preferenceHelper.getVcfFolderId();
                    if (folderId.equalsIgnoreCase("")) {
                        if (AppController.getApp().googleApiClient != null && AppController.getApp().googleApiClient.isConnected()) {
                            // As in onConnected, the lookup waits for the picker when no account is saved.
                            onConnected(null);
                        } else {
                            connectDrive();
                        }
                    } else {
                        // With a saved folder id and a live connection the export starts at once;
                        // otherwise connectDrive connects, and onConnected goes on from there.
                        if (AppController.getApp().googleApiClient != null && AppController.getApp().googleApiClient.isConnected()) {
                            exportCurrentList();
                        } else {
                            connectDrive();
                        }
                    }
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void onAccountClick(int position) {

    }

    /**
     * Copies every selected contact of exportList into a new list and clears each one's selection
     * on the way, so the next visit starts unselected. With three of five contacts selected, three
     * are written and all five end up unselected.
     */
    public void exportSelected(boolean searching, ArrayList<ContactModel> exportList) {
        ArrayList<ContactModel> selectedContacts = new ArrayList<>();
        ArrayList<String> selKeys = new ArrayList<>();
        for (ContactModel contact : exportList) {
            if (contact.isSelected()) {
                selKeys.add(contact.getlookUPKey());
                selectedContacts.add(contact);
                contact.setSelected(false);
            }
        }
        AppUtils.log("selectedtedContactlist ", "" + selectedContacts.size());
        // A non-empty selection starts the file task, which owns the progress bar and the tab
        // refresh from here on.
        if (!selectedContacts.isEmpty()) {
            new ExportVcfTask(selectedContacts).execute();
        } else {
            // With nothing selected no file is written: an error toast is shown, the tab is
            // reloaded and the progress bar is hidden here, since no task will do it.
            AppUtils.showToast(context, context.getResources().getString(R.string.error_create_vcf));
            fragmentRefresh();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the given contacts to one .vcf file off the UI thread, then reports the result or
     * uploads it on the UI thread; each instance serves one execute call.
     */
    private class ExportVcfTask extends AsyncTask<Void, Void, Void> {
        File localDir;
        /**
         * The name is the constant prefix plus the current time in milliseconds, so each export
         * gets a new file name; the same base name (without .vcf) is used as the Drive title.
         */
        String vcfFileName = Constants.VCF_FILE_PREFIX + System.currentTimeMillis();
        File vcfFile;
        ArrayList<ContactModel> contacts = new ArrayList<>();
        boolean exportSucceeded = false;

        public ExportVcfTask(ArrayList<ContactModel> contacts) {
            this.contacts = contacts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ExportHelper exportHelper = new ExportHelper();
            // mkdir creates only the last directory of the path, so this relies on its parent
            // directories already existing.
            localDir = new File(Constants.VCF_DIRECTORY);
            if (!localDir.exists()) {
                localDir.mkdir();
            }
            // The file is only named here; writeVcf in doInBackground creates its content.
            vcfFile = new File(localDir, vcfFileName + ".vcf");
            if (!vcfFile.exists()) {
                vcfFile = new File(localDir, vcfFileName + ".vcf");
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The result goes into a field because doInBackground returns nothing; onPostExecute
            // reads it on the UI thread after this finishes.
            exportSucceeded = AppUtils.writeVcf(context, vcfFile, contacts);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // On success the destination is chosen by exportToDrive, which was set by the dialog
            // that started the export.
            if (exportSucceeded) {
                if (!exportToDrive) {
                    DialogUtils.showExportResult(context, context.getResources().getString(R.string.contacts_export_local), vcfFile.getAbsolutePath());
                } else {
                    // The upload is started here and not awaited: the sync request and the success
                    // dialog below follow right after this call.
                    AppUtils.uploadToDrive(context, AppController.getApp().googleApiClient, vcfFileName, vcfFile, preferenceHelper);
                    try {
                        // Asks Drive to sync with the server; the outcome is only logged, and any
                        // exception from the request is caught and logged so the dialog still
                        // appears.
                        PendingResult<Status> requestSync = Drive.DriveApi.requestSync(AppController.getApp().googleApiClient);
                        requestSync.setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                                AppUtils.log("Google_Drive_sync", String.valueOf(status.isSuccess()));
                            }
                        });
                    } catch (Exception ex) {
                        AppUtils.logError(ex);
                    }
                    DialogUtils.showExportResult(context, context.getResources().getString(R.string.contacts_export_gd), "");
                }
            } else {
                // On failure the possibly partial file is removed before the error toast, so no
                // broken file stays in the export folder.
                if (vcfFile.exists()) {
                    vcfFile.delete();
                }
                Toast.makeText(context, context.getResources().getString(R.string.error_create_vcf),
                        Toast.LENGTH_SHORT).show();
            }
            // Runs after success and failure alike: reloads the current tab and hides the progress
            // bar shown when the export began.
            fragmentRefresh();
            progressBar.setVisibility(View.GONE);
        }
    }

    // Deselects everything when all items are already selected, otherwise selects all of them.
    private void selectAllItems(ArrayList<ContactModel> dataList, boolean searchVisible, IndexFastScrollRecyclerView recyclerView, ContactsAdapter2 adapter) {
        // One pass over the list counts the selected items and clears isSelected as soon as one
        // item is unselected. For example, four contacts with two selected give isSelected false
        // and selectionCount 2.
        int selectionCount = 0;
        boolean isSelected = true;
        for (ContactModel contact : dataList) {
            if (!contact.isSelected()) {
                isSelected = false;
            } else {
                selectionCount = selectionCount + 1;
            }
        }
        // An empty list also takes this branch, because isSelected starts true and nothing clears
        // it; the box is then unchecked and the panel hidden.
        if (isSelected) {
            for (ContactModel contact : dataList) {
                contact.setSelected(false);
            }
            selectAllCheckBox.setChecked(false);
            // The index bar comes back only when the search panel is not visible; the
            // delete/export panel is hidden in both cases.
            if (!searchVisible) {
                recyclerView.setIndexBarVisibility(true);
                deleteExportRel.setVisibility(View.GONE);
            } else {
                deleteExportRel.setVisibility(View.GONE);
            }
        } else if (!isSelected && selectionCount != 0) {
            for (ContactModel contact : dataList) {
                contact.setSelected(true);
            }
            selectAllCheckBox.setChecked(true);
            recyclerView.setIndexBarVisibility(false);
            deleteExportRel.setVisibility(View.VISIBLE);
        } else if (!isSelected && selectionCount == 0) {
            for (ContactModel contact : dataList) {
                contact.setSelected(true);
            }
            selectAllCheckBox.setChecked(true);
            recyclerView.setIndexBarVisibility(false);
            deleteExportRel.setVisibility(View.VISIBLE);
        }
        // The adapter is refreshed in every case so the rows show the new selection flags.
        adapter.notifyDataSetChanged();
    }

    /**
     * Called when the app-named folder has been created in the Drive root; on success it goes on
     * to create the VCF sub folder inside it, on failure it only logs and the chain stops.
     */
    ResultCallback<DriveFolder.DriveFolderResult> createFolderCallback = new ResultCallback<DriveFolder.DriveFolderResult>() {
        @Override
        public void onResult(DriveFolder.DriveFolderResult result) {
            if (!result.getStatus().isSuccess()) {
                AppUtils.log("Google_Drive_Vcf ", "Error while trying to create the folder");
            } else {
                createVcfFolder(result.getDriveFolder().getDriveId());
                AppUtils.log("Google_Drive_parent_Vcf ", result.getDriveFolder().getDriveId() + "");
            }
        }
    };

    /**
     * Last step of folder creation: the new sub folder's DriveId is saved as a string so later
     * exports skip the lookup, and the export then runs.
     */
    ResultCallback<DriveFolder.DriveFolderResult> createSubFolderCallback = new ResultCallback<DriveFolder.DriveFolderResult>() {
        @Override
        public void onResult(DriveFolder.DriveFolderResult result) {
            if (!result.getStatus().isSuccess()) {
                AppUtils.log("Google_Drive_Vcf", "Error while trying to create the folder");
            } else {
                preferenceHelper.setVcfFolderId(result.getDriveFolder().getDriveId().toString());
                AppUtils.log("Google_Drive_Vcf", result.getDriveFolder().getDriveId() + "");
                exportCurrentList();
            }
        }
    };

    // Exports right away when already connected and the VCF folder is known, otherwise connects first.
    public void connectDrive() {
        // The client lives on the application object and is built only once. Each activity registers
        // its own callbacks here and removes them in onDestroy.
        if (AppController.getApp().googleApiClient == null) {
            // The builder also registers this activity, so the checks below skip registering it a
            // second time.
            AppController.getApp().googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_FILE)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        // Connection callbacks are added only when the client is not yet connected and this
        // activity is not already registered with it.
        if (!AppController.getApp().googleApiClient.isConnected() && !AppController.getApp().googleApiClient.isConnectionCallbacksRegistered(this)) {
            AppController.getApp().googleApiClient.registerConnectionCallbacks(this);
        }
        // The failure listener is added whenever it is missing, whether or not the client is
        // connected.
        if (!AppController.getApp().googleApiClient.isConnectionFailedListenerRegistered(this)) {
            AppController.getApp().googleApiClient.registerConnectionFailedListener(this);
        }
        // After the block above the client is never null. With a saved folder id and a live
        // connection the export starts now; a live connection without one looks the folder up.
        // Every other case connects, and onConnected then checks the account and the folder.
        if (AppController.getApp().googleApiClient != null && !preferenceHelper.getVcfFolderId().isEmpty()) {
            if (AppController.getApp().googleApiClient.isConnected()) {
                exportCurrentList();
            } else {
                AppController.getApp().googleApiClient.connect();
            }
        } else if (AppController.getApp().googleApiClient.isConnected()) {
            findVcfFolder();
        } else {
            AppController.getApp().googleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        AppUtils.log("Google_Drive ", "OnConnected Connection Done ");
        // Without a saved account name only the picker opens, and its result looks the folder up
        // through connectDrive; otherwise the lookup starts at once.
        if (preferenceHelper.getGoogleAccountName() == null || preferenceHelper.getGoogleAccountName().isEmpty()) {
            pickGoogleAccount();
        } else {
            findVcfFolder();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Offline, only a toast is shown. Online, a result without a resolution shows the Play
     * services error dialog; otherwise the resolution is started with request code 1, which
     * onActivityResult handles.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        AppUtils.log("Google_Drive_parent ", "OnConnectionFailed Connection Failed");
        if (AppUtils.isOnline(context)) {
            if (!connectionResult.hasResolution()) {
                GoogleApiAvailability.getInstance().getErrorDialog(this, connectionResult.getErrorCode(), 0).show();
                return;
            }
            try {
                // The resolution's result returns to onActivityResult with request code 1.
                connectionResult.startResolutionForResult(this, 1);
            } catch (IntentSender.SendIntentException e) {
                AppUtils.logError(e);

            }
        } else {
            AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Request code 3 carries the account picker's result and request code 1 the connection
     * resolution's result; both save the returned account name and call connectDrive again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without extras leaves the saved account unchanged and
        // starts nothing.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                googleAccountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                AppUtils.log("Google_Drive_googleAccountName_main", googleAccountName);
                preferenceHelper.setGoogleAccountName(googleAccountName);
                connectDrive();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                googleAccountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                preferenceHelper.setGoogleAccountName(googleAccountName);
                AppUtils.log("Google_Drive_googleAccountName_vcf", googleAccountName);
                connectDrive();
            } else {
                accountPickerOpened = true;
                startActivityForResult(
                        AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"},
                                false, null, null, null, null), 3);
            }
        }
    }

    /**
     * Opens the account picker, limited to Google accounts, only when no account name is saved;
     * the choice returns to onActivityResult with request code 3.
     */
    private void pickGoogleAccount() {
        if (preferenceHelper.getGoogleAccountName() == null || preferenceHelper.getGoogleAccountName().isEmpty()) {
            startActivityForResult(
                    AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"},
                            false, null, null, null, null), 3);
        }
    }

    // Looks up the app folder in Drive and its VCF sub folder, creating whichever is missing.
    public void findVcfFolder() {
        // Searches Drive for items titled with the app name that are not in the trash, to find the
        // app folder.
        Query query = new Query.Builder().addFilter(Filters.and(Filters.eq(SearchableField.TITLE, context.getResources().getString(R.string.app_name)),
                Filters.eq(SearchableField.TRASHED, false)))
                .build();
        Drive.DriveApi.query(AppController.getApp().googleApiClient, query)
                .setResultCallback(new ResultCallback<DriveApi.MetadataBufferResult>() {
                    @Override
                    public void onResult(DriveApi.MetadataBufferResult result) {
                        AppUtils.log("Google_Drive_folder", "call back called.");
                        // A failed query is only logged; no folder is created and no export runs.
                        if (!result.getStatus().isSuccess()) {
                            AppUtils.log("Google_Drive_folder", "Cannot create folder in the root.");
                        } else {
                            AppUtils.log("Google_Drive ", result.getMetadataBuffer().getCount() + "");
                            // No match means the app folder does not exist yet, so it is created
                            // in the root; createFolderCallback then creates the VCF sub folder.
                            if (result.getMetadataBuffer().getCount() != 0) {
                                for (Metadata m : result.getMetadataBuffer()) {
                                    AppUtils.log("Google_Drive ", m.getTitle());
                                    // Titles are compared exactly, with case; the first matching
                                    // item is treated as the app folder.
                                    if (m.getTitle().equals(context.getResources().getString(R.string.app_name))) {
                                        AppUtils.log("Google_Drive_folder", "Folder exists");
                                        googleDriveId = m.getDriveId();
                                        // Lists the app folder's children to find the VCF sub
                                        // folder; this callback runs later, after the outer buffer
                                        // has been released, so it works from googleDriveId rather
                                        // than the outer results.
                                        googleDriveId.asDriveFolder().listChildren(AppController.getApp().googleApiClient).setResultCallback(new ResultCallback<DriveApi.MetadataBufferResult>() {
                                            @Override
                                            public void onResult(DriveApi.MetadataBufferResult result) {
                                                AppUtils.log("Google_Drive_sub_folder", result.getMetadataBuffer().getCount() + "");
                                                // Reset before each listing so a folder found on an
                                                // earlier lookup does not skip creating a missing
                                                // one now.
                                                vcfFolderExists = false;
                                                if (result.getMetadataBuffer().getCount() != 0) {
                                                    for (Metadata m : result.getMetadataBuffer()) {
                                                        AppUtils.log("Google_Drive_sub_fold_name ", m.getTitle());
                                                        // The sub folder title is matched ignoring case; if
                                                        // several match, the id of the last one seen is the
                                                        // one saved.
                                                        if (m.getTitle().equalsIgnoreCase(context.getResources().getString(R.string.contact_vcf))) {
                                                            DriveId id = m.getDriveId();
                                                            preferenceHelper.setVcfFolderId(id.toString());
                                                            vcfFolderExists = true;
                                                        }
                                                    }
                                                    // Creates the sub folder when no child matched, and
                                                    // exports right away when one did.
                                                    if (!vcfFolderExists) {
                                                        createVcfFolder(googleDriveId);
                                                    } else {
                                                        exportCurrentList();
                                                    }
                                                } else {
                                                    createVcfFolder(googleDriveId);
                                                }
                                                // The child buffer is released once all its metadata
                                                // has been read.
                                                result.release();
                                            }
                                        });
                                        // Stops at the first matching app folder, so only one
                                        // child listing is requested.
                                        break;
                                    }
                                }
                            } else {
                                AppUtils.log("Google_Drive_folder", "Folder does not exists");
                                createRootFolder();
                            }
                        }
                        // Releases the outer query buffer on every path, including the failed one.
                        result.release();
                    }
                });
    }

    /**
     * Creates the app-named folder in the Drive root; createFolderCallback continues the chain to
     * the sub folder and then to the export.
     */
    private void createRootFolder() {
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder().setTitle(context.getResources().getString(R.string.app_name)).build();
        Drive.DriveApi.getRootFolder(AppController.getApp().googleApiClient).createFolder(
                AppController.getApp().googleApiClient, changeSet).setResultCallback(createFolderCallback);
    }

    /**
     * Creates the VCF sub folder inside the given folder; createSubFolderCallback saves its id and
     * starts the export.
     */
    private void createVcfFolder(DriveId driveId) {
        DriveFolder folder = Drive.DriveApi.getFolder(
                AppController.getApp().googleApiClient, driveId);
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder().setTitle(context.getResources().getString(R.string.contact_vcf)).build();
        folder.createFolder(AppController.getApp().googleApiClient, changeSet).setResultCallback(createSubFolderCallback);
    }

    /**
     * The client is kept on the application object and outlives this activity, so both listeners
     * are removed here to stop later connection events from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (AppController.getApp().googleApiClient != null) {
            AppController.getApp().googleApiClient.unregisterConnectionCallbacks(this);
            AppController.getApp().googleApiClient.unregisterConnectionFailedListener(this);
        }
        super.onDestroy();
    }

}
