/*
 * A parcelable group of app package names with an id, a display name and an optional index. equals
 * and hashCode use only id, name and index. toString, which is also the diff body, adds the
 * selection flag and package list. A diff keyed by group id therefore sees changed membership as
 * changed content of the same item. writeToParcel and AppGroupCreator must keep the same field
 * order.
 */
package app.group;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.StringUtils;
import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AppGroup implements Parcelable, DiffItem {
    public String groupId;
    public String groupName;
    public final Integer groupIndex;
    /**
     * Mutable and possibly null: the parcel creator and group filtering can set it to null, which
     * is why toggle recreates it.
     */
    public List<String> apps;
    /**
     * Not part of equals or hashCode; carried through the parcel as an int.
     */
    public boolean selected;
    public static final AppGroupCreator CREATOR = new AppGroupCreator();

    public AppGroup(String groupId, String groupName, Integer num) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIndex = num;
        this.apps = new ArrayList();
    }

    // Bit 1 of the mask replaces the id with a generated one, bit 2 replaces the name with "".
    public AppGroup(int i, String str, String str2) {
        // Example: mask 1 with "x" and "Work" gives a generated id and the name Work; mask 3 gives
        // a generated id and an empty name.
        this((i & 1) != 0 ? StringUtils.generateUuid() : str, (i & 2) != 0 ? "" : str2, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppGroup)) {
            return false;
        }
        AppGroup appGroup = (AppGroup) obj;
        return Intrinsics.areEqual(this.groupId, appGroup.groupId) && Intrinsics.areEqual(this.groupName, appGroup.groupName) && Intrinsics.areEqual(this.groupIndex, appGroup.groupIndex);
    }

    @Override
    public final Object getDiffBody() {
        return toString();
    }

    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final Object getDiffId() {
        return this.groupId;
    }

    @Override
    public final int hashCode() {
        // Combines id, then name, with multiplier 31, then adds the index hash, or 0 for a null
        // index, matching the fields equals compares.
        int hashCode = (this.groupName.hashCode() + (this.groupId.hashCode() * 31)) * 31;
        Integer num = this.groupIndex;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        String str2 = this.groupName;
        boolean z = this.selected;
        List list = this.apps;
        StringBuilder sb = new StringBuilder("[");
        sb.append(str);
        sb.append(" ; ");
        sb.append(str2);
        sb.append(" ");
        sb.append(z);
        sb.append(" ");
        sb.append(list);
        sb.append("]");
        return sb.toString();
    }

    /** Puts the app into the group, or takes it out when it is in already; true when it is in now. */
    public final boolean toggle(String packageName) {
        if (this.apps == null) {
            this.apps = new ArrayList();
        }
        // remove returns true only when the name was present, which decides the toggle direction;
        // if a name is listed twice, only its first copy is removed.
        if (this.apps.remove(packageName)) {
            return false;
        }
        this.apps.add(packageName);
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written in the order AppGroupCreator reads them back: id, name, index, packages, selected.
        parcel.writeString(this.groupId);
        parcel.writeString(this.groupName);
        // writeValue records the value's type along with it, so a null index survives the round
        // trip.
        parcel.writeValue(this.groupIndex);
        parcel.writeStringList(this.apps);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
