package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class ConstraintTextBinding extends h_2 {
  public static final int NO_ID = 0;

  public final ConstraintLayout rootLayout;

  public final TextView title;

  /**
   * Keeps the root layout and the title. SettingsBinding holds an instance of this class as its
   * nested binding.
   */
  public ConstraintTextBinding(c_2 _bindingComponent, View _root, ConstraintLayout rootLayout, TextView title) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.title = title;
  }
}
