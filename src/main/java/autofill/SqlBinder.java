package autofill;

/* Not compiled: imports of ads SDK internals under invented names (no public form), used only by updateAdDebugLogging below.
import adlog.AdLogger;
import adlog.DebugLogState;

import addebug.DebugLoggingUpdater;

import futures.PendingResult;
*/

import kotlin.collections.CollectionsKt;
/* Not compiled: unused import of a class no file defines.
import collections.CollectionUtils2;
*/

import app.util5.AppUtils;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.TintTypedArray;

/* Not compiled: import of an enum no file defines, used only by fromCode below.
import result.ResultCode;
*/

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import safetycheck.AppList;
import safetycheck.BrandIcon;
import safetycheck.StatusKind;

import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.passmanager.GeneratePasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;

import app.model3.ContactsQueryHelper;

/* Not compiled: unused import of a class no file defines.
import sorting.SortComparator;
*/

import appinfo.RelativeTime;
import appinfo.TimeUnit2;

import autofill2.AutofillField;
import autofill2.AutofillFieldCollection;

/* Not compiled: imports of Guava CharMatcher internals under invented names (no public form), used only by toCombinedMatcher and forString below.
import matcher.CharMatcherFactory;
import matcher.CharPredicate;
import matcher.CombinedMatcher;
import matcher.EitherCharMatcher;
*/

import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import search2.StringUtils;

/* Not compiled: import of a helper no file defines, used only by setCodecSpecificData below.
import strings.StringHelper;
*/

import kotlin.jdk7.AutoCloseableKt;

/* Not compiled: import of Firebase Performance's internal logger (no public form), used only by isPerformanceLogcatEnabled below.
import perf.PerfLogger;
*/

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveInfo;
import android.util.Log;
import android.util.TypedValue;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

/* Not compiled: imports of ads SDK internals (no public form).
import com.google.android.gms.internal.ads.zzbdo;
import com.google.android.gms.internal.ads.zzbzr;
*/

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public abstract class SqlBinder {

    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_FLAGS = 0x0;
    public static final int EMPTY_FLAGS = 0x0;
    
    public static Boolean perfLogcatEnabled;

    /**
     * The answer is cached in the static field once read; a missing meta-data bundle ends in the
     * caught NullPointerException, returns false and is not cached, so the next call looks again.
     */
/* Not compiled: Firebase Performance's logcat flag reader on its internal logger (no public form); no caller.
    public static boolean isPerformanceLogcatEnabled(Context context) {
        Boolean bool = SqlBinder.perfLogcatEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            Bundle bundle = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128)
                    .metaData;
            SqlBinder.perfLogcatEnabled = Boolean.valueOf(
                    bundle.getBoolean("firebase_performance_logcat_enabled", false));
            return SqlBinder.perfLogcatEnabled.booleanValue();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger logger = PerfLogger.getInstance();
            StringBuilder message = new StringBuilder("No perf logcat meta data found ");
            message.append(e.getMessage());
            logger.log(message.toString());
            return false;
        }
    }

*/
    public static boolean hasLargeFontScale(Context context) {
        // Font scale 1.3 or more counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static void logVerbose(String message) {
        // Level 2 is VERBOSE; the tag must allow it.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    /**
     * A null context does nothing; activities start for result with request code 1002.
     */
    public static final void startActivitySafely(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1002);
        } else {
            context.startActivity(intent);
        }
    }

/* Not compiled: the ads SDK's debug-logging updater internals (zzbdo, zzbzr; no public form); no caller.
    public static void updateAdDebugLogging(Context context) {
        Object lock = DebugLogState.lock;
        // Runs only when the flag is on, developer options are enabled and logging is not yet
        // enabled.
        if ((Boolean) zzbdo.zza.zze()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLogger.error("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0) {
                boolean enabled;
                // The state is read under its lock, but the update starts after the lock is
                // released.
                synchronized (DebugLogState.lock) {
                    enabled = DebugLogState.enabled;
                }
                if (!enabled) {
                    PendingResult result = new DebugLoggingUpdater(context).zzb();
                    AdLogger.info("Updating ad debug logging enablement.");
                    zzbzr.zza(result, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

*/
    public static String toUnicodeEscape(char ch) {
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(ch & 15);
            ch = (char) (ch >> 4);
        }
        return String.copyValueOf(chars);
    }
    
    public static String formatRelativeTime(Resources resources, long from, long to) {
        // Bands are minute, hour, day, 30 days and 365 days in milliseconds; e.g. 5400000 ms (90
        // minutes) gives 1 in the hours band. A negative span falls into the first band with
        // amount 0.
        long elapsed = to - from;
        RelativeTime relativeTime = elapsed < 60000 ? new RelativeTime(TimeUnit2.JUST_NOW, 0L) : elapsed < 3600000 ? new RelativeTime(TimeUnit2.MINUTES, elapsed / 60000) : elapsed < 86400000 ? new RelativeTime(TimeUnit2.HOURS, elapsed / 3600000) : elapsed < 2592000000L ? new RelativeTime(TimeUnit2.DAYS, elapsed / 86400000) : elapsed < 31536000000L ? new RelativeTime(TimeUnit2.MONTHS, elapsed / 2592000000L) : new RelativeTime(TimeUnit2.YEARS, elapsed / 31536000000L);
        int ordinal = relativeTime.unit.ordinal();
        Integer pluralsRes;
        if (ordinal == 0) {
            pluralsRes = null;
        } else if (ordinal == 1) {
            pluralsRes = Integer.valueOf(2131820552);
        } else if (ordinal == 2) {
            pluralsRes = Integer.valueOf(2131820551);
        } else if (ordinal == 3) {
            pluralsRes = Integer.valueOf(2131820550);
        } else if (ordinal == 4) {
            pluralsRes = Integer.valueOf(2131820553);
        } else if (ordinal == 5) {
            pluralsRes = Integer.valueOf(2131820554);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Ordinal 0 has no plural and uses the plain string below.
        if (pluralsRes != null) {
            int intValue = pluralsRes.intValue();
            long amount = relativeTime.amount;
            // getQuantityString takes an int, so the amount is capped at Integer.MAX_VALUE.
            if (amount > 2147483647L) {
                amount = 2147483647L;
            }
            int quantity = (int) amount;
            return resources.getQuantityString(intValue, quantity, Integer.valueOf(quantity));
        }
        return resources.getString(2131952376);
    }

    /**
     * Count 3 appends "?,?,?"; zero or negative appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        int i = 0;
        while (i < count) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
            i++;
        }
    }

    /**
     * Resolving the resource id first is preferred; the array's own value is used when the
     * attribute is absent, is not a reference, or the lookup gives null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int descRes) {
        ColorStateList colorStateList;
        int resourceId;
        if (typedArray.hasValue(descRes) && (resourceId = typedArray.getResourceId(descRes, 0)) != 0 && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(descRes);
    }

    public static int getDimensionPixelSizeResolved(Context context, TypedArray typedArray, int descRes, int min) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TYPE_ATTRIBUTE, a value that points into the theme instead of holding a
        // dimension.
        if (typedArray.getValue(descRes, typedValue) && typedValue.type == 2) {
            // The value is a theme attribute; resolve it against the current theme
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = themeArray.getDimensionPixelSize(0, min);
            // The size is read into an int before the array is recycled.
            themeArray.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(descRes, min);
    }

    public static Drawable getDrawableResolved(Context context, TypedArray typedArray, int descRes) {
        Drawable drawable;
        int resourceId;
        // Falls back to the array's drawable when there is no resource id or loading it gives
        // null.
        if (!typedArray.hasValue(descRes) || (resourceId = typedArray.getResourceId(descRes, 0)) == 0 || (drawable = AppUtils.loadDrawable(context, resourceId)) == null) {
            drawable = typedArray.getDrawable(descRes);
        }
        return drawable;
    }

    public static ColorStateList getThemeColorStateList(Context context, TintTypedArray includedLayouts, int descRes) {
        ColorStateList colorStateList;
        int resourceId;
        TypedArray typedArray = includedLayouts.getWrappedTypeArray();
        if (typedArray.hasValue(descRes) && (resourceId = typedArray.getResourceId(descRes, 0)) != 0 && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return includedLayouts.getColorStateList(descRes);
    }

    public static void logWarning(String message) {
        // Level 5 is WARN.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    public static final Cursor queryAudioByPath(FragmentActivity mContext, String path) {
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[1];
            // The canonical path is matched against _data; if it cannot be built the result is
            // null, and a returned cursor belongs to the caller to close.
            selectionArgs[0] = new File(path).getCanonicalPath();
            cursor = ContactsQueryHelper.query(mContext.getContentResolver(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"album", "artist"}, "_data = ?", selectionArgs, "", null, null, 224);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Directions are View focus constants: 17 left, 33 up, 66 right, 130 down; any other value
     * throws.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean overlapsInDirection = overlapsInDirection(direction, source, rect1);
        boolean overlapsInDirection2 = overlapsInDirection(direction, source, rect2);
        // rect1 can win only if it overlaps the source's beam and rect2 does not.
        if (overlapsInDirection2 || !overlapsInDirection) {
            return false;
        }
        // rect1 wins when rect2 does not lie fully beyond source in this direction
        if (direction == 17) {
            if (source.left < rect2.right) {
                return true;
            }
        } else if (direction == 33) {
            if (source.top < rect2.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (source.right > rect2.left) {
                return true;
            }
        } else if (direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        } else if (source.bottom > rect2.top) {
            return true;
        }
        // Left and right moves end here with rect1 winning; only up and down go on to compare
        // distances.
        if (direction != 17 && direction != 66) {
            int gapInDirection = getGapInDirection(direction, source, rect1);
            int edge;
            int otherEdge;
            // distance from source to the far edge of rect2
            if (direction == 17) {
                edge = source.left;
                otherEdge = rect2.left;
            } else if (direction == 33) {
                edge = source.top;
                otherEdge = rect2.top;
            } else if (direction == 66) {
                edge = rect2.right;
                otherEdge = source.right;
            } else if (direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            } else {
                edge = rect2.bottom;
                otherEdge = source.bottom;
            }
            // For vertical moves rect1 wins only when its gap is smaller than the distance to
            // rect2's far edge, floored at 1; e.g. source.top 100, rect2.top 20 gives 80, so a
            // rect1 gap of 30 wins.
            return gapInDirection < Math.max(1, edge - otherEdge);
        }
        return true;
    }

    /**
     * Measures across the move: vertical centres for left and right, horizontal ones for up and
     * down. E.g. centres at 50 and 100 give 50.
     */
    public static int getCenterDistance(int direction, Rect source, Rect rect1) {
        int difference;
        if (direction == 17 || direction == 66) {
            difference = (source.top + source.height() / 2) - (rect1.height() / 2 + rect1.top);
        } else if (direction == 33 || direction == 130) {
            difference = (source.left + source.width() / 2) - (rect1.width() / 2 + rect1.left);
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.abs(difference);
    }

    /**
     * For left, true when both of rect1's left and right edges lie left of source's matching
     * edges, so it may overlap source but sits further left; other directions mirror this.
     */
    public static boolean isFullyBeyondInDirection(int direction, Rect source, Rect rect1) {
        if (direction == 17) {
            int sourceRight = source.right;
            int otherRight = rect1.right;
            if ((sourceRight > otherRight || source.left >= otherRight) && source.left > rect1.left) {
                return true;
            }
            return false;
        } else if (direction == 33) {
            int sourceBottom = source.bottom;
            int otherBottom = rect1.bottom;
            if ((sourceBottom > otherBottom || source.top >= otherBottom) && source.top > rect1.top) {
                return true;
            }
            return false;
        } else if (direction == 66) {
            int sourceLeft = source.left;
            int otherLeft = rect1.left;
            if ((sourceLeft < otherLeft || source.right <= otherLeft) && source.right < rect1.right) {
                return true;
            }
            return false;
        } else if (direction == 130) {
            int sourceTop = source.top;
            int otherTop = rect1.top;
            if ((sourceTop < otherTop || source.bottom <= otherTop) && source.bottom < rect1.bottom) {
                return true;
            }
            return false;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    public abstract void bindValue(SQLiteStatement statement, Object data);

    /**
     * Null data is a no-op. On failure the statement is closed with the error and the error
     * propagates; on success it is closed before the connection call.
     */
    public void executeSingle(SQLiteConnection connection, Object data) {
        if (data == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(getStatementSql());
        try {
            bindValue(statement, data);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public abstract String getStatementSql();

    public abstract boolean acceptsChar(char ch);

/* Not compiled: Guava CharMatcher internals (no public form); no caller.
    public SqlBinder toCombinedMatcher() {
        return new CombinedMatcher(this);
    }

*/
    /**
     * The statement is prepared once and reset after each step so the next row binds to it again;
     * null rows are skipped and a null array does nothing.
     */
    public void executeBatch(SQLiteConnection connection, Object[] rows) {
        if (rows == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(getStatementSql());
        try {
            for (Object next : rows) {
                if (next != null) {
                    bindValue(statement, next);
                    statement.step();
                    statement.reset();
                    androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * Space between the source's leading edge and rect1's near edge, floored at 0 when they
     * overlap; source.left 100 and rect1.right 60 give 40 going left.
     */
    public static int getGapInDirection(int direction, Rect source, Rect rect1) {
        int max;
        if (direction == 17) {
            max = Math.max(0, source.left - rect1.right);
        } else if (direction == 33) {
            max = Math.max(0, source.top - rect1.bottom);
        } else if (direction == 66) {
            max = Math.max(0, rect1.left - source.right);
        } else if (direction == 130) {
            max = Math.max(0, rect1.top - source.bottom);
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return max;
    }

    /**
     * -1 means unset and leaves the key absent from the format.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * Saturates instead of wrapping; 3000000000 becomes 2147483647.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            value = Integer.MAX_VALUE;
        } else if (value < -2147483648L) {
            value = Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * One buffer per list entry, keyed by position; wrap shares each array, so later changes to it
     * show through.
     */
/* Not compiled: ExoPlayer's MediaFormatUtil on a helper no file defines; no caller.
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(StringHelper.concat(i, "csd-"), ByteBuffer.wrap(list.get(i)));
        }
    }

*/
    /**
     * Beam test across the move; edges are inclusive, so rects that only touch count as
     * overlapping.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect rect1) {
        switch (direction) {
            case 17:
            case 66:
                return rect1.bottom >= source.top && rect1.top <= source.bottom;
            case 33:
            case 130:
                return rect1.right >= source.left && rect1.left <= source.right;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Only these error kinds are rethrown; anything else returns so the caller can handle it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    /**
     * A null handler gives null. cls must be an interface, or newProxyInstance throws
     * IllegalArgumentException.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        ClassLoader classLoader = SqlBinder.class.getClassLoader();
        return cls.cast(Proxy.newProxyInstance(classLoader, new Class[]{cls}, invocationHandler));
    }

    public static void checkComponentResult(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    public static void checkProvidesResult(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Linear scan; the first constant with the code wins and an unknown code gives null.
     */
/* Not compiled: lookup on an enum that no file defines (result.ResultCode); no caller.
    public static ResultCode fromCode(int code) {
        ResultCode[] values = ResultCode.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            ResultCode value = values[i];
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
*/

    /**
     * Picks the matcher by length; a null string throws.
     */
/* Not compiled: Guava CharMatcher's factory on its internals (no public form); no caller.
    public static SqlBinder forString(String s) {
        switch (s.length()) {
            case 0:
                return CharMatcherFactory.EMPTY;
            case 1:
                return new CharPredicate(s.charAt(0), 0);
            case 2:
                return new EitherCharMatcher(s.charAt(0), s.charAt(1));
            default:
                return new CombinedMatcher(s);
        }
    }

*/
    /**
     * A null set gives Done; every entry equal to the excluded value is dropped, and an empty rest
     * gives Risky.
     */
    public static BrandIcon excludeValue(String excluded, Set set) {
        if (set == null) {
            return StatusKind.Done;
        }
        // Elements are taken as strings; any other type fails with ClassCastException.
        Iterable<String> iterable = (Iterable) set;
        ArrayList remaining = new ArrayList();
        for (final String value : iterable) {
            if (!Objects.equals(value, excluded)) {
                remaining.add(value);
            }
        }
        List list = CollectionsKt.toList(remaining);
        return list.isEmpty() ? StatusKind.Risky : new AppList(list);
    }

}
