/*
 * Declares an empty marker interface with no methods for implementers to provide.
 */
package app.callbacks2;

public interface ActionMarker {
}
