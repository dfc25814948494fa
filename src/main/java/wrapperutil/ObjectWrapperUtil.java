package wrapperutil;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

public final class ObjectWrapperUtil {

    /**
     * Reads the reply's binder as an ObjectWrapper, or null when there is none, and recycles the
     * reply.
     */
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new ObjectWrapper(binder);
    }
}
