/*
 * Single-method callback that passes a received Android Intent on to its listener.
 */
package callbacks;

import android.content.Intent;

public interface IntentCallback {
    void onIntentReceived(Intent intent);
}
