package parcel;

import android.os.Parcel;

import wrapper.WrappedObject;

public final class ParcelUtil {

    /**
     * Writes the object's binder, or null when there is no object.
     */
    public static void writeInterface(Parcel parcel, WrappedObject object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}
