package click;

/**
 * A binding that handles the clicks of its views; sourceId tells which view's click it is.
 */
public interface ItemClickListener {
    void handleClick(int sourceId);
}
