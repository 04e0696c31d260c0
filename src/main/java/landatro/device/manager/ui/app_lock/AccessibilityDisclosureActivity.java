/*
 * Shows a two-button disclosure screen. After the integrity check, DataBindingUtil.setContentView
 * inflates button_pair, attaches it and returns its binding. On API 35 and up the window is drawn
 * edge to edge with dark bar icons. A TaskDispatcher is registered to intercept back presses, and
 * the positive and negative buttons get AccessibilityDisclosureClickListener variants 0 and 1.
 */
package landatro.device.manager.ui.app_lock;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.lock2.AccessibilityDisclosureClickListener;

import landatro.device.manager.R;
import landatro.device.manager.security.spy.SpyUtils;

import app.databinding.ButtonPairBinding;

import androidx.appcompat.app.AppCompatActivity;

import np.AppIntegrityChecker;

import screen.AppUtils;

import app.ui3.TaskDispatcher;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.library.ResourceWrapper;

public final class AccessibilityDisclosureActivity extends AppCompatActivity {
    public static final int stableFlags = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Leave immediately when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        ButtonPairBinding buttonPairBinding = (ButtonPairBinding) DataBindingUtil.setContentView(this, R.layout.button_pair);

        // Below API 35 the window keeps its default decoration and bar appearance.
        if (Build.VERSION.SDK_INT >= 35) {
            AppUtils.applyEdgeToEdge(getWindow());
            Window decorWindow = getWindow();
            View rootView = getWindow().getDecorView();
            ResourceWrapper insetsHandler = new ResourceWrapper(rootView);
            int sdkInt = Build.VERSION.SDK_INT;
            WindowInsetsControllerCompat insetsController;
            if (sdkInt >= 35) {
                insetsController = new WindowInsetsControllerCompat(decorWindow, rootView);
            } else if (sdkInt >= 30) {
                insetsController = new WindowInsetsControllerCompat(decorWindow, rootView);
            } else {
                insetsController = new WindowInsetsControllerCompat(decorWindow, rootView);
            }
            // Passing true asks for dark status and navigation bar icons, which read well on a
            // light background behind the bars.
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
        }
        com.bumptech.glide.CommonHelpers.addBackPressInterceptor(new TaskDispatcher(this, 15), this);

        buttonPairBinding.positiveButton.setOnClickListener(new AccessibilityDisclosureClickListener(this, 0));
        AccessibilityDisclosureClickListener leftListener = new AccessibilityDisclosureClickListener(this, 1);
        buttonPairBinding.negativeButton.setOnClickListener(leftListener);
    }
}
