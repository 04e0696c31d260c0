package app.media;

import B5.w_2;

import H7.y_2;

import I8.A_2;
import I8.v_2;

import app.core.CategoryAdapter;
import app.core.DateUtils2;
import app.core.VaultManager;
import app.core3.MultiTypeDelegate;
import app.auth.LockUtils;
import app.callbacks2.GalleryLoader;
import app.handler2.HybridHandler;
import app.handler2.TaskExecutors;
import app.lock.callbacks.FileNameMatcher;
import app.model3.ContactsQueryHelper;
import app.model3.DeviceInfo;
import app.model3.FileSizeRanges;
import app.model3.StorageItem;

import mb.BackupErrorInfo;

import S8.CollectionHelper;

import Wd.g_2;
import Wd.r_2;
import Wd.x_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.application.AppController;

import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.Inflater;

import n.StringUtils;

import kotlinx.coroutines.Dispatchers;

import td.t_2;

import u6.s_2;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public abstract class MediaUtils {
    public static void requestPackageUsagePermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                "android.permission.PACKAGE_USAGE_STATS")
                != PackageManager.PERMISSION_GRANTED) {
            // The request code 13 must match the value checked when the permission result arrives.
            activity.requestPermissions(
                    new String[]{"android.permission.PACKAGE_USAGE_STATS"},
                    13);
        }
    }

    public abstract void handleItem(Object obj, Object obj2);

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static kotlin.Lazy buildDefaultSettings(Function0 function0) {
        kotlin.UnsafeLazyImpl lazy = new kotlin.UnsafeLazyImpl(function0);
        return lazy;
    }

    /**
     * Only %s is a placeholder. Placeholders with no argument left stay in the text as literal %s,
     * and leftover arguments are appended in brackets. For example, ("a %s b", 1, 2) gives "a 1 b
     * [2]".
     */
    public static String formatMessage(String template, Object... args) {
        template = String.valueOf(template);
        int placeholderCount;
        // A null varargs array is treated as one argument, so the output still shows that the
        // array itself was null.
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        } else {
            for (placeholderCount = 0; placeholderCount < args.length; ++placeholderCount) {
                Object obj = args[placeholderCount];
                if (obj == null) {
                    obj = "null";
                } else {
                    try {
                        obj = obj.toString();
                    } catch (Exception e) {
                        String hex = Integer.toHexString(System.identityHashCode(obj));
                        String className = obj.getClass().getName();
                        StringBuilder sb = new StringBuilder();
                        sb.append(className);
                        sb.append("@");
                        sb.append(hex);
                        String errorMessage = sb.toString();
                        Logger.getLogger("com.google.common.base.Strings").log(
                                Level.WARNING,
                                "Exception during lenientFormat for " + errorMessage,
                                e);
                        obj = f.CollectionUtils.builderOf("<", errorMessage, " threw ")
                                .append(e.getClass().getName()).append(">").toString();
                    }
                }
                // This writes the string form back into the caller's array, so a varargs array
                // passed in explicitly is modified.
                args[placeholderCount] = obj;
            }
        }
        placeholderCount = 0;
        int index = 0;
        int lastIndex = template.length();
        // The capacity guess allows 16 characters per argument. It is only a sizing hint, and the
        // builder grows past it if needed.
        StringBuilder builder = new StringBuilder(lastIndex + (args.length * 16));
        while (placeholderCount < args.length) {
            lastIndex = template.indexOf("%s", index);
            // ~0 is -1, the indexOf result when no further %s exists.
            if (lastIndex == ~0) {
                break;
            }
            builder.append(template, index, lastIndex);
            builder.append(args[placeholderCount]);
            index = lastIndex + 2;
            ++placeholderCount;
        }
        builder.append(template, index, template.length());
        if (placeholderCount < args.length) {
            builder.append(" [");
            builder.append(args[placeholderCount++]);
            while (placeholderCount < args.length) {
                builder.append(", ");
                builder.append(args[placeholderCount++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns null for any unsupported encoding, malformed atom or out-of-range index, and never
     * returns a partial list. Atoms of other types are skipped by their declared size.
     */
    public static ArrayList decodeMeshList(B4.b_2 input) {
        B4.b_2 source = input;
        if (input.o() != 0) {
            return null;
        }
        input.z(7);
        int encoding = input.d();
        // 0x64666C38 ("dfl8"): the payload is deflate-compressed
        if (encoding == 1684433976) {
            source = new B4.b_2();
            // nowrap = true makes the Inflater expect raw deflate data with no zlib header. end()
            // runs on both the throw path and the normal path to release its native memory.
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
                inflated = s_2.A(input, source, inflater);
            } catch (Throwable th) {
                inflater.end();
                throw th;
            }
            inflater.end();
            if (!inflated) {
                return null;
            }
        } else if (encoding != 1918990112) {
            // anything other than 0x72617720 ("raw ") is unsupported
            return null;
        }
        ArrayList list = new ArrayList<>();
        int position = source.b;
        int limit = source.c;
        while (position < limit) {
            int atomEnd = source.d() + position;
            // This rejects a size of zero or less, which would never move forward, and any size
            // past the limit. An int sum that wraps also lands at or below position, so it is
            // caught here too.
            if (atomEnd <= position || atomEnd > limit) {
                return null;
            }
            // only 0x6D736868 ("mshh") atoms carry a mesh
            if (source.d() != 1835365224) {
                source.y(atomEnd);
                position = atomEnd;
                continue;
            }
            w6.b_2 mesh = null;
            // Any break out of this block leaves mesh null, and the whole method then returns
            // null. One bad mesh discards every mesh already parsed.
            parse:
            {
                int valueCount = source.d();
                // These caps (10000 values, 32000 tuples, 128000 vertices) bound the arrays sized
                // from the stream before any data is trusted.
                if (valueCount > 10000) {
                    break parse;
                }
                float[] values = new float[valueCount];
                for (int i = 0; i < valueCount; i++) {
                    values[i] = Float.intBitsToFloat(source.d());
                }
                int tupleCount = source.d();
                if (tupleCount > 32000) {
                    break parse;
                }
                double log2 = Math.log(2.0);
                // The width is ceil(log2(valueCount * 2)) so it can hold a signed step of up to
                // valueCount either way. For example, 100 values give log2(200) ≈ 7.64, which is
                // read as 8 bits.
                int valueIndexBits = (int) Math.ceil(Math.log(valueCount * 2.0) / log2);
                byte[] data = source.a;
                w_2 bits = new w_2(data, data.length);
                bits.n(source.b * 8);
                float[] tuples = new float[tupleCount * 5];
                int[] previousIndices = new int[5];
                int tupleOffset = 0;
                for (int t = 0; t < tupleCount; t++) {
                    for (int k = 0; k < 5; k++) {
                        int encoded = bits.h(valueIndexBits);
                        // zigzag-encoded delta from the previous index in the same column
                        int valueIndex = (encoded >> 1 ^ -(encoded & 1)) + previousIndices[k];
                        if (valueIndex >= valueCount || valueIndex < 0) {
                            break parse;
                        }
                        tuples[tupleOffset] = values[valueIndex];
                        previousIndices[k] = valueIndex;
                        tupleOffset++;
                    }
                }
                // + binds tighter than &, so this rounds the bit position up to the next multiple
                // of 8 (83 becomes 88, 88 stays 88). The sub-mesh table therefore always starts on
                // a byte boundary.
                bits.n(bits.b * 8 + bits.c + 7 & ~7);
                int subMeshCount = bits.h(32);
                s6.c_2[] subMeshes = new s6.c_2[subMeshCount];
                for (int m = 0; m < subMeshCount; m++) {
                    int meshType = bits.h(8);
                    int meshMode = bits.h(8);
                    int vertexCount = bits.h(32);
                    if (vertexCount > 128000) {
                        break parse;
                    }
                    int tupleIndexBits = (int) Math.ceil(Math.log(tupleCount * 2.0) / log2);
                    float[] positions = new float[vertexCount * 3];
                    float[] texCoords = new float[vertexCount * 2];
                    // The running tuple index restarts at 0 for every sub-mesh, because deltas
                    // only chain within one sub-mesh.
                    int tupleIndex = 0;
                    for (int v = 0; v < vertexCount; v++) {
                        int encoded = bits.h(tupleIndexBits);
                        tupleIndex = (encoded >> 1 ^ -(encoded & 1)) + tupleIndex;
                        if (tupleIndex < 0 || tupleIndex >= tupleCount) {
                            break parse;
                        }
                        int positionOffset = v * 3;
                        // Each tuple is 5 floats: the first 3 are copied to the vertex position
                        // and the last 2 to its texture coordinate.
                        int sourceOffset = tupleIndex * 5;
                        positions[positionOffset] = tuples[sourceOffset];
                        positions[positionOffset + 1] = tuples[sourceOffset + 1];
                        positions[positionOffset + 2] = tuples[sourceOffset + 2];
                        int texOffset = v * 2;
                        texCoords[texOffset] = tuples[sourceOffset + 3];
                        texCoords[texOffset + 1] = tuples[sourceOffset + 4];
                    }
                    subMeshes[m] = new s6.c_2(meshType, positions, texCoords, meshMode);
                }
                mesh = new w6.b_2(subMeshes);
            }
            if (mesh == null) {
                return null;
            }
            list.add(mesh);
            source.y(atomEnd);
            position = atomEnd;
        }
        return list;
    }

    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        long j = 0;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // The set's length is the latest end time among the animators, so a 2 s delay plus a 1
            // s duration counts as 3 s. An empty list gives 0.
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        // This animator changes nothing visible. It exists so the set runs for the full computed
        // length. It is inserted at index 0 of the caller's list, so the caller's list grows by
        // one.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    public static Ld.H_2 createNamedHandler(String str, MultiTypeDelegate multiTypeDelegate) {
        return new Ld.H_2(str, multiTypeDelegate, g0.a_2.a,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ContactsQueryHelper.combine(Dispatchers.getIO(), kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    public static void runOnBackgroundExecutor(long j, long j2, long j3) {
        if (HybridHandler.instance == null) {
            // Double-checked creation means the lock is taken only while the instance is still
            // null.
            synchronized (HybridHandler.class) {
                if (HybridHandler.instance == null) {
                    HybridHandler.instance = new HybridHandler((byte) 0, 0);
                }
            }
        }
        ((TaskExecutors) HybridHandler.instance.target).executor.execute(new y_2(1));
    }

    public static zzags toFirebaseCredential(I8.c_2 credential, String str) {
        Preconditions.checkNotNull(credential);
        // isAssignableFrom also matches subclasses, so the order of these checks decides which
        // branch a subclass takes.
        if (I8.k_2.class.isAssignableFrom(credential.getClass())) {
            I8.k_2 googleCredential = (I8.k_2) credential;
            return new zzags(googleCredential.a, googleCredential.b, "google.com", null, null, null, str, null, null);
        } else if (I8.e_2.class.isAssignableFrom(credential.getClass())) {
            return new zzags(null, ((I8.e_2) credential).a, "facebook.com", null, null, null, str, null, null);
        } else {
            if (v_2.class.isAssignableFrom(credential.getClass())) {
                v_2 twitterCredential = (v_2) credential;
                return new zzags(null, twitterCredential.a, "twitter.com", null, twitterCredential.b, null, str, null, null);
            } else if (I8.j.class.isAssignableFrom(credential.getClass())) {
                return new zzags(null, ((I8.j) credential).a, "github.com", null, null, null, str, null, null);
            } else {
                if (I8.s_2.class.isAssignableFrom(credential.getClass())) {
                    return new zzags(null, null, "playgames.google.com", null, null, ((I8.s_2) credential).a, str, null, null);
                }
                if (A_2.class.isAssignableFrom(credential.getClass())) {
                    A_2 phoneCredential = (A_2) credential;
                    // A phone credential that already carries a prebuilt zzags is returned as is,
                    // and str is not applied to it.
                    zzags existing = phoneCredential.d;
                    if (existing != null) {
                        return existing;
                    }
                    return new zzags(phoneCredential.b, phoneCredential.c, phoneCredential.a, null,
                            phoneCredential.f, null, str, phoneCredential.e, phoneCredential.q);
                }
                // Any credential type not matched above is rejected here rather than mapped to a
                // default provider.
                throw new IllegalArgumentException("Unsupported credential type.");
            }
        }
    }

    public static void appendToLiveData(MutableLiveData liveData, Object newItem) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        ArrayList currentList = (ArrayList) liveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList();
        }
        // The list already held by the LiveData is mutated in place and posted again as the same
        // instance. A new list is created only when the value is null.
        currentList.add(newItem);
        liveData.setValue(currentList);
    }

    public static void checkRadix(int radix) {
        // Valid radixes are 2 through 36 inclusive. Anything else throws.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(
                    StringUtils.buildWithInt(radix, "radix ", " was not in valid range ")
                            .append(new kotlin.ranges.IntRange(2, 36)).toString());
        }
    }

    public static void checkArgument(boolean flag, String msgTemplate, Object... args) {
        if (!flag) {
            // The template uses String.format syntax, not the %s-only scheme of formatMessage.
            // Failure throws IllegalStateException, so callers catching IllegalArgumentException
            // will not see it.
            String message = String.format(msgTemplate, args);
            throw new IllegalStateException(message);
        }
    }

    public static final Flowable createQueryFlow(androidx.room.RoomDatabase db, String[] tableNames, Function1 to) {
        Intrinsics.checkNotNullParameter(db, "db");
        N0.l_2 tableFlow = b1.a_2.k(db, false, tableNames, to);
        t_2 wrappedFlow = new t_2(tableFlow);
        kotlin.coroutines.CoroutineContext context = db.k();
        va.a_2 contextFlow = new va.a_2(context, wrappedFlow);
        return new ObservableCreate(contextFlow, 0).h(5);
    }

    public static Object createServiceProvider(Class cls) {
        try {
            // The class must be assignable to Zb.l_2 and have a public no-argument constructor.
            // Every failure, including the cast, is rethrown as ServiceConfigurationError.
            return cls.asSubclass(Zb.l_2.class).getConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception e) {
            throw new ServiceConfigurationError(
                    "Provider " + cls.getName() + " could not be instantiated.", e);
        }
    }

    public static Z3.b_2 decodeImageFromResponse(Ld.J_2 item) {
        Z3.b_2 result;
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] bytes = new byte[0];
        try {
            r_2 bufferedSource = com.bumptech.glide.c_2.d(item.q.f());
            x_2 rawSource = bufferedSource.a;
            g_2 buffer = bufferedSource.b;
            buffer.X(rawSource);
            bytes = buffer.s(buffer.b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null config lets BitmapFactory pick the pixel format from the image itself.
        options.inPreferredConfig = null;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            ANError error = new ANError(item);
            error.b = 0;
            error.c = "parseError";
            result = new Z3.b_2(error);
        } else {
            result = new Z3.b_2(bitmap);
        }
        return result;
    }

    public static final boolean equalsIgnoreCaseChar(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        // Both the upper-case and the lower-case forms are compared, because some characters only
        // match after both conversions.
        c = Character.toUpperCase(c);
        c2 = Character.toUpperCase(c2);
        return (c != c2 && Character.toLowerCase(c) != Character.toLowerCase(c2)) ? false : true;
    }

    public static final z0.C_2 findNavController(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View requireViewById;
        // From API 28 the platform lookup throws when the view is missing. Older versions use
        // findViewById with an explicit throw so both paths fail the same way.
        if (Build.VERSION.SDK_INT >= 28) {
            requireViewById = G.a_2.a(activity);
        } else {
            requireViewById = activity.findViewById(2131363188);
            if (requireViewById == null) {
                throw new IllegalArgumentException(
                        "ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById<View>(activity, viewId)");
        java.util.Iterator it = kotlin.sequences.SequencesKt.filterNotNull(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.generateSequence(requireViewById, z0.c_2.x), z0.c_2.y)).iterator();
        // Only the first NavController found in the sequence is used.
        z0.C_2 navController = (z0.C_2) (!it.hasNext() ? null : it.next());
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131363188");
    }

    /**
     * A direct buffer in native byte order lets native code read the floats without copying or
     * byte swapping. For example, i = 3 allocates 12 bytes.
     */
    public static final FloatBuffer allocateFloatBuffer(int i) {
        // 4 bytes per float
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(i * 4).order(
                ByteOrder.nativeOrder());
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }

    public static AppController getAppController() {
        AppController appController2 = AppController.appController;
        if (appController2 != null) {
            return appController2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appController");
        throw null;
    }

    public static final HashSet getAudioExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"mp3", "ogg", "wav", "amr", "midi", "m4a", "aac", "wma", "mid", "aiff", "flac"});
    }

    public static final HashSet getDocumentExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"pdf", "txt", "doc", "docx", "xlsx", "html", "htm", "odt", "xls", "ppt", "pptx", "rtf", "java", "kt", "ott", "xml", "dot", "ods", "csv", "odp"});
    }

    public static void setErrorResponse(ANError error, Z3.a_2 request, int code) {
        // This fails with NullPointerException when request is null.
        request.getClass();
        // A failure while reading the body is only printed. The status code and error type below
        // are set whether or not the body was read.
        try {
            Ld.J_2 response = error.d;
            if (response != null) {
                Ld.M_2 body = response.q;
                if (body != null && body.f() != null) {
                    r_2 bufferedSource = com.bumptech.glide.c_2.d(error.d.q.f());
                    x_2 rawSource = bufferedSource.a;
                    g_2 buffer = bufferedSource.b;
                    buffer.X(rawSource);
                    error.a = buffer.D();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        error.b = code;
        error.c = "responseFromServerError";
    }

    public static final int countFilesByType(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        String[] projection = {"_data", "mime_type"};
        String selection = Yb.Formatter2.concat3("(", buildSelectionClause(type), ")");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = ContactsQueryHelper.query(contentResolver, contentUri, projection,
                selection, null, null, null, null, 224);
        int i = 0;
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        File file = new File(BackupErrorInfo.getStringColumn(query, projection[0]));
                        file.getPath();
                        // Rows whose path no longer exists on disk are not counted.
                        if (file.exists()) {
                            i++;
                        }
                    } while (query.moveToNext());
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(query, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(query, (Throwable) null);
        }
        return i;
    }

    public static final ArrayList getFilesByTypeAndDate(Context context, int type,
            long startDate, long endDate) {
        int i = 0;
        // Without all-files access on API 30+, or without the storage permissions below it, the
        // result is an empty list rather than an exception.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                i = 1;
            }
        } else if (!LockUtils.hasAllPermissions(context,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            i = 1;
        }
        if (i != 0) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        String[] projection = {"_data", "mime_type", "_size"};
        String dateRangeFilter = "";
        // A zero start or end date disables the date filter. Milliseconds are converted to seconds
        // for date_added, so 5000 ms becomes 5.
        if (!(startDate == 0 || endDate == 0)) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long startSeconds = timeUnit.toSeconds(startDate);
            long endSeconds = timeUnit.toSeconds(endDate);
            dateRangeFilter = StringUtils.buildWithLong(
                    startSeconds, "date_added BETWEEN ",
                    " AND ").append(endSeconds).toString();
        }
        if (!app.core.StringUtils.isBlank(dateRangeFilter)) {
            // The or-list from buildSelectionClause is wrapped in parentheses so that AND applies
            // to the whole list, not just its first term.
            dateRangeFilter = Yb.Formatter2.concat3("(", dateRangeFilter, ") AND ");
        }
        String selection = Yb.Formatter2.concat4(dateRangeFilter, "(", buildSelectionClause(type), ")");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = ContactsQueryHelper.query(contentResolver, contentUri, projection,
                selection, null, null, null, null, 224);
        while (query != null && query.moveToNext()) {
            File file = new File(BackupErrorInfo.getStringColumn(query, projection[0]));
            if (file.exists()) {
                // Only totalSize is filled in from each row.
                StorageItem item = new StorageItem();
                item.totalSize = BackupErrorInfo.getLongColumn(query, "_size");
                BackupErrorInfo.getStringColumn(query, "_data");
                arrayList.add(item);
            }
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    public static double getFileOrDirectorySize(String filePath) {
        File file = new File(filePath);
        // A missing path returns 0 rather than throwing.
        if (file.exists() && !file.isDirectory()) {
            return (double) file.length();
        }
        if (!file.exists() || !file.isDirectory()) {
            return 0.0D;
        }
        return (double) file.length();
    }

    public static final int getFileCategory(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String mimeType = S2.d_2.h().i(file.getName());
        // The order of these checks matters: the first match wins and 7 is the fallback. Codes 3
        // (.apk), 5 (.zip) and 6 (the v8.a_2.j MIME type) match the type numbers used by
        // buildSelectionClause.
        if (mimeType.equals(v8.a_2.k.toString())
                || mimeType.equals(v8.a_2.l.toString())
                || mimeType.equals(v8.a_2.i.toString())) {
            return 2;
        }
        if (kotlin.text.StringsKt.startsWith(mimeType, "video/", false)) {
            return 1;
        }
        if (mimeType.equals(v8.a_2.n.toString()) || mimeType.equals(v8.a_2.m.toString())) {
            return 0;
        }
        if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".apk", true)) {
            return 3;
        }
        if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".txt", true)
                || FileNameMatcher.nameEndsWith(file, "getName(...)", ".pdf", true)
                || FileNameMatcher.nameEndsWith(file, "getName(...)", ".doc", true)
                || FileNameMatcher.nameEndsWith(file, "getName(...)", ".docs", true)) {
            return 4;
        }
        if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".zip", true)) {
            return 5;
        }
        if (mimeType.equals(v8.a_2.j.toString())) {
            return 6;
        }
        return 7;
    }

    public static final ArrayList getRecentMediaFiles(Context context,
            long startDate, long endDate, long minSize) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                return new ArrayList();
            }
        } else if (!LockUtils.hasAllPermissions(context,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        String[] projection = {"_data", "mime_type", "_size", "date_added"};
        // Type 11 is the or-union of several types, so it is parenthesized before the date and
        // size terms are ANDed on.
        String selectionClause = Yb.Formatter2.concat3("(", buildSelectionClause(11), ")");
        if (!(startDate == 0 || endDate == 0)) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long startSeconds = timeUnit.toSeconds(startDate);
            long endSeconds = timeUnit.toSeconds(endDate);
            selectionClause = Yb.Formatter2.appendLongAndBuild(new StringBuilder().append(selectionClause)
                    .append(" AND (date_added BETWEEN ").append(startSeconds).append(" AND "), endSeconds, ")");
        }
        // A minSize of 0 disables the size filter. The comparison is strictly greater than.
        if (minSize != 0) {
            selectionClause = selectionClause + " AND _size > " + minSize;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = ContactsQueryHelper.query(contentResolver, contentUri, projection,
                selectionClause, null, null, null, null, 224);
        while (query != null && query.moveToNext()) {
            long size = BackupErrorInfo.getLongColumn(query, "_size");
            long toMillis = TimeUnit.SECONDS.toMillis(BackupErrorInfo.getLongColumn(query, "date_added"));
            BackupErrorInfo.getStringColumn(query, "_data");
            FileSizeRanges helperItem = new FileSizeRanges();
            helperItem.bytesScanned = size;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(toMillis);
            // Calendar field 12 is MINUTE, so this groups minutes into six-minute slots 0 to 9.
            // For example, minute 47 becomes 7.
            helperItem.filesFreed = ((long) instance.get(12)) / 6;
            DateUtils2.truncateCalendarFromMillis(toMillis, false, false, false, true, 94).getTimeInMillis();
            helperItem.filesScanned = DateUtils2.truncateCalendarFromMillis(toMillis, false, false, true, false, 110).getTimeInMillis();
            helperItem.bytesFreed = DateUtils2.truncateCalendarFromMillis(toMillis, false, true, false, false, 118).getTimeInMillis();
            arrayList.add(helperItem);
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    public static Object loadFilesAsync(Context context, int type,
            GalleryLoader callback) {
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new CategoryAdapter(type, null, context, 0, null), callback);
    }

    public static final kotlin.Pair getScreenshotImages(Context context,
            boolean filterBySearchKeyword) {
        ArrayList fileList = new ArrayList<>();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_data", "_display_name",
                "bucket_display_name", "bucket_id", "date_modified"};
        String selection;
        if (filterBySearchKeyword) {
            // SQLite LIKE ignores ASCII case, so "Screenshot" folders match as well.
            selection = "_data like '%screenshot%'";
        } else {
            selection = null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        // Rows come back ordered by date_modified, oldest first.
        Cursor query = ContactsQueryHelper.query(contentResolver,
                contentUri,
                projection,
                selection,
                null,
                "date_modified",
                null,
                null,
                192);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        query.getString(query.getColumnIndexOrThrow("_display_name"));
                        String bucketName = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                        String path = query.getString(query.getColumnIndexOrThrow("_data"));
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.brand = bucketName;
                        deviceInfo.model = path;
                        fileList.add(deviceInfo);
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(query, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(query, (Throwable) null);
        }
        HashSet hashSet = new HashSet();
        ArrayList distinctFileList = new ArrayList<>();
        for (Object obj : fileList) {
            // Only the first file seen in each bucket is kept, so the result holds one file per
            // bucket name.
            if (hashSet.add(((DeviceInfo) obj).brand)) {
                distinctFileList.add(obj);
            }
        }
        ArrayList filteredFileList = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinctFileList, 10));
        Iterator it = distinctFileList.iterator();
        while (it.hasNext()) {
            File file = new File(((DeviceInfo) it.next()).model);
            filteredFileList.add(file);
        }
        return new kotlin.Pair(filteredFileList, 0);
    }

    public static final HashSet getImageExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"jpg", "jpeg", "png", "bmp", "gif", "tiff", "svg"});
    }

    public static AppController getOrCreateAppController() {
        if (AppController.appController == null) {
            AppController.appController = new AppController();
        }
        return getAppController();
    }

    /**
     * This produces a fragment such as " _data like '%.mp3' ", padded with spaces so fragments can
     * be joined without extra separators.
     */
    public static String buildExtensionSelection(String extension) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        StringBuilder sb = new StringBuilder(" ");
        sb.append("_data");
        sb.append(" like '%.");
        return StringUtils.appendAndBuild(sb, extension, "' ");
    }

    /**
     * The result is a raw SQL fragment, often an or-list. Callers must parenthesize it before
     * combining it with AND. Type 7 and unknown types fall back to image MIME types.
     */
    public static final String buildSelectionClause(int type) {
        String str;
        String str2;
        switch (type) {
            case 0: {
                HashSet extensions = getAudioExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                return Yb.Formatter2.concat3(" ", kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null), " ");
            }
            case 1: {
                HashSet extensions = getVideoExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                return Yb.Formatter2.concat3(" ", kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null), " ");
            }
            case 2: {
                kotlin.Lazy tempFolderLazy = VaultManager.tempFolderLazy;
                File excludedFolder = CollectionHelper.getExcludedFolder();
                HashSet extensions = getImageExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                str2 = kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null);
                // The excluded folder is filtered out by a substring match on its path, then the
                // extension list is applied.
                return " (_data not like '%" + excludedFolder + "%') and (" + str2 + ") ";
            }
            case 3:
                return "_data like '%.apk'";
            case 4: {
                HashSet extensions = getDocumentExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                return Yb.Formatter2.concat3(" ", kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null), " ");
            }
            case 5:
                return "_data like '%.zip'";
            case 6:
                return "mime_type like '" + v8.a_2.j + "'";
            case 8:
                return "_data like '%.db'";
            case 9:
                return Yb.Formatter2.concat3("_data like '%screenshot%' and (",
                        buildSelectionClause(2), ")");
            case 10:
                str2 = "/%'";
                str = "_data like '";
                str2 = Environment.getExternalStoragePublicDirectory(
                        "Download") + str2;
                return str + str2;
            case 11:
                // Types 8, 9 and 10 are not part of this union.
                str = " or ";
                str2 = TextUtils.join(str,
                        new String[]{buildSelectionClause(2),
                                buildSelectionClause(1),
                                buildSelectionClause(3),
                                buildSelectionClause(0),
                                buildSelectionClause(4),
                                buildSelectionClause(5),
                                buildSelectionClause(6)});
                return str2;
            default:
                return "mime_type like 'image%'";
        }
    }

    public static final HashSet getVideoExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"mp4", "mkv", "mov", "3gp", "mpeg", "flv", "webm", "m4a", "avi", "webm"});
    }

    public static String formatFileSize(double sizeInBytes) {
        // Values under 1024 are shown unscaled, so 512 gives "512.0 B".
        if (sizeInBytes < 1024.0) {
            return sizeInBytes + " B";
        }
        double log = Math.log(sizeInBytes);
        double log2 = Math.log(1024.0d);
        // The exponent is floor(log base 1024 of the size). For example, 1536 gives exponent 1 and
        // 1.5, formatted as "1.5 KB".
        int exponent = (int) (log / log2);
        double pow = sizeInBytes / Math.pow(1024.0d, (double) exponent);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("KMGTPE".charAt(exponent - 1));
        // String.format uses the default locale, so a decimal comma is turned back into a dot.
        return kotlin.text.StringsKt.replace(String.format("%.1f %sB", Arrays.copyOf(new Object[]{Double.valueOf(pow), sb.toString()}, 2)), ",", ".", false);
    }
}
