/*
 * Adds spacing between items of a three-column grid: each item's left and right insets are split
 * so every column loses the same total width, and items after the first row get a fixed top gap.
 */
package app.ui.folder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int topSpacing;

    public GridSpacingDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int adapterPosition;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            adapterPosition = holder.getBindingAdapterPosition();
        } else {
            adapterPosition = -1;
        }
        // three-column grid: split the horizontal spacing evenly between columns
        int column = adapterPosition % 3;
        int spacing = this.spacing;
        // With spacing 30, column 0 gets 0 left and 20 right, column 1 gets 10 and 10, and column
        // 2 gets 20 and 0, so each cell loses 20.
        rect.left = (column * spacing) / 3;
        rect.right = spacing - (((column + 1) * spacing) / 3);
        if (adapterPosition >= 3) {
            rect.top = this.topSpacing;
        }
    }
}
