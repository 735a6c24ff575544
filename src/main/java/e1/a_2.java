/*
 * Wraps one FragmentTransaction, begun from the given manager at construction. Set b..e before
 * calling j: j reads the four animation fields when it runs, so later changes do not affect that
 * replace. Call e once only, because a transaction committed twice throws IllegalStateException.
 */
package e1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx BackStackRecord (FragmentTransaction) under the short name the code calls: b..e = the
 * enter, exit, pop-enter and pop-exit animations, j = replace, c = addToBackStack, e = commit.
 */
public final class a_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    private final FragmentTransaction transaction;

    public a_2(r0_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public void j(int containerViewId, Fragment fragment, String tag) {
        transaction.setCustomAnimations(b, c, d, e);
        transaction.replace(containerViewId, fragment, tag);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public int e(boolean allowStateLoss) {
        // commit throws once the activity state is saved, while the other variant does not; both
        // return the back-stack id, or a negative number when c was not called.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
