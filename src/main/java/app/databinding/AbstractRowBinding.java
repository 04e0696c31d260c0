/*
 * Keeps the views of a row layout for data binding. There is one constructor per row shape: a
 * switch with a title and subtitle, four text views, or a content view with only a title. Only the
 * switch shape asks the base binding to track an observable field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractRowBinding extends ViewDataBinding {
    public final View contentView;
    public final TextView titleView;
    /**
     * Typed Object so that each row shape can fill it. The third constructor leaves it null.
     */
    public Object subtitleView;
    /**
     * Only the four-text constructor sets this; the other two leave it null.
     */
    public Object descriptionView;

    public AbstractRowBinding(final DataBindingComponent dataBindingComponent, final View view, final SwitchMaterial contentView, final TextView titleView, final TextView subtitleView) {
        super(dataBindingComponent, view, 1);
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public AbstractRowBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialTextView contentView, final MaterialTextView titleView, final MaterialTextView subtitleView, final MaterialTextView descriptionView) {
        super(dataBindingComponent, view, 0);
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    public AbstractRowBinding(final DataBindingComponent dataBindingComponent, final View view, final View contentView, final TextView titleView) {
        super(dataBindingComponent, view, 0);
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
