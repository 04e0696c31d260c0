package landatro.device.manager.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.appactions.PermissionBottomSheet;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ShareZipClickListener;
import app.databinding.ProgressButtonBinding;

import java.io.File;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import landatro.device.manager.R;

import listeners2.MultiCallbackListener;

import np.AppIntegrityChecker;

/**
 * Share target: the files shared to the app (SEND_MULTIPLE) are packed into one zip in
 * Fernbrook/Achieve/ on the storage once all-files access is granted (MultiCallbackListener kind
 * 23 runs CallbackAdapter kind 4 and reports to MultiCallback kind 27); the zip can then be shared
 * on (ShareZipClickListener 0) or the screen closed (1).
 */
public final class ShareZipCreateActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public ProgressButtonBinding binding;
    /** The zip being written, set when the packing starts. */
    public File zipFile;
    public String zipName = "";
    /** The shared items: content uri to the entry name in the zip. */
    public final HashMap selectedFiles = new HashMap();

    public final ProgressButtonBinding getBinding() {
        ProgressButtonBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        this.binding = (ProgressButtonBinding) DataBindingUtil.setContentView(this, R.layout.activity_share_create_zip);
        initAll();
    }

    @Override
    public final void initViews() {
        // Share and close show once the zip is written.
        getBinding().btnShare.setVisibility(8);
        getBinding().btnClose.setVisibility(8);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        getBinding().btnShare.setOnClickListener(new ShareZipClickListener(this, 0));
        getBinding().btnClose.setOnClickListener(new ShareZipClickListener(this, 1));
    }

    @Override
    public final void loadData() {
        PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
        permissionBottomSheet.callback = new MultiCallbackListener(this, 23);
        permissionBottomSheet.showIfNeeded(this, getSupportFragmentManager());
    }

    @Override
    public final void setupObservers() {
    }
}
