/*
 * Abstract binding base for a player screen, holding an included ToolbarBinding, an image, a
 * ConstraintLayout and a PlayerView as public final fields set by its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
   public final ToolbarBinding toolbarLayout;
   public final AppCompatImageView artworkImage;
   public final ConstraintLayout playerRoot;
   public final PlayerView playerView;

   public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding toolbarLayout, AppCompatImageView artworkImage, ConstraintLayout playerRoot, PlayerView playerView) {
      // The 1 gives the binding one local field to observe, so a subclass's onFieldChange gets
      // only id 0.
      super(_bindingComponent, _root, 1);
      this.toolbarLayout = toolbarLayout;
      this.artworkImage = artworkImage;
      this.playerRoot = playerRoot;
      this.playerView = playerView;
   }
}
