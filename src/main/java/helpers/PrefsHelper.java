/*
 * Wraps one private SharedPreferences file, app_prefs, behind typed getters and setters, each
 * bound to a fixed key and default. Setters write with apply, so a new value is visible at once to
 * every reader of this store and reaches disk later. One instance is kept per application context
 * through getInstance. The four public preference fields and the alias methods all lead to the
 * same keys, so code using different names still shares state.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import prefs.PrayerPrefs;

/**
 * The app's one preferences store, over one SharedPreferences file. The files reach it as
 * h6.f_2.z(ctx), getPrefs(), PrefsHelper.getInstance/get/getPrefs, AppPrefs, AppHelper.preferences,
 * AppUtils.prefs and appPreferences(); the short names (a(), b(), f(), g(), c(), h(), i(), k(), l())
 * are the same members under the short names the code calls.
 */
public class PrefsHelper implements PrayerPrefs {
    /**
     * Replaced rather than changed when a caller's application context differs; getInstance guards
     * it with the class lock.
     */
    private static PrefsHelper instance;
    /** In memory only: whether the prayer-times screen is in front. */
    public static boolean isScreenVisible;

    /**
     * Holds the application context when there is one, so an activity passed in is not kept alive
     * unless it has no application context.
     */
    private final Context context;
    /**
     * All four fields are one object, so an edit made through any of them is read back through the
     * others.
     */
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences a;

    private PrefsHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        preferences = this.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        prefs = preferences;
        a = preferences;
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        // The comparison is by identity. Two activities of one app share one application context,
        // so the second call returns the first instance. A different context, such as one whose
        // getApplicationContext is null, creates and keeps a new instance.
        if (instance == null || instance.context != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    public static PrefsHelper get(Context context) {
        return getInstance(context);
    }

    public static PrefsHelper getPrefs(Context context) {
        return getInstance(context);
    }

    public String getLanguage() {
        // Defaults to en when nothing is saved, and getLanguageName defaults to English.
        return preferences.getString("language", "en");
    }

    public void setLanguage(String code) {
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no result.
        preferences.edit().putString("language", code).apply();
    }

    public String getLanguageCode() {
        return getLanguage();
    }

    public void setLanguageCode(String code) {
        setLanguage(code);
    }

    public String a() {
        return getLanguage();
    }

    public void f(String code) {
        setLanguage(code);
    }

    public String getLanguageName() {
        return preferences.getString("languageName", "English");
    }

    public void setLanguageName(String name) {
        preferences.edit().putString("languageName", name).apply();
    }

    public String getTitleText() {
        return getLanguageName();
    }

    public String b() {
        return getLanguageName();
    }

    public void g(String name) {
        setLanguageName(name);
    }

    public void setRateCount(int count) {
        preferences.edit().putInt("rateCount", count).apply();
    }

    /** A location (and so a qibla bearing) has been saved. */
    public boolean isLocationSaved() {
        // True as soon as any value is stored under qiblaDegree, whatever it is; latitude and
        // longitude are not consulted.
        return preferences.contains("qiblaDegree");
    }

    public boolean c() {
        return isLocationSaved();
    }

    /**
     * isAlignmentHighlightEnabled and isReady report the same saved-location test, not separate
     * settings.
     */
    public boolean isAlignmentHighlightEnabled() {
        return isLocationSaved();
    }

    public boolean isReady() {
        return isLocationSaved();
    }

    public boolean isLocationEnabled() {
        // Checked live on each call, never stored: true when either the GPS or the network
        // provider is on, and false when the service is unavailable.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean isRequested() {
        // isRequested and dontAskAgain both read false until their setters run.
        return preferences.getBoolean("isRequested", false);
    }

    public void setRequested(boolean value) {
        preferences.edit().putBoolean("isRequested", value).apply();
    }

    public boolean getDontAskAgain() {
        return preferences.getBoolean("dontAskAgain", false);
    }

    public void setDontAskAgain(boolean value) {
        preferences.edit().putBoolean("dontAskAgain", value).apply();
    }

    // Tasbih feedback mode: "mediaplayer" plays the tap sound, "vibration" vibrates, "sound" and
    // "mute" pick the menu item shown.
    public void setSoundOn(boolean on) {
        // setSoundEnabled writes this same mediaplayer key, not the sound key.
        preferences.edit().putBoolean("mediaplayer", on).apply();
    }

    public void setSoundEnabled(boolean on) {
        setSoundOn(on);
    }

    public void setVibration(boolean on) {
        preferences.edit().putBoolean("vibration", on).apply();
    }

    public void setMute(boolean on) {
        preferences.edit().putBoolean("mute", on).apply();
    }

    public void setSound(boolean on) {
        preferences.edit().putBoolean("sound", on).apply();
    }

    /** The tasbih count every widget shows. */
    @Override
    public int getCount() {
        // Reads 0 until a count is saved; getTasbihCount and setTasbihCount use this same key.
        return preferences.getInt("count", 0);
    }

    @Override
    public void setCount(int count) {
        preferences.edit().putInt("count", count).apply();
    }

    @Override
    public int getTasbihCount() {
        return getCount();
    }

    @Override
    public void setTasbihCount(int count) {
        setCount(count);
    }

    public boolean getStatus() {
        return preferences.getBoolean("status", false);
    }

    public double getLatitude() {
        // Stored as the double's 64-bit pattern, since SharedPreferences has no double type, so
        // 21.4225 reads back bit for bit. With nothing saved, the 0L default decodes to 0.0.
        return Double.longBitsToDouble(preferences.getLong("latitude", 0L));
    }

    public void setLatitude(double latitude) {
        preferences.edit().putLong("latitude", Double.doubleToRawLongBits(latitude)).apply();
    }

    public double getLongitude() {
        return Double.longBitsToDouble(preferences.getLong("longitude", 0L));
    }

    public void setLongitude(double longitude) {
        preferences.edit().putLong("longitude", Double.doubleToRawLongBits(longitude)).apply();
    }

    public String getCalculationMethod() {
        return preferences.getString("calculationMethod", "MOON SIGHTING COMMITTEE");
    }

    public void setCalculationMethod(String method) {
        preferences.edit().putString("calculationMethod", method).apply();
    }

    /** 1 = standard (Shafi), 2 = Hanafi. */
    public int getFiqa() {
        // Reads 1 when unset; getMadhab reads the same key.
        return preferences.getInt("fiqa", 1);
    }

    public void setFiqa(int fiqa) {
        preferences.edit().putInt("fiqa", fiqa).apply();
    }

    public int getMadhab() {
        return getFiqa();
    }

    /** Days added to the Hijri date, -2..2. */
    public int getHijriAdjustment() {
        // Key hijridatekey, default 0; the setter stores any int unchanged.
        return preferences.getInt("hijridatekey", 0);
    }

    public void setHijriAdjustment(int days) {
        preferences.edit().putInt("hijridatekey", days).apply();
    }

    public boolean is24HourFormat() {
        return preferences.getBoolean("is24hour", false);
    }

    public void set24HourFormat(boolean on) {
        preferences.edit().putBoolean("is24hour", on).apply();
    }

    public int getNotificationRequestCount() {
        return preferences.getInt("notificationRequestCount", 0);
    }

    public void setNotificationRequestCount(int count) {
        preferences.edit().putInt("notificationRequestCount", count).apply();
    }

    public int getSavedValue() {
        return preferences.getInt("savedValue", 0);
    }
}
