/*
 * Click handler for two home-screen entries that both open SuspeciousAppsActivity; kind only picks
 * the analytics event name logged before the launch.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment _this = this.fragment;
        // Kind 0 logs "Spy Alert Banner"; every other kind logs "Suspicious Apps".
        switch (kind) {
            case 0:
                _this.getAnalytics().logEvent("Spy Alert Banner");
                Context context = _this.getContext();
                Intent intent = new Intent(context, SuspeciousAppsActivity.class);
                // getContext is null when the fragment is detached; the click then logs the event
                // and opens nothing.
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                _this.getAnalytics().logEvent("Suspicious Apps");
                Context context2 = _this.getContext();
                Intent intent2 = new Intent(context2, SuspeciousAppsActivity.class);
                if (context2 != null) {
                    context2.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
