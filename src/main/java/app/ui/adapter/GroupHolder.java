/*
 * Expandable holder for a DuplicateContactsAdapter group row, rooted at the loader's database
 * view, which must be a LinearLayout. It creates its listeners once, each bound to this holder:
 * DuplicateContactClickListener instances in modes 0 and 1, stored as headerClick and itemClick,
 * and a mode-0 ClickDispatcher for long presses.
 */
package app.ui.adapter;

import app.contacts.loader.ContactsRelationLoader;
import expandable.ExpandableViewHolder;

import android.widget.LinearLayout;

public final class GroupHolder extends ExpandableViewHolder
{
    public final ContactsRelationLoader binding;
    public final DuplicateContactsAdapter owner;
    public final DuplicateContactClickListener headerClick;

    public final DuplicateContactClickListener itemClick;

    public final ClickDispatcher longClick;

    public GroupHolder(
            DuplicateContactsAdapter duplicateContactsAdapter,
            ContactsRelationLoader binding
    ) {
        super((LinearLayout) binding.database);
        this.owner = duplicateContactsAdapter;
        this.binding = binding;
        this.headerClick = new DuplicateContactClickListener(duplicateContactsAdapter, this, 0);

        this.itemClick = new DuplicateContactClickListener(duplicateContactsAdapter, this, 1);

        this.longClick = new ClickDispatcher(duplicateContactsAdapter, this, 0);
    }
}
