/*
 * Binds a search item layout. The constructor maps twenty views, clears their binding tags,
 * creates the click listeners and the text-watcher factory, and then calls invalidateAll.
 * dirtyFlags is a bit set: 1, 2 and 4 mark changes of live-data fields 0 to 2, 8 and 16 mark
 * setVariable calls for ids 7 and 4, and 32 marks a full invalidation. executeBindings takes and
 * clears the flags under the lock, then runs each block whose mask overlaps them, dropping
 * live-data registrations, posting view states, attaching listeners and resetting the image and
 * texts.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import listeners.ClickListener;
import listeners.ItemClickListener;
import listeners.ChartListenerFactory;
import app.util4.AppUtils;
import app.dialog3.DialogUtils;
import listeners.EmptyTextWatcher;
import listeners.TextWatcherTags;

public final class SearchItemBinding extends ItemBaseBinding implements ItemClickListener {
    /**
     * Seven view ids paired with slots 13 to 19; mapBindings finds these views by id rather than
     * by binding tag.
     */
    public static final SparseIntArray VIEW_IDS;

    public final MaterialTextView titleView;

    public final ClickListener backClickListener;

    public final ClickListener clearClickListener;

    public final ClickListener filterClickListener;

    public final ClickListener menuClickListener;

    public final ChartListenerFactory textWatcherFactory;

    public final ClickListener searchClickListener;
    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 32
     * before executeBindings reads it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131362439, 13);
        VIEW_IDS.put(2131364002, 14);
        VIEW_IDS.put(2131363840, 15);
        VIEW_IDS.put(2131363701, 16);
        VIEW_IDS.put(2131362913, 17);
        VIEW_IDS.put(2131361925, 18);
        VIEW_IDS.put(2131362908, 19);
    }

    public SearchItemBinding(final View rootView) {
        // mapBindings walks the tree under rootView and fills a 20-slot array: the ids in VIEW_IDS
        // land in slots 13 to 19, and slots 0 to 12 come from the views' binding tags; with no
        // includes the fourth argument is null.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 20, null, SearchItemBinding.VIEW_IDS));
    }

    private SearchItemBinding(View rootView, Object[] bindings) {
        // Slots 1, 2 and 4 to 12 go to the ItemBaseBinding constructor in the cast order shown;
        // slot 3 becomes this class's titleView and slot 0 is the root layout.
        super(null, rootView,
                (Group) bindings[12],
                (AppCompatImageView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (MaterialButton) bindings[5],
                (MaterialCardView) bindings[1],
                (Group) bindings[6],
                (TextInputEditText) bindings[4],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[7]);
        // views that are only mapped, never bound
        final ConstraintLayout headerLayout = (ConstraintLayout) bindings[18];
        final ConstraintLayout searchLayout = (ConstraintLayout) bindings[13];
        final AppCompatImageView trailingIcon = (AppCompatImageView) bindings[19];
        final AppCompatImageView leadingIcon = (AppCompatImageView) bindings[17];
        final TextInputLayout inputLayout = (TextInputLayout) bindings[16];
        final MaterialTextView labelText = (MaterialTextView) bindings[15];
        final MaterialTextView hintText = (MaterialTextView) bindings[14];

        // mapBindings located these views by their binding tags; setting the tags to null once
        // mapping is done leaves each view's tag free for other uses.
        this.contentGroup.setTag(null);
        this.searchIcon.setTag(null);
        this.backLabel.setTag(null);
        this.clearLabel.setTag(null);
        this.filterButton.setTag(null);
        this.menuCard.setTag(null);
        this.detailsGroup.setTag(null);
        this.searchInput.setTag(null);
        this.itemImage.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.titleView = (MaterialTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(rootView);

        // Each ClickListener gets an id and this binding as its callback target; these fields must
        // be assigned before invalidateAll, because the rebind it requests attaches them to the
        // views.
        this.backClickListener = new ClickListener(6, 0, this);
        this.searchClickListener = new ClickListener(4, 0, this);
        this.textWatcherFactory = new ChartListenerFactory(this);
        this.filterClickListener = new ClickListener(3, 0, this);
        this.clearClickListener = new ClickListener(5, 0, this);
        this.menuClickListener = new ClickListener(1, 0, this);

        // Last step: sets bit 32 so the first executeBindings runs every block, including the one
        // that attaches listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so flags that onFieldChange or
            // setVariable set while the bindings run are kept for the next pass instead of being
            // lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Becomes true only when bit 1, 8 or 32 is set (mask 41), and is then passed for
        // clearLabel. Example: after invalidateAll dirty is 32, 32 & 41 is nonzero, so it is true;
        // after a change of live-data field 1 alone dirty is 2, 2 & 41 is 0, and it stays false.
        boolean isEmptyState = false;

        if ((dirty & 47L) != 0) {
            if ((dirty & 41L) != 0) {
                isEmptyState = true;
                // Passing null drops the observer on live-data field 0, so later changes of that
                // field no longer reach onFieldChange.
                updateLiveDataRegistration(0, null);
            }

            if ((dirty & 42L) != 0) {
                updateLiveDataRegistration(1, null);
            }

            if ((dirty & 44L) != 0) {
                updateLiveDataRegistration(2, null);
            }
        }

        if ((dirty & 44L) != 0) {
            AppUtils.postViewState(contentGroup, false);
        }

        // listeners are attached only on the initial full rebind
        if ((dirty & 32L) != 0) {
            this.searchIcon.setOnClickListener(this.searchClickListener);
            this.backLabel.setOnClickListener(this.backClickListener);
            this.clearLabel.setOnClickListener(this.clearClickListener);
            this.filterButton.setOnClickListener(this.filterClickListener);
            this.menuCard.setOnClickListener(this.menuClickListener);

            TextInputEditText view = this.searchInput;
            final ChartListenerFactory providerFactory = this.textWatcherFactory;

            final EmptyTextWatcher newWatcher;
            if (providerFactory == null) {
                newWatcher = null;
            } else {
                newWatcher = new EmptyTextWatcher();
            }

            // the current watcher is kept as a view tag so it can be replaced later
            final int key = TextWatcherTags.tagKey;
            // The watcher added on the previous pass is read back from this tag key, the new one
            // is stored in its place and the old one removed, so repeated passes leave just one
            // watcher from this code on the field.
            final Object oldWatcher = view.getTag(2131363683);
            view.setTag(2131363683, newWatcher);
            if (oldWatcher != null) {
                view.removeTextChangedListener((TextWatcher) oldWatcher);
            }

            if (newWatcher != null) {
                view.addTextChangedListener(newWatcher);
            }
        }

        if ((dirty & 41L) != 0) {
            AppUtils.postViewState(backLabel, false);
            AppUtils.postViewState(clearLabel, isEmptyState);
        }

        if ((dirty & 42L) != 0) {
            AppUtils.postViewState(detailsGroup, false);
        }

        // Mask 40 is bits 8 and 32, so either setVariable for id 7 or invalidateAll resets the
        // image with null arguments and sets the three texts to null.
        if ((dirty & 40L) != 0) {
            DialogUtils.postImage(this.itemImage, 0, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 32 instead of ORing; since 32 falls in every mask used by
            // executeBindings, one full pass follows.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int who, final Object observed, final int position) {
        // Field ids 0 to 2 are the three live-data fields; a position 0 change ORs in bit 1, 2 or
        // 4 and returns true, while any other field or position returns false. The cast throws
        // ClassCastException if observed is not a MutableLiveData.
        switch (who) {
            case 0:
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) observed;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                observable = (androidx.lifecycle.MutableLiveData) observed;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                observable = (androidx.lifecycle.MutableLiveData) observed;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void onClick(int where) {
    }

    @Override
    public final boolean setVariable(final int field, final Object wrapped) {
        // Variable ids 7 and 4 accept only null, and any other value throws ClassCastException.
        // Null sets bit 8 or 16, notifies listeners of that property id and requests a rebind;
        // every other id returns false so callers know it was not handled.
        if (7 == field) {
            if (wrapped != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                dirtyFlags |= 8L;
            }

            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }

        if (4 == field) {
            if (wrapped != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                dirtyFlags |= 16L;
            }

            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }

        return false;
    }
}
