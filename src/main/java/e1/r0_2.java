/*
 * Wraps one FragmentManager. d is filled once in the constructor with the back-stack entries,
 * oldest first, and is never refreshed, so later commits and pops do not show in it. w pops the
 * top entry when the id is negative. Otherwise it pops back to the entry with that id, passing the
 * flags on, for example whether that entry is popped too. Pops run asynchronously.
 */
package e1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * androidx FragmentManager under the short name the code calls: d = back stack, B = findFragmentById,
 * C = findFragmentByTag, w = run a pop action.
 */
public final class r0_2 {
    public final FragmentManager manager;
    public final ArrayList d = new ArrayList();

    public r0_2(FragmentManager manager) {
        this.manager = manager;
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            d.add(manager.getBackStackEntryAt(i));
        }
    }

    public Fragment B(int id) {
        return manager.findFragmentById(id);
    }

    public Fragment C(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public void w(q0_2 pop, boolean allowStateLoss) {
        if (pop.id < 0) {
            manager.popBackStack();
        } else {
            manager.popBackStack(pop.id, pop.flags);
        }
    }
}
