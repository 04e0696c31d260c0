package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.media.MediaUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The background block of MediaUtils.loadFilesAsync: the files of one category (the type numbers of
 * MediaUtils.buildSelectionClause) that MediaStore lists, newest first, paired with the number of
 * rows read. Rows whose file no longer exists are counted but not returned.
 */
public final class CategoryAdapter implements Function2<Object, Object, Object> {
    private final int type;
    private final Context context;

    public CategoryAdapter(int type, Object extra, Context context, int kind, Continuation completion) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList<File> files = new ArrayList<>();
        int rows = 0;
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String selection = "(" + MediaUtils.buildSelectionClause(type) + ")";
        try (Cursor cursor = context.getContentResolver().query(contentUri, new String[]{"_data"}, selection, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                rows++;
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    files.add(new File(path));
                }
            }
        }
        return new Pair<>(files, rows);
    }
}
