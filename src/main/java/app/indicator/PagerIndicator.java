/*
 * Declares an indicator's contract: dot count, selected position, changing the selection,
 * resetting, attaching a ScrollCallback and reporting whether it is enabled.
 */
package app.indicator;

import app.widget.ScrollCallback;

public interface PagerIndicator {
    int getCount();
    int getSelectedPosition();

    void setSelection(int newSelectedPosition);
    void reset();
    void setScrollCallback(ScrollCallback scrollCallback);

    boolean isEnabled();
}
