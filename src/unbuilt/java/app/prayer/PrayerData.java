/*
 * Holds, in final fields set once by the constructor, a long timestamp, a PrayerSettings, a
 * GeoLocation, separate latitude and longitude values, and an integer zone offset.
 */
package app.prayer;

import geo.GeoLocation;

import settings.PrayerSettings;

public final class PrayerData {
    public final long timeMillis;
    public final PrayerSettings settings;
    public final GeoLocation location;
    public final double latitude;
    public final double longitude;
    public final int zoneOffset;

    public PrayerData(long timeMillis, PrayerSettings settings,
                      GeoLocation location, double latitude, double longitude, int zoneOffset) {
        this.timeMillis = timeMillis;
        this.settings = settings;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoneOffset = zoneOffset;
    }
}
