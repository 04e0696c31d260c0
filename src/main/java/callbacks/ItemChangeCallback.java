/*
 * Callback that reports a changed item as an Integer paired with a String.
 */
package callbacks;

public interface ItemChangeCallback {
    void onItemChanged(Integer num, String str);
}
