/*
 * Holds direct references to the views of a camera screen, so callers can reach each control
 * without looking it up. The constructor receives every view already found and stores it in a
 * final field. Only previewAnchor is looked up here, by id under the root. Two further fields give
 * second names to views already held, so code using either name reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.otaliastudios.cameraview.CameraView;

public abstract class CameraScreenBinding extends androidx.databinding.ViewDataBinding {

    public final View overlayView;
    public final AppCompatImageView flashButton;
    public final AppCompatImageView switchCameraButton;
    public final AppCompatImageView galleryButton;
    public final AppCompatImageView captureButton;
    public final AppCompatImageView settingsButton;
    public final AppCompatImageView gridButton;
    public final AppCompatImageView timerButton;
    public final CameraView cameraView;
    public final ConstraintLayout controlsLayout;
    public final Group hiddenGroup;
    public final ImageView previewImage;
    public final View shutterView;
    public final TextView statusText;
    // The preview step's names for the root layout and the preview image; the preview's anchor, found by id.
    public final ConstraintLayout constMain;
    public final ImageView imgPreview;
    public final View previewAnchor;

    public CameraScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View overlayView,
            AppCompatImageView flashButton, AppCompatImageView switchCameraButton,
            AppCompatImageView galleryButton, AppCompatImageView captureButton,
            AppCompatImageView settingsButton, AppCompatImageView gridButton,
            AppCompatImageView timerButton, CameraView cameraView, ConstraintLayout controlsLayout,
            Group hiddenGroup, ImageView previewImage, View shutterView, TextView statusText) {
        // The zero passed to the base is the count of observed local fields, so nothing in this
        // binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.overlayView = overlayView;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.galleryButton = galleryButton;
        this.captureButton = captureButton;
        this.settingsButton = settingsButton;
        this.gridButton = gridButton;
        this.timerButton = timerButton;
        this.cameraView = cameraView;
        this.controlsLayout = controlsLayout;
        this.hiddenGroup = hiddenGroup;
        this.previewImage = previewImage;
        this.shutterView = shutterView;
        this.statusText = statusText;
        // constMain and imgPreview get the same objects as controlsLayout and previewImage, so a
        // change made through one name shows through the other.
        this.constMain = controlsLayout;
        this.imgPreview = previewImage;
        // findViewById searches the root's hierarchy and yields null when no view there has this
        // id, so previewAnchor can be null.
        this.previewAnchor = _root.findViewById(landatro.device.manager.R.id.previewAnchor);
    }
}
