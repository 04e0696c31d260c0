/*
 * Parcelable saved state for a fragment pager: it carries the current position and the adapter's
 * own state on top of the view's super state.
 */
package pager;

import creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import strings.StringUtils;

/** Stores information about the page's state change. */
public final class PagerSavedState extends AbsSavedState {

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelCreator(7);
    public int position;
    public Parcelable adapterState;
    public ClassLoader classLoader;

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    public PagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to this class's loader so the adapter's parcelable can still be
        // read.
        if (loader == null) loader = PagerSavedState.class.getClassLoader();

        // Reads in the same order that writeToParcel writes: position first, then the adapter
        // state.
        position = in.readInt();
        adapterState = in.readParcelable(loader);
        // The loader is kept next to the state for whoever restores the adapter from it.
        classLoader = loader;
    }

    @Override
    public final String toString() {
        return StringUtils.finish(
                new StringBuilder("FragmentPager.SavedState{")
                        .append(Integer.toHexString(System.identityHashCode(this)))
                        .append(" position="),
                position,
                "}");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }
}
