/*
 * Contract for resuming a cancellable continuation once a given time has passed.
 */
package coroutines.core;

public interface Delay {
    void scheduleResume(long time, CancellableContinuationBase continuation);
}
