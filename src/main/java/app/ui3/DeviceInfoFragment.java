/*
 * Fills a screen of device facts: onCreateView inflates the layout, binds one TextView per fact
 * and writes Build constants, the secure Android ID and the display resolution into them before
 * returning the root view. The only click handled is the back button, which forwards to the
 * activity's back handling.
 */
package app.ui3;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.R;

public class DeviceInfoFragment extends Fragment implements View.OnClickListener {

    public TextView bootloaderView;
    public TextView boardView;

    public FragmentActivity activityContext;
    public TextView modelView;
    public TextView androidIdView;
    public TextView hardwareView;
    public TextView brandView;
    public TextView serialView;
    public TextView userView;
    public TextView hostView;
    public TextView manufacturerView;

    public TextView resolutionView;
    public View rootView;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment's view must be; this root is
        // what onCreateView returns.
        View inflate = inflater.inflate(
                2131558576,
                container,
                false);
        rootView = inflate;
        // Captured once here; the later lookups all go through this reference rather than calling
        // getActivity again.
        activityContext = getActivity();
        manufacturerView = inflate.findViewById(R.id.manufacturer);
        brandView = rootView.findViewById(R.id.brand);
        modelView = rootView.findViewById(R.id.model_name);
        boardView = rootView.findViewById(R.id.board);
        hardwareView = rootView.findViewById(R.id.hardware);
        serialView = rootView.findViewById(R.id.serial);
        androidIdView = rootView.findViewById(R.id.androidid);
        resolutionView = rootView.findViewById(R.id.resolution);
        bootloaderView = rootView.findViewById(R.id.bootloader);
        userView = rootView.findViewById(R.id.user);
        hostView = rootView.findViewById(R.id.host);
        // Each step of activity, window service and default display is null-checked; if any is
        // missing, getMetrics is never called and the metrics keep their default field values, so
        // the resolution shows those instead of the real size.
        DisplayMetrics metrics = new DisplayMetrics();
        Context ctx = activityContext;
        Display defaultDisplay = null;
        WindowManager wm = null;
        if (ctx != null) {
            wm = (WindowManager) ctx.getSystemService("window");
        }
        WindowManager windowManager = wm;
        if (windowManager != null) {
            defaultDisplay = windowManager.getDefaultDisplay();
        }
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(metrics);
        }
        final Integer valueOf = metrics.widthPixels;
        final Integer valueOf2 = metrics.heightPixels;
        manufacturerView.setText(Build.MANUFACTURER);
        brandView.setText(Build.BRAND);
        modelView.setText(Build.MODEL);
        boardView.setText(Build.BOARD);
        hardwareView.setText(Build.HARDWARE);
        serialView.setText(Build.SERIAL);
        androidIdView.setText(
                Settings.Secure.getString(
                        activityContext != null
                                ? activityContext.getContentResolver()
                                : null,
                        "android_id"));
        // The resolution is written as width, an asterisk, height and then a resource suffix, for
        // example 1080*2340 followed by that string; unlike the lookups above, this line reads
        // activityContext without a null check, so the fragment must be attached.
        StringBuilder sb = new StringBuilder();
        sb.append(valueOf);
        sb.append("*");
        sb.append(valueOf2);
        sb.append(activityContext.getResources().getString(2131953164));
        resolutionView.setText(sb.toString());
        bootloaderView.setText(Build.BOOTLOADER);
        userView.setText(Build.USER);
        hostView.setText(Build.HOST);
        return rootView;
    }

    @Override
    public void onClick(View view) {

        // Only the back id is matched; clicks from any other view fall through and do nothing.
        switch (view.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
        }
    }
}
