package format;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small shared helpers the compiled code calls in place of inlined expressions.
 */
public final class ContactNameFormatter {

    private ContactNameFormatter() {
    }

    /** Whether the given context's package is the device's current home (launcher) app. */
    public static boolean isLauncherApp(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null && resolveInfo.activityInfo != null
                && context.getPackageName().equals(resolveInfo.activityInfo.packageName);
    }

    /** The text as the screens show it: a missing (null) text becomes "". */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /**
     * A copy of the list, as an ArrayList: the focus screen's app lists read it back as ArrayList
     * and add to it (AppsListActionListener, MediaUtils.appendToLiveData).
     */
    public static List toImmutableList(List list) {
        return new ArrayList<>(list);
    }
}
