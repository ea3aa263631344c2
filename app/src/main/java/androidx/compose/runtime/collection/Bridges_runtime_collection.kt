// `MutableVector(array)`: the vector's internal constructor, which also takes the size.
package androidx.compose.runtime.collection

/**
 * Size 0 makes the vector start empty; the array only supplies capacity.
 */
fun <T> MutableVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
