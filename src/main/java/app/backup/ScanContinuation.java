/*
 * Holds fields that AppsFilter.filterAll stores between suspensions: a list, a two-argument block,
 * a results list, an iterator and the current element. On resumption it re-enters filterAll with
 * null for the first two arguments and itself as the continuation.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

// Auto-generated continuation wrapper for filterAll
public final class ScanContinuation extends ContinuationImpl {
    public List items;
    public Function2 block;
    public ArrayList results;
    public Iterator iterator;
    public Object current;
    public Object result;
    public int label;
    public final AppsFilter $this;

    public ScanContinuation(AppsFilter $this, ContinuationImpl completion) {
        super(completion);
        this.$this = $this;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry and leaves its other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return $this.filterAll(null, null, this);
    }
}
