/*
 * Lists AppUsageSummary records as icon-and-two-line rows, each with its own click handler.
 * onCreateViewHolder inflates the icon_two_line layout and wraps it in an AppListViewHolder that
 * keeps a reference back to this adapter. onBindViewHolder reads the record at the position and
 * fills in the icon, title and formatted total time, then attaches a ClickDispatcher built from
 * that holder and its adapter. Rows read the apps list by reference, so the caller's list is
 * shared rather than copied.
 */
package app.ui.adapter;

import app.appactions.ClickDispatcher;
import app.core.DateUtils2;
import app.core.StringUtils;
import app.databinding.IconTwoLineBinding;
import app.model3.AppUsageSummary;
import callbacks.TextCallback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import java.util.ArrayList;

public final class AppListAdapter2 extends RecyclerView.Adapter {

    public final ArrayList apps;
    public final TextCallback listener;

    public AppListAdapter2(ArrayList arrayList, TextCallback textCallback) {
        apps = arrayList;
        listener = textCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        IconTwoLineBinding binding = (IconTwoLineBinding)DataBindingUtil.inflate(
                layoutInflater,
                R.layout.icon_two_line,
                parent,
                false
        );
        return new AppListViewHolder(this, binding);
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Drawable appIcon = null;
        AppListViewHolder viewHolder = ((AppListViewHolder)holder);
        Object appObj = apps.get(position);
        AppUsageSummary obj = (AppUsageSummary)appObj;
        AppCompatImageView icon = viewHolder.binding.icon;
        Context ctx = icon.getContext();
        String packageName = obj.packageName;
        // With no context or no package manager, appIcon stays null and the image is cleared,
        // which also wipes any icon a recycled row still showed.
        if (ctx != null) {
            try {
                PackageManager pcks = ctx.getPackageManager();
                if (pcks != null) {
                    appIcon = pcks.getApplicationIcon(packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that isn't installed throws NameNotFoundException, so the generic
                // ic_android drawable is used instead; if even that lookup fails, the icon is left
                // empty.
                try {
                    Resources obj1 = ctx.getResources();
                    appIcon = obj1.getDrawable(R.drawable.ic_android, null);
                } catch (Exception unused) {
                }
            }
        }
        icon.setImageDrawable(appIcon);
        // apps without a name are no longer installed
        String txt;
        if (StringUtils.isEmpty(obj.appName)) {
            // For example, package com.example.app with an empty name shows as com.example.app
            // (removed).
            txt = obj.packageName.concat(" (removed)");
        } else {
            txt = obj.appName;
        }
        viewHolder.binding.title.setText(txt);
        TextView txtDuration = viewHolder.binding.subtitle;
        txtDuration.setText(DateUtils2.formatElapsed(txtDuration.getContext(), obj.totalTime));
        // A new dispatcher is set on every bind, replacing the one left from the row's earlier
        // data.
        ClickDispatcher dispatcher = new ClickDispatcher(
                20,
                viewHolder.owner,
                viewHolder
        );
        viewHolder.binding.getRoot().setOnClickListener(dispatcher);
    }

}
