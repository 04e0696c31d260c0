package app.files.bookmarks;

import android.widget.AbsListView;

/* Not compiled: the default kind is appcompat's ListPopupWindow scroll listener, merged here; its
   popup, handler and resize runnable are package-private (no public form).
import compat.ListPopupHelper;
*/

/**
 * Mode 0 drives a BookmarkListFragment. Any other mode treats owner as a ListPopupHelper.
 */
public final class BookmarkScrollListener implements AbsListView.OnScrollListener {
    public final int mode;
    public final Object owner;

    public BookmarkScrollListener(Object obj, int i) {
        mode = i;
        owner = obj;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int i = mode;
        switch (i) {
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // State 0 is idle, so thumbnails are re-enabled and every row rebinds. Any other state
        // pauses thumbnail work while the list moves.
        switch (mode) {
            case 0:
                if (scrollState == 0) {
                    BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) ((BookmarkListFragment) owner).getListAdapter();
                    bookmarkAdapter.scrolling = false;
                    bookmarkAdapter.notifyDataSetChanged();
                } else {
                    ((BookmarkAdapter) ((BookmarkListFragment) owner).getListAdapter()).scrolling = true;
                }
                break;
            /* Not compiled: see the import above (ListPopupWindow internals, no public form).
            default:
                // When touch scrolling starts, a pending popup resize runs at once instead of
                // waiting on the handler.
                final ListPopupHelper listPopupHelper = (ListPopupHelper) owner;
                if (scrollState == 1 && listPopupHelper.popup.getInputMethodMode() != 2 && listPopupHelper.popup.getContentView() != null) {
                    Runnable resizeRunnable = listPopupHelper.resizePopupRunnable;
                    listPopupHelper.handler.removeCallbacks(resizeRunnable);
                    resizeRunnable.run();
                }
                break;
            */
        }
    }
}
