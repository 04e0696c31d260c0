package app.core;

import text.StringUtils;

public final class MediaFileItem {

    // Formats milliseconds as minutes and seconds, with hours in front only when there are any
    public static String formatTime(long ms) {
        // Example: 3725000 ms splits into h = 1, m = 2 and s = 5, so the hour part is shown.
        int h = (int) (ms / 3_600_000L);
        int m = (int) ((ms % 3_600_000L) / 60_000L);
        int s = (int) ((ms % 60_000L) / 1000L);
        return (h > 0 ? h + ":" : "") + m + ":" + StringUtils.concat(s, s < 10 ? "0" : "", "");
    }
}
