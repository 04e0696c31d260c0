/*
 * Row holder for AppsAdapter rows with a title and a checkbox, where a tap anywhere on the row
 * passes the row's absolute adapter position to the adapter's callback. Taps made while the holder
 * has no position (-1, RecyclerView.NO_POSITION) are ignored. The callback must be an
 * ApplicationSubFolderActivity, because it is cast to that type.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.AppsAdapter;

import landatro.device.manager.R;
import landatro.device.manager.activity.ApplicationSubFolderActivity;

public final class FileRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView title;
    public final CheckBox checkBox;
    public final AppsAdapter adapter;
    public final View rowView;

    public FileRowHolder(AppsAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        this.rowView = view;

        this.title = (TextView) itemView.findViewById(R.id.file_title);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = getAbsoluteAdapterPosition();

        if (position == -1) {
            return;
        }

        AppsAdapter appsAdapter = this.adapter;

        ((ApplicationSubFolderActivity)
                 appsAdapter.callback)
                .onIndexSelected(position);
    }
}
