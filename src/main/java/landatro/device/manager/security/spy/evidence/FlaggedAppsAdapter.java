/*
 * Shows a list of AppsModel entries as RecyclerView rows, each with the app's icon, name, version
 * text and an optional preview line. Callers pass the list and three functions. onCreateViewHolder
 * inflates a data-binding layout into a Holder, and onBindViewHolder hands the item at each
 * position to Holder.bind. Holder.bind fills the views and attaches a row listener and a button
 * listener, each built with the holder and this adapter. setItems swaps the whole list and redraws
 * every row.
 */
package landatro.device.manager.security.spy.evidence;

import app.databinding.ButtonTextBaseBinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.room.main.tables.AppsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** RecyclerView adapter for the list of flagged apps. */
public final class FlaggedAppsAdapter extends RecyclerView.Adapter {

    /**
     * Stored once and never replaced, so every row's listeners reach the same functions.
     */
    private final Function1 onRowClicked;
    private final Function1 onWhatToDo;
    private final Function1 reasonOf;
    /**
     * Kept as the given reference, not a copy, so the caller and the adapter share one list; only
     * setItems replaces it.
     */
    private List<AppsModel> items;

    /**
     * onRowClicked handles a click on the whole row, onWhatToDo a click on the row's button.
     * reasonOf returns the row's preview line.
     */
    public FlaggedAppsAdapter(List<AppsModel> items,
                              Function1 onRowClicked,
                              Function1 onWhatToDo,
                              Function1 reasonOf) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onRowClicked, "onRowClicked");
        Intrinsics.checkNotNullParameter(onWhatToDo, "onWhatToDo");
        Intrinsics.checkNotNullParameter(reasonOf, "reasonOf");
        this.items = items;
        this.onRowClicked = onRowClicked;
        this.onWhatToDo = onWhatToDo;
        this.reasonOf = reasonOf;
    }

    /** Uses the default reasonOf, which shows no preview line, when bit 8 of the mask is set. */
    public FlaggedAppsAdapter(List list, Function1 onRowClicked, Function1 onWhatToDo, Function1 reasonOf, int mask,
                              DefaultConstructorMarker marker) {
        // Only the bit with value 8 is tested: a mask of 8 or 9 selects the default function,
        // while 0 or 7 keeps the passed reasonOf.
        this(list, onRowClicked, onWhatToDo, (mask & 8) != 0 ? FlaggedAppsAdapter$1.INSTANCE : reasonOf);
    }

    /**
     * These static accessors read the adapter's private fields from a given instance.
     */
    public static List getItems(FlaggedAppsAdapter adapter) {
        return adapter.items;
    }

    public static Function1 getOnRowClicked(FlaggedAppsAdapter adapter) {
        return adapter.onRowClicked;
    }

    public static Function1 getOnWhatToDo(FlaggedAppsAdapter adapter) {
        return adapter.onWhatToDo;
    }

    public void setItems(List<AppsModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Tells RecyclerView that every row may have changed, so all visible rows are bound again
        // from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns Holder instances; an empty list
     * gives a count of zero, so no binding happens.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ButtonTextBaseBinding binding =
                (ButtonTextBaseBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        2131558725,
                        parent,
                        false);
        // Fails fast if inflation returned no binding, before a Holder is built around it.
        Intrinsics.checkNotNull(binding);
        return new Holder(binding);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        private final ButtonTextBaseBinding binding;

        public Holder(ButtonTextBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /** The adapter that holds this row. */
        public final FlaggedAppsAdapter owner() {
            return FlaggedAppsAdapter.this;
        }

        public void bind(AppsModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            Context context = binding.getRoot().getContext();

            // Icon
            AppCompatImageView icon = binding.icon;
            // Stays null when the context or package name is null, when there is no package
            // manager, or when the fallback lookup throws; a null drawable leaves the icon view
            // empty.
            Drawable drawable = null;
            String packageName = item.getPackageName();
            if (context != null && packageName != null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    drawable = pm != null ? pm.getApplicationIcon(packageName) : null;
                } catch (PackageManager.NameNotFoundException e) {
                    // Only a package that is not installed reaches this branch, and it swaps in a
                    // fixed drawable resource; any error loading that drawable is swallowed.
                    try {
                        drawable = context.getResources().getDrawable(2131231283, null);
                    } catch (Exception ignored) {
                    }
                }
            }
            icon.setImageDrawable(drawable);

            // App name + version
            binding.text1.setText(item.getAppName());
            // The version name is formatted into a string resource, so its text comes from that
            // resource's format.
            binding.text2.setText(context.getString(2131953684, item.getVersionName()));

            // Preview line, hidden when empty.
            CharSequence reason = (CharSequence) FlaggedAppsAdapter.this.reasonOf.invoke(item);
            binding.text3.setText(reason);
            // A null or zero-length reason hides the line and removes its space, so rows without a
            // reason are shorter.
            binding.text3.setVisibility(reason == null || reason.length() == 0 ? View.GONE : View.VISIBLE);

            // Whole-row click.
            binding.getRoot().setOnClickListener(new FlaggedAppClickListener(this, FlaggedAppsAdapter.this, 0));

            // Button click.
            View button = binding.button;
            button.setOnClickListener(new FlaggedAppClickListener(this, FlaggedAppsAdapter.this, 1));
        }

        public static final int VIEW_TYPE = 0;
    }
}
