// Part of the stand-in for Google Play services SafetyNet (play-services-safetynet, not served by
// Maven Central): the harmful-apps answer as the real API shapes it.
package com.google.android.gms.safetynet;

import java.util.List;

public interface SafetyNetApi {
    interface HarmfulAppsResponse {
        List<HarmfulAppsData> getHarmfulAppsList();
    }
}
