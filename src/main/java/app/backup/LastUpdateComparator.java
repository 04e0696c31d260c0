package app.backup;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.Comparator;

import parcel.CaptionParser;

/**
 * Orders AppsModel items by getLastUpdateTime using CaptionParser.compare.
 */
public final class LastUpdateComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) { return CaptionParser.compare(((AppsModel) o1).getLastUpdateTime(), ((AppsModel) o2).getLastUpdateTime()); }
}
