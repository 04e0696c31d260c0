package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.identity.NameCountPair;
import app.identity.StringPair;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of the safe-parcelable pairs, chosen by kind: 26 reads a {@link StringPair}, 27 a
 * {@link NameCountPair}. Both are written as field 1 and field 2 inside one object header.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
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
        return kind == 26 ? new StringPair[size] : new NameCountPair[size];
    }
}
