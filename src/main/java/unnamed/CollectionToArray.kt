package unnamed

import java.util.Arrays

/**
 * One empty array shared by every empty result, so an empty collection allocates nothing.
 */
private val EMPTY_ARRAY = arrayOf<Any?>()

/**
 * Copies the elements of this collection into a new array.
 * An empty collection yields a shared empty array.
 */
public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    // The size is only a hint; the iterator decides how many elements are copied.
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val count = index + 1
                result[index] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // More elements than the reported size: grow the array by about half
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported: trims the array to the count actually read,
                    // e.g. size 5 but 3 elements gives length 3.
                    return Arrays.copyOf(result, count)
                }
                index = count
            }
        }
    }
    return EMPTY_ARRAY
}

/**
 * Copies the elements of this collection into [array] when they fit, setting the slot
 * after the last element to `null`; otherwise into a new array of the same component type.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val target = array as Array<Any?>
    val size = this.size
    if (size == 0) {
        if (target.size > 0) {
            target[0] = null
        }
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            // The caller's array is reused when it is big enough; otherwise a new array of the
            // same component type is made.
            var result: Array<Any?> = if (size <= target.size) {
                target
            } else {
                java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val count = index + 1
                result[index] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) {
                        return result as Array<T>
                    }
                    // More elements than the reported size: grow the array by about half
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array was used and has space left, the slot after the last
                    // element is set to null to mark the end.
                    if (result === target) {
                        target[count] = null
                        return array
                    }
                    return Arrays.copyOf(result, count) as Array<T>
                }
                index = count
            }
        }
        // The collection reported elements but the iterator had none, so it is treated as empty.
        if (target.size > 0) {
            target[0] = null
        }
    }
    return array
}
