/*
 * Click listener for a MediaAdapter2 child row, working in one of two modes set by kind. Both
 * modes turn the holder's binding position into a group index and a child index through the
 * adapter, then fetch that File from the group's ListDisplayState entries. Kind 0 hands the file
 * to mediaListener.onFileOpened. Any other kind toggles the file in selectedItems, refreshes that
 * child row and calls mediaListener.onCancelled.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.ListDisplayState;

import java.io.File;
import java.util.ArrayList;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final ChildHolder holder;
    public final MediaAdapter2 owner;

    public ItemClickHandler(MediaAdapter2 owner, ChildHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.holder;

                MediaAdapter2 mediaAdapter2 = this.owner;
                // Only a group index past the end is rejected: with 3 groups, indexes 0 to 2 go
                // on, and 3 or more return without doing anything.
                if (mediaAdapter2.groups.size() - 1 >= mediaAdapter2.getGroupIndex(viewHolder.getBindingAdapterPosition())) {

                    Object obj = this.owner.groups.get(
                            this.owner.getGroupIndex(viewHolder.getBindingAdapterPosition())

                    );

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

                    // The child index comes from the group index and the flat binding position
                    // together, so both calls must use the same position.
                    File file = (File) ((ListDisplayState) obj).entries.get(
                            this.owner.getChildIndex(
                                    this.owner.getGroupIndex(viewHolder.getBindingAdapterPosition()),
                                    viewHolder.getBindingAdapterPosition()
                            )
                    );

                    this.owner.mediaListener.
                            onFileOpened(file);
                }
                return;
            default:
                RecyclerView.ViewHolder viewHolder2 = this.holder;

                MediaAdapter2 mediaAdapter22 = this.owner;
                if (mediaAdapter22.groups.size() - 1 >= mediaAdapter22.getGroupIndex(viewHolder2.getBindingAdapterPosition())) {

                    Object obj3 = this.owner.groups.get(
                            this.owner.getGroupIndex(viewHolder2.getBindingAdapterPosition())

                    );

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");

                    File file2 = (File) ((ListDisplayState) obj3).entries.get(
                            this.owner.getChildIndex(
                                    this.owner.getGroupIndex(viewHolder2.getBindingAdapterPosition()),
                                    viewHolder2.getBindingAdapterPosition()
                            )
                    );

                    ArrayList arrayList = this.owner.selectedItems;

                    // Selection toggles, so a second tap restores the first state: a file already
                    // in selectedItems is removed, otherwise it is added, and contains and remove
                    // compare File objects by path.
                    if (arrayList.contains(file2)) {
                        arrayList.remove(file2);
                    } else {
                        arrayList.add(file2);
                    }

                    // Only the touched child is refreshed, using the same group and child indexes
                    // as the lookup above.
                    this.owner.notifyChildChanged(
                            this.owner.getGroupIndex(
                                    viewHolder2.getBindingAdapterPosition()
                            ),
                            this.owner.getChildIndex(
                                    this.owner.getGroupIndex(
                                            viewHolder2.getBindingAdapterPosition()
                                    ),
                                    viewHolder2.getBindingAdapterPosition()
                            )
                    );
                    this.owner.mediaListener.onCancelled();
                }
                return;
        }
    }

}
