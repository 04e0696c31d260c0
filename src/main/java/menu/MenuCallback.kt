package menu

/**
 * Told when a menu closes or a submenu opens.
 */
interface MenuCallback {
    fun onCloseMenu(menu: MenuTree, closeAll: Boolean)

    fun onOpenSubMenu(subMenu: MenuTree): Boolean
}
