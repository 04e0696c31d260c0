/*
 * Single-method callback that delivers a resulting Intent back to its listener.
 */
package callbacks;

import android.content.Intent;

public interface IntentResultCallback {
    void onIntentResult(Intent intent);
}
