/*
 * Holds the suspended state of removeSelectedContacts. Its fields keep that function's lists, last
 * result and state across a suspension. invokeSuspend stores the resume value and calls the
 * function again with this object, so it continues from where it stopped.
 */
package app.ui3;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilesContinuation extends ContinuationImpl {
    public ArrayList files;
    public ArrayList folders;
    public ArrayList items;
    public Object result;
    public int state;
    public final ContactSelectionFragment this$0;

    public LoadFilesContinuation(ContactSelectionFragment contactSelectionFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSelectionFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that the suspended call is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.removeSelectedContacts(this.this$0, null, null, this);
    }
}
