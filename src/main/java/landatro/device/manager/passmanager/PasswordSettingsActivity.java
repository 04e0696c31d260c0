/*
 * Settings screen for the password manager. It binds three switches to the boolean preferences
 * "BACKUP_GOOGLE_DRIVE", "PREVENT_SS_CAPTURE" and "AUTO_BACKUP_DB", shows the backup folder and
 * the signed-in Google account, and routes row taps to listeners. onCreate verifies integrity,
 * inflates the layout, calls initAll, then refreshes the summary through onBackupCompleted.
 * onActivityResult handles two request codes. A picked file is copied to a temp file and passed by
 * path to EncryptBackupTask on the IO dispatcher. A picked folder gets a persisted URI permission
 * and is stored as "BACKUP_DIR". pickBackupFolder first checks storage access and shows a
 * permission sheet when it is missing.
 */
package landatro.device.manager.passmanager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.callbacks2.BaseActivity;

import app.callbacks.MultiCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.core.AppPrefs;
import app.core.FileUtils;
import app.core.ForwardingObserver;

import app.databinding.SettingsBaseBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.appactions.PermissionBottomSheet;

import app.lock2.BackPressHandler;

import java.io.File;
import java.text.SimpleDateFormat;

import app.listeners2.ToggleCheckListener;

import np.AppIntegrityChecker;

import app.passmanager.ui.BackupSwitchListener;
import app.passmanager.ui.EncryptBackupTask;
import app.passmanager.ui.SettingsClickListener;
import app.passmanager.ui.SwitchToggleListener;

import app.auth.LockUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import dao.PasswordDao;

import app.ui3.TaskDispatcher;

public final class PasswordSettingsActivity extends BasePasswordActivity {

    /**
     * Read by the listeners of this screen before they act; it holds no setting.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Guards injectMembers so the component values are assigned only once, even if it is called
     * again.
     */
    public boolean dependenciesInjected = false;
    /**
     * Both codes are fixed in the constructor: 1034 marks a folder pick and 1035 a file pick when
     * onActivityResult compares them.
     */
    public final int backupDirRequestCode;
    public final int fileRequestCode;

    public SettingsBaseBinding binding;

    public PasswordSettingsActivity() {
        super();
        // Registered before any context exists. The handler runs once the activity's context
        // becomes available.
        addOnContextAvailableListener(new BackPressHandler(4, this));
        this.backupDirRequestCode = 1034;
        this.fileRequestCode = 1035;
    }

    /**
     * Shows the given text in a snackbar; -1 is Snackbar.LENGTH_SHORT. Nothing is shown after the
     * binding has been cleared.
     */
    @Override
    public void onBackupUriPicked(String uri) {
        View view2;
        ViewDataBinding binding = this.binding;
        if (binding != null && (view2 = binding.getRoot()) != null) {
            com.google.android.material.snackbar.Snackbar.make(view2, uri, -1).show();
        }
    }

    /**
     * Builds the summary from the auto-backup description. When a Google account is signed in and
     * has an email, that email is appended on a new line in parentheses.
     */
    @Override
    public void onBackupCompleted() {
        GoogleSignInAccount account;
        String string2 = getString(R.string.auto_backup_desc);

        account = GoogleSignIn.getLastSignedInAccount(getContext());
        String email;
        if (account != null && (email = account.getEmail()) != null) {
            string2 = string2 + "\n(" + email + ")";
        }

        SettingsBaseBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            TextView textView = settingsBinding.summaryText;
            if (textView != null) {
                textView.setText(string2);
            }
        }
    }

    /**
     * On API 30 and above, all-files access is required. Below that, both legacy storage
     * permissions are required. Without them, a bottom sheet explains the reason and the flow
     * stops here.
     */
    public final void pickBackupFolder() {
        if (Build.VERSION.SDK_INT < 30 ? !LockUtils.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE") : !Environment.isExternalStorageManager()) {
            String str = getString(R.string.msg_permission_desc);
            PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("message", str);
            permissionBottomSheet.setArguments(bundle);
            permissionBottomSheet.callback = new MultiCallback(this, 6);
            permissionBottomSheet.showIfNeeded(getContext(), getSupportFragmentManager());
            return;
        }

        // The pattern gives a two-digit day, a two-digit month and a four-digit year, separated by
        // dashes. It is handed to the observer along with this activity.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        PasswordDao secretDao = this.secretDao;
        if (secretDao != null) {
            // The observer is bound to this activity's lifecycle and runs on each emission of the
            // password list. A null DAO skips the step silently.
            secretDao.observePasswords().observe(this, new ForwardingObserver(2, this, simpleDateFormat));
        }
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
    public void initViews() {
        // Empty implementation
    }

    @Override
    public void initData() {
        // Empty implementation
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super goes first so the base class and any fragments still receive the result.
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == this.fileRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                ContentResolver contentResolver = getContext().getContentResolver();
                // A cancelled picker, or a result with no data URI, ends here without any
                // feedback.
                Uri selectedFile = intent != null ? intent.getData() : null;

                if (contentResolver != null && selectedFile != null) {
                    String str = FileUtils.appFolder;
                    // The content URI is copied to a local temp file so the background task can
                    // work on a plain filesystem path. A null copy stops the flow silently.
                    File tempFile = FileUtils.copyUriToTempFile(getContext(), selectedFile);

                    if (tempFile != null) {
                        String path = tempFile.getAbsolutePath();

                        try {
                            // The try block covers only the launch call. Exceptions thrown later
                            // inside the coroutine do not reach this catch.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EncryptBackupTask(this, path, null));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else if (requestCode == this.backupDirRequestCode && resultCode == Activity.RESULT_OK) {
            ContentResolver contentResolver = getContext().getContentResolver();

            Uri uriFromFilePath = intent != null ? intent.getData() : null;
            if (contentResolver != null && uriFromFilePath != null) {
                // Flag 3 is read plus write (1 | 2), so access to the chosen folder survives
                // process restarts.
                contentResolver.takePersistableUriPermission(uriFromFilePath, 3);
                AppPrefs preferencesStore = getPrefs();
                String backupDir = uriFromFilePath.toString();
                SharedPreferences.Editor editor = preferencesStore.editor;
                // apply writes asynchronously. The label below is updated at once, so the user
                // sees the new folder without a reload.
                editor.putString("BACKUP_DIR", backupDir);
                editor.apply();

                SettingsBaseBinding settingsBinding = this.binding;
                if (settingsBinding != null) {
                    TextView textView = settingsBinding.detailText;
                    if (textView != null) {
                        textView.setText(uriFromFilePath.toString());
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        LayoutInflater from = LayoutInflater.from(this);
        int i = SettingsBaseBinding.sFlagNone;
        SettingsBaseBinding settingsBinding = (SettingsBaseBinding) DataBindingUtil.inflate(from, R.layout.activity_password_settings, null, false);
        this.binding = settingsBinding;
        if (settingsBinding != null) {
            setContentView(settingsBinding.getRoot());
        }

        initAll();
        // Called after initAll so the account summary reflects the current sign-in as soon as the
        // screen opens.
        onBackupCompleted();
    }

    @Override
    public final void onDestroy() {
        // Unbinding and nulling the binding make later callbacks, such as onBackupUriPicked, skip
        // their view updates.
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
        }
        this.binding = null;

        super.onDestroy();
    }

    @Override
    public void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.nav_sub_back_button_title), new TaskDispatcher(this, 20), 2
        );
    }

    @Override
    public void loadData() {
        // Empty implementation
    }

    /**
     * Checked states are restored before any listener is attached, so setting the saved values
     * does not trigger the listeners.
     */
    @Override
    public final void setupObservers() {
        SettingsBaseBinding base = this.binding;

        if(base != null){
            boolean backupGoogleDriveEnabled = getPrefs().prefs.getBoolean("BACKUP_GOOGLE_DRIVE", false);
            base.switch2.setChecked(backupGoogleDriveEnabled);
            boolean isScreenCapturePrevented = getPrefs().prefs.getBoolean("PREVENT_SS_CAPTURE", false);
            base.switch3.setChecked(isScreenCapturePrevented);
            boolean isAutoBackupEnabled = getPrefs().prefs.getBoolean("AUTO_BACKUP_DB", false);
            base.switch1.setChecked(isAutoBackupEnabled);
            TextView textView = base.detailText;
            if (textView != null) {
                textView.setText(getPrefs().getBackupDir());
            }

            SwitchMaterial switchMaterial = base.switch2;
            switchMaterial.setOnCheckedChangeListener(new BackupSwitchListener(this, base, 0));
            SwitchMaterial switchMaterial1 = base.switch3;
            switchMaterial1.setOnCheckedChangeListener(new ToggleCheckListener(this, 5));
            SwitchMaterial switchMaterial2 = base.switch1;
            switchMaterial2.setOnCheckedChangeListener(new BackupSwitchListener(this, base, 1));

            // Rows 3, 1 and 5 use SwitchToggleListener, which receives only the binding. Rows 6, 2
            // and 4 use SettingsClickListener, which receives this activity.
            View constraintLayout = base.row3;
            constraintLayout.setOnClickListener(new SwitchToggleListener(base, 0));
            View constraintLayout1 = base.row1;
            constraintLayout1.setOnClickListener(new SwitchToggleListener(base, 1));
            View constraintLayout2 = base.row5;
            constraintLayout2.setOnClickListener(new SwitchToggleListener(base, 2));
            View constraintLayout3 = base.row6;
            constraintLayout3.setOnClickListener(new SettingsClickListener(this, 0));
            View constraintLayout4 = base.row2;
            constraintLayout4.setOnClickListener(new SettingsClickListener(this, 1));
            View constraintLayout5 = base.row4;
            constraintLayout5.setOnClickListener(new SettingsClickListener(this, 2));

        }
    }
}
