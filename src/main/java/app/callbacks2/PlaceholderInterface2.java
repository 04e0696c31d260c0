/*
 * Declares an empty interface with no methods or constants.
 */
package app.callbacks2;

public interface PlaceholderInterface2 {
}
