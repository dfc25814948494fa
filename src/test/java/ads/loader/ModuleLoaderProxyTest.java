/*
 * Checks ModuleLoaderProxy against a local Binder that records each request. Both query calls send
 * the context binder, a fixed package string, a version and the calling binder in that order,
 * under codes 2 and 3. Null wrappers go out as null binders, and a null module comes back as null.
 * An exception written into the reply is thrown from the proxy with its message.
 */
package ads.loader;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleLoaderProxyTest {

    /**
     * The fake enforces this token, so the proxy must write the same descriptor before any
     * argument.
     */
    private static final String DESCRIPTOR = "test.IModuleLoader";

    /** Records each request and answers with module, or with failure when set. */
    private static final class FakeLoader extends Binder {
        IBinder module = new Binder();
        RuntimeException failure;
        int code;
        Object[] args;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(DESCRIPTOR);
            // Reads in the order the proxy must write; any other order would put the wrong values
            // into args.
            args = new Object[] {data.readStrongBinder(), data.readString(), data.readInt(), data.readStrongBinder()};
            if (failure != null) {
                // writeException lets the proxy's readException throw the same class with the same
                // message.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeStrongBinder(module);
            }
            return true;
        }
    }

    private final FakeLoader loader = new FakeLoader();

    private final ModuleLoaderProxy proxy = new ModuleLoaderProxy(loader, DESCRIPTOR, 0);

    @Test
    public void bothCallsSendArgumentsInOrder() throws Exception {
        IObjectWrapper context = ObjectWrapper.wrap("context");
        IObjectWrapper calling = ObjectWrapper.wrap("calling");
        // Both calls run against the same fake, so the recorded code is checked after each one.
        for (int code : new int[] {2, 3}) {
            IObjectWrapper result = code == 2
                    ? proxy.queryModuleWithContext(context, 7, calling)
                    : proxy.queryModuleWithVersion(context, 7, calling);
            assertEquals(code, loader.code);
            assertArrayEquals(new Object[] {context.asBinder(), "com.google.android.gms.ads.dynamite", 7, calling.asBinder()}, loader.args);
            assertSame(loader.module, result.asBinder());
        }
    }

    @Test
    public void missingObjectsTravelAsNull() throws Exception {
        // A reply holding a null binder must come back as a null wrapper.
        loader.module = null;
        assertNull(proxy.queryModuleWithContext(null, 1, null));
        assertNull(loader.args[0]);
        assertNull(loader.args[3]);
    }

    @Test
    public void exceptionInReplyIsThrown() {
        loader.failure = new IllegalStateException("refused");
        // IllegalStateException is one of the types Parcel can carry through writeException.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> proxy.queryModuleWithVersion(null, 1, null));
        assertEquals("refused", e.getMessage());
    }
}
