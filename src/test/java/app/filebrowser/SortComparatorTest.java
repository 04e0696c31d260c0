package app.filebrowser;

import static org.junit.Assert.assertEquals;

import app.model.AppRecord;
import app.model3.AppUsageEntry;
import app.model3.MediaInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The rules the file list, the app-launch ranking and the notification ranking sort by. */
public class SortComparatorTest {

    private static MediaInfo entry(String name, boolean folder, long size) {
        MediaInfo info = new MediaInfo();
        info.path = name;
        info.starred = folder;
        info.dateAdded = size;
        return info;
    }

    @Test
    public void fileListPutsFoldersFirstThenLargestFirst() {
        MediaInfo smallFile = entry("a.txt", false, 10L);
        MediaInfo bigFile = entry("b.mp4", false, 900L);
        MediaInfo smallFolder = entry("Docs", true, 50L);
        MediaInfo bigFolder = entry("DCIM", true, 5000L);
        List<MediaInfo> files = new ArrayList<>(Arrays.asList(smallFile, smallFolder, bigFile, bigFolder));
        // FileListTask sorts twice: by size, then (stable) folders first.
        Collections.sort(files, new SortComparator(10));
        Collections.sort(files, new SortComparator(11));
        assertEquals(Arrays.asList(bigFolder, smallFolder, bigFile, smallFile), files);
    }

    @Test
    public void appRecordsSortByCountHighestFirst() {
        AppRecord rare = new AppRecord();
        rare.setCount(1);
        AppRecord often = new AppRecord();
        often.setCount(7);
        List<AppRecord> records = new ArrayList<>(Arrays.asList(rare, often));
        Collections.sort(records, new SortComparator(6));
        assertEquals(Arrays.asList(often, rare), records);
    }

    @Test
    public void notificationCountsSortHighestFirst() {
        AppUsageEntry quiet = new AppUsageEntry();
        quiet.setTotalNotification(2);
        AppUsageEntry noisy = new AppUsageEntry();
        noisy.setTotalNotification(40);
        List<AppUsageEntry> entries = new ArrayList<>(Arrays.asList(quiet, noisy));
        Collections.sort(entries, new SortComparator(21));
        assertEquals(Arrays.asList(noisy, quiet), entries);
    }
}
