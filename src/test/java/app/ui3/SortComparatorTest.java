package app.ui3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.model3.TaskRecord;
import org.junit.Test;

/** The chat-media lists sort newest first, whatever kind from 21 up they pass. */
public class SortComparatorTest {

    private static TaskRecord file(String name, long lastModified) {
        TaskRecord file = new TaskRecord();
        file.name = name;
        file.modified = lastModified;
        return file;
    }

    @Test
    public void mediaFilesSortNewestFirst() {
        TaskRecord old = file("old.jpg", 1_000L);
        TaskRecord recent = file("recent.jpg", 3_000L);
        TaskRecord middle = file("middle.jpg", 2_000L);
        for (int kind : new int[] {21, 22, 27}) {
            List<TaskRecord> files = new ArrayList<>(Arrays.asList(old, recent, middle));
            Collections.sort(files, new SortComparator(kind));
            assertEquals(Arrays.asList(recent, middle, old), files);
        }
    }
}
