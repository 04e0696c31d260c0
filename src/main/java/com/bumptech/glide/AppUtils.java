package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

/**
 * What came of opening a safety-check item: the target that opened (safetycheck.OpenedTarget), or
 * the web page that could not be opened (safetycheck.UrlNotOpenedTarget).
 */
public abstract class AppUtils {

    /** Opens the usage insight of one app (SpecificAppInsightActivity reads it from "ARG_PACKAGE_NAME"). */
    public static void startSpecificAppInsight(Context context, String packageName) {
        // Named, not referenced, so this class stays in the build while the screen waits for its classes.
        Intent intent = new Intent().setClassName(context, "landatro.device.manager.activity.SpecificAppInsightActivity");
        intent.putExtra("ARG_PACKAGE_NAME", packageName);
        context.startActivity(intent);
    }
}
