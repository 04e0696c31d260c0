package app.provider;

import app.files.FileItem;
import app.keys.KeyedItem;
import app.labels.LabeledItem;
import app.model3.FileEntry;
import app.model3.TaskRecord;
import app.ranking.RankedItem;
import app.weights.WeightedItem;

import androidx.recyclerview.widget.RecyclerView;
/* Not compiled: library internals of the cases kept as text below
import androidx.recyclerview.widget.q_2;
*/
/* Not compiled: library internals of the cases kept as text below
import androidx.recyclerview.widget.z_2;
*/

import android.view.View;

import landatro.device.manager.room.main.tables.mediaModel;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/* Not compiled: library internals of the cases kept as text below
import R0.i_2;
*/
/* Not compiled: library internals of the cases kept as text below
import R0.k_2;
*/

import search.AdvanceSearchDataModel;

import androidx.core.view.ViewCompat;
/* Not compiled: library internals of the cases kept as text below
import U.O;
*/

/* Not compiled: library internals of the cases kept as text below
import y6.s_2;
*/

// Comparators for several list types, chosen by kind.
public final class ListSortComparator implements Comparator {
    public final int kind;

    public ListSortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // result starts at -1, so branches that leave it unset report "less than".
        int result = -1;
        int tieResult = 0;
        switch (this.kind) {
            case 0:
                // The arguments are swapped, so larger sizes sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((FileEntry) obj2).size, ((FileEntry) obj).size);
            case 1:
                return ((KeyedItem) obj).key.compareTo(((KeyedItem) obj2).key);
            case 2:
                WeightedItem weightedItem = (WeightedItem) obj;
                // Sorts by weight, descending. The subtraction assumes the difference fits in an
                // int.
                return ((WeightedItem) obj2).getWeight() - weightedItem.getWeight();
            case 3:
                View view = (View) obj;
                View view2 = (View) obj2;
                /* Not compiled: ViewCompat's private map of view animators, read and unused
                WeakHashMap weakHashMap = O.a;
                */
                float z1 = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // A higher value from F_2.g sorts first. A NaN on either side compares as equal.
                if (!(z1 > z2)) {
                    if (z1 < z2) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            case 4:
                /* Not compiled: an outside library's ranked pair (names given by the renamer), no public form
                E7.b_2 first = (E7.b_2) obj;
                E7.b_2 second = (E7.b_2) obj2;
                Preconditions.checkNotNull(first);
                Preconditions.checkNotNull(second);
                // Orders by a, then by b, both ascending. Preconditions.checkNotNull() runs on both items before any
                // field is read.
                if (first.a != second.a) {
                    if (first.a < second.a) {
                        return result;
                    }
                } else {
                    if (first.b == second.b) {
                        return 0;
                    }
                    if (first.b < second.b) {
                        return result;
                    }
                }
                return 1;
                */
                throw new UnsupportedOperationException("ListSortComparator: library internal");
            case 5:
                /* Not compiled: an outside library's fixed order list (names given by the renamer), no public form
                String str = (String) obj;
                String str2 = (String) obj2;
                List order = s_2.b;
                // Position in s_2.b decides the order. A string missing from that list has index
                // -1 and sorts before every listed one.
                return order.indexOf(str) - order.indexOf(str2);
                */
                throw new UnsupportedOperationException("ListSortComparator: library internal");
            case 6:
                return Long.compare((Long) obj, (Long) obj2);
            case 7:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                // Sorts by rank, descending, so a higher rank returns -1.
                if (rankedItem.getRank() <= rankedItem2.getRank()) {
                    if (rankedItem.getRank() < rankedItem2.getRank()) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            case 8:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Kind 8 sorts [start, end] pairs by length, longest first; kind 9 is the reverse.
                // Under kind 8, {2,7} (length 5) precedes {0,3} (length 3).
                return iArr2[1] - iArr2[0] - (iArr[1] - iArr[0]);
            case 9:
                int[] iArr3 = (int[]) obj;
                int[] iArr4 = (int[]) obj2;
                return iArr3[1] - iArr3[0] - (iArr4[1] - iArr4[0]);
            case 10:
                return ((String) obj).compareTo((String) obj2);
            case 11:
                // Kinds 11 and 12 give the same ascending order on Integer map keys.
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 12:
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 13:
                /* Not compiled: an outside library's keyed entry (names given by the renamer), no public form
                return kotlin.comparisons.ComparisonsKt.compareValues(((i_2) obj).a, ((i_2) obj2).a);
                */
                throw new UnsupportedOperationException("ListSortComparator: library internal");
            case 14:
                /* Not compiled: an outside library's keyed entry (names given by the renamer), no public form
                return kotlin.comparisons.ComparisonsKt.compareValues(((k_2) obj).a, ((k_2) obj2).a);
                */
                throw new UnsupportedOperationException("ListSortComparator: library internal");
            case 15:
                // Kinds 15 to 17 swap arguments to put the newest time first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AdvanceSearchDataModel) obj2).creationTime, ((AdvanceSearchDataModel) obj).creationTime);
            case 16:
                return kotlin.comparisons.ComparisonsKt.compareValues(((TaskRecord) obj2).date, ((TaskRecord) obj).date);
            case 17:
                return kotlin.comparisons.ComparisonsKt.compareValues(((mediaModel) obj2).fileCreatedOn, ((mediaModel) obj).fileCreatedOn);
            case 18:
                LabeledItem labeledItem = (LabeledItem) obj;
                LabeledItem labeledItem2 = (LabeledItem) obj2;
                String str3 = labeledItem.label;
                // A null label falls back to name. If both are null, compareToIgnoreCase throws
                // NullPointerException.
                if (str3 == null) {
                    str3 = labeledItem.name;
                }
                String str2;
                str2 = labeledItem2.label;
                if (str2 == null) {
                    str2 = labeledItem2.name;
                }
                return str3.compareToIgnoreCase(str2);
            case 19:
                /* Not compiled: RecyclerView's GapWorker internals (package-private)
                q_2 q_2Task = (q_2) obj;
                q_2 q_2Task2 = (q_2) obj2;
                // Sorts ascending by a. The subtraction assumes no int overflow.
                return q_2Task.a - q_2Task2.a;
                */
                throw new UnsupportedOperationException("ListSortComparator: library internal");
            case 20:
                /* Not compiled: RecyclerView's GapWorker.Task ordering (package-private)
                z_2 task = (z_2) obj;
                z_2 task2 = (z_2) obj2;
                RecyclerView recycler = task.d;
                // Items whose d holds a RecyclerView sort before those without one. Ties go by
                // flag a (true first), then by b (larger first), then by c (smaller first).
                if ((recycler == null ? 1 : 0) != (task2.d == null ? 1 : 0)) {
                    if (recycler == null) {
                        result = 1;
                    }
                } else {
                    boolean flag = task.a;
                    if (flag == task2.a) {
                        result = task2.b - task.b;
                        if (result == 0) {
                            int difference = task.c - task2.c;
                            if (difference != 0) {
                                tieResult = difference;
                            }
                            return tieResult;
                        }
                    } else if (!flag) {
                        result = 1;
                    }
                }
                return result;
                */
                throw new UnsupportedOperationException("ListSortComparator: library internal");
            case 21:
                // Kinds 21 to 25 share one case-insensitive name order, A to Z. Kind 26 is the
                // reverse.
                return ((FileItem) obj).file.getName().compareToIgnoreCase(((FileItem) obj2).file.getName());
            case 22:
                return ((FileItem) obj).file.getName().compareToIgnoreCase(((FileItem) obj2).file.getName());
            case 23:
                return ((FileItem) obj).file.getName().compareToIgnoreCase(((FileItem) obj2).file.getName());
            case 24:
                return ((FileItem) obj).file.getName().compareToIgnoreCase(((FileItem) obj2).file.getName());
            case 25:
                return ((FileItem) obj).file.getName().compareToIgnoreCase(((FileItem) obj2).file.getName());
            case 26:
                FileItem fileItem = (FileItem) obj;
                return ((FileItem) obj2).file.getName().compareToIgnoreCase(fileItem.file.getName());
            case 27:
                // Kind 27 puts smaller folders first and kind 28 larger first. The default branch
                // orders by lastModified, oldest first.
                return Double.compare(((FileItem) obj).folderSize, ((FileItem) obj2).folderSize);
            case 28:
                FileItem sizedItem = (FileItem) obj;
                return Double.compare(((FileItem) obj2).folderSize, sizedItem.folderSize);
            default:
                return Double.compare(((FileItem) obj).lastModified, ((FileItem) obj2).lastModified);
        }
    }
}
