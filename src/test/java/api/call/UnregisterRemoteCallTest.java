/*
 * Checks UnregisterRemoteCall on a shared source. Running it completes a pending task with result
 * false and dispatches the queued listeners, and it leaves an already-finished task as it was. A
 * String held under the null key of the session's pending map fails the task with a
 * ClassCastException.
 */
package api.call;

import static org.junit.Assert.*;

import holders.ResultHolder;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.CompletionRunnable;
import tasks.DefaultExecutors;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class UnregisterRemoteCallTest {

    private final TaskSource source = new TaskSource();

    private final UnregisterRemoteCall call = new UnregisterRemoteCall(source);

    @Test
    public void runTaskCompletesWithFalseAndDispatches() throws Exception {
        Map map = new HashMap();
        map.put(source, true);
        // The listener removes source from map when the task completes; the direct executor runs
        // it on this thread, so the map is already empty when runTask returns.
        source.task.dispatcher.enqueue(new CompletionRunnable(DefaultExecutors.direct, new ResultHolder(new ResultHolder(map), source, 0, false)));
        call.runTask(new ClientSession(null));
        assertTrue(source.task.completed);
        assertEquals(Boolean.FALSE, source.task.result);
        assertTrue(map.isEmpty());
    }

    @Test
    public void completedTaskStaysAsItWas() throws Exception {
        Exception failure = new Exception();
        // fail marks the task complete, so runTask finds it finished.
        source.fail(failure);
        call.runTask(new ClientSession(null));
        assertNull(source.task.result);
        assertSame(failure, source.task.failure);
    }

    @Test
    public void valueUnderNullKeyFailsTask() throws Exception {
        ClientSession session = new ClientSession(null);
        // HashMap accepts the null key; runTask returns normally and fails the task instead.
        session.pending.put(null, "held");
        call.runTask(session);
        assertTrue(source.task.failure instanceof ClassCastException);
    }
}
