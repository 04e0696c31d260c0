package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The file screens' category of a file, from its name: the numbers the media queries use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaUtilsTest {

    @Test
    public void categoriesFollowTheFileType() {
        assertEquals(0, MediaUtils.getFileCategory(new File("song.mp3")));
        assertEquals(1, MediaUtils.getFileCategory(new File("clip.mp4")));
        assertEquals(2, MediaUtils.getFileCategory(new File("photo.jpg")));
        assertEquals(3, MediaUtils.getFileCategory(new File("app.apk")));
        assertEquals(4, MediaUtils.getFileCategory(new File("notes.pdf")));
        assertEquals(5, MediaUtils.getFileCategory(new File("backup.zip")));
        assertEquals(7, MediaUtils.getFileCategory(new File("data.bin")));
    }
}
