/*
 * An AppCompatActivity with short accessors. Each I.p() call wraps getSupportFragmentManager in a
 * new r0_2, whose back-stack list is copied at that moment, so take a fresh one after the stack
 * changes.
 */
package e1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx FragmentActivity under the short name the code calls: I.p() = getSupportFragmentManager,
 * a() = getDefaultViewModelCreationExtras.
 */
public class b0_2 extends AppCompatActivity {
    public final Fragments I = new Fragments();

    public CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    /** The activity's fragment controller. */
    public final class Fragments {
        public r0_2 p() {
            return new r0_2(getSupportFragmentManager());
        }
    }
}
