/*
 * Tells DiffUtil, for the item type chosen by kind, whether two list entries are the same item and
 * whether their contents changed. areItemsTheSame matches on one identity per type: key, file
 * path, diff id, media file path or start time. areContentsTheSame mostly compares the two items'
 * toString output, so an edit counts as a change only if it alters that string.
 */
package app.adapter;

import diff.DiffItem;
import app.files.FileItem;
import app.model3.FolderSummary;

import androidx.recyclerview.widget.DiffUtil;

import landatro.device.manager.room.main.tables.mediaModel;

import kotlin.jvm.internal.Intrinsics;

import search.AdvanceSearchDataModel;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // Selects which list's item type is being compared
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                AdvanceSearchDataModel oldItem2 = (AdvanceSearchDataModel) oldItem;
                AdvanceSearchDataModel newItem2 = (AdvanceSearchDataModel) newItem;
                // String forms are compared, so the result depends on what toString includes; a
                // field left out of toString never shows as a change.
                return Intrinsics.areEqual(oldItem2.toString(), newItem2.toString());
            }
            case 1: {
                FileItem oldItem22 = (FileItem) oldItem;
                FileItem newItem22 = (FileItem) newItem;
                return Intrinsics.areEqual(oldItem22.toString(), newItem22.toString());
            }
            case 2: {
                // When either object is not a DiffItem, equal hash codes decide the result
                // instead.
                if (!(oldItem instanceof DiffItem) || !(newItem instanceof DiffItem)) {
                    return oldItem.hashCode() == newItem.hashCode();
                }
                return Intrinsics.areEqual(((DiffItem) oldItem).getDiffBody(), ((DiffItem) newItem).getDiffBody());
            }
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7: {
                mediaModel oldItem3 = (mediaModel) oldItem;
                mediaModel newItem3 = (mediaModel) newItem;
                return Intrinsics.areEqual(oldItem3.toString(), newItem3.toString());
            }
            default: {
                FolderSummary oldItem4 = (FolderSummary) oldItem;
                FolderSummary newItem4 = (FolderSummary) newItem;
                boolean a6 = Intrinsics.areEqual(oldItem4.toString(), newItem4.toString());
                oldItem4.toString();
                newItem4.toString();
                return a6;
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                AdvanceSearchDataModel oldItem2 = (AdvanceSearchDataModel) oldItem;
                AdvanceSearchDataModel newItem2 = (AdvanceSearchDataModel) newItem;
                // getKey().equals throws if the old item's key is null.
                return oldItem2.getKey().equals(newItem2.getKey());
            }
            case 1: {
                FileItem oldItem22 = (FileItem) oldItem;
                FileItem newItem22 = (FileItem) newItem;
                return Intrinsics.areEqual(oldItem22.file.getPath(), newItem22.file.getPath());
            }
            case 2: {
                if (!(oldItem instanceof DiffItem) || !(newItem instanceof DiffItem)) {
                    return oldItem.hashCode() == newItem.hashCode();
                }
                return Intrinsics.areEqual(((DiffItem) oldItem).getDiffId(), ((DiffItem) newItem).getDiffId());
            }
            // Kinds 3 to 6 never pair two items, so DiffUtil reports every entry as removed and
            // inserted rather than moved or changed.
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7: {
                mediaModel oldItem3 = (mediaModel) oldItem;
                mediaModel newItem3 = (mediaModel) newItem;
                return Intrinsics.areEqual(oldItem3.filePath, newItem3.filePath);
            }
            default: {
                FolderSummary oldItem4 = (FolderSummary) oldItem;
                FolderSummary newItem4 = (FolderSummary) newItem;
                // Identity is the start time alone, so two summaries with equal startTime are
                // paired even if other fields differ.
                return oldItem4.startTime == newItem4.startTime;
            }
        }
    }
}
