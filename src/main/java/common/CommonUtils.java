package common;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** AppUtils under the name some older-version screens use, with their two extra names. */
public class CommonUtils extends AppUtils {
    protected CommonUtils() {}

    public static void logError(Exception e) {
        logException(e);
    }

    public static void showPopup(Context context, PopupWindow popupWindow, String text, View anchor) {
        showTooltip(context, popupWindow, text, anchor);
    }
}
