/*
 * Turns a JSONObject, together with a WorkTask, into a PrayerData and lets JSONException propagate
 * to the caller.
 */
package app.prayer;

import app.work.tasks.WorkTask;

import org.json.JSONException;
import org.json.JSONObject;

public interface PrayerParser {
    PrayerData parse(WorkTask task, JSONObject data) throws JSONException;
}
