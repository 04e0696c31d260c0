/*
 * Holds coroutine context elements as a linked chain in which each node has one element and a left
 * context. Lookups walk from the outer node inward, and fold visits the innermost element first.
 * equals assumes that the innermost left is a single element, and minusKey keeps this by never
 * wrapping an empty context.
 */
package coroutines

import app.usagelimit.AppSortComparator
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current = this
        while (true) {
            // This node's element is checked before anything further left, so it shadows any
            // element with the same key deeper in the chain.
            current.element[key]?.let { return it }
            val nextContext = current.left
            if (nextContext is CombinedContext) {
                current = nextContext
            } else {
                return nextContext[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Left is folded first, so for CombinedContext(b, a) the operation sees a and then b.
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed lets callers detect "no change" by identity.
            newLeft === left -> this
            // When removing the key leaves nothing on the left, the bare element is returned
            // instead of a node around an empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        fun contextSize(c: CombinedContext): Int {
            // Starts at 2 to count this node's element and the final non-combined left, so
            // CombinedContext(c, CombinedContext(b, a)) gives 3.
            var size = 2
            var cur: CoroutineContext = c
            while (true) {
                cur = (cur as? CombinedContext)?.left ?: return size
                size++
            }
        }

        val thisSize = contextSize(this)
        val otherSize = contextSize(other)
        if (thisSize != otherSize) return false

        var cur: CombinedContext = this
        while (true) {
            val el = cur.element
            if (other[el.key] != el) return false
            val nextLeft = cur.left
            if (nextLeft !is CombinedContext) {
                val lastEl = nextLeft as CoroutineContext.Element
                return other[lastEl.key] == lastEl
            }
            cur = nextLeft
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else context.fold(this, AppSortComparator(2)) as CoroutineContext
    }

    override fun toString(): String =
        "[" + fold("", AppSortComparator(1)) + "]"
}
