/*
 * Binds one File into an avatar card for FileListAdapter in mode 0. It picks a thumbnail from the
 * category that MediaUtils reports, shows the file name, and can show a count of the files beyond
 * the adapter's limit. Clicks on the card go to a DuplicateContactsClickListener built from the
 * adapter, the file and this holder.
 */
package app.ui.adapter;

import app.databinding.AbstractAvatarCardBinding;
import app.callbacks2.DuplicateContactsClickListener;
import app.media.MediaUtils;
import app.util3.AppUtils;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter owner;
    public final AbstractAvatarCardBinding binding;

    public FileViewHolder(FileListAdapter owner, AbstractAvatarCardBinding itemBinding) {
        super(itemBinding.getRoot());
        this.owner = owner;
        binding = itemBinding;
    }

    public final void bindFile(File file, boolean showCount) {
        AbstractAvatarCardBinding binding2 = this.binding;

        // A new listener is created on every bind so that it carries the file now shown, not the
        // file a recycled card held before.
        binding2.cardLayout.setOnClickListener(new DuplicateContactsClickListener(owner, file, this, 1));
        RoundedImageView img = binding2.avatarImage;

        int category = MediaUtils.getFileCategory(file);
        String pathUrl = file.getPath();
        Context context = img.getContext();

        // Categories 1, 2, 6 and 9 load the file's own image from its path; 0, 3, 4 and 5 use
        // fixed drawables; any other value uses a default drawable.
        if (category != 2 && category != 9) {
            if (category == 0) {
                img.setImageResource(2131231110);
            } else if (category == 1) {
                ArrayList sharedList = AppUtils.sharedList;
                AppUtils.loadImageInto(context, pathUrl, img);
            } else if (category == 4) {
                img.setImageResource(2131231607);
            } else if (category == 3) {
                img.setImageResource(2131231108);
            } else if (category == 5) {
                img.setImageResource(2131231109);
            } else if (category == 6) {
                ArrayList sharedList2 = AppUtils.sharedList;
                AppUtils.loadImageInto(context, pathUrl, img);
            } else {
                img.setImageResource(2131231375);
            }
        } else {
            ArrayList sharedList3 = AppUtils.sharedList;
            AppUtils.loadImageInto(context, pathUrl, img);
        }
        binding2.nameText.setText(file.getName());
        TextView subtext = binding2.subtitleText;
        if (showCount) {
            subtext.setVisibility(0);
            List<File> list = (List<File>) owner.files;
            // The figure counts the hidden files plus the one on this card: 8 files with limit 5
            // shows 4.
            subtext.setText(String.valueOf(1 + list.size() - owner.limit));
        } else {
            subtext.setVisibility(8);
        }
    }

}
