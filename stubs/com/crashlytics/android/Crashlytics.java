// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, long retired and not
// served): the crash-reporting kit given to Fabric.with. It reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
