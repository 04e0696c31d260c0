package landatro.device.manager.activity;

import app.databinding.TwoButtonBinding2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

import app.callbacks2.InstallDisclosureClickListener;

/**
 * Two-button disclosure screen. It extends AppCompatActivity rather than BaseActivity, so no
 * injection or initAll step runs here.
 */
public final class InstallProminentDisclosureActivity extends AppCompatActivity {
    public static final int flag = 0;
    public TwoButtonBinding2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check fails, the process exits before super.onCreate runs.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached; it is shown through setContentView below.
        TwoButtonBinding2 inflated = (TwoButtonBinding2)DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.two_button,
                null,
                false
        );
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.binding = inflated;

        setContentView(inflated.getRoot());

        // System bars are hidden only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }


        TwoButtonBinding2 binding = this.binding;
        if (binding != null) {
            InstallDisclosureClickListener callback1 = new InstallDisclosureClickListener(this, 0);
            binding.buttonFirst.setOnClickListener(callback1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding = this.binding;
        if (binding != null) {
            InstallDisclosureClickListener callback2 = new InstallDisclosureClickListener(this, 1);
            binding.buttonSecond.setOnClickListener(callback2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
