package landatro.device.manager.activity;

import app.databinding.TwoButtonBinding2;

import U.f0;
import U.g0_2;
import U.h0_2;

import display.WindowUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.d_2;

import landatro.device.manager.R;
import landatro.device.manager.security.spy.SpyUtils;

import gd.Intrinsics;

import i.h_2;

import app.library.ResourceWrapper;

import np.AppIntegrityChecker;

import app.callbacks2.InstallDisclosureClickListener;

/**
 * Two-button disclosure screen. It extends h_2 rather than BaseActivity, so no injection or
 * initAll step runs here.
 */
public final class InstallProminentDisclosureActivity extends h_2 {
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
        TwoButtonBinding2 inflated = (TwoButtonBinding2)d_2.c(
                getLayoutInflater(),
                R.layout.two_button,
                null,
                false
        );
        Intrinsics.e(inflated, "<set-?>");
        this.binding = inflated;

        setContentView(inflated.i);

        // System bars are hidden only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowUtils.hideSystemUi(getWindow());
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            ResourceWrapper rootView = new ResourceWrapper(decorView);

            int osVersion = Build.VERSION.SDK_INT;
            SpyUtils controller = osVersion >= 35 ? new h0_2(window, rootView) : (osVersion >= 30 ? new g0_2(window, rootView) : new f0(window, rootView));

            controller.onSetup();
            controller.onTeardown();
        }


        TwoButtonBinding2 binding = this.binding;
        if (binding != null) {
            InstallDisclosureClickListener callback1 = new InstallDisclosureClickListener(this, 0);
            binding.buttonFirst.setOnClickListener(callback1);
        } else {
            Intrinsics.i("binding");
            throw null;
        }

        binding = this.binding;
        if (binding != null) {
            InstallDisclosureClickListener callback2 = new InstallDisclosureClickListener(this, 1);
            binding.buttonSecond.setOnClickListener(callback2);
        } else {
            Intrinsics.i("binding");
            throw null;
        }
    }
}
