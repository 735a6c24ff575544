/*
 * A task loop bound to a fixed thread given at construction, which getThread reports.
 */
package coroutines.core;

public final class ThreadEventLoop extends TaskLoopBase {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
