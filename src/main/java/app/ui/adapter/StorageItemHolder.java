/*
 * Row holder for StorageListAdapter that handles taps on a storage item. In selection mode a tap
 * flips the item's hidden flag, which mirrors its checkbox, and the holder then recomputes the
 * adapter's anySelected flag and the fragment's isLoaded flag. While anything is marked, the
 * fragment title shows the summed dateAdded values of the marked items, formatted as a size.
 * Otherwise a tap opens the item by its album: a nested folder fragment for starred items, an
 * image viewer, the package installer, the fragment's own loader or a file delete. The adapter's
 * items and the fragment's fileList are indexed by the same position.
 */
package app.ui.adapter;

import app.model3.MediaInfo;
import app.ui3.FileBrowserFragment;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import landatro.device.manager.R;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StorageItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener
{
    public final View container;
    public final View divider;
    public final ImageView icon;
    public final TextView name;
    public final TextView size;
    public final ProgressBar progress;
    public final CheckBox checkBox;
    public final StorageListAdapter adapter;


    public StorageItemHolder(StorageListAdapter storageListAdapter, View view) {
        super(view);

        this.adapter = storageListAdapter;

        icon = view.findViewById(R.id.file_icon);
        name = view.findViewById(R.id.folderPath);
        size = view.findViewById(R.id.apkInstallTime);
        progress = view.findViewById(R.id.downloadProgress);
        divider = view.findViewById(R.id.separator);
        checkBox = view.findViewById(R.id.check);
        container = itemView;
        container.setOnClickListener(this);
    }

    public final void onClick(View view) {
        // onBindViewHolder sets the container's tag to the holder. An untagged view gives -1 and
        // the tap is ignored.
        StorageItemHolder holder = (StorageItemHolder) view.getTag();
        int which = holder == null ? -1 : holder.getAbsoluteAdapterPosition();
        if (which != -1){
            StorageListAdapter adapter = this.adapter;
            MediaInfo item = (MediaInfo) adapter.items.get(which);
            // A tap toggles the mark only in selection mode; outside it the tap falls through to
            // opening the item.
            if(adapter.anySelected){
                if(item.hidden){
                    item.hidden = false;
                    holder.checkBox.setChecked(false);
                }else {
                    item.hidden = true;
                    holder.checkBox.setChecked(true);
                }
            }
            boolean selected = false;
            // Every item is scanned after each tap instead of keeping a counter, and one marked
            // item is enough to make anySelected true.
            for(int i=0;i<adapter.items.size();i++){
                if(((MediaInfo) adapter.items.get(i)).hidden){
                    selected = true;
                }
            }
            adapter.anySelected = selected;
            FileBrowserFragment fragment = adapter.fragment;
            // Nothing below runs while the fragment's isFirstLoad flag is set.
            if (!fragment.isFirstLoad){
                try {
                    // isLoaded still holds the state from the previous tap. Because of this, the
                    // tap that clears the last mark still lands here to reset the title and does
                    // not open the item.
                    if(selected || fragment.isLoaded ){
                        long fileSize = 0;
                        for(MediaInfo info : (List<MediaInfo>) fragment.fileList){
                            if(info.hidden){
                                // dateAdded is summed as the size in bytes. For example, two
                                // marked items with 1024 and 2048 give 3072, which formatFileSize
                                // renders for the title suffix.
                                long sizeHolder = info.dateAdded;
                                fileSize =  fileSize + sizeHolder;
                            }
                        }
                       // A zero total means no item is marked any more. Every item's encrypted
                       // flag is cleared, which hides each checkbox on the next bind, and the
                       // title loses its size suffix; updateItems ignores the call if fileList is
                       // empty.
                       if(fileSize==0){
                            for(MediaInfo info : (List<MediaInfo>) fragment.fileList){
                                info.encrypted = false;
                            }
                            fragment.adapter.updateItems( fragment.fileList);
                            fragment.binding.titleText.setText(fragment.hostActivity.getResources().getString(R.string.set_passphrase_and_hide_history));
                        }else {
                            fragment.binding.titleText.setText(fragment.hostActivity.getResources().getString(R.string.set_passphrase_and_hide_history) + "("+AppUtils.formatFileSize(fileSize)+")");
                        }


                    }else{
                        // A starred item opens as a new FileBrowserFragment with the item's name
                        // as its path argument, and the activity's navigationDepth is raised by
                        // one for that level.
                        if(((MediaInfo) fragment.fileList.get(which)).starred){
                            DeviceStorageAnalyzerMainActivity.instance.navigationDepth++;
                            androidx.fragment.app.Fragment fragment2 = new FileBrowserFragment();
                            Bundle data = new Bundle();
                            data.putString(StoragePaths.pathKey, ((MediaInfo) fragment.fileList.get(which)).name);
                            fragment2.setArguments(data);
                            AppUtils.addFragment(fragment.getParentFragmentManager(),fragment2,R.id.action_handler_replace_fragment);
                        }else {
                            try{
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            android.content.Intent intent;
                            String currentImage = ((MediaInfo) fragment.fileList.get(which)).name;
                            // The album text, compared against string resources with case ignored,
                            // decides which action the tap takes.
                            if(((MediaInfo) fragment.fileList.get(which)).album.equalsIgnoreCase(fragment.hostActivity.getResources().getString(R.string.answers))){
                                ArrayList<String> imageList = new ArrayList<>();
                                for(MediaInfo info1 : (List<MediaInfo>) fragment.fileList){
                                    if(info1.album.equalsIgnoreCase(fragment.hostActivity.getResources().getString(R.string.answers))){
                                        imageList.add(info1.name);
                                    }
                                }

                                // The viewer gets every name in this album plus this item's index
                                // in that list. When the viewer reports failure, a short message
                                // is shown instead.
                                Integer imagePosition = imageList.indexOf(currentImage);
                                if(!AppUtils.openImageViewer(fragment.hostActivity,imageList,imagePosition)){
                                    Toast.makeText(fragment.hostActivity, "Unable to open this image", Toast.LENGTH_SHORT).show();
                                }

                            }else if(((MediaInfo) fragment.fileList.get(which)).album.equalsIgnoreCase(fragment.hostActivity.getResources().getString(R.string.contacts))){
                                // Items in the contacts album go to the package installer through
                                // a FileProvider content URI with read permission granted, and the
                                // result returns to the fragment under request code 1.
                                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                Uri contentUri = FileProvider.getUriForFile(
                                        fragment.hostActivity,
                                        "landatro.device.manager.com.vansuita.pickimage.provider",
                                        new File(((MediaInfo) fragment.fileList.get(which)).name));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setData(contentUri);
                                fragment.startActivityForResult(intent, 1);
                            }else if(((MediaInfo) fragment.fileList.get(which)).album.equalsIgnoreCase(fragment.hostActivity.getResources().getString(R.string.photos))){
                                // Items in the photos album are passed by position to the
                                // fragment's loadItems.
                                fragment.loadItems(which);


                            }else{
                                // An item in any other album has the file named by the item
                                // deleted through AppUtils.deleteFile.
                                File file = new File(((MediaInfo) fragment.fileList.get(which)).name);
                                AppUtils.deleteFile(fragment.hostActivity,file);
                            }
                            }catch (IOException exception){
                                exception.printStackTrace();
                            }
                        }
                    }

                    // isLoaded is recomputed from fileList after the action, so the next tap knows
                    // whether any item is still marked.
                    fragment.isLoaded = false;

                    for(int i=0;i<fragment.fileList.size();i++){
                        if(((MediaInfo) fragment.fileList.get(i)).hidden){
                            fragment.isLoaded = true;
                        }
                    }
                }catch (Exception e){
                    // Any exception in this block is printed and swallowed, and the flags keep
                    // whatever values they reached.
                    e.printStackTrace();
                }
            }

        }
    }
}
