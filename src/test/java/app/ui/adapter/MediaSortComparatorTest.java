package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import app.model3.FileListState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The media lists sort newest first: groups by their day key, files by their modification time. */
public class MediaSortComparatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filesSortNewestFirst() throws Exception {
        File old = folder.newFile("old.jpg");
        File recent = folder.newFile("recent.jpg");
        File middle = folder.newFile("middle.jpg");
        old.setLastModified(1_000_000L);
        middle.setLastModified(2_000_000L);
        recent.setLastModified(3_000_000L);
        List<File> files = new ArrayList<>(Arrays.asList(old, recent, middle));
        Collections.sort(files, new MediaSortComparator(3));
        assertEquals(Arrays.asList(recent, middle, old), files);
    }

    @Test
    public void groupsSortByDayKeyNewestFirst() {
        FileListState monday = new FileListState();
        monday.lastUpdate = 100L;
        FileListState tuesday = new FileListState();
        tuesday.lastUpdate = 200L;
        List<FileListState> groups = new ArrayList<>(Arrays.asList(monday, tuesday));
        Collections.sort(groups, new MediaSortComparator(1));
        assertEquals(Arrays.asList(tuesday, monday), groups);
    }
}
