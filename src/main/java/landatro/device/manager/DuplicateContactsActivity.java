/*
 * Shows the contacts cached in AppController.getApp().contacts that share a name, a normalized
 * phone number or an email address, grouped under sticky headers, and merges a chosen group into
 * one new device contact. The sortMode string is the shared state every method consults: it picks
 * how loadContacts builds and sorts the list, which header id field defines a group, and how
 * mergeInto combines fields. A row tap goes to onItemSelect, which keeps at most one selected
 * contact per group and attaches the header click listener only while something is selected. A
 * header tap leads to confirmMerge, a confirm dialog and MergeContactsTask. That task combines the
 * group off the main thread, then inserts the new contact, finds it again by a token row, deletes
 * the sources, saves the updated cache and reloads the list.
 */
package landatro.device.manager;

import adapter.DuplicateListAdapter;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import listener.AccountClickListener;
import listener.ItemClickListener;
import listener.OnItemSelectListener;

import common.AppUtils;
import config.Constants;
import utils.ContactsHelper;
import utils.DialogUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import model.AccountModel;
import model.AddressModel;
import model.ContactModel;
import model.EmailModel;
import model.EventModel;
import model.IMModel;
import model.OrganizationModel;
import model.RelationshipModel;
import model.TelephoneModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Acts as its own listener for toolbar buttons, popup mode options, row selection and sticky
 * header clicks; the header click listener is not set at startup but attached and detached at
 * runtime by onItemSelect.
 */
public class DuplicateContactsActivity extends AppCompatActivity implements OnClickListener, OnItemSelectListener, ItemClickListener, AccountClickListener, StickyListHeadersListView.OnHeaderClickListener {

    private ImageButton backBtn, accountBtn, searchBtn, tipBtn;
    private LinearLayout deleteLayout, mergeLayout, optionLayout, deleteMergeLayout;
    private TextView titleText, byInsideDuplicacyText, byNameText, byNumberText, byDuplicateEmailText;
    private StickyListHeadersListView listView;
    private DuplicateListAdapter adapter;
    private Context context;
    /**
     * Holds one of the mode strings from resources: by name, by number, by duplicate email,
     * duplicate contacts or by inside duplicacy. Every branch compares it with equalsIgnoreCase
     * against those resources. It starts as the intent extra and is replaced by the popup options.
     */
    private String sortMode;
    private ContactsHelper contactsHelper;
    /**
     * Created anew by each showPopupWindow call and dismissed by the mode option handlers; it
     * stays null until the arrange popup has been opened once.
     */
    private PopupWindow popupWindow;
    private RelativeLayout anchorView, tipAnchorView;
    private ProgressBar progressBar;

    /**
     * The list currently shown; the positions passed to onItemSelect index into it, and
     * loadContacts points the field at a fresh list on every reload.
     */
    private ArrayList<ContactModel> contacts = new ArrayList();
    private ArrayList<ContactModel> cachedContacts = new ArrayList();
    /**
     * Rebuilt by confirmMerge for one group, with the selected contact moved to index 0 so that
     * mergeInto treats it as the primary whose name, photo and accounts are kept.
     */
    private ArrayList<ContactModel> selectedContacts = new ArrayList();
    private boolean pending = false;
    /**
     * Maps a trimmed lowercase name to the header id given to the first contact seen with that
     * name, so later contacts with the same name reuse that id; cleared at the start of each
     * findDuplicates call.
     */
    private HashMap<String, Long> nameHeaderIds = new HashMap();


    /**
     * The layout must be set before initViews, since initViews resolves every view with
     * findViewById and ends by building the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duplicate_contact_activity);
        initViews();
    }

    /**
     * Reads the intent extra before touching the views because the title text and the first
     * loadContacts call both use sortMode; loadContacts calls methods on sortMode, so the activity
     * relies on that extra being present.
     */
    private void initViews() {
        context = this;
        contactsHelper = new ContactsHelper(context);
        readIntentExtras();
        titleText = (TextView) findViewById(R.id.titleTxt);
        // The title shows the raw mode string; it is set once here and not changed when the popup
        // switches modes.
        titleText.setText(sortMode);
        listView = (StickyListHeadersListView) findViewById(R.id.duplicateLv);
        deleteMergeLayout = (LinearLayout) findViewById(R.id.deleteMergeLin);
        optionLayout = (LinearLayout) findViewById(R.id.optionLin);
        // The option bar and the search button stay hidden in this screen, leaving back, arrange
        // and tip as the only toolbar actions.
        optionLayout.setVisibility(View.GONE);
        deleteLayout = (LinearLayout) findViewById(R.id.deleteLin);
        deleteLayout.setOnClickListener(this);
        mergeLayout = (LinearLayout) findViewById(R.id.mergeLin);
        mergeLayout.setOnClickListener(this);
        searchBtn = (ImageButton) findViewById(R.id.searchImgBtn);
        searchBtn.setVisibility(View.GONE);
        searchBtn.setOnClickListener(this);
        accountBtn = (ImageButton) findViewById(R.id.accountImgBtn);
        accountBtn.setVisibility(View.VISIBLE);
        // The account button is reused with the arrange icon; its click opens the mode popup
        // through showPopupWindow.
        accountBtn.setImageResource(R.drawable.icn_arrange);
        accountBtn.setOnClickListener(this);
        backBtn = (ImageButton) findViewById(R.id.backImgBtn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        tipBtn = (ImageButton) findViewById(R.id.tipImgBtn);
        tipBtn.setVisibility(View.VISIBLE);
        tipBtn.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.pgBar);
        anchorView = (RelativeLayout) findViewById(R.id.viewAnchor);
        tipAnchorView = (RelativeLayout) findViewById(R.id.viewAnchorTip);
        loadContacts(sortMode);
    }

    /**
     * Leaves sortMode unchanged when there is no intent or it lacks the duplicate type extra.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().hasExtra(Constants.EXTRA_DUPLICATE_TYPE)) {
            sortMode = getIntent().getStringExtra(Constants.EXTRA_DUPLICATE_TYPE);
        }
    }

    /**
     * Runs only while onItemSelect has registered this activity as the header click listener,
     * which it does whenever some row is selected. The header view carries its group id as text in
     * headerIdTxt, and the merge-now label's visibility decides whether a merge is offered at all.
     */
    @Override
    public void onHeaderClick(StickyListHeadersListView stickyListHeadersListView, View view, int i, long id, boolean b) {
        TextView headerIdTextView = (TextView) view.findViewById(R.id.headerIdTxt);
        TextView mergeNowTxt = (TextView) view.findViewById(R.id.mergeNowTxt);
        // Dots are stripped before parsing, so header text such as 12.345 becomes 12345; text that
        // is still not a valid long makes Long.parseLong throw NumberFormatException.
        long headerId = Long.parseLong(headerIdTextView.getText().toString().replace(".", ""));
        // The adapter decides this label's visibility; when it is hidden the tap only shows the no
        // item checked message and nothing is merged.
        if (mergeNowTxt.getVisibility() == View.VISIBLE) {
            confirmMerge(contacts, headerId);
        } else {
          AppUtils.showMessage(context, context.getResources().getString(R.string.no_item_checked));
        }
    }

    /**
     * Gathers the members of one group using the header id field that belongs to the current mode,
     * then asks for confirmation. The selected member goes to the front and the rest keep list
     * order, so a group shown as A, B (selected), C becomes B, A, C. In modes other than name,
     * number and duplicate email the list stays empty.
     */
    private void confirmMerge(ArrayList<ContactModel> contacts, long headerId) {
        // Cleared first because the same field is reused across header taps; without it members of
        // an earlier group would be merged too.
        selectedContacts.clear();
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderId() == headerId) {
                    if (contact.isSelected()) {
                        selectedContacts.add(0, contact);
                    } else {
                        selectedContacts.add(contact);
                    }
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderIdDuplicate() == headerId) {
                    if (contact.isSelected()) {
                        selectedContacts.add(0, contact);
                    } else {
                        selectedContacts.add(contact);
                    }
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderEmailIdDuplicate() == headerId) {
                    if (contact.isSelected()) {
                        selectedContacts.add(0, contact);
                    } else {
                        selectedContacts.add(contact);
                    }
                }
            }
        }
        // Only a non-empty group reaches the dialog, so a header id that matches no contact, or an
        // unhandled mode, does nothing.
        if(!selectedContacts.isEmpty()) {
            // The first listener belongs to the cancel choice and leaves everything as it is; the
            // second starts the merge.
            DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_merge), new OnClickListener() {
                @Override
                public void onClick(View view) {
                //do nothing
                }
            }, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The task keeps its own copy of the list, and onPostExecute removes that
                    // copy's contents from the app list.
                    new MergeContactsTask(new ArrayList<>(selectedContacts)).execute();
                }
            });
        }

    }

    /**
     * A new adapter is made on every reload with the current list and mode; the activity is passed
     * for both listener parameters.
     */
    private void setupAdapter(final ArrayList<ContactModel> contacts) {
        adapter = new DuplicateListAdapter(context, contacts, sortMode, this, this);
        listView.setAdapter(adapter);

    }

    /**
     * Rebuilds the shown list from the app-wide cached contacts for the given mode, sorts it so
     * each group's rows sit together, and installs a new adapter. Name, duplicate contacts and
     * number modes go through findDuplicates, email mode through findEmailDuplicates. In by inside
     * duplicacy mode neither branch matches, so contacts stays the just-cleared list and the
     * screen shows an empty list.
     */
    private void loadContacts(final String sortMode) {
        // Clearing empties the list the current adapter still holds before the field is pointed at
        // the new result.
        contacts.clear();
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.duplicate_contacts)) || sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name)) || sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            // findDuplicates works on the shared cached ContactModel objects themselves: it sets
            // their header ids and clears their selection, so those changes are visible everywhere
            // the cache is used.
            contacts = findDuplicates(AppController.getApp().contacts, sortMode);
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            contacts = findEmailDuplicates(AppController.getApp().contacts);
        }

        // Number and email modes sort ascending by their group id through Double.compare, so every
        // member of a group ends up in one run under a single header.
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            Collections.sort(contacts, new Comparator<ContactModel>() {
                public int compare(ContactModel g1, ContactModel g2) {
                    return compareContacts(g1, g2);
                }

                public int compareContacts(ContactModel g1, ContactModel g2) {
                    return Double.compare(g1.getHeaderIdDuplicate(), g2.getHeaderIdDuplicate());
                }
            });
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            Collections.sort(contacts, new Comparator<ContactModel>() {
                public int compare(ContactModel g1, ContactModel g2) {
                    return compareContacts(g1, g2);
                }

                public int compareContacts(ContactModel g1, ContactModel g2) {
                    return Double.compare(g1.getHeaderEmailIdDuplicate(), g2.getHeaderEmailIdDuplicate());
                }
            });
        } else {
            // Name and duplicate contacts modes, and any other mode, sort by name ignoring case,
            // so names that differ only in case sit next to each other, in line with the shared
            // header id findDuplicates gives them.
            Collections.sort(contacts, new Comparator<ContactModel>() {
                public int compare(ContactModel g1, ContactModel g2) {
                    return compareContacts(g1, g2);
                }

                public int compareContacts(ContactModel g1, ContactModel g2) {
                    return g1.getName().compareToIgnoreCase(g2.getName());
                }
            });
        }
        // The adapter is replaced even when the list is empty, which clears whatever the previous
        // mode showed.
        setupAdapter(contacts);
    }


    /**
     * Returns the contacts whose name, or whose normalized phone number, occurs more than once,
     * clearing each examined contact's selection on the way. The input is iterated through a
     * HashSet, so ContactModel equality collapses equal entries and the order is undefined until
     * loadContacts sorts it. Collections.frequency runs once per contact, so the cost grows with
     * the square of the list size. Other modes return an empty list.
     */
    private ArrayList<ContactModel> findDuplicates(ArrayList<ContactModel> contacts, String sortMode) {
        nameHeaderIds.clear();
        ArrayList<ContactModel> duplicates = new ArrayList<>();
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name)) || sortMode.equalsIgnoreCase(context.getResources().getString(R.string.duplicate_contacts))) {
            ArrayList<String> nameDuplicacy = new ArrayList<>();
            for (ContactModel contact : contacts) {
                AppUtils.log("nameDuplicacy ", contact.getName().toLowerCase().trim());
                nameDuplicacy.add(contact.getName().toLowerCase());
                // Header ids are shared per trimmed lowercase name: the first contact fixes the id
                // and later ones reuse it. For example Ann, then ANN, then ann with a trailing
                // space all get the id stored under the key ann, which is the hash code of the
                // first contact's lowercase name before trimming.
                if (!nameHeaderIds.containsKey(contact.getName().toLowerCase().trim())) {
                    // The id is a String hash code widened to long, so it lies in the int range
                    // and two different names can end up with the same id.
                    long hashCode = contact.getName().toLowerCase().hashCode();
                    contact.setHeaderId(hashCode);
                    nameHeaderIds.put(contact.getName().toLowerCase().trim(), hashCode);
                } else {
                    contact.setHeaderId(nameHeaderIds.get(contact.getName().toLowerCase().trim()));
                }
            }
            for (ContactModel contact : new HashSet<>(contacts)) {
                contact.setSelected(false);
                // The count uses the lowercase name without trimming, so ann and ann with a
                // trailing space count as different names here even though they share a header id.
                // A name held by only one contact is left out.
                if (Collections.frequency(nameDuplicacy, contact.getName().toLowerCase()) > 1)
                    duplicates.add(contact);
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            // Only contacts with a non-zero getHeaderIdDuplicate and a non-empty phone number take
            // part; this method reads that id but never sets it, so only contacts whose id was
            // assigned elsewhere can appear in number mode.
            ArrayList<String> numberDuplicacy = new ArrayList<>();
            for (ContactModel contact : contacts) {
                if (contact.getHeaderIdDuplicate() != 0 && !contact.getPhoneNo().isEmpty()) {
                    // Numbers are compared after AppUtils.normalizeNumber with the device country
                    // code, so two spellings count as one number when normalization maps them to
                    // the same string.
                    numberDuplicacy.add(AppUtils.normalizeNumber(contact.getPhoneNo(), ContactsHelper.getCountryCode()));
                }
            }
            for (ContactModel contact : new HashSet<>(contacts)) {
                contact.setSelected(false);
                // The same filter and normalization as the counting pass apply, so a contact is
                // kept only when its normalized number was counted at least twice, which can come
                // from two contacts or from two equal entries in the input list.
                if (contact.getHeaderIdDuplicate() != 0 && !contact.getPhoneNo().isEmpty() && Collections.frequency(numberDuplicacy, AppUtils.normalizeNumber(contact.getPhoneNo(), ContactsHelper.getCountryCode())) > 1)
                    duplicates.add(contact);
            }
        }
        return duplicates;
    }

    /**
     * Returns the contacts that share an email address with another contact, and sets each one's
     * getHeaderEmailIdDuplicate to the absolute hash code of the first address in its list that
     * occurs more than once overall. Matching is exact and case sensitive, and only addresses that
     * pass AppUtils.isValidEmail are counted.
     */
    private ArrayList<ContactModel> findEmailDuplicates(ArrayList<ContactModel> contacts) {
        ArrayList<ContactModel> list = new ArrayList<>();
        ArrayList<ContactModel> contactList;
        ArrayList<String> emails = new ArrayList<>();
        HashMap<String, ArrayList<ContactModel>> emailMap = new HashMap<>();
        // The first pass records every occurrence of every valid address, including repeats within
        // a single contact.
        for (ContactModel contactModel : contacts) {
            if (!contactModel.getEmailsDetails().isEmpty()) {
                for (EmailModel emailModel : contactModel.getEmailsDetails()) {
                    if (AppUtils.isValidEmail(emailModel.getEmailName())) {
                        emails.add(emailModel.getEmailName());
                    }
                }
            }
        }
        // Each counted address gets a map entry with a null list; the second pass replaces the
        // value only for addresses counted more than once.
        if (!emails.isEmpty()) {
            for (String email : emails) {
                emailMap.put(email, null);
            }
        }
        // For each contact, a fresh contactList holds that contact and gathers the lists already
        // stored for its shared addresses. Worked example: P and Q both hold e. P stores e as [P];
        // for Q the stored [P] is appended to Q's list, so e ends up mapped to [Q, P].
        for (ContactModel contactModel : contacts) {
            // Collects this contact's addresses joined by space and comma, so an address repeated
            // in the same contact is handled once; the test is a plain substring match on that
            // text.
            String contactEmails = "";
            if (!contactModel.getEmailsDetails().isEmpty()) {
                contactList = new ArrayList<>();
                for (EmailModel emailModel : contactModel.getEmailsDetails()) {
                    if (!emailModel.getEmailName().isEmpty() && !contactEmails.contains(emailModel.getEmailName())) {
                        contactEmails = contactEmails + emailModel.getEmailName() + " ,";
                        // The count is over all contacts: when P holds e twice and nobody else
                        // holds e, the count is 2 and e maps to [P], and only the size check at
                        // the end drops it.
                        if (Collections.frequency(emails, emailModel.getEmailName()) > 1) {
                            // contactList belongs to this contact, so only its first shared
                            // address sets the header id and adds the contact; later shared
                            // addresses reuse the same list.
                            if (!contactList.contains(contactModel)) {
                                contactModel.setHeaderEmailIdDuplicate(Math.abs(emailModel.getEmailName().hashCode()));
                                contactList.add(contactModel);
                            }
                            if (emailMap.get(emailModel.getEmailName()) == null) {
                                emailMap.put(emailModel.getEmailName(), contactList);
                            } else {
                                // An address already mapped gets this contact's list extended with
                                // the earlier members, and that extended list becomes the new
                                // value.
                                contactList.addAll(emailMap.get(emailModel.getEmailName()));
                                emailMap.put(emailModel.getEmailName(), contactList);
                            }
                        }
                    }
                }
            }
        }

        // Only entries whose list holds more than one contact contribute; null values come from
        // addresses counted once. A contact in several qualifying lists is added once per list.
        for (Map.Entry<String, ArrayList<ContactModel>> entry : emailMap.entrySet()) {
            ArrayList<ContactModel> contactList1 = entry.getValue();
            System.out.println(entry.getKey() + " = " + entry.getValue());
            if (contactList1 != null && contactList1.size() > 1) {
                list.addAll(contactList1);
            }
        }
        return list;
    }

    /**
     * Toggles the tapped row in name, number and email modes, using that mode's header id field:
     * tapping B in a group where A is selected clears A and selects B, and tapping a selected row
     * clears it, so each group holds at most one selection. Other modes ignore taps. position
     * indexes the current contacts list.
     */
    @Override
    public void onItemSelect(int position) {
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name)) || sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number)) || sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
                if (contacts.get(position).isSelected()) {
                    contacts.get(position).setSelected(false);
                } else {
                    if (hasSelectedInGroup(contacts, contacts.get(position).getHeaderId())) {
                        deselectGroup(contacts, contacts.get(position).getHeaderId());
                    }
                    contacts.get(position).setSelected(true);
                }
            } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
                if (contacts.get(position).isSelected()) {
                    contacts.get(position).setSelected(false);
                } else {
                    if (hasSelectedInGroup(contacts, contacts.get(position).getHeaderIdDuplicate())) {
                        deselectGroup(contacts, contacts.get(position).getHeaderIdDuplicate());
                    }
                    contacts.get(position).setSelected(true);
                }
            } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
                if (contacts.get(position).isSelected()) {
                    contacts.get(position).setSelected(false);
                } else {
                    if (hasSelectedInGroup(contacts, contacts.get(position).getHeaderEmailIdDuplicate())) {
                        deselectGroup(contacts, contacts.get(position).getHeaderEmailIdDuplicate());
                    }
                    contacts.get(position).setSelected(true);
                }
            }
            // The header tap that starts a merge is enabled only while some contact is selected
            // and removed again once the last selection is cleared.
            if (hasSelection()) {
                listView.setOnHeaderClickListener(this);
            } else {
                listView.setOnHeaderClickListener(null);
            }
            // The adapter was built on this same list in setupAdapter, so a redraw is enough to
            // show the changed flags.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Reports whether any member of the group identified by headerId, using the mode's header id
     * field, is selected; modes outside the three handled return false.
     */
    private boolean hasSelectedInGroup(ArrayList<ContactModel> contacts, long headerId) {
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderId() == headerId) {
                    if (contact.isSelected()) {
                        return true;
                    }
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderIdDuplicate() == headerId) {
                    if (contact.isSelected()) {
                        return true;
                    }
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderEmailIdDuplicate() == headerId) {
                    if (contact.isSelected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Clears the selection of every member of the group, chosen the same way as in
     * hasSelectedInGroup; other modes change nothing.
     */
    private void deselectGroup(ArrayList<ContactModel> contacts, long headerId) {
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderId() == headerId) {
                    contact.setSelected(false);
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderIdDuplicate() == headerId) {
                    contact.setSelected(false);
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            for (ContactModel contact : contacts) {
                if (contact.getHeaderEmailIdDuplicate() == headerId) {
                    contact.setSelected(false);
                }
            }
        }
    }

    /**
     * Required by ItemClickListener; taps delivered here have no effect in this screen.
     */
    @Override
    public void onItemClick(String value, Integer pos) {
        //do nothing

    }

    /**
     * Dispatches toolbar clicks and the popup's mode options. Each option stores the new mode,
     * rebuilds the list and then closes the popup, which exists at that point because the options
     * are only reachable inside it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.tipImgBtn:
                // Passes the current popupWindow field, which is still null if the arrange popup
                // has never been opened.
                AppUtils.showTip(context, popupWindow, context.getResources().getString(R.string.merge_tip), tipAnchorView);
                break;
            case R.id.accountImgBtn:
                showPopupWindow();
                break;
            case R.id.byNameTxt:
                sortMode = context.getResources().getString(R.string.by_name);
                loadContacts(sortMode);
                popupWindow.dismiss();
                break;
            case R.id.byNumberTxt:
                sortMode = context.getResources().getString(R.string.by_number);
                loadContacts(sortMode);
                popupWindow.dismiss();
                break;
            // This mode has no branch in loadContacts, so choosing it shows an empty list.
            case R.id.byInsideDuplicacy:
                sortMode = context.getResources().getString(R.string.by_inside_duplicacy);
                loadContacts(sortMode);
                popupWindow.dismiss();
                break;
            case R.id.byDuplicateEmail:
                sortMode = context.getResources().getString(R.string.by_duplicate_email);
                loadContacts(sortMode);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Builds the mode popup anew on every call and shows it below anchorView; the four option
     * views send their clicks back to onClick.
     */
    public void showPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.duplicate_contact_pop_up_window, null);
        // Created full width and focusable; the height is narrowed to WRAP_CONTENT below so the
        // popup is only as tall as its options.
        popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        byNameText = (TextView) layout.findViewById(R.id.byNameTxt);
        byNumberText = (TextView) layout.findViewById(R.id.byNumberTxt);
        byInsideDuplicacyText = (TextView) layout.findViewById(R.id.byInsideDuplicacy);
        byDuplicateEmailText = (TextView) layout.findViewById(R.id.byDuplicateEmail);
        byNameText.setOnClickListener(this);
        byNumberText.setOnClickListener(this);
        byInsideDuplicacyText.setOnClickListener(this);
        byDuplicateEmailText.setOnClickListener(this);

        // Touches outside the popup dismiss it and are consumed; every other event returns false
        // and is handled normally.
        popupWindow.setTouchInterceptor(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        popupWindow.setContentView(layout);
        popupWindow.showAsDropDown(anchorView);
    }


    /**
     * Scans the whole shown list, regardless of group, for any selected contact.
     */
    private boolean hasSelection() {
        for (ContactModel contact : contacts) {
            if (contact.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the AsyncTask worker thread. It fills mergedContact from selectedContacts and then
     * adds every source contact's id to mergedIds. In a sort mode other than the three handled below, all
     * lists stay empty and ids stays empty, so nothing is deleted.
     */
    private void mergeInto(ArrayList<ContactModel> selectedContacts, ContactModel mergedContact, ArrayList<String> mergedIds) {
        // Collectors for the combined fields; the mode branch fills them and the setters after it
        // copy them into mergedContact.
        ArrayList<String> ids = new ArrayList<>();
        String sipAddress = "";
        ArrayList<EmailModel> emails = new ArrayList<>();
        ArrayList<TelephoneModel> numbers = new ArrayList<>();
        ArrayList<String> sites = new ArrayList<>();
        ArrayList<AddressModel> addressModels = new ArrayList<>();
        ArrayList<AccountModel> accountModels = new ArrayList<>();
        ArrayList<IMModel> imModels = new ArrayList<>();
        ArrayList<OrganizationModel> organizationModels = new ArrayList<>();
        ArrayList<EventModel> eventModels = new ArrayList<>();
        ArrayList<RelationshipModel> relationshipModels = new ArrayList<>();

        // Name mode appends every member's phones and emails as they are, so a number held by two
        // members is written twice.
        if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
            if (!selectedContacts.isEmpty()) {
                // The primary, placed first by confirmMerge, supplies the name (or # when it has
                // none), the phonetic name, the photo and the accounts; the other members add only
                // their detail lists.
                if (selectedContacts.get(0).getName() != null) {
                    mergedContact.setName(selectedContacts.get(0).getName());
                } else mergedContact.setName("#");
                mergedContact.setPhoneticName(selectedContacts.get(0).getPhoneticName());

                // The photo bytes are read from the primary's photo URI through the content
                // resolver; on FileNotFoundException the trace is printed and setphotoData is not
                // called.
                if (selectedContacts.get(0).getPhotoUri() != null && !selectedContacts.get(0).getPhotoUri().isEmpty()) {
                    Uri uri = Uri.parse(selectedContacts.get(0).getPhotoUri());
                    try {
                        mergedContact.setphotoData(AppUtils.readBytes(getContentResolver().openInputStream(uri)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (!selectedContacts.get(0).getAccountDetails().isEmpty()) {
                    accountModels.addAll(selectedContacts.get(0).getAccountDetails());
                }
                for (ContactModel contact : selectedContacts) {
                    ids.add(contact.getId());
                    // SIP addresses from all members are joined with no separator, so a and b give
                    // ab.
                    sipAddress = sipAddress + contact.getSipAddress();
                    if (!contact.getEmailsDetails().isEmpty()) {
                        emails.addAll(contact.getEmailsDetails());
                    }
                    if (!contact.getTelephoneDetails().isEmpty()) {
                        numbers.addAll(contact.getTelephoneDetails());
                    }
                    if (!contact.getAddressDetails().isEmpty()) {
                        addressModels.addAll(contact.getAddressDetails());
                    }
                    if (!contact.getOrganizationDetails().isEmpty()) {
                        organizationModels.addAll(contact.getOrganizationDetails());
                    }
                    if (!contact.getEventDetails().isEmpty()) {
                        eventModels.addAll(contact.getEventDetails());
                    }
                    if (!contact.getRelationDetails().isEmpty()) {
                        relationshipModels.addAll(contact.getRelationDetails());
                    }
                    if (!contact.getImDetails().isEmpty()) {
                        imModels.addAll(contact.getImDetails());
                    }
                    // Websites are collected from every member in every mode without removing
                    // repeats.
                    sites.addAll(contact.getWebSiteDetails());
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_number))) {
            if (!selectedContacts.isEmpty()) {
                if (selectedContacts.get(0).getName() != null) {
                    mergedContact.setName(selectedContacts.get(0).getName());
                } else mergedContact.setName("#");
                mergedContact.setPhoneticName(selectedContacts.get(0).getPhoneticName());

                if (selectedContacts.get(0).getPhotoUri() != null && !selectedContacts.get(0).getPhotoUri().isEmpty()) {
                    Uri uri = Uri.parse(selectedContacts.get(0).getPhotoUri());
                    try {
                        mergedContact.setphotoData(AppUtils.readBytes(getContentResolver().openInputStream(uri)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                if (!selectedContacts.get(0).getAccountDetails().isEmpty()) {
                    accountModels.addAll(selectedContacts.get(0).getAccountDetails());
                }
                // Numbers are deduplicated by exact text: the accumulator starts as a comma and
                // space, and each kept number is appended followed by comma and space, so after
                // 123 the text reads , 123, and a second 123 is skipped, while +1 123 is kept
                // because only raw text is compared.
                String contactNumbers = ", ";
                sipAddress = "";
                for (ContactModel contact : selectedContacts) {
                    ids.add(contact.getId());
                    sipAddress = sipAddress + contact.getSipAddress();
                    if (!contact.getTelephoneDetails().isEmpty()) {
                        for (TelephoneModel telephoneModel : contact.getTelephoneDetails()) {
                            if (!contactNumbers.contains(", " + telephoneModel.getPhoneNumber() + ", ")) {
                                contactNumbers = contactNumbers + telephoneModel.getPhoneNumber() + ", ";
                                numbers.add(telephoneModel);
                            }
                        }


                    }
                    // Emails are appended as they are in number mode; only phone numbers are
                    // deduplicated here.
                    if (!contact.getEmailsDetails().isEmpty()) {
                        emails.addAll(contact.getEmailsDetails());
                    }

                    if (!contact.getAddressDetails().isEmpty()) {
                        addressModels.addAll(contact.getAddressDetails());
                    }
                    if (!contact.getOrganizationDetails().isEmpty()) {
                        organizationModels.addAll(contact.getOrganizationDetails());
                    }
                    if (!contact.getEventDetails().isEmpty()) {
                        eventModels.addAll(contact.getEventDetails());
                    }
                    if (!contact.getRelationDetails().isEmpty()) {
                        relationshipModels.addAll(contact.getRelationDetails());
                    }
                    if (!contact.getImDetails().isEmpty()) {
                        imModels.addAll(contact.getImDetails());
                    }
                    sites.addAll(contact.getWebSiteDetails());
                }
            }
        } else if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_duplicate_email))) {
            if (!selectedContacts.isEmpty()) {
                if (selectedContacts.get(0).getName() != null) {
                    mergedContact.setName(selectedContacts.get(0).getName());
                } else mergedContact.setName("#");

                mergedContact.setPhoneticName(selectedContacts.get(0).getPhoneticName());

                if (selectedContacts.get(0).getPhotoUri() != null && !selectedContacts.get(0).getPhotoUri().isEmpty()) {
                    Uri uri = Uri.parse(selectedContacts.get(0).getPhotoUri());
                    try {
                        mergedContact.setphotoData(AppUtils.readBytes(getContentResolver().openInputStream(uri)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                if (!selectedContacts.get(0).getAccountDetails().isEmpty()) {
                    accountModels.addAll(selectedContacts.get(0).getAccountDetails());
                }
                // Email mode deduplicates addresses by exact text in the same way, while phones
                // are appended as they are.
                String contactEmails = ", ";
                sipAddress = "";
                for (ContactModel contact : selectedContacts) {
                    ids.add(contact.getId());
                    sipAddress = sipAddress + contact.getSipAddress();

                    if (!contact.getTelephoneDetails().isEmpty()) {
                        numbers.addAll(contact.getTelephoneDetails());
                    }

                    if (!contact.getEmailsDetails().isEmpty()) {
                        for (EmailModel emailModel : contact.getEmailsDetails()) {
                            if (!contactEmails.contains(", " + emailModel.getEmailName() + ", ")) {
                                contactEmails = contactEmails + emailModel.getEmailName() + ", ";
                                emails.add(emailModel);
                            }
                        }
                    }
                    if (!contact.getAddressDetails().isEmpty()) {
                        addressModels.addAll(contact.getAddressDetails());
                    }
                    if (!contact.getOrganizationDetails().isEmpty()) {
                        organizationModels.addAll(contact.getOrganizationDetails());
                    }
                    if (!contact.getEventDetails().isEmpty()) {
                        eventModels.addAll(contact.getEventDetails());
                    }
                    if (!contact.getRelationDetails().isEmpty()) {
                        relationshipModels.addAll(contact.getRelationDetails());
                    }
                    if (!contact.getImDetails().isEmpty()) {
                        imModels.addAll(contact.getImDetails());
                    }
                    sites.addAll(contact.getWebSiteDetails());
                }
            }
        }

        // These setters replace the new ContactModel's lists, so the merged contact carries only
        // what the branch collected.
        mergedContact.setSipAddress(sipAddress);
        mergedContact.setEmailsDetails(emails);
        mergedContact.setTelephoneDetails(numbers);
        mergedContact.setAccountDetails(accountModels);
        mergedContact.setAddressDetails(addressModels);
        mergedContact.setOrganizationDetails(organizationModels);
        mergedContact.setEventDetails(eventModels);
        mergedContact.setRelationDetails(relationshipModels);
        mergedContact.setImDetails(imModels);
        mergedContact.setWebSiteDetails(sites);

        // The merged source contacts are removed only after the combined contact is inserted
        if (!ids.isEmpty()) {
            for (String id : ids) {
                mergedIds.add(id);
            }
        }


    }

    /**
     * onPreExecute and onPostExecute run on the main thread. The merge step runs in
     * doInBackground, and the insert in onPostExecute.
     * The source contacts are deleted there only once the insert has succeeded.
     */
    private class MergeContactsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the group in confirmMerge's order, primary first, which is the order mergeInto
         * relies on.
         */
        ArrayList<ContactModel> contacts = new ArrayList<ContactModel>();
        /**
         * Filled by mergeInto on the worker thread and read in onPostExecute, which the task
         * framework runs after doInBackground finishes.
         */
        ContactModel mergedContact = new ContactModel();
        /**
         * Receives the new contact's lookup key after a successful insert.
         */
        ArrayList<String> lookupKeys = new ArrayList<String>();
        String lookupKey;
        /**
         * Ids of the source contacts, filled by mergeInto and deleted in onPostExecute.
         */
        ArrayList<String> ids = new ArrayList<String>();

        public MergeContactsTask(ArrayList<ContactModel> contacts) {
            this.contacts = contacts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress bar before the merge starts; onPostExecute hides it.
            progressBar.setVisibility(View.VISIBLE);
        }

        protected Void doInBackground(Void... args) {
            // mergeInto reads sortMode and resources from the activity, so the mode in effect when
            // the task runs picks the merge branch.
            mergeInto(contacts, mergedContact, ids);
            return null;

        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Because this runs on the main thread, the runOnUiThread calls inside insertContact
            // run their toasts immediately rather than queuing them.
            lookupKey = insertContact(mergedContact.getName(), mergedContact.getPhoneticName(), mergedContact.getSipAddress(), mergedContact.getTelephoneDetails(), mergedContact.getEmailsDetails(), mergedContact.getWebSiteDetails(), mergedContact.getAccountDetails(), mergedContact.getAddressDetails(), mergedContact.getOrganizationDetails(), mergedContact.getEventDetails(), mergedContact.getRelationDetails(), mergedContact.getImDetails(), mergedContact.getphotoData());
            // An empty key means the insert failed or the new contact could not be found. In that
            // case the app's cached list, the saved JSON and the source contacts stay as they
            // were.
            if (!lookupKey.isEmpty()) {
                // Each source contact is deleted by id through AppUtils.deleteContact, using the
                // ids mergeInto collected in group order.
                for (String id : ids) {
                    AppUtils.deleteContact(context, id);
                }
                lookupKeys.add(lookupKey);
                mergedContact.setlookUPKey(lookupKey);
                // Removal uses the list this task was built with. ContactModel equality decides
                // which cached entries go.
                AppController.getApp().contacts.removeAll(contacts);
                // The merged contact, now carrying its lookup key, takes the sources' place in the
                // cached list, and the whole list is serialized with toJson and saved through
                // ContactsHelper.saveContacts.
                AppController.getApp().contacts.add(mergedContact);
                String json = contactsHelper.toJson(AppController.getApp().contacts);
                ContactsHelper.saveContacts(json);

            }
            // The reload is posted 150 ms later on the main thread's handler and runs whether or
            // not the merge succeeded. findDuplicates clears selections on reload, while
            // findEmailDuplicates leaves each contact's selected flag as it was.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadContacts(sortMode);
                }
            }, 150);
            // The progress bar is hidden at once, before the delayed reload runs.
            progressBar.setVisibility(View.GONE);
        }

    }
    /**
     * Writes one new device contact in a single ContentProviderOperation batch and returns its
     * lookup key, or an empty string on failure. Every data row uses a back reference to the first
     * operation, so all rows belong to the raw contact the same batch creates. A token row is
     * added last so findLookupKey can tell this contact apart from others with the same display
     * name.
     */
    private String insertContact(String displayName, String phoneticName, String sSipAddress1, ArrayList<TelephoneModel> numbers, ArrayList<EmailModel> emailModels, ArrayList<String> sites, ArrayList<AccountModel> accountModels, ArrayList<AddressModel> addressModels, ArrayList<OrganizationModel> organizationModels, ArrayList<EventModel> eventModels, ArrayList<RelationshipModel> relationshipModels, ArrayList<IMModel> imModels, byte[] imgData) {

        // Stays empty unless the batch returns a first result and the token is found again.
        String szLookupKey = "";
        try {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();

            // Index of the RawContacts insert within ops, 0 here; the back references below
            // resolve it to the new raw contact id when the batch is applied.
            int rawContactID = ops.size();
            // Null account type and name create a raw contact that belongs to no sync account.
            ops.add(ContentProviderOperation
                    .newInsert(
                            ContactsContract.RawContacts.CONTENT_URI)
                    .withValue( ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
            // The structured name row carries the display name and puts the phonetic name in the
            // phonetic given name column.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                            rawContactID)
                    .withValue( ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            displayName).withValue( ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, phoneticName).build());

            // One phone row per entry, with its number and type; the list is written as given, so
            // repeats from name mode produce repeated rows.
            if (!numbers.isEmpty()) {
                for (int i = 0; i < numbers.size(); i++) {


                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(
                                            ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                    .withValue(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                                            numbers.get(i).getPhoneNumber())
                                    .withValue(
                                            ContactsContract.CommonDataKinds.Phone.TYPE,
                                            numbers.get(i).getPhoneType()).build());
                }
            }

            // A photo row is added only when photo bytes exist and are non-empty.
            if (imgData != null && imgData.length != 0) {
                ops.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactID)
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, imgData)

                                .build());
            }
            // One email row per entry, with address and type.
            if (!emailModels.isEmpty()) {
                for (int i = 0; i < emailModels.size(); i++) {

                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(
                                            ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.Email.DATA,
                                            emailModels.get(i).getEmailName())
                                    .withValue(
                                            ContactsContract.CommonDataKinds.Email.TYPE,
                                            emailModels.get(i).getEmailType())
                                    .build());

                }
            }
            // Sip address
            {
                // The SIP row is always added, even when the combined SIP text is empty.
                ops.add(
                        ContentProviderOperation
                                .newInsert(
                                        ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(
                                        ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID,
                                        rawContactID)
                                .withValue(ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
                                        sSipAddress1).build());

            }
            // One website row per collected URL.
            if (sites != null && !sites.isEmpty()) {
                for (String website : sites) {
                    // Website
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.Website.URL, website)
                                    .build());

                }
            }
            // One postal row per address model, filling street, PO box, postcode, country from
            // getCounty, city and type.
            if (addressModels != null && !addressModels.isEmpty()) {
                for (AddressModel model : addressModels) {
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                                            model.getAddress())
                                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POBOX,
                                            model.getPOBOX())
                                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
                                            model.getPostCode())
                                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                                            model.getCounty())
                                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                                            model.getCity())
                                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                            model.getAddressType())
                                    .build());
                }


            }

            // Organization rows carry company and title.
            if (organizationModels != null && !organizationModels.isEmpty()) {
                for (OrganizationModel model : organizationModels) {
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY,
                                            model.getOrganizationName())
                                    .withValue(ContactsContract.CommonDataKinds.Organization.TITLE,
                                            model.getOrganizationTitle())
                                    .build());
                }

            }

            // Event rows carry the start date and type as the models hold them.
            if (eventModels != null && !eventModels.isEmpty()) {
                for (EventModel model : eventModels) {
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.Event.START_DATE,
                                            model.getEventDate())
                                    .withValue(ContactsContract.CommonDataKinds.Event.TYPE,
                                            model.getEventType())
                                    .build());
                }

            }
            // Relation rows carry the related name and type.
            if (relationshipModels != null && !relationshipModels.isEmpty()) {
                for (RelationshipModel model : relationshipModels) {
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Relation.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.Relation.NAME,
                                            model.getRelationName())
                                    .withValue(ContactsContract.CommonDataKinds.Relation.TYPE,
                                            model.getRelationType())
                                    .build());
                }


            }

            // IM rows carry the handle and type.
            if (imModels != null && !imModels.isEmpty()) {

                for (IMModel model : imModels) {
                    ops.add(
                            ContentProviderOperation
                                    .newInsert(
                                            ContactsContract.Data.CONTENT_URI)
                                    .withValueBackReference(
                                            ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID,
                                            rawContactID)
                                    .withValue(ContactsContract.Data.MIMETYPE,
                                            ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
                                    .withValue(ContactsContract.CommonDataKinds.Im.DATA,
                                            model.getImName())
                                    .withValue(ContactsContract.CommonDataKinds.Im.TYPE,
                                            model.getImType())
                                    .build());
                }
            }
            // Watermark token
            String szToken = String.format("JDOE_TOKEN_%d", System.currentTimeMillis());
            // Custom data row whose DATA1 holds szToken, built from a fixed prefix and
            // System.currentTimeMillis; findLookupKey searches for this exact value under the same
            // custom MIME type string, so both places must keep that string identical.
            ops.add(
                    ContentProviderOperation
                            .newInsert(
                                    ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                                    rawContactID)
                            .withValue( ContactsContract.Data.MIMETYPE,
                                    "vnd.android.cursor.item/jdoetoken")
                            .withValue( ContactsContract.Data.DATA1,
                                    szToken)
                            .build());
            // applyBatch runs all operations together; if any operation fails the call throws
            // OperationApplicationException.
            try {
                ContentProviderResult[] results = getContentResolver().
                        applyBatch( ContactsContract.AUTHORITY, ops);

                // results[0] is the outcome of the raw contact insert; when it is present, the new
                // contact is searched for again by display name and token.
                if (results != null && results[0] != null) {
                    Log.d("addContact ", "URI added contact:" + results[0].uri);
                    // Finding the contact's lookup key using the token
                    szLookupKey = findLookupKey(displayName, szToken);
                    // szLookupKey here is whatever findLookupKey returned, an empty string when
                    // the token was not found.
                    Log.d("newContact", "URI added contact:" + szLookupKey);
                } else {
                    // A missing first result leaves the key empty, which onPostExecute treats as
                    // failure.
                    szLookupKey = "";
                }

            } catch (RemoteException e) {
                e.printStackTrace();
                // Both checked exceptions are rethrown unchecked and land in the outer catch
                // below, which clears the key and shows the failure toast.
                throw new RuntimeException(e);
            } catch (OperationApplicationException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }

            // The success toast text depends on the mode: resolve text for by inside duplicacy,
            // merge text otherwise.
            if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_inside_duplicacy))) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, context.getResources().getString(R.string.resolve_successfully), Toast.LENGTH_SHORT).show();

                    }
                });

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, context.getResources().getString(R.string.merge_successfully), Toast.LENGTH_SHORT).show();

                    }
                });

            }
        } catch (Exception e) { // for other exceptions
            // Any failure in building or applying the batch, including those rethrown above, is
            // logged with its stack frames under the UpdateContact tag.
            Log.w("UpdateContact", e.getMessage());
            for (StackTraceElement s : e.getStackTrace())
                Log.w("UpdateContact", "\t" + s.toString());
            // Clears any key set before the failure, so the caller gets the empty result it checks
            // for.
            szLookupKey = "";
            // The failure toast follows the same mode split as the success toast.
            if (sortMode.equalsIgnoreCase(context.getResources().getString(R.string.by_inside_duplicacy))) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, context.getResources().getString(R.string.resolve_failed), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, context.getResources().getString(R.string.merge_failed), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        // Either the lookup key of the contact holding the token or an empty string.
        return szLookupKey;
    }

    // Returns an empty string when the token is not found
    private String findLookupKey(String displayName, String token) {
        // szLookupKey is overwritten for each candidate contact, so it holds the right key only
        // when bFound is set; otherwise it is cleared at the end.
        String szLookupKey = "";
        boolean bFound = false;
        String szName = "";
        String szId = "";
        // Uses the contacts filter URI with the encoded display name, which can return several
        // contacts, for example an older contact with the same name as the merged one.
        Uri uriContacts = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(displayName));
        ContentResolver contentResolver = getContentResolver();
        Cursor cursorContacts = getContentResolver().query(uriContacts, null, null, null, null);

        // For each candidate, its data rows of the token MIME type are scanned for the exact
        // token; the first match ends both loops.
        while (cursorContacts.moveToNext()) {
            szId = cursorContacts.getString(cursorContacts.getColumnIndex( ContactsContract.Contacts._ID));// get the contact id

            szName = cursorContacts.getString(cursorContacts.getColumnIndex( ContactsContract.Contacts.DISPLAY_NAME));
            szLookupKey = cursorContacts.getString(cursorContacts.getColumnIndex( ContactsContract.Contacts.LOOKUP_KEY));
            Log.d("NewContact", "Searching token:" + szId + " Name:" + szName + " LookupKey:" + szLookupKey);
            // Selection arguments bind to the question mark placeholders in order, contact id
            // first and MIME type second, matching whereToken.
            String[] selectionArgsToken = new String[]{szId, "vnd.android.cursor.item/jdoetoken"};
            String whereToken = ContactsContract.Data.CONTACT_ID + " = ? AND " +  ContactsContract.Data.MIMETYPE + " = ?";
            Cursor cursorToken = contentResolver.query( ContactsContract.Data.CONTENT_URI, null, whereToken, selectionArgsToken, null);
            while (cursorToken.moveToNext()) {
                String szFoundToken = cursorToken.getString(cursorToken.getColumnIndex( ContactsContract.Data.DATA1));
                // compareTo returns 0 only for equal strings, so a token left by an earlier merge
                // at a different millisecond does not match.
                if (token.compareTo(szFoundToken) == 0) {
                    Log.e("NewContact", "Target Token found: " + szFoundToken);
                    bFound = true;
                    cursorToken.close();
                    break;
                } else {
                    Log.d("NewContact", "Another Token found: " + szFoundToken);
                }
            }
            // The token cursor is closed after each candidate, including after the early break.
            cursorToken.close();

            // Stopping here keeps szLookupKey at the matching contact's key instead of a later
            // candidate's.
            if (bFound)
                break;
        }
        // The candidate cursor is closed whether or not a match was found.
        cursorContacts.close();

        if (bFound)
            Log.d("NewContact", "Using szLookupKey:" + szLookupKey);
        else {
            Log.d("NewContact", "szLookupKey for token:" + token + " Not found!");
            szLookupKey = "";
        }

        return szLookupKey;
    }

}
