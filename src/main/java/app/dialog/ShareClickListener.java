/*
 * Switches a share dialog between two lists of share targets. Each click forwards to the outer
 * listener and restyles textButton and apkButton. It then queries matching targets through
 * ShareUtils and shows them in the RecyclerView with a new MultiTypeAdapter2 tied to the options
 * callback. Kind 0 lists targets for a single plain-text ACTION_SEND. Any other kind lists targets
 * for ACTION_SEND_MULTIPLE with the APK MIME type.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.util3.ShareUtils;

import app.ui.adapter.MultiTypeAdapter2;

import callbacks.IndexCallback;

import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Called first on every click without a null check, so it must be non-null.
     */
    public final View.OnClickListener listener;
    public final TextView textButton;
    public final Context context;
    public final TextView apkButton;
    public final RecyclerView recyclerView;
    /**
     * Passed to every adapter built here, so a selection in either list reaches the same callback.
     */
    public final IndexCallback options;

    public ShareClickListener(View.OnClickListener onClickListener, TextView textView, Context context, TextView textView2, RecyclerView recyclerView, IndexCallback indexCallback, int i) {
        this.kind = i;
        this.listener = onClickListener;
        this.textButton = textView;
        this.context = context;
        this.apkButton = textView2;
        this.recyclerView = recyclerView;
        this.options = indexCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.listener.onClick(view);
                this.textButton.setBackgroundResource(2131230839);
                Context context = this.context;
                this.textButton.setTextColor(ContextCompat.getColor(context, 2131100014));
                this.apkButton.setBackgroundResource(0);
                this.apkButton.setTextColor(context.getResources().getColor(2131099733));
                // Each click runs a fresh query and replaces the previous adapter instead of
                // reusing it.
                ArrayList queryShareTargets = ShareUtils.queryShareTargets(context, "android.intent.action.SEND", "text/plain");
                // A layout manager is attached with the adapter, because a RecyclerView lays out
                // no items without one.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                RecyclerView recyclerView = this.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(new MultiTypeAdapter2(queryShareTargets, this.options));
                return;
            default:
                this.listener.onClick(view);
                this.textButton.setBackgroundResource(2131230837);
                Context context2 = this.context;
                this.textButton.setTextColor(ContextCompat.getColor(context2, 2131100014));
                this.apkButton.setBackgroundResource(0);
                this.apkButton.setTextColor(ContextCompat.getColor(context2, 2131099733));
                // ACTION_SEND_MULTIPLE with the package-archive MIME type selects apps that accept
                // several APK files in one intent.
                ArrayList queryShareTargets2 = ShareUtils.queryShareTargets(context2, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context2);
                RecyclerView recyclerView2 = this.recyclerView;
                recyclerView2.setLayoutManager(linearLayoutManager2);
                recyclerView2.setAdapter(new MultiTypeAdapter2(queryShareTargets2, this.options));
                return;
        }
    }
}
