/*
 * Collects file search criteria and starts AdvancedSearchedDataActivity with them as intent
 * extras: a keyword, a size with a comparison and a unit, a file type, an optional date range and
 * a search-inside flag. setUpSpinners fills three spinners from array resources and seeds
 * compareType, fileSizeType and fileType from their first items. Their selection listeners then
 * keep those fields current, and the type spinner shows the search-inside checkbox only for the
 * documents type. Two date pickers write day/month/year text into the from and to fields, and
 * startSearch reads that text to decide which dates, if any, are sent.
 */
package landatro.device.manager;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import landatro.device.manager.IntentKeys;

import helpers.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AdvanceSearchActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    //views
    private Context context;
    private TextView titleText;
    private ImageButton backButton;
    /**
     * When left blank, startSearch sends the keyword as an empty string and the size as "0".
     */
    private EditText keywordEdit, fileSizeEdit;
    /**
     * Their text is the only date state startSearch reads. Each stays empty until its picker sets
     * it.
     */
    private TextView fromDateText, toDateText;
    private Spinner compareSpinner, sizeSpinner, typeSpinner;
    private LinearLayout searchLayout, insideLayout;
    private RecyclerView resultsRecycler;
    private RelativeLayout searchButton, anchorView;
    private ImageButton toolTipButton;
    private PopupWindow toolTipPopup;
    private CheckBox insideCheckBox;
    // calendar
    private Calendar fromCalendar, toCalendar;
    // Strings
    private String fromDate, toDate;
    /**
     * Filled from spinner items and text fields, then copied into intent extras by startSearch.
     * fileSize keeps the raw text from its field.
     */
    private String fileSize, fileSizeType, fileType;
    private String compareType, keyword;
    // boolean
    private boolean insideChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_search_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        //TITLE
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.advance_search));
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        keywordEdit = (EditText)findViewById(R.id.keywordEdt);
        fileSizeEdit = (EditText)findViewById(R.id.fileSizeEdt);
        fromDateText = (TextView)findViewById(R.id.fromDateTv);
        fromDateText.setOnClickListener(this);
        toDateText = (TextView)findViewById(R.id.toDateTv);
        toDateText.setOnClickListener(this);

        compareSpinner = (Spinner)findViewById(R.id.fileCompareSpinner);
        sizeSpinner = (Spinner)findViewById(R.id.fileSizeSpinner);
        typeSpinner = (Spinner)findViewById(R.id.fileTypeSpinner);

        searchLayout = (LinearLayout) findViewById(R.id.searchLin);
        resultsRecycler = (RecyclerView) findViewById(R.id.advanceSearchRv);

        searchButton = (RelativeLayout) findViewById(R.id.searchRel);
        searchButton.setOnClickListener(this);

        toolTipButton = (ImageButton) findViewById(R.id.toolTipImgBtn);
        toolTipButton.setOnClickListener(this);
        toolTipButton.setVisibility(View.VISIBLE);
        anchorView = (RelativeLayout) findViewById(R.id.viewAnchor);

        //calendar
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        // The from picker opens in March of the current year on today's day of month, while the to
        // picker opens on today. March has 31 days, so any current day fits without rolling over.
        fromCalendar.set(Calendar.MONTH, Calendar.MARCH);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        // check box inside
        insideLayout = (LinearLayout)findViewById(R.id.checkInsideLin);
        insideCheckBox = (CheckBox) findViewById(R.id.checkInsideChckBox);
        insideCheckBox.setOnCheckedChangeListener(this);

        // These are defaults set before the spinners are wired. setUpSpinners then overwrites
        // fileType with the type spinner's first item.
        fileSize = "0";
        keyword = "";
        fileType = context.getResources().getString(R.string.all);

        setUpSpinners();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fromDateTv:
                        // Each picker opens on the date its calendar last held, so reopening it
                        // shows the previous choice.
                        new DatePickerDialog(AdvanceSearchActivity.this, fromDateListener,
                                fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar
                                .get(Calendar.DATE)).show();
                break;
            case R.id.toDateTv:
                new DatePickerDialog(AdvanceSearchActivity.this, toDateListener,
                        toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar
                        .get(Calendar.DATE)).show();
                break;
            case R.id.searchRel:
                startSearch();
                break;
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.toolTipImgBtn:
                // toolTipPopup is handed over as stored, with anchorView as the anchor.
                AppUtils.showTooltip(context, toolTipPopup, context.getResources().getString(R.string.file_finder_tip),anchorView);
                break;
        }
    }

    /**
     * Chooses one of three cases by which date fields are filled: both, only from, or anything
     * else. With both filled, a search starts only if AppUtils.isValidDateRange accepts the pair
     * as dd/MM/yyyy; otherwise the method returns without starting one. With only from filled, the
     * to field is filled from toCalendar and sent without a range check. In every other case,
     * including to filled but from empty, empty strings are sent for both dates.
     */
    private void startSearch() {

        if (!fromDateText.getText().toString().isEmpty() && !toDateText.getText().toString().isEmpty()) {
            if (AppUtils.isValidDateRange(fromDateText.getText().toString(), toDateText.getText().toString(), "dd/MM/yyyy")) {

                fromDate = fromDateText.getText().toString();
                toDate = toDateText.getText().toString();

                AppUtils.logDebug("fileSizeEdt ",fileSizeEdit.getText().toString());
                // An empty size falls back to "0" so this extra is never an empty string, while a
                // blank keyword becomes "".
                if(!fileSizeEdit.getText().toString().isEmpty()){
                    fileSize = fileSizeEdit.getText().toString();
                }else {
                    fileSize = "0";
                }
                if(!keywordEdit.getText().toString().isEmpty()){
                    keyword = keywordEdit.getText().toString();
                }else{
                    keyword = "";
                }

                AppUtils.logDebug("valuesIntent ","fromDate "+ fromDate+"\ntoDate "+toDate+"\nfileSize "+fileSize
                        +"\nfileKeyword "+keyword+"\nfileCompareThen "+compareType+"\nfileSizeType "+fileSizeType+"\nfiletype "+fileType);

                Intent searchAdvanceIntent = new Intent(context, AdvancedSearchedDataActivity.class);

                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FROM_DATE,fromDate);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_TO_DATE,toDate);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_COMPARE_TYPE,compareType);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_SIZE,fileSize);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_SIZE_TYPE,fileSizeType);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_TYPE,fileType);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_KEYWORD,keyword);
                // The comparison with the documents string ignores case, so the search-inside
                // extra is absent for every other type.
                if(fileType.equalsIgnoreCase(context.getResources().getString(R.string.documents)))
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_SEARCH_INSIDE,insideChecked);

                startActivity(searchAdvanceIntent);
            }
        }else if(!fromDateText.getText().toString().isEmpty() && toDateText.getText().toString().isEmpty()) {
                // Fills the empty to field with toCalendar's date, which still holds the time
                // captured in initViews because the to picker was never used. The date is
                // zero-padded as dd/MM/yyyy, so day 5 of March shows as "05/03/" plus the year,
                // unlike the unpadded text the pickers write.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                toDateText.setText(sdf.format(toCalendar.getTime()));

                fromDate = fromDateText.getText().toString();
                toDate = toDateText.getText().toString();

                AppUtils.logDebug("fileSizeEdt ", fileSizeEdit.getText().toString());
                if (!fileSizeEdit.getText().toString().isEmpty()) {
                    fileSize = fileSizeEdit.getText().toString();
                } else {
                    fileSize = "0";
                }
                if (!keywordEdit.getText().toString().isEmpty()) {
                    keyword = keywordEdit.getText().toString();
                } else {
                    keyword = "";
                }

                AppUtils.logDebug("valuesIntent ", "fromDate " + fromDate + "\ntoDate " + toDate + "\nfileSize " + fileSize
                        + "\nfileKeyword " + keyword + "\nfileCompareThen " + compareType + "\nfileSizeType " + fileSizeType + "\nfiletype " + fileType);

                Intent searchAdvanceIntent = new Intent(context, AdvancedSearchedDataActivity.class);

                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FROM_DATE, fromDate);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_TO_DATE, toDate);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_COMPARE_TYPE, compareType);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_SIZE, fileSize);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_SIZE_TYPE, fileSizeType);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_TYPE, fileType);
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_KEYWORD, keyword);
                if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.documents)))
                    searchAdvanceIntent.putExtra(IntentKeys.EXTRA_SEARCH_INSIDE, insideChecked);

                startActivity(searchAdvanceIntent);
        } else {

            if (!fileSizeEdit.getText().toString().isEmpty()) {
                fileSize = fileSizeEdit.getText().toString();
            } else {
                fileSize = "0";
            }
            if (!keywordEdit.getText().toString().isEmpty()) {
                keyword = keywordEdit.getText().toString();
            } else {
                keyword = "";
            }

            // fromDate and toDate in this log can still hold values from an earlier search, while
            // the extras below carry empty dates.
            AppUtils.logDebug("valuesIntent ", "fromDate " + fromDate + "\ntoDate " + toDate + "\nfileSize " + fileSize
                    + "\nfileKeyword " + keyword + "\nfileCompareThen " + compareType + "\nfileSizeType " + fileSizeType + "\nfiletype " + fileType);

            Intent searchAdvanceIntent = new Intent(context, AdvancedSearchedDataActivity.class);

            // Both date extras are empty strings here, whatever the date fields contain.
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FROM_DATE, "");
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_TO_DATE, "");
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_COMPARE_TYPE, compareType);
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_SIZE, fileSize);
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_SIZE_TYPE, fileSizeType);
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_FILE_TYPE, fileType);
            searchAdvanceIntent.putExtra(IntentKeys.EXTRA_KEYWORD, keyword);
            if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.documents)))
                searchAdvanceIntent.putExtra(IntentKeys.EXTRA_SEARCH_INSIDE, insideChecked);

            startActivity(searchAdvanceIntent);
        }
    }

    //set up the compare, size and type spinners
    private void setUpSpinners() {
        //compare spinner
        ArrayAdapter<CharSequence> compareAdapter = ArrayAdapter.createFromResource(context,
                R.array.file_compare_array, R.layout.quick_app_sort_by_item);
        // Specify the layout to use when the list of choices appears
        compareAdapter.setDropDownViewResource(R.layout.quick_app_sort_dropdown);
        // Apply the adapter to the spinner
        compareSpinner.setAdapter(compareAdapter);
        // Selecting position 0 now, and reading getSelectedItem at the end of this method, gives
        // each field a value before any listener runs.
        compareSpinner.setSelection(0);
        compareSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item's display text, so the receiving screen gets the label from the
                // array resource rather than its position.
                compareType = parent.getItemAtPosition(position).toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //size Spinner
        ArrayAdapter<CharSequence> sizeAdapter = ArrayAdapter.createFromResource(context,
                R.array.file_size_array, R.layout.quick_app_sort_by_item);
        // Specify the layout to use when the list of choices appears
        sizeAdapter.setDropDownViewResource(R.layout.quick_app_sort_dropdown);
        // Apply the adapter to the spinner
        sizeSpinner.setAdapter(sizeAdapter);
        sizeSpinner.setSelection(0);
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as the compare spinner: fileSizeType holds the label of the chosen
                // unit.
                fileSizeType = parent.getItemAtPosition(position).toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //type Spinner
        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(context,
                R.array.file_type_array, R.layout.quick_app_sort_by_item);
        // Specify the layout to use when the list of choices appears
        typeAdapter.setDropDownViewResource(R.layout.quick_app_sort_dropdown);
        // Apply the adapter to the spinner
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setSelection(0);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fileType = parent.getItemAtPosition(position).toString();
                // Uses the same documents comparison as startSearch, so the checkbox row is
                // visible only while its value would be sent.
                if(fileType.equalsIgnoreCase(context.getResources().getString(R.string.documents))){
                    insideLayout.setVisibility(View.VISIBLE);
                }else{
                    insideLayout.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Read directly so all three fields are set even before the listeners first fire.
        compareType = compareSpinner.getSelectedItem().toString();
        fileSizeType = sizeSpinner.getSelectedItem().toString();
        fileType = typeSpinner.getSelectedItem().toString();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkInsideChckBox:
                // Only records the state. The value takes effect when startSearch sends it.
                insideChecked = isChecked;
                break;
        }

    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added for display. Picking day 5 with monthOfYear 2
     * writes "5/3/" plus the year, without zero padding.
     */
    DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            fromCalendar.set(Calendar.YEAR, year);
            fromCalendar.set(Calendar.MONTH, monthOfYear);
            fromCalendar.set(Calendar.DATE, dayOfMonth);

            fromDateText.setText((fromCalendar.get(Calendar.DAY_OF_MONTH))+ "/" + (1+fromCalendar.get(Calendar.MONTH)) + "/" + (fromCalendar.get(Calendar.YEAR)));

        }
    };

    /**
     * Works like fromDateListener, but for toCalendar and the to field.
     */
    DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            toCalendar.set(Calendar.YEAR, year);
            toCalendar.set(Calendar.MONTH, monthOfYear);
            toCalendar.set(Calendar.DATE, dayOfMonth);

            toDateText.setText((toCalendar.get(Calendar.DAY_OF_MONTH))+ "/" + (1+toCalendar.get(Calendar.MONTH)) + "/" + (toCalendar.get(Calendar.YEAR)));

        }
    };
}
