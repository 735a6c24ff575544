package app.subscription;

/**
 * Continuation for owner.b. g stores the resumed value and re-enters b with this same
 * continuation.
 */
public final class FlowResumeContinuation extends b9.c_2 {
    public Object result;
    public int state;
    public final n2.i_2 owner;

    public FlowResumeContinuation(n2.i_2 owner, z8.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Mark the call as resumed before re-entering the suspending function.
        state |= Integer.MIN_VALUE;
        return owner.b(null, this);
    }
}
