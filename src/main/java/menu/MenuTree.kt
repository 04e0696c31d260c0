package menu

import android.view.Menu

/**
 * A menu that may be a submenu of another; rootMenu is the top one.
 */
interface MenuTree : Menu {
    fun rootMenu(): MenuTree
}
