package database;

import java.util.Set;

/**
 * Which states may be selected (SpyUtils.isSelectable): none while disabled; a move above the
 * end is refused when blockReverse is set; states in excludedStates (none when null) are never
 * selectable.
 */
public final class SelectionConfig {
    public final boolean enabled;
    public final boolean blockReverse;
    public final Set excludedStates;

    public SelectionConfig(boolean enabled, boolean blockReverse, Set excludedStates) {
        this.enabled = enabled;
        this.blockReverse = blockReverse;
        this.excludedStates = excludedStates;
    }
}
