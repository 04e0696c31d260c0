package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.version.AppVersion;

/**
 * Creator of the app's parcelable records, chosen by kind: 25 reads an {@link AppVersion} in the
 * order its writeToParcel writes it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new AppVersion(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppVersion[size];
    }
}
