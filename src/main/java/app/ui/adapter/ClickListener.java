/*
 * Handles a click on a MultiItemAdapter row. It looks up the MenuOption at the holder's current
 * adapter position and, when the adapter has a callback, passes that option's iconRes to it as an
 * IndexCallback index. The type chosen at construction selects the branch, and only type 0
 * notifies the callback.
 */
package app.ui.adapter;

import android.view.View;

import app.model3.MenuOption;
import app.security.snapshot.MultiItemAdapter;

import java.util.ArrayList;

public final  class ClickListener implements View.OnClickListener {
    public final int type;
    public final MultiItemAdapter data;
    public final ListBindingViewHolder holder;

    public ClickListener(MultiItemAdapter data, ListBindingViewHolder holder, int type ) {
        this.type = type;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                Object obj = data.callback;
                // A null callback skips the list lookup, so a click touches no list.
                if (obj != null) {
                    ((IndexCallback) obj).onIndexSelected(((ArrayList<MenuOption>) data.arrayListList).get(holder.getAdapterPosition()).iconRes);
                }
                return;
                default:
                    obj = data.callback;
                    if (obj != null) {
                        int i = ((ArrayList<MenuOption>) data.arrayListList).get(holder.getAdapterPosition()).iconRes;
                    }
                    return;

        }
    }


}
