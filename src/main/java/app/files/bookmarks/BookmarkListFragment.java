/*
 * Shows the bookmark list and returns the chosen path to its activity. onCreate builds and loads
 * the adapter. onViewCreated wires the scroll listener that toggles thumbnail loading, along with
 * focus, the empty text and multi-select mode. A tap sends the path back as the activity result
 * and finishes the activity.
 */
package app.files.bookmarks;

import app.core.Dispatcher;
import app.ui.selection.ChoiceModeCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.bookmarks.BookmarkListActivity;

import java.util.ArrayList;

import helpers.CollectionHelper;

public class BookmarkListFragment extends ListFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity context = getActivity();
        // items and host must be set before loadBookmarks, which clears items and queries through
        // host's content resolver.
        BookmarkAdapter adapter = new BookmarkAdapter();
        ((BookmarkAdapter) adapter).scrolling = false;
        ((BookmarkAdapter) adapter).items = new ArrayList<Bookmark>();
        ((BookmarkAdapter) adapter).host = context;
        ((BookmarkAdapter) adapter).loadBookmarks();
        ((BookmarkAdapter) adapter).inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        ((BookmarkAdapter) adapter).thumbnails = new Dispatcher(context);
        setListAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode 0 makes the listener flip the adapter's scrolling flag and reload once the list
        // comes to rest.
        getListView().setOnScrollListener(new BookmarkScrollListener(this, 0));
        getListView().requestFocus();
        getListView().requestFocusFromTouch();
        String empty_message = getString(R.string.noBookmarks);
        setEmptyText(empty_message);
        // A long press enters a multi-choice action mode that ChoiceModeCallback handles.
        getListView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        ListView listView = getListView();
        FragmentActivity context = getActivity();
        listView.setMultiChoiceModeListener(new ChoiceModeCallback(listView, context));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        FragmentActivity context = getActivity();
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.select_discard, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        CollectionHelper.handleSelectionAction(item, getListView());
        // Returning false lets normal menu handling continue after the helper runs.
        return false;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String path;
        BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) getListAdapter();
        path = bookmarkAdapter.items.get(position).path;
        // The host must be a BookmarkListActivity or the cast throws; -1 is Activity.RESULT_OK,
        // and the path travels in the "path" extra.
        Activity activity = (BookmarkListActivity) getActivity();
        activity.setResult(-1,
                new Intent().putExtra("path", path));
        activity.finish();

    }
}
