/*
 * Abstract base holding typed references to a card screen's views and to the binding of its
 * included toolbar. Subclasses locate the views and pass them in, and the constructor only stores
 * each one. No bindings run here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class CardToolbarBinding extends ViewDataBinding {

    public final MaterialCardView card;
    /**
     * This is a nested binding, not a view. A subclass must register it with setContainedBinding
     * and forward lifecycle, invalidate and execute calls to it.
     */
    public final ToolbarBinding toolbar;
    public final FrameLayout frameLayout;
    public final View divider;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerPrimary;
    public final RecyclerView recyclerSecondary;
    public final SwitchMaterial switchToggle;
    public final TextView textCaption;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textValue1;
    public final TextView textValue2;
    public final TextView textValue3;
    public final TextView textValue4;
    public final TextView textValue5;

    /**
     * The parameter order is not the field order: frameLayout comes first, then card, divider and
     * toolbar. Subclasses must pass views in exactly this order.
     */
    public CardToolbarBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout2, MaterialCardView card2, View divider2, ToolbarBinding toolbar2, LinearLayout linearLayout2, RecyclerView recyclerPrimary2, RecyclerView recyclerSecondary2, TextView textTitle2, TextView textSubtitle2, TextView textCaption2, SwitchMaterial switchMaterial, TextView textValue12, TextView textValue22, TextView textValue32, TextView textValue42, TextView textValue52) {
        // The 1 reserves one local observable slot; subclasses see changes in it in onFieldChange
        // as localFieldId 0.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout2;
        this.card = card2;
        this.divider = divider2;
        this.toolbar = toolbar2;
        this.linearLayout = linearLayout2;
        this.recyclerPrimary = recyclerPrimary2;
        this.recyclerSecondary = recyclerSecondary2;
        this.textTitle = textTitle2;
        this.textSubtitle = textSubtitle2;
        this.textCaption = textCaption2;
        this.switchToggle = switchMaterial;
        this.textValue1 = textValue12;
        this.textValue2 = textValue22;
        this.textValue3 = textValue32;
        this.textValue4 = textValue42;
        this.textValue5 = textValue52;
    }
}
