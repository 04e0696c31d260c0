package np;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only shadows that let the integrity check through, so a test starts a screen from the line
 * after its check: {@code @Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})}.
 * The app's own code keeps refusing every build (StartTest).
 */
public final class IntegrityShadows {

    private IntegrityShadows() {
    }

    @Implements(AppIntegrityChecker.class)
    public static class Checker {
        @Implementation
        public static boolean verify(Context context) {
            return true;
        }
    }

    @Implements(LaunchGuard.class)
    public static class Guard {
        @Implementation
        public static boolean check(Context context) {
            return true;
        }
    }
}
