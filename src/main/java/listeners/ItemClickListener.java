package listeners;

/**
 * A binding that handles the clicks of its views itself, told which view by its source id.
 */
public interface ItemClickListener {
    void onClick(int sourceId);
}
