/*
 * Shows a confirmation screen whose two buttons are wired in setupObservers, and which ends itself
 * with RESULT_OK once the screen it launched returns under request code 55. onCreate checks app
 * integrity before anything else, inflates the confirm_dialog layout, calls blockBackPress, and on
 * API 35 and up adjusts the window before initAll runs. Injection happens once, guarded by the
 * injected flag, and fills only the shared context and prefs fields.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;

import app.databinding.ConfirmDialogBindingBase;

import insets.WindowControllerApi30;
import insets.WindowControllerApi35;
import insets.WindowControllerLegacy;

import app.util5.AppUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.security.spy.SpyUtils;

import app.library.ResourceWrapper;

import np.AppIntegrityChecker;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.ProminentDisclosureClickListener;
import app.callbacks2.BaseActivity;

public final class ProminentDisclosureActivity extends BaseActivity {
    /** Read only to load this class before its screen is launched. */
    public static final int companionMarker = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int STABILITY = 0;
    public ConfirmDialogBindingBase binding;
    /**
     * Set to true the first time injectMembers runs, so any later call returns at once and leaves
     * the injected fields untouched.
     */
    public boolean injected = false;
    public ProminentDisclosureActivity() {
        super();
        // The listener is added in the constructor so that it is registered before the activity's
        // context becomes available.
        addOnContextAvailableListener(new ActivityDispatcher(0, this));
    }

    @Override
    public final void injectMembers() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponentImpl component =
                (ActivityComponentImpl) generatedComponent();
        context = component.context;
        prefs = component.singletonC.createPreferencesStore();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 55 is handled, and the result code is not checked, so any result for
        // that request, including a cancel, leads to RESULT_OK and finish.
        if (requestCode == 55) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The check comes before super.onCreate, so on failure the process exits before any layout
        // is set.
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        binding = (ConfirmDialogBindingBase) DataBindingUtil.setContentView(this, R.layout.confirm_dialog);
        com.bumptech.glide.CommonHelpers.blockBackPress(this);
        // On API 35 and up the system UI is hidden, then a window controller is built around the
        // window and its decor view; onSetup runs before onTeardown.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            AppUtils.hideSystemUi(getWindow());
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            ResourceWrapper resourceWrapper = new ResourceWrapper(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            SpyUtils commonDesign;
            if (sdkInt >= 35) {
                commonDesign = new WindowControllerApi35(window, resourceWrapper);
            } else if (sdkInt >= 30) {
                commonDesign = new WindowControllerApi30(window, resourceWrapper);
            } else {
                commonDesign = new WindowControllerLegacy(window, resourceWrapper);
            }
            commonDesign.onSetup();
            commonDesign.onTeardown();
        }
        initAll();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Both buttons share one listener class; the second argument, 0 or 1, tells them apart.
        binding.positiveButton.setOnClickListener(new ProminentDisclosureClickListener(this, 0));
        binding.negativeButton.setOnClickListener(new ProminentDisclosureClickListener(this, 1));
    }
}
