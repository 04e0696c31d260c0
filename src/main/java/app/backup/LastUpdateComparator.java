/*
 * Compares two AppsModel items by their last update time using Long.compare, which cannot overflow
 * the way subtracting the two times can. Elements of any other type throw ClassCastException.
 */
package app.backup;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.Comparator;

import java.lang.Long;

/**
 * Orders AppsModel items by getLastUpdateTime, oldest first.
 */
public final class LastUpdateComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) { return Long.compare(((AppsModel) o1).getLastUpdateTime(), ((AppsModel) o2).getLastUpdateTime()); }
}
