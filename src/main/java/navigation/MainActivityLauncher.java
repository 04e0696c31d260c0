package navigation;

import android.content.Context;
import android.content.Intent;

import landatro.device.manager.activity.MainActivity;

/**
 * Opens the main screen as the new root of the task (the splash, walkthrough or password setup
 * that led there is not kept behind it). A non-null tab is passed as ARG_DEFAULT_TAB, the tab the
 * main screen selects first.
 */
public final class MainActivityLauncher {

    private MainActivityLauncher() {
    }

    public static void start(Context context, Integer defaultTab) {
        Intent intent = new Intent(context, MainActivity.class);
        if (defaultTab != null) {
            intent.putExtra("ARG_DEFAULT_TAB", defaultTab.intValue());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
