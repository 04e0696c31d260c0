package highlight

import com.github.mikephil.charting.highlight.Highlight

/**
 * Finds the chart value under a touch point.
 */
interface HighlightProvider {
    fun highlightAt(x: Float, y: Float): Highlight?
}
