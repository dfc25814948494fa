/*
 * Checks RegisterRemoteCall with a real TaskSource. runTask passes the session's client and the
 * call's source to the consumer held in the params. A RemoteException fails the task with status
 * 19, and a runtime exception fails it as it is, while a DeadObjectException leaves runTask and
 * the task stays open. notifyCompleted keeps the source in the holder's map only while its task is
 * pending.
 */
package api.call;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import api.Client;
import common.StatusMapper;
import holders.ResultHolder;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.RequestParams;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class RegisterRemoteCallTest {

    private final TaskSource source = new TaskSource();

    private static RegisterRemoteCall call(TaskSource source, RemoteConsumer consumer) {
        // The consumer sits in the inner RequestParams' payload, and the outer payload is null.
        return new RegisterRemoteCall(0, new RequestParams(null, false, new RequestParams(consumer, false, null)), source, new StatusMapper() {});
    }

    @Test
    public void runTaskHandsClientAndSourceToConsumer() throws Exception {
        Client client = new Client() {};
        Object[] seen = new Object[2];
        // The lambda stores its arguments so that identity can be checked.
        call(source, (c, s) -> { seen[0] = c; seen[1] = s; }).runTask(new ClientSession(client));
        assertSame(client, seen[0]);
        assertSame(source, seen[1]);
    }

    @Test
    public void consumerFailuresFailTheTask() {
        // A RemoteException becomes a plain ApiException whose message is built by
        // RemoteCall.toStatus.
        call(source, (c, s) -> { throw new RemoteException("down"); }).runTask(new ClientSession(null));
        ApiException e = (ApiException) source.task.failure;
        assertFalse(e instanceof ResolvableApiException);
        assertEquals(19, e.getStatusCode());
        assertEquals("RemoteException: down", e.getStatus().getStatusMessage());

        TaskSource other = new TaskSource();
        RuntimeException boom = new IllegalStateException();
        // A runtime exception is stored as the failure itself, without wrapping.
        call(other, (c, s) -> { throw boom; }).runTask(new ClientSession(null));
        assertSame(boom, other.task.failure);
    }

    @Test
    public void deadObjectLeavesRunTask() {
        RegisterRemoteCall call = call(source, (c, s) -> { throw new DeadObjectException(); });
        // DeadObjectException is a RemoteException, yet it is rethrown rather than turned into a
        // failure.
        assertThrows(DeadObjectException.class, () -> call.runTask(new ClientSession(null)));
        assertFalse(source.task.completed);
    }

    @Test
    public void statusWithResolutionFailsResolvably() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // A status that carries a PendingIntent has a resolution, so the failure is a
        // ResolvableApiException holding the same Status.
        Status status = new Status(6, "resolve", intent);
        call(source, null).failWithStatus(status);
        assertSame(status, ((ResolvableApiException) source.task.failure).getStatus());
    }

    @Test
    public void modeTwoRefusesAutoResolve() {
        assertThrows(IllegalArgumentException.class, () -> new RegisterRemoteCall(2, new RequestParams(null, true, null), source, null));
    }

    @Test
    public void notifyCompletedKeepsSourceUntilTaskCompletes() {
        Map map = new HashMap();
        call(source, null).notifyCompleted(new ResultHolder(map), true);
        // While the task is pending, the source is stored with the value TRUE.
        assertEquals(Boolean.TRUE, map.get(source));
        // Failing the task dispatches the listener, which removes the source.
        source.fail(new Exception());
        assertTrue(map.isEmpty());

        // A task already complete drops the entry at once.
        call(source, null).notifyCompleted(new ResultHolder(map), false);
        // isEmpty only shows that no entry is left once notifyCompleted returns.
        assertTrue(map.isEmpty());
    }
}
