/*
 * An empty interface; ObjectPoolTest pools anonymous instances of it.
 */
package pooled;

public interface PooledObject {
}
