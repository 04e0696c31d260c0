package landatro.device.manager.filemanager.bookmarks;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.files.bookmarks.BookmarkListFragment;
import np.AppIntegrityChecker;

/**
 * Shows the bookmark list. A picked bookmark comes back to the caller as the "path" extra with
 * RESULT_OK (BookmarkListFragment.onListItemClick sets it and finishes this screen).
 */
public class BookmarkListActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle bundle) {
        if (!AppIntegrityChecker.isIntact(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        // On recreation the fragment manager restores the tagged list, so it is added only once.
        if (getSupportFragmentManager().findFragmentByTag("BookmarkListFragment") == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BookmarkListFragment(), "BookmarkListFragment").commit();
        }
    }
}
