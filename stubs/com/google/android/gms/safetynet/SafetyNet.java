// Part of the stand-in for Google Play services SafetyNet (play-services-safetynet, not served by
// Maven Central): the entry point handing out a client.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
