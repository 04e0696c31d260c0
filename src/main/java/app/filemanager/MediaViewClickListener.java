/*
 * Click handler for the media screen, chosen by action code. Action 0 shows a progress message and
 * starts deleting the selected files on the IO dispatcher. Action 1 switches to view type 1 and
 * any other action to view type 0. Both view switches save the chosen type under
 * MEDIA_DEFAULT_VIEW_TYPE, empty the file list, set the list up again for the current media type,
 * reload its data and ask for the options menu to be rebuilt.
 */
package app.filemanager;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.AppPrefs;
import landatro.device.manager.filemanager.activity.MediaActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class MediaViewClickListener implements View.OnClickListener {
    public final int action;
    public final MediaActivity activity;

    public MediaViewClickListener(MediaActivity mediaActivity, int i) {
        this.action = i;
        this.activity = mediaActivity;
    }

    @Override
    public final void onClick(View view) {
        final MediaActivity mediaActivity = this.activity;
        switch (this.action) {
            // Deletes the selected files in the background
            case 0:
                int mediaType = MediaActivity.mediaType;
                // Shown before the launch so feedback appears at once, while the delete itself
                // starts on a background thread.
                mediaActivity.showProgress("preparing for delete");
                // The lifecycle scope ties the delete to the activity's lifetime, and
                // Dispatchers.IO keeps the file work off the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mediaActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new MediaFileDeleteTask(mediaActivity).execute(c));
                return;
            // Switches to view type 1 and stores it
            case 1:
                mediaActivity.viewType = 1;
                mediaActivity.mediaFiles.clear();
                AppPrefs appPrefs = mediaActivity.getAppPrefs();
                int viewType = mediaActivity.viewType;
                SharedPreferences.Editor editor = appPrefs.editor;
                editor.putInt("MEDIA_DEFAULT_VIEW_TYPE", viewType);
                // apply writes the preference asynchronously, so the click does not wait on disk.
                editor.apply();
                // Runs after viewType is set and mediaFiles is emptied, and before startMediaTask
                // loads data for the same media type.
                mediaActivity.setupMediaList(MediaActivity.mediaType, false);
                mediaActivity.startMediaTask(MediaActivity.mediaType);
                // Makes the system run the options menu setup again, so menu items tied to the
                // view type can change.
                mediaActivity.invalidateOptionsMenu();
                return;
            // Switches to view type 0 and stores it
            default:
                mediaActivity.viewType = 0;
                AppPrefs defaultPrefs = mediaActivity.getAppPrefs();
                int defaultViewType = mediaActivity.viewType;
                SharedPreferences.Editor defaultEditor = defaultPrefs.editor;
                defaultEditor.putInt("MEDIA_DEFAULT_VIEW_TYPE", defaultViewType);
                defaultEditor.apply();
                // Here the preference is saved before the list is cleared; by the time
                // setupMediaList runs the state matches the other branch.
                mediaActivity.mediaFiles.clear();
                mediaActivity.setupMediaList(MediaActivity.mediaType, false);
                mediaActivity.startMediaTask(MediaActivity.mediaType);
                mediaActivity.invalidateOptionsMenu();
                return;
        }
    }
}
