package wrapper;

import android.os.IBinder;

public final class ObjectWrapper implements WrappedObject {

    public final IBinder binder;

    public ObjectWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
