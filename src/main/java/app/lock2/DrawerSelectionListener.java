package app.lock2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.callbacks2.MainDrawerClickListener;
import app.dialog3.DialogUtils;
import app.model3.MenuOption;
import app.navigation.fragments.DrawerTask;

import callbacks.AppSelectionListener;

import landatro.device.manager.R;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.Option_Activity;
import landatro.device.manager.ui.drawer.NavigationDrawerFragment;

import theme.ThemeUtils;

/**
 * The rows of the drawer's menu (NavigationDrawerFragment.loadData): kind 1 acts on the chosen
 * option by the id its MenuOption carries (1 home, 10 settings, 3 theme, 6 Facebook, 8 share,
 * 9 rate). Cloud (2) has nothing in the code that says what it opens, so it does nothing.
 */
public final class DrawerSelectionListener implements AppSelectionListener {
    public final NavigationDrawerFragment fragment;
    public final int kind;

    public DrawerSelectionListener(NavigationDrawerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAppSelected(Object item) {
        Context context = fragment.requireContext();
        switch (((MenuOption) item).iconRes) {
            case 1:
                // Home: the drawer header folds back and the home tab shows.
                MainActivity activity = (MainActivity) fragment.requireActivity();
                new MainDrawerClickListener(activity, 0).onClick(null);
                activity.openDestination(1);
                return;
            case 10:
                context.startActivity(new Intent(context, Option_Activity.class));
                return;
            case 3:
                // Dark and light swap as the settings screen swaps them; the app then restarts
                // under the new theme.
                ThemeUtils.putInt(context, "current_theme", DialogUtils.isDarkTheme(ThemeUtils.getThemeIndex(context)) ? 0 : 9);
                new DrawerTask(fragment, 1).invoke();
                return;
            case 6:
                // The app's Facebook page, as the support screen opens it (Support_App_Developer_Activity).
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/nimbixdm/")));
                return;
            case 8:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(share, context.getString(R.string.share_app)));
                return;
            case 9:
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                return;
        }
    }
}
