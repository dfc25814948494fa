/*
 * Holds waiting completion runnables and drains them against a task.
 */
package tasks;

import java.util.ArrayDeque;

/**
 * Queues completion listeners and runs each one once, on dispatch.
 */
public final class TaskDispatcher {

    private final ArrayDeque<CompletionRunnable> queue = new ArrayDeque<>();

    public void enqueue(CompletionRunnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
        }
    }

    public void dispatch(TaskImpl task) {
        while (true) {
            CompletionRunnable runnable;
            // The lock covers only the poll, so each runnable runs without holding it and may
            // enqueue more, which this same loop then drains.
            synchronized (queue) {
                runnable = queue.poll();
            }
            if (runnable == null) {
                return;
            }
            runnable.run(task);
        }
    }
}
