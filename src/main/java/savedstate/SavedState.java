package savedstate;

import parcelables.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable base for saved state that wraps the state of a super class.
 */
public abstract class SavedState implements Parcelable {
    /**
     * Marker for "no super state", so a state read from a parcel never holds null.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Creator<SavedState> CREATOR =
            new SavedStateCreator(5);

    public final Parcelable superState;

    /**
     * Creates a {@link SavedState} from {@link Parcel}.
     *
     * @param parcel Parcel to be used
     * @param loader classloader that should be used
     */
    public SavedState(Parcel parcel, ClassLoader loader) {
        Parcelable superState = parcel.readParcelable(loader);
        // A null read from the parcel becomes EMPTY_STATE.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Creates {@link SavedState} with given super state.
     *
     * @param superState the saved state from super
     *
     * @throws IllegalArgumentException if the given super state is `null`
     */
    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // When superState is EMPTY_STATE,
        // we need to write `null` into parcel
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the field stores a null marker when superState is null. Constructing with
        // EMPTY_STATE therefore round-trips through a null back to EMPTY_STATE.
        dest.writeParcelable(superState, flags);
    }

    /**
     * Leaves superState null, which is written the same way as EMPTY_STATE.
     */
    public SavedState() {
        superState = null;
    }
}
