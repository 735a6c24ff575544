/*
 * Routes a one-argument callback to the QiblaActivity it was built with, and the callbackId fixed
 * at construction picks the action. The ids that take a boolean open a bottom sheet on the
 * activity when the result is false. The ids that take a string store it as the activity's
 * address. Every branch of k returns w8.j_2.a, whichever action ran.
 */
package app.ui;

import h6.f_2;
import qibla.ui.QiblaUiKt;
import app.maps.helpers.MapUtils;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

/**
 * Both fields are final, so one instance keeps the same id, and therefore the same branch in k,
 * for its whole life.
 */
public final class ActivityCallbackLambda extends i9.j_2 implements h9.l_2 {
    public final int callbackId;
    public final QiblaActivity activity;

    public ActivityCallbackLambda(QiblaActivity activity, int id) {
        super(1);
        this.callbackId = id;
        this.activity = activity;
    }

    // callbackId 0 and 2 take a boolean result, 1 and any other id take an address string
    @Override
    public final Object k(Object p1) {
        w8.j_2 unit = w8.j_2.a;
        QiblaActivity activity = this.activity;
        int callbackId = this.callbackId;
        switch (callbackId) {
            case 0: {
                // A non-Boolean argument throws ClassCastException here, and a null one throws
                // NullPointerException on unboxing.
                boolean hasPermission = ((Boolean) (p1)).booleanValue();
                switch (callbackId) {
                    case 0: {
                        // With callbackId 0 the inner switch lands here, so false opens the
                        // set-location sheet and true does nothing.
                        if (!hasPermission) {
                            QiblaUiKt.showSetLocationSheet(activity);
                        }
                        break;
                    }
                    default: {
                        if (!hasPermission) {
                            MapUtils.showSensorNotFoundSheet(activity);
                        }
                        break;
                    }
                }
                return unit;
            }
            case 1: {
                String pAddress = (String) p1;
                switch (callbackId) {
                    case 1: {
                        f_2.m(pAddress, "pAddress");
                        // getClass() on a null activity would throw NullPointerException before
                        // the address is written.
                        activity.getClass();
                        // The old address is overwritten without comparison; id 1 and every id
                        // other than 0 and 2 reach this same assignment.
                        activity.address = pAddress;
                        break;
                    }
                    default: {
                        f_2.m(pAddress, "pAddress");
                        activity.getClass();
                        activity.address = pAddress;
                        break;
                    }
                }
                return unit;
            }
            case 2: {
                boolean hasPermission = ((Boolean) (p1)).booleanValue();
                // With callbackId 2 the inner switch takes its default branch, so false opens the
                // sensor-not-found sheet rather than the set-location sheet.
                switch (callbackId) {
                    case 0: {
                        if (!hasPermission) {
                            QiblaUiKt.showSetLocationSheet(activity);
                        }
                        break;
                    }
                    default: {
                        if (!hasPermission) {
                            MapUtils.showSensorNotFoundSheet(activity);
                        }
                        break;
                    }
                }
                return unit;
            }
            default: {
                String pAddress = (String) p1;
                switch (callbackId) {
                    case 1: {
                        f_2.m(pAddress, "pAddress");
                        activity.getClass();
                        activity.address = pAddress;
                        break;
                    }
                    default: {
                        f_2.m(pAddress, "pAddress");
                        activity.getClass();
                        activity.address = pAddress;
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
