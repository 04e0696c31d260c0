/*
 * Row holder whose SingleTextBinding2 is assigned after construction, as the constructor receives
 * only the item view.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding2;

public final class BindingViewHolder4 extends RecyclerView.ViewHolder {
  public SingleTextBinding2 binding;

  public BindingViewHolder4(View itemView) {
    super(itemView);
  }
}
