package creators;

import android.os.Parcel;
import android.os.Parcelable;

import pager.PagerSavedState;

/**
 * Creator of the pager's saved state (kind 7): reads a {@link PagerSavedState} with the class
 * loader given, or the pager's own when none is.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator<PagerSavedState> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new PagerSavedState(in, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel in) {
        return new PagerSavedState(in, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
        return new PagerSavedState[size];
    }
}
