/*
 * Settles a task with the value FALSE after clearing the session's pending entry for the null key.
 * The call has no required features and never auto-resolves. Every failure path fails the same
 * completion source. A DeadObjectException additionally propagates to the caller, and
 * notifyCompleted does nothing.
 */
package api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.ApiFeature;
import holders.ResultHolder;
import tasks.TaskImpl;
import tasks.TaskSource;

public final class UnregisterRemoteCall extends RemoteCall {

    public final TaskSource completionSource;

    public UnregisterRemoteCall(TaskSource taskCompletionSource) {
        super(4);
        completionSource = taskCompletionSource;
    }

    @Override
    public final boolean autoResolveMissing(ClientSession clientSession) {
        // A non-null entry under the null key makes this throw ClassCastException. Otherwise the
        // call never auto-resolves missing features.
        if (clientSession.pending.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientSession clientSession) {
        if (clientSession.pending.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Unlike the register call, a status with a resolution still becomes a plain ApiException
        // here.
        ApiException apiException = new ApiException(status);
        completionSource.fail(apiException);
    }

    @Override
    public final void failWithException(Exception exc) {
        this.completionSource.fail(exc);
    }

    @Override
    public final void runTask(ClientSession clientSession) throws DeadObjectException {
        try {
            // keeps the checked remote exceptions below catchable
            if (false) {
                throw (DeadObjectException) null;
            }
            doUnregister(clientSession);
        } catch (DeadObjectException e) {
            // The task is failed before the exception is rethrown, so it is settled even though
            // runTask then exits with the DeadObjectException.
            failWithStatus(RemoteCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(RemoteCall.toStatus(e2));
        } catch (RuntimeException e3) {
            completionSource.fail(e3);
        }
    }

    @Override
    public final void notifyCompleted(ResultHolder resultHolder, boolean z) {
    }

    public final void doUnregister(ClientSession clientSession) {
        // The entry under the null key is removed. A non-null removed value throws
        // ClassCastException before the task is touched.
        if (clientSession.pending.remove(null) != null) {
            throw new ClassCastException();
        }
        TaskSource taskCompletionSource = completionSource;
        Boolean bool = Boolean.FALSE;
        TaskImpl taskImpl = taskCompletionSource.task;
        // The check and set share the task's lock, so only the first completion stores a result. A
        // task already completed makes this method return without dispatching.
        synchronized (taskImpl.lock) {
            if (!taskImpl.completed) {
                taskImpl.completed = true;
                taskImpl.result = bool;
            } else {
                return;
            }
        }
        // Dispatch happens outside the lock and only after this call has stored FALSE.
        taskImpl.dispatcher.dispatch(taskImpl);
    }
}
