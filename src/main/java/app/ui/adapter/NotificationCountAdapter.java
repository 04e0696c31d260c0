/*
 * Lists apps with their notification counts. Each AppUsageEntry row shows the app's icon and name,
 * looked up from its package name through AutofillHelper, and a subtitle with the count. A tap
 * goes through a ClickDispatcher built with code 29, the holder's owner and the holder.
 */
package app.ui.adapter;

import app.databinding.IconTwoLineBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import app.model3.AppUsageEntry;
import app.appactions.ClickDispatcher;
import callbacks.TextCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringUtils;

public final class NotificationCountAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final ArrayList items;
    public final TextCallback listener;

    public NotificationCountAdapter(ArrayList items, TextCallback listener) {
        // A null listener is rejected at construction, and the parameter is reported as
        // "mListener".
        Intrinsics.checkNotNullParameter(listener, "mListener");
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = StringUtils.inflaterFor(parent, "parent");
        int layoutFlag = IconTwoLineBinding.DEFAULT_STATE;
        IconTwoLineBinding inflate = (IconTwoLineBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558714, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ListItemHolder2(this, inflate);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        ListItemHolder2 listItemHolder2 = (ListItemHolder2) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AppUsageEntry appUsageEntry = (AppUsageEntry) obj;
        IconTwoLineBinding iconTwoLineBinding = listItemHolder2.binding;
        AppCompatImageView ivIcon = iconTwoLineBinding.icon;
        // The raw package name goes to the icon lookup as it is; the null check on it comes only
        // with the name lookup below.
        ivIcon.setImageBitmap(autofill.AutofillHelper.getAppIcon(ivIcon.getContext(), appUsageEntry.getRawPackageName()));
        TextView tvTitle = iconTwoLineBinding.title;
        Context context = tvTitle.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String str = appUsageEntry.getRawPackageName();
        // A null package name throws here, before the title is set.
        Intrinsics.checkNotNull(str);
        tvTitle.setText(autofill.AutofillHelper.getAppName(context, str));
        // Builds the subtitle from the count, so a count of 7 reads "7 notifications".
        String str2 = appUsageEntry.getTotalNotification() + " notifications";
        iconTwoLineBinding.subtitle.setText(str2);
        // A new ClickDispatcher is built on every bind and holds both the owner and this holder.
        iconTwoLineBinding.getRoot().setOnClickListener(new ClickDispatcher(29, listItemHolder2.owner, listItemHolder2));
    }
}
