/*
 * Holds unrelated static helpers: a poll of a timeout queue, argument checks and tagged logging, a
 * check that rejects duplicate or cyclic component providers, a path lookup in nested index maps,
 * NavController lookup, a lazily built Room database, and small string, drawable and task helpers.
 * The phone helpers work as a chain: resolvePhoneTypeCode and resolveTypeCode turn a field value
 * and labels into a numeric code string using parseNonNegativeInt, and buildTelephones turns
 * stored numeric codes into vCard Telephone types. The only shared state these methods touch is in
 * static fields of TimeoutNode and PasswordManagerDatabase.
 */
package landatro.device.manager.security.spy;

import helpers.CollectionHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;

import checks.CursorHelper;
import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import components.ComponentDef;
import components.ComponentNode;
import components.DependencyEdge;
import components.DependencyKey;
import components.ProvidedKey;
import contacts.ContactNameFormatter;
import database.RoomCallback;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import database.SelectionConfig;
import webkit.feature.TaggedDispatcher;
import java.util.concurrent.Future;
import misc.MiscUtils;
import app.model3.BackupSnapshot;
import app.model.ProfileRecord;
import search2.StringUtils;
import com.google.firebase.components.DependencyException;
import timeouts.TimeoutNode;
import androidx.navigation.Navigation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.DependencyCycleException;

import ezvcard.parameter.TelephoneType;
import ezvcard.property.Telephone;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public abstract class SpyUtils {
    /**
     * Only the first node after the HEAD sentinel is examined, so the list is expected to be kept
     * in timeoutAt order. It returns null to ask the caller to check again, HEAD when the queue
     * stayed empty for at least IDLE_NANOS, or the expired node after unlinking it.
     */
    public static TimeoutNode takeNextFromQueue() throws InterruptedException {
        TimeoutNode timeoutNode = TimeoutNode.HEAD;
        Intrinsics.checkNotNull(timeoutNode);
        TimeoutNode timeoutNode2 = timeoutNode.next;
        if (timeoutNode2 == null) {
            long nanoTime = System.nanoTime();
            TimeoutNode.CONDITION.await(TimeoutNode.AWAIT_MILLIS, TimeUnit.MILLISECONDS);
            TimeoutNode timeoutNode3 = TimeoutNode.HEAD;
            Intrinsics.checkNotNull(timeoutNode3);
            // After waiting up to AWAIT_MILLIS, it returns null if a node arrived or if the wait
            // ended before IDLE_NANOS had passed. Returning HEAD itself signals that the queue was
            // idle for the whole period.
            if (timeoutNode3.next != null || System.nanoTime() - nanoTime < TimeoutNode.IDLE_NANOS) {
                return null;
            }
            return TimeoutNode.HEAD;
        }
        long nanoTime2 = System.nanoTime();
        long j = timeoutNode2.timeoutAt;
        // Subtracting before comparing keeps the test correct even if nanoTime wraps. For example,
        // with timeoutAt 5000 and now 3000, it waits 2000 ns and returns null, so the caller looks
        // at the head again, since it may have changed during the wait.
        if (j - nanoTime2 > 0) {
            TimeoutNode.CONDITION.await(j - nanoTime2, TimeUnit.NANOSECONDS);
            return null;
        }
        TimeoutNode timeoutNode4 = TimeoutNode.HEAD;
        Intrinsics.checkNotNull(timeoutNode4);
        // The expired node is unlinked from the front of the queue, and its next pointer is
        // cleared so it no longer reaches the rest of the queue.
        timeoutNode4.next = timeoutNode2.next;
        timeoutNode2.next = null;
        return timeoutNode2;
    }

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_KIND = 0;

    public static void requireNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNonNull(Object obj, String string) {
        if (obj == null) {
            throw new NullPointerException(string);
        }
    }

    /**
     * The log tag is "TRuntime." plus the given tag. Level 3 is Log.DEBUG, so the message is only
     * formatted when debug logging is enabled for that tag.
     */
    public static void logDebug(Object value, String tag, String format) {
        String msg = "TRuntime.".concat(tag);
        if (!Log.isLoggable(msg, 3)) {
            return;
        }
        Log.d(msg, String.format(format, value));
    }

    /**
     * Checks component definitions before use. Throws IllegalArgumentException when two kind 0
     * definitions provide the same key, and DependencyException when the links between
     * providers form a cycle. Returns normally otherwise, including for an empty list.
     */
    public static void validateDependencyGraph(ArrayList defs) {
        int iter;
        int size = defs.size();
        // Maps each ProvidedKey (a key plus whether its provider has a non-zero kind) to the set
        // of nodes that provide it. Kind 0 and other providers of the same key therefore land in
        // separate sets.
        HashMap hashMap = new HashMap(size);
        Iterator it = defs.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            iter = 0;
            if (!hasNext) {
                break;
            }
            ComponentDef componentDef = (ComponentDef) it.next();
            ComponentNode componentNode2 = new ComponentNode(componentDef);
            Iterator it2 = ((Set) componentDef.keys).iterator();
            while (it2.hasNext()) {
                DependencyKey dependencyKey = (DependencyKey) it2.next();
                boolean z = true;
                if (componentDef.kind != 0) {
                    z = false;
                }
                ProvidedKey providedKey = new ProvidedKey(dependencyKey, !z);
                if (!hashMap.containsKey(providedKey)) {
                    hashMap.put(providedKey, new HashSet());
                }
                Set set2 = (Set) hashMap.get(providedKey);
                // Providers of non-zero kind may share a key without limit, but a kind 0 provider
                // is only added to an empty set. For example, if two kind 0 definitions both list
                // key K, the first fills the set and the second throws.
                if (set2.isEmpty() || !z) {
                    set2.add(componentNode2);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Multiple components provide ");
                    stringBuilder.append(dependencyKey);
                    stringBuilder.append('.');
                    throw new IllegalArgumentException(stringBuilder.toString());
                }
            }
        }
        // This second pass links each node to the providers of its kind 0 edges. An edge of type 2
        // looks up the non-zero-kind providers, and any other type looks up the kind 0 providers.
        // An edge with no provider is ignored.
        it = hashMap.values().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((Set) it.next()).iterator();
            while (it2.hasNext()) {
                ComponentNode node = (ComponentNode) it2.next();
                Iterator it3 = ((Set) node.def.edges).iterator();
                while (it3.hasNext()) {
                    DependencyEdge dependencyEdge = (DependencyEdge) it3.next();
                    if (dependencyEdge.kind != 0) {
                        continue;
                    }
                    boolean z = dependencyEdge.type == 2;
                    Set set = (Set) hashMap.get(new ProvidedKey(dependencyEdge.key, z));
                    if (set == null) {
                        continue;
                    }
                    Iterator it4 = set.iterator();
                    while (it4.hasNext()) {
                        ComponentNode componentNode = (ComponentNode) it4.next();
                        // Each link is stored on both nodes, because the removal loop below uses
                        // dependents to find the nodes whose dependencies shrink.
                        node.dependents.add(componentNode);
                        componentNode.dependencies.add(node);
                    }
                }
            }
        }
        // Gathers the union of all provider sets. A node that provides several keys is one object,
        // even though it appears in several sets.
        HashSet set = new HashSet();
        Iterator it3 = hashMap.values().iterator();
        while (it3.hasNext()) {
            set.addAll((Set) it3.next());
        }
        HashSet hash3 = new HashSet();
        Iterator it4 = set.iterator();
        while (it4.hasNext()) {
            Object next5 = it4.next();
            if (((ComponentNode) next5).dependencies.isEmpty()) {
                hash3.add(next5);
            }
        }
        // Remove nodes without dependencies until none are left; leftovers form a cycle
        while (!hash3.isEmpty()) {
            ComponentNode componentNode = (ComponentNode) hash3.iterator().next();
            hash3.remove(componentNode);
            // Counts the nodes removed. A node that is never freed because its dependencies stay
            // non-empty is part of a cycle or waits on one.
            ++iter;
            for (Iterator it5 = componentNode.dependents.iterator(); it5.hasNext();) {
                ComponentNode componentNode3 = (ComponentNode) it5.next();
                componentNode3.dependencies.remove(componentNode);
                if (componentNode3.dependencies.isEmpty()) {
                    hash3.add(componentNode3);
                }
            }
        }
        // If the number of nodes removed equals the number of definitions, no cycle remained and
        // the check passes.
        if (iter == defs.size()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it6 = set.iterator();
        while (it6.hasNext()) {
            ComponentNode next7 = (ComponentNode) it6.next();
            // Only leftover nodes that still have both dependencies and dependents are named in
            // the exception message.
            if (!next7.dependencies.isEmpty() && !next7.dependents.isEmpty()) {
                arrayList.add(next7.def);
            }
        }
        throw new DependencyException("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
    }

    public abstract void onSetup();

    public abstract void onTeardown();

    public static void logError(Exception exception, String tag, String format) {
        String msg = "TRuntime.".concat(tag);
        if (Log.isLoggable(msg, 6)) {
            Log.e(msg, format, exception);
        }
    }

    /**
     * dispatcher.target maps an index to a TreeMap from reachable indexes to values. The walk goes
     * from startIndex toward endIndex, taking the farthest allowed jump at each step and
     * collecting one value per step. For example, with target {1: {2: a, 4: b}}, start 1 and end
     * 4, it jumps straight to 4 and returns [b].
     */
    public static final List getRangeValues(TaggedDispatcher dispatcher, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        if (startIndex == endIndex) {
            // Equal indexes give an empty list, which is distinct from the null returned when no
            // path exists.
            return EmptyList.INSTANCE;
        }
        boolean z = endIndex > startIndex;
        ArrayList list = new ArrayList();
        while (z ? startIndex < endIndex : startIndex > endIndex) {
            Pair eventPair = null;
            TreeMap nestedIndexes;
            if (z) {
                nestedIndexes = (TreeMap) ((LinkedHashMap) dispatcher.target).get(startIndex);
                if (nestedIndexes != null) {
                    NavigableSet set = nestedIndexes.descendingKeySet();
                    eventPair = new Pair(nestedIndexes, set);
                }
            } else {
                nestedIndexes = (TreeMap) ((LinkedHashMap) dispatcher.target).get(startIndex);
                if (nestedIndexes != null) {
                    Set set = nestedIndexes.keySet();
                    eventPair = new Pair(nestedIndexes, set);
                }
            }
            if (eventPair != null) {
                Map rangeMap = (Map) eventPair.getFirst();
                Iterator it = ((Iterable) eventPair.getSecond()).iterator();
                boolean succeeded = false;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        int candidateIndex = ((Number) next).intValue();
                        // Going up, candidates must lie in (startIndex, endIndex]; going down, in
                        // [endIndex, startIndex). The key order is reversed relative to the
                        // direction of travel, so the first accepted candidate is the farthest
                        // one.
                        if (z ? startIndex + 1 > candidateIndex || candidateIndex > endIndex
                                : endIndex > candidateIndex || candidateIndex >= startIndex) {
                            continue;
                        }
                        Object value = rangeMap.get(candidateIndex);
                        Intrinsics.checkNotNull(value);
                        list.add(value);
                        succeeded = true;
                        startIndex = candidateIndex;
                    }
                    break;
                }
                if (succeeded) {
                    continue;
                }
            }
            // If startIndex has no entry, or none of its candidates are in range, the whole walk
            // fails with null rather than returning a partial list.
            return null;
        }
        return list;
    }

    /**
     * Walks up the fragment hierarchy. At each level it checks the fragment itself, then the
     * primary navigation fragment of its parent fragment manager. Only when no NavHostFragment is
     * found does it fall back to the fragment's view, or, for a DialogFragment with no view, to
     * the dialog window's decor view.
     */
    public static final NavController findNavController(Fragment startFragment) {
        Intrinsics.checkNotNullParameter(startFragment, "<this>");
        Fragment fragment = startFragment;
        while (fragment != null) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
            Fragment parentFragment = fragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (parentFragment instanceof NavHostFragment) {
                return ((NavHostFragment) parentFragment).getNavController();
            }
            fragment = fragment.getParentFragment();
        }
        NavController navController;
        View findViewById = startFragment.getView();
        if (findViewById != null) {
            navController = Navigation.findNavController(findViewById);
        } else {
            DialogFragment fragmentParent = (startFragment instanceof DialogFragment) ? (DialogFragment) startFragment : null;
            View decorView = null;
            if (fragmentParent != null) {
                Dialog dialog = fragmentParent.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        decorView = window.getDecorView();
                    }
                }
            }
            if (decorView == null) {
                // Reached when the fragment has no view and is not a DialogFragment with a window,
                // so there is no view left to search.
                throw new IllegalStateException(MiscUtils.concat("Fragment ", startFragment, " does not have a NavController set"));
            }
            navController = Navigation.findNavController(decorView);
        }
        return navController;
    }

    /**
     * A non-negative integer in ground wins outright. Otherwise, labels are trimmed and
     * lower-cased, and blanks are dropped; the first label that is a non-negative integer wins.
     * Failing that, keywords decide the code. For example, with labels [" Cell "] the result is
     * mobileCode when it is given and "3" when it is null; with ["work", "home"] the result is
     * "1", because "home" is checked first.
     */
    public static String resolvePhoneTypeCode(Integer mobileCode, String ground, ArrayList labels) {
        String resolved = parseNonNegativeInt(ground);
        if (resolved != null) {
            return resolved;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) labels).iterator();
        while (it.hasNext()) {
            Object label = it.next();
            String prev = null;
            if ((String) label != null) {
                String normalized = StringUtils.trim((String) label).toString();
                String obj;
                if (normalized != null) {
                    // Locale.ROOT keeps the lower-casing free of locale-specific rules, so the
                    // keyword matches below behave the same on every device.
                    obj = normalized.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(obj, "toLowerCase(...)");
                    if (obj.length() <= 0) {
                        obj = null;
                    }
                    if (obj != null) {
                        prev = obj;
                    }
                }
            }
            if (prev != null) {
                arrayList.add(prev);
            }
        }
        it = ((Iterable) arrayList).iterator();
        String resolved2 = null;
        while (it.hasNext()) {
            Object it2 = it.next();
            resolved2 = parseNonNegativeInt((String) it2);
            if (resolved2 != null) {
                break;
            }
        }
        if (resolved2 != null) {
            return resolved2;
        }
        boolean contains = arrayList.contains("home");
        int i = 1;
        if (contains) {
            i = 1;
        } else {
            if (arrayList.contains("work")) {
                i = 2;
            } else if (mobileCode == null) {
                i = 3;
            } else {
                if (!arrayList.contains("cell") && !arrayList.contains("mobile")) {
                    i = 3;
                } else {
                    i = mobileCode.intValue();
                }
            }
        }
        return String.valueOf(i);
    }

    /**
     * resolvePhoneTypeCode over any list of labels, as the vCard import passes a card's TYPE
     * values.
     */
    public static String resolveTypeCode(Integer mobileCode, String ground, List labels) {
        return resolvePhoneTypeCode(mobileCode, ground, new ArrayList(labels));
    }

    /**
     * checkState requires that the future is already done, so get does not wait for work to
     * finish. An interrupt during get is swallowed and the call is retried, and the thread's
     * interrupt flag is restored before returning or rethrowing. The result is discarded, and an
     * ExecutionException is passed on to the caller.
     */
    public static void getUninterruptibly(Future future) throws ExecutionException {
        CursorHelper.checkState("Future was expected to be done: %s", future, future.isDone());
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
            } catch (InterruptedException ignored) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }

    /**
     * Uses double-checked locking. The first read skips the lock once the instance exists, and the
     * read inside the lock makes sure only one thread builds the database file "vaultdb".
     */
    public static PasswordManagerDatabase getDatabase(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        PasswordManagerDatabase instance = PasswordManagerDatabase.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (PasswordManagerDatabase.lock) {
            instance = PasswordManagerDatabase.instance;
            if (instance == null) {
                RoomDatabase.Builder roomBuilder = Room.databaseBuilder(
                        appContext,
                        PasswordManagerDatabase.class,
                        "vaultdb");
                roomBuilder.addCallback(new RoomCallback(appContext, 1));
                instance = (PasswordManagerDatabase) roomBuilder.build();
                PasswordManagerDatabase.instance = instance;
            }
            return instance;
        }
    }

    /**
     * Returns false when instanceState is above endExclusive and blockReverse is set. Otherwise,
     * it returns true only when the config is enabled and the state is not in excludedStates,
     * where a null set excludes nothing. For example, with enabled set and excluded {3}, state 3
     * gives false and state 4 gives true.
     */
    public static final boolean isSelectable(SelectionConfig config, int instanceState, int endExclusive) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        boolean result = false;
        if (instanceState > endExclusive && config.blockReverse) {
            return false;
        }
        if (config.enabled) {
            Set selectableMap = config.excludedStates;
            if (selectableMap == null || !selectableMap.contains(instanceState)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * first must be the same length as second or one character longer. Characters alternate,
     * starting with first: "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleave(String first, String second) {
        int sizeDiff = first.length() - second.length();
        if (sizeDiff < 0 || sizeDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int loopSize = first.length();
        StringBuilder inNums = new StringBuilder(loopSize + second.length());
        for (int i = 0; i < first.length(); i++) {
            inNums.append(first.charAt(i));
            if (second.length() > i) {
                inNums.append(second.charAt(i));
            }
        }
        return inNums.toString();
    }

    /**
     * Returns the integer's own string form rather than the input, so surrounding spaces are gone.
     * Null, text that is not a number, and negative numbers all give null; for example, " 12 "
     * gives "12" and "-1" gives null.
     */
    public static String parseNonNegativeInt(String value) {
        String intValue = null;
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed == null) {
                return null;
            } else {
                Integer parsed = StringUtils.toIntOrNull(trimmed);
                if (parsed != null) {
                    parsed = parsed.intValue() < 0 ? null : parsed;
                    if (parsed != null) {
                        intValue = parsed.toString();
                    }
                }
            }
        }
        return intValue;
    }

    public static Drawable scaleDrawable(Drawable original, int drawableHeight, int drawableWidth) {
        Drawable bitmapDrawable;
        int apparentSize = original.getIntrinsicWidth();
        int reqHeight = original.getIntrinsicHeight();
        // && binds tighter than ||, so this reads as (both intrinsic sizes positive and
        // drawableHeight below the intrinsic width) or drawableWidth below the intrinsic height.
        // Only a BitmapDrawable is rescaled; any other drawable is returned unchanged.
        if (apparentSize > 0 && reqHeight > 0 && drawableHeight < apparentSize || drawableWidth < reqHeight) {
            Drawable drawable = original;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bm = (BitmapDrawable) drawable;
                Bitmap scaleBitmap = bm.getBitmap();
                Bitmap newBitmap = Bitmap.createScaledBitmap(scaleBitmap, drawableHeight, drawableWidth, true);
                bitmapDrawable = new BitmapDrawable(newBitmap);
            } else {
                bitmapDrawable = original;
            }
        } else {
            bitmapDrawable = original;
        }
        return bitmapDrawable;
    }

    /**
     * A failed status becomes an ApiException on the task. A TaskCompletionSource can be completed
     * only once, so a second call for the same source throws.
     */
    public static void completeTask(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    /**
     * Uses the snapshot's entries. When there are none, it falls back to one record holding the
     * profile's phone number if that number is not blank, and otherwise to an empty list. The
     * records are passed through ContactNameFormatter.format with the region code, and each result
     * becomes a vCard Telephone.
     */
    public static ArrayList buildTelephones(BackupSnapshot snapshot, String regionCode) {
        Collection profiles = snapshot.entries;
        Collection resolved;
        if (profiles.isEmpty()) {
            String primary = snapshot.profile.phoneNumber;
            if (StringUtils.isBlank(primary)) {
                primary = null;
            }
            if (primary != null) {
                ProfileRecord fallback = new ProfileRecord();
                fallback.phoneNumber = primary;
                resolved = CollectionHelper.listOf(fallback);
            } else {
                resolved = EmptyList.INSTANCE;
            }
        } else {
            resolved = profiles;
        }
        List phones = ContactNameFormatter.format(regionCode, (List) resolved);
        // Sizes the list from the formatted records, using 10 when the size is unknown.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(phones, 10));
        Iterator it = phones.iterator();
        while (it.hasNext()) {
            ProfileRecord phone = (ProfileRecord) it.next();
            Telephone vp = new Telephone(phone.phoneNumber);
            String normalized = phone.phoneType;
            Integer code;
            if (normalized != null) {
                String trimmed = StringUtils.trim(normalized).toString();
                if (trimmed != null) {
                    code = StringUtils.toIntOrNull(trimmed);
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // Map the numeric phone type code to vCard telephone types
            Collection types = EmptyList.INSTANCE;
            if (code != null) {
                switch (code.intValue()) {
                    case 1:
                        types = CollectionHelper.listOf(TelephoneType.HOME);
                        break;
                    case 2:
                        types = CollectionHelper.listOf(TelephoneType.CELL);
                        break;
                    case 3:
                    case 10:
                        types = CollectionHelper.listOf(TelephoneType.WORK);
                        break;
                    case 4:
                        types = ArrayUtils.asList(new TelephoneType[]{TelephoneType.WORK, TelephoneType.FAX});
                        break;
                    case 5:
                        types = ArrayUtils.asList(new TelephoneType[]{TelephoneType.HOME, TelephoneType.FAX});
                        break;
                    case 13:
                        types = CollectionHelper.listOf(TelephoneType.FAX);
                        break;
                    case 6:
                        types = CollectionHelper.listOf(TelephoneType.PAGER);
                        break;
                    case 18:
                        types = ArrayUtils.asList(new TelephoneType[]{TelephoneType.WORK, TelephoneType.PAGER});
                        break;
                    case 17:
                        types = ArrayUtils.asList(new TelephoneType[]{TelephoneType.WORK, TelephoneType.CELL});
                        break;
                    case 9:
                        types = CollectionHelper.listOf(TelephoneType.CAR);
                        break;
                    case 11:
                        types = CollectionHelper.listOf(TelephoneType.ISDN);
                        break;
                    case 16:
                        types = CollectionHelper.listOf(TelephoneType.TEXTPHONE);
                        break;
                    case 20:
                        types = CollectionHelper.listOf(TelephoneType.MSG);
                        break;
                    // Codes not listed here, and text that is not a number, leave the telephone
                    // with no types.
                    default:
                        break;
                }
            }
            for (Object type : types) {
                vp.getTypes().add((TelephoneType) type);
            }
            // The raw numeric code is also kept as a FIELDTYPE parameter, so it survives even when
            // no vCard type matches. For example, " 4 " gives WORK and FAX plus FIELDTYPE=4, and
            // "7" gives only FIELDTYPE=7.
            String ph = phone.phoneType;
            if (ph != null) {
                String trimmed = StringUtils.trim(ph).toString();
                if (trimmed != null) {
                    code = StringUtils.toIntOrNull(trimmed);
                } else {
                    code = null;
                }
                if (code != null) {
                    vp.addParameter("FIELDTYPE", String.valueOf(code.intValue()));
                }
            }
            result.add(vp);
        }
        return result;
    }
}
