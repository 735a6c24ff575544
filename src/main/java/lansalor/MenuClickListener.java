/*
 * Handles a click on a toolbar menu item for one of two fragments, chosen by the constructor. The
 * NamesOfAllahFragment constructor sets mode 0 and the LansalorCounterFragment constructor sets
 * mode 1. Mode 0 opens a share chooser with a text message. Mode 1 passes the counter screen's
 * zikr text and title text to that fragment's ToolbarClickListener. In both modes the item is
 * disabled on click and re-enabled by an EnableItemRunnable posted to the main thread: after 1500
 * ms in mode 0 and 2000 ms in mode 1.
 */
package lansalor;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import listeners.ToolbarClickListener;
import taltadex.qiblafinder.truenorthcompass.R;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * A value of 0 means owner is a NamesOfAllahFragment, and any other value means a
     * LansalorCounterFragment. The cast in onMenuItemClick depends on this pairing, which the two
     * constructors set.
     */
    public final int mode;
    public final MenuItem menuItem;
    public final e1.y_2 owner;

    public MenuClickListener(MenuItem menuItem, LansalorCounterFragment owner) {
        this.mode = 1;
        this.menuItem = menuItem;
        this.owner = owner;
    }
    @Override
    public boolean onMenuItemClick(MenuItem it){
        MenuItem menuItem;
        switch (mode) {
            case 0: {
                NamesOfAllahFragment namesFragment = (NamesOfAllahFragment) owner;
                menuItem = this.menuItem;
                h6.f_2.m(namesFragment, "this$0");
                h6.f_2.m(it, "it");
                // The re-enable is queued before the item is disabled. Main-thread runnables run
                // only after this click returns, so the item stays off for about 1500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new EnableItemRunnable(0, menuItem),1500L);
                String str = "";
                str = ((namesFragment.w(R.string.share_app_message)) + "\n" + "https://play.google.com/store/apps/details?id=taltadex.qiblafinder.truenorthcompass");
                menuItem.setEnabled(false);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT","Names of Allah");
                intent.putExtra("android.intent.extra.TEXT", str);
                // resolveActivity returns null when no installed app handles a text/plain SEND. In
                // that case a toast is shown and no chooser is started.
                if (intent.resolveActivity(namesFragment.a0().getPackageManager()) != null) {
                    String string = namesFragment.a0().getString(R.string.share);
                    h6.f_2.l(string, "getString(...)");
                    Intent chooser = Intent.createChooser(intent, string);
                    // A fragment with no host cannot start activities, so a detached fragment
                    // stops here with a message that names it.
                    Object host = namesFragment.getHost();
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + namesFragment + " not attached to Activity");
                    }
                    namesFragment.startActivity(chooser);
                } else {
                    Toast.makeText(namesFragment.a0(), "No app found to share", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
                default:{
                    LansalorCounterFragment counterFragment = (LansalorCounterFragment) owner;
                    menuItem = this.menuItem;
                    h6.f_2.m(counterFragment, "this$0");
                    h6.f_2.m(it, "it");
                    // Disabling the item first means taps during the 2000 ms window are ignored.
                    menuItem.setEnabled(false);
                    {
                        ToolbarClickListener toolbarClickListener = counterFragment.toolbarClickListener;
                        // When there is no listener, nothing is sent, but the item is still
                        // disabled and later re-enabled.
                        if (toolbarClickListener != null) {
                            // Both text views must exist by the time of the click. If either is
                            // missing the method throws, and no partial event is sent.
                            TextView zikarText = counterFragment.zikar;
                            if (zikarText != null) {
                                String zikarText_ = zikarText.getText().toString();
                                TextView titleText = counterFragment.title;
                                if (titleText != null) {
                                    String string = titleText.getText().toString();
                                    toolbarClickListener.onEvent(2, zikarText_, string);
                                } else {
                                    h6.f_2.O("title");
                                    throw null;
                                }
                            } else {
                                h6.f_2.O("zikar");
                                throw null;
                            }
                        }
                    }
                    // The delay here is 2000 ms, longer than the 1500 ms used for sharing.
                    new Handler(Looper.getMainLooper()).postDelayed((Runnable) new EnableItemRunnable(1, menuItem), 2000L);
                    return true;
                }
            }

    }


    public MenuClickListener(NamesOfAllahFragment fragment, MenuItem menuItem) {
        this.mode = 0;
        this.owner = fragment;
        this.menuItem = menuItem;
    }


}
