/*
 * Parcelable that writes itself into a parcel as a binder, which is created on the first write and
 * reused after that.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.FolderInfo;

public class BinderHolder implements Parcelable {

    public ResultBinder binder;

    public static final Parcelable.Creator<BinderHolder> CREATOR = new FolderInfo(25);

    public void onCallbackResult(int resultCode, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        // Locking on this means concurrent writes create only one binder, so every parcel carries
        // the same binder object.
        synchronized (this) {
            if (binder == null) {
                binder = new AppInfo(this);
            }
            dest.writeStrongBinder(binder.asBinder());
        }
    }
}
