/*
 * Row holder for an AppsAdapter that caches its views and hides one nested layout. On a click it
 * can toggle the row's checkbox, and it always reports the row's tag index to the adapter's
 * selection listener. That listener must be a BaseFragment that implements IndexCallback.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AppsAdapter;
import app.ui3.BaseFragment;

import callbacks.IndexCallback;

public final class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppsAdapter adapter;
    public final ImageView imageView;
    public final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public AppItemHolder(AppsAdapter appsAdapter, View view) {
        super(view);
        this.adapter = appsAdapter;
        this.imageView = (ImageView) view.findViewById(2131361943);
        this.titleView = (TextView) view.findViewById(2131361945);
        this.subtitleView = (TextView) view.findViewById(2131363517);
        ((RelativeLayout) view.findViewById(2131362886)).setVisibility(8);
        this.rootView = view;
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer set during binding, or the cast throws a ClassCastException.
        Integer num = (Integer) view.getTag();
        AppsAdapter appsAdapter = this.adapter;
        CompoundButton cb_select = (CheckBox) view.findViewById(2131362336);
        String str = appsAdapter.sortMode;
        android.content.ContextWrapper contextWrapper = appsAdapter.context;
        // The checkbox flips only when the adapter's sortMode equals a resource string, ignoring
        // case. The index below is reported in every mode.
        if (str.equalsIgnoreCase(contextWrapper.getResources().getString(2131952881))) {
            cb_select.setChecked(!cb_select.isChecked());
        }
        ((IndexCallback) ((BaseFragment) appsAdapter.selectionListener)).onIndexSelected(num);
    }
}
