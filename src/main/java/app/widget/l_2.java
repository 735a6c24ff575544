/*
 * Adds nothing but B on top of b0_2, so subclasses get every other behaviour from b0_2 unchanged.
 */
package app.widget;

import androidx.appcompat.widget.Toolbar;

import e1.b0_2;

/** androidx AppCompatActivity under the short name the code calls: B = setSupportActionBar. */
public class l_2 extends b0_2 {
    public void B(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
