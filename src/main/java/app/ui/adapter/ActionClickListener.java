/*
 * Handles clicks on rows of a MultiItemAdapter and picks its behaviour from the action code. Code
 * 0 toggles the row's AppsModel selection and reports the change, and any other code asks for that
 * row's details. The row is read from the adapter's list at the holder's absolute position at
 * click time, so a row that has moved still resolves to its current item. Both branches do nothing
 * when the adapter's callback is null.
 */
package app.ui.adapter;

import android.view.View;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;

import app.security.snapshot.MultiItemAdapter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action 0 toggles the row's selection, and every other value requests its details.
     */
    public final int action;
    public final MultiItemAdapter adapter;
    public final BindingViewHolder2 holder;

    public ActionClickListener(MultiItemAdapter multiItemAdapter, BindingViewHolder2 bindingViewHolder2, int i) {
        this.action = i;
        this.adapter = multiItemAdapter;
        this.holder = bindingViewHolder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MultiItemAdapter multiItemAdapter = this.adapter;
                if (((AppSelectionListener) multiItemAdapter.callback) != null) {
                    ArrayList arrayList = (ArrayList) multiItemAdapter.arrayListList;
                    BindingViewHolder2 bindingViewHolder2 = this.holder;
                    AppsModel model = (AppsModel) arrayList.get(bindingViewHolder2.getAbsoluteAdapterPosition());
                    ArrayList arrayList2 = (ArrayList) multiItemAdapter.arrayListList;
                    // Flips the selected flag on the model in place, so false becomes true and
                    // true becomes false. The model is then fetched again, so the callback
                    // receives that same list element.
                    model.setSelected(!((AppsModel) arrayList2.get(bindingViewHolder2.getAbsoluteAdapterPosition())).isSelected());
                    ArrayList arrayList3 = (ArrayList) multiItemAdapter.arrayListList;
                    AppsModel toggledModel = (AppsModel) arrayList3.get(bindingViewHolder2.getAbsoluteAdapterPosition());
                    ((AppSelectionListener) multiItemAdapter.callback).onSelectionChanged(toggledModel);
                    // Redraws only this row, so its checked look follows the flipped flag.
                    multiItemAdapter.notifyItemChanged(bindingViewHolder2.getAbsoluteAdapterPosition());
                }
                break;
            default:
                MultiItemAdapter multiItemAdapter2 = this.adapter;
                AppSelectionListener appSelectionListener = (AppSelectionListener) multiItemAdapter2.callback;
                if (appSelectionListener != null) {
                    ArrayList arrayList4 = (ArrayList) multiItemAdapter2.arrayListList;
                    appSelectionListener.onDetailsRequested((AppsModel) arrayList4.get(this.holder.getAbsoluteAdapterPosition()));
                }
                break;
        }
    }
}
