package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each item of the file lists (the file browser and the media folder grid): every
 * item gets the same offset on all four sides, in pixels; 0 leaves the items touching.
 */
public final class ItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
