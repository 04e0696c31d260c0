package click;

import android.view.View;

/**
 * Click listener a binding sets on one of its views: it hands the click to the binding with the
 * view's source id.
 */
public final class ClickListener implements View.OnClickListener {
    public final int sourceId;
    public final int kind;
    public final ItemClickListener listener;

    public ClickListener(int sourceId, int kind, ItemClickListener listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.handleClick(sourceId);
    }
}
