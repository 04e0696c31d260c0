/*
 * One adapter with two fixed layouts, chosen by which constructor ran. The two-argument form sets
 * viewType 0 and shows AppInfoItem rows (icon, name and divider) in CategoryViewHolder2. The
 * four-argument form sets viewType 1 and shows ShortcutEntry cards in SelectableCardHolder.
 * Creation and binding switch on this field, not on RecyclerView's viewType argument, so all rows
 * of one adapter share a layout. Category rows report clicks to listener through their position
 * tag.
 */
package app.ui.adapter;

import app.databinding.DetailCardBindingBase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.model3.AppInfoItem;
import app.model3.ShortcutEntry;
import landatro.device.manager.R;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringUtils;

public final class MultiTypeAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final IndexCallback listener;
    public ArrayList items;
    /**
     * Either 0 or 1, fixed at construction. Any value other than 0 takes the card branches.
     */
    public final int viewType;

    public MultiTypeAdapter2(ArrayList items, IndexCallback listener) {
        this.viewType = 0;
        new ArrayList();
        this.items = items;
        this.listener = listener;
    }

    public MultiTypeAdapter2(ArrayList arrayList, FileLoadListener fileLoadListener, IndexCallback listener, ItemChangeCallback itemChangeCallback) {
        this.viewType = 1;
        // Rejects null arguments at construction and reports each one by the parameter name shown.
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(fileLoadListener, "onItemSelected");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(itemChangeCallback, "onItemPosition");
        this.items = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // items is kept by reference from the caller, replacing the empty list assigned just
        // above.
        this.items = arrayList;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int i) {
        switch (this.viewType) {
            case 0:
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) holder;
                List items = this.items;
                categoryViewHolder2.iconView.setBackgroundDrawable(((AppInfoItem) items.get(i)).icon);
                String nameTxt = ((AppInfoItem) items.get(i)).name;
                categoryViewHolder2.titleView.setText(nameTxt);
                Integer position = Integer.valueOf(i);
                // The tag is the position that CategoryViewHolder2 passes to the listener on
                // click, so it is refreshed on every bind.
                categoryViewHolder2.rootView.setTag(position);
                // Hides the divider only under the last row; with 5 items, only row 4 has none.
                // Visibility is set both ways because a recycled holder keeps its old state.
                if (i == items.size() - 1) {
                    categoryViewHolder2.dividerView.setVisibility(8);
                    return;
                }
                categoryViewHolder2.dividerView.setVisibility(0);
                return;

            default:
                SelectableCardHolder permissionChecker = (SelectableCardHolder) holder;
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ShortcutEntry shortcutEntry = (ShortcutEntry) obj;
                DetailCardBindingBase detailCardBindingBase = permissionChecker.binding;
                // Hides every optional card field on each bind, so a recycled card shows only the
                // icon and title set below.
                detailCardBindingBase.badge.setVisibility(8);
                detailCardBindingBase.subtitle.setVisibility(8);
                detailCardBindingBase.description.setVisibility(8);
                detailCardBindingBase.value3.setVisibility(8);
                detailCardBindingBase.value1.setVisibility(8);
                detailCardBindingBase.value4.setVisibility(8);
                detailCardBindingBase.label.setVisibility(8);
                detailCardBindingBase.value2.setVisibility(8);
                detailCardBindingBase.caption.setVisibility(8);
                detailCardBindingBase.value5.setVisibility(8);
                detailCardBindingBase.details.setVisibility(8);
                detailCardBindingBase.footer.setVisibility(8);
                detailCardBindingBase.icon.setImageResource(R.drawable.baseline_add_black_24);
                permissionChecker.itemView.setOnClickListener(permissionChecker);
                // Sets the title from the entry's icon field.
                detailCardBindingBase.title.setText(shortcutEntry.icon);
                // Green background when the entry is enabled and accent yellow otherwise. Both
                // paths set the colour because cards are recycled.
                if (shortcutEntry.enabled) {
                    MaterialCardView materialCardView = detailCardBindingBase.card;
                    materialCardView.setCardBackgroundColor(materialCardView.getResources().getColor(R.color.green, null));
                    return;
                } else {
                    MaterialCardView materialCardView2 = detailCardBindingBase.card;
                    materialCardView2.setCardBackgroundColor(materialCardView2.getResources().getColor(R.color.accent_yellow, null));
                    return;
                }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the viewType parameter, to match onBindViewHolder's casts.
        switch (this.viewType) {
            case 0: {
                View itemView = StringUtils.inflate(parent, R.layout.folder_list, parent, false);
                return new CategoryViewHolder2(this, itemView);
            }

            default: {
                LayoutInflater from = StringUtils.inflaterFor(parent, "parent");
                int layoutFlag = DetailCardBindingBase.NONE;
                DetailCardBindingBase inflate = (DetailCardBindingBase) androidx.databinding.DataBindingUtil.inflate(from, 2131558510, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new SelectableCardHolder(this, inflate);
            }
        }
    }
}
