/*
 * Collects two trimmed text fields and a language choice from a spinner, and sends them as a
 * translation request once both fields are filled and the device is online. onCreate checks
 * integrity, inflates the data-bound layout, records a screen view, wires the header buttons to
 * onClick and loads the language names and codes from two string-array resources. onClick routes
 * by view id: back closes the screen, the menu button opens Translation_Profile_Activity, and send
 * builds the parameter map. The request runs in a coroutine tied to this activity's lifecycle,
 * after a progress indicator is shown. injectMembers must run before onCreate, because onCreate
 * uses the injected analytics handler.
 */
package landatro.device.manager.activity;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

import app.base.ObserverController;

import app.util3.AppUtils;

import app.databinding.SpinnerFormBaseBinding;

import kotlin.collections.ArraysKt;

import app.ui3.SpinnerItemListener;

import app.model3.ContactsQueryHelper;

import text.StringUtils;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.TranslationRequesterKt;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Translation_Help_Activity extends BaseActivity implements View.OnClickListener {
    public String languageCode;
    /**
     * Starts empty and is replaced in onCreate by a list built from the languages resource, with
     * the array order kept.
     */
    public
    List languageNames;
    /**
     * Starts empty and is replaced in onCreate by a list built from the languages_code resource,
     * with the array order kept.
     */
    public
    List languageCodes;
    public SpinnerFormBaseBinding binding;
    public TaskHandler analytics;
    public String languageFrom;
    public ObserverController storage;
    /**
     * Makes injectMembers a one-shot step; later calls return without touching any field.
     */
    public boolean injected = false;

    public Translation_Help_Activity() {
        // The lists are created here so they are non-null even before onCreate replaces them.
        addOnContextAvailableListener(new ActivityDispatcher(
                12, this));
        languageNames = new ArrayList<>();
        languageCodes = new ArrayList<>();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            // generatedComponent must return an ActivityComponentImpl, otherwise this cast throws
            // ClassCastException.
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            this.context = component.context;
            SingletonComponentImpl singletonC = component.singletonC;
            // The singleton component supplies all three collaborators: prefs gives the API token
            // on send, and analytics records the screen view in onCreate.
            this.prefs = singletonC.createPreferencesStore();
            this.storage = singletonC.createCacheHelper();
            this.analytics = singletonC.createFileStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.menu_button:
                this.startActivity(new Intent(this.getContext(), Translation_Profile_Activity.class));
                break;
            case R.id.send_btn:
                // Both fields must hold at least one character; if either is empty the tap does
                // nothing and shows no message.
                if (StringUtils.textLength(binding.editText) > 0
                        && StringUtils.textLength(binding.editText2) > 0) {
                    ArrayList imageList = AppUtils.imageList;
                    if (AppUtils.isNetworkConnected(this.getContext())) {
                        ArrayMap params = new ArrayMap<>();
                        try {
                            URLEncoder.encode(binding.editText2.getText().toString().trim(), "UTF-8");
                            URLEncoder.encode(binding.editText.getText().toString().trim(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Values are trimmed before sending, so "  hola " goes out as "hola".
                        params.put("from", binding.editText.getText().toString().trim());
                        params.put("to", binding.editText2.getText().toString().trim());
                        // The spinner's language code goes out as "device_language", the device's as "language".
                        params.put("device_language", this.languageCode);
                        // The login token stored in preferences is sent with every request.
                        params.put("logintoken", this.getPrefs().getApiToken());
                        imageList = AppUtils.imageList;
                        params.put("hardware", AppUtils.getAndroidId(this.getContext()));
                        // Takes the first language of the device's locale list, for example "en"
                        // for an English locale.
                        String language = this.getContext().getResources().getConfiguration().getLocales().get(0).getLanguage();
                        params.put("language", language);
                        // The progress indicator is shown before launch because the launch call
                        // returns at once and the request finishes later inside the coroutine.
                        this.showDefaultProgress();
                        // The lambda passes its continuation c to the suspending
                        // TranslationRequester; the lifecycle scope cancels the coroutine when
                        // this activity is destroyed.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> TranslationRequesterKt.TranslationRequester(
                                this, params,
                                c));
                        // Returning here keeps the online path from reaching the no-internet toast
                        // below.
                        return;
                    }

                    AppUtils.showToast(this.getContext(), this.getString(R.string.no_internet));
                }
                break;
            default:
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the integrity check fails, the process exits and no layout is set up.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);
            LayoutInflater layoutInflater = this.getLayoutInflater();
            // The layout is inflated with no parent and not attached, then installed as the whole
            // content view.
            this.binding = (SpinnerFormBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.spinner_form_base, null, false);
            setContentView(this.binding.getRoot());
            TaskHandler myAnalytics = this.analytics;
            // Needs analytics to be injected already; a null handler here would throw.
            myAnalytics.trackScreenWithClass("Translation Help", "");

            binding.helpHeader.title.setText(this.getString(R.string.help));
            binding.layout.setOnClickListener(this);
            binding.helpHeader.backButton.setOnClickListener(this);
            binding.helpHeader.menuButton.setOnClickListener(this);
            String[] names = this.getResources().getStringArray(R.array.languages);
            languageNames = ArraysKt.toList(Arrays.copyOf(names, names.length));
            String[] codes = this.getResources().getStringArray(R.array.languages_code);
            this.languageCodes = ArraysKt.toList(Arrays.copyOf(codes, codes.length));
            // The spinner reads the same languages array as languageNames, so spinner position i
            // shows languageNames element i.
            ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.languages, R.layout.spinner_item);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_list_item_array);

            binding.spinner.setAdapter(spinnerArrayAdapter);
            // Position 0 is the default, so the first entry of the languages array is preselected.
            binding.spinner.setSelection(0);
            binding.spinner.setOnItemSelectedListener(new SpinnerItemListener(
                    this, 4));
            this.initAll();
        }
    }
}
