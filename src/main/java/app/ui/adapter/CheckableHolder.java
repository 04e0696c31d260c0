/*
 * Row holder for a MultiTypeAdapter list that shows either a checkbox or an image, chosen once at
 * construction. Row taps are passed on as positions to the adapter's context, which must implement
 * IndexCallback.
 */
package app.ui.adapter;

import app.adapter.MultiTypeAdapter;
import callbacks.IndexCallback;

import landatro.device.manager.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class CheckableHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener
{
    public final TextView label;
    public final CheckBox checkBox;
    public final View rootView;

    public final MultiTypeAdapter item;

    public CheckableHolder( MultiTypeAdapter adapter,  View root) {
        super(root);

        this.item = adapter;

        label = root.findViewById(R.id.folder);
        checkBox = root.findViewById(R.id.check);

        ImageView image = root.findViewById(R.id.battery_state);
        // The adapter's source must be a String. When it matches the select_items_for_recording
        // text, ignoring case, the row shows the checkbox in place of the image.
        if(((String) adapter.source).equalsIgnoreCase(image.getResources().getString(R.string.select_items_for_recording))){
            checkBox.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        }


        this.rootView = root;
        this.rootView.setOnClickListener(this);
    }

    public final void onClick(View view)
    {
        int index = getAbsoluteAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, which is returned while the holder is not bound to an
        // item, so no callback fires then.
        if (index == -1)
            return;
        ((IndexCallback)item.context).onIndexSelected(index);
    }
}
