/*
 * Completes a task through a remote consumer and reports failures on the same task. runTask passes
 * the session's client and the completion source to the consumer stored in
 * requestParams.inner.payload. A RemoteException is mapped to a Status and becomes an ApiException
 * failure, while a RuntimeException fails the task directly. notifyCompleted records the
 * completion source in a shared result map and queues a completion runnable on the task's
 * dispatcher. Required features and auto-resolve both come from requestParams.
 */
package api.call;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import api.Client;
import common.ApiFeature;
import common.StatusMapper;
import holders.ResultHolder;
import requests.RequestParams;
import tasks.CompletionRunnable;
import tasks.DefaultExecutors;
import tasks.DirectExecutor;
import tasks.TaskImpl;
import tasks.TaskSource;

import java.util.Map;

public final class RegisterRemoteCall extends RemoteCall {

    /**
     * The single task this call settles, whether it succeeds, fails or is notified of completion.
     */
    public final TaskSource completionSource;

    public final RequestParams requestParams;

    public final StatusMapper listenerHolder;

    /**
     * The code i goes to the superclass. The combination of code 2 with requestParams.autoResolve
     * is rejected before the object is used.
     */
    public RegisterRemoteCall(int i, RequestParams requestParams, TaskSource taskCompletionSource, StatusMapper listenerHolder) {
        super(i);
        completionSource = taskCompletionSource;
        this.requestParams = requestParams;
        this.listenerHolder = listenerHolder;
        if (i == 2 && requestParams.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean autoResolveMissing(ClientSession clientSession) {
        return requestParams.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientSession clientSession) {
        // The payload must be an ApiFeature array, or null, or the cast throws ClassCastException.
        return (ApiFeature[]) requestParams.payload;
    }

    @Override
    public final void failWithStatus(Status status) {
        // This throws NullPointerException when listenerHolder is null, before the task is failed.
        this.listenerHolder.getClass();
        ApiException resolvableApiException;
        // A status that has a resolution fails the task with a ResolvableApiException, and any
        // other status with a plain ApiException.
        if (status.hasResolution()) {
            resolvableApiException = new ResolvableApiException(status);
        } else {
            resolvableApiException = new ApiException(status);
        }
        completionSource.fail(resolvableApiException);
    }

    @Override
    public final void failWithException(Exception exc) {
        this.completionSource.fail(exc);
    }

    @Override
    public final void runTask(ClientSession clientSession) {
        try {
            TaskSource taskCompletionSource = completionSource;
            try {
                // keeps the checked remote exceptions below catchable
                if (false) {
                    throw (DeadObjectException) null;
                }
                RequestParams requestParams = this.requestParams;
                Client client = clientSession.client;
                ((RemoteConsumer) ((RequestParams) requestParams.inner).payload).accept(client, taskCompletionSource);
            } catch (DeadObjectException e) {
                // DeadObjectException extends RemoteException, so this catch must come first.
                // Without it, a dead connection would be turned into a status failure instead of
                // reaching the caller.
                throw e;
            } catch (RemoteException e2) {
                // Going through failWithStatus means a status with a resolution ends as a
                // ResolvableApiException.
                failWithStatus(RemoteCall.toStatus(e2));
            } catch (RuntimeException e3) {
                // Runtime failures from the consumer skip status mapping and fail the task with
                // the original exception.
                taskCompletionSource.fail(e3);
            }
        } catch (Throwable th) {
            // The rethrown DeadObjectException lands here and is rethrown unchanged, so runTask
            // needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void notifyCompleted(ResultHolder resultHolder, boolean z) {
        // The map is keyed by completion source, and its value is the flag z.
        Map resultMap = (Map) resultHolder.resultMap;
        Boolean valueOf = z;
        TaskSource taskCompletionSource = completionSource;
        resultMap.put(taskCompletionSource, valueOf);
        TaskImpl taskImpl = taskCompletionSource.task;
        ResultHolder resultHolder2 = new ResultHolder(resultHolder, taskCompletionSource, 25, false);
        taskImpl.getClass();
        // The runnable uses the direct executor, so it runs on whatever thread the dispatcher
        // drains its queue from.
        DirectExecutor directExecutor = DefaultExecutors.direct;
        CompletionRunnable completionRunnable = new CompletionRunnable(directExecutor, resultHolder2);
        taskImpl.dispatcher.enqueue(completionRunnable);
        // Enqueueing alone does not run the runnable. Flushing drains the dispatcher so queued
        // completions are delivered.
        taskImpl.flush();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so checked throwables pass without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
