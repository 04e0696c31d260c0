/*
 * Holds the two navigation arguments, title and password, for the set-pattern screen, read out of
 * a Bundle by fromBundle. The values sit in the arguments map, and the getters cast them back to
 * String. fromBundle fills in a default when a key is missing and rejects a key that is present
 * but null. equals, hashCode and toString all work through the getters, so two instances built
 * from bundles with the same strings compare equal.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SetPatternFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static SetPatternFragmentArgs fromBundle(Bundle bundle) {
        SetPatternFragmentArgs setPatternFragmentArgs = new SetPatternFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(SetPatternFragmentArgs.class.getClassLoader());
        HashMap arguments = setPatternFragmentArgs.arguments;
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            // A key present with a null value is an error, not a fallback to the default.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
        } else {
            // Default used when the bundle lacks the title key.
            arguments.put("title", "Set Pattern");
        }
        if (bundle.containsKey("password")) {
            String password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            arguments.put("password", password);
        } else {
            // Default password is a single space, not an empty string.
            arguments.put("password", " ");
        }
        return setPatternFragmentArgs;
    }

    public final String getPassword() {
        return (String) this.arguments.get("password");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SetPatternFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SetPatternFragmentArgs setPatternFragmentArgs = (SetPatternFragmentArgs) obj;
        // Key presence is compared before the values. After fromBundle both keys are always
        // present, so that check only matters for maps filled some other way.
        if (this.arguments.containsKey("title") != setPatternFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(setPatternFragmentArgs.getTitle()) : setPatternFragmentArgs.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("password") != setPatternFragmentArgs.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(setPatternFragmentArgs.getPassword()) : setPatternFragmentArgs.getPassword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null values hash as 0, so with both arguments null the result is (0 + 31) * 31 + 0 =
        // 961.
        return (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getPassword() != null ? getPassword().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SetPatternFragmentArgs{title=" + getTitle() + ", password=" + getPassword() + "}";
    }
}
