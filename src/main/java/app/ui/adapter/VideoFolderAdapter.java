/*
 * Adapter that lists FileEntry items as icon rows with a title, status badges, a thumbnail loaded
 * by Glide and a selection marker. Binding reads the entry at the position and sets each badge
 * from the entry's fields. It uses buildDisplayPair to choose which of two image views gets the
 * thumbnail, then installs a ClickDispatcher that carries the adapter and the holder. The folders
 * list is kept as given, so changes to it show only after a notify call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.appactions.ClickDispatcher;
import app.core.StringUtils;
import app.data2.FileEntry;
import app.databinding.IconRowBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class VideoFolderAdapter extends RecyclerView.Adapter {
    public final ArrayList folders;
    /**
     * Fixed at construction, it shows or hides the selection marker on every row.
     */
    public final boolean selectionMode;
    public final kotlin.jvm.functions.Function1 clickListener;

    public VideoFolderAdapter(ArrayList arrayFolders, boolean selectionMode, kotlin.jvm.functions.Function1 clickListener) {
        super();
        this.folders = arrayFolders;
        this.selectionMode = selectionMode;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WrapperViewHolder wrapperViewHolder = (WrapperViewHolder) viewHolder;
        Object obj = this.folders.get(i);
        FileEntry fileEntry = (FileEntry) obj;
        IconRowBaseBinding iconRowBaseBinding = wrapperViewHolder.binding;
        View view = iconRowBaseBinding.icon2;
        // 0 is VISIBLE and 8 is GONE, so this badge shows only for media type 1.
        view.setVisibility(fileEntry.getMediaType() == 1 ? 0 : 8);
        View view2 = iconRowBaseBinding.icon5;
        // This badge shows only when the drive file id is blank and a media id exists. An entry
        // with a non-blank drive id never shows it.
        view2.setVisibility(StringUtils.isBlank(fileEntry.getDriveFileId()) && fileEntry.getMediaId() != null ? 0 : 8);
        File file = fileEntry.file;
        // The title prefers the File's name and falls back to getFileName when there is no File or
        // its name is null.
        String name = file != null ? file.getName() : null;
        if (name == null) {
            name = fileEntry.getFileName();
        }
        iconRowBaseBinding.titleText.setText(name);
        AppCompatImageView appCompatImageView = iconRowBaseBinding.icon3;
        Context context = appCompatImageView.getContext();
        kotlin.Pair displayPair = fileEntry.buildDisplayPair(context);
        // The pair's first value chooses the target: true shows icon3 and loads into it, and false
        // shows icon4 and loads into that. The second value is what Glide loads.
        Boolean bool = (Boolean) displayPair.getFirst();
        boolean visible = bool.booleanValue();
        appCompatImageView.setVisibility(visible ? 0 : 8);
        AppCompatImageView appCompatImageView2 = iconRowBaseBinding.icon4;
        appCompatImageView2.setVisibility(!bool.booleanValue() ? 0 : 8);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(appCompatImageView.getContext()).load(displayPair.getSecond()).diskCacheStrategy(DiskCacheStrategy.DATA)).placeholder(2131231298)).error(2131231298)).into(!bool.booleanValue() ? appCompatImageView2 : appCompatImageView);
        VideoFolderAdapter videoFolderAdapter = wrapperViewHolder.owner;
        View view3 = iconRowBaseBinding.icon1;
        if (videoFolderAdapter.selectionMode) {
            view3.setVisibility(0);
        } else {
            view3.setVisibility(8);
        }
        // The marker's selected state follows the entry's pending flag even while the marker is
        // hidden.
        view3.setSelected(fileEntry.pending);
        // A new dispatcher is made on every bind with this adapter and the holder, not a fixed
        // position.
        ClickDispatcher clickDispatcher = new ClickDispatcher(25, videoFolderAdapter, wrapperViewHolder);
        iconRowBaseBinding.getRoot().setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        IconRowBaseBinding iconRowBaseBinding = (IconRowBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558734, parent, false);
        return new WrapperViewHolder(this, iconRowBaseBinding);
    }
}
