/*
 * Serves several kinds of list from one RecyclerView adapter, with the viewType field fixed at
 * construction. That field chooses both the row layout in onCreateViewHolder and the binding in
 * onBindViewHolder, so the two switches must stay in step. Kind 0 shows AppUsageSummary open
 * counts, kind 1 NamedValue pairs, kind 2 MediaRecord badges, kind 3 PermissionModel checkboxes,
 * kind 4 ShareTarget rows, and any other kind package-name strings with their icons. Each kind
 * reads the shared items list by position, and the holder created in one switch is cast to the
 * matching class in the other.
 */
package app.ui.adapter;

import app.databinding.BadgeBinding;
import app.databinding.CheckBoxRowBinding2;
import app.databinding.IconTwoLineBinding;

import app.apps.query.MaliciousAppDao;
import app.dialog3.DialogUtils;
import app.model3.AppUsageSummary;
import app.model3.MediaRecord;
import app.model3.NamedValue;
import app.model3.PermissionModel;
import app.model3.ShareTarget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.utils.MaskedCardView;

import androidx.viewbinding.ViewBindings;
import app.lock2.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // selects which kind of list this adapter shows
    public final int viewType;
    /**
     * Held by reference and read on every count and bind. With the int constructor it stays null
     * until assigned, and getItemCount treats null as empty only for kind 3 and the default kinds.
     */
    public List items;

    /**
     * Fixes the adapter to kind 0, the app open-count list.
     */
    public MultiTypeAdapter(ArrayList arrayList) {
        viewType = 0;
        items = arrayList;
    }

    /**
     * Leaves items unset, so kinds 0, 1, 2 and 4 need items assigned before RecyclerView asks for
     * the count, since their size calls don't check for null.
     */
    public MultiTypeAdapter(int type) {
        this.viewType = type;
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the list size; kind 3 and the default kind return 0 for a null list,
        // and only the default kind accepts any List rather than an ArrayList.
        switch(viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            case 3:
                ArrayList arrayList3 = (ArrayList) items;
                return (arrayList3 != null) ?arrayList3.size() : 0;
            case 4:
                return ((ArrayList) items).size();
            default:
                List arrayList = (List<String>) items;
                return (arrayList != null) ?arrayList.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(viewType) {
            case 0:
                ArrayList arr = ((ArrayList)items);
                AppItemViewHolder2 appItemViewHolder = (AppItemViewHolder2)holder;
                AppCompatImageView ivAppIcon = appItemViewHolder.binding.icon;
                Context context = ivAppIcon.getContext();
                Drawable draw = null;
                String packageName = ((AppUsageSummary)arr.get(position)).packageName;
                // When the context is null, draw stays null and setImageDrawable clears any icon
                // left from a recycled row.
                if (context != null)
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        draw = packageManager != null ? packageManager.getApplicationIcon(packageName): null;
                    } catch (PackageManager.NameNotFoundException e) {
                        try {
                            Resources res = context.getResources();
                            draw = res.getDrawable(R.drawable.ic_android, null);
                        } catch (Exception e2) {}
                    }
                AppCompatImageView appCompatImageView = appItemViewHolder.binding.icon;
                appCompatImageView.setImageDrawable(draw);
                String appName = ((AppUsageSummary)arr.get(position)).appName;
                appItemViewHolder.binding.title.setText(appName);
                // For example, a count of 3 gives Opened 3 times.
                appItemViewHolder.binding.subtitle.setText(
                        "Opened "
                                +((AppUsageSummary)arr.get(position)).count
                                +" times"
                );
                break;
            case 1:
                ArrayList arr1 = ((ArrayList)items);
                SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2)holder;
                NamedValue namedValue = (NamedValue)arr1.get(position);
                simpleViewHolder.titleView.setText(namedValue.name);
                simpleViewHolder.subtitleView.setText(namedValue.value);
                // Hides the divider under the last row only: with three items, position 2 gets
                // GONE while positions 0 and 1 get VISIBLE. The explicit VISIBLE branch matters
                // because a recycled holder may still carry GONE from an earlier last-row bind.
                int len = arr1.size() - 1;
                if (position==len) {
                    simpleViewHolder.containerView.setVisibility(View.GONE);
                }
                else {
                    simpleViewHolder.containerView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ArrayList infoModel = (ArrayList)items;
                BasicItemHolder currentHolder = (BasicItemHolder)holder;
                MediaRecord mediaRecord = ((MediaRecord)infoModel.get(position));
                // The record's itemCount is passed straight to setImageResource as a drawable
                // resource id; it is unboxed, so it must not be null.
                Integer itemRes = mediaRecord.itemCount;
                currentHolder.binding.iconView.setImageResource(itemRes);
                currentHolder.binding.secondaryText.setText(mediaRecord.filePath);
                currentHolder.binding.primaryText.setText(mediaRecord.displayTitle);
                break;
            case 3:
                ArrayList ls = (ArrayList)items;
                BindingViewHolder3 currentBindingViewHolder
                        = (BindingViewHolder3)holder;
                // A null list or null entry falls back to an unchecked box with no text.
                PermissionModel permissionModel = (ls!=null) ?
                        (PermissionModel)ls.get(position)
                        : null;
                currentBindingViewHolder.binding.checkBox.setChecked((permissionModel!=null) ? permissionModel.granted
                        : false);
                String descr = (permissionModel!=null) ? permissionModel.description : null;
                currentBindingViewHolder.binding.checkBox.setText(descr);
                break;
            case 4:
                ArrayList arr4 = (ArrayList)items;
                DetailHolder detailHolder = (DetailHolder) holder;
                ShareTarget shareTarget = (ShareTarget)arr4.get(position);
                detailHolder.title.setText(shareTarget.label);
                detailHolder.subtitle.setText(shareTarget.packageName);
                // Same last-row divider rule as kind 1: only the final position hides its divider.
                int len1 =  arr4.size() - 1;
                if (position==len1) {
                    detailHolder.divider.setVisibility(View.GONE);
                }
                else {
                    detailHolder.divider.setVisibility(View.VISIBLE);
                }
                // footer is the row's itemView, so this tag lets code holding only the row view
                // get its DetailHolder back.
                detailHolder.footer.setTag(detailHolder);
                break;
            default:
                List arr5 = (List)items;
                ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
                if (arr5 !=null) {
                    // Entries are package-name strings. A null list or null entry leaves the
                    // holder untouched, so a recycled row keeps its previous icon.
                    packageName = (String) arr5.get(position);
                    if (packageName != null) {
                        AppCompatImageView appImageView = (AppCompatImageView) itemViewHolder.binding.target;
                        draw = null;
                        Context cntxt = appImageView.getContext();
                        // Same icon lookup and ic_android fallback as kind 0, except that a failed
                        // fallback sets draw to null explicitly.
                        if (cntxt != null)
                            try {
                                PackageManager packageManager =
                                        cntxt.getPackageManager();
                                draw = packageManager != null ? packageManager.getApplicationIcon(packageName) : null;
                            } catch (PackageManager.NameNotFoundException e) {
                                try {
                                    Resources res = cntxt.getResources();
                                    draw = res.getDrawable(R.drawable.ic_android, null);
                                } catch (Exception e1) {
                                    draw = null;
                                }
                            }
                        AppCompatImageView appIcon = (AppCompatImageView) itemViewHolder.binding.target;
                        // Unlike kind 0, the drawable is handed to DialogUtils.postImage with the
                        // image view instead of being set on it directly.
                        DialogUtils.postImage(appIcon, draw, null, null);
                    }
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int index) {
        // The index RecyclerView passes is ignored, because the adapter-wide viewType alone picks
        // the layout. Every row of one adapter therefore gets the same holder class, which is the
        // class onBindViewHolder casts to.
        switch(viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(root.getContext());
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                IconTwoLineBinding binding2 = (IconTwoLineBinding)DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.icon_two_line,
                        root,
                        false
                );
                return new AppItemViewHolder2(binding2);
            case 1:
                // Child views are found once here and cached on the holder, so binding does not
                // repeat the findViewById lookups.
                View rowView = LayoutInflater.from(root.getContext()).inflate(R.layout.buttons_simple, root, false);
                SimpleViewHolder2 simpleViewHolder = new SimpleViewHolder2(rowView);
                simpleViewHolder.titleView = (TextView)rowView.findViewById(R.id.text1);
                simpleViewHolder.subtitleView = (TextView)rowView.findViewById(R.id.text2);
                simpleViewHolder.containerView = rowView.findViewById(R.id.divider);
                return simpleViewHolder;
            case 2:
                LayoutInflater layoutInflater2 = LayoutInflater.from(root.getContext());
                BadgeBinding binding = (BadgeBinding)
                        DataBindingUtil.inflate(
                                layoutInflater2,
                                R.layout.badge,
                                root,
                                false
                        );
                return new BasicItemHolder(binding);
            case 3:
                LayoutInflater layoutInflater1 = LayoutInflater.from(root.getContext());
                CheckBoxRowBinding2 binding1
                        = (CheckBoxRowBinding2)DataBindingUtil.inflate(
                        layoutInflater1,
                        R.layout.checkboxrow,
                        root,
                        false
                );
                return new BindingViewHolder3(binding1);
            case 4:
                View view = LayoutInflater.from(root.getContext()).inflate(R.layout.shared_to_item, root, false);
                DetailHolder detailHolder = new DetailHolder(view);
                detailHolder.title = (TextView)view.findViewById(R.id.text1);
                detailHolder.subtitle = (TextView)view.findViewById(R.id.text2);
                detailHolder.divider = view.findViewById(R.id.divider);
                // Points footer at the whole row, which kind-4 binding tags with its holder.
                detailHolder.footer = detailHolder.itemView;
                return detailHolder;
            default:
                View view1 = LayoutInflater.from(root.getContext()).inflate(R.layout.auto_revoke_layout, root, false);
                // id records which lookup is in progress. If containerApp is missing, the
                // exception names containerApp; if the container exists but ivAppIcon doesn't, it
                // names ivAppIcon.
                int id = R.id.containerApp;
                if ((MaskedCardView) ViewBindings.findChildViewById(view1, R.id.containerApp) != null) {
                    id = R.id.ivAppIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view1, R.id.ivAppIcon);
                    if (appCompatImageView != null) {
                        // Wraps the root and the icon view in a MaliciousAppDao; the root cast
                        // requires the layout's top view to be a ConstraintLayout.
                        MaliciousAppDao appBinding = new MaliciousAppDao(5, (ConstraintLayout) view1, appCompatImageView);
                        return new ItemViewHolder(appBinding);
                    }
                }
                String resourceName = view1.getResources().getResourceName(id);
                // Throws with the resource's full name, so a layout lacking either view fails when
                // the row is created rather than when it is bound.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
