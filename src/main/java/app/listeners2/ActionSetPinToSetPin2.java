/*
 * Describes the navigation action that passes a title and a password on to a further PIN screen.
 * It has only the no-argument constructor, so callers put "title" and "password" straight into the
 * public values map before navigating, as SetPinCodeClickListener does. getArguments turns the map
 * into a Bundle and uses "Set Password" and a single space for absent keys. equals, hashCode and
 * the getters read the raw map.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionSetPinToSetPin2 implements NavDirections {
        /**
         * Starts empty. Nothing here checks what is put into it, so any null check is up to the
         * caller.
         */
        public final HashMap values = new HashMap();

        @Override
        public int getActionId() {
            return 2131361896;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Uses the same keys and defaults as SetPinCodeFragmentArgs.fromBundle, so a Bundle
            // built here is read back there unchanged.
            if (this.values.containsKey("title")) {
                String title = (String) this.values.get("title");
                bundle.putString("title", title);
            } else {
                bundle.putString("title", "Set Password");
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
                    ActionSetPinToSetPin2 that = (ActionSetPinToSetPin2) object;
                    // Compares presence and then value for each key in turn. A null stored value
                    // equals only another null.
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
            int result = 1;
            // The action id term separates two actions with equal arguments but different ids.
            // SetPinCodeFragmentArgs hashes without such a term.
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + (this.getPassword() != null ? this.getPassword().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSetPinCodeFragmentToSetPinCodeFragment2(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", password=" + this.getPassword() + "}";
        }
    }
