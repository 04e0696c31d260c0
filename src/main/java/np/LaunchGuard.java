package np;

import android.content.Context;

/**
 * Guard the main screen runs before it starts: the same integrity check as
 * {@link AppIntegrityChecker} (the installed package must carry the publisher's signing
 * certificate). False means the screen must not start.
 */
public final class LaunchGuard {

    private LaunchGuard() {
    }

    public static boolean check(Context context) {
        return AppIntegrityChecker.verify(context);
    }
}
