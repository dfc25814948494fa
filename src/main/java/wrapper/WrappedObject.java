package wrapper;

import android.os.IInterface;

/**
 * An object that travels across processes as its binder.
 */
public interface WrappedObject extends IInterface {
}
