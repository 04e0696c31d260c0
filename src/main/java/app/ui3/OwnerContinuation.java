/*
 * State object for ContactSelectionFragment.removeContactsByName. It keeps the last result and
 * label, and on resume calls that method again, passing itself as the continuation.
 */
package app.ui3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ArrayList items;
    public final ContactSelectionFragment owner;

    public OwnerContinuation(ContactSelectionFragment contactSelectionFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = contactSelectionFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, the Kotlin coroutine marker that this continuation is being
        // resumed.
        this.label |= 0x80000000;
        return this.owner.removeContactsByName(this.owner, null, this);
    }
}
