/*
 * Declares one no-argument refresh callback that implementers supply.
 */
package app.appactions;

public interface Refreshable {
    void refresh();
}
