package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class ItemRowActionsBinding extends h_2 {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemRowActionsBinding(c_2 _bindingComponent, View _root,
      AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon, ConstraintTextBinding toolbar) {
    // Passes 1 where its siblings pass 0; this class also holds the toolbar field beside its two
    // icons.
    super(1, _root, _bindingComponent);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.toolbar = toolbar;
  }

  public final AppCompatImageView primaryIcon;

  public final AppCompatImageView secondaryIcon;

  public final ConstraintTextBinding toolbar;
}
