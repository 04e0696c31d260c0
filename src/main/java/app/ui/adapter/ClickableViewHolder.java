/*
 * Row holder for HtmlDateAdapter that sends the tapped FileEntry to the adapter's
 * AppActionCallback; the adapter sets this holder as the row's click listener while binding.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.FileEntry;
import callbacks.AppActionCallback;
import layouts.IncludedLayouts;

import java.util.ArrayList;

public final class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final HtmlDateAdapter owner;
    public final IncludedLayouts binding;

    public ClickableViewHolder(HtmlDateAdapter owner, IncludedLayouts binding) {
        super((LinearLayout) binding.rootView);
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time; NO_POSITION, for a row being removed or not yet laid
        // out, results in no callback.
        int position = getAbsoluteAdapterPosition();
        Object obj = null;
        ArrayList<FileEntry> list = this.owner.items;
        if (list != null && position != RecyclerView.NO_POSITION) {
            obj = list.get(position);
        }
        FileEntry chatMessage = (FileEntry) obj;
        // A null list or a null entry ends the click without any callback.
        if (chatMessage == null) return;
        AppActionCallback valueCallback = this.owner.listener;
        if (valueCallback != null) {
            valueCallback.onAction(chatMessage);
        }
    }
}
