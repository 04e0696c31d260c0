/*
 * Abstract base that keeps five views of a control panel as public final fields, each set once in
 * the constructor; it passes ID_BASE (zero) as the observed-field count, so it watches no
 * observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ControlPanelBinding extends androidx.databinding.ViewDataBinding {
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final TextView actionLabel;

    public final LinearLayout actionContainer;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ImageButton closeButton;

    /**
     * Parameters arrive in title, close, subtitle, actions, label order, which differs from the
     * field declaration order; ButtonPanelBinding2 forwards them unchanged.
     */
    public ControlPanelBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                                  final TextView title, final ImageButton close, final TextView subtitle,
                                  final LinearLayout actions, final TextView label) {
        super(owner, root, ID_BASE);

        titleView = title;
        closeButton = close;
        subtitleView = subtitle;
        actionContainer = actions;
        actionLabel = label;
    }
}
