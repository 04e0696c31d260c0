/*
 * One binding serves two list-item layouts, chosen by switchId. Variant 0 shows a StorageItem as a
 * coloured badge, a summary and a name. Variant 1 shows a HardwareTestModel as an icon, a name and
 * a pass/fail status image inside a clickable card. The constructor maps the views of the chosen
 * layout, and every later method branches on switchId. setVariable stores the bound object (id 7)
 * or an AppActionCallback (id 4) and sets a dirty bit. executeBindings reads and clears those bits
 * and pushes values into the views, and onClick hands the current bound object to the callback.
 * model, item, titleView and statusView hold different types in each variant, so every cast
 * depends on switchId.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.HardwareTestModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.AdUtils;
import app.model3.StorageItem;
import callbacks.AppActionCallback;
import kotlin.jvm.internal.Intrinsics;
import listeners.ClickListener;
import listeners.ItemClickListener;

public final class HardwareItemBinding extends ViewDataBinding implements ItemClickListener {

    // Root layout in variant 0, bound HardwareTestModel in variant 1.
    public Object model;
    public final ClickListener clickHandler;
    /**
     * Only 0 or 1 after construction: the constructor turns any value other than 1 into 0. It
     * picks both the layout shape and the casts applied to model and item.
     */
    public int switchId;
    // Bound StorageItem in variant 0, name text view in variant 1.
    public Object item;
    public final AppCompatImageView iconView;
    /**
     * A MaterialCardView in variant 1, which is also the click target, and the TextView showing
     * the summary in variant 0. It is declared as View so that both fit.
     */
    public final View titleView;
    /**
     * The status image in variant 1 and the TextView showing the name in variant 0.
     */
    public final View statusView;
    /**
     * Read only when a click arrives, so replacing it needs no view update.
     */
    public AppActionCallback listener;
    /**
     * Bit 1 means the bound object changed, bit 2 the callback changed, and bit 4 everything must
     * be rebound. Every read and write happens inside synchronized(this), so a setVariable cannot
     * interleave with the read-and-clear in executeBindings.
     */
    public long dirtyFlags;

    public HardwareItemBinding(View root, int switchId) {
        super(null, root, 0);
        this.switchId = switchId;
        Object[] bindings;
        switch (switchId) {
            case 1: {
                // Variant 1 expects five binding slots: the root container at 0, then the card,
                // the icon, the status image and the name text.
                bindings = ViewDataBinding.mapBindings(null, root, 5, null, null);
                MaterialCardView cardView = (MaterialCardView)bindings[1];
                AppCompatImageView iconView = (AppCompatImageView)bindings[2];
                AppCompatImageView statusView = (AppCompatImageView)bindings[3];
                MaterialTextView textView = (MaterialTextView)bindings[4];
                this.switchId = 1;

                this.titleView = cardView;
                this.iconView = iconView;
                this.statusView = statusView;
                this.item = textView;
                // The -1 does not survive: invalidateAll at the end of this branch replaces it
                // with 4 before any rebind can run.
                this.dirtyFlags = -1L;
                // Clearing the tags removes the markers mapBindings used to find these views.
                // setRootTag then stores this binding on the root view so it can be fetched from
                // the view later.
                this.titleView.setTag((Object)null);
                this.iconView.setTag((Object)null);
                this.statusView.setTag((Object)null);
                ConstraintLayout container = (ConstraintLayout)bindings[0];
                container.setTag((Object)null);
                textView.setTag((Object)null);
                this.setRootTag(root);
                // Built after the view fields and handed this binding as its ItemClickListener.
                // executeBindings attaches it to the card.
                this.clickHandler = new ClickListener(1, 0, this);
                this.invalidateAll();
                break;
            }
            // Every switchId other than 1 lands here and becomes variant 0, whose layout has four
            // slots: the container at 0, the icon at 1, the name text at 2 and the summary text at
            // 3.
            default: {
                bindings = ViewDataBinding.mapBindings(null, root, 4, null, null);
                AppCompatImageView iconView = (AppCompatImageView)bindings[1];
                TextView titleView = (TextView)bindings[3];
                TextView subtitleView = (TextView)bindings[2];
                this.switchId = 0;
                this.iconView = iconView;
                this.titleView = titleView;
                this.statusView = subtitleView;
                this.dirtyFlags = -1L;
                this.iconView.setTag((Object)null);
                View container = (ConstraintLayout)bindings[0];
                this.model = container;
                container.setTag((Object)null);
                this.titleView.setTag((Object)null);
                this.statusView.setTag((Object)null);
                this.setRootTag(root);
                this.clickHandler = new ClickListener(1, 0, this);
                this.invalidateAll();
            }
        }
    }

    @Override
    public final void executeBindings() {

        // Flags are read and cleared under the lock and the views are bound outside it. A
        // setVariable that arrives during binding sets a fresh bit, and its requestRebind triggers
        // another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        switch (this.switchId) {
            case 0:
                StorageItem item = (StorageItem)this.item;
                String summaryText = null;
                String subtitleText = null;
                int tintColor = 0;
                // Mask 5 matches bit 1 (object set) or bit 4 (invalidateAll). Example: a fresh
                // binding holds 4, and 4 & 5 = 4, so all values bind. After setVariable(4, cb)
                // only bit 2 is set, 2 & 5 = 0, and no view changes.
                if ((5L & dirtyFlags) != 0L) {
                    Integer color = null;
                    if (item != null) {
                        color = item.badge;
                        summaryText = item.getSummary();
                        subtitleText = item.name;
                    }

                    // A null item or a null badge leaves tintColor at 0, which setBackgroundColor
                    // treats as fully transparent.
                    if (color != null) {
                        tintColor = color;
                    }
                }

                if ((dirtyFlags & 5L) != 0L) {
                    Intrinsics.checkNotNullParameter(this.iconView, "view");
                    this.iconView.setBackgroundColor(tintColor);
                    TextViewBindingAdapter.setText((TextView)this.titleView, summaryText);
                    TextViewBindingAdapter.setText((TextView)this.statusView, subtitleText);
                }

                // Only a full invalidate (bit 4) attaches the click listener, and in variant 0 it
                // goes on the whole container.
                if ((dirtyFlags & 4L) != 0L) {
                    ((ConstraintLayout)this.model).setOnClickListener(this.clickHandler);
                }
                break;
            default:
                boolean isOn = false;
                boolean isOff = false;
                int visibility = 0;
                HardwareTestModel model = (HardwareTestModel)this.model;
                int iconDrawable = 0;
                String hardwareName = null;
                if ((5L & dirtyFlags) != 0L) {
                    String testResult = null;
                    if (model != null) {
                        hardwareName = model.getHardwareName();
                        iconDrawable = model.getIconDrawable();
                        testResult = model.getTestResult();
                    }

                    // A testResult of "1" sets isOff and "0" sets isOn. Null or any other string
                    // leaves both false.
                    isOff = testResult != null ? testResult.equals("1") : false;
                    isOn = testResult != null ? testResult.equals("0") : false;
                    if ((dirtyFlags & 5L) != 0L) {
                        if (isOff) {
                            dirtyFlags |= 16L;
                        } else {
                            dirtyFlags |= 8L;
                        }
                    }

                    if ((dirtyFlags & 5L) != 0L) {
                        if (isOn) {
                            dirtyFlags |= 64L;
                        } else {
                            dirtyFlags |= 32L;
                        }
                    }

                    // 8 is View.GONE and 0 is View.VISIBLE. A "0" result hides the status image,
                    // and every other result, null included, shows it.
                    visibility = isOn ? 8 : 0;
                }

                // In variant 1 the listener goes on the card rather than on the container.
                if ((dirtyFlags & 4L) != 0L) {
                    this.titleView.setOnClickListener(this.clickHandler);
                }

                if ((dirtyFlags & 5L) != 0L) {
                    Intrinsics.checkNotNullParameter(this.iconView, "<this>");
                    this.iconView.setImageResource(iconDrawable);
                    AdUtils.setActive((AppCompatImageView)this.statusView, isOff);
                    this.statusView.setVisibility(visibility);
                    TextViewBindingAdapter.setText((MaterialTextView)this.item, hardwareName);
                }
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean result;
            // Both branches apply the same test: true while any bit is still set.
            switch (this.switchId) {
                case 0:
                    if (this.dirtyFlags != 0L) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
                default:
                    if (this.dirtyFlags != 0L) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns 4 instead of OR-ing it, which drops bits 1 and 2. No update is lost, because
        // mask 5 contains bit 4, so the next pass rebinds every value anyway.
        switch (this.switchId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags = 4L;
                }
                this.requestRebind();
                break;

            default:
                synchronized(this) {
                    this.dirtyFlags = 4L;
                }
                this.requestRebind();
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variant observes any fields, so a field change never triggers a rebind.
        switch (this.switchId) {
            case 0:
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 is the bound object and id 4 the callback. Any other id returns false, signalling
        // that the variable is not part of this layout. A value of the wrong type for the variant
        // throws ClassCastException at the cast, while null is stored as is.
        switch (this.switchId) {
            case 0:
                if (7 != variableId) {
                    if (4 != variableId) {
                        return false;
                    }

                    this.listener = (AppActionCallback)variable;
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    // notifyPropertyChanged informs observers of this binding. requestRebind
                    // schedules executeBindings instead of running it immediately.
                    this.notifyPropertyChanged(4);
                    this.requestRebind();
                } else {
                    this.item = (StorageItem)variable;
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    this.notifyPropertyChanged(7);
                    this.requestRebind();
                }
                break;
            default:
                if (7 == variableId) {
                    // In variant 1 the bound object lives in model, and item keeps the name text
                    // view.
                    this.model = (HardwareTestModel)variable;
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    this.notifyPropertyChanged(7);
                    this.requestRebind();
                } else {
                    if (4 != variableId) {
                        return false;
                    }

                    this.listener = (AppActionCallback)variable;
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    this.notifyPropertyChanged(4);
                    this.requestRebind();
                }
                break;
        }
        return true;
    }

    @Override
    public final void onClick(int position) {
        // position is ignored. The object and callback are read at click time, so the latest
        // setVariable values win. With no callback set, the click does nothing, and the object
        // passed on is null if none was bound yet.
        switch (this.switchId) {
            case 0: {
                StorageItem storageItem = (StorageItem)this.item;
                AppActionCallback Listener = this.listener;

                if (Listener != null) {
                    Listener.onAction(storageItem);
                }
                break;
            }

            default: {
                HardwareTestModel Model = (HardwareTestModel)this.model;
                AppActionCallback Listener = this.listener;
                if (Listener != null) {
                    Listener.onAction(Model);
                }
                break;
            }
        }

    }
}
