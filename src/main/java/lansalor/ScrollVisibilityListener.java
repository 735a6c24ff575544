/*
 * Shows or hides an indicator view as a scroll view moves. Mode 0 takes the owner as the
 * ScrollView itself; any other mode takes the owner as a ZikrCounterFragment and uses its
 * scrollView field. In both cases the indicator is GONE only when the last child's bottom equals
 * the visible height plus the scroll offset.
 */
package lansalor;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int mode;
    public final Object owner;
    public final View indicatorView;

    /**
     * The owner's type must match mode, since onScrollChanged casts it without checking.
     */
    public ScrollVisibilityListener(Object owner, View indicatorView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.indicatorView = indicatorView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // hides the indicator once the scroll view is at its bottom
        switch (this.mode) {
            case 0: {
                ScrollView scrollView = (ScrollView) owner;
                // Expects at least one child; the last child's bottom is the full height of the
                // scrolled content.
                View childAt = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int bottom = childAt.getBottom();
                int height = scrollView.getHeight();
                int scrollY = scrollView.getScrollY();
                // Example: bottom 1200, height 800 and scrollY 400 give 0 and hide the indicator;
                // scrollY 300 gives 100 and shows it. The test is exact, so any other difference,
                // negative included, shows it.
                if (bottom - (height + scrollY) == 0) {
                    indicatorView.setVisibility(8);
                    return;
                }
                indicatorView.setVisibility(0);
                return;
            }
            default: {
                ZikrCounterFragment zikrCounterFragment = (ZikrCounterFragment) owner;
                h6.f_2.m(zikrCounterFragment, "this$0");
                ViewGroup scrollView = zikrCounterFragment.scrollView;
                if (scrollView == null) {
                    h6.f_2.O("scrollview");
                    throw null;
                }
                View childAt2 = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int bottom2 = childAt2.getBottom();
                View scrollView2 = zikrCounterFragment.scrollView;
                if (scrollView2 == null) {
                    h6.f_2.O("scrollview");
                    throw null;
                }
                int height = scrollView2.getHeight();
                View scrollView3 = zikrCounterFragment.scrollView;
                if (scrollView3 == null) {
                    h6.f_2.O("scrollview");
                    throw null;
                }
                int scrollY = scrollView3.getScrollY();
                if (bottom2 - (height + scrollY) == 0) {
                    indicatorView.setVisibility(View.GONE);
                    return;
                } else {
                    indicatorView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }
}
