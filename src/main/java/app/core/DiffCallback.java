/*
 * Compares an old, possibly null list of UsageEntry items with a new list for DiffUtil. Two rows
 * are the same item when their package names match, and unchanged when their toString texts match.
 * A null old list counts as empty.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import app.model3.UsageEntry;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final ArrayList newList;

    public DiffCallback(List list, ArrayList arrayList) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        this.oldList = list;
        this.newList = arrayList;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        String packageName;
        List list = this.oldList;
        UsageEntry usageEntry;
        // A null old list or a null old entry gives a null package name, which matches only a new
        // entry whose package name is also null.
        if (list != null && (usageEntry = (UsageEntry) list.get(i)) != null) {
            packageName = usageEntry.getPackageName();
        } else {
            packageName = null;
        }
        return Intrinsics.areEqual(packageName, ((UsageEntry) this.newList.get(i2)).getPackageName());
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        List list = this.oldList;
        // String.valueOf turns a missing old entry into the text "null" instead of throwing, and
        // the new entry is compared through its own toString.
        return String.valueOf(list != null ? (UsageEntry) list.get(i) : null).equals(this.newList.get(i2).toString());
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        List list = this.oldList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
