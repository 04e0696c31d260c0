package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.files.FileItem;

/**
 * One Parcelable creator shared by several classes; kind selects the class it reads
 * (24: {@link FileItem}).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 24:
                return new FileItem(parcel);
            default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 24:
                return new FileItem[size];
            default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }
}
