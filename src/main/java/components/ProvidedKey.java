package components;

/**
 * A provided key as the graph check indexes it: the key and whether it is a set contribution.
 */
public final class ProvidedKey {
    public final DependencyKey key;
    public final boolean isSet;

    public ProvidedKey(DependencyKey key, boolean isSet) {
        this.key = key;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProvidedKey)) {
            return false;
        }
        ProvidedKey that = (ProvidedKey) other;
        return that.key.equals(key) && that.isSet == isSet;
    }

    @Override
    public int hashCode() {
        return (key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(isSet).hashCode();
    }
}
