package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the player screen: an included toolbar binding, an artwork image, the root layout and
 * the player view.
 */
public abstract class VideoPlayerBinding extends h_2 {
   public final ToolbarBinding toolbarLayout;
   public final AppCompatImageView artworkImage;
   public final ConstraintLayout playerRoot;
   public final PlayerView playerView;

   public VideoPlayerBinding(c_2 _bindingComponent, View _root, ToolbarBinding toolbarLayout, AppCompatImageView artworkImage, ConstraintLayout playerRoot, PlayerView playerView) {
      // Passes 1 as the first argument, where the plain view bases here pass 0.
      super(1, _root, _bindingComponent);
      this.toolbarLayout = toolbarLayout;
      this.artworkImage = artworkImage;
      this.playerRoot = playerRoot;
      this.playerView = playerView;
   }
}
