/*
 * Abstract holder for a summary card: a title, an icon, a value and a caption. The constructor
 * stores the four views and passes 0 local fields, since nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemSummaryBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public final TextView valueText;
    public final TextView captionText;

    public ItemSummaryBinding(androidx.databinding.DataBindingComponent component, View root
        , TextView titleText
        , AppCompatImageView iconImage
        , TextView valueText
        , TextView captionText
    ) {
        super(component, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.captionText = captionText;
    }

}
