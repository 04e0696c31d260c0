/*
 * Row holder for an option with icon, title and subtitle; a tap anywhere on the row opens details
 * in the adapter's source fragment.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import landatro.device.manager.R;
import app.ui3.AppListFragment4;

public final class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public final ImageView icon = itemView.findViewById(R.id.ivIcon);
  public final TextView title = itemView.findViewById(R.id.tvTitle);
  public final TextView subtitle = itemView.findViewById(R.id.tvSubTitle);
  public final View rootView;
  public final MultiTypeAdapter owner;

  public OptionViewHolder(MultiTypeAdapter owner, View rootView) {
    super(rootView);
    this.owner = owner;
    this.rootView = rootView;
    itemView.setOnClickListener(this);
  }

  @Override
  public final void onClick(View v) {
    // The clicked view's tag must hold the row position as an Integer; a tag of another type fails
    // this cast.
    Integer pos = (Integer) v.getTag();
    // The adapter's source must be an AppListFragment4; the details title is the
    // restore_your_section string.
    AppListFragment4 fragment = (AppListFragment4) owner.source;
    fragment.showDetails(pos, fragment.getString(R.string.restore_your_section));
  }
}
