/*
 * Pairs a completion listener with the executor it runs on; run hands the finished task to the
 * listener through that executor.
 */
package tasks;

import holders.ResultHolder;

import java.util.concurrent.Executor;

public final class CompletionRunnable {

    public final Executor executor;

    public final ResultHolder listener;

    public CompletionRunnable(Executor executor, ResultHolder listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Hands the listener the completed task on the executor.
     */
    public void run(TaskImpl task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
