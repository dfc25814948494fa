/*
 * Shared executors; direct runs work on the calling thread.
 */
package tasks;

public final class DefaultExecutors {

    public static final DirectExecutor direct = new DirectExecutor();
}
