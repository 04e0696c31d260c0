/*
 * Handles taps on a MediaAdapter2 row held by a HeaderViewHolder2. The holder's binding adapter
 * position becomes a section index and an offset within that section, and these pick the File from
 * that group's entries. Mode 0 passes the file to mediaListener.onFileOpened. Any other mode adds
 * or removes the file in the adapter's selectedItems, redraws only that item and then calls
 * mediaListener.onCancelled.
 */
package app.ui.adapter;

import app.model3.ListDisplayState;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public final class FileClickHandler implements View.OnClickListener {
    public final int mode;

    public final HeaderViewHolder2 holder;

    public final MediaAdapter2 adapter;

    public FileClickHandler(MediaAdapter2 mediaAdapter, HeaderViewHolder2 headerViewHolder, int mode) {
        this.mode = mode;
        this.holder = headerViewHolder;
        this.adapter = mediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RecyclerView.ViewHolder holder = this.holder;
                int position = holder.getBindingAdapterPosition();
                MediaAdapter2 adapter = this.adapter;
                // Ignore clicks whose section is no longer present
                if (adapter.getSectionIndex(position) <= adapter.groups.size() - 1) {
                    // The position is read from the holder again for each lookup. The section
                    // index picks the group, and getPositionInSection gives the index into its
                    // entries.
                    File file = (File) (adapter.groups.get(adapter.getSectionIndex(holder.getBindingAdapterPosition()))).entries.get(adapter.getPositionInSection(adapter.getSectionIndex(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition()));
                    adapter.mediaListener.onFileOpened(file);
                }
                return;
            }
            default: {
                RecyclerView.ViewHolder holder = this.holder;
                int position = holder.getBindingAdapterPosition();
                MediaAdapter2 adapter = this.adapter;
                // This is the same guard as in mode 0: a section index past the last group skips
                // the toggle and the listener call.
                if (adapter.getSectionIndex(position) <= adapter.groups.size() - 1) {
                    File file = (File) (adapter.groups.get(adapter.getSectionIndex(holder.getBindingAdapterPosition()))).entries.get(adapter.getPositionInSection(adapter.getSectionIndex(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition()));
                    ArrayList selectedItems = adapter.selectedItems;
                    // The file is toggled. If it was selected, a tap removes it; the next tap adds
                    // it back.
                    if (selectedItems.contains(file)) {
                        selectedItems.remove(file);
                    } else {
                        selectedItems.add(file);
                    }
                    // Only this item is redrawn, through the section index and offset found above.
                    adapter.notifySectionItemChanged(adapter.getSectionIndex(holder.getBindingAdapterPosition()), adapter.getPositionInSection(adapter.getSectionIndex(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition()));
                    adapter.mediaListener.onCancelled();
                }
                return;
            }
        }
    }
}
