package parsers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

/**
 * Type converter for the activated_groups column of focus_schedules: the group ids are stored as
 * the JSON array the write adapters produce with Gson, and read back into a set here.
 */
public final class IdListParser {
    public final int kind;

    public IdListParser(int kind) {
        this.kind = kind;
    }

    /**
     * A NULL column, or the text "null" that Gson writes for a null set, gives an empty set, so a
     * schedule read back never holds a null group set.
     */
    public static HashSet parse(String json) {
        HashSet groups = json == null ? null : (HashSet) new Gson().fromJson(json, new TypeToken<HashSet<String>>() {}.getType());
        return groups == null ? new HashSet() : groups;
    }
}
