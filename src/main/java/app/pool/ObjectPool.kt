/*
 * Keeps a bounded LIFO stack of reusable instances in a fixed array, with size as the count and
 * next free slot; acquire pops the newest item, and put and release push, doing nothing once full.
 */
package app.pool

import pooled.PooledObject

class ObjectPool<T : Any> {
    @JvmField
    val items: Array<Any?>

    @JvmField
    var size = 0

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls(maxSize)
    }

    constructor() {
        // Default capacity is max(4 shl 6, 4) = max(256, 4) = 256 slots.
        this.items = arrayOfNulls(kotlin.math.max(4 shl 6, 4))
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = items[lastIndex] as T
            // Nulling the vacated slot drops the pool's reference to the handed-out object.
            items[lastIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    fun put(instance: PooledObject) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun release(instance: Any): Boolean {
        // Only release does this identity scan of occupied slots, so releasing the same instance
        // twice throws.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }

        return false
    }
}
