package textlayout

import android.graphics.Typeface

/**
 * What the font callback uses of a collapsing title: its pending font load, its typeface and its
 * relayout.
 */
interface CollapsingTitleHelper {
    val fontCallback: FontLoad?
    var typeface: Typeface?

    fun recalculate()

    interface FontLoad {
        var cancelled: Boolean
    }
}
