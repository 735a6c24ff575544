/*
 * Reads two attributes from an XML attribute set, then adds the top inset it receives to a stored
 * height and padding. The constructor keeps styleable index 0 as baseHeight and index 1 as
 * paddingTop. When the index-1 resource is a layout, it also inflates that layout and passes it to
 * b() on a new n_2 kept in constraintLayout. k() works on the object in the view field, not on the
 * view passed in, and returns the insets it was given.
 */
package app.activityresult;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import o0.g2_2;
import o0.t_2;

import y.n_2;
import y.q_2;

public final class WindowInsetsPaddingListener implements t_2 {
    public WindowInsetsPaddingListener(Context context, XmlResourceParser xmlResourceParser) {
        this.view = new ArrayList();
        // -1 is also the fallback passed to getResourceId() when index 1 is present but
        // unresolved.
        this.paddingTop = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), q_2.i);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i7 = 0; i7 < indexCount; i7++) {
            int index = obtainStyledAttributes.getIndex(i7);
            // Only attributes present in the set are visited, by their styleable index; indices
            // other than 0 and 1 are skipped.
            if (index == 0) {
                this.baseHeight = obtainStyledAttributes.getResourceId(index, this.baseHeight);
            } else if (index == 1) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.paddingTop);
                this.paddingTop = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.paddingTop);
                // Only a layout resource is inflated. It is inflated with a null parent and its
                // root is cast to ConstraintLayout, so a layout with any other root type throws
                // ClassCastException.
                if ("layout".equals(resourceTypeName)) {
                    n_2 constraintSet = new n_2();
                    this.constraintLayout = constraintSet;
                    constraintSet.b((ConstraintLayout) LayoutInflater.from(context).inflate(this.paddingTop, null));
                }
            }
        }
        // The TypedArray is recycled once, after every index has been read.
        obtainStyledAttributes.recycle();
    }

    // Adds the top inset to the view's base height (when set) and to its top padding.
    @Override
    public final g2_2 k(View view2, g2_2 windowInsetsCompat) {
        int i7 = windowInsetsCompat.a.f(7).b;
        int i10 = this.baseHeight;
        // baseHeight starts at 0, so the height is set unless a negative value is stored. With
        // baseHeight 100 and a top inset of 24 the height becomes 124, and setting the same params
        // again applies it.
        if (i10 >= 0) {
            ((View) this.view).getLayoutParams().height = i10 + i7;
            ((View) this.view).setLayoutParams(((View) this.view).getLayoutParams());
        }
        View view3 = (View) this.view;
        // Left, right and bottom padding are kept. The top is computed from the stored paddingTop
        // on each call, for example 8 + 24 = 32, so repeated calls do not stack insets.
        view3.setPadding(view3.getPaddingLeft(), this.paddingTop + i7, ((View) this.view).getPaddingRight(), ((View) this.view).getPaddingBottom());
        return windowInsetsCompat;
    }

    public Object view;
    public int paddingTop;
    public int baseHeight;
    public Object constraintLayout;

    public WindowInsetsPaddingListener() {
    }
}
