/*
 * Declares an empty interface that carries no methods or constants.
 */
package app.callbacks2;

public interface CallbackMarker {
}
