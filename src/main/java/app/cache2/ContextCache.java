/*
 * Holds an Android Context and a string key as final fields, next to one raw HashMap that every
 * instance shares through the class.
 */
package app.cache2;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String key;

    public ContextCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
