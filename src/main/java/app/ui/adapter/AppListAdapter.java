/*
 * Shows a list of AppsModel entries in one of two row styles, fixed by the constructor's last
 * argument. A value of 0 gives a compact title row held by AppItemViewHolder. Any other value
 * gives a detailed row held by BindingViewHolder, with version, code size and a lock marker.
 * onCreateViewHolder, onBindViewHolder and getItemCount all switch on the same viewType field, so
 * the holder that is created always matches the cast made when binding. Each row's icon is fetched
 * from PackageManager by package name, with a bundled drawable as the fallback when that package
 * is not installed, and a row click is handed to ActionClickListener2.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringUtils;
import app.databinding.AppItemBinding4;
import app.databinding.ItemRowBindingBase;
import app.util3.AppUtils;

import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.AppSelectionCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-wide row style, set once in the constructor. onCreateViewHolder ignores the view
     * type that RecyclerView passes in and switches on this value instead.
     */
    public final int viewType;
    /**
     * Not null-checked on construction. The detailed style's getItemCount treats null as an empty
     * list, while the compact style calls size() on it directly.
     */
    public ArrayList items;
    public final AppSelectionCallback listener;

    /**
     * Only the listener is null-checked, and it must be non-null in either style. Both branches
     * store the same values, so the int only matters through viewType.
     */
    public AppListAdapter(ArrayList arrayList, AppSelectionCallback appSelectionCallback, int i) {
        this.viewType = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(appSelectionCallback, "mListener");
                this.items = arrayList;
                this.listener = appSelectionCallback;
                break;
            default:
                Intrinsics.checkNotNullParameter(appSelectionCallback, "mListener");
                this.items = arrayList;
                this.listener = appSelectionCallback;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // The compact style expects items to be non-null. Every other style reports zero rows for
        // a null list.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                ArrayList arrayList = this.items;
                if (arrayList == null) {
                    return 0;
                }
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Drawable drawable;
        switch (this.viewType) {
            case 0:
                // These casts rely on onCreateViewHolder having built an AppItemViewHolder for the
                // same viewType.
                AppItemViewHolder appItemViewHolder = (AppItemViewHolder) viewHolder;
                AppsModel appsModel = (AppsModel) this.items.get(i);
                Intrinsics.checkNotNullParameter(appsModel, "appModel");
                ItemRowBindingBase itemRowBindingBase = appItemViewHolder.binding;
                Context context = itemRowBindingBase.iconImage.getContext();
                String packageName = appsModel.getPackageName();
                // Starts null, so a missing context, a missing package name or a failed fallback
                // clears the icon instead of leaving a recycled row's previous icon in place.
                drawable = null;
                if (context != null && packageName != null) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            // Only NameNotFoundException is caught, which is the case where no
                            // package of this name is installed. The fallback drawable is then
                            // loaded from resources, and any error there leaves drawable null.
                            drawable = packageManager.getApplicationIcon(packageName);
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        try {
                            Resources resources = context.getResources();
                            drawable = resources.getDrawable(2131231283, null);
                        } catch (Exception unused2) {
                        }
                    }
                }
                itemRowBindingBase.iconImage.setImageDrawable(drawable);
                itemRowBindingBase.titleText.setText(appsModel.getAppName());
                // The compact style always removes the subtitle (8 is View.GONE).
                itemRowBindingBase.subtitleText.setVisibility(8);
                // Mode 3 of ActionClickListener2 receives the adapter and the holder, whereas the
                // detailed style below passes mode 4 with the AppsModel itself.
                itemRowBindingBase.getRoot().setOnClickListener(new ActionClickListener2(3, appItemViewHolder.adapter, appItemViewHolder));
                break;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                ArrayList arrayList = this.items;
                // The detailed style needs a non-null list when binding, and the check throws
                // otherwise.
                Intrinsics.checkNotNull(arrayList);
                AppsModel appsModel2 = (AppsModel) arrayList.get(i);
                Intrinsics.checkNotNullParameter(appsModel2, "item");
                AppItemBinding4 appItemBinding4 = bindingViewHolder.binding;
                // The row binding holds no model here: its first pass (which blanks the texts)
                // runs now, not after the texts below are set.
                appItemBinding4.executePendingBindings();
                // The Glide request manager is tied to the icon view's context. The resolved
                // drawable, or null, is loaded through it rather than set on the view directly.
                RequestManager requestManager = Glide.with(appItemBinding4.iconView.getContext());
                Context context2 = appItemBinding4.iconView.getContext();
                String packageName2 = appsModel2.getPackageName();
                drawable = null;
                if (context2 != null && packageName2 != null) {
                    try {
                        PackageManager packageManager2 = context2.getPackageManager();
                        if (packageManager2 != null) {
                            drawable = packageManager2.getApplicationIcon(packageName2);
                        }
                    } catch (PackageManager.NameNotFoundException unused3) {
                        try {
                            Resources resources2 = context2.getResources();
                            drawable = resources2.getDrawable(2131231283, null);
                        } catch (Exception unused4) {
                        }
                    }
                }
                requestManager.load(drawable).into(appItemBinding4.iconView);
                appItemBinding4.nameView.setText(appsModel2.getAppName());
                // The version line is filled only when a version name is present; otherwise it is cleared.
                if (!StringUtils.isBlank(appsModel2.getVersionName())) {
                    // The version name is a format argument of a string resource, so the
                    // surrounding wording comes from resources.
                    appItemBinding4.versionView.setText(appItemBinding4.versionView.getContext().getString(2131953684, appsModel2.getVersionName()));
                } else {
                    appItemBinding4.versionView.setText("");
                }
                // A code size of 0 removes the size line. Any other size makes it visible again (0
                // is View.VISIBLE), which is needed because recycled rows keep the previous item's
                // visibility. For example, a 0-size app bound into a view that last showed a sized
                // app must hide the line here.
                if (appsModel2.getCodeSize() == 0) {
                    appItemBinding4.sizeView.setVisibility(8);
                } else {
                    appItemBinding4.sizeView.setVisibility(0);
                    appItemBinding4.sizeView.setText(AppUtils.formatFileSizePrecise(appsModel2.getCodeSize()));
                }
                // Locked apps show the lock icon in its selected state, and unlocked apps remove
                // it.
                if (appsModel2.isAppLocked()) {
                    appItemBinding4.lockIcon.setVisibility(0);
                    appItemBinding4.lockIcon.setSelected(true);
                } else {
                    appItemBinding4.lockIcon.setVisibility(8);
                }
                // Mode 4 of ActionClickListener2 takes the holder's owner and this row's
                // AppsModel.
                appItemBinding4.getRoot().setOnClickListener(new ActionClickListener2(4, bindingViewHolder.owner, appsModel2));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Compact rows take their inflater from StringUtils.inflaterFor on the parent.
                // attachToParent is false because RecyclerView adds the row view itself.
                LayoutInflater layoutInflater = StringUtils.inflaterFor(viewGroup, "parent");
                ItemRowBindingBase itemRowBindingBase = (ItemRowBindingBase) DataBindingUtil.inflate(layoutInflater, 2131558711, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(itemRowBindingBase, "inflate(...)");
                return new AppItemViewHolder(this, itemRowBindingBase);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Detailed rows are inflated the same way from the parent's context, and the
                // resulting binding must be non-null.
                AppItemBinding4 appItemBinding4 = (AppItemBinding4) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558763, viewGroup, false);
                Intrinsics.checkNotNull(appItemBinding4);
                return new BindingViewHolder(this, appItemBinding4);
        }
    }
}
