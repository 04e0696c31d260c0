package app.util6;

/* Not compiled: library types (ads, Play Billing, cloud messaging, install referrer, HTTP/2) used only by the roles kept as Not compiled text below.
import app.adserror.OverlayException;
import app.adslog.AdLogger;
import app.buffer.DataBuffer;
import app.checks.CursorHelper;
import app.connection.ServiceConnector;
import app.core3.BillingClientCore;
import app.core3.BillingOutcome;
import app.core3.BillingResults;
import app.dispatch2.TaggedDispatcher;
import app.entry.Entry;
import app.entry.EntryHolder;
import app.entry.EntryLookup;
import app.entry.EntrySettings;
import app.entryimpl.EntryList;
import app.entryimpl.EntrySummary;
import app.entryimpl.NamedEntry;
*/
import app.filescan.DirectoryScanListener;
import app.filescan.DirectoryScanTask;
/* Not compiled: library types (ads, Play Billing, cloud messaging, install referrer, HTTP/2) used only by the roles kept as Not compiled text below.
import app.installref.SetupListener;
*/
/* Not compiled: FrameMetricsAggregator's listener, see the constructor below.
import app.metrics.FrameMetricsListener;
*/
/* Not compiled: library types (ads, Play Billing, cloud messaging, install referrer, HTTP/2) used only by the roles kept as Not compiled text below.
import app.pool.ResultConsumer;
import app.referrer.ReferrerServiceProxy;
*/
import app.ordinals.EnumOrdinals;
/* Not compiled: library types (ads, Play Billing, cloud messaging, install referrer, HTTP/2) used only by the roles kept as Not compiled text below.
import app.threads.NamedThreadFactory;
import app.transport.FrameWriter;
import app.transport.StreamFlowState;
import app.transport.Transport;
import app.work2.BaseFragment4;
*/

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.view.ViewParent;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.application.AppController;

/* Not compiled: library types (ads, Play Billing, cloud messaging, install referrer, HTTP/2) used only by the roles kept as Not compiled text below.
import autofill.SqlBinder;
*/
/* Not compiled: the copied file is handed to the media scanner directly (copyFile).
import parcel.CaptionParser;
*/

import com.google.android.gms.common.internal.Preconditions;
/* Not compiled: library types (ads, Play Billing, cloud messaging, install referrer, HTTP/2) used only by the roles kept as Not compiled text below.
import com.google.android.gms.internal.ads.zzcej;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcs;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.tasks.Task;
*/

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

// Multi-purpose holder: what the Object fields hold depends on kind.
public final class ClientHelper
/* Not compiled: Play Billing's zzcs and the invented entry lookup/holder roles (library internals, no public form).
        implements zzcs, EntryLookup, EntryHolder {
*/
        {
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public int state;
   public static ClientHelper instance;
   public static Handler handler;
   public static HandlerThread handlerThread;

   public ClientHelper(MainActivity activity) {
      this.kind = 8;
      this.state = 0;
      this.primary = activity.getApplicationContext();
   }

   public ClientHelper(AppController appController) {
      this.kind = 10;
      this.primary = appController;
   }

/* Not compiled: kind 6 holds a Play Billing purchases result (library internals, no public form).
   public ClientHelper(int resultCode, String responseDebugMessage, ArrayList purchasesList, ArrayList skusList) {
      this.kind = 6;
      this.state = resultCode;
      this.tertiary = responseDebugMessage;
      this.primary = purchasesList;
      this.secondary = skusList;
   }
*/

   /**
    * The child index is read before the view is removed, because after removal it no longer marks
    * the original slot.
    */
/* Not compiled: kind 2 is the ads SDK's WebView overlay (com.google.android.gms.internal.ads, no public form).
   public ClientHelper(zzcej webView) throws OverlayException {
      this.kind = 2;
      this.secondary = webView.getLayoutParams();
      ViewParent parent = webView.getParent();
      this.primary = webView.zzE();
      // A null parent also fails the instanceof test, so both cases end in the exception.
      if (parent != null && parent instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)parent;
         this.tertiary = group;
         this.state = group.indexOfChild(webView.zzF());
         group.removeView(webView.zzF());
         webView.zzaq(true);
      } else {
         throw new OverlayException("Could not get the parent of the WebView for an overlay.");
      }
   }
*/

/* Not compiled: kind 7 records a Play Billing client result (library internals under invented names).
   public ClientHelper(BillingClientCore client, int eventCode, ResultConsumer consumer, Runnable fallback) {
      this.kind = 7;
      this.state = eventCode;
      this.primary = consumer;
      this.secondary = fallback;
      // A null client fails here, at construction, rather than later when a result is recorded.
      Objects.requireNonNull(client);
      this.tertiary = client;
   }
*/

/* Not compiled: kind 0 is the cloud-messaging IPC client (library internals, no public form).
   public ClientHelper(Context context, ScheduledExecutorService executor) {
      this.kind = 0;
      this.tertiary = new CategoryAdapter(this);
      this.state = 1;
      this.secondary = executor;
      this.primary = context.getApplicationContext();
   }
*/

   public ClientHelper(Object first, Object second, Object[] values, int n, int specifier) {
      this.kind = specifier;
      this.primary = first;
      this.secondary = second;
      this.tertiary = values;
      this.state = n;
   }

/* Not compiled: kind 5 is an HTTP/2 connection's flow control (okhttp internals under invented names).
   public ClientHelper(Transport transport, FrameWriter frameWriter) {
      this.kind = 5;
      this.primary = transport;
      this.secondary = frameWriter;
      // The 65535 here matches the initial window given to the connection-level flow state below.
      this.state = 65535;
      this.tertiary = new StreamFlowState(this, 0, 65535, null);
   }
*/

   public ClientHelper(int specifier) {
      this.kind = specifier;
      switch (this.kind) {
         case 4:
            this.primary = null;
            this.secondary = null;
            this.state = 0;
            // For kind 4, this object is the lock that getLooper2 synchronizes on. Kind 11 leaves
            // every field at null or 0.
            this.tertiary = new Object();
            break;
         case 11:
            break;
/* Not compiled: the other kinds are androidx FrameMetricsAggregator's per-window listener (package-private, no public form).
         default:
            this.primary = new SparseIntArray[9];
            this.secondary = new ArrayList<>();
            this.tertiary = new FrameMetricsListener(this);
            this.state = 1;
*/
      }
   }

   /**
    * There is one shared instance, built lazily under the class lock, with a single scheduled
    * worker thread.
    */
/* Not compiled: the cloud-messaging IPC client singleton (library internals).
   public static synchronized ClientHelper getInstance(Context context) {
      if (instance == null) {
         zze.zza();
         instance = new ClientHelper(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient", 3))));
      }

      return instance;
   }
*/

   public String formatTemplate(int intArg, String stringArg, long longArg, long secondLongArg) {
      StringBuilder builder = new StringBuilder();

      // primary holds state+1 literal segments, and each gap between them is filled according to
      // secondary. Code 1 appends stringArg unformatted. Codes 2, 3 and 4 format longArg, intArg
      // and secondLongArg with the matching tertiary pattern. Any other code adds nothing.
      for (int index = 0; index < this.state; index++) {
         builder.append(((String[])this.primary)[index]);
         if (((int[])this.secondary)[index] == 1) {
            builder.append(stringArg);
         } else if (((int[])this.secondary)[index] == 2) {
            Object[] longArgs = new Object[]{Long.valueOf(longArg)};
            // Locale.US keeps the formatted numbers the same whatever the device locale is.
            builder.append(String.format(Locale.US, ((String[])this.tertiary)[index], longArgs));
         } else if (((int[])this.secondary)[index] == 3) {
            Object[] intArgs = new Object[]{Integer.valueOf(intArg)};
            builder.append(String.format(Locale.US, ((String[])this.tertiary)[index], intArgs));
         } else if (((int[])this.secondary)[index] == 4) {
            Object[] secondLongArgs = new Object[]{Long.valueOf(secondLongArg)};
            builder.append(String.format(Locale.US, ((String[])this.tertiary)[index], secondLongArgs));
         }
      }

      builder.append(((String[])this.primary)[this.state]);
      return builder.toString();
   }

   public boolean hasPending() {
      ArrayList pending = (ArrayList)this.secondary;
      // A null list counts as having nothing pending.
      return pending == null || pending.isEmpty() ? false : true;
   }

   // Returns false on any exception; streams are closed quietly in every case.
   public boolean copyFile(File mainsrc, File maindest) {
      FileInputStream fileinputstream = null;
      FileOutputStream fileoutputstream = null;
      try {
         fileinputstream = new FileInputStream(mainsrc);
         fileoutputstream = new FileOutputStream(maindest);
         byte abyte0[] = new byte[0x8000];
         int i;
         // read returns -1 at end of file, which ends the loop.
         while ((i = fileinputstream.read(abyte0)) > 0) {
            fileoutputstream.write(abyte0, 0, i);
         }
         android.media.MediaScannerConnection.scanFile((AppController) primary, new String[]{maindest.getAbsolutePath()}, null, null);
         return true;
      } catch (Exception exception) {
         return false;
      } finally {
         try {
            if (fileinputstream != null)
               fileinputstream.close();
            if (fileoutputstream != null)
               fileoutputstream.close();
         } catch (Exception exception1) { }
      }
   }

   public boolean copyRecursive(File mainsrc, File maindest) {
      boolean flag = true;
      if (mainsrc.isDirectory()) {
         if (!maindest.exists()) {
            maindest.mkdir();
         }
         String as[] = mainsrc.list();
         // list() returns null when the directory cannot be read. That counts as a failure.
         if (as == null) {
            return false;
         }
         for (int i = 0; i < as.length; i++) {
            // &= keeps copying the remaining children after a failure, but the overall result is
            // false if any copy failed.
            flag &= copyRecursive(new File(mainsrc, as[i]), new File(maindest, as[i]));
         }
      } else {
         flag = copyFile(mainsrc, maindest);
      }
      return flag;
   }

/* Not compiled: HTTP/2 flow control (okhttp internals).
   public void writeFlowData(boolean isHeader, StreamFlowState flowState, DataBuffer source, boolean flush) {
        CursorHelper.checkNotNull(source, "source");
        // A write is limited by both the stream window and the connection window held in the
        // controller's tertiary.
        final int allowed = Math.min(flowState.window, ((StreamFlowState) flowState.controller.tertiary).window);
        final boolean hasQueued = flowState.pendingBuffer.size > 0L;
        final int size = (int)source.size;
        // Bytes may go straight out only when nothing is queued. Otherwise they would overtake
        // earlier queued data.
        if (!hasQueued && allowed >= size) {
            flowState.writeFrame(size, source, isHeader);
        }
        else {
            if (!hasQueued && allowed > 0) {
                // Send what the windows allow now, without the end flag. Whatever remains in
                // source is queued, and the flag is kept for when the queue drains. Example: 10
                // allowed and 25 bytes gives 10 written and 15 queued.
                flowState.writeFrame(allowed, source, false);
            }
            flowState.pendingBuffer.writeFrom((int)source.size, source);
            flowState.pendingEndOfStream |= isHeader;
        }
        if (flush) {
            try {
                ((FrameWriter) this.secondary).flush();
            }
            catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
*/

/* Not compiled: a library lookup over invented entry types.
   public Entry findByName(String name) {
      for (int i = 0; i < ((EntryList) this.primary).entries.size(); i++) {
         Entry entry = (Entry) ((EntryList) this.primary).entries.get(i);
         // The match ignores case, and the first match wins. null means no entry has that name.
         if (((NamedEntry) entry).name.equalsIgnoreCase(name)) {
            return entry;
         }
      }
      return null;
   }
*/

/* Not compiled: the install-referrer client (library internals, no public form).
   public TaggedDispatcher fetchInstallReferrer() throws RemoteException {
        // This needs the connected state together with both the proxy and the connection.
        if (state == 2 && secondary != null && tertiary != null) {
            final Bundle bundle = new Bundle();
            bundle.putString("package_name", ((Context) primary).getPackageName());
            try {
                return new TaggedDispatcher(((ReferrerServiceProxy) secondary).requestReferrer(bundle), 2);
            } catch (RemoteException ex) {
                SqlBinder.logWarning("RemoteException getting install referrer information");
                // Resetting to 0 lets a later startConnection rebind. The exception is still
                // rethrown to the caller.
                state = 0;
                throw ex;
            }
        }
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }
*/

/* Not compiled: the install-referrer details (library internals).
   public EntrySummary getReferrerDetails() {
      // The summary is built once and cached in secondary. Missing settings fall back to DEFAULT.
      if (this.secondary == null) {
         EntrySettings settings = (EntrySettings)this.tertiary;
         if (settings == null) {
            settings = EntrySettings.DEFAULT;
         }

         this.secondary = new EntrySummary(settings, this.state, null);
      }

      return (EntrySummary)this.secondary;
   }
*/

   public void startDirectoryTask(File directory, DirectoryScanListener listener) {
      // The listener is stored even when directory is not a directory. In that case no task
      // starts.
      this.tertiary = listener;
      if (!directory.isDirectory()) {
         return;
      }

      // Only ordinals 0 and 1 start a scan, each in its own task mode. Other statuses do nothing.
      switch (EnumOrdinals.ordinalOf(this.state)) {
         case 0:
            (new DirectoryScanTask(this, 0)).execute(new File[]{directory});
            return;
         case 1:
            (new DirectoryScanTask(this, 1)).execute(new File[]{directory});
            return;
         default:
            return;
      }
   }

/* Not compiled: the install-referrer service connection (library internals).
   public void startConnection(SetupListener listener) {
      // state 0 means disconnected, 1 connecting, 2 connected and 3 closed, as the log messages
      // below show.
      int state = this.state;
      if (state == 2 && this.secondary != null && this.tertiary != null) {
         SqlBinder.logInfo("Service connection is valid. No need to re-initialize.");
         listener.onSetupFinished(0);
         return;
      }
      if (state == 1) {
         SqlBinder.logWarning("Client is already in the process of connecting to the service.");
         listener.onSetupFinished(3);
         return;
      }
      if (state == 3) {
         SqlBinder.logWarning("Client was already closed and can't be reused. Please create another instance.");
         listener.onSetupFinished(3);
         return;
      }
      SqlBinder.logInfo("Starting install referrer service setup.");
      Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
      intent.setComponent(new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
      Context context = (Context) this.primary;
      List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
      if (services != null && !services.isEmpty()) {
         ServiceInfo serviceInfo = services.get(0).serviceInfo;
         if (serviceInfo != null) {
            String packageName = serviceInfo.packageName;
            String name = serviceInfo.name;
            // Any break from this block falls through to the "missing or incompatible" report with
            // code 2.
            compatible: {
               if ("com.android.vending".equals(packageName) && name != null) {
                  PackageManager packageManager = context.getPackageManager();
                  try {
                     // Play Store 8.3.73 or later is required
                     if (packageManager.getPackageInfo("com.android.vending", 128).versionCode < 80837300) {
                        break compatible;
                     }
                  } catch (PackageManager.NameNotFoundException ex) {
                     break compatible;
                  }
                  Intent bindIntent = new Intent(intent);
                  ServiceConnector connector = new ServiceConnector(1, this, listener);
                  // The connector is stored before binding, so the check at the top can later
                  // treat the client as connected.
                  this.tertiary = connector;
                  boolean bound;
                  try {
                     // A successful bind returns without changing state here. Failures reset state
                     // to 0 so a later call can try again.
                     bound = context.bindService(bindIntent, connector, 1);
                  } catch (SecurityException ex) {
                     SqlBinder.logWarning("No permission to connect to service.");
                     this.state = 0;
                     listener.onSetupFinished(4);
                     return;
                  }
                  if (bound) {
                     SqlBinder.logInfo("Service was bonded successfully.");
                     return;
                  }
                  SqlBinder.logWarning("Connection to service is blocked.");
                  this.state = 0;
                  listener.onSetupFinished(1);
                  return;
               }
            }
            SqlBinder.logWarning("Play Store missing or incompatible. Version 8.3.73 or later required.");
            this.state = 0;
            listener.onSetupFinished(2);
            return;
         }
      }
      this.state = 0;
      SqlBinder.logInfo("Install Referrer service unavailable on device.");
      listener.onSetupFinished(2);
   }
*/

/* Not compiled: the ads SDK's shared looper (library internals).
   public Looper getLooper2() {
      // tertiary is the lock, and state counts current users of the looper. The first user starts
      // the thread. If the thread already exists while the count is 0, any thread waiting on the
      // lock is woken.
      synchronized(this.tertiary) {
         if (this.state == 0) {
            if (this.primary == null) {
               AdLogger.log("Starting the looper thread.");
               this.primary = new HandlerThread("LooperProvider");
               ((HandlerThread)this.primary).start();
               this.secondary = new zzfru(((HandlerThread)this.primary).getLooper());
               AdLogger.log("Looper thread started.");
            } else {
               AdLogger.log("Resuming the looper thread");
               this.tertiary.notifyAll();
            }
         } else {
            Preconditions.checkNotNull((HandlerThread)this.primary, "Invalid state: handlerThread should already been initialized.");
         }

         ++this.state;
         return ((HandlerThread)this.primary).getLooper();
      }
   }
*/

/* Not compiled: the cloud-messaging IPC request queue (library internals).
   public synchronized Task enqueueRequest(ThreatCategory request) {
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         String description = String.valueOf(request);
         StringBuilder builder = new StringBuilder(description.length() + 9);
         builder.append("Queueing ");
         builder.append(description);
         Log.d("MessengerIpcClient", builder.toString());
      }

      // If the current adapter refuses the request, it is replaced by a fresh one. The result of
      // the second enqueue is not checked.
      if (!((CategoryAdapter)this.tertiary).tryEnqueue(request)) {
         this.tertiary = new CategoryAdapter(this);
         ((CategoryAdapter)this.tertiary).tryEnqueue(request);
      }

      return request.taskSource.getTask();
   }
*/

/* Not compiled: HTTP/2 flow control (okhttp internals).
   public void acknowledgeWindowUpdate(StreamFlowState flowState, int delta) {
      // A null flowState means the update is for the whole connection, so queued data is
      // redistributed across all streams.
      if (flowState == null) {
         ((StreamFlowState)this.tertiary).incrementWindow(delta);
         this.distributeQueuedData();
      } else {
         flowState.incrementWindow(delta);
         BaseFragment4 writeStatus = new BaseFragment4(1);
         // A single stream may send only what both its own window and the connection window allow.
         flowState.writeBytes(Math.min(flowState.window, ((StreamFlowState)flowState.controller.tertiary).window), writeStatus);
         // Flush only when something was written.
         if (writeStatus.writeCount > 0) {
            try {
               ((FrameWriter)this.secondary).flush();
            } catch (IOException ex) {
               throw new RuntimeException(ex);
            }
         }

      }
   }
*/

/* Not compiled: HTTP/2 flow control (okhttp internals).
   public void distributeQueuedData() {
        final Transport transport = (Transport)this.primary;
        final StreamFlowState[] array = transport.activeStreams();
        // Arrays.asList is a view of the array, so this shuffles the array itself. That way the
        // rounded-up shares do not always go to the same streams first.
        Collections.shuffle(Arrays.asList(array));
        int remaining = ((StreamFlowState)this.tertiary).window;
        int length = array.length;
        // Share the connection window across streams that still have queued data
        while (length > 0 && remaining > 0) {
            // Each pass splits what is left of the connection window evenly, rounding up. Example:
            // window 100 and three streams each able to send 50 gives a share of 34, so they get
            // 34, 34 and 32, and the loop ends with 0 left.
            final int share = (int)Math.ceil(remaining / (float)length);
            int kept = 0;
            for (int j = 0; j < length; ++j) {
                if (remaining > 0) {
                    final StreamFlowState stream = array[j];
                    // A stream can take no more than the smallest of what is left, its share, and
                    // its sendable bytes (the lesser of its own window and its queued size, never
                    // below 0) minus what it already holds.
                    int amount = Math.min(remaining, Math.min(Math.max(0, Math.min(stream.window, (int)stream.pendingBuffer.size)) - stream.allocatedBytes, share));
                    if (amount > 0) {
                        stream.allocatedBytes += amount;
                        remaining -= amount;
                    }
                    // Only streams that could still take more stay in the array for the next pass.
                    // Once the window runs out, the rest of the pass drops every stream and the
                    // loop ends.
                    if (Math.max(0, Math.min(stream.window, (int)stream.pendingBuffer.size)) - stream.allocatedBytes > 0) {
                        array[kept++] = stream;
                    }
                }
            }
            length = kept;
        }
        final BaseFragment4 baseFragment4 = new BaseFragment4(1);
        final StreamFlowState[] streams = transport.activeStreams();
        for (int length2 = streams.length, k = 0; k < length2; ++k) {
            final StreamFlowState stream = streams[k];
            // The allocation is cleared after writing, so the next distribution starts from zero
            // for every stream.
            stream.writeBytes(stream.allocatedBytes, baseFragment4);
            stream.allocatedBytes = 0;
        }
        if (baseFragment4.writeCount > 0) {
            try {
                ((FrameWriter)this.secondary).flush();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
*/

/* Not compiled: Play Billing callbacks (zzcs, library internals).
   @Override
   public void zza(Throwable throwable) {
      // Both failure kinds are recorded with event code 28, and the fallback runs afterwards in
      // either case.
      boolean timedOut = throwable instanceof TimeoutException;
      BillingClientCore client = (BillingClientCore)this.tertiary;
      if (timedOut) {
         client.recordResult(28, BillingResults.OVERRIDE_SERVICE_ERROR, zzie.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT);
         zzc.zzo("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
      } else {
         client.recordResult(28, BillingResults.OVERRIDE_SERVICE_ERROR, zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION);
         zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
      }
      ((Runnable)this.secondary).run();
   }
*/

/* Not compiled: Play Billing callbacks (zzcs, library internals).
   @Override
   public void zzb(Object obj) {
        // Unboxing fails on null or on a non-Integer value. Only a positive value counts as an
        // override. Zero or a negative value runs the fallback instead.
        final int intValue = (int) obj;
        if (intValue > 0) {
            final BillingClientCore client = (BillingClientCore)this.tertiary;
            final BillingOutcome outcome = BillingResults.create(intValue, "Billing override value was set by a license tester.");
            client.recordResult(this.state, outcome, zzie.LICENSE_TESTER_BILLING_OVERRIDE);
            ((ResultConsumer)this.primary).accept(outcome);
        }
        else {
            ((Runnable)this.secondary).run();
        }
    }
*/

/* Not compiled: kind 11's text form reads the install-referrer details (library internals).
    @Override
    public String toString() {
        // Only kind 11 has a custom text form.
        return this.kind == 11 ? (this.getReferrerDetails() + " " + this.primary) : super.toString();
    }
*/
}
