/*
 * Drives the contextual action mode of a multi-choice ListView: the title tracks how many rows are
 * checked, the menu comes from selection_action_mode, and a tapped item is passed with the list to
 * CollectionHelper.handleSelectionAction before the mode closes.
 */
package app.ui.selection;

import landatro.device.manager.R;

import helpers.CollectionHelper;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

public final class ChoiceModeCallback implements AbsListView.MultiChoiceModeListener {
    public final ListView listView;
    public final FragmentActivity fragment;

    public ChoiceModeCallback(ListView listViewParam, FragmentActivity fragmentParam) {
        listView = listViewParam;
        fragment = fragmentParam;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        int count = listView.getCheckedItemCount();
        // The count is read from the list on each toggle, e.g. "3 " followed by the localized
        // selected string.
        mode.setTitle(count + " " + fragment.getResources().getString(R.string.selected));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.selection_action_mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        CollectionHelper.handleSelectionAction(item, listView);
        // Ends the mode after every item, whichever one was clicked.
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
