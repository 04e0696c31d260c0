package actions;

import android.view.View;

/**
 * The "no" action of a confirmation dialog. The button's DialogButtonClickListener has already
 * dismissed the dialog before this runs, so nothing is left to do; the kind only tells the
 * screens that use it apart.
 */
public final class DismissAction implements View.OnClickListener {
    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    /** The form the stats screen builds; the screen is not needed to do nothing. */
    public DismissAction(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
