/*
 * Immutable set of four boolean signals about how an app hides itself: icon disabled, no icon, no
 * icon but another surface, and a name that mimics a system app. equals compares all four flags,
 * hashCode folds them in the same order, and the getters at the bottom expose each flag under the
 * renderer's name.
 */
package appinfo;

import hashing.HashCodes;

/** Signals about how an app is hidden. */
public final class HiddenState {
    public final boolean iconDisabled;
    public final boolean noIcon;
    public final boolean noIconButOtherSurface;
    public final boolean mimicsSystemName;

    public HiddenState(boolean iconDisabled, boolean noIcon, boolean noIconButOtherSurface,
            boolean mimicsSystemName) {
        this.iconDisabled = iconDisabled;
        this.noIcon = noIcon;
        this.noIconButOtherSurface = noIconButOtherSurface;
        this.mimicsSystemName = mimicsSystemName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HiddenState)) {
            return false;
        }
        HiddenState other = (HiddenState) o;
        if (iconDisabled != other.iconDisabled) {
            return false;
        }
        if (noIcon != other.noIcon) {
            return false;
        }
        if (noIconButOtherSurface != other.noIconButOtherSurface) {
            return false;
        }
        return mimicsSystemName == other.mimicsSystemName;
    }

    @Override
    public final int hashCode() {
        // The first three flags are folded through HashCodes.combine in declaration order. Then
        // the Boolean.hashCode of mimicsSystemName (1231 for true, 1237 for false) is added with
        // no further multiply.
        int result = HashCodes.combine(
                HashCodes.combine(Boolean.hashCode(iconDisabled) * 31, 31, noIcon), 31, noIconButOtherSurface);
        return Boolean.hashCode(mimicsSystemName) + result;
    }

    @Override
    public final String toString() {
        return "HiddenState(iconDisabled=" + iconDisabled + ", noIcon=" + noIcon + ", noIconButOtherSurface="
                + noIconButOtherSurface + ", mimicsSystemName=" + mimicsSystemName + ")";
    }

    // The card renderer lists these four states under these names.
    public final boolean getPasswordLock() {
        return iconDisabled;
    }

    public final boolean getPatternLock() {
        return noIcon;
    }

    public final boolean getBiometricLock() {
        return noIconButOtherSurface;
    }

    public final boolean getSmartLock() {
        return mimicsSystemName;
    }
}
