/*
 * Lazily yields values by calling an initial supplier and then a step function on each previous
 * value, ending at the first null; each iterator() call starts again from the supplier.
 */
package app.sequence

internal class GeneratorSequence<T: Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextValue: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        
        private fun calcNext() {
            nextValue = if (nextState == -2) getInitialValue() else getNextValue(nextValue!!)
            nextState = if (nextValue == null) 0 else 1
        }
        
        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            // The cast cannot fail here because state 1 is set only when nextValue is non-null.
            val result = nextValue as T
            // Resetting to -1 makes the next hasNext or next compute a fresh value, so repeated
            // hasNext calls never skip an element.
            nextState = -1
            return result
        }
        
        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
