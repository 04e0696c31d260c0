package landatro.device.manager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ManageOverlayReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Only this exact action string opens the overlay settings (in a new task: a receiver has
        // no activity to start from). Failure to start the activity is ignored.
        if ("landatro.device.manager.PERMISSON_MANAGE_OVERLAY".equals(action)) {
            try {
                Intrinsics.checkNotNull(context);
                context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception unused) {
            }
        }
    }
}
