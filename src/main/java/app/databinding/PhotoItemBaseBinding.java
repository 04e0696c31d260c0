/*
 * Holds the views of a photo item in final fields set by the constructor: a plain image view, a
 * zoomable PhotoView and a caption text view. No observable local fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoItemBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final TextView captionView;
   public final AppCompatImageView imageView;
   public final PhotoView photoView;

   public PhotoItemBaseBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView, PhotoView photoView, TextView captionView) {
      super(component, root, 0);
      this.imageView = imageView;
      this.photoView = photoView;
      this.captionView = captionView;
   }
}
