package tasks;

public final class TaskImpl {

    public final Object lock = new Object();

    public boolean completed;

    public Object result;

    public Exception failure;

    public final TaskDispatcher dispatcher = new TaskDispatcher();

    /**
     * Dispatches the queued listeners if the task is already complete.
     */
    public void flush() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        dispatcher.dispatch(this);
    }
}
