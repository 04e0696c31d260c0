/*
 * Binds one list item whose layout is chosen by variant, and reuses the same few fields for
 * different views and values in each layout. Callers hand values in through setVariable, which
 * stores each one, sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views the set bits touch. The root, or the button
 * in variant 0, gets clickHandler as its click listener, and onClick passes the bound item to the
 * stored callback. Only variant 3 also watches a LiveData, whose changes arrive through
 * onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import callbacks.AppActionCallback;
import callbacks.AppSelectionListener;
import listeners.ClickListener;
import listeners.ItemClickListener;
import app.handler2.HybridHandler;
import listeners.CheckedChangeDelegate;
import app.model3.MenuOption;
import app.model3.StorageItem;
import app.model3.ToneModel;
import app.task.RunnableTask;
import Yb.Formatter2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One binding class shared by four item layouts; {@link #variant} selects the layout:
 * 0 = text with button, 1 = two text views, 2 = icon with text, 3 = radio button.
 */
public final class ItemSelectionBinding extends ViewDataBinding implements ItemClickListener {
    /**
     * Variant 0: the Button; 1: the summary text view; 2: the image view; 3: the RadioButton.
     */
    public final View primaryView;
    public final ConstraintLayout rootLayout;
    /**
     * Variant 0: the label TextView; 1: the text view that shows the item name and receives the
     * badge task; 2: the AppSelectionListener set as variable 4; 3: the ToneModel set as variable
     * 7.
     */
    public Object secondaryView;
    public long dirtyFlags;
    /**
     * Installed as the root's click listener in variants 1 to 3, and as the button's in variant 0,
     * whenever a pass carries that variant's invalidate bit.
     */
    public final ClickListener clickHandler;
    /**
     * Variant 0: the View.OnClickListener set as variable 4; 1: the AppActionCallback set as
     * variable 4; 2: the MaterialTextView that shows the title; 3: the HybridHandler made in the
     * constructor.
     */
    public Object listener;
    /**
     * Variant 0: the label String (variable 6); 1: the StorageItem and 2: the MenuOption (variable
     * 7 in both); 3: the AppActionCallback set as variable 4.
     */
    public Object boundData;
    /**
     * Set to a value from 0 to 3 by the constructor, and used by every method to choose its
     * branch.
     */
    public int variant;

    public ItemSelectionBinding(final View v, final int rootId) {
        // Only the radio button layout asks the base binding for an observable local field, which
        // then holds the tone model's LiveData.
        super(null, v, (rootId == 3) ? 1 : 0);
        this.variant = rootId;
        switch (this.variant) {
            case 3: {
                // Two slots: the root at 0 and the radio button at 1.
                final Object[] mapBindings = ViewDataBinding.mapBindings(null, v, 2, null, null);
                final RadioButton primaryView = (RadioButton)mapBindings[1];
                this.primaryView = primaryView;
                // Created here; setVariable does not replace it, and executeBindings wraps it in a
                // CheckedChangeDelegate.
                this.listener = new HybridHandler(this, 21);
                // All bits are set here, and invalidateAll at the end of the constructor replaces
                // them with a single bit.
                this.dirtyFlags = -1L;
                ((RadioButton)this.primaryView).setTag(null);
                this.rootLayout = (ConstraintLayout)mapBindings[0];
                this.rootLayout.setTag(null);
                break;
            }
            case 1: {
                // Three slots: the root, the name view at 1 and the summary view at 2.
                final Object[] mapBindings2 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                final AppCompatTextView primaryView2 = (AppCompatTextView)mapBindings2[2];
                final AppCompatTextView secondaryView = (AppCompatTextView)mapBindings2[1];
                this.primaryView = primaryView2;
                this.secondaryView = secondaryView;
                this.dirtyFlags = -1L;
                this.rootLayout = (ConstraintLayout)mapBindings2[0];
                this.rootLayout.setTag(null);
                ((AppCompatTextView)this.primaryView).setTag(null);
                ((AppCompatTextView)this.secondaryView).setTag(null);
                break;
            }
            case 2: {
                final Object[] mapBindings3 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                final AppCompatImageView primaryView3 = (AppCompatImageView)mapBindings3[1];
                this.primaryView = primaryView3;
                this.dirtyFlags = -1L;
                ((AppCompatImageView)this.primaryView).setTag(null);
                this.rootLayout = (ConstraintLayout)mapBindings3[0];
                this.rootLayout.setTag(null);
                // The title view is kept in listener, so in this variant the selection listener is
                // stored in secondaryView instead.
                final MaterialTextView listener = (MaterialTextView)mapBindings3[2];
                this.listener = listener;
                listener.setTag(null);
                break;
            }
            default: {
                // any other value falls back to the button layout
                this.variant = 0;
                final Object[] mapBindings4 = ViewDataBinding.mapBindings(null, v, 3, null, null);
                final Button primaryView4 = (Button)mapBindings4[2];
                final ConstraintLayout rootLayout = (ConstraintLayout)mapBindings4[0];
                final TextView secondaryView2 = (TextView)mapBindings4[1];
                this.primaryView = primaryView4;
                this.rootLayout = rootLayout;
                this.secondaryView = secondaryView2;
                this.dirtyFlags = -1L;
                ((Button)this.primaryView).setTag(null);
                this.rootLayout.setTag(null);
                ((TextView)this.secondaryView).setTag(null);
                break;
            }
        }
        // Records this binding on the root so it can be looked up from that view.
        this.setRootTag(v);
        // Built before invalidateAll, so it is assigned before any pass can attach it.
        this.clickHandler = new ClickListener(1, 0, this);
        // Sets this variant's invalidate bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 3: {
                long dirtyFlags;
                // The flags are copied and cleared under the lock. A variable set during the pass
                // sets its bit again and gets a later pass of its own.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                final ToneModel toneModel = (ToneModel)this.secondaryView;
                // Mask 0xb covers bits 1, 2 and 8: the LiveData changed, a new tone model, or a
                // full invalidate. For example, invalidateAll sets 8, and 8 & 0xb is 8, so the
                // checked state, the text and the listeners are all refreshed.
                final long n = 0xbL & dirtyFlags;
                boolean boolean1 = false;
                String string;
                if (n != 0L) {
                    androidx.lifecycle.MutableLiveData live;
                    if (toneModel != null) {
                        live = toneModel.mutableCheck;
                    }
                    else {
                        live = null;
                    }
                    // Registers the LiveData as local field 0 so that its later changes reach
                    // onFieldChange.
                    this.updateLiveDataRegistration(0, live);
                    Boolean value;
                    if (live != null) {
                        value = (Boolean)live.getValue();
                    }
                    else {
                        value = null;
                    }
                    // A LiveData with no value, or no tone model at all, leaves the radio button
                    // unchecked.
                    if (value != null) {
                        boolean1 = value;
                    }
                    // The text is rebuilt only for a new tone model or a full invalidate (bits 2
                    // and 8), not when only the LiveData changed.
                    if ((dirtyFlags & 0xaL) != 0x0L && toneModel != null) {
                        final Context context = this.getRoot().getContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        // A tone from the phone shows a fixed string resource, followed by the
                        // name in parentheses when the name is not empty. For a name of Bell the
                        // text is that string plus " (Bell)". Other tones show their name alone.
                        if (toneModel.fromPhone) {
                            if (toneModel.name.equals("")) {
                                string = context.getString(2131952546);
                                Intrinsics.checkNotNull(string);
                            }
                            else {
                                string = Formatter2.concat4(context.getString(2131952546), " (", toneModel.name, ")");
                            }
                        }
                        else {
                            string = toneModel.name;
                        }
                    }
                    else {
                        string = null;
                    }
                }
                else {
                    string = null;
                }
                if (n != 0x0L) {
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((RadioButton)this.primaryView, boolean1);
                }
                if ((dirtyFlags & 0xaL) != 0x0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((RadioButton)this.primaryView, string);
                }
                // Bit 8, set only by invalidateAll, attaches the checked-change delegate and the
                // root click listener. These are set once per full invalidate, not each time the
                // tone changes.
                if ((dirtyFlags & 0x8L) != 0x0L) {
                    final CompoundButton compoundButton = (RadioButton)this.primaryView;
                    final HybridHandler hybridHandler = (HybridHandler)this.listener;
                    if (hybridHandler != null) {
                        final CheckedChangeDelegate checkedChangeDelegate = new CheckedChangeDelegate(null, hybridHandler);
                        compoundButton.setOnCheckedChangeListener(checkedChangeDelegate);
                    }
                    else {
                        // With no handler, any earlier checked-change listener is removed.
                        compoundButton.setOnCheckedChangeListener(null);
                    }
                    this.rootLayout.setOnClickListener(this.clickHandler);
                }
                return;
            }
            case 1: {
                long dirtyFlags2;
                synchronized (this) {
                    dirtyFlags2 = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                final StorageItem storageItem = (StorageItem)this.boundData;
                // Mask 0x5 covers bit 1 (a new storage item) and bit 4 (a full invalidate). Bit 2,
                // a new callback, needs no view change because onClick reads the callback when the
                // item is clicked.
                final long n1 = 0x5L & dirtyFlags2;
                int value = 0;
                Integer boxedValue = null;
                String summary = null;
                String label;
                if (n1 != 0x0L) {
                    if (storageItem != null) {
                        boxedValue = storageItem.badge;
                        summary = storageItem.getSummary();
                        label = storageItem.name;
                    }
                    else {
                        label = null;
                        summary = null;
                    }
                    // A null badge counts as 0.
                    if (boxedValue != null) {
                        value = boxedValue;
                    }
                }
                else {
                    label = null;
                }
                if ((dirtyFlags2 & 0x4L) != 0x0L) {
                    this.rootLayout.setOnClickListener(this.clickHandler);
                }
                if (n1 != 0x0L) {
                    // The summary goes to primaryView; the name and the badge task go to
                    // secondaryView.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView)this.primaryView, summary);
                    final AppCompatTextView appCompatTextView = (AppCompatTextView)this.secondaryView;
                    Intrinsics.checkNotNullParameter(appCompatTextView, "view");
                    // The RunnableTask carrying the badge value is queued with View.post, so it
                    // runs later on the main thread and not inside this pass.
                    appCompatTextView.post(new RunnableTask(value, 1, appCompatTextView));
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView)this.secondaryView, label);
                }
                return;
            }
            case 2: {
                long dirtyFlags3;
                synchronized (this) {
                    dirtyFlags3 = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                int iconRes = 0;
                String title = null;
                final MenuOption menuOption = (MenuOption)this.boundData;
                // Bits 1 (a new option) and 4 (a full invalidate) refresh the icon and the title.
                // With no option, the icon resource is 0 and the title is null.
                if ((dirtyFlags3 & 0x5L) != 0x0L && menuOption != null) {
                    iconRes = menuOption.titleRes;
                    title = menuOption.key;
                }
                if ((dirtyFlags3 & 0x5L) != 0x0L) {
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)this.primaryView;
                    Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
                    appCompatImageView.setImageResource(iconRes);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView)this.listener, title);
                }
                // The click listener is attached only on a full invalidate. A new selection
                // listener (bit 2) is read at click time in onClick.
                if ((dirtyFlags3 & 0x4L) != 0x0L) {
                    this.rootLayout.setOnClickListener(this.clickHandler);
                    return;
                }
                return;
            }
            default: {
                long dirtyFlags4;
                synchronized (this) {
                    dirtyFlags4 = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                final String text = (String)this.boundData;
                // Mask 0x6 covers bit 2 (a new label) and bit 4 (a full invalidate). Bit 1, a new
                // click listener, changes no view because onClick looks it up when clicked.
                final long n2 = 0x6L & dirtyFlags4;
                if ((dirtyFlags4 & 0x4L) != 0x0L) {
                    ((Button)this.primaryView).setOnClickListener(this.clickHandler);
                }
                if (n2 != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView)this.secondaryView, text);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every variant makes the same test: whether any dirty bit is still set.
        switch (this.variant) {
            case 3: {
                synchronized (this) {
                    return this.dirtyFlags != 0x0L;
                }
            }
            case 1: {
                synchronized (this) {
                    return this.dirtyFlags != 0x0L;
                }
            }
            case 2: {
                synchronized (this) {
                    return this.dirtyFlags != 0x0L;
                }
            }
            default: {
                synchronized (this) {
                    return this.dirtyFlags != 0x0L;
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets a single bit, not all bits. The radio layout uses 8, because its bits 1, 2 and 4
        // already stand for the LiveData, the tone model and the callback. The other layouts use
        // 4, because their bits 1 and 2 stand for their two variables.
        switch (this.variant) {
            case 3: {
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            }
            case 1: {
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                this.requestRebind();
                return;
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                this.requestRebind();
                return;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                this.requestRebind();
                return;
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (this.variant) {
            default: {
                return false;
            }
            case 3: {
                boolean b = false;
                // Only a change reported for local field 0 with field id 0 sets bit 1; that field
                // is the tone model's LiveData registered in executeBindings. Returning true asks
                // the library for a rebind.
                if (n != 0) {
                    return b;
                }
                final androidx.lifecycle.MutableLiveData live = (androidx.lifecycle.MutableLiveData)o;
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    /**
     * The int argument is ignored. Each variant hands its bound item to its stored callback, and
     * does nothing when that callback is null. Variant 0 passes the Button itself to the
     * View.OnClickListener.
     */
    @Override
    public final void onClick(final int n) {
        switch (this.variant) {
            case 3: {
                // The tone model may be null here and is passed on as it is.
                final ToneModel toneModel = (ToneModel)this.secondaryView;
                final AppActionCallback appActionCallback = (AppActionCallback)this.boundData;
                if (appActionCallback != null) {
                    appActionCallback.onAction(toneModel);
                }
                return;
            }
            case 2: {
                final MenuOption menuOption = (MenuOption)this.boundData;
                final AppSelectionListener appSelectionListener = (AppSelectionListener)this.secondaryView;
                if (appSelectionListener != null) {
                    appSelectionListener.onAppSelected(menuOption);
                }
                return;
            }
            case 1: {
                final StorageItem storageItem = (StorageItem)this.boundData;
                final AppActionCallback appActionCallback2 = (AppActionCallback)this.listener;
                if (appActionCallback2 != null) {
                    appActionCallback2.onAction(storageItem);
                }
                return;
            }
            default: {
                final View.OnClickListener onClickListener = (View.OnClickListener)this.listener;
                if (onClickListener != null) {
                    onClickListener.onClick((Button)this.primaryView);
                }
                return;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each accepted id stores the value, ORs in that variable's bit, notifies observers of the
        // id and schedules a rebind. An id the variant does not know returns false and changes
        // nothing. A value of the wrong type fails at the cast with a ClassCastException.
        switch (this.variant) {
            default: {
                return false;
            }
            case 3: {
                if (7 == n) {
                    this.secondaryView = (ToneModel)o;
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    this.notifyPropertyChanged(7);
                    this.requestRebind();
                    return true;
                }
                if (4 != n) {
                    return false;
                }
                this.boundData = (AppActionCallback)o;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
                return true;
            }
            case 2: {
                if (7 == n) {
                    this.boundData = (MenuOption)o;
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    this.notifyPropertyChanged(7);
                    this.requestRebind();
                    return true;
                }
                if (4 != n) {
                    return false;
                }
                this.secondaryView = (AppSelectionListener)o;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
                return true;
            }
            case 1: {
                if (7 == n) {
                    this.boundData = (StorageItem)o;
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    this.notifyPropertyChanged(7);
                    this.requestRebind();
                    return true;
                }
                if (4 != n) {
                    return false;
                }
                this.listener = (AppActionCallback)o;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
                return true;
            }
            // Variant 0 uses ids 4 and 6 rather than 4 and 7.
            case 0: {
                if (4 == n) {
                    this.listener = (View.OnClickListener)o;
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(4);
                    this.requestRebind();
                    return true;
                }
                if (6 != n) {
                    return false;
                }
                this.boundData = (String)o;
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                this.notifyPropertyChanged(6);
                this.requestRebind();
                return true;
            }
        }
    }
}
