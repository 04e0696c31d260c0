/*
 * Runs one of two actions for TabHostViewActivity, chosen by the type given at construction. Type
 * 0 applies the current search text to the fragment that the pager adapter yields for the current
 * page, dispatching on its class. Three fragment kinds filter themselves, and two are filtered
 * right here by prefix matching against their static item lists. Any other type moves the pager to
 * page 1 with animation and clears the activity's toSystemApps flag.
 */
package app.callbacks2;

import androidx.fragment.app.Fragment;

import landatro.device.manager.activity.TabHostViewActivity;

import app.model3.ScanResult;
import app.model3.ShortcutEntry;
import app.ui3.AppListFragment3;
import app.ui3.AppListFragment4;
import app.ui3.AppListFragment5;
import app.ui3.DriveBackupFragment;
import app.ui3.UninstallerFilesFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

public final class SearchFilterTask implements Runnable {
    /**
     * 0 means filter the current page; any other value means jump to page 1.
     */
    public final int type;
    public final TabHostViewActivity activity;

    public SearchFilterTask(TabHostViewActivity tabHostViewActivity, int i) {
        this.type = i;
        this.activity = tabHostViewActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TabHostViewActivity tabHostViewActivity = this.activity;
                // The fragment comes from pagerAdapter.createFragment for the current position, so
                // filtering acts on whatever instance that method returns for the page.
                Fragment fragmentAt = tabHostViewActivity.pagerAdapter.createFragment(tabHostViewActivity.binding.pager.getCurrentItem());
                // Class checks run in this order and stop at the first match; a fragment of any
                // other class is left unchanged.
                if (fragmentAt instanceof AppListFragment4) {
                    ((AppListFragment4) fragmentAt).loadData();
                    return;
                } else if (fragmentAt instanceof AppListFragment3) {
                    ((AppListFragment3) fragmentAt).searchApps();
                    return;
                } else if (fragmentAt instanceof AppListFragment5) {
                    ((AppListFragment5) fragmentAt).filterApps(tabHostViewActivity.binding.searchInput);
                    return;
                } else {
                    if (fragmentAt instanceof UninstallerFilesFragment) {
                        UninstallerFilesFragment uninstallerFilesFragment = (UninstallerFilesFragment) fragmentAt;
                        TextInputEditText textInputEditText = tabHostViewActivity.binding.searchInput;
                        uninstallerFilesFragment.getClass();
                        // An empty box restores the full static selectedFiles list instead of
                        // filtering; the emptiness test uses the untrimmed length.
                        if (textInputEditText.length() == 0) {
                            uninstallerFilesFragment.showFiles(UninstallerFilesFragment.selectedFiles);
                            return;
                        }
                        // filteredFiles is cleared first so results from an earlier query never
                        // remain.
                        uninstallerFilesFragment.filteredFiles.clear();
                        Iterator it = UninstallerFilesFragment.selectedFiles.iterator();
                        while (it.hasNext()) {
                            ScanResult scanResult = (ScanResult) it.next();
                            try {
                                // Case-insensitive prefix test against the trimmed query: " Cam "
                                // matches "camera.apk" but not "mycam", and a query of only spaces
                                // matches every entry. An exception on one entry, such as a null
                                // name, is printed and that entry skipped.
                                if (scanResult.name.toLowerCase().startsWith(textInputEditText.getText().toString().toLowerCase().trim())) {
                                    uninstallerFilesFragment.filteredFiles.add(scanResult);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The filtered list replaces what the fragment shows; an empty result is
                        // passed the same way.
                        uninstallerFilesFragment.showFiles(uninstallerFilesFragment.filteredFiles);
                        return;
                    }
                    if (fragmentAt instanceof DriveBackupFragment) {
                        DriveBackupFragment driveBackupFragment = (DriveBackupFragment) fragmentAt;
                        TextInputEditText textInputEditText2 = tabHostViewActivity.binding.searchInput;
                        driveBackupFragment.getClass();
                        if (textInputEditText2.length() == 0) {
                            driveBackupFragment.updateList(DriveBackupFragment.items);
                            return;
                        }
                        driveBackupFragment.searchResults.clear();
                        Iterator it2 = DriveBackupFragment.items.iterator();
                        while (it2.hasNext()) {
                            ShortcutEntry shortcutEntry = (ShortcutEntry) it2.next();
                            try {
                                // DriveBackupFragment follows the same empty-check, clear and
                                // prefix rules, but tests each ShortcutEntry's icon field against
                                // its static items.
                                if (shortcutEntry.icon.toLowerCase().startsWith(textInputEditText2.getText().toString().toLowerCase().trim())) {
                                    driveBackupFragment.searchResults.add(shortcutEntry);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        driveBackupFragment.updateList(driveBackupFragment.searchResults);
                        return;
                    }
                    return;
                }
            default:
                TabHostViewActivity tabHostViewActivity2 = this.activity;
                // Smooth-scrolls the pager to page 1, then resets toSystemApps to false.
                tabHostViewActivity2.binding.pager.setCurrentItem(1, true);
                tabHostViewActivity2.toSystemApps = false;
                return;
        }
    }
}
