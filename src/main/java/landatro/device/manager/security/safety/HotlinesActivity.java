package landatro.device.manager.security.safety;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.callbacks2.BaseActivity;
import app.databinding.ToolbarButtonListBinding;
import app.di.ActivityComponentImpl;
import app.hotline.HotlineAdapter;
import app.hotline.HotlineCountry;
import app.hotline.HotlineDirectory;
import app.provider.ActivityCallbackRunner;
import app.provider.DependencyFactory;
import app.safety.ui.HotlinesIntentHandler;

import landatro.device.manager.R;

import java.util.Locale;

import np.AppIntegrityChecker;

/**
 * Help lines by country. The country filter dialog is built by DependencyFactory id 19 from
 * directory, requestedCountry and selectedCountry; ChoiceClickListener sets hotlinesCountry from
 * the dialog and calls refreshHotlines.
 */
public final class HotlinesActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public ToolbarButtonListBinding binding;
    public HotlineDirectory directory = HotlineDirectory.EMPTY;
    /** The device's country, offered first in the filter dialog. */
    public String requestedCountry;
    /** The iso of the country shown; null shows "GLOBAL". */
    public String hotlinesCountry;
    public AlertDialog dialog;
    /** The list: a header naming the country, then its hotlines (call or text, and their source). */
    public HotlineAdapter adapter;
    public boolean injected = false;

    public HotlinesActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 23));
    }

    public final String getSelectedCountry() {
        return this.hotlinesCountry;
    }

    /**
     * Shows the chosen country, falling back to "GLOBAL": its name becomes the title and heads
     * the list of its hotlines.
     */
    public final void refreshHotlines() {
        HotlineCountry country = this.directory.findCountry(this.hotlinesCountry);
        if (country == null) {
            country = this.directory.findCountry("GLOBAL");
        }
        if (country != null) {
            setTitle(country.name);
            this.adapter.query = country.name;
            this.adapter.entries = (java.util.List) country.entries;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.context = component.context;
            this.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When this check fails the process exits before super.onCreate.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        this.binding = (ToolbarButtonListBinding) DataBindingUtil.setContentView(this, R.layout.activity_hotlines);
        this.requestedCountry = Locale.getDefault().getCountry();
        initAll();
    }

    @Override
    public final void initViews() {
        BaseActivity.setToolbarDefaults(this, null, null, 7);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        // The action button opens the country filter.
        DependencyFactory filter = new DependencyFactory(this, 19);
        this.binding.actionButton.setOnClickListener(view -> filter.invoke());
        this.adapter = new HotlineAdapter(filter, new HotlinesIntentHandler(this, 0), new HotlinesIntentHandler(this, 1));
        this.binding.list.setAdapter(this.adapter);
    }

    @Override
    public final void loadData() {
        refreshHotlines();
    }

    @Override
    public final void setupObservers() {
    }
}
