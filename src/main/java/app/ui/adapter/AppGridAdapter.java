/*
 * Shows a list of AppRecord entries in a RecyclerView, one row per record, with the app's icon and
 * name looked up from the record's package name and the record's count as subtitle.
 * onCreateViewHolder inflates an IconTwoLineBinding and wraps it in an AppGridHolder that keeps
 * this adapter, and onBindViewHolder fills that holder from the record at the same index in apps.
 * The apps list is kept by reference, so changes the caller makes show up once the adapter is
 * notified.
 */
package app.ui.adapter;

import app.databinding.IconTwoLineBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.appactions.ClickDispatcher;
import app.model.AppRecord;
import callbacks.TextCallback;

import java.util.ArrayList;

public final class AppGridAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, shared with the caller; getItemCount and onBindViewHolder both index into it,
     * so every entry must be an AppRecord.
     */
    public final ArrayList apps;
    public final TextCallback listener;

    public AppGridAdapter(ArrayList arrApps, TextCallback mListener) {
        // Both arguments are null-checked up front, so a null list or listener throws here instead
        // of later during binding.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrApps, "arrApps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.apps = arrApps;
        this.listener = mListener;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // This cast holds because onCreateViewHolder only ever returns AppGridHolder.
        AppGridHolder holder2 = (AppGridHolder) holder;

        Object obj = apps.get(position);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AppRecord appRecord = (AppRecord) obj;
        IconTwoLineBinding binding = holder2.binding;

        AppCompatImageView appCompatImageView = binding.icon;
        appCompatImageView.setImageBitmap(autofill.AutofillHelper.getAppIcon(appCompatImageView.getContext(), appRecord.getPackageName()));

        View info = binding.getRoot();

        Context context = info.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The title is resolved from the package name against the row's own context each time the
        // row is bound.
        String title = autofill.AutofillHelper.getAppName(context, appRecord.getPackageName());

        binding.title.setText(title);

        // The count is shown as plain decimal text: a count of 7 becomes "7".
        String subtitle = String.valueOf(appRecord.getCount());

        binding.subtitle.setText(subtitle);

        // A fresh listener is set on every bind, so a recycled row never keeps the listener from
        // the record it showed before; it gets code 21, this adapter and the holder.
        info.setOnClickListener(new ClickDispatcher(21, holder2.adapter, holder2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflate = app.core.StringUtils.inflaterFor(parent, "parent");

        int defaultBindingIndex = IconTwoLineBinding.DEFAULT_STATE;

        // attachToRoot is false because RecyclerView attaches the row view itself.
        IconTwoLineBinding binding =
                (IconTwoLineBinding)
                        androidx.databinding.DataBindingUtil.inflate(
                                inflate,
                                2131558714,
                                parent,
                                false
                        );

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new AppGridHolder(
                this,
                binding
        );
    }

}
