/*
 * Holds one button from an inflated item of FolderAdapter's mode-0 grid and routes its clicks to a
 * ClickHandler with code 3 and this holder, which exposes both the adapter and the button.
 */
package app.ui.folder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.review.ClickHandler;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final FolderAdapter adapter;
    public final Button button;

    public ButtonViewHolder(FolderAdapter folderAdapter, View view) {
        super(view);
        this.adapter = folderAdapter;
        Button button = (Button) view.findViewById(2131362176);
        this.button = button;
        button.setOnClickListener(new ClickHandler(this, 3));
    }
}
