/*
 * Rebuilds an AppGroup from a parcel, reading fields in the order writeToParcel wrote them. A null
 * id or name becomes an empty string, while a null package list stays null.
 */
package app.group;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppGroupCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        if (string == null) {
            string = "";
        }
        String string2 = parcel.readString();
        if (string2 == null) {
            string2 = "";
        }
        AppGroup appGroup = new AppGroup(string, string2, (Integer) parcel.readValue(Integer.class.getClassLoader()));
        // A list written as null comes back as null here, not as an empty list.
        appGroup.apps = parcel.createStringArrayList();
        appGroup.selected = parcel.readInt() != 0;
        return appGroup;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppGroup[i];
    }
}
