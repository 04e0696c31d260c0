package app.di;

import kotlin.jvm.internal.Intrinsics;

/* Not compiled: library internals of the cases kept as text below
import L0.u_2;
*/
/* Not compiled: library internals of the cases kept as text below
import L0.v_2;
*/

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.playback.PlaybackBinder;

import landatro.device.manager.application.AppController;

/* Not compiled: library internals of the cases kept as text below
import com.google.android.gms.internal.play_billing.zzat;
*/
/* Not compiled: library internals of the cases kept as text below
import com.google.android.gms.internal.play_billing.zzc;
*/
/* Not compiled: library internals of the cases kept as text below
import com.google.android.gms.internal.play_billing.zzib;
*/
/* Not compiled: library internals of the cases kept as text below
import com.google.android.gms.internal.play_billing.zzil;
*/
/* Not compiled: library internals of the cases kept as text below
import com.google.android.gms.internal.play_billing.zzis;
*/

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;

/* Not compiled: library internals of the cases kept as text below
import p8.x_2;
*/
/* Not compiled: library internals of the cases kept as text below
import p8.z_2;
*/

import kotlinx.coroutines.BuildersKt;

/* Not compiled: library internals of the cases kept as text below
import sa.Q_2;
*/

/**
 * Service connection that picks its handling by kind. The target must be the type that case casts
 * to.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 2, and rejects a null client here rather than on connect.
     */
    /* Not compiled: Play Billing's test-override client (kind 2), library internal
    public ServiceConnectionHandler(U3.r_2 billingClient) {
        this.kind = 2;
        Objects.requireNonNull(billingClient);
        this.target = billingClient;
    }
    */

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "name");
                Intrinsics.checkNotNullParameter(iBinder, "service");
                AppController appController = (AppController) obj;
                // The cast assumes the binder comes from PlaybackBinder. initialized2 is set only
                // after the service is stored.
                appController.mediaPlayerService = ((PlaybackBinder) iBinder).service;
                appController.initialized2 = true;
                return;
            case 1:
                /* Not compiled: Room's MultiInstanceInvalidationClient internals (its service proxy and client id)
                Intrinsics.checkNotNullParameter(componentName, "name");
                Intrinsics.checkNotNullParameter(iBinder, "service");
                int i2 = v_2.b;
                IInterface queryLocalInterface = iBinder.queryLocalInterface(L0.g_2.j);
                L0.g_2 service;
                // A binder from this process is used through its own interface. Any other binder
                // is wrapped in a new proxy.
                if (queryLocalInterface == null || !(queryLocalInterface instanceof L0.g_2)) {
                    L0.f_2 proxy = new L0.f_2();
                    service = proxy;
                    proxy.a = iBinder;
                } else {
                    service = (L0.g_2) queryLocalInterface;
                }
                u_2 invalidationClient = (u_2) obj;
                // g is kept even if registration fails. A RemoteException only logs, and f keeps
                // its previous value.
                invalidationClient.g = service;
                try {
                    invalidationClient.f = service.t0(invalidationClient.j, invalidationClient.a);
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
            case 2:
                /* Not compiled: Play Billing's test-override service internals (zz* classes, not public)
                zzc.zzm("BillingClientTesting", "Billing Override Service connected.");
                U3.r_2 billingClient = (U3.r_2) obj;
                billingClient.E = zzat.zzc(iBinder);
                // D is 2 while connected and is reset to 0 on disconnect.
                billingClient.D = 2;
                int i3 = U3.s_2.a;
                zzib event = U3.s_2.c(26, zzil.BROADCAST_ACTION_UNSPECIFIED);
                Objects.requireNonNull(event, "ApiSuccess should not be null");
                K2.i_2 logger = billingClient.h;
                logger.getClass();
                // A logging failure is swallowed, so the connection state set above stays in
                // place.
                try {
                    logger.J(event, (zzis) logger.b);
                    return;
                } catch (Throwable th) {
                    zzc.zzo("BillingLogger", "Unable to log.", th);
                    return;
                }
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
            case 3:
                /* Not compiled: an outside library's service connector (names given by the renamer), no public form
                p8.b_2 connector = (p8.b_2) obj;
                connector.b.b("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handled on the connector's handler, not on the callback thread.
                connector.a().post(new z_2(this, iBinder));
                return;
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
            default:
                /* Not compiled: firebase-sessions' SessionLifecycleClient internals (its messenger and queue)
                p1.g_2 sessionClient = (p1.g_2) obj;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) sessionClient.c).size());
                // The messenger is set before draining, so only messages queued before drainTo
                // reach the coroutine. Later ones stay in the queue.
                sessionClient.b = new Messenger(iBinder);
                ArrayList arrayList = new ArrayList();
                ((LinkedBlockingDeque) sessionClient.c).drainTo(arrayList);
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) sessionClient.a), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Q_2(sessionClient, arrayList, null));
                return;
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "name");
                Log.v("serviceDisconnected ", "called ");
                ((AppController) obj).initialized2 = false;
                return;
            case 1:
                /* Not compiled: Room's MultiInstanceInvalidationClient internals
                Intrinsics.checkNotNullParameter(componentName, "name");
                ((u_2) obj).g = null;
                return;
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
            case 2:
                /* Not compiled: Play Billing's test-override service internals
                zzc.zzn("BillingClientTesting", "Billing Override Service disconnected.");
                U3.r_2 billingClient = (U3.r_2) obj;
                billingClient.E = null;
                billingClient.D = 0;
                return;
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
            case 3:
                /* Not compiled: an outside library's service connector, no public form
                p8.b_2 connector = (p8.b_2) obj;
                connector.b.b("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                connector.a().post(new x_2(this, 1));
                return;
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
            default:
                /* Not compiled: firebase-sessions' SessionLifecycleClient internals
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                p1.g_2 sessionClient = (p1.g_2) obj;
                // The messenger is dropped. Queued messages are left in place until the next
                // connect drains them.
                sessionClient.b = null;
                sessionClient.getClass();
                return;
                */
                throw new UnsupportedOperationException("ServiceConnectionHandler: library internal");
        }
    }

    public ServiceConnectionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
