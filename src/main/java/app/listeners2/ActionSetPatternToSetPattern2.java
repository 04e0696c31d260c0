/*
 * Describes one navigation action, identified by a fixed action id, that carries a title and a
 * password to its destination. Both values live in the values map. getArguments copies them into a
 * Bundle and uses "Set Pattern" and a single space for any key that was never put. getTitle and
 * getPassword read the map directly, so they return null where getArguments would supply a
 * default, and equals and hashCode also compare those raw map contents.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionSetPatternToSetPattern2 implements NavDirections {
    /**
     * Keyed by "title" and "password". It stays empty when the no-argument constructor is used.
     */
    public final HashMap values = new HashMap();

    /**
     * Leaves the map empty, so the destination receives both defaults from getArguments while both
     * getters return null.
     */
    public ActionSetPatternToSetPattern2() {
    }

    /**
     * Both arguments are required: a null title or password throws, as in the pin directions.
     */
    @SuppressWarnings("unchecked")
    public ActionSetPatternToSetPattern2(String title, String password) {
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        // The title is stored before the password is checked. A null password still throws, so no
        // half-filled instance reaches the caller.
        this.values.put("title", title);
        if (password == null) {
            throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
        }
        this.values.put("password", password);
    }

    @Override
    public int getActionId() {
        return 2131361894;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // containsKey, not a null check, decides whether the default is used: a key that is
        // present is passed on with whatever value it holds.
        if (this.values.containsKey("title")) {
            String title = (String) this.values.get("title");
            bundle.putString("title", title);
        } else {
            bundle.putString("title", "Set Pattern");
        }

        if (this.values.containsKey("password")) {
            String password = (String) this.values.get("password");
            bundle.putString("password", password);
        } else {
            bundle.putString("password", " ");
        }

        return bundle;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) this.values.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getPassword() {
        return (String) this.values.get("password");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ActionSetPatternToSetPattern2 that = (ActionSetPatternToSetPattern2) object;
                // Key presence is compared before values, so an instance lacking "title" never
                // equals one holding it, even if both would hand the same default to the
                // destination.
                if (this.values.containsKey("title") != that.values.containsKey("title")) {
                    return false;
                }

                if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                if (this.values.containsKey("password") != that.values.containsKey("password")) {
                    return false;
                }

                if (this.getPassword() != null) {
                    if (!this.getPassword().equals(that.getPassword())) {
                        return false;
                    }
                } else if (that.getPassword() != null) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines title, password and action id with multiplier 31. Example with title "A" (hash
        // 65) and no password: 31*1+65 = 96, then 31*96+0 = 2976, then 31*2976 plus the action id.
        int result = 1;
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getPassword() != null ? this.getPassword().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSetPatternFragmentToSetPatternFragment2(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", password=" + this.getPassword() + "}";
    }
}
