/*
 * Lets the user pick contacts from a vCard file and write them into the device phone book.
 * loadContacts reads the file path and title from the launching intent and starts ParseVcfTask.
 * That task fills the shared contacts list off the main thread through parseVcf, then sorts it and
 * hands it to ContactsAdapter2. Tapping rows or the select-all checkbox flips each ContactModel's
 * selected flag, and the save bar is visible only while something is selected. Saving asks for
 * confirmation, checks each selected contact's first number against the phone book and may show a
 * duplicate dialog; SaveContactsTask then runs insertContact once per contact, each as its own
 * ContentResolver batch.
 */
package landatro.device.manager;

import adapter.ContactsAdapter2;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.ImageType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Anniversary;
import ezvcard.property.Birthday;
import ezvcard.property.Email;
import ezvcard.property.Impp;
import ezvcard.property.Organization;
import ezvcard.property.Photo;
import ezvcard.property.Telephone;
import ezvcard.property.Url;

import listener.AccountClickListener;
import listener.ItemClickListener;

import helper.AppUtils;
import constants.Constants;
import utils.DialogUtils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.AccountModel;
import model.AddressModel;
import model.ContactModel;
import model.EmailModel;
import model.EventModel;
import model.IMModel;
import model.OrganizationModel;
import model.TelephoneModel;

/**
 * Serves as the click listener for its own buttons, the row-click listener for the adapter and the
 * account-click listener the adapter constructor takes.
 */
public class ExtractVcfActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, AccountClickListener {

    /**
     * Set to the activity itself in initViews and used for the adapter, dialogs and toasts,
     * including from the async task callbacks.
     */
    private Context context;
    private IndexFastScrollRecyclerView contactList;
    private LinearLayoutManager layoutManager;
    /**
     * One list shared by parsing, display, selection and saving: parseVcf clears and refills it,
     * ParseVcfTask sorts it in place, the adapter shows it, and the selection flags on its items
     * decide what gets saved.
     */
    private ArrayList<ContactModel> contacts = new ArrayList<>();
    private ContactsAdapter2 adapter;
    private ProgressBar progressBar;
    private RelativeLayout savePhoneBookLayout;
    private LinearLayout savePhoneLayout, optionLayout;
    private File vcfFile;
    private String titleText = "";
    private TextView titleView;
    private ImageButton backButton, searchButton, accountButton;
    private CheckBox selectAllCheckBox;
    /**
     * While true, a change of the select-all checkbox toggles every contact; code that sets the
     * checkbox itself lowers it first so its own change does not toggle, and the checkbox listener
     * raises it again afterwards.
     */
    private boolean suppressCheckChange = true;
    /**
     * Written by the checkbox inside the duplicate dialog; decides whether duplicates are dropped
     * when that dialog's first button is used, and reset to false after every save.
     */
    private boolean keepDuplicates = false;
    /**
     * Refilled on each save with the selected contacts whose first phone number is already in the
     * phone book.
     */
    ArrayList<ContactModel> duplicateContacts=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extract_vcf_activity);
        initViews();
    }

    /**
     * Binds the views and starts loading; loadContacts comes last because the parse task shows
     * progressBar in onPreExecute, so that view must already be found.
     */
    private void initViews() {
context=this;
        titleView = (TextView) findViewById(R.id.titleTxt);
        layoutManager = new LinearLayoutManager(this);
        contactList = (IndexFastScrollRecyclerView) findViewById(R.id.contactRv);
        contactList.setLayoutManager(layoutManager);
        contactList.setIndexBarColor("#FFFFFF");
        contactList.setIndexBarTextColor("#000000");
        progressBar = (ProgressBar) findViewById(R.id.pgBar);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        savePhoneBookLayout = (RelativeLayout) findViewById(R.id.savePhoneBookRel);
        savePhoneLayout = (LinearLayout) findViewById(R.id.savePhoneLin);
        savePhoneLayout.setOnClickListener(this);
        searchButton = (ImageButton) findViewById(R.id.searchImgBtn);
        // Search and account actions are hidden on this screen, while the option row with the
        // select-all checkbox is shown.
        searchButton.setVisibility(View.GONE);
        accountButton = (ImageButton) findViewById(R.id.accountImgBtn);
        accountButton.setVisibility(View.GONE);
        optionLayout = (LinearLayout) findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        selectAllCheckBox.setVisibility(View.VISIBLE);
        // CompoundButton only notifies this listener when the checked state actually changes, so
        // setChecked calls that leave the state as it was never reach here.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Toggle only when the flag is raised; onItemClick and SaveContactsTask lower it
                // before setting the box themselves, so their changes do not select or clear
                // everything.
                if (suppressCheckChange) {
                    toggleSelectAll();
                }
                // Raise the flag again so the next user tap on the box toggles the selection.
                suppressCheckChange = true;
            }
        });
        loadContacts();
    }

    // Deselects everything when all contacts are selected, otherwise selects everything
    private void toggleSelectAll() {
        // Counts the selected contacts; allChecked stays true only if no contact is unselected, so
        // an empty list also counts as all checked and takes the clearing branch.
        boolean allChecked = true;
        int count = 0;
        for (ContactModel contact : contacts) {
            if (contact.isSelected() == false) {
                allChecked = false;
            } else {
                count++;
            }

        }
        // Example: with three contacts all selected, every flag is cleared, the index bar returns
        // and the save bar hides; with one or none of three selected, the later branches both
        // select all three, hide the index bar and show the save bar.
        if (allChecked) {
            for (ContactModel contact : contacts) {
                contact.setSelected(false);
            }
            selectAllCheckBox.setChecked(false);
            contactList.setIndexBarVisibility(true);
            savePhoneBookLayout.setVisibility(View.GONE);
        } else if (!allChecked && count != 0) {
            for (ContactModel contact : contacts) {
                contact.setSelected(true);
            }
            selectAllCheckBox.setChecked(true);
            contactList.setIndexBarVisibility(false);
            savePhoneBookLayout.setVisibility(View.VISIBLE);
        } else if (!allChecked && count == 0) {
            for (ContactModel contact : contacts) {
                contact.setSelected(true);
            }
            selectAllCheckBox.setChecked(true);
            contactList.setIndexBarVisibility(false);
            savePhoneBookLayout.setVisibility(View.VISIBLE);
        }
        // Redraw the rows so their check marks follow the changed flags.
        adapter.refreshList();
    }

    /**
     * If the intent has no file-path extra, vcfFile stays null and the title empty, yet the title
     * is still set and the parse task still started.
     */
    private void loadContacts() {
        if (getIntent() != null) {
            if (getIntent().hasExtra(Constants.FILE_PATH)) {
                vcfFile = new File(getIntent().getStringExtra(Constants.FILE_PATH));
                titleText = getIntent().getStringExtra(Constants.TITLE);
            }
            titleView.setText(titleText);
            // Parsing runs in the background; the list is only shown from the task's
            // onPostExecute.
            new ParseVcfTask(vcfFile).execute();
        }
    }

    /**
     * Runs on the ParseVcfTask worker thread. Builds one ContactModel per vCard that has a
     * formatted name, copying phones, an inline photo, emails, addresses, websites,
     * instant-messaging entries and anniversary and birthday events into the model's lists.
     */
    public void parseVcf(File vcfFileUr) {
        String formattedName = "";
        List<VCard> vCardList = null;
        try {
            // The file is parsed before contacts is cleared, so if parsing throws, the clear is
            // skipped and contacts keeps what it held.
            vCardList = Ezvcard.parse(vcfFileUr).all(); //Load All the vCards
            contacts.clear();
            for (VCard vcard : vCardList) {
                // Cards with no formatted name are skipped entirely.
                if(vcard.getFormattedName()!=null) {
                    ContactModel contactModel = new ContactModel();
                    formattedName = vcard.getFormattedName().getValue();
                    if (!formattedName.isEmpty()) {
                        contactModel.setName(vcard.getFormattedName().getValue());
                    } else {
                        contactModel.setName("#");
                    }

                    if (vcard.getTelephoneNumbers() != null) {
                        List<Telephone> phoelist = vcard.getTelephoneNumbers();
                        ArrayList<TelephoneModel> phoneList = new ArrayList<>();
                        for (Telephone Telephone : phoelist) {
                            TelephoneModel telephoneModel = new TelephoneModel();
                            System.out.println(Telephone.getTypes() + ": " + Telephone.getText());
                            // Each type overwrites the one before it, so the last listed type
                            // wins; for a number typed cell and voice, the stored type is "voice".
                            for (TelephoneType telephoneType : Telephone.getTypes()) {
                                telephoneModel.setPhoneType(telephoneType.getValue());
                            }
                            AppUtils.log("TelephoneDetails ", Telephone.getText());
                            telephoneModel.setPhoneNumber(Telephone.getText());

                            phoneList.add(telephoneModel);
                        }
                        contactModel.setTelephoneDetails(phoneList);
                    }
                    // Starts empty; only a photo carried inline (no URL) sets photo data, and when
                    // a card holds several inline photos the last one is kept.
                    byte[] imageBitmap = {};
                    // Photo errors are caught here so a bad image does not abort the rest of this
                    // card.
                    try {
                        List<Photo> photo = vcard.getPhotos();
                        for (Photo photo1 : photo) {
                            ImageType contentType = photo1.getContentType();
                            if (photo1.getUrl() == null) {
                                imageBitmap = photo1.getData();
                                if (imageBitmap != null) {
                                    contactModel.setphotoData(imageBitmap);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (vcard.getEmails() != null) {
                        System.out.println("Emails");
                        ArrayList<EmailModel> emailDetails = new ArrayList<>();
                        List<Email> emailList = vcard.getEmails();
                        ArrayList<String> emaildetailsType = new ArrayList<>();
                        ArrayList<String> emaildetailsDtl = new ArrayList<>();
                        for (Email email : emailList) {

                            EmailModel emailModel = new EmailModel();
                            // As with phones, the last listed type becomes the email type. With no
                            // types, " " is stored as the name, and the real address overwrites it
                            // a few lines below.
                            if (!email.getTypes().isEmpty()) {
                                for (EmailType emailType : email.getTypes()) {
                                    emaildetailsType.add(emailType.getValue());
                                    emailModel.setEmailType(emailType.getValue());
                                    AppUtils.log("EmailDetails_bef", emailType.getValue());
                                }
                            } else {
                                emaildetailsType.add(" ");
                                emailModel.setEmailName(" ");
                            }
                            AppUtils.log("EmailDetails ", email.getValue());
                            emaildetailsDtl.add(email.getValue());
                            emailModel.setEmailName(email.getValue());
                            emailDetails.add(emailModel);

                            System.out.println(email.getTypes() + ": " + email.getValue());

                        }
                        contactModel.setEmailsDetails(emailDetails);
                    }


                    // Each address part is copied only when the card has it, and only the first
                    // address type is kept.
                    if (!vcard.getAddresses().isEmpty()) {
                        List<Address> list = vcard.getAddresses();
                        ArrayList<AddressModel> addressList = new ArrayList<>();
                        for (Address address : list) {
                            AddressModel addressModel = new AddressModel();
                            if(address.getStreetAddress()!=null) {
                                addressModel.setAddress(address.getStreetAddress());
                            }
                            if(address.getPoBox()!=null) {
                                addressModel.setpOBox(address.getPoBox());
                            }
                            if(address.getPostalCode()!=null) {
                                addressModel.setPostCode(address.getPostalCode());
                            }
                            if(address.getCountry()!=null) {
                                addressModel.setCountyy(address.getCountry());
                            }
                            if(address.getRegion()!=null) {
                                addressModel.setState(address.getRegion());
                            }
                            if(address.getLocality()!=null) {
                                addressModel.setCity(address.getLocality());
                            }
                            if (!address.getTypes().isEmpty()) {
                                addressModel.setAddressType(address.getTypes().get(0).getValue());
                            }
                            addressList.add(addressModel);
                            AppUtils.log("AddressDetails ", address.getStreetAddress());

                        }
                        contactModel.setAddressDetails(addressList);
                    }

                    // Website errors are caught separately so the card still gets its later
                    // fields.
                    try {
                        if (vcard.getUrls() != null) {
                            List<Url> urls = vcard.getUrls();
                            ArrayList<String> webSiteList = new ArrayList<>();
                            for (Url url : urls) {
                                webSiteList.add(url.getValue());
                                AppUtils.log("WebSite ", url + "");
                            }
                            contactModel.setWebSiteDetails(webSiteList);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // These getters are used without null checks below, while the earlier phone,
                    // email and URL lists are checked.
                    List<Anniversary> anniversaries = vcard.getAnniversaries();
                    List<Impp> Impplist = vcard.getImpps();
                    List<Organization> organizations = vcard.getOrganizations();
                    List<Birthday> birthdays = vcard.getBirthdays();

                    if (!Impplist.isEmpty()) {
                        ArrayList<IMModel> imList = new ArrayList<>();
                        for (Impp imppvalue : Impplist) {
                            IMModel imModel = new IMModel();
                            // The entry's text is taken from Impp.toString, and only its first
                            // type is kept.
                            String imTyp = imppvalue.toString();
                            imModel.setImName(imTyp);
                            if (!imppvalue.getTypes().isEmpty()) {
                                String imType = imppvalue.getTypes().get(0).getValue();
                                imModel.setImType(imType);
                            }
                            imList.add(imModel);
                            AppUtils.log("ImDetails ", imppvalue.toString());
                        }
                        contactModel.setImDetails(imList);
                    }

                    if (organizations.size() > 0) {
                        ArrayList<OrganizationModel> organizationList = new ArrayList<>();
                        for (Organization organization : organizations) {
                            OrganizationModel organizationModel = new OrganizationModel();
                            // Only the first value of each organization is read, and it fills both
                            // the name and the title.
                            if (organization.getValues().size() > 0) {
                                organizationModel.setOrganizationName(organization.getValues().get(0));
                                organizationModel.setOrganizationTitle(organization.getValues().get(0));
                                String organizationVal = organization.getValues().get(0);
                                AppUtils.log("organizationVal ", organizationVal);
                                organizationList.add(organizationModel);

                            }
                        }
                    }
                    // Anniversaries are added before birthdays. Each date becomes text through
                    // string concatenation of getDate(), so it takes that object's toString form,
                    // and the event type is the property's free text.
                    ArrayList<EventModel> eventList = new ArrayList<>();
                    if (anniversaries.size() > 0) {
                        for (Anniversary anniversary : anniversaries) {
                            EventModel eventModel = new EventModel();
                            eventModel.setEventType(anniversary.getText());
                            eventModel.setEventDate(anniversary.getDate() + "");
                            eventList.add(eventModel);
                        }
                    }

                    if (birthdays.size() > 0) {
                        for (Birthday birthday : birthdays) {
                            EventModel eventModel = new EventModel();
                            eventModel.setEventType(birthday.getText());
                            eventModel.setEventDate(birthday.getDate() + "");
                            eventList.add(eventModel);
                        }
                    }
                    // Event details are set only when the card has at least one event.
                    if (!eventList.isEmpty()) {
                        contactModel.setEventDetails(eventList);
                    }


                    // Only cards with a non-empty formatted name are added; a card with an empty
                    // name is built with the name "#" but not added.
                    if (!vcard.getFormattedName().getValue().isEmpty()) {
                        contacts.add(contactModel);
                    }
                }


            }


        } catch (Exception e) {
            // Any other failure ends parsing for the remaining cards; contacts already added stay
            // in the list.
            e.printStackTrace();
        }

    }

    private void showContacts(ArrayList<ContactModel> contactItems) {
        // A new adapter is created for each load, with this activity as both the row-click and the
        // account-click listener.
        adapter = new ContactsAdapter2(context,
                false, context.getResources().getString(R.string.all_contacts),  contactItems, this, this);
        contactList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            // Shows the confirm dialog; the second listener passed to it starts the save, the
            // first does nothing.
            case R.id.savePhoneLin:
                DialogUtils.showConfirmDialog(context,
                        context.getString(R.string.sure_to_save_contact),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                saveSelectedContacts();
                            }
                        }
                );
                break;
        }
    }

    /**
     * Collects the selected contacts and clears their flags. A contact counts as a duplicate when
     * AppUtils.isNumberInContacts finds its first phone number; a contact with no numbers is never
     * a duplicate. Then either saves at once or asks through the duplicate dialog.
     */
    private void saveSelectedContacts() {
        final ArrayList<ContactModel> selectedContacts = new ArrayList<>();
        duplicateContacts.clear();
        if (!contacts.isEmpty()) {
            for (ContactModel contact : contacts) {
                if (contact.isSelected()) {
                      selectedContacts.add(contact);
                      contact.setSelected(false);
                      // Only the first number is checked, so a contact whose second number is
                      // already stored is not treated as a duplicate.
                      if(!contact.getTelephoneDetails().isEmpty()) {
                          if (AppUtils.isNumberInContacts(context, contact.getTelephoneDetails().get(0).getPhoneNumber())) {
                              duplicateContacts.add(contact);
                          }
                      }
                }
            }
        }
        // With duplicates, the first dialog button saves without them unless the dialog's checkbox
        // has set keepDuplicates, the second button saves everything selected, and the checkbox
        // handler records its state.
        if (!duplicateContacts.isEmpty()){
            DialogUtils.showDuplicateDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AppUtils.log("Duplicate_file_Check ", keepDuplicates + " ");
                    if (!keepDuplicates) {
                        // removeAll finds them because the same ContactModel objects were added to
                        // both lists.
                        selectedContacts.removeAll(duplicateContacts);
                    }
                    new SaveContactsTask(selectedContacts).execute();


                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new SaveContactsTask(selectedContacts).execute();
                }
            }, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    keepDuplicates = b;

                }
            });
        }
        else {
            // Without duplicates the save starts at once; if nothing was selected, the task
            // inserts nothing and shows no success toast.
            new SaveContactsTask(selectedContacts).execute();
        }
    }

    /**
     * Parses on a worker thread, then sorts and shows the list on the main thread.
     */
    private class ParseVcfTask extends AsyncTask<Void, Void, Void> {
        private File vcfFile;

        public ParseVcfTask(File vcfFile) {
            this.vcfFile = vcfFile;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... args) {
            parseVcf(vcfFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            AppUtils.log("vCardListSize ", contacts.size() + " ");
            // Sorts by name ignoring case, so "bob" and "Alice" appear as Alice, bob; this runs in
            // onPostExecute after parsing is finished, so parseVcf is no longer writing to the
            // list.
            Collections.sort(contacts, new Comparator<ContactModel>() {
                @Override
                public int compare(ContactModel contact1, ContactModel contact2) {
                    return contact1.getName().compareToIgnoreCase(contact2.getName());
                }
            });
            showContacts(contacts);

        }
    }

    @Override
    public void onItemClick(int position) {
        // Lower the flag so that when updateSelectAllState checks or unchecks the box, the
        // listener does not select or clear everything; it is raised again at the end.
        suppressCheckChange = false;
        if (contacts.get(position).isSelected()) {
            contacts.get(position).setSelected(false);
        } else {
            contacts.get(position).setSelected(true);
        }
        // The return value tells whether at least one contact is still selected after this tap.
        boolean anyOneSelected = updateSelectAllState(contacts);
        //Hide the index bar and show the save layout while anything is selected
        if (anyOneSelected) {
            contactList.setIndexBarVisibility(false);
            savePhoneBookLayout.setVisibility(View.VISIBLE);
        } else {
            contactList.setIndexBarVisibility(true);
            savePhoneBookLayout.setVisibility(View.GONE);
        }
        // Redraw so the tapped row shows its new state.
        adapter.refreshList();
        suppressCheckChange = true;
    }

    /**
     * Account clicks do nothing on this screen.
     */
    @Override
    public void onAccountClick(String accountName, Integer section) {

    }

    /**
     * Syncs the checkbox with the selection and reports whether anything is selected. Example:
     * with five contacts and all five selected the box is checked; with four it is unchecked. An
     * empty list gives 0 == 0, so the box is checked while false is returned.
     */
    private boolean updateSelectAllState(ArrayList<ContactModel> contactList) {
        boolean anyOneSelected = false;
        int selectedContactCount = 0;
        for (ContactModel contact : contactList) {
            if (contact.isSelected()) {
                selectedContactCount++;
                anyOneSelected = true;
            }
        }
        if (selectedContactCount == contactList.size()) {
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }
        return anyOneSelected;
    }

    // Insert contact into a phone book
    private void insertContact(String name, ArrayList<TelephoneModel> phoneDetails, ArrayList<EmailModel> emailDetails,
                               ArrayList<AccountModel> accountDetails, ArrayList<String> webSiteDetails, ArrayList<IMModel> imDetails, ArrayList<EventModel> eventDetails,
                               ArrayList<OrganizationModel> organizationDetails,ArrayList<AddressModel> addressDetails,byte[] photoData) {

        // Runs on the SaveContactsTask worker thread. Builds one batch: raw-contact inserts first,
        // then data rows for name, phones, photo, emails, websites, IM entries, events,
        // organizations and addresses, all linked back to the first insert.
        try {
            String displayName = "", phoneNo = "", type = "";
            String emailId = "", typeEmail = "", typeOrganizationName = "", typeOrganizationTitle = "";
            String websiteName = "", imName = "", imType = "", date = "", dateType = "";
            String add = "",code = "",county = "",city = "",typeAddress = "";
            displayName = name;

            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            // Zero, the index the first raw-contact insert takes in the batch; each
            // withValueBackReference to it makes a data row receive the id that operation produces
            // when the batch is applied.
            int rawContactID = operations.size();

            // The account, phone and email lists are used without null checks, so a null one
            // throws and lands in the outer catch; the later lists are checked for null.
            if (!accountDetails.isEmpty()) {
                for (AccountModel accountModel : accountDetails) {
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, accountModel.getAccountType())
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, accountModel.getAccountName())
                            .build());
                }
            } else {
                // With no accounts, the raw contact is inserted with a null account type and name.
                operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                        .build());
            }
            // The name row sets only DISPLAY_NAME.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactID)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, displayName)
                    .build());

            //add phones
            if (phoneDetails.size() != 0) {
                for (int i = 0; i < phoneDetails.size(); i++) {
                    phoneNo = phoneDetails.get(i).getPhoneNumber();
                    type = phoneDetails.get(i).getPhoneType();
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNo)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, type)
                            .build());
                }
            }

            // A photo row is added only for non-empty data, so the empty array left by parsing
            // adds nothing.
            if (photoData != null && photoData.length != 0) {
                operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, rawContactID)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photoData)
                        .build());
            }
            //add emails
            if (emailDetails.size() != 0) {
                for (int i = 0; i < emailDetails.size(); i++) {
                    emailId = emailDetails.get(i).getEmailName();
                    typeEmail = emailDetails.get(i).getEmailType();
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Email.DATA, emailId)
                            .withValue(ContactsContract.CommonDataKinds.Email.TYPE, typeEmail)
                            .build());
                }
            }


            if (webSiteDetails != null && !webSiteDetails.isEmpty()) {
                for (String webSite : webSiteDetails) {
                    websiteName = webSite;

                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Website.DATA, websiteName)
                            .build());

                }
            }

            if (imDetails != null && !imDetails.isEmpty()) {

                for (IMModel imProto : imDetails) {
                    imName = imProto.getImName();
                    imType = imProto.getImType();
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)

                            .withValueBackReference(ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Im.DATA, imName)
                            .withValue(ContactsContract.CommonDataKinds.Im.TYPE, imType)
                            .build());

                }
            }


            if (eventDetails != null && !eventDetails.isEmpty()) {
                for (EventModel eventModel : eventDetails) {
                    date = eventModel.getEventDate();
                    dateType = eventModel.getEventType();
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, date)
                            .withValue(ContactsContract.CommonDataKinds.Event.TYPE, dateType)
                            .build());

                }
            }


            if (organizationDetails != null && !organizationDetails.isEmpty()) {
                for (OrganizationModel organizationModel : organizationDetails) {
                    typeOrganizationName = organizationModel.getOrganizationName();
                    typeOrganizationTitle=organizationModel.getOrganizationTitle();
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID, rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, typeOrganizationName)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, typeOrganizationTitle)
                            .build());

                }
            }
            // Only the type, street, postcode, country and city are written for each address.
            if (addressDetails != null && !addressDetails.isEmpty()) {
                for (AddressModel addressModel : addressDetails) {
                    add = addressModel.getAddress();
                    code = addressModel.getPostCode();
                    county = addressModel.getCounty();
                    city = addressModel.getCity();
                    typeAddress = addressModel.getAddressType();
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,rawContactID)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, typeAddress)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, add)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, code)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,county)
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city)
                            .build());
                }
            }

            try {
                // The whole batch is applied in one call; remote and operation errors are only
                // printed, so no toast is shown for them.
                getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            } catch (RemoteException e) {
                e.printStackTrace();

            } catch (OperationApplicationException e) {
                e.printStackTrace();
            }

        } catch (final Exception ex) {
            // Other failures, a null list among them, are logged with their stack, and the toast
            // is posted through runOnUiThread because this method runs off the main thread.
            Log.w("UpdateContact", ex.getMessage());
            for (StackTraceElement ste : ex.getStackTrace()) {
                Log.w("UpdateContact", "\t" + ste.toString());
            }

            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Update failed", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }


    /**
     * Inserts the given contacts one after another on a worker thread and resets the selection UI
     * afterwards.
     */
    private class SaveContactsTask extends AsyncTask<Void, Void, Void> {
        ArrayList<ContactModel> contactsToSave=new ArrayList<>();
        public SaveContactsTask(ArrayList<ContactModel> contacts) {
            this.contactsToSave = contacts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Clears the flag on every loaded contact, not only those being saved, so the list
            // shows nothing selected once saving has begun.
            if(!contacts.isEmpty()) {
                for (ContactModel contact : contacts) {
                    contact.setSelected(false);
                }
            }
        }

        @Override
        protected Void doInBackground(Void... args) {
            if(!contactsToSave.isEmpty()) {
                for (ContactModel contact : contactsToSave) {
                    final String name = contact.getName();
                    // Each conditional yields the getter's own value, null included, so the lists
                    // reach insertContact exactly as stored.
                    final ArrayList<TelephoneModel> telephoneDetails = contact.getTelephoneDetails() != null ? contact.getTelephoneDetails() : null;
                    final ArrayList<EmailModel> emailDetails = contact.getEmailsDetails() != null ? contact.getEmailsDetails() : null;
                    final ArrayList<AccountModel> accountDetails = contact.getAccountDetails() != null ? contact.getAccountDetails() : null;
                    final ArrayList<String> webSiteDetails = contact.getWebSiteDetails() != null ? contact.getWebSiteDetails() : null;
                    final ArrayList<IMModel> imDetails = contact.getImDetails() != null ? contact.getImDetails() : null;
                    final ArrayList<EventModel> eventDetails = contact.getEventDetails() != null ? contact.getEventDetails() : null;
                    final ArrayList<OrganizationModel> organizationDetails = contact.getOrganizationDetails() != null ? contact.getOrganizationDetails() : null;
                    final ArrayList<AddressModel> addressDetails = contact.getAddressDetails() != null ? contact.getAddressDetails() : null;
                    final byte[] photoData = contact.getphotoData() != null ? contact.getphotoData() : null;
                    // Each contact gets its own batch, so a failure for one contact does not stop
                    // the others.
                    insertContact(name, telephoneDetails, emailDetails, accountDetails, webSiteDetails, imDetails, eventDetails, organizationDetails, addressDetails, photoData);

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The toast depends only on the list being non-empty, not on whether every insert
            // succeeded.
            if(!contactsToSave.isEmpty()){
                Toast.makeText(context, context.getResources().getString(R.string.contact_save_successfully), Toast.LENGTH_SHORT).show();
            }
            progressBar.setVisibility(View.GONE);
            // Reset the duplicate choice so the next dialog starts from false.
            keepDuplicates = false;
            // Lower the flag so that unchecking the box here does not select everything; if the
            // box is already unchecked, no listener call follows and the flag stays lowered until
            // the next checkbox change.
            suppressCheckChange = false;
           selectAllCheckBox.setChecked(false);
            savePhoneBookLayout.setVisibility(View.GONE);
            // Redraw so the rows show the cleared selection.
            adapter.refreshList();
            AppUtils.log("Duplicate_file_Check_list ", contactsToSave.size() + " ");
        }
    }
}
