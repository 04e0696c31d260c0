/*
 * Abstract binding holding a logo screen's action button, start icon, title and version texts, and
 * its included logo layout as a HeaderRowBinding; subclasses map the layout and pass the views in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LogoScreenBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  // views
  public final AppCompatButton actionButton;
  /**
   * This is a nested binding, not a View, so its own views are reached through it.
   */
  public final HeaderRowBinding logoLayout;
  public final AppCompatImageView startIcon;
  public final MaterialTextView titleText;
  public final MaterialTextView versionText;

  public LogoScreenBindingBase(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    // views
    AppCompatButton actionButton,
    HeaderRowBinding logoLayout,
    AppCompatImageView startIcon,
    MaterialTextView titleText,
    MaterialTextView versionText
  ) {
    // One local field slot; LogoScreenBinding's onFieldChange accepts only index 0, the logo
    // layout.
    super(bindingComponent, root, 1);

    this.actionButton = actionButton;

    this.logoLayout = logoLayout;

    this.startIcon = startIcon;

    this.titleText = titleText;

    this.versionText = versionText;
  }
}
