package backpress;

/**
 * What a back press on the main screen does; MainExitHandler switches on the ordinal, so the order
 * is the order of its cases.
 */
public enum BackAction {
    /** The expanded header collapses to its start state. */
    COLLAPSE_HEADER,
    /** The navigation stack popped a destination. */
    NAV_POPPED,
    /** The second press within the timeout: the activity goes back (and closes). */
    EXIT,
    /** The first press with nothing to pop: a hint to press again. */
    SHOW_EXIT_HINT
}
