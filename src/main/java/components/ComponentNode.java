package components;

import java.util.HashSet;
import java.util.Set;

/**
 * A component in the dependency graph, with the nodes it depends on and the nodes depending on it.
 */
public final class ComponentNode {
    public final ComponentDef def;
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public ComponentNode(ComponentDef def) {
        this.def = def;
    }
}
