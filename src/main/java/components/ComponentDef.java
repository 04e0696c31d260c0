package components;

import java.util.Set;

/**
 * A component definition checked by SpyUtils.validateDependencyGraph: the keys it provides, its
 * kind (0 for a plain component, any other value for a set contribution) and the dependency edges
 * it declares.
 */
public final class ComponentDef {
    public final Set keys;
    public final int kind;
    public final Set edges;

    public ComponentDef(Set keys, int kind, Set edges) {
        this.keys = keys;
        this.kind = kind;
        this.edges = edges;
    }

    @Override
    public String toString() {
        return "Component<" + keys + ">{" + kind + ", deps=" + edges + "}";
    }
}
