package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;

import app.databinding.ButtonListBinding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model3.MediaRecord;

import np.AppIntegrityChecker;

import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.InformativeClickListener;
import app.callbacks2.BaseActivity;

import app.ui.adapter.MultiTypeAdapter;

/**
 * Static screen listing three entries, old files, large files and smart image storage, plus three
 * clickable views.
 */
public final class InformativeActivity extends BaseActivity {
    public static final int flag = 0;
    public boolean injected = false;

    public ButtonListBinding binding;

    public InformativeActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(17, this));
    }

    @Override
    public final void injectMembers() {
        // Guard so the fields are filled only once.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            context = activityComponent.context;
            prefs = activityComponent.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check fails, the process exits before super.onCreate runs.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        ButtonListBinding binding = (ButtonListBinding)DataBindingUtil.setContentView(this, R.layout.button_list);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        // Assigned before initAll(), so any getBinding() call it leads to finds the binding set.
        this.binding = binding;
        initAll();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void setupObservers() {ButtonListBinding binding = getBinding();
        InformativeClickListener callback1 = new InformativeClickListener(this, 0);
        binding.actionButton.setOnClickListener(callback1);

        binding = getBinding();
        InformativeClickListener callback2 = new InformativeClickListener(this, 1);
        binding.headerText.setOnClickListener(callback2);

        binding = getBinding();
        InformativeClickListener callback3 = new InformativeClickListener(this, 2);
        binding.footerText.setOnClickListener(callback3);
    }

    /**
     * Never returns null. Calling it before onCreate has set binding ends in an exception.
     */
    public final ButtonListBinding getBinding() {
        ButtonListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void loadData() {
        ArrayList<MediaRecord> itemList = new ArrayList<>();

        MediaRecord oldFiles = new MediaRecord();
        // In these records, itemCount receives a drawable resource id, filePath the heading text
        // and displayTitle the sub text.
        oldFiles.itemCount = R.drawable.old_files;
        oldFiles.filePath = getString(R.string.old_files);
        oldFiles.displayTitle = getString(R.string.old_file_sb);
        itemList.add(oldFiles);

        MediaRecord largeSizeFiles = new MediaRecord();
        largeSizeFiles.itemCount = R.drawable.large_size_files;
        largeSizeFiles.filePath = getString(R.string.large_size_files);
        largeSizeFiles.displayTitle = getString(R.string.large_size_file_sb);
        itemList.add(largeSizeFiles);

        MediaRecord test = new MediaRecord();
        test.itemCount = R.drawable.ic_test;
        test.filePath = getString(R.string.smart_image_storage);
        test.displayTitle = getString(R.string.smart_image_storage_factor);
        itemList.add(test);

        ButtonListBinding binding = getBinding();
        // Rows appear in the order they were added above.
        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        adapter.items = itemList;
        binding.itemList.setAdapter(adapter);
    }
}
