package app.filelisteners;

import android.view.MenuItem;

/** Told which action of a row of action buttons (LegacyActionContainer) was picked. */
public interface ActionSelectionListener {
    void onActionSelected(MenuItem item);
}
