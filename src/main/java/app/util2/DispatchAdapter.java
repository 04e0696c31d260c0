package app.util2;

/* Not compiled: library types under invented names (In-App Messaging, Firebase registrars, datatransport).
import reports.Report;
import registry.Registry;
import codec.JsonCodec;
import transport.Envelope;
import serializers.Serializers;
import app.work3.DataHolder;
import state.CoroutineState;
import components.ExecutorKey;
import components.Factory;
import tasks.Immediate;
*/
import app.core.BackGate;
/* Not compiled: library types under invented names, as above.
import status.RegistrationStatus;
import messages.Message;
import display.Displayable;
import display.Sink;
import discard.Discard;
import results.Ignore;
*/
import io.reactivex.rxjava3.functions.Consumer;
/* Not compiled: library types under invented names, as above.
import functions.Filter;
import functions.Transform;
import listeners.Listener;
import events.Event;
import options.Options;
*/

/* Not compiled: the registrars' internals and the Task continuation serve only the library roles below.
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
*/

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each instance serves one callback role, chosen by kind at construction and never changed, and
 * every method switches on it.
 */
public final class DispatchAdapter implements
/* Not compiled: the library roles (In-App Messaging transform/consumer/filter, registrar factory, datatransport
   sink/listener, Task continuation) have no public form; the app uses only the back gate (kind 11).
        Transform, Consumer, Filter, Factory,
        BackGate, Sink, Listener, Continuation {
*/
        BackGate {

    public final int kind;

    public DispatchAdapter(int t) { this.kind = t; }

    /**
     * Sets kind 12, which no switch lists, so every method takes its default branch: Envelope
     * encoding, the impressions log line, the database registrar and -1.
     */
/* Not compiled: kind 12's constructor takes a library Options type (invented name).
    public DispatchAdapter(Options options) { this.kind = 12; }
*/

/* Not compiled: the library roles' methods (In-App Messaging, registrars, Task continuation).
    @Override
    public Object apply(Object p1) {
        // Unlisted kinds reach the default branch and cast the argument to Envelope, so another
        // type there throws ClassCastException.
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) p1;
                return Ignore.INSTANCE;
            }
            case 5: {
                Message message = (Message) p1;
                // Only statuses 0 to 3 become a Displayable. Any other status is logged and mapped
                // to Discard.
                int type = RegistrationStatus.getStatus(message.getPayload().getCode());
                if (type != 0 && type != 1 && type != 2 && type != 3) {
                    com.google.firebase.inappmessaging.internal.Logging.logd("Filtering non-displayable message");
                    return Discard.INSTANCE;
                }
                return Displayable.of(message);
            }
            case 13: {
                byte[] bArr = (byte[]) p1;
                // Returns the same array instance, so later changes to it are visible to the
                // caller.
                return bArr;
            }
            case 23: {
                Report it = (Report) p1;
                Registry.INSTANCE.getClass();
                // The report is written as JSON text and returned as its UTF-8 bytes.
                return JsonCodec.INSTANCE.encode(it).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                Envelope it = (Envelope) p1;
                DataHolder dataHolder = Serializers.INSTANCE;
                dataHolder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    dataHolder.encode(it, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public void accept(Object p1) {
        // Every kind except 3 casts the argument to Throwable.
        switch (kind) {
            case 1: {
                Throwable it = (Throwable) p1;
                com.google.firebase.inappmessaging.internal.Logging.logw("Impression store read fail: " + it.getMessage());
                return;
            }
            case 3: {
                cache.CacheEntry cacheEntry = (cache.CacheEntry) p1;
                com.google.firebase.inappmessaging.internal.Logging.logd("Fetched from cache");
                return;
            }
            case 4: {
                Throwable it = (Throwable) p1;
                com.google.firebase.inappmessaging.internal.Logging.logw("Cache read error: " + it.getMessage());
                return;
            }
            default: {
                Throwable it = (Throwable) p1;
                com.google.firebase.inappmessaging.internal.Logging.logw("Impressions store read fail: " + it.getMessage());
                return;
            }
        }
    }

    @Override
    public Object create(CoroutineState delegate) {
        switch (kind) {
            case 7: return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 8: return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 9: return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 10: {
                ExecutorKey executorKey = ExecutorsRegistrar.a;
                // Unlike kinds 7 to 9, this returns Immediate.INSTANCE rather than an executor
                // from the registrar.
                return Immediate.INSTANCE;
            }
            case 14: return FirebaseInstallationsRegistrar.a(delegate);
            case 27: return FirebasePerfRegistrar.a(delegate);
            default: return DatabaseRegistrar.a(delegate);
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            // The task is never read. Kind 24 yields 403 and every other kind yields -1.
            case 24: return 403;
            default: return -1;
        }
    }
*/

    @Override
    public boolean isBackAllowed() { return true; }

/* Not compiled: the filter and event-listener roles (library).
    @Override
    public boolean test(Object obj) {
        // Negates the flag, so only false passes. A null argument throws NullPointerException on
        // unboxing.
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public void onComplete(Event event) {
    }
*/
}
