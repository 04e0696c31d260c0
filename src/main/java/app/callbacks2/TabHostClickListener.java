package app.callbacks2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;

public final class TabHostClickListener implements View.OnClickListener {
    public final int type;
    public final TabHostViewActivity activity;

    public TabHostClickListener(TabHostViewActivity tabHostViewActivity, int i) {
        this.type = i;
        this.activity = tabHostViewActivity;
    }

    @Override
    public final void onClick(View view) {
        TabHostViewActivity tabHostViewActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = TabHostViewActivity.DEFAULT_TAB_INDEX;
                tabHostViewActivity.getClass();
                tabHostViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=uninstall.apps.uninstaller")));
                return;
            default:
                int i2 = TabHostViewActivity.DEFAULT_TAB_INDEX;
                tabHostViewActivity.getClass();
                // A new handler is made per click and holds only the activity, so nothing carries
                // over between dialogs.
                final DriveSignInHandler driveSignInHandler = new DriveSignInHandler(tabHostViewActivity);
                View inflate = LayoutInflater.from(tabHostViewActivity).inflate(R.layout.dialog_layout, (ViewGroup) null);
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, so it closes only through one of its two buttons.
                final AlertDialog create = new AlertDialog.Builder(tabHostViewActivity).setView(inflate).setCancelable(false).create();
                Button button = (Button) inflate.findViewById(R.id.ok_button);
                Button button2 = (Button) inflate.findViewById(R.id.cancel_button);
                // OK passes action 0 and Cancel passes action 1, which DialogButtonClickListener
                // turns into onUsageAccessResult(true) and onUsageAccessResult(false).
                button.setOnClickListener(new DialogButtonClickListener(create, driveSignInHandler, 0));
                button2.setOnClickListener(new DialogButtonClickListener(create, driveSignInHandler, 1));
                create.show();
                return;
        }
    }
}
