package search2

/**
 * An iterator that splits a string at matches of an ordered, nonoverlapping collection of pairs
 * of indices.
 *
 * There is always at least one value, and at most [MatchInput.limit] values when the limit is positive.
 * No values overlap or appear out of order.
 */
internal class RegexMatchIterator(val input: MatchInput) : Iterator<IntRange> {

    /**
     * Set by [calculateNext] to the element that [next] returns.
     * Null before that or when no more tokens can be split out.
     */
    private var nextRange: IntRange? = null

    /** The number of tokens computed so far; only counted when a limit is set. */
    private var matchCount = 0

    /** Start index of the token that is computed next. */
    private var searchStart = input.startIndex.coerceIn(0..input.text.length)

    /**
     * Index at which the search for the next separator starts; negative when no more tokens
     * can be split out. It is one past [searchStart] after an empty separator.
     */
    private var nextIndex = searchStart

    /**
     * -1 when the next value is not computed yet, 0 when there is none, 1 when [nextRange] holds it.
     * @see hasNext
     */
    private var state = -1

    private fun calculateNext() {
        if (nextIndex < 0) {
            state = 0
            nextRange = null
        } else {
            // The count rises only when a limit is set, so with limit 3 the third token is
            // everything from searchStart on, whether or not more matches follow. nextIndex passes
            // the text length only after an empty separator at the very end.
            if (input.limit > 0 && ++matchCount >= input.limit || nextIndex > input.text.length) {
                // Empty when searchStart equals the text length, so a trailing separator yields a
                // final empty token.
                nextRange = searchStart .. input.text.lastIndex
                nextIndex = -1
            } else {
                val match = input.matcher(input.text, nextIndex)
                if (match == null) {
                    nextRange = searchStart .. input.text.lastIndex
                    nextIndex = -1
                } else {
                    val (index, length) = match
                    // Empty when the separator starts right at searchStart, as with two adjacent
                    // separators.
                    nextRange = searchStart until index
                    searchStart = index + length
                    // Use the length to slide the next search start location beyond
                    // this separator position unless this separator is empty, in which case
                    // we don't want to overlap the previous match.
                    nextIndex = if (length == 0) searchStart + 1 else searchStart
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            calculateNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            calculateNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        val answer = nextRange!!

        // Clean next to avoid keeping reference on yielded instance.
        nextRange = null
        // Resets so the following hasNext or next computes a fresh token.
        state = -1
        return answer
    }
}
