package landatro.device.manager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gd.i_2;

public final class ManageOverlayReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        i_2.e(intent, "intent");
        String action = intent.getAction();
        // Only this exact action string opens the overlay settings. Failure to start the activity
        // is ignored.
        if ("landatro.device.manager.PERMISSON_MANAGE_OVERLAY".equals(action)) {
            try {
                i_2.b(context);
                context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
            } catch (Exception unused) {
            }
        }
    }
}
