package landatro.device.manager.filemanager.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Calendar;

import app.callbacks2.BaseActivity;
import app.databinding.ProfileFormBindingBase;
import app.di.ActivityComponentImpl;
import app.filemanager.AdvancedSearchDateListener;
import app.filemanager.SearchSpinnerListener;
import app.model3.TitledEntry;
import app.provider.ActivityCallbackRunner;
import app.util3.StoragePaths;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

/**
 * Advanced file search form: a name keyword, a size bound (greater or less than a size in KB, MB
 * or GB), a file type, a date range and, for the type that allows it, a search inside documents.
 * The search button hands the criteria to AdvancedSearchedDataActivity as its extras. The date
 * pickers write fromCalendar/toCalendar through AdvancedSearchDateListener and the spinners set
 * fileType (the size comparison), sizeUnit and searchType through SearchSpinnerListener.
 */
public final class AdvanceSearchActivity extends BaseActivity {
    public ProfileFormBindingBase binding;
    public Calendar fromCalendar = Calendar.getInstance();
    public Calendar toCalendar = Calendar.getInstance();
    public long fromTime;
    public long toTime;
    public String fileType = "";
    public String sizeUnit = "";
    public int searchType = 11;
    public boolean injected = false;

    public AdvanceSearchActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 19));
    }

    public final ProfileFormBindingBase getBinding() {
        return binding;
    }

    @Override
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        binding = (ProfileFormBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_file_finder);
        initAll();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.advance_search), this::onBackPressed, 2);
        binding.passwordEditText.setOnClickListener(v -> new DatePickerDialog(this, new AdvancedSearchDateListener(this, 0),
                fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH)).show());
        binding.repasswordEditText.setOnClickListener(v -> new DatePickerDialog(this, new AdvancedSearchDateListener(this, 1),
                toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH)).show());
        binding.appCompatButton.setOnClickListener(v -> startActivity(searchIntent()));
    }

    @Override
    public void loadData() {
        binding.sortKey2.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.advance_search_compare)));
        binding.sortKey2.setOnItemSelectedListener(new SearchSpinnerListener(this, 0));
        binding.sortKey3.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.advance_search_units)));
        binding.sortKey3.setOnItemSelectedListener(new SearchSpinnerListener(this, 1));
        ArrayList<TitledEntry> types = new ArrayList<>();
        // The codes are the file kinds of MediaUtils.buildSelectionClause, which the results
        // screen's query takes them as: 11 every kind, 0 audio, 4 documents.
        types.add(new TitledEntry(11, getString(R.string.all)));
        types.add(new TitledEntry(2, getString(R.string.images)));
        types.add(new TitledEntry(1, getString(R.string.videos)));
        types.add(new TitledEntry(0, getString(R.string.audios)));
        types.add(new TitledEntry(4, getString(R.string.documents)));
        types.add(new TitledEntry(5, getString(R.string.compressed)));
        binding.sortField.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
        binding.sortField.setOnItemSelectedListener(new SearchSpinnerListener(this, 2));
    }

    @Override
    public void setupObservers() {
    }

    /** The size typed, in bytes of the chosen unit (KB, MB, GB); 0 when none was typed. */
    public final long sizeInBytes() {
        String text = binding.usernameEditText.getText().toString().trim();
        if (text.isEmpty()) {
            return 0L;
        }
        long value = Long.parseLong(text);
        String[] units = getResources().getStringArray(R.array.advance_search_units);
        long factor = 1024L;
        for (int i = 0; i < units.length; i++) {
            if (units[i].equals(sizeUnit)) {
                factor = 1L << (10 * (i + 1));
            }
        }
        return value * factor;
    }

    /** The criteria as AdvancedSearchedDataActivity reads them (a bound left out is sent as 0). */
    public final Intent searchIntent() {
        long size = sizeInBytes();
        boolean lessThan = fileType.equals(getResources().getStringArray(R.array.advance_search_compare)[1]);
        Intent intent = new Intent(this, AdvancedSearchedDataActivity.class);
        intent.putExtra(StoragePaths.fromDateStrKey, lessThan ? 0L : size);
        intent.putExtra(StoragePaths.toDateStrKey, lessThan ? size : 0L);
        intent.putExtra(StoragePaths.fileSizeKey, fromTime);
        intent.putExtra(StoragePaths.fileSizeMaxKey, toTime);
        intent.putExtra(StoragePaths.fileTypeKey, searchType);
        intent.putExtra(StoragePaths.fileKeywordKey, binding.ivPass.getText().toString());
        intent.putExtra(StoragePaths.documentInsideSearchKey, binding.checkBox.isChecked());
        return intent;
    }
}
