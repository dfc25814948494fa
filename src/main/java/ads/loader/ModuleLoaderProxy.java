/*
 * Client-side binder proxy that asks a remote loader for an ads module: each query packs a context
 * wrapper, the fixed module name, an API version and a second wrapper into a parcel, sends it, and
 * unwraps the returned object.
 */
package ads.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import ipc.RemoteProxyBase;
import parcel.ParcelUtil;
import wrapperutil.ObjectWrapperUtil;

/**
 * Proxy for loading the Android Ads dynamite Module.
 */
public final class ModuleLoaderProxy extends RemoteProxyBase {
    public ModuleLoaderProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }

    /**
     * Sends transaction code 2, and the remote side must read the fields in exactly this write
     * order.
     */
    public final IObjectWrapper queryModuleWithContext(IObjectWrapper context, int moduleApiVersion, IObjectWrapper callingModuleVersion) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, context);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(moduleApiVersion);
        ParcelUtil.writeInterface(data, callingModuleVersion);
        return ObjectWrapperUtil.readObjectWrapper(this.transactAndReadReply(data, 0x2));
    }

    /**
     * Uses the same parcel layout as queryModuleWithContext but sends transaction code 3, so only
     * the code tells the remote side which query to run.
     */
    public final IObjectWrapper queryModuleWithVersion(IObjectWrapper context, int moduleApiVersion, IObjectWrapper callingModuleVersion) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, context);
        data.writeString("com.google.android.gms.ads.dynamite");
        data.writeInt(moduleApiVersion);
        ParcelUtil.writeInterface(data, callingModuleVersion);
        return ObjectWrapperUtil.readObjectWrapper(this.transactAndReadReply(data, 0x3));
    }
}
