/*
 * Declares ContactObserver, an interface with no members.
 */
package app.callbacks2;

public interface ContactObserver {}
