/*
 * Handles two clicks in VaultLockedGallery, chosen by the action code. Action 0 works in grid view
 * only and toggles select-all. An already selected view clears the selection and marks every
 * mediaList entry not pending. Otherwise every entry is marked pending and added to the selection.
 * The grid is then redrawn and the action button shows whether anything is selected. Any other
 * action shows an alert dialog with a positive button handled by DialogClickListener code 5 and a
 * negative button handled by DialogDismissListener code 2.
 */
package app.callbacks2;

import android.view.View;

import app.data2.FileEntry;
import app.databinding.ContentListBinding2;
import androidx.appcompat.app.AlertDialog;
import app.task.DialogClickListener;

import landatro.device.manager.activity.VaultLockedGallery;

import java.util.ArrayList;

public final class VaultSelectAllListener implements View.OnClickListener {
    public final int action;
    public final VaultLockedGallery gallery;

    public VaultSelectAllListener(VaultLockedGallery vaultLockedGallery, int i) {
        this.action = i;
        this.gallery = vaultLockedGallery;
    }

    @Override
    public final void onClick(View view) {
        VaultLockedGallery vaultLockedGallery = this.gallery;
        switch (action) {
            case 0:
                // Outside grid view the click does nothing.
                if (vaultLockedGallery.isGridView) {
                    boolean selected = view.isSelected();
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    if (selected) {
                        vaultLockedGallery.getMediaList().clear();
                        ArrayList arrayList = vaultLockedGallery.mediaList;
                        // collectionSizeOrDefault sizes the list from mediaList's size, because an
                        // ArrayList is a Collection.
                        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        for (FileEntry fileEntry : (ArrayList<FileEntry>) arrayList) {
                            fileEntry.pending = false;
                            arrayList2.add(unit);
                        }
                    } else {
                        ArrayList arrayList3 = vaultLockedGallery.mediaList;
                        ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                        for (FileEntry fileEntry2 : (ArrayList<FileEntry>) arrayList3) {
                            fileEntry2.pending = true;
                            arrayList4.add(unit);
                        }
                        vaultLockedGallery.getMediaList().addAll(vaultLockedGallery.mediaList);
                    }
                    vaultLockedGallery.refreshGrid();
                    ContentListBinding2 binding = vaultLockedGallery.getBinding();
                    boolean isEmpty = vaultLockedGallery.getMediaList().isEmpty();
                    // For example, select-all on an empty mediaList leaves the selection empty, so
                    // the action button ends up deselected.
                    binding.action.setSelected(!isEmpty);
                    return;
                }
                return;
            default:
                int i = VaultLockedGallery.DEFAULT_INDEX;
                // The second argument to the builder is the dialog's theme resource.
                AlertDialog.Builder builder = new AlertDialog.Builder(vaultLockedGallery, 2132017169);
                String string = vaultLockedGallery.getString(2131951706);
                builder.setTitle(string);
                builder.setPositiveButton(vaultLockedGallery.getString(2131953794), new DialogClickListener(vaultLockedGallery, 5));
                builder.setNegativeButton(vaultLockedGallery.getString(2131952911), new DialogDismissListener(2));
                // Nothing more happens on this click; further work depends on which button's
                // listener the user triggers.
                builder.show();
                return;
        }
    }
}
