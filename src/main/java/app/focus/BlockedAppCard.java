package app.focus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import landatro.device.manager.R;

/**
 * The app card at the top of the block screens (layout_app_logo in the focus overlay, the focus
 * and paused-app dialogs and the limit-exceeded screen) names the blocked app: its icon and label,
 * or its package name when it is not installed.
 */
public final class BlockedAppCard {

    private BlockedAppCard() {
    }

    public static void show(View screen, String packageName) {
        TextView name = screen.findViewById(R.id.title_text6);
        ImageView icon = screen.findViewById(R.id.icon_view);
        if (name == null || icon == null || packageName == null || packageName.isEmpty()) {
            return;
        }
        PackageManager packageManager = screen.getContext().getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            name.setText(packageManager.getApplicationLabel(info));
            icon.setImageDrawable(packageManager.getApplicationIcon(info));
        } catch (PackageManager.NameNotFoundException notInstalled) {
            name.setText(packageName);
            icon.setImageResource(R.drawable.app_item_binding4_icon_drawable);
        }
    }
}
