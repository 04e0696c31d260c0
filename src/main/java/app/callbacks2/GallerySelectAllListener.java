/*
 * Handles two clicks in GalleryActivity, chosen by the action code. Action 0 toggles select-all.
 * If the clicked view is already selected, it clears the item selection and marks every
 * selectedList entry not pending. Otherwise it marks them all pending and puts them all into the
 * selection. It then reloads and sets the menu button's state from whether anything is selected.
 * Any other action deletes selected items in a coroutine when the encryption helper has a stored
 * key, and shows the permission dialog when it does not.
 */
package app.callbacks2;

import android.view.View;

import app.crypto.CipherHelper;
import app.data2.FileEntry;
import app.databinding.MainContentBaseBinding;

import landatro.device.manager.activity.GalleryActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class GallerySelectAllListener implements View.OnClickListener {
    public final int action;
    public final GalleryActivity activity;

    public GallerySelectAllListener(GalleryActivity galleryActivity, int i) {
        this.action = i;
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryActivity = this.activity;
        switch (action) {
            case 0:
                int i = GalleryActivity.requestCode;
                boolean selected = view.isSelected();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (selected) {
                    galleryActivity.getItems().clear();
                    Iterable iterable = galleryActivity.selectedList;
                    // collectionSizeOrDefault sizes the list from the iterable's size when it is a
                    // Collection, and uses 10 otherwise.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ((FileEntry) it.next()).pending = false;
                        arrayList.add(unit);
                    }
                } else {
                    // Clearing before addAll keeps the selection free of duplicates, so entries
                    // that were already selected are not added twice.
                    galleryActivity.getItems().clear();
                    Iterable iterable2 = galleryActivity.selectedList;
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        ((FileEntry) it2.next()).pending = true;
                        arrayList2.add(unit);
                    }
                    galleryActivity.getItems().addAll(galleryActivity.selectedList);
                }
                galleryActivity.loadData();
                MainContentBaseBinding binding = galleryActivity.getBinding();
                boolean hasItems = !galleryActivity.getItems().isEmpty();
                // After select-all on a non-empty list the menu button is selected, and after
                // clearing it is deselected.
                binding.menuButton.setSelected(hasItems);
                return;
            default:
                GalleryActivity galleryActivity2 = this.activity;
                CipherHelper cipherHelper = galleryActivity2.encryptionHelper;
                // Reading encryptionHelper before it is assigned throws
                // UninitializedPropertyAccessException.
                if (cipherHelper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("encryptionHelper");
                    throw null;
                }
                // Deletion needs a stored key. The progress dialog is shown before the coroutine
                // starts, so it is already visible while the work runs in the activity's lifecycle
                // scope.
                if (cipherHelper.getStoredKey() != null) {
                    String string = galleryActivity2.getString(2131952842);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    galleryActivity2.showProgressDialog(string);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(galleryActivity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DeleteSelectedItemsCoroutine(galleryActivity2).run(c));
                } else {
                    galleryActivity2.showPermissionDialog();
                }
                return;
        }
    }
}
