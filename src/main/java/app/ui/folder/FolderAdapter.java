/*
 * Backs a RecyclerView in one of two modes, fixed by the constructor and stored in viewMode, and
 * every override switches on that mode. Mode 0, from the no-argument constructor, shows twelve
 * fixed slots: eleven buttons labelled from the int[] in groups, with slot 9 hidden, and a themed
 * image at slot 11, all styled from a ThemeSettings held in settings. Mode 1 takes a list of
 * Files, groups them by parent directory and shows one row per directory with its name and an icon
 * chosen by displayLimit. The Object fields hold different types per mode, so they must match the
 * mode before binding.
 */
package app.ui.folder;

import app.databinding.TitleIconBinding;

import app.adapter.FolderOpenHolder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.filemanager.activity.MediaActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.AppUtils;

import androidx.core.util.Pair;

import app.theme.ThemeSettings;

import app.core.StringUtils;

public final class FolderAdapter extends RecyclerView.Adapter {
    public final int viewMode;
    /**
     * In mode 0 the constructor leaves these fields unset, so callers must assign groups as an
     * int[] and settings as a ThemeSettings before the first bind.
     */
    public Object activity;
    public Object groups;
    public Object items;
    public Object settings;
    /**
     * In mode 1 this value selects the row icon in onBindViewHolder; in mode 0 the image slot is
     * shown and made clickable only when it is above zero.
     */
    public int displayLimit;

    public FolderAdapter() {
        this.viewMode = 0;
    }

    public FolderAdapter(Context context, ArrayList arrayList, int i, MediaActivity mediaActivity) {
        this.viewMode = 1;
        this.settings = context;
        this.items = arrayList;
        this.displayLimit = i;
        this.activity = mediaActivity;
        this.groups = new ArrayList();
        // groups is created just before this call because updateItems clears it and casts it to
        // ArrayList.
        updateItems((List) this.items);
    }

    // Inserts a -1 slot at index 9 and shifts the remaining keys one place to the right.
    public static int[] insertSpacers(int[] keys) {
        // With ten keys k0 to k9, the result has eleven slots: k0 to k8, then -1 at index 9, then
        // k9 at index 10.
        int[] padded = new int[keys.length + 1];
        for (int i = 0; i < keys.length; i++) {
            if (i < 9) {
                padded[i] = keys[i];
            } else {
                padded[i] = -1;
                padded[i + 1] = keys[i];
            }
        }
        return padded;
    }

    public void updateItems(List list) {
        this.items = list;
        // Rebuilds groups in place; this method does not notify the view, so callers that change
        // the list later must do that themselves.
        ArrayList arrayList = (ArrayList) this.groups;
        arrayList.clear();
        Iterable<File> iterable = (Iterable) list;
        // LinkedHashMap keeps directories in the order their first file appears: files a/1, b/2,
        // a/3 give groups (a/1, 2) then (b/2, 1).
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (File file : iterable) {
            String parent = file.getParent();
            Object obj = linkedHashMap.get(parent);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(parent, obj);
            }
            ((List) obj).add(file);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Each pair holds the first file seen in that directory and the number of files in it.
            arrayList.add(new Pair(((List) entry.getValue()).get(0), Integer.valueOf(((List) entry.getValue()).size())));
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewMode) {
            case 0:
                // Mode 0 always has twelve slots, so groups must hold at least eleven values, for
                // indexes 0 to 10.
                return 12;
            default:
                return ((ArrayList) this.groups).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewMode) {
            case 0:
                // Only the last slot, index 11, uses the image holder, and onCreateViewHolder
                // relies on these two type values.
                return i == 11 ? 1 : 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        File file;
        int iconRes;
        switch (this.viewMode) {
            case 0:
                if (holder.getItemViewType() == 0) {
                    Button button = ((ButtonViewHolder) holder).button;
                    // Slot 9 is hidden rather than removed, which keeps the grid positions of
                    // later buttons; its array value is never read.
                    if (i == 9) {
                        button.setVisibility(8);
                    } else {
                        button.setText(String.valueOf(((int[]) this.groups)[i]));
                        button.setVisibility(0);
                        // The number is also stored as the view's tag, so it can be read back
                        // without parsing the label.
                        button.setTag(Integer.valueOf(((int[]) this.groups)[i]));
                    }
                    ThemeSettings themeSettings = (ThemeSettings) this.settings;
                    // Without settings the button keeps its layout defaults, and the background is
                    // replaced only when one is configured.
                    if (themeSettings != null) {
                        button.setTextColor(themeSettings.color);
                        Drawable drawable = (Drawable) ((ThemeSettings) this.settings).background;
                        if (drawable != null) {
                            button.setBackground(drawable);
                        }
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken as pixels,
                        // and buttonSize gives both sides of a square button.
                        button.setTextSize(0, ((ThemeSettings) this.settings).textSize);
                        int buttonSize = ((ThemeSettings) this.settings).buttonSize;
                        button.setLayoutParams(new LinearLayout.LayoutParams(buttonSize, buttonSize));
                    }
                } else if (holder.getItemViewType() == 1) {
                    ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
                    // This is the same test ThumbViewHolder makes before attaching its listeners,
                    // so the image is visible under the same conditions that made it interactive.
                    if (!((ThemeSettings) this.settings).enabled || this.displayLimit <= 0) {
                        thumbViewHolder.thumbnail.setVisibility(8);
                    } else {
                        ImageView imageView = thumbViewHolder.thumbnail;
                        imageView.setVisibility(0);
                        Drawable drawable2 = (Drawable) ((ThemeSettings) this.settings).icon;
                        if (drawable2 != null) {
                            imageView.setImageDrawable(drawable2);
                        }
                        // SRC_ATOP tints the icon's opaque pixels with the theme color while
                        // keeping its shape.
                        imageView.setColorFilter(((ThemeSettings) this.settings).color, PorterDuff.Mode.SRC_ATOP);
                        int iconSize = ((ThemeSettings) this.settings).iconSize;
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
                    }
                }
                return;
            default:
                FolderOpenHolder folderOpenHolder = (FolderOpenHolder) holder;
                Object obj = ((ArrayList) this.groups).get(i);
                Pair pair = (Pair) obj;
                File file2 = (File) pair.first;
                ((Number) pair.second).intValue();
                TitleIconBinding titleIconBinding = folderOpenHolder.binding;
                TextView textView = titleIconBinding.title;
                // The row title is the parent directory's name, or empty when the sample file has
                // no parent.
                File parentFile = file2.getParentFile();
                String name = parentFile != null ? parentFile.getName() : null;
                if (name == null) {
                    name = "";
                }
                textView.setText(name);
                FolderAdapter folderAdapter = folderOpenHolder.adapter;
                int type = folderAdapter.displayLimit;
                AppCompatImageView appCompatImageView = titleIconBinding.icon;
                // Types 2 and 9 load the sample file through Glide, using one drawable as both
                // placeholder and error image. Type 6 loads through AppUtils.loadFileImage with
                // the Context kept in settings. Every other type shows a fixed drawable resource,
                // with a default for values not listed.
                if (type != 2 && type != 9) {
                    if (type == 0) {
                        file = file2;
                        iconRes = 2131231110;
                    } else if (type == 1) {
                        iconRes = 2131231121;
                        file = file2;
                    } else if (type == 4) {
                        iconRes = 2131231112;
                        file = file2;
                    } else if (type == 3) {
                        iconRes = 2131231108;
                        file = file2;
                    } else if (type == 5) {
                        iconRes = 2131231109;
                        file = file2;
                    } else if (type == 6) {
                        ArrayList arrayList = AppUtils.imageList;
                        file = file2;
                        String path = file.getPath();
                        AppUtils.loadFileImage((Context) folderAdapter.settings, path, appCompatImageView);
                        return;
                    } else {
                        file = file2;
                        iconRes = 2131231375;
                    }
                    appCompatImageView.setImageResource(iconRes);
                    return;
                }
                file = file2;
                ((RequestBuilder) ((RequestBuilder) Glide.with(appCompatImageView).load(file).error(2131231298)).placeholder(2131231298)).into(appCompatImageView);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewMode) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // View type 0 from getItemViewType becomes a button holder, and type 1 becomes the
                // image holder.
                if (i == 0) {
                    return new ButtonViewHolder(this, from.inflate(2131558782, viewGroup, false));
                }
                return new ThumbViewHolder(this, from.inflate(2131558774, viewGroup, false));
            default:
                // Mode 1 inflates a data-bound row layout and wraps its binding in
                // FolderOpenHolder, which onBindViewHolder reads for the binding and the adapter.
                LayoutInflater inflater = StringUtils.inflaterFor(viewGroup, "parent");
                int includeNone = TitleIconBinding.DEFAULT_STATE;
                TitleIconBinding inflate = (TitleIconBinding) DataBindingUtil.inflate(inflater, 2131558641, viewGroup, false);
                return new FolderOpenHolder(this, inflate);
        }
    }
}
