/*
 * Every click calls onBackPressed on the given activity whatever kind holds, so one class serves
 * several back controls.
 */
package taltadex.qiblafinder.truenorthcompass.activities.settingActivities;

import android.app.Activity;
import android.view.View;

/**
 * The screens' back buttons (kind 7: the accuracy toolbar, kind 8: the language picker's back
 * image): a click goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
