/*
 * Shows FileMetadata entries as checkable rows with a creation time, file name, path and an icon
 * loaded through Glide. The items list drives both the row count and each bind.
 * AppSectionViewHolder rows hold the binding and the owner. Two ItemClickListener instances per
 * row route taps on the row and on its checkbox back to the adapter.
 */
package app.ui.adapter;

import app.databinding.BaseCheckBinding;
import app.filemodel.FileMetadata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {

    public List<FileMetadata> items;
    public final ItemBindingViewHolder listener;

    public ItemListAdapter(List<FileMetadata> fileMetadata, ItemBindingViewHolder listener) {
        this.items = fileMetadata;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppSectionViewHolder viewHolder = (AppSectionViewHolder) holder;
        FileMetadata file = items.get(position);
        BaseCheckBinding binding = viewHolder.binding;
        Date date;
        // The checkbox mirrors the uploaded flag on every bind, so a recycled row never keeps
        // another file's tick.
        binding.checkBox.setChecked(file.uploaded);

        ItemListAdapter owner = viewHolder.owner;
        // Hides the divider only under the last row: with 6 items, position 5 gives 5 + 1 == 6.
        if (owner.items != null && (viewHolder.getAbsoluteAdapterPosition() + 1) == owner.items.size())
            binding.divider.setVisibility(View.GONE);

        else binding.divider.setVisibility(View.VISIBLE);
        binding.subtitle.setText(file.getFileName());

        String text;
        date = new java.util.Date(file.getCreatedOn());
        // hh is the 12-hour clock and a is the AM/PM marker, so 14:05 shows as 02:05 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        text = sdf.format(date);
        binding.title.setText(text);
        binding.hint.setText(file.getFilePath());
        AppCompatImageView img = binding.icon;
        // obj is whatever Glide loads: a drawable resource id, a file path or the app icon result.
        Object obj = 2131231257;
        Integer type = file.getType();
        // Types 0, 1, 4 and 5 use fixed drawables, and types 2 and 6 load the file at its path.
        // Any other type, including null, ends with the same drawable as the initial value.
        if (type == null || type != 3) {
            if (type == null || type != 5) {
                if (type == null || type != 0) {
                    if (type == null || type != 1) {
                        if (type == null || type != 2) {
                            if (type == null || type != 4) {
                                obj = (type == null || type != 6)
                                        ? (type == null || type != 7)
                                        ? 2131231257 : 2131231257
                                        : file.getFilePath();
                            } else {
                                obj = 2131231111;
                            }
                        } else obj = file.getFilePath();
                    } else {
                        obj = 2131231121;
                    }
                } else {
                    obj = 2131231110;
                }
            } else {
                obj = 2131231109;
            }
        } else {
            // For type 3, the value passed to Glide is whatever AppHelpers.getAppIconBitmap returns for the package
            // name.
            Context context = img.getContext();
            obj = com.bumptech.glide.AppHelpers.getAppIconBitmap(context, file.getPackageName());
        }
        Context context2 = img.getContext();
        // Glide.with the view's context ties the load to that context's lifecycle.
        Glide.with(context2).load(obj).into(img);
        // The two-argument listener handles taps on the whole row, and the three-argument one,
        // given the file, handles the checkbox.
        View.OnClickListener listener1 = new ItemClickListener(owner, viewHolder);
        binding.getRoot().setOnClickListener(listener1);

        View.OnClickListener listener2 = new ItemClickListener(owner, viewHolder, file);
        binding.checkBox.setOnClickListener(listener2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        BaseCheckBinding binding = (BaseCheckBinding) DataBindingUtil.inflate(inflater, 2131558724, parent, false);
        return new AppSectionViewHolder(this, binding);
    }
}
