/*
 * Rebuilds a BillingModel from a Parcel by reading a long and three strings in the order
 * BillingModel.writeToParcel wrote them, and supplies typed arrays.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BillingModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new BillingModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new BillingModel[size];
    }
}
