/*
 * Shows installed apps as rows with a name, an icon and a subtitle chosen by a filter label. The
 * "last used" label shows the first-install date, the "installed size" label hides the subtitle,
 * and any other label shows total usage time as H:MM:SS. onCreateViewHolder inflates each row as
 * an ItemClickHolder, and onBindViewHolder fills it and stores the row index as an Integer tag.
 * Container clicks go to one shared ClickHandler.
 */
package app.ui.adapter;

import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.review.ClickHandler;
import app.lock.callbacks.FileNameMatcher;
import android.content.pm.PackageManager;
import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import helpers.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringUtils;

public final class AppListAdapter4 extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /** Redraws every row after the list changed. */
    public final void refreshList() {
        notifyDataSetChanged();
    }

    public final IndexCallback listener;
    public final ItemChangeCallback positionListener;
    /**
     * Stored by reference, so changes the caller makes to the list show after refreshList.
     */
    public final ArrayList apps;
    public final String dateFilter;
    public final ContextWrapper context;
    /**
     * A single ClickHandler built with code 22 and this adapter serves every row. Rows carry their
     * position as the view tag.
     */
    public final ClickHandler itemClickListener = new ClickHandler(this, 22);

    public AppListAdapter4(ContextWrapper savedContext, String dateFilter, ArrayList appsList, IndexCallback listener, ItemChangeCallback positionListener) {
        ArrayList appsFiltered = new ArrayList();
        new ArrayList();
        this.apps = appsList;
        appsFiltered.clear();
        appsFiltered.addAll(appsList);
        this.context = savedContext;
        this.listener = listener;
        this.positionListener = positionListener;
        this.dateFilter = dateFilter;
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ItemClickHolder itemClickHolder = (ItemClickHolder) holder;
        AppsModel pkgModel = (AppsModel) this.apps.get(position);
        itemClickHolder.titleView.setText(pkgModel.getAppName());
        String str = pkgModel.getPackageName();
        ContextWrapper contextWrapper = this.context;
        Drawable d = null;
        // With no context or no package name the icon stays null, and setImageDrawable(null) then
        // clears the image.
        if (contextWrapper != null && str != null) {
            try {
                PackageManager packageManager = contextWrapper.getPackageManager();
                d = packageManager != null ? packageManager.getApplicationIcon(str) : null;
            } catch (PackageManager.NameNotFoundException notFound) {
                try {
                    /* Not compiled: ResourcesCompat's private TypedValue cache (no public form), read and unused.
                    ThreadLocal threadLocal = ResourceHelper.localCache;
                    */
                    d = contextWrapper.getResources().getDrawable(R.drawable.ic_android_cyan_24dp, null);
                } catch (Exception ignored) {
                }
            }
        }
        itemClickHolder.thumbnail.setImageDrawable(d);
        // A null context throws NullPointerException here, because the icon branch is the only
        // guarded use.
        String string = contextWrapper.getResources().getString(R.string.last_used);
        String str2 = this.dateFilter;
        // Compares the filter with localized resource strings, ignoring case. The filter must
        // therefore be one of those strings in the current locale to select the date or hidden
        // layouts.
        if (str2.equalsIgnoreCase(string)) {
            itemClickHolder.subtitleView.setVisibility(0);
            long installTime = pkgModel.getFirstInstallTime();
            Date dateObject = new Date(installTime);
            // Formats the year, a comma, the abbreviated month and a two-digit day, using the
            // default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy, MMM dd");
            String formatted = simpleDateFormat.format(dateObject);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            itemClickHolder.subtitleView.setText(formatted);
        } else if (str2.equalsIgnoreCase(contextWrapper.getResources().getString(R.string.installed_size))) {
            itemClickHolder.subtitleView.setVisibility(8);
        } else {
            String string2;
            itemClickHolder.subtitleView.setVisibility(0);
            // Total time is in milliseconds. 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5
            // s, shown as "1:02:05". 65,000 ms gives "00:01:05" and 9,000 ms gives "00:00:09".
            // Minutes and seconds are padded to two digits; hours are not.
            if (pkgModel.getTotalTimeSpend() != 0) {
                long dur = pkgModel.getTotalTimeSpend() / 1000;
                long hour = dur / 3600;
                long minute = (dur / 60) % 60;
                long second = dur % 60;
                String secondStr = second == 0 ? "00" : second < 10 ? CollectionUtils.concat("0", second) : second + "";
                if (minute == 0) {
                    string2 = "00";
                } else if (minute < 10) {
                    string2 = CollectionUtils.concat("0", minute);
                } else {
                    string2 = minute + "";
                }
                if (hour > 0) {
                    secondStr = hour + ":" + string2 + ":" + secondStr;
                } else if (minute > 0) {
                    secondStr = "00:" + string2 + ":" + secondStr;
                } else {
                    secondStr = FileNameMatcher.concat("00:00:", secondStr);
                }
                itemClickHolder.subtitleView.setText(secondStr);
            } else {
                // Zero usage shows the "not used" string instead of a zero time.
                itemClickHolder.subtitleView.setText(contextWrapper.getResources().getString(R.string.not_used));
            }
        }
        Integer position2 = Integer.valueOf(position);
        // The tag is reset on every bind because a recycled view moves to new positions, and the
        // click handler would otherwise see a stale index.
        itemClickHolder.container.setTag(position2);
        itemClickHolder.container.setOnClickListener(this.itemClickListener);
        Integer position3 = Integer.valueOf(position);
        itemClickHolder.rootView.setTag(position3);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = StringUtils.inflate(parent, R.layout.item_view_permission_app_list_folder, parent, false);
        return new ItemClickHolder(this, itemView);
    }
}
