package timeformat;

import android.content.res.Resources;
import android.text.format.DateUtils;

/**
 * How long ago a moment was, in words ("3 days ago").
 */
public final class RelativeTime {

    private RelativeTime() {
    }

    public static String format(Resources resources, long timeMillis, long nowMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, nowMillis, DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
