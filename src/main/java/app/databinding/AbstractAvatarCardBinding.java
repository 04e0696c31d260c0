/*
 * Holds typed references to the four views of an avatar card: a rounded image, the card's
 * constraint layout and two text views. The constructor registers the root with ViewDataBinding
 * and then only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractAvatarCardBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;

    public final ConstraintLayout cardLayout;

    public final TextView nameText;

    public final TextView subtitleText;

    public AbstractAvatarCardBinding(DataBindingComponent bindingComponent, View root, RoundedImageView avatarImage, ConstraintLayout cardLayout, TextView nameText, TextView subtitleText) {
        // A local field count of 0 gives ViewDataBinding no observable slots to watch.
        super(bindingComponent, root, 0);

        this.avatarImage = avatarImage;

        this.cardLayout = cardLayout;

        this.nameText = nameText;

        this.subtitleText = subtitleText;
    }
}
