/*
 * A zero-argument Kotlin function that reads a store or a factory from the object fragment.Z()
 * returns, each time it runs.
 */
package lansalor;

import h9.a_2;
import i9.j_2;

import e1.y_2;

/**
 * The producers behind a fragment's activity-scoped view model: odd kinds give the activity's
 * ViewModelStore, even kinds its default factory.
 */
public final class ActivityViewModelProducer extends j_2 implements a_2 {
    public final int kind;
    public final y_2 fragment;

    public ActivityViewModelProducer(int kind, y_2 fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        // Java's % keeps the sign, so kind 3 gives 1 and the store, while kind -1 gives -1 and the
        // factory.
        return kind % 2 == 1 ? fragment.Z().getViewModelStore() : fragment.Z().getDefaultViewModelProviderFactory();
    }
}
