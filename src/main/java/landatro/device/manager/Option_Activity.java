/*
 * Shows the general options screen: preference checkboxes, a quick-app sort spinner, a language
 * picker, and links to the FAQ, web pages, store rating, feedback mail and recycle-bin clearing.
 * Toggles persist through AppUtils, and quick-app changes also raise
 * SessionState.instance.changed. Choosing a language stores its code, rewrites the resource
 * configuration, then finishes and restarts this activity. Because the static languageChanged flag
 * survives that restart, the later back press reopens AppAssistantActivity with CLEAR_TOP instead
 * of simply returning.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import state.SessionState;

import listeners.AccountClickListener;

import config.AppConstants;

import database.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import model.AppsModel;
import model.LanguageModel;

import utils.AppUtils;
import utils.DialogUtils;

import static helpers.AppHelper.cancelNotification;
import static helpers.AppHelper.deleteFolder;
import static helpers.AppHelper.hideLayout;
import static helpers.AppHelper.logDebug;
import static helpers.AppHelper.logException;
import static helpers.AppHelper.showLayout;
import static helpers.AppHelper.showNotification;

public class Option_Activity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        AccountClickListener {

    private ImageButton menuButton, searchButton, sortButton, premiumButton, memoryCleanButton, listGridButton, backButton;
    private RelativeLayout subHeaderLayout, quickAppSortLayout;
    private TextView titleText, currentLangText, clearRecycleBinText, rateAppText, feedbackText,
            privacyPolicyText, termsText, howItWorksText, faqText;
    private Context context;
    private AppDatabase dbHelper;
    private AppUtils preferences;
    private CheckBox remindCheck, showNotificationCheck, ramBoosterCheck, installUninstallCheck, newFilesCheck,
            backupFileCheck, whatsAppCheck, quickAppCheck, dayNightAutoCheck;
    /**
     * Static so it survives the finish-and-restart in changeLanguage, which creates a new
     * instance; navigateBack reads it and resets it.
     */
    private static boolean languageChanged = false;

    /**
     * Code of the last language picked in the dialog.
     */
    private String selectedLanguageCode = "";

    /**
     * Name and code pairs built by loadLanguages, indexed the same way as the language dialog's
     * selection.
     */
    private ArrayList<LanguageModel> languages = new ArrayList<>();
    /**
     * Filled from the database only when the recycle bin is cleared.
     */
    private ArrayList<AppsModel> apps = new ArrayList<>();

    private Spinner sortBySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.option_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        preferences = new AppUtils(context);
        dbHelper = new AppDatabase(context);

        menuButton =  findViewById(R.id.menuImg);
        // The layout carries header controls this screen does not use, so they are hidden here.
        menuButton.setVisibility(View.GONE);
        menuButton.setOnClickListener(this);
        searchButton =  findViewById(R.id.searchImg);
        searchButton.setVisibility(View.GONE);
        subHeaderLayout =  findViewById(R.id.subHeaderRel);
        subHeaderLayout.setVisibility(View.GONE);
        listGridButton =  findViewById(R.id.listGridImgBtn);
        listGridButton.setVisibility(View.GONE);
        backButton =  findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        quickAppSortLayout =  findViewById(R.id.quickAppSortRel);
        sortButton =  findViewById(R.id.sortImg);
        sortButton.setVisibility(View.GONE);
        premiumButton =  findViewById(R.id.premiumImg);
        premiumButton.setVisibility(View.GONE);
        memoryCleanButton =  findViewById(R.id.memoryCleanImg);
        memoryCleanButton.setVisibility(View.GONE);
        titleText =  findViewById(R.id.titleTxt);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(context.getResources().getString(R.string.options));
        backupFileCheck =  findViewById(R.id.backupFileChck);
        remindCheck =  findViewById(R.id.remindChck);
        showNotificationCheck =  findViewById(R.id.showNotificationChck);
        dayNightAutoCheck =  findViewById(R.id.dayNightAutoChck);
        quickAppCheck =  findViewById(R.id.quickAppChck);
        ramBoosterCheck =  findViewById(R.id.ramBoosterChck);
        installUninstallCheck =  findViewById(R.id.installUninstallChck);
        newFilesCheck =  findViewById(R.id.newFilesChck);
        whatsAppCheck =  findViewById(R.id.whatsAppchck);
        currentLangText =  findViewById(R.id.currentLangText);
        currentLangText.setOnClickListener(this);
        clearRecycleBinText =  findViewById(R.id.clrRecycleBinTxt);
        clearRecycleBinText.setOnClickListener(this);
        rateAppText =  findViewById(R.id.rateAppTxt);
        rateAppText.setOnClickListener(this);
        feedbackText =  findViewById(R.id.feebbackTxt);
        feedbackText.setOnClickListener(this);
        privacyPolicyText =  findViewById(R.id.privacyPolicyTxt);
        privacyPolicyText.setOnClickListener(this);
        termsText =  findViewById(R.id.termsTxt);
        termsText.setOnClickListener(this);
        howItWorksText =  findViewById(R.id.howItWorksTxt);
        howItWorksText.setOnClickListener(this);
        sortBySpinner = findViewById(R.id.sortBySpinner);
        faqText =  findViewById(R.id.faqTxt);
        faqText.setOnClickListener(this);

        // Stored states are applied before the listeners are attached, so restoring them does not
        // run any toggle handling.
        backupFileCheck.setChecked(preferences.isBackupEnabled());
        remindCheck.setChecked(preferences.isRemindEnabled());
        showNotificationCheck.setChecked(preferences.isShowNotificationEnabled());
        dayNightAutoCheck.setChecked(preferences.isDayNightAutoEnabled());
        quickAppCheck.setChecked(preferences.isQuickAppEnabled());
        ramBoosterCheck.setChecked(preferences.isRamBoosterEnabled());
        installUninstallCheck.setChecked(preferences.isInstallUninstallEnabled());
        newFilesCheck.setChecked(preferences.isNewFilesEnabled());
        whatsAppCheck.setChecked(preferences.isWhatsAppEnabled());

        backupFileCheck.setOnCheckedChangeListener(this);
        remindCheck.setOnCheckedChangeListener(this);
        showNotificationCheck.setOnCheckedChangeListener(this);
        dayNightAutoCheck.setOnCheckedChangeListener(this);
        quickAppCheck.setOnCheckedChangeListener(this);
        ramBoosterCheck.setOnCheckedChangeListener(this);
        installUninstallCheck.setOnCheckedChangeListener(this);
        newFilesCheck.setOnCheckedChangeListener(this);
        whatsAppCheck.setOnCheckedChangeListener(this);

        // The adapter must be in place before the visibility below decides whether the spinner is
        // shown.
        setupSortSpinner();

        if (preferences.isQuickAppEnabled()) {
            showLayout(context, quickAppSortLayout, View.VISIBLE);
            sortBySpinner.setVisibility(View.VISIBLE);
        } else {
            hideLayout(context, quickAppSortLayout, View.GONE);
            sortBySpinner.setVisibility(View.GONE);
        }

        // The language list must be loaded before the language dialog can be opened; the label is
        // taken from the stored code.
        loadLanguages();
        setLanguageLabel(preferences.getLanguageCode());
    }

    private void setupSortSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.quick_sort_array,
                R.layout.quick_app_sort_by_item);
        adapter.setDropDownViewResource(R.layout.quick_app_sort_dropdown);
        sortBySpinner.setAdapter(adapter);
        // Preselects the entry whose text equals the stored sort string; ArrayAdapter.getPosition
        // returns -1 when no entry matches.
        sortBySpinner.setSelection(adapter.getPosition(preferences.getSortOrder()));
        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Stores the chosen entry's display text itself as the sort order, and raises the
                // shared change flag.
                SessionState.instance.changed = true;
                String sort = parent.getItemAtPosition(position).toString();
                preferences.setSortOrder(sort);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Pairs language_name and language_code entries by index, so the code array must be at least
     * as long as the name array or get(i) throws. Clearing first keeps repeated calls from
     * duplicating entries.
     */
    private void loadLanguages() {
        languages.clear();
        List<String> list1 = Arrays.asList(getResources().getStringArray(R.array.language_name));
        List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.language_code));

        for (int i = 0; i < list1.size(); i++) {
            LanguageModel model = new LanguageModel();
            model.languageCode = list2.get(i);
            model.languageName = list1.get(i);
            languages.add(model);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.backImgBtn:
                navigateBack();
                break;
            case R.id.faqTxt:
                Intent faqIntent = new Intent(context, Frequent_Ask_Question_Activity.class);
                startActivity(faqIntent);
                break;
            case R.id.clrRecycleBinTxt:
                // The first listener does nothing; the second performs the clearing.
                DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_to_clear_recycle_bin),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads every stored app row and, for each one, deletes the FileVault
                        // folder under external storage. It then removes all app rows and closes
                        // the database. With no rows the loop body never runs, so the folder is
                        // left in place. A failed folder delete is logged and the loop continues.
                        try {
                            dbHelper.open();
                            apps = dbHelper.getApps();
                            for (AppsModel model : apps) {
                                try {
                                    deleteFolder(new File(Environment.getExternalStorageDirectory() + "/FileVault"));
                                } catch (Exception ex) {
                                    logException(ex);
                                }
                            }
                            dbHelper.deleteApps();
                            dbHelper.close();
                        } catch (Exception ex) {
                            logException(ex);
                        }
                    }
                });
                break;
            case R.id.currentLangText:
                // This activity receives the pick through onLanguageSelected.
                DialogUtils.showLanguageDialog(context, languages, this);
                break;
            case R.id.feebbackTxt:
                sendFeedbackEmail();
                break;
            case R.id.rateAppTxt:
                DialogUtils.showRateDialog(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the store page for this package; without an app that handles
                        // market: URIs, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName()));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.privacyPolicyTxt:
                openWebPage(AppConstants.privacyPolicyType);
                break;
            case R.id.termsTxt:
                openWebPage(AppConstants.termsType);
                break;
        }
    }

    private void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to mail clients; the subject is the app
        // name.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "support@devicetools.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.appname));
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    /**
     * Persists the code and marks the assistant activity ready if it exists. It then sets the
     * default Locale and pushes a new Configuration into the base context's resources. Finishing
     * and restarting with the same intent re-inflates the layout in the new language.
     */
    public void changeLanguage(String languageCode) {
        languageChanged = true;
        preferences.setLanguageCode(languageCode);
        if (AppAssistantActivity.instance != null) AppAssistantActivity.instance.isReady = true;

        setLanguageLabel(languageCode);

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // setLayoutDirection only exists from API 17; it is given an English locale while the text
        // locale is set separately below.
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLayoutDirection(new Locale("en"));
        }
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        finish();
        startActivity(getIntent());
    }

    /**
     * Mirrors the notification screen for the shared options. Here the new-files box only stores
     * the flag and schedules no alarm.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        switch (id) {
            case R.id.showNotificationChck:
                logDebug("checkbox_lister ", "notification " + isChecked);
                preferences.setShowNotificationEnabled(isChecked);
                if (isChecked) showNotification(context);
                else cancelNotification(context, 0);
                break;

            case R.id.ramBoosterChck:
                preferences.setRamBoosterEnabled(isChecked);
                break;

            case R.id.installUninstallChck:
                preferences.setInstallUninstallEnabled(isChecked);
                break;

            case R.id.newFilesChck:
                preferences.setNewFilesEnabled(isChecked);
                break;

            case R.id.whatsAppchck:
                preferences.setWhatsAppEnabled(isChecked);
                break;

            case R.id.remindChck:
                logDebug("checkbox_lister ", "remind " + isChecked);
                preferences.setRemindEnabled(isChecked);
                if (!isChecked) {
                    try {
                        cancelNotification(context, 1);
                        context.getApplicationContext().unregisterReceiver(AppController.storageReceiver);
                    } catch (Exception ex) {
                        logException(ex);
                    }
                } else {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                    context.getApplicationContext().registerReceiver(AppController.storageReceiver, filter);
                }
                break;

            case R.id.backupFileChck:
                logDebug("checkbox_lister ", "backup " + isChecked);
                preferences.setBackupEnabled(isChecked);
                break;

            case R.id.quickAppChck:
                // Toggling quick apps raises the shared change flag and shows or hides the sort
                // section and spinner together.
                SessionState.instance.changed = true;
                preferences.setQuickAppEnabled(isChecked);
                if (isChecked) {
                    showLayout(context, quickAppSortLayout, View.VISIBLE);
                    sortBySpinner.setVisibility(View.VISIBLE);
                } else {
                    hideLayout(context, quickAppSortLayout, View.GONE);
                    sortBySpinner.setVisibility(View.GONE);
                }
                break;

            case R.id.dayNightAutoChck:
                // Forces the box back to unchecked. CompoundButton notifies only on a real state
                // change, so the nested callback runs once with false and stops.
                dayNightAutoCheck.setChecked(false);
                break;
        }
    }

    @Override
    public void onLanguageSelected(int index) {
        // Posts the dismissal 200 ms later on the main thread through the static
        // DialogUtils.dialog. changeLanguage finishes this activity right away, so the dismissal
        // runs after that.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dialog.dismiss();
            }
        }, 200);
        selectedLanguageCode = languages.get(index).languageCode;
        languageChanged = true;
        changeLanguage(selectedLanguageCode);
    }

    private void openWebPage(String linkName) {
        Intent intent = new Intent(context, WebView_Activity.class);
        intent.putExtra("type", linkName);
        startActivity(intent);
    }

    /**
     * Shows a native name for each supported code. An unknown code leaves the text unchanged, and
     * a null code throws NullPointerException in the String switch.
     */
    private void setLanguageLabel(String languageCode) {
        switch (languageCode) {
            case "en":
                currentLangText.setText("English");
                break;
            case "de":
                currentLangText.setText("Deutsche");
                break;
            case "in":
                currentLangText.setText("bahasa Indonesia");
                break;
            case "ja":
                currentLangText.setText("日本語");
                break;
            case "ko":
                currentLangText.setText("한국어");
                break;
            case "ms":
                currentLangText.setText("Melayu");
                break;
            case "pt":
                currentLangText.setText("Portguese");
                break;
            case "ru":
                currentLangText.setText("русский");
                break;
            case "es":
                currentLangText.setText("Español");
                break;
            case "tr":
                currentLangText.setText("Türk");
                break;
            case "fr":
                currentLangText.setText("français");
                break;
            case "zh":
                currentLangText.setText("中文");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * After a language change, the flag is reset and AppAssistantActivity is started with
     * CLEAR_TOP, which removes activities above an existing instance so it reappears in the new
     * language. Otherwise back behaves normally.
     */
    private void navigateBack() {
        if(languageChanged) {
            languageChanged = false;
            startActivity(new Intent(context, AppAssistantActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else
            super.onBackPressed();
    }
}
