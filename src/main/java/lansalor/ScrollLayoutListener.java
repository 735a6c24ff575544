/*
 * After each layout, compares the content LinearLayout's height with the ScrollView's height. If
 * the content is taller and can scroll, it registers a ScrollVisibilityListener and unregisters
 * itself. Otherwise it hides the shade and stays registered, so the comparison runs again on later
 * layout passes until the content outgrows the view.
 */
package lansalor;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * On each layout pass, until it hands the shade to a scroll listener, decides whether a shade
 * view is needed. owner holds a ScrollView in mode 0 and a ZikrCounterFragment in any other
 * mode.
 */
public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final LinearLayout linearLayout;
    public final Object owner;

    public final View view;

    @Override
    public void onGlobalLayout() {
        switch(mode) {
            case 0: {
                ScrollView scrollView = (ScrollView)owner;
                int height = scrollView.getHeight();
                // For example, 1200 px of content in an 800 px scroll view can scroll, so the
                // scroll listener takes over. Content of 600 px fits, so the shade is hidden.
                if (linearLayout.getHeight() > height) {
                   scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollVisibilityListener(scrollView,view,0));
                   // One scroll listener is enough, so later layout passes add none.
                   scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    // 8 is View.GONE, so the hidden shade also takes up no layout space.
                    view.setVisibility(8);
                }
                return;
            }
            default:{
                ZikrCounterFragment fragment = (ZikrCounterFragment) owner;
                h6.f_2.m(fragment, "this$0");
                // The fragment's field is read at each layout pass rather than stored in the
                // constructor, so it reflects the view the fragment found in W.
                ScrollView scrollView = fragment.scrollView;
                if (scrollView != null) {
                    int height = scrollView.getHeight();
                    if (linearLayout.getHeight() > height) {
                        scrollView = fragment.scrollView;
                        if (scrollView != null) {
                            // In mode 1 the fragment is handed to ScrollVisibilityListener instead
                            // of the ScrollView itself.
                            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollVisibilityListener(fragment,view,1));
                            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            h6.f_2.O("scrollview");
                        }
                    } else {
                        view.setVisibility(8);
                    }
                    return;
                } else {
                    h6.f_2.O("scrollview");
                    throw null;
                }
            }
        }

    }



    public ScrollLayoutListener(Object t, LinearLayout linearLayout, View view, int mode) {
        this.mode = mode;
        this.owner = t;
        this.linearLayout = linearLayout;
        this.view = view;
    }


}
