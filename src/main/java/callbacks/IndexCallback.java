/*
 * Single-method callback that hands a chosen integer position back to its caller.
 */
package callbacks;

public interface IndexCallback {
    void onIndexSelected(int i);
}
