package app.ui.adapter;

import app.databinding.DetailCardBindingBase;
import app.databinding.ItemInfoBinding;
import app.util3.AppUtils;
import app.callbacks2.ActionClickListener;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.ArrayMap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.BackupEntry;
import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter over AppsModel entries with two layouts. View type 1 inflates a detail card for
 * AppViewHolder, and any other type inflates a compact row for AppRowHolder.
 */
public final class AppsAdapter extends RecyclerView.Adapter implements Filterable {
    public ArrayList apps;
    public final ContextWrapper context;
    public final String sortMode;
    public final IndexCallback selectionListener;
    public final ItemChangeCallback callback;
    public String layoutMode;


    /**
     * The apps list is stored by reference, so later changes to the caller's list show up here.
     */
    public AppsAdapter(ContextWrapper contextWrapper, ArrayList apps, String sort, String mode, IndexCallback selectionListener, ItemChangeCallback callback) {

        ArrayList arrayList = new ArrayList();
        this.apps = apps;
        arrayList.clear();
        arrayList.addAll(apps);
        this.context = contextWrapper;
        this.sortMode = sort;
        this.selectionListener = selectionListener;
        this.callback = callback;
        layoutMode = mode;


    }

    /**
     * The hidden-apps pages (AppsFragment, AppListFragment2) pass themselves as owner, selection
     * listener and change callback; they have no sort category, so every row is the compact one.
     */
    public AppsAdapter(ContextWrapper contextWrapper, ArrayList apps, FileLoadListener owner, IndexCallback selectionListener, ItemChangeCallback callback) {
        this(contextWrapper, apps, "", "grid", selectionListener, callback);
    }

    /**
     * Shows the list the adapter was built with.
     */
    public final void initialize() {
        notifyDataSetChanged();
    }

    /**
     * Redraws every row after the list changed.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Swaps the list reference and the layout mode together. Only layoutMode "list" can give view
     * type 1.
     */
    public final void updateData(String str, ArrayList apps) {
        this.apps = apps;
        this.layoutMode = str;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        if (groups != null && groupNames == null) {
            return groups.size();
        }
        return apps.size();
    }


    /**
     * The position is ignored, so all rows share one type, decided by sortMode and layoutMode.
     * Both must be non-null, and comparisons ignore case.
     */
    @Override
    public final int getItemViewType(int i) {
        if (groups != null) {
            return groupNames != null ? 3 : 4;
        }
        String sortMode = this.sortMode;

        Context mContext = context;
        // View type 1 is used in list mode for the supported categories, 2 otherwise
        if (sortMode.equalsIgnoreCase(mContext.getString(2131952881)) || sortMode.equalsIgnoreCase(mContext.getString(2131953584)) || sortMode.equalsIgnoreCase(mContext.getString(2131951709)) || sortMode.equalsIgnoreCase(mContext.getString(2131952126))) {
            if (layoutMode.equalsIgnoreCase("list")) {
                return 1;
            }
            return 2;
        }
        // Outside the four sort modes above, only this one gets the card in list mode.
        if (sortMode.equalsIgnoreCase(mContext.getString(2131953391)) && layoutMode.equalsIgnoreCase("list")) {
            return 1;
        }
        return 2;
    }


    @Override
    public final Filter getFilter() {
        return null;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (groups != null) {
            bindGroup(holder, i);
            return;
        }
        AppsModel appsModel = (AppsModel) apps.get(i);
        // The drawable stays null when the context, the package name or the package manager is
        // missing, which clears the icon.
        Drawable drawable = null;
        if ((holder instanceof AppViewHolder)) {
            AppViewHolder detailCardBindingViewHolder = (AppViewHolder) holder;
            DetailCardBindingBase detailCardBindingBase = detailCardBindingViewHolder.binding;
            Context holderContext = detailCardBindingViewHolder.adapter.context;
            String packageName = appsModel.getPackageName();
            if (holderContext != null && packageName != null) {
                try {
                    PackageManager packageManager = holderContext.getPackageManager();
                    if (packageManager != null) {
                        drawable = packageManager.getApplicationIcon(packageName);
                    }
                } catch (PackageManager.NameNotFoundException notFound) {
                    // Fall back to the default icon when the package is not installed
                    try {
                        // If loading the fallback also throws, the drawable stays null.
                        Resources resources = holderContext.getResources();
                        drawable = resources.getDrawable(2131231283, null);
                    } catch (Exception ignored) {}
                }
            }
            detailCardBindingBase.icon.setImageDrawable(drawable);
            detailCardBindingBase.subtitle.setText(detailCardBindingViewHolder.adapter.context.getResources().getString(2131953687) + " " + appsModel.getVersionName());
            String trim = appsModel.getAppName().trim();
            detailCardBindingBase.title.setText(trim);
            // Footer shows internal plus external size only once sizes are calculated. Otherwise
            // it is GONE and takes no space.
            if (appsModel.isSizeCalculated()) {
                detailCardBindingBase.footer.setText(AppUtils.formatFileSize(appsModel.getTotalSize() + appsModel.getExtotalSize()).trim());
                detailCardBindingBase.footer.setVisibility(View.VISIBLE);
            } else {
                detailCardBindingBase.footer.setVisibility(View.GONE);

            }
            // Caption shows internal size alone, set whether or not sizes are calculated.
            detailCardBindingBase.caption.setText(AppUtils.formatFileSize(appsModel.getTotalSize()).trim());
            detailCardBindingBase.container.setSelected(appsModel.isSelected());
            // This replaces the listener the AppViewHolder constructor put on root, so card clicks
            // go to ActionClickListener with argument 10 instead.
            detailCardBindingBase.getRoot().setOnClickListener(new ActionClickListener(detailCardBindingViewHolder, 10));
        } else {
            // Any holder that is not an AppViewHolder is cast to AppRowHolder. onCreateViewHolder
            // creates only these two.
            AppRowHolder itemInfoViewHolder = (AppRowHolder) holder;
            ItemInfoBinding detailCardBinding = itemInfoViewHolder.binding;
            Context holderContext = itemInfoViewHolder.adapter.context;
            String packageName = appsModel.getPackageName();
            if (holderContext != null && packageName != null) {
                try {
                    PackageManager packageManager = holderContext.getPackageManager();
                    if (packageManager != null) {
                        drawable = packageManager.getApplicationIcon(packageName);
                    }
                } catch (PackageManager.NameNotFoundException notFound) {
                    // Fall back to the default icon when the package is not installed
                    try {
                        Resources resources = holderContext.getResources();
                        drawable = resources.getDrawable(2131231283, null);
                    } catch (Exception ignored) {}
                }
            }
            detailCardBinding.icon.setImageDrawable(drawable);
            // Same label-plus-version text as the card, built with MessageFormat instead of
            // concatenation.
            detailCardBinding.subtitleView.setText(MessageFormat.format("{0} {1}", itemInfoViewHolder.adapter.context.getResources().getString(2131953687), appsModel.getVersionName()));
            String trim2 = appsModel.getAppName().trim();
            detailCardBinding.titleView.setText(trim2);
            if (appsModel.isSizeCalculated()) {
                detailCardBinding.countView.setText(AppUtils.formatFileSize(appsModel.getTotalSize() + appsModel.getExtotalSize()).trim());
                detailCardBinding.countView.setVisibility(View.VISIBLE);
            } else {
                detailCardBinding.countView.setVisibility(View.GONE);
            }
            detailCardBinding.getRoot().setOnClickListener(new ActionClickListener(itemInfoViewHolder, 9));
            // The row has no caption. The selected state is read again from apps at the same
            // position.
            detailCardBinding.container.setSelected(((AppsModel) apps.get(i)).isSelected());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 3) {
            return new AppCategoryHolder(this, from.inflate(R.layout.item_app_category, viewGroup, false));
        }
        if (i == 4) {
            return new FolderItemHolder(this, from.inflate(R.layout.item_app_folder, viewGroup, false));
        }
        // Only type 1 gets the detail card. Every other value falls back to the row layout.
        if (i == 1) {
            return new AppViewHolder(this, (DetailCardBindingBase) DataBindingUtil.inflate(from, 2131558510, viewGroup, false));
        }
        return new AppRowHolder(this, (ItemInfoBinding) DataBindingUtil.inflate(from, 2131558696, viewGroup, false));
    }

    /**
     * Grouped mode (app categories, app folders): the name of each group and its list; null for an
     * app list.
     */
    public ArrayMap groups;
    /** The category names in display order; null for the folders, which are listed by name. */
    public ArrayList groupNames;

    /**
     * The categories of AppCategoryActivity: one row per name of names (read live, so refilling
     * it and notifyDataSetChanged show the new rows), with the number of apps that groups holds
     * under it. A tap reports the row index to selectionListener.
     */
    public AppsAdapter(Context context, ArrayMap groups, ArrayList names, IndexCallback selectionListener) {
        this((ContextWrapper) context, names, "", "grid", selectionListener, null);
        this.groups = groups;
        this.groupNames = names;
    }

    /**
     * The app folders of ApplicationFolderActivity: one row per key of groups, in natural name
     * order (the order of the activity's folderNames), with the number of folders found for the
     * app. A tap reports the row index to selectionListener.
     */
    public AppsAdapter(Context context, ArrayMap groups, IndexCallback selectionListener, ItemChangeCallback callback) {
        this((ContextWrapper) context, new ArrayList(), "", "grid", selectionListener, callback);
        this.groups = groups;
    }

    /** The group shown at position. */
    public final String groupName(int position) {
        if (groupNames != null) {
            return (String) groupNames.get(position);
        }
        ArrayList names = new ArrayList(groups.keySet());
        Collections.sort(names);
        return (String) names.get(position);
    }

    /**
     * Binds a group row: its name, the count of its entries and the icon of its first app. The row
     * carries its index as tag, which the holders report on a tap.
     */
    public final void bindGroup(RecyclerView.ViewHolder holder, int position) {
        String name = groupName(position);
        ArrayList entries = (ArrayList) groups.get(name);
        int count = entries == null ? 0 : entries.size();
        Resources resources = context.getResources();
        holder.itemView.setTag(Integer.valueOf(position));
        if (holder instanceof AppCategoryHolder) {
            AppCategoryHolder categoryHolder = (AppCategoryHolder) holder;
            categoryHolder.titleView.setText(name);
            categoryHolder.subtitleView.setText(resources.getQuantityString(R.plurals.group_apps_count, count, count));
            categoryHolder.imageView.setImageDrawable(appIcon(count > 0 ? ((AppsModel) entries.get(0)).getPackageName() : null));
        } else {
            FolderItemHolder folderHolder = (FolderItemHolder) holder;
            folderHolder.titleView.setText(name);
            folderHolder.subtitleView.setText(resources.getQuantityString(R.plurals.group_folders_count, count, count));
            folderHolder.imageView.setImageDrawable(appIcon(count > 0 ? ((BackupEntry) entries.get(0)).type : null));
        }
    }

    /** The installed app's icon; the default icon when it is not installed, null without a package. */
    public final Drawable appIcon(String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException notFound) {
            return context.getResources().getDrawable(2131231283, null);
        }
    }
}
