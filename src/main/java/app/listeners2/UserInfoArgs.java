/*
 * Holds an int type and a password as navigation arguments, which fromBundle reads from a Bundle.
 * A missing type becomes 0 and a missing password a single space, while a password key holding
 * null throws. equals and hashCode compare the stored type and password.
 */
package app.listeners2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class UserInfoArgs implements NavArgs {
        public final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        public static UserInfoArgs fromBundle(Bundle bundle) {
            UserInfoArgs result = new UserInfoArgs();
            bundle.setClassLoader(UserInfoArgs.class.getClassLoader());
            String password;
            if (bundle.containsKey("type")) {
                // Bundle.getInt also returns 0 when the key holds a value of another type, so such
                // a value reads the same as a missing type.
                result.values.put("type", bundle.getInt("type"));
            } else {
                result.values.put("type", 0);
            }

            if (bundle.containsKey("password")) {
                password = bundle.getString("password");
                if (password == null) {
                    throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                }

                result.values.put("password", password);
            } else {
                result.values.put("password", " ");
            }

            return result;
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            // Unboxes the stored Integer. On an instance not built by fromBundle the map is empty
            // and this throws NullPointerException.
            return (Integer) this.values.get("type");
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
                    UserInfoArgs that = (UserInfoArgs) object;
                    if (this.values.containsKey("type") != that.values.containsKey("type")) {
                        return false;
                    }

                    // Compares as ints. Since fromBundle always stores a type, the presence check
                    // above only differs for instances filled another way.
                    if (this.getType() != that.getType()) {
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
            // Example with type 2 and password " " (hash 32): 31*1+2 = 33, then 31*33+32 = 1055.
            result = 31 * result + this.getType();
            result = 31 * result + (this.getPassword() != null ? this.getPassword().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "UserInfoFragmentArgs{type=" + this.getType() + ", password=" + this.getPassword() + "}";
        }
    }
