/*
 * Menu provider for a BaseActivity that adds one menu item and, when that item is chosen, sends
 * the user to the home screen and removes the activity's task. onCreateMenu inflates the menu
 * resource only when the item is not already present, and onMenuItemSelected handles only that
 * item's id.
 */
package app.safety.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.callbacks2.BaseActivity;

import androidx.core.view.MenuProvider;

public final class HomeMenuHandler implements MenuProvider {

    public final BaseActivity activity;

    public HomeMenuHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Returning false for any other id leaves that item to be handled elsewhere.
        if (menuItem.getItemId() != 2131361891) {
            return false;
        }
        BaseActivity baseActivity = this.activity;
        // Go to the home screen and close this task.
        Intent intentAddFlags = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").addFlags(268435456);
        // A failed launch of the home screen is ignored, so the task is still closed below.
        try {
            baseActivity.startActivity(intentAddFlags);
        } catch (Exception unused) {
        }
        baseActivity.finishAndRemoveTask();
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Checking first keeps the item from being added twice if the menu is created again.
        if (menu.findItem(2131361891) == null) {
            menuInflater.inflate(2131623951, menu);
        }
    }
}
