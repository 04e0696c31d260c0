package landatro.device.manager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MemoryLowReceiver extends BroadcastReceiver {

    /**
     * Any broadcast delivered here is accepted and ignored.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
