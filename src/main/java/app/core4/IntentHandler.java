package app.core4;

import android.content.Intent;

/**
 * Receives the intents of a broadcast that MultiEventReceiver (kind 6) forwards to it.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
