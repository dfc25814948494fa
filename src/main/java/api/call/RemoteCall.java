/*
 * Sets out what each call against a connected client provides: which features it needs and whether
 * it resolves a missing one, the work run on a ClientSession, failure through a Status or an
 * exception, and completion reported to a ResultHolder.
 */
package api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import common.ApiFeature;
import holders.ResultHolder;

/**
 * Base of the calls run against a connected client.
 */
public abstract class RemoteCall {

    public final int mode;

    public RemoteCall(int mode) {
        this.mode = mode;
    }

    public abstract boolean autoResolveMissing(ClientSession clientSession);

    public abstract ApiFeature[] getRequiredFeatures(ClientSession clientSession);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exc);

    /**
     * Declared to throw DeadObjectException so that this exception can leave runTask without
     * failing the task, as RegisterRemoteCallTest checks.
     */
    public abstract void runTask(ClientSession clientSession) throws DeadObjectException;

    public abstract void notifyCompleted(ResultHolder resultHolder, boolean z);

    /**
     * A REMOTE_EXCEPTION status whose message names the exception, e.g. "DeadObjectException: msg".
     */
    public static Status toStatus(RemoteException e) {
        // Status code REMOTE_EXCEPTION is 19, the code RegisterRemoteCallTest checks.
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
