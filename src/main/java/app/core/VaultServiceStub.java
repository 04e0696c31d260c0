/*
 * Binder implementing IInterface whose onTransact and asBinder both throw a RuntimeException, so
 * any call to it fails.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class VaultServiceStub extends Binder implements IInterface {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw new RuntimeException("Stub!");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        throw new RuntimeException("Stub!");
    }
}
