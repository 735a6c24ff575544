/*
 * Singleton incomplete job state that means active, with a readable name for debug output.
 */
package coroutines.core;

public final class Active implements IncompleteState {
    public static final Active INSTANCE = new Active();

    @Override
    public final String toString() {
        return "Active";
    }
}
