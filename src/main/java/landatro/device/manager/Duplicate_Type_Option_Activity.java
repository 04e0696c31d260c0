/*
 * Shows how many contacts share a name, a phone number or an email address, and opens
 * DuplicateContactsActivity for a category whose count is non-zero. Each onResume starts a
 * LoadDuplicatesTask unless one is still running. onPreExecute zeroes the four counters,
 * doInBackground runs refreshCounts over the shared AppController contact list, and onPostExecute
 * writes the counts into the row labels. The counting methods only add to the counter fields, so
 * the reset before each run keeps totals from piling up across resumes.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.ContactModel;
import model.EmailModel;

import common.AppUtils;
import config.Constants;
import utils.PhoneUtils;

public class Duplicate_Type_Option_Activity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout byNameLayout,byEmailLayout,byNumberLayout;
    private TextView  nameCountText, emailCountText, numberCountText, insideCountText, titleText;
    private ImageButton backButton;
    /**
     * Counters filled by the background task and read by onClick and the labels; they are only
     * incremented, so LoadDuplicatesTask zeroes them before each run.
     */
    private int nameDuplicateCount = 0, phoneDuplicateCount = 0,  emailDuplicateCount = 0, insideDuplicateCount = 0;
    private ArrayList<ContactModel> contacts = new ArrayList<>();
    private LoadDuplicatesTask loadDuplicatesTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duplicate_type_option_activity);
        initViews();
    }

    private void initViews(){
        context = this;
        byNameLayout = (RelativeLayout)findViewById(R.id.byNameRel);
        byNameLayout.setOnClickListener(this);
        byEmailLayout = (RelativeLayout)findViewById(R.id.byEmailRel);
        byEmailLayout.setOnClickListener(this);
        byNumberLayout = (RelativeLayout)findViewById(R.id.byNumberRel);
        byNumberLayout.setOnClickListener(this);

        nameCountText = (TextView)findViewById(R.id.nameCountTxt);
        emailCountText = (TextView)findViewById(R.id.emailCountTxt);
        numberCountText = (TextView)findViewById(R.id.numberCountTxt);
        insideCountText = (TextView)findViewById(R.id.insideDuplicacyCountTxt);

        titleText = (TextView)findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.duplicate_contacts));

        backButton = (ImageButton)findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.byNumberRel:
                // A row opens the duplicate list only when its count is non-zero, passing the
                // row's localized type string as the duplicate-type extra; with a zero count a tap
                // does nothing.
                if (phoneDuplicateCount != 0) {
                    startActivity(new Intent(context,DuplicateContactsActivity.class)
                            .putExtra(Constants.EXTRA_DUPLICATE_TYPE, context.getResources().getString(R.string.by_number)));
                }
                break;
            case R.id.byNameRel:
                if (nameDuplicateCount != 0) {
                    startActivity(new Intent(context,DuplicateContactsActivity.class)
                            .putExtra(Constants.EXTRA_DUPLICATE_TYPE, context.getResources().getString(R.string.by_name)));
                }
                break;
            case R.id.byEmailRel:
                if (emailDuplicateCount != 0) {
                    startActivity(new Intent(context,DuplicateContactsActivity.class)
                            .putExtra(Constants.EXTRA_DUPLICATE_TYPE, context.getResources().getString(R.string.by_duplicate_email)));
                }
                break;
        }
    }

    private void refreshCounts() {
        // When contacts are present, both counting passes run on the calling thread. With an empty
        // list the labels are set on the UI thread right away, using the counters that
        // onPreExecute has just reset to zero.
        if (!AppController.getApp().contacts.isEmpty()){
            countNameAndPhoneDuplicates(AppController.getApp().contacts);
            countEmailDuplicates(AppController.getApp().contacts);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nameCountText.setText(context.getResources().getString(R.string.found) + " " + nameDuplicateCount);
                    emailCountText.setText(context.getResources().getString(R.string.found) + " " + emailDuplicateCount);
                    numberCountText.setText(context.getResources().getString(R.string.found) + " " + phoneDuplicateCount);
                    insideCountText.setText(context.getResources().getString(R.string.found) + " " + insideDuplicateCount);
                }
            });
        }
    }

    /**
     * Counts contacts, not groups: every contact in the set whose name occurs more than once in
     * the full name list adds one. For example, two contacts named Ann add 2 to
     * nameDuplicateCount, provided the HashSet keeps both as distinct elements.
     */
    private void countNameAndPhoneDuplicates(ArrayList<ContactModel> contacts) {
        ArrayList<String> listOfuplicateNames = new ArrayList<>();
        ArrayList<String> duplicateNames = new ArrayList<>();

        /* ----- Name Duplicates --------*/
        for (ContactModel model : contacts) {
            duplicateNames.add(model.getName());
        }

        // The set is built from the shared list rather than the parameter; refreshCounts passes
        // that same list, so both hold the same contacts.
        Set<ContactModel> contactSet = new HashSet<>(AppController.getApp().contacts);

        for (ContactModel c : contactSet) {
            int occurance = Collections.frequency(duplicateNames, c.getName());
            if (occurance > 1) {
                nameDuplicateCount++;
            }

        }

        /* ----- Phone Number Duplicates --------*/
        ArrayList<String> duplicatePhoneNumbers = new ArrayList<>();
        // Only contacts with a non-zero getHeaderIdDuplicate() and a non-empty number take part.
        // Numbers are compared after normalizePhone with the device country code, so two spellings
        // of one number that normalize alike count as equal.
        for (ContactModel model : contacts) {
            if (model.getHeaderIdDuplicate() != 0 && !model.getPhoneNo().isEmpty()) {
                String number = model.getPhoneNo();
                duplicatePhoneNumbers.add(AppUtils.normalizePhone(number, PhoneUtils.getCountryCode()));
            }
        }

        Set<ContactModel> contactSet1 = new HashSet<>(AppController.getApp().contacts);

        for (ContactModel c1 : contactSet1) {
            if (c1.getHeaderIdDuplicate() != 0 && !c1.getPhoneNo().isEmpty()) {
                String number = c1.getPhoneNo();
                int occurance = Collections.frequency(duplicatePhoneNumbers, AppUtils.normalizePhone(number, PhoneUtils.getCountryCode()));

                // As with names, each qualifying contact whose normalized number appears at least
                // twice adds one, so a number shared by three contacts adds 3.
                if (occurance > 1) {
                    phoneDuplicateCount++;
                }
            }
        }
    }

    /**
     * Counts email addresses, not contacts: an address adds one to emailDuplicateCount when at
     * least two separate contacts end up listed under it. The returned list is created empty and
     * returned as it is.
     */
    private ArrayList<ContactModel> countEmailDuplicates(ArrayList<ContactModel> contactList) {
        ArrayList<ContactModel> listOfuplicates = new ArrayList<>();
        ArrayList<String> duplicateEmails = new ArrayList<>();
        HashMap<String, ArrayList<ContactModel>> emailToContactMap = new HashMap<>();

        /*----- Email duplicates---- */
        for (ContactModel model : contactList) {
            if (!model.getEmailsDetails().isEmpty()) {
                for (EmailModel emailsModel : model.getEmailsDetails()) {

                    if (AppUtils.isNotEmpty(emailsModel.getEmailName()))
                        duplicateEmails.add(emailsModel.getEmailName());
                }
            }
        }
        // Every collected address becomes a map key with a null value, so addresses seen only once
        // still reach the final loop, where they are skipped.
        if (!duplicateEmails.isEmpty()) {
            for (String s : duplicateEmails) {
                emailToContactMap.put(s, null);
            }
        }

        for (ContactModel model : contactList) {
            if (!model.getEmailsDetails().isEmpty()) {
                ArrayList<ContactModel> contactsArrayList = new ArrayList<>();
                // allEmails stops one contact's repeated address from being processed twice.
                // contactsArrayList is new for each contact and collects that contact plus the
                // contacts already stored for the address.
                Set<String> allEmails = new HashSet<>();
                for (EmailModel emailsModel : model.getEmailsDetails()) {
                    if (!emailsModel.getEmailName().isEmpty())
                    if (!allEmails.contains(emailsModel.getEmailName())) {
                        allEmails.add(emailsModel.getEmailName());

                        // The frequency is taken over all contacts' addresses, so an address
                        // listed twice on a single contact also passes this test. That contact is
                        // still added only once, and its map entry stays at size 1.
                        int duplicates = Collections.frequency(duplicateEmails, emailsModel.getEmailName());
                        if (duplicates > 1) {
                            if (!contactsArrayList.contains(model)) {
                                // The contact is tagged with the absolute hash of the first
                                // duplicated address that reaches this point for it.
                                model.setHeaderEmailIdDuplicate(Math.abs(emailsModel.getEmailName().hashCode()));
                                contactsArrayList.add(model);
                            }
                            // Worked case: contacts A and B both hold x. At A the entry for x is
                            // null and becomes [A]. At B the new list [B] gets A appended and
                            // replaces the entry as [B, A].
                            if (emailToContactMap.get(emailsModel.getEmailName()) == null) {
                                emailToContactMap.put(emailsModel.getEmailName(), contactsArrayList);
                            } else {
                                contactsArrayList.addAll(emailToContactMap.get(emailsModel.getEmailName()));
                                emailToContactMap.put(emailsModel.getEmailName(), contactsArrayList);
                            }
                        }
                    }
                }
            }
        }

        // Each entry whose list holds more than one contact adds one, so in the A and B case x
        // counts once. Null entries for addresses seen only once are skipped, and every entry is
        // also printed to standard output.
        for (Map.Entry<String, ArrayList<ContactModel>> map : emailToContactMap.entrySet()) {
            ArrayList<ContactModel> list = map.getValue();
            System.out.println(map.getKey() + " = " + map.getValue());
            if (list != null)
            if (list.size() > 1) {
                emailDuplicateCount++;
            }
        }
        return listOfuplicates;
    }

    /*
     * Recounts the duplicates each time the activity resumes.
     * */

    @Override
    protected void onResume() {
        super.onResume();
        // A new task runs on resume, unless one is still counting, so the counts reflect contacts changed elsewhere.
        if (loadDuplicatesTask == null || loadDuplicatesTask.getStatus() == AsyncTask.Status.FINISHED) {
            loadDuplicatesTask = new LoadDuplicatesTask();
            loadDuplicatesTask.execute();
        }
    }

    /**
     * Runs the counting off the UI thread, while onPreExecute and onPostExecute run on the UI
     * thread, so the counters are reset and displayed there.
     */
    private class LoadDuplicatesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            nameDuplicateCount = 0;
            phoneDuplicateCount = 0;
            emailDuplicateCount = 0;
            insideDuplicateCount = 0;
        }

        @Override
        protected Void doInBackground(Void... nothing) {

            refreshCounts();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Each label is the found string, a space and the matching count.
            nameCountText.setText(context.getResources().getString(R.string.found) + " " + nameDuplicateCount);
            emailCountText.setText(context.getResources().getString(R.string.found) + " " + emailDuplicateCount);
            numberCountText.setText(context.getResources().getString(R.string.found) + " " + phoneDuplicateCount);
            insideCountText.setText(context.getResources().getString(R.string.found) + " " + insideDuplicateCount);
        }
    }
}
