/*
 * Click handler for the media folder screen whose behaviour is fixed by the action code. Action 0
 * starts the activity's data task as a coroutine. Any other action opens the system app details
 * page for the documents UI package and waits for the outcome under request code 102.
 */
package app.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.filemanager.activity.MediaFolderActivity;

import app.model3.ContactsQueryHelper;

public final class MediaFolderClickListener implements View.OnClickListener {
    public final int action;
    public final MediaFolderActivity activity;

    public MediaFolderClickListener(MediaFolderActivity mediaFolderActivity, int i) {
        this.action = i;
        this.activity = mediaFolderActivity;
    }

    @Override
    public final void onClick(View view) {
        final MediaFolderActivity mediaFolderActivity = this.activity;
        switch (this.action) {
            case 0:
                boolean z = MediaFolderActivity.selectAllMode;
                // The lifecycle scope cancels the task when the activity is destroyed, and the
                // empty context keeps that scope's own dispatcher.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mediaFolderActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ActivityDataTask(mediaFolderActivity).execute(c));
                return;
            default:
                boolean z2 = MediaFolderActivity.selectAllMode;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: scheme names the app whose details page the settings screen opens.
                intent.setData(Uri.parse("package:com.android.documentsui"));
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                mediaFolderActivity.startActivityForResult(intent, 102);
                return;
        }
    }
}
