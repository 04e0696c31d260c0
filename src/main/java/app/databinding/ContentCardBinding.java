/*
 * Abstract base for the focus-mode screen's binding. It stores eight views handed in by a
 * subclass, then exposes two of them again under second names and looks up two more text views by
 * id on the root. inflate builds a binding through ViewDataBinding.inflateInternal with the
 * default component and casts the result to this type. The layout's concrete subclass does the
 * view mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultBindingIndex = 0;

    public final FrameLayout frameLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final ConstraintLayout layoutContainer;
    public final MaterialTextView titleText;
    public final TextView subtitleText;
    // The focus screen's names for the keys block and the banner holder; its charging label, found by id.
    public final ConstraintLayout constKeysLocked;
    public final FrameLayout bannerRectangleAd;
    public final TextView txtCharging;
    // The countdown text of the focus timer, found by id.
    public final TextView timerText;

    public ContentCardBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            AppCompatImageView fourthImage, ConstraintLayout layoutContainer, MaterialTextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // These are aliases, not copies: constKeysLocked is the same ConstraintLayout as
        // layoutContainer, and bannerRectangleAd is the same FrameLayout as frameLayout. A change
        // made through either name affects one view.
        this.constKeysLocked = layoutContainer;
        this.bannerRectangleAd = frameLayout;
        // findViewById returns null when the root has no view with that id, so txtCharging and
        // timerText are null for layouts that lack them.
        this.txtCharging = root.findViewById(landatro.device.manager.R.id.txtCharging);
        this.timerText = root.findViewById(landatro.device.manager.R.id.timerText);
    }

    /** Inflates activity_super_focus_mode, the layout of this binding, as the generated bindings do. */
    public static ContentCardBinding inflate(android.view.LayoutInflater inflater) {
        // The root is inflated with a null parent and not attached. The cast throws
        // ClassCastException if the binding made for this layout is not a ContentCardBinding.
        return (ContentCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, landatro.device.manager.R.layout.activity_super_focus_mode, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
