/*
 * Holds the title and password arguments of a PIN screen, which fromBundle reads out of a
 * navigation Bundle. Its keys and defaults match ActionSetPinToSetPin2.getArguments, so a Bundle
 * built there is read back unchanged here. equals and hashCode compare only the two stored
 * strings.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SetPinCodeFragmentArgs implements NavArgs {
        /**
         * fromBundle always puts both keys with non-null values, so the getters never return null
         * on an instance it built.
         */
        public final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        public static SetPinCodeFragmentArgs fromBundle(Bundle bundle) {
            SetPinCodeFragmentArgs result = new SetPinCodeFragmentArgs();
            // Sets the class loader before any get, as Bundle needs for unparcelling; both values
            // read here are strings.
            bundle.setClassLoader(SetPinCodeFragmentArgs.class.getClassLoader());
            String value;
            // A key that is present but holds null throws, while a missing key takes the default.
            // So putString("title", null) is rejected, but an empty Bundle yields "Set Password"
            // and a single space.
            if (bundle.containsKey("title")) {
                value = bundle.getString("title");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }

                result.values.put("title", value);
            } else {
                result.values.put("title", "Set Password");
            }

            if (bundle.containsKey("password")) {
                value = bundle.getString("password");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                }

                result.values.put("password", value);
            } else {
                result.values.put("password", " ");
            }

            return result;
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
                    SetPinCodeFragmentArgs that = (SetPinCodeFragmentArgs) object;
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
            // Example with title "A" (hash 65) and password " " (hash 32): 31*1+65 = 96, then
            // 31*96+32 = 3008. No action id is mixed in.
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + (this.getPassword() != null ? this.getPassword().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SetPinCodeFragmentArgs{title=" + this.getTitle() + ", password=" + this.getPassword() + "}";
        }
    }
