/*
 * Listens for views added to a container. Any ImageView child is set to keep its aspect ratio,
 * center-crop and clip to its outline, and the parent and child classes are logged under the
 * nativead tag. Every added child, image or not, is then logged at info level. Removals are
 * ignored.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import logging.AppLogger;
import logging.AppLogger2;

public final class NativeAdHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        Class<?> cls = null;
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clipping applies only when the view has an outline, for example one that comes from
            // a shaped background.
            imageView.setClipToOutline(true);
            AppLogger logger = AppLogger2.logger;
            logger.tag("nativead");
            StringBuilder sb = new StringBuilder("parent ");
            sb.append(parent != null ? parent.getClass() : null);
            sb.append(" child ");
            sb.append(imageView.getClass());
            logger.debug(sb.toString());
        }
        AppLogger logger = AppLogger2.logger;
        StringBuilder sb2 = new StringBuilder("parent ");
        // The callback may receive null views, so each class is read behind a null check and
        // logged as null when absent.
        sb2.append(parent != null ? parent.getClass() : null);
        sb2.append(" child ");
        if (child != null) {
            cls = child.getClass();
        }
        sb2.append(cls);
        logger.info(sb2.toString());
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
