/*
 * Holds the calculation-method section: checkgroup, img, two extended panels, two description
 * texts and a ToggleButton. The eleven method radio buttons are constructor arguments only, so
 * code that reads the chosen method must go through checkgroup, for example its checked id, not a
 * button field. The arguments come in alphabetical order of their names after root. Many share the
 * RadioButton or ConstraintLayout type, so a swap still compiles.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the calculation-method section of the prayer settings. */
public final class SelectCalMethodBinding {
   public final ConstraintLayout root;
   public final RadioGroup checkgroup;
   public final ImageView img;
   public final ConstraintLayout selectCalMethodExtended;
   public final TextView selectCallDestv;
   public final TextView selectCallDestv22;
   public final ConstraintLayout selectCallExtended;
   public final ToggleButton selectSwitch;

   public SelectCalMethodBinding(ConstraintLayout root, RadioGroup checkgroup, RadioButton dubai, RadioButton egyptian,
                                 ImageView img, RadioButton karachi, RadioButton kuwait, RadioButton moonSightingCommittee,
                                 RadioButton muslimWorld, RadioButton northAmerica, RadioButton other, RadioButton qatar,
                                 ConstraintLayout selectCalMethod, ConstraintLayout selectCalMethodExtended,
                                 TextView selectCallDestv, TextView selectCallDestv22, ConstraintLayout selectCallExtended,
                                 ToggleButton selectSwitch, RadioButton singapore, RadioButton ummAlQura) {
      this.root = root;
      this.checkgroup = checkgroup;
      this.img = img;
      this.selectCalMethodExtended = selectCalMethodExtended;
      this.selectCallDestv = selectCallDestv;
      this.selectCallDestv22 = selectCallDestv22;
      this.selectCallExtended = selectCallExtended;
      this.selectSwitch = selectSwitch;
   }
}
