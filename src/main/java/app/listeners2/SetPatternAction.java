/*
 * Describes a navigation action to the set-pattern destination with optional title and password
 * strings. getArguments turns the map into a Bundle, supplying "Set Pattern" and a single space
 * for absent keys, the same defaults ConfirmPatternFragmentArgs.fromBundle uses when reading.
 * equals, hashCode and toString work from the two map entries, and hashCode and toString also
 * include the action id.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import landatro.device.manager.R;

import java.util.HashMap;

public final class SetPatternAction implements NavDirections {
    /**
     * Empty at construction; the getters read it directly, so on a fresh instance they return null
     * while getArguments still sends the defaults.
     */
    public final HashMap arguments;

    public SetPatternAction() {
        this.arguments = new HashMap();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            // A key present with a null value is copied as null rather than defaulted, which a
            // reader such as ConfirmPatternFragmentArgs.fromBundle rejects with
            // IllegalArgumentException.
            bundle.putString("title", (String) this.arguments.get("title"));
        } else {
            bundle.putString("title", "Set Pattern");
        }
        if (this.arguments.containsKey("password")) {
            bundle.putString("password", (String) this.arguments.get("password"));
        } else {
            bundle.putString("password", " ");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_choosePasstypeFragment_to_setPatternPass;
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
        SetPatternAction setPatternPass = (SetPatternAction) obj;
        if (this.arguments.containsKey("title") != setPatternPass.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(setPatternPass.getTitle())) {
                return false;
            }
        } else if (setPatternPass.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("password") != setPatternPass.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() != null) {
            if (!getPassword().equals(setPatternPass.getPassword())) {
                return false;
            }
        } else if (setPatternPass.getPassword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int titleHash;
        int passwordHash = 0;
        if (getTitle() != null) {
            titleHash = getTitle().hashCode();
        } else {
            titleHash = 0;
        }
        if (getPassword() != null) {
            passwordHash = getPassword().hashCode();
        }
        // Title hash 1, password hash 2 and action id 5 give (32 * 31 + 2) * 31 + 5 = 30819; int
        // overflow wraps silently.
        return ((titleHash + 31) * 31 + passwordHash) * 31 + getActionId();
    }

    @Override
    public String toString() {
        // Prints raw map values, so absent keys appear as null, not as their defaults.
        return "SetPatternPass(actionId=" + getActionId() + "){title=" + getTitle() + ", password=" + getPassword() + "}";
    }
}
