package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Type converter of the databases' list columns (an app's permissions, a group's apps): a list of
 * strings is stored as its JSON text and read back from it.
 */
public final class Converters {
    private static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();

    // 18 is the list converter, the only kind the databases create.
    public final int kind;
    public final Gson gson;

    public Converters(int kind) {
        this.kind = kind;
        this.gson = new Gson();
    }

    /**
     * Null text (a NULL column) reads as an empty list.
     */
    public final List parseList(String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        return (List) gson.fromJson(json, STRING_LIST);
    }
}
