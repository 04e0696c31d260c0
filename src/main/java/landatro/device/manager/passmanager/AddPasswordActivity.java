package landatro.device.manager.passmanager;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.callbacks.ActionHandler;
import app.callbacks2.BaseActivity;
import app.databinding.FragmentEditorBase;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.dispatch4.ActionDispatcher;
import app.lock2.BackPressHandler;
import app.passmanager.ui.AddPasswordClickListener;
import app.passmanager.ui.AddPasswordClickListener2;
import app.passmanager.ui.AddPasswordFocusListener;
import app.passmanager.ui.ImageCopyTask;
import app.passmanager.ui.LabelSelectListener;
import app.passmanager.ui.LoadEntryCountCoroutine;
import app.passmanager.ui.PasswordLoadTask;
import app.provider.LiveDataObserver;
import app.ui3.FilterTextWatcher;
import app.ui3.TaskDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import landatro.device.manager.R;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import np.AppIntegrityChecker;
import passwordform.FieldCallback;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.listeners.IPickResult;

/**
 * Form to add a password entry or, started with "IN_EDIT_MODE" and the entry as "PASSWORD_BEAN",
 * to edit one: title, password, usernames and websites (one editable row each), label, notes,
 * colour and image. Saving stores the entry with its usernames and websites and closes the screen.
 */
public final class AddPasswordActivity extends BasePasswordActivity implements IPickResult {

    /**
     * Read by the listeners of this screen before they act; it holds no setting.
     */
    public static final int REQUEST_CODE = 0;

    public boolean dependenciesInjected = false;
    public FragmentEditorBase binding;

    /**
     * The usernames (emails) and websites of the entry, one list row each.
     */
    public final ArrayList<String> fieldValues = new ArrayList<>();
    public final ArrayList<String> folders = new ArrayList<>();
    public RecyclerView.Adapter emailAdapter;
    public RecyclerView.Adapter websiteAdapter;

    public String notes;
    public String imagePath;
    public String selectedColor;
    public LabelEntity selectedLabel;
    /**
     * The labels offered by the label field.
     */
    public List suggestions;
    /**
     * The number of stored entries; while it is 0, focusing the password field offers the
     * generator.
     */
    public int labelCount;

    public boolean editing;
    public long editId;

    public AddPasswordActivity() {
        super();
        addOnContextAvailableListener(new BackPressHandler(2, this));
    }

    @Override
    public final void injectMembers() {
        if (!this.dependenciesInjected) {
            this.dependenciesInjected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponent.context;
            SingletonComponentImpl singletonC = activityComponent.singletonC;
            this.prefs = singletonC.createPreferencesStore();
            this.encryptionHelper = singletonC.createUsageStats();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        this.binding = (FragmentEditorBase) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_password, null, false);
        setContentView(this.binding.getRoot());
        initAll();
    }

    @Override
    public final void onDestroy() {
        FragmentEditorBase fragmentEditorBase = this.binding;
        if (fragmentEditorBase != null) {
            fragmentEditorBase.unbind();
        }
        super.onDestroy();
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        PasswordEntity entity = intent != null ? (PasswordEntity) intent.getParcelableExtra("PASSWORD_BEAN") : null;
        this.editing = intent != null && intent.getBooleanExtra("IN_EDIT_MODE", false) && entity != null;
        if (this.editing) {
            this.editId = entity.id;
            this.notes = entity.notes;
            this.imagePath = entity.imagePath;
            this.selectedColor = entity.colorCode;
        } else {
            // A new entry starts with one empty username row and one empty website row.
            this.fieldValues.add("");
            this.folders.add("");
        }
    }

    @Override
    public final void initViews() {
        BaseActivity.setToolbarDefaults(this, "", new TaskDispatcher(this, 19), 1);
        FragmentEditorBase fragmentEditorBase = this.binding;
        this.emailAdapter = new MultiTypeAdapter(this, this.fieldValues, (FieldCallback) new ActionHandler(this, 4));
        this.websiteAdapter = new MultiTypeAdapter(this, this.folders, (FieldCallback) new ActionDispatcher(this, 4));
        fragmentEditorBase.subtitleText.setLayoutManager(new LinearLayoutManager(this));
        fragmentEditorBase.subtitleText.setAdapter(this.emailAdapter);
        fragmentEditorBase.suggestionList.setLayoutManager(new LinearLayoutManager(this));
        fragmentEditorBase.suggestionList.setAdapter(this.websiteAdapter);
        if (this.editing) {
            PasswordEntity entity = (PasswordEntity) getIntent().getParcelableExtra("PASSWORD_BEAN");
            fragmentEditorBase.dropdownField.setText(entity.title);
            fragmentEditorBase.inputField.setText(entity.password);
            if (!TextUtils.isEmpty(this.imagePath)) {
                Glide.with(this).load(new File(this.imagePath)).into(fragmentEditorBase.avatarImage);
            }
            if (!TextUtils.isEmpty(this.selectedColor)) {
                fragmentEditorBase.cancelButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.selectedColor)));
            }
        }
    }

    @Override
    public final void initListeners() {
        FragmentEditorBase fragmentEditorBase = this.binding;
        fragmentEditorBase.contentFrame.setOnClickListener(new AddPasswordClickListener(this, 0));
        fragmentEditorBase.titleText.setOnClickListener(new AddPasswordClickListener(this, 1));
        fragmentEditorBase.saveButton.setOnClickListener(new AddPasswordClickListener(this, 2));
        fragmentEditorBase.cancelButton.setOnClickListener(new AddPasswordClickListener(this, 3));
        fragmentEditorBase.clearIcon.setOnClickListener(new AddPasswordClickListener(this, 4));
        fragmentEditorBase.avatarImage.setOnClickListener(new AddPasswordClickListener(this, 5));
        fragmentEditorBase.backIcon.setOnClickListener(new AddPasswordClickListener2(this, fragmentEditorBase, 0));
        fragmentEditorBase.removeButton.setOnClickListener(new AddPasswordClickListener2(this, fragmentEditorBase, 1));
        fragmentEditorBase.inputField.setOnFocusChangeListener(new AddPasswordFocusListener(this, 0));
        fragmentEditorBase.searchField.setOnFocusChangeListener(new AddPasswordFocusListener(fragmentEditorBase, 1));
        fragmentEditorBase.searchField.setOnItemClickListener(new LabelSelectListener(this, fragmentEditorBase));
        fragmentEditorBase.searchField.addTextChangedListener(new FilterTextWatcher(5, this, fragmentEditorBase));
    }

    @Override
    public final void setupObservers() {
        // The label field offers the stored labels (LiveDataObserver type 4 sets its adapter).
        if (this.labelDao != null) {
            this.labelDao.observeAll().observe(this, new LiveDataObserver(this, 4));
        }
    }

    @Override
    public final void loadData() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadEntryCountCoroutine(this, null));
        if (this.editing) {
            PasswordEntity entity = (PasswordEntity) getIntent().getParcelableExtra("PASSWORD_BEAN");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PasswordLoadTask(entity, this, this.binding, null));
        }
    }

    /**
     * Runs just before the save is launched: the progress shown while the interstitial was
     * prepared is closed.
     */
    public final void prepareSave() {
        dismissProgressDialog();
    }

    /**
     * Runs while the interstitial is prepared, before the save: shows the progress.
     */
    public final void onSaveSkipped() {
        showDefaultProgress();
    }

    /**
     * A picked image: copied into the app's images folder, then shown (ImageCopyTask).
     */
    public final void onImageSelected(PickResult imageSource) {
        if (imageSource.getError() == null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageCopyTask(imageSource, this, this.binding, null));
        } else {
            showToast(imageSource.getError().getMessage());
        }
    }

    /**
     * The image picker's result (PickImageDialog reports to its host activity).
     */
    @Override
    public final void onPickResult(PickResult result) {
        onImageSelected(result);
    }

    @Override
    public final void onBackupUriPicked(String uriString) {
    }

    @Override
    public final void onBackupCompleted() {
    }
}
