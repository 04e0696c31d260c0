/*
 * Static helpers for file moves and copies, JSON reading and writing of app snapshots, Bundle
 * comparison, cursor column lookup, view and resource naming, and Kotlin coroutine plumbing. The
 * file operations build on one another: moveToDirectory and transferToDirectory check paths with
 * isWithin, which relies on canonicalPath, then try a rename and fall back to copySafely,
 * verifyCopy and deleteRecursively, reporting an OperationResult. parseAppInfo reads the same
 * per-app keys that toJson writes, through requireElement, optElement and toStringSet. The class
 * keeps no state and every method is static, so calls need no particular order.
 */
package app.util4;

import app.core.DeferredAction;

import app.security.snapshot.AppInfo;
import app.security.snapshot.PhoneSnapshot;

import app.ui3.VaultMediaFragment;

import coroutine.runners.ContextCoroutineBlockRunner;
import coroutine.runners.CoroutineBlockRunner;

import search2.StringUtils;

import helpers.CollectionHelper;

import kotlin.collections.ArraysKt;
/* Not compiled: the size helper is kotlin's CollectionsKt.collectionSizeOrDefault.
import collections.CollectionSizes;
*/
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/* Not compiled: see the class declaration.
import items.MediaFileItem;
*/

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import contacts.ContactNameFormatter;

/* Not compiled: the text helpers below are text.StringUtils.concat, kotlin's FilesKt.copyTo and FileNameMatcher.concat.
import formatting.Formatter2;
*/

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/* Not compiled: see above.
import files.FileExtensions;
*/

import fileops.FileOpResult;
import fileops.OperationResult;

/* Not compiled: see above.
import format.Texts;
*/

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.gms.common.internal.Objects;
/* Not compiled: the old GMS Drive API's metadata internals (singleField below).
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
*/
import com.google.firebase.database.DatabaseException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/* Not compiled: library types under invented names (Firebase database nodes, time-zone nodes, Guava futures, Drive fields).
import database.DataNode;
import database.DoubleNode;
import database.LongNode;
import database.Priority;
import database.ServerValueNode;
import database.StringNode;

import tree.EmptyNode;
import tree.Node;

import nodes.NamedNode;
import nodes.NodeReader;
import nodes.WrappedNode;

import futures.Bound;
import futures.QueryContext;
import futures.TreeNode;

import metadata.FieldType;
import registry.Fields;
*/

public abstract class AppUtils
/* Not compiled: a media item's start/stop role (invented name), see the end of the class.
        implements MediaFileItem {
*/
        {
    /**
     * Returns true when target is ancestor itself or lies under it. Both paths go through
     * canonicalPath first, so "." and ".." segments, and on success symbolic links, cannot make a
     * path look outside its real parent.
     */
    public static final boolean isWithin(File target, File ancestor) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(ancestor, "ancestor");
        String targetPath = canonicalPath(target);
        String ancestorPath = canonicalPath(ancestor);
        if (targetPath.equals(ancestorPath)) {
            return true;
        }
        String str = File.separator;
        Intrinsics.checkNotNullExpressionValue(str, "separator");
        // The trailing separator makes this a whole-segment check: without it "/data/bc" would
        // pass as inside "/data/b", because it starts with that string.
        if (!StringUtils.endsWith(ancestorPath, str, false)) {
            ancestorPath = ancestorPath + str;
        }
        return StringUtils.startsWith(targetPath, ancestorPath, false);
    }

/* Not compiled: Firebase Realtime Database node internals (invented names, no public form).
    public static boolean isValidPriority(DataNode node) {
        return node.getPriority().isEmpty() && (node.isEmpty() || node instanceof DoubleNode || node instanceof StringNode || node instanceof ServerValueNode);
    }
*/

    public static final void postUpdate(View view, boolean state) {
        // View.post queues the DeferredAction on the view's message queue, so the state change
        // runs on the UI thread after the current work, not during this call.
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.post(new DeferredAction(0, view, state));
    }

    /** The same deferred update, under the name the bindings call. */
    public static final void postViewState(View view, boolean state) {
        postUpdate(view, state);
    }

    /**
     * Checks run in a fixed order: missing source, then a destination that is not a directory,
     * then a source already in destDir, which returns UNCHANGED with src itself, then destDir
     * inside src, which would nest a folder in itself. Only after all of these pass is a free name
     * chosen and the move attempted.
     */
    public static final FileOpResult moveToDirectory(File src, File destDir) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(destDir, "destDir");
        FileOpResult result;
        if (!src.exists()) {
            result = new FileOpResult(OperationResult.SKIPPED_MISSING, null);
        } else if (!destDir.isDirectory()) {
            result = new FileOpResult(OperationResult.FAILED, null);
        } else {
            // The parent comes from the absolute file because a relative name such as "a.txt" has
            // no parent of its own, and getParentFile would return null.
            File parentFile = src.getAbsoluteFile().getParentFile();
            if (parentFile != null && canonicalPath(parentFile).equals(canonicalPath(destDir))) {
                result = new FileOpResult(OperationResult.UNCHANGED, src);
            } else if (isWithin(destDir, src)) {
                result = new FileOpResult(OperationResult.SKIPPED_INTO_ITSELF, null);
            } else {
                String name = src.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // uniqueFile picks a name that does not yet exist, so a clash gives "name (1)" and
                // so on instead of overwriting. Null means all 999 numbered names were taken.
                File target = uniqueFile(destDir, name, src.isDirectory());
                if (target == null) {
                    result = new FileOpResult(OperationResult.FAILED, null);
                } else if (src.renameTo(target)) {
                    result = new FileOpResult(OperationResult.MOVED, target);
                } else if (!copySafely(src, target)) {
                    result = new FileOpResult(OperationResult.FAILED, null);
                } else if (!verifyCopy(src, target)) {
                    result = new FileOpResult(OperationResult.FAILED, null);
                } else {
                    // The copy is complete; it only counts as a move if the source could be removed
                    OperationResult status = deleteRecursively(src) ? OperationResult.MOVED : OperationResult.COPIED;
                    result = new FileOpResult(status, target);
                }
            }
        }
        return result;
    }

    /**
     * The media type goes into the fragment's arguments Bundle under "ARG_MEDIA_TYPE" instead of a
     * constructor, because Android restores arguments when it recreates the fragment.
     */
    public static VaultMediaFragment newMediaFragment(int mediaType) {
        VaultMediaFragment fragment = new VaultMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_MEDIA_TYPE", mediaType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Zero passes; only values below zero throw, with the given name at the start of the message.
     */
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name.concat(" may not be negative"));
        }
    }

    public static void checkArgumentNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name.concat(" may not be null"));
        }
    }

    /**
     * True only when flagged holds exactly one entry and list, once duplicates are removed, equals
     * it. For example list ["a","a"] with flagged ["a"] gives distinct ["a"], so true; an empty
     * list gives [], so false.
     */
    public static final boolean isOnlyFlagged(List list, List flagged) {
        Intrinsics.checkNotNullParameter(flagged, "flagged");
        // Kotlin's distinct keeps first-occurrence order, and List.equals compares order, so
        // ["a","b"] against a one-item flagged list can never match.
        return flagged.size() == 1 && CollectionsKt.distinct((Iterable) list).equals(flagged);
    }

    /**
     * A missing member and an explicit JSON null both come back as null, so callers handle one
     * absent case.
     */
    public static JsonElement optElement(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element instanceof JsonNull ? null : element;
    }

/* Not compiled: Firebase Realtime Database priority parsing (library internals).
    public static DataNode parsePriority(Object value) {
        Priority priority = Priority.none;
        DataNode node = CollectionHelper.toNode(value, priority);
        // Integer priorities arrive as a LongNode; converting to DoubleNode lets 3 pass as 3.0.
        if (node instanceof LongNode) {
            node = new DoubleNode((double) ((LongNode) node).value, priority);
        }
        if (!isValidPriority(node)) {
            throw new DatabaseException("Node contains invalid priority: Must be a string, double, ServerValue, or null");
        }
        return node;
    }
*/

    public static final OperationResult transferToDirectory(File source, File destDir, boolean move) {
        // Unlike moveToDirectory, this keeps the source's own name and never renames on a clash:
        // an existing target gives SKIPPED_EXISTS. When destDir is the source's current parent,
        // the target is the source itself, which exists, so that case also ends in SKIPPED_EXISTS.
        OperationResult result;
        if (!source.exists()) {
            result = OperationResult.SKIPPED_MISSING;
        } else if (!destDir.isDirectory()) {
            result = OperationResult.FAILED;
        } else if (isWithin(destDir, source)) {
            result = OperationResult.SKIPPED_INTO_ITSELF;
        } else {
            File target = new File(destDir, source.getName());
            // The chain is tried top to bottom. For a copy (move false) the rename is skipped, so
            // copy then verify gives COPIED. For a move whose rename fails, copy and verify run,
            // then the source is deleted: MOVED if that works, COPIED if it does not.
            result = target.exists() ? OperationResult.SKIPPED_EXISTS
                    : move && source.renameTo(target) ? OperationResult.MOVED
                    : !copySafely(source, target) ? OperationResult.FAILED
                    : !verifyCopy(source, target) ? OperationResult.FAILED : !move ? OperationResult.COPIED : deleteRecursively(source) ? OperationResult.MOVED : OperationResult.COPIED;
        }
        return result;
    }

    // The leading byte selects the form: 'C' (wrapped), 'F' (named) or 'P' (read directly)
/* Not compiled: a library's serialized time-zone nodes (invented names, no public form).
    public static Node readNode(DataInput input, String id) throws IOException {
        int encoding = input.readUnsignedByte();
        if (encoding != 67) {
            if (encoding != 70) {
                if (encoding != 80) {
                    throw new IOException("Invalid encoding");
                }
                return NodeReader.read(input, id);
            }
            // Java evaluates arguments left to right, so the first readMillis result is the third
            // constructor argument and the second is the fourth. Both are narrowed to int, which
            // drops any bits above 32.
            NamedNode named = new NamedNode(id, input.readUTF(), (int) readMillis(input), (int) readMillis(input));
            EmptyNode empty = Node.EMPTY;
            // A named node equal to the empty node is replaced by the shared Node.EMPTY instance.
            return named.equals(empty) ? empty : named;
        }
        NodeReader reader = NodeReader.read(input, id);
        int cacheMask = WrappedNode.cacheMask;
        return new WrappedNode(reader);
    }
*/

    // The top two bits of the first byte choose the form: 30-minute units, minutes, seconds or a raw long
    public static long readMillis(DataInput input) throws IOException {
        // Sizes by form: form 0 takes the one byte (a signed 6-bit count of 1,800,000 ms units),
        // form 1 takes four bytes (a signed 30-bit count of minutes), form 2 takes five bytes (a
        // signed 38-bit count of seconds), and form 3 takes nine bytes (the marker and then a raw
        // long).
        int first = input.readUnsignedByte();
        int form = first >> 6;
        long value;
        long unit;
        if (form != 1) {
            if (form != 2) {
                if (form == 3) {
                    return input.readLong();
                }
                // Shifting left 26 then arithmetically right 26 keeps the low 6 bits with sign
                // extension. For example, first byte 0x05 gives 5 units, 5 × 1,800,000 = 9,000,000
                // ms, while 0x3F gives -1, that is -1,800,000 ms.
                value = first << 26 >> 26;
                unit = 1800000L;
            } else {
                // Casting to long before the shifts puts the 6 signed bits at bits 32 to 37. The
                // four following bytes fill bits 0 to 31, and the result is multiplied by 1000
                // below.
                value = (long) first << 58 >> 26 | (long) input.readUnsignedByte() << 24
                        | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8 | input.readUnsignedByte();
                unit = 1000L;
            }
        } else {
            // The signed 6 bits land at bits 24 to 29 and the next two bytes at 16 and 8. The
            // fourth byte is read on the next line and fills bits 0 to 7, so the reads stay in
            // stream order.
            int high = first << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
            value = input.readUnsignedByte() | high;
            unit = 60000L;
        }
        return value * unit;
    }

    /**
     * The strict form of optElement: an absent member or a JSON null throws
     * IllegalArgumentException("missing " + name), so required fields fail early with the key
     * named.
     */
    public static final JsonElement requireElement(JsonObject json, String name) {
        JsonElement element = json.get(name);
        if (element != null && !(element instanceof JsonNull)) {
            return element;
        }
        throw new IllegalArgumentException("missing " + name);
    }

    /**
     * Trims, turns each run of whitespace into one space, then lowercases. For example "  Foo\t\n
     * Bar " becomes "foo bar".
     */
    public static String normalizeWhitespace(String text) {
        String trimmed = StringUtils.trim(text).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        String collapsed = pattern.matcher(trimmed).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        // Locale.ROOT keeps the result the same on every device; the default locale could change
        // how some letters lowercase, for example "I" under a Turkish locale.
        String lowerCase = collapsed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Expects a JSON array of strings; Gson's getAsJsonArray throws if the element is not an
     * array. Each item is read with getAsString.
     */
    public static Set toStringSet(JsonElement element) {
        JsonArray array = element.getAsJsonArray();
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
        for (JsonElement item : array) {
            values.add(item.getAsString());
        }
        // Kotlin's toSet drops duplicates and keeps the first-seen order, so ["x","y","x"] becomes
        // {x, y}.
        return CollectionsKt.toSet(values);
    }

    /**
     * Each element is cast to String, and a null element becomes JsonNull, so the array keeps the
     * same length and order as the collection.
     */
    public static final JsonArray toJsonArray(Collection collection) {
        JsonArray array = new JsonArray();
        Iterator it = CollectionsKt.toList((Iterable) collection).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            array.add(str == null ? JsonNull.INSTANCE : new JsonPrimitive(str));
        }
        return array;
    }

    /**
     * Returns dir/name when it is free, otherwise the first free "base (i)ext" for i from 1 to
     * 999. For example, with "photo.jpg" taken, it returns "photo (1).jpg".
     */
    public static final File uniqueFile(File dir, String name, boolean isDirectory) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        File candidate = new File(dir, name);
        if (!candidate.exists()) {
            return candidate;
        }
        // A dot at index 0 counts as no extension, so ".nomedia" becomes ".nomedia (1)", not "
        // (1).nomedia".
        int dotIndex = StringUtils.lastDotIndex(name);
        // Directories and names without an extension get the counter at the very end
        String baseName = (isDirectory || dotIndex <= 0) ? name : name.substring(0, dotIndex);
        Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
        String extension = (isDirectory || dotIndex <= 0) ? "" : name.substring(dotIndex);
        Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
        for (int i = 1; i < 1000; i++) {
            File numbered = new File(dir, baseName + " (" + i + ")" + extension);
            if (!numbered.exists()) {
                return numbered;
            }
        }
        // Null tells the caller that all 999 numbered candidates exist; moveToDirectory reports
        // that as FAILED.
        return null;
    }

/* Not compiled: the old GMS Drive API's MetadataBundle internals (no public form).
    public static FieldType singleField(MetadataBundle bundle) {
        HashSet fields = new HashSet<>();
        for (String key : bundle.a.keySet()) {
            fields.add((FieldType) Fields.byName.get(key));
        }
        if (fields.size() != 1) {
            throw new IllegalArgumentException("bundle should have exactly 1 populated field");
        }
        return (FieldType) fields.iterator().next();
    }
*/

    public static boolean bundlesEqual(Bundle first, Bundle second) {
        // Deep equality: same size, same keys, nested Bundles compared recursively, arrays
        // compared element by element, and other values by equals. Two null Bundles are equal, and
        // one null Bundle is not.
        Object secondValue = second;
        Object firstValue = first;
        comparison: {
            if (first != null && second != null) {
                // Checking sizes first means the loop over first's keys also covers keys present
                // only in second: with equal sizes and every key of first found in second, second
                // can have no extras.
                if (first.size() != second.size()) {
                    return false;
                }
                for (String key : first.keySet()) {
                    if (!second.containsKey(key)) {
                        return false;
                    }
                    firstValue = first.get(key);
                    secondValue = second.get(key);
                    if (firstValue != null && secondValue != null) {
                        // A nested Bundle must meet another Bundle on the other side; a different
                        // type, or a recursive mismatch, makes the whole comparison false.
                        if (firstValue instanceof Bundle) {
                            if (secondValue instanceof Bundle && bundlesEqual((Bundle) firstValue, (Bundle) secondValue)) {
                                continue;
                            }
                            return false;
                        }
                        // Arrays are compared through reflection so primitive arrays such as int[]
                        // work too, with Array.get boxing each element. Elements are compared with
                        // Objects.equal, so arrays nested inside arrays are compared by identity.
                        if (firstValue.getClass().isArray()) {
                            int length = Array.getLength(firstValue);
                            if (secondValue.getClass().isArray() && length == Array.getLength(secondValue)) {
                                for (int index = 0; index < length; index++) {
                                    if (!Objects.equal(Array.get(firstValue, index), Array.get(secondValue, index))) {
                                        return false;
                                    }
                                }
                                continue;
                            }
                            return false;
                        }
                        if (!firstValue.equals(secondValue)) {
                            return false;
                        }
                        continue;
                    }
                    // A null value on only one side decides the result below; two nulls match
                    if (firstValue != null || secondValue != null) {
                        break comparison;
                    }
                }
                return true;
            }
        }
        // Reached in two ways: when either Bundle is null, the two locals still hold the Bundles
        // themselves; after a break, they hold one key's values, one of them null, so the result
        // is false.
        return firstValue == null && secondValue == null;
    }

    /**
     * Maps alpha and View visibility to a number. A VISIBLE view with alpha 0 gives 4, and a
     * VISIBLE view with non-zero alpha gives 2. GONE (8) gives 3, INVISIBLE (4) stays 4, and any
     * other value throws.
     */
    public static int visibilityState(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        float alpha = view.getAlpha();
        int state = 4;
        if (alpha != 0.0F || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException(text.StringUtils.concat(visibility, "Unknown visibility ", ""));
                    }
                    state = 3;
                }
            } else {
                state = 2;
            }
        }
        return state;
    }

    /**
     * Uses File.getCanonicalPath, which also resolves symbolic links. Only when that throws
     * IOException is the absolute path cleaned up by string handling, which removes "." and ".."
     * but does not follow links.
     */
    public static String canonicalPath(File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
            Intrinsics.checkNotNull(canonicalPath);
        } catch (IOException e) {
            // Normalize the absolute path by hand, resolving "." and ".." segments
            File absoluteFile = file.getAbsoluteFile();
            Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
            String path = absoluteFile.getPath();
            Intrinsics.checkNotNull(path);
            // The path is split into its root prefix, whose length comes from
            // ContactNameFormatter.rootLength, and the remainder. Only the remainder is broken
            // into segments, so the root is never dropped by "..".
            int rootLength = ContactNameFormatter.rootLength(path);
            String root = path.substring(0, rootLength);
            Intrinsics.checkNotNullExpressionValue(root, "substring(...)");
            String relative = path.substring(rootLength);
            Intrinsics.checkNotNullExpressionValue(relative, "substring(...)");
            List segments;
            if (relative.length() == 0) {
                segments = EmptyList.INSTANCE;
            } else {
                Iterable parts = (Iterable) StringUtils.split(relative, new char[]{File.separatorChar});
                ArrayList partFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    partFiles.add(new File(part));
                }
                segments = partFiles;
            }
            File rootFile = new File(root);
            ArrayList normalized = new ArrayList<>(segments.size());
            for (File segment : (List<File>) segments) {
                String name = segment.getName();
                if (!Intrinsics.areEqual(name, ".")) {
                    if (Intrinsics.areEqual(name, "..")) {
                        // ".." removes the previous segment unless there is none, or it is itself
                        // "..". So a leading ".." is kept and stacks up. For example "a/./b/../c"
                        // becomes [a, c], and "../x" stays [.., x].
                        if (!normalized.isEmpty() && !Intrinsics.areEqual(((File) CollectionsKt.last(normalized)).getName(), "..")) {
                            normalized.remove(normalized.size() - 1);
                            continue;
                        }
                        normalized.add(segment);
                        continue;
                    }
                    normalized.add(segment);
                }
            }
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            String joined = CollectionsKt.joinToString(normalized, separator, "", "", -1, "...", null);
            Intrinsics.checkNotNullParameter(joined, "relative");
            File result = new File(joined);
            String resultPath = result.getPath();
            Intrinsics.checkNotNullExpressionValue(resultPath, "getPath(...)");
            resolve: {
                // When the joined segments carry no root of their own, the root is put back in
                // front, with a separator added only when the root lacks one. For example root "/"
                // with "a/c" gives "/a/c".
                if (ContactNameFormatter.rootLength(resultPath) <= 0) {
                    String rootPath = rootFile.toString();
                    Intrinsics.checkNotNullExpressionValue(rootPath, "toString(...)");
                    if (rootPath.length() != 0) {
                        char separatorChar = File.separatorChar;
                        if (!StringUtils.endsWithChar(rootPath, separatorChar)) {
                            result = new File(rootPath + separatorChar + result);
                            break resolve;
                        }
                    }
                    result = new File(rootPath + result);
                }
            }
            canonicalPath = result.getPath();
            Intrinsics.checkNotNull(canonicalPath);
        }
        return canonicalPath;
    }

    /**
     * Copies a file, or a directory tree depth first. It returns false at the first directory it
     * cannot create or list, and leaves anything already copied in place.
     */
    public static boolean copyRecursively(File source, File target) {
        if (!source.isDirectory()) {
            // With overwrite false, Kotlin's copyTo throws instead of replacing an existing
            // target. The 8192 is the buffer size in bytes. Its IOException reaches copySafely,
            // which turns it into false.
            kotlin.io.FilesKt.copyTo(source, target, false, 8192);
            return true;
        }
        // A directory reached through a symbolic link is not entered, so a link loop cannot make
        // the copy run forever.
        if (Files.isSymbolicLink(source.toPath())) {
            return false;
        }
        // mkdir must create a new directory: it returns false if the target already exists or its
        // parent is missing, which stops the copy from merging into an existing tree.
        if (!target.mkdir()) {
            return false;
        }
        File[] children = source.listFiles();
        if (children == null) {
            return false;
        }
        for (File child : children) {
            Intrinsics.checkNotNull(child);
            if (!copyRecursively(child, new File(target, child.getName()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when src exists, target does not yet exist and copyRecursively succeeds.
     * Any IOException or SecurityException becomes false instead of reaching the caller.
     */
    public static final boolean copySafely(File src, File target) {
        Intrinsics.checkNotNullParameter(src, "src");
        boolean exists = src.exists();
        boolean copied = false;
        if (exists && !target.exists()) {
            // Copying a directory into its own subtree would list and copy its own growing copy
            // again and again, so that case is refused before any file is written.
            if (src.isDirectory() && isWithin(target, src)) {
                return false;
            }
            try {
                // copyFile may throw IOException without declaring it; this keeps the catch valid
                if (false) {
                    throw (IOException) null;
                }
                copied = copyRecursively(src, target);
            } catch (IOException | SecurityException e) {
                // A failed copy is reported as false
            }
        }
        return copied;
    }

    /**
     * Builds a continuation that, once resumed, runs the suspend lambda with receiver and reports
     * to completion. A compiled suspend lambda extends BaseContinuationImpl and can create its own
     * instance; other Function2 values go through Kotlin's createCoroutineUnintercepted.
     */
    public static Continuation createCoroutine(Continuation receiver, Continuation completion, Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Continuation runner;
        if (function2 instanceof BaseContinuationImpl) {
            runner = ((BaseContinuationImpl) function2).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            // The returned continuation is neither intercepted nor started; the caller must resume
            // it, usually after passing it through intercepted below, so that it runs on the
            // dispatcher.
            runner = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, completion);
        }
        return runner;
    }

    /**
     * Reads one app entry in the shape that toJson writes. Missing required keys throw through
     * requireElement, while "installer" and "installerFirmware" may be absent or null.
     */
    public static AppInfo parseAppInfo(JsonObject json) {
        String packageName = requireElement(json, "package").getAsString();
        Intrinsics.checkNotNull(packageName);
        // A present but blank package name, such as "  ", is refused here, so every AppInfo built
        // by this method has a non-blank package.
        if (StringUtils.isBlank(packageName)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String label = requireElement(json, "label").getAsString();
        Intrinsics.checkNotNullExpressionValue(label, "getAsString(...)");
        long versionCode = requireElement(json, "versionCode").getAsLong();
        long firstInstallTime = requireElement(json, "firstInstallTime").getAsLong();
        long lastUpdateTime = requireElement(json, "lastUpdateTime").getAsLong();
        JsonElement installerElement = optElement(json, "installer");
        String installer = installerElement != null ? installerElement.getAsString() : null;
        JsonElement firmwareElement = optElement(json, "installerFirmware");
        // toJson writes "installerFirmware" only when it is true, so an absent key reads back as
        // false and the value survives a round trip.
        boolean installerFirmware = firmwareElement != null ? firmwareElement.getAsBoolean() : false;
        Set signers = toStringSet(requireElement(json, "signerSha256"));
        boolean system = requireElement(json, "system").getAsBoolean();
        // The signer set becomes an ArrayList, so duplicates in the JSON are gone. The ninth
        // argument is true only when no installer was recorded and the app is not a system app.
        return new AppInfo(packageName, label, null, versionCode, new ArrayList(signers), installer, system, installerFirmware, installer == null && !system, firstInstallTime, lastUpdateTime);
    }

    /**
     * Deletes children before their directory, because a directory must be empty before
     * File.delete can remove it. Failures on children are not returned directly; they show up as
     * the parent's delete failing.
     */
    public static final boolean deleteRecursively(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Symbolic links are removed themselves, never followed
        if (!Files.isSymbolicLink(file.toPath()) && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    Intrinsics.checkNotNull(child);
                    deleteRecursively(child);
                }
            }
        }
        // A file that is already gone counts as deleted, so a missing path returns true: delete()
        // gives false, but exists() is false too.
        return file.delete() || !file.exists();
    }

    /**
     * Writes a version-1 snapshot: "version", "takenAt", one object per app, three package lists,
     * and four settings that are written only when known. Null settings and a null installer are
     * left out rather than written as JSON null.
     */
    public static String toJson(PhoneSnapshot snapshot) {
        JsonObject root = new JsonObject();
        root.addProperty("version", 1);
        root.addProperty("takenAt", snapshot.takenAt);
        JsonArray apps = new JsonArray();
        for (AppInfo app : (ArrayList<AppInfo>) snapshot.apps) {
            JsonObject appJson = new JsonObject();
            appJson.addProperty("package", app.packageName);
            appJson.addProperty("label", app.label);
            appJson.addProperty("versionCode", app.versionCode);
            appJson.addProperty("firstInstallTime", app.firstInstallTime);
            appJson.addProperty("lastUpdateTime", app.lastUpdateTime);
            String installer = app.installerPackage;
            if (installer != null) {
                appJson.addProperty("installer", installer);
            }
            // Only a true flag is written; parseAppInfo treats a missing key as false.
            if (app.isPreinstalled) {
                appJson.addProperty("installerFirmware", Boolean.TRUE);
            }
            JsonArray signers = toJsonArray((Collection) CollectionsKt.toList((Iterable) app.signerSha256));
            appJson.add("signerSha256", signers);
            appJson.addProperty("system", app.isSystemApp);
            apps.add(appJson);
        }
        // Gson's asMap returns a live view of the object's members, so these puts add members to
        // root directly, the same as calling add.
        java.util.Map members = root.asMap();
        members.put("apps", apps);
        members.put("accessibility", toJsonArray((Collection) snapshot.accessibilityPackages));
        members.put("notificationListeners", toJsonArray((Collection) snapshot.notificationListenerPackages));
        members.put("deviceAdmins", toJsonArray((Collection) snapshot.deviceAdminPackages));
        String defaultInputMethod = snapshot.defaultInputMethod;
        if (defaultInputMethod != null) {
            root.addProperty("defaultInputMethod", defaultInputMethod);
        }
        Boolean adbEnabled = snapshot.adbEnabled;
        if (adbEnabled != null) {
            root.addProperty("adbEnabled", adbEnabled);
        }
        Boolean developerOptionsEnabled = snapshot.developerOptionsEnabled;
        if (developerOptionsEnabled != null) {
            root.addProperty("developerOptionsEnabled", developerOptionsEnabled);
        }
        Boolean deviceSecure = snapshot.deviceSecure;
        if (deviceSecure != null) {
            root.addProperty("deviceSecure", deviceSecure);
        }
        String json = root.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    /**
     * Looks up a column by name, then by the name wrapped in backticks for cursors whose column
     * names keep those quotes. It returns -1 when neither form exists.
     */
    public static final int getColumnIndex(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int columnIndex = c.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Retry with the name quoted in backticks
        int quotedIndex = c.getColumnIndex("`" + name + "`");
        return quotedIndex < 0 ? -1 : quotedIndex;
    }

    /**
     * Returns the same index as getColumnIndex, but throws IllegalArgumentException when the
     * column is missing. The message lists the cursor's columns to help find the mistake.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        String columns;
        try {
            String[] columnNames = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
            // Reading the column names can itself throw. In that case the error is logged and the
            // message says "unknown", so the real IllegalArgumentException is still thrown.
            columns = ArraysKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            columns = "unknown";
        }
        throw new IllegalArgumentException(app.lock.callbacks.FileNameMatcher.concat("column '", name, "' does not exist. Available columns: ", columns));
    }

    public static String callerLocationWithMethod() {
        // Index 0 of a fresh Throwable's stack is this method, so index 1 is whoever called it.
        // The result looks like ".(Main.java:42) onCreate()".
        StackTraceElement element = new Throwable().getStackTrace()[1];
        return ".(" + element.getFileName() + ":" + element.getLineNumber() + ") " + element.getMethodName() + "()";
    }

    public static String callerLocation() {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        return ".(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }

    /**
     * An id of -1 gives "UNKNOWN". An id that the resources cannot name makes the lookup throw,
     * and a string built from the id is returned instead, so the call never fails.
     */
    public static String resourceName(Context context, int id) {
        try {
            if (id != -1) {
                return context.getResources().getResourceEntryName(id);
            }
            return "UNKNOWN";
        } catch (Exception e) {
            return text.StringUtils.concat(id, "", "?");
        }
    }

    /**
     * Any failure, including a view with no id, gives "UNKNOWN" rather than an exception.
     */
    public static String viewIdName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    /**
     * Only -1 is handled specially. Any other id must name a resource, or getResourceEntryName
     * throws.
     */
    public static String stateName(int id, MotionLayout layout) {
        return id == -1 ? "UNDEFINED" : layout.getContext().getResources().getResourceEntryName(id);
    }

    /**
     * Maps a status code to its constant name. Codes not listed, such as 1, 9, 11 and 12, fall to
     * the default and yield a string built from the number.
     */
    public static String statusCodeString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return text.StringUtils.concat(statusCode, "unknown status code: ", "");
        }
    }

    /**
     * True when list holds at least one element that is not in flagged. For example list ["a","b"]
     * with flagged ["a"] returns true; an empty list returns false. Elements are cast to String.
     */
    public static final boolean hasUnflagged(List list, List flagged) {
        Intrinsics.checkNotNullParameter(flagged, "flagged");
        Iterable items = (Iterable) list;
        boolean isCollection = items instanceof Collection;
        boolean found = false;
        if (!isCollection || !((Collection) items).isEmpty()) {
            Iterator iterator = items.iterator();
            // The do-while skips elements found in flagged. Reaching the end returns false, and
            // the first element not found ends the loop and sets found to true.
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
            } while (flagged.contains((String) iterator.next()));
            found = true;
        }
        return found;
    }

    /**
     * For continuations built by Kotlin's compiled suspend code, intercepted() wraps the
     * continuation with the context's ContinuationInterceptor, such as a dispatcher. A null
     * result, or any other Continuation type, leaves the continuation as it was.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            Continuation interceptedContinuation = impl.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    /**
     * Returns false unless both paths exist. Walking the original's entries means extra files
     * present only in the copy do not affect the result.
     */
    public static final boolean verifyCopy(File original, File copy) {
        Intrinsics.checkNotNullParameter(original, "original");
        boolean exists = original.exists();
        if (exists && copy.exists()) {
            // Files must match in length; directories must match entry by entry
            if (!original.isDirectory()) {
                return copy.isFile() && copy.length() == original.length();
            }
            if (!copy.isDirectory()) {
                return false;
            }
            // A directory that cannot be listed counts as a failed check, so moveToDirectory and
            // transferToDirectory never delete a source they could not compare.
            File[] children = original.listFiles();
            if (children == null) {
                return false;
            }
            for (File child : children) {
                Intrinsics.checkNotNull(child);
                if (!verifyCopy(child, new File(copy, child.getName()))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

/* Not compiled: Guava AbstractFuture's atomic helper and a media item's start/stop (library internals under invented names).
    public abstract void linkNext(TreeNode node, TreeNode next);

    public abstract void setThread(TreeNode node, Thread thread);

    @Override
    public void start() {}

    @Override
    public void stop() {}

    public abstract boolean compareAndSetBound(QueryContext context, Bound expected, Bound update);

    public abstract boolean compareAndSetValue(QueryContext context, Object expected, Object update);

    public abstract boolean compareAndSetNode(QueryContext context, TreeNode expected, TreeNode update);

    public abstract String describe();
*/
}
