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

import windowinsets.InsetsControllerApi20;
import windowinsets.InsetsControllerApi30;
import windowinsets.InsetsControllerApi35;

import app.library.ResourceWrapper;

/**
 * Disclosure screen with a left and a right button, each with its own click listener.
 */
public final class AccessibilityDisclosureActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Leave immediately when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView both inflates the layout and sets it as content, so no
        // separate setContentView call follows.
        ButtonPairBinding buttonPairBinding = (ButtonPairBinding) DataBindingUtil.setContentView(this, R.layout.button_pair);

        // Edge-to-edge layout and bar styling are applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            AppUtils.applyEdgeToEdge(getWindow());
            Window decorWindow = getWindow();
            View rootView = getWindow().getDecorView();
            ResourceWrapper insetsHandler = new ResourceWrapper(rootView);
            int sdkInt = Build.VERSION.SDK_INT;
            SpyUtils insetsController;
            if (sdkInt >= 35) {
                insetsController = new InsetsControllerApi35(decorWindow, insetsHandler);
            } else if (sdkInt >= 30) {
                insetsController = new InsetsControllerApi30(decorWindow, insetsHandler);
            } else {
                insetsController = new InsetsControllerApi20(decorWindow, insetsHandler);
            }
            // The status bar style is applied before the navigation bar style, both through the
            // same controller.
            insetsController.applyStatusBarStyle();
            insetsController.applyNavigationBarStyle();
        }
        com.bumptech.glide.d_2.w(new TaskDispatcher(this, 15), this);

        // The right button gets listener index 0 and the left button index 1.
        buttonPairBinding.rightButton.setOnClickListener(new AccessibilityDisclosureClickListener(this, 0));
        AccessibilityDisclosureClickListener leftListener = new AccessibilityDisclosureClickListener(this, 1);
        buttonPairBinding.leftButton.setOnClickListener(leftListener);
    }
}
