package parcel;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {

    /**
     * Writes the object's binder, or null when there is no object.
     */
    public static void writeInterface(Parcel parcel, IInterface object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}
