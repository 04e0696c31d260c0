package delegate

import android.view.Menu
import android.view.Window

/**
 * What the menu callback uses of a window's delegate: its panels, its window and whether it has
 * an action bar or is destroyed.
 */
interface WindowDelegate {
    val panels: Array<PanelState?>?
    val hasActionBar: Boolean
    val window: Window
    val destroyed: Boolean

    fun callOnPanelClosed(featureId: Int, panel: PanelState?, menu: Menu?)

    fun closePanel(panel: PanelState, doCallback: Boolean)
}
