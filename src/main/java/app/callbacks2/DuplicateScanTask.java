/*
 * Runs computations for the duplicate-file screen as Callables, with the id choosing the job. One
 * job adds up the sizes of the files whose uploaded flag is set, across all groups in the
 * activity's items. The other job rebuilds items from results: it drops entries whose file no
 * longer exists, groups the rest by header id, and keeps groups of two or more. It then carries
 * each file's flag over from the previous groups by path. Both jobs read the activity's lists
 * directly, and the second rewrites items in place.
 */
package app.callbacks2;

import landatro.device.manager.activity.DuplicateFileActivity;

import app.filemodel.FileMetadata;
import app.model3.DuplicateFileGroup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DuplicateScanTask implements Callable {
    public final int $id;
    public final DuplicateFileActivity activity;

    public DuplicateScanTask(DuplicateFileActivity PASS, int useSets) {
        this.$id = useSets;
        this.activity = PASS;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DuplicateFileActivity duplicateFileActivity = this.activity;
        switch ($id) {
            case 0:
                // Sums each group and then adds the group totals, counting a file only when
                // uploaded is true. For example, a group with flagged sizes 100 and 50 and one
                // unflagged file adds 150.
                Iterator it2 = duplicateFileActivity.items.iterator();
                double d = 0.0d;
                while (it2.hasNext()) {
                    DuplicateFileGroup group = (DuplicateFileGroup) it2.next();
                    Intrinsics.checkNotNull(group);
                    Iterator it3 = group.items.iterator();
                    double d2 = 0.0d;
                    while (it3.hasNext()) {
                        FileMetadata fileMetadata = (FileMetadata) it3.next();
                        double doubleValue;
                        if (fileMetadata.uploaded) {
                            Double fileSize = fileMetadata.getFileSize();
                            // A flagged file with a null size fails here with a
                            // NullPointerException.
                            Intrinsics.checkNotNull(fileSize);
                            doubleValue = fileSize;
                        } else {
                            doubleValue = 0.0d;
                        }
                        d2 += doubleValue;
                    }
                    d += d2;
                }
                return Double.valueOf(d);
            default:
                int i = DuplicateFileActivity.DEFAULT_INDEX;
                System.currentTimeMillis();
                Iterable iterable = duplicateFileActivity.results;
                ArrayList arrayList = new ArrayList();
                for (Object PASS : iterable) {
                    FileMetadata fileMetadata2 = (FileMetadata) PASS;
                    String filePath = fileMetadata2.getFilePath();
                    // Drops files that are missing on disk. This filtered list is also what the
                    // task returns.
                    if (new File(filePath).exists()) {
                        arrayList.add(PASS);
                    }
                }
                Iterator it5 = arrayList.iterator();
                // LinkedHashMap keeps header ids in first-seen order, so groups come out in the
                // order their first file appears in results. Files that share a header id form one
                // group, including files whose id is null.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                while (it5.hasNext()) {
                    Object PASS2 = it5.next();
                    FileMetadata fileMetadata3 = (FileMetadata) PASS2;
                    Long headerId = fileMetadata3.getHeaderId();
                    Object obj = linkedHashMap.get(headerId);
                    if (obj == null) {
                        obj = StringUtils.getOrPutList(linkedHashMap, headerId);
                    }
                    ((List) obj).add(PASS2);
                }
                ArrayList arrayList2 = duplicateFileActivity.items;
                Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it6 = arrayList2.iterator();
                while (it6.hasNext()) {
                    arrayList3.add(((DuplicateFileGroup) it6.next()).items);
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it7 = ((ArrayList) arrayList3).iterator();
                while (it7.hasNext()) {
                    CollectionsKt.addAll(arrayList4, (Iterable) it7.next());
                }
                // Records the flag of each currently grouped file by path before items is cleared,
                // so the selection survives the rebuild. If two files share a path, the later
                // one's flag wins. mapCapacity sizes the map for the file count, with 16 as the
                // minimum.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                LinkedHashMap selectionByPath = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
                Iterator it8 = arrayList4.iterator();
                while (it8.hasNext()) {
                    FileMetadata fileMetadata4 = (FileMetadata) it8.next();
                    selectionByPath.put(fileMetadata4.getFilePath(), Boolean.valueOf(fileMetadata4.uploaded));
                }
                // items is cleared and refilled in place, so any holder of that same list sees the
                // new groups.
                arrayList2.clear();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // A header id with a single file is not a duplicate and gets no group.
                    if (((List) entry.getValue()).size() >= 2) {
                        List list = (List) entry.getValue();
                        Intrinsics.checkNotNullParameter(list, "arrItems");
                        DuplicateFileGroup duplicateFileGroup = new DuplicateFileGroup();
                        duplicateFileGroup.items = list;
                        arrayList2.add(duplicateFileGroup);
                    }
                }
                System.currentTimeMillis();
                Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it9 = arrayList2.iterator();
                while (it9.hasNext()) {
                    arrayList6.add(((DuplicateFileGroup) it9.next()).items);
                }
                // Restore the previous selection; new files are selected except the first of each group,
                // and a group with every file selected keeps its first file unselected.
                groups:
                for (List list2 : (Iterable<List>) arrayList6) {
                    int i2 = 0;
                    for (Object PASS3 : list2) {
                        int i3 = i2 + 1;
                        // Fails only if the position counter overflows int.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FileMetadata fileMetadata5 = (FileMetadata) PASS3;
                        Boolean selected = (Boolean) selectionByPath.get(fileMetadata5.getFilePath());
                        // For example, a new group of three files with no stored flags gets false,
                        // true, true at positions 0, 1 and 2.
                        fileMetadata5.uploaded = selected != null ? selected.booleanValue() : i2 != 0;
                        i2 = i3;
                    }
                    // For example, stored flags true, true, true become false, true, true. A group
                    // that has any unflagged file is left as restored.
                    if (!list2.isEmpty()) {
                        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                            for (Object PASS4 : list2) {
                                if (!((FileMetadata) PASS4).uploaded) {
                                    continue groups;
                                }
                            }
                        }
                        ((FileMetadata) list2.get(0)).uploaded = false;
                    }
                }
                // Returns the existence-filtered files, not the groups. The groups are left in the
                // activity's items.
                return arrayList;
        }
    }
}
