package tasks;

public final class TaskSource {

    public final TaskImpl task = new TaskImpl();

    /**
     * Fails the task unless it is already complete, then dispatches its listeners.
     */
    public void fail(Exception e) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.failure = e;
        }
        task.dispatcher.dispatch(task);
    }
}
