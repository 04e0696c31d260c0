/*
 * Declares an empty abstract base type, with no members for subclasses to inherit.
 */
package app.callbacks2;

public abstract class Indicator {
}
