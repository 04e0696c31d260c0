/*
 * Abstract binding holding a time-picker dialog's title, subtitle and value texts, a rounded
 * avatar image, and two NumberPickers for hour and minute; subclasses map the layout and pass
 * these views in.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TimePickerDialogBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  // views
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final RoundedImageView avatarImage;
  public final NumberPicker hourPicker;
  public final NumberPicker minutePicker;

  public TimePickerDialogBinding(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    // views
    TextView titleText, TextView subtitleText, TextView valueText,
    RoundedImageView avatarImage,
    NumberPicker hourPicker,
    NumberPicker minutePicker
  ) {
    // Zero local fields: the binding observes no data, so only explicit invalidation can schedule
    // a rebind.
    super(bindingComponent, root, 0);

    this.titleText = titleText;

    this.subtitleText = subtitleText;

    this.valueText = valueText;

    this.avatarImage = avatarImage;

    this.hourPicker = hourPicker;

    this.minutePicker = minutePicker;
  }
}
