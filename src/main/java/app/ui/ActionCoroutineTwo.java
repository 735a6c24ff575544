/*
 * Lets an h9.a_2 action be run through the b9.g_2 call protocol. c returns a copy tied to a new
 * continuation, i creates that copy and calls g on it, and g runs action.a() and returns w8.j_2.a.
 */
package app.ui;

public final class ActionCoroutineTwo extends b9.g_2 implements h9.p_2 {
    public final h9.a_2 action;

    public ActionCoroutineTwo(h9.a_2 action, z8.e_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final z8.e_2 c(Object obj, z8.e_2 continuation) {
        return new ActionCoroutineTwo(this.action, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The cast requires a CoroutineScope first argument. The copy from c, not this instance,
        // is what runs the action.
        ActionCoroutineTwo actionCoroutineTwo = (ActionCoroutineTwo) c((kotlinx.coroutines.CoroutineScope) obj, (z8.e_2) obj2);
        w8.j_2 unit = w8.j_2.a;
        actionCoroutineTwo.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        h6.f_2.N(obj);
        this.action.a();
        return w8.j_2.a;
    }
}
