/*
 * Holds direct references to a screen's seven material buttons, a button frame, an included
 * toolbar binding, an icon and five text views. A subclass constructor hands each of these in, and
 * each is stored once in a final field. The base ViewDataBinding is told of one local observed
 * field, which matches the single included toolbar binding. Two fields are second names for views
 * already held, so reading either name reaches the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding
{
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final MaterialButton fifthButton;

  public final MaterialButton sixthButton;

  public final MaterialButton seventhButton;

  public final FrameLayout buttonContainer;

  public final ToolbarBinding includedToolbar;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView valueView;

  public final TextView footerView;

  // The safe-removal screen's names for two of these views: the export button and the frame
  // that holds the explanation card.
  public final MaterialButton exportButton;

  public final FrameLayout explainCardContainer;

  public ButtonBarBinding(DataBindingComponent bindingComponent,
      View root, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, MaterialButton fourthButton,
      MaterialButton fifthButton, MaterialButton sixthButton,
      MaterialButton seventhButton, FrameLayout buttonContainer,
      ToolbarBinding includedToolbar, AppCompatImageView iconView, TextView titleView,
      TextView subtitleView, TextView detailView, TextView valueView, TextView footerView) {
    // The count 1 reserves one observed field slot for the included toolbar; a subclass that
    // watches it receives its changes as local field id 0.
    super(bindingComponent, root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.buttonContainer = buttonContainer;
    this.includedToolbar = includedToolbar;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.footerView = footerView;
    // Both aliases are set from the constructor arguments, so exportButton is firstButton and
    // explainCardContainer is buttonContainer; passing a different view for either argument
    // changes both names.
    this.exportButton = firstButton;
    this.explainCardContainer = buttonContainer;
  }
}
