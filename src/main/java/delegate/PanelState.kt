package delegate

/**
 * One panel of a window: its feature id and the menu it shows.
 */
interface PanelState {
    val featureId: Int
    val menu: Any?
}
