package provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.model3.FileEntry;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import response.ApiResponse;
import response.ResultStatus;

/** The local contacts import screen's list: the VCF files the media store knows and that exist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsViewModelTest {

    /** A media store holding two .vcf rows, one of them for a file that is gone. */
    public static class MediaStoreWithVcfRows extends ContentProvider {
        static String presentPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{presentPath, "friends.vcf", 120L});
            cursor.addRow(new Object[]{"/sdcard/Download/deleted.vcf", "deleted.vcf", 80L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void listsOnlyTheVcfFilesThatExist() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        File vcf = new File(application.getCacheDir(), "friends.vcf");
        try (FileWriter writer = new FileWriter(vcf)) {
            writer.write("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada\r\nEND:VCARD\r\n");
        }
        MediaStoreWithVcfRows.presentPath = vcf.getAbsolutePath();
        Robolectric.buildContentProvider(MediaStoreWithVcfRows.class).create("media");

        ApiResponse result = new ContactsViewModel(application).loadVcfFiles();

        assertSame(ResultStatus.SUCCESS, result.status);
        ArrayList files = (ArrayList) result.data;
        assertEquals(1, files.size());
        FileEntry entry = (FileEntry) files.get(0);
        assertEquals(vcf.getAbsolutePath(), entry.path);
        assertEquals("friends.vcf", entry.name);
    }
}
