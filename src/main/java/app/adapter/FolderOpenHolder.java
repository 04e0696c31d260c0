/*
 * Opens the media-folder screen for a tapped group row. The constructor makes this holder the
 * click listener of the bound root view. onClick reads the adapter's groups list at the holder's
 * current position and takes the File from the first slot of that group's Pair. It then starts
 * MediaFolderActivity with a string list describing the file's parent folder and the current media
 * type.
 */
package app.adapter;

import app.databinding.TitleIconBinding;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;
import app.ui.folder.FolderAdapter;
import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.MediaActivity;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;

import java.io.File;
import java.util.ArrayList;

public final class FolderOpenHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final TitleIconBinding binding;

    public FolderOpenHolder(FolderAdapter adapter, TitleIconBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaActivity activity = (MediaActivity) this.adapter.activity;
        // The row must still have an adapter position, and each group entry must be a Pair whose
        // first element is a File.
        File file = (File) ((Pair) ((ArrayList) this.adapter.groups).get(this.getAdapterPosition())).first;
        // A file with no parent gives an empty path and an empty name rather than null.
        String path = (file.getParentFile() != null) ? file.getParentFile().getPath() : "";
        String name = (file.getParentFile() != null) ? file.getParentFile().getName() : "";
        int i = MediaActivity.mediaType;
        // The extra is a four-item list in fixed order: parent path, parent name, an empty third
        // slot, and the media type as decimal text. For example, /sdcard/DCIM/a.jpg with type 2
        // gives [/sdcard/DCIM, DCIM, "", "2"].
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(path);
        arrayList.add(name);
        arrayList.add("");
        arrayList.add(i + "");
        Intent intent = new Intent(activity.getContext(), MediaFolderActivity.class);
        intent.putStringArrayListExtra(activity.getString(R.string.msg_key_media), arrayList);
        activity.startActivity(intent);
    }
}
