/*
 * Declares an empty interface, defining no methods or constants whatsoever.
 */
package app.callbacks2;

public interface ResultMarker {
}
