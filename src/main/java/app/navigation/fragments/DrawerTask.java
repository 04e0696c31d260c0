/*
 * Deferred drawer action that picks its work in invoke() from the type given at construction. Type
 * 0 builds a StateController for the package-corruption dialog layout, wired to a
 * DrawerSelectionListener for the same fragment. Type 1 refreshes activity state and relaunches
 * SplashActivity2 with the reload extra set. Any other type closes activity state. Every case
 * except 0 returns Unit.
 */
package app.navigation.fragments;

import android.content.Context;
import android.content.Intent;

import app.lock2.DrawerSelectionListener;
import app.state.StateConfig;
import app.state.StateController;
import app.util3.StoragePaths;

import landatro.device.manager.R;
import landatro.device.manager.activity.SplashActivity2;
import landatro.device.manager.ui.drawer.NavigationDrawerFragment;

import kotlin.Unit;

public final class DrawerTask implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final NavigationDrawerFragment fragment;

    public  DrawerTask(NavigationDrawerFragment navigationDrawerFragment, int i) {
        this.type = i;
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationDrawerFragment navigationDrawerFragment = this.fragment;
        switch ( this.type) {
            case 0:
                // Nothing is shown here; the controller is only built and returned to the caller.
                return new StateController(new StateConfig(R.layout.dialog_package_corruption_issue, null, new DrawerSelectionListener(this.fragment, 1), null, this.fragment, 894));
            case 1:
               navigationDrawerFragment.refreshActivityState();
               int zero = SplashActivity2.ZERO;
               Context context = navigationDrawerFragment.getContext();
               Intent intent = new Intent(context, SplashActivity2.class);
               intent.putExtra(StoragePaths.isReloadAppKey, true);
               intent.addFlags(335544320);
               // When the fragment yields no context the relaunch is skipped, though
               // refreshActivityState above has already run.
               if (context != null) {
                   context.startActivity(intent);
               }
                return unit;
            default:
                navigationDrawerFragment.closeActivityState();
                return unit;
        }
    }
}
