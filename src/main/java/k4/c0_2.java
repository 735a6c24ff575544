/*
 * Returns the child of root with the given id, or null when it is absent, without throwing.
 */
package k4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view of a binding by id. */
public final class c0_2 {
   public static View i(View root, int id) {
      return ViewBindings.findChildViewById(root, id);
   }
}
