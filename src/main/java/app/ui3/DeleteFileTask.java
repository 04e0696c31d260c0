/*
 * Deferred delete action for UninstallerFilesFragment, run through Function0.invoke, that removes
 * the file at a list position and then updates the fragment's lists, adapter and snackbar. Kind 0
 * works on the static selectedFiles list and shows the empty message once that list runs out. Any
 * other kind works on the fragment's filteredFiles and also drops the same entry from
 * selectedFiles. Every path returns null, and any exception is swallowed.
 */
package app.ui3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import app.model3.ScanResult;
import app.util3.AppUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public final class DeleteFileTask implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final UninstallerFilesFragment owner;
    public final Integer position;

    public DeleteFileTask(UninstallerFilesFragment owner, Integer position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        UninstallerFilesFragment b = owner;
        Integer c = position;
        switch(type) {
            case 0: {
                // The activity state is refreshed before the delete is attempted, even if the
                // delete then fails.
                b.refreshActivityState();
                try {
                    ArrayList stuff = UninstallerFilesFragment.selectedFiles;
                    String filePath = ((ScanResult) stuff.get(c)).path;
                    File file = new File(filePath);
                    // A failed delete still counts as done if the file is already gone, so the
                    // entries for missing files are cleared too. Only a file that still exists
                    // after a failed delete leaves the list, snackbar and adapter untouched.
                    if (!file.delete() && file.exists()) {
                        return null;
                    }
                    // The removal is by element, so it takes out the first entry in the list that
                    // is equal to the one at the position.
                    stuff.remove(stuff.get(c.intValue()));
                    common.AppUtils.showSnackbar((FragmentContextWrapper) b.getContext(), b.getString(2131953549), b.binding.rootLayout);

                    b.adapter.notifyDataSetChanged();
                    // The message view is made visible only when the list is empty and the view is
                    // currently GONE. A view that is INVISIBLE keeps its state.
                    if (stuff.size() == 0) {
                        if (b.binding.messageView.getVisibility() == View.GONE) {
                            b.binding.messageView.setVisibility(0);
                            b.binding.messageView.setText(b.getString(2131952918));
                        }
                    }
                } catch (Exception exception) {
                }
                // A position outside the list, a null path or a failed context cast all end up
                // here silently with no UI change.
                return null;
            }
            default: {
                b.refreshActivityState();
                ArrayList stuff = b.filteredFiles;
                try {
                    String filePath = ((ScanResult)stuff.get(c)).path;
                    File file = new File(filePath);
                    if (!file.delete() && file.exists()) {
                        return null;
                    }
                    // The element is removed from selectedFiles before filteredFiles, which keeps
                    // the two lists in step. If the element isn't in selectedFiles, that first
                    // remove does nothing.
                    UninstallerFilesFragment.selectedFiles.remove(stuff.get(c.intValue()));
                    stuff.remove(stuff.get(c.intValue()));
                    common.AppUtils.showSnackbar((FragmentContextWrapper) b.getContext(), b.getString(2131953549), b.binding.rootLayout);
                    b.adapter.notifyDataSetChanged();
                }catch (Exception exception) {

                }
                return null;
            }
        }
    }
}
