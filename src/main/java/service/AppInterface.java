package service;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

/**
 * A call made on a bound service's binder; the result is what the call returns.
 */
public interface AppInterface {
    Object callService(IBinder iBinder) throws RemoteException, GoogleAuthException, IOException;
}
