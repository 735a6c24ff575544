/*
 * A job handle whose finished result can be read with getCompleted.
 */
package coroutines.core;

public interface Deferred extends JobHandle {
    Object getCompleted();
}
