/*
 * An immutable pop request read by r0_2.w; a negative id pops only the top entry.
 */
package e1;

/** androidx FragmentManager's PopBackStackState under the short name the code calls. */
public final class q0_2 {
    public final int id;
    public final int flags;

    public q0_2(r0_2 manager, int id, int flags) {
        this.id = id;
        this.flags = flags;
    }
}
