/*
 * RecyclerView view holder that keeps a layout binding and the adapter passed in with it.
 */
package safetycheck;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import bindings.ActivityContactsBinding;

public final class SafetyViewHolder extends RecyclerView.ViewHolder {
	public final ActivityContactsBinding binding;
	public final MultiTypeAdapter header;

	public SafetyViewHolder(MultiTypeAdapter multiTypeAdapter, ActivityContactsBinding activityContactsBinding) {
		// The binding's root must be a LinearLayout; otherwise this cast throws ClassCastException
		// before either field is set.
		super((LinearLayout) activityContactsBinding.root);
		this.header = multiTypeAdapter;
		this.binding = activityContactsBinding;
	}
}
