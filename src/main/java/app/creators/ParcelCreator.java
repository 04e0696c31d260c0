package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.identity.NameCountPair;
import app.identity.StringPair;
import app.version.AppVersion;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of the app's parcelable records, chosen by kind: 25 reads an {@link AppVersion} in the
 * order its writeToParcel writes it; 26 reads a safe-parcelable {@link StringPair}, 27 a
 * {@link NameCountPair}, both written as field 1 and field 2 inside one object header.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 25) return new AppVersion(in);
        int end = SafeParcelReader.validateObjectHeader(in);
        String first = null;
        String second = null;
        int count = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    if (kind == 26) {
                        second = SafeParcelReader.createString(in, header);
                    } else {
                        count = SafeParcelReader.readInt(in, header);
                    }
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return kind == 26 ? new StringPair(first, second) : new NameCountPair(first, count);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 25 ? new AppVersion[size] : kind == 26 ? new StringPair[size] : new NameCountPair[size];
    }
}
