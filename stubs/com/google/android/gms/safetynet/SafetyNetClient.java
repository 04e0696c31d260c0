// Part of the stand-in for Google Play services SafetyNet (play-services-safetynet, not served by
// Maven Central). The harmful-apps list comes from Play Protect inside Google Play services, which
// this machine does not have: the request fails as it does on a device without Play services
// (API unavailable), and callers go on without Play Protect's list.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulApps() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services are not available")));
    }
}
