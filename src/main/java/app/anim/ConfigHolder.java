/*
 * Holds one public mutable d_2 reference that callers read and replace directly.
 */
package app.anim;

import G4.d_2;

public final class ConfigHolder {

    public d_2 delegate;
}
