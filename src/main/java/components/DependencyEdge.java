package components;

/**
 * A dependency of a component on a key: kind 0 is a direct dependency (the only kind that links
 * components when the graph is checked), and type 2 asks for the set of all providers.
 */
public final class DependencyEdge {
    public final DependencyKey key;
    public final int type;
    public final int kind;

    public DependencyEdge(DependencyKey key, int type, int kind) {
        this.key = key;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Dependency{" + key + ", type=" + type + ", kind=" + kind + "}";
    }
}
