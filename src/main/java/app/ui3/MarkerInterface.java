/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.ui3;

public interface MarkerInterface {}
