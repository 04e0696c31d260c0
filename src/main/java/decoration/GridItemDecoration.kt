package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps (8dp) between and around the cells of a grid of spanCount columns. */
class GridItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = (8 * view.resources.displayMetrics.density).toInt()
        val column = position % spanCount
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        if (position < spanCount) outRect.top = space
        outRect.bottom = space
    }
}
