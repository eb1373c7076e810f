/*
 * Splits input lazily into the index ranges that lie between matches found by getNextMatch,
 * starting at startIndex clamped to the input bounds. The iterator computes one range ahead in
 * calculateNext, and hasNext and next share the state flag, so either may be called first. When
 * limit is above 0, at most limit ranges come out, and the last one covers the rest of the input.
 */
package unnamed

class DelimitedRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var state = -1 // -1 ~ neither ready nor done, 0 ~ no next value, 1 ~ ready
        private var nextRange: IntRange? = null
        private var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
        private var searchStart: Int = nextSearchIndex
        private var matchCount: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                state = 0
                nextRange = null
            } else {
                // Because && binds tighter than ||, matchCount is counted only when limit is
                // positive. For example, limit 2 gives a normal range first; on the second call
                // the count reaches 2, and the range runs from searchStart to the end.
                if (limit > 0 && ++matchCount >= limit || nextSearchIndex > input.length) {
                    state = 1
                    nextRange = searchStart..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = input.getNextMatch(nextSearchIndex)
                    if (match == null) {
                        nextRange = searchStart..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        // For example, in "a,b" a comma match (1, 1) yields 0 until 1, searching
                        // resumes at 2, and the following null match gives 2..2.
                        val (index, length) = match
                        nextRange = searchStart until index
                        searchStart = index + length
                        // skip one character after an empty match
                        nextSearchIndex = searchStart + (if (length == 0) 1 else 0)
                    }
                    state = 1
                }
            }
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calculateNext()
            return state == 1
        }

        override fun next(): IntRange {
            if (state == -1)
                calculateNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextRange as IntRange
            nextRange = null
            state = -1
            return result
        }
    }
}
