package scroll;

import android.content.Context;
import android.widget.OverScroller;

/** Holds the OverScroller that computes a fling's positions. */
public final class FlingScroller {
    public final OverScroller overScroller;

    public FlingScroller(Context context) {
        this.overScroller = new OverScroller(context);
    }
}
