package wrapperutil;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperUtil {

    /**
     * Reads the reply's binder as an IObjectWrapper, or null when there is none, and recycles the
     * reply.
     */
    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return IObjectWrapper.Stub.asInterface(binder);
    }
}
