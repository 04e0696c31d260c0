/*
 * Binds one TaskRecord into an avatar card for LimitedListAdapter. The record's name is compared,
 * ignoring case, with a set of string resources. For some matches the avatar loads from the URL
 * held in the type field, and for others it shows a fixed drawable; an unmatched name leaves the
 * image untouched. The path becomes the card title, and the last visible card may show how many
 * records are hidden, which also decides its click behaviour.
 */
package app.ui.adapter;

import app.databinding.AbstractAvatarCardBinding;
import app.model3.TaskRecord;
import app.util3.AppUtils;
import search2.StringUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LimitedListAdapter owner;
    public final AbstractAvatarCardBinding binding;

    public ItemViewHolder(LimitedListAdapter abstractAvatarCardBinding, AbstractAvatarCardBinding adapter) {
        super(adapter.getRoot());
        owner = abstractAvatarCardBinding;
        binding = adapter;
    }

    public final void bindItem(TaskRecord taskRecord, boolean showCount) {
        this.getAbsoluteAdapterPosition();
        AbstractAvatarCardBinding bindingPanel = this.binding;
        // Strings are read from the adapter's context, the one passed to LimitedListAdapter, not
        // from the view's context.
        Context context = owner.context;

        // Every check runs, since this is not an if-else chain, so when two resources share text
        // the later match decides the image. No branch clears the image, so a recycled card whose
        // new name matches nothing keeps the previous record's picture.
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131952633), true)) {
            ArrayList sharedList = AppUtils.sharedList;
            String str = taskRecord.type;
            RoundedImageView roundedImageView = bindingPanel.avatarImage;
            // loadImageUrl receives the record's type field as the image source.
            AppUtils.loadImageUrl(context, str, roundedImageView);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131952634), true)) {
            ArrayList sharedList2 = AppUtils.sharedList;
            String str2 = taskRecord.type;

            RoundedImageView roundedImageView2 = bindingPanel.avatarImage;
            AppUtils.loadImageUrl(context, str2, roundedImageView2);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131953692), true)) {
            ArrayList sharedList3 = AppUtils.sharedList;
            String str3 = taskRecord.type;

            RoundedImageView roundedImageView3 = bindingPanel.avatarImage;
            AppUtils.loadImageUrl(context, str3, roundedImageView3);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131953693), true)) {
            ArrayList sharedList4 = AppUtils.sharedList;
            String str4 = taskRecord.type;

            RoundedImageView roundedImageView4 = bindingPanel.avatarImage;
            AppUtils.loadImageUrl(context, str4, roundedImageView4);

        }

        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131951817), true)) {
            // These three names share one fixed drawable instead of a loaded image.
            bindingPanel.avatarImage.setImageResource(2131231606);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131951819), true)) {
            bindingPanel.avatarImage.setImageResource(2131231606);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131953698), true)) {
            bindingPanel.avatarImage.setImageResource(2131231606);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131953766), true)) {
            ArrayList sharedList5 = AppUtils.sharedList;
            String str5 = taskRecord.type;

            RoundedImageView roundedImageView5 = bindingPanel.avatarImage;
            AppUtils.loadImageUrl(context, str5, roundedImageView5);
        }
        if (StringUtils.equalsIgnoreCase(taskRecord.name, context.getResources().getString(2131953767), true)) {
            ArrayList sharedList6 = AppUtils.sharedList;
            String str6 = taskRecord.type;

            RoundedImageView roundedImageView6 = bindingPanel.avatarImage;
            AppUtils.loadImageUrl(context, str6, roundedImageView6);
        }
        // The title shows the record's path, not its name.
        bindingPanel.nameText.setText(taskRecord.path);
        if (showCount) {
            bindingPanel.subtitleText.setVisibility(0);
            List<?> list = owner.items;
            // The text is the overflow count with a "+", e.g. 9 items with maxCount 5 shows "5+".
            // Exactly 5 items hide nothing and show no count.
            bindingPanel.subtitleText.setText(list.size() - owner.maxCount + 1 + "+");

            // The count card's listener, action 5, gets the adapter and this holder; on every
            // other card the action 6 listener gets the record itself.
            bindingPanel.getRoot().setOnClickListener(new ActionClickListener2(5, owner, this));
            return;
        }
        // Hiding the count on every other bind stops a recycled count card from showing a stale
        // figure.
        bindingPanel.subtitleText.setVisibility(8);
        View view5 = bindingPanel.getRoot();
        view5.setOnClickListener(new ActionClickListener2(6, owner, taskRecord));

    }
}
