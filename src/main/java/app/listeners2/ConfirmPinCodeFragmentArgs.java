/*
 * Parses the title and password navigation arguments out of a Bundle into a string-keyed map,
 * using defaults when a key is missing and throwing when a key holds null. equals, hashCode and
 * toString read the same two entries through the getters, so value-equal argument sets compare
 * equal and share a hash.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ConfirmPinCodeFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, with "title" and "password" mapped to Strings that the getters
     * cast back.
     */
    public final HashMap arguments;

    public ConfirmPinCodeFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ConfirmPinCodeFragmentArgs fromBundle(Bundle bundle) {
        ConfirmPinCodeFragmentArgs confirmPinCodeFragmentArgs = new ConfirmPinCodeFragmentArgs();
        // Done before the reads so any unparcelling inside the bundle uses this app's class
        // loader.
        bundle.setClassLoader(ConfirmPinCodeFragmentArgs.class.getClassLoader());
        // A missing "title" becomes "Set Password"; a present key whose value is null is an error
        // rather than a reason to default.
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                confirmPinCodeFragmentArgs.arguments.put("title", string);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            confirmPinCodeFragmentArgs.arguments.put("title", "Set Password");
        }
        if (bundle.containsKey("password")) {
            String string2 = bundle.getString("password");
            if (string2 != null) {
                confirmPinCodeFragmentArgs.arguments.put("password", string2);
            } else {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Defaults to one space, not the empty string, so getPassword is non-null on every
            // instance fromBundle returns.
            confirmPinCodeFragmentArgs.arguments.put("password", " ");
        }
        return confirmPinCodeFragmentArgs;
    }

    public String getPassword() {
        return (String) this.arguments.get("password");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfirmPinCodeFragmentArgs confirmPinCodeFragmentArgs = (ConfirmPinCodeFragmentArgs) obj;
        if (this.arguments.containsKey("title") != confirmPinCodeFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(confirmPinCodeFragmentArgs.getTitle())) {
                return false;
            }
        } else if (confirmPinCodeFragmentArgs.getTitle() != null) {
            return false;
        }
        // Same pattern as for title: presence first, then a null-aware string comparison.
        if (this.arguments.containsKey("password") != confirmPinCodeFragmentArgs.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() != null) {
            if (!getPassword().equals(confirmPinCodeFragmentArgs.getPassword())) {
                return false;
            }
        } else if (confirmPinCodeFragmentArgs.getPassword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int titleHash;
        if (getTitle() != null) {
            titleHash = getTitle().hashCode();
        } else {
            titleHash = 0;
        }
        // Null values hash as 0; a null title and null password give (0 + 31) * 31 + 0 = 961.
        return (titleHash + 31) * 31 + (getPassword() != null ? getPassword().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Shows the stored password as it is, alongside the title.
        return "ConfirmPinCodeFragmentArgs{title=" + getTitle() + ", password=" + getPassword() + "}";
    }
}
