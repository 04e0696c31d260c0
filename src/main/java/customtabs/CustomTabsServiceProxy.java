/*
 * Client-side Binder proxy for a remote custom tabs service: each method packs its arguments into
 * a Parcel, sends it through the remote binder, and unpacks the reply. Every call follows the same
 * sequence. It obtains a data and a reply Parcel, writes the interface token, then the arguments,
 * then calls transact with a fixed transaction code. It then rethrows any remote exception, reads
 * an int result, and recycles both parcels in a finally block. The remote field must be set before
 * any call, since every method dereferences it.
 */
package customtabs;

import androidx.browser.customtabs.CustomTabsService;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

/**
 * Binder proxy that sends calls to a remote custom tabs service.
 */
public final class CustomTabsServiceProxy implements android.os.IInterface {

    /**
     * Binder of the bound service; all transactions go through it and asBinder returns it.
     */
    public IBinder remote;

    public final int extraCommand(ICustomTabsCallback.Stub callback, String commandName, Bundle args) throws RemoteException {

        // Both parcels come from the Parcel pool and go back to it in the finally block, so they
        // are released even when transact or readException throws.
        Parcel dataPool = Parcel.obtain();
        Parcel replyPool = Parcel.obtain();

        int result;

        try {
            // The receiving stub checks this token against its own descriptor before reading
            // arguments, so it must be written first and match exactly.
            dataPool.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            dataPool.writeStrongBinder(callback);
            dataPool.writeString(commandName);
            // A 1 flags that a Bundle follows; args is dereferenced unconditionally, so callers
            // must pass a non-null Bundle.
            dataPool.writeInt(1);
            args.writeToParcel(dataPool, 0);

            if (!this.remote.transact(8, dataPool, replyPool, 0)) {
                int defaultImpl = CustomTabsConstants.flag;
            }
            // Rethrows any exception the service wrote into the reply, so the int below is only
            // read after a successful call.
            replyPool.readException();
            result = replyPool.readInt();

        } finally {
            replyPool.recycle();
            dataPool.recycle();
        }

        return result;
    }

    public final boolean prefetchUrl(ICustomTabsCallback.Stub callback, Uri uri) throws RemoteException {

        Parcel dataPool = Parcel.obtain();
        Parcel replyPool = Parcel.obtain();

        boolean result;
        int n;
        try {
            dataPool.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            dataPool.writeStrongBinder(callback);
            // A nullable Uri is encoded as a presence flag: 1 followed by the Uri's data, or 0
            // with nothing after it.
            if (uri != null) {
                dataPool.writeInt(1);
                uri.writeToParcel(dataPool, 0);
            } else {
                dataPool.writeInt(0);
            }
            IBinder binder = this.remote;
            if (!binder.transact(7, dataPool, replyPool, 0)) {
                int defaultImpl = CustomTabsConstants.flag;
            }
            replyPool.readException();
            n = replyPool.readInt();
            // The service replies with an int; any nonzero value, for example 1, becomes true, and
            // 0 becomes false.
            result = (n == 0) ? false : true;
        } finally {
            replyPool.recycle();
            dataPool.recycle();
        }
        return result;
    }

    public final boolean warmup() throws RemoteException {

        Parcel dataPool = Parcel.obtain();
        Parcel replyPool = Parcel.obtain();

        boolean result;
        int n;

        try {
            dataPool.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // The single argument of this call is a long, always sent as 0 here.
            dataPool.writeLong(0L);
            IBinder binder = this.remote;
            if (!binder.transact(2, dataPool, replyPool, 0)) {
                int defaultImpl = CustomTabsConstants.flag;
            }
            replyPool.readException();
            n = replyPool.readInt();
            result = (n == 0) ? false : true;
        } finally {
            replyPool.recycle();
            dataPool.recycle();
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException {

        Parcel dataPool = Parcel.obtain();
        Parcel replyPool = Parcel.obtain();

        boolean result;
        int n;

        try {
            dataPool.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // Passing the callback binder lets the service tie the new session to this client and
            // call back into it.
            dataPool.writeStrongBinder(callback);
            IBinder binder = this.remote;
            if (!binder.transact(3, dataPool, replyPool, 0)) {
                int defaultImpl = CustomTabsConstants.flag;
            }
            replyPool.readException();
            n = replyPool.readInt();
            result = (n == 0) ? false : true;
        } finally {
            replyPool.recycle();
            dataPool.recycle();
        }
        return result;
    }
}
