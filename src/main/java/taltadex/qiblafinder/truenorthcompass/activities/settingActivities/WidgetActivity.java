/*
 * Shows a screen of widget previews in the stored language, and tapping one goes to a
 * WidgetClickListener with its own integer code. onCreate applies the locale, inflates
 * activity_widget, checks each required child in a fixed order, stores them in a WidgetBinding and
 * wires click handlers through getBinding. requestPinWidget asks the launcher to pin a given
 * widget receiver on API 26 and later and falls back to a toast when pinning is not supported.
 * getBinding must only be called after onCreate has built the binding, otherwise it throws.
 */
package taltadex.qiblafinder.truenorthcompass.activities.settingActivities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.pJB.UvNyRwUhHeeKy;

import checks.NullChecks;

import java.util.Locale;

import views.ViewFinder;
import views.WidgetBinding;

import styling.WindowStyler;

import base.BaseActivity;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;

import settings.WidgetClickListener;

import helpers.PrefsHelper;

import widgets.WidgetPins;

public final class WidgetActivity extends BaseActivity {
    /**
     * Null until onCreate has found every required view; read through getBinding.
     */
    public WidgetBinding binding;

    /**
     * Returns the binding, or throws an uninitialized-field error if onCreate has not set it yet.
     */
    public final WidgetBinding getBinding() {
        WidgetBinding widgetBinding = this.binding;
        if (widgetBinding != null) {
            return widgetBinding;
        }
        NullChecks.throwUninitialized(UvNyRwUhHeeKy.mOAaG);
        throw null;
    }

    /**
     * Builds a ComponentName for widgetReceiverClass in the given context and hands it to
     * WidgetPins.request with a callback that opens HomeActivity. Below API 26
     * (Build.VERSION_CODES.O) the method does nothing and shows no message.
     */
    public final void requestPinWidget(Context context, Class<?> widgetReceiverClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The manager is fetched from this activity, not from the context argument.
            AppWidgetManager appWidgetManager = (AppWidgetManager) getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(context, widgetReceiverClass);

            // A null manager, or a launcher that cannot pin widgets, leads to a short toast with
            // the add_manually string instead of a request.
            if (appWidgetManager == null || !appWidgetManager.isRequestPinAppWidgetSupported()) {
                Toast.makeText(this, (CharSequence) getString(R.string.add_manually), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(context, HomeActivity.class);
                // The callback starts HomeActivity, so it is an activity PendingIntent.
                // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above.
                // FLAG_UPDATE_CURRENT reuses request code 0 and refreshes the extras of any
                // earlier intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // The pin request is handed to WidgetPins with the manager, the target component
                // and the callback intent.
                WidgetPins.request(appWidgetManager, componentName, pendingIntent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied to the resources before the layout is inflated, so its
        // texts come in that language. Locale.setDefault affects the whole process.
        String language = PrefsHelper.getInstance(this).getLanguage();
        Locale newLocale = new Locale(language);
        Locale.setDefault(newLocale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(newLocale);
        Resources resources = getResources();
        // updateConfiguration changes this activity's Resources in place, so later getString and
        // inflate calls use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // id starts at the first view checked and is moved forward before each lookup, so it names
        // the missing view when the chain stops. For instance, if tv2 is absent, id holds R.id.tv2
        // at the throw.
        int id = R.id.dig_widget1;
        // Inflated without a parent, and its root is cast to ConstraintLayout when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_widget, null, false);
        // Every required view must exist; the id of the first missing one is reported at the end
        Object digWidget1 = ViewFinder.findChildViewById(inflate, R.id.dig_widget1);

        if (digWidget1 != null) {
            id = R.id.dig_widget3;
            Object digWidget3 = ViewFinder.findChildViewById(inflate, R.id.dig_widget3);

            if (digWidget3 != null)  {
                id = R.id.linearly;
                Object linearly = ViewFinder.findChildViewById(inflate, R.id.linearly);

                if (linearly != null)  {
                    id = R.id.linearly2;
                    Object linearly2 = ViewFinder.findChildViewById(inflate, R.id.linearly2);

                    if (linearly2 != null)  {
                        id = R.id.tapcounter1_widget;
                        Object tapCounterWidget = ViewFinder.findChildViewById(inflate, R.id.tapcounter1_widget);

                        if (tapCounterWidget != null)  {
                            id = R.id.tapcounter_widget;
                            Object tapCounterWidget2 = ViewFinder.findChildViewById(inflate, R.id.tapcounter_widget);

                            if (tapCounterWidget2 != null)  {
                                id = R.id.tv;
                                Object tv = ViewFinder.findChildViewById(inflate, R.id.tv);

                                if (tv != null)  {
                                    id = R.id.tv2;
                                    Object tv2 = ViewFinder.findChildViewById(inflate, R.id.tv2);

                                    if (tv2 != null)  {
                                        id = R.id.tv_v;
                                        Object tv_v = ViewFinder.findChildViewById(inflate, R.id.tv_v);

                                        if (tv_v != null)  {
                                            id = R.id.widget4_open;
                                            Object widget4_open = ViewFinder.findChildViewById(inflate, R.id.widget4_open);

                                            if (widget4_open != null)  {
                                                id = R.id.widget7_open;
                                                Object widget7_open = ViewFinder.findChildViewById(inflate, R.id.widget7_open);

                                                if (widget7_open != null)  {
                                                    id = R.id.widget_toolbar;
                                                    Object widget_toolbar = ViewFinder.findChildViewById(inflate, R.id.widget_toolbar);

                                                    if (widget_toolbar != null)  {
                                                        // The twelve views found above go into the binding
                                                        // together with the root, and the trailing 2 is
                                                        // stored as kind. Each cast requires the matching
                                                        // view type in activity_widget, otherwise a
                                                        // ClassCastException is thrown.
                                                        this.binding = new WidgetBinding((ConstraintLayout) inflate, (ImageView) digWidget1, (ImageView) digWidget3, (LinearLayout) linearly, (LinearLayout) linearly2, (ImageView) tapCounterWidget, (ImageView) tapCounterWidget2, (TextView) tv, (TextView) tv2, (TextView) tv_v, (ImageView) widget4_open, (ImageView) widget7_open, (MaterialToolbar) widget_toolbar, 2);

                                                        ConstraintLayout boundRoot;
                                                        WidgetBinding widgetBinding = getBinding();
                                                        // Both branches cast the same root to
                                                        // ConstraintLayout, so the value of kind does not
                                                        // change which view is shown.
                                                        switch (widgetBinding.kind) {
                                                            case 1:
                                                                boundRoot = ((ConstraintLayout) widgetBinding.root);
                                                                break;
                                                            default:
                                                                boundRoot = (ConstraintLayout) widgetBinding.root;
                                                                break;
                                                        }
                                                        setContentView(boundRoot);

                                                        // Entry slides in from the right, like the settings
                                                        // screen.
                                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                        WindowStyler.applyWindowColors(this, R.color.color_black_3, R.color.color_black_2, R.color.colorTransparent);
                                                        // Any failure while applying edge-to-edge, including
                                                        // a null root, is caught and ignored so the screen
                                                        // still opens.
                                                        try {
                                                            // Retrieve root view from binding and apply edge-to-edge
                                                            WidgetBinding currentBinding = getBinding();
                                                            ConstraintLayout rootLayout;

                                                            switch (currentBinding.kind) {
                                                                case 1:
                                                                    rootLayout = ((ConstraintLayout) currentBinding.root);
                                                                    break;
                                                                default:
                                                                    rootLayout = (ConstraintLayout) currentBinding.root;
                                                                    break;
                                                            }

                                                            NullChecks.checkExpression(rootLayout, "getRoot(...)");
                                                            BaseActivity.applyEdgeToEdge(this, this, rootLayout);
                                                        } catch (Throwable invalid) {
                                                        }

                                                        ((ImageView) getBinding().digWidget1).setOnClickListener(new WidgetClickListener(this, 0));
                                                        ((ImageView) getBinding().digWidget3).setOnClickListener(new WidgetClickListener(this, 1));
                                                        ((ImageView) getBinding().tapCounter1Widget).setOnClickListener(new WidgetClickListener(this, 2));
                                                        ((ImageView) getBinding().tapCounterWidget).setOnClickListener(new WidgetClickListener(this, 3));
                                                        ((ImageView) getBinding().widget4Open).setOnClickListener(new WidgetClickListener(this, 4));
                                                        ((ImageView) getBinding().widget7Open).setOnClickListener(new WidgetClickListener(this, 5));
                                                        ((MaterialToolbar) getBinding().widgetToolbar).setNavigationOnClickListener(new WidgetClickListener(this, 6));
                                                        // The listeners set above use codes 0 to 5 for the
                                                        // six image views and 6 for toolbar navigation, all
                                                        // reached through getBinding after the binding
                                                        // exists. Returning here skips the missing-view
                                                        // throw below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message is built from the full resource
        // name of the id that failed.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
