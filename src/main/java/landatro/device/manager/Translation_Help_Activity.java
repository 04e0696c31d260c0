/*
 * Form for suggesting a better translation of a word: the user picks a language, enters the
 * current and improved wording, and submits them to a remote API. Spinner selections pick the
 * matching entries from two parallel string-array resources. submitTranslation sends the words,
 * the selected language code, hardware and locale info as request tag 33. onResponse handles only
 * that tag and offers the profile screen when the server reports status "1" and no user name is
 * stored.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import common.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import model.LanguageModel;

import network.ApiRequest;

import network.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import utils.DialogUtils;

import utils.PrefManager;

public class Translation_Help_Activity extends AppCompatActivity implements View.OnClickListener, ResponseListener {

    private Context context;
    private TextView titleView;
    private EditText currentWordEdit, improvedWordEdit;
    private Spinner languageSpinner;
    private RelativeLayout submitLayout;
    private ImageButton meButton, backButton;
  
    private PrefManager prefManager;
    /**
     * Parallel lists read by spinner position. The name and code arrays must have the same length
     * and order for a position to map to the right code.
     */
    private List<String> languageNames = new ArrayList<>(), languageCodes = new ArrayList<>();
    /**
     * Set only when the spinner reports a selection, and null before that.
     */
    private String selectedLanguageName, selectedLanguageCode;
    private ArrayList<LanguageModel> languages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translation_help);
        initViews();
    }

    private void initViews() {
        context = this;
        prefManager = new PrefManager(context);
        titleView = (TextView) findViewById(R.id.titleTxt);
        titleView.setText(context.getResources().getString(R.string.translation_help));
        currentWordEdit = (EditText) findViewById(R.id.currentWordEdt);
        improvedWordEdit = (EditText) findViewById(R.id.improvedWordEdt);
        languageSpinner = (Spinner) findViewById(R.id.languageSpinner);
        submitLayout = (RelativeLayout) findViewById(R.id.submitRel);
        submitLayout.setOnClickListener(this);
        meButton = (ImageButton) findViewById(R.id.meImgBtn);
        meButton.setOnClickListener(this);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        loadLanguages();


    }

    private void loadLanguages() {
        String[] languageName = getResources().getStringArray(R.array.language_name);
        String[] languageCode = getResources().getStringArray(R.array.language_code);
        // Fixed-size list views over the resource arrays, read by index only.
        languageNames = Arrays.asList(languageName);
        languageCodes = Arrays.asList(languageCode);
        setupLanguageSpinner();
    }

    private void setupLanguageSpinner() {

        // The adapter is built from the same name array as languageNames, so spinner positions
        // match both lists.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(context, R.array.language_name, R.layout.quick_app_sort_by_item);
        spinnerAdapter.setDropDownViewResource(R.layout.quick_app_sort_dropdown);
        languageSpinner.setAdapter(spinnerAdapter);
        languageSpinner.setSelection(0);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLanguageName = languageNames.get(position);
                selectedLanguageCode = languageCodes.get(position);
                AppUtils.log("selectedLanguage ", selectedLanguageName + " " + selectedLanguageCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.submitRel:
                // Both fields must be non-empty before trimming. Input of only spaces passes here
                // but is sent as an empty value.
                if (!currentWordEdit.getText().toString().isEmpty() && !improvedWordEdit.getText().toString().isEmpty()) {
                    submitTranslation();
                }
                break;
            case R.id.meImgBtn:
                startActivity(new Intent(context, Translation_Profile_Activity.class));
                break;
        }
    }

    private void submitTranslation() {
        // Without a network connection a toast is shown and nothing is sent.
        if (AppUtils.isNetworkAvailable(context)) {
            HashMap<String, String> params = new HashMap<>();
            try {
                String current = URLEncoder.encode(improvedWordEdit.getText().toString().trim(), "UTF-8");
                String target = URLEncoder.encode(currentWordEdit.getText().toString().trim(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The values are sent trimmed and unencoded, keyed by the names the API reads.
            params.put("current_word", currentWordEdit.getText().toString().trim());
            params.put("improved_word", improvedWordEdit.getText().toString().trim());
            // Null if no spinner selection has been reported yet.
            params.put("device_language", selectedLanguageCode);
            params.put("hardware", AppUtils.getHardwareInfo(context));
            params.put("language", AppUtils.getLocaleLanguage(context));
            // Tag 33 is how onResponse recognises the reply to this request.
            new ApiRequest(context, "http://203.0.113.10/appservice/api/general/transalateto", params, this, 33, true);
        } else {
            AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onResponse(String data, int tag) {
        AppUtils.log("translated_word ", data);
        // Replies with other tags and empty bodies are ignored. Invalid JSON is printed and
        // otherwise ignored.
        if (tag == 33) {
            if (!data.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.has("status")) {
                        // The status is compared as text, so only "1" (any case) counts as
                        // success.
                        if (object.getString("status").equalsIgnoreCase("1")) {
                            // Only users with no stored name are offered the profile dialog, whose
                            // button opens the profile screen. Otherwise a successful submit shows
                            // nothing further.
                            if (prefManager.getUserName().isEmpty()) {
                                DialogUtils.showProfileDialog(context, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(context, Translation_Profile_Activity.class));
                                    }
                                });

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


}
