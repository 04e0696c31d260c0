/*
 * Group-row holder for DuplicateContactsAdapter that keeps the AppDao binding and the owner
 * adapter; the binding's root must be a LinearLayout for the cast to succeed.
 */
package app.ui.adapter;

import app.ui.adapter.AppDao;
import expandable.GroupViewHolder;

import android.widget.LinearLayout;

public final class LayoutHolder extends GroupViewHolder
{
    public final AppDao binding;

    public final DuplicateContactsAdapter owner;

    public LayoutHolder(DuplicateContactsAdapter caller, AppDao binding) {
        super((LinearLayout) binding.getRoot());
        this.owner = caller;

        this.binding = binding;
    }
}
