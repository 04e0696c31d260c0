/*
 * Single-method callback that hands a submitted string back to its caller.
 */
package callbacks;

public interface TextCallback {
    void onTextSubmitted(String str);
}
