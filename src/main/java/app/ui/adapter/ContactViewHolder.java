/*
 * Plain holder that exposes a contact row's name, initial, checkbox, round profile image and two
 * background layouts. The constructor assigns none of these fields, so whoever builds the holder
 * must set them before use.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView initialView;
    public CheckBox checkBox;
    public CircleImageView profileImage;
    public RelativeLayout profileBackground;
    public RelativeLayout rowBackground;

    public ContactViewHolder(View itemView) {
        super(itemView);
    }
}
