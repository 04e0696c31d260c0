package app.callbacks2;

/**
 * Marker interface. Implementing it adds no behaviour.
 */
public interface EmptyMarker2 {
    // Marker interface (no methods)
}
