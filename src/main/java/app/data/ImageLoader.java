package app.data;

/* Not compiled: library internals of the members kept as text below
import Pb.Q1_2;
*/
/* Not compiled: library internals of the members kept as text below
import Pb.W0_2;
*/

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

/* Not compiled: library internals of the members kept as text below
import androidx.fragment.app.FragmentManagerViewModel;
*/
/* Not compiled: library internals of the members kept as text below
import androidx.fragment.app.FragmentStateManager;
*/
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.GoogleAuthException;
/* Not compiled: library internals of the members kept as text below
import com.google.android.gms.internal.auth.zze;
*/
/* Not compiled: library internals of the members kept as text below
import com.google.android.gms.internal.auth.zzf;
*/

/* Not compiled: library internals of the members kept as text below
import app.analytics.EventLogger;
*/
/* Not compiled: library internals of the members kept as text below
import app.analytics.EventReceiver;
*/

/* Not compiled: library internals of the members kept as text below
import app.threat.DrainJob;
*/
/* Not compiled: library internals of the members kept as text below
import app.threat.ThreatEntry;
*/

/* Not compiled: library internals of the members kept as text below
import app.util6.MessageCallback;
*/

/* Not compiled: library internals of the members kept as text below
import app.callbacks.CategoryAdapter;
*/
/* Not compiled: library internals of the members kept as text below
import app.callbacks.MatchSource;
*/
/* Not compiled: library internals of the members kept as text below
import app.callbacks.StateHolder;
*/

/* Not compiled: library internals of the members kept as text below
import app.dialogs.PermissionDialogFactory;
*/
/* Not compiled: library internals of the members kept as text below
import app.phone.MetadataDefaults;
*/

import app.callbacks2.BaseActivity;

/* Not compiled: library internals of the members kept as text below
import webkit.feature.TaggedDispatcher;
*/

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

/* Not compiled: library internals of the members kept as text below
import sd.i_2;
*/

public final class ImageLoader {
    public static ImageLoader instance = null;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    // The kind selects which set of fields this holder is prepared with.
    public ImageLoader(int kind) {
        switch (kind) {
            /* Not compiled: kotlinx.coroutines internals (kind 5), library internal
            case 5: {
                W0_2 emptyCoroutineContext = W0_2.c;
                this.secondary = Q1_2.c();
                this.tertiary = Q1_2.c();
                this.quaternary = Q1_2.c();
                this.primary = emptyCoroutineContext;
                return;
            }
            */
            // Kind 8 holds the added list in primary, the active map keyed by who in secondary and
            // a bundle map in tertiary.
            case 8:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                this.tertiary = new HashMap<>();
                return;
            // Kind 10 holds a lock object in primary and a main-looper Handler in secondary for
            // timeout messages.
            /* Not compiled: Material's SnackbarManager (kind 10), its private handler callback
            case 10:
                this.primary = new Object();
                this.secondary = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
                return;
            */
            /* Not compiled: libphonenumber's metadata loader (the default kind), library internal
            default: {
                PermissionDialogFactory loader = MetadataDefaults.DEFAULT_FACTORY;
                this.tertiary = new ConcurrentHashMap<>();
                this.quaternary = new ConcurrentHashMap<>();
                this.primary = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto";
                this.secondary = loader;
                return;
            }
            */
        }
    }

    public ImageLoader(Closeable closeable) {
        this.primary = closeable;
    }

    public ImageLoader(Object first, Object second, Object third, Object fourth) {
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /* Not compiled: Material's SnackbarManager singleton, library internal
    public static ImageLoader getInstance() {
        if (instance == null) {
            // Created with kind 10 on the first call and reused after that.
            instance = new ImageLoader(10);
        }
        return instance;
    }
    */

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public void addFragment(Fragment fragment) {
        // Adding the same fragment twice throws.
        if (((java.util.ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((java.util.ArrayList) this.primary)) {
            ((java.util.ArrayList) this.primary).add(fragment);
        }
        fragment.A = true;
    }
    */

    /* Not compiled: Material's SnackbarManager, library internal
    public boolean cancelRecord(MatchSource record, int event) {
        StateHolder callback = (StateHolder) record.callback.get();
        if (callback != null) {
            ((Handler) this.secondary).removeCallbacksAndMessages(record);
            Handler handler = CategoryAdapter.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target));
            return true;
        }
        return false;
    }
    */

    /* Not compiled: play-services-auth's token call (zze/zzf, not public)
    @Override
    public Object execute(IBinder iBinder) throws RemoteException, GoogleAuthException, IOException {
        // primary holds the account, secondary the string passed to the service, tertiary the
        // options bundle and quaternary the context used to parse the reply.
        zzf service = zze.zzb(iBinder);
        Account account = (Account) this.primary;
        Bundle bundle = (Bundle) this.tertiary;
        Bundle result = service.zze(account, (String) this.secondary, bundle);
        // A null reply is turned into an IOException instead of being parsed.
        if (result == null) {
            throw new IOException("Service call returned null");
        }
        return TokenParser.parse((Context) this.quaternary, result);
    }
    */

    public Bitmap loadImage() throws java.io.FileNotFoundException {
        ImageSize size = (ImageSize) this.quaternary;
        // Only when both sides are 0 do they default to 300x300. A single 0 side is left as it is.
        if (size.width == 0 && size.height == 0) {
            size.width = 300;
            size.height = 300;
        }
        Bitmap bitmap = ((ImageSize) this.quaternary).width - ((ImageSize) this.quaternary).height == 0 ? decodeBitmap() : Bitmap.createScaledBitmap(decodeBitmap(), ((ImageSize) this.quaternary).width, ((ImageSize) this.quaternary).height, false);
        int rotation = 0;
        if (((ImageSource) this.tertiary).equals(ImageSource.CAMERA)) {
            ((ImageSize) this.quaternary).getClass();
        }
        if (((ImageSource) this.tertiary) == ImageSource.CAMERA) {
            try {
                // EXIF orientation codes 3, 6 and 8 map to 180, 90 and 270 degrees
                int attributeInt = new ExifInterface(((Uri) this.secondary).getPath()).getAttributeInt("Orientation", 1);
                if (attributeInt != 3) {
                    if (attributeInt != 6) {
                        // Any other code, including the default 1, leaves the rotation at 0.
                        rotation = attributeInt != 8 ? 0 : 270;
                    } else {
                        rotation = 90;
                    }
                } else {
                    rotation = 180;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String[] projection = {"orientation"};
            Cursor cursor = null;
            try {
                cursor = ((BaseActivity) this.primary).getContentResolver().query((Uri) this.secondary, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // The MediaStore orientation column holds degrees. A missing column gives
                    // index -1, the read throws, and the rotation stays 0.
                    rotation = cursor.getInt(cursor.getColumnIndex(projection[0]));
                }
            } catch (Exception e) {
                // the rotation stays 0 when the orientation can't be read
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (bitmap != null && rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public Fragment getActiveFragment(String who) {
        FragmentStateManager stateManager = (FragmentStateManager) ((java.util.HashMap) this.secondary).get(who);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }
    */

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public Fragment findFragment(String who) {
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((java.util.HashMap) this.secondary).values()) {
            if (stateManager != null) {
                Fragment fragment = stateManager.c;
                // When the top fragment doesn't match, the search goes on in fragment.K.c. The
                // first non-null result wins.
                if (!who.equals(fragment.f_3)) {
                    fragment = fragment.K.c.findFragment(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }
    */

    /* Not compiled: Crashlytics' analytics event receiver, library internal
    @Override
    public void onEvent(Bundle bundle, String str) {
        CountDownLatch countDownLatch = (CountDownLatch) this.quaternary;
        if (countDownLatch == null) {
            return;
        }
        // Only "_ae" releases the waiting logger. Other event names are ignored.
        if ("_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }
    */

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public ArrayList<FragmentStateManager> getActiveStates() {
        ArrayList<FragmentStateManager> arrayList = new ArrayList<>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((java.util.HashMap) this.secondary).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }
    */

    /* Not compiled: Crashlytics' blocking analytics logger, library internal
    @Override
    public void logEvent(Bundle bundle) {
        // Locking on tertiary lets only one caller own the latch at a time.
        synchronized (this.tertiary) {
            Logger logger = Logger.INSTANCE;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is set before the event is dispatched, so an "_ae" callback that arrives
            // during dispatch counts it down instead of being dropped.
            this.quaternary = new CountDownLatch(1);
            ((TaggedDispatcher) this.primary).logEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                // Waits at most 500 units of the TimeUnit held in secondary. A timeout only logs a
                // warning and goes on.
                if (((CountDownLatch) this.quaternary).await(500, (TimeUnit) this.secondary)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // With the latch cleared, a late callback finds null in onEvent and is ignored.
            this.quaternary = null;
        }
    }
    */

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public ArrayList<Fragment> getActiveFragmentList() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((java.util.HashMap) this.secondary).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }
    */

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public java.util.List<Fragment> getAddedFragments() {
        if (((java.util.ArrayList) this.primary).isEmpty()) {
            // An empty store returns the shared immutable empty list. Otherwise a copy taken under
            // the lock is returned, so callers can iterate while fragments are added.
            return java.util.Collections.emptyList();
        }
        java.util.ArrayList arrayList = (java.util.ArrayList) this.primary;
        synchronized (arrayList) {
            return new java.util.ArrayList(arrayList);
        }
    }
    */

    public String getImagePath() {
        if (((ImageSource) this.tertiary).equals(ImageSource.CAMERA)) {
            return ((Uri) this.secondary).getPath();
        }
        Cursor cursor = null;
        try {
            String[] projection = {"_data"};
            cursor = ((BaseActivity) this.primary).getContentResolver().query((Uri) this.secondary, projection, null, null, null);
            // Any failure here, including a null cursor, falls back to the Uri's own path.
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (Exception e) {
            return ((Uri) this.secondary).getPath();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /* Not compiled: Material's SnackbarManager, library internal
    public boolean isCurrent(StateHolder callback) {
        MatchSource current = (MatchSource) this.tertiary;
        // Compares by identity, not equals.
        return current != null && callback != null && current.callback.get() == callback;
    }
    */

    // Returns true when the value was seen before; the first two values are kept in fields
    // and a set is only created for the third distinct one.
    public boolean isDuplicate(String value) {
        String first = (String) this.secondary;
        if (first == null) {
            this.secondary = value;
            return false;
        }
        if (value.equals(first)) {
            return true;
        }
        String second = (String) this.tertiary;
        if (second == null) {
            this.tertiary = value;
            return false;
        }
        if (value.equals(second)) {
            return true;
        }
        if (((HashSet) this.quaternary) == null) {
            HashSet hashSet = new HashSet<>(16);
            this.quaternary = hashSet;
            hashSet.add((String) this.secondary);
            ((HashSet) this.quaternary).add((String) this.tertiary);
        }
        return !((HashSet) this.quaternary).add(value);
    }

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public void activate(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.c;
        String str = fragment.f_3;
        // An existing non-null entry is kept. A null slot left by deactivate is filled again.
        if (((java.util.HashMap) this.secondary).get(str) != null) {
            return;
        }
        ((java.util.HashMap) this.secondary).put(fragment.f_3, stateManager);
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }
    */

    /* Not compiled: androidx.fragment's FragmentStore (package-private)
    public void deactivate(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.c;
        if (fragment.R) {
            ((FragmentManagerViewModel) this.quaternary).f(fragment);
        }
        // Only the manager that is mapped now is deactivated. A stale manager for the same who
        // leaves the entry alone.
        if (((java.util.HashMap) this.secondary).get(fragment.f_3) != stateManager) {
            return;
        }
        // The key is kept with a null value rather than removed. getActiveFragmentList reports
        // such slots as null and getActiveStates skips them.
        if (((FragmentStateManager) ((java.util.HashMap) this.secondary).put(fragment.f_3, null)) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }
    */

    // Offers the entry to the channel and starts the draining job when the queue was idle.
    /* Not compiled: kotlinx.coroutines channel internals, library internal
    public void enqueue(ThreatEntry entry) {
        try {
            Object result = ((sd.d_2) this.tertiary).i(entry);
            if (result instanceof i_2) {
                i_2 closed = (i_2) result;
                Throwable cause = closed.a;
                // A closed channel rethrows its cause. A null cause means a normal close and
                // becomes ClosedSendChannelException.
                throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
            }
            if (result instanceof sd.j) {
                throw new IllegalStateException("Check failed.");
            }
            // The counter counts offered entries. A DrainJob is launched only when it goes up from
            // 0, so a queue that is already draining gets no second job.
            if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
                DrainJob job = new DrainJob(this, null);
                BuildersKt.launch((CoroutineScope) this.primary, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    */

    /* Not compiled: Material's SnackbarManager, library internal
    public void pauseTimeout(StateHolder callback) {
        synchronized (this.primary) {
            if (isCurrent(callback)) {
                MatchSource current = (MatchSource) this.tertiary;
                // The paused flag makes repeated pauses no-ops. Removing the record's messages
                // cancels its pending timeout.
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) this.secondary).removeCallbacksAndMessages(current);
                }
            }
        }
    }
    */

    /* Not compiled: Material's SnackbarManager, library internal
    public void restoreTimeout(StateHolder callback) {
        synchronized (this.primary) {
            if (isCurrent(callback)) {
                MatchSource current = (MatchSource) this.tertiary;
                if (current.paused) {
                    // Restoring schedules the full duration again, not the time that was left.
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }
    */

    public Bitmap decodeBitmap() throws FileNotFoundException {
        Context context = (BaseActivity) this.primary;
        InputStream inputStream = context.getContentResolver().openInputStream((Uri) this.secondary);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only outWidth and outHeight. It uses its own stream, so the stream
        // opened above is still at its start for the real decode.
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream((Uri) this.secondary);
        BitmapFactory.decodeStream(boundsStream, null, options);
        utils.AppUtils.closeQuietly(boundsStream);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int sampleSize = 1;
        // Doubles the sample size while the halved image still covers the target size.
        while (true) {
            // Worked example: bounds 4000x3000 with a 300x300 target give 2000x1500, 1000x750 and
            // 500x375, each doubling the size, then 250 < 300 stops the loop with a sample size of
            // 8. The height is halved only when the width check passes.
            outWidth /= 2;
            if (outWidth < ((ImageSize) this.quaternary).width || (outHeight = outHeight / 2) < ((ImageSize) this.quaternary).height) {
                break;
            }
            sampleSize *= 2;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
        utils.AppUtils.closeQuietly(inputStream);
        return decoded;
    }

    /* Not compiled: Material's SnackbarManager, library internal
    public void dispatchPending() {
        MatchSource next = (MatchSource) this.quaternary;
        if (next != null) {
            // Promotes the queued record to current. If its callback is gone, current is cleared,
            // so isCurrent is false for everyone.
            this.tertiary = next;
            this.quaternary = null;
            StateHolder callback = (StateHolder) next.callback.get();
            if (callback != null) {
                Handler handler = CategoryAdapter.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.target));
            } else {
                this.tertiary = null;
            }
        }
    }
    */

    /* Not compiled: Material's SnackbarManager, library internal
    public void scheduleTimeout(MatchSource matchSource) {
        int duration = matchSource.duration;
        // -2 means no timeout is scheduled. -1 becomes 1500 ms, any other value of 0 or less
        // becomes 2750 ms, and a positive value is used as milliseconds.
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        Handler handler = (Handler) this.secondary;
        // Removing first keeps at most one pending timeout per record.
        handler.removeCallbacksAndMessages(matchSource);
        // The message's obj is the record, so removeCallbacksAndMessages(record) elsewhere cancels
        // exactly this timeout.
        handler.sendMessageDelayed(Message.obtain(handler, 0, matchSource), duration);
    }
    */

    public Bundle putBundle(Bundle bundle, String str) {
        java.util.HashMap map = (java.util.HashMap) this.tertiary;
        // A null bundle removes the key. The previous bundle, or null, is returned either way.
        return (Bundle) (bundle != null ? map.put(str, bundle) : map.remove(str));
    }

    public ImageLoader() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
