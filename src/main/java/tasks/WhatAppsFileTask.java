package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;

import landatro.device.manager.receiver.WhatAppsFileReceiver;

/**
 * The chat-media check of WhatAppsFileReceiver, run on its own thread: measures the media folders
 * and posts the alert, then finishes the pending broadcast (also when the check fails).
 */
public final class WhatAppsFileTask implements Runnable {
    public final WhatAppsFileReceiver receiver;
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final int kind;

    public WhatAppsFileTask(WhatAppsFileReceiver receiver, Context context, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            WhatAppsFileReceiver.showLargeWhatsAppFileAlert(context);
        } finally {
            pendingResult.finish();
        }
    }
}
