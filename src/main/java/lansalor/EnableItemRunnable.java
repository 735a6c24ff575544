/*
 * Re-enables a menu item when run. It is posted with a delay after a click disables the item, so
 * the item cannot be pressed again until the delay passes. In either mode, run enables the stored
 * item.
 */
package lansalor;

import android.view.MenuItem;

public final class EnableItemRunnable implements Runnable {
        public final int mode;
        public final MenuItem menuItem;

        @Override
        public final void run() {
            MenuItem menuItem;
            switch(mode) {
                case 0:{
                    menuItem = this.menuItem;
                    menuItem.setEnabled(true);
                    return;
                }
                default: {
                    menuItem = this.menuItem;
                    menuItem.setEnabled(true);
                    return;
                }
            }
        }

        public EnableItemRunnable(int mode, MenuItem menuItem) {
            this.mode = mode;
            this.menuItem = menuItem;
        }
    }
