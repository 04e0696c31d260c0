/*
 * Handles one of three clicks on the image viewer, chosen by kind. Kind 0 shares the image at the
 * viewer's current position through a chooser, 1 goes back, and any other value asks for
 * confirmation before deleting that image. Share and delete both read imageInfos at startPosition
 * and do nothing when the list is empty.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.mediaModel;
import app.billing.BillingManager;
import app.callbacks.MultiCallback;
import format.Formatter2;
import app.media.MediaUtils;

import java.io.File;

public final class ImageActionListener implements View.OnClickListener {
    public final ImageViewerActivity activity;
    public final int kind;

    public ImageActionListener(ImageViewerActivity imageViewerActivity, int kind) {
        this.kind = kind;
        this.activity = imageViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerActivity imageViewerActivity = this.activity;
        switch (this.kind) {
            case 0:
                if (!imageViewerActivity.imageInfos.isEmpty()) {
                    BillingManager billingManager = AppController.billingHelper;
                    AppController orCreateAppController = MediaUtils.getOrCreateAppController();
                    // startPosition must be a valid index into imageInfos, or get throws.
                    Object obj = imageViewerActivity.imageInfos.get(imageViewerActivity.startPosition.intValue());
                    // Turns the file path into a content URI through the FileProvider authority so
                    // another app can open it; the authority must match a provider configured for
                    // that file location.
                    Uri uri = FileProvider.getUriForFile(orCreateAppController, "landatro.device.manager.com.vansuita.pickimage.provider", new File(((mediaModel) obj).filePath));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/*");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which gives the chosen app
                    // read access to that URI.
                    intent.addFlags(1);
                    imageViewerActivity.startActivity(Intent.createChooser(intent, "Share images..."));
                    return;
                }
                return;
            case 1:
                int initialState = ImageViewerActivity.flag;
                imageViewerActivity.onBackPressed();
                return;
            default:
                // With an empty list, the delete click does nothing.
                if (imageViewerActivity.imageInfos.isEmpty()) {
                    return;
                }
                String concat = Formatter2.concat("Are you sure you want to delete ", imageViewerActivity.imageInfos.get(imageViewerActivity.startPosition.intValue()).fileName, "?");
                String string = imageViewerActivity.getString(2131953794);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = imageViewerActivity.getString(2131952911);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog message names the file. What happens on confirm is left to the
                // MultiCallback built with kind 25.
                BaseActivity.showInfoDialogDefaults(imageViewerActivity, (String) null, concat, string, string2, new MultiCallback(imageViewerActivity, 25), 1);
                return;
        }
    }
}
