package landatro.device.manager.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;
import app.databinding.ActivityVaultShareFileLockBinding;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

/**
 * The vault's share screen (layout activity_vault_share_file_lock, which holds no views). Its
 * callers name only the injection (ActivityDispatcher kind 17, the base's context and prefs).
 */
public final class VaultShareFileLock extends BaseActivity {
    public ActivityVaultShareFileLockBinding binding;

    public VaultShareFileLock() {
        super();
        addOnContextAvailableListener(new ActivityDispatcher(17, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        binding = (ActivityVaultShareFileLockBinding) DataBindingUtil.setContentView(this, R.layout.activity_vault_share_file_lock);
        initAll();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }
}
