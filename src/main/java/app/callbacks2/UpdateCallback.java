/*
 * Declares a single callback, onCompleted, with no arguments or result.
 */
package app.callbacks2;

public interface UpdateCallback {
    void onCompleted();

}
