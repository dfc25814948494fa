/*
 * Checks ObjectPool's last-in, first-out order, its refusal to take the same instance twice, and
 * its capacity limit.
 */
package app.pool;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pooled.PooledObject;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {

    @Test
    public void acquireReturnsLastPutFirst() {
        ObjectPool<PooledObject> pool = new ObjectPool<>();
        PooledObject a = new PooledObject() {};
        PooledObject b = new PooledObject() {};
        // acquire returns the most recent put first and null once the pool is empty.
        pool.put(a);
        pool.put(b);
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void releasingPooledInstanceThrows() {
        ObjectPool<Object> pool = new ObjectPool<>(2);
        Object a = new Object();
        // The second release of the same instance throws IllegalStateException.
        pool.release(a);
        assertThrows(IllegalStateException.class, () -> pool.release(a));
    }

    @Test
    public void fullPoolRefusesReleaseAndDropsPut() {
        // With capacity 1, a second release returns false.
        ObjectPool<Object> pool = new ObjectPool<>(1);
        Object a = new Object();
        assertTrue(pool.release(a));
        assertFalse(pool.release(new Object()));
        // put on a full pool drops the object, so a stays the only entry.
        pool.put(new PooledObject() {});
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
