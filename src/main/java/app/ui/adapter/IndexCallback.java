/*
 * Receives an integer index chosen by a click on a list row.
 */
package app.ui.adapter;

public interface IndexCallback {
    void onIndexSelected(int index);
}
