/*
 * Each insets pass replaces the view's whole padding with the current system-bar sizes.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's root by the system bars, so content stays clear of them. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
   public InsetsListener(Object owner, int kind) {
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      // Any padding from the layout is overwritten, so a 24px status bar gives exactly 24 top
      // padding.
      view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
      // Returning the insets unconsumed lets child views still receive them.
      return insets;
   }
}
