package listeners;

import android.view.View;

/**
 * A view's click listener set by a binding: the click goes back to the binding with the view's
 * source id.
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
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
