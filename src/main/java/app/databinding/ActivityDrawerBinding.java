/*
 * Holds direct references to a layout's views: two masked cards, three icons, a RecyclerView, and
 * a title and subtitle text view, all handed in by a subclass's constructor. It also keeps an
 * expanded flag whose setter each concrete subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityDrawerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaskedCardView cardFirst;
    public final MaskedCardView cardSecond;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final RecyclerView listView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    /**
     * Public and never written in this class, so it reads null until a subclass or caller assigns
     * it.
     */
    public Boolean expanded;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityDrawerBinding(androidx.databinding.DataBindingComponent c, View root, 
            MaskedCardView cardFirst,
            MaskedCardView cardSecond,
            AppCompatImageView iconFirst,
            AppCompatImageView iconSecond,
            AppCompatImageView iconThird,
            RecyclerView listView,
            MaterialTextView subtitleView,
            MaterialTextView titleView) {
        // The 0 tells the base there are no local observed fields, so no field change can mark
        // this binding dirty.
        super(c, root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Abstract, so the concrete subclass decides whether the value lands in expanded and whether a
     * rebind follows.
     */
    public abstract void setExpanded(Boolean expanded);

}
