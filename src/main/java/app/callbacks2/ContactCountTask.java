/*
 * Counts files of one kind and returns that count from call(), as a Callable. The constructor
 * fixes a type index and a Context. call() maps the index to a file-type code and passes it to
 * MediaUtils.countFilesByType. The mapping is not the identity: type 0 asks for code 1, type 1 for
 * code 0, and type 7 for code 9.
 */
package app.callbacks2;

import android.content.Context;

import landatro.device.manager.activity.FileManagerActivity;

import app.media.MediaUtils;

import java.util.concurrent.Callable;

public final class ContactCountTask implements Callable {
    /**
     * Selector from 0 to 7; any other value, including a negative one, takes the default branch.
     */
    public final int type;
    public final Context context;

    public ContactCountTask(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        switch (this.type) {
            case 0:
                int i = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 1);
            case 1:
                int i2 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 0);
            case 2:
                int i3 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 4);
            case 3:
                int i4 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 6);
            case 4:
                int i5 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 3);
            case 5:
                int i6 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 5);
            case 6:
                int i7 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 10);
            case 7:
                int i8 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 9);
            // Any type outside 0..7 counts code 2, so an out-of-range index still returns a count
            // instead of failing.
            default:
                int i9 = FileManagerActivity.DEFAULT_CAPACITY;
                return MediaUtils.countFilesByType(context, 2);
        }
    }
}
